/*
 * Stand-in for the sliding tab library's SlidingTabLayout (com.flyco.tablayout, which no registry
 * serves), with the members the food module's search page calls: a scrolling row of titled tabs
 * tied to a ViewPager. Its first child is the row; each tab is a frame holding its title.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // The library throws IllegalStateException when the pager or its adapter is null, or when
        // the titles are empty or differ in count from the pages; this stub accepts empty or
        // mismatched titles and a pager without an adapter.
        this.viewPager = viewPager;
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(v -> select(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        current = viewPager.getCurrentItem();
        showSelected();
    }

    private void select(int position) {
        if (listener != null) {
            if (position == current) listener.onTabReselect(position);
            else listener.onTabSelect(position);
        }
        if (viewPager != null) viewPager.setCurrentItem(position);
    }

    private void showSelected() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = (TextView) ((FrameLayout) tabs.getChildAt(i)).getChildAt(0);
            title.setTypeface(title.getTypeface(), i == current ? Typeface.BOLD : Typeface.NORMAL);
            title.setSelected(i == current);
        }
    }

    /**
     * Empty in this stub; the library moves its indicator and scrolls the tab row as the pager
     * scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        showSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
