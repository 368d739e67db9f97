/*
 * Test series contract. It receives test series and quiz series lists, a single item of each kind,
 * and two argument-free calls, one to refresh and one to clear.
 */
package app.ui.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView extends BaseAppView {
    void showTestSeriesList(List<TestSeriesModel> seriesList);
    void showQuizSeriesList(List<QuizTestSeriesDataModel> series);
    void showSeries(TestSeriesModel series);
    void showQuizItem(QuizTestSeriesDataModel item);
    void refreshSeries();
    void clearSeries();
}
