/*
 * Shows a gallery of ServiceImage entries, loading each into service_image through ImageLoader
 * with car_placeholder as the fallback drawable, and overlays a play icon on entries whose type is
 * not an image. The list comes from the constructor and must be non-null whenever the RecyclerView
 * counts or binds rows.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel.ServiceImage
import com.app.zigjek.networkcall.ImageLoader

class ServiceListingMediaAdapter(
    var context: Context,
    var serviceImage: List<ServiceImage>?,
) : RecyclerView.Adapter<ServiceListingMediaAdapter.ServiceListingMediaViewHolder>() {
    private var data: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListingMediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_listing_media_item, parent, false)
        return ServiceListingMediaViewHolder(view)
    }

    override fun getItemCount(): Int = serviceImage!!.size

    override fun onBindViewHolder(
        holder: ServiceListingMediaViewHolder,
        position: Int,
    ) {
        ImageLoader(context).load(serviceImage!![position].image, holder.service_image, ContextCompat.getDrawable(context, R.drawable.car_placeholder))

        // Compared case-insensitively, so IMAGE, image or Image all hide the icon; any other type
        // value shows it.
        if (serviceImage!![position].type.equals("IMAGE", true)) {
            holder.video_play_icon.visibility = View.GONE
        } else {
            // Visibility is set in both branches because holders are recycled: a row that last
            // showed a video would otherwise keep its play icon over an image.
            holder.video_play_icon.visibility = View.VISIBLE
        }
    }

    class ServiceListingMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var service_image = itemView.findViewById<ImageView>(R.id.service_image)
        var video_play_icon = itemView.findViewById<ImageView>(R.id.video_play_icon)
    }
}
