/*
 * Checks that the receiver registered in the manifest reports each connectivity broadcast to the
 * listener AalterGyan last set, and only to that listener.
 */
package com.dorsarex.learngermanquickly.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorsarex.learngermanquickly.AalterGyan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    private final AalterGyan app = (AalterGyan) RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void listenerHearsEachChangeUntilReplaced() {
        List<Boolean> first = new ArrayList<>();
        List<Boolean> second = new ArrayList<>();
        // The method reference appends each reported value to the list, so the list records the
        // order of reports.
        app.setConnectivityListener(first::add);

        broadcast(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A null active network must be reported as false.
        broadcast(null);
        app.setConnectivityListener(second::add);
        // After the replacement, first gets nothing more and second gets only this false.
        broadcast(null);

        assertEquals(List.of(true, false), first);
        assertEquals(List.of(false), second);
    }

    private void broadcast(NetworkInfo active) {
        shadowOf(manager).setActiveNetworkInfo(active);
        // The broadcast goes through the system, so this step also exercises the manifest
        // registration.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivery is queued on the main looper, and idling it runs onReceive before the next
        // step.
        ShadowLooper.idleMainLooper();
    }
}
