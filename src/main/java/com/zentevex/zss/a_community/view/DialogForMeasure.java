/*
 * Shows a list of text entries in a dialog and reports which one was tapped, together with a value
 * of type T supplied by the caller. The constructor copies the array into items. showWithData
 * shows the dialog and then stores the value, and the row click hands it back with the position
 * and the entry text. When there are more than eight entries, the list gets a fixed height of
 * eight rows so the rest scroll.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.a_community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * context menu dialog
 * 用于测量的列表菜单
 *
 */
public class DialogForMeasure<T> extends BaseDialog {
    private List<String> items = new ArrayList<>();

    public DialogForMeasure(Context context, String[] items) {
        super(context);

        for (int i = 0, len = items.length; i < len; i++) {
            this.items.add(items[i]);
        }
    }

    private ListView listView;

    public interface OnMenuItemClick<T> {
        void onItemClick(T t, int position, String menuItem);
    }

    private OnMenuItemClick<T> listener;
    private T data;

    public void setOnMenuItemClickListener(OnMenuItemClick<T> listener) {
        this.listener = listener;
    }

    /**
     * data is set after show() returns. It is read only in the click handler, so it is in place
     * before any tap can happen.
     */
    public void showWithData(T data) {
        super.show();

        this.data = data;
    }

    /** showWithData for the menus whose data is the selected entry's text. */
    @SuppressWarnings("unchecked")
    public void showWithSelected(String selected) {
        // The cast is unchecked, so the string reaches the listener as T whatever T is.
        showWithData((T) selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_for_measure);

        listView = findViewById(R.id.context_menu_list);
        DialogForMeasureAdapter adapter = new DialogForMeasureAdapter();
        listView.setAdapter(adapter);

        // 超过8项时只显示前8项的高度
        if (items.size() > 8) {
            int height = 0;

            // Each of the first eight rows is built and measured with unspecified width and height
            // (spec 0) to get its natural height. With 48 px rows and 2 px dividers, the list
            // becomes 8*48 + 7*2 = 398 px tall.
            for (int i = 0; i < 8; i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(0, 0);
                height += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = height + listView.getDividerHeight() * 7;
            listView.setLayoutParams(params);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed on any row tap, even when no listener is set.
                dismiss();

                if (listener != null) {
                    listener.onItemClick(data, position, items.get(position));
                }
            }
        });

        listView.setSelector(R.color.back);
    }

    class DialogForMeasureAdapter extends BaseAdapter {

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MeasureViewHolder holder;
            // A new row is inflated only when no recycled view is offered. The holder stored in
            // the tag saves repeating findViewById when a row is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dialog_for_measure, parent, false);

                holder = new MeasureViewHolder();
                holder.textView = convertView.findViewById(R.id.item_context_menu_text);

                convertView.setTag(holder);
            } else {
                holder = (MeasureViewHolder) convertView.getTag();
            }

            holder.textView.setText(getItem(position));

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    static class MeasureViewHolder {
        TextView textView;
    }
}
