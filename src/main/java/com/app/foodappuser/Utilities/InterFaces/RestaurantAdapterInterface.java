/*
 * Restaurant row callbacks: a tap, or saving the restaurant's display fields as a recent search.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface RestaurantAdapterInterface {
    void onClick();

    void setRecentSearches(String outletId, String name, String cuisines, String min, String rating, String costForTwo, String coupon, String description);
}
