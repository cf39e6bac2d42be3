/*
 * Result of PaymentUtils.selectCardType; UNKNOWN_CARD covers every prefix it doesn't match.
 */
package com.app.foodappuser.Utilities;

/**
 * Card brands told apart by the number's first digits.
 */
public enum CardType {
    AMEX_CARD, VISA_CARD, MASTER_CARD, DISCOVER_CARD, UNKNOWN_CARD
}
