/*
 * Renders the home-screen sections. Each row shows a section title in its own colour and hosts a
 * nested RecyclerView filled by a new ServiceItemListAdapter over that section's data. Rebinding a
 * row replaces the inner adapter, so the inner list is rebuilt every time the row is bound.
 */
package com.game.multimodule

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.ServiceList

class ServiceListAdapter(
        var context: Context,
        var responseModel: List<ServiceList>?
) : RecyclerView.Adapter<ServiceListAdapter.ServiceListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder {
            val view =
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.title_service_list_item, parent, false)
            return ServiceListViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list itself is null. A section whose data is null instead fails in the
        // inner adapter's item count.
        return responseModel!!.size
    }

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {
        holder.service_title.text = responseModel?.get(position)?.title
        // color must be a string that Color.parseColor accepts, such as #FF5722 or #80FF5722.
        // Anything else throws IllegalArgumentException during binding.
        holder.service_title.setTextColor(Color.parseColor(responseModel?.get(position)?.color))
        holder.service_item_recycler.adapter=
                ServiceItemListAdapter(context,responseModel?.get(position)?.data)
    }

    class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val service_title = itemView.findViewById(R.id.service_title) as TextView
        val service_item_recycler = itemView.findViewById<RecyclerView>(R.id.service_item_recycler)
    }
}
