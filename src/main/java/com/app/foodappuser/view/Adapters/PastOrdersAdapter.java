/*
 * Shows the user's past orders as cards with outlet, location, price, dishes and a formatted date
 * and time. Tapping a card opens the order detail screen with the order's details extra, and
 * tapping the action button opens live tracking for that order id. The action button is hidden for
 * delivered orders and disabled when its label matches the cancelled string.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.PastOrderResponse.PastOrder;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.view.activities.LiveTrackingActivity;
import com.app.foodappuser.view.activities.OrderDetailActivity;

import java.util.Arrays;
import java.util.List;

public class PastOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; each bind reads one order by position.
     */
    List<PastOrder> pastOrders;

    private final Context context;

    public PastOrdersAdapter(Context context, List<PastOrder> pastOrders) {
        this.context = context;
        this.pastOrders = pastOrders;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.past_order_item, viewGroup, false);
        ViewHolderItem viewHolderItem = new ViewHolderItem(layoutView);
        return viewHolderItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        final PastOrder pastOrder = pastOrders.get(position);
        // getDisplayTime must hold at least one comma, since index 1 is read. For a value "A, B"
        // the parts are "A" and " B"; B is trimmed and reformatted, and the text becomes "A, "
        // plus the result. Pieces after a second comma are dropped.
        List<String> timeDateList = Arrays.asList(pastOrder.getDisplayTime().split(","));
        viewHolderItem.dateAndTime.setText(timeDateList.get(0) + ", " + Utils.convertTimeWithoutSeconds(context, timeDateList.get(1).trim()));
        viewHolderItem.outletName.setText(pastOrder.getOutletName());
        viewHolderItem.outletLocation.setText(pastOrder.getOutletLocation());
        viewHolderItem.totalPrice.setText(pastOrder.getDisplayPrice());
        viewHolderItem.dishItemsOrdered.setText(pastOrder.getDisplayDishes());
        viewHolderItem.reOrderTrackButton.setText(pastOrder.getButtonName());
        // Visibility, and when shown the enabled state, are set on every bind, so a recycled card
        // does not keep another order's button state; a hidden button keeps whatever enabled state
        // it had.
        if (pastOrder.getIsOrderDeliveried()) {
            viewHolderItem.reOrderTrackButton.setVisibility(View.GONE);
        } else {
            viewHolderItem.reOrderTrackButton.setVisibility(View.VISIBLE);
            // The comparison ignores case and uses the cancelled string resource, so a label such
            // as "CANCELLED" also disables the button.
            if (pastOrder.getButtonName().equalsIgnoreCase(context.getResources().getString(R.string.cancelled))) {
                viewHolderItem.reOrderTrackButton.setEnabled(false);
            }else
                viewHolderItem.reOrderTrackButton.setEnabled(true);
        }
        // Each listener captures this bind's order, so taps on a recycled card act on the order it
        // now shows.
        viewHolderItem.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra(ConstantKeys.INTENTKEYS.DETAILS, pastOrder.getOrderDetails());
                context.startActivity(intent);
            }
        });
        // Opens live tracking whatever the label says, as long as the button is visible and
        // enabled.
        viewHolderItem.reOrderTrackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LiveTrackingActivity.class);
                intent.putExtra(ConstantKeys.INTENTKEYS.ORDER_ID, pastOrder.getOrderId());
                context.startActivity(intent);
            }
        });

        viewHolderItem.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return pastOrders != null ? pastOrders.size() : 0;
    }
    /**
     * Static holder, needing no adapter reference; ButterKnife.bind fills its seven fields from
     * the card.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.outletName)
        TextView outletName;

        @BindView(R.id.outletLocation)
        TextView outletLocation;

        @BindView(R.id.totalPrice)
        TextView totalPrice;

        @BindView(R.id.dishItemsOrdered)
        TextView dishItemsOrdered;

        @BindView(R.id.dateAndTime)
        TextView dateAndTime;

        @BindView(R.id.reOrderTrackButton)
        TextView reOrderTrackButton;

        @BindView(R.id.showMore)
        TextView showMore;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
