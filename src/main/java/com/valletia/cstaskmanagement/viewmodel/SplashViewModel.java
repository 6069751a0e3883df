/*
 * Keeps a context and an optional DataListener for the splash screen, while the listener interface
 * declares no methods and destroy drops the context reference.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

public class SplashViewModel implements ViewModel {
    private static final String TAG = "SplashViewModel";

    private Context mContext;
    private DataListener dataListener;
    private ObservableInt rootLayout;

    public SplashViewModel(Context context) {
        this.mContext = context;
        this.rootLayout = new ObservableInt(View.VISIBLE);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void destroy() {
        mContext = null;
    }

    public interface DataListener {

    }
}
