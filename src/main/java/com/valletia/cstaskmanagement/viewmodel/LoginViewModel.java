/*
 * Keeps the username and password typed into two fields, checks on login click that both are
 * non-empty, and then posts them with device details to the login API. An empty field is reported
 * through onEmailError or onPasswordError. The server result passes through onSuccess or onFailure
 * after the progress dialog is dismissed. The stored values change only through the TextWatchers
 * or the setters, so the watchers must be attached to the fields for a click to see the typed
 * text.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;
import com.valletia.cstaskmanagement.utility.AppUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "LoginViewModel";

    private Context mContext;
    public ObservableInt rootLayout;
    /**
     * Both values are null until the first text change or setter call. The click handler treats
     * null and an empty string the same way.
     */
    private String editTextUsernameValue, editTextPasswordValue;
    private DataListener dataListener;
    private ProgressDialog mProgressDialog;
    public DataListener getDataListener() {

        return dataListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public String getEditTextPasswordValue() {
        return editTextPasswordValue;
    }

    public String getEditTextUsernameValue() {
        return editTextUsernameValue;
    }


    public void setEditTextUsernameValue(String editTextUsernameValue) {
        this.editTextUsernameValue = editTextUsernameValue;
    }

    public void setEditTextPasswordValue(String editTextPasswordValue) {
        this.editTextPasswordValue = editTextPasswordValue;
    }

    public LoginViewModel(Context context) {
        this.mContext = context;
        this.rootLayout = new ObservableInt(View.VISIBLE);
    }

    public TextWatcher getUsernameEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text on every change, as typed and without trimming.
                editTextUsernameValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public TextWatcher getPasswordEditTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password is kept as typed, with no trimming.
                editTextPasswordValue = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public View.OnClickListener onClickLogin() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is checked before the password, so when both are empty only
                // onEmailError is raised. Comparing with "" using equalsIgnoreCase acts as a plain
                // emptiness test.
                if (getEditTextUsernameValue() != null && !getEditTextUsernameValue().equalsIgnoreCase("")) {
                    if (getEditTextPasswordValue() != null && !getEditTextPasswordValue().equalsIgnoreCase("")) {
                        loginUser();
                    } else {
                        // If no listener is set, an empty field gives no feedback and nothing is
                        // sent.
                        if (dataListener != null)
                            dataListener.onPasswordError("Enter Password");
                    }
                } else {
                    if (dataListener != null)
                        dataListener.onEmailError("Enter Username");

                }
            }
        };
    }


    //Loader
    private void showProgressDialog(String msg, int maxValue) {
        // Each call replaces the field with a new dialog, and only that dialog is dismissed later.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxValue);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void loginUser() {
        // The context must be an Activity for this cast to work.
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showProgressDialog("Signing in...", 100);
        Map<String, String> map = new HashMap<>();
        map.put("email", getEditTextUsernameValue());
        map.put("password", getEditTextPasswordValue());
        map.put("device_type", "android");
        // device_gsm gets the Firebase instance token when it is non-null and non-empty. Otherwise
        // it gets an empty string, so the key is always sent.
        if (FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase(""))
            map.put("device_gsm", FirebaseInstanceId.getInstance().getToken());
        else
            map.put("device_gsm", "");
        // The request is enqueued and the method returns at once. The dialog stays up until a
        // callback dismisses it.
        new RestClient().getApiService().login(map).enqueue(new RestCallback<>(this, 10000, mContext));


    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
            dataListener.onServerSuccess(response);
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
            dataListener.onServerFailure(response);
        }
    }

    @Override
    public void destroy() {
        // Clears only the context. The stored username and password values remain in their fields.
        mContext = null;
    }

    public interface DataListener {
        void onEmailError(String error);

        void onPasswordError(String error);

        void onServerSuccess(ServerResponse response);

        void onServerFailure(ServerResponse response);
    }
}
