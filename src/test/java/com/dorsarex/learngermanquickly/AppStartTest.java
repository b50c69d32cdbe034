/*
 * Robolectric tests of startup. The application the host builds from the manifest must be
 * AalterGyan, and it must publish its singleton, preferences, resource-backed lists and font. A
 * profile set on the singleton must be visible from any instance. Tapping a push notification must
 * start the launcher activity, whose layout shows the app name.
 */
package com.dorsarex.learngermanquickly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsarex.learngermanquickly.model.database.DbUserProfile;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The host starts the app from its manifest; the launcher screen opens from a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesTheAppAndItsSharedState() {
        // The cast fails unless the manifest names AalterGyan as the application class.
        AalterGyan app = (AalterGyan) RuntimeEnvironment.getApplication();

        assertSame(app, AalterGyan.getInstance());
        assertNotNull(AalterGyan.preferences);
        // Each list must equal its resource array element by element and in order.
        assertArrayEquals(app.getResources().getStringArray(R.array.country_names), AalterGyan.listCountry);
        assertArrayEquals(app.getResources().getStringArray(R.array.state_names), AalterGyan.listState);
        assertArrayEquals(app.getResources().getStringArray(R.array.language_names), AalterGyan.listLanguage);
        assertNotNull(AalterGyan.fontSegoe);
    }

    @Test
    public void userProfileIsSharedAcrossTheApp() {
        DbUserProfile profile = new DbUserProfile();
        AalterGyan.getInstance().setUser(profile);

        // A freshly constructed AalterGyan returns the profile set on the singleton, so
        // getUserProfile can't depend on state held by the object it is called on.
        assertSame(profile, new AalterGyan().getUserProfile());
    }

    @Test
    public void notificationOpensTheLauncherSplashScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the service directly and hands it a message with only a title, because no push
        // delivery exists under test.
        Robolectric.buildService(FirebaseMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "Hallo")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 0 is where the service posts. Sending the notification's PendingIntent records the
        // activity it starts.
        shadowOf(manager).getNotification(0).contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only the components are compared, so the intents' extras or flags may differ.
        assertEquals(launcher.getComponent(), started.getComponent());

        // setup runs create, start and resume with the intent the notification started.
        AGSplashActivity splash = Robolectric.buildActivity(AGSplashActivity.class, started).setup().get();
        // Child 0 of android.R.id.content is the inflated layout root, and its child 1 is read as
        // the app-name TextView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) layout.getChildAt(1)).getText().toString());
    }
}
