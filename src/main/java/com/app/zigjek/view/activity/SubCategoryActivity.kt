/*
 * Shows the sub-categories of one category. onCreate reads the category id from the launching
 * intent, wires the back button, then requests the sub-category listing and fills the recycler
 * when the response arrives. The id goes into both the request body and the adapter, so it must be
 * read before getObservers runs.
 */
package com.app.zigjek.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.model.apiresponsemodel.subcategoryresponsemodel.SubCategoryResponseModel
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.SubCategoryAdapter
import com.app.zigjek.viewmodel.SubCategoryViewModel
import org.json.JSONObject

class SubCategoryActivity : AppCompatActivity() {
    private lateinit var subCategoryViewModel: SubCategoryViewModel
    /**
     * Stays 0 when the intent has no CATEGORY_ID extra, and 0 is then sent to the server
     * unchanged.
     */
    private var categoryId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_category)
        subCategoryViewModel = ViewModelProvider(this).get(SubCategoryViewModel::class.java)
        categoryId = intent.getIntExtra(ConstantKeys.CATEGORY_ID, 0)
        setListener()
        getObservers()
    }

    /**
     * Posts a body of the form {CATEGORY_ID: categoryId} to the sub-category listing URL with the
     * app's standard headers. It then replaces the recycler adapter each time the view model
     * emits.
     */
    private fun getObservers() {
        val inputForAPI = InputForAPI(this)
        inputForAPI.headers = ApiCall.getHeaders(this)
        inputForAPI.url = UrlHelper.SERVICE_SUBCATEGORY_LISTING
        var jsonObject = JSONObject()
        jsonObject.put(ConstantKeys.CATEGORY_ID, categoryId)
        inputForAPI.jsonObject = jsonObject
        subCategoryViewModel.getSubCategory(inputForAPI).observe(this, object :
            Observer<SubCategoryResponseModel> {
            override fun onChanged(response: SubCategoryResponseModel) {
                // Throws if error is null. When error is true nothing is shown, and any earlier
                // adapter stays in place.
                if (!response.error!!) {
                    findViewById<RecyclerView>(R.id.sub_category_recycler).adapter = SubCategoryAdapter(
                        this@SubCategoryActivity,
                        categoryId,
                        response.data?.viewType,
                        response.data?.subCategoryList
                    )
                }
            }
        })
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })
    }
}
