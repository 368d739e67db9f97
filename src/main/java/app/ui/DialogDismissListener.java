/*
 * Closes the OTP dialog held by the given course detail fragment whenever the bound view is
 * clicked.
 */
package app.ui;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {


    public final GoogleDriveCourseDetailFragment sheet;

    public DialogDismissListener(GoogleDriveCourseDetailFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.otpDialog.dismiss();
    }
}
