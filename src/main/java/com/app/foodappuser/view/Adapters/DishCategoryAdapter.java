/*
 * Builds a flat row list of category headers, each followed by the dishes to show, and rebuilds it
 * whenever the veg flag changes. Each dish row shows its price, a veg icon, a customisable label
 * and either an add button or a quantity stepper. Add and + go to onCustomization for customisable
 * dishes and to onIncreased otherwise, while - goes to onDecreased. Each call gets a callback that
 * writes the returned quantity into the dish and refreshes the list. The count shown is read from
 * the DishItems object itself, so it is shared with anything else that holds those objects.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.ListDishesResponse.Dish;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishItems;
import com.app.foodappuser.Model.Response.ListDishesResponse.SubCategoryValue;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.InterFaces.DishesAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu: each category's name followed by its dishes (or its sub-categories' dishes), with the
 * count in the cart and + / - on each dish; with veg only on, only veg dishes show.
 */
public class DishCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CATEGORY = 0;
    private static final int DISH = 1;
    private final Context context;
    /**
     * Source for rows; buildRows derives rows from it, so rows must be rebuilt if this list
     * changes.
     */
    private final List<Dish> dishes;
    private boolean isVeg;
    /**
     * Flat view of the menu: a Dish is a header row and a DishItems is a dish row.
     */
    private final List<Object> rows = new ArrayList<>();
    private DishesAdapterInterface dishesAdapterInterface;

    public DishCategoryAdapter(Context context, List<Dish> dishes, boolean isVeg) {
        this.context = context;
        this.dishes = dishes;
        this.isVeg = isVeg;
        buildRows();
    }

    public void setOnClickListner(DishesAdapterInterface dishesAdapterInterface) {
        this.dishesAdapterInterface = dishesAdapterInterface;
    }

    public void setIsVeg(boolean isVeg) {
        // Rebuilds rows for the new flag; this method itself sends no notify.
        this.isVeg = isVeg;
        buildRows();
    }

    public void onItemChanged(DishItems dishItems, String quantity) {
        // Parsing as a double and then truncating turns "2.0" into 2 and "2.7" into 2; a
        // non-numeric string throws NumberFormatException. A null quantity leaves the count as it
        // was but still refreshes the list.
        if (quantity != null) dishItems.setQuantity((int) Double.parseDouble(quantity));
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        if (dishes == null) return;
        for (Dish dish : dishes) {
            List<DishItems> items = new ArrayList<>();
            // A category whose sub-category flag is null or 0 adds its own values. Any other flag
            // value adds every sub-category's dishes, in order, under the one category header.
            if (dish.getIsHavingSubCategory() == null || dish.getIsHavingSubCategory() == 0) {
                if (dish.getCategoryValues() != null) items.addAll(dish.getCategoryValues());
            } else if (dish.getSubCategoryValues() != null) {
                // Each sub-category's dish list must be non-null, or addAll throws.
                for (SubCategoryValue value : dish.getSubCategoryValues()) items.addAll(value.getDishItems());
            }
            List<DishItems> shown = new ArrayList<>();
            // With veg on, only items whose isVeg is exactly 1 are kept; with it off, every item
            // is kept.
            for (DishItems item : items) if (!isVeg || item.getIsVeg() == 1) shown.add(item);
            // A category left with no dishes, e.g. an all non-veg category while veg is on, gets
            // no header row either.
            if (shown.isEmpty()) continue;
            rows.add(dish);
            rows.addAll(shown);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof Dish ? CATEGORY : DISH;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CATEGORY) {
            return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.dish_category_item, parent, false));
        }
        return new DishHolder(LayoutInflater.from(context).inflate(R.layout.dish_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryHolder) {
            ((CategoryHolder) holder).categoryName.setText(((Dish) rows.get(position)).getCategoryName());
            return;
        }
        DishHolder dishHolder = (DishHolder) holder;
        DishItems item = (DishItems) rows.get(position);
        boolean customizable = item.getIsCustomizable() == 1;
        dishHolder.dishName.setText(item.getDishName());
        dishHolder.dishPrice.setText(item.getDisplayPrice());
        dishHolder.isVegView.setImageResource(item.getIsVeg() == 1 ? R.drawable.veg_icon : R.drawable.non_veg_icon);
        dishHolder.customizableText.setVisibility(customizable ? View.VISIBLE : View.GONE);
        // A quantity of 0 or less shows the add button; anything above shows the stepper with the
        // count.
        dishHolder.addButton.setVisibility(item.getQuantity() > 0 ? View.GONE : View.VISIBLE);
        dishHolder.quantityLayout.setVisibility(item.getQuantity() > 0 ? View.VISIBLE : View.GONE);
        dishHolder.quantity.setText(String.valueOf(item.getQuantity()));
        // One listener serves both add and +, since both ask for one more of this dish.
        View.OnClickListener increase = v -> {
            if (dishesAdapterInterface == null) return;
            if (customizable) dishesAdapterInterface.onCustomization(item, bundle -> onAdded(item, bundle));
            else dishesAdapterInterface.onIncreased(item, bundle -> onAdded(item, bundle));
        };
        dishHolder.addButton.setOnClickListener(increase);
        dishHolder.increaseButton.setOnClickListener(increase);
        dishHolder.decreaseButton.setOnClickListener(v -> {
            if (dishesAdapterInterface != null) dishesAdapterInterface.onDecreased(item, customizable, bundle -> onAdded(item, bundle));
        });
    }

    private void onAdded(DishItems item, Bundle bundle) {
        // Only a bundle with STATUS true and a non-null QUANTITY changes the count, so a failed or
        // empty result leaves the shown quantity as it was. E.g. STATUS true with QUANTITY "3.0"
        // sets the dish to 3 and refreshes the list.
        if (bundle != null && bundle.getBoolean(ConstantKeys.STATUS) && bundle.getString(ConstantKeys.QUANTITY) != null) {
            item.setQuantity((int) Double.parseDouble(bundle.getString(ConstantKeys.QUANTITY)));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        TextView categoryName;

        CategoryHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.categoryName);
        }
    }

    static class DishHolder extends RecyclerView.ViewHolder {
        TextView dishName, dishPrice, quantity, customizableText, addButton, increaseButton, decreaseButton;
        ImageView isVegView;
        View quantityLayout;

        DishHolder(@NonNull View itemView) {
            super(itemView);
            dishName = itemView.findViewById(R.id.dishName);
            dishPrice = itemView.findViewById(R.id.dishPrice);
            quantity = itemView.findViewById(R.id.quantity);
            customizableText = itemView.findViewById(R.id.customizableText);
            addButton = itemView.findViewById(R.id.addButton);
            increaseButton = itemView.findViewById(R.id.increaseButton);
            decreaseButton = itemView.findViewById(R.id.decreaseButton);
            isVegView = itemView.findViewById(R.id.isVegView);
            quantityLayout = itemView.findViewById(R.id.quantityLayout);
        }
    }
}
