/*
 * Shows tax and charge lines, one row per Tax, with the tax's name in chargesText and its display
 * amount in chargesCost. onCreateViewHolder inflates extra_charges_adapter into a ViewHolder whose
 * fields ButterKnife fills at construction, and onBindViewHolder reads the Tax at the bound
 * position.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ViewCartResponse.Tax;
import com.app.foodappuser.R;

import java.util.List;

public class TaxChargesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    List<Tax> list;

    public TaxChargesAdapter(Context context, List<Tax> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.extra_charges_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        Tax model = list.get(position);

        // The amount text comes from getDishplayTax() with no formatting here, and the name and
        // amount of one Tax share a row.
        viewHolder.chargesCost.setText(model.getDishplayTax());
        viewHolder.chargesText.setText(model.getTaxName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chargesText)
        TextView chargesText;
        @BindView(R.id.chargesCost)
        TextView chargesCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
