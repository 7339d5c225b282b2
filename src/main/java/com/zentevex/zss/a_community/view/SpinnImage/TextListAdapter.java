/*
 * A list adapter that shows each string of a list in its own text row, inflated from a row layout.
 * The list reference is kept as given, so the adapter reads the caller's list at the time each row
 * is drawn. Rows are recycled: the TextView found on first inflation is stored as the row's tag
 * and fetched from there when the row is reused.
 */
package com.zentevex.zss.a_community.view.SpinnImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentevex.zss.R;

import java.util.List;

public class TextListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items;

    public TextListAdapter(Context context, List<String> items) {
        this.items=items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, since the strings carry no ids of their own.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_list_text, null);
            textView = convertView.findViewById(R.id.text_content);
            // Storing the TextView in the tag lets a recycled row skip findViewById.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(items.get(position));
        return convertView;
    }
}
