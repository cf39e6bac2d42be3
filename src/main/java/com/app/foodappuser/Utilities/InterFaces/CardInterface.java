/*
 * Card list callbacks; both act on the card's adapter position.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface CardInterface {
    void selectCard(int position);

    void deleteCard(int position);
}
