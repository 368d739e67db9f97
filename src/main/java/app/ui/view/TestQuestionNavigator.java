/*
 * Standalone callback, not a BaseAppView, that gives the current question, the full question list
 * and the current index.
 */
package app.ui.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface TestQuestionNavigator {
    void onQuestionChanged(TestQuestionModel question, List<TestQuestionModel> questions, int current);
}
