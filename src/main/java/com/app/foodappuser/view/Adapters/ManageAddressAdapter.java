/*
 * Binds each saved address's type and text, and routes its edit and delete buttons to the listener
 * with the whole Address object rather than a position. The text begins with the house or flat
 * number when one is present.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.GetSavedAddressResponse.Address;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.InterFaces.ManageAdapterInterface;

import java.util.List;

/**
 * The saved addresses, each with edit and delete.
 */
public class ManageAddressAdapter extends RecyclerView.Adapter<ManageAddressAdapter.ViewHolder> {
    private final Context context;
    private final List<Address> addresses;
    private ManageAdapterInterface manageAdapterInterface;

    public ManageAddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * Optional; edit and delete do nothing until it is set.
     */
    public void setOnClickListner(ManageAdapterInterface manageAdapterInterface) {
        this.manageAdapterInterface = manageAdapterInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.manage_address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.addressType.setText(address.getType());
        // E.g. house "12B" and location "Park Road" show "12B, Park Road"; a null or empty house
        // number shows just "Park Road".
        holder.addressText.setText(address.getHouseFlatNo() == null || address.getHouseFlatNo().isEmpty()
                ? address.getLocation() : address.getHouseFlatNo() + ", " + address.getLocation());
        holder.editAddress.setOnClickListener(v -> {
            // The object captured at bind is passed, so the listener acts on this address even if
            // rows shift before the tap.
            if (manageAdapterInterface != null) manageAdapterInterface.editAddress(address);
        });
        holder.deleteAddress.setOnClickListener(v -> {
            if (manageAdapterInterface != null) manageAdapterInterface.removeAddress(address);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addresses == null ? 0 : addresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressType, addressText, editAddress, deleteAddress;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressType = itemView.findViewById(R.id.addressType);
            addressText = itemView.findViewById(R.id.addressText);
            editAddress = itemView.findViewById(R.id.editAddress);
            deleteAddress = itemView.findViewById(R.id.deleteAddress);
        }
    }
}
