/*
 * Reuses the hint_landing_page_item layout to list Rating entries, writing each entry's rating
 * value into extras_text. The icon view is found but left untouched during binding. Item count
 * comes from the nullable list passed at construction.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.Rating

class LandingPageRatingAdapter(var context: Context,var categoryExtras:List<Rating>?) :
    RecyclerView.Adapter<LandingPageRatingAdapter.LandingPageHintViewHolder>() {
    private var data = listOf<String>()


    /**
     * Create  new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPageHintViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.hint_landing_page_item, parent, false)
        return LandingPageHintViewHolder(itemView)
    }


    /**
     * A nested type of its own, separate from the same-named holder inside LandingPageHintAdapter,
     * though it looks up the same two view ids.
     */
    class LandingPageHintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val extras_text: TextView = itemView.findViewById(R.id.extras_text)

    }

    override fun getItemCount(): Int {
        return categoryExtras!!.size
    }

 

    override fun onBindViewHolder(holder: LandingPageHintViewHolder, position: Int) {

        holder.extras_text.setText(categoryExtras?.get(position)?.rating)
    }



}
