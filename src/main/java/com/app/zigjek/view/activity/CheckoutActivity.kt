/*
 * Runs the checkout screen for booking services: it lists the stored cart, works out GST and
 * totals, and gathers an address, a date, a time slot and a payment mode before it posts a service
 * request. onCreate sets up the view models, the slot dialog and the cart adapter, then starts the
 * tax, address and time-slot requests, whose LiveData observers fill in the fields and the views.
 * The flags addressSelected, dateChoosen and timeChoosen are set by those callbacks and by user
 * picks, and book_now checks them before sending. The chosen date's weekday picks which slots the
 * dialog lists. Payment and address come back from other screens through onActivityResult, using
 * request codes 11 and 1.
 */
package com.app.zigjek.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.app.foodappuser.Utilities.Constants.UrlHelper.CURRENT_ADDRESS
import com.app.foodappuser.Utilities.LocationClass
import com.app.foodappuser.Utilities.SendLocationDataInterface
import com.app.foodappuser.Utilities.UiUtils.DialogViews
import com.app.foodappuser.view.activities.ChooseLocationActivity
import com.app.zigjek.R
import com.app.zigjek.helpers.Constants
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.ServiceListingClickInterface
import com.app.zigjek.helpers.interfaces.onClickListener
import com.app.zigjek.helpers.prefhandler.SharedHelper
import com.app.zigjek.model.addremovecartmodel.MyCartModel
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.Result
import com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel.Data
import com.app.zigjek.model.apiresponsemodel.bookingtimeslotsresponsemodel.Time
import com.app.zigjek.networkcall.ImageLoader
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.CheckoutAdapter
import com.app.zigjek.view.adapter.TimeSlotsAdapter
import com.app.zigjek.viewmodel.CheckoutViewModel
import com.app.zigjek.viewmodel.DashBoardViewModel
import com.app.zigjek.viewmodel.HomePageViewModel
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_checkout.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * LocationClass sends device location fixes back through onLocationFetched and onLocationFailed
 * once initLocationInterface has registered this activity.
 */
class CheckoutActivity : LocationClass(), SendLocationDataInterface {

    private lateinit var checkoutViewModel: CheckoutViewModel
    var sharedHelper: SharedHelper? = null
    /**
     * Short weekday name of the picked date, formatted with "EE" in Locale.US, such as "Tue". It
     * stays empty until a date is picked, and while it is empty the slot dialog will not open.
     */
    var selectedWeekOfDay = ""
    /**
     * True only after a slot is tapped in the dialog. It goes back to false when the date moves to
     * another weekday.
     */
    var timeChoosen = false
    private var dateChoosen = false
    private var addressSelected = false
    /**
     * True only while the latest tax config response came back without an error.
     */
    var isGstloaded = false
    private var providerId: Int = 0
    /**
     * Starts at 0.0. The saved-address response and the device location fix both overwrite it, so
     * whichever arrives last is the value sent with the booking.
     */
    private var lat: Double = 0.toDouble()
    /**
     * JSON text of the tapped Time without its status, isActive and selected fields. It is null
     * until a slot is chosen.
     */
    var timeslotObject: String? = null
    private var lng: Double = 0.toDouble()
    /**
     * Booking date in yyyy-MM-dd form, set by dateSetListener.
     */
    private var bookingDate: String = ""
    /**
     * Stays "0" until the tax config loads. It is passed to the payment screen as DATA.
     */
    private var bookingTotalAmount: String = "0"
    var timeSlotsList: List<Data> = emptyList()
    var time: List<Time> = emptyList()
    /**
     * Starts as "cash". The stored payment type, or the payment screen's result, replaces it
     * through setPaymentDetails.
     */
    var paymentType = "cash"
    lateinit var timeSlotsRecycler: RecyclerView
    lateinit var timeSlotDialog: Dialog
    private lateinit var homePageViewModel: HomePageViewModel
    private lateinit var dashBoardViewModel: DashBoardViewModel
    /**
     * Order matters here. The slot dialog and its recycler must exist before the click listeners
     * can use them, and setCartitemAdapter also starts the tax request. The stored payment type is
     * applied last, so it overrides the "cash" default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        checkoutViewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        homePageViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        dashBoardViewModel = ViewModelProvider(this).get(DashBoardViewModel::class.java)
        sharedHelper = SharedHelper(this)
        initLocationInterface(this)
        timeSlotDialog = DialogViews.showTimeSlots(this)
        timeSlotsRecycler = timeSlotDialog.findViewById(R.id.time_slots_recycler)
        setCartitemAdapter()
        setProviderDetails()
        setClickListeners()
        getCurrentAddress()
        getObservers()
        if(sharedHelper!!.selectedPaymentType!=""){
            setPaymentDetails(sharedHelper!!.selectedPaymentType)
        }
    }

    /**
     * Sends type "services" and hands the returned percentage to the view model, which derives
     * three things: the GST amount, the displayed cart total and the total string sent to payment.
     * For example, a percentage of 18 shows the header "GST(18%)". The method runs again each time
     * setCartitemAdapter runs, so the totals follow cart changes. On error only isGstloaded
     * changes, and the labels keep their earlier values.
     */
    private fun getTaxConfig() {
        val inputForAPI: InputForAPI
        val jsonObject = JSONObject().apply {
            put("type", "services")
        }
        inputForAPI = InputForAPI(this)
        inputForAPI.headers = ApiCall.getHeaders(this)
        inputForAPI.url = UrlHelper.TAXCONFIG
        inputForAPI.jsonObject = jsonObject

        checkoutViewModel.getTaxConfig(inputForAPI)?.observe(this, { t ->
            if (!t.error) {
                isGstloaded = true
                gstHeader.text =
                    getString(R.string.gst) + "(" + t.data.percentage + "%)"
                gstDetail.text = checkoutViewModel.calculateGst(t.data.percentage)
                total_text.text = checkoutViewModel.getTotalSumOfCart(t.data.percentage)
                bookingTotalAmount = checkoutViewModel.getTotalSum(t.data.percentage)
            } else {
                isGstloaded = false
            }
        })

    }

