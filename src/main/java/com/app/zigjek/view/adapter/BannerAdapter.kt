/*
 * Renders home banners in a RecyclerView and turns a tap into navigation chosen by the banner's
 * type. A "web" banner opens its URL in an external viewer. A "category" banner stores the
 * category in SharedHelper, then opens either the sub-category screen or the landing page
 * depending on hasSubCategory. Banners of any other type show their image but do nothing when
 * tapped.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.zigjek.R
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.Banner
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.view.activity.LandingPageActivity
import com.app.zigjek.view.activity.SubCategoryActivity

class BannerAdapter(
    var context: Context,
    var list: List<Banner>
) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapter.BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BannerAdapter.BannerViewHolder, position: Int) {
        val item: Banner = list.get(position)
        ImageLoader(context).load(
            item.image,
            holder.banner_image,
            context.resources.getDrawable(R.drawable.car_placeholder)
        )
        holder.itemView.setOnClickListener {
            // Both type comparisons ignore case, so "Web" or "CATEGORY" match as well.
            if (item.type.equals("web",true)){
                openNewTabWindow(item.webUrl.toString(),context)
            }
            else if (item.type.equals("category",true)){
                SharedHelper(context).setCategoryId(item.categoryId.toInt())
                // Resets the stored sub-category id to 0, so an earlier sub-category choice is not
                // kept alongside the newly chosen category.
                SharedHelper(context).setSubCategoryId(0)
                // Only null or the exact string "0" counts as having no sub-categories. For
                // example, "1" or "2" both lead to SubCategoryActivity.
                if (item.hasSubCategory != null && item.hasSubCategory != "0") {
                    val intent = Intent(context, SubCategoryActivity::class.java)
                    // SubCategoryActivity reads the id from this ConstantKeys.CATEGORY_ID extra.
                    // The landing page below receives it under the literal key "categoryId"
                    // instead.
                    intent.putExtra(
                        ConstantKeys.CATEGORY_ID,
                        item.categoryId.toInt()
                    )
                    intent.putExtra("TITLE", "")
                    context.startActivity(intent)
                } else {
                    val intent =
                        Intent(context, LandingPageActivity::class.java)
                    intent.putExtra("categoryId", item.categoryId.toInt())
                    intent.putExtra("TITLE", "")
                    intent.putExtra("FROM", "category")
                    context.startActivity(intent)
                }
            }
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text = itemView.findViewById(R.id.name) as TextView
        val banner_image = itemView.findViewById(R.id.banner_image) as ImageView
    }

    /**
     * Opens the URL with ACTION_VIEW so the system picks a handler such as a browser. It also adds
     * a "new_window" boolean extra set to true in the intent's bundle.
     */
    private fun openNewTabWindow(urls: String, context: Context) {
        val uri = Uri.parse(urls)
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        context.startActivity(intent)
    }

}
