/*
 * The constructor copies the given flags into the dialog's own list. The adapter draws each row
 * from items and that list, and a row tap flips the list in place. Confirm dismisses the dialog
 * and then passes the data given to showWithItem, with a copy of the flags, to the listener.
 * Cancel only dismisses.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple-choice list of points (the station setup's pick of the known points to measure): a tap
 * ticks or unticks a row, confirm hands back one flag per row. The flags given in are shown
 * ticked, so an earlier choice can be changed.
 */
public class DialogAddSurveyPoint<T> extends BaseDialog {

    /**
     * data is handed back untouched, along with one flag per item in item order.
     */
    public interface OnMenuItemClick<T> {
        void onItemClick(T data, List<Boolean> checked);
    }

    /**
     * items is held by reference, not copied. The list must not change size while the dialog is
     * open, or the rows no longer line up with the flags.
     */
    private final List<String> items;
    private final List<Boolean> checked = new ArrayList<>();
    private final String title;
    private OnMenuItemClick<T> listener;
    private T data;

    public DialogAddSurveyPoint(Context context, List<String> items, List<Boolean> checked, String title) {
        super(context);
        this.items = items;
        this.title = title;
        for (int i = 0; i < items.size(); i++) {
            // The given flags are used only when their count equals items.size(); otherwise every
            // row starts unticked, so 3 items with 2 flags gives three false. Elements of a
            // matching list must not be null, because each one is unboxed.
            this.checked.add(checked != null && checked.size() == items.size() && checked.get(i));
        }
    }

    public void setMenuItemClickListener(OnMenuItemClick<T> listener) {
        this.listener = listener;
    }

    /**
     * data is set before show, so confirm sees the data of the latest call. A plain show leaves
     * data null, or as the previous call set it.
     */
    public void showWithItem(T data) {
        this.data = data;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_point_list);
        initWindow();
        ((TextView) findViewById(R.id.dialog_single_title)).setText(title);
        ListView listView = findViewById(R.id.dialog_single_list);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public String getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows reuse convertView, so both the text and the tick image are set on
                // every call.
                View view = convertView != null ? convertView
                        : inflater.inflate(R.layout.item_dialog_single_point, parent, false);
                ((TextView) view.findViewById(R.id.item_dialog_single_point_text)).setText(getItem(position));
                ((ImageView) view.findViewById(R.id.item_dialog_single_point_image)).setImageResource(
                        checked.get(position) ? R.mipmap.button_select : R.mipmap.button_no_select);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The flag flips in place, and notifyDataSetChanged redraws the visible rows from it.
            checked.set(position, !checked.get(position));
            adapter.notifyDataSetChanged();
        });
        // Cancel skips the listener entirely.
        findViewById(R.id.dialog_single_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_single_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The flags are copied, so the list the listener receives is separate from the
                // dialog's own list.
                listener.onItemClick(data, new ArrayList<>(checked));
            }
        });
    }
}
