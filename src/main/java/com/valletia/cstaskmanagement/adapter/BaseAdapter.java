/*
 * Abstract ArrayAdapter base that keeps its own item list in mAllData and answers getCount and
 * getItem from it, leaving getView to subclasses. The constructor hands the list to ArrayAdapter
 * with resource 0. initData then stores the context and list and, when the context is non-null,
 * creates the layout inflater and an AQuery helper for subclasses to use.
 */
package com.valletia.cstaskmanagement.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.androidquery.AQuery;

import java.util.ArrayList;

public abstract class BaseAdapter extends ArrayAdapter<Object> {
    /**
     * Holds the runtime class name, so a subclass reports its own name through getTAG.
     */
    private final String TAG = this.getClass().getName();
    protected Context mContext = null;
    protected ArrayList<Object> mAllData = null;
    protected LayoutInflater mInflater = null;
    protected Handler mScreenHandler = null;
    protected AQuery aQuery = null;

    @Override
    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public ArrayList<Object> getData() {
        return mAllData;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the caller must refresh
     * the view.
     */
    public void setData(ArrayList<Object> data) {
        if (mAllData != null) {
            mAllData = new ArrayList<Object>();
        }
        mAllData = data;
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void setInflater(LayoutInflater inf) {
        this.mInflater = inf;
    }

    public String getTAG() {
        return TAG;

    }

    /**
     * Null or empty input leaves the list unchanged; the first non-empty batch becomes the list
     * itself and later ones are appended to it. The view is notified in every case.
     */
    public void appendData(ArrayList<Object> data) {
        if (data != null && !data.isEmpty()) {
            if (mAllData == null) {
                mAllData = data;
            } else {
                mAllData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public Handler getScreenHandler() {
        return mScreenHandler;
    }

    public void setScreenHandler(Handler mScreenHandler) {
        this.mScreenHandler = mScreenHandler;
    }

    public void setHanlder(Handler mScreenHandler) {
        this.setScreenHandler(mScreenHandler);
    }


    /**
     * textViewResourceId is not used; ArrayAdapter always receives 0.
     */
    BaseAdapter(Context context, int textViewResourceId,
                ArrayList<Object> data) {
        super(context, 0, data);
        initData(context, data);
    }

    void initData(Context context, ArrayList<Object> data) {
        this.mContext = context;
        this.mAllData = data;
        if (this.mContext != null) {
            this.mInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            aQuery = new AQuery(context);
        }
    }

    @Override
    public int getCount() {
        if (mAllData != null)
            return mAllData.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // With no list this yields null, just as getCount yields 0.
        if (mAllData != null)
            return mAllData.get(position);

        return null;
    }

    public void loadImage(final ImageView imageView, String url) {
    }


}
