/*
 * Stand-in for Stripe's Customer model: the customer an ephemeral key names, as the CustomerSession
 * stand-in hands it to the app.
 */
package com.stripe.android.model;

public class Customer {

    private final String id;

    public Customer(String id) {
        this.id = id;
    }
}
