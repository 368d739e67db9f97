/*
 * Receives the whole feed list or a single feed item to display.
 */
package app.ui.view;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseAppView {
    void showFeeds(List<FeedDataModel> feeds);
    void showFeedItem(FeedDataModel feed);
}
