/*
 * Shows a page titled by the HEADING extra and loaded from the URL extra; the back button goes
 * through onBackPressed.
 */
package com.app.foodappuser.view.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.foodappuser.R;
import com.app.foodappuser.Utilities.Constants.ConstantKeys;

/**
 * Shows a page of the service (terms, FAQ) under its heading.
 */
public class WebViewActivity extends BaseActivity {
    TextView heading;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        heading = findViewById(R.id.heading);
        webView = findViewById(R.id.webView);
        heading.setText(getIntent().getStringExtra(ConstantKeys.HEADING));
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());
        // A plain WebViewClient keeps followed links inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(ConstantKeys.URL);
        // Without a URL extra nothing loads and only the heading shows.
        if (url != null) webView.loadUrl(url);
    }
}
