/*
 * Lists category names. On a tap it reports both the name and the row's current adapter position
 * to the listener, which can use either to find the category.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.MenuItems.MenuItemsModel;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.InterFaces.OnMenuItemSelected;

import java.util.ArrayList;

/**
 * The menu's jump list: one row per dish category.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MenuItemsModel> menuItems;
    private OnMenuItemSelected onMenuItemSelected;

    public MenuListAdapter(Context context, ArrayList<MenuItemsModel> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    public void setOnClickListener(OnMenuItemSelected onMenuItemSelected) {
        this.onMenuItemSelected = onMenuItemSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItemsModel item = menuItems.get(position);
        holder.menuName.setText(item.getCategoryName());
        holder.itemView.setOnClickListener(v -> {
            // The name comes from the item captured at bind, and the position from the holder at
            // tap time. The position is -1 while the row is being removed.
            if (onMenuItemSelected != null) onMenuItemSelected.onItemSelected(item.getCategoryName(), holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return menuItems == null ? 0 : menuItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView menuName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            menuName = itemView.findViewById(R.id.menuName);
        }
    }
}
