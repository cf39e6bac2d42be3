/*
 * Renders each Description in the constructor list as one text row: rows are inflated from
 * provider_highlights_item, the holder looks up highlight_text once, and binding copies the text
 * of the item at that position.
 */
package com.app.zigjek.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel.Description

class ProviderHighlightsAdapter(
    var description: List<Description>?
) : RecyclerView.Adapter<ProviderHighlightsAdapter.ProviderHighlightsViewHolder>() {
    private var data: List<String> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderHighlightsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.provider_highlights_item, parent, false)
        return ProviderHighlightsViewHolder(view)
    }

    /**
     * The count is read straight from description, so the list must be non-null when the
     * RecyclerView first asks; the !! throws otherwise.
     */
    override fun getItemCount(): Int = description!!.size


    override fun onBindViewHolder(holder: ProviderHighlightsViewHolder, position: Int) {
        val item =description?.get(position)
        holder.highlight_text.text = item?.text


    }
    fun swapData(data: List<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ProviderHighlightsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Looked up once per inflated row, so rebinding during scrolling reuses the reference.
         */
        var highlight_text = itemView.findViewById<TextView>(R.id.highlight_text)

    }
}
