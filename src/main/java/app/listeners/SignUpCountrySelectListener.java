/*
 * Rebuilds the state dropdown when a country is picked on the sign-up form. It records the
 * selected country name and refills the activity's state list with a "State" header followed by
 * that country's states. It then puts a new adapter on the state spinner and attaches a state
 * listener that knows the country index.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import co.april2019.sank.R;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.ui.binding.LoginFormViews;
import app.course.util.CourseUtils;

public final class SignUpCountrySelectListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    /**
     * Clearing the selection changes nothing.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SignUpCountrySelectListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The first spinner entry is a placeholder, so shift to the country list index
        int countryIndex = position + -1;
        // Position 0 gives -1, so picking the placeholder leaves the state spinner as it was.
        if (countryIndex >= 0) {
            CourseUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
            LoginFormViews loginFormViews = newOTPSignUpDropdownAcitivty.binding;
            // The country name is taken from the thirteenthRow spinner's current selection, not
            // from adapterView.
            newOTPSignUpDropdownAcitivty.selectedCountry = ((Spinner) loginFormViews.thirteenthRow).getSelectedItem().toString();
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty2 = this.activity;
            // Clearing first and then adding "State" keeps index 0 as a placeholder; a country
            // with 3 states gives a list of 4 entries.
            newOTPSignUpDropdownAcitivty2.stateList.clear();
            newOTPSignUpDropdownAcitivty2.stateList.add("State");
            // Spinner position p maps to country index p-1, e.g. position 3 reads country 2 of
            // getCountryList().
            int size = newOTPSignUpDropdownAcitivty2.getCountryList().get(countryIndex).getStates().size();
            for (int stateIndex = 0; stateIndex < size; stateIndex++) {
                newOTPSignUpDropdownAcitivty2.stateList.add(newOTPSignUpDropdownAcitivty2.getCountryList().get(countryIndex).getStates().get(stateIndex).getState());
            }
            // A new adapter is made on every selection, so the spinner shows the rebuilt list.
            newOTPSignUpDropdownAcitivty2.stateAdapter = new NewOTPSignUpDropdownAdapter2(newOTPSignUpDropdownAcitivty2, newOTPSignUpDropdownAcitivty2.stateList);
            newOTPSignUpDropdownAcitivty2.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
            LoginFormViews loginFormViews2 = newOTPSignUpDropdownAcitivty2.binding;
            Spinner spinner = (Spinner) loginFormViews2.codeInput;
            android.widget.ArrayAdapter<String> imagePickResultCallback = newOTPSignUpDropdownAcitivty2.stateAdapter;
            spinner.setAdapter(imagePickResultCallback);
            // The state listener gets the country index so that it can look up states of the same
            // country.
            LoginFormViews loginFormViews3 = newOTPSignUpDropdownAcitivty2.binding;
            ((Spinner) loginFormViews3.codeInput).setOnItemSelectedListener(new StateSelectedListener(newOTPSignUpDropdownAcitivty2, countryIndex));
        }
    }
}
