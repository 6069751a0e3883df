/*
 * Spinner adapter for SpinnerInterface items using the spinner_item layout: the closed spinner
 * shows each item's getViewLabel text and the open list shows its getDropDownViewLabel text. Count
 * and items are read from the objects field, which setObjects replaces before refreshing the
 * spinner.
 */
package com.valletia.cstaskmanagement.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.appinterface.SpinnerInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class SpinnerStringArrayAdapter<T extends SpinnerInterface> extends ArrayAdapter<T> {
    private ArrayList<T> objects;
    private Context context;

    public SpinnerStringArrayAdapter(Context context, ArrayList<T> items) {
        super(context, R.layout.spinner_item, items);
        this.objects = items;
        this.context = context;
    }

    public SpinnerStringArrayAdapter(Context context, T[] items) {
        super(context, R.layout.spinner_item, items);
        // Copying the array into a list gives both constructors the same objects field for
        // setObjects and the overrides to use.
        this.objects = new ArrayList<>(Arrays.asList(items));
        this.context = context;
    }

    @Override
    public TextView getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

        // The cast holds only while spinner_item's root is a TextView, as ArrayAdapter also
        // requires for a layout-only resource.
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        T object = getItem(position);
        if (label != null) {
            label.setText(object.getDropDownViewLabel());
        }
        // And finally return your dynamic (or custom) view for each spinner item
        return label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView text = (TextView) super.getView(position, convertView, parent);
        T object = getItem(position);

        if (text != null) {
            text.setText(object.getViewLabel());
        }

        return text;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Nullable
    @Override
    public T getItem(int position) {
        // Indexes objects, not ArrayAdapter's storage, so positions must stay below the size of
        // the most recently set list.
        return objects.get(position);
    }

    public void setObjects(ArrayList<T> objects) {
        this.objects = objects;
        this.notifyDataSetChanged();
    }
}
