/*
 * Lists the services of one home-screen section as icon-and-name tiles and routes a tap by the
 * item's type. Matching ignores case. food and taxi open two different MainActivity classes.
 * Service saves the category in SharedHelper and opens either the sub-category screen or the
 * landing page. Any other type, or a null one, does nothing. Items are read by position both at
 * bind time and again inside the click lambda.
 */
package com.game.multimodule

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.view.activities.MainActivity
import com.app.zigjek.R
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.Datum
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.view.activity.LandingPageActivity
import com.app.zigjek.view.activity.SubCategoryActivity

class ServiceItemListAdapter(
        var context: Context,
        var responseModel: List<Datum>?
) : RecyclerView.Adapter<ServiceItemListAdapter.ServiceListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.data_service_list_item, parent, false)
        return ServiceListViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so callers must pass a list even when it is empty.
        return responseModel!!.size
    }

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {
        holder.service_name.text = responseModel?.get(position)?.name
        ImageLoader(context).loadCircleImage(
                responseModel?.get(position)?.icon,
                holder.service_image,
                ContextCompat.getDrawable(context, R.drawable.car_placeholder)
        )
        holder.itemView.setOnClickListener(View.OnClickListener {
            val type = responseModel?.get(position)?.type
            // String?.equals returns false for a null type, so items without a type fall through
            // every branch.
            if (type.equals("food", ignoreCase = true)) {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("name", responseModel?.get(position)?.name)
                context.startActivity(intent)
            } else if (type.equals("taxi", ignoreCase = true)) {
                val intent = Intent(context, com.app.zigjek.view.activity.MainActivity::class.java)
                context.startActivity(intent)
            } else if (type.equals("Service", ignoreCase = true)) {
// Service clicked

                SharedHelper(context).setCategoryId(responseModel!![position].id!!.toInt())
                // Together with the line above, this stores the tapped id as the category and
                // resets the sub-category to 0 before either screen opens. A null id throws.
                SharedHelper(context).setSubCategoryId(0)
                // Only an explicit 0 skips the sub-category list. A null hasSubCategory or any
                // non-zero value such as 1 goes to SubCategoryActivity, while 0 goes to
                // LandingPageActivity.
                if (responseModel?.get(position)?.hasSubCategory == null || responseModel?.get(position)?.hasSubCategory != 0) {
                    var intent = Intent(context, SubCategoryActivity::class.java)
                    intent.putExtra(ConstantKeys.CATEGORY_ID, responseModel!![position].id)
                    intent.putExtra("TITLE", responseModel!![position].name)
                    context.startActivity(intent)
                } else {

                    var intent = Intent(context, LandingPageActivity::class.java)
                    intent.putExtra("categoryId", responseModel!![position].id)
                    intent.putExtra("TITLE", responseModel!![position].name)
                    // The landing page receives the id under the literal key categoryId rather
                    // than ConstantKeys.CATEGORY_ID, and FROM is set to category.
                    intent.putExtra("FROM", "category")
                    context.startActivity(intent)

                }
            }
        })
    }

    class ServiceListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val service_image = itemView.findViewById<ImageView>(R.id.service_image)
        val service_name = itemView.findViewById<TextView>(R.id.service_name)
    }
}
