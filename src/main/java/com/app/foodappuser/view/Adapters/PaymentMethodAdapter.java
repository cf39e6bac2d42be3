/*
 * Shows the available payment gateways as selectable rows. Each row has a name, an image and a
 * radio button, and card and wallet rows also have an extra line for the chosen card name or the
 * wallet balance. Selection is stored in the gateway objects themselves: a click marks the clicked
 * index as selected and every other index as not, then redraws all rows so the radio buttons
 * follow that state. The host supplies a PaymentAdapterInterface through setOnClickListener. It
 * later pushes in the card name and wallet balance through setcardname and setWalletBalance, and
 * each of those calls redraws the list.
 */
package com.app.foodappuser.view.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.foodappuser.Model.Response.PaymentMethodResponse.PaymentGateway;
import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.ApiCall.ImageLoader;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.InterFaces.PaymentAdapterInterface;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PaymentGateway> paymentGateways;
    private final Context context;
    PaymentAdapterInterface paymentAdapterInterface;
    /**
     * Starts as the card name stored in AppSettings; an empty string hides the card line on card
     * rows.
     */
    private String cardname = "";
    /**
     * Text for wallet rows; it stays empty until setWalletBalance is called.
     */
    private String balance = "";
    AppSettings appSettings;
    ImageLoader imageLoader;

    public PaymentMethodAdapter(Context context, List<PaymentGateway> paymentGateways) {
        this.context = context;
        this.paymentGateways = paymentGateways;
        this.imageLoader = new ImageLoader(context);
        appSettings = new AppSettings(context);
        this.cardname = appSettings.getSelectedCardName();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_method_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        final PaymentGateway paymentGateway = paymentGateways.get(position);

        if (paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.CARD)) {
            // The name passed to setcardname decides visibility.
            if (cardname.length() == 0) {
                viewHolder.cardName.setVisibility(View.GONE);
                viewHolder.wallet.setVisibility(View.GONE);
            } else {
                viewHolder.cardName.setVisibility(View.VISIBLE);
                viewHolder.wallet.setVisibility(View.GONE);
                viewHolder.cardName.setText(cardname);
            }
        } else {
            viewHolder.cardName.setVisibility(View.GONE);
            viewHolder.wallet.setVisibility(View.GONE);
        }

        // This runs after the card block on purpose. A wallet row first falls into the card
        // block's else branch, which hides both lines, and this block then shows the wallet line
        // with the current balance; type checks ignore case.
        if (paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.WALLET)) {
            viewHolder.wallet.setVisibility(View.VISIBLE);
            viewHolder.cardName.setVisibility(View.GONE);
            viewHolder.wallet.setText(balance);
        }

        viewHolder.paymentName.setText(paymentGateway.getName());
        imageLoader.load(paymentGateway.getImage(), viewHolder.paymentImage);
        // isSelected is a boxed value that may be null. Both null and any value other than 1 leave
        // the radio button unchecked, and every branch sets it explicitly, so a recycled row never
        // keeps an old check.
        if (paymentGateway.getIsSelected() != null) {
            if (paymentGateway.getIsSelected() == 1) {
                viewHolder.checkPayment.setChecked(true);
            } else {
                viewHolder.checkPayment.setChecked(false);
            }
        } else {
            viewHolder.checkPayment.setChecked(false);
        }

        // Every row selects itself and reports its gateway; any other type than cash and wallet
        // then goes to onCardSelection. The listener must be set through setOnClickListener
        // before a click, or this throws.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three gateways and a click on position 1, the flags become 0, 1, 0.
                // position is the value captured at bind time, and notifyDataSetChanged rebinds
                // every row, so each listener is recreated with its current position.
                for (int i = 0; i < paymentGateways.size(); i++) {
                    if (position == i) {
                        paymentGateways.get(i).setIsSelected(1);
                    } else {
                        paymentGateways.get(i).setIsSelected(0);
                    }
                }
                notifyDataSetChanged();
                paymentAdapterInterface.onPaymentClicked(paymentGateway.getId(), paymentGateway.getPaymentType());
                if (!paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.CASH) && !paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.WALLET)) {
                    paymentAdapterInterface.onCardSelection();
                }
            }
        });


        // The radio button has its own listener, so a tap on it is handled here and not by the row
        // listener. This path differs from a row click in two ways: card selection is requested
        // before the list is redrawn, and only while no card name is set.
        viewHolder.checkPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < paymentGateways.size(); i++) {
                    if (position == i) {
                        paymentGateways.get(i).setIsSelected(1);
                    } else {
                        paymentGateways.get(i).setIsSelected(0);
                    }
                }
                if (!paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.CASH) && !paymentGateway.getPaymentType().equalsIgnoreCase(ConstantKeys.WALLET)) {
                    // Card selection is requested only when no card is chosen yet; the selection
                    // change and callback happen either way.
                    if (cardname.length() == 0) {
                        paymentAdapterInterface.onCardSelection();
                    }
                }
                notifyDataSetChanged();
                paymentAdapterInterface.onPaymentClicked(paymentGateway.getId(), paymentGateway.getPaymentType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        return paymentGateways != null ? paymentGateways.size() : 0;
    }

    /**
     * Replaces the name shown on card rows and redraws all rows. Passing an empty string hides the
     * card line again and makes a radio tap on a card row ask for card selection.
     */
    public void setcardname(String cardName) {
        this.cardname = cardName;
        notifyDataSetChanged();
    }

    public void setOnClickListener(PaymentAdapterInterface paymentAdapterInterface) {
        this.paymentAdapterInterface = paymentAdapterInterface;
    }

    /**
     * Stores the text for wallet rows and redraws all rows; the value is shown exactly as given.
     */
    public void setWalletBalance(String walletBalance) {
        this.balance = walletBalance;
        notifyDataSetChanged();
    }

    /**
     * Holds the five row views; ButterKnife.bind fills the annotated fields by running
     * PaymentMethodAdapter$ViewHolder_ViewBinding for this class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paymentName)
        TextView paymentName;
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.checkPayment)
        RadioButton checkPayment;
        @BindView(R.id.paymentImage)
        ImageView paymentImage;
        @BindView(R.id.wallet)
        TextView wallet;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
