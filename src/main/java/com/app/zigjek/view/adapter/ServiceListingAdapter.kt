/*
 * Shows service entries in a RecyclerView, each row with name, subtitle, duration, price, media
 * and a nested description list, plus add, increment and decrement controls that report cart
 * changes to a ServiceListingClickInterface. Rows are always read from filterlist, which starts as
 * the same list object as data and is later replaced by the filter's results, while data stays the
 * full source. Cart counts are changed in place on the Data items right after the interface is
 * told, so both lists see the same counts. Each listener uses the position it was bound with.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.ServiceListingClickInterface
import com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel.Data
import com.app.zigjek.networkcall.ImageLoader
import java.util.Locale

class ServiceListingAdapter(
    var context: Context,
    var data: ArrayList<Data>?,
    var serviceListingClick: ServiceListingClickInterface
) :
    RecyclerView.Adapter<ServiceListingAdapter.ServiceListingViewHolder>(), Filterable {
    /**
     * Holds the same list object as data, not a copy; getItemCount and onBindViewHolder read only
     * this list, and publishResults replaces it.
     */
    var filterlist = data

    /**
     * Looks up each view of the service_listing_item_one layout once per inflated row, so binding
     * does no further lookups.
     */
    class ServiceListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description_recycler: RecyclerView = itemView.findViewById(R.id.description_recycler)
        val service_listing_media_recycler: RecyclerView = itemView.findViewById(R.id.service_listing_media_recycler)
        val add_layout: LinearLayout = itemView.findViewById(R.id.add_layout)
        val one_media_view: ConstraintLayout = itemView.findViewById(R.id.one_media_view)
        val single_banner = itemView.findViewById<ImageView>(R.id.single_banner)
        val video_icon = itemView.findViewById<ImageView>(R.id.video_icon)
        val increment: TextView = itemView.findViewById(R.id.increment)
        val title: TextView = itemView.findViewById(R.id.title)
        val category_name: TextView = itemView.findViewById(R.id.category_name)
        val duration: TextView = itemView.findViewById(R.id.duration)
        val display_price: TextView = itemView.findViewById(R.id.display_price)
        val slashed_price: TextView = itemView.findViewById(R.id.slashed_price)
        val decrement: TextView = itemView.findViewById(R.id.decrement)
        val count: TextView = itemView.findViewById(R.id.count)
        val increment_decrement_layout: LinearLayout = itemView.findViewById(R.id.increment_decrement_layout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListingViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.service_listing_item_one, parent, false)
        return ServiceListingViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Counts the filtered rows, not data, so an active query shrinks the list.
        return filterlist!!.size
    }

    override fun onBindViewHolder(holder: ServiceListingViewHolder, position: Int) {
        // A cartCount of 0 shows only the add button. Any other count hides it with INVISIBLE,
        // which keeps its space, and shows the stepper instead.
        if (filterlist!![position].cartCount == 0) {
            holder.add_layout.visibility = View.VISIBLE
            holder.increment_decrement_layout.visibility = View.GONE
        } else {
            holder.add_layout.visibility = View.INVISIBLE
            holder.increment_decrement_layout.visibility = View.VISIBLE
        }

        // This is an exact string match, so only the text "0.00" hides the old price. Any other
        // value is shown struck through.
        if (filterlist!![position].slashPrice.equals("0.00")) {
            holder.slashed_price.visibility = View.GONE
        } else {
            holder.slashed_price.visibility = View.VISIBLE
            holder.slashed_price.text = filterlist!![position].slashPrice
            holder.slashed_price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.count.text = filterlist!![position].cartCount.toString()

        // The tap swaps in the stepper before the limit is checked. The item is added only while
        // cartCount is below limit.
        holder.add_layout.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                holder.add_layout.visibility = View.INVISIBLE
                holder.increment_decrement_layout.visibility = View.VISIBLE

                // The interface is called before the local count changes. For example, with limit
                // 3 and cartCount 2, the tap reports the add and sets the count to 3. Later taps
                // do nothing.
                if (filterlist!![position].cartCount < filterlist!![position].limit!!) {
                    serviceListingClick.onItemAdded(
                        filterlist!![position].id!!,
                        position,
                        filterlist!![position].price!!.toDouble(),
                        filterlist!![position].name!!,
                        filterlist!![position].limit!!,
                        filterlist!![position].currencyType!!
                    )
                    filterlist!![position].cartCount = filterlist!![position].cartCount.plus(1)
                    holder.count.text = filterlist!![position].cartCount.toString()
                }
            }
        })

        holder.increment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (filterlist!![position].cartCount < filterlist!![position].limit!!) {
                    serviceListingClick.onItemAdded(
                        filterlist!![position].id!!,
                        position,
                        filterlist!![position].price!!.toDouble(),
                        filterlist!![position].name!!,
                        filterlist!![position].limit!!,
                        filterlist!![position].currencyType!!
                    )
                    filterlist!![position].cartCount = filterlist!![position].cartCount.plus(1)
                    holder.count.text = filterlist!![position].cartCount.toString()
                }
            }
        })

        // The removal is reported first, then the count drops by one. For example, going from 1 to
        // 0 brings back the add button and hides the stepper.
        holder.decrement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                serviceListingClick.onItemRemoved(filterlist!![position].id!!, position)
                filterlist!![position].cartCount = filterlist!![position].cartCount.minus(1)
                if (filterlist!![position].cartCount == 0) {
                    holder.add_layout.visibility = View.VISIBLE
                    holder.increment_decrement_layout.visibility = View.GONE
                }
                holder.count.text = filterlist!![position].cartCount.toString()
            }
        })

        // More than one media item uses the horizontal recycler; exactly one uses the single
        // banner with a video icon for any non-IMAGE type. With none, both layouts are
        // hidden.
        if (filterlist!![position].serviceImage!!.size > 1) {
            // A new ServiceListingMediaAdapter is built on every bind from this row's serviceImage
            // list.
            showMultipleMedia(holder)
            holder.service_listing_media_recycler.adapter =
                ServiceListingMediaAdapter(context, filterlist!![position].serviceImage)
        } else {
            if (filterlist!![position].serviceImage!!.isNotEmpty()) {
                showSingleMedia(holder)
                // The video icon shows for any first-media type other than the exact text "IMAGE".
                if (filterlist!![position].serviceImage!![0].type.equals("IMAGE")) {
                    holder.video_icon.visibility = View.GONE
                } else {
                    holder.video_icon.visibility = View.VISIBLE
                }
                // Loads the first media entry's image into the banner, passing the car_placeholder
                // drawable to the loader.
                ImageLoader(context).load(
                    filterlist!![position].serviceImage!![0].image,
                    holder.single_banner,
                    ContextCompat.getDrawable(context, R.drawable.car_placeholder)
                )

            } else {
                // With an empty serviceImage list, neither media layout is shown.
                holder.one_media_view.visibility = View.GONE
                holder.service_listing_media_recycler.visibility = View.GONE
            }
        }

        holder.title.text = filterlist!![position].name
        holder.category_name.text = filterlist!![position].subTitle
        holder.duration.text = filterlist!![position].duration
        // Joins currencyType and the price text directly, with no space between them.
        holder.display_price.text =
            filterlist!![position].currencyType + filterlist!![position].price.toString()
        // A new description adapter is created on each bind, so a recycled row never keeps the
        // previous item's descriptions.
        val descritionadapter = ServiceListingDescriptionAdapter(filterlist!![position].description)
        holder.description_recycler.adapter = descritionadapter
    }

    /**
     * Hides the single banner and shows the scrolling media list.
     */
    private fun showMultipleMedia(holder: ServiceListingViewHolder) {
        holder.one_media_view.visibility = View.GONE
        holder.service_listing_media_recycler.visibility = View.VISIBLE
    }

    /**
     * Shows the single banner and hides the media list.
     */
    private fun showSingleMedia(holder: ServiceListingViewHolder) {
        holder.one_media_view.visibility = View.VISIBLE
        holder.service_listing_media_recycler.visibility = View.GONE
    }

    /**
     * Returns a new Filter on every call. Its matching runs on the filtering thread and its
     * results are applied on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                Utils.log("filter", "filter: $charSequence")
                // Builds the result on the filtering thread; publishResults assigns filterlist
                // from the results on the main thread.
                val resultList = if (charSequence == null || TextUtils.isEmpty(charSequence)) {
                    // A null or empty query returns the data list object itself, which restores
                    // every row.
                    data
                } else {
                    // Any other query builds a new list from data rather than from filterlist, so
                    // each query searches the full list.
                    val filteredList = ArrayList<Data>()
                    data?.let {
                        for (item in it) {

                            Utils.log("filteredList", "filter: " + item.name)

                            // Case-insensitive substring match on the service name
                            if (item.name!!.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT))
                            ) {
                                // For example, the query "Wash" keeps items named "Car wash" and
                                // "WASHING".
                                filteredList.add(item)
                            }

                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces filterlist with the results and rebinds every row. Cart counts carry
                // over because the filtered items are the same objects held in data.
                filterlist = filterResults!!.values as ArrayList<Data>
                Utils.log("publishResults", "filter: $charSequence")
                notifyDataSetChanged()
            }
        }
    }
}
