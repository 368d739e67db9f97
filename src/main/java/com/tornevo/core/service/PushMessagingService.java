package com.tornevo.core.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.course.util.AppSession;
import app.notification.NotificationSender;

/**
 * Receives the Firebase pushes of the topics PushTopicManager subscribes and hands them to
 * NotificationSender, which shows them and keeps them in the notification history.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        new NotificationSender(this).handleMessage(message, null);
    }

    /** The device's token, which the OTP sign-in sends as its device token. */
    @Override
    public void onNewToken(@NonNull String token) {
        new AppSession(this).setFcmToken(token);
    }
}
