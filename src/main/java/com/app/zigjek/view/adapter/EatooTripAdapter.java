/*
 * Shows pages of food orders from a PagedList, with a DiffUtil callback that lets the paging
 * library rebind only rows that changed between lists. Each row shows outlet, order reference,
 * converted time, amount and status. A tap starts FoodDetailsActivity with the order's id under
 * ConstantKeys.INTENTKEYS.ORDER_ID. The activity passed in starts that screen, while the context
 * only inflates rows.
 */
package com.app.zigjek.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.zigjek.databinding.ChildEatooTripBinding;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.EatooTripResponse;
import com.app.zigjek.view.activity.FoodDetailsActivity;

import java.util.Objects;

/**
 * Paged rows of the user's food orders; a row opens the order's details.
 */
public class EatooTripAdapter extends PagedListAdapter<EatooTripResponse.TripData, EatooTripAdapter.ViewHolder> {
    private final Context context;
    private final Activity activity;

    public EatooTripAdapter(Context context, Activity activity) {
        super(new DiffUtil.ItemCallback<EatooTripResponse.TripData>() {
            @Override
            public boolean areItemsTheSame(@NonNull EatooTripResponse.TripData oldItem, @NonNull EatooTripResponse.TripData newItem) {
                // Two items with the same id are the same order, so a reloaded list updates that
                // row in place instead of removing and inserting it.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull EatooTripResponse.TripData oldItem, @NonNull EatooTripResponse.TripData newItem) {
                // Contents match only when the id and all five shown fields match; Objects.equals
                // treats two nulls as equal, and any difference rebinds the row.
                return oldItem.getId() == newItem.getId()
                        && Objects.equals(oldItem.getOutletName(), newItem.getOutletName())
                        && Objects.equals(oldItem.getOrderRefferenceID(), newItem.getOrderRefferenceID())
                        && Objects.equals(oldItem.getCreatedTime(), newItem.getCreatedTime())
                        && Objects.equals(oldItem.getTotalAmt(), newItem.getTotalAmt())
                        && Objects.equals(oldItem.getStatus(), newItem.getStatus());
            }
        });
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChildEatooTripBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EatooTripResponse.TripData order = getItem(position);
        // A paged list may give null for an item not yet loaded; the row is skipped until its page
        // arrives and the adapter binds it again.
        if (order == null) return;
        ChildEatooTripBinding binding = holder.binding;
        binding.outletName.setText(order.getOutletName());
        binding.orderId.setText(order.getOrderRefferenceID());
        // The stored creation time is shown only after Utils.getConvertedTime converts it.
        binding.date.setText(Utils.getConvertedTime(order.getCreatedTime()));
        binding.amount.setText(order.getTotalAmt());
        binding.status.setText(order.getStatus());
        // The listener captures the order bound here, so a tap opens that order's details.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(activity, FoodDetailsActivity.class);
            intent.putExtra(ConstantKeys.INTENTKEYS.ORDER_ID, order.getId());
            activity.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChildEatooTripBinding binding;

        ViewHolder(ChildEatooTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
