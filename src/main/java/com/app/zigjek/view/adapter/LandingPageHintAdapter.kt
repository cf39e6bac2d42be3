/*
 * Shows each CategoryExtra as a hint_landing_page_item row: the icon is loaded as a circle through
 * ImageLoader with the car_placeholder drawable, and extras_text gets the extra's text. Rows are
 * driven by categoryExtras, and swapData only updates a separate string list before forcing a full
 * rebind.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.CategoryExtra
import com.app.zigjek.networkcall.ImageLoader

class LandingPageHintAdapter(var context: Context,
                             var categoryExtras: List<CategoryExtra>?
) :
    RecyclerView.Adapter<LandingPageHintAdapter.LandingPageHintViewHolder>() {
    private var data = listOf<String>()


    /**
     * Create  new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPageHintViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.hint_landing_page_item, parent, false)
        return LandingPageHintViewHolder(itemView)
    }

    override fun getItemCount(): Int {
 
        // categoryExtras must be non-null here. The !! throws NullPointerException on null, and an
        // empty list yields zero rows.
        return categoryExtras!!.size
    }

    override fun onBindViewHolder(holder: LandingPageHintViewHolder, position: Int) {
        // ContextCompat.getDrawable resolves the drawable with the context's theme on every API
        // level.
        ImageLoader(context).loadCircleImage(
            categoryExtras?.get(position)?.icon,
            holder.icon, ContextCompat.getDrawable(context,R.drawable.car_placeholder))
        holder.extras_text.setText(categoryExtras?.get(position)?.text)
    }


    class LandingPageHintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val extras_text: TextView = itemView.findViewById(R.id.extras_text)

    }
    /**
     * Swap the data
     */
    fun swapData(data: MutableList<String>) {
        // notifyDataSetChanged makes RecyclerView requery the count and rebind every visible row.
        this.data = data
        notifyDataSetChanged()
    }


}
