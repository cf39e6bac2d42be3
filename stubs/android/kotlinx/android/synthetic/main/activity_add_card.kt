/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_add_card.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_add_card

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.app.foodappuser.R

/**
 * Each read repeats findViewById, where the plugin's generated accessors cache every view per
 * activity after its first lookup.
 */
val Activity.edt_txt_card_number: TextInputEditText get() = findViewById(R.id.edt_txt_card_number)
val Activity.edt_txt_card_expiry_date: TextInputEditText get() = findViewById(R.id.edt_txt_card_expiry_date)
val Activity.edt_txt_card_cvv: TextInputEditText get() = findViewById(R.id.edt_txt_card_cvv)
val Activity.edt_txt_card_holder_name: TextInputEditText get() = findViewById(R.id.edt_txt_card_holder_name)
val Activity.button_save: AppCompatButton get() = findViewById(R.id.button_save)
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
