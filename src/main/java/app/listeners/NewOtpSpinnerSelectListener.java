/*
 * Spinner listener for the OTP sign-up dropdown. When an entry after the first is chosen, it hides
 * the keyboard and stores the chosen item's text in activity.selectedOption.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.util.AppUtils;

public final class NewOtpSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public NewOtpSpinnerSelectListener(NewOTPSignUpDropdownAcitivty activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 and any negative position return early, so picking the first entry leaves the
        // earlier selectedOption unchanged.
        if (position <= 0) return;
        AppUtils.hideKeyboard(activity);
        activity.selectedOption = ((Spinner) activity.binding.fifteenthRow).getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
