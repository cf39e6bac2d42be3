/*
 * Dish row events for adding, removing or customizing a dish; each carries an onDatabaseAdded that
 * the handler calls back with a Bundle.
 */
package com.app.foodappuser.Utilities.InterFaces;

import com.app.foodappuser.Model.Response.ListDishesResponse.DishItems;

public interface DishesAdapterInterface {
    void onIncreased(DishItems dishItem, onDatabaseAdded onDatabaseAdded);

    void onDecreased(DishItems dishItem, boolean isCustomizableDish, onDatabaseAdded onDatabaseAdded);

    void onCustomization(DishItems dishItem, onDatabaseAdded onDatabaseAdded);
}
