/*
 * Fills in the two BaseAdapter methods that position-only rows don't need.
 */
package com.quaberia.libs.ui.adapter;

import android.widget.BaseAdapter;

/**
 * A list adapter whose rows are known by position alone: subclasses give the count and the views.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        // Rows carry no item object, so callers of getItem always get null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an id changes when rows shift.
        return position;
    }
}
