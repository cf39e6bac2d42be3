/*
 * Supplies a RecyclerView with exactly five rows inflated from review_item; binding sets nothing,
 * so each row shows the layout as it was inflated.
 */
package com.app.zigjek.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R

class ReviewAdapter: RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {
    private var data: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_item, parent, false)
        return ReviewViewHolder(view)
    }

    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {

    }
    fun swapData(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Holds only the inflated view, since no child views are looked up for binding.
     */
    class ReviewViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
