/*
 * Builds the home dashboard: a location label, a banner carousel with a page indicator, and a list
 * of services. onActivityCreated gets activity-scoped view models, loads the home data, subscribes
 * to the shared location LiveData and wires the label tap. When a location is emitted, it is
 * stored, reverse-looked-up through a URL from HomePageViewModel, shown in the label and posted
 * with the city to the server. When location fails, or the user returns from
 * ChooseLocationActivity with RESULT_OK, the label is refreshed from the server's saved current
 * address instead. All observers use viewLifecycleOwner, so they end when the view is destroyed.
 */
package com.app.zigjek.view.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.Utilities.Constants.UrlHelper
import com.app.foodappuser.view.activities.ChooseLocationActivity
import com.app.zigjek.R
import com.app.zigjek.helpers.Utils
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import com.app.zigjek.model.apiresponsemodel.GoogleLocationResponseModel.GooglePlaceResponseModel
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.Banner
import com.app.zigjek.model.apiresponsemodel.homeresponsemodel.ServiceList
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.BannerAdapter
import com.app.zigjek.viewmodel.DashBoardViewModel
import com.app.zigjek.viewmodel.HomePageViewModel
import com.game.multimodule.ServiceListAdapter
import org.json.JSONObject
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class HomeFragment : Fragment() {

    /**
     * Activity-scoped, so location, locationFailed and the network LiveData come from the host
     * activity's instance.
     */
    private lateinit var dashBoardViewModel: DashBoardViewModel
    private lateinit var homePageViewModel: HomePageViewModel
    /**
     * Set from the location observer before the address lookup starts, so setAddress posts the
     * same coordinates that were looked up.
     */
    private var selectedLocation: Location? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    /**
     * The view already exists here, so requireView works in getData and setListeners. The view
     * models must be assigned before the three calls, because all of them use these lateinit
     * fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached.
        dashBoardViewModel = ViewModelProvider(activity!!).get(DashBoardViewModel::class.java)
        homePageViewModel = ViewModelProvider(activity!!).get(HomePageViewModel::class.java)
        getData()
        observer()
        setListeners()
    }

    private fun setListeners() {
        requireView().findViewById<TextView>(R.id.location_name_text).setOnClickListener(object :
            android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                val intent = Intent(requireActivity(), ChooseLocationActivity::class.java)
                // Request code 1 is the value onActivityResult checks.
                startActivityForResult(intent, 1)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result Intent is not read; the label is reloaded from the current-address endpoint.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getCurrentAddress()
        }
    }

    private fun observer() {
        // This observer uses the view lifecycle as owner, so it is removed when the view of this
        // fragment is destroyed.
        dashBoardViewModel.location.observe(viewLifecycleOwner, {
            // Stored first so that setAddress, which runs after the lookup succeeds, can read the
            // latitude and longitude.
            selectedLocation = it
            getCompleteAddress(it.latitude, it.longitude)
        })
        dashBoardViewModel.locationFailed.observe(viewLifecycleOwner, {
            Utils.log(
                "Home",
                it.toString()
            )
            // Shows the select-address prompt, then replaces it if the saved address can be
            // fetched.
            requireView().findViewById<TextView>(R.id.location_name_text).text = resources.getString(R.string.select_address)
            getCurrentAddress()
        })

    }

    /**
     * Uses the foodappuser authorization header and URL helper, unlike getData, which uses ApiCall
     * headers.
     */
    private fun getCurrentAddress() {
        val inputForAPI = InputForAPI(requireContext())
        inputForAPI.setHeaders(com.app.foodappuser.Utilities.BaseUtils.Utils.getAuthorizationHeader(requireContext()))
        inputForAPI.url = UrlHelper.CURRENT_ADDRESS
        dashBoardViewModel.getAddress(inputForAPI)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // On error the label keeps its current text, either the prompt or a previous
                // address.
                if (!it.error) {
                    requireView().findViewById<TextView>(R.id.location_name_text).text =
                        it.address.fullAddress
                }
            })
    }

    private fun getData() {
        // The spinner stays visible until a response arrives, and is hidden whether the call
        // succeeded or not.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        val inputForAPI = InputForAPI(requireContext())
        inputForAPI.setHeaders(ApiCall.getHeaders(requireContext()))
        inputForAPI.url = com.app.zigjek.helpers.UrlHelper.SERVICE_LISTING
        dashBoardViewModel.getHomeData(inputForAPI)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                // On error the banner and the service list are left as they were.
                if (!it.error!!) {
                    setBanner(it.data?.banner)
                    setServiceListing(it.data?.serviceList)
                }
            })
    }

    private fun setServiceListing(serviceList: List<ServiceList>?) {
        // Only a non-null empty list shows the empty message. A null list takes the else branch
        // and is handed to the adapter as null.
        if (serviceList != null && serviceList.size == 0) {
            requireView().findViewById<TextView>(R.id.no_list_text).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.no_list_text).visibility = View.GONE
            setServiceAdapter(serviceList)
        }
    }

    private fun setServiceAdapter(serviceList: List<ServiceList>?) {
        requireView().findViewById<RecyclerView>(R.id.service_list).adapter = ServiceListAdapter(requireContext(), serviceList)
    }

    private fun setBanner(banner: List<Banner>?) {
        // Only a non-null empty list hides the slider. Any other value shows it and goes to
        // setBannerAdapter.
        if (banner != null && banner.size == 0) {
            requireView().findViewById<ViewPager2>(R.id.banner_slider).visibility = View.GONE
        } else {
            requireView().findViewById<ViewPager2>(R.id.banner_slider).visibility = View.VISIBLE
            setBannerAdapter(banner)
        }
    }

    private fun setBannerAdapter(banner: List<Banner>?) {
        requireView().findViewById<ViewPager2>(R.id.banner_slider).adapter = BannerAdapter(requireContext(), banner!!)
        // Attached after the adapter is set, so the indicator sees the banner page count.
        requireView().findViewById<ScrollingPagerIndicator>(R.id.indicator).attachToPager(requireView().findViewById(R.id.banner_slider), ViewPager2Attacher())
    }

    private fun getCompleteAddress(
        latitude: Double,
        longitude: Double
    ) {     // It is use to get complete address of selecting lat and long
        // No headers are set on this request, unlike the app-server calls in this class.
        val urll = buildUrl(latitude, longitude)
        val inputForAPI = InputForAPI(requireContext())
        inputForAPI.url = urll
        getAddressDetails(inputForAPI)
    }

    private fun buildUrl(latitude: Double, longitude: Double
    ): String {       // It is use to build dynamic address lookup url
        return homePageViewModel.getAddresDetailsUrl(latitude, longitude)
    }

    private fun getAddressDetails(inputForAPI: InputForAPI) {
        // On success the formatted address is both shown and saved to the server. On error nothing
        // changes.
        dashBoardViewModel.getAddressFromLatLng(inputForAPI).observe(viewLifecycleOwner, Observer {
            if (!it.error) {
                setSourceText(it.formatedAddress)
                setAddress(it.formatedAddress, it.cityName)
            }
        })
    }

    /**
     * The body combines the stored coordinates with the looked-up address and city.
     */
    private fun setAddress(formatedAddress: String?, cityName: String?) {
        val inputForAPI = InputForAPI(requireContext())
        inputForAPI.setHeaders(com.app.foodappuser.Utilities.BaseUtils.Utils.getAuthorizationHeader(requireContext()))
        inputForAPI.url = UrlHelper.GET_CURRENT_ADDRESS
        val jsonObject = JSONObject()
        jsonObject.put(ConstantKeys.LATITUDE, selectedLocation?.latitude)
        jsonObject.put(ConstantKeys.LONGITUDE, selectedLocation?.longitude)
        jsonObject.put(ConstantKeys.LOCATION, formatedAddress)
        jsonObject.put(ConstantKeys.CITY, cityName)
        inputForAPI.jsonObject = jsonObject
        // The empty observer subscribes to the call but ignores its result.
        dashBoardViewModel.setAddress(inputForAPI)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            })
    }

    private fun handleAddressResponse(googlePlaceResponseModel: GooglePlaceResponseModel?) {
        // Reads only the first result, and throws if the model is null.
        setSourceText(googlePlaceResponseModel!!.results[0].formattedAddress)
    }

    /**
     * Shared by the lookup path; writes the address into the same label the other paths update.
     */
    private  fun setSourceText(formattedAddress: String?) {
        requireView().findViewById<TextView>(R.id.location_name_text).text = formattedAddress
    }
}