    //function to set provider details;
    private fun setProviderDetails() {
        // Falls back to 0 when the caller passed no ID.
        providerId = intent.getIntExtra("ID", 0)
        provider_name.text = intent.getStringExtra("PROVIDER_NAME")
        ImageLoader(this).loadCircleImage(intent.getStringExtra("PROVIDER_IMAGE"),provider_image,resources.getDrawable(R.drawable.profile_placeholder2))
    }


    //set adapter for cart Items
    private fun setCartitemAdapter() {
        val sharedHelper = SharedHelper(this)
        val myCartModel: MyCartModel = sharedHelper.myCartDetails
        checkout_recycler.adapter =
            CheckoutAdapter(
                this,
                myCartModel.cartItems,
                object : ServiceListingClickInterface {
                    override fun onItemRemoved(catId: Int, subCatId: Int) {
                        checkoutViewModel.removeItem(catId, subCatId)
                        setCartitemAdapter()
                        showStatus()
                    }

                    override fun onItemAdded(
                        catId: Int,
                        itemsId: Int,
                        price: Double,
                        serviceName: String,
                        serviceCharge: Int,
                        type: String
                    ) {
                        // serviceCharge and type reach this callback but are not passed on to the
                        // view model.
                        checkoutViewModel.addItem(catId, itemsId, price, serviceName)
                        setCartitemAdapter()
                        showStatus()
                    }

                }
            )
        getTaxConfig()
    }


    /**
     * Reads the user's saved address from the server. On success it sets lat and lng and marks the
     * address as selected through setSourceText. On error nothing changes.
     */
    private fun getCurrentAddress() {
        val inputForAPI = InputForAPI(this)
        inputForAPI.headers = com.app.foodappuser.Utilities.BaseUtils.Utils.getAuthorizationHeader(this)
        inputForAPI.url = CURRENT_ADDRESS
        dashBoardViewModel.getAddress(inputForAPI).observe(this, Observer { t ->
            if (!t.error) {
                lat = t.address.latitude
                lng = t.address.longitude
                setSourceText(t.address.fullAddress)
            }
        })

    }


    /**
     * Loads every day's slots once. If the call fails, timeSlotsList stays empty and the dialog
     * shows no slots for any day.
     */
    private fun getObservers() {
        val inputForAPI = InputForAPI(this)
        inputForAPI.headers = ApiCall.getHeaders(this)
        inputForAPI.url = UrlHelper.BOOKING_TIME_SLOTS
        checkoutViewModel.getTimeSlots(inputForAPI).observe(this, Observer { t ->
            if (!t.error) {
                timeSlotsList = t.data
            }
        })
    }

    private fun setClickListeners() {
        back_button.setOnClickListener {
            onBackPressed()
        }

        paymentSelectionView.setOnClickListener {
            val intentPayment = Intent(this, ChoosePaymentActivity::class.java)
            intentPayment.putExtra("type", "booking")
            intentPayment.putExtra("DATA", bookingTotalAmount)
            // Request code 11 is matched in onActivityResult, which reads "payment_type" back.
            startActivityForResult(intentPayment, 11)
        }

        edit_date_icon.setOnClickListener {
            //open datePickerDialog
            // Get Current Date
            val c: Calendar = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this,
                dateSetListener,
                mYear,
                mMonth,
                mDay
            )

            // Days before today are disabled, and today can still be picked.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()

        }

