/*
 * Shifts each ViewPager2 page down and right by 500 pixels per page of distance from centre and
 * fades it, keeping scale at 1.
 */
package com.app.zigjek

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageTransformation:ViewPager2.PageTransformer{
    override fun transformPage(pageView: View, position: Float) {
        val MAX_ROTATION = 500f
        pageView.translationY = MAX_ROTATION * Math.abs(position)
        pageView.translationX = MAX_ROTATION * Math.abs(position)
        pageView.scaleX = 1f
        pageView.scaleY = 1f
        if (position < (-1)) {
            pageView.alpha = 0.1f
        } else if (position <= 1) {
            // Example: position 0.5 gives alpha 0.5; from 0.8 outward alpha stays at the 0.2
            // floor.
            pageView.alpha = Math.max(0.2f, 1 - Math.abs(position))
        } else {
            pageView.alpha = 0.1f
        }
    }
}
