/*
 * Lists the services of either a group or a category, depending on the "type" extra, and lets the
 * user change their cart counts. getObservers posts the current ids to SERVICE_LISTING_IN_GROUP.
 * modifyListByCart then copies saved cart counts onto the returned services and builds a new
 * ServiceListingAdapter, whose add and remove callbacks go to ServiceListingViewModel. After each
 * cart change, showNextButton shows or hides the Next button, which opens SelectProviderActivity.
 * When a "groupList" extra is present, a spinner lets the user switch groups, and each switch
 * reloads the list.
 */
package com.app.zigjek.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.zigjek.R
import com.app.zigjek.helpers.SpinAdapter
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.ServiceListingClickInterface
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.apiresponsemodel.landingresponsemodel.Group
import com.app.zigjek.model.apiresponsemodel.servicelistingresponsemodel.Data
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.ServiceListingAdapter
import com.app.zigjek.viewmodel.ServiceListingViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.android.synthetic.main.activity_service_listing.*
import org.json.JSONObject

class ServiceListingActivity : AppCompatActivity() {

    private lateinit var serviceListingViewModel: ServiceListingViewModel
    private lateinit var serviceListingAdapter: ServiceListingAdapter
    private var responseData: List<Data>? = null
    private var list: List<Group>? = null

