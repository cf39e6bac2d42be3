/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_select_provider.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_select_provider

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R

/**
 * Each read repeats findViewById; the plugin caches views per activity.
 */
val Activity.back_button: ImageView get() = findViewById(R.id.back_button)
val Activity.provider_listing_recycler: RecyclerView get() = findViewById(R.id.provider_listing_recycler)
