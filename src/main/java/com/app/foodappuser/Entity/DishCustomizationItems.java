/*
 * Room entity that pairs two integer ids, dishItemsId and customizableId. It declares no foreign
 * keys, so Room does not check either id.
 */
package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dishCustomizationItems")
public class DishCustomizationItems {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int dishItemsId;

    public int customizableId;
}
