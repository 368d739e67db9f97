/*
 * Standalone callback taking an AllRecordModel, with no BaseAppView members.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;

public interface RecordActionView {
    void onRecordAction(AllRecordModel allRecords);
}
