/*
 * Lists the providers held in the constructor's ArrayList, showing each one's image, first name, a
 * fixed distance string and star rating, and opens ProviderDetailsActivity when a row is tapped.
 * addItems appends to that same list and refreshes every row, so new results are added after the
 * existing ones rather than replacing them.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.providerlistresponse.Data
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.view.activity.ProviderDetailsActivity
import com.makeramen.roundedimageview.RoundedImageView

class SelectProviderAdapter(var context: Context, var data: ArrayList<Data>) : RecyclerView.Adapter<SelectProviderAdapter.SelectProviderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProviderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_provider_item, parent, false)
        return SelectProviderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SelectProviderViewHolder, position: Int) {
        val item =data[position]
        // The listener captures this position's item, so the extras carry the tapped provider's
        // id, first name and image under the keys ID, PROVIDER_NAME and PROVIDER_IMAGE; the
        // listener is replaced on each bind, so a recycled row never opens the provider it showed
        // before.
        holder.itemView.setOnClickListener {
            val intent = Intent(context,ProviderDetailsActivity::class.java)
            intent.putExtra("ID",item.id)
            intent.putExtra("PROVIDER_NAME",item.firstName)
            intent.putExtra("PROVIDER_IMAGE",item.image)
            context.startActivity(intent)
        }

        ImageLoader(context).loadCircleImage(item.image,holder.provider_image,context.resources.getDrawable(R.drawable.profile_placeholder2))
        holder.provider_name.text = item.firstName
        // Every row shows the same string resource; no value from the provider is used here.
        holder.location.text = context.resources.getString(R.string.selectProviderAdatper_km)
        // Converted with toFloat because the RatingBar's rating takes a Float.
        holder.provider_star_rating.rating = item.rating.toFloat()
    }

    fun addItems(data: List<Data>){
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class SelectProviderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var provider_image = itemView.findViewById<RoundedImageView>(R.id.provider_image)
        var provider_name = itemView.findViewById<TextView>(R.id.provider_name)
        var location = itemView.findViewById<TextView>(R.id.location)
        var provider_star_rating = itemView.findViewById<RatingBar>(R.id.provider_star_rating)

    }
}
