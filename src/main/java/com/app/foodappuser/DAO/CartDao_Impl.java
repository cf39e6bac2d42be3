/*
 * Reads and writes a local cart spread over four tables: dish rows, customizations that point at a
 * dish row through dish_items_id, elements that point at a customization through
 * dish_customization_items_id, and one summary row per outlet; it can also empty CategoryItems.
 * The constructor builds one insertion adapter per entity and one reusable statement per fixed
 * delete or update. Each method then binds its arguments into one of these, runs it in its own
 * transaction and hands it back in finally. Every call blocks the calling thread, and Room refuses
 * it on the main thread unless the database allows main-thread queries.
 */
package com.app.foodappuser.DAO;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.foodappuser.Entity.CartDetails;
import com.app.foodappuser.Entity.DishCustomizationItems;
import com.app.foodappuser.Entity.DishElementItems;
import com.app.foodappuser.Entity.DishItemTable;

import java.lang.Override;
import java.lang.String;

/**
 * CartDao over the tables that AppDataBase_Impl creates. Parameters bind by position, in the order the
 * callers pass them (see the SQL of each statement).
 */
public final class CartDao_Impl implements CartDao {
	/**
	 * Owns the connection and the transactions; every adapter and statement below compiles its SQL
	 * against it.
	 */
	private final RoomDatabase __db;

	/**
	 * Each insertion adapter keeps one compiled INSERT and rebinds it for every entity passed in,
	 * so a batch of many entities costs one compile.
	 */
	private final EntityInsertionAdapter<DishItemTable> __insertionAdapterOfDishItemTable;

	private final EntityInsertionAdapter<DishCustomizationItems> __insertionAdapterOfDishCustomizationItems;

	private final EntityInsertionAdapter<DishElementItems> __insertionAdapterOfDishElementItems;

	private final EntityInsertionAdapter<CartDetails> __insertionAdapterOfCartDetails;

