/*
 * Binds each subclass's annotated view fields right after its layout is set, so they can be used
 * from onCreate onward.
 */
package com.app.foodappuser.view.activities;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the food module's screens: binds a screen's @BindView fields as soon as its layout is set.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
