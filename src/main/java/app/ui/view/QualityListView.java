/*
 * Receives qualities as a concrete ArrayList of QualityModel rather than a List.
 */
package app.ui.view;

import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;

public interface QualityListView extends BaseAppView {

    void showQualityList(ArrayList<QualityModel> qualities);
}
