/*
 * Receives connectivity broadcasts and passes the current AGUtility.isNetworkAvailable result to
 * one static listener. A broadcast that arrives while no listener is set is dropped.
 */
package com.dorsarex.learngermanquickly.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorsarex.learngermanquickly.AGUtility;

/**
 * Registered in the manifest for connectivity changes; tells the listener set through
 * AalterGyan.setConnectivityListener whether the network is now connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Holds a single listener, so each assignment replaces the previous one, as
     * ConnectivityReceiverTest checks.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            // Re-reads the state from the system on every broadcast and ignores the intent's
            // extras.
            connectivityReceiverListener.onNetworkConnectionChanged(AGUtility.isNetworkAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
