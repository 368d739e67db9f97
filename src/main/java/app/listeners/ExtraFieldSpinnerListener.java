/*
 * Keeps selectedExtraField on SignUpWithDropdownExtraFieldsActivity equal to the text of the
 * spinner's current item each time a selection is made.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.ui.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraFieldSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public ExtraFieldSpinnerListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SignUpWithDropdownExtraFieldsActivity activity = this.activity;
        SignUpBinding signUpBinding = activity.binding;
        if (signUpBinding != null) {
            // Reads the spinner's selected item rather than the position argument and stores its
            // toString. A null item would throw here.
            activity.selectedExtraField = signUpBinding.extraFieldSpinner.getSelectedItem().toString();
        } else {
            // binding must be initialized before the spinner reports a selection; otherwise this
            // throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
