/*
 * Reports the name of the restaurant the user picked.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface SelectedRestaurantInterface {
    void selectedRestaurant(String restaurantName);
}
