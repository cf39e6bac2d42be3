/*
 * Shows the cart on the checkout screen and forwards quantity taps to the
 * ServiceListingClickInterface given at construction. The adapter never changes cartItems itself.
 * Counts on screen change only when the list is updated elsewhere and the rows are bound again.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R
import com.app.zigjek.helpers.interfaces.ServiceListingClickInterface
import com.app.zigjek.model.addremovecartmodel.CartItem

class CheckoutAdapter(
    var context: Context,
    var cartItems: ArrayList<CartItem>?,
    var clickListener: ServiceListingClickInterface
) :
    RecyclerView.Adapter<CheckoutAdapter.CheckoutViewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checkout_item, parent, false)
        return CheckoutViewholder(view)
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever the RecyclerView asks for the count, because a null
        // list throws here.
        return cartItems!!.size
    }

    override fun onBindViewHolder(holder: CheckoutViewholder, position: Int) {
        holder.item_text.text = cartItems?.get(position)?.serviceName
        holder.quantity.text = cartItems?.get(position)?.count.toString()
        // Shows the currency followed by amount times count. For example, amount 50 and count 3
        // show the currency followed by the product 150.
        holder.price_text.text = cartItems!![position].currencyType!!+cartItems!![position].amount!!*cartItems!![position].count!!
        holder.increaseCart.setOnClickListener {
            // Adding is capped by the item's limit. With count 4 and limit 5 the callback fires,
            // but with count 5 and limit 5 the tap is ignored.
            if (cartItems!![position].count!! < cartItems!![position].limit!!){
                clickListener.onItemAdded(cartItems!![position].id!!,position,cartItems!![position].amount!!,cartItems!![position].serviceName!!,
                    cartItems!![position].limit!!,cartItems!![position].currencyType!!)
            }
        }

        holder.decreaseCart.setOnClickListener {
            // No count check is made here, so every tap calls onItemRemoved with the item id and
            // the row position.
            clickListener.onItemRemoved(cartItems!![position].id!!,position)
        }
    }

    class CheckoutViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_text = itemView.findViewById(R.id.item_text) as TextView
        var price_text = itemView.findViewById(R.id.price_text) as TextView
        var increaseCart = itemView.findViewById(R.id.increaseCart) as RelativeLayout
        var decreaseCart = itemView.findViewById(R.id.decreaseCart) as RelativeLayout
        var quantity = itemView.findViewById(R.id.quantity) as TextView
    }
}
