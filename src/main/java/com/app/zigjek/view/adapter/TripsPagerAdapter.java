/*
 * Supplies one trip-history page per tab in the order the list gives. The tab's type chooses the
 * fragment class, and its method name is handed to that fragment. Page titles come from each tab's
 * display name. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED,
 * while the other pages stay STARTED.
 */
package com.app.zigjek.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.zigjek.model.apiresponsemodel.TabOrderResponse;
import com.app.zigjek.view.fragment.EatooTripFragment;
import com.app.zigjek.view.fragment.ServiceTripFragment;
import com.app.zigjek.view.fragment.TaxiTripFragment;

import java.util.ArrayList;

/**
 * A page per order tab: the trip list of the tab's kind, paged under the tab's method name.
 */
public class TripsPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<TabOrderResponse.TabData> tabs;

    public TripsPagerAdapter(FragmentManager fragmentManager, ArrayList<TabOrderResponse.TabData> tabs) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TabOrderResponse.TabData tab = tabs.get(position);
        // The literal comes first, so a null type simply fails the match. The check ignores case:
        // "Services" or "FOOD" also match, and any other type falls through to the taxi list.
        if ("services".equalsIgnoreCase(tab.getType()))
            return ServiceTripFragment.newInstance(tab.getMethodName());
        if ("food".equalsIgnoreCase(tab.getType()))
            return EatooTripFragment.newInstance(tab.getMethodName());
        return TaxiTripFragment.newInstance(tab.getMethodName());
    }

    @Override
    public int getCount() {
        // The list is read on every call, so it must stay the same while the pager shows it.
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getDisplayName();
    }
}
