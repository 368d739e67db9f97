/*
 * Rebuilds the district dropdown of a sign-up form whenever a state is picked for a known country.
 * The chosen position is shifted down by one, and the state is looked up in the activity's country
 * data at countryPosition. Its cities refill the activity's shared districtList, which backs a new
 * adapter on the district spinner. A DistrictSelectedListener for that state is then attached.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import co.april2019.sank.R;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.model.signup.State;

import app.course.util.CourseUtils;
import app.ui.binding.LoginFormViews;

public final class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    /**
     * Index into getCountryData, fixed when the listener is created for a country.
     */
    public final int countryPosition;

    public StateSelectedListener(final NewOTPSignUpDropdownAcitivty activity, final int countryPosition) {
        this.activity = activity;
        this.countryPosition = countryPosition;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // Position 0 is the prompt entry, so states start at 1.
        final int statePosition = n - 1;
        // Example: position 3 gives index 2, the third state, while position 0 gives -1 and
        // changes nothing.
        if (statePosition >= 0) {
            CourseUtils.hideKeyboard(this.activity);
            final NewOTPSignUpDropdownAcitivty activity = this.activity;
            final LoginFormViews binding = activity.binding;
            activity.selectedState = ((Spinner)binding.codeInput).getSelectedItem().toString();
            final NewOTPSignUpDropdownAcitivty activity2 = this.activity;
            final State state = ((CountryDataItem)activity2.getCountryData().get(this.countryPosition)).getStates().get(statePosition);
            // Cleared first so cities of a previously chosen state do not remain. "District" then
            // takes position 0, so city i sits at position i + 1.
            activity2.districtList.clear();
            activity2.districtList.add("District");
            for (int i = 0; i < state.getCities().size(); ++i) {
                activity2.districtList.add(state.getCities().get(i).getCity());
            }
            activity2.districtAdapter = new NewOTPSignUpDropdownAdapter1(activity2, activity2.districtList);
            activity2.districtAdapter.setDropDownViewResource(R.layout.spinner_item);
            final LoginFormViews binding2 = activity2.binding;
            ((Spinner)binding2.fourteenthRow).setAdapter(activity2.districtAdapter);
            final LoginFormViews binding3 = activity2.binding;
            ((Spinner)binding3.fourteenthRow).setOnItemSelectedListener(new DistrictSelectedListener(activity2, state));
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
