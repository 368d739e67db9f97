package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationSender;

/**
 * Receives the Pushy pushes (action "pushy.me", the payload as extras) of the device that
 * PushyInitRunnable registers and the topics PushTopicManager subscribes, and hands them to
 * NotificationSender.
 */
public class PushyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new NotificationSender(context).handleMessage(null, intent);
    }
}
