/*
 * Binds a list of place predictions into location rows and reports taps by position. The list is
 * kept by reference, not copied, so a caller that changes it must notify the adapter. The caller
 * maps the reported position back into its own list.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ItemLocationListBinding;
import com.app.zigjek.helpers.interfaces.onClickListener;
import com.app.zigjek.model.apiresponsemodel.autocompleteresponse.Prediction;

import java.util.List;

/**
 * Rows of the place search: recent searches ("recent") or the places found for a pick-up ("from")
 * or drop ("to"); a tap reports the row's position.
 */
public class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder> {
    private final Context context;
    private final List<Prediction> predictions;
    private final String type;
    private onClickListener onClickListener;

    public AutoCompleteAdapter(Context context, List<Prediction> predictions, String type) {
        this.context = context;
        this.predictions = predictions;
        this.type = type;
    }

    public void setOnClickListner(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLocationListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Prediction prediction = predictions.get(position);
        // The first term's value is the row title and the full description its second line.
        holder.binding.placeName.setText(prediction.getTerms().get(0).getValue());
        holder.binding.placeDetail.setText(prediction.getDescription());
        // Only "recent" gets the history icon; "from" and "to" share the places icon, and type
        // must not be null for equals.
        holder.binding.typeImage.setImageResource(type.equals("recent")
                ? android.R.drawable.ic_menu_recent_history : android.R.drawable.ic_menu_myplaces);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so a row moved since binding
                // reports where it is now; without a listener taps are ignored.
                if (onClickListener != null) onClickListener.onClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLocationListBinding binding;

        ViewHolder(ItemLocationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
