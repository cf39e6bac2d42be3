/*
 * Shows bill lines as rows, each a name beside an amount taken from one receipt entry. The list
 * passed in is kept by reference, so rows reflect whatever it holds when RecyclerView asks for the
 * count or binds a row.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ChildBilldetailBinding;
import com.app.zigjek.model.apiresponsemodel.FoodDetailsResponse;

import java.util.List;

/**
 * Bill lines of a food order or a service booking: each line's name and amount.
 */
public class FoodBillAdapter extends RecyclerView.Adapter<FoodBillAdapter.ViewHolder> {
    private final Context context;
    private final List<FoodDetailsResponse.Receipt> receipt;

    public FoodBillAdapter(Context context, List<FoodDetailsResponse.Receipt> receipt) {
        this.context = context;
        this.receipt = receipt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's, and passes
        // false for attach because RecyclerView adds the row to the parent itself.
        return new ViewHolder(ChildBilldetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FoodDetailsResponse.Receipt item = receipt.get(position);
        holder.binding.fieldName.setText(item.getFieldName());
        holder.binding.value.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks onBindViewHolder to read
        // from it.
        return receipt == null ? 0 : receipt.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChildBilldetailBinding binding;

        ViewHolder(ChildBilldetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
