/*
 * Shows the tutorial layout and nothing more, extending AppCompatActivity directly instead of
 * BaseActivity.
 */
package com.app.foodappuser.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.foodappuser.R;

public class TutorialActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
    }
}
