/*
 * Receives a list of records to display and a call to hide the loader.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface AllRecordView extends BaseAppView {
    void showRecords(List<? extends AllRecordModel> items);
    void hideLoader();
}
