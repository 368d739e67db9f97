/*
 * Upcoming-content contract. It receives an upcoming record, a recorded upcoming model and an
 * upcoming live model, each through its own method, plus a visibility flag.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface UpcomingLiveView extends BaseAppView {
    void showUpcomingRecord(AllRecordModel record);
    void showRecordedUpcoming(LiveUpcomingRecordedModel recordedModel);
    void showUpcomingLive(UpcomingLiveModel liveModel);
    void setUpcomingVisible(boolean visible);
}
