/*
 * Lists CategorySlide items in landing_page_gets_done_item rows, each with an image loaded through
 * ImageLoader from the slide's image value and the slide's text. RecyclerView first asks
 * getItemCount, then creates holders that cache both views, then binds each position.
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
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.CategorySlide
import com.app.zigjek.networkcall.ImageLoader

class LandingPageGetsDoneAdapter(var context: Context,var categorySlide:List<CategorySlide>?) :
    RecyclerView.Adapter<LandingPageGetsDoneAdapter.LandingPageGetsDoneViewHolder>() {
    private var data = listOf<String>()


    /**
     * Create  new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPageGetsDoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.landing_page_gets_done_item, parent, false)
        return LandingPageGetsDoneViewHolder(itemView)
    }

     /**
      * The slide list must be non-null by the time RecyclerView reads the count. The !! throws
      * NullPointerException on null, while an empty list simply shows no rows.
      */
     override fun getItemCount(): Int {
        return categorySlide!!.size
    }


    class LandingPageGetsDoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val text: TextView = itemView.findViewById(R.id.text)

    }

    override fun onBindViewHolder(holder: LandingPageGetsDoneViewHolder, position: Int) {
        ImageLoader(context).load(categorySlide?.get(position)?.image,holder.image,context.resources.getDrawable(R.drawable.home_icon))
        holder.text.setText(categorySlide?.get(position)?.text)
    }



}
