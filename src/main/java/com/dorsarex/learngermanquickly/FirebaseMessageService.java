/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, built by
 * GenerateNotification from the message data.
 */
package com.dorsarex.learngermanquickly;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageService extends FirebaseMessagingService {
    public FirebaseMessageService() {
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationCompat.Builder notificationBuilder = GenerateNotification.getBaseNotificationCompatBuilder(this, remoteMessage);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the ID is fixed at 0, each new message replaces any notification from this
        // service still on screen instead of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
