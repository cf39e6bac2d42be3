/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_checkout.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_checkout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.zigjek.R

/**
 * Each read repeats findViewById, where the plugin's generated accessors cache every view per
 * activity after its first lookup.
 */
val Activity.gstHeader: TextView get() = findViewById(R.id.gstHeader)
val Activity.gstDetail: TextView get() = findViewById(R.id.gstDetail)
val Activity.total_text: TextView get() = findViewById(R.id.total_text)
val Activity.provider_name: TextView get() = findViewById(R.id.provider_name)
val Activity.provider_image: ImageView get() = findViewById(R.id.provider_image)
val Activity.checkout_recycler: RecyclerView get() = findViewById(R.id.checkout_recycler)
val Activity.back_button: ImageView get() = findViewById(R.id.back_button)
val Activity.paymentSelectionView: LinearLayout get() = findViewById(R.id.paymentSelectionView)
val Activity.edit_date_icon: TextView get() = findViewById(R.id.edit_date_icon)
val Activity.edit_time_slots_icon: TextView get() = findViewById(R.id.edit_time_slots_icon)
val Activity.time_slots_text: TextView get() = findViewById(R.id.time_slots_text)
val Activity.book_now_button: TextView get() = findViewById(R.id.book_now_button)
val Activity.edit_address_icon: TextView get() = findViewById(R.id.edit_address_icon)
val Activity.paymentTypeText: TextView get() = findViewById(R.id.paymentTypeText)
val Activity.paymentTypeImage: ImageView get() = findViewById(R.id.paymentTypeImage)
val Activity.date_text: TextView get() = findViewById(R.id.date_text)
val Activity.address_text: TextView get() = findViewById(R.id.address_text)
val Activity.no_cart_item_group: LinearLayout get() = findViewById(R.id.no_cart_item_group)
val Activity.no_service_label: TextView get() = findViewById(R.id.no_service_label)
