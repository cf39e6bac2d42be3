/*
 * Shows a ride's receipt as rows pairing a field name with its value. The list is kept by
 * reference, and a null list shows no rows.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ChildReciptBinding;
import com.app.zigjek.model.apiresponsemodel.TripDetailsResponse;

import java.util.List;

/**
 * Receipt lines of a ride: each line's name and amount.
 */
public class ReciptAdapter extends RecyclerView.Adapter<ReciptAdapter.ViewHolder> {
    private final Context context;
    private final List<TripDetailsResponse.Recipt> receipt;

    public ReciptAdapter(Context context, List<TripDetailsResponse.Recipt> receipt) {
        this.context = context;
        this.receipt = receipt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView attaches the row itself.
        return new ViewHolder(ChildReciptBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TripDetailsResponse.Recipt item = receipt.get(position);
        holder.binding.fieldName.setText(item.getFieldName());
        holder.binding.value.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind ever reads from it.
        return receipt == null ? 0 : receipt.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChildReciptBinding binding;

        ViewHolder(ChildReciptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
