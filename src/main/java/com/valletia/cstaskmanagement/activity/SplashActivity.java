/*
 * Shows a splash screen whose background fades in over three seconds, then checks four runtime
 * permissions before moving on. onCreate sets shared crypto and API values in AppConstants, calls
 * Crypto.setInstance() and starts the animation, whose end calls methodRequiresPermission. If
 * every permission is held, onPermissionGranted opens the home or login screen based on a saved
 * login flag. Otherwise EasyPermissions asks for them, and a denial shows a settings dialog.
 * Coming back from that dialog through onActivityResult repeats the check, so routing waits until
 * all four permissions are granted.
 */
package com.valletia.cstaskmanagement.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valletia.cstaskmanagement.AppConfigurations.AppKeys;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.databinding.ActivitySplashBinding;
import com.valletia.cstaskmanagement.utility.AppConstants;
import com.valletia.cstaskmanagement.utility.AppPreference;
import com.valletia.cstaskmanagement.utility.Crypto;
import com.valletia.cstaskmanagement.utility.IntentUtils;
import com.valletia.cstaskmanagement.viewmodel.SplashViewModel;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends TaskManagementActivity implements
        EasyPermissions.PermissionCallbacks {
    private SplashViewModel splashViewModel;
    private ActivitySplashBinding activitySplashLayoutBinding;
    private Context mContext;
    private ProgressDialog mProgressDialog;

    private final int ASK_PERMISSIONS = 10;
    /**
     * All four entries must be granted, because EasyPermissions.hasPermissions returns true only
     * when every listed permission is held.
     */
    private String[] PERMISSIONS_STREAM = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, which initActivity calls a few
        // lines later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState, this);
        mContext = this;
        initActivity();
        // These shared values are assigned before Crypto.setInstance() is called and before this
        // activity launches any later screen.
        AppConstants.iv="IV_PLACEHOLDER00";
        AppConstants.SecretKey="KEY_PLACEHOLDER0";
        Crypto.setInstance();
        AppConstants.BASE_URL_API = "https://app.example/api/";
           onAnimate();
    }

    public void initActivity() {
        activitySplashLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashViewModel = new SplashViewModel(SplashActivity.this);
        activitySplashLayoutBinding.setViewModel(splashViewModel);

    }

    /**
     * Builds a spinner dialog that the user cannot cancel. mProgressDialog keeps a reference to it
     * so a caller can dismiss it later.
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

    public void onAnimate() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.custom_fadein_translation);
        // The explicit duration overrides whatever the animation resource sets, so the splash
        // lasts about three seconds before the permission check.
        fadeInAnimation.setDuration(3000);
        activitySplashLayoutBinding.uiSplashBg.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Permission prompts and navigation both wait until the fade-in has finished.
                methodRequiresPermission();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The saved login flag picks the destination: true opens SlidingHomeActivity and false opens
     * LoginActivity.
     */
    public void onPermissionGranted() {
        if(AppPreference.getSavedData(this, AppKeys.KEY_IS_LOGIN))
        {
            IntentUtils.callIntentWithFlags(SplashActivity.this, SlidingHomeActivity.class, true);

        }
        else
        {
            IntentUtils.callIntentWithFlags(SplashActivity.this, LoginActivity.class, true);

        }



    }

    /**
     * EasyPermissions calls this method again once the request with code ASK_PERMISSIONS is fully
     * granted, so a successful prompt leads straight to onPermissionGranted.
     */
    @AfterPermissionGranted(ASK_PERMISSIONS)
    private void methodRequiresPermission() {
        String[] perms = PERMISSIONS_STREAM;
        if (EasyPermissions.hasPermissions(this, perms)) {
            onPermissionGranted();
        } else {
            EasyPermissions.requestPermissions(this, "Application requires following permissions to work properly",
                    ASK_PERMISSIONS, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String strPermsGranted = "";
        if (perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                strPermsGranted = strPermsGranted + perms.get(i);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String strPermsDenied = "";
        String strPermsName = "";
        if (perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                strPermsName = strPermsName + perms.get(i);
                strPermsDenied = strPermsDenied + perms.get(i) + "\n";
            }
        }
        // The rationale text is followed by each denied permission on its own line, so two denials
        // add two lines. The settings button opens the app's system settings, and the return
        // arrives in onActivityResult.
        new AppSettingsDialog.Builder(this, getString(R.string.rationale_ask_again) + "\n" + strPermsDenied)
                .setTitle(getString(R.string.title_settings_dialog))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel), null /* click listener */)
                .setRequestCode(ASK_PERMISSIONS)
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any request code, so returning from the settings screen checks all
        // permissions again and either routes on or asks again.
        methodRequiresPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the system result to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied and re-run the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
