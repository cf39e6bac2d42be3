/*
 * Shows tab categories as a tappable strip in which a selected entry is drawn at full opacity and
 * the rest at half. The selection lives in each TabData's selected flag, so the list passed in is
 * shared state. A tap reports the position to the onClickListener, clears every flag, sets the
 * tapped one and redraws all rows. setPosition applies the same selection from code without
 * calling the listener.
 */
package com.game.multimodule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.helpers.interfaces.onClickListener
import com.app.zigjek.model.apiresponsemodel.TabOrderResponse

class CurrentBookingCategoriesAdapter(
        var context: Context,
        var responseModel: ArrayList<TabOrderResponse.TabData>,
        var param: onClickListener
) : RecyclerView.Adapter<CurrentBookingCategoriesAdapter.ServiceListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.current_booking_categories_item, parent, false)
        return ServiceListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return responseModel.size
    }

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {
        holder.title.text = responseModel[position].displayName
        holder.itemView.setOnClickListener {

            // The listener runs before the flags change, so it still sees the previous selection.
            param.onClicked(position)
            for (data in responseModel)
                data.selected = false
            responseModel[position].selected = true
            // A full redraw is needed because the previously selected row must be rebound to fall
            // back to 0.5 alpha.
            notifyDataSetChanged()
        }
        if (responseModel[position].selected)
            holder.parent.alpha = 1F
        else
            holder.parent.alpha = 0.5F

    }

    /**
     * Selects from code: setPosition(2) on four tabs leaves only index 2 selected. An index
     * outside the list throws IndexOutOfBoundsException.
     */
    fun setPosition(position: Int) {
        for (data in responseModel)
            data.selected = false
        responseModel[position].selected = true
        notifyDataSetChanged()

    }

    class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)
        val parent = itemView.findViewById<ConstraintLayout>(R.id.parentView)

    }
}
