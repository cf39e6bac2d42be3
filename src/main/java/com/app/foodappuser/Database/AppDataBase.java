/*
 * Keeps one Room database for the whole app, holding the five entity tables named in the
 * annotation, and exposes its queries through cartDao(). getAppDatabase builds the database on its
 * first call and returns that same object afterwards. Because the schema version is 1 and no
 * schema file is exported, any change to those entities needs a new version number before Room
 * will open an existing database.
 */
package com.app.foodappuser.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.foodappuser.DAO.CartDao;
import com.app.foodappuser.Entity.CartDetails;
import com.app.foodappuser.Entity.CategoryItems;
import com.app.foodappuser.Entity.DishCustomizationItems;
import com.app.foodappuser.Entity.DishElementItems;
import com.app.foodappuser.Entity.DishItemTable;

/**
 * The local cart database; its callers query it on the main thread.
 */
@Database(entities = {CategoryItems.class, DishCustomizationItems.class, DishElementItems.class, DishItemTable.class, CartDetails.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // The one shared database object; it stays null until the first getAppDatabase call and again
    // after destroyInstance.
    private static AppDataBase INSTANCE;

    public abstract CartDao cartDao();

    // Builds the database lazily, so opening the database file costs nothing until some caller
    // first asks for it.
    public static AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context is used so that this long-lived object never holds an
            // Activity. The name food-cart-database picks the on-disk file that every caller
            // shares.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "food-cart-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    // Drops only the reference, so the next getAppDatabase call builds a new instance.
    public static void destroyInstance() {
        INSTANCE = null;
    }
}
