/*
 * Flattens the customisation groups into one list of header rows and choice rows, each group
 * followed by its own items, and binds choices as compound buttons. The checked state lives in the
 * checked list, not in the views. Checking a choice in a radio group first drops the group's other
 * items from checked, then adds the new one and reports it; unchecking removes the item and
 * reports the removal. After every change the whole list is refreshed on the next frame, so the
 * other buttons of a radio group redraw unchecked.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Model.Response.ListDishesResponse.CustomizableDishItem;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishCustomization;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.InterFaces.CustomizationAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A dish's customisation groups and their choices. A "radio" group keeps one choice, a checkbox
 * group any number; each change is passed on as (element name, group id, element id, price,
 * single-select).
 */
public class CustomizableElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int GROUP = 0;
    private static final int ELEMENT = 1;
    private static final String RADIO = "radio";
    private final Context context;
    /**
     * Mixed list in which a DishCustomization is a group header and a CustomizableDishItem is a
     * choice; each group's items always come straight after it.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Selected choices across all groups, and the only record of which buttons are checked, since
     * recycled views keep none. contains and remove use CustomizableDishItem's equals to match
     * entries.
     */
    private final List<CustomizableDishItem> checked = new ArrayList<>();
    private final double basePrice;
    private CustomizationAdapterInterface customizationAdapterInterface;

    public CustomizableElementAdapter(Context context, List<DishCustomization> customizations, double basePrice) {
        this.context = context;
        this.basePrice = basePrice;
        if (customizations != null) {
            for (DishCustomization customization : customizations) {
                rows.add(customization);
                // Each group's item list must be non-null here, or addAll throws.
                rows.addAll(customization.getCustomizableDishItems());
            }
        }
    }

    public void setOnClickListener(CustomizationAdapterInterface customizationAdapterInterface) {
        this.customizationAdapterInterface = customizationAdapterInterface;
    }

    /**
     * Walks back from the position to the nearest header, which is the item's own group because
     * items follow their group. E.g. for rows [G1, a, b, G2, c], position 2 gives G1 and position
     * 4 gives G2.
     */
    private DishCustomization groupOf(int position) {
        for (int i = position; i >= 0; i--) if (rows.get(i) instanceof DishCustomization) return (DishCustomization) rows.get(i);
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof DishCustomization ? GROUP : ELEMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == GROUP ? R.layout.customizable_group_item : R.layout.customizable_element_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == GROUP) {
            ((TextView) holder.itemView.findViewById(R.id.customizableName)).setText(((DishCustomization) rows.get(position)).getCustomizableName());
            return;
        }
        CustomizableDishItem item = (CustomizableDishItem) rows.get(position);
        DishCustomization group = groupOf(position);
        // The match ignores case, so "Radio" also makes the group single-select; any other type,
        // or no group, allows several choices.
        boolean single = group != null && RADIO.equalsIgnoreCase(group.getCustomizableType());
        CompoundButton choice = holder.itemView.findViewById(R.id.elementChoice);
        ((TextView) holder.itemView.findViewById(R.id.elementPrice)).setText(item.getPrice());
        // The listener is cleared before setChecked so that restoring a recycled button's state
        // does not fire the previous binding's listener and report a change the user never made.
        choice.setOnCheckedChangeListener(null);
        choice.setText(item.getElementName());
        choice.setChecked(checked.contains(item));
        choice.setOnCheckedChangeListener((button, isChecked) -> {
            // With no group, the id passed on is 0.
            int categoryId = group == null ? 0 : group.getCustomizableId();
            if (isChecked) {
                if (single) {
                    // Removing the group's other items keeps at most one checked item per radio
                    // group. Their buttons redraw unchecked after the refresh below, and no
                    // removeCustomizationDishName call is made for them.
                    for (CustomizableDishItem other : group.getCustomizableDishItems()) checked.remove(other);
                }
                checked.add(item);
                if (customizationAdapterInterface != null)
                    customizationAdapterInterface.addCustomizationDishName(item.getElementName(), categoryId, item.getElementId(), item.getPrice(), single);
            } else {
                checked.remove(item);
                if (customizationAdapterInterface != null)
                    customizationAdapterInterface.removeCustomizationDishName(item.getElementName(), categoryId, item.getElementId(), item.getPrice(), single);
            }
            // Posted rather than called directly, because a checked-change callback can run while
            // RecyclerView is computing layout, and RecyclerView rejects notifications at that
            // time.
            button.post(this::notifyDataSetChanged);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
