package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "orderCart")
public class CartDetails {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String outletId;

    public double totalAmount;

    public double totalItems;
}
