/*
 * Shows service Groups either as a list or as a grid, chosen for every row by the viewTypes string
 * given at construction rather than by RecyclerView's per-item view type. onCreateViewHolder and
 * onBindViewHolder make the same check, so the cast in binding matches the holder class created.
 * Changing viewTypes after holders exist would make that cast throw ClassCastException. Tapping a
 * row sends the group's id to the LandingPageClickInterface.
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
import com.app.zigjek.helpers.interfaces.LandingPageClickInterface
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.Group
import com.app.zigjek.networkcall.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView

class LandingServicesAdapter(
    var context: Context,
    var viewTypes: String,
    var groupList: List<Group>,
    var onClick: LandingPageClickInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Create  new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // The match ignores case: "List" or "LIST" choose the list layout, while "grid" or any
        // other value falls through to the grid layout.
        if (viewTypes.equals("list", ignoreCase = true)) {
            val inflater = LayoutInflater.from(parent.context)
            val itemViews = inflater.inflate(R.layout.landing_services_item_two, parent, false)
            holder = LandingServicesListViewHolder(itemViews)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.landing_services_item_one, parent, false)
            holder = LandingServicesGridViewHolder(itemView)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (viewTypes.equals("list", ignoreCase = true)) {
            // The cast with !! smart-casts holder to LandingServicesListViewHolder for the lines
            // after it, which is why holder.service_name compiles without another cast.
            ImageLoader(context).loadCircleImage(
                groupList[position].image,
                (holder as LandingServicesListViewHolder?)!!.service_image,
                ContextCompat.getDrawable(context,R.drawable.car_placeholder)
            )
            holder.service_name.text = groupList[position].name
            // The lambda captures the bound position and reads the group's id only when tapped.
            // The !! throws NullPointerException if that id is null.
            holder.itemView.setOnClickListener {
                val id = groupList[position].id
                onClick.onClickItem(id!!)
            }
        } else {

            ImageLoader(context).loadCircleImage(
                groupList[position].image,
                (holder as LandingServicesGridViewHolder?)!!.service_image,
                ContextCompat.getDrawable(context,R.drawable.car_placeholder)
            )
            holder.service_name.text = groupList[position].name
            holder.itemView.setOnClickListener {
                val id = groupList[position].id
                onClick.onClickItem(id!!)
            }
        }


    }

    /**
     * Grid rows use a RoundedImageView from the makeramen library, while list rows use a plain
     * ImageView under different view ids.
     */
    class LandingServicesGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val service_name: TextView = itemView.findViewById(R.id.service_name)
        val service_image: RoundedImageView = itemView.findViewById(R.id.service_image)

    }


    class LandingServicesListViewHolder(itemViews: View) : RecyclerView.ViewHolder(itemViews) {
        val service_image: ImageView = itemViews.findViewById(R.id.service_list_image)
        val service_name: TextView = itemViews.findViewById(R.id.service_list_name)

    }


}
