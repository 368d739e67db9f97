/*
 * Spinner listener for the sign-up screen's extra dropdown. Every selection, including position 0,
 * copies the selected item's text into activity.selectedOption.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SignUpDropdownSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public SignUpDropdownSelectListener(SignUpWithDropdownExtraFieldsActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The text is read from binding.spinner, not from the parent argument.
        activity.selectedOption = activity.binding.spinner.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
