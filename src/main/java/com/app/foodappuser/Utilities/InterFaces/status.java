package com.app.foodappuser.Utilities.InterFaces;

/**
 * A listener type RestaurantDetailsActivity keeps; nothing calls it.
 */
public interface status {
}
