/*
 * Shows the stored CP points in three tabs and lets the user add, import, edit and delete them.
 * CpDao fills one list per point type (0, 1, 2), and PointAdapter.onReload shows the list picked
 * by selectedTab. Adding and editing run in other activities. Their results come back through
 * onActivityResult, which re-queries the lists. Importing is a two-step dialog: the first step
 * stores importType, and the file chooser then returns a File, a URI string or a tree result,
 * which is parsed with that stored importType, saved and reloaded.
 */
package com.zentevex.zss.f_cp.ui.point_manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.ui.c_point.PointFileParser;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpPoint;

import java.io.File;
import java.util.List;

public class CpPointManagerActivity extends BaseActivity {

    @BindView(R.id.CpPointManagerBackIV) ImageView CpPointManagerBackIV;
    @BindView(R.id.CpPointManagerInputPointTV) TextView CpPointManagerInputPointTV;
    @BindView(R.id.CpPointManagerAddPointTV) TextView CpPointManagerAddPointTV;
    @BindView(R.id.CpPointManagerTabLayout) TabLayout CpPointManagerTabLayout;
    @BindView(R.id.CpPointManagerLV) ListView CpPointManagerLV;

    /**
     * Created on first use in initData and shared by every query, save and delete in this
     * activity.
     */
    private CpDao pointDataManager;
    private PointAdapter pointAdapter;
    /**
     * One cached query result per point type (0, 1, 2); the three are always re-queried together,
     * and any of them may be null.
     */
    private List<CpPoint> cpIPoints;
    private List<CpPoint> cpIIPoints;
    private List<CpPoint> cpIIIPoints;
    /**
     * Tabs are added in this order, so a tab's position equals the point type whose list it shows.
     */
    private String[] tabTitles = new String[]{"CPI", "CPII", "CPIII"};
    private int selectedTab = 0;
    /**
     * Starts at 2 and is replaced by the chosen row of the import-type dialog; it then picks the
     * source dialog's title and is passed to PointFileParser when the chosen file returns.
     */
    private int importType = 2;

    /**
     * Receives clicks from the three header views that the generated binding wires with debouncing
     * listeners.
     */
    @OnClick({R.id.CpPointManagerBackIV, R.id.CpPointManagerInputPointTV, R.id.CpPointManagerAddPointTV})
    public void myListener(View v) {
        switch (v.getId()) {
            case R.id.CpPointManagerBackIV:
                close();
                break;
            case R.id.CpPointManagerAddPointTV:
                showAddPointTypeDialog();
                break;
            case R.id.CpPointManagerInputPointTV:
                showImportTypeDialog();
                break;
        }
    }

