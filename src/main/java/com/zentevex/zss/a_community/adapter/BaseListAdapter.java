/*
 * Serves an Android list view from one row list. Replacing that list through setItems notifies the
 * view, which then queries getCount and getItem again.
 */
package com.zentevex.zss.a_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters. Subclasses write getView and onReload; onReload fetches the
 * rows and hands them over with setItems (or setData), which shows them. items and dataList are
 * the same list, under the two names subclasses read it by; a null list shows no rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected List<T> dataList;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Subclasses add rows one by one (items.add) before any setItems, so the list starts empty.
        this.items = this.dataList = new ArrayList<>();
    }

    /** Reloads the rows from their source; called by the screen whenever they may have changed. */
    public void onReload() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it show only after
     * another notifyDataSetChanged.
     */
    public void setItems(List<T> items) {
        this.items = items;
        this.dataList = items;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        setItems(data);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Throws on a null list or an out-of-range position. The view asks only below getCount,
        // which is 0 for null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions, not rows, when rows move.
        return position;
    }
}
