/*
 * Radio group listener that sets the enrolled value on the fragment's formModel: "Yes" when the
 * checked id equals saveButton's id, "No" when it equals choiceGroup's id, and no change for any
 * other id.
 */
package app.ui;

import android.widget.RadioGroup;

public final class EnrollmentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    public EnrollmentCheckedListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == fragment.binding.saveButton.getId()) {
            fragment.formModel.setEnrolled("Yes");
        }
        if(checkedId == fragment.binding.choiceGroup.getId()) {
            fragment.formModel.setEnrolled("No");
        }
    }
}
