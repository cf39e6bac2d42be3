/*
 * Single-choice list of languages drawn as radio buttons. The only selection state is
 * selectedPosition: a tap stores the row's position, redraws every row so that just that one is
 * checked, then reports the position to the optional listener. The buttons' own toggling never
 * decides what is checked, because every bind sets the checked state again from selectedPosition.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.helpers.interfaces.onClickListener;
import com.app.zigjek.model.LanguageModel;

import java.util.List;

/**
 * Rows of the language dialog; the tapped row is marked and its position reported.
 */
public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    private final Context context;
    private final List<LanguageModel.LanguageList> languages;
    private onClickListener onClickListener;
    /**
     * -1 matches no position, so nothing is checked until the first tap.
     */
    private int selectedPosition = -1;

    public LanguageListAdapter(Context context, List<LanguageModel.LanguageList> languages) {
        this.context = context;
        this.languages = languages;
    }

    public void setOnClickListner(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.languageName.setText(languages.get(position).getName());
        // Recomputed on every bind, so a recycled button cannot keep a stale check.
        holder.languageName.setChecked(position == selectedPosition);
        holder.languageName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the one captured at bind time;
                // RecyclerView reports NO_POSITION (-1) when the row currently has no position.
                selectedPosition = holder.getAdapterPosition();
                // Redraws every row, which is what clears the check on the previously selected
                // row.
                notifyDataSetChanged();
                // Only the position is reported, so the receiver looks the language up in its own
                // copy of the list.
                if (onClickListener != null) onClickListener.onClicked(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is dereferenced directly here, so it must be non-null.
        return languages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton languageName;

        ViewHolder(View itemView) {
            super(itemView);
            languageName = itemView.findViewById(R.id.languageName);
        }
    }
}
