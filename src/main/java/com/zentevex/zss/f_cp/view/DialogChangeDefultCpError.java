/*
 * Presents two side-by-side lists of CpTemplateParameter error project names and lets the user
 * pick one entry across both, then returns it with a caller-supplied item on confirm. Construction
 * stores the two parameter lists. onCreate, which runs on first show, builds name lists
 * index-aligned with them, attaches one adapter per list and wires the clicks. A click in either
 * list writes the shared selectedSide, selectedIndex and selectedParameter fields and redraws both
 * adapters, which read those fields so that at most one row is highlighted. showWithItem records
 * the item that the confirm button passes, together with the selected parameter, to the
 * OnMenuItemClick listener.
 */
package com.zentevex.zss.f_cp.view;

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
import com.zentevex.zss.f_cp.entity.CpTemplateParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * T is opaque here: the value given to showWithItem is handed back unchanged to the listener.
 */
public class DialogChangeDefultCpError<T> extends BaseDialog {
    private Button cancelButton;
    private ListView leftListView;
    private LeftListAdapter leftAdapter;
    private Button confirmButton;
    private ListView rightListView;
    private RightListAdapter rightAdapter;
    private OnMenuItemClick<T> itemClickListener;
    private T item;

    // 0 = left list, 1 = right list, -1 = nothing selected
    private int selectedSide = -1;
    /**
     * Position within the list named by selectedSide; it is always read together with the side, so
     * the other adapter never matches a row.
     */
    private int selectedIndex = -1;
    private List<String> leftNames;
    private List<String> rightNames;
    private List<CpTemplateParameter> leftParameters;
    private List<CpTemplateParameter> rightParameters;
    /**
     * Null until a row is clicked, so confirming with no selection passes null to the listener.
     */
    private CpTemplateParameter selectedParameter;

    /**
     * Callback fired after confirm dismisses the dialog; it receives the item from showWithItem
     * and the selected parameter.
     */
    public interface OnMenuItemClick<T> {
        void onItemClick(T item, CpTemplateParameter parameter);
    }

    public DialogChangeDefultCpError(Context context, List<CpTemplateParameter> leftParameters,
                                     List<CpTemplateParameter> rightParameters) {
        super(context);
        this.leftParameters = leftParameters;
        this.rightParameters = rightParameters;
    }

    /**
     * Builds the name lists in the same order as the parameter lists, so a row position indexes
     * both the label and its parameter. A null or empty parameter list yields an empty name list
     * and so an empty column.
     */
    private void initData() {
        leftNames = new ArrayList<>();
        rightNames = new ArrayList<>();
        if (leftParameters != null && !leftParameters.isEmpty()) {
            for (CpTemplateParameter parameter : leftParameters) {
                leftNames.add(parameter.getErrorProjectName());
            }
        }
        if (rightParameters != null && !rightParameters.isEmpty()) {
            for (CpTemplateParameter parameter : rightParameters) {
                rightNames.add(parameter.getErrorProjectName());
            }
        }
    }

    private void initAdapters() {
        leftAdapter = new LeftListAdapter();
        leftListView.setAdapter(leftAdapter);
        rightAdapter = new RightListAdapter();
        rightListView.setAdapter(rightAdapter);
    }

    private void initListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and it is dismissed even when
                // no listener is set.
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, selectedParameter);
                }
            }
        });
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSide = 0;
                selectedIndex = position;
                // position is valid for leftParameters because leftNames was built from it
                // one-to-one.
                selectedParameter = leftParameters.get(position);
                // Both adapters are refreshed so that a row highlighted earlier in either list is
                // repainted. For example, after left row 2 and then right row 0, selectedSide
                // becomes 1 and left row 2 falls back to white.
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSide = 1;
                selectedIndex = position;
                selectedParameter = rightParameters.get(position);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_choosetask_dialog_change_default_cp_error);
        leftListView = findViewById(R.id.lv_left);
        rightListView = findViewById(R.id.lv_right);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        // initData must come before initAdapters because getCount reads leftNames and rightNames.
        initData();
        initAdapters();
        initListeners();
    }

    public void setOnMenuItemClick(OnMenuItemClick<T> listener) {
        itemClickListener = listener;
    }

    /**
     * item is read only when confirm is clicked, so storing it after show still reaches the
     * callback. The previous selection is not reset here.
     */
    public void showWithItem(T item) {
        super.show();
        this.item = item;
    }

    class LeftListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return leftNames.size();
        }

        @Override
        public String getItem(int position) {
            return leftNames.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LeftItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.a_cptemplatefor_menu_item, parent, false);
                holder = new LeftItemHolder();
                holder.container = convertView.findViewById(R.id.ll_container);
                holder.label = convertView.findViewById(R.id.tv_label);
                convertView.setTag(holder);
            } else {
                holder = (LeftItemHolder) convertView.getTag();
            }
            holder.label.setText(getItem(position));
            // Highlighting needs both the side and the index to match, because the same position
            // can exist in both lists.
            if (selectedSide == 0 && selectedIndex == position) {
                holder.container.setBackgroundColor(getContext().getColor(R.color.bg_blue_color));
                holder.label.setTextColor(getContext().getColor(R.color.text_white_color));
            } else {
                // Unselected rows are repainted explicitly so recycled views drop an earlier
                // highlight.
                holder.container.setBackgroundColor(getContext().getColor(R.color.text_white_color));
                holder.label.setTextColor(getContext().getColor(R.color.text_color));
            }
            return convertView;
        }
    }

    class RightListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rightNames.size();
        }

        @Override
        public String getItem(int position) {
            return rightNames.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RightItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.a_cptemplatefor_menu_item, parent, false);
                holder = new RightItemHolder();
                holder.container = convertView.findViewById(R.id.ll_container);
                holder.label = convertView.findViewById(R.id.tv_label);
                convertView.setTag(holder);
            } else {
                holder = (RightItemHolder) convertView.getTag();
            }
            holder.label.setText(getItem(position));
            // Mirrors the left adapter, highlighting a row only when side 1 is selected.
            if (selectedSide == 1 && selectedIndex == position) {
                holder.container.setBackgroundColor(getContext().getColor(R.color.bg_blue_color));
                holder.label.setTextColor(getContext().getColor(R.color.text_white_color));
            } else {
                holder.container.setBackgroundColor(getContext().getColor(R.color.text_white_color));
                holder.label.setTextColor(getContext().getColor(R.color.text_color));
            }
            return convertView;
        }
    }

    static class LeftItemHolder {
        LinearLayout container;
        TextView label;
    }

    static class RightItemHolder {
        LinearLayout container;
        TextView label;
    }
}
