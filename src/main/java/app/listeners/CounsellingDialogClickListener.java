/*
 * Routes a dialog button press by the mode fixed at construction: mode 0 finishes the held
 * activity, and every other mode calls sendCallbackIfExists on OpinionatedSoln instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.razorpay.OpinionatedSoln;

import kotlin.jvm.internal.Intrinsics;

public final class CounsellingDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Activity activity;

    public CounsellingDialogClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // Mode 0 needs a CounsellingWebViewActivity here, because any other Activity makes
                // this cast throw ClassCastException.
                CounsellingWebViewActivity counsellingActivity = (CounsellingWebViewActivity) activity;
                int stable = CounsellingWebViewActivity.$stable;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                counsellingActivity.finish();
                break;
            default:
                OpinionatedSoln.INSTANCE.sendCallbackIfExists();
        }
    }
}
