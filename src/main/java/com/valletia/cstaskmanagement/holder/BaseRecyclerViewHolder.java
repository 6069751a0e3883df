package com.valletia.cstaskmanagement.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base RecyclerView row holder. The constructor finds the row's views through initComponents and
 * then sets up listeners through addListener, so both are done before the adapter binds the row.
 */
public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected Context mContext;

    public BaseRecyclerViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        initComponents(view);
        addListener();
    }

    protected abstract void initComponents(View view);

    protected void addListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
