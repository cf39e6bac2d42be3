/*
 * Shows a list of SubCategory items in one of two layouts, chosen once for the whole adapter by
 * the constructor's viewType string rather than per item. onCreateViewHolder inflates the card
 * layout when that string equals "card" and the list layout otherwise. onBindViewHolder repeats
 * the same check to cast the holder, so the string must not change while holders exist. Both
 * layouts show the item's image as a circle and its name. A tap stores the item's id through
 * SharedHelper, then opens LandingPageActivity with the id, the name and "subcategory" as extras.
 */
package com.app.zigjek.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel.SubCategory
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.view.activity.LandingPageActivity

/**
 * subCategoryList may be declared nullable, but it must be non-null whenever the RecyclerView asks
 * for the item count.
 */
class SubCategoryAdapter(
    var context: Context,
    var categoryId: Int,
    var viewType: String?,
    var subCategoryList: List<SubCategory>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: MutableList<String> = ArrayList()

    /**
     * The Int viewType parameter hides the String field, so this.viewType is needed to reach the
     * layout string. getItemViewType is not overridden, so the Int is never used. A null string
     * fails equals and falls through to the list layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (this.viewType.equals("card")) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.subcategory_item_one, parent, false)
            SubCategoryCardViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.subcategory_item_two, parent, false)
            SubCategoryListViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // A null list throws NullPointerException here, and an empty list shows no rows.
        return subCategoryList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without a shadowing parameter this is the String field, so it matches the check made at
        // creation and the cast below succeeds.
        if (viewType.equals("card")) {
            val cardHolder = holder as SubCategoryCardViewHolder
            // Each bind creates a new nested adapter from the item's description.
            cardHolder.provider_highlights_recycler!!.adapter =
                ProviderHighlightsAdapter(subCategoryList?.get(position)?.description)
            ImageLoader(context).loadCircleImage(
                subCategoryList?.get(position)?.image,
                cardHolder.provider_card_image!!,
                ContextCompat.getDrawable(context, R.drawable.car_placeholder)!!
            )
            cardHolder.provider_card_name!!.setText(subCategoryList?.get(position)?.subCategoryName)
            // The id is saved in shared preferences before the activity starts; the !! on the id
            // throws if the item has no id.
            cardHolder.view_packages_button!!.setOnClickListener {
                var intent = Intent(context, LandingPageActivity::class.java)
                intent!!.putExtra("subCategoryId", subCategoryList?.get(position)?.id)
                intent!!.putExtra("TITLE", subCategoryList!!.get(position).subCategoryName)
                intent!!.putExtra("FROM", "subcategory")
                SharedHelper(context).setSubCategoryId(subCategoryList?.get(position)?.id!!)
                    context!!.startActivity(intent)
            }
        } else {
            val listHolder = holder as SubCategoryListViewHolder
            ImageLoader(context).loadCircleImage(
                subCategoryList?.get(position)?.image,
                listHolder.provider_list_icon!!,
                ContextCompat.getDrawable(context, R.drawable.car_placeholder)!!
            )
            listHolder.provider_list_name!!.setText(subCategoryList?.get(position)?.subCategoryName)
            listHolder.itemView!!.setOnClickListener {
                var intent = Intent(context, LandingPageActivity::class.java)
                intent!!.putExtra("subCategoryId", subCategoryList?.get(position)?.id)
                intent!!.putExtra("TITLE", subCategoryList!!.get(position).subCategoryName)
                intent!!.putExtra("FROM", "subcategory")
                SharedHelper(context).setSubCategoryId(subCategoryList?.get(position)?.id!!)
                context!!.startActivity(intent)

            }
        }
    }

    /**
     * Views are looked up once per holder and kept for reuse. They are nullable because
     * findViewById can return null, and binding dereferences them with !!.
     */
    class SubCategoryCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val provider_highlights_recycler: RecyclerView?
        val view_packages_button: CardView?
        val provider_card_name: TextView?
        val provider_card_image: ImageView?

        init {
            provider_highlights_recycler = itemView.findViewById(R.id.provider_highlights_recycler)
            view_packages_button = itemView.findViewById(R.id.view_packages_button)
            provider_card_name = itemView.findViewById(R.id.provider_card_name)
            provider_card_image = itemView.findViewById(R.id.provider_card_image)
        }
    }

    class SubCategoryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val provider_list_icon: ImageView?
        val provider_list_name: TextView?

        init {
            provider_list_icon = itemView.findViewById(R.id.provider_list_icon)
            provider_list_name = itemView.findViewById(R.id.provider_list_name)
        }
    }

}