    /**
     * Both ids default to 0. groupId is used only for type "group", and subCategoryId only for
     * type "category", where 0 means the category from SharedHelper is used.
     */
    var groupId = 0
    var subCategoryId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_listing)
        serviceListingViewModel = ViewModelProvider(this).get(ServiceListingViewModel::class.java)
        // If "type" is neither value, both ids stay 0 and getObservers sends an empty JSON body.
        if (intent.getStringExtra("type") == "group")
            groupId = intent.getIntExtra("groupId", 0)
        else if (intent.getStringExtra("type") == "category") {
            subCategoryId = intent.getIntExtra("subCategoryId", 0)
        }
        getObservers()
        setListeners()
        if (intent.getStringExtra("groupList") != null) {
            // The extra holds a JSON array of Group, which Gson decodes into the list that backs
            // the spinner.
            list = GsonBuilder().create().fromJson(
                intent.getStringExtra("groupList"), Array<Group>::class.java
            ).toList()
            setSpinner()
        }
    }

    private fun setSpinner() {
        val adapter = SpinAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        spinner.adapter = adapter
        // Selects the entry whose id matches groupId without animating; if several entries match,
        // the last one wins.
        list?.forEachIndexed { i, it ->
            if (it.id != null && it.id == groupId) {
                spinner.setSelection(i, false)
            }
        }
        spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The chosen group's id replaces groupId and the list is fetched again for that
                // group.
                groupId = list?.get(position)?.id!!
                getObservers()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Running this on every resume re-reads the saved cart, so counts and the Next button reflect
     * changes made while another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        showNextButton()
        getObservers()
    }

    private fun setListeners() {
        next_button.setOnClickListener {
            startActivity(Intent(this, SelectProviderActivity::class.java))
        }

        clear_icon.setOnClickListener {
            search_edit_text.setText("")
        }

        back_button.setOnClickListener {
            onBackPressed()
        }
    }

    private fun startLoading() {
        progress_bar.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        progress_bar.visibility = View.GONE
    }

    /**
     * Each call builds a fresh request from the current ids and observes a new response, so it can
     * run again after a spinner change or on resume.
     */
    private fun getObservers() {
        startLoading()
        val inputForAPI = InputForAPI(this)
        inputForAPI.headers = ApiCall.getHeaders(this)
        inputForAPI.url = UrlHelper.SERVICE_LISTING_IN_GROUP
        val jsonObject = JSONObject()
        if (intent.getStringExtra("type") == "group")
            jsonObject.put("groupId", groupId)
        else if (intent.getStringExtra("type") == "category")
            // For a category with no subcategory chosen, the body carries categoryId from
            // SharedHelper, e.g. subCategoryId 0 sends categoryId; otherwise it sends
            // subCategoryId alone.
            if (subCategoryId == 0) jsonObject.put("categoryId", SharedHelper(this).categoryId) else
            jsonObject.put("subCategoryId", subCategoryId)

        inputForAPI.jsonObject = jsonObject
        serviceListingViewModel.getGroups(inputForAPI).observe(this, Observer {
            // The progress bar is hidden only on this success path. The cast below expects the
            // data list to be an ArrayList at runtime.
            if (!it?.error!!) {
                stopLoading()
                this.responseData = it.data
                modifyListByCart(this.responseData as ArrayList<Data>?)
            } else {
                Utils.displayToast(this, it.msg)
            }
        })

        search_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The adapter exists only after the first successful response, so text typed
                // before then is not applied as a filter.
                if (this@ServiceListingActivity::serviceListingAdapter.isInitialized)
                    serviceListingAdapter.filter.filter(p0)
            }
        })
    }

    /**
     * Saved counts are copied only when the cart's categoryId and subCategoryId both equal those
     * stored in SharedHelper. For example, a cart item with id 7 and count 2 sets cartCount 2 on
     * the service with id 7. Each call then replaces the recycler's adapter with a new one.
     */
    private fun modifyListByCart(data: ArrayList<Data>?) {
        val myCartDetails = SharedHelper(this).myCartDetails
        Utils.log("ServiceListing", "incremented: ${Gson().toJson(myCartDetails)}")
        if (myCartDetails != null) {
            if (myCartDetails.categoryId == SharedHelper(this).categoryId) {
                if (myCartDetails.subCategoryId == SharedHelper(this).subCategoryId) {
                    myCartDetails.cartItems?.forEach {
                        data?.forEach { service ->
                            if (service.id == it.id) {
                                service.cartCount = it.count
                            }
                        }
                    }
                }
            }
        }
        serviceListingAdapter =
            ServiceListingAdapter(this, data, object : ServiceListingClickInterface {
                // After the view model updates the cart, the Next button's visibility is worked
                // out again.
                override fun onItemRemoved(id: Int, index: Int) {
                    serviceListingViewModel.removeItem(id, index)
                    showNextButton()
                }

                override fun onItemAdded(
                    id: Int,
                    index: Int,
                    price: Double,
                    serviceName: String?,
                    limit: Int,
                    currencyType: String
                ) {
                    // The cart as saved now, not as it was when the list was loaded.
                    val myCartDetails = SharedHelper(this@ServiceListingActivity).myCartDetails
                    // With no saved cart the item is simply added.
                    if (myCartDetails == null) {
                        serviceListingViewModel.addItem(
                            id,
                            index,
                            price,
                            serviceName,
                            limit,
                            currencyType
                        )
                    } else {
                        // The item goes through plain addItem only when the saved cart has the
                        // same category and subcategory as those in SharedHelper. Any mismatch
                        // calls removeAndAddItem instead.
                        if (myCartDetails.categoryId == SharedHelper(this@ServiceListingActivity).categoryId) {
                            if (myCartDetails.subCategoryId == SharedHelper(this@ServiceListingActivity).subCategoryId) {
                                serviceListingViewModel.addItem(
                                    id,
                                    index,
                                    price,
                                    serviceName,
                                    limit,
                                    currencyType
                                )
                            } else {
                                serviceListingViewModel.removeAndAddItem(
                                    id,
                                    index,
                                    price,
                                    serviceName.toString(),
                                    limit,
                                    currencyType
                                )
                            }
                        } else {
                            serviceListingViewModel.removeAndAddItem(
                                id,
                                index,
                                price,
                                serviceName.toString(),
                                limit,
                                currencyType
                            )
                        }
                    }
                    // Runs after every add branch, so the button follows the cart state that the
                    // view model now reports.
                    showNextButton()
                }
            })
        service_listing_recycler.adapter = serviceListingAdapter
    }

    /**
     * Visibility comes only from the view model's getButtonStatus; GONE also gives up the button's
     * layout space.
     */
    fun showNextButton() {
        if (serviceListingViewModel.getButtonStatus()) {
            next_button.visibility = View.VISIBLE
        } else {
            next_button.visibility = View.GONE
        }
    }

}
