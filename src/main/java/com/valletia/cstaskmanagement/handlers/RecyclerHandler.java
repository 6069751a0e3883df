/*
 * Receives server callbacks as a ServerConnectListener and forwards each to an optional
 * DataListenerRecycler, hiding the progress dialog first if one was created. Setting a listener
 * immediately hands it an empty list so it can start from a blank state.
 */
package com.valletia.cstaskmanagement.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.network.ServerConnectListener;

import java.util.ArrayList;

public class RecyclerHandler implements ServerConnectListener {

    private ProgressDialog mProgressDialog;
    private Context mContext;
    private DataListenerRecycler dataListener;


    /**
     * Callbacks for the owner of this handler; onUpdateList is called once with an empty list at
     * the moment the listener is set.
     */
    public interface DataListenerRecycler {
        void onUpdateList(ArrayList<Object> data);

        void onServerSuccess(ServerResponse response);

        void onServerFailure(ServerResponse response);
    }

    public void onClickAdd(View view) {

    }


    public RecyclerHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerRecycler(DataListenerRecycler listener) {
        dataListener = listener;
        if (dataListener != null) {
            dataListener.onUpdateList(new ArrayList<Object>());
        }
    }

    /**
     * Each call builds a new non-cancelable dialog and replaces the stored reference, so the user
     * cannot dismiss it until a server callback hides it.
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


    @Override
    public void onSuccess(ServerResponse response) {


        // With no listener set, the response is dropped after the dialog is hidden.
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        if (dataListener != null) {
            dataListener.onServerSuccess(response);
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
        if (dataListener != null) {
            dataListener.onServerFailure(response);
        }
    }
}
