/*
 * Shows a service landing screen for either a category or a subcategory, chosen by the FROM extra.
 * onCreate reads the id extras first, because setObservers then builds its request from them.
 * setObservers hides the content behind a progress bar, posts the id to one of two endpoints
 * through LandingPageViewModel and observes the result. On success, setLandingPageData fills the
 * services, extras, ratings, slide and banner sections, showing each one only when its list has
 * entries. Click listeners open the reviews and service listing screens, and the view-all link
 * passes on the id held in subCategoryId.
 */
package com.app.zigjek.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.LandingPageClickInterface
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.CategoryBanner
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.Data
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.LandingBannerAdapter
import com.app.zigjek.view.adapter.LandingPageGetsDoneAdapter
import com.app.zigjek.view.adapter.LandingPageHintAdapter
import com.app.zigjek.view.adapter.LandingPageRatingAdapter
import com.app.zigjek.view.adapter.LandingServicesAdapter
import com.app.zigjek.view.adapter.ReviewAdapter
import com.app.zigjek.viewmodel.LandingPageViewModel
import com.google.gson.Gson
import org.json.JSONObject
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class LandingPageActivity : AppCompatActivity() {

    /**
     * Created in onCreate before any other step, since setObservers calls it to load the page.
     */
    private lateinit var landingPageViewModel:LandingPageViewModel

    /**
     * Only one of these two ids is read from the intent, and the other stays 0; subCategoryId is
     * also sent by the view-all link.
     */
    private var categoryId = 0
    private var subCategoryId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_page)
        landingPageViewModel = ViewModelProvider(this).get(LandingPageViewModel::class.java)
        getIntentvalues()
        setObservers()
        // The review list gets its adapter here, without any data from the landing response.
        findViewById<RecyclerView>(R.id.review_recycler).adapter = ReviewAdapter()
        setListners()
    }

    /**
     * Swaps the scroll content and the banner for the progress bar; stopLoading reverses all
     * three.
     */
    private fun startLoading()
    {
        findViewById<NestedScrollView>(R.id.parent_view).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.banner_layout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    private fun stopLoading()
    {
        findViewById<NestedScrollView>(R.id.parent_view).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.banner_layout).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    private fun getIntentvalues()
    {
        // Kotlin's nullable equals returns false when the FROM extra is missing, so no extra means
        // the category path: FROM "SubCategory" reads subCategoryId, while null or "category"
        // reads categoryId.
        if(intent.getStringExtra("FROM").equals("subcategory",true))
            subCategoryId = intent.getIntExtra("subCategoryId",0)
        else
            categoryId = intent.getIntExtra("categoryId",0)
        findViewById<TextView>(R.id.service_title).text = intent.getStringExtra("TITLE")
    }

    private fun setObservers()
    {
        startLoading()
        val inputForAPI = InputForAPI(this)
        inputForAPI.setHeaders(ApiCall.getHeaders(this))
        // The same FROM test picks both the URL and the JSON key, so the id goes to the endpoint
        // that expects it: subcategory gives SERVICE_SUB_CATEGORY_LANDING with SUB_CATEGORY_ID,
        // and anything else gives SERVICE_GROUP_LISTING with CATEGORY_ID.
        if(intent.getStringExtra("FROM").equals("subcategory",true))
            inputForAPI.url = UrlHelper.SERVICE_SUB_CATEGORY_LANDING
        else
            inputForAPI.url = UrlHelper.SERVICE_GROUP_LISTING
        val params = JSONObject()
        if(intent.getStringExtra("FROM").equals("subcategory",true))
            params.put(ConstantKeys.SUB_CATEGORY_ID,subCategoryId)
        else
            params.put(ConstantKeys.CATEGORY_ID,categoryId)
        inputForAPI.jsonObject = params
        // Observed with the activity as lifecycle owner; on error only a toast is shown, and on
        // success the loading views are swapped back before the sections are filled.
        landingPageViewModel.getGroups(inputForAPI).observe(this,{
            if(it.error!!)
                Utils.displayToast(this,it.msg)
            else
            {
                stopLoading()
                setLandingPageData(it.data)
            }
        })
    }

    /**
     * Every section follows one rule: a non-empty list makes its layout visible and gets an
     * adapter, and an empty list hides the layout.
     */
    private fun setLandingPageData(data : Data?)
    {
        if(data?.groupList?.size!!>0)
        {
            findViewById<LinearLayout>(R.id.services_layout).visibility = View.VISIBLE
            // While services are shown the view-all link is hidden; it appears only when the group
            // list is empty.
            findViewById<TextView>(R.id.view_all_services_text).visibility = View.GONE
            // Matched ignoring case, as the adapter picks its rows: "list" in any case gets a
            // vertical list, anything else gets a three-column grid.
            if(data.viewType.equals("list",true)) {
                findViewById<RecyclerView>(R.id.services_recycler).layoutManager = LinearLayoutManager(this)
            }
            else {
                findViewById<RecyclerView>(R.id.services_recycler).layoutManager = GridLayoutManager(this,3)

            }

            findViewById<RecyclerView>(R.id.services_recycler).adapter =
                LandingServicesAdapter(this,
                    data.viewType!!,
                    data.groupList!!,
                    object : LandingPageClickInterface {
                        // The clicked position is sent under the key groupId together with the
                        // whole group list as Gson JSON; for example, tapping the third tile sends
                        // groupId 2.
                        override fun onClickItem(position: Int) {
                            val intent = Intent(this@LandingPageActivity, ServiceListingActivity::class.java)
                            intent.putExtra("groupId", position)
                            intent.putExtra("type", "group")
                            intent.putExtra("groupList", Gson().toJson(data.groupList))
                            startActivity(intent)
                        }

                    })
        }
        else
        {
            findViewById<LinearLayout>(R.id.services_layout).visibility = View.GONE
            findViewById<TextView>(R.id.view_all_services_text).visibility = View.VISIBLE
        }
        if(data?.categoryExtras?.size!!>0)
        {
            findViewById<LinearLayout>(R.id.extras_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.hint_recycler).adapter =
                LandingPageHintAdapter(this, data.categoryExtras)
        }
        else
        {
            findViewById<LinearLayout>(R.id.extras_layout).visibility = View.GONE
        }
        if(data.rating?.size!!>0)
        {
            findViewById<LinearLayout>(R.id.ratings_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.saying_about_us_recycler).adapter = LandingPageRatingAdapter(this,data.rating)
        }
        else
        {
            findViewById<LinearLayout>(R.id.ratings_layout).visibility = View.GONE
        }

        if(data?.categorySlide?.size!!>0)
        {
            findViewById<LinearLayout>(R.id.category_slide_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.gets_done_recycler).adapter = LandingPageGetsDoneAdapter(this,data.categorySlide)
        }
        else
        {
            findViewById<LinearLayout>(R.id.category_slide_layout).visibility = View.GONE
        }
        // The banner is set whatever the other sections hold, and setBannerAdapter requires a
        // non-null list.
        setBannerAdapter(data.categoryBanner)

    }

    private fun setListners()
    {
        findViewById<TextView>(R.id.view_more_reviews_text).setOnClickListener {
            startActivity(Intent(this, ReviewsActivity::class.java))
        }
        findViewById<TextView>(R.id.view_all_services_text).setOnClickListener {
            val intent = Intent(this, ServiceListingActivity::class.java)
            // On the category path subCategoryId stays 0 and the listing asks for the category's services.
            intent.putExtra("subCategoryId",subCategoryId)
            // Type "category" here, where a tapped service tile sends "group".
            intent.putExtra("type","category")
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Binds the banner list to the slider and attaches the page indicator to the same
     * RecyclerView, so its dots follow the slider's scroll position.
     */
    private fun setBannerAdapter(banner: List<CategoryBanner>?)
    {
        val bannerAdapter = LandingBannerAdapter(this , banner!!)
        findViewById<RecyclerView>(R.id.banner_slider).adapter = bannerAdapter
        val indicator = findViewById<ScrollingPagerIndicator>(R.id.indicator)
        indicator.attachToRecyclerView(findViewById(R.id.banner_slider))
    }
}
