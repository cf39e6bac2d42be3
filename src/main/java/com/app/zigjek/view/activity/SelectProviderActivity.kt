/*
 * Loads providers page by page from ProviderListingViewModel and appends each page to a
 * SelectProviderAdapter as the user scrolls near the end of the list. The fields currentpage,
 * isLoading and isLastPage are shared between the scroll listener and the response observer: the
 * listener asks for the next page only when no request is in flight and no empty page has come
 * back yet. onCreate sets up the view model and the adapter before the first getData call, because
 * the response observer writes into that adapter.
 */
package com.app.zigjek.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.SelectProviderAdapter
import com.app.zigjek.viewmodel.ProviderListingViewModel
import kotlinx.android.synthetic.main.activity_select_provider.*
import org.json.JSONObject

class SelectProviderActivity : AppCompatActivity() {

    private lateinit var providerListingViewModel: ProviderListingViewModel
    private var currentpage = 1
    private lateinit var selectProviderAdapter: SelectProviderAdapter

    /**
     * Set by the scroll listener before a request and cleared by the observer when any response
     * arrives, so a burst of scroll events asks for a page only once.
     */
    private var isLoading = false
    /**
     * Becomes true once a page returns no items, and then stops all further paging.
     */
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_provider)
        providerListingViewModel = ViewModelProvider(this).get(ProviderListingViewModel::class.java)
        setAdapters()
        getData(currentpage)
        setListenersRecycler()
        setClickListeners()
    }

    private fun setClickListeners() {
        back_button.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setAdapters() {
        selectProviderAdapter = SelectProviderAdapter(this, ArrayList())
        provider_listing_recycler.adapter = selectProviderAdapter
    }

    private fun setListenersRecycler() {

        // This cast needs the recycler's layout manager to be a LinearLayoutManager.
        val linearLayoutManager = provider_listing_recycler.layoutManager as LinearLayoutManager
        provider_listing_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()


                if (!isLoading && !isLastPage) {
                    // The end is reached when the visible rows run to the last item, e.g. 5
                    // visible from position 15 with 20 items gives 20 >= 20. The >= 0 check skips
                    // the -1 (NO_POSITION) that findFirstVisibleItemPosition returns when no row
                    // is shown.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        currentpage += 1
                        isLoading = true
                        getData(currentpage)
                    }
                }

            }
        })
    }

    private fun getData(currentpage: Int) {
        providerListingViewModel.getProviderList(getInputs(currentpage))
            .observe(this, Observer { response ->
                isLoading = false
                // On error the page counter is stepped back, so the next scroll asks for the same
                // page again.
                if (response?.error!!) {
                    this.currentpage -= 1
                    Utils.showToast(response.msg, this)
                } else {
                    if (response.data.isNotEmpty()) {
                        selectProviderAdapter.addItems(response.data)
                    } else {
                        isLastPage = true
                    }
                }
            })
    }

    private fun getInputs(currentpage: Int): InputForAPI {
        val inputForAPI = InputForAPI(this)
        inputForAPI.headers = ApiCall.getHeaders(this)
        val jsonObject = JSONObject()
        // A subCategoryId of 0 means no subcategory is chosen, so the body filters by categoryId
        // instead; only one of the two keys is ever sent.
        if (SharedHelper(this).subCategoryId == 0) {
            jsonObject.put("categoryId", SharedHelper(this).categoryId)
        } else {
            jsonObject.put("subCategoryId", SharedHelper(this).subCategoryId)
        }
        inputForAPI.jsonObject = jsonObject
        // The page number is added to the path, e.g. page 3 becomes PROVIDER_LIST + "/3".
        inputForAPI.url = "${UrlHelper.PROVIDER_LIST}/$currentpage"
        return inputForAPI
    }

    /**
     * Has the (View) signature that an XML onClick attribute needs, and only calls the standard
     * back handling.
     */
    fun onBackPressed(view: View) {
        onBackPressed()
    }

}
