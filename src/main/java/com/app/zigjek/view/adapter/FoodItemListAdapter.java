/*
 * Shows the dishes of an order as rows of name, quantity and price. The list is kept by reference,
 * and each bind reads the dish at that position straight from it.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ChildFooddetailBinding;
import com.app.zigjek.model.apiresponsemodel.FoodDetailsResponse;

import java.util.List;

/**
 * Dishes of a food order: name, quantity and price.
 */
public class FoodItemListAdapter extends RecyclerView.Adapter<FoodItemListAdapter.ViewHolder> {
    private final Context context;
    private final List<FoodDetailsResponse.Dish> dishes;

    public FoodItemListAdapter(Context context, List<FoodDetailsResponse.Dish> dishes) {
        this.context = context;
        this.dishes = dishes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the inflated row to the parent itself.
        return new ViewHolder(ChildFooddetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodDetailsResponse.Dish item = dishes.get(position);
        holder.binding.dishName.setText(item.getDishName());
        // The quantity is prefixed with "x " by string concatenation, so a quantity of 2 is shown
        // as "x 2".
        holder.binding.quantity.setText("x " + item.getQuantity());
        holder.binding.price.setText(item.getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so onBindViewHolder is never called with it.
        return dishes == null ? 0 : dishes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChildFooddetailBinding binding;

        ViewHolder(ChildFooddetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
