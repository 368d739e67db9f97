/*
 * Upcoming live sessions arrive as a list of AllRecordModel items or as a single
 * UpcomingLiveModel, along with a refreshing flag.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingLiveView2 extends BaseAppView {
    void showUpcomingLives(List<AllRecordModel> lives);
    void showUpcomingLive(UpcomingLiveModel live);
    void setUpcomingRefreshing(boolean isRefreshing);
}
