/*
 * Test-title rows report enabling of actions, clicks on test or quiz titles, check changes and
 * expand toggles, passing the title model wherever one applies.
 */
package app.ui.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleActionView extends BaseAppView {
    void setTestActionEnabled(boolean enabled);

    void onTestTitleClick(TestTitleModel testTitle);

    void onQuizTitleClick(QuizTitleModel quizTitle);

    void onTestTitleCheck(TestTitleModel testTitle, boolean checked);

    void onTestTitleToggle(TestTitleModel testTitle, boolean expanded);
}
