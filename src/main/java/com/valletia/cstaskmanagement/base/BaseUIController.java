/*
 * Binds the shared loading, no-result, network-error and error-text views from a screen's root
 * view, then toggles their visibility. The constructor calls initHeader once, so every later show
 * or hide call works on those bound views. Any view the layout lacks stays null, and the methods
 * that touch it then do nothing. Showing the progress bar also hides the error text, so a reload
 * clears a stale message.
 */
package com.valletia.cstaskmanagement.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.utility.DebugHelper;

public class BaseUIController {
    /**
     * Runtime class name, so log lines name the concrete subclass.
     */
    protected final String TAG = this.getClass().getName();

    // Content Loader
    protected LinearLayout mProgressBar, mNoResult, mNoInternetConnection;

    protected TextView mTxtErrorMsg;
    protected Context mContext;
    private View rootView;

    /**
     * Constructor to console UI component.
     */
    public BaseUIController(Context mContext, View view) {
        this.rootView = view;
        this.mContext = mContext;

        initHeader();
    }

    /**
     * Binds the shared loading and error views from the root view.
     */
    public void initHeader() {
        try {
            mProgressBar = (LinearLayout) rootView
                    .findViewById(R.id.ui_ll_progress_bar);
            mNoResult = (LinearLayout) rootView
                    .findViewById(R.id.ui_ll_noresults);

            mNoInternetConnection = (LinearLayout) rootView
                    .findViewById(R.id.ui_ll_network_error);

            mTxtErrorMsg = (TextView) rootView.findViewById(R.id.ui_error_msg);
        } catch (NullPointerException e) {
            DebugHelper.printException(TAG, e);
        } catch (ClassCastException e) {
            DebugHelper.printException(TAG, e);

        }
    }

    public void showProgress(boolean show) {
        showProgress(show, LOADING_POSITION.CENTER);
    }

    /**
     * Show progress bar with blocking user UI operation.
     */
    public void showProgress(boolean show, LOADING_POSITION position) {
        // Both positions resolve to mProgressBar; BOTTOM also sets its visibility before the
        // shared branch below.
        LinearLayout lLoading = null;

        if (position == LOADING_POSITION.BOTTOM) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility((show) ? View.VISIBLE : View.GONE);

                lLoading = mProgressBar;
            }
        } else {
            lLoading = mProgressBar;
        }

        if (lLoading != null) {
            if (show) {
                lLoading.setVisibility(View.VISIBLE);
                // The progress layout's background must be an AnimationDrawable: another drawable
                // type throws ClassCastException here, and a missing background throws
                // NullPointerException.
                AnimationDrawable frameAnimation = (AnimationDrawable) lLoading
                        .getBackground();

                // The isRunning checks keep repeated show or hide calls from restarting or
                // re-stopping the frame animation.
                if (!frameAnimation.isRunning()) {
                    frameAnimation.start();
                }

            } else {
                AnimationDrawable frameAnimation = (AnimationDrawable) lLoading
                        .getBackground();
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }

                lLoading.setVisibility(View.GONE);
            }
        }

        if (show) {
            hideErrorMessage();
        }
    }

    /**
     * Show internet connection error.
     */
    public void showInternetConnectionError(boolean show) {
        if (mNoInternetConnection != null) {
            mNoInternetConnection.setVisibility((show) ? View.VISIBLE
                    : View.GONE);
        }
    }

    /**
     * Display error message on screen
     */
    public void showErrorMessage(int resourceID) {
        // -1 means no message, so it hides the error text instead of looking up a string resource.
        if (resourceID != -1) {
            showErrorMessage(mContext.getString(resourceID));
        } else {
            hideErrorMessage();
        }
    }

    /**
     * Display error message on screen
     */
    public void showErrorMessage(String message) {
        if (mTxtErrorMsg != null) {
            mTxtErrorMsg.setText(message);
            mTxtErrorMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide Error message.
     */
    public void hideErrorMessage() {
        if (mTxtErrorMsg != null) {
            mTxtErrorMsg.setVisibility(View.GONE);
        }
    }

    public enum LOADING_POSITION {
        CENTER, BOTTOM;
    }

}
