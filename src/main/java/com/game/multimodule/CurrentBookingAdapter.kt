/*
 * Supplies a RecyclerView with rows inflated from current_booking_item, each wrapped in a holder
 * that exposes no views. The row count is the constant 10 and binding sets nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.game.multimodule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.ServiceList

class CurrentBookingAdapter(
    var context: Context,
    var responseModel: List<ServiceList>?
) : RecyclerView.Adapter<CurrentBookingAdapter.ServiceListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.current_booking_item, parent, false)
        return ServiceListViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Fixed at ten and independent of responseModel, so a null list is accepted here.
        return 10
    }

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {

    }

    class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
