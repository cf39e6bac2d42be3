/*
 * Stand-in for Stripe's Card model: the number, expiry and CVC the user entered, which the Stripe
 * stand-in turns into a token.
 */
package com.stripe.android.model;

/**
 * Keeps just the entered values; Stripe's Card also derives brand and last four digits and has
 * validation methods.
 */
public class Card {

    private final String number;
    private final Integer expMonth, expYear;
    private final String cvc;

    private Card(Builder builder) {
        number = builder.number;
        expMonth = builder.expMonth;
        expYear = builder.expYear;
        cvc = builder.cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public static class Builder {

        private final String number;
        private final Integer expMonth, expYear;
        private final String cvc;

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public Card build() {
            return new Card(this);
        }
    }
}
