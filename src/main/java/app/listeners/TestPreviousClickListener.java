/*
 * Click handler for a test's previous button. It resumes a paused timer, cancels the per-question
 * timer, saves the time spent on the current question, and loads the previous one. Unlike
 * mark-for-review, it leaves the question's state unchanged and shows no closing toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;

public final class TestPreviousClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestPreviousClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!activity.isTimerRunning) {
            if (activity.isQuiz) {
                Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            activity.resumeTimer();
            activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // The per-question timer is cancelled before its value is saved.
        if(activity.questionTimer != null){
            activity.questionTimer.cancel();
        }
        // Skipped when no question is shown; the previous-question request is still made.
        if(activity.currentQuestion != null) {
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.questionTimeConsumed);
        }
        activity.testViewModel.getPreviousQuestion(activity.context);
    }
}
