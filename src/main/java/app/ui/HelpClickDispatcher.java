/*
 * Handles the help screen's clicks, one instance per action code. The form branch reads every
 * field from the binding at click time. It checks the issue choice first and the four text fields
 * second, so only one toast shows per click, and calls postHelp with the fragment as its callback
 * only when both pass.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import co.april2019.sank.R;

import app.course.util.CourseUtils;

/**
 * Clicks of HelpFragment: 0 sends the help request, 1 opens the WhatsApp support, 2 dials the
 * support number and 3 (in the image chooser) takes a photo of the issue.
 */
public final class HelpClickDispatcher implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int action;

    public HelpClickDispatcher(HelpFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        HelpFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // The binding fields are cast to the widgets they hold: expiresOnText is the issue
                // spinner, subtitleText the name, priceView the email, viewDemoButton the phone
                // and sixthView the problem text.
                Spinner issues = (Spinner) fragment.binding.expiresOnText;
                String name = ((EditText) fragment.binding.subtitleText).getText().toString().trim();
                String email = ((EditText) fragment.binding.priceView).getText().toString().trim();
                String phone = ((EditText) fragment.binding.viewDemoButton).getText().toString().trim();
                String problem = ((EditText) fragment.binding.sixthView).getText().toString().trim();
                // Position 0 counts as no choice, and so does -1 (nothing selected).
                if (issues.getSelectedItemPosition() <= 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.select_issue), Toast.LENGTH_SHORT).show();
                } else if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || problem.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please fill all the details", Toast.LENGTH_SHORT).show();
                } else {
                    // The issue goes out as the selected item's text, together with the fragment's
                    // selectedIssue.
                    fragment.helpViewModel.postHelp(fragment, email, String.valueOf(issues.getSelectedItem()), phone, problem, name, fragment.selectedIssue);
                }
                return;
            }
            case 1:
                CourseUtils.openWhatsApp(fragment.requireActivity(), fragment.courseSelection.getSocialLinks());
                return;
            case 2:
                CourseUtils.callPhone(fragment.requireActivity(), fragment.courseSelection.getSocialLinks());
                return;
            // Action 3 and any other unknown code land here.
            default:
                fragment.chooserDialog.dismiss();
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera();
                } else {
                    // Without the camera permission, the chooser is already closed and the
                    // fragment receives the permission answer under request code 10012.
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 10012);
                }
        }
    }
}
