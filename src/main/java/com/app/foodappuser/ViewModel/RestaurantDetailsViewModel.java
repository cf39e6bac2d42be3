/*
 * Keeps the on-device cart in step with a restaurant's menu screen. Dish lists come from the
 * repository as LiveData, while cart changes go through direct cartDao calls that return their
 * results at once. Each add, repeat or remove edits a DishItemTable row, reports STATUS and
 * QUANTITY in a Bundle, then calls updateCartItems so the CartDetails totals for the outlet match
 * the sum of all rows. A customized dish can hold one row per distinct add-on set, linked through
 * DishCustomizationItems to DishElementItems, so a dish's shown quantity is the sum of its rows.
 * changeQuantity copies those per-dish sums back into the menu response.
 */
package com.app.foodappuser.ViewModel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.foodappuser.Database.AppDataBase;
import com.app.foodappuser.Entity.CartDetails;
import com.app.foodappuser.Entity.DishCustomizationItems;
import com.app.foodappuser.Entity.DishElementItems;
import com.app.foodappuser.Entity.DishItemTable;
import com.app.foodappuser.Model.CartCounts.CountDishandQuantityModel;
import com.app.foodappuser.Model.Custom.SelectedCustomizationsModel;
import com.app.foodappuser.Model.MenuItems.MenuItemsModel;
import com.app.foodappuser.Model.Response.ListDishesResponse.Dish;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishItems;
import com.app.foodappuser.Model.Response.ListDishesResponse.ListDishesResponseModel;
import com.app.foodappuser.Model.Response.ListDishesResponse.SubCategoryValue;
import com.app.foodappuser.Repository.RestaurantDetailsRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;

import java.util.ArrayList;

public class RestaurantDetailsViewModel extends AndroidViewModel {
    private static final String TAG = RestaurantDetailsViewModel.class.getSimpleName();
    RestaurantDetailsRepository restaurantDetailsRepository;
    /**
     * Opened from the application's base context in the constructor; every cart method below reads
     * and writes through its cartDao.
     */
    AppDataBase database;


    public RestaurantDetailsViewModel(@NonNull Application application) {
        super(application);
        restaurantDetailsRepository = new RestaurantDetailsRepository();
        database = AppDataBase.getAppDatabase(getApplication().getBaseContext());
    }

    /**
     * The network fetch is left to the repository; the returned LiveData delivers the menu
     * response for the given request input.
     */
    public LiveData<ListDishesResponseModel> getDishesInRestaurant(InputForAPI input) {
        return restaurantDetailsRepository.getDishesInRestaurant(input);
    }

    /**
     * No separator is added, so any slash must already be in one of the parts; a null part appears
     * as the text "null".
     */
    public String getConcatenatedString(String image, String body) {
        return image + body;
    }

    /**
     * Adds one unit of a dish without add-ons. A dish with no row yet gets a new row at quantity
     * 1, with totalPrice equal to the unit price. Otherwise the single row from
     * getDishItemQuantity is raised by one and its total recomputed. In both branches the QUANTITY
     * put in the bundle is read back from the database after the write, as a whole-number string,
     * and cart totals are refreshed last.
     */
    public Bundle increaseCartCount(DishItems dishData, String outletId) {
        Bundle bundle = new Bundle();

        if (database.cartDao().getDishItemId(dishData.getDishId()).length == 0) {

            DishItemTable dishItemTable = new DishItemTable();
            dishItemTable.dishId = dishData.getDishId();
            dishItemTable.dishName = dishData.getDishName();
            dishItemTable.displayPrice = dishData.getDisplayPrice();
            dishItemTable.isCustomizable = dishData.getIsCustomizable();
            dishItemTable.price = dishData.getPrice();
            dishItemTable.totalPrice = dishData.getPrice();
            dishItemTable.isVeg = dishData.getIsVeg();
            dishItemTable.quantity = 1;
            long[] ids = database.cartDao().insertDishItem(dishItemTable);
            Utils.log(TAG, "DishInsert Id : " + ids[0]);

            bundle.putBoolean(ConstantKeys.STATUS, true);
            DishItemTable dishItemu = database.cartDao().getDishItemQuantity(dishData.getDishId());
            int quantity = (int) dishItemu.quantity;
            bundle.putString(ConstantKeys.QUANTITY, String.valueOf(quantity));


        } else {
            DishItemTable dishItemQuantity = database.cartDao().getDishItemQuantity(dishData.getDishId());
            double qty = dishItemQuantity.quantity;
            // The total is rebuilt from the stored unit price rather than added to the old total,
            // e.g. price 120 at quantity 2 becomes quantity 3 and total 360.0.
            double quantity = qty + 1;
            double total = quantity * dishItemQuantity.price;


            DishItemTable dishItemTable = new DishItemTable();
            dishItemTable.quantity = quantity;
            dishItemTable.totalPrice = total;
            dishItemTable.displayPrice = String.valueOf(total);

            // The new total is passed as text for both price arguments, and the update is keyed by
            // the dish id.
            database.cartDao().updateDishItem(quantity, String.valueOf(total), String.valueOf(total), dishData.getDishId());

            bundle.putBoolean(ConstantKeys.STATUS, true);
            DishItemTable dishItemu = database.cartDao().getDishItemQuantity(dishData.getDishId());
            int quantityu = (int) dishItemu.quantity;
            bundle.putString(ConstantKeys.QUANTITY, String.valueOf(quantityu));
            Utils.log(TAG, "Quantity : " + String.valueOf(dishItemu.quantity));
        }
        // Runs after either branch so CartDetails reflects the row just written.
        updateCartItems(outletId);
        return bundle;
    }

