/*
 * Binds each address's type and full text, and dims rows that are not deliverable to half opacity.
 * On a tap, the address id goes to the listener only for deliverable rows. Deliverability is
 * decided at bind time and captured by the click lambda, so a changed flag takes effect only after
 * a rebind.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.ListDeliveryResponse.DeliveryAddress;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.InterFaces.DeliverAddressAdapterInterface;

import java.util.List;

/**
 * The saved addresses the cart can deliver to; a deliverable one hands its id back when tapped.
 */
public class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.ViewHolder> {
    private final Context context;
    private final List<DeliveryAddress> addresses;
    private DeliverAddressAdapterInterface deliverAddressAdapterInterface;

    public DeliveryAddressAdapter(Context context, List<DeliveryAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setOnClickListener(DeliverAddressAdapterInterface deliverAddressAdapterInterface) {
        this.deliverAddressAdapterInterface = deliverAddressAdapterInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.delivery_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryAddress address = addresses.get(position);
        holder.addressType.setText(address.getType());
        holder.addressText.setText(address.getFullAddress());
        // A null flag counts as deliverable; only an explicit false dims the row and blocks the
        // tap.
        boolean deliverable = address.getIsDeliverable() == null || address.getIsDeliverable();
        // Alpha is set in both branches because views are recycled; setting only the dimmed case
        // would leave a reused row half transparent.
        holder.itemView.setAlpha(deliverable ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            // Uses the address captured at bind, not a position read at tap time.
            if (deliverable && deliverAddressAdapterInterface != null) deliverAddressAdapterInterface.setAddressId(address.getAddressId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addresses == null ? 0 : addresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressType, addressText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressType = itemView.findViewById(R.id.addressType);
            addressText = itemView.findViewById(R.id.addressText);
        }
    }
}
