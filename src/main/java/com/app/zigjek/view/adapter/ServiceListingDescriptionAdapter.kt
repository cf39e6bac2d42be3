/*
 * Shows each string of the constructor's description list as one text row, reusing the
 * provider_highlights_item layout and a holder that finds highlight_text once per inflated view.
 */
package com.app.zigjek.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R

class ServiceListingDescriptionAdapter(var description: List<String>?) : RecyclerView.Adapter<ServiceListingDescriptionAdapter.ProviderHighlightsViewHolder>() {
    private var data: List<String> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProviderHighlightsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.provider_highlights_item, parent, false)
        return ProviderHighlightsViewHolder(view)
    }

    /**
     * description must be non-null when the count is first requested, since the !! throws on null;
     * an empty list gives zero rows and no binding.
     */
    override fun getItemCount(): Int = description!!.size

    override fun onBindViewHolder(
        holder: ProviderHighlightsViewHolder,
        position: Int,
    ) {
        holder.highlight_text.text = description?.get(position)
    }

    class ProviderHighlightsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var highlight_text = itemView.findViewById<TextView>(R.id.highlight_text)
    }
}
