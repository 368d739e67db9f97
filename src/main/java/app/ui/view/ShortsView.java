/*
 * Receives the list of shorts models to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseAppView {
    void showShorts(List<ShortsDataModel> shorts);
}
