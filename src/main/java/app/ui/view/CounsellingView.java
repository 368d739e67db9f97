/*
 * Passes a screen the CounsellingDataModel list it should display.
 */
package app.ui.view;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends BaseAppView {
    void showCounsellingList(List<CounsellingDataModel> counsellingList);
}
