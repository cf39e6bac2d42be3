/*
 * Shows one outlet's dishes and lets the user add, remove and customize them in a cart stored on
 * the device. Outlet details come in as intent extras and are read again in onResume. onResume
 * also fetches the dishes through RestaurantDetailsViewModel and redraws the cart bar. Taps in the
 * dish adapter call back into this activity, which uses the view model's cart checks to choose a
 * path: change the count directly, ask to clear the cart, or open a customization dialog. The four
 * dialogs are built once in onCreate and reused, and they share the current dish and the selected
 * customizations through fields; after each cart change setCartLayoutValues reads the cart totals
 * again.
 */
package com.app.foodappuser.view.activities;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Entity.CartDetails;
import com.app.foodappuser.Model.CartCounts.CartItemCounts;
import com.app.foodappuser.Model.Custom.SelectedCustomizationsModel;
import com.app.foodappuser.Model.MenuItems.MenuItemsModel;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishItems;
import com.app.foodappuser.Model.Response.ListDishesResponse.ListDishesResponseModel;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.BaseUtils.ViewAnimationUtils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.CustomizationAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.DishesAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.OnMenuItemSelected;
import com.app.foodappuser.Utilities.InterFaces.onDatabaseAdded;
import com.app.foodappuser.Utilities.InterFaces.status;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.DialogViews;
import com.app.foodappuser.Utilities.UiUtils.SwitchButton.SwitchButton;
import com.app.foodappuser.ViewModel.DishItemsViewModel;
import com.app.foodappuser.ViewModel.RestaurantDetailsViewModel;
import com.app.foodappuser.view.Adapters.CustomizableElementAdapter;
import com.app.foodappuser.view.Adapters.DishCategoryAdapter;
import com.app.foodappuser.view.Adapters.MenuListAdapter;
import com.app.foodappuser.view.Adapters.SelectedCustomizationAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field may be used before that call.
 */
public class RestaurantDetailsActivity extends BaseActivity {

