/*
 * Hosts the main screen as a four-page pager whose paging by swipe is turned off, so pages change
 * only through the bottom navigation bar, the back button and code. Each selected page is stored
 * in AppSettings and sets the status bar color and icon theme. Activity results go out to the held
 * fragments, with the location and coupon results sent only to the page showing. Location results
 * reach the near-me logic through a callback, which logicOfRestaurant must register before any
 * location result comes in.
 */
package com.app.foodappuser.view.activities

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.app.foodappuser.Model.Response.SelectedTab
import com.app.foodappuser.R
import com.app.foodappuser.Utilities.BaseUtils.BottomNavigationViewHelper
import com.app.foodappuser.Utilities.BaseUtils.NonSwipeableViewPager
import com.app.foodappuser.Utilities.BaseUtils.Utils
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.Utilities.LocationClass
import com.app.foodappuser.Utilities.NearMeFragmentLogicInterface
import com.app.foodappuser.Utilities.PrefHandler.AppSettings
import com.app.foodappuser.Utilities.SendLocationDataInterface
import com.app.foodappuser.view.Adapters.HomeViewPagerAdapter
import com.app.foodappuser.view.Fragments.AccountFragment
import com.app.foodappuser.view.Fragments.ExploreFragment
import com.app.foodappuser.view.Fragments.MyCartFragment
import com.app.foodappuser.view.Fragments.NearMeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_main_food.*

