/*
 * Shows a closable dialog listing check results, one row per CheckCpData with its text and a pass
 * or fail icon. The list is handed in at construction and read live by the inner adapter whenever
 * rows are drawn, so it must be non-null. Layout lookup and wiring happen in onCreate, which runs
 * when the dialog is first shown; after that the close view dismisses it.
 */
package com.zentevex.zss.f_cp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_cp.entity.CheckCpData;

import java.util.List;

public class CheckCpDialog extends BaseDialog {
    private ImageView closeButton;
    private ListView checkListView;

    /**
     * Held by reference, not copied, and getCount and getView read it on each redraw, so later
     * edits to the caller's list appear after the next notify.
     */
    private List<CheckCpData> checkData;

    public CheckCpDialog(Context context, List<CheckCpData> checkList) {
        super(context);
        checkData = checkList;
    }

    private void initList() {
        BaseAdapter adapter = new CheckCpAdapter();
        checkListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void dismissDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_choosetask_dialog_check_cp);
        closeButton = findViewById(R.id.tv_close);
        checkListView = findViewById(R.id.lv_check);
        // Views must be looked up before initList and initListeners, which dereference
        // checkListView and closeButton.
        initViews();
        initList();
        initListeners();
    }

    private void initViews() {

    }

    class CheckCpAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return checkData.size();
        }

        @Override
        public CheckCpData getItem(int position) {
            return checkData.get(position);
        }

        @Override
        public long getItemId(int id) {
            // Row ids are simply the positions.
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckCpHolder holder;
            CheckCpData data = checkData.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.a_measure_page_info_menu_item, parent, false);
                holder = new CheckCpHolder();
                holder.infoView = convertView.findViewById(R.id.tv_bh);
                holder.iconView = convertView.findViewById(R.id.iv_check);
                // The holder is cached on the row's tag so recycled rows skip the findViewById
                // lookups.
                convertView.setTag(holder);
            } else {
                holder = (CheckCpHolder) convertView.getTag();
            }
            holder.infoView.setText(data.getCheckInfo());
            // Both branches set the icon so a recycled row never keeps the previous row's icon.
            if (data.isSuccess()) {
                holder.iconView.setImageResource(R.mipmap.correct);
            } else {
                holder.iconView.setImageResource(R.mipmap.error);
            }
            return convertView;
        }
    }

    static class CheckCpHolder {
        TextView infoView;
        ImageView iconView;
    }
}
