/*
 * Shows a web page inside the app: the URL and toolbar title come from the launching intent's
 * extras, and the layout is bound to a WebViewModel that reports API failures back to this
 * activity. The page loads in a WebView with JavaScript and zoom enabled, and a progress bar
 * tracks it. Back and the toolbar home button both close the screen with RESULT_OK and a fixed
 * extra.
 */
package com.valletia.cstaskmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.databinding.ActivityWebviewBinding;
import com.valletia.cstaskmanagement.utility.AppBundles;
import com.valletia.cstaskmanagement.viewmodel.WebViewModel;

public class WebviewActivity extends TaskManagementActivity implements WebViewModel.DataListener {

    private ActivityWebviewBinding activityWebViewBinding;
    private WebViewModel webViewModel;
    private Context mContext;
    /**
     * Starts empty and is filled from the intent in getData, which must run before initToolbar
     * reads it.
     */
    private String ACTIVITY_TITLE = "";
    private String url;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        mContext = this;

        // The binding must exist before getData, because getData calls loadUrl, which configures
        // the WebView through it.
        initActivity();
        getData();
        initToolbar(activityWebViewBinding.toolbarHeader,ACTIVITY_TITLE);

    }

    public void initActivity() {

        activityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        webViewModel = new WebViewModel(this);
        webViewModel.setDataListener(this);
        activityWebViewBinding.setModel(webViewModel);
    }

    public void getData() {
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // Assumes the intent carries extras; the URL and title are read by their AppBundles
            // keys and are null if a key is absent.
            url = extras.getString(AppBundles.URL.getKey());
            ACTIVITY_TITLE = extras.getString(AppBundles.TITLE.getKey());
            loadUrl();
        }
    }


    @Override
    public void onSuccessAPI(ServerResponse response) {
    }

    @Override
    public void onFailureAPI(ServerResponse response) {
        // Shows the failure message from the view model's response briefly on the root layout.
        Snackbar.make(activityWebViewBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }


    public void loadUrl() {
        activityWebViewBinding.wvHome.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is shown on every update and hidden again only at 100, so a load at 40
                // shows the bar at 40, while one reaching 100 resets it to 0 and hides it.
                activityWebViewBinding.progress.setVisibility(View.VISIBLE);
                activityWebViewBinding.progress.setProgress(progress);
                if (progress == 100) {
                    activityWebViewBinding.progress.setProgress(0);
                    activityWebViewBinding.progress.setVisibility(View.GONE);
                }
            }
        });
        activityWebViewBinding.wvHome.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // An initial scale of 0 lets the WebView use its default scaling; loading the link
                // here and returning true keeps every navigation inside this WebView instead of
                // handing it to another app.
                view.setInitialScale(0);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        activityWebViewBinding.wvHome.getSettings().setLoadWithOverviewMode(true);
        activityWebViewBinding.wvHome.getSettings().setBuiltInZoomControls(true);
        activityWebViewBinding.wvHome.getSettings().setJavaScriptEnabled(true);
        activityWebViewBinding.wvHome.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Even when there is history, goBack is followed by finish in the same call, so the
        // activity closes in both branches with the same result.
        if (activityWebViewBinding.wvHome.canGoBack()) {
            activityWebViewBinding.wvHome.goBack();//previous url
            Intent returnIntent = new Intent();
            returnIntent.putExtra("some_key","String data");
            setResult(RESULT_OK,returnIntent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("some_key","String data");
            setResult(RESULT_OK,returnIntent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button ends the screen the same way as back, and the call still
            // reaches the superclass return below.
            case android.R.id.home:
                Intent returnIntent = new Intent();
                returnIntent.putExtra("some_key","String data");
                setResult(RESULT_OK,returnIntent);
                finish();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