    /**
     * Recomputes the cart header from scratch: it sums totalPrice and quantity over every stored
     * row and writes both as text for the outlet. Rows 360/3 and 50/1 give "410.0" and "4.0",
     * since String.valueOf of a double keeps the decimal part. An empty cart writes "0.0" for
     * both.
     */
    private void updateCartItems(String outletId) {
        DishItemTable[] dishItemTables = database.cartDao().getAllDishItems();
        double totalAmount = 0;
        double totalQuantity = 0;
        for (int i = 0; i < dishItemTables.length; i++) {
            totalAmount = totalAmount + dishItemTables[i].totalPrice;
            totalQuantity = totalQuantity + dishItemTables[i].quantity;
        }
        database.cartDao().updateCartDetails(String.valueOf(totalAmount), String.valueOf(totalQuantity), outletId);
    }

    /**
     * Adds one unit of a dish with a chosen add-on set. The first unit of a dish creates a row
     * priced at base plus add-ons, one DishCustomizationItems record tied to the row id, and one
     * DishElementItems per selection tied to that record. Later units look for an existing row
     * whose stored elements equal the selection, and a match is incremented. With no match a new
     * row chain is inserted, except that an empty selection reuses the first plain row.
     */
    public Bundle addNewCustomization(DishItems dishItems, ArrayList<SelectedCustomizationsModel> customizationsModels, String outletId) {
        Bundle bundle = new Bundle();
        DishItemTable[] dishItemTables = database.cartDao().getDishItemId(dishItems.getDishId());
        Utils.log(TAG, "Dish Id : " + dishItems.getDishId());
        Utils.log(TAG, "dishItemTables.length  : " + dishItemTables.length);
        if (dishItemTables.length == 0) {

            DishItemTable dishItemTable = new DishItemTable();
            dishItemTable.dishId = dishItems.getDishId();
            dishItemTable.dishName = dishItems.getDishName();
            dishItemTable.displayPrice = dishItems.getDisplayPrice();
            // isCustomizable is forced to 0 for an empty selection, and the empty-selection
            // fallback below relies on this flag to find the plain row again.
            if (customizationsModels.size() != 0) {
                dishItemTable.isCustomizable = dishItems.getIsCustomizable();
            } else {
                dishItemTable.isCustomizable = 0;
            }
            dishItemTable.isVeg = dishItems.getIsVeg();
            // price and totalPrice both hold base plus add-ons at quantity 1, e.g. base 100 with
            // add-ons "20" and "15.5" stores 135.5.
            dishItemTable.totalPrice = getTotalInCustomization(customizationsModels, dishItems.getPrice());
            dishItemTable.price = getTotalInCustomization(customizationsModels, dishItems.getPrice());
            dishItemTable.quantity = 1;
            long[] ids = database.cartDao().insertDishItem(dishItemTable);
            Utils.log(TAG, "DishInsert Id : " + ids[0]);

            DishCustomizationItems dishCustomizationItems = new DishCustomizationItems();
            // The generated row id links the customization record to its row, and the element
            // records below link through the id returned for this record, so the three inserts
            // must run in this order.
            dishCustomizationItems.dishItemsId = (int) ids[0];

            if (customizationsModels.size() != 0) {
                // Only the first selection's category is stored on the record, even when the
                // selections span several categories.
                dishCustomizationItems.customizableId = customizationsModels.get(0).getCategoryId();
            }

            // A customization record is inserted even for an empty selection, with no
            // customizableId set.
            long[] dishCustomizationItemIds = database.cartDao().insertDishCustomizationItems(dishCustomizationItems);
            Utils.log(TAG, "dishCustomizationItemInsertId : " + dishCustomizationItemIds[0]);

            for (SelectedCustomizationsModel customizationsModel : customizationsModels) {

                DishElementItems dishElementItems = new DishElementItems();
                dishElementItems.dishCustomizationItemsId = (int) dishCustomizationItemIds[0];
                dishElementItems.elementId = customizationsModel.getElementId();
                dishElementItems.elementName = customizationsModel.getCustomizableName();
                database.cartDao().insertDishElementCustomizationItems(dishElementItems);
            }

            bundle.putBoolean(ConstantKeys.STATUS, true);

            // Reads back every row of the dish and sums their quantities, so different add-on sets
            // of the same dish count together.
            DishItemTable[] dishItemu = database.cartDao().getDishItemId(dishItems.getDishId());
            double quantityu = 0;
            for (int i = 0; i < dishItemu.length; i++) {
                quantityu = dishItemu[i].quantity + quantityu;
            }
            bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) quantityu));
        } else {

            // selectedDishId receives the row id of the matching row; yes counts matched elements
            // for the row being checked.
            int dishId = 0;
            int yes = 0;
            int selectedDishId = 0;

            // Counts, row by row, how many selected element ids occur among a row's stored elements;
            // the first row holding all of them and no other elements is the target.
            for (int i = 0; i < dishItemTables.length && yes != customizationsModels.size(); i++) {
                // Example: selection {5, 9}. A row storing {5} reaches yes 1 with stored 1 and is
                // reset. A row storing {5, 9} reaches 2 with stored 2, and the loop condition then
                // ends the search with that row's id.
                yes = 0;
                int stored = 0;
                dishId = dishItemTables[i].id;
                DishCustomizationItems[] customizationItems = database.cartDao().getCustomizationItems(dishId);

                for (int j = 0; j < customizationItems.length; j++) {
                    int customId = customizationItems[j].id;
                    DishElementItems[] dishElementItems = database.cartDao().getDishElements(customId);
                    stored += dishElementItems.length;

                    for (int k = 0; k < customizationsModels.size(); k++) {

                        for (int l = 0; l < dishElementItems.length; l++) {
                            if (customizationsModels.get(k).getElementId() == dishElementItems[l].elementId) {
                                yes++;
                                // selectedDishId can be set here for a row that the stored check
                                // later resets; it is used only when yes still equals the size
                                // after the loop, which needs a later row that overwrites it.
                                if (yes == customizationsModels.size()) {
                                    selectedDishId = dishId;
                                }
                            }
                        }

                    }
                }
                // For selection {5, 9}, a row storing {5, 9, 12} counts 2 matches but stored is 3,
                // so it is rejected.
                if (stored != customizationsModels.size()) {
                    yes = 0;
                }
            }


            Utils.log(TAG, "Count : " + yes);


            // An empty selection never enters the search and leaves yes at 0, equal to size 0; the
            // size check sends it to the fallback instead of treating it as a match.
            if (yes == customizationsModels.size() && customizationsModels.size() > 0) {
                // getDishItem is looked up by row id here. The last element of the result is
                // incremented, with the total rebuilt as quantity × stored unit price, which
                // already includes the add-ons.
                DishItemTable[] dishItemTable = database.cartDao().getDishItem(String.valueOf(selectedDishId));
                int count = dishItemTable.length - 1;
                double quantity = dishItemTable[count].quantity;
                double qty = quantity + 1;
                double total = qty * dishItemTable[count].price;


                DishItemTable dishItemTables1 = new DishItemTable();
                dishItemTables1.quantity = qty;
                dishItemTables1.totalPrice = total;
                dishItemTables1.displayPrice = String.valueOf(total);
                // The update is keyed by the row id rather than the dish id.
                database.cartDao().updateDishItems(qty, String.valueOf(total), String.valueOf(total), dishItemTable[count].id);
                bundle.putBoolean(ConstantKeys.STATUS, true);
                DishItemTable[] dishItemu1 = database.cartDao().getDishItemId(String.valueOf(dishItemTable[count].dishId));
                double quantityu = 0;
                for (int i = 0; i < dishItemu1.length; i++) {
                    quantityu = dishItemu1[i].quantity + quantityu;

                }
                // Like the other paths, this reports the sum for the whole dish.
                bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) quantityu));
                Utils.log(TAG, "Quantity : " + String.valueOf(quantityu));
                updateCartItems(outletId);
            } else {

                DishItemTable[] dishItems1 = database.cartDao().getDishItemId(dishItems.getDishId());
                int gg = 0;
                int dishIdd = 0;
                for (int i = 0; i < dishItems1.length; i++) {
                    // The fallback picks, for an empty selection, the first row stored without
                    // add-ons.
                    if (customizationsModels.isEmpty() && dishItems1[i].isCustomizable == 0) {
                        dishIdd = dishItems1[i].id;
                        gg = 1;
                        Utils.loge(TAG, "selectedDishId: " + i);
                        break;
                    }
                }

                // gg stays 0 when the selection is non-empty or no plain row exists; a fresh row
                // chain is then inserted just as for a dish's first unit.
                if (gg == 0) {
                    Utils.log(TAG, "Different : " + yes);
                    DishItemTable dishItemTable = new DishItemTable();
                    dishItemTable.dishId = dishItems.getDishId();
                    dishItemTable.dishName = dishItems.getDishName();
                    dishItemTable.displayPrice = dishItems.getDisplayPrice();
                    if (customizationsModels.size() != 0) {
                        dishItemTable.isCustomizable = dishItems.getIsCustomizable();
                    } else {
                        dishItemTable.isCustomizable = 0;
                    }
                    dishItemTable.isVeg = dishItems.getIsVeg();
                    dishItemTable.totalPrice = getTotalInCustomization(customizationsModels, dishItems.getPrice());
                    dishItemTable.price = getTotalInCustomization(customizationsModels, dishItems.getPrice());
                    dishItemTable.quantity = 1;
                    long[] ids = database.cartDao().insertDishItem(dishItemTable);
                    Utils.log(TAG, "DishInsert Id : " + ids[0]);

                    DishCustomizationItems dishCustomizationItems = new DishCustomizationItems();
                    dishCustomizationItems.dishItemsId = (int) ids[0];
                    if (customizationsModels.size() != 0) {
                        dishCustomizationItems.customizableId = customizationsModels.get(0).getCategoryId();
                    }
                    long[] dishCustomizationItemIds = database.cartDao().insertDishCustomizationItems(dishCustomizationItems);
                    Utils.log(TAG, "dishCustomizationItemInsertId : " + dishCustomizationItemIds[0]);

                    for (SelectedCustomizationsModel customizationsModel : customizationsModels) {

                        DishElementItems dishElementItems = new DishElementItems();
                        dishElementItems.dishCustomizationItemsId = (int) dishCustomizationItemIds[0];
                        dishElementItems.elementId = customizationsModel.getElementId();
                        dishElementItems.elementName = customizationsModel.getCustomizableName();
                        database.cartDao().insertDishElementCustomizationItems(dishElementItems);
                    }


                } else {

                    // dishIdd is the row id found by the loop above, so this increments that plain
                    // row.
                    DishItemTable[] dishItemTable1 = database.cartDao().getDishItem(String.valueOf(dishIdd));
                    Log.e(TAG, "addNewCustomization dishItemTable: " + dishItemTable1.length);
                    int count = dishItemTable1.length - 1;
                    double quantity = dishItemTable1[count].quantity;
                    double qty = quantity + 1;
                    double total = qty * dishItemTable1[count].price;


                    DishItemTable dishItemTables1 = new DishItemTable();
                    dishItemTables1.quantity = qty;
                    dishItemTables1.totalPrice = total;
                    dishItemTables1.displayPrice = String.valueOf(total);
                    database.cartDao().updateDishItems(qty, String.valueOf(total), String.valueOf(total), dishItemTable1[count].id);
                }
                DishItemTable[] dishItemu = database.cartDao().getDishItemId(dishItems.getDishId());
                bundle.putBoolean(ConstantKeys.STATUS, true);
                double quantityu = 0;
                for (int i = 0; i < dishItemu.length; i++) {
                    quantityu = dishItemu[i].quantity + quantityu;
                }
                bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) quantityu));
            }


            Utils.log(TAG, "CustomizationSize : " + customizationsModels.size());
        }
        // Both branches end here, so the cart totals include the new or incremented row.
        updateCartItems(outletId);
        return bundle;

    }

    /**
     * Adds one unit to the last row that getDishItemId returns for the dish, repeating that row's
     * add-on set. At least one row must exist: with none, count is -1 and the array access throws.
     * The total is quantity × the row's stored price, e.g. 135.5 at quantity 1 becomes quantity 2
     * and total 271.0. QUANTITY sums all rows of the dish.
     */
    public Bundle repeatCustomization(DishItems dishItems, String outletId, boolean isCustomizableDish) {
        Bundle bundle = new Bundle();
        DishItemTable[] dishItemId = database.cartDao().getDishItemId(dishItems.getDishId());
        int count = dishItemId.length - 1;
        double quantity = dishItemId[count].quantity;
        double qty = quantity + 1;
        double total = qty * dishItemId[count].price;


        DishItemTable dishItemTable = new DishItemTable();
        dishItemTable.quantity = qty;
        dishItemTable.totalPrice = total;
        dishItemTable.displayPrice = String.valueOf(total);
        database.cartDao().updateDishItems(qty, String.valueOf(total), String.valueOf(total), dishItemId[count].id);

        bundle.putBoolean(ConstantKeys.STATUS, true);
        DishItemTable[] dishItemu = database.cartDao().getDishItemId(dishItems.getDishId());
        double quantityu = 0;
        for (int i = 0; i < dishItemu.length; i++) {
            quantityu = dishItemu[i].quantity + quantityu;

        }
        bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) quantityu));
        Utils.log(TAG, "Quantity : " + String.valueOf(quantityu));
        updateCartItems(outletId);
        return bundle;

    }


    /**
     * Adds each selection's price text, parsed as a double, then adds the base price. An empty
     * list returns the base price. A price that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    public double getTotalInCustomization(ArrayList<SelectedCustomizationsModel> customizationsModel, double price) {
        double total = 0;

        for (int i = 0; i < customizationsModel.size(); i++) {
            total = total + (Double.parseDouble(customizationsModel.get(i).getPrice()));
        }
        return total + price;
    }

    /**
     * True when at least one CartDetails row exists, whichever outlet it belongs to.
     */
    public boolean isCheckOutletAvailableInCart() {
        CartDetails[] outlet = database.cartDao().getOutlet();
        Utils.log(TAG, "isCheckOutletAvailableInCart : " + outlet.length);
        if (outlet.length != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts a cart for an outlet with zero totals, then adds the first unit through
     * increaseCartCount. Its updateCartItems call writes the totals for this outletId, so the
     * insert has to come first for that header to exist.
     */
    public Bundle addOutletId(DishItems dishItems, String outletId) {
        Bundle bundle;
        CartDetails cartDetails = new CartDetails();
        cartDetails.outletId = outletId;
        cartDetails.totalAmount = 0;
        cartDetails.totalItems = 0;
        long[] ids = database.cartDao().insertOutletId(cartDetails);
        Utils.log(TAG, String.valueOf(ids[0]));
        bundle = increaseCartCount(dishItems, outletId);
        return bundle;
    }

    /**
     * True only when a header is stored for this outlet. The equalsIgnoreCase check runs only
     * after a non-null result, so an id that differs only in letter case also counts.
     */
    public boolean checkOutletIdRepeated(String outletId) {
        CartDetails cartDetails = database.cartDao().checkOutlet(outletId);
        Log.e(TAG, "checkOutletIdRepeated: " + outletId);
        if (cartDetails != null) {
            if (cartDetails.outletId.equalsIgnoreCase(outletId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the DAO's cart header, or null when none is stored.
     */
    public CartDetails getCartDetails() {
        CartDetails cartDetails = database.cartDao().getCartDetails();
        if (cartDetails != null) {
            return cartDetails;
        } else {
            return null;
        }
    }

    /**
     * Same order as addOutletId, but the first unit goes through addNewCustomization with the
     * given add-on selection.
     */
    public Bundle addOutletIdFromCustomization(DishItems dishItems, String outletId, ArrayList<SelectedCustomizationsModel> customizationsModels) {
        Bundle bundle;
        CartDetails cartDetails = new CartDetails();
        cartDetails.outletId = outletId;
        cartDetails.totalAmount = 0;
        cartDetails.totalItems = 0;
        long[] ids = database.cartDao().insertOutletId(cartDetails);
        Utils.log(TAG, String.valueOf(ids[0]));
        bundle = addNewCustomization(dishItems, customizationsModels, outletId);
        return bundle;
    }

    /**
     * Writes cart quantities into the menu response in place and returns the same object. The dish
     * ids of all rows are parsed as integers, de-duplicated and summed per dish: rows (7, qty 2),
     * (7, qty 1) and (3, qty 4) give 7→3 and 3→4. Each sum is set on every dish entry with that
     * id. Entries with no cart rows keep the quantity the response had. Any exception, such as a
     * non-numeric dishId, is printed and the partly updated model is returned.
     */
    public ListDishesResponseModel changeQuantity(ListDishesResponseModel listDishesResponseModel) {
        try {
            DishItemTable[] dishItemTables = database.cartDao().getAllDishItems();

            ArrayList<CountDishandQuantityModel> items = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            for (DishItemTable dishItemTable : dishItemTables) {
                ids.add(Integer.valueOf(dishItemTable.dishId));
            }
            ArrayList<Integer> removedIds = removeDuplicates(ids);

            for (int i = 0; i < removedIds.size(); i++) {
                int sum = 0;
                for (int j = 0; j < dishItemTables.length; j++) {
                    if (removedIds.get(i) == Integer.parseInt(dishItemTables[j].dishId)) {
                        // The cast truncates the running sum at each step, so any fraction in a
                        // stored quantity is dropped.
                        sum = (int) (sum + dishItemTables[j].quantity);

                    }
                }
                CountDishandQuantityModel countDishandQuantityModel = new CountDishandQuantityModel();
                countDishandQuantityModel.setId(String.valueOf(removedIds.get(i)));
                countDishandQuantityModel.setQuantity(sum);
                items.add(countDishandQuantityModel);
                Utils.loge(TAG, "" + sum);
            }
            for (int i = 0; i < items.size(); i++) {
                Utils.log(TAG, "Id : " + items.get(i).getId() + " Quantity : " + items.get(i).getQuantity());
            }


            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < listDishesResponseModel.getDishes().size(); j++) {
                    // A category with no sub-categories lists its dishes in categoryValues;
                    // otherwise they sit in each sub-category's dishItems.
                    if (listDishesResponseModel.getDishes().get(j).getIsHavingSubCategory() == 0) {
                        for (int k = 0; k < listDishesResponseModel.getDishes().get(j).getCategoryValues().size(); k++) {
                            if (items.get(i).getId().equalsIgnoreCase(listDishesResponseModel.getDishes().get(j).getCategoryValues().get(k).getDishId())) {
                                listDishesResponseModel.getDishes().get(j).getCategoryValues().get(k).setQuantity(items.get(i).getQuantity());
                            }
                        }
                    } else {
                        for (int k = 0; k < listDishesResponseModel.getDishes().get(j).getSubCategoryValues().size(); k++) {
                            for (int l = 0; l < listDishesResponseModel.getDishes().get(j).getSubCategoryValues().get(k).getDishItems().size(); l++) {
                                if (items.get(i).getId().equalsIgnoreCase(listDishesResponseModel.getDishes().get(j).getSubCategoryValues().get(k).getDishItems().get(l).getDishId())) {
                                    listDishesResponseModel.getDishes().get(j).getSubCategoryValues().get(k).getDishItems().get(l).setQuantity(items.get(i).getQuantity());
                                }
                            }
                        }

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listDishesResponseModel;
    }

    /**
     * Keeps the first occurrence of each element in its original order, comparing through contains
     * and so equals; the cost grows with the square of the list size.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

    /**
     * True when the dish has no cart rows yet, so the next add would be its first unit.
     */
    public boolean checkCustomizationdish(DishItems dishItems) {
        DishItemTable[] dishItemTables = database.cartDao().getDishItemId(dishItems.getDishId());
        if(dishItemTables.length==0){
            return true;
        }
        else {
            return false;
        }

    }

    /**
     * Removes one unit from the row that getDishItemQuantity returns for the dish. With no row,
     * STATUS is false and the cart totals are left alone. A quantity of 1 or less deletes by dish
     * id and reports 0.
     */
    public Bundle decreaseCartCount(DishItems dishData, String outletId) {
        Bundle bundle = new Bundle();
        DishItemTable dishItemQuantity = database.cartDao().getDishItemQuantity(dishData.getDishId());
        if (dishItemQuantity != null) {
            double qty = dishItemQuantity.quantity;


            if (qty <= 1) {
                database.cartDao().deleteDishItem(dishData.getDishId());

                bundle.putBoolean(ConstantKeys.STATUS, true);
                bundle.putString(ConstantKeys.QUANTITY, "" + 0);
            } else {
                double total = 0;
                // Going from 2 to 1 resets the total to the unit price passed in. Above that, one
                // unit price is subtracted, e.g. quantity 3 at 360.0 with price 120 becomes
                // quantity 2 at 240.0.
                if (qty <= 2) {
                    total = dishData.getPrice();
                } else {
                    total = dishItemQuantity.totalPrice - dishData.getPrice();
                }
                double quantity = qty - 1;


                DishItemTable dishItemTable = new DishItemTable();
                dishItemTable.quantity = quantity;
                dishItemTable.totalPrice = total;
                dishItemTable.displayPrice = String.valueOf(total);
                database.cartDao().updateDishItem(quantity, String.valueOf(total), String.valueOf(total), dishData.getDishId());

                bundle.putBoolean(ConstantKeys.STATUS, true);
                DishItemTable dishItemu = database.cartDao().getDishItemQuantity(dishData.getDishId());
                int quantityu = (int) dishItemu.quantity;
                bundle.putString(ConstantKeys.QUANTITY, String.valueOf(quantityu));
                Utils.log(TAG, "Quantity : " + String.valueOf(dishItemu.quantity));
            }
            // Runs after both the delete and the decrement, so the totals drop with the removed
            // unit.
            updateCartItems(outletId);


        } else {
            bundle.putBoolean(ConstantKeys.STATUS, false);
        }
        return bundle;
    }

    /**
     * Empties all five cart tables, leaving no outlet header, dish rows, customization records or
     * element records.
     */
    public void deleteAllTableValues() {
        database.cartDao().deleteCartDetailsTable();
        database.cartDao().deleteCategoryItemsTable();
        database.cartDao().deleteDishCustomizationItemsTable();
        database.cartDao().deleteDishElementItemsTable();
        database.cartDao().deleteDishItemTable();
    }

    /**
     * Edits the caller's selection list in place and returns the same list. For a radio choice,
     * entries with the same categoryId are removed before the new choice is appended. Other
     * choices are appended with no duplicate check, so picking the same element twice adds it
     * twice. The price stays as text until getTotalInCustomization parses it.
     */
    public ArrayList<SelectedCustomizationsModel> addCustomizationElement(Boolean isRadio, int categoryId, int elementId, String customizableName, String price, ArrayList<SelectedCustomizationsModel> customizable, DishItems dishItems) {

        if (isRadio) {
            for (int j = 0; j < customizable.size(); j++) {
                if (customizable.get(j).getCategoryId() == categoryId) {
                    customizable.remove(j);
                }
            }
            SelectedCustomizationsModel selectedCustomizationsModel = new SelectedCustomizationsModel();
            selectedCustomizationsModel.setCustomizableName(customizableName);
            selectedCustomizationsModel.setCategoryId(categoryId);
            selectedCustomizationsModel.setElementId(elementId);
            selectedCustomizationsModel.setPrice(price);
            customizable.add(selectedCustomizationsModel);
        } else {
            SelectedCustomizationsModel selectedCustomizationsModel = new SelectedCustomizationsModel();
            selectedCustomizationsModel.setCustomizableName(customizableName);
            selectedCustomizationsModel.setCategoryId(categoryId);
            selectedCustomizationsModel.setElementId(elementId);
            selectedCustomizationsModel.setPrice(price);
            customizable.add(selectedCustomizationsModel);
        }
        return customizable;
    }

    /**
     * One entry per top-level category, in response order, carrying only its id and name.
     */
    public ArrayList<MenuItemsModel> getOnlyMenuItems(ListDishesResponseModel listDishesResponseModel){
        ArrayList<MenuItemsModel> arrayList = new ArrayList<>();
        for(int i=0;i<listDishesResponseModel.getDishes().size();i++) {
            MenuItemsModel menuItemsModel = new MenuItemsModel();
            menuItemsModel.setCategoryId(listDishesResponseModel.getDishes().get(i).getCategoryId());
            menuItemsModel.setCategoryName(listDishesResponseModel.getDishes().get(i).getCategoryName());
            arrayList.add(menuItemsModel);
        }
        return arrayList;
    }
}
