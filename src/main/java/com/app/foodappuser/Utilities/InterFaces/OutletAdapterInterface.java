/*
 * Outlet row callbacks: save an outlet's display fields as a recent search, or handle a tap.
 */
package com.app.foodappuser.Utilities.InterFaces;

public interface OutletAdapterInterface {
    void setRecentSearches(String outletName, String restaurantId, String cuisines, String min, String rating, String costfortwo, String coupon, String description);

    void onClick();
}
