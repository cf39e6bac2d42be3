/*
 * Hosts the bottom-navigation dashboard, starts location handling and registers the device for
 * push messages. onCreate sets the bar theme on Android M and later and gets the two view models.
 * It then registers itself with initLocationInterface so that LocationClass reports back through
 * onLocationFetched or onLocationFailed. Finally it binds the navigation view to the nav host,
 * checks location status and sends the device token. Location results are stored in AppSettings
 * and passed on through the LiveData fields of DashBoardViewModel.
 */
package com.app.zigjek.view.activity

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.foodappuser.Utilities.LocationClass
import com.app.foodappuser.Utilities.PrefHandler.AppSettings
import com.app.foodappuser.Utilities.SendLocationDataInterface
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.viewmodel.CommonViewModel
import com.app.zigjek.viewmodel.DashBoardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

import org.json.JSONException
import org.json.JSONObject

class DashBoardActivity : LocationClass(), SendLocationDataInterface {

    private lateinit var dashBoardViewModel: DashBoardViewModel
    private lateinit var commonViewModel: CommonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.setSystemBarTheme(this, true)
        }
        dashBoardViewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        initLocationInterface(this)

        val navController = findNavController(R.id.mainNavigationFragment)
        val navView: BottomNavigationView = findViewById(R.id.navigation)

        navView.setupWithNavController(navController)

        checkLocationStatus()
        // update device token on dashboard
        updateDeviceToken()
    }

    private fun updateDeviceToken() {
        // The returned response is observed with an empty body, so its result is not used here.
        commonViewModel.flagCheckResponse(getUpdateDeviceTokenInput()).observe(this,{
        })
    }

    /**
     * Sends the notification token with the device brand, model and release, a device id from the
     * zigjek Utils, the fixed os "android" and a fixed appVersion. If a put throws, the exception
     * is printed and the object is sent with only the fields put before it.
     */
    private fun getUpdateDeviceTokenInput(): InputForAPI {
        val inputForAPI = InputForAPI(this)
        inputForAPI.url = UrlHelper.UPDATE_DEVICE_TOKEN
        inputForAPI.headers = ApiCall.getHeaders(this)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("fcmToken", commonViewModel.getNotificationToken())
            jsonObject.put("brand", Build.MANUFACTURER)
            jsonObject.put("model", Build.MODEL)
            jsonObject.put("os", "android")
            jsonObject.put("uuid", com.app.zigjek.helpers.Utils.getDeviceId())
            jsonObject.put("osVersion", Build.VERSION.RELEASE)
            jsonObject.put("appVersion", 11)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        inputForAPI.jsonObject=jsonObject
        return inputForAPI
    }


    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.mainNavigationFragment)
        return navController.navigateUp()
    }

    override fun onLocationFetched(location: Location?) {
        Log.e("TAGLocation", " fetched")
        // Latitude and longitude are stored as strings, and the Location itself goes to the view
        // model's location value for its observers.
        AppSettings(this).lastKnownLatitude = location?.latitude!!.toString()
        AppSettings(this).lastKnownLongitude = location.longitude.toString()
        dashBoardViewModel.location.value = location
    }

    override fun onLocationFailed() {
        // A failure is signalled by writing false to locationFailed.
        dashBoardViewModel.locationFailed.value = false
    }
}
