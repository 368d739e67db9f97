/*
 * Flips the activity's isTranslated flag on each click, then reloads the questions from the test
 * view model to match the new value.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestToggleListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        // Switch between translated and original questions
        boolean showTranslated = !testActivity.isTranslated;
        // The flag is written before setQuestions runs, so any read of isTranslated during the
        // reload sees the new mode.
        testActivity.isTranslated = showTranslated;
        if (showTranslated) {
            testActivity.setQuestions(testActivity.testViewModel.getTranslatedQuestions());
        } else {
            testActivity.setQuestions(testActivity.testViewModel.getOriginalQuestions());
        }
    }

    public TestToggleListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
