/*
 * Room entity mapped to the orderCart table, with one row per cart holding its outlet id, total
 * amount and item count; Room assigns id on insert.
 */
package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "orderCart")
public class CartDetails {
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "outlet_id")
    public String outletId;

    @ColumnInfo(name = "total_amount")
    public double totalAmount;

    @ColumnInfo(name = "total_items")
    public double totalItems;
}
