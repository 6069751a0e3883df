/*
 * Base activity that sets a custom action bar header holding a title text, a title image, and left
 * and right image buttons. Subclasses call one of the onCreate(Bundle, Activity...) overloads
 * instead of onCreate; that builds the header and, in the three-argument form, sets the title.
 * Header button clicks call onLeftBtnPressed and onRightBtnPressed, which do nothing unless
 * overridden. The title text and the title image are shown one at a time.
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
import com.valletia.cstaskmanagement.utility.Utility;

public class TaskManagementFragment extends AppCompatActivity {

    protected Context mContext;
    protected String TAG = this.getClass().getName();

    private ActionBar bar;
    private TextView mTxtTittle;
    private ImageView mImgTitle, mImgRight, mImgLeft;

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
        initGUIComponents();
        updateHeaderText(title);
    }

    private void initGUIComponents() {
        // The title font is loaded with the application context, not with this activity.
        mContext = this.getApplicationContext();

        try {
            // If the theme has no action bar, this is null and the next line throws; the catch
            // logs it and leaves the header fields null, so the update and hide methods below do
            // nothing.
            bar = getSupportActionBar();
            bar.setDisplayShowCustomEnabled(true);

            bar.setCustomView(R.layout.abs_custom_header);
            mTxtTittle = (TextView) bar.getCustomView().findViewById(
                    R.id.ui_header_txt_title);
            mImgRight = (ImageView) bar.getCustomView().findViewById(
                    R.id.ui_header_btn_right);
            mImgLeft = (ImageView) bar.getCustomView().findViewById(
                    R.id.ui_header_btn_left);
            mImgTitle = (ImageView) bar.getCustomView().findViewById(
                    R.id.ui_header_img_title);

            // Routing clicks through overridable methods lets subclasses handle them without
            // touching the views.
            mImgRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    TaskManagementFragment.this.onRightBtnPressed();
                }
            });
            mImgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    TaskManagementFragment.this.onLeftBtnPressed();
                }
            });

            Utility.getInstance().setHVFont(mContext, mTxtTittle);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    public void onLeftBtnPressed() {
        // Override this to implement.
    }

    public void onRightBtnPressed() {
        // Override this to implement.
    }

    public void updateLeftBtnImg(int imgId) {
        if (mImgLeft != null) {
            mImgLeft.setImageResource(imgId);
            mImgLeft.setVisibility(View.VISIBLE);
        }
    }

    public void updateRightBtnImg(int imgId) {
        if (mImgRight != null) {
            mImgRight.setImageResource(imgId);
            mImgRight.setVisibility(View.VISIBLE);
        }
    }

    public void updateHeaderText(String text) {

        if (mTxtTittle != null) {
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than throwing.
            mTxtTittle.setText("" + text);
            mTxtTittle.setVisibility(View.VISIBLE);
        }

        // Text and image titles exclude each other: showing text hides the image, and
        // updateHeaderImage does the reverse.
        if (mImgTitle != null) {
            mImgTitle.setVisibility(View.GONE);
        }
    }

    public void updateHeaderImage(int img) {

        if (mTxtTittle != null) {
            mTxtTittle.setVisibility(View.GONE);
        }

        if (mImgTitle != null) {
            mImgTitle.setImageResource(img);
            mImgTitle.setVisibility(View.VISIBLE);
        }
    }

    public void updateHeaderAsDefultImage() {
        updateHeaderImage(R.drawable.ic_launcher);
    }

    public void showHideHeader(boolean isShowHeader) {
        // bar is null when header setup failed, so show and hide requests are dropped.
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

        if (mImgLeft != null) {
            // false shows the button even if no image was ever set for it.
            mImgLeft.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public void hideRight(boolean hide) {

        if (mImgRight != null) {
            mImgRight.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

}
