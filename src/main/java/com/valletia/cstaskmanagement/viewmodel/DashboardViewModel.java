/*
 * Loads the tasks of the stored user from the server and passes the response to a DataListener.
 * getMyTasks hides the keyboard, shows a progress dialog and enqueues the request with this object
 * as its listener. onSuccess and onFailure dismiss the dialog and forward the response to the
 * matching listener method.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;
import com.valletia.cstaskmanagement.utility.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "DashboardViewModel";

    private Context mContext;
    private DataListener dataListener;
    private ProgressDialog mProgressDialog;

    public DashboardViewModel(Context context) {
        this.mContext = context;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    //Loader
    private void showProgressDialog(String msg, int maxValue) {
        // A new dialog replaces the field on each call, so the callbacks dismiss only the most
        // recent one.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxValue);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void getMyTasks() {

        // If no User is stored, nothing is shown and no request is sent.
        List<User> users = User.listAll(User.class);
        if (users != null && users.size() > 0) {
            // The context passed to the constructor must be an Activity for this cast to work.
            AppUtil.hideSoftKeyboard((Activity) mContext);
            showProgressDialog("Getting tasks...", 100);

            // Each id is turned into text by concatenating it with an empty string before it goes
            // into the request map.
            Map<String, String> map = new HashMap<>();
            map.put("u_id", "" + users.get(0).getUId());
            map.put("role_id", "" + users.get(0).getRoleId());
            map.put("sub_department_id", "" + users.get(0).getSubDepartmentId());
            map.put("u_department_id", "" + users.get(0).getDepartmentId());

            // The response arrives later, and the dialog stays up until onSuccess or onFailure
            // runs.
            new RestClient().getApiService().myTasks(map).enqueue(new RestCallback<>(this, 10001, mContext));

        }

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
        // Clears only the context. The listener and dialog fields keep their references.
        mContext = null;
    }


    public interface DataListener {
        void onServerSuccess(ServerResponse response);

        void onServerFailure(ServerResponse response);
    }
}
