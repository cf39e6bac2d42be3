/*
 * Lets the user type a coupon code and returns it with RESULT_OK to the activity that launched
 * this screen. The back button leaves without sending a code.
 */
package com.app.foodappuser.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.app.foodappuser.R
import com.app.foodappuser.Utilities.Constants.ConstantKeys
import com.app.foodappuser.Utilities.LocationClass

import kotlinx.android.synthetic.main.activity_apply_coupon.*

class ApplyCouponActivity : LocationClass() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_coupon)
        setListeners()
    }

    private fun setListeners() {
        back_button.setOnClickListener { onBackPressed() }
        apply_coupon.setOnClickListener {
            val intent = Intent()
            // The code is sent as typed, without trimming or checks, so an empty field still
            // returns RESULT_OK with an empty string under COUPON_NAME.
            intent.putExtra(
                ConstantKeys.COUPON_NAME, coupon_code.text.toString()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
