/*
 * Shows NavigationLiveClassDataModel classes, sets an upcoming section's visibility from a
 * boolean, and refreshes a series.
 */
package app.ui.view;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface NavigationLiveView extends BaseAppView {
    void showNavigationLiveClasses(List<NavigationLiveClassDataModel> classes);

    void setUpcomingVisible(boolean visible);

    void refreshSeries();
}
