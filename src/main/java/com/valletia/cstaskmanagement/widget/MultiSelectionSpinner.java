package com.valletia.cstaskmanagement.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner for choosing several items. A tap opens a multi-choice list of the items given to
 * setItems; the spinner shows the chosen names joined by ", ", and getSelectedIndicies returns
 * their indexes in item order.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    private String[] mItems = new String[0];
    private boolean[] mSelection = new boolean[0];
    private ArrayAdapter<String> mAdapter;

    public MultiSelectionSpinner(Context context) {
        super(context);
        initAdapter(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        // The adapter holds a single item: the text of the current choice.
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        mAdapter.add("");
        super.setAdapter(mAdapter);
    }

    /**
     * Replaces the items and clears the choice.
     */
    public void setItems(List<String> items) {
        mItems = items != null ? items.toArray(new String[items.size()]) : new String[0];
        mSelection = new boolean[mItems.length];
        updateText();
    }

    /**
     * Makes the item at index the only chosen one. An index outside the items is ignored.
     */
    @Override
    public void setSelection(int index) {
        if (mSelection != null && index >= 0 && index < mSelection.length) {
            for (int i = 0; i < mSelection.length; i++) {
                mSelection[i] = i == index;
            }
            updateText();
        }
        super.setSelection(0);
    }

    public List<Integer> getSelectedIndicies() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < mSelection.length; i++) {
            if (mSelection[i]) {
                selected.add(i);
            }
        }
        return selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (which >= 0 && which < mSelection.length) {
            mSelection[which] = isChecked;
            updateText();
        }
    }

    /**
     * Opens the multi-choice list instead of the spinner's drop-down. Each check or uncheck
     * applies at once; OK closes the list.
     */
    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(mItems, mSelection, this);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
        return true;
    }

    private void updateText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < mItems.length; i++) {
            if (mSelection[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(mItems[i]);
            }
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.add(text.toString());
        }
    }
}
