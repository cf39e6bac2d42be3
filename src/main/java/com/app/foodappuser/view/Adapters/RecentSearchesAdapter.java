/*
 * Lists restaurant names from recent searches and reports the tapped name back through the
 * SelectedRestaurantInterface given to the constructor. Each row only shows text; the listener
 * that was passed in handles what happens next.
 */
package com.app.foodappuser.view.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.RecentSearches.RestaurantName;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.InterFaces.SelectedRestaurantInterface;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RestaurantName> recentList;
    private SelectedRestaurantInterface onSelect;


    public RecentSearchesAdapter(Context context, List<RestaurantName> recentList, SelectedRestaurantInterface onSelect) {
        this.context = context;
        this.recentList = recentList;
        this.onSelect = onSelect;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.recent_search_item,parent,false);
        return new Recent(view);
    }

    /**
     * The click reads recentList at the position captured when this row was bound, so the list
     * should only change together with a notify call that rebinds the rows.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Recent recent=(Recent) holder;
        recent.restaurantName.setText(recentList.get(position).getRestaurantName());
        recent.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name string, not the model, so the receiver gets only the text shown
                // in the row.
                onSelect.selectedRestaurant(recentList.get(position).getRestaurantName());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return recentList != null ? recentList.size() : 0;

    }

    /**
     * Holder for one row; ButterKnife.bind fills restaurantName through
     * RecentSearchesAdapter$Recent_ViewBinding.
     */
    class Recent extends RecyclerView.ViewHolder{
        @BindView(R.id.restaurantName)
        TextView restaurantName;
        public Recent(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