	/**
	 * Each SharedSQLiteStatement hands out one cached compiled statement through acquire and takes
	 * it back through release; a method must release what it acquired even when execution throws,
	 * or later calls keep compiling fresh statements.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteDishItem;

	private final SharedSQLiteStatement __preparedStmtOfDeleteDishItemTable;

	private final SharedSQLiteStatement __preparedStmtOfDeleteDishElementItemsTable;

	private final SharedSQLiteStatement __preparedStmtOfDeleteDishCustomizationItemsTable;

	private final SharedSQLiteStatement __preparedStmtOfDeleteCartDetailsTable;

	private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryItemsTable;

	/**
	 * The update statements use plain positional placeholders, so the order in which a method
	 * binds its arguments alone decides which column each value lands in.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateDishItems;

	private final SharedSQLiteStatement __preparedStmtOfUpdateDish;

	private final SharedSQLiteStatement __preparedStmtOfUpdateDishItem;

	private final SharedSQLiteStatement __preparedStmtOfDeleteDish;

	private final SharedSQLiteStatement __preparedStmtOfUpdateCartDetails;

	private final SharedSQLiteStatement __preparedStmtOfUpdateTotalAmount;

	/**
	 * Only builds the adapters and statements; each createQuery runs later, when Room first needs
	 * the compiled statement.
	 */
	public CartDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfDishItemTable = new EntityInsertionAdapter<DishItemTable>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) writes NULL into id when the entity's id is 0 and any other id as
				// given; OR ABORT makes a constraint failure throw and undo this statement.
				return "INSERT OR ABORT INTO `DishItemTable` (`id`,`dish_id`,`dish_name`,`is_veg`,`is_customizable`,`total_price`,`price`,`quantity`,`display_price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, DishItemTable value) {
				// Position 1 must be the id to match the nullif placeholder, and the rest follow
				// the column list; nullable strings bind NULL explicitly because bindString does
				// not accept null.
				stmt.bindLong(1, value.id);
				if (value.dishId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.dishId);
				}
				if (value.dishName == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.dishName);
				}
				// The two flags are bound as integers, and getInt reads them back the same way.
				stmt.bindLong(4, value.isVeg);
				stmt.bindLong(5, value.isCustomizable);
				// Prices and quantity bind as doubles, and every read of this table uses getDouble
				// for them, so a quantity such as 1.5 round-trips unchanged.
				stmt.bindDouble(6, value.totalPrice);
				stmt.bindDouble(7, value.price);
				stmt.bindDouble(8, value.quantity);
				if (value.displayPrice == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.displayPrice);
				}
			}
		};
		// Three integer columns, so there is no null handling; getCustomizationItems later selects
		// these rows by dish_items_id.
		this.__insertionAdapterOfDishCustomizationItems = new EntityInsertionAdapter<DishCustomizationItems>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `DishCustomizationItems` (`id`,`dish_items_id`,`customizable_id`) VALUES (nullif(?, 0),?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, DishCustomizationItems value) {
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.dishItemsId);
				stmt.bindLong(3, value.customizableId);
			}
		};
		// Only element_name may be NULL here; getDishElements later selects these rows by
		// dish_customization_items_id.
		this.__insertionAdapterOfDishElementItems = new EntityInsertionAdapter<DishElementItems>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `DishElementItems` (`id`,`dish_customization_items_id`,`element_id`,`element_name`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, DishElementItems value) {
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.dishCustomizationItemsId);
				stmt.bindLong(3, value.elementId);
				if (value.elementName == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.elementName);
				}
			}
		};
		// total_items binds as a double like total_amount; outlet_id is the column checkOutlet
		// searches on.
		this.__insertionAdapterOfCartDetails = new EntityInsertionAdapter<CartDetails>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `CartDetails` (`id`,`outlet_id`,`total_items`,`total_amount`) VALUES (nullif(?, 0),?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, CartDetails value) {
				stmt.bindLong(1, value.id);
				if (value.outletId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.outletId);
				}
				stmt.bindDouble(3, value.totalItems);
				stmt.bindDouble(4, value.totalAmount);
			}
		};
		// Matches on dish_id, so it removes every row for that dish, whether there is one or
		// several.
		this.__preparedStmtOfDeleteDishItem = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM DishItemTable WHERE dish_id = ?";
				return _query;
			}
		};
		// No WHERE clause: removes every row of DishItemTable in a single statement.
		this.__preparedStmtOfDeleteDishItemTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM DishItemTable";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteDishElementItemsTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM DishElementItems";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteDishCustomizationItemsTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM DishCustomizationItems";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteCartDetailsTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM CartDetails";
				return _query;
			}
		};
		// CategoryItems is not among the entities this class inserts or reads; it is only cleared,
		// through the same pattern as the other tables.
		this.__preparedStmtOfDeleteCategoryItemsTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM CategoryItems";
				return _query;
			}
		};
		// Placeholders in order: new quantity, new total_price, new display_price, then the row id
		// in WHERE.
		this.__preparedStmtOfUpdateDishItems = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE DishItemTable SET quantity = ?, total_price = ?, display_price = ? WHERE id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateDish = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Numbered placeholders: binding index 1 is the WHERE id and index 2 the new
				// quantity, whatever their order in the text.
				final String _query = "UPDATE DishItemTable SET quantity = ?2 WHERE id = ?1";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateDishItem = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Same SET list as the statement above, but rows are found by dish_id, so several
				// rows can change at once.
				final String _query = "UPDATE DishItemTable SET quantity = ?, total_price = ?, display_price = ? WHERE dish_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteDish = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Matches the id column, unlike the dish_id delete above.
				final String _query = "DELETE FROM DishItemTable WHERE id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateCartDetails = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholders in order: total_amount, total_items, then the outlet_id that picks
				// the rows.
				final String _query = "UPDATE CartDetails SET total_amount = ?, total_items = ? WHERE outlet_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateTotalAmount = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Targets DishItemTable, not CartDetails: rewrites total_price of the row whose id
				// matches.
				final String _query = "UPDATE DishItemTable SET total_price = ? WHERE id = ?";
				return _query;
			}
		};
	}

	@Override
	public long[] insertDishItem(final DishItemTable... dishItemTables) {
		// Room check that throws IllegalStateException when called from a coroutine context
		// inherited from a suspending transaction but outside that transaction.
		__db.assertNotSuspendingTransaction();
		// The whole varargs batch shares one transaction: if any entity fails OR ABORT, the
		// exception skips setTransactionSuccessful and endTransaction rolls back the rows already
		// written in this call.
		__db.beginTransaction();
		try {
			// Returns an array as long as the arguments, where result[i] is the row id written for
			// dishItemTables[i]; an empty call writes nothing and returns a zero-length array.
			long[] _result = __insertionAdapterOfDishItemTable.insertAndReturnIdsArray(dishItemTables);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			// Runs on every path; without the success mark set above, ending the transaction rolls
			// it back.
			__db.endTransaction();
		}
	}

	@Override
	public long[] insertDishCustomizationItems(final DishCustomizationItems... dishCustomizationItems) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Same all-or-nothing batch as insertDishItem; result[i] is the row id for
			// dishCustomizationItems[i].
			long[] _result = __insertionAdapterOfDishCustomizationItems.insertAndReturnIdsArray(dishCustomizationItems);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public long[] insertDishElementCustomizationItems(final DishElementItems... dishElementItems) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Same all-or-nothing batch; result[i] is the row id for dishElementItems[i], and an
			// empty call returns a zero-length array.
			long[] _result = __insertionAdapterOfDishElementItems.insertAndReturnIdsArray(dishElementItems);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public long[] insertOutletId(final CartDetails... cartDetails) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Inserts whole CartDetails rows; if two rows end up with the same outlet_id,
			// checkOutlet returns only the first one the cursor yields.
			long[] _result = __insertionAdapterOfCartDetails.insertAndReturnIdsArray(cartDetails);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteDishItem(final String id) {
		__db.assertNotSuspendingTransaction();
		// Acquire returns the cached compiled statement, or a fresh one while another caller still
		// holds the cache.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishItem.acquire();
		// A null id binds SQL NULL, and dish_id = NULL is never true, so nothing is deleted.
		if (id == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, id);
		}
		__db.beginTransaction();
		try {
			// The affected row count is dropped, so callers cannot tell whether any row matched.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Released after the transaction ends and inside finally, so the cached statement is
			// freed even when the delete throws.
			__preparedStmtOfDeleteDishItem.release(_stmt);
		}
	}

	@Override
	public void deleteDishItemTable() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishItemTable.acquire();
		__db.beginTransaction();
		try {
			// This statement touches DishItemTable alone; customizations and elements are cleared
			// by their own methods.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteDishItemTable.release(_stmt);
		}
	}

	@Override
	public void deleteDishElementItemsTable() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishElementItemsTable.acquire();
		__db.beginTransaction();
		try {
			// Each clear runs in its own transaction, so clearing several tables one method at a
			// time commits each separately and a failure midway leaves the earlier tables already
			// empty.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteDishElementItemsTable.release(_stmt);
		}
	}

	@Override
	public void deleteDishCustomizationItemsTable() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishCustomizationItemsTable.acquire();
		__db.beginTransaction();
		try {
			// Clears every customization row regardless of which dish it referenced.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteDishCustomizationItemsTable.release(_stmt);
		}
	}

	@Override
	public void deleteCartDetailsTable() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartDetailsTable.acquire();
		__db.beginTransaction();
		try {
			// Afterwards getCartDetails and checkOutlet return null and getOutlet returns a
			// zero-length array.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteCartDetailsTable.release(_stmt);
		}
	}

	@Override
	public void deleteCategoryItemsTable() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryItemsTable.acquire();
		__db.beginTransaction();
		try {
			// Same single-statement clear as the others, applied to CategoryItems.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteCategoryItemsTable.release(_stmt);
		}
	}

	/**
	 * Binds by position into quantity, total_price, display_price, then WHERE id: price sets
	 * quantity, id sets total_price, displayPriceNext sets display_price and price1 selects the
	 * row. For example, (3.0, "240", "240.00", 7) writes quantity 3.0, total_price "240" and
	 * display_price "240.00" into the row with id 7.
	 */
	@Override
	public void updateDishItems(final double price, final String id, final String displayPriceNext, final int price1) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDishItems.acquire();
		_stmt.bindDouble(1, price);
		if (id == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, id);
		}
		if (displayPriceNext == null) {
			_stmt.bindNull(3);
		} else {
			_stmt.bindString(3, displayPriceNext);
		}
		// price1 is the WHERE id; a value that matches no row changes nothing and raises no error.
		_stmt.bindLong(4, price1);
		__db.beginTransaction();
		try {
			// Bindings are all set before the transaction opens; only the execution runs inside
			// it.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateDishItems.release(_stmt);
		}
	}

	/**
	 * id binds ?1, the WHERE id, and price binds ?2, the new quantity; updateDish("7", 2) sets
	 * quantity 2 on the row with id 7.
	 */
	@Override
	public void updateDish(final String id, final int price) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDish.acquire();
		if (id == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, id);
		}
		_stmt.bindLong(2, price);
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateDish.release(_stmt);
		}
	}

	/**
	 * Positions follow the SQL: totalAmount sets quantity, id sets total_price, outletId sets
	 * display_price, and displayPrice is the dish_id that picks every matching row; a null in that
	 * last argument matches nothing.
	 */
	@Override
	public void updateDishItem(final double totalAmount, final String id, final String outletId, final String displayPrice) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDishItem.acquire();
		_stmt.bindDouble(1, totalAmount);
		if (id == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, id);
		}
		if (outletId == null) {
			_stmt.bindNull(3);
		} else {
			_stmt.bindString(3, outletId);
		}
		if (displayPrice == null) {
			_stmt.bindNull(4);
		} else {
			_stmt.bindString(4, displayPrice);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateDishItem.release(_stmt);
		}
	}

	/**
	 * The argument is compared with DishItemTable.id, so it deletes the rows with that id; a null
	 * deletes nothing.
	 */
	@Override
	public void deleteDish(final String outletId) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDish.acquire();
		if (outletId == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, outletId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteDish.release(_stmt);
		}
	}

	/**
	 * Positions follow the SQL: outletId fills total_amount, totalAmount fills total_items, and
	 * totalItems is the outlet_id that selects rows. All three bind as strings, so the two total
	 * columns, which inserts fill with doubles, receive text here.
	 */
	@Override
	public void updateCartDetails(final String outletId, final String totalAmount, final String totalItems) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartDetails.acquire();
		if (outletId == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, outletId);
		}
		if (totalAmount == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, totalAmount);
		}
		if (totalItems == null) {
			_stmt.bindNull(3);
		} else {
			_stmt.bindString(3, totalItems);
		}
		__db.beginTransaction();
		try {
			// A value with no matching outlet_id row changes nothing; this method never inserts a
			// summary row.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateCartDetails.release(_stmt);
		}
	}

	/**
	 * Writes totalAmount into DishItemTable.total_price of the row whose id equals outletId;
	 * CartDetails is not touched.
	 */
	@Override
	public void updateTotalAmount(final double totalAmount, final String outletId) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalAmount.acquire();
		_stmt.bindDouble(1, totalAmount);
		if (outletId == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, outletId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateTotalAmount.release(_stmt);
		}
	}

	@Override
	public CartDetails getCartDetails() {
		// No WHERE and no ORDER BY: with several outlet rows, the result is whichever row the
		// cursor yields first.
		final String _sql = "SELECT * FROM CartDetails";
		// Pooled query object holding zero arguments; the release in finally returns it to the
		// pool.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		// false asks for no cursor copy and null passes no cancellation signal, so the cursor
		// reads straight from the database.
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Column positions are looked up by name once, before any row is read; a missing
			// column throws IllegalArgumentException instead of reading the wrong slot.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
			final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
			final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
			final CartDetails _result;
			// Only the first row is read; an empty table gives null, so callers must check for it.
			if(_cursor.moveToFirst()) {
				final CartDetails _item;
				_item = new CartDetails();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfOutletId)) {
					_item.outletId = null;
				} else {
					_item.outletId = _cursor.getString(_cursorIndexOfOutletId);
				}
				// Totals come back as doubles, matching how insertOutletId binds them.
				_item.totalItems = _cursor.getDouble(_cursorIndexOfTotalItems);
				_item.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed and the query released on every path, including exceptions
			// thrown while reading.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishCustomizationItems[] getCustomizationItems(final int Id) {
		final String _sql = "SELECT * FROM DishCustomizationItems WHERE dish_items_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// Rows match on dish_items_id, the reference to a dish row, not on their own id.
		_statement.bindLong(1, Id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_items_id");
			final int _cursorIndexOfCustomizableId = CursorUtil.getColumnIndexOrThrow(_cursor, "customizable_id");
			// Sized from getCount and filled in cursor order, so no match gives a zero-length
			// array, never null.
			final DishCustomizationItems[] _result = new DishCustomizationItems[_cursor.getCount()];
			int _index = 0;
			while(_cursor.moveToNext()) {
				final DishCustomizationItems _item;
				_item = new DishCustomizationItems();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				_item.dishItemsId = _cursor.getInt(_cursorIndexOfDishItemsId);
				_item.customizableId = _cursor.getInt(_cursorIndexOfCustomizableId);
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishElementItems[] getDishElements(final int Id) {
		final String _sql = "SELECT * FROM DishElementItems WHERE dish_customization_items_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		_statement.bindLong(1, Id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishCustomizationItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_customization_items_id");
			final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
			final int _cursorIndexOfElementName = CursorUtil.getColumnIndexOrThrow(_cursor, "element_name");
			final DishElementItems[] _result = new DishElementItems[_cursor.getCount()];
			int _index = 0;
			while(_cursor.moveToNext()) {
				final DishElementItems _item;
				_item = new DishElementItems();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				_item.dishCustomizationItemsId = _cursor.getInt(_cursorIndexOfDishCustomizationItemsId);
				_item.elementId = _cursor.getInt(_cursorIndexOfElementId);
				// element_name is the only column that can come back NULL, so only it is
				// null-checked.
				if (_cursor.isNull(_cursorIndexOfElementName)) {
					_item.elementName = null;
				} else {
					_item.elementName = _cursor.getString(_cursorIndexOfElementName);
				}
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishItemTable getDishItemQuantity(final String dishId) {
		final String _sql = "SELECT * FROM DishItemTable WHERE dish_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (dishId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, dishId);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
			final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
			final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_veg");
			final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
			final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
			final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
			final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "display_price");
			final DishItemTable _result;
			// Further rows with the same dish_id are ignored; getDishItemId returns all of them.
			if(_cursor.moveToFirst()) {
				final DishItemTable _item;
				_item = new DishItemTable();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfDishId)) {
					_item.dishId = null;
				} else {
					_item.dishId = _cursor.getString(_cursorIndexOfDishId);
				}
				if (_cursor.isNull(_cursorIndexOfDishName)) {
					_item.dishName = null;
				} else {
					_item.dishName = _cursor.getString(_cursorIndexOfDishName);
				}
				_item.isVeg = _cursor.getInt(_cursorIndexOfIsVeg);
				_item.isCustomizable = _cursor.getInt(_cursorIndexOfIsCustomizable);
				_item.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
				_item.price = _cursor.getDouble(_cursorIndexOfPrice);
				// Quantity is read as a double, so an update that bound 2 reads back as 2.0.
				_item.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
				if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
					_item.displayPrice = null;
				} else {
					_item.displayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
				}
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishItemTable getDishItems(final String id) {
		final String _sql = "SELECT * FROM DishItemTable WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (id == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
			final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
			final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_veg");
			final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
			final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
			final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
			final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "display_price");
			final DishItemTable _result;
			// Null when no row has this id.
			if(_cursor.moveToFirst()) {
				final DishItemTable _item;
				_item = new DishItemTable();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfDishId)) {
					_item.dishId = null;
				} else {
					_item.dishId = _cursor.getString(_cursorIndexOfDishId);
				}
				if (_cursor.isNull(_cursorIndexOfDishName)) {
					_item.dishName = null;
				} else {
					_item.dishName = _cursor.getString(_cursorIndexOfDishName);
				}
				_item.isVeg = _cursor.getInt(_cursorIndexOfIsVeg);
				_item.isCustomizable = _cursor.getInt(_cursorIndexOfIsCustomizable);
				_item.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
				_item.price = _cursor.getDouble(_cursorIndexOfPrice);
				_item.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
				if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
					_item.displayPrice = null;
				} else {
					_item.displayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
				}
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishItemTable[] getAllDishItems() {
		final String _sql = "SELECT * FROM DishItemTable";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
			final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
			final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_veg");
			final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
			final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
			final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
			final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "display_price");
			// The array length is fixed by getCount before the loop, so each cursor row fills
			// exactly one slot.
			final DishItemTable[] _result = new DishItemTable[_cursor.getCount()];
			int _index = 0;
			while(_cursor.moveToNext()) {
				final DishItemTable _item;
				_item = new DishItemTable();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfDishId)) {
					_item.dishId = null;
				} else {
					_item.dishId = _cursor.getString(_cursorIndexOfDishId);
				}
				if (_cursor.isNull(_cursorIndexOfDishName)) {
					_item.dishName = null;
				} else {
					_item.dishName = _cursor.getString(_cursorIndexOfDishName);
				}
				_item.isVeg = _cursor.getInt(_cursorIndexOfIsVeg);
				_item.isCustomizable = _cursor.getInt(_cursorIndexOfIsCustomizable);
				_item.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
				_item.price = _cursor.getDouble(_cursorIndexOfPrice);
				_item.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
				if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
					_item.displayPrice = null;
				} else {
					_item.displayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
				}
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public CartDetails checkOutlet(final String outletId) {
		final String _sql = "SELECT * FROM CartDetails WHERE outlet_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (outletId == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, outletId);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
			final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
			final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
			final CartDetails _result;
			// Only the first match is read, so any further rows for the same outlet are ignored.
			if(_cursor.moveToFirst()) {
				final CartDetails _item;
				_item = new CartDetails();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfOutletId)) {
					_item.outletId = null;
				} else {
					_item.outletId = _cursor.getString(_cursorIndexOfOutletId);
				}
				_item.totalItems = _cursor.getDouble(_cursorIndexOfTotalItems);
				_item.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
				_result = _item;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public CartDetails[] getOutlet() {
		final String _sql = "SELECT * FROM CartDetails";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_id");
			final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
			final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
			// Zero-length array when the table is empty, never null.
			final CartDetails[] _result = new CartDetails[_cursor.getCount()];
			int _index = 0;
			while(_cursor.moveToNext()) {
				final CartDetails _item;
				_item = new CartDetails();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfOutletId)) {
					_item.outletId = null;
				} else {
					_item.outletId = _cursor.getString(_cursorIndexOfOutletId);
				}
				_item.totalItems = _cursor.getDouble(_cursorIndexOfTotalItems);
				_item.totalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishItemTable[] getDishItem(final String id) {
		final String _sql = "SELECT * FROM DishItemTable WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (id == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
			final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
			final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_veg");
			final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
			final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
			final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
			final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "display_price");
			final DishItemTable[] _result = new DishItemTable[_cursor.getCount()];
			int _index = 0;
			// Rows are copied in cursor order, with the nullable string columns null-checked one
			// by one.
			while(_cursor.moveToNext()) {
				final DishItemTable _item;
				_item = new DishItemTable();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfDishId)) {
					_item.dishId = null;
				} else {
					_item.dishId = _cursor.getString(_cursorIndexOfDishId);
				}
				if (_cursor.isNull(_cursorIndexOfDishName)) {
					_item.dishName = null;
				} else {
					_item.dishName = _cursor.getString(_cursorIndexOfDishName);
				}
				_item.isVeg = _cursor.getInt(_cursorIndexOfIsVeg);
				_item.isCustomizable = _cursor.getInt(_cursorIndexOfIsCustomizable);
				_item.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
				_item.price = _cursor.getDouble(_cursorIndexOfPrice);
				_item.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
				if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
					_item.displayPrice = null;
				} else {
					_item.displayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
				}
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public DishItemTable[] getDishItemId(final String id) {
		final String _sql = "SELECT * FROM DishItemTable WHERE dish_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		if (id == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
			final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
			final int _cursorIndexOfIsVeg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_veg");
			final int _cursorIndexOfIsCustomizable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_customizable");
			final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
			final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
			final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "display_price");
			// No match, or a null id, gives a zero-length array rather than null.
			final DishItemTable[] _result = new DishItemTable[_cursor.getCount()];
			int _index = 0;
			while(_cursor.moveToNext()) {
				final DishItemTable _item;
				_item = new DishItemTable();
				_item.id = _cursor.getInt(_cursorIndexOfId);
				if (_cursor.isNull(_cursorIndexOfDishId)) {
					_item.dishId = null;
				} else {
					_item.dishId = _cursor.getString(_cursorIndexOfDishId);
				}
				if (_cursor.isNull(_cursorIndexOfDishName)) {
					_item.dishName = null;
				} else {
					_item.dishName = _cursor.getString(_cursorIndexOfDishName);
				}
				_item.isVeg = _cursor.getInt(_cursorIndexOfIsVeg);
				_item.isCustomizable = _cursor.getInt(_cursorIndexOfIsCustomizable);
				_item.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
				_item.price = _cursor.getDouble(_cursorIndexOfPrice);
				_item.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
				if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
					_item.displayPrice = null;
				} else {
					_item.displayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
				}
				_result[_index] = _item;
				_index ++;
			}
			return _result;
		} finally {
			// Cursor closed and query returned to the pool even if mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}

}
