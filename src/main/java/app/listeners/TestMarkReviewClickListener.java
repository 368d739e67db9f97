/*
 * Click handler for a test's mark-for-review button. It resumes a paused timer, cancels the
 * per-question timer, and saves the time spent and state 3 for the current question. It then asks
 * the view model for the next question.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;

public final class TestMarkReviewClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestMarkReviewClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A paused test is resumed first, so leaving the question also restarts the timer and
        // restores the pause icon.
        if(!activity.isTimerRunning) {
            if (activity.isQuiz) {
                Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            activity.resumeTimer();
            activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        if(activity.questionTimer != null){
            activity.questionTimer.cancel();
        }
        // Time and state are saved before getNextQuestion, so they are recorded against the
        // question being left; with no current question, only the move happens.
        if (activity.currentQuestion != null) {
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.questionTimeConsumed);
            activity.testViewModel.updateQuestionState(activity.currentQuestion.getQuestionNumber(), 3);
        }
        activity.testViewModel.getNextQuestion(activity.context);
        Toast.makeText(activity.context, "Marked for Review", Toast.LENGTH_LONG).show();
    }
}
