/*
 * Shows one booking, fetched by the "bookingId" intent extra, and lets the user phone the assigned
 * provider. onCreate gets BookingDetailViewModel, starts the request in getBookingData and wires
 * the back and call buttons. When the response arrives without error, setData fills the views. The
 * call button goes through checkPermission, which either calls at once or asks for CALL_PHONE, and
 * onRequestPermissionsResult places the call after a grant. setData writes mobile and callPhone
 * reads it.
 */
package com.app.zigjek.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.Utils
import com.app.zigjek.model.apiresponsemodel.bookingdetailresponse.Data
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.BookedServicesAdapter
import com.app.zigjek.viewmodel.BookingDetailViewModel
import com.makeramen.roundedimageview.RoundedImageView

import org.json.JSONObject

class BookingDetailsActivity : AppCompatActivity() {

    private lateinit var bookingDetailViewModel: BookingDetailViewModel
    /**
     * Set only in setData when providerInfo is present; the branch without a provider hides the
     * call icon that leads to callPhone.
     */
    private lateinit var mobile : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_details)
        bookingDetailViewModel = ViewModelProvider(this).get(BookingDetailViewModel::class.java)
        getBookingData()
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.call_icon).setOnClickListener {
            checkPermission()
        }
    }

    private fun getBookingData() {
        Utils.log("bookingid",intent.getStringExtra("bookingId"))
        //fetch data from server using bookingId
        val inputForAPI = InputForAPI(this)
        inputForAPI.url = UrlHelper.BOOKING_DETAILS
        inputForAPI.headers = ApiCall.getHeaders(this)
        val jsonObject = JSONObject()
        // The intent carries the value as bookingId, but the server takes it under the key
        // bookingNo.
        jsonObject.put("bookingNo", intent.getStringExtra("bookingId"))
        inputForAPI.jsonObject = jsonObject
        bookingDetailViewModel.getBookingDetail(inputForAPI).observe(this, {
            if (!it.error){
                setData(it.data)
            }
        })
    }

    /**
     * Provider views are shown and filled only when providerInfo is non-null, and hidden
     * otherwise. The before and after images appear only when the status equals "completed", in
     * any letter case. The date uses the "MMMM dd" pattern, and the time is the converted slot
     * start and end joined by " - ".
     */
    private fun setData(data: Data) {
        if (data.providerInfo!= null){
            findViewById<RoundedImageView>(R.id.provider_card_image).visibility = View.VISIBLE
            findViewById<TextView>(R.id.provider_name).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.call_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.provider_name).text = data.providerInfo.name
            mobile = data.providerInfo.mobile
            ImageLoader(this).load(data.providerInfo.image,
                    findViewById(R.id.provider_card_image),resources.getDrawable(R.drawable.profile_placeholder2))
        } else {
            findViewById<RoundedImageView>(R.id.provider_card_image).visibility = View.GONE
            findViewById<TextView>(R.id.provider_name).visibility = View.GONE
            findViewById<ImageView>(R.id.call_icon).visibility = View.GONE
        }
        findViewById<TextView>(R.id.date_text).text = Utils.getConvertedTimeFormatWithoutRegion(data.bookingDate,"MMMM dd")
        findViewById<TextView>(R.id.time_text).text = Utils.getConvertedTimeZone(data.timeSlot.from) + " - "+ Utils.getConvertedTimeZone(data.timeSlot.to)
        findViewById<TextView>(R.id.address_text).text = data.toLocation
        // The booked services list is filled whatever the booking status is.
        findViewById<RecyclerView>(R.id.checkout_recycler).adapter = BookedServicesAdapter(this,data.serviceList)
        if (data.status.equals("completed",true)){
            findViewById<TextView>(R.id.images_label).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.before_image).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.after_image).visibility = View.VISIBLE
            ImageLoader(this).load(data.serviceStartImage,
                    findViewById(R.id.before_image),resources.getDrawable(R.drawable.car_placeholder))
            ImageLoader(this).load(data.serviceEndImage,
                    findViewById(R.id.after_image),resources.getDrawable(R.drawable.car_placeholder))
        } else {
            findViewById<TextView>(R.id.images_label).visibility = View.GONE
            findViewById<ImageView>(R.id.before_image).visibility = View.GONE
            findViewById<ImageView>(R.id.after_image).visibility = View.GONE
        }
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer, so it needs CALL_PHONE. If the
     * permission is not granted at this point, the method returns without calling or telling the
     * user.
     */
    private fun callPhone() {
        val uri = Uri.parse("tel:$mobile")
        val i = Intent(Intent.ACTION_CALL, uri)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(i)
    }

    /**
     * Request code that ties the permission request in checkPermission to its answer in
     * onRequestPermissionsResult.
     */
    private val CALL_REQUEST = 42

    /**
     * There are three paths. If the permission is already granted, the call is placed now. If the
     * system says a rationale should be shown, a toast explains before asking again. Otherwise the
     * method asks directly. Both asking paths end in onRequestPermissionsResult with CALL_REQUEST.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callPhone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CALL_PHONE
            )
        ) {
            Utils.displayToast(this,resources.getString(R.string.grant_permission))
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), CALL_REQUEST)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CALL_PHONE
                ),
                CALL_REQUEST
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            CALL_REQUEST -> {
                // Android hands back empty arrays when the request is interrupted, so the size
                // check comes before the first result is read. A denial shows the same toast as
                // the rationale path.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone()
                } else {
                    Utils.displayToast(this,resources.getString(R.string.grant_permission))
                }
            }
        }
    }


}
