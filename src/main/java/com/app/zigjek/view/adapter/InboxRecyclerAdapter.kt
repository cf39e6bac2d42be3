/*
 * Inflates an inbox_item row for each position RecyclerView asks for and, on bind, attaches a
 * click listener to the row. swapData stores a new list of strings and signals a full refresh.
 */
package com.app.zigjek.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R

class InboxRecyclerAdapter : RecyclerView.Adapter<InboxRecyclerAdapter.InboxViewHolder>() {
    private var data = listOf<String>()


    /**
     * Create  new holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false lets the parent's layout params apply while
        // leaving it to RecyclerView to add the view.
        val itemView = inflater.inflate(R.layout.inbox_item, parent, false)
        return InboxViewHolder(itemView)
    }


    class InboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            itemView.setOnClickListener {

            }
        }
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Swap the data
     */
    fun swapData(data: MutableList<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 10
    }

}
