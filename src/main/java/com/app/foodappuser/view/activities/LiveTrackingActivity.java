/*
 * Shows how far one order has progressed and keeps that display current. onCreate reads the order
 * id, subscribes to the tracking socket's LiveData and requests the order's state from
 * TRACK_ORDER. It then sets the socket's user id and starts the chat service. The TRACK_ORDER
 * response fills the whole screen through setValues, while socket events through onTracking update
 * only the time of the step they name. Both paths end in showStep, which maps the status string to
 * a step count and sets the ticks, the rejected and delivered rows and the ETA from it.
 */
package com.app.foodappuser.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.app.chat.service.ServicesUtils;
import com.app.chat.socket.SocketParams;
import com.app.foodappuser.Model.Response.LiveTrackingResponse.LiveTrackingResponseModel;
import com.app.foodappuser.Model.Response.LiveTrackingSocketResponseModel;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.Constants.UrlHelper;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;
import com.app.foodappuser.ViewModel.LiveTrackingViewModel;
import com.app.zigjek.networkcall.apicall.InputForAPI;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

/**
 * An order's progress: received, confirmed, picked up, delivered (or rejected), with the time of
 * each step. It loads the order's state (TRACK_ORDER), then follows the tracking socket, which
 * sends each new step.
 */
public class LiveTrackingActivity extends BaseActivity {
    /**
     * These strings must match the status values sent by the server and the socket, since showStep
     * compares them exactly, case included.
     */
    static final String RECEIVED = "received";
    static final String CONFIRMED = "confirmed";
    static final String PICKED_UP = "pickedUp";
    static final String DELIVERED = "delivered";
    static final String REJECTED = "rejected";

    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.totalItem)
    TextView totalItem;
    @BindView(R.id.toPayAmount)
    TextView toPayAmount;
    @BindView(R.id.orderReceivedTime)
    TextView orderReceivedTime;
    @BindView(R.id.orderReceivedTick)
    ImageView orderReceivedTick;
    @BindView(R.id.orderReceivedNotTick)
    ImageView orderReceivedNotTick;
    @BindView(R.id.orderReceivedText)
    TextView orderReceivedText;
    @BindView(R.id.orderConfirmedTime)
    TextView orderConfirmedTime;
    @BindView(R.id.orderConfirmedTick)
    ImageView orderConfirmedTick;
    @BindView(R.id.orderConfirmedNotTick)
    ImageView orderConfirmedNotTick;
    @BindView(R.id.orderConfirmedTextDescri)
    TextView orderConfirmedTextDescri;
    @BindView(R.id.orderPickedUpTime)
    TextView orderPickedUpTime;
    @BindView(R.id.orderPickedUpTick)
    ImageView orderPickedUpTick;
    @BindView(R.id.orderPickedUpNotTick)
    ImageView orderPickedUpNotTick;
    @BindView(R.id.orderPickedUpText)
    TextView orderPickedUpText;
    @BindView(R.id.orderReceivedLayout)
    LinearLayout orderReceivedLayout;
    @BindView(R.id.orderConfirmedLayout)
    LinearLayout orderConfirmedLayout;
    @BindView(R.id.orderPickedupLayout)
    LinearLayout orderPickedupLayout;
    @BindView(R.id.orderRejectedLayout)
    LinearLayout orderRejectedLayout;
    @BindView(R.id.orderDeliveredLayout)
    LinearLayout orderDeliveredLayout;
    /**
     * Shown while TRACK_ORDER is pending and hidden when any response arrives, error or not.
     */
    @BindView(R.id.livetrackingLoadingLayout)
    View livetrackingLoadingLayout;
    /**
     * Stays hidden after an error response, so a failed load leaves only the snackbar.
     */
    @BindView(R.id.livetrackingContentLayout)
    View livetrackingContentLayout;
    @BindView(R.id.eta_time)
    TextView eta_time;
    @BindView(R.id.orderConfirmedText)
    TextView orderConfirmedText;

    LiveTrackingViewModel liveTrackingViewModel;
    /**
     * Defaults to 0 when the intent has no order id; socket events are matched against it.
     */
    int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tracking);
        orderId = getIntent().getIntExtra(ConstantKeys.INTENTKEYS.ORDER_ID, 0);
        liveTrackingViewModel = ViewModelProviders.of(this).get(LiveTrackingViewModel.class);
        backButton.setOnClickListener(v -> onBackPressed());
        // Socket events are observed from creation, independently of the TRACK_ORDER load.
        liveTrackingViewModel.getLiveTrackingSocket().observe(this, this::onTracking);
        getTracking();
        // The socket is given the stored user id before the chat service starts.
        SocketParams.INSTANCE.setUserId(new AppSettings(this).getUserid());
        ServicesUtils.Companion.initChatService(this);
    }

    private void getTracking() {
        // Each call shows the loader and hides the content, so every load starts from the loader.
        livetrackingLoadingLayout.setVisibility(View.VISIBLE);
        livetrackingContentLayout.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ConstantKeys.ORDER_ID, orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputForAPI inputForAPI = new InputForAPI(this);
        inputForAPI.setUrl(UrlHelper.TRACK_ORDER);
        inputForAPI.setJsonObject(jsonObject);
        inputForAPI.setHeaders(Utils.getAuthorizationHeader(this));
        liveTrackingViewModel.getLiveTracking(inputForAPI).observe(this, this::setValues);
    }

    private void setValues(LiveTrackingResponseModel model) {
        livetrackingLoadingLayout.setVisibility(View.GONE);
        // On error the loader goes, the content stays hidden and the message appears in a snackbar
        // on the root view.
        if (model.getError()) {
            Utils.showSnackBar(findViewById(android.R.id.content), model.getErrorMessage());
            return;
        }
        livetrackingContentLayout.setVisibility(View.VISIBLE);
        orderNumber.setText(model.getOrderReferenceId());
        totalItem.setText(model.getTotalItems());
        toPayAmount.setText(model.getNetAmount());
        eta_time.setText(model.getEtaTime());
        orderReceivedTime.setText(model.getOrderReceivedTime());
        orderConfirmedTime.setText(model.getOrderConfirmedTime());
        orderPickedUpTime.setText(model.getOrderPickedUpTime());
        // The times come from the full response; the tick state comes from its status string.
        showStep(model.getOrderStatus());
    }

    private void onTracking(LiveTrackingSocketResponseModel model) {
        // Events without an order id or for another order are dropped. The null check comes first
        // so that unboxing the Integer for the comparison cannot throw.
        if (model == null || model.getOrderId() == null || model.getOrderId() != orderId) return;
        String status = model.getStatus();
        // Only received, confirmed and pickedUp carry a time into a text view; delivered and
        // rejected change only the ticks and rows.
        if (CONFIRMED.equals(status)) orderConfirmedTime.setText(model.getTime());
        else if (PICKED_UP.equals(status)) orderPickedUpTime.setText(model.getTime());
        else if (RECEIVED.equals(status)) orderReceivedTime.setText(model.getTime());
        showStep(status);
    }

    /**
     * Ticks every step up to the order's status; a rejected order shows only that.
     */
    private void showStep(String status) {
        // Step count: null gives 0, delivered 4, pickedUp 3, confirmed 2, and any other string,
        // including received and rejected, gives 1.
        int reached = status == null ? 0 : status.equals(DELIVERED) ? 4 : status.equals(PICKED_UP) ? 3 : status.equals(CONFIRMED) ? 2 : 1;
        // Null-safe, because the constant is the receiver of equals.
        boolean rejected = REJECTED.equals(status);
        orderRejectedLayout.setVisibility(rejected ? View.VISIBLE : View.GONE);
        // A rejected order hides the confirmed and picked-up rows and shows the rejected row in
        // their place.
        orderConfirmedLayout.setVisibility(rejected ? View.GONE : View.VISIBLE);
        orderPickedupLayout.setVisibility(rejected ? View.GONE : View.VISIBLE);
        // The delivered row appears only at step 4.
        orderDeliveredLayout.setVisibility(reached == 4 ? View.VISIBLE : View.GONE);
        tick(orderReceivedTick, orderReceivedNotTick, reached >= 1);
        // Example: "pickedUp" gives 3, so received, confirmed and picked-up are ticked; "rejected"
        // gives 1, so only received is ticked; null ticks nothing.
        tick(orderConfirmedTick, orderConfirmedNotTick, reached >= 2 && !rejected);
        tick(orderPickedUpTick, orderPickedUpNotTick, reached >= 3 && !rejected);
        // The ETA hides once the order is delivered and shows for every earlier state, rejected
        // included.
        eta_time.setVisibility(reached == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Exactly one of the pair is visible: the tick when the step is reached, the unticked image
     * otherwise.
     */
    private void tick(ImageView done, ImageView notDone, boolean reached) {
        done.setVisibility(reached ? View.VISIBLE : View.GONE);
        notDone.setVisibility(reached ? View.GONE : View.VISIBLE);
    }
}
