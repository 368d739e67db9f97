/*
 * Shows a TelegramModel channel list, or hides it.
 */
package app.ui.view;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends BaseAppView {
    void showTelegramChannels(List<TelegramModel> channels);
    void hideTelegram();
}
