/*
 * Stand-in for pub.devrel.easypermissions.AppSettingsDialog. The only served EasyPermissions,
 * 3.0.0, is AndroidX-only and has no Builder(Activity, String rationale); this keeps the form the
 * app calls: new Builder(activity, rationale).setTitle(..).setPositiveButton(..)
 * .setNegativeButton(.., listener).setRequestCode(..).build().show().
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A dialog sending the user to this app's system settings to grant denied permissions. Its
 * positive button starts the app-details settings screen for result with the request code, so the
 * activity's onActivityResult runs on return; the negative button calls the given listener, if
 * any, and closes the dialog.
 */
public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity mActivity;
    private final String mRationale;
    private final String mTitle;
    private final String mPositiveButton;
    private final String mNegativeButton;
    private final DialogInterface.OnClickListener mNegativeListener;
    private final int mRequestCode;

    private AppSettingsDialog(Builder builder) {
        mActivity = builder.mActivity;
        mRationale = builder.mRationale;
        mTitle = builder.mTitle;
        mPositiveButton = builder.mPositiveButton;
        mNegativeButton = builder.mNegativeButton;
        mNegativeListener = builder.mNegativeListener;
        mRequestCode = builder.mRequestCode;
    }

    public void show() {
        new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setTitle(mTitle)
                .setMessage(mRationale)
                .setPositiveButton(mPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivityForResult(intent, mRequestCode);
                    }
                })
                .setNegativeButton(mNegativeButton, mNegativeListener)
                .show();
    }

    /**
     * Unset texts default to "Permissions Required", OK and Cancel; the request code defaults to
     * DEFAULT_SETTINGS_REQ_CODE.
     */
    public static class Builder {

        private final Activity mActivity;
        private final String mRationale;
        private String mTitle;
        private String mPositiveButton;
        private String mNegativeButton;
        private DialogInterface.OnClickListener mNegativeListener;
        private int mRequestCode = DEFAULT_SETTINGS_REQ_CODE;

        public Builder(@NonNull Activity activity, @NonNull String rationale) {
            mActivity = activity;
            mRationale = rationale;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            mPositiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, @Nullable DialogInterface.OnClickListener listener) {
            mNegativeButton = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            if (mTitle == null) {
                mTitle = "Permissions Required";
            }
            if (mPositiveButton == null) {
                mPositiveButton = mActivity.getString(android.R.string.ok);
            }
            if (mNegativeButton == null) {
                mNegativeButton = mActivity.getString(android.R.string.cancel);
            }
            return new AppSettingsDialog(this);
        }
    }
}
