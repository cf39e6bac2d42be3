/*
 * Shows the user's cart and keeps it in step with the server. On each resume it reads the locally
 * stored dishes and outlet id through MyCartViewModel, posts them to the add-to-cart endpoint,
 * then fetches the cart view and fills the outlet, dish, charge, coupon and delivery-address
 * sections from that response. Quantity changes, address picks and coupon changes each send a
 * request and then re-fetch with viewCart(true), which keeps the content on screen while loading.
 * Customization choices are written through the view model and then restart the full load. Shared
 * state is outletId and dishes (set in startDataLoading, read by later requests), the last good
 * cart in mviewCartResponseModel (read by the payment step) and selectedCustomizationsModels
 * (built up while the customization dialog is open). A few helper methods switch one fixed set of
 * layouts between the loading, content, empty and offline states.
 */
package com.app.foodappuser.view.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Custom.SelectedCustomizationsModel;
import com.app.foodappuser.Model.Response.CouponResponseModel;
import com.app.foodappuser.Model.Response.GeneralResponseModel;
import com.app.foodappuser.Model.Response.ListDeliveryResponse.ListDeliveryResponseModel;
import com.app.foodappuser.Model.Response.ViewCartResponse.Address;
import com.app.foodappuser.Model.Response.ViewCartResponse.BillTotal;
import com.app.foodappuser.Model.Response.ViewCartResponse.Dish;
import com.app.foodappuser.Model.Response.ViewCartResponse.OutletDetails;
import com.app.foodappuser.Model.Response.ViewCartResponse.ViewCartResponseModel;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.ApiCall.ImageLoader;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.ConstantKeys.INTENTKEYS;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.CustomizationAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.DeliverAddressAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.ViewCartDishesAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.onDatabaseAdded;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.DialogViews;
import com.app.foodappuser.ViewModel.MyCartViewModel;
import com.app.foodappuser.view.Adapters.CustomizableElementAdapter;
import com.app.foodappuser.view.Adapters.DeliveryAddressAdapter;
import com.app.foodappuser.view.Adapters.ExtraChargesAdapter;
import com.app.foodappuser.view.Adapters.TaxChargesAdapter;
import com.app.foodappuser.view.Adapters.ViewCartDishesAdapter;
import com.app.foodappuser.view.activities.ApplyCouponActivity;
import com.app.foodappuser.view.activities.PaymentMethodActivity;
import com.app.foodappuser.view.activities.SaveLocationActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.app.Activity.RESULT_OK;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.ADDRESS_ID;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.CART_ID;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.COUPON_CODE;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.DISHES;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.OUTLET_ID;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.QUANTITY;
import static com.app.foodappuser.Utilities.Constants.ConstantKeys.UDID;

/**
 * Cart screen. It is the click listener for the pay, change-address, add-address and apply-coupon
 * views; the other views get their own anonymous listeners in setListeners.
 */
public class MyCartFragment extends Fragment implements View.OnClickListener {

    /**
     * Source of udId, the selected addressId, currency and last known coordinates; created in
     * onCreateView, so it is only usable after the view exists.
     */
    AppSettings appSettings;
    private static final String TAG = "MyCartFragment";

