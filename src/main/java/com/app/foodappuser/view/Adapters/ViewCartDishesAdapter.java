/*
 * Lists the dishes in a cart, one row per Dish, and routes each row's buttons to a
 * ViewCartDishesAdapterInterface listener. onBindViewHolder shows either an unavailable state with
 * only a delete button, or the normal state with quantity controls, price and a comma-joined list
 * of selected customizations. Increase taps go to onIncreased or onCustomization depending on the
 * dish's customizations, and the listener's onDatabaseAdded callback writes the new quantity back
 * into the row. Decrease and delete taps pass the cart id, a target quantity and the uuid to the
 * listener.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.ListDishesResponse.CustomizableDishItem;
import com.app.foodappuser.Model.Response.ListDishesResponse.DishCustomization;
import com.app.foodappuser.Model.Response.ViewCartResponse.Dish;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.InterFaces.ViewCartDishesAdapterInterface;
import com.app.foodappuser.Utilities.InterFaces.onDatabaseAdded;
import com.app.foodappuser.Utilities.Ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class ViewCartDishesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<Dish> list;
    /**
     * Null until setOnClickListener is called, and every click handler below calls it directly, so
     * it must be set before rows can be tapped.
     */
    private ViewCartDishesAdapterInterface viewCartDishesAdapterInterface;

    public ViewCartDishesAdapter(Context context, List<Dish> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_cart_dishes_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Dish model = list.get(position);

        // The unavailable branch sets the name and veg icon and clears the customization text,
        // so a recycled row keeps nothing from the dish it last showed.
        if (!model.getIsAvailable()) {
            holder.isVegView.setImageDrawable(context.getResources().getDrawable(model.getIsVeg() == 1 ? R.drawable.veg_icon : R.drawable.non_veg_icon));
            holder.dishName.setText(model.getDishName().trim());
            holder.customized_item.setText("");
            holder.actionLayout.setVisibility(View.GONE);
            holder.displayPrice.setVisibility(View.GONE);
            holder.deleteItem.setVisibility(View.VISIBLE);
            holder.unAvailableText.setVisibility(View.VISIBLE);
        } else {
            // A getIsVeg() value of 1 selects the veg icon, and any other value, 0 included,
            // selects the non-veg one.
            if (model.getIsVeg() == 1) {
                holder.isVegView.setImageDrawable(context.getResources().getDrawable(R.drawable.veg_icon));
            } else {
                holder.isVegView.setImageDrawable(context.getResources().getDrawable(R.drawable.non_veg_icon));
            }

            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.displayPrice.setVisibility(View.VISIBLE);
            holder.unAvailableText.setVisibility(View.GONE);
            holder.deleteItem.setVisibility(View.GONE);
            holder.dishName.setText(model.getDishName().trim());
            holder.quantity.setText(String.valueOf(model.getDishQuantity()));
            holder.displayPrice.setText(model.getDisplayDishTotal().trim());
            // Collects the element name of each item with isSelected == 1, walking groups then
            // items in list order. For example, selected Cheese and Olives give "Cheese, Olives",
            // and no selection gives an empty string.
            List<String> customized_item = new ArrayList<>();
            for(DishCustomization dishCustomization : model.getDishCustomisation()){
                for(CustomizableDishItem customizableDishItem : dishCustomization.getCustomizableDishItems()){
                    if(customizableDishItem.getIsSelected()==1){
                       customized_item.add(customizableDishItem.getElementName());
                    }
                }
            }
            holder.customized_item.setText(TextUtils.join(", ", customized_item));
        }

        // Runs outside the availability branches, so it applies to every row: the layout is
        // visible only when isCustomizable is exactly 1.
        if(model.getIsCustomizable()==1){
            holder.customizableLayout.setVisibility(View.VISIBLE);
        }else {
            holder.customizableLayout.setVisibility(View.GONE);
        }

        // All three listeners are reassigned on each bind, replacing the ones a recycled holder
        // carried for its previous dish.
        holder.increaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.i("TAG", "onClick: " +model.getIsCustomizable()+"  "+position);
                // Non-customizable dishes, and customizable ones with an empty customization list,
                // go straight to onIncreased, so isCustomizable 1 with zero groups still takes
                // this path. Otherwise onCustomization hands the dish to the listener.
                if (model.getIsCustomizable() == 0 || model.getDishCustomisation().size() == 0) {
                    viewCartDishesAdapterInterface.onIncreased(model,new onDatabaseAdded(){
                        @Override
                        public void onAdded(Bundle bundle) {
                            // The row's quantity text changes only when the listener reports a
                            // non-null bundle with STATUS true, and the new count is read as a
                            // string under QUANTITY.
                            if(bundle!=null && bundle.getBoolean(ConstantKeys.STATUS)){
                                holder.quantity.setText(bundle.getString(ConstantKeys.QUANTITY));
                            }
                        }
                    });
                } else {
                    viewCartDishesAdapterInterface.onCustomization(model,new onDatabaseAdded(){

                        @Override
                        public void onAdded(Bundle bundle) {
                            if(bundle!=null && bundle.getBoolean(ConstantKeys.STATUS)){
                                holder.quantity.setText(bundle.getString(ConstantKeys.QUANTITY));
                            }
                        }
                    });
                }
            }
        });
        holder.decreaseCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the listener for quantity minus one, so 2 becomes 1 and 1 becomes 0. The
                // adapter changes nothing itself, and the listener decides what the new value
                // means.
                viewCartDishesAdapterInterface.onDecreased(model.getCartId(), model.getDishQuantity() - 1, model.getUuId());
            }
        });
        holder.deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete uses the same argument order as onDecreased with a fixed quantity of 0.
                // The delete icon is visible only for unavailable dishes.
                viewCartDishesAdapterInterface.onDeleted(model.getCartId(), 0, model.getUuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Stores the listener that every increase, decrease and delete tap reports to, and a later
     * call replaces it. Bound rows read the field at tap time, so they use the newest listener.
     */
    public void setOnClickListener(ViewCartDishesAdapterInterface viewCartInterface) {

        this.viewCartDishesAdapterInterface = viewCartInterface;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.isVegView)
        ImageView isVegView;
        @BindView(R.id.displayPrice)
        TextView displayPrice;
        @BindView(R.id.dishName)
        TextView dishName;
        @BindView(R.id.unAvailableText)
        TextView unAvailableText;
        @BindView(R.id.decreaseCart)
        RelativeLayout decreaseCart;
        @BindView(R.id.quantity)
        TickerView quantity;
        @BindView(R.id.increaseCart)
        RelativeLayout increaseCart;
        @BindView(R.id.actionLayout)
        LinearLayout actionLayout;
        @BindView(R.id.deleteItem)
        ImageView deleteItem;

        @BindView(R.id.customizableLayout)
        LinearLayout customizableLayout;
        @BindView(R.id.customized_item)
        TextView customized_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
