package com.valletia.cstaskmanagement.holder;

import android.content.Context;
import android.view.View;

/**
 * Base holder for rows built outside RecyclerView. The constructor calls initComponents. When no
 * context is given, the row view's context is used, so mContext is never null for a real view.
 */
public class BaseViewHolder {

    protected Context mContext;

    public BaseViewHolder(Context context, View view) {
        mContext = context != null ? context : (view != null ? view.getContext() : null);
        initComponents(view);
    }

    protected void initComponents(View view) {
    }

    public void onClick(View v) {
    }
}
