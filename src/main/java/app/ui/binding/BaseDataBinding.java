package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The data bindings' base: a ViewDataBinding over one root view, with no observable fields or variables by id. */
public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(View root) {
        super((Object) null, root, 0);
    }

    /** Marks the binding for a new binding pass. */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** No field of these bindings is observed. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The bindings take their values through their own setters, not by variable id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
