package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of a layout included in a bigger one: its root view. */
public final class PdfViewHolder implements ViewBinding {
    public final View rootView;

    public PdfViewHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
