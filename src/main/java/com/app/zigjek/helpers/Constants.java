/*
 * Groups constants shared across screens; at present that is only the payment methods enum.
 */
package com.app.zigjek.helpers;

/**
 * Constant values shared by the screens.
 */
public class Constants {

    /**
     * The ways a booking can be paid; screens store and compare the lower-case name.
     */
    public enum SelectedPaymentType {
        CASH, CARD, WALLET
    }
}
