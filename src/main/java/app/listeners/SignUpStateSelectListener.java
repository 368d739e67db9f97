/*
 * Listens to the city spinner of a sign-up form and is bound to the state chosen earlier. Picking
 * a city records its name and rebuilds the college spinner from that city's colleges. It also
 * attaches a new selection listener for colleges. Position 0 is a hint, so real cities start at
 * position 1.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import co.april2019.sank.R;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.College;
import com.tornevo.core.model.signup.State;

public final class SignUpStateSelectListener implements AdapterView.OnItemSelectedListener {

    public final SignUpWithDropdownExtraFieldsActivity activity;
    /**
     * The state whose city list backs the city spinner, offset by one for the hint entry.
     */
    public final State state;

    public SignUpStateSelectListener(final SignUpWithDropdownExtraFieldsActivity activity, final State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapter, View v, final int position, long l) {
        // the first spinner entry is a hint, not a city
        if(position-1>=0){
            activity.selectedCity = activity.binding.citySpinner.getSelectedItem().toString();
            // Position 3 maps to the state's city at index 2.
            final City city = state.getCities().get(position-1);
            activity.collegeNames.clear();

            // A leading hint entry keeps college positions offset by one, the same as cities.
            activity.collegeNames.add("College Name");

            for (int j = 0; j < city.getCollege().size(); j++)
                activity.collegeNames.add(city.getCollege().get(j).getCollege1());

            // A new adapter is made on every selection over the same list object that was cleared
            // above.
            activity.collegeAdapter = new SignUpWithDropdownExtraFieldsAdapter1(activity, activity.collegeNames);
            activity.collegeAdapter.setDropDownViewResource(R.layout.spinner_item);
            activity.binding.collegeSpinner.setAdapter(activity.collegeAdapter);
            activity.binding.collegeSpinner.setOnItemSelectedListener(new SignUpDropdownSelectionListener(activity));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapter) {}
}
