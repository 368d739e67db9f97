package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

/**
 * The Dismiss action of an ongoing notification (NotificationSender): cancels the notification
 * whose id is in the "id" extra.
 */
public class DismissNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", -1);
        if (id != -1) {
            NotificationManagerCompat.from(context).cancel(id);
        }
    }
}
