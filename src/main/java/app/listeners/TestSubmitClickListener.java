/*
 * Next-button handler for a test screen that calls TestActivity.moveToNext, gated by the selected
 * test's attempt rule. When that rule is "1", the current question must have at least one selected
 * option. If it has none, a toast asks the user to attempt it and the question stays.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;
import co.april2019.sank.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.Iterator;

public final class TestSubmitClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestSubmitClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    public final void onClick(View view) {
        // "1".equals tolerates a null attemptMandatory, which is treated like any value other than
        // "1" and moves on directly.
        if ("1".equals(this.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            TestQuestionModel testQuestionModel = this.activity.currentQuestion;
            boolean noQuestion = testQuestionModel == null;
            if (!noQuestion && !CourseUtils.isListEmpty(testQuestionModel.getTestOptionModelArrayList())) {
                Iterator<TestOptionModel> it = testQuestionModel.getTestOptionModelArrayList().iterator();
                boolean anySelected = false;
                while (it.hasNext()) {
                    // anySelected latches true at the first selected option; the loop still walks the whole
                    // list.
                    if ((!anySelected) & it.next().isSelected()) {
                        anySelected = true;
                    }
                }
                if (!anySelected) {
                    androidx.appcompat.app.AppCompatActivity hostActivity = this.activity.activityContext;
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.please_attempt_the_current_question), Toast.LENGTH_SHORT).show();
                    return;
                }
                TestActivity.moveToNext(this.activity);
                return;
            }
            // A mandatory test whose current question is null or has no options returns here
            // without a toast and without moving to the next question.
            return;
        }
        TestActivity.moveToNext(this.activity);
    }
}
