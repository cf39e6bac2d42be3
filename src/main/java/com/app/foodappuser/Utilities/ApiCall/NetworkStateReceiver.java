/*
 * Receives connectivity broadcasts, records whether the active network is connected and reports
 * that to every registered listener. A listener added later is told the last known state at once,
 * which is why both onReceive and addListener go through notifyState.
 */
package com.app.foodappuser.Utilities.ApiCall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells its listeners whether the device has a connection each time connectivity changes.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();
    /**
     * Null until the first broadcast arrives. notifyState skips null, so a listener added before
     * then hears nothing until the first broadcast.
     */
    private Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        // Iterates over a copy so a listener can add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (NetworkStateReceiverListener listener : new HashSet<>(listeners)) notifyState(listener);
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        if (connected == null || listener == null) return;
        if (connected) listener.networkAvailable();
        else listener.networkUnavailable();
    }

    /**
     * Adding the same listener twice keeps one entry in the set but reports the current state
     * again.
     */
    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
        notifyState(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