    @BindView(R.id.addNewAddres)
    RelativeLayout addNewAddres;
    @BindView(R.id.changeAddressButton)
    RelativeLayout changeAddressButton;
    @BindView(R.id.proceedPayButton)
    RelativeLayout proceedPayButton;
    @BindView(R.id.dishesRecycler)
    RecyclerView dishesRecycler;
    @BindView(R.id.restaurantImage)
    ImageView restaurantImage;
    View view;
    String outletId;
    @BindView(R.id.deliverToText)
    TextView deliverToText;
    @BindView(R.id.noCartItems)
    View noCartItems;
    @BindView(R.id.connectionLostLayout)
    View connectionLostLayout;
    @BindView(R.id.retryButton)
    RelativeLayout retryButton;
    @BindView(R.id.contentLayout)
    View contentLayout;
    @BindView(R.id.restaurantName)
    TextView restaurantName;
    @BindView(R.id.restaurantLocation)
    TextView restaurantLocation;
    /**
     * Built once in onCreateView and reused; each show only refreshes their contents and
     * listeners.
     */
    Dialog setDeliveryLocationDialog, showCouponSuccessFailureDialog;
    LinearLayout addNewAddressButton, successLayout, failureLayout;
    TextView couponAmount, couponErrortitle, couponErrorMessage, yayText, okCouponText, itemTotalText;
    ImageView meatContaining;
    ImageView statusImage;
    TextView couponTitle, couponMessage;
    @BindView(R.id.applyCouponLayout)
    RelativeLayout applyCouponLayout;
    @BindView(R.id.couponAppliedLayout)
    RelativeLayout couponAppliedLayout;
    @BindView(R.id.removeCoupon)
    ImageView removeCoupon;
    @BindView(R.id.couponCode)
    TextView couponCode;
    @BindView(R.id.suggestions)
    TextView suggestions;
    /**
     * Request code for ApplyCouponActivity, matched in onActivityResult together with RESULT_OK.
     */
    private static final int COUPON_CODE_KEY = 101;
    // Set when a coupon result arrives, so the following onResume does not reload the cart
    private boolean onActivityResultCalled = false;
    /**
     * Empty until a coupon is accepted, set from the coupon response and reset to empty when the
     * coupon is removed; moveToPaymentPage passes it on as the discount.
     */
    private String couponDiscountAmount = "";
    @BindView(R.id.deliverAddressText)
    TextView deliverAddressText;
    @BindView(R.id.deliverMinsText)
    TextView deliverMinsText;
    @BindView(R.id.tooManyItemsLayout)
    View tooManyItemsLayout;
    @BindView(R.id.deliverAddressLayout)
    View deliverAddressLayout;
    MyCartViewModel myCartViewModel;
    @BindView(R.id.spacer)
    Space spacer;
    DeliveryAddressAdapter deliveryAddressAdapter;
    ViewCartDishesAdapter viewCartDishesAdapter;
    ExtraChargesAdapter extraChargesAdapter;
    TaxChargesAdapter taxChargesAdapter;
    /**
     * Local cart contents from the view model, sent as a JSON string in the add-to-cart request.
     */
    JSONArray dishes;
    /**
     * When true the spacer is shown and the coupon screen is launched from the host activity
     * rather than from this fragment.
     */
    boolean fromViewPager = false;
    @BindView(R.id.chargesRecycler)
    RecyclerView chargesRecycler;
    RecyclerView deliveryAddressRecycler;
    /**
     * Last successful cart response, null until the first viewCart succeeds; moveToPaymentPage
     * reads dishes, address and bill totals from it.
     */
    ViewCartResponseModel mviewCartResponseModel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noAddressLayout)
    View noAddressLayout;
    Dialog repeatCustomizableDialog, customizableDialog;
    RecyclerView customizableElementsRecycler, selectedCustomizationsRecycler;
    RelativeLayout chooseCustomization, repeatCustomization;
    CardView addCustomizationButton;
    /**
     * Customizations picked in the open dialog; cleared whenever that dialog is closed by any
     * route, so choices never carry over to the next dish.
     */
    ArrayList<SelectedCustomizationsModel> selectedCustomizationsModels = new ArrayList<>();
    @BindView(R.id.deliverImage)
    ImageView deliverImage;
    TextView repeatCustomizableDialogdishName, dishName, dishCost;
    TextView showMore, selectedItems;
    private Boolean islaterSelected = false;

    public MyCartFragment(boolean fromViewPager) {
        this.fromViewPager = fromViewPager;
        // Kept in the arguments too, for the copy that the system re-creates, after a rotation say.
        Bundle arguments = new Bundle();
        arguments.putBoolean("fromViewPager", fromViewPager);
        setArguments(arguments);
    }

    /**
     * Used when the system re-creates the fragment and restores its arguments; onCreateView calls
     * requireArguments, which throws IllegalStateException if no arguments bundle was ever set.
     */
    public MyCartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fromViewPager = requireArguments().getBoolean("fromViewPager");
        view = inflater.inflate(R.layout.fragment_mycart, container, false);
        ButterKnife.bind(this, view);
        myCartViewModel = ViewModelProviders.of(this).get(MyCartViewModel.class);
        appSettings = new AppSettings(getActivity());
        setDeliveryLocationDialog = DialogViews.showSetDeliveryLocation(getActivity());
        showCouponSuccessFailureDialog = DialogViews.showCouponSuccessFailureDialog(getActivity());
        customizableDialog = DialogViews.showCustomizableDialog(getActivity());
        repeatCustomizableDialog = DialogViews.showRepeatCustomizableDialog(getActivity());
        addNewAddressButton = setDeliveryLocationDialog.findViewById(R.id.addNewAddressButton);
        successLayout = showCouponSuccessFailureDialog.findViewById(R.id.successLayout);
        failureLayout = showCouponSuccessFailureDialog.findViewById(R.id.failureLayout);
        couponTitle = showCouponSuccessFailureDialog.findViewById(R.id.title);
        couponMessage = showCouponSuccessFailureDialog.findViewById(R.id.message);
        couponAmount = showCouponSuccessFailureDialog.findViewById(R.id.amount);
        statusImage = showCouponSuccessFailureDialog.findViewById(R.id.statusImage);
        couponErrortitle = showCouponSuccessFailureDialog.findViewById(R.id.couponErrortitle);
        couponErrorMessage = showCouponSuccessFailureDialog.findViewById(R.id.couponErrorMessage);
        yayText = showCouponSuccessFailureDialog.findViewById(R.id.yayText);
        okCouponText = showCouponSuccessFailureDialog.findViewById(R.id.okCouponText);
        if (fromViewPager) {
            spacer.setVisibility(View.VISIBLE);
        } else {
            spacer.setVisibility(View.GONE);
        }
        setListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!onActivityResultCalled) {
            startDataLoading();
        }
        onActivityResultCalled = false;
    }

    /**
     * With a local cart present, syncs it to the server and then shows it; otherwise shows the
     * empty-cart state without any request. A JSONException is only printed, which leaves the
     * screen as it was.
     */
    private void startDataLoading() {
        try {
            if (myCartViewModel.checkIsAvailable()) {
                dishes = myCartViewModel.getData();
                outletId = myCartViewModel.getOutletId();
                addToCart();
            } else {
                viewNoCartItems();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        proceedPayButton.setOnClickListener(this);
        changeAddressButton.setOnClickListener(this);
        addNewAddres.setOnClickListener(this);
        // Starts SaveLocationActivity at the last known coordinates so a new address can be added
        // from inside the address dialog.
        addNewAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeliveryLocationDialog.dismiss();
                finishIntent(appSettings.getLastKnownLatitude(), appSettings.getLastKnownLongitude());
            }
        });
        yayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponSuccessFailureDialog.dismiss();
            }
        });
        okCouponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponSuccessFailureDialog.dismiss();
            }
        });

        // Retry repeats the full load, including the add-to-cart sync, not just the cart view.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDataLoading();
            }
        });
        applyCouponLayout.setOnClickListener(this);
        // removeCoupon throws a checked JSONException, so the call is wrapped here; a failure is
        // only printed.
        removeCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    removeCoupon();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Empty-cart state: hides the progress bar, content and address sections.
     */
    private void viewNoCartItems() {
        noCartItems.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        tooManyItemsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        deliverAddressLayout.setVisibility(View.GONE);
    }

    /**
     * Passes this class's simple name as both the origin and the reason, together with the
     * coordinates as strings. startActivity expects no result; the new address is picked up by the
     * reload in onResume.
     */
    private void finishIntent(String latitude, String longitude) {
        Intent intent = new Intent(getActivity(), SaveLocationActivity.class);
        intent.putExtra(INTENTKEYS.FROM_ACTIVITY, MyCartFragment.class.getSimpleName());
        intent.putExtra(INTENTKEYS.REASON_INTENT, MyCartFragment.class.getSimpleName());
        intent.putExtra(INTENTKEYS.LATITUDE, latitude);
        intent.putExtra(INTENTKEYS.LONGITUDE, longitude);
        startActivity(intent);
    }

    /**
     * Asks for the delivery addresses of the current outlet, so outletId must already be set by
     * startDataLoading. An error shows a snackbar and leaves the dialog list as it was; success
     * fills the list.
     */
    private void getDeliveryAddressData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ConstantKeys.OUTLET_ID, outletId);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.LIST_DELIVERY_ADDRESS);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        myCartViewModel.getDeliveryAddress(inputForAPI).observe(this, new Observer<ListDeliveryResponseModel>() {
            @Override
            public void onChanged(ListDeliveryResponseModel listDeliveryResponseModel) {
                if (listDeliveryResponseModel.getError()) {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), listDeliveryResponseModel.getErrorMessage());
                } else {
                    setAddresses(listDeliveryResponseModel);
                }
            }
        });
    }

    /**
     * The recycler is looked up in the dialog on each call, and a new adapter replaces the old
     * one. Picking an address stores its id in AppSettings, which viewCart sends as ADDRESS_ID,
     * closes the dialog and refreshes the cart.
     */
    private void setAddresses(ListDeliveryResponseModel listDeliveryResponseModel) {
        deliveryAddressRecycler = setDeliveryLocationDialog.findViewById(R.id.deliveryAddress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        deliveryAddressRecycler.setLayoutManager(layoutManager);
        deliveryAddressAdapter = new DeliveryAddressAdapter(getActivity(), listDeliveryResponseModel.getListDeliveryAddress());
        deliveryAddressRecycler.setAdapter(deliveryAddressAdapter);
        deliveryAddressAdapter.setOnClickListener(new DeliverAddressAdapterInterface() {
            @Override
            public void setAddressId(String addressId) {
                appSettings.setAddressId(addressId);
                setDeliveryLocationDialog.dismiss();
                try {
                    viewCart(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the dishes array as a string value inside the request object rather than as a nested
     * array. An error whose message equals the no-internet string resource, ignoring case,
     * switches to the offline layout with its retry button. Any other error shows a snackbar and
     * leaves the spinner running. Success continues to viewCart(false).
     */
    private void addToCart() throws JSONException {
        startLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(OUTLET_ID, outletId);
        jsonObject.put(UDID, appSettings.getUdId());
        jsonObject.put(DISHES, dishes.toString());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.ADD_TO_CART);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        myCartViewModel.addtoCart(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                if (generalResponseModel.getError()) {
                    if (generalResponseModel.getErrorMessage().equalsIgnoreCase(getResources().getString(R.string.no_internet_connection))) {
                        showNoInternetConnection();
                    } else {
                        Utils.showSnackBar(getActivity().findViewById(android.R.id.content), generalResponseModel.getErrorMessage());
                    }
                } else {
                    try {
                        viewCart(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Full-screen loading: content and address sections hidden, noCartItems left visible behind
     * the progress bar, offline layout hidden.
     */
    private void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tooManyItemsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        deliverAddressLayout.setVisibility(View.GONE);
        noCartItems.setVisibility(View.VISIBLE);
        connectionLostLayout.setVisibility(View.GONE);
    }

    /**
     * Loading state for refreshes: content stays visible under the progress bar so the list does
     * not disappear while a quantity, address or coupon change is applied.
     */
    private void updateCartStartLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tooManyItemsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        deliverAddressLayout.setVisibility(View.GONE);
        noCartItems.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.GONE);
    }

    /**
     * Offline state: only the connection-lost layout, whose retry button reruns startDataLoading.
     */
    private void showNoInternetConnection() {
        progressBar.setVisibility(View.INVISIBLE);
        tooManyItemsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        deliverAddressLayout.setVisibility(View.GONE);
        noCartItems.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.VISIBLE);
    }

    /**
     * returning picks the loading state: true keeps the current content on screen, false blanks it
     * for a first load. The request carries the device udId and the saved address id, so the
     * server works out delivery details for that address.
     */
    private void viewCart(boolean returning) throws JSONException {
        if (returning) {
            updateCartStartLoading();
        } else {
            startLoading();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(UDID, appSettings.getUdId());
        jsonObject.put(ADDRESS_ID, appSettings.getAddressId());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setUrl(UrlHelper.VIEW_CART);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        myCartViewModel.viewCart(inputForAPI).observe(this, new Observer<ViewCartResponseModel>() {
            @Override
            public void onChanged(ViewCartResponseModel viewCartResponseModel) {
                // stopLoading resets every section, including hiding the address section, so it
                // must run before the branches below turn sections back on.
                stopLoading();
                if (viewCartResponseModel.getError()) {
                    // Only this exact server message, compared ignoring case, counts as an empty
                    // cart. It wipes the local tables so the next startDataLoading finds no cart
                    // and shows the empty state without a request.
                    if (viewCartResponseModel.getErrorMessage().equalsIgnoreCase("Your Cart is Empty,Add Something from the Menu")) {
                        myCartViewModel.deleteAllTableValues();
                        viewNoCartItems();
                    } else {
                        Utils.showSnackBar(getActivity().findViewById(android.R.id.content), viewCartResponseModel.getErrorMessage());
                    }
                } else {
                    mviewCartResponseModel = viewCartResponseModel;
                    // The coupon row follows the server's coupon status, so a coupon applied or
                    // removed elsewhere is reflected on every refresh.
                    if (viewCartResponseModel.getCouponStatus()) {
                        applyCouponLayout.setVisibility(View.GONE);
                        couponAppliedLayout.setVisibility(View.VISIBLE);
                        couponCode.setText(viewCartResponseModel.getCouponName());
                    } else {
                        applyCouponLayout.setVisibility(View.VISIBLE);
                        couponAppliedLayout.setVisibility(View.GONE);
                    }


                    // Too many items hides the address section and leaves noAddressLayout
                    // unchanged. Otherwise isAddress chooses between the address section and the
                    // no-address prompt; for example, isTwoMany false and isAddress true gives
                    // noAddressLayout GONE and deliverAddressLayout VISIBLE.
                    if (viewCartResponseModel.getDishes().getIsTwoMany()) {
                        tooManyItemsLayout.setVisibility(View.VISIBLE);
                        deliverAddressLayout.setVisibility(View.GONE);
                    } else {
                        if (viewCartResponseModel.getDishes().getIsAddress()) {
                            noAddressLayout.setVisibility(View.GONE);
                            deliverAddressLayout.setVisibility(View.VISIBLE);
                        } else {
                            noAddressLayout.setVisibility(View.VISIBLE);
                            deliverAddressLayout.setVisibility(View.GONE);
                        }
                        tooManyItemsLayout.setVisibility(View.GONE);
                    }
                    // Every successful response rebuilds all four sections from scratch, each with
                    // a new adapter.
                    setOutletDetails(viewCartResponseModel.getDishes().getOutletDetails());
                    setDishes(viewCartResponseModel.getDishes().getDishes());
                    setCharges(viewCartResponseModel.getDishes().getBillTotals());
                    setDeliverDetails(viewCartResponseModel.getDishes().getAddress());
                }
            }
        });
    }

    /**
     * Fills the deliver-to name, address line and displayed time from the cart response's address.
     */
    private void setDeliverDetails(Address address) {
        deliverToText.setText(address.getName());
        deliverAddressText.setText(address.getAddress());
        deliverMinsText.setText(address.getDisplayTime());
    }

    /**
     * Bill lines shown in the order the server sends them; moveToPaymentPage takes the net amount
     * from the last of them.
     */
    private void setCharges(List<BillTotal> billTotals) {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        chargesRecycler.setLayoutManager(layoutManager1);
        extraChargesAdapter = new ExtraChargesAdapter(getActivity(), billTotals);
        chargesRecycler.setAdapter(extraChargesAdapter);
    }

    /**
     * Content state: progress hidden, content shown, address section hidden until viewCart decides
     * on it.
     */
    private void stopLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        tooManyItemsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        deliverAddressLayout.setVisibility(View.GONE);
        noCartItems.setVisibility(View.GONE);
        connectionLostLayout.setVisibility(View.GONE);
    }

    /**
     * Increase sends the dish's current quantity plus one, for example 2 becomes 3. Decrease and
     * delete pass on the quantity the adapter worked out, and all three go through updateCart.
     */
    private void setDishes(List<Dish> dishes) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dishesRecycler.setLayoutManager(layoutManager);
        viewCartDishesAdapter = new ViewCartDishesAdapter(getActivity(), dishes);
        dishesRecycler.setAdapter(viewCartDishesAdapter);
        viewCartDishesAdapter.setOnClickListener(new ViewCartDishesAdapterInterface() {
            @Override
            public void onIncreased(Dish items, onDatabaseAdded number) {
                try {
                    updateCart(items.getCartId(), items.getDishQuantity() + 1, items.getUuId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDecreased(int cartId, int quantity, String uuId) {
                try {
                    updateCart(cartId, quantity, uuId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A dish the view model reports as not yet customized opens the full customization
            // dialog; otherwise the user is first asked to repeat or choose again.
            @Override
            public void onCustomization(Dish items, onDatabaseAdded number) {
                Log.e(TAG, "onCustomizationClicked: " + myCartViewModel.checkCustomizationdish(items));
                if (!myCartViewModel.checkCustomizationdish(items)) {
                    showCustomizationDialog(items);
                } else {
                    showRepeatCustomizationDialog(items);
                }
            }

            @Override
            public void onDeleted(int cartId, int quantity, String uuId) {
                try {
                    updateCart(cartId, quantity, uuId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Listeners are set again on every show so they capture the current dish. Repeat writes the
     * same customization again through the view model using the dish's uuId and then reruns the
     * full load, which re-sends the local cart to the server.
     */
    private void showRepeatCustomizationDialog(Dish items) {
        chooseCustomization = repeatCustomizableDialog.findViewById(R.id.chooseCustomization);
        repeatCustomization = repeatCustomizableDialog.findViewById(R.id.repeatCustomization);
        repeatCustomizableDialogdishName = repeatCustomizableDialog.findViewById(R.id.dishName);
        repeatCustomizableDialogdishName.setText(items.getDishName());
        repeatCustomizableDialog.show();
        chooseCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repeatCustomizableDialog.dismiss();
                showCustomizationDialog(items);
            }
        });

        repeatCustomization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repeatCustomizableDialog.dismiss();
                myCartViewModel.repeatCustomization(items, outletId, true, items.getUuId());
                startDataLoading();
            }
        });
    }

    /**
     * Fills the dialog header with the dish name and base price, and builds a new element adapter
     * from the dish's customisation list and price. The item total starts at the base price and is
     * replaced by setTextViewValues on each selection change.
     */
    private void showCustomizationDialog(Dish items) {
        dishName = customizableDialog.findViewById(R.id.dishName);
        dishCost = customizableDialog.findViewById(R.id.dishCost);
        itemTotalText = customizableDialog.findViewById(R.id.itemTotalText);
        itemTotalText.setText(String.valueOf(items.getDishPrice()));
        addCustomizationButton = customizableDialog.findViewById(R.id.addCustomizationButton);
        customizableElementsRecycler = customizableDialog.findViewById(R.id.customizableElementsRecycler);
        selectedCustomizationsRecycler = customizableDialog.findViewById(R.id.selectedCustomizationsRecycler);
        meatContaining = customizableDialog.findViewById(R.id.meatContaining);
        selectedItems = customizableDialog.findViewById(R.id.selectedItems);
        showMore = customizableDialog.findViewById(R.id.showMore);
        dishName.setText(items.getDishName());
        dishCost.setText(String.valueOf(items.getDishPrice()));


        LinearLayoutManager layoutManagere = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        customizableElementsRecycler.setLayoutManager(layoutManagere);
        CustomizableElementAdapter customizableElementAdapter = new CustomizableElementAdapter(getActivity(), items.getDishCustomisation(), items.getDishPrice());
        customizableElementsRecycler.setAdapter(customizableElementAdapter);
        customizableDialog.show();
        customizableElementAdapter.setOnClickListener(new CustomizationAdapterInterface() {
            @Override
            public void addCustomizationDishName(String customizationId, int elementCategoryId, int elementId, String customizationName, Boolean isAdded) {
                Log.e(TAG, "addCustomizationDishNames: " + customizationName);
                // The view model returns the updated list, which replaces the field so later
                // removals and the add button see the same list.
                selectedCustomizationsModels = myCartViewModel.addCustomizationElement(isAdded, elementCategoryId, elementId, customizationId, customizationName, selectedCustomizationsModels);
                setTextViewValues(selectedCustomizationsModels, items.getDishPrice());
            }

            @Override
            public void removeCustomizationDishName(String customizationId, int elementCategoryId, int elementId, String customizationName, Boolean isAdded) {
                Log.e(TAG, "addCustomizationDishName: " + customizationName);
                // Removes the entries whose category id and element id both match the unselected
                // element, then recomputes the total and the summary text.
                for (int i = 0; i < selectedCustomizationsModels.size(); i++) {
                    if ((selectedCustomizationsModels.get(i).getCategoryId() == elementCategoryId) && (selectedCustomizationsModels.get(i).getElementId() == elementId)) {
                        selectedCustomizationsModels.remove(i);
                    }
                }
                setTextViewValues(selectedCustomizationsModels, items.getDishPrice());

            }
        });

        // Saves the dish with the selected customizations through the view model and reloads the
        // cart, then closes the dialog and clears the selections for the next dish.
        addCustomizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCartViewModel.addNewCustomization(items, selectedCustomizationsModels, outletId);
                startDataLoading();
                customizableDialog.dismiss();
                selectedCustomizationsModels.clear();

            }
        });

        // Dismiss, cancel and back key all clear the selections, so no path out of the dialog
        // leaves stale choices.
        customizableDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                customizableDialog.dismiss();
                selectedCustomizationsModels.clear();
            }
        });
        customizableDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                customizableDialog.dismiss();
                selectedCustomizationsModels.clear();
            }
        });

        // Returning true consumes every key event for the dialog; the back key is handled by
        // closing it and clearing the selections.
        customizableDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    customizableDialog.dismiss();
                    selectedCustomizationsModels.clear();
                }
                return true;
            }
        });
    }

    /**
     * Adds up the selected prices, which are parsed from strings with Double.parseDouble, so a
     * non-numeric price throws NumberFormatException. It also joins the names with commas.
     * Example: base 120.0 with Cheese at "20" and Sauce at "15.5" shows "Cheese, Sauce" and the
     * currency followed by a space and 155.5. An empty list shows an empty summary and the base
     * price.
     */
    public void setTextViewValues(ArrayList<SelectedCustomizationsModel> modelArrayList, double oldPrice) {
        Double grandTotal = 0.0;
        String customization = "";
        for (int i = 0; i < modelArrayList.size(); i++) {
            grandTotal += Double.parseDouble(modelArrayList.get(i).getPrice());

            if (i == modelArrayList.size() - 1) {
                customization += modelArrayList.get(i).getCustomizableName();
            } else {
                customization += modelArrayList.get(i).getCustomizableName() + ", ";
            }
        }
        selectedItems.setText(customization);
        double finalAmount = grandTotal + oldPrice;
        itemTotalText.setText(appSettings.getCurrency() + " " + String.valueOf(finalAmount));
    }


    /**
     * Sends the new absolute quantity for one cart line of the current outlet. On success it
     * refreshes the cart view, then sets the local row found by uuId to the same quantity and
     * refreshes the outlet's local cart items, so the next startDataLoading sends matching data.
     * An error shows a snackbar and keeps the local data as it was.
     */
    private void updateCart(int cartId, int qty, String uuId) throws JSONException {
        updateCartStartLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(UDID, appSettings.getUdId());
        jsonObject.put(OUTLET_ID, outletId);
        jsonObject.put(QUANTITY, qty);
        jsonObject.put(CART_ID, cartId);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        inputForAPI.setUrl(UrlHelper.UPDATE_CART);
        inputForAPI.setJsonObject(jsonObject);
        myCartViewModel.updateCart(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                stopLoading();
                if (generalResponseModel.getError()) {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), generalResponseModel.getErrorMessage());
                } else {
                    try {
                        viewCart(true);
                        myCartViewModel.updateDb(qty, uuId);
                        myCartViewModel.updateCartItems(outletId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Fills the outlet name, area and image from the cart response.
     */
    private void setOutletDetails(OutletDetails outletDetails) {
        restaurantName.setText(outletDetails.getOutletName());
        restaurantLocation.setText(outletDetails.getOutletArea());
        new ImageLoader(getActivity()).load(outletDetails.getOutletImage(), restaurantImage);
    }

    /**
     * The checks compare view references, so for any click at most one branch runs.
     */
    @Override
    public void onClick(View view) {
        if (view == proceedPayButton) {
            moveToPaymentPage();
        }
        if (view == changeAddressButton) {
            // The dialog opens at once and its address list is filled when the request returns.
            setDeliveryLocationDialog.show();
            try {
                getDeliveryAddressData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (addNewAddres == view) {
            finishIntent(appSettings.getLastKnownLatitude(), appSettings.getLastKnownLongitude());
        }
        if (applyCouponLayout == view) {
            Intent intent = new Intent(getActivity(), ApplyCouponActivity.class);
            // Inside a view pager the host activity starts the coupon screen, so the result goes
            // to the activity's onActivityResult. Otherwise the fragment's own
            // startActivityForResult sends it to this fragment's onActivityResult.
            if (fromViewPager) {
                getActivity().startActivityForResult(intent, COUPON_CODE_KEY);
            } else {
                startActivityForResult(intent, COUPON_CODE_KEY);
            }
        }
    }

    /**
     * Needs a prior successful viewCart, because mviewCartResponseModel supplies the cart ids,
     * address and totals. Cart ids become an array of objects, for example ids 5 and 7 become
     * [{"cartId":5},{"cartId":7}], which is passed as a string. The net amount comes from the last
     * bill line as a float string. The suggestions typed on this screen go along too, all inside
     * one bundle under "bundle".
     */
    private void moveToPaymentPage() {
        JSONArray cartArray = new JSONArray();
        for (int i = 0; i < mviewCartResponseModel.getDishes().getDishes().size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cartId", mviewCartResponseModel.getDishes().getDishes().get(i).getCartId());
                cartArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("outletId", outletId);
        bundle.putString("addressId", mviewCartResponseModel.getDishes().getAddress().getAddressId());
        bundle.putString("netAmount", String.valueOf(mviewCartResponseModel.getDishes().getBillTotals().get(mviewCartResponseModel.getDishes().getBillTotals().size() - 1).getNetAmount().floatValue()));
        bundle.putString("cartId", String.valueOf(cartArray));
        bundle.putString(ConstantKeys.COUPON_NAME, mviewCartResponseModel.getCouponName());
        bundle.putString(ConstantKeys.DISCOUNT, couponDiscountAmount);
        bundle.putString(ConstantKeys.SUGGESTIONS, suggestions.getText().toString());
        Intent intent = new Intent(getActivity(), PaymentMethodActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e(TAG, "onActivityResult: " + requestCode);
        if (requestCode == COUPON_CODE_KEY && resultCode == RESULT_OK) {
            onActivityResultCalled = true;
            String couponName = intent.getStringExtra(ConstantKeys.COUPON_NAME);
            Log.e(TAG, "onActivityResult: " + couponName);
            try {
                addCoupon(couponName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Applies the chosen coupon code for this device and outlet. On success it shows the success
     * dialog and refreshes the cart so the bill lines include the discount. On failure it shows
     * the failure dialog with the server's message.
     */
    private void addCoupon(String couponName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(UDID, appSettings.getUdId());
        jsonObject.put(OUTLET_ID, outletId);
        jsonObject.put(COUPON_CODE, couponName);
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        inputForAPI.setUrl(UrlHelper.ADD_COUPON);
        inputForAPI.setJsonObject(jsonObject);
        myCartViewModel.addCoupon(inputForAPI).observe(this, new Observer<CouponResponseModel>() {
            @Override
            public void onChanged(CouponResponseModel couponResponseModel) {
                if (!couponResponseModel.getError()) {

                    showCouponSuccessDialog(couponResponseModel);
                    try {
                        viewCart(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showCouponFailureDialog(couponResponseModel);
                }
            }
        });
    }

    /**
     * Reuses the shared coupon dialog with only the failure layout showing, and puts the
     * apply-coupon row back.
     */
    private void showCouponFailureDialog(CouponResponseModel couponResponseModel) {
        showCouponSuccessFailureDialog.show();
        successLayout.setVisibility(View.GONE);
        couponAmount.setVisibility(View.GONE);
        failureLayout.setVisibility(View.VISIBLE);
        couponErrortitle.setText(getActivity().getResources().getString(R.string.oops));
        couponErrorMessage.setText(couponResponseModel.getErrorMessage());
        applyCouponLayout.setVisibility(View.VISIBLE);
        statusImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.warning_icon_with_border));
        couponAppliedLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the success layout with the server's title, message and amount, keeps the amount for
     * the payment step and switches the coupon row to show the applied code. Here the currency is
     * written directly before the amount, with no space.
     */
    private void showCouponSuccessDialog(CouponResponseModel couponResponseModel) {
        showCouponSuccessFailureDialog.show();
        successLayout.setVisibility(View.VISIBLE);
        failureLayout.setVisibility(View.GONE);
        couponAmount.setVisibility(View.VISIBLE);
        couponTitle.setText(couponResponseModel.getTitle());
        couponMessage.setText(couponResponseModel.getMessage());
        couponDiscountAmount = couponResponseModel.getAmount();
        couponAmount.setText(new AppSettings(getActivity()).getCurrency() + couponResponseModel.getAmount());
        statusImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.offer_icon_with_border));
        applyCouponLayout.setVisibility(View.GONE);
        couponAppliedLayout.setVisibility(View.VISIBLE);
        couponCode.setText(couponResponseModel.getCouponName());
    }

    /**
     * Identifies the cart by udId alone. On success it clears the stored discount and resets the
     * coupon rows before refreshing, so the screen changes even before the new totals arrive.
     */
    private void removeCoupon() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(UDID, appSettings.getUdId());
        InputForAPI inputForAPI = new InputForAPI(getActivity());
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(getActivity()));
        inputForAPI.setUrl(UrlHelper.REMOVE_COUPON);
        inputForAPI.setJsonObject(jsonObject);
        myCartViewModel.generalResponseModelLiveData(inputForAPI).observe(this, new Observer<GeneralResponseModel>() {
            @Override
            public void onChanged(GeneralResponseModel generalResponseModel) {
                if (generalResponseModel.getError()) {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), generalResponseModel.getErrorMessage());
                } else {
                    couponDiscountAmount = "";
                    applyCouponLayout.setVisibility(View.VISIBLE);
                    couponAppliedLayout.setVisibility(View.GONE);
                    try {
                        viewCart(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Public entry point that reruns the full load, the same path onResume takes.
     */
    public void refresh() {
        startDataLoading();
    }
}
