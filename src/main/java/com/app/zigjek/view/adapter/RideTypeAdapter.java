/*
 * Picker for ride types in which exactly one ride carries the selected flag once a row has been
 * tapped. The constructor prepares the caller's ride objects in place: each shows its active icon,
 * and the first is preselected. Rows pass their ride to data binding. A tap moves the flag and
 * redraws all rows, and getSelectedRide reads the flag back. The info button starts
 * RideDetailsLayout with the ride object as the "ride" extra.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ItemRideTypeListBinding;
import com.app.zigjek.model.apiresponsemodel.RideTypeResponseModel;
import com.app.zigjek.view.activity.RideDetailsLayout;

import java.util.List;

/**
 * The ride types of the taxi home, one selected at a time; the selected one's info button opens
 * its details.
 */
public class RideTypeAdapter extends RecyclerView.Adapter<RideTypeAdapter.ViewHolder> {
    private final Context context;
    private final List<RideTypeResponseModel.Data> rides;

    public RideTypeAdapter(Context context, List<RideTypeResponseModel.Data> rides) {
        this.context = context;
        this.rides = rides;
        // Changes the caller's objects rather than copies. Only the first ride is flagged here,
        // and flags already set on later rides are left as they are.
        for (RideTypeResponseModel.Data ride : rides) ride.setImageUrltoDisplay(ride.getIconactive());
        if (!rides.isEmpty()) rides.get(0).setSelected(true);
    }

    /** The ride chosen, or null when the list is empty. */
    public RideTypeResponseModel.Data getSelectedRide() {
        // Returns the first flagged ride in list order, so if more than one ride is flagged, the
        // earlier one wins.
        for (RideTypeResponseModel.Data ride : rides) {
            if (ride.isSelected()) return ride;
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRideTypeListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RideTypeResponseModel.Data ride = rides.get(position);
        holder.binding.setRide(ride);
        // Applies the new ride immediately rather than on the next frame, so a recycled row does
        // not briefly show the previous ride's values.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity, so exactly one ride ends up flagged; for example, tapping
                // the third of three rides clears the first two.
                for (RideTypeResponseModel.Data other : rides) other.setSelected(other == ride);
                // Redraws every row so that the old and new selections both repaint.
                notifyDataSetChanged();
            }
        });
        // The button is found by id inside this row. putExtra only accepts the ride because Data
        // is Serializable or Parcelable.
        holder.itemView.findViewById(R.id.rideInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RideDetailsLayout.class).putExtra("ride", ride));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rides.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRideTypeListBinding binding;

        ViewHolder(ItemRideTypeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
