/*
 * Shows a web page in a WebView, taking the address and the toolbar title from intent extras.
 * onCreate binds the layout and view model, then getData reads the extras and calls loadUrl. The
 * toolbar is built only after that, so the title is already known. Links stay inside the WebView,
 * a progress bar tracks loading, and the back button walks the page history before closing the
 * screen.
 */
package com.valletia.cstaskmanagement.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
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

public class WebHTMLActivity extends TaskManagementActivity implements WebViewModel.DataListener {

    private WebViewModel webViewModel;
    private ActivityWebviewBinding activityWebViewBinding;
    private Context mContext;
    private String url;
    /**
     * This starts as the toolbar title and is replaced by the TITLE extra, which is null if the
     * extra is missing.
     */
    private String ACTIVITY_TITLE = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        mContext = this;
        initActivity();
        getData();
        // This runs after getData so ACTIVITY_TITLE holds the extra's value rather than the empty
        // default.
        initToolbar(activityWebViewBinding.toolbarHeader, ACTIVITY_TITLE);
    }

    public void initActivity() {
        activityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        webViewModel = new WebViewModel(WebHTMLActivity.this);
        webViewModel.setDataListener(this);
        activityWebViewBinding.setModel(webViewModel);
    }

    public void getData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            url=bundle.getString(AppBundles.URL.getKey());
            ACTIVITY_TITLE = bundle.getString(AppBundles.TITLE.getKey());
            loadUrl();
        }
    }

    public void loadUrl() {
        activityWebViewBinding.wvHome.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is shown on every progress step. At 100 it is hidden and reset to 0, so
                // the next page starts from an empty bar.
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
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of passing it to another app. An initial scale of 0 lets the WebView use
                // its default zoom.
                view.setInitialScale(0);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        // Overview mode fits the page width to the screen, and built-in zoom lets the user resize
        // the page.
        activityWebViewBinding.wvHome.getSettings().setLoadWithOverviewMode(true);
        activityWebViewBinding.wvHome.getSettings().setBuiltInZoomControls(true);
        activityWebViewBinding.wvHome.getSettings().setJavaScriptEnabled(true);
        activityWebViewBinding.wvHome.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The back button steps back through pages visited in the WebView and closes the activity
        // only when there is no history left.
        if (activityWebViewBinding.wvHome.canGoBack())
            activityWebViewBinding.wvHome.goBack();
        else
            finish();
    }

    @Override
    public void onSuccessAPI(ServerResponse response) {

    }

    @Override
    public void onFailureAPI(ServerResponse response) {
        // Only API failures are shown to the user, as a short snackbar.
        Snackbar.make(activityWebViewBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }
}
