/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_apply_coupon.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_apply_coupon

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.app.foodappuser.R

/**
 * Each read repeats findViewById; the plugin caches views per activity.
 */
val Activity.back_button: ImageView get() = findViewById(R.id.back_button)
val Activity.apply_coupon: TextView get() = findViewById(R.id.apply_coupon)
val Activity.coupon_code: EditText get() = findViewById(R.id.coupon_code)
