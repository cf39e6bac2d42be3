/*
 * Stateless helpers for the card form. The number is stripped to digits, its brand is chosen from
 * the prefix, and the brand decides both the grouping and the expected length.
 */
package com.app.foodappuser.Utilities;

/**
 * Formatting of the card form: number groups, the MM/YY expiry, brand and length by number.
 */
public class PaymentUtils {
    public static final String SLASH_SEPERATOR = "/";
    public static final String CARD_NUMBER_FORMAT = "XXXX XXXX XXXX XXXX";
    public static final String CARD_NUMBER_FORMAT_AMEX = "XXXX XXXXXX XXXXX";

    public static String handleExpiration(String month, String year) {
        // Shows the month alone until it has two digits or a year exists: ("1","") gives "1",
        // ("12","") gives "12/", and ("12","5") gives "12/5".
        return year.isEmpty() && month.length() < 2 ? month : month + SLASH_SEPERATOR + year;
    }

    /**
     * Groups the digits as the brand prints them (4-6-5 for Amex, 4-4-4-4 otherwise).
     */
    public static String handleCardNumber(String inputCardNumber, String separator) {
        // Spaces and separators already typed are removed before regrouping.
        String digits = inputCardNumber.replaceAll("\\D", "");
        CardType type = selectCardType(digits);
        int[] groups = type == CardType.AMEX_CARD ? new int[]{4, 6, 5} : new int[]{4, 4, 4, 4};
        StringBuilder builder = new StringBuilder();
        int start = 0;
        for (int group : groups) {
            // Stops at the last digit, so a partial number gets no trailing separator: "4111222"
            // with " " gives "4111 222".
            if (start >= digits.length()) break;
            if (start > 0) builder.append(separator);
            int end = Math.min(start + group, digits.length());
            builder.append(digits, start, end);
            start = end;
        }
        return builder.toString();
    }

    public static CardType selectCardType(String number) {
        if (number.startsWith("34") || number.startsWith("37")) return CardType.AMEX_CARD;
        if (number.startsWith("4")) return CardType.VISA_CARD;
        if (number.matches("^5[1-5].*") || number.matches("^2[2-7].*")) return CardType.MASTER_CARD;
        if (number.startsWith("6011") || number.startsWith("65")) return CardType.DISCOVER_CARD;
        return CardType.UNKNOWN_CARD;
    }

    public static int selectCardLength(CardType type) {
        // Every brand other than Amex, including unknown, expects 16 digits.
        return type == CardType.AMEX_CARD ? 15 : 16;
    }
}
