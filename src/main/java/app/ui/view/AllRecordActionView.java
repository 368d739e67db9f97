/*
 * Screen callbacks for an AllRecordModel item: one for the record being chosen, one for a Request
 * about it, and one for its Progressive list.
 */
package app.ui.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;

import java.util.List;

public interface AllRecordActionView extends BaseAppView {
    void onRecordSelected(AllRecordModel item);
    void onRecordRequest(AllRecordModel item, Request request);
    void showProgressive(AllRecordModel item, List<Progressive> data);
}
