/*
 * RecyclerView adapter for task rows: each holder is built from an inflated row_tasks view and the
 * adapter's own context, and binding passes the item at that position to the holder's updateView.
 */
package com.valletia.cstaskmanagement.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.holder.ViewHolderTasks;

import java.util.List;

public class MyTaskAdapter extends RecyclerView.Adapter<ViewHolderTasks> {
    private List<Object> arrListData;
    /**
     * Only ever holds the most recently inflated row.
     */
    private View v;
    private Context mContext;

    public MyTaskAdapter(List<Object> arrListData, Context mContext) {
        this.arrListData = arrListData;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public ViewHolderTasks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tasks, parent, false);
        return new ViewHolderTasks(mContext, v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTasks holder, int position) {
        holder.updateView(arrListData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return arrListData == null ? 0 : arrListData.size();
    }

    public void setArrListData(List<Object> arrListData) {
        // Replaces the list without notifying; the caller must notify the adapter before the new
        // rows appear.
        this.arrListData = arrListData;
    }

}