        edit_time_slots_icon.setOnClickListener {
            //open Time slots
            if (selectedWeekOfDay.isNotEmpty()) {
                // Every entry is scanned without stopping, so if several entries share the same
                // day name, the last one wins. If no entry matches, or the slots have not loaded,
                // the dialog lists no slots.
                time = emptyList()
                for (i in timeSlotsList) {
                    if (i.day.equals(selectedWeekOfDay, ignoreCase = true)) {
                        time = i.time
                    }
                }

                timeSlotsRecycler.adapter = TimeSlotsAdapter(this, time, object : onClickListener {
                    override fun onClicked(position: Int) {
                        //set selected time slot in Text View
                        time_slots_text.text =
                            Utils.getConvertedTimeZone(time[position].from) + " - " + Utils.getConvertedTimeZone(
                                time[position].to
                            )

                        // Gson turns the Time into JSON, and the three UI-state fields are removed
                        // before the text is stored for the request.
                        var jsonObject =
                            JSONObject(Gson().toJson(time[position]))
                        jsonObject.remove("status")
                        jsonObject.remove("isActive")
                        jsonObject.remove("selected")
                        timeslotObject = jsonObject.toString()
                        timeSlotDialog.dismiss()
                        timeChoosen = true
                    }
                })
                timeSlotDialog.show()
            } else {
                Utils.displayToast(this@CheckoutActivity, resources.getString(R.string.please_choose_date))
            }

        }
        // The checks run in this order: address, then date, then time. Only the first missing one
        // is reported in a toast.
        book_now_button.setOnClickListener {
            if (addressSelected) {
                if (dateChoosen) {
                    if (timeChoosen) {
                        //call booking api
                        checkoutApi()
                    } else {
                        Utils.displayToast(this@CheckoutActivity, resources.getString(R.string.please_choose_time))
                    }

                } else {
                    Utils.displayToast(this@CheckoutActivity, resources.getString(R.string.please_choose_date))
                }
            } else {
                Utils.displayToast(this@CheckoutActivity, resources.getString(R.string.please_select_address))
            }

        }

