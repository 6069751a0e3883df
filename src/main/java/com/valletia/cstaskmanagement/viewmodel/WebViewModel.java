package com.valletia.cstaskmanagement.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.network.ServerConnectListener;

/**
 * Dismisses its progress dialog when a server call ends and forwards the response to DataListener.
 * Behaves the same as WebHTMLModel.
 */
public class WebViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "WebViewModel";

    private Context context;
    private ProgressDialog mProgressDialog;
    private DataListener dataListener;
    private ObservableInt rootLayout;

    public interface DataListener {
        void onSuccessAPI(ServerResponse response);
        void onFailureAPI(ServerResponse responseObject);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public WebViewModel(Context context) {
        this.context = context;
        rootLayout = new ObservableInt(View.VISIBLE);
    }

    /**
     * The dialog cannot be cancelled. It closes only when onSuccess or onFailure dismisses it.
     */
    private void showProgressDialog(String message, int maxValue) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxValue);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void destroy() {
        // After this, showProgressDialog would be given a null Context, and a late reply reaches
        // no listener.
        context = null;
        dataListener = null;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // Both callbacks work with no dialog shown and no listener set.
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if(dataListener != null) {
            dataListener.onSuccessAPI(response);
        }
    }

    @Override
    public void onFailure(ServerResponse responseObject) {
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if(dataListener != null) {
            dataListener.onFailureAPI(responseObject);
        }
    }
}
