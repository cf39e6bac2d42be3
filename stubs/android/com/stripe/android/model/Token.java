/*
 * Stand-in for Stripe's Token model: the token the Stripe stand-in makes for a card. Its id,
 * tok_<brand>_<last4>_<MM>_<YYYY> (a '-' for each space of the brand), is what the backend stand-ins
 * read the card from.
 */
package com.stripe.android.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
