/*
 * Lists the services of a booking, one row per service, showing its name and a line that combines
 * quantity, currency and total price. The rows are read-only, with no click handlers.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.bookingdetailresponse.Service

class BookedServicesAdapter(
    var context: Context,
    var cartItems: List<Service>
) :
    RecyclerView.Adapter<BookedServicesAdapter.CheckoutViewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutViewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.booked_service_item, parent, false)
        return CheckoutViewholder(view)
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    override fun onBindViewHolder(holder: CheckoutViewholder, position: Int) {
        holder.item_text.text = cartItems.get(position).name
        // Builds "x" + qty + " " + currencyType + price*qty, with the total computed as a Double.
        // For example, qty 2 and price 150 with currency "$" give "x2 $300.0".
        holder.price_text.text =
            "x"+cartItems.get(position).qty.toString() + " "+cartItems[position].currencyType+ ((cartItems[position].price.toDouble()*cartItems[position].qty.toDouble()))
    }

    class CheckoutViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_text = itemView.findViewById(R.id.item_text) as TextView
        var price_text = itemView.findViewById(R.id.price_text) as TextView
    }
}
