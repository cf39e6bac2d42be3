/*
 * Puts the reviews list on a screen of its own: the layout's recycler gets a new ReviewAdapter
 * built with no arguments, and the back icon runs the same back handling as the system key.
 */
package com.app.zigjek.view.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R
import com.app.zigjek.view.adapter.ReviewAdapter

/**
 * "View more reviews" of the landing page: the reviews that the landing page shows, on a screen of their own.
 */
class ReviewsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reviews)
        findViewById<RecyclerView>(R.id.review_recycler).adapter = ReviewAdapter()
        findViewById<ImageView>(R.id.back_button).setOnClickListener { onBackPressed() }
    }
}
