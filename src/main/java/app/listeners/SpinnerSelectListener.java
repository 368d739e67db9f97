/*
 * Country spinner listener for the sign-up screen: each selection hides the keyboard and copies
 * the selected item's string into the activity's selectedCountry.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.course.util.CourseUtils;
import app.ui.binding.LoginFormViews;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public SpinnerSelectListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CourseUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
        LoginFormViews loginFormViews = newOTPSignUpDropdownAcitivty.binding;
        if (loginFormViews != null) {
            // The value comes from getSelectedItem().toString(), not from the position argument;
            // an unset binding throws UninitializedPropertyAccessException instead.
            newOTPSignUpDropdownAcitivty.selectedCountry = loginFormViews.countrySpinner.getSelectedItem().toString();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Left empty, so selectedCountry keeps its previous value when the selection is cleared.
     */
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
