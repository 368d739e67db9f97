/*
 * Receives the list of Zoom record models to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends BaseAppView {
    void showZoomRecords(List<ZoomRecordModel> records);
}
