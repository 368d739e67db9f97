/*
 * Reacts to section-tab changes on a test screen. Every select, unselect and reselect cancels the
 * running question timer. On select, it saves the time spent on the question being left, switches
 * the view model to the tab's section, then asks for that section's current question through the
 * activity's questionListener. In part-wise tests it also syncs the part tabs and records which
 * section tab was last used for each part title.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;
import timber.log.Timber;

public final class TestTabListener2 implements TabLayout.OnTabSelectedListener {
    public final /* synthetic */ TestActivity activity;

    public TestTabListener2(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestActivity testActivity = this.activity;
        TestQuestionModel testQuestionModel = testActivity.currentQuestion;
        // The time is saved before the section changes, so it is recorded against the question
        // shown before the switch. With no current question nothing is saved.
        if (testQuestionModel != null) {
            testActivity.testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.timeConsumed);
        }
        // Logs the position and the disabled check, for example "Unrestricted 2 false".
        StringBuilder sb = new StringBuilder("Unrestricted ");
        sb.append(tab.getPosition());
        sb.append(" ");
        sb.append(this.activity.testViewModel.isCurrentTabDisabled(tab.getPosition()));
        Timber.d(sb.toString());
        // The section is set before getCurrentQuestion, so the question comes from the newly
        // selected section.
        this.activity.testViewModel.setCurrentTestSectionId(tab.getPosition());
        TestActivity testActivity2 = this.activity;
        testActivity2.testViewModel.getCurrentQuestion(testActivity2.questionListener);
        TestActivity testActivity3 = this.activity;
        // In part-wise mode this records the tab under its part title and selects the matching
        // part tab. A section with no part matches no title: partIndex stays -1 and the part tabs are left
        // as they are.
        if (testActivity3.partWise) {
            int partIndex = -1;
            for (int index = 0; index < this.activity.partTitles.size(); index++) {
                if (this.activity.partTitles.get(index).equals(this.activity.testViewModel.getSelectedTestSection().getPartTitle())) {
                    partIndex = index;
                }
                // Breaking only when partIndex is above 0 means a match at index 0 does not end
                // the loop. For titles [A, B, A] and part A, index 0 matches, then index 2 matches
                // and breaks, leaving partIndex 2.
                if (partIndex > 0) {
                    break;
                }
            }
            TestActivity testActivity4 = this.activity;
            // Maps the part title to this tab's position even when no title matched. A later tab
            // of the same part overwrites the entry.
            testActivity4.partSectionIds.put(testActivity4.testViewModel.getSelectedTestSection().getPartTitle(), tab.getPosition());
            if (partIndex >= 0) {
                this.activity.partTabs.getTabAt(partIndex).select();
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting cancels the timer without restarting it or reloading the question.
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
