/*
 * Drives FirebaseMessageService with data-only messages and inspects what Robolectric's
 * notification manager recorded. The receive helper puts title and message in the data map and
 * adds bigPictureUrl only when one is given. The tests pin down the notification's look and check
 * that every message reuses id 0, so a new one replaces the old. They also check that a reachable
 * picture URL gives a big-picture style, and that a missing or bad URL falls back to big text.
 */
package com.dorsarex.learngermanquickly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {

    /**
     * JUnit makes a new instance for each test, so each test reads these fields from Robolectric's
     * fresh application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void textMessageIsShownAsNotificationZeroAndReplacedByTheNext() {
        receive("Neue Lektion", "Heute: Zahlen", null);
        Notification shown = notifications.getNotification(0);

        assertEquals("Neue Lektion", shown.extras.getString(Notification.EXTRA_TITLE));
        // With no picture, the message body must appear as big text.
        assertEquals("Heute: Zahlen", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.app_icon, shown.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.colorPrimary), shown.color);
        assertEquals(Notification.CATEGORY_EVENT, shown.category);
        assertEquals(Notification.PRIORITY_HIGH, shown.priority);
        // Auto-cancel means tapping the notification dismisses it.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        receive("Zweite", "Heute: Farben", null);
        // Only one notification is left after two messages, which shows both were posted under the
        // same id.
        assertEquals(1, notifications.size());
        assertEquals("Zweite", notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void pictureUrlIsDownloadedAndShownAsBigPicture() throws Exception {
        // The path is read relative to the working directory, so the test must run from the module
        // root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/app_icon.png"));
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // The assertions below rely on the picture having been fetched before receive returns.
        // finally stops the server even if receive throws.
        try {
            receive("Bild", "Ein Bild", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");
        } finally {
            server.stop(0);
        }

        Bitmap picture = notifications.getNotification(0).extras.getParcelable(Notification.EXTRA_PICTURE);
        assertNotNull(picture);
        // decodeStream applies no density scaling, so the width must match the served PNG's own
        // width.
        assertEquals(48, picture.getWidth());
    }

    @Test
    public void missingOrMalformedPictureUrlFallsBackToBigText() {
        for (String url : new String[]{null, "not a url", "http://"}) {
            receive("Titel", "Nur Text", url);
            Notification shown = notifications.getNotification(0);
            // Uses the url as the assertion message, naming which case failed.
            assertEquals(url, "Nur Text", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        }
    }

    private void receive(String title, String message, String bigPictureUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("message", message);
        // Leaving the key out, rather than mapping it to null, models a message without a picture.
        if (bigPictureUrl != null) {
            data.put("bigPictureUrl", bigPictureUrl);
        }
        // Each call builds and creates a new service, then delivers the message synchronously on
        // the test thread.
        Robolectric.buildService(FirebaseMessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }
}
