package com.dorsarex.learngermanquickly;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns a data-only push message into a notification that opens the splash screen.
 */
class GenerateNotification {


    /**
     * Builds a {@link android.support.v4.app.NotificationCompat.Builder} from the message data:
     * title, a big picture or big text style, and a click intent that opens the splash screen.
     * @param ctx
     * @param payload
     * @return
     */
    static NotificationCompat.Builder getBaseNotificationCompatBuilder(Context ctx, RemoteMessage payload) {

        // A key missing from the data map gives null here, leaving that part of the notification
        // unset.
        String message = payload.getData().get("message");
        String title = payload.getData().get("title");
        String bigPictureUrl = payload.getData().get("bigPictureUrl");

        PendingIntent pendingIntent;
        NotificationCompat.Style notificationStyle;


        // Open Splash Activity on Notification Click!
        Intent newIntent = new Intent(ctx, AGSplashActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, updated to the newest intent.
        pendingIntent = PendingIntent.getActivity(ctx /* Context */,
                0 /* Request code */, newIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        // Without a valid image URL, the message text is shown as expandable big text instead.
        if (NotificationHelper.hasValidUrl(bigPictureUrl)) {

            // Fetch image from the URL
            Bitmap fetchedImage = NotificationHelper.getBitmapFromURL(bigPictureUrl);

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(fetchedImage);


            // Set Image To NotificationStyle
            notificationStyle = bigPictureStyle;

        } else {

            // A notification with just text!
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);

            // Set Text To NotificationStyle
            notificationStyle = bigTextStyle;
        }


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setStyle(notificationStyle)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setDefaults(Notification.DEFAULT_ALL); /* sound, vibration and lights */


        // Category and colour are only applied on Lollipop (API 21) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Notification.CATEGORY_EVENT exists only from API 21, which is why it sits inside
            // this check.
            notificationBuilder.setCategory(Notification.CATEGORY_EVENT);
            notificationBuilder.setColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        }

        return notificationBuilder;
    }

}
