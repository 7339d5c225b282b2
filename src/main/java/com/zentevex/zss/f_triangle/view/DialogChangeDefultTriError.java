/*
 * A dialog that shows the project names of two TriangleError lists side by side and lets the user
 * highlight one row across both. On confirm, it hands that error and a caller-supplied item to a
 * listener. The lists are built in onCreate: names are copied into string lists that two ListView
 * adapters render. Both adapters read the shared selection fields, so tapping a row in one list
 * redraws both lists and moves the single highlight. The caller registers the listener with
 * setOnMenuItemClick and opens the dialog with showWithItem.
 */
package com.zentevex.zss.f_triangle.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_triangle.entity.TriangleError;

import java.util.ArrayList;
import java.util.List;

public class DialogChangeDefultTriError<T> extends BaseDialog{

    private ListView leftList, rightList;
    private Button cancelButton, confirmButton;
    private List<String> leftNames, rightNames;
    private RightErrorAdapter rightAdapter;
    private LeftErrorAdapter leftAdapter;
    /**
     * selectedSide is -1 for no selection, 0 for the left list and 1 for the right list. Together
     * with selectedPosition it decides which single row the adapters draw as highlighted.
     */
    private int selectedSide = -1;
    private int selectedPosition = -1;
    /**
     * The item is set by showWithItem and returned unchanged to the listener. The dialog never
     * inspects it.
     */
    private T clickedItem;
    /**
     * This stays null until a row is tapped. Pressing confirm without a selection passes null to
     * the listener.
     */
    private TriangleError selectedError;

    private List<TriangleError> leftErrors;
    private List<TriangleError> rightErrors;

    private OnMenuItemClick<T> menuItemClickListener;

    /**
     * The two error lists are kept by reference, and their names are only read in onCreate. Either
     * list may be null, which simply gives an empty column.
     */
    public DialogChangeDefultTriError(Context context, List<TriangleError> leftErrors, List<TriangleError> rightErrors) {
        super(context);
        this.leftErrors = leftErrors;
        this.rightErrors = rightErrors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_default_tri_error);
        leftList = findViewById(R.id.leftList);
        rightList = (ListView) findViewById(R.id.rightList);
        cancelButton = findViewById(R.id.cancelButton_dialog_change_defult_tri_error);
        confirmButton = (Button) findViewById(R.id.confirmButton_dialog_change_defult_tri_error);
        // The order matters. Adapters read leftNames and rightNames for their counts, so the names
        // must exist first, and the listeners call notifyDataSetChanged on the adapters, so the
        // adapters must exist before the listeners are set.
        fillNames();
        setupAdapters();
        setupListeners();
    }

    public interface OnMenuItemClick<T> {
        /**
         * This is invoked after the dialog is dismissed. It receives the item from showWithItem
         * and the highlighted error, or null if no row was chosen.
         */
        void onItemClick(T item, TriangleError triangleError);
    }

    /**
     * One name is added per error, in list order, so row position equals the index in the error
     * list. The item click handlers rely on this when they call get(position).
     */
    private void fillNames() {
        leftNames = new ArrayList<>();
        rightNames = new ArrayList<>();
        if (leftErrors != null && !leftErrors.isEmpty()) {
            for (TriangleError triangleError : leftErrors) {
                leftNames.add(triangleError.getErrorProjectName());
            }
        }
        if (rightErrors != null && !rightErrors.isEmpty()) {
            for (TriangleError triangleError : rightErrors) {
                rightNames.add(triangleError.getErrorProjectName());
            }
        }
    }

    private void setupAdapters() {
        leftAdapter = new LeftErrorAdapter();
        leftList.setAdapter(leftAdapter);
        rightAdapter = new RightErrorAdapter();
        rightList.setAdapter(rightAdapter);
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogChangeDefultTriError.this.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The callback fires even when
                // nothing was selected.
                DialogChangeDefultTriError.this.dismiss();
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(clickedItem, selectedError);
                }
            }
        });
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both adapters are refreshed so the old highlight disappears from the other list.
                // For example, if right row 2 was selected and left row 0 is tapped, selectedSide
                // becomes 0, and the right adapter redraws row 2 plain because its check needs
                // side 1.
                selectedSide = 0;
                selectedPosition = position;
                selectedError = leftErrors.get(position);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedSide = 1;
                selectedPosition = position;
                selectedError = rightErrors.get(position);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * This replaces any earlier listener. Passing null makes confirm only dismiss the dialog.
     */
    public void setOnMenuItemClick(OnMenuItemClick<T> listener) {
        this.menuItemClickListener = listener;
    }


    /**
     * The selection fields are not reset here, so reopening the same dialog keeps the previous
     * highlight and selectedError.
     */
    public void showWithItem(T item) {
        super.show();
        this.clickedItem = item;
    }


    /**
     * Rows come from rightNames. The item id is just the row position.
     */
    class RightErrorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rightNames.size();
        }

        @Override
        public String getItem(int position) {
            return rightNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views carry their holder in the tag, so the child views are looked up
            // only when a new row is inflated.
            RightItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_tri_error, parent, false);
                holder = new RightItemHolder();
                holder.container = convertView.findViewById(R.id.container);
                holder.label = convertView.findViewById(R.id.label);
                convertView.setTag(holder);
            } else {
                holder = (RightItemHolder) convertView.getTag();
            }
            holder.label.setText(getItem(position));
            // 设置选中状态背景颜色
            if (selectedSide == 1 && selectedPosition == position) {
                // For the selected row, error_row_plain is used as the text color and the
                // background takes the selected color.
                holder.container.setBackgroundColor(getContext().getColor(R.color.error_row_selected_bg));
                holder.label.setTextColor(getContext().getColor(R.color.error_row_plain));
            } else {
                // Both branches set colors because a recycled row may still show the highlight
                // from its previous position.
                holder.container.setBackgroundColor(getContext().getColor(R.color.error_row_plain));
                holder.label.setTextColor(getContext().getColor(R.color.highlight_text));
            }
            return convertView;
        }
    }

    /**
     * Caches the container and label of one right-list row view.
     */
    static class RightItemHolder {
        LinearLayout container;
        TextView label;
    }

    /**
     * Mirrors RightErrorAdapter but reads leftNames and highlights only when selectedSide is 0.
     */
    class LeftErrorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return leftNames.size();
        }

        @Override
        public String getItem(int position) {
            return leftNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LeftItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_tri_error, parent, false);
                holder = new LeftItemHolder();
                holder.container = convertView.findViewById(R.id.container);
                holder.label = convertView.findViewById(R.id.label);
                convertView.setTag(holder);
            } else {
                holder = (LeftItemHolder) convertView.getTag();
            }
            holder.label.setText(getItem(position));
            // 设置选中状态背景颜色
            if (selectedSide == 0 && selectedPosition == position) {
                // A position match alone is not enough: the side must also be 0, so the same index
                // in the right list is not highlighted.
                holder.container.setBackgroundColor(getContext().getColor(R.color.error_row_selected_bg));
                holder.label.setTextColor(getContext().getColor(R.color.error_row_plain));
            } else {
                // The plain colors are reapplied to every unselected row so that recycled views
                // lose any stale highlight.
                holder.container.setBackgroundColor(getContext().getColor(R.color.error_row_plain));
                holder.label.setTextColor(getContext().getColor(R.color.highlight_text));
            }
            return convertView;
        }
    }

    /**
     * Caches the container and label of one left-list row view.
     */
    static class LeftItemHolder {
        LinearLayout container;
        TextView label;
    }
}
