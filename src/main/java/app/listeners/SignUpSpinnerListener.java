/*
 * Keeps selectedDropdownValue on the sign-up screen in step with its dropdown spinner by storing
 * the selected item's text on each selection. The value is read from the spinner in the activity's
 * binding rather than from the position argument. When the selection is cleared, the last stored
 * value stays.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.ui.binding.SignUpBinding;

public final class SignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerListener(SignUpWithDropdownExtraFieldsActivity singUpExtraFieldActivity2) {
        this.activity = singUpExtraFieldActivity2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SignUpWithDropdownExtraFieldsActivity singUpExtraFieldActivity2 = this.activity;
        SignUpBinding signUpBinding = singUpExtraFieldActivity2.binding;
        singUpExtraFieldActivity2.selectedDropdownValue = signUpBinding.dropdownSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
