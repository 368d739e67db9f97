/*
 * Runnable that, when run, appends one chat model to the chat adapter of the given
 * AdminUserChatActivity. Both switch branches make the same addChat call, so every variant value
 * gives the same result.
 */
package app.listeners;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;

public final class ChatSendTask implements Runnable {
    public final int variant;
    public final AdminUserChatActivity activity;
    public final AUUIChatModel model;

    public ChatSendTask(AdminUserChatActivity adminUserChatActivity, AUUIChatModel chatModel, int i) {
        this.variant = i;
        this.activity = adminUserChatActivity;
        this.model = chatModel;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                this.activity.chatAdapter.addChat(this.model);
                return;
            default:
                this.activity.chatAdapter.addChat(this.model);
                return;
        }
    }
}
