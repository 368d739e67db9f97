package app.ui;

import android.content.DialogInterface;
import com.journeyapps.barcodescanner.CaptureManager;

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
        // kind 0 submits the quiz. Any other kind calls c() on the target, so the target's type
        // must fit its kind or the cast fails.
        if (n2 != 0) {
            ((CaptureManager) this.target).c();
        } else {
            ((QuizFragment) this.target).liveViewModel.submitQuiz();
        }
    }
}
