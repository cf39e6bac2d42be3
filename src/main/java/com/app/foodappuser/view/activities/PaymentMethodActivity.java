/*
 * Lets the user pick how to pay for the cart and places the order. On creation it sets up Stripe
 * with a key from AppSettings and fetches the available payment gateways. Only after that list
 * arrives does it fetch the saved cards and wallet balance, whose results are pushed into the same
 * adapter. Choosing a gateway records its name and id and reveals the pay button; card-based
 * gateways also need a card id, taken from the first saved card or from PaymentCardsListActivity.
 * Paying sends the cart details from the launching intent's bundle to the order-confirm endpoint
 * and, on success, opens live tracking and finishes.
 */
package com.app.foodappuser.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.OrderConfirmResponseModel;
import com.app.foodappuser.Model.Response.PaymentMethodResponse.PaymentGateway;
import com.app.foodappuser.Model.Response.PaymentMethodResponse.PaymentMethodResponseModel;
import com.app.foodappuser.Model.Response.WalletReponse.WalletResponseModel;
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsDetailsList;
import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsList;
import com.app.foodappuser.R;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.InterFaces.PaymentAdapterInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.Utilities.UiUtils.DialogViews;
import com.app.foodappuser.ViewModel.PaymentCardsViewModel;
import com.app.foodappuser.ViewModel.PaymentMethodViewModel;
import com.app.foodappuser.view.Adapters.PaymentMethodAdapter;
import com.stripe.android.PaymentConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PaymentMethodActivity";
    PaymentMethodViewModel paymentMethodViewModel;
    PaymentCardsViewModel paymentCardsViewModel;
    PaymentMethodAdapter paymentMethodAdapter;
    AppSettings appSettings;
    /**
     * Modal order-placing dialog, created once in onCreate and reused; showLoaderDialog shows it
     * and every confirm result dismisses it.
     */
    Dialog loader;
    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.totalItem)
    TextView totalItem;

    @BindView(R.id.paymentMethodsRecycler)
    RecyclerView paymentMethodsRecycler;

    @BindView(R.id.proceedPayButton)
    RelativeLayout proceedPayButton;

    @BindView(R.id.toPayAmount)
    TextView toPayAmount;

    @BindView(R.id.loadingLayout)
    View loadingLayout;

    @BindView(R.id.contentLayout)
    View contentLayout;

    /**
     * The launching intent; proceedToPay reads the order details from its "bundle" extra.
     */
    Intent intent;

    /**
     * Gateway name from the last tap in the list, compared case-insensitively against CASH and
     * WALLET; empty until the user picks one.
     */
    String selectedPaymentType = "";

    /**
     * Gateway id sent as PAYMENT_TYPE; 0 until a gateway is tapped.
     */
    int paymentId = 0;

    /**
     * Card token sent as TOKEN. Empty means no card: onResume then hides the pay button, and a
     * card gateway opens the card picker.
     */
    String cardID = "";

    String cardname = "";

    private final int REQUEST_CODE_SELECT_SOURCE = 55;

    List<PaymentGateway> paymentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        // Views must be bound before setListeners below touches proceedPayButton and backButton.
        ButterKnife.bind(this);
        paymentMethodViewModel = ViewModelProviders.of(this).get(PaymentMethodViewModel.class);
        paymentCardsViewModel = ViewModelProviders.of(this).get(PaymentCardsViewModel.class);
        // Stripe's PaymentConfiguration is initialized with the key held in AppSettings before any
        // card flow can start from this screen.
        PaymentConfiguration.init(
                this,
                new AppSettings(this).getStripeKey()
        );
        setListeners();
        intent = getIntent();
        appSettings = new AppSettings(PaymentMethodActivity.this);
        loader = DialogViews.showOrderLoading(PaymentMethodActivity.this);
        getPayments();
        paymentMethodViewModel.initCustomerSession();
    }

    /**
     * Registers observers for the saved cards and the wallet balance. It is only called after
     * setPaymentAdapter, because the wallet callback writes to paymentMethodAdapter directly; the
     * card callback checks the adapter first.
     */
    private void initObserver() {
        paymentCardsViewModel.getCards().observe(this, new Observer<GetMyCardsList>() {
            @Override
            public void onChanged(GetMyCardsList getMyCardsList) {
                if (getMyCardsList != null) {
                    if (getMyCardsList.getError()) {
                        Utils.showToast(getMyCardsList.getErrorMessage(), PaymentMethodActivity.this);
                    } else {
                        // The first saved card becomes the default: its id goes to cardID and its
                        // display text to the adapter. An empty list resets both to empty, so a
                        // card gateway will open the picker.
                        if (getMyCardsList.getMyCardsDetailList().size() != 0) {
                            cardID = getMyCardsList.getMyCardsDetailList().get(0).getId();
                            cardname = buildCardString(getMyCardsList.getMyCardsDetailList().get(0));
                            if(paymentMethodAdapter !=null){
                                paymentMethodAdapter.setcardname(cardname);
                            }
                        }else {
                            cardID = "";
                            cardname = "";
                        }
                    }
                }
            }
        });

        // The wallet request uses the wallet-specific authorization header from getInputs; an
        // error result leaves the displayed balance unchanged.
        paymentCardsViewModel.getWallet(getInputs()).observe(this, new Observer<WalletResponseModel>() {
            @Override
            public void onChanged(WalletResponseModel walletResponseModel) {
                if(!walletResponseModel.getError()){
                    paymentMethodAdapter.setWalletBalance(walletResponseModel.getData().getBalanceTxt());
                }
            }
        });
    }

    private InputForAPI getInputs() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setHeaders(Utils.getAuthorizationHeaderWallet(this));
        inputForAPI.setUrl(UrlHelper.MY_WALLET_DETAILS);
        return inputForAPI;
    }

    /**
     * Passes the brand, the ending_in_card string and last4 to Utils.getCombinedStrings with
     * single spaces between them; brand Visa and last4 4242 give Visa, the ending text and 4242,
     * in that order.
     */
    private String buildCardString(GetMyCardsDetailsList getMyCardsDetailsList) {
        return Utils.getCombinedStrings(getMyCardsDetailsList.getBrand()," ",getString(R.string.ending_in_card)," ",getMyCardsDetailsList.getLast4());
    }

    private void setListeners() {
        proceedPayButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Fetches the gateway list behind the loading layout. On error only a snackbar shows and no
     * adapter is built, so the pay flow cannot start. On success the adapter is built and then the
     * card and wallet observers start.
     */
    private void getPayments() {
        startLoading();
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.LIST_PAYMENT_METHOD);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        paymentMethodViewModel.getPaymentMethod(inputForAPI).observe(this, new Observer<PaymentMethodResponseModel>() {
            @Override
            public void onChanged(PaymentMethodResponseModel paymentMethodResponseModel) {
                stopLoading();
                if (paymentMethodResponseModel.getError()) {
                    Utils.showSnackBar(findViewById(android.R.id.content), paymentMethodResponseModel.getErrorMessage());
                } else {
                    paymentList = paymentMethodResponseModel.getPaymentGateway();
                    setPaymentAdapter(paymentMethodResponseModel.getPaymentGateway());
                    initObserver();
                }
            }
        });
    }

    private void stopLoading() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    private void startLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }


    /**
     * Replaces the list and adapter with the given gateways. Tapping a gateway records its name
     * and id and shows the pay button; the card-selection callback opens the card list directly.
     */
    private void setPaymentAdapter(List<PaymentGateway> paymentGateway) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        paymentMethodsRecycler.setLayoutManager(linearLayoutManager);
        paymentMethodAdapter = new PaymentMethodAdapter(this, paymentGateway);
        paymentMethodsRecycler.setAdapter(paymentMethodAdapter);
        paymentMethodAdapter.setOnClickListener(new PaymentAdapterInterface() {
            @Override
            public void onPaymentClicked(int pay_id, String gatewayName) {
                selectedPaymentType = gatewayName;
                paymentId = pay_id;
                proceedPayButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCardSelection() {
                launchWithCustomer();
            }

        });
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes with no card id, the pay button is hidden, even if a cash
        // or wallet gateway was selected, so the user must tap a gateway again to see it.
        if(cardID.equalsIgnoreCase("")){
            proceedPayButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the card picker. RESULT_OK supplies the chosen card token and
        // display name; a cancel reloads the gateways and re-runs initObserver, which re-reads the
        // first saved card.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                cardID = data.getStringExtra(ConstantKeys.TOKEN);
                cardname = data.getStringExtra(ConstantKeys.CARD_NAME);
                paymentMethodAdapter.setcardname(cardname);
            } else if (resultCode == RESULT_CANCELED) {
                getPayments();
                initObserver();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == proceedPayButton) {
            // Cash and wallet orders go straight to confirmation. Any other gateway needs a card
            // token first; with none, the card list opens instead and payment waits until the user
            // taps pay again.
            if (selectedPaymentType.equalsIgnoreCase(ConstantKeys.CASH) || selectedPaymentType.equalsIgnoreCase(ConstantKeys.WALLET)) {
                try {
                    proceedToPay();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (cardID.equals("")) {
                    launchWithCustomer();
                } else {
                    try {
                        proceedToPay();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (v == backButton) {
            super.onBackPressed();
        }
    }

    /**
     * Opens PaymentCardsListActivity with the current card id under CARD_ID; its result arrives in
     * onActivityResult with request code 100.
     */
    private void launchWithCustomer() {
        Intent i = new Intent(PaymentMethodActivity.this, PaymentCardsListActivity.class);
        i.putExtra(ConstantKeys.CARD_ID, cardID);
        startActivityForResult(i, 100);

    }

    /**
     * Builds the order body from the launching intent's bundle (outletId, addressId, netAmount,
     * cartId, coupon, discount and suggestions), the device UDID from AppSettings, the card token
     * and the gateway id, then posts it to the order-confirm endpoint with the loader showing.
     * cardID is sent whatever the gateway, so for cash or wallet it may be empty or still hold the
     * first saved card.
     */
    private void proceedToPay() throws JSONException {
        showLoaderDialog();
        JSONObject jsonObject = new JSONObject();
        // The launching activity must supply this bundle. Bundle.getString returns null for a
        // missing key, and org.json's put with a null value removes that key from the body.
        Bundle bundle = intent.getBundleExtra("bundle");
        jsonObject.put(ConstantKeys.OUTLET_ID, bundle.getString("outletId"));
        jsonObject.put(ConstantKeys.DELIVER_ADDRESS_ID, bundle.getString("addressId"));
        jsonObject.put(ConstantKeys.NET_AMOUNT, bundle.getString("netAmount"));
        jsonObject.put(ConstantKeys.UDID, appSettings.getUdId());
        jsonObject.put(ConstantKeys.CART_ID,bundle.getString("cartId"));
        jsonObject.put(ConstantKeys.COUPON_NAME,bundle.getString(ConstantKeys.COUPON_NAME));
        jsonObject.put(ConstantKeys.DISCOUNT,bundle.getString(ConstantKeys.DISCOUNT));
        jsonObject.put(ConstantKeys.SUGGESTIONS,bundle.getString(ConstantKeys.SUGGESTIONS));
        jsonObject.put(ConstantKeys.TOKEN, cardID);
        jsonObject.put(ConstantKeys.PAYMENT_TYPE, paymentId);
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.ORDER_CONFIRM);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        inputForAPI.setJsonObject(jsonObject);
        paymentMethodViewModel.orderConfirmPayment(inputForAPI).observe(this, new Observer<OrderConfirmResponseModel>() {
            @Override
            public void onChanged(OrderConfirmResponseModel orderConfirmResponseModel) {
                // On failure the loader closes and the server's message shows, leaving the user on
                // this screen to retry.
                if (orderConfirmResponseModel.getError()) {
                    loader.dismiss();
                    Utils.showSnackBar(findViewById(android.R.id.content), orderConfirmResponseModel.getErrorMessage());
                } else {
                    // On success the view model clears its local table values, live tracking opens
                    // with the new order id, and this screen finishes so Back does not return to
                    // payment.
                    paymentMethodViewModel.deleteAllTableValues();
                    Intent intent = new Intent(PaymentMethodActivity.this, LiveTrackingActivity.class);
                    intent.putExtra(ConstantKeys.INTENTKEYS.ORDER_ID, orderConfirmResponseModel.getOrderId());
                    startActivity(intent);
                    loader.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * loadingLayout and successLayout here are looked up inside the dialog, not the activity; the
     * loading view is shown and the success view hidden each time.
     */
    private void showLoaderDialog() {
        loader.show();
        LinearLayout loadingLayout = loader.findViewById(R.id.loadingLayout);
        LinearLayout successLayout = loader.findViewById(R.id.successLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
    }

}
