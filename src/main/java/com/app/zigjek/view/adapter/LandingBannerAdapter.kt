/*
 * Shows a row per CategoryBanner from the list given at construction. Each bind passes the
 * banner's filePath, the row's image view and the home_icon drawable to ImageLoader, then sets the
 * banner text. The holder looks up its two views once, when the row is inflated, so binding only
 * reuses them.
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
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.CategoryBanner
import com.app.zigjek.networkcall.ImageLoader

class LandingBannerAdapter(var context: Context,var list:List<CategoryBanner>) :
    RecyclerView.Adapter<LandingBannerAdapter.BannerViewHolder>() {
    
 

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.landing_page_banner_item, parent, false)
        return BannerViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Row count follows the list. Reassigning list later does not refresh the view by itself,
        // since nothing here calls a notify method.
        return list.size
    }


    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        ImageLoader(context).load(
            list.get(position).filePath,
            holder.banner_image,
            context.resources.getDrawable(R.drawable.home_icon)
        )
        holder.text.setText(list.get(position).text)

    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.name)
        val banner_image: ImageView = itemView.findViewById(R.id.banner_image)

    }
}
