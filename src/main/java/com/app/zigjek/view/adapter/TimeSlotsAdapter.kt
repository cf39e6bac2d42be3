/*
 * Displays booking time slots as "from - to" rows, converting each end through
 * Utils.getConvertedTimeZone. A tapped row's position is passed to the supplied onClickListener,
 * and the caller maps it back into its own list.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.onClickListener
import com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel.Time

class TimeSlotsAdapter(
    var context: Context,
    var time: List<Time>,
    var param: onClickListener
) : RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotsViewHolder>() {

    private val data: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.time_slots_item, parent, false)
        return TimeSlotsViewHolder(view)
    }


    override fun getItemCount(): Int {

        return time.size
    }

    override fun onBindViewHolder(holder: TimeSlotsViewHolder, position: Int) {
        // For example, if the two conversions yield "09:00" and "10:00", the row reads "09:00 -
        // 10:00". The first result is turned into a String so plus can append the rest.
        holder.time!!.setText(
            Utils.getConvertedTimeZone(time[position].from).toString()
                .plus(" - ")
                .plus(Utils.getConvertedTimeZone(time[position].to))
        )
        // Only the position bound at this moment is reported, not the Time object itself.
        holder.itemView.setOnClickListener {
            param.onClicked(position)
        }
    }

    class TimeSlotsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time: TextView? = null

        init {

            time = itemView.findViewById(R.id.time)
        }
    }
}
