/*
 * Shows a titled list of text entries in a dialog, marks the entry equal to the selected string
 * with a check view, and reports a tap to the listener. The constructors take the entries either
 * as an array, which is copied, or as a List, which is kept as the same object, plus a title and
 * an optional subtitle. selected is set through setSelectedItem, showMenu or showWithSelected
 * before showing, and the adapter compares each row with it while drawing. A tap dismisses the
 * dialog and passes the selected string, the position and the tapped entry.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * context menu dialog
 *
 */
public class DialogList<T> extends BaseDialog {
    private List<String> items = new ArrayList<>();
    /**
     * Entry text to mark with the check view; null or empty marks none. It is also passed back as
     * the first listener argument.
     */
    private String selected;
    private RelativeLayout titleContainer;
    private TextView subtitleView;
    private TextView titleView;
    private String title;
    private String subtitle;

    public DialogList(Context context, String[] items, String title) {
        super(context);

        for (int i = 0, len = items.length; i < len; i++) {
            this.items.add(items[i]);
        }
        this.title = title;
    }

    public DialogList(Context context, String[] items, String title, String subtitle) {
        super(context);
        for (int i = 0, len = items.length; i < len; i++) {
            this.items.add(items[i]);
        }
        this.title = title;
        this.subtitle = subtitle;
    }

    public DialogList(Context context, List<String> items, String title) {
        super(context);
        // The caller's list is kept, not copied, so later changes to it appear the next time rows
        // are drawn.
        this.items = items;
        this.title = title;
    }

    public DialogList(Context context, List<String> items, String title, String subtitle) {
        super(context);
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }


    private ListView listView;

    public interface OnMenuItemClick<T> {
        void onItemClick(String data, int position, String menuItem);
    }

    private OnMenuItemClick<T> listener;


    public void setOnMenuItemClickListener(OnMenuItemClick<T> listener) {
        this.listener = listener;
    }

    /**
     * The callers' other name of showMenu: they mark the entry with setSelectedItem and open the
     * list with this call (a list already shown only takes the listener).
     */
    public void setOnMenuItemClick(OnMenuItemClick<T> listener) {
        showMenu(listener);
    }

    /** Marks the entry shown as chosen when the list opens next. */
    public void setSelectedItem(String selected) {
        this.selected = selected;
    }

    /** Opens the list with the entry set by setSelectedItem marked; a pick goes to listener. */
    public void showMenu(OnMenuItemClick<T> listener) {
        setOnMenuItemClickListener(listener);
        // Passes the field to showWithSelected, which stores the same value back. Only the title
        // refresh and the show have an effect here.
        showWithSelected(selected);
    }

    public void showWithSelected(String selected) {
        this.selected = selected;

        // titleView is null until onCreate has run on the first show. onCreate does not run again
        // on later shows, so the title is refreshed here instead.
        if (titleView != null) {
            titleView.setText(title);
        }
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        titleContainer = findViewById(R.id.dialog_title_container);
        subtitleView = findViewById(R.id.context_menu_subtitle);
        titleView = findViewById(R.id.context_menu_title);
        listView = findViewById(R.id.context_menu_list);

        // A null title hides the whole title bar, while an empty title keeps the bar visible with
        // blank text. The subtitle, by contrast, is hidden for both null and empty.
        if (title == null) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }

        titleView.setText(title);
        DialogListAdapter adapter = new DialogListAdapter();
        listView.setAdapter(adapter);

        // 超过8项时只显示前8项的高度
        if (items.size() > 8) {
            int height = 0;

            // The list is capped at eight row heights plus the seven dividers between them. For
            // example, 40 px rows and 1 px dividers give 8*40 + 7 = 327 px.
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
                dismiss();

                if (listener != null) {
                    // The first argument is the selected string from before the tap, not the
                    // tapped entry; the tapped text comes third.
                    listener.onItemClick(selected, position, items.get(position));
                }
            }
        });
    }

    class DialogListAdapter extends BaseAdapter {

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
            String current = items.get(position);

            ListViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dialog_list, parent, false);

                holder = new ListViewHolder();
                holder.textView = convertView.findViewById(R.id.item_context_menu_text);
                holder.checkView = convertView.findViewById(R.id.item_context_menu_checked);

                convertView.setTag(holder);
            } else {
                holder = (ListViewHolder) convertView.getTag();
            }

            holder.textView.setText(current);

            // The check is shown only when selected is non-empty and equals this row's text. Both
            // branches set visibility, so a recycled row never keeps a stale check. If two entries
            // have the same text, both are marked.
            if (TextUtils.isEmpty(selected) || !current.equals(selected)) {
                holder.checkView.setVisibility(View.INVISIBLE);
            } else {
                holder.checkView.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    static class ListViewHolder {
        TextView textView;
        TextView checkView;
    }
}
