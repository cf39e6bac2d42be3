/*
 * Room entity for the categoryItems table that stores a category's name and id under a row key
 * Room generates.
 */
package com.app.foodappuser.Entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "categoryItems")
public class CategoryItems {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String categoryName;

    public String categoryId;
}
