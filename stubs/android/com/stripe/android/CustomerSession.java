/*
 * Stand-in for Stripe's CustomerSession (Stripe's servers can't be reached here). It asks the app's
 * EphemeralKeyProvider for a key, which the app gets from its backend, and answers on the main
 * thread with the customer that the key names, or onError when the key names none or none comes.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Customer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerSession {

    /** The API version the session asks keys for (Stripe's own releases name theirs by date). */
    private static final String API_VERSION = "2020-03-02";

    private static CustomerSession instance;
    private final EphemeralKeyProvider keyProvider;

    private CustomerSession(EphemeralKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static void initCustomerSession(Context context, EphemeralKeyProvider keyProvider) {
        if (PaymentConfiguration.publishableKey == null || PaymentConfiguration.publishableKey.isEmpty()) {
            throw new IllegalStateException("PaymentConfiguration was not initialized with a publishable key");
        }
        instance = new CustomerSession(keyProvider);
    }

    public static CustomerSession getInstance() {
        if (instance == null) throw new IllegalStateException("CustomerSession was not initialized");
        return instance;
    }

    public void retrieveCurrentCustomer(final CustomerRetrievalListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Asks the provider for a key on every call and reads the customer id straight from the
        // key's JSON, without calling Stripe; Stripe's CustomerSession fetches the customer from
        // Stripe's API.
        keyProvider.createEphemeralKey(API_VERSION, new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String rawKey) {
                final String customerId = customerOf(rawKey);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (customerId == null) listener.onError(400, "The ephemeral key names no customer", null);
                        else listener.onCustomerRetrieved(new Customer(customerId));
                    }
                });
            }

            @Override
            public void onKeyUpdateFailure(final int responseCode, final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(responseCode, message, null);
                    }
                });
            }
        });
    }

    /** The id of the customer among the key's associated objects, or null. */
    private static String customerOf(String rawKey) {
        try {
            JSONArray owners = new JSONObject(rawKey).getJSONArray("associated_objects");
            for (int i = 0; i < owners.length(); i++) {
                JSONObject owner = owners.getJSONObject(i);
                if ("customer".equals(owner.optString("type")) && !owner.optString("id").isEmpty()) return owner.getString("id");
            }
        } catch (JSONException | NullPointerException e) {
            return null;
        }
        return null;
    }

    public interface CustomerRetrievalListener {

        void onCustomerRetrieved(Customer customer);

        void onError(int errorCode, String errorMessage, StripeError stripeError);
    }
}
