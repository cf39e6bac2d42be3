/*
 * Lists the charges of a past order, one row per Charge, showing its display key as the label and
 * its display value as the amount. Rows have no click handling, and the holder's views are found
 * by ButterKnife.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.PastOrderResponse.Charge;
import com.app.foodappuser.R;

import java.util.List;

public class PastOrderChargesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and read at bind time by position.
     */
    List<Charge> charges;

    public PastOrderChargesAdapter(Context context, List<Charge> charges) {
        this.context = context;
        this.charges = charges;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.past_order_charges_item, viewGroup, false);
        ChargesViewHolder chargesViewHolder = new ChargesViewHolder(layoutView);
        return chargesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChargesViewHolder chargesViewHolder = (ChargesViewHolder) holder;
        // Position comes from RecyclerView and stays below getItemCount, so the get is in range
        // while the list is unchanged.
        Charge charge = charges.get(position);
        chargesViewHolder.chargesText.setText(charge.getDisplayKey());
        chargesViewHolder.chargesCost.setText(charge.getDisplayValue());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind happens.
        return charges != null ? charges.size() : 0;
    }
    /**
     * Inner holder; ButterKnife.bind in the constructor fills both text fields.
     */
    class ChargesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chargesText)
        TextView chargesText;

        @BindView(R.id.chargesCost)
        TextView chargesCost;



        public ChargesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
