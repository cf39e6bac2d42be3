/*
 * Cart row events: increase and customize pass the Dish and a callback, while decrease and delete
 * pass the cart id, quantity and uuId.
 */
package com.app.foodappuser.Utilities.InterFaces;

import com.app.foodappuser.Model.Response.ViewCartResponse.Dish;

public interface ViewCartDishesAdapterInterface {
    void onIncreased(Dish items, onDatabaseAdded onDatabaseAdded);

    void onDecreased(int cartId, int quantity, String uuId);

    void onCustomization(Dish items, onDatabaseAdded onDatabaseAdded);

    void onDeleted(int cartId, int quantity, String uuId);
}
