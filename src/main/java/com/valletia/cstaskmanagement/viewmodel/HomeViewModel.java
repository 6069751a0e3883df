/*
 * Holds a context and an optional DataListener for the home screen, and the DataListener interface
 * declares no methods, so nothing is called on it here.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

public class HomeViewModel implements ViewModel {
    private static final String TAG = "HomeViewModel";

    private Context mContext;
    private DataListener dataListener;
    private ProgressDialog mProgressDialog;
    private ObservableInt rootLayout;

    public HomeViewModel(Context context) {
        this.mContext = context;
        this.rootLayout = new ObservableInt(View.VISIBLE);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void destroy() {
        // Releases the context reference, while the listener stays set.
        mContext = null;
    }

    public interface DataListener {

    }
}
