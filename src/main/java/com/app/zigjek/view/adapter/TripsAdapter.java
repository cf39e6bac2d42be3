/*
 * Pages the user's taxi rides into rows. Each row gets the ride through data binding, plus direct
 * text for status, converted time, vehicle, amount and payment mode. It also gets a static map
 * image whose URL is built from the pickup and drop coordinates. A DiffUtil callback compares ids
 * and then every shown field, including the coordinates behind the map, so only rows whose visible
 * content changed are redrawn. A tap on the row's parent layout starts TripDetailsActivity with
 * the ride id. The context inflates rows and loads images, and the activity starts the details
 * screen.
 */
package com.app.zigjek.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ItemTripsListBinding;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.model.apiresponsemodel.YourTripsModel;
import com.app.zigjek.networkcall.ImageLoader;
import com.app.zigjek.view.activity.TripDetailsActivity;

import java.util.Objects;

/**
 * Paged rows of the user's taxi rides; a row opens the ride's details.
 */
public class TripsAdapter extends PagedListAdapter<YourTripsModel.Data, TripsAdapter.ViewHolder> {
    private final Context context;
    private final Activity activity;

    public TripsAdapter(Context context, Activity activity) {
        super(new DiffUtil.ItemCallback<YourTripsModel.Data>() {
            @Override
            public boolean areItemsTheSame(@NonNull YourTripsModel.Data oldItem, @NonNull YourTripsModel.Data newItem) {
                // A ride is identified by its id alone; the fields below are compared only after
                // this matches.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull YourTripsModel.Data oldItem, @NonNull YourTripsModel.Data newItem) {
                // The four coordinates are part of the comparison because they drive the map URL,
                // so a moved pickup or drop reloads the map even when the text is unchanged.
                return oldItem.getId() == newItem.getId()
                        && Objects.equals(oldItem.getStatus(), newItem.getStatus())
                        && Objects.equals(oldItem.getTotalAmt(), newItem.getTotalAmt())
                        && Objects.equals(oldItem.getPaymentMode(), newItem.getPaymentMode())
                        && Objects.equals(oldItem.getCreatedTime(), newItem.getCreatedTime())
                        && Objects.equals(oldItem.getVehicleName(), newItem.getVehicleName())
                        && Objects.equals(oldItem.getSourceLat(), newItem.getSourceLat())
                        && Objects.equals(oldItem.getSourceLong(), newItem.getSourceLong())
                        && Objects.equals(oldItem.getDestinyLat(), newItem.getDestinyLat())
                        && Objects.equals(oldItem.getDestinyLong(), newItem.getDestinyLong());
            }
        });
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTripsListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null item is a placeholder for a page not yet loaded, so binding is skipped until the
        // real item is delivered.
        YourTripsModel.Data trip = getItem(position);
        if (trip == null) return;
        ItemTripsListBinding binding = holder.binding;
        // Hands the ride to the layout's binding expressions; the fields set below are written
        // directly as well.
        binding.setTrips(trip);
        binding.statusText.setText(trip.getStatus());
        binding.bookingDate.setText(Utils.getConvertedTime(trip.getCreatedTime()));
        binding.vehicleName.setText(trip.getVehicleName());
        binding.bookingAmount.setText(trip.getTotalAmt());
        binding.paymentModeText.setText(trip.getPaymentMode());
        // The URL joins a prefix sized 640 by 240 with a postfix built from the four coordinates
        // and a path string of the form "srcLat,srcLong|destLat,destLong", for example
        // "1.5,2.5|3.5,4.5". A new ImageLoader is created on every bind, and the map_placeholder
        // drawable is passed along with the URL.
        new ImageLoader(context).load(UrlHelper.getPreFixUrlForStaticMap("640", "240")
                        + UrlHelper.getPostFixUrlForStaticMap(trip.getSourceLat(), trip.getSourceLong(), trip.getDestinyLat(), trip.getDestinyLong(),
                        trip.getSourceLat() + "," + trip.getSourceLong() + "|" + trip.getDestinyLat() + "," + trip.getDestinyLong()),
                binding.googleStaticMap, ContextCompat.getDrawable(context, R.drawable.map_placeholder));
        // The listener goes on parentLayout rather than the row root, and carries only the id
        // under "bookingId".
        binding.parentLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TripDetailsActivity.class);
            intent.putExtra("bookingId", trip.getId());
            activity.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTripsListBinding binding;

        ViewHolder(ItemTripsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
