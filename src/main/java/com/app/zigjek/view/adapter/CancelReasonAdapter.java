/*
 * Shows cancel reasons as radio buttons and keeps at most one checked by remembering a single
 * selected position rather than each button's own state. Every tap rebinds all rows, so the
 * previously checked button unchecks.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ItemCancelReasonBinding;
import com.app.zigjek.model.apiresponsemodel.CancelReasonsModel;

import java.util.List;

/**
 * The reasons offered for cancelling a ride; one can be marked.
 */
public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {
    private final Context context;
    private final List<CancelReasonsModel.Data> reasons;
    /**
     * -1 matches no row, so every reason starts unchecked.
     */
    private int selectedPosition = -1;

    public CancelReasonAdapter(Context context, List<CancelReasonsModel.Data> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCancelReasonBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.reasonText.setText(reasons.get(position).getReason());
        // The checked state is set on every bind, since a recycled holder would otherwise keep
        // another row's state.
        holder.reasonText.setChecked(position == selectedPosition);
        holder.reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. row 0 checked, tap row 2: selectedPosition becomes 2 and the full rebind
                // unchecks row 0.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton reasonText;

        ViewHolder(ItemCancelReasonBinding binding) {
            super(binding.getRoot());
            // The radio button is found by id under the item root.
            reasonText = binding.getRoot().findViewById(R.id.reasonText);
        }
    }
}
