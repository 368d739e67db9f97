/*
 * Records the extra-field choice from the sign-up spinner in the activity's selectedExtraField.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class SignUpDropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpDropdownSelectionListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The first entry is skipped; only real choices are stored
        if (position - 1 >= 0) {
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = this.activity;
            // The value comes from the spinner's selected item as text, not from the position, and
            // choosing the first entry later leaves the earlier choice in place rather than
            // clearing it.
            signUpWithDropdownExtraFieldsActivity.selectedExtraField = signUpWithDropdownExtraFieldsActivity2.binding.extraFieldSpinner.getSelectedItem().toString();
        }
    }

    /**
     * Losing the selection changes nothing, so selectedExtraField keeps its last value.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
