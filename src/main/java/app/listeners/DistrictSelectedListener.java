package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.State;

import app.course.util.CourseUtils;

/**
 * The district spinner of the sign-up form, filled by StateSelectedListener for one state: picking
 * a district (position 0 is the "District" prompt) stores its name as the selected district.
 */
public final class DistrictSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public final State state;

    public DistrictSelectedListener(NewOTPSignUpDropdownAcitivty activity, State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            CourseUtils.hideKeyboard(this.activity);
            this.activity.selectedDistrict = ((Spinner) this.activity.binding.fourteenthRow).getSelectedItem().toString();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
