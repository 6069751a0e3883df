/*
 * ListView adapter that renders each comment row from row_comments through a ViewHolderComments
 * cached in the row's tag, so recycled rows skip inflation and view lookup.
 */
package com.valletia.cstaskmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.holder.ViewHolderComments;

import java.util.ArrayList;

public class CommentsAdapter extends BaseAdapter {
    private Context context;

    public CommentsAdapter(Context mContext, ArrayList<Object> mAllData) {
        super(mContext, 0, mAllData);
        this.context = mContext;
        this.mAllData = mAllData;

    }
    @Override
    public void setData(ArrayList<Object> mAllData) {
        super.setData(mAllData);
        // Assigns the same list the base setter already stored; neither call notifies the view.
        this.mAllData = mAllData;
    }
    @Override
    public int getCount() {
        // Unlike the base count this reads the list directly, so the list must be non-null.
        return mAllData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderComments holder;
        if (convertView == null) {
            // Inflated against parent for its layout params but not attached, since the ListView
            // attaches returned rows itself.
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.row_comments, parent, false);
            holder = new ViewHolderComments(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderComments) convertView.getTag();
        }
        // The holder receives the row's position as well as its item.
        holder.updateView(getItem(position), position);

        return convertView;
    }
}
