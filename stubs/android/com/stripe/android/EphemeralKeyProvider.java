/*
 * Stand-in for Stripe's EphemeralKeyProvider: the app's own key exchanger implements it; the
 * CustomerSession stand-in asks it for a key.
 */
package com.stripe.android;

public interface EphemeralKeyProvider {

    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
