/*
 * Payment list callbacks: a method picked by id and type, or card selection.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface PaymentAdapterInterface {
    void onPaymentClicked(int id, String paymentType);

    void onCardSelection();
}
