package app.ui;

import android.content.DialogInterface;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CaptureManagerAccess;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public DialogConfirmListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n2 = this.kind;
        // kind 0 submits the quiz. Any other kind closes the scanner of the target, so its type
        // must fit its kind or the cast fails.
        if (n2 != 0) {
            CaptureManagerAccess.closeAndFinish((CaptureManager) this.target);
        } else {
            ((QuizFragment) this.target).liveViewModel.submitQuiz();
        }
    }
}
