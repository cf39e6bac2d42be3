/*
 * Stand-in for the view properties that the Kotlin Android extensions plugin generates from layout/activity_main_food.xml
 * (its compiler plugin does not run in this Maven build): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_main_food

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.foodappuser.R

/**
 * Each read repeats findViewById; the plugin caches views per activity.
 */
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.bottomNavigation: BottomNavigationView get() = findViewById(R.id.bottomNavigation)
