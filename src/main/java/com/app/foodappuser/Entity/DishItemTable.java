/*
 * Room entity for the dishItems table, one row per dish with its name, ids, prices and quantity.
 * isVeg and isCustomizable are stored as int columns.
 */
package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dishItems")
public class DishItemTable {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String dishName;

    public String dishId;

    public String displayPrice;

    public int isVeg;

    public int isCustomizable;

    public double price;

    public double quantity;

    public double totalPrice;
}
