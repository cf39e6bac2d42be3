/*
 * Stand-in for Stripe's Stripe client (Stripe's servers can't be reached here): it makes a card token
 * without a network call. It refuses a card as Stripe would (number failing its check digit, expiry
 * in the past, CVC of the wrong length) by throwing, and otherwise returns a token whose id carries
 * the card's brand, last four digits and expiry (see Token).
 */
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Calendar;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
        // Refuses any key not starting with pk_; Stripe's client refuses only a blank key or a
        // secret (sk_) one.
        if (publishableKey == null || !publishableKey.startsWith("pk_")) {
            throw new IllegalArgumentException("A publishable key (pk_...) is required to create tokens");
        }
    }

    /**
     * Checks the card locally and makes the token with no network call, throwing a plain
     * Exception; Stripe's method sends the card to Stripe's API for checking.
     */
    public Token createCardTokenSynchronous(Card card) throws Exception {
        String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[ -]", "");
        if (!number.matches("\\d{12,19}") || !checkDigitHolds(number)) throw new Exception("Your card number is incorrect.");
        Integer month = card.getExpMonth(), year = card.getExpYear();
        if (month == null || month < 1 || month > 12) throw new Exception("Your card's expiration month is invalid.");
        if (year == null) throw new Exception("Your card's expiration year is invalid.");
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        if (fullYear * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new Exception("Your card has expired.");
        }
        String brand = brand(number);
        String cvc = card.getCvc() == null ? "" : card.getCvc();
        if (!cvc.matches(brand.equals("American Express") ? "\\d{4}" : "\\d{3}")) throw new Exception("Your card's security code is invalid.");
        return new Token(String.format("tok_%s_%s_%02d_%d", brand.replace(' ', '-'), number.substring(number.length() - 4), month, fullYear));
    }

    /** The Luhn check: every second digit from the right doubled (less 9 past 9), the sum a multiple of 10. */
    private static boolean checkDigitHolds(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The card network, from the number's leading digits. */
    private static String brand(String number) {
        if (number.startsWith("4")) return "Visa";
        if (number.matches("3[47].*")) return "American Express";
        if (number.matches("(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (number.matches("(6011|65).*")) return "Discover";
        if (number.matches("35.*")) return "JCB";
        if (number.matches("3[068].*")) return "Diners Club";
        if (number.matches("62.*")) return "UnionPay";
        return "Unknown";
    }
}