    private final static String TAG = RestaurantDetailsActivity.class.getSimpleName();
    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.retryButton)
    RelativeLayout retryButton;
    @BindView(R.id.loadingLayout)
    View loadingLayout;
    @BindView(R.id.noInternetLayout)
    View noInternetLayout;
    @BindView(R.id.contentLayout)
    View contentLayout;
    @BindView(R.id.restaurantName)
    TextView restaurantName;
    @BindView(R.id.restaurantNameToolbar)
    TextView restaurantNameToolbar;
    @BindView(R.id.restaurantCuisineType)
    TextView restaurantCuisineType;
    @BindView(R.id.estimatedTimeLayout)
    LinearLayout estimatedTimeLayout;
    @BindView(R.id.restaurantDeliveryTime)
    TextView restaurantDeliveryTime;
    @BindView(R.id.restaurantPrice)
    TextView restaurantPrice;
    @BindView(R.id.restaurantRating)
    TextView restaurantRating;
    @BindView(R.id.menuButton)
    RelativeLayout menuButton;
    @BindView(R.id.menu_layout)
    LinearLayout menu_layout;
    @BindView(R.id.menuRecycler)
    RecyclerView menuRecycler;
    @BindView(R.id.transparentLayout)
    RelativeLayout transparentLayout;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.viewCart)
    TextView viewCart;
    @BindView(R.id.totalItems)
    TextView totalItems;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.vegOnlySwitch)
    SwitchButton vegOnlySwitch;
    @BindView(R.id.cartLayout)
    RelativeLayout cartLayout;
    @BindView(R.id.coupon_description)
    TextView coupon_description;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.backButton)
    ImageView backButton;
    /**
     * A new manager is created each time dish data arrives.
     */
    LinearLayoutManager categoryRecyclerViewLayoutManger;
    /**
     * Holds the last successful dish response. The veg-only switch checks it for null to know that
     * dishCategoryAdapter exists.
     */
    ListDishesResponseModel mListDishesResponseModel;
    DishCategoryAdapter dishCategoryAdapter;
    MenuListAdapter menuListAdapter;
    RestaurantDetailsViewModel restaurantDetailsViewModel;
    DishItemsViewModel dishItemsViewModel;
    AppSettings appSettings;
    /**
     * These dialogs are created once and shown again on demand, so each show method looks up their
     * child views and replaces their listeners.
     */
    Dialog customizableDialog;
    Dialog decreaseCustomizableDialog;
    Dialog repeatCustomizableDialog;
    Dialog clearCartDialog;
    /**
     * Child views of the reused dialogs, found again each time a dialog is shown.
     */
    TextView selectedItems, showMore, dishName, dishCost, okButton, yesButton, noButton, repeatCustomizableDialogdishName;
    TextView itemTotalText;
    ImageView meatContaining;
    RecyclerView customizableElementsRecycler, selectedCustomizationsRecycler;
    CardView addCustomizationButton;
    /**
     * One-shot flag for checkTextviewsize: its layout listener acts only while this is true.
     * expand records whether the selected-items text currently shows up to 40 lines rather than 2.
     */
    Boolean expandable = true;
    boolean expand = false;
    /**
     * Customizations picked in the open customization dialog. The view model fills it, and it is
     * cleared whenever that dialog closes, so each opening starts empty.
     */
    ArrayList<SelectedCustomizationsModel> selectedCustomizationsModels = new ArrayList<>();
    Bundle customizationBundle;
    status status;
    RelativeLayout chooseCustomization, repeatCustomization;
    /**
     * The dish whose dialog is open. onCustomization and the clear-cart path set it before any
     * customization dialog is shown, because those dialogs read this field instead of taking a
     * parameter.
     */
    private DishItems dishItems;
    /**
     * Filled from the intent in initListeners and sent as the outlet id in the dishes request; it
     * stays empty until onResume runs.
     */
    String outletId = "";
    private String outletName, cuisineType,
            outletTime, outletReview, outletCostForTwo, couponEnabled, couponLongDescription;
    Intent intent;
    private Bundle repeatCustomizationBundle;
    /**
     * Kept so onStop can remove the same listener instance that onStart added.
     */
    ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;
    final ArrayList<CartItemCounts> cartItemCounts = new ArrayList<>();
    /**
     * When true, the cart bar slides up the next time it appears. It is set false once the bar is
     * shown, so later updates only set visibility. It is reset on resume and when the cart
     * empties.
     */
    boolean showCartAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_details);
        ButterKnife.bind(this);
        // Both view models are scoped to this activity through ViewModelProvider. Loading data is
        // left to onResume.
        restaurantDetailsViewModel = new ViewModelProvider(this).get(RestaurantDetailsViewModel.class);
        dishItemsViewModel = new ViewModelProvider(this).get(DishItemsViewModel.class);
        appSettings = new AppSettings(this);
        intent = getIntent();
        customizableDialog = DialogViews.showCustomizableDialog(this);
        repeatCustomizableDialog = DialogViews.showRepeatCustomizableDialog(this);
        decreaseCustomizableDialog = DialogViews.showDecreaseCustomizableDialog(this);
        clearCartDialog = DialogViews.showClearCartDialog(this);
        // The veg-only filter starts off. Its change listener is attached later in initListeners,
        // so this call triggers no filtering.
        vegOnlySwitch.setChecked(false);
    }

    /**
     * The default back handling runs first, then the exit transition from ViewAnimationUtils.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ViewAnimationUtils.backToPreviousActivityTransaction(RestaurantDetailsActivity.this);
    }

    /**
     * Redraws the bottom cart bar from the totals the view model returns. With no cart details the
     * bar is hidden. A zero item count slides the bar away and also empties the cart tables
     * through deleteAllTableValues. Otherwise the bar shows the count and the amount after the
     * currency and a space; for example 3 items totalling 249.5 show "3" and the currency followed
     * by " 249.5".
     */
    private void setCartLayoutValues() {
        CartDetails cartDetails = restaurantDetailsViewModel.getCartDetails();
        if (cartDetails != null) {
            Utils.log(TAG, "Total Items : " + cartDetails.totalItems);
            if (cartDetails.totalItems == 0) {
                ViewAnimationUtils.slideDown(cartLayout, this);
                showCartAnimation = true;
                restaurantDetailsViewModel.deleteAllTableValues();
            } else {
                if (showCartAnimation)
                    ViewAnimationUtils.slideUp(cartLayout, this);
                else
                    cartLayout.setVisibility(View.VISIBLE);
                // The count is truncated to int and the amount narrowed to float before display,
                // so a whole amount prints with Java's float format, for example 120.0.
                int items = (int) cartDetails.totalItems;
                totalItems.setText(String.valueOf(items));
                float totalAmount1 = (float) cartDetails.totalAmount;
                totalAmount.setText((appSettings.getCurrency() + " " + totalAmount1));
                showCartAnimation = false;
            }
        } else {
            cartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every resume. It reads the outlet extras again, fills the header and attaches each
     * listener again, replacing the earlier ones. The cuisine and coupon-flag extras must be
     * present, because trim and equalsIgnoreCase are called on them directly.
     */
    private void initListeners() {
        outletId = intent.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_ID);
        outletName = intent.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_NAME);
        cuisineType = intent.getStringExtra(ConstantKeys.INTENTKEYS.CUISINE_NAME);
        outletTime = intent.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_MIN);
        outletReview = intent.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_REVIEW);
        outletCostForTwo = intent.getStringExtra(ConstantKeys.INTENTKEYS.OUTLET_COST_FOR_TWO);
        couponEnabled = intent.getStringExtra(ConstantKeys.INTENTKEYS.COUPON_ENABLED);
        couponLongDescription = intent.getStringExtra(ConstantKeys.INTENTKEYS.COUPON_LONG_DESCRIPTION);

        restaurantName.setText(outletName);
        // A blank or whitespace-only cuisine hides the row rather than leaving an empty line.
        if (cuisineType.trim().length() != 0) {
            restaurantCuisineType.setVisibility(View.VISIBLE);
            restaurantCuisineType.setText(cuisineType);
        } else {
            restaurantCuisineType.setVisibility(View.GONE);
        }
        restaurantRating.setText(outletReview);
        restaurantDeliveryTime.setText(outletTime);
        restaurantPrice.setText(outletCostForTwo);
        restaurantNameToolbar.setText(outletName);
        coupon_description.setText(couponLongDescription);
        // The coupon banner appears only when the flag matches the enable constant, ignoring case.
        if (couponEnabled.equalsIgnoreCase(ConstantKeys.RESTAURANTSOUTLET.COUPON_FOR_ENABLE_TRUE))
            couponLayout.setVisibility(View.VISIBLE);
        else
            couponLayout.setVisibility(View.GONE);
        menuButton.setOnClickListener(v -> closeOrOpenMenu());
        transparentLayout.setOnClickListener(v -> closeOrOpenMenu());
        // Calls the superclass back handling directly, so the exit transition in this activity's
        // onBackPressed does not run for this button.
        backButton.setOnClickListener(v -> RestaurantDetailsActivity.super.onBackPressed());
        cartLayout.setOnClickListener(v -> {
            Intent intent1 = new Intent(RestaurantDetailsActivity.this, ViewCartActivity.class);
            startActivity(intent1);
        });
        // Toggling has no effect until the first successful load creates the adapter. After that
        // it passes the flag to the existing adapter and redraws the list.
        vegOnlySwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (mListDishesResponseModel != null) {
                dishCategoryAdapter.setIsVeg(isChecked);
                dishCategoryAdapter.notifyDataSetChanged();
            }
        });
        // Pull-to-refresh reloads the dishes, then redraws or hides the cart bar depending on
        // isCheckOutletAvailableInCart.
        swipeView.setOnRefreshListener(() -> {
            try {
                getDishesData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                setCartLayoutValues();
            } else {
                cartLayout.setVisibility(View.GONE);
            }
        });
        // Works like refresh but makes the bar visible before setCartLayoutValues, which can still
        // hide it again.
        retryButton.setOnClickListener(v -> {
            try {
                getDishesData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                cartLayout.setVisibility(View.VISIBLE);
                setCartLayoutValues();
            } else {
                cartLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens or closes the menu overlay depending on the menu layout's current visibility. The menu
     * button and the dimmed backdrop both call it.
     */
    private void closeOrOpenMenu() {
        if (menu_layout.getVisibility() == View.VISIBLE) {
            ViewAnimationUtils.closeMenu(getBaseContext(), transparentLayout, menu_layout, menuButton);
        } else {
            ViewAnimationUtils.openMenu(getBaseContext(), transparentLayout, menu_layout, menuButton);
        }
    }

    /**
     * Registers the scroll listeners each time the activity becomes visible. The tree listener is
     * removed again in onStop, so repeated starts do not stack listeners.
     */
    @Override
    public void onStart() {
        super.onStart();
        swipeView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only while the content is scrolled to the very top.
                // Anywhere else, a downward drag scrolls the content instead of reloading it.
                if (nestedScrollView.getScrollY() == 0)
                    swipeView.setEnabled(true);
                else
                    swipeView.setEnabled(false);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the toolbar
        // title never fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Utils.log(TAG, "Scroll = " + scrollY);
                    // Fades the toolbar title in steps that depend on scroll direction. Scrolling
                    // down: above 55 it is fully shown, 41 to 55 gives alpha 0.6, and 36 to 40
                    // gives alpha 0.3 and shown. Scrolling up: below 35 it is hidden, 35 to 39
                    // gives 0.6, and 40 to 54 gives 1.0. For example, scrolling down to 45 gives
                    // 0.6, and scrolling back up to 37 also gives 0.6. An unchanged scrollY
                    // changes nothing.
                    if (scrollY > oldScrollY) {
                        if (scrollY > 55) {
                            restaurantNameToolbar.setVisibility(View.VISIBLE);
                            restaurantNameToolbar.setAlpha(1.0f);
                        } else if (scrollY > 40) {
                            restaurantNameToolbar.setAlpha(0.6f);
                        } else if (scrollY > 35) {
                            restaurantNameToolbar.setAlpha(0.3f);
                            restaurantNameToolbar.setVisibility(View.VISIBLE);
                        }
                    } else if (scrollY < oldScrollY) {
                        if (scrollY < 35) {
                            restaurantNameToolbar.setAlpha(0.3f);
                            restaurantNameToolbar.setVisibility(View.GONE);
                        } else if (scrollY < 40) {
                            restaurantNameToolbar.setAlpha(0.6f);
                        } else if (scrollY < 55) {
                            restaurantNameToolbar.setAlpha(1.0f);

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Removes the exact listener instance stored in onStart.
        swipeView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onStop();
    }

    /**
     * Runs on first show and on every return from another screen, such as the cart. It rebuilds
     * the dish list and the cart bar from fresh data, and resets the animation flag so the bar
     * slides in again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showCartAnimation = true;
        initListeners();
        try {
            getDishesData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
            setCartLayoutValues();
        } else {
            cartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loading, content and no-internet are mutually exclusive states. Each of these three helpers
     * shows exactly one of the layouts.
     */
    private void startLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
    }

    private void stopLoading() {
        loadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void setNoInternetConnection() {
        loadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the loading state and posts the outlet id to the dishes endpoint with the
     * authorization header. It then observes the LiveData the view model returns, with this
     * activity as lifecycle owner. Each call registers a new observer.
     */
    private void getDishesData() throws JSONException {
        startLoading();
        try {
            // Stops the pull-to-refresh spinner at once, because the loading layout replaces the
            // content while the request runs.
            swipeView.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.OUTLET_ID, outletId);
        InputForAPI inputForAPI = new InputForAPI(RestaurantDetailsActivity.this);
        inputForAPI.setUrl(UrlHelper.DISHES);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(RestaurantDetailsActivity.this));
        // No file part is attached; the request carries only the JSON body.
        inputForAPI.setFile(null);
        inputForAPI.setJsonObject(jsonObject);
        restaurantDetailsViewModel.getDishesInRestaurant(inputForAPI).observe(RestaurantDetailsActivity.this, new Observer<ListDishesResponseModel>() {
            @Override
            public void onChanged(ListDishesResponseModel listDishesResponseModel) {
                stopLoading();
                // The no-internet case is recognised by comparing the error text with the app's
                // string resource. Any other error keeps the content layout and shows a snackbar.
                if (listDishesResponseModel.getError()) {
                    String errorMessage = listDishesResponseModel.getErrorMessage();
                    if (errorMessage.equalsIgnoreCase(getResources().getString(R.string.no_internet_connection)))
                        setNoInternetConnection();
                    else {
                        Utils.showSnackBar(swipeView, listDishesResponseModel.getErrorMessage());
                    }
                } else {
                    mListDishesResponseModel = listDishesResponseModel;
                    // If checkOutletIdRepeated is true for this outlet, quantities come from
                    // changeQuantity before binding; otherwise the response is bound as received.
                    // The current veg-only switch state is passed into the new adapter.
                    if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                        ListDishesResponseModel filtereModel = restaurantDetailsViewModel.changeQuantity(listDishesResponseModel);
                        setValuesInadapter(filtereModel, vegOnlySwitch.isChecked());
                    } else {
                        setValuesInadapter(listDishesResponseModel, vegOnlySwitch.isChecked());
                    }
                    // The menu is built from the response as received, not from the changeQuantity
                    // result.
                    setMenuAdapter(listDishesResponseModel);
                }
            }
        });
    }

    /**
     * Builds the category jump menu from the view model's menu items. Choosing an entry logs its
     * name and closes the menu.
     */
    private void setMenuAdapter(ListDishesResponseModel listDishesResponseModel) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RestaurantDetailsActivity.this, RecyclerView.VERTICAL, false);
        menuRecycler.setLayoutManager(linearLayoutManager);
        ArrayList<MenuItemsModel> menuItemsModels = restaurantDetailsViewModel.getOnlyMenuItems(listDishesResponseModel);
        menuListAdapter = new MenuListAdapter(RestaurantDetailsActivity.this, menuItemsModels);
        menuRecycler.setAdapter(menuListAdapter);
        menuListAdapter.setOnClickListener(new OnMenuItemSelected() {
            @Override
            public void onItemSelected(String menuName, int id) {
                Utils.log(TAG, menuName);
                closeOrOpenMenu();
            }
        });
    }

    /**
     * Creates a new category adapter on each load and sends its increase, decrease and customize
     * callbacks through the view model's cart checks. Each path gives the view model's result
     * bundle to the adapter's onDatabaseAdded, and passes the QUANTITY string to onItemChanged so
     * the row shows the new count.
     */
    private void setValuesInadapter(ListDishesResponseModel listDishesResponseModel, boolean isVeg) {
        categoryRecyclerViewLayoutManger = new LinearLayoutManager(RestaurantDetailsActivity.this, RecyclerView.VERTICAL, false);
        categoryRecyclerView.setLayoutManager(categoryRecyclerViewLayoutManger);
        dishCategoryAdapter = new DishCategoryAdapter(RestaurantDetailsActivity.this, listDishesResponseModel.getDishes(), isVeg);
        categoryRecyclerView.setAdapter(dishCategoryAdapter);
        dishCategoryAdapter.setOnClickListner(new DishesAdapterInterface() {
            @Override
            public void onIncreased(DishItems dishItem, onDatabaseAdded onDatabaseAdded) {
                Bundle bundle;
                // There are three cases. If both checks are true, the existing entry is increased.
                // If isCheckOutletAvailableInCart is true but checkOutletIdRepeated is false, the
                // user is asked before the cart is cleared. If the first check is false,
                // addOutletId starts the cart with this dish.
                if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                    if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                        bundle = restaurantDetailsViewModel.increaseCartCount(dishItem, outletId);
                        setCartLayoutValues();
                        onDatabaseAdded.onAdded(bundle);
                        dishCategoryAdapter.onItemChanged(dishItem, bundle.getString(ConstantKeys.QUANTITY));
                    } else {
                        showClearCartDialog(dishItem, onDatabaseAdded, false);
                    }
                } else {
                    bundle = restaurantDetailsViewModel.addOutletId(dishItem, outletId);
                    setCartLayoutValues();
                    onDatabaseAdded.onAdded(bundle);
                    dishCategoryAdapter.onItemChanged(dishItem, bundle.getString(ConstantKeys.QUANTITY));
                }
            }

            @Override
            public void onDecreased(DishItems dishItem, boolean isCustomizableDish, onDatabaseAdded onDatabaseAdded) {
                Bundle bundle;
                // Customizable dishes are not reduced from the list; a dialog offers the cart
                // screen instead.
                if (isCustomizableDish) {
                    showDecreaseCustomizationDialog();
                } else {
                    bundle = restaurantDetailsViewModel.decreaseCartCount(dishItem, outletId);
                    setCartLayoutValues();
                    onDatabaseAdded.onAdded(bundle);
                    dishCategoryAdapter.onItemChanged(dishItem, bundle.getString(ConstantKeys.QUANTITY));
                }
            }

            @Override
            public void onCustomization(DishItems dishItem, onDatabaseAdded onDatabaseAdded) {
                // Stored first, because the dialogs opened below read the dish from this field.
                dishItems = dishItem;
                if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                    if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                        // When checkCustomizationdish is true the full customization dialog opens.
                        // When it is false the user can repeat the previous customization or
                        // choose a new one.
                        if (restaurantDetailsViewModel.checkCustomizationdish(dishItem)) {
                            showCustomizationDialog(onDatabaseAdded);
                        } else {
                            showRepeatCustomizationDialog(onDatabaseAdded);
                        }
                    } else {
                        showClearCartDialog(dishItem, onDatabaseAdded, true);
                    }
                } else {
                    if (restaurantDetailsViewModel.checkCustomizationdish(dishItem)) {
                        showCustomizationDialog(onDatabaseAdded);
                    } else {
                        showRepeatCustomizationDialog(onDatabaseAdded);
                    }
                }
            }
        });
    }

    /**
     * The OK button closes the notice and opens the cart screen. Its listener is attached again on
     * each show.
     */
    private void showDecreaseCustomizationDialog() {
        decreaseCustomizableDialog.show();
        okButton = decreaseCustomizableDialog.findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseCustomizableDialog.dismiss();
                Intent intent = new Intent(RestaurantDetailsActivity.this, ViewCartActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Asks before emptying the cart to add a dish. Yes deletes all cart tables, closes the dialog,
     * then repeats the branching of onIncreased or onCustomization, chosen by isCustomizable. No
     * only closes the dialog. The buttons are looked up and their listeners replaced on every
     * call, so the captured dish and callback belong to the latest tap.
     */
    private void showClearCartDialog(DishItems dishItem, onDatabaseAdded onDatabaseAdded, boolean isCustomizable) {
        yesButton = clearCartDialog.findViewById(R.id.yesButton);
        noButton = clearCartDialog.findViewById(R.id.noButton);
        clearCartDialog.show();
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle;
                // Deletion comes first so that the cart checks below run against the emptied
                // tables.
                restaurantDetailsViewModel.deleteAllTableValues();
                clearCartDialog.dismiss();
                if (isCustomizable) {
                    dishItems = dishItem;
                    if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                        if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                            if (restaurantDetailsViewModel.checkCustomizationdish(dishItem)) {
                                showCustomizationDialog(onDatabaseAdded);
                            } else {
                                showRepeatCustomizationDialog(onDatabaseAdded);
                            }
                        } else {
                            showClearCartDialog(dishItem, onDatabaseAdded, true);
                        }
                    } else {
                        if (restaurantDetailsViewModel.checkCustomizationdish(dishItem)) {
                            showCustomizationDialog(onDatabaseAdded);
                        } else {
                            showRepeatCustomizationDialog(onDatabaseAdded);
                        }
                    }
                } else {
                    if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                        if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                            bundle = restaurantDetailsViewModel.increaseCartCount(dishItem, outletId);
                            setCartLayoutValues();
                            onDatabaseAdded.onAdded(bundle);
                        } else {
                            showClearCartDialog(dishItem, onDatabaseAdded, false);
                        }
                    } else {
                        bundle = restaurantDetailsViewModel.addOutletId(dishItem, outletId);
                        setCartLayoutValues();
                        onDatabaseAdded.onAdded(bundle);
                    }
                }
                // Redraws the cart bar once more after whichever branch ran, including branches
                // that only opened another dialog.
                setCartLayoutValues();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCartDialog.dismiss();

            }
        });
    }

    /**
     * Offers two choices for the dish in dishItems, which must be set before this call. Choosing a
     * customization opens the full dialog. Repeating calls repeatCustomization with true, then
     * updates the row and the cart bar from the returned bundle.
     */
    private void showRepeatCustomizationDialog(onDatabaseAdded onDatabaseAdded) {
        chooseCustomization = repeatCustomizableDialog.findViewById(R.id.chooseCustomization);
        repeatCustomization = repeatCustomizableDialog.findViewById(R.id.repeatCustomization);
        repeatCustomizableDialogdishName = repeatCustomizableDialog.findViewById(R.id.dishName);
        repeatCustomizableDialogdishName.setText(dishItems.getDishName());
        repeatCustomizableDialog.show();
        chooseCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatCustomizableDialog.dismiss();
                showCustomizationDialog(onDatabaseAdded);
            }
        });
        repeatCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatCustomizableDialog.dismiss();
                // The bundle is kept in a field and its QUANTITY entry drives the row update
                // below.
                repeatCustomizationBundle = restaurantDetailsViewModel.repeatCustomization(dishItems, outletId, true);
                onDatabaseAdded.onAdded(repeatCustomizationBundle);
                dishCategoryAdapter.onItemChanged(dishItems, repeatCustomizationBundle.getString(ConstantKeys.QUANTITY));
                setCartLayoutValues();
            }
        });
    }


    /**
     * Fills the reused customization dialog for dishItems with the dish name, the price and a list
     * of customizable elements priced against the dish's base price. Element taps update
     * selectedCustomizationsModels and the running total, and the add button stores the dish with
     * those selections. Dismiss, cancel, the back key and the add button each clear the selection
     * list.
     */
    private void showCustomizationDialog(onDatabaseAdded onDatabaseAdded) {
        dishName = customizableDialog.findViewById(R.id.dishName);
        dishCost = customizableDialog.findViewById(R.id.dishCost);
        itemTotalText = customizableDialog.findViewById(R.id.itemTotalText);
        itemTotalText.setText(dishItems.getDisplayPrice());
        addCustomizationButton = customizableDialog.findViewById(R.id.addCustomizationButton);
        customizableElementsRecycler = customizableDialog.findViewById(R.id.customizableElementsRecycler);
        selectedCustomizationsRecycler = customizableDialog.findViewById(R.id.selectedCustomizationsRecycler);
        meatContaining = customizableDialog.findViewById(R.id.meatContaining);
        selectedItems = customizableDialog.findViewById(R.id.selectedItems);
        showMore = customizableDialog.findViewById(R.id.showMore);
        dishName.setText(dishItems.getDishName());
        dishCost.setText(dishItems.getDisplayPrice());
        customizableElementsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the base price, and its callbacks report the category id, the
        // element id and whether the element is paid.
        CustomizableElementAdapter customizableElementAdapter = new CustomizableElementAdapter(this, dishItems.getCustomizableElements(), dishItems.getPrice());
        customizableElementsRecycler.setAdapter(customizableElementAdapter);
        customizableDialog.show();
        customizableElementAdapter.setOnClickListener(new CustomizationAdapterInterface() {
            @Override
            public void addCustomizationDishName(String categoryName, int categoryId, int elementId, String dishName, Boolean isPaid) {
                Log.e(TAG, "addCustomizationDishNames: " + dishName);
                // The view model returns the list to keep, so the field is reassigned rather than
                // changed in place here.
                selectedCustomizationsModels = restaurantDetailsViewModel.addCustomizationElement(isPaid, categoryId, elementId, categoryName, dishName, selectedCustomizationsModels, dishItems);
                setTextViewValues(selectedCustomizationsModels, dishItems.getPrice());
            }

            @Override
            public void removeCustomizationDishName(String categoryName, int categoryId, int elementId, String dishName, Boolean isPaid) {
                Log.e(TAG, "addCustomizationDishName: " + dishName);
                // An entry matches only when both its category id and its element id equal those
                // of the removed element.
                for (int i = 0; i < selectedCustomizationsModels.size(); i++) {
                    if (selectedCustomizationsModels.get(i).getCategoryId() == categoryId) {
                        if (selectedCustomizationsModels.get(i).getElementId() == elementId) {
                            selectedCustomizationsModels.remove(i);
                        }
                    }
                }
                setTextViewValues(selectedCustomizationsModels, dishItems.getPrice());

            }
        });
        addCustomizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle;
                // When both checks are true the dish is stored through addNewCustomization. When
                // the first check is false it goes through addOutletIdFromCustomization. When only
                // checkOutletIdRepeated is false, nothing is written and the dialog just closes.
                if (restaurantDetailsViewModel.isCheckOutletAvailableInCart()) {
                    if (restaurantDetailsViewModel.checkOutletIdRepeated(outletId)) {
                        bundle = restaurantDetailsViewModel.addNewCustomization(dishItems, selectedCustomizationsModels, outletId);
                        onDatabaseAdded.onAdded(bundle);
                        dishCategoryAdapter.onItemChanged(dishItems, bundle.getString(ConstantKeys.QUANTITY));
                    }
                } else {
                    bundle = restaurantDetailsViewModel.addOutletIdFromCustomization(dishItems, outletId, selectedCustomizationsModels);
                    onDatabaseAdded.onAdded(bundle);
                    dishCategoryAdapter.onItemChanged(dishItems, bundle.getString(ConstantKeys.QUANTITY));
                }
                customizableDialog.dismiss();
                // Cleared after dismiss. The dismiss listener clears it too, so the list ends up
                // empty either way.
                selectedCustomizationsModels.clear();
                setCartLayoutValues();
            }
        });
        customizableDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing on both dismiss and cancel stops selections from carrying over into
                // another dish's dialog.
                customizableDialog.dismiss();
                selectedCustomizationsModels.clear();
            }
        });
        customizableDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                customizableDialog.dismiss();
                selectedCustomizationsModels.clear();
            }
        });
        // Returning true marks every key event as handled, so the dialog's own key handling is
        // skipped. Back is handled here by dismissing and clearing.
        customizableDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    customizableDialog.dismiss();
                    selectedCustomizationsModels.clear();
                }
                return true;
            }
        });
    }


    /**
     * Collapses the selected-items text to two lines when it wraps past two, and shows a toggle.
     * The layout listener acts only once, because it sets expandable to false on its first pass.
     * The toggle then animates maxLines between 2 and 40 over 100 ms, using the expand flag.
     */
    private void checkTextviewsize() {
        selectedItems.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (expandable) {
                    expandable = false;
                    if (selectedItems.getLineCount() > 2) {
                        showMore.setVisibility(View.VISIBLE);
                        // A zero-duration animation applies the two-line limit at once.
                        ObjectAnimator animation = ObjectAnimator.ofInt(selectedItems, "maxLines", 2);
                        animation.setDuration(0).start();
                    }
                }
            }
        });
        showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!expand) {
                    expand = true;
                    ObjectAnimator animation = ObjectAnimator.ofInt(selectedItems, "maxLines", 40);
                    animation.setDuration(100).start();
                } else {
                    expand = false;
                    ObjectAnimator animation = ObjectAnimator.ofInt(selectedItems, "maxLines", 2);
                    animation.setDuration(100).start();
                }
            }
        });
    }

    /**
     * Adds each selected customization's price string to the base item total and joins the names
     * with commas. For example, prices "20" and "15" on a base of 100 give "Cheese, Olives" and
     * the currency followed by " 135.0". An empty list shows an empty name line and only the base
     * total. Every price must parse as a double, or Double.parseDouble throws.
     */
    public void setTextViewValues(ArrayList<SelectedCustomizationsModel> selected, double itemTotal) {
        double selected_customization_total = 0;
        String selected_items = "";
        for (int i = 0; i < selected.size(); i++) {
            selected_customization_total = selected_customization_total + Double.parseDouble(selected.get(i).getPrice());
            // The last name gets no trailing separator, so a single selection shows just its name.
            if (i == (selected.size() - 1)) {
                selected_items = selected_items + selected.get(i).getCustomizableName();
            } else {
                selected_items = selected_items + selected.get(i).getCustomizableName() + ", ";
            }
        }
        selectedItems.setText(selected_items);
        itemTotalText.setText(appSettings.getCurrency() + " " + String.valueOf(selected_customization_total + itemTotal));
    }

    /**
     * Shows the given selections as a horizontal list inside the customization dialog.
     */
    private void setCustomizabledishAdapter(ArrayList<SelectedCustomizationsModel> selected) {
        selectedCustomizationsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        SelectedCustomizationAdapter selectedCustomizationAdapter = new SelectedCustomizationAdapter(this, selected);
        selectedCustomizationsRecycler.setAdapter(selectedCustomizationAdapter);
    }

    /**
     * Stores the given status callback on the activity.
     */
    public void setStatus(status status) {
        this.status = status;
    }


}
