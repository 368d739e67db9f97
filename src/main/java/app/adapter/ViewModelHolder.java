package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.PickerDialogBinding;

/**
 * A folder row's thumbnail or body passes the tap to the row's open button, so the whole row opens
 * the folder. kind tells the adapters apart; each does the same.
 */
public final class ViewModelHolder implements View.OnClickListener {
    public final PickerDialogBinding binding;
    public final int kind;

    public ViewModelHolder(PickerDialogBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((TextView) binding.fourthView).performClick();
    }
}
