/*
 * Shows a course's CourseTestSeriesDataModel list, or an empty test-series state.
 */
package app.ui.view;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface CourseTestSeriesView extends BaseAppView {
    void showTestSeriesEmpty();

    void showCourseTestSeries(List<CourseTestSeriesDataModel> testSeries);
}
