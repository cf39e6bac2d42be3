package com.app.foodappuser.Utilities.UiUtils.RecyclerViewShimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    /** Creates ViewHolder for shimmer item
     * @param inf - Layout inflater for inflating layouts for the shimmering
     * @param parent - Parent view for item view layouts
     * @param shimmerResId - Resource id of layout for item to be shimmering.*/
    public ShimmerViewHolder(LayoutInflater inf, ViewGroup parent, int shimmerResId) {
        // The shared shimmer container is inflated first, and the item layout is then nested
        // inside it, so one wrapper serves every item layout.
        super(inf.inflate(R.layout.viewholder_shimmer, parent, false));
        ShimmerFrameLayout vg = (ShimmerFrameLayout) itemView;
        // The group key is the layout id as text, so items built from the same layout share one
        // group.
        vg.setGroup(Integer.toString(shimmerResId));
        vg.addView(inf.inflate(shimmerResId, vg, false));
        // Auto start is off so the animation runs only once bind() is called.
        vg.setAutoStart(false);

    }

    /** Binds data for this shimmer item*/
    public void bind() {
        ((ShimmerFrameLayout) itemView).startShimmerAnimation();
    }

}
