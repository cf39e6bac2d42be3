/*
 * Runs the welcome slider shown before sign-in. Slides come from the sign-in view model, and a
 * pager adapter turns them into pages together with the "skip" intent extra. A circle indicator
 * follows the pager's position. The skip link jumps to the last page. Selecting the last page
 * hides the skip area and the indicator, and any other page shows them again.
 */
package com.app.zigjek.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.app.zigjek.R;
import com.app.zigjek.databinding.ActivitySignInBinding;
import com.app.zigjek.helpers.customviews.CustomViewPager;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.apiresponsemodel.AppConfiguration;
import com.app.zigjek.view.adapter.SignInPageSlidingAdapter;
import com.app.zigjek.viewmodel.SignInPageViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class SignInActivity extends BaseActivity {
    ActivitySignInBinding signInBinding;
    SignInPageViewModel signInPageViewModel;
    /**
     * Static, so the pager is reached through the class rather than an instance; each new instance
     * reassigns it in onCreate.
     */
    public static CustomViewPager slidingViewPager;
    private SignInPageSlidingAdapter adapter;
    CircleIndicator circleIndicator;
    List<AppConfiguration.Slider> welcomePageModels;
    SharedHelper sharedHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedHelper = new SharedHelper(this);
        signInBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        signInPageViewModel = ViewModelProviders.of(this).get(SignInPageViewModel.class);
        welcomePageModels = signInPageViewModel.getHomepageContent();

        slidingViewPager = signInBinding.viewPager;
        setAdapter();

        signInBinding.skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToLastFragment();
            }
        });

    }

    private void moveToLastFragment() {
        // The last index is the slide count minus one, e.g. 4 slides give page 3. Selecting it
        // fires onPageSelected, which hides the skip area and the indicator.
        int pos = welcomePageModels.size() - 1;
        slidingViewPager.setCurrentItem(pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setAdapter() {
        // The "skip" extra defaults to false when the launching intent lacks it.
        adapter = new SignInPageSlidingAdapter(getSupportFragmentManager(), welcomePageModels, getIntent().getBooleanExtra("skip", false));
        slidingViewPager.setAdapter(adapter);
        // A limit equal to the slide count keeps every page alive, so swiping back does not
        // rebuild earlier pages.
        slidingViewPager.setOffscreenPageLimit(welcomePageModels.size());
        circleIndicator = signInBinding.indicator;
        circleIndicator.setViewPager(slidingViewPager);
        slidingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager does not report the initial page through onPageSelected, so on first
                // display the skip area and the indicator keep the visibility the layout gives
                // them.
                if (position == welcomePageModels.size() - 1) {
                    signInBinding.skipParent.setVisibility(View.GONE);
                    circleIndicator.setVisibility(View.INVISIBLE);
                } else {
                    signInBinding.skipParent.setVisibility(View.VISIBLE);
                    circleIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows msg as a short Snackbar anchored to the given view.
     */
    public static void displayError(View view, String msg) {
        Snackbar
                .make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

}
