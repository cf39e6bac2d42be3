/*
 * Places one MyCartFragment, built with false, into cartContainer after the layout is set.
 */
package com.app.foodappuser.view.activities;

import android.os.Bundle;

import com.app.foodappuser.R;
import com.app.foodappuser.view.Fragments.MyCartFragment;

/**
 * The cart opened from a restaurant's menu, outside the home pager.
 */
public class ViewCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_cart);
        // Fresh start only; on recreation the restored fragment is kept instead of being replaced
        // by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.cartContainer, new MyCartFragment(false)).commit();
        }
    }
}
