/*
 * Steps through a fixed table of title and text string pairs, starting at the first. Next moves
 * one page on and redraws. Next on the last page, or skip at any point, stores the passed flag in
 * AppSettings, opens SignInActivity with clear-top and clear-task flags, and finishes this screen.
 */
package com.app.foodappuser.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;
import com.app.foodappuser.Utilities.PrefHandler.AppSettings;

/**
 * The first start's introduction, one page after another; finishing it marks it seen and opens sign-in.
 */
public class WalkThroughActivity extends BaseActivity {
    TextView walkThroughTitle;
    TextView walkThroughText;
    TextView nextButton;
    /**
     * Each row is {title, text}; page indexes a row, so it must stay below pages.length.
     */
    private final int[][] pages = {
            {R.string.food_walk_title_1, R.string.food_walk_text_1},
            {R.string.food_walk_title_2, R.string.food_walk_text_2},
            {R.string.food_walk_title_3, R.string.food_walk_text_3}};
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through);
        walkThroughTitle = findViewById(R.id.walkThroughTitle);
        walkThroughText = findViewById(R.id.walkThroughText);
        nextButton = findViewById(R.id.nextButton);
        showPage();
        findViewById(R.id.skipButton).setOnClickListener(v -> finishWalkThrough());
        nextButton.setOnClickListener(v -> {
            // With three rows page 2 is last, so a tap there finishes instead of incrementing and
            // page never reaches 3.
            if (page == pages.length - 1) {
                finishWalkThrough();
            } else {
                page++;
                showPage();
            }
        });
    }

    private void showPage() {
        walkThroughTitle.setText(pages[page][0]);
        walkThroughText.setText(pages[page][1]);
    }

    private void finishWalkThrough() {
        // Stored as the TRUE_STRING constant, not a boolean, before navigating away.
        new AppSettings(this).setIsWalkThroughPassed(ConstantKeys.TRUE_STRING);
        Intent intent = new Intent(this, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
