/*
 * Builds and opens the cart database on top of the AppDataBase contract. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and checks five tables, and it records the open
 * database and starts change tracking each time the database opens. createInvalidationTracker
 * names the same five tables, so writes to them notify observers. clearAllTables empties every
 * table in a single transaction. cartDao lazily creates one CartDao_Impl and shares it across
 * threads.
 */
package com.app.foodappuser.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.foodappuser.DAO.CartDao;
import com.app.foodappuser.DAO.CartDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
	/**
	 * Volatile so that a thread on the unsynchronized fast path in cartDao sees a fully built
	 * CartDao_Impl once another thread has published it.
	 */
	private volatile CartDao _cartDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate is built for schema version 1. The first hash passed after it is the
		// identity that createAllTables also writes into room_master_table, so a schema change
		// must update both strings together.
		RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// There are no foreign keys, so dish_items_id and dish_customization_items_id are
				// plain integer columns. Deleting a dish row therefore leaves its customization
				// and element rows in place.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT, `category_name` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DishCustomizationItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dish_items_id` INTEGER NOT NULL, `customizable_id` INTEGER NOT NULL)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DishElementItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dish_customization_items_id` INTEGER NOT NULL, `element_id` INTEGER NOT NULL, `element_name` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `DishItemTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dish_id` TEXT, `dish_name` TEXT, `is_veg` INTEGER NOT NULL, `is_customizable` INTEGER NOT NULL, `total_price` REAL NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `display_price` TEXT)");
				_db.execSQL("CREATE TABLE IF NOT EXISTS `CartDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outlet_id` TEXT, `total_items` REAL NOT NULL, `total_amount` REAL NOT NULL)");
				// room_master_table keeps one row under the fixed id 42. INSERT OR REPLACE
				// overwrites that row instead of adding a second one, so the stored hash is always
				// the latest one.
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5afa8da19635eabc3bcaf53571ef0dad')");
			}

			// This drops every entity table but leaves room_master_table, and only then notifies
			// registered callbacks that a destructive migration took place.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `CategoryItems`");
				_db.execSQL("DROP TABLE IF EXISTS `DishCustomizationItems`");
				_db.execSQL("DROP TABLE IF EXISTS `DishElementItems`");
				_db.execSQL("DROP TABLE IF EXISTS `DishItemTable`");
				_db.execSQL("DROP TABLE IF EXISTS `CartDetails`");
				// mCallbacks is null when no callbacks were registered, so every notification loop
				// checks for null before it iterates.
				if (AppDataBase_Impl.this.mCallbacks != null) {
					int _size = AppDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			// This runs after the tables exist and only forwards the creation event to the
			// registered callbacks.
			@Override
			protected void onCreate(SupportSQLiteDatabase _db) {
				if (AppDataBase_Impl.this.mCallbacks != null) {
					int _size = AppDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			// The database is stored and the invalidation tracker set up before any callback runs,
			// so a callback that queries or observes tables finds both ready.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				AppDataBase_Impl.this.mDatabase = _db;
				AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
				if (AppDataBase_Impl.this.mCallbacks != null) {
					int _size = AppDataBase_Impl.this.mCallbacks.size();
					for (int _i = 0; _i < _size; _i++) {
						AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			// FTS sync triggers are removed before a migration step runs.
			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				DBUtil.dropFtsSyncTriggers(_db);
			}

			// Nothing needs restoring after migration because no triggers or views are defined.
			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}

			// Checks each table in turn by building the expected TableInfo, reading the real one
			// with TableInfo.read and comparing them. The first mismatch returns a failed result
			// with both descriptions, and the remaining tables are not checked. Success at the end
			// needs all five tables to match.
			@Override
			protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				HashMap<String, TableInfo.Column> _columnsCategoryItems = new HashMap<String, TableInfo.Column>(3);
				// The Column arguments are name, type, notNull, primary key position and default
				// value. Here id is NOT NULL and the first key column (position 1), while
				// category_id is nullable with position 0, meaning it is outside the key.
				_columnsCategoryItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsCategoryItems.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsCategoryItems.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// These sets are empty because TableInfo.equals also compares foreign keys and
				// indices, and the created tables have none. Adding either one to the SQL without
				// adding it here would fail validation.
				HashSet<TableInfo.ForeignKey> _foreignKeysCategoryItems = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesCategoryItems = new HashSet<TableInfo.Index>(0);
				TableInfo _infoCategoryItems = new TableInfo("CategoryItems", _columnsCategoryItems, _foreignKeysCategoryItems, _indicesCategoryItems);
				TableInfo _existingCategoryItems = TableInfo.read(_db, "CategoryItems");
				if (! _infoCategoryItems.equals(_existingCategoryItems)) {
					return new RoomOpenHelper.ValidationResult(false, "CategoryItems(com.app.foodappuser.Entity.CategoryItems).\n"
							+ " Expected:\n" + _infoCategoryItems + "\n"
							+ " Found:\n" + _existingCategoryItems);
				}
				HashMap<String, TableInfo.Column> _columnsDishCustomizationItems = new HashMap<String, TableInfo.Column>(3);
				_columnsDishCustomizationItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishCustomizationItems.put("dish_items_id", new TableInfo.Column("dish_items_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishCustomizationItems.put("customizable_id", new TableInfo.Column("customizable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet<TableInfo.ForeignKey> _foreignKeysDishCustomizationItems = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesDishCustomizationItems = new HashSet<TableInfo.Index>(0);
				TableInfo _infoDishCustomizationItems = new TableInfo("DishCustomizationItems", _columnsDishCustomizationItems, _foreignKeysDishCustomizationItems, _indicesDishCustomizationItems);
				TableInfo _existingDishCustomizationItems = TableInfo.read(_db, "DishCustomizationItems");
				if (! _infoDishCustomizationItems.equals(_existingDishCustomizationItems)) {
					return new RoomOpenHelper.ValidationResult(false, "DishCustomizationItems(com.app.foodappuser.Entity.DishCustomizationItems).\n"
							+ " Expected:\n" + _infoDishCustomizationItems + "\n"
							+ " Found:\n" + _existingDishCustomizationItems);
				}
				HashMap<String, TableInfo.Column> _columnsDishElementItems = new HashMap<String, TableInfo.Column>(4);
				_columnsDishElementItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishElementItems.put("dish_customization_items_id", new TableInfo.Column("dish_customization_items_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishElementItems.put("element_id", new TableInfo.Column("element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishElementItems.put("element_name", new TableInfo.Column("element_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet<TableInfo.ForeignKey> _foreignKeysDishElementItems = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesDishElementItems = new HashSet<TableInfo.Index>(0);
				TableInfo _infoDishElementItems = new TableInfo("DishElementItems", _columnsDishElementItems, _foreignKeysDishElementItems, _indicesDishElementItems);
				TableInfo _existingDishElementItems = TableInfo.read(_db, "DishElementItems");
				if (! _infoDishElementItems.equals(_existingDishElementItems)) {
					return new RoomOpenHelper.ValidationResult(false, "DishElementItems(com.app.foodappuser.Entity.DishElementItems).\n"
							+ " Expected:\n" + _infoDishElementItems + "\n"
							+ " Found:\n" + _existingDishElementItems);
				}
				// This is the widest table, with nine columns. quantity is declared REAL and NOT
				// NULL, so the expected entry must say exactly that, or an existing database built
				// from createAllTables will not match.
				HashMap<String, TableInfo.Column> _columnsDishItemTable = new HashMap<String, TableInfo.Column>(9);
				_columnsDishItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("dish_id", new TableInfo.Column("dish_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("dish_name", new TableInfo.Column("dish_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("is_veg", new TableInfo.Column("is_veg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("is_customizable", new TableInfo.Column("is_customizable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsDishItemTable.put("display_price", new TableInfo.Column("display_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet<TableInfo.ForeignKey> _foreignKeysDishItemTable = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesDishItemTable = new HashSet<TableInfo.Index>(0);
				TableInfo _infoDishItemTable = new TableInfo("DishItemTable", _columnsDishItemTable, _foreignKeysDishItemTable, _indicesDishItemTable);
				TableInfo _existingDishItemTable = TableInfo.read(_db, "DishItemTable");
				if (! _infoDishItemTable.equals(_existingDishItemTable)) {
					return new RoomOpenHelper.ValidationResult(false, "DishItemTable(com.app.foodappuser.Entity.DishItemTable).\n"
							+ " Expected:\n" + _infoDishItemTable + "\n"
							+ " Found:\n" + _existingDishItemTable);
				}
				// total_items is REAL here, just as in the CREATE statement. Any change of column
				// type has to be made in both places.
				HashMap<String, TableInfo.Column> _columnsCartDetails = new HashMap<String, TableInfo.Column>(4);
				_columnsCartDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsCartDetails.put("outlet_id", new TableInfo.Column("outlet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsCartDetails.put("total_items", new TableInfo.Column("total_items", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsCartDetails.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				HashSet<TableInfo.ForeignKey> _foreignKeysCartDetails = new HashSet<TableInfo.ForeignKey>(0);
				HashSet<TableInfo.Index> _indicesCartDetails = new HashSet<TableInfo.Index>(0);
				TableInfo _infoCartDetails = new TableInfo("CartDetails", _columnsCartDetails, _foreignKeysCartDetails, _indicesCartDetails);
				TableInfo _existingCartDetails = TableInfo.read(_db, "CartDetails");
				if (! _infoCartDetails.equals(_existingCartDetails)) {
					return new RoomOpenHelper.ValidationResult(false, "CartDetails(com.app.foodappuser.Entity.CartDetails).\n"
							+ " Expected:\n" + _infoCartDetails + "\n"
							+ " Found:\n" + _existingCartDetails);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "5afa8da19635eabc3bcaf53571ef0dad", "14431bbc5d3e3b6671e2b9b526f8ca1a");
		// The RoomOpenHelper becomes the callback of the SQLite open helper, so SQLite's create,
		// open and upgrade events reach the delegate above.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(helper)
				.build();
		// The configured factory builds the actual SupportSQLiteOpenHelper; this class only
		// supplies its configuration.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	/**
	 * The five table names given here are the tables whose writes notify observers. Both maps are
	 * empty because there are no FTS shadow tables and no views.
	 */
	@Override
	protected InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryItems","DishCustomizationItems","DishElementItems","DishItemTable","CartDetails");
	}

	@Override
	public void clearAllTables() {
		// This throws when called on the main thread, because deleting every row and running
		// VACUUM can take a long time.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// All five deletes run in one transaction. If any execSQL throws,
			// setTransactionSuccessful is skipped and endTransaction rolls the deletes back
			// together.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `CategoryItems`");
			_db.execSQL("DELETE FROM `DishCustomizationItems`");
			_db.execSQL("DELETE FROM `DishElementItems`");
			_db.execSQL("DELETE FROM `DishItemTable`");
			_db.execSQL("DELETE FROM `CartDetails`");
			super.setTransactionSuccessful();
		} finally {
			// These run whether or not the deletes succeeded. The WAL checkpoint writes the
			// changes into the main database file, and its cursor is closed at once so it holds
			// nothing open.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside a transaction, so VACUUM runs only when the caller is
			// not inside an outer transaction.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	/**
	 * This uses double-checked locking. For example, if two threads find _cartDao null, both reach
	 * synchronized; the first creates CartDao_Impl and the second sees it is no longer null, so it
	 * returns the same instance.
	 */
	@Override
	public CartDao cartDao() {
		if (_cartDao != null) {
			return _cartDao;
		} else {
			synchronized(this) {
				if(_cartDao == null) {
					_cartDao = new CartDao_Impl(this);
				}
				return _cartDao;
			}
		}
	}
}