class MainActivity : LocationClass(), SendLocationDataInterface {
    var appSettings: AppSettings? = null
    var selectedTab: SelectedTab? = null
    private val TAG = MainActivity::class.java.simpleName
    // The near-me, cart and account instances made here are the ones added to the pager.
    var nearMeFragment: NearMeFragment = NearMeFragment()
    var exploreFragment: ExploreFragment = ExploreFragment()
    var myCartFragment: MyCartFragment = MyCartFragment(true)
    var accountFragment: AccountFragment = AccountFragment()
    // Holds "food" only until onCreate replaces it with the intent's "name" extra.
    var type: String = "food"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColorBlue(this)
        val decorView = window.decorView
        // Lets the layout draw behind the status bar while keeping stable insets, so the per-page
        // status bar colors show through.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_main_food)
        // Must come before initListeners, because the page listener there dereferences appSettings
        // with !!.
        appSettings = AppSettings(this)
        selectedTab = SelectedTab()
        initListeners()
        // Passes this activity, which answers location results through onLocationFetched and
        // onLocationFailed below.
        initLocationInterface(this)
        // If the extra is missing, the null String? turns into the text "null" through toString(),
        // not into null.
        type = (intent.getStringExtra("name") as String?).toString()
        // Called on the class, not on one fragment instance.
        ExploreFragment.setType(type)
    }

    override fun onBackPressed() {
        // Back leaves the activity only from page 0; from any other page it first returns to page
        // 0 and marks the near-you item selected.
        if (viewPager.currentItem == 0){
            super.onBackPressed()
        }else{
            bottomNavigation.selectedItemId = R.id.near_you_item
            viewPager.currentItem = 0
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initListeners() {
        BottomNavigationViewHelper.removeShiftMode(bottomNavigation)
        (viewPager as NonSwipeableViewPager).setPagingEnabled(false)
        val adapter = HomeViewPagerAdapter(supportFragmentManager)
        // Pages are added in the order near-me, explore, cart, account; positions 0 to 3 must match the
        // ones used in the navigation listener, onBackPressed and onActivityResult.
        adapter.addFragment(nearMeFragment, "")
        adapter.addFragment(ExploreFragment(), "")
        adapter.addFragment(myCartFragment, "")
        adapter.addFragment(accountFragment, "")
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                Log.d(TAG, "onPageSelected: $position")
                // Stores the position, 0 to 3, each time a page is selected.
                appSettings!!.selectedTab = position
                // Page 0 gets a blue bar, and pages 1 and 2 a white bar with the theme flag false;
                // page 3 matches no branch, so it keeps the previous page's bar.
                if (position == 0) {
                    Utils.setStatusBarColorBlue(this@MainActivity)
                    // setSystemBarTheme is only called on API 23 (M) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Utils.setSystemBarTheme(this@MainActivity, true)
                    }
                } else if (position == 1) {
                    Utils.setStatusBarColorWhite(this@MainActivity)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Utils.setSystemBarTheme(this@MainActivity, false)
                    }
                } else if (position == 2) {
                    Utils.setStatusBarColorWhite(this@MainActivity)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Utils.setSystemBarTheme(this@MainActivity, false)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Maps each navigation item to its pager position. Returning true shows the item as
        // selected; an unknown id returns false and leaves the selection as it was.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.near_you_item -> {
                    viewPager.currentItem = 0
                }
                R.id.explore_item -> {
                    viewPager.currentItem = 1
                }
                R.id.orders_item -> {
                    viewPager.currentItem = 2
                }
                R.id.account_item -> {
                    viewPager.currentItem = 3
                }
                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs each request code at error level, whatever the result.
        Log.e(TAG, "onActivityResult: $requestCode")
        // Every fragment the activity's manager holds gets each result, except the location (1) and
        // coupon results, which only the visible page gets below.
        val fl = supportFragmentManager.fragments
        for (f in fl) {
            if (requestCode != 1 && requestCode != COUPON_CODE_KEY) f.onActivityResult(requestCode, resultCode, data)
        }

        // Pager fragments are tagged by the FragmentPagerAdapter as "android:switcher:<pagerId>:<position>"
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Only the fragment on the visible page gets it, looked up by the pager's tag built
            // from the pager id and the current position.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.currentItem)
            // A request code of 1 with RESULT_OK is passed on only when page 0 is showing.
            if (viewPager.currentItem == 0 && fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode == COUPON_CODE_KEY && resultCode == Activity.RESULT_OK) {
            // Looks up the visible page by the same tag as the location branch.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + viewPager.currentItem)
            // The coupon result, code 101, is passed on only when page 2 (the cart) is showing.
            if (2 == viewPager.currentItem && fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the app as killed in settings each time this activity is destroyed, including by
        // configuration changes.
        appSettings!!.isAppKilled = ConstantKeys.TRUE_STRING
    }

    // Sets the near-you, explore and orders labels to 12 (TextView's default unit, sp) and pads
    // their icons by 7 pixels on each side; the account item is not touched. It relies on the
    // navigation bar's inner views with ids largeLabel and icon; if a lookup finds nothing,
    // assigning it to these non-null types throws.
    private fun changeTextSize() {
        val nearYouLabel: TextView = bottomNavigation.findViewById<View>(R.id.near_you_item).findViewById(R.id.largeLabel)
        val exploreLabel: TextView = bottomNavigation.findViewById<View>(R.id.explore_item).findViewById(R.id.largeLabel)
        val ordersLabel: TextView = bottomNavigation.findViewById<View>(R.id.orders_item).findViewById(R.id.largeLabel)
        nearYouLabel.textSize = 12f
        exploreLabel.textSize = 12f
        ordersLabel.textSize = 12f
        val nearYouIcon: ImageView = bottomNavigation.findViewById<View>(R.id.near_you_item).findViewById(R.id.icon)
        val exploreIcon: ImageView = bottomNavigation.findViewById<View>(R.id.explore_item).findViewById(R.id.icon)
        val ordersIcon: ImageView = bottomNavigation.findViewById<View>(R.id.orders_item).findViewById(R.id.icon)
        nearYouIcon.setPadding(7, 7, 7, 7)
        exploreIcon.setPadding(7, 7, 7, 7)
        ordersIcon.setPadding(7, 7, 7, 7)
    }

    override fun onLocationFetched(location: Location) {
        // Throws if logicOfRestaurant has not yet registered a callback.
        nearMeFragmentLogicInterface!!.onLocationFetched(location)
    }

    override fun onLocationFailed() {
        nearMeFragmentLogicInterface!!.onLocationFailed()
    }

    // Set only by logicOfRestaurant; both location callbacks above need it non-null.
    private var nearMeFragmentLogicInterface: NearMeFragmentLogicInterface? = null
    // Stores the near-me callback, then either starts the location check when settings say no
    // location is available, or calls the restaurant API at once. For example, with
    // locationAvailable true, callRestaurantApi runs right away and no location check is made.
    fun logicOfRestaurant(nearMeFragmentLogicInterface: NearMeFragmentLogicInterface?) {
        this.nearMeFragmentLogicInterface = nearMeFragmentLogicInterface
        if (!appSettings!!.locationAvailable) {
            checkLocationStatus()
        } else {
            this.nearMeFragmentLogicInterface!!.callRestaurantApi()
        }
    }

    companion object {
        /**
         * Request code used in onActivityResult to keep the coupon result from being sent to every
         * fragment.
         */
        private const val COUPON_CODE_KEY = 101
    }
}
