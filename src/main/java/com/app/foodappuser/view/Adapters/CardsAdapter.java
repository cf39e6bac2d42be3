/*
 * Shows each saved card as one line of brand, a fixed "ending in" string and the last four digits.
 * A tap on the row calls selectCard and a tap on the bin icon calls deleteCard, both with the
 * row's position at tap time. Taps are ignored while no listener is set. The list is stored as
 * passed, so later changes to it appear only after the adapter is notified.
 */
package com.app.foodappuser.view.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.foodappuser.Modules.Eatoo.Model.Response.Cards.GetMyCardsDetailsList;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.BaseUtils.Utils;
import com.app.foodappuser.Utilities.InterFaces.CardInterface;

import java.util.List;

/**
 * The saved cards: a tap selects one, the bin deletes it.
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> {
    private final Context context;
    private final List<GetMyCardsDetailsList> cards;
    /**
     * Optional; null until setOnClickListener is called.
     */
    private CardInterface cardInterface;

    public CardsAdapter(Context context, List<GetMyCardsDetailsList> cards) {
        this.context = context;
        this.cards = cards;
    }

    public void setOnClickListener(CardInterface cardInterface) {
        this.cardInterface = cardInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMyCardsDetailsList card = cards.get(position);
        // Joins brand, space, the ending_in_card text, space and last four; e.g. brand Visa and
        // last4 4242 give "Visa <ending_in_card> 4242".
        holder.cardName.setText(Utils.getCombinedStrings(String.valueOf(card.getBrand()), " ",
                context.getString(R.string.ending_in_card), " ", String.valueOf(card.getLast4())));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind, so it follows rows
            // that moved since binding; it is NO_POSITION (-1) while the row is being removed.
            if (cardInterface != null) cardInterface.selectCard(holder.getAdapterPosition());
        });
        holder.deleteCard.setOnClickListener(v -> {
            if (cardInterface != null) cardInterface.deleteCard(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return cards == null ? 0 : cards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        ImageView deleteCard;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardName = itemView.findViewById(R.id.cardName);
            deleteCard = itemView.findViewById(R.id.deleteCard);
        }
    }
}
