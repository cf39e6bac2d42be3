/*
 * Lets the user choose how to pay (cash, wallet or a saved card) and, depending on the "type"
 * extra, either tops up the wallet with a chosen card or hands the chosen payment type back to the
 * caller. onCreate binds views and view models and restores the last choice from SharedHelper. It
 * then starts a Stripe customer session, whose successful retrieval loads the card list, reads the
 * intent extras and fetches the wallet balance. The chosen type lives in both selectedPaymentType
 * and SharedHelper, while the chosen card id lives only in SharedHelper. Adding a card runs
 * CardEditActivity, then onActivityResult, a Stripe token made on an IO thread, the ADD_CARD
 * request and a card list reload.
 */
package com.app.zigjek.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.zigjek.R;
import com.app.zigjek.databinding.DialogWalletSuccesLayoutBinding;
import com.app.zigjek.helpers.Constants;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;
import com.app.zigjek.helpers.interfaces.onCardSelected;
import com.app.zigjek.helpers.interfaces.onDeleteClickListener;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.FlagCheckResponseModel;
import com.app.zigjek.model.apiresponsemodel.SavedCardListResponseModel;
import com.app.zigjek.model.apiresponsemodel.WalletResponseModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.paymentgateways.Stripe.EphemeralKeyCreator;
import com.app.zigjek.view.adapter.CardListsAdapter;
import com.app.zigjek.viewmodel.ChoosePaymentViewModel;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.WalletViewModel;
import com.cooltechworks.creditcarddesign.CardEditActivity;
import com.stripe.android.CustomerSession;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.StripeError;
import com.stripe.android.model.Card;
import com.stripe.android.model.Customer;
import com.stripe.android.model.Token;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePaymentActivity extends BaseActivity {

    private String TAG = ChoosePaymentActivity.class.getSimpleName();


    RecyclerView cardListRecyclerView;
    TextView walletBalance;
    TextView amountToBePaid;
    TextView amountText;
    ImageView isCashSelectedImage;
    CircleImageView isCashNotSelectedImage;
    CircleImageView isWalletNotSelectedImage;
    ImageView isWalletSelectedImage;

    CardView makePayment;
    LinearLayout bookingPaymentLayout;

    CommonViewModel commonViewModel;
    WalletViewModel viewModel;
    ChoosePaymentViewModel choosePaymentViewModel;

    private CardListsAdapter cardListsAdapter;

    SharedHelper sharedHelper;
    /**
     * Overwritten from the "type" extra in getValues; its value picks wallet top-up, booking or
     * navigation-drawer mode for both the layout and onPaymentClicked.
     */
    String fromWhere = "";
    /**
     * Lower-cased name of a Constants.SelectedPaymentType value, kept in step with SharedHelper by
     * the on...Selected methods.
     */
    String selectedPaymentType;
    /**
     * Parsed from the "DATA" extra only in wallet and booking modes; otherwise it stays 0, so the
     * wallet balance checks pass for any balance of 0 or more.
     */
    float booking_amount=0;

    /**
     * Set in addMoneyToWallet and cleared on failure or dialog cancel, so onPaymentClicked ignores
     * taps while a top-up request is in flight.
     */
    private boolean isPaymentTriggered = false;
    /**
     * Stays 0 until the wallet response arrives, so until then wallet can only be picked when
     * booking_amount is also 0.
     */
    private float availableBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_payment);
        // Must run first: getValues and every observer write to the views and view models assigned
        // here, and the progress shown here is dismissed by the Stripe and card list callbacks.
        initViewsAndModels();
        initPaymentGateways();
        getValues();
        getWalletDetails();
    }

    /**
     * Each call registers an observer on the LiveData from WalletViewModel; a null response is
     * ignored and an error response goes to handleFailureResponse.
     */
    private void getWalletDetails() {
        viewModel.getWalletDetails(getWalletDetailsInput()).
                observe(this, new Observer<WalletResponseModel>() {
                    @Override
                    public void onChanged(WalletResponseModel responseModel) {
                        if (responseModel != null) {
                            if (responseModel.getError())
                                handleFailureResponse(responseModel.getMsg());
                            else {
                                // The balance arrives as a string and must parse as a float;
                                // parseFloat throws on anything else.
                                availableBalance=Float.parseFloat(responseModel.getData().getBalance());
                                walletBalance.setText(commonViewModel.getCombinedStrings(getResources().getString(R.string.balance),
                                        availableBalance+""));

                                // Red when the amount due exceeds the balance. For example,
                                // booking_amount 150 against balance 100 gives the negative
                                // colour, and onWalletClicked then refuses wallet for the same
                                // numbers.
                                if(booking_amount>availableBalance){
                                    walletBalance.setTextColor(getResources().getColor(R.color.negative_button_bg_color));
                                }else{
                                    walletBalance.setTextColor(getResources().getColor(R.color.accent_background_color));

                                }

                            }
                        }
                    }
                });
    }

    /**
     * GET-style request for MY_WALLET_DETAILS with only the auth headers and no JSON body.
     */
    private InputForAPI getWalletDetailsInput() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.MY_WALLET_DETAILS);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    /**
     * "wallet" shows the amount and pay button but hides the cash and wallet rows.
     * "navigationdrawer" hides the amount and pay button. "booking" shows everything. No extra
     * hides only the amount views, and an unknown type leaves the layout as inflated.
     */
    private void getValues() {

        fromWhere = getIntent().getStringExtra("type");
        if (fromWhere != null) {

            if (fromWhere.equalsIgnoreCase("wallet")) {

                // "DATA" must be a numeric string here and in booking mode; a null or non-numeric
                // value makes parseFloat throw.
                booking_amount = Float.parseFloat(getIntent().getStringExtra("DATA"));
                amountText.setVisibility(View.VISIBLE);
                amountToBePaid.setVisibility(View.VISIBLE);
                bookingPaymentLayout.setVisibility(View.GONE);
                makePayment.setVisibility(View.VISIBLE);
                amountText.setText(getIntent().getStringExtra("DATA"));

            } else if (fromWhere.equalsIgnoreCase("navigationdrawer")) {
                amountText.setVisibility(View.GONE);
                amountToBePaid.setVisibility(View.GONE);
                bookingPaymentLayout.setVisibility(View.GONE);
                makePayment.setVisibility(View.GONE);
            } else if (fromWhere.equalsIgnoreCase("booking")) {
                booking_amount = Float.parseFloat(getIntent().getStringExtra("DATA"));
                amountText.setVisibility(View.VISIBLE);
                amountToBePaid.setVisibility(View.VISIBLE);
                bookingPaymentLayout.setVisibility(View.VISIBLE);
                makePayment.setVisibility(View.VISIBLE);
                amountText.setText(getIntent().getStringExtra("DATA"));

            }
        } else {
            amountText.setVisibility(View.GONE);
            amountToBePaid.setVisibility(View.GONE);
        }
    }

    /**
     * Stripe is the only gateway started; its customer retrieval is what triggers getCardList.
     */
    private void initPaymentGateways() {
        initStripeCustomerSession();
    }

    private void initViewsAndModels() {
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
        viewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        choosePaymentViewModel = ViewModelProviders.of(this).get(ChoosePaymentViewModel.class);

        cardListRecyclerView = findViewById(R.id.cardListRecyclerView);
        walletBalance = findViewById(R.id.walletBalance);
        amountToBePaid = findViewById(R.id.amountToBePaid);
        amountText = findViewById(R.id.amountText);
        isCashSelectedImage = findViewById(R.id.isCashSelected);
        isCashNotSelectedImage = findViewById(R.id.isCashNotSelected);
        isWalletNotSelectedImage = findViewById(R.id.isWalletNotSelected);
        isWalletSelectedImage = findViewById(R.id.isWalletSelected);

        makePayment = findViewById(R.id.makePayment);
        bookingPaymentLayout = findViewById(R.id.bookingPaymentLayout);

        sharedHelper = new SharedHelper(this);
        // An empty stored type falls back to "cash" on first use. A stored "card" type matches
        // neither branch in setLayouts, so the cash and wallet images stay as inflated.
        selectedPaymentType = sharedHelper.getSelectedPaymentType();
        if (selectedPaymentType.length() == 0)
            selectedPaymentType = Constants.SelectedPaymentType.CASH.toString().toLowerCase();
        // Dismissed later by the card list observer or by either Stripe error callback.
        showProgress();
        setLayouts();
    }

    private void setLayouts() {

        if (selectedPaymentType.equalsIgnoreCase(
                Constants.SelectedPaymentType.CASH.toString().toLowerCase())) {
            onCashSelected();
        } else if (selectedPaymentType.
                equalsIgnoreCase(Constants.SelectedPaymentType.WALLET.toString().toLowerCase())) {
            onWalletSelected();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide-down exit replaces the default finish
        // transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down_to_bottom);
    }

    public void initStripeCustomerSession() {
        // The publishable key from AppSettings must be set before the customer session is created.
        PaymentConfiguration.init(this, new AppSettings(this).getStripeKey());
        CustomerSession.initCustomerSession(this,
                new EphemeralKeyCreator(new EphemeralKeyCreator.ProgressListener() {
                    @Override
                    public void onStringResponse(String string) {
                        // The ephemeral key creator reports failures as strings prefixed "Error:
                        // "; only those dismiss progress here, and a successful key response
                        // leaves that to the customer retrieval.
                        if (string.startsWith("Error: ")) {
                            Utils.log("RETROFIT_TAG", "error: " + string);
                            dismissProgress();
                        }
                    }
                }, this));

        // The card list is requested only after the Stripe customer is retrieved; on error the
        // progress is dismissed and the list is never loaded.
        CustomerSession.getInstance().retrieveCurrentCustomer(new CustomerSession.CustomerRetrievalListener() {
            @Override
            public void onError(int errorCode, String errorMessage, StripeError stripeError) {
                Utils.log("chek", "error: ");
                dismissProgress();
            }

            @Override
            public void onCustomerRetrieved(Customer customer) {
                getCardList();
            }
        });
    }

    /**
     * Called on start-up, after adding or deleting a card and on reconnection. Each call observes
     * a new LiveData, and progress is dismissed before the result is handled.
     */
    private void getCardList() {
        choosePaymentViewModel.getCardLists(getInputForCardListing())
                .observe(this, new Observer<SavedCardListResponseModel>() {
                    @Override
                    public void onChanged(SavedCardListResponseModel savedCardListResponseModel) {
                        dismissProgress();
                        if (savedCardListResponseModel.getError()) {
                            onFailureResponse(savedCardListResponseModel.getMsg());
                            // An empty list replaces the cards only when an adapter already
                            // exists, so a failed reload clears stale cards while a failed first
                            // load leaves the list unset.
                            if (cardListsAdapter != null)
                                handleCardDetails(new ArrayList<>());
                        } else
                            handleCardDetails(savedCardListResponseModel.getData());
                    }
                });
    }

    /**
     * Builds a new adapter on every load instead of updating the old one; fromWhere is passed so
     * the adapter knows the screen mode.
     */
    private void handleCardDetails(List<SavedCardListResponseModel.Data> data) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        cardListsAdapter = new CardListsAdapter(this, data, fromWhere);
        cardListRecyclerView.setLayoutManager(linearLayoutManager);
        cardListRecyclerView.setAdapter(cardListsAdapter);
        cardListsAdapter.setOnCardSelected(new onCardSelected() {
            @Override
            public void onSelected(SavedCardListResponseModel.Data data) {
                // The chosen card's data is ignored here; only the payment type switches to card.
                onCardSelected();
            }
        });
        cardListsAdapter.onCardDeleted(new onDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // The id is looked up by position in the same list handed to this adapter.
                showDeleteConfirmation(data.get(position).getId());
            }
        });
    }

    private void showDeleteConfirmation(String id) {
        // getConfirmationDialog and alertDialogBinding are inherited; this method only fills in
        // the texts and button listeners.
        Dialog dialog = getConfirmationDialog();
        alertDialogBinding.dialogContent.setText(getResources().getString(R.string.are_you_sure_you_want_to_delete_the_card));
        alertDialogBinding.positiveButtonText.setText(getResources().getString(R.string.delete));
        alertDialogBinding.negativeButtonText.setText(getResources().getString(R.string.cancel));
        alertDialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Progress started here is dismissed in deleteCard's observer.
                showProgress();
                deleteCard(id);
            }
        });

        alertDialogBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts {"source": id} to REMOVE_CARD. On success it shows the deleted message through
     * displayError and reloads the card list; on failure it routes the message through
     * handleFailureResponse.
     */
    private void deleteCard(String id) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.REMOVE_CARD);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        try {
            inputForAPI.setJsonObject(new JSONObject().put("source", id));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        commonViewModel.flagCheckResponse(inputForAPI).
                observe(this, new Observer<FlagCheckResponseModel>() {
                    @Override
                    public void onChanged(FlagCheckResponseModel responseModel) {
                        dismissProgress();
                        if (responseModel.isError())
                            handleFailureResponse(responseModel.getMsg());
                        else {
                            displayError(getResources().getString(R.string.card_deleted_successfully));
                            getCardList();
                        }

                    }
                });
    }

    /**
     * A message equal to the no-internet string, ignoring case, opens the retry dialog; any other
     * message is shown as text.
     */
    private void handleFailureResponse(String msg) {
        if (msg.equalsIgnoreCase(getResources().
                getString(R.string.error_no_internet_connection)))
            showNoInternetDialog();
        else
            displayError(msg);
    }

    private InputForAPI getInputForCardListing() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.CARD_LIST);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private void generateCardToken(
            final String cardNumber, final String expiryMonth, final String expiryYear, final String cvv) {
        // This Stripe instance takes its key from the stripe_key string resource.
        final Stripe stripe = new Stripe(this, getString(R.string.stripe_key));
        Observable.fromCallable(new Callable<Token>() {
            @Override
            public Token call() throws Exception {
                // Month and year are parsed to integers inside the callable, so a non-numeric part
                // ends in the error consumer rather than throwing to the caller.
                Card stripeCard = new Card.Builder(cardNumber, Integer.valueOf(Integer.parseInt(expiryMonth)),
                        Integer.valueOf(Integer.parseInt(expiryYear)), cvv).build();
                // createCardTokenSynchronous blocks, which is why the callable runs on
                // Schedulers.io and its result is observed on the main thread.
                return stripe.createCardTokenSynchronous(stripeCard);
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, before the token request starts; both the success
                        // and error consumers dismiss it.
                        showProgress();
                    }
                }).
                subscribe(new Consumer<Token>() {
                              @Override
                              public void accept(Token token) {
                                  dismissProgress();
                                  // The token id becomes the card source sent to ADD_CARD.
                                  addCard(token.getId());
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) {
                                  dismissProgress();
                                  displayError(throwable.getMessage());
                              }
                          }
                );
    }


    private void onFailureResponse(String msg) {
        if (msg.equalsIgnoreCase(getResources().
                getString(R.string.error_no_internet_connection)))
            showNoInternetDialog();
        else
            displayError(msg);
    }

    /**
     * Whichever request failed, reconnecting only reloads the card list.
     */
    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                getCardList();
            }
        });
    }

    /**
     * Posts {"source": tokenId} to ADD_CARD. Success shows the added message and reloads the list;
     * an error message is shown directly, without the no-internet check.
     */
    private void addCard(String id) {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setJsonObject(getAddCardParams(id));
        inputForAPI.setUrl(UrlHelper.ADD_CARD);
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        commonViewModel.flagCheckResponse(inputForAPI).
                observe(this, new Observer<FlagCheckResponseModel>() {
                    @Override
                    public void onChanged(FlagCheckResponseModel responseModel) {
                        if (responseModel.isError()) {
                            displayError(responseModel.getMsg());
                        } else {
                            displayError(getString(R.string.card_added_successfully));
                            getCardList();
                        }
                    }
                });
    }

    private void displayError(String msg) {
        Utils.displayError(findViewById(android.R.id.content), msg);
    }

    /**
     * Same single-field body as deleteCard; a JSONException is only printed and an empty object is
     * returned.
     */
    private JSONObject getAddCardParams(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10 is the request code moveAddCard starts CardEditActivity with; other codes and non-OK
        // results are ignored.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // Expiry must contain a "/". For example, "08/27" gives month "08" and year "27".
                // A missing slash or missing data throws here and shows the invalid card message,
                // while errors inside the token call itself are reported by generateCardToken.
                String expiry = data.getStringExtra("card_expiry");
                try {
                    generateCardToken(data.getStringExtra("card_number"),
                            expiry.split("/")[0],
                            expiry.split("/")[1],
                            data.getStringExtra("card_cvv"));
                } catch (Exception e) {
                    displayError(getResources().getString(R.string.invalid_card_details));
                }
            }
        }
    }

    public void onAddCardClicked(View view) {
        moveAddCard();
    }

    private void moveAddCard() {
        Intent intent = new Intent(this, CardEditActivity.class);
        startActivityForResult(intent, 10);
    }

    /**
     * View overload for XML onClick; it reuses the system back handling and its exit animation.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Tapping cash while cash is already chosen does nothing.
     */
    public void onCashClicked(View view) {
        if (!selectedPaymentType.equalsIgnoreCase(
                Constants.SelectedPaymentType.CASH.toString().toLowerCase())) {
            onCashSelected();
        }
    }

    public void onWalletClicked(View view) {
        // Wallet can be chosen when the balance covers the amount, as the balance colour shows.
        // booking_amount is 0 when the screen was not opened with an amount.
        if(booking_amount<=availableBalance) {
            if (!selectedPaymentType.
                    equalsIgnoreCase(Constants.SelectedPaymentType.WALLET.toString().toLowerCase())) {
                onWalletSelected();
            }
        }else{
            // For example, amount 150 with balance 100 shows low_money and leaves the current
            // choice unchanged.
            displayError(getResources().getString(R.string.low_money));
        }
    }

    /**
     * Each enable/disable pair toggles two overlapping images so that only one of the selected or
     * unselected image shows for that method.
     */
    public void disableCashMethod() {
        isCashSelectedImage.setVisibility(View.GONE);
        isCashNotSelectedImage.setVisibility(View.VISIBLE);
    }

    public void disableWalletMethod() {
        isWalletSelectedImage.setVisibility(View.GONE);
        isWalletNotSelectedImage.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the stored card id and, when the list exists, asks the adapter to rebind its rows.
     */
    public void disableCardMethod() {
        sharedHelper.setSelectedCardId("");
        if (cardListsAdapter != null)
            cardListsAdapter.notifyDataSetChanged();
    }

    public void enableCashMethod() {
        isCashSelectedImage.setVisibility(View.VISIBLE);
        isCashNotSelectedImage.setVisibility(View.GONE);
    }

    public void enableWalletMethod() {
        isWalletSelectedImage.setVisibility(View.VISIBLE);
        isWalletNotSelectedImage.setVisibility(View.GONE);
    }

    /**
     * Persisting the type and clearing the card id in SharedHelper lets the choice survive
     * reopening the screen.
     */
    private void onCashSelected() {
        selectedPaymentType = Constants.SelectedPaymentType.CASH.toString().toLowerCase();
        sharedHelper.setSelectedPaymentType(selectedPaymentType);
        sharedHelper.setSelectedCardId("");
        enableCashMethod();
        disableWalletMethod();
        disableCardMethod();
    }


    /**
     * Leaves the stored card id untouched; it records the type and turns off the cash and wallet
     * indicators.
     */
    private void onCardSelected() {
        selectedPaymentType = Constants.SelectedPaymentType.CARD.toString().toLowerCase();
        sharedHelper.setSelectedPaymentType(selectedPaymentType);
        disableCashMethod();
        disableWalletMethod();
    }

    /**
     * Reached from setLayouts without the balance check; onWalletClicked applies that check before
     * calling it.
     */
    private void onWalletSelected() {
        selectedPaymentType = Constants.SelectedPaymentType.WALLET.toString().toLowerCase();
        sharedHelper.setSelectedPaymentType(selectedPaymentType);
        sharedHelper.setSelectedCardId("");
        enableWalletMethod();
        disableCashMethod();
        disableCardMethod();
    }

    /**
     * Wallet mode needs a stored card id and no top-up in flight. Booking mode returns the chosen
     * type with RESULT_OK. Navigation-drawer mode does nothing, and its pay button is hidden
     * anyway.
     */
    public void onPaymentClicked(View view) {

        if (fromWhere.equalsIgnoreCase("wallet")) {
            if (sharedHelper.getSelectedCardId().length() > 0) {
                if(!isPaymentTriggered)
                addMoneyToWallet();
            } else
                displayError(getResources().getString(R.string.please_select_any_card));
        } else if (fromWhere.equalsIgnoreCase("booking")) {
            // Reusing the launching intent keeps its original extras, such as "DATA", alongside
            // payment_type in the result.
            Intent intent = getIntent();
            intent.putExtra("payment_type", selectedPaymentType);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * The dialog cannot be cancelled by back or outside touch; the close icon dismisses it and
     * finishes the activity.
     */
    public void showSuccessDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final DialogWalletSuccesLayoutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.
                from(this), R.layout.dialog_wallet_succes_layout, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // Set on the attributes object taken from the window, so the dialog animation style
            // applies to this window.
            layoutParams.windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isPaymentTriggered = false;
            }
        });
        dialog.show();

        // Joins the first configured currency symbol, the "DATA" amount, a space and the
        // added-to-wallet text; this needs the stored app configuration to have at least one
        // currency.
        dialogBinding.amountText.setText(commonViewModel.getCombinedStrings(sharedHelper.getAppConfiguration().getData().getCurrency().
                        get(0).getCurrencySymbol(), getIntent().getStringExtra("DATA"),

                " ", getString(R.string.added_to_wallet)));


        // The Handler is created on the main thread, so playAnimation runs there 400 ms after the
        // dialog is shown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialogBinding.animationView.playAnimation();
            }
        }, 400);

        dialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ChoosePaymentActivity.this.finish();
            }
        });
    }

    private void addMoneyToWallet() {
        // Set before the request so that repeat taps are ignored until the observer reports a
        // failure.
        isPaymentTriggered = true;

        commonViewModel.flagCheckResponse(getInputForAddMoney())
                .observe(this, new Observer<FlagCheckResponseModel>() {
                    @Override
                    public void onChanged(FlagCheckResponseModel responseModel) {
                        if (responseModel.isError()) {
                            // allow the payment to be retried after a failure
                            isPaymentTriggered = false;
                            onFailureResponse(responseModel.getMsg());
                        } else {
                            showSuccessDialog();
                        }
                    }
                });

    }

    private InputForAPI getInputForAddMoney() {
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.ADD_MONEY_IN_WALLET);
        inputForAPI.setJsonObject(getParamsForAddMoneyWallet());
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private JSONObject getParamsForAddMoneyWallet() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The amount is sent as the raw "DATA" string rather than the parsed booking_amount;
            // cardId is the id stored by the card list.
            jsonObject.put("amount", getIntent().getStringExtra("DATA"));
            jsonObject.put("cardId", sharedHelper.getSelectedCardId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
