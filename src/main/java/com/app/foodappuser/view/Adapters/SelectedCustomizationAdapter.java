/*
 * Shows selected customizations as a list of rows, each holding only the customization's name.
 * onCreateViewHolder inflates selected_customization_dish_item into a SelectedCustomizationHolder,
 * and onBindViewHolder copies getCustomizableName() of the item at that position into dishName.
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

import com.app.foodappuser.Model.Custom.SelectedCustomizationsModel;
import com.app.foodappuser.R;

import java.util.ArrayList;

public class SelectedCustomizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    /**
     * Held by reference and read on every bind and count, so the caller's later edits show once
     * the RecyclerView rebinds.
     */
    ArrayList<SelectedCustomizationsModel> list;

    public SelectedCustomizationAdapter(Context context, ArrayList<SelectedCustomizationsModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_customization_dish_item, parent, false);
        return new SelectedCustomizationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedCustomizationHolder selectedCustomizationHolder = (SelectedCustomizationHolder)holder;
        selectedCustomizationHolder.dishName.setText(list.get(position).getCustomizableName());
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read it.
        return list !=null ?list.size():0;
    }

    class SelectedCustomizationHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.dishName)
        TextView dishName;
        public SelectedCustomizationHolder(View itemView) {
            super(itemView);
            // Fills dishName from itemView at construction, before any bind reads it.
            ButterKnife.bind(this,itemView);
        }
    }
}
