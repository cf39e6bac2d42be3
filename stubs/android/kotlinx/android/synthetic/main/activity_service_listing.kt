/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_service_listing.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_service_listing

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R

/**
 * Each read repeats findViewById, where the plugin's generated accessors cache every view per
 * activity after its first lookup.
 */
val Activity.spinner: Spinner get() = findViewById(R.id.spinner)
val Activity.next_button: TextView get() = findViewById(R.id.next_button)
val Activity.clear_icon: ImageView get() = findViewById(R.id.clear_icon)
val Activity.search_edit_text: EditText get() = findViewById(R.id.search_edit_text)
val Activity.back_button: ImageView get() = findViewById(R.id.back_button)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Activity.service_listing_recycler: RecyclerView get() = findViewById(R.id.service_listing_recycler)
