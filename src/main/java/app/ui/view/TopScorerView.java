/*
 * Shows TopScorerItem entries, or an empty state.
 */
package app.ui.view;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public interface TopScorerView extends BaseAppView {
    void showTopScorers(List<TopScorerItem> items);
    void showTopScorersEmpty();
}
