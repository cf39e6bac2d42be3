/*
 * Builds the welcome pager from the configured sliders, one SignInPageSlidingFragment per slider.
 * Each page receives its slider, its index, the total count and the skip flag.
 * FragmentStatePagerAdapter keeps only the pages near the current one and saves the state of pages
 * it removes.
 */
package com.app.zigjek.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.view.fragment.SignInPageSlidingFragment;

import java.util.List;

/**
 * One welcome page per slider; the last page also carries the login card. The pages rely on
 * setUserVisibleHint, so the adapter keeps that behaviour.
 */
public class SignInPageSlidingAdapter extends FragmentStatePagerAdapter {
    private final List<AppConfiguration.Slider> sliders;
    private final boolean skip;

    public SignInPageSlidingAdapter(FragmentManager fm, List<AppConfiguration.Slider> sliders, boolean skip) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.sliders = sliders;
        this.skip = skip;
    }

    @Override
    public Fragment getItem(int position) {
        // Passing both the position and the size lets a page tell whether it is the last; with 3
        // sliders, position 2 is the final page.
        return SignInPageSlidingFragment.newInstance(sliders.get(position), position, sliders.size(), skip);
    }

    @Override
    public int getCount() {
        // Zero sliders give an empty pager, and getItem is then never called.
        return sliders.size();
    }
}
