/*
 * Base activity that sets up an action bar with home and up display, plus a custom header holding
 * a text item and a right-side image button. Subclasses call an onCreate(Bundle, Activity...)
 * overload instead of onCreate. The three-argument form stores the title first so
 * initGUIComponents can show it in the text item. The right button calls onRightBtnPressed, empty
 * by default, until setNewClickListener replaces that handler.
 */
package com.valletia.cstaskmanagement.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.utility.DebugHelper;

public class TaskManagementFragmentActivity extends AppCompatActivity {

    protected Context mContext;

    protected String TAG = this.getClass().getName();

    private ActionBar bar;

    private String title;

    private TextView mTvBack;
    private ImageView mImgRight;

    /**
     * Call only instead of onCreate()
     */
    protected void onCreate(Bundle savedInstanceState, Activity activity) {
        super.onCreate(savedInstanceState);
        initGUIComponents();
    }

    /**
     * Call only instead of onCreate()
     */
    protected void onCreate(Bundle savedInstanceState, Activity activity,
                            String title) {
        super.onCreate(savedInstanceState);
        // Must be assigned before initGUIComponents, which reads it to fill the header text.
        this.title = title;
        initGUIComponents();
    }

    private void initGUIComponents() {
        mContext = TaskManagementFragmentActivity.this;
        try {
            // Without an action bar this is null and the next line throws; the catch logs it,
            // leaving bar and the header views null.
            bar = getSupportActionBar();
            bar.setDisplayShowHomeEnabled(true);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowCustomEnabled(true);
            bar.setCustomView(R.layout.abs_login);
            mImgRight = (ImageView) bar.getCustomView().findViewById(
                    R.id.btn_ok);
            mTvBack = (TextView) bar.getCustomView().findViewById(
                    R.id.ui_header_txt_title);
            if (title != null) {
                updateLeftItem(title);
            }

            mImgRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    onRightBtnPressed();
                }
            });

        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    protected void endScreen() {
        finish();
    }

    public void onLeftBtnPressed() {
        // Finishes this activity; subclasses can override endScreen to change what leaving does.
        endScreen();
    }

    public void onRightBtnPressed() {
        // Override this to perform any action on right button.

    }

    public ImageView getRightHeaderButton() {
        return mImgRight;
    }

    public void setNewClickListener(View.OnClickListener listener) {
        // Puts one listener on both the text item and the right button, so onRightBtnPressed no
        // longer fires; both header views must already be bound, since they are used without
        // checks.
        mTvBack.setOnClickListener(listener);
        mImgRight.setOnClickListener(listener);
    }

    public void updateLeftItem(String text) {

        if (mTvBack != null) {
            // A null text shows as "null" because of the empty-string concatenation.
            mTvBack.setText("" + text);
            mTvBack.setVisibility(View.VISIBLE);
        }

    }

    public void updateRightBtnImg(int imgId) {
        if (mImgRight != null) {
            mImgRight.setImageResource(imgId);
            mImgRight.setVisibility(View.VISIBLE);
        }
    }

    public void showHideHeader(boolean isShowHeader) {
        if (bar != null) {
            if (isShowHeader) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    /**
     * Use this to show hide left button.
     */
    public void hideLeft(boolean hide) {

        if (mTvBack != null) {
            mTvBack.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public void hideRight(boolean hide) {

        if (mImgRight != null) {
            mImgRight.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

}
