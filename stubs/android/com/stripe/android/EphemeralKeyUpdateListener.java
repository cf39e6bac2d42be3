/*
 * Stand-in for Stripe's EphemeralKeyUpdateListener: the app's key exchanger hands it the raw key
 * (the ephemeral-key JSON its backend returns), or the failure with a response code and message.
 */
package com.stripe.android;

public interface EphemeralKeyUpdateListener {

    void onKeyUpdate(String rawKey);

    void onKeyUpdateFailure(int responseCode, String message);
}
