/*
 * Shows a GeneralModel's data or hides it again.
 */
package app.ui.view;

import com.tornevo.core.model.GeneralModel;

public interface GeneralView extends BaseAppView {
    void hideGeneralData();

    void showGeneralData(GeneralModel generalData);
}
