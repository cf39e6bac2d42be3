/*
 * Room entity for dishElementItems rows that holds an element's name and id plus
 * dishCustomizationItemsId. No foreign-key constraint is declared.
 */
package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dishElementItems")
public class DishElementItems {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int dishCustomizationItemsId;

    public String elementName;

    public int elementId;
}
