/*
 * Home screen with a navigation drawer: it shows DashboardFragment in drawer_content, puts the
 * first cached user's name and the app version in the drawer header, and handles sign-out.
 * Sign-out goes through a confirmation dialog, then a logout request tagged 10004 whose reply
 * returns to this class as ServerConnectListener; on status 200 it clears the login flag and
 * cached tables before opening LoginActivity. onCreate must keep its order, since the drawer arrow
 * needs the resources from initComponents and the navigation menu installs that arrow.
 */
package com.valletia.cstaskmanagement.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valletia.cstaskmanagement.AppConfigurations.AppKeys;
import com.valletia.cstaskmanagement.BuildConfig;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.CommentStatus;
import com.valletia.cstaskmanagement.api.response.signupin.Departments;
import com.valletia.cstaskmanagement.api.response.signupin.Requester;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.base.TaskManagementApplication;
import com.valletia.cstaskmanagement.databinding.ActivitySlidingHomeBinding;
import com.valletia.cstaskmanagement.fragment.DashboardFragment;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;
import com.valletia.cstaskmanagement.slidingdrawable.DrawerArrowDrawable;
import com.valletia.cstaskmanagement.utility.AppPreference;
import com.valletia.cstaskmanagement.utility.AppUtil;
import com.valletia.cstaskmanagement.utility.IntentUtils;
import com.valletia.cstaskmanagement.viewmodel.HomeViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlidingHomeActivity extends TaskManagementActivity implements HomeViewModel.DataListener, ServerConnectListener {

    private Context mContext;
    private Resources resources;
    private ActivitySlidingHomeBinding activitySlidingHomeBinding;
    private HomeViewModel homeViewModel;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Created once and reused each time the dashboard item is chosen.
     */
    public DashboardFragment dashboardFragment = null;
    private Fragment fragment = null;
    private ProgressDialog mProgressDialog;
    private View header;
    private TextView mTvUserInfo, mTvVersion;
    private boolean isFromPush = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initDrawerArrow uses resources set in initComponents, and
        // initNavigationMenu installs the arrow it builds, which would otherwise be null.
        initActivity();
        initComponents();
        initDrawerArrow();
        initNavigationMenu();
    }

    public void initComponents() {
        mContext = this;
        resources = TaskManagementApplication.getAppResources();

    }

    public void initActivity() {
        activitySlidingHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_sliding_home);
        homeViewModel = new HomeViewModel(this);
        homeViewModel.setDataListener(this);
        activitySlidingHomeBinding.setModel(homeViewModel);

        // Header view 0 is the drawer header holding the user name and version labels.
        header = activitySlidingHomeBinding.navView.getHeaderView(0);
        mTvUserInfo = (TextView) header.findViewById(R.id.tv_user_name);
        mTvVersion = (TextView) header.findViewById(R.id.tv_version);
        List<User> users = User.listAll(User.class);
        // Both labels are set only when a cached user exists; a name N shows "User: N", while a
        // null or empty name leaves the user label blank.
        if (users != null && users.size() > 0) {
            String userInfo = "";
            if (users.get(0).getName() != null && !users.get(0).getName().equalsIgnoreCase("")) {
                userInfo = "User: " + users.get(0).getName();
            }
            mTvVersion.setText("Version: " + BuildConfig.VERSION_NAME);
            mTvUserInfo.setText(userInfo);
        }

    }

    public void initNavigationMenu() {
        setSupportActionBar(activitySlidingHomeBinding.toolbar);
        // Set home button
        getSupportActionBar().setHomeAsUpIndicator(drawerArrowDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set drawer behaviour
        if (activitySlidingHomeBinding.navView != null) {
            setupDrawerContent(activitySlidingHomeBinding.navView);
            // Marks the dashboard item and shows it as the starting content.
            activitySlidingHomeBinding.navView.setCheckedItem(R.id.nav_dashboard);
            showDashboard();
        }
    }


    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Checks the tapped item first; if sign-out is then cancelled, the dialog checks
                // the dashboard item again.
                menuItem.setChecked(true);

                if (menuItem.getItemId() == R.id.nav_dashboard) {
                    showDashboard();
                }

                if (menuItem.getItemId() == R.id.nav_sign_out) {
                    showDialogLogout("Are you sure you want to sign out?");
                }

                // The drawer closes for every item, including sign-out, while the confirmation
                // dialog stays on screen.
                activitySlidingHomeBinding.drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    public void initDrawerArrow() {
        drawerArrowDrawable = new DrawerArrowDrawable(resources);
        drawerArrowDrawable.setStrokeColor(resources.getColor(R.color.white));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                activitySlidingHomeBinding.drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisible(true);
    }

    public void showDashboard() {
        if (dashboardFragment == null) {
            dashboardFragment = new DashboardFragment();
        }
        fragment = dashboardFragment;
        getSupportActionBar().setTitle("Tasks");

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Every call replaces the content and adds a back stack entry, even when the dashboard
            // is already showing: opening the screen gives 1 entry, choosing Dashboard twice more
            // gives 3. commitAllowingStateLoss lets the commit proceed even after the state has
            // been saved.
            fragmentManager.beginTransaction().replace(R.id.drawer_content, fragment).addToBackStack(null).commitAllowingStateLoss();
        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }

    }

    @Override
    public void onBackPressed() {
        // With 1 entry, index is 0 and back closes the screen. With 3 entries,
        // index is 2 and back pops one entry.
        int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (index > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Builds a non-cancelable spinner dialog and keeps it in mProgressDialog so the server
     * callbacks can dismiss it.
     */
    private void showProgressDialog(String message, int max) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(max);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }


    public void showDialogLogout(String msg) {
        // The dialog can't be dismissed by tapping outside or pressing back, so the user must
        // choose: OK starts logoutUser, Cancel checks the dashboard item again and closes the
        // dialog.
        new MaterialDialog.Builder(this).content(msg).cancelable(false).positiveText(R.string.btn_ok).negativeText(R.string.btn_cancel).negativeColor(getResources().getColor(R.color.app_header_bg)).positiveColor(getResources().getColor(R.color.app_header_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        logoutUser();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        activitySlidingHomeBinding.navView.setCheckedItem(R.id.nav_dashboard);
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    public void logoutUser() {
        List<User> users = User.listAll(User.class);
        // With no cached user nothing happens: no progress dialog and no request.
        if (users != null && users.size() > 0) {
            AppUtil.hideSoftKeyboard((Activity) mContext);
            showProgressDialog("Signing out...", 100);
            Map<String, String> params = new HashMap<>();
            // The server gets the first user's id as a string under u_id.
            params.put("u_id", users.get(0).getUId() + "");
            // RestCallback carries this listener and request code 10004, so the reply comes back
            // to onSuccess or onFailure here.
            new RestClient().getApiService().logout(params).enqueue(new RestCallback<>(this, 10004, mContext));
        }
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // The progress dialog is closed for every reply before the request code is checked, and
        // the null check covers replies arriving without a shown dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (serverResponse.getRequestCode() == 10004) {
            // Other status codes only close the progress dialog; nothing is shown to the user.
            if (serverResponse.getStatusCode() == 200) {
                // Reverses what LoginActivity stored: the login flag becomes false and the same
                // four tables are emptied before returning to the sign-in screen.
                AppPreference.saveData(SlidingHomeActivity.this, false, AppKeys.KEY_IS_LOGIN);
                User.deleteAll(User.class);
                Requester.deleteAll(Requester.class);
                Departments.deleteAll(Departments.class);
                CommentStatus.deleteAll(CommentStatus.class);
                IntentUtils.callIntentWithFlags(this, LoginActivity.class, true);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse serverResponse) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (serverResponse.getRequestCode() == 10004) {
            // Failures for the logout request show the server message in a snackbar.
            Snackbar.make(activitySlidingHomeBinding.mainContent, serverResponse.getMessage(), Snackbar.LENGTH_SHORT).show();

        }
    }


}
