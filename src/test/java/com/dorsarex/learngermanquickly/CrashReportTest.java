/*
 * Checks that an exception handed to ACRA's reporter produces a toast with crash_toast_text and a
 * send intent addressed to AGUtility.EMAIL.
 */
package com.dorsarex.learngermanquickly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void handledCrashShowsToastAndMailsReport() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();

        ACRA.getErrorReporter().handleException(new IllegalStateException("test crash"));

        Intent mail = null;
        // The report arrives asynchronously, so the loop polls up to 100 times, 100 ms apart, for
        // about ten seconds in all. Each pass idles the main looper so that work posted there
        // runs.
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            mail = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(mail);
        // The mail must be an ACTION_SEND intent with the address in EXTRA_EMAIL as a one-element
        // array.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{AGUtility.EMAIL}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The toast is checked after the mail, since by then the main looper has run the report's
        // posted work.
        assertEquals(app.getString(R.string.crash_toast_text), ShadowToast.getTextOfLatestToast());
    }
}
