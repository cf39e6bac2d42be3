/*
 * Shows booking tabs from the order-tabs endpoint as a row of categories above a ViewPager of trip
 * pages, and keeps the two in step. onCreateView gets the view model, then onViewCreated requests
 * the tabs and builds both the category adapter and the pager adapter from the same list. Tapping
 * a category moves the pager, and swiping the pager calls setPosition on the category adapter.
 * recyclerAdapter is assigned only when a successful response arrives, in the same step that gives
 * the pager its adapter.
 */
package com.app.zigjek.view.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.zigjek.R
import com.app.zigjek.helpers.UrlHelper
import com.app.zigjek.helpers.Utils
import com.app.zigjek.helpers.interfaces.onClickListener
import com.app.zigjek.model.apiresponsemodel.TabOrderResponse
import com.app.zigjek.networkcall.apicall.ApiCall
import com.app.zigjek.networkcall.apicall.InputForAPI
import com.app.zigjek.view.adapter.TripsPagerAdapter
import com.app.zigjek.viewmodel.YourTripsViewModel
import com.game.multimodule.CurrentBookingCategoriesAdapter

class CurrentBookingFragment : Fragment() {

    /**
     * Assigned inside the tab observer and read by the page-change listener in onPageSelected.
     */
    lateinit var recyclerAdapter: CurrentBookingCategoriesAdapter
    var yourTripsViewModel: YourTripsViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view model is scoped to this fragment and set before onViewCreated, which
        // dereferences it with !!.
        yourTripsViewModel = ViewModelProviders.of(this)[YourTripsViewModel::class.java]

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_current_booking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it is removed when this view is destroyed.
        yourTripsViewModel!!.getOrderTabs(getInputs()).observe(
            viewLifecycleOwner,
            {
                // An error response is only logged, and neither list gets an adapter.
                if (it?.isError!!) {
                    Utils.log("Current", it.msg)
                } else {
                    // Marks the first tab as selected so the category row starts in step with the
                    // pager's first page. An empty list skips this and avoids an index error.
                    if (it.data.size > 0) {
                        it.data[0].selected = true
                    }
                    val onClickListener =
                        object : onClickListener {
                            // The position indexes both adapters the same way because both are
                            // built from it.data.
                            override fun onClicked(position: Int) {
                                val current_booking_recycle = requireView().findViewById<ViewPager>(R.id.current_booking_recycle)
                                current_booking_recycle.currentItem = position
                            }
                        }
                    recyclerAdapter =
                        CurrentBookingCategoriesAdapter(requireContext(), it.data, onClickListener)
                    val currentbookingcategories = requireView().findViewById<RecyclerView>(R.id.current_booking_categories)
                    currentbookingcategories.adapter = recyclerAdapter
                    // The pages use the same list and order as the categories, so page n matches
                    // category n. childFragmentManager hosts the pages as nested fragments.
                    val pagerAdapter =
                        TripsPagerAdapter(childFragmentManager, it.data as ArrayList<TabOrderResponse.TabData>)
                    val currentBookingRecycle = requireView().findViewById<ViewPager>(R.id.current_booking_recycle)
                    currentBookingRecycle.adapter = pagerAdapter

                }
            })

        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Highlights the category that matches the page swiped to.
                recyclerAdapter.setPosition(position)
            }
        }
        // Registered once per view creation, before any tab data arrives.
        requireView().findViewById<ViewPager>(R.id.current_booking_recycle).addOnPageChangeListener(pageChangeListener)
    }

    /**
     * The request carries the ApiCall headers and the order-tabs URL, and has no body.
     */
    private fun getInputs(): InputForAPI {
        val inputForAPI = InputForAPI(requireContext())
        inputForAPI.setHeaders(ApiCall.getHeaders(requireContext()))
        inputForAPI.setUrl(UrlHelper.GETORDERTABS)
        return inputForAPI
    }

}
