/*
 * Callback interface with a single no-argument method, onConnected.
 */
package com.app.zigjek.helpers.interfaces;

public interface InternetCallback {
    public void onConnected();
}
