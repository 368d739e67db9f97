/*
 * Standalone contract, not a BaseAppView, that receives the chat messages and the admin-pinned
 * messages as two separate lists.
 */
package app.ui.view;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface LiveChatView {
    void showChatMessages(List<? extends LiveChatModel> messages);
    void showPinnedMessages(List<? extends LiveAdminPinnedModel> adminPins);
}
