/*
 * Declares the cart storage operations: inserting dishes, their customizations and customization
 * elements, recording the cart's outlet and totals, reading these back, updating prices and
 * totals, and clearing each table on its own. AppDataBase_Impl hands out one shared CartDao_Impl
 * for it, over the CategoryItems, DishCustomizationItems, DishElementItems, DishItemTable and
 * CartDetails tables that it creates.
 */
package com.app.foodappuser.DAO;

import com.app.foodappuser.Entity.CartDetails;
import com.app.foodappuser.Entity.DishCustomizationItems;
import com.app.foodappuser.Entity.DishElementItems;
import com.app.foodappuser.Entity.DishItemTable;

public interface CartDao {

    public long[] insertDishItem(DishItemTable... dishItemTables);

    public long[] insertDishCustomizationItems(DishCustomizationItems... dishCustomizationItems);

    public long[] insertDishElementCustomizationItems(DishElementItems... dishElementItems);


    public long[] insertOutletId(CartDetails... cartDetails);

    public CartDetails getCartDetails();


    public DishCustomizationItems[] getCustomizationItems(int Id);


    public DishElementItems[] getDishElements(int Id);


    void deleteDishItem(String id);

    void deleteDishItemTable();

    void deleteDishElementItemsTable();

    void deleteDishCustomizationItemsTable();

    void deleteCartDetailsTable();


    /**
     * CategoryItems is the one table this interface clears but never inserts into or reads.
     */
    void deleteCategoryItemsTable();

    void updateDishItems(double price, String id, String displayPriceNext,int price1) ;

    void updateDish(String id, int price) ;


    void updateDishItem(double totalAmount, String id, String outletId, String displayPrice) ;



    void deleteDish(String outletId) ;

    DishItemTable getDishItemQuantity(String dishId);

    DishItemTable getDishItems(String id) ;

    DishItemTable[] getAllDishItems();

    void updateCartDetails(String outletId, String totalAmount, String totalItems);

    void updateTotalAmount(double totalAmount, String outletId);

    CartDetails checkOutlet(String  outletId);

    CartDetails[] getOutlet();

    DishItemTable[] getDishItem(String id);

    DishItemTable[] getDishItemId(String id);
}
