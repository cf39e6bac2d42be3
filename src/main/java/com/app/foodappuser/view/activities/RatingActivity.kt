/*
 * Collects a rating for the outlet and one for the delivery staff of an order, plus free-text
 * feedback, and posts them to the rating endpoint. The order details arrive as a serialized
 * Ratings extra that fills the header labels and supplies the ids sent with the request. The
 * submit button builds a JSON body and wraps it with the authorization header in InputForAPI. It
 * then observes RatingViewModel's response, finishing with RESULT_OK on success or showing the
 * error message otherwise.
 */
package com.app.foodappuser.view.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import com.app.foodappuser.Model.Response.ListRestaurantResponse.Ratings
import com.app.foodappuser.R
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.Utilities.Constants.UrlHelper
import com.app.foodappuser.ViewModel.RatingViewModel
import org.json.JSONObject

class RatingActivity : BaseActivity() {

    lateinit var ratingViewModel: RatingViewModel
    var rating: Ratings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating_food)

        ratingViewModel = ViewModelProviders.of(this).get(RatingViewModel::class.java)

        // If the extra is absent this is null, so the labels below read "null" and the id fields
        // are left out of the request, because Android's JSONObject.put removes a key whose value
        // is null.
        rating = intent.getSerializableExtra(ConstantKeys.RATING) as Ratings?

        findViewById<TextView>(R.id.from_outlet).text = resources.getString(R.string.from) + " " + rating?.outletName
        findViewById<TextView>(R.id.from_delivery).text = resources.getString(R.string.by) + " " + rating?.deliverystaffName

        setListeners()
        setRatingListeners()
    }

    /**
     * The clamp runs only when a bar's value changes, so a bar the user never touches is sent with
     * whatever value the layout gives it.
     */
    private fun setRatingListeners() {
        // A rating below one star is raised back to one
        findViewById<RatingBar>(R.id.restaurant_rating).setOnRatingBarChangeListener { ratingBar, value, _ ->
            if (value < 1) {
                ratingBar.rating = 1f
            }
        }

        findViewById<RatingBar>(R.id.delivery_boy_rating).setOnRatingBarChangeListener { ratingBar, value, _ ->
            if (value < 1) {
                ratingBar.rating = 1f
            }
        }
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.backButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                onBackPressed()
            }
        })

        findViewById<CardView>(R.id.submitButton).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                val api = InputForAPI(this@RatingActivity)
                val jsonObject = JSONObject()
                jsonObject.put("orderId", rating?.orderId)
                jsonObject.put(ConstantKeys.STAFF_ID, rating?.deliveryStaffId)
                jsonObject.put(ConstantKeys.OUTLET_ID, rating?.outletId)
                // RatingBar.rating is a Float, so the server receives values such as 4.0 or 3.5,
                // depending on the bar's step size.
                jsonObject.put(ConstantKeys.ORDER_RATING, findViewById<RatingBar>(R.id.restaurant_rating).rating)
                jsonObject.put(ConstantKeys.DELIVERY_RATING,  findViewById<RatingBar>(R.id.delivery_boy_rating).rating)
                // Feedback is trimmed, so blank input is sent as an empty string rather than
                // omitted.
                jsonObject.put(ConstantKeys.FEEDBACK, findViewById<EditText>(R.id.suggestions_feedback).text.toString().trim())

                api.jsonObject = jsonObject
                api.url = UrlHelper.RATING
                api.headers = Utils.getAuthorizationHeader(this@RatingActivity)

                ratingViewModel.GeneralResponseModel(api).observe(this@RatingActivity) {
                    if (it.error) {
                        Utils.showToast(it.errorMessage, this@RatingActivity)
                    } else {
                        setResult(RESULT_OK)
                        // finish only schedules the close, so the thanks toast below still shows
                        // as the screen goes away.
                        finish()

                        Utils.showToast(resources.getString(R.string.thanks_for_rating), this@RatingActivity)
                    }
                }
            }
        })
    }
}
