/*
 * Base activity that gives subclasses a toolbar with a custom title view, up-navigation that
 * finishes a supplied activity, and device coordinates from a GPSTracker. Subclasses call
 * onCreate(Bundle, Activity) so that the tracker and the calling activity are set. They must call
 * initToolbar before updateHeaderText has any effect. The activity is also the tracker's
 * MyGPSListener, but its success and failure callbacks do nothing.
 */
package com.valletia.cstaskmanagement.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.gps.GPSTracker;
import com.valletia.cstaskmanagement.listener.MyGPSListener;

public class TaskManagementActivity extends AppCompatActivity implements MyGPSListener {

    protected Context mContext;

    protected String TAG = this.getClass().getName();

    private TextView mTitle;
    private Toolbar mToolbar;

    private Activity mCallingActivity;

    // GPS Tracker class to get the current coordinates of the device
    public GPSTracker mGpsTracker;

    /**
     * Call only instead of onCreate()
     */
    protected void onCreate(Bundle savedInstanceState,
                            Activity mCallingActivity) {
        super.onCreate(savedInstanceState);
        // onOptionsItemSelected finishes this activity when the user presses up, so it must be set
        // before that can happen.
        this.mCallingActivity = mCallingActivity;

        if (mGpsTracker == null) {
            mGpsTracker = new GPSTracker(TaskManagementActivity.this, this);
        }

    }

    public void initToolbar(final Toolbar header_toolbar, String tittle) {
        mContext = TaskManagementActivity.this;

        mToolbar = header_toolbar;

        mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        updateHeaderText(tittle);
    }

    protected void endScreen() {
        finish();
    }

    public void onLeftBtnPressed() {
        endScreen();
    }

    public void updateHeaderText(String title) {

        if (mTitle != null) {
            // Blanking the action bar's own title leaves only the custom toolbar TextView showing
            // the text; mTitle is null until initToolbar runs, so earlier calls are ignored.
            getSupportActionBar().setTitle("");
            mToolbar.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
    }

    public LatLng getCurrentLocation() {

        // Created lazily here too, so a subclass that skipped the two-argument onCreate still gets
        // a tracker.
        if (mGpsTracker == null) {
            mGpsTracker = new GPSTracker(this, this);
        }

        LatLng loc;
        // check if GPS enabled
        if (mGpsTracker != null && mGpsTracker.canGetLocation()) {

            mGpsTracker.getLocation();
            mGpsTracker.updateGPSCoordinates();
            double latitude = mGpsTracker.getLatitude();
            double longitude = mGpsTracker.getLongitude();
            loc = new LatLng(
                    latitude,
                    longitude);
        } else {
            // When the tracker cannot provide a location, the result is LatLng(0, 0), which
            // callers cannot tell apart from a real fix at those coordinates.
            loc = new LatLng(0, 0);
        }
        return loc;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                mCallingActivity.finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
