/*
 * Pages the user's service bookings into rows. Items arrive as a PagedList passed to submitList,
 * and the DiffUtil callback given to the superclass decides which rows move or rebind. Each bind
 * copies the category, destination, converted creation time, total and status into the row. A tap
 * starts ServiceDetailsActivity with the booking id. The context is used only for inflating rows,
 * and the activity only for starting the details screen.
 */
package com.app.zigjek.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ChildServiceListBinding;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.ServiceTripResponse;
import com.app.zigjek.view.activity.ServiceDetailsActivity;

/**
 * Paged rows of the user's service bookings; a row opens the booking's details.
 */
public class ServiceTripAdapter extends PagedListAdapter<ServiceTripResponse.Data, ServiceTripAdapter.ViewHolder> {
    private final Context context;
    private final Activity activity;

    public ServiceTripAdapter(Context context, Activity activity) {
        // DiffUtil runs these callbacks off the main thread when a new list is submitted, and uses
        // them to limit rebinds to rows that really changed.
        super(new DiffUtil.ItemCallback<ServiceTripResponse.Data>() {
            @Override
            public boolean areItemsTheSame(@NonNull ServiceTripResponse.Data oldItem, @NonNull ServiceTripResponse.Data newItem) {
                // Two rows are the same booking when their ids match; only then are their contents
                // compared.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ServiceTripResponse.Data oldItem, @NonNull ServiceTripResponse.Data newItem) {
                // Compares exactly the fields the row displays, so a change in status rebinds that
                // row, while a change to any undisplayed field causes no redraw.
                return Objects.equals(oldItem.getId(), newItem.getId())
                        && Objects.equals(oldItem.getCategoryName(), newItem.getCategoryName())
                        && Objects.equals(oldItem.getToLocation(), newItem.getToLocation())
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
        return new ViewHolder(ChildServiceListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With placeholders enabled, a position whose page has not loaded yet yields null; binding
        // is then skipped until the page arrives and the row is bound again.
        ServiceTripResponse.Data booking = getItem(position);
        if (booking == null) return;
        ChildServiceListBinding binding = holder.binding;
        binding.categoryName.setText(booking.getCategoryName());
        binding.address.setText(booking.getToLocation());
        // The raw creation time is shown only after conversion by Utils.getConvertedTime.
        binding.date.setText(Utils.getConvertedTime(booking.getCreatedTime()));
        binding.amount.setText(booking.getTotalAmt());
        binding.status.setText(booking.getStatus());
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(activity, ServiceDetailsActivity.class);
            // The details screen receives only the id under "bookingId", so it must load the rest
            // itself.
            intent.putExtra("bookingId", booking.getId());
            activity.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChildServiceListBinding binding;

        ViewHolder(ChildServiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
