/*
 * Loads one provider's profile and lets the user go on to book them. onCreate calls getDetails,
 * which hides the content and the book button behind a progress bar. It then builds the request in
 * getInputs from the ID extra and observes the result from ProviderListingViewModel. On success,
 * setData fills the image, name, rating and about text and toggles the review section. The book
 * button forwards the ID, name and image extras unchanged to CheckoutActivity.
 */
package com.app.zigjek.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.model.apiresponsemodel.providerdetail.Data
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.viewmodel.ProviderListingViewModel
import com.makeramen.roundedimageview.RoundedImageView
import org.json.JSONObject

class ProviderDetailsActivity : AppCompatActivity() {

    private lateinit var providerListingViewModel: ProviderListingViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_provider_details)
        providerListingViewModel = ViewModelProvider(this).get(ProviderListingViewModel::class.java)
        getDetails()
        setClickListeners()
    }

    private fun setClickListeners()
    {
        findViewById<TextView>(R.id.book_now_button).setOnClickListener {

            val intent = Intent(this, CheckoutActivity::class.java)
            // The three extras this screen received are passed straight on, and a missing ID
            // becomes 0.
            intent.putExtra("ID", getIntent().getIntExtra("ID", 0))
            intent.putExtra("PROVIDER_NAME", getIntent().getStringExtra("PROVIDER_NAME"))
            intent.putExtra("PROVIDER_IMAGE", getIntent().getStringExtra("PROVIDER_IMAGE"))
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The scroll content and the book button stay hidden until a successful response, so the book
     * button can't be tapped before the profile loads.
     */
    private fun getDetails()
    {
        findViewById<NestedScrollView>(R.id.nested_scroll).visibility = View.GONE
        findViewById<TextView>(R.id.book_now_button).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        providerListingViewModel.getProviderDetails(getInputs()).observe(this,{
            // On error only the progress bar is hidden and the content stays hidden, so the toast
            // is the only feedback.
            if(it.error)
            {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                Utils.showToast(it.msg,this)
            }
            else
            {
                findViewById<NestedScrollView>(R.id.nested_scroll).visibility = View.VISIBLE
                findViewById<TextView>(R.id.book_now_button).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                setData(it.data)
            }
        })
    }

    private fun setData(data: Data)
    {
        ImageLoader(this).loadCircleImage(data.providerInfo.image,findViewById<RoundedImageView>(R.id.provider_image),
            resources.getDrawable(R.drawable.profile_placeholder2)
        )
        findViewById<TextView>(R.id.provider_name).text = data.providerInfo.firstName
        findViewById<TextView>(R.id.provider_rating).text = data.providerInfo.rating
        // The rating arrives as text, shown as is above and parsed for the stars; for example,
        // "4.5" sets the bar to 4.5.
        findViewById<RatingBar>(R.id.provider_rating_star).rating = data.providerInfo.rating.toFloat()
        findViewById<TextView>(R.id.about_text).text = data.providerInfo.about
        // Only the visibility of the review heading, list and link depends on the count; the list
        // gets no items here.
        if(data.review.size>0)
        {
            findViewById<TextView>(R.id.review_heading).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.review_recycler).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_more_reviews_text).visibility = View.VISIBLE
        }
        else
        {
            findViewById<TextView>(R.id.review_heading).visibility = View.GONE
            findViewById<RecyclerView>(R.id.review_recycler).visibility = View.GONE
            findViewById<TextView>(R.id.view_more_reviews_text).visibility = View.GONE
        }
    }

    private fun getInputs(): InputForAPI
    {
        val inputForAPI = InputForAPI(this)
        inputForAPI.setHeaders(ApiCall.getHeaders(this))
        val params = JSONObject()
        // providerId comes from the ID extra, the same one forwarded to checkout, and is 0 when
        // the extra is missing.
        params.put("providerId",intent.getIntExtra("ID",0))
        inputForAPI.jsonObject = params
        inputForAPI.url = UrlHelper.PROVIDER_PROFILE
        return inputForAPI
    }



    /**
     * Takes a View so it fits a click-handler signature, and hands off to the standard back
     * behaviour.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }
}
