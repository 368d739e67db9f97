package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.TelegramView;

/**
 * The Telegram channels of a course ("-1": the app's own) for an item type.
 */
public class TelegramViewModel extends ApiViewModel {
    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(final TelegramView view, String courseId, String itemType) {
        enqueue(api().getTelegramGroupLink(courseId, itemType), view, body -> {
            if (body.getData() == null || body.getData().isEmpty()) {
                view.hideTelegram();
            } else {
                view.showTelegramChannels(body.getData());
            }
        });
    }
}
