/*
 * Lists the dishes of a past order, each row showing a veg or non-veg icon, the dish name and its
 * price. Only those three views are set per row, though the holder binds five.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.PastOrderResponse.Dish;
import com.app.foodappuser.R;

import java.util.List;

public class PastOrderDishesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Read by position at bind time; a null list yields zero rows.
     */
    List<Dish> dishes;


    public PastOrderDishesAdapter(Context context, List<Dish> dishes) {
        this.context = context;
        this.dishes = dishes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout params but the row is not attached; RecyclerView
        // attaches it.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.past_order_dishes_item, viewGroup, false);
        DishesViewHolder dishesViewHolder = new DishesViewHolder(layoutView);
        return dishesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DishesViewHolder dishesViewHolder = (DishesViewHolder) holder;
        final Dish dish = dishes.get(position);
        // Only an isVeg of exactly 1 picks the veg icon; 0 or any other value, say 2, falls to the
        // non-veg icon. Both branches set the drawable, so a recycled row never keeps the previous
        // dish's icon.
        if (dish.getIsVeg() == 1)
            dishesViewHolder.isVegView.setImageDrawable(context.getResources().getDrawable(R.drawable.veg_icon));
        else
            dishesViewHolder.isVegView.setImageDrawable(context.getResources().getDrawable(R.drawable.non_veg_icon));

        dishesViewHolder.dishName.setText(dish.getDisplayDish());
        dishesViewHolder.displayPrice.setText(dish.getDisplayPrice());

    }

    @Override
    public int getItemCount() {
        return dishes != null ? dishes.size() : 0;
    }
    /**
     * Holds five views of a dish row, looked up by id through ButterKnife when the holder is
     * built.
     */
    class DishesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.isVegView)
        ImageView isVegView;

        @BindView(R.id.dishName)
        TextView dishName;

        @BindView(R.id.deleteItem)
        ImageView deleteItem;

        @BindView(R.id.displayPrice)
        TextView displayPrice;

        @BindView(R.id.customizableLayout)
        LinearLayout customizableLayout;


        public DishesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
