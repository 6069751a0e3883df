/*
 * Builds and shows non-cancelable AlertDialogs. messageAlert, confirmationAlert and decisionAlert
 * pass a type constant to showAlertDialog. That method substitutes a default message for null and
 * adds a positive button wired to the caller's listener only for CONFIRM_ALERT and DECISION_ALERT.
 * It always adds a negative button that just dismisses. showAppUpdateDialog follows the same steps
 * but wires its own buttons: positive closes the calling activity, and negative opens the app's
 * store listing.
 */
package com.valletia.cstaskmanagement.utility;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.activity.SplashActivity;

public class AlertUtil {

    /**
     * Type codes read by the switch statements below; any other int behaves like MESSAGE_ALERT and
     * shows only the negative button.
     */
    public static final int MESSAGE_ALERT = 1;
    public static final int CONFIRM_ALERT = 2;
    public static final int DECISION_ALERT = 3;

    /**
     * To show message alert.
     *
     * @param context
     * @param title
     * @param message
     */
    public static void messageAlert(Context context, String title, String message) {
        // No listener or positive text is passed and the type is MESSAGE_ALERT, so "OK" becomes
        // the label of the lone negative button, which only dismisses.
        showAlertDialog(MESSAGE_ALERT, context, title, message, null, null, "OK");
    }

    /**
     * To show alert.
     *
     * @param context
     * @param title
     * @param message
     * @param positiveText
     * @param negativeText
     * @param listener
     */
    public static void confirmationAlert(Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        // The argument order differs from decisionAlert, where the listener comes before the
        // button texts, but both end in the same showAlertDialog call.
        showAlertDialog(CONFIRM_ALERT, context, title, message, listener, positiveText,
                negativeText);
    }

    public static void decisionAlert(Context context, String title, String message,
                                     DialogInterface.OnClickListener listener, String positiveText, String negativeText) {

        showAlertDialog(DECISION_ALERT, context, title, message, listener, positiveText,
                negativeText);
    }

    public static void showAlertDialog(int type, Context context, String title, String message, DialogInterface.OnClickListener listener, String positiveText,
                                        String negativeText) {

        if (title == null)
            title = context.getResources().getString(R.string.app_name);

        if (message == null)
            message = "Something went wrong";

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // buttons are the only way out.
        builder.setMessage(message)
                .setCancelable(false);
        // CONFIRM_ALERT and DECISION_ALERT get a positive button that calls the listener. Every
        // other type shows just the negative button.
        switch (type) {
            case CONFIRM_ALERT:
            case DECISION_ALERT:
                builder.setPositiveButton(positiveText, listener);
                break;
        }
        // Added for every type; its handler only dismisses and never calls the caller's listener,
        // so only the positive choice reaches the caller.
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }



    public static void showAppUpdateDialog(int type, final Context context, String title, String message, DialogInterface.OnClickListener listener, String positiveText,
                                        String negativeText) {

        if (title == null)
            title = context.getResources().getString(R.string.app_name);

        if (message == null)
            message = "Something went wrong";

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false);
        switch (type) {
            case CONFIRM_ALERT:
                // Only CONFIRM_ALERT gets this button; after dismissing, the cast assumes the
                // context is a SplashActivity, and any exception from the cast or finish is
                // swallowed so the dialog still closes.
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            ((SplashActivity)context).finish();
                        } catch (Exception ignored) {
                        }
                    }
                });
                break;

        }
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int id) {
                dialog.dismiss();
                final String appPackageName = context.getPackageName();
                try {
                    // Tries the market: scheme first so an installed store app handles the
                    // request; if no activity can handle it, the catch falls back to the Play
                    // Store web page, which a browser can open.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
