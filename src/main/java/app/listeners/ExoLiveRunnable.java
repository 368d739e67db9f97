/*
 * Runs one of three deferred actions on an ExoLiveActivity, picked by kind. Kind 0 brings up the
 * keyboard on the input field, kind 1 sets delayElapsed, and any other kind submits the selected
 * answer through the view model.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveRunnable implements Runnable {
    public final int kind;
    public final ExoLiveActivity activity;

    public ExoLiveRunnable(ExoLiveActivity exoLiveActivity, int kind) {
        this.kind = kind;
        this.activity = exoLiveActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExoLiveActivity activity = this.activity;
                EditText editText = (EditText) activity.inputBinding.inputField;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                // Show flag 2 is InputMethodManager.SHOW_FORCED and flag 1 below is SHOW_IMPLICIT.
                // The forced toggle, explicit show and focus request together bring the keyboard
                // up on the field.
                inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
                inputMethodManager.showSoftInput(editText, 1);
                editText.requestFocus();
                return;
            case 1:
                this.activity.delayElapsed = true;
                return;
            default:
                ExoLiveActivity activity2 = this.activity;
                // selectedAnswer, courseId and the current question are read when the runnable
                // runs, not when it was created.
                activity2.viewModel.submitAnswer(activity2.selectedAnswer, activity2.courseId, activity2.currentQuestion.getId());
                return;
        }
    }
}