    /**
     * Maps the chosen row to a target screen: rows 0 and 1 open CpAddManualActivity with tag equal
     * to the row, row 2 opens CpAddAutoActivity with tag 2, and row 3 opens CpAddManualActivity
     * with tag 2. Every branch uses request code 111, so an OK result reloads all lists.
     */
    private void showAddPointTypeDialog() {
        String[] items = getResources().getStringArray(R.array.cp_add_point_type);
        DialogList<String> dialog = new DialogList<>(this, items, "建点类型");
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(CpPointManagerActivity.this, CpAddManualActivity.class);
                        intent.putExtra("tag", position);
                        intent.putExtra("addType", 1);
                        startActivityForResult(intent, 111);
                        break;
                    case 1:
                        Intent intent1 = new Intent(CpPointManagerActivity.this, CpAddManualActivity.class);
                        intent1.putExtra("tag", position);
                        intent1.putExtra("addType", 1);
                        startActivityForResult(intent1, 111);
                        break;
                    case 2:
                        Intent intent2 = new Intent(CpPointManagerActivity.this, CpAddAutoActivity.class);
                        intent2.putExtra("tag", position);
                        intent2.putExtra("addType", 1);
                        startActivityForResult(intent2, 111);
                        break;
                    case 3:
                        Intent intent3 = new Intent(CpPointManagerActivity.this, CpAddManualActivity.class);
                        intent3.putExtra("tag", 2);
                        intent3.putExtra("addType", 1);
                        startActivityForResult(intent3, 111);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showImportTypeDialog() {
        String[] items = getResources().getStringArray(R.array.cp_import_point_type);
        DialogList<String> dialog = new DialogList<>(this, items, "导入点类型");
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // Must be stored before the source dialog opens, because the file result arrives
                // later in onActivityResult and the parser reads this field then; e.g. row 0 gives
                // importType 0 and the default title.
                importType = position;
                showImportSourceDialog(value);
            }
        });
    }

    /**
     * On confirmation it re-queries all three types, not just the visible one, then refreshes the
     * adapter; a false return from deletePoint leaves the lists untouched and shows an error.
     */
    private void confirmDeletePoint(CpPoint point) {
        NoticeUtil.showLogoutDialog(this, "是否确认删除该点？", getString(R.string.cancel), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                if (pointDataManager.deletePoint(point)) {
                    cpIPoints = pointDataManager.findPointsByType(0);
                    cpIIPoints = pointDataManager.findPointsByType(1);
                    cpIIIPoints = pointDataManager.findPointsByType(2);
                    if (pointAdapter != null) {
                        pointAdapter.onReload();
                    }
                    ToastUtils.showSuccess("点删除成功");
                } else {
                    ToastUtils.showError("该点关联了测量任务，删除失败");
                }
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * A null or empty parse result gives only an error toast. A non-empty list is saved, with a
     * success toast only when savePoints returns true, and the lists are reloaded either way.
     */
    private void importPointsFromUri(Uri uri) {
        List<CpPoint> points = PointFileParser.parseCpPointsFromUri(uri, this, importType);
        if (points != null && !points.isEmpty()) {
            if (pointDataManager.savePoints(points)) {
                ToastUtils.showSuccess("点导入成功");
            }
            reloadPoints();
        } else {
            ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
        }
    }

    private void importPointsFromFile(File file) {
        // Same flow as the URI import, but parses a File handed back by the chooser.
        List<CpPoint> points = PointFileParser.parseCpPointsFromFile(file, importType);
        if (points != null && !points.isEmpty()) {
            if (pointDataManager.savePoints(points)) {
                ToastUtils.showSuccess("点导入成功");
            }
            reloadPoints();
        } else {
            ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
        }
    }

    private void showImportSourceDialog(String typeName) {
        String defaultTitle = getString(R.string.default_title);
        // Only importType 2 gets the dedicated title; every other type uses the default title.
        String title = importType == 2 ? getString(R.string.jygsd_data_title) : defaultTitle;
        String[] items = {"微信接收文件", "QQ接收文件", "任意文件夹"};
        DialogList<String> dialog = new DialogList<>(this, items, typeName, title);
        dialog.showWithSelected("");
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int position, String value) {
                // Rows are matched by their text, and each maps to chooser mode 0, 1 or 2; the
                // constant 1 passed here is also passed to FileChooser.handleResult for tree
                // results.
                if (value.equals(items[0])) {
                    FileChooser.openChooser(0, 1, CpPointManagerActivity.this);
                } else if (value.equals(items[1])) {
                    FileChooser.openChooser(1, 1, CpPointManagerActivity.this);
                } else if (value.equals(items[2])) {
                    FileChooser.openChooser(2, 1, CpPointManagerActivity.this);
                }
            }
        });
    }

    /**
     * Refreshes the three cached lists, then lets the adapter pick the one for the current tab.
     */
    private void reloadPoints() {
        cpIPoints = pointDataManager.findPointsByType(0);
        cpIIPoints = pointDataManager.findPointsByType(1);
        cpIIIPoints = pointDataManager.findPointsByType(2);
        if (pointAdapter != null) {
            pointAdapter.onReload();
        }
    }

    /**
     * Left empty; setup happens in onCreate through initData, setupTabs and setupTabListener.
     */
    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.cp_point_manager_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result, including a dismissed file chooser, is ignored without a
        // message.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 111: point added, 222: point changed
        if (requestCode == 111 || requestCode == 222) {
            reloadPoints();
            return;
        }
        // 123: the chosen file comes back as a File
        if (requestCode == FileChooser.FILE_REQUEST) {
            if (data == null) {
                ToastUtils.showError("文件获取失败，请重试");
                return;
            }
            // The chooser puts a serialized File under "file_path" for this request code.
            File selectedFile = (File) data.getSerializableExtra("file_path");
            if (selectedFile != null) {
                importPointsFromFile(selectedFile);
            } else {
                ToastUtils.showError("文件为空，请重试");
            }
            return;
        }
        // 234: the chosen file comes back as a URI string
        if (requestCode == FileChooser.URI_REQUEST) {
            if (data == null) {
                ToastUtils.showError("文件获取失败，请重试");
                return;
            }
            // For this request code the same "file_path" key holds a URI string instead, so an
            // empty string is treated like a missing file.
            String filePath = data.getStringExtra("file_path");
            if (filePath != null && !filePath.isEmpty()) {
                importPointsFromUri(Uri.parse(filePath));
            } else {
                ToastUtils.showError("文件为空，请重试");
            }
            return;
        }
        if (requestCode == FileChooser.TREE_REQUEST) {
            // This passes the result to FileChooser even when data is null, and
            // FileChooser handles that case itself.
            FileChooser.handleResult(data, 1, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first, so the adapter is attached and showing tab 0's list before any tabs
        // exist; the listener is attached last, after the three tabs are added.
        initData();
        setupTabs();
        setupTabListener();
    }

    private void setupTabListener() {
        CpPointManagerTabLayout.setOnTabSelectedListener(new TabSelectedListener());
    }

    private void setupTabs() {
        CpPointManagerTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : tabTitles) {
            CpPointManagerTabLayout.addTab(CpPointManagerTabLayout.newTab().setText(title));
        }
    }

    /**
     * The warning appears only when all three queries return null; empty lists do not trigger it.
     */
    private void initData() {
        if (pointDataManager == null) {
            pointDataManager = new CpDao();
        }
        cpIPoints = pointDataManager.findPointsByType(0);
        cpIIPoints = pointDataManager.findPointsByType(1);
        cpIIIPoints = pointDataManager.findPointsByType(2);
        if (cpIPoints == null && cpIIPoints == null && cpIIIPoints == null) {
            ToastUtils.showError("暂无点位可选择，请先新建点");
        }
        setupAdapter();
    }

    /**
     * The adapter is created and attached only once; later calls just push the currently selected
     * list into it.
     */
    private void setupAdapter() {
        if (pointAdapter == null) {
            pointAdapter = new PointAdapter(this);
            CpPointManagerLV.setAdapter(pointAdapter);
        }
        pointAdapter.onReload();
    }

    /**
     * Cached in each row view's tag so recycled rows skip the findViewById lookups.
     */
    static class PointViewHolder {
        IMspinnerListView moreMenuView;
        TextView nameText;
        TextView coordText;
    }

    class PointAdapter extends ListDataAdapter<CpPoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(final int position, View convertView, ViewGroup parent) {
            // items is whatever list onReload last passed to setItems.
            final CpPoint point = this.items.get(position);
            PointViewHolder holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.cp_point_item_layout, parent, false);
                holder = new PointViewHolder();
                holder.moreMenuView = convertView.findViewById(R.id.pointMoreView);
                holder.nameText = convertView.findViewById(R.id.pointNameTV);
                holder.coordText = convertView.findViewById(R.id.pointLocationTV);
                convertView.setTag(holder);
            } else {
                holder = (PointViewHolder) convertView.getTag();
            }
            holder.nameText.setText(point.getPointName());
            StringBuilder coordBuilder;
            // Only types 0 and 1 show coordinates, as three lines "X:…", "Y:…" and "Z:…" with Z
            // taken from getPointH. Other types get empty text, which also clears the coordinates
            // a recycled row kept from a previous point.
            if (point.getPointType() == 0 || point.getPointType() == 1) {
                coordBuilder = new StringBuilder();
                coordBuilder.append("X:").append(point.getPointX()).append("\n");
                coordBuilder.append("Y:").append(point.getPointY()).append("\n");
                coordBuilder.append("Z:").append(point.getPointH());
                holder.coordText.setText(coordBuilder.toString());
            } else {
                holder.coordText.setText("");
            }
            holder.moreMenuView.setVisibility(View.VISIBLE);
            holder.moreMenuView.setItemsData(new String[]{"修改", "删除"});
            // A new listener is set on every bind, so a recycled row acts on the point it now
            // shows rather than the one it showed before.
            holder.moreMenuView.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                private boolean used;

                @Override
                public void onConfirm(String value) {
                    if (value.equals("修改")) {
                        // Request code 222 makes onActivityResult reload the lists when the edit
                        // screen returns OK.
                        Intent intent = new Intent(CpPointManagerActivity.this, CpPointChangeActivity.class);
                        intent.putExtra("traversePoint", point);
                        startActivityForResult(intent, 222);
                    } else if (value.equals("删除")) {
                        // The usage check runs before any confirmation dialog; if the point is
                        // linked, the dialog is never shown.
                        this.used = pointDataManager.isPointUsed(point);
                        if (this.used) {
                            ToastUtils.showError("该点已关联测量任务，不能删除");
                        } else {
                            confirmDeletePoint(point);
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * A selectedTab outside 0–2 leaves the current items unchanged.
         */
        @Override
        public void onReload() {
            if (selectedTab == 0) {
                this.setItems(cpIPoints);
            } else if (selectedTab == 1) {
                this.setItems(cpIIPoints);
            } else if (selectedTab == 2) {
                this.setItems(cpIIIPoints);
            }
        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab position doubles as the point type index that onReload uses to pick a list.
            selectedTab = tab.getPosition();
            if (pointAdapter != null) {
                pointAdapter.onReload();
            }
        }

        /**
         * Unselecting or reselecting a tab needs no work, because the reload happens in
         * onTabSelected.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
