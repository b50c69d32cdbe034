/*
 * Robolectric tests of AGUtility. The three category arrays must all hold 33 entries, and every
 * image id must resolve to a drawable with positive width. isNetworkAvailable must be true only
 * when an active network reports connected.
 */
package com.dorsarex.learngermanquickly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AGUtilityTest {

    @Test
    public void categoryTablesAreParallelAndEveryImageLoads() {
        Context app = RuntimeEnvironment.getApplication();
        // All three arrays are pinned to 33, so adding a category means extending titles, imageIDs
        // and isCategoryAvailable together, or this test fails.
        assertEquals(33, AGUtility.titles.length);
        assertEquals(33, AGUtility.imageIDs.length);
        assertEquals(33, AGUtility.isCategoryAvailable.length);
        for (Integer id : AGUtility.imageIDs) {
            Drawable image = app.getResources().getDrawable(id, null);
            // Uses the resource entry name as the failure message, so a failing run names the
            // drawable that didn't load.
            assertTrue(app.getResources().getResourceEntryName(id), image.getIntrinsicWidth() > 0);
        }
    }

    @Test
    public void networkIsAvailableOnlyWhenActiveNetworkIsConnected() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A Wi-Fi network in the CONNECTED state must give true.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AGUtility.isNetworkAvailable(app));

        // The same network, now DISCONNECTED, must give false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AGUtility.isNetworkAvailable(app));

        // With no active network at all, the call must still return false and must not throw.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(AGUtility.isNetworkAvailable(app));
    }
}
