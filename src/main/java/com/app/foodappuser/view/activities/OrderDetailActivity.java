/*
 * Shows a finished order from the OrderDetails object the caller puts in the intent, without
 * making any request. The header fields come straight from that object. Two vertical lists show
 * its dishes and its charges through their adapters.
 */
package com.app.foodappuser.view.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.PastOrderResponse.OrderDetails;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.Adapters.PastOrderChargesAdapter;
import com.app.foodappuser.view.Adapters.PastOrderDishesAdapter;

import butterknife.BindView;

/**
 * A past order: its number, outlet, delivery address, dishes and bill.
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.totalItem)
    TextView totalItem;
    @BindView(R.id.toPayAmount)
    TextView toPayAmount;
    @BindView(R.id.outletName)
    TextView outletName;
    @BindView(R.id.outletLocation)
    TextView outletLocation;
    @BindView(R.id.addressTypeName)
    TextView addressTypeName;
    @BindView(R.id.addressLocation)
    TextView addressLocation;
    @BindView(R.id.dishesRecycler)
    RecyclerView dishesRecycler;
    @BindView(R.id.billDetailsRecycler)
    RecyclerView billDetailsRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Set before the null check, so back still works when no details were passed.
        backButton.setOnClickListener(v -> onBackPressed());
        // The cast expects the extra to be an OrderDetails; a missing extra gives null.
        OrderDetails details = (OrderDetails) getIntent().getSerializableExtra(ConstantKeys.INTENTKEYS.DETAILS);
        // Without details the screen keeps its layout's default text and shows empty lists.
        if (details == null) return;
        orderNumber.setText(details.getOrderReferenceId());
        totalItem.setText(details.getTotalItems());
        toPayAmount.setText(details.getNetAmount());
        outletName.setText(details.getOutletName());
        outletLocation.setText(details.getOutletLocation());
        addressTypeName.setText(details.getAddressType());
        addressLocation.setText(details.getAddressLocation());
        // Each list needs its layout manager before it can show rows.
        dishesRecycler.setLayoutManager(new LinearLayoutManager(this));
        dishesRecycler.setAdapter(new PastOrderDishesAdapter(this, details.getDishes()));
        billDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        billDetailsRecycler.setAdapter(new PastOrderChargesAdapter(this, details.getCharges()));
    }
}
