/*
 * Shows one help article, taking its title and id from the launching intent's TITLE and ID extras.
 * The id is appended as a query to the help endpoint, and HelpViewModel fetches the article. On
 * success the HTML content is rendered in a WebView. On failure, a no-internet message opens a
 * dialog that retries getData, and any other message is displayed. CommonViewModel is used only to
 * join the URL parts.
 */
package com.app.zigjek.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.zigjek.R;
import com.app.zigjek.helpers.UrlHelper;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.InternetCallback;
import com.app.zigjek.model.apiresponsemodel.HelpDetailModel;
import com.app.zigjek.networkcall.apicall.ApiCall;
import com.app.zigjek.networkcall.apicall.InputForAPI;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;
import com.app.zigjek.viewmodel.CommonViewModel;
import com.app.zigjek.viewmodel.HelpViewModel;

public class HelpDetailsActivity extends BaseActivity {
    CommonViewModel commonViewModel;
    HelpViewModel helpViewModel;
    WebView webView;
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_details);

        helpViewModel = ViewModelProviders.of(this).get(HelpViewModel.class);
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);


        webView = findViewById(R.id.webView);
        titleText = findViewById(R.id.titleText);


        // A missing TITLE extra yields null, and the title is left empty.
        titleText.setText(getIntent().getStringExtra("TITLE"));

        getData();

    }

    private void getData() {
        helpViewModel.getHelpDetail(getInputForAPi()).observe(this, new Observer<HelpDetailModel>() {
            @Override
            public void onChanged(HelpDetailModel helpModel) {

                if (helpModel != null) {

                    // On success the article's content is passed to loadUrl and rendered as HTML.
                    if (!helpModel.getError()) {
                        loadUrl(helpModel.getData().getContent());
                    } else {
                        onFailureResponse(helpModel.getMsg());
                    }

                }
            }
        });
    }

    private InputForAPI getInputForAPi() {

        InputForAPI inputForAPI = new InputForAPI(this);
        // The query is "?id=" plus the ID extra; if the extra is missing, the text null is
        // appended.
        inputForAPI.setUrl(commonViewModel.getCombinedStrings(UrlHelper.GET_HELP, "?id=" + getIntent().getStringExtra("ID")));
        inputForAPI.setHeaders(ApiCall.getHeaders(this));
        return inputForAPI;
    }

    private void loadUrl(String content) {
        // No base URL is given, so relative links and images in the content cannot
        // resolve against a base URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void onFailureResponse(String msg) {
        // Matches the no-internet case by message text alone, ignoring case.
        if (msg.equalsIgnoreCase(getResources().getString(R.string.error_no_internet_connection)))
            showNoInternetDialog();
        else
            displayError(msg);
    }

    private void showNoInternetDialog() {
        noInternetDialog = new NoInternetDialog(this);
        noInternetDialog.show();
        noInternetDialog.setOnConnected(new InternetCallback() {
            @Override
            public void onConnected() {
                // After reconnection the whole article request is sent again and observed anew.
                getData();
            }
        });
    }

    private void displayError(String msg) {
        Utils.displayError(findViewById(android.R.id.content), msg);
    }

    /**
     * No exit transition is set in this class, so closing uses the back handling inherited from
     * the parent activity.
     */
    public void onCloseIconClicked(View view) {
        onBackPressed();
    }
}
