/*
 * Loads the add-on options for the category stored in SharedHelper and shows the first of them in
 * a fragment. onCreate gets AddOnsViewModel, then getAddOns builds the request with getInputs and
 * observes the view model's result. When the result carries no error, its data list goes to
 * createDynamicFragment, which picks CheckBoxFragment or RadioFragment by the first entry's type.
 */
package com.app.zigjek.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.apiresponsemodel.addonresponse.Data
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.fragment.addons.CheckBoxFragment
import com.app.zigjek.view.fragment.addons.RadioFragment
import com.app.zigjek.viewmodel.AddOnsViewModel

import org.json.JSONObject

class AddOnsActivity : AppCompatActivity() {

    private lateinit var addOnsViewModel : AddOnsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_ons)
        addOnsViewModel = ViewModelProvider(this).get(AddOnsViewModel::class.java)
        getAddOns()
    }

    private fun getAddOns() {
        // An error response leaves the container empty, and nothing is shown to the user.
        addOnsViewModel.getAddOns(getInputs()).observe(this,{
            if (!it.error) {
                createDynamicFragment(it.data)
            }
        })
    }

    /**
     * Only data[0].type picks the fragment, and it is matched without case, so "checkbox" or
     * "Radio" also match. The whole list and start index 0 are passed in, and the tag "0" names
     * this first fragment. Any other type commits an empty transaction.
     */
    private fun createDynamicFragment(data: List<Data>) {
        if (data.isNotEmpty()){
            val fm = this.supportFragmentManager
            val ft = fm.beginTransaction()
            // if the first data is checkbox or radio
            when {
                data[0].type.equals("CHECKBOX",true) -> {
                    ft.add(R.id.container, CheckBoxFragment(data, 0), "0")
                }
                data[0].type.equals("RADIO",true) -> {
                    ft.add(R.id.container, RadioFragment(data, 0), "0")
                }
            }
            ft.commit()
        }
    }

    private fun getInputs(): InputForAPI {
        val inputForAPI = InputForAPI(this)
        inputForAPI.url = UrlHelper.SERVICE_ADDONS
        inputForAPI.headers = ApiCall.getHeaders(this)
        val jsonObject = JSONObject()
        jsonObject.put("categoryId", SharedHelper(this).categoryId)
        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }
}
