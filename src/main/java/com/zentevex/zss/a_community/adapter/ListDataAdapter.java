/*
 * Adds nothing to BaseListAdapter; the constructor only passes the context up.
 */
package com.zentevex.zss.a_community.adapter;

import android.content.Context;

/**
 * The list adapter base of BaseListAdapter, under the name many screens extend.
 */
public abstract class ListDataAdapter<T> extends BaseListAdapter<T> {

    public ListDataAdapter(Context context) {
        super(context);
    }
}
