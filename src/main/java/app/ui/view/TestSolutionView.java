/*
 * Receives a test paper together with two solution lists, plus calls to show a loader and to close
 * the screen.
 */
package app.ui.view;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestSolutionView extends BaseAppView {
    void showSolutions(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> items, List<TestQuestionSolutionModel> currentItems);
    void showSolutionLoader();
    void close();
}
