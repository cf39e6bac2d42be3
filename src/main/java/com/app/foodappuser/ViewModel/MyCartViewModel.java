/*
 * Manages the cart at two levels: server calls through MyCartRepository, each returning LiveData,
 * and a local cart held in AppDataBase through cartDao(). Locally, a dish row (DishItemTable) owns
 * customization rows linked by dishItemsId, and those own element rows linked by
 * dishCustomizationItemsId. A CartDetails row holds the outlet id and the cart totals.
 * addNewCustomization, repeatCustomization and updateDb change dish rows; the first two then call
 * updateCartItems to recompute the CartDetails totals, which updateDb leaves to its caller.
 * getData walks the same hierarchy to build the JSON cart payload.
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
import com.app.foodappuser.Model.Custom.SelectedCustomizationsModel;
import com.app.foodappuser.Model.Response.CouponResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.ListDeliveryResponse.ListDeliveryResponseModel;
import com.app.foodappuser.Model.Response.ViewCartResponse.Dish;
import com.app.foodappuser.Model.Response.ViewCartResponse.ViewCartResponseModel;
import com.app.foodappuser.Repository.MyCartRepository;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCartViewModel extends AndroidViewModel {

    private static final String TAG = "MyCartViewModel";
    MyCartRepository myCartRepository = new MyCartRepository();
    /**
     * Set once in the constructor; every local cart method below reads and writes through its
     * cartDao().
     */
    AppDataBase appDataBase;

    public MyCartViewModel(@NonNull Application application) {
        super(application);
        appDataBase = AppDataBase.getAppDatabase(getApplication().getBaseContext());
    }

    public LiveData<GeneralResponseModel> addtoCart(InputForAPI inputForAPI) {
        return myCartRepository.addToCart(inputForAPI);
    }

    /**
     * Calls the same repository method as addtoCart.
     */
    public LiveData<GeneralResponseModel> generalResponseModelLiveData(InputForAPI inputForAPI) {
        return myCartRepository.addToCart(inputForAPI);
    }

    public LiveData<GeneralResponseModel> updateCart(InputForAPI inputForAPI) {
        return myCartRepository.updateCart(inputForAPI);
    }

    public LiveData<CouponResponseModel> addCoupon(InputForAPI inputForAPI) {
        return myCartRepository.getAddCouponResponse(inputForAPI);
    }

    public LiveData<ViewCartResponseModel> viewCart(InputForAPI inputForAPI){
        return myCartRepository.viewCart(inputForAPI);
    }

    public LiveData<ListDeliveryResponseModel> getDeliveryAddress(InputForAPI inputForAPI){
        return myCartRepository.getDeliveryAddress(inputForAPI);
    }

    /**
     * Builds one JSON object per stored dish row, holding dishId, uuId (the local row id) and
     * quantity. Customizable rows also list each selected element as {dishCustomisationId:
     * elementId}, gathered across all of the row's customization rows; element names and category
     * ids are not sent. Example: row 7 with elements 3 and 5 gives customisation
     * [{dishCustomisationId:3},{dishCustomisationId:5}]. An empty cart gives an empty array.
     */
    public JSONArray getData() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        DishItemTable[] dishItemTable = appDataBase.cartDao().getAllDishItems();
        for (int i = 0; i < dishItemTable.length; i++) {
            JSONObject jsonObject = new JSONObject();
            // Plain dishes keep dishId as the stored string and get an empty customisation array.
            if (dishItemTable[i].isCustomizable == 0) {
                jsonObject.put("dishId", dishItemTable[i].dishId);
                jsonObject.put("uuId",dishItemTable[i].id);
                jsonObject.put("quantity", dishItemTable[i].quantity);
                jsonObject.put("customisation", new JSONArray());
            } else {
                // Here dishId is parsed to an int; a non-numeric id throws NumberFormatException
                // out of getData.
                jsonObject.put("dishId", Integer.parseInt(dishItemTable[i].dishId));
                jsonObject.put("uuId", dishItemTable[i].id);
                jsonObject.put("quantity", dishItemTable[i].quantity);
                JSONArray jsonArrayCustom = new JSONArray();
                int id = dishItemTable[i].id;
                Utils.log(TAG, "id - " + id);

                DishCustomizationItems[] dishCustomizationItems = appDataBase.cartDao().getCustomizationItems(id);
                Utils.log(TAG, "Length = " + dishCustomizationItems.length);

                for (int j = 0; j < dishCustomizationItems.length; j++) {
                    DishElementItems[] dishTables = appDataBase.cartDao().getDishElements(dishCustomizationItems[j].id);
                    Utils.log(TAG, "dishCustomizationItems ID - " + dishCustomizationItems[j].id);
                    Utils.log(TAG, "dishCustomizationItems LENGTH - " + dishTables.length);

                    for (int k = 0; k < dishTables.length; k++) {
                        JSONObject jsonObjectCustom = new JSONObject();
                        jsonObjectCustom.put("dishCustomisationId", dishTables[k].elementId);
                        jsonArrayCustom.put(jsonObjectCustom);
                    }
                }
                jsonObject.put("customisation", jsonArrayCustom);
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Returns the outletId of the first CartDetails row, or an empty string when getOutlet returns
     * null or nothing.
     */
    public String getOutletId() {
        CartDetails[] cartDetails = appDataBase.cartDao().getOutlet();
        if (cartDetails != null && cartDetails.length != 0) {
            return cartDetails[0].outletId;
        } else {
            return "";
        }
    }

    /**
     * True only when getOutlet returns at least one CartDetails row.
     */
    public Boolean checkIsAvailable() {
        CartDetails[] cartDetailsTable = appDataBase.cartDao().getOutlet();
        Boolean isSucceeded = false;
        if (cartDetailsTable != null && cartDetailsTable.length != 0) {
            isSucceeded = true;
        }
        return isSucceeded;
    }

    /**
     * Sets a dish row's quantity and recomputes its total as unit price times quantity; a quantity
     * of zero or below deletes the row instead. Example: price 120.0 at quantity 3 stores 360.0.
     * Cart-level totals are not touched here; updateCartItems recomputes them.
     */
    public void updateDb(int quantity, String id) {
        if (quantity < 1) {
            appDataBase.cartDao().deleteDish(id);
        } else {
            appDataBase.cartDao().updateDish(id, quantity);
            DishItemTable[] dishItemTable = appDataBase.cartDao().getDishItem(id);
            double totalPrice = 0.0;
            // If several rows come back, the price of the last one is used; with none, the stored
            // total becomes 0.0.
            for (int i = 0; i < dishItemTable.length; i++) {
                totalPrice = dishItemTable[i].price;
            }
            appDataBase.cartDao().updateTotalAmount(totalPrice * quantity, id);
        }
    }

    /**
     * Sums totalPrice and quantity over every dish row and stores both as strings on the
     * CartDetails row for outletID. Example: rows (quantity 2, total 200.0) and (quantity 1, total
     * 150.0) store "350.0" and "3.0".
     */
    public void updateCartItems(String outletID) {
        DishItemTable[] dishItemTable = appDataBase.cartDao().getAllDishItems();

        double totalPrice = 0.0, totalQuantity = 0.0;
        for (int i = 0; i < dishItemTable.length; i++) {
            totalPrice = totalPrice + dishItemTable[i].totalPrice;
            totalQuantity = totalQuantity + dishItemTable[i].quantity;
        }

        appDataBase.cartDao().updateCartDetails(String.valueOf(totalPrice), String.valueOf(totalQuantity), outletID);

    }

    /**
     * Empties all five local cart tables: cart details, categories, customizations, elements and
     * dish rows.
     */
    public void deleteAllTableValues() {
        appDataBase.cartDao().deleteCartDetailsTable();
        appDataBase.cartDao().deleteCategoryItemsTable();
        appDataBase.cartDao().deleteDishCustomizationItemsTable();
        appDataBase.cartDao().deleteDishElementItemsTable();
        appDataBase.cartDao().deleteDishItemTable();
    }

    /**
     * True when a dish row exists whose id matches the dish's uuId; getDishItems yields null when
     * none does.
     */
    public boolean checkCustomizationdish(Dish dish) {
        DishItemTable dishItemTable = appDataBase.cartDao().getDishItems(dish.getUuId());
        return dishItemTable != null;
    }

    /**
     * Adds a selected option to arrayList and returns that same list. When bool is true, entries
     * whose category id equals id are removed before the new one is appended; when false, the new
     * entry is just appended, so several entries may share a category. position is stored as the
     * element id.
     */
    public ArrayList<SelectedCustomizationsModel> addCustomizationElement(Boolean bool, int id, int position, String customizableName, String price, ArrayList<SelectedCustomizationsModel> arrayList) {

        if (bool) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getCategoryId() == id) {
                    arrayList.remove(i);
                }
            }
            SelectedCustomizationsModel selectedCustomizationsModel1 = new SelectedCustomizationsModel();
            selectedCustomizationsModel1.setCustomizableName(customizableName);
            selectedCustomizationsModel1.setCategoryId(id);
            selectedCustomizationsModel1.setElementId(position);
            selectedCustomizationsModel1.setPrice(price);
            arrayList.add(selectedCustomizationsModel1);
        } else {
            SelectedCustomizationsModel selectedCustomizationsModel1 = new SelectedCustomizationsModel();
            selectedCustomizationsModel1.setCustomizableName(customizableName);
            selectedCustomizationsModel1.setCategoryId(id);
            selectedCustomizationsModel1.setElementId(position);
            selectedCustomizationsModel1.setPrice(price);
            arrayList.add(selectedCustomizationsModel1);
        }

        return arrayList;
    }

    /**
     * Adds one unit of the dish with the given option selection to the local cart. The returned
     * Bundle holds STATUS true and QUANTITY, the summed quantity of all rows for this dish id as a
     * whole-number string. With no rows yet, a new row is inserted. Otherwise, a row whose stored
     * elements exactly match the selection is incremented; an empty selection increments the plain
     * row; any other selection gets a new row. Cart totals are recomputed before returning.
     */
    public Bundle addNewCustomization(Dish dish, ArrayList<SelectedCustomizationsModel> selectedCustomizationslist, String outletID) {
        Bundle bundle = new Bundle();
        DishItemTable[] dishItemTable = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));

        // First row for this dish id: insert the dish, one customization row, and one element row
        // per selected option.
        if (dishItemTable.length == 0) {

            DishItemTable dishTable = new DishItemTable();
            dishTable.dishId = String.valueOf(dish.getDishId());
            dishTable.dishName = dish.getDishName();
            dishTable.displayPrice = "";
            dishTable.isCustomizable = dish.getIsCustomizable();
            dishTable.isVeg = dish.getIsVeg();
            // Unit price is the dish price plus every option price, e.g. 100.0 with options "20"
            // and "15.5" gives 135.5. totalPrice equals it because quantity starts at 1.
            dishTable.totalPrice = getTotalInCustomization(selectedCustomizationslist, dish.getDishPrice());
            dishTable.price = getTotalInCustomization(selectedCustomizationslist, dish.getDishPrice());
            dishTable.quantity = 1.0;
            // The generated row id, the first element of the returned array, becomes the parent
            // key of the customization row.
            long[] inserId = appDataBase.cartDao().insertDishItem(dishTable);
            Utils.log(TAG, "DishInsert Id : " + inserId[0]);

            DishCustomizationItems dishCustomizationItems = new DishCustomizationItems();
            dishCustomizationItems.dishItemsId = (int) inserId[0];
            // Only the first selection's category is stored; all selected elements hang under this
            // single customization row, whatever their category.
            if (selectedCustomizationslist.size() != 0) {
                dishCustomizationItems.customizableId = selectedCustomizationslist.get(0).getCategoryId();
            }

            long[] dishCustomizationItemInsertId = appDataBase.cartDao().insertDishCustomizationItems(dishCustomizationItems);
            Utils.log(TAG, "dishCustomizationItemInsertId : " + dishCustomizationItemInsertId[0]);

            for (SelectedCustomizationsModel selectedCustomizationslistss : selectedCustomizationslist) {
                DishElementItems dishElementItems = new DishElementItems();
                dishElementItems.dishCustomizationItemsId = (int) dishCustomizationItemInsertId[0];
                dishElementItems.elementId = selectedCustomizationslistss.getElementId();
                dishElementItems.elementName = selectedCustomizationslistss.getCustomizableName();
                appDataBase.cartDao().insertDishElementCustomizationItems(dishElementItems);
            }

            bundle.putBoolean(ConstantKeys.STATUS, true);
            // Re-reads every row for this dish id so QUANTITY covers all its variants, not only
            // the new row.
            DishItemTable[] dishItemTable1 = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));
            // UpdateQuantity
            double quantity = 0.0;
            for (int i = 0; i < dishItemTable1.length; i++) {
                quantity = quantity + dishItemTable1[i].quantity;
            }
            // The cast truncates the double sum, so 3.0 becomes "3".
            bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) (quantity)));

        } else {
            int k = 0;
            // dish row at which the matched element count reached the selection size
            int matchedId = 0;
            // Counts, row by row, how many selected element ids appear among a row's stored
            // elements. matchedId records the first row holding exactly them and no others.
            for (int i = 0; i < dishItemTable.length && k != selectedCustomizationslist.size(); i++) {
                // k restarts for each row, and the loop stops once a row leaves k equal to the
                // selection size. With an empty selection, k starts equal to size 0, so no row is
                // examined.
                k = 0;
                int storedCount = 0;
                int id = dishItemTable[i].id;
                DishCustomizationItems[] dishCustomizationItems = appDataBase.cartDao().getCustomizationItems(id);
                for (int j = 0; j < dishCustomizationItems.length; j++) {
                    int cusId = dishCustomizationItems[j].id;
                    DishElementItems[] dishElementItems = appDataBase.cartDao().getDishElements(cusId);
                    // Tally of elements stored under this row, used below to reject rows holding
                    // extra options.
                    storedCount += dishElementItems.length;
                    for (int k1 = 0; k1 < selectedCustomizationslist.size(); k1++) {

                        for (int l = 0; l < dishElementItems.length; l++) {
                            if (selectedCustomizationslist.get(k1).getElementId() == dishElementItems[l].elementId) {
                                k++;
                                if (k == selectedCustomizationslist.size()) {
                                    matchedId = id;
                                }
                            }
                        }
                    }

                }
                // A row with more or fewer stored elements than selected cannot be an exact match,
                // even when every selected id was found. Example: selection {3,5} against a row
                // storing {3,5,9} reaches k = 2 but storedCount 3, so k resets and the search
                // moves to the next row.
                if (storedCount != selectedCustomizationslist.size()) {
                    k = 0;
                }
            }
            Utils.log(TAG, "Count : " + k);


            // Exact match found; the size checks keep an empty selection out of this branch.
            if (k == selectedCustomizationslist.size() && selectedCustomizationslist.size() > 0 && k != 0) {
                // Looks the matched row up by its own id and uses the last row returned.
                DishItemTable[] dishItemTable1 = appDataBase.cartDao().getDishItem(String.valueOf(matchedId));
                int length = dishItemTable1.length - 1;
                Log.i(TAG, "addNewCustomization: " + dishItemTable1.length);

                // UpdateQuantity

                double quantity = dishItemTable1[length].quantity + 1.0;
                // Total is unit price times the new quantity, e.g. 135.5 at quantity 2 gives
                // 271.0.
                double totalPrice = dishItemTable1[length].price * quantity;

                DishItemTable dishItemTable2 = new DishItemTable();
                dishItemTable2.quantity = quantity;
                dishItemTable2.totalPrice = totalPrice;
                dishItemTable2.displayPrice = String.valueOf(totalPrice);
                // Writes the new quantity and total to the matched row by its id.
                appDataBase.cartDao().updateDishItems(quantity, String.valueOf(totalPrice), String.valueOf(totalPrice), dishItemTable1[length].id);

                // UpdateItems
                bundle.putBoolean(ConstantKeys.STATUS, true);
                // Sums quantities over all rows sharing the matched row's dish id for the QUANTITY
                // string.
                DishItemTable[] dishItemTable2s = appDataBase.cartDao().getDishItemId(String.valueOf(dishItemTable1[length].dishId));
                double quantit = 0.0;
                for (int i = 0; i < dishItemTable2s.length; i++) {
                    quantit = quantit + dishItemTable2s[i].quantity;
                }

                bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) (quantit)));
                Utils.log(TAG, "Quantity : " + String.valueOf(quantit));
                updateCartItems(outletID);

            } else {
                // No exact match: reload the rows for this dish to look for a plain row to reuse.
                DishItemTable[] dishItemTabler = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));

                int dix = 0;
                boolean isfoundid = false;
                for (int l = 0; l < dishItemTabler.length; l++) {

                    // For an empty selection, the row stored without add-ons is the one to increment.
                    if (selectedCustomizationslist.isEmpty() && dishItemTabler[l].isCustomizable == 0) {
                        isfoundid = true;
                        dix = dishItemTabler[l].id;
                        Utils.loge(TAG, "selectedDishId: " + l);
                        break;
                    }


                }

                // No reusable row: insert a new variant the same way as the first-row path.
                if (!isfoundid) {
                    Utils.log(TAG, "Different : " + k);
                    DishItemTable dishTable = new DishItemTable();
                    dishTable.dishId = String.valueOf(dish.getDishId());
                    dishTable.dishName = dish.getDishName();
                    dishTable.displayPrice = "";
                    // An empty selection is stored with isCustomizable 0, so the next empty
                    // selection finds this row at the check above and increments it instead of
                    // inserting another.
                    if (selectedCustomizationslist.size() != 0) {
                        dishTable.isCustomizable = dish.getIsCustomizable();
                    } else {
                        dishTable.isCustomizable = 0;
                    }
                    dishTable.isVeg = dish.getIsVeg();
                    dishTable.totalPrice = getTotalInCustomization(selectedCustomizationslist, dish.getDishPrice());
                    dishTable.price = getTotalInCustomization(selectedCustomizationslist, dish.getDishPrice());
                    dishTable.quantity = 1.0;
                    long[] inserId = appDataBase.cartDao().insertDishItem(dishTable);
                    Utils.log(TAG, "DishInsert Id : " + inserId[0]);

                    DishCustomizationItems dishCustomizationItems = new DishCustomizationItems();
                    dishCustomizationItems.dishItemsId = (int) inserId[0];
                    if (selectedCustomizationslist.size() != 0) {
                        dishCustomizationItems.customizableId = selectedCustomizationslist.get(0).getCategoryId();
                    }

                    long[] dishCustomizationItemInsertId = appDataBase.cartDao().insertDishCustomizationItems(dishCustomizationItems);
                    Utils.log(TAG, "dishCustomizationItemInsertId : " + dishCustomizationItemInsertId[0]);

                    for (SelectedCustomizationsModel selectedCustomizationslistss : selectedCustomizationslist) {
                        DishElementItems dishElementItems = new DishElementItems();
                        dishElementItems.dishCustomizationItemsId = (int) dishCustomizationItemInsertId[0];
                        dishElementItems.elementId = selectedCustomizationslistss.getElementId();
                        dishElementItems.elementName = selectedCustomizationslistss.getCustomizableName();
                        appDataBase.cartDao().insertDishElementCustomizationItems(dishElementItems);
                    }
                } else {
                    // Plain row found: add one unit and recompute its total as unit price times
                    // the new quantity.
                    DishItemTable[] dishItemTabless = appDataBase.cartDao().getDishItem(String.valueOf(dix));
                    int length = dishItemTabless.length - 1;
                    Log.e(TAG, "addNewCustomization dishItemTable: " + dishItemTabless.length);
                    // UpdateQuantity

                    double quantity = dishItemTabless[length].quantity + 1.0;
                    double totalPrice = dishItemTabless[length].price * quantity;

                    DishItemTable dishItemTable2 = new DishItemTable();
                    dishItemTable2.quantity = quantity;
                    dishItemTable2.totalPrice = totalPrice;
                    dishItemTable2.displayPrice = String.valueOf(totalPrice);
                    appDataBase.cartDao().updateDishItems(quantity, String.valueOf(totalPrice), String.valueOf(totalPrice), dishItemTabless[length].id);

                }

                // QUANTITY sums all rows for the dish, whichever branch ran.
                DishItemTable[] dishItemTable1 = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));
                bundle.putBoolean(ConstantKeys.STATUS, true);
                double quantity = 0.0;
                for (int i = 0; i < dishItemTable1.length; i++) {
                    quantity = quantity + dishItemTable1[i].quantity;
                }
                bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) (quantity)));

            }
            Utils.log(TAG, "CustomizationSize : " + selectedCustomizationslist.size());

        }
        // Recomputes the CartDetails totals after any of the paths above.
        updateCartItems(outletID);
        return bundle;
    }

    /**
     * Returns dishAmount plus the parsed price of every option; an empty list returns dishAmount
     * unchanged. A null or non-numeric price string throws out of the loop.
     */
    public double getTotalInCustomization(ArrayList<SelectedCustomizationsModel> customizationItems, double dishAmount) {
        double totalPrice = 0.0;
        for (int i = 0; i < customizationItems.size(); i++)
            totalPrice = totalPrice + Double.parseDouble(customizationItems.get(i).getPrice());
        return totalPrice + dishAmount;
    }

    /**
     * Adds one unit to an existing variant of the dish, recomputes cart totals, and returns the
     * same STATUS and QUANTITY Bundle as addNewCustomization.
     */
    public Bundle repeatCustomization(Dish dish, String outletID, boolean bool, String id) {
        Bundle bundle = new Bundle();
        DishItemTable[] dishItemTable = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));

        int selectedDishId = 0;
        // Finds the index of the row whose id string equals id. If none matches, index 0 is used;
        // with no rows at all, the read below throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < dishItemTable.length; i++) {
            if (id.equals(String.valueOf(dishItemTable[i].id))) {
                selectedDishId = i;
            }
        }

        // UpdateQuantity

        double quantity = dishItemTable[selectedDishId].quantity + 1.0;
        double totalPrice = dishItemTable[selectedDishId].price * quantity;

        DishItemTable dishItemTable2 = new DishItemTable();
        dishItemTable2.quantity = quantity;
        dishItemTable2.totalPrice = totalPrice;
        dishItemTable2.displayPrice = String.valueOf(totalPrice);
        // The update targets the row whose id is dish.getUuId() parsed as an int; quantity and
        // total come from the row found above. A non-numeric uuId throws NumberFormatException.
        appDataBase.cartDao().updateDishItems(quantity, String.valueOf(totalPrice), String.valueOf(totalPrice), Integer.parseInt(dish.getUuId()));

        // UpdateItems
        bundle.putBoolean(ConstantKeys.STATUS, true);
        // Reported quantity is the sum over all rows for the dish id.
        DishItemTable[] dishItemTable2s = appDataBase.cartDao().getDishItemId(String.valueOf(dish.getDishId()));
        double quantit = 0.0;
        for (int i = 0; i < dishItemTable2s.length; i++) {
            quantit = quantit + dishItemTable2s[i].quantity;
        }

        bundle.putString(ConstantKeys.QUANTITY, String.valueOf((int) (quantit)));
        Utils.log(TAG, "Quantity : " + String.valueOf(quantit));
        updateCartItems(outletID);
        return bundle;
    }
}