        edit_address_icon.setOnClickListener {
            val intent = Intent(this@CheckoutActivity, ChooseLocationActivity::class.java)
            // Request code 1. On RESULT_OK the address is fetched again from the server instead of
            // being read from the returned intent.
            startActivityForResult(intent, 1)
        }

    }

    /**
     * Results with any other request code, or any result code other than RESULT_OK, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                getCurrentAddress()
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // data!! throws if the payment screen returns RESULT_OK without an intent. A
                // missing extra is skipped by the let.
                val paymentType = data!!.getStringExtra("payment_type")
                paymentType?.let { setPaymentDetails(it) }
            }

        }

    }

    /**
     * The label is the capitalized name. The icon is picked by a case-insensitive match against
     * the CASH, CARD and WALLET names. For any other name the previous icon stays, while
     * paymentType still takes the new name.
     */
    private fun setPaymentDetails(paymentName: String) {
        paymentType = paymentName
        paymentTypeText.text = Utils.capitalizeSentence(paymentName)
        if (paymentName.equals(Constants.SelectedPaymentType.CASH.toString(), true)) {
            setSelectedPaymentImage(ContextCompat.getDrawable(this, R.drawable.cash_icon))
        }
        if (paymentName.equals(Constants.SelectedPaymentType.CARD.toString(), true)) {
            setSelectedPaymentImage(ContextCompat.getDrawable(this, R.drawable.card_icon))
        }
        if (paymentName.equals(Constants.SelectedPaymentType.WALLET.toString(), true)) {
            setSelectedPaymentImage(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.wallet_icon_colored
                )
            )
        }
    }

    fun setSelectedPaymentImage(drawableReferene: Drawable?) {
        paymentTypeImage.setImageDrawable(drawableReferene)
    }


    /**
     * monthOfYear is zero-based, as is Calendar.MONTH, so it is set without an offset. The same
     * calendar is formatted three ways: dd-MM-yyyy for display, yyyy-MM-dd for the server and EE
     * for matching slots.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val myFormat = "dd-MM-yyyy"
        val timeFormat = "EE"
        val serverFormat = "yyyy-MM-dd"

        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val timeSdf = SimpleDateFormat(timeFormat, Locale.US)
        val serverDf = SimpleDateFormat(serverFormat, Locale.US)

        // A chosen slot belongs to its day of the week; on another day it has to be chosen again.
        if (!timeSdf.format(cal.time).equals(selectedWeekOfDay)) {
            timeChoosen = false
            time_slots_text.text = ""
        }
        selectedWeekOfDay = timeSdf.format(cal.time)
        bookingDate = serverDf.format(cal.time)

        date_text.text = sdf.format(cal.time)
        dateChoosen = true
    }


    //call booking api
    private fun checkoutApi() {
        // On success the service cart is cleared, the booking details screen opens with bookingNo,
        // and this activity finishes, so Back does not return to checkout. On failure the server's
        // message is shown and the user can try again.
        checkoutViewModel.createService(getInputs()).observe(this,
            Observer{ t ->
                if (t.error) {
                    Utils.displayToast(this@CheckoutActivity, t.errorMessage)
                } else {
                    //clear cart
                    checkoutViewModel.removeServiceCartItems()
                    val intent = Intent(this@CheckoutActivity, BookingDetailsActivity::class.java)
                    intent.putExtra("bookingId", t.data.bookingNo)
                    startActivity(intent)
                    finish()
                }
            })
    }


    /**
     * The address is taken from the visible text, while lat and lng come from the last address or
     * location callback. timeSlot and serviceData go in as JSON strings, not nested objects.
     * cardId is added only when the payment mode matches CARD, ignoring case.
     */
    private fun getInputs(): InputForAPI {
        val sharedHelper = SharedHelper(this)
        val inputForAPI = InputForAPI(this)
        inputForAPI.url = UrlHelper.SERVICE_REQUEST
        inputForAPI.headers = ApiCall.getHeaders(this)
        val jsonObject = JSONObject()
        jsonObject.put("categoryId", sharedHelper.categoryId)
        jsonObject.put("subCategoryId", sharedHelper.subCategoryId)
        jsonObject.put("bookingDate", bookingDate)
        jsonObject.put("timeSlot", timeslotObject)
        jsonObject.put("serviceData", getItemData())
        jsonObject.put("description", "testing")
        jsonObject.put("address", address_text.text.toString())
        jsonObject.put("latitude", lat)
        jsonObject.put("longitude", lng)
        jsonObject.put("providerId", providerId)
        jsonObject.put("paymentMode", paymentType)
        if(paymentType.equals(Constants.SelectedPaymentType.CARD.toString(),true)){
            jsonObject.put("cardId", sharedHelper.selectedCardId)
        }

        inputForAPI.jsonObject = jsonObject
        return inputForAPI
    }

    @Throws(JSONException::class)
    private fun getItemData(): String {
        val sharedHelper = SharedHelper(this)
        val arrayData = JSONArray()
        // cartItems!! throws if the stored cart has no item list. Each entry sends only its id and
        // count.
        for (i in sharedHelper.myCartDetails.cartItems!!) {
            val jsonObject = JSONObject()
            jsonObject.put("serviceId", i.id)
            jsonObject.put("qty", i.count)
            arrayData.put(jsonObject)
        }
        return arrayData.toString()
    }

    /**
     * location!! throws if LocationClass passes null. A fix that arrives overwrites coordinates
     * already set from the saved address, then the address is looked up for it.
     */
    override fun onLocationFetched(location: Location?) {
        lat = location!!.latitude
        lng = location.longitude
        getCompleteAddress(location.latitude, location.longitude)
    }

    override fun onLocationFailed() {
        Utils.displayToast(this, resources.getString(R.string.please_select_address))
    }

    private fun getCompleteAddress(latitude: Double, longitude: Double) {
        val url = buildUrl(latitude, longitude)
        val inputForAPI = InputForAPI(this)
        inputForAPI.url = url
        getAddressDetails(inputForAPI)
    }

    private fun buildUrl(latitude: Double, longitude: Double): String {
        return homePageViewModel.getAddresDetailsUrl(latitude, longitude)
    }

    /**
     * Only a non-null response with at least one result updates the address. Any exception thrown
     * while handling it is printed and dropped, so the previous address stays.
     */
    private fun getAddressDetails(inputForAPI: InputForAPI) {
        homePageViewModel.getAddresDetails(inputForAPI).observe(this,
            Observer<GooglePlaceResponseModel> { t ->
                try {
                    if (t != null && !t.results.isEmpty()) {
                        if (t.results.isNotEmpty()) {
                            handleAddressResponse(t)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Only the first result's formatted address is used.
     */
    private fun handleAddressResponse(googlePlaceResponseModel: GooglePlaceResponseModel) {
        val result: Result = googlePlaceResponseModel.results[0]
        setSourceText(result.formattedAddress)
    }

    /**
     * Every caller marks the address as selected, whatever the text is, and this is the flag
     * book_now checks first.
     */
    private fun setSourceText(formattedAddress: String) {
        addressSelected = true
        address_text.text = formattedAddress
    }

    /**
     * When getStatus is false, the item group and the book button are hidden and the empty label
     * is shown, so a booking cannot be started.
     */
    fun showStatus() {
        if (checkoutViewModel.getStatus()) {
            no_cart_item_group.visibility = View.VISIBLE
            book_now_button.visibility = View.VISIBLE
            no_service_label.visibility = View.GONE
        } else {
            no_cart_item_group.visibility = View.GONE
            book_now_button.visibility = View.GONE
            no_service_label.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every return to the screen, so visibility matches the cart after another screen has
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        showStatus()
    }

}
