/*
 * Lists saved cards as brand plus last four digits and ticks the one whose id equals the selected
 * card id kept by SharedHelper, so the tick survives the adapter being rebuilt. A row tap stores
 * that card's id, redraws every row so the old tick disappears, then reports the card to the
 * onCardSelected listener. The delete icon reports only the row's position, and the listener must
 * remove the card and update the list.
 */
package com.app.zigjek.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zigjek.R;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.helpers.interfaces.onCardSelected;
import com.app.zigjek.helpers.interfaces.onDeleteClickListener;
import com.app.zigjek.model.apiresponsemodel.SavedCardListResponseModel;

import java.util.List;

/**
 * The saved cards; a tap makes the card the selected one (SharedHelper.selectedCardId), which the
 * rows draw as ticked; the delete icon asks to remove it.
 */
public class CardListsAdapter extends RecyclerView.Adapter<CardListsAdapter.CardViewHolder> {

    private final Context context;
    private final List<SavedCardListResponseModel.Data> cards;
    private final SharedHelper sharedHelper;
    private onCardSelected cardSelected;
    private onDeleteClickListener deleteClickListener;

    public CardListsAdapter(Context context, List<SavedCardListResponseModel.Data> cards, String fromWhere) {
        this.context = context;
        this.cards = cards;
        // Selection is read from and written to SharedHelper, not kept in a field, so every
        // adapter over these cards shows the same tick.
        this.sharedHelper = new SharedHelper(context);
    }

    public void setOnCardSelected(onCardSelected cardSelected) {
        this.cardSelected = cardSelected;
    }

    public void onCardDeleted(onDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        SavedCardListResponseModel.Data card = cards.get(position);
        holder.cardNumber.setText(context.getString(R.string.card_number_masked, card.getBrand(), card.getLast4()));
        // Unmatched rows use INVISIBLE rather than GONE, so the tick's space stays and rows line
        // up; if no id matches, none is ticked.
        holder.isCardSelected.setVisibility(card.getId().equals(sharedHelper.getSelectedCardId()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The id is stored before notifying so the rebind reads the new selection; the
            // listener hears after the list is redrawn.
            sharedHelper.setSelectedCardId(card.getId());
            notifyDataSetChanged();
            if (cardSelected != null) cardSelected.onSelected(card);
        });
        holder.deleteCard.setOnClickListener(v -> {
            // The position is read at tap time; with no listener the tap is ignored.
            if (deleteClickListener != null) deleteClickListener.onDelete(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView cardNumber;
        final ImageView isCardSelected;
        final ImageView deleteCard;

        CardViewHolder(View itemView) {
            super(itemView);
            cardNumber = itemView.findViewById(R.id.cardNumber);
            isCardSelected = itemView.findViewById(R.id.isCardSelected);
            deleteCard = itemView.findViewById(R.id.deleteCard);
        }
    }
}
