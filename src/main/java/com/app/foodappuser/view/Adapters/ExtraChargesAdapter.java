/*
 * Shows the cart's bill lines in list order, each as its display key beside its display value. It
 * has no listener and only reflects the list it was given.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.ViewCartResponse.BillTotal;
import com.app.foodappuser.R;

import java.util.List;

/**
 * The cart's bill lines: a name and its amount.
 */
public class ExtraChargesAdapter extends RecyclerView.Adapter<ExtraChargesAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stored as passed; a null list gives zero rows.
     */
    private final List<BillTotal> billTotals;

    public ExtraChargesAdapter(Context context, List<BillTotal> billTotals) {
        this.context = context;
        this.billTotals = billTotals;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.extra_charges_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillTotal billTotal = billTotals.get(position);
        // Both texts come already formatted from the model; no amounts are added up or formatted
        // here.
        holder.chargesText.setText(billTotal.getDisplayKey());
        holder.chargesCost.setText(billTotal.getDisplayValue());
    }

    @Override
    public int getItemCount() {
        return billTotals == null ? 0 : billTotals.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView chargesText, chargesCost;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            chargesText = itemView.findViewById(R.id.chargesText);
            chargesCost = itemView.findViewById(R.id.chargesCost);
        }
    }
}
