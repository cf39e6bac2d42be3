/*
 * Stand-in for Stripe's PaymentConfiguration (the Stripe SDK needs Stripe's servers, which can't be
 * reached here): keeps the publishable key the app configures, which CustomerSession needs.
 */
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {

    static String publishableKey;

    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
