/*
 * Lists help topics by title. Each bound row gets a click listener that starts HelpDetailsActivity
 * from the adapter's context, passing the topic's title and id as extras. The list is kept by
 * reference, and a null list shows nothing.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.databinding.ItemHelpListBinding;
import com.app.zigjek.model.apiresponsemodel.HelpModel;
import com.app.zigjek.view.activity.HelpDetailsActivity;

import java.util.List;

/**
 * Help topics; a row opens its page.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    private final Context context;
    private final List<HelpModel.Data> helpList;

    public HelpAdapter(Context context, List<HelpModel.Data> helpList) {
        this.context = context;
        this.helpList = helpList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHelpListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HelpModel.Data item = helpList.get(position);
        holder.binding.title.setText(item.getTitle());
        // The lambda captures this position's item, so a tap always opens the topic most recently
        // bound to the row; rebinding a recycled row replaces the listener.
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, HelpDetailsActivity.class);
            // The keys "TITLE" and "ID" are the only data handed to the details screen, so they
            // must match the keys it reads.
            intent.putExtra("TITLE", item.getTitle());
            intent.putExtra("ID", item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return helpList == null ? 0 : helpList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHelpListBinding binding;

        ViewHolder(ItemHelpListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
