/*
 * Shows the stored levelling points in a list and lets the user search them by name, add or edit
 * one through PointEditDialog, import points from a chosen file, and delete points one at a time
 * or in a batch. measurePoints holds the rows currently shown. reloadData refills it from
 * LevelDataStore, and the adapter's onReload hands it to the list. In delete mode, checkedStates
 * holds one flag per row. Whenever the list is refilled, that array is rebuilt to the new list's
 * length, so any selection is lost. Batch deletes run on a background task and report back through
 * resultHandler on the main thread, which reloads the list on success.
 */
package com.zentevex.zss.q_level.ui.d_point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.common.file.importer.MeasurePointImporter;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.model.dialog.PointEditDialog;
import com.zentevex.zss.q_level.entity.MeasurePoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.x;

public class LevelPointActivity extends BaseActivity {

    //region ==================== 1. 成员变量 ====================

    private LevelDataStore pointRepo;
    /**
     * Rows currently displayed, either all points or the result of the last name search; the
     * adapter reads this same list in onReload, so it must be reassigned before onReload is
     * called.
     */
    private List<MeasurePoint> measurePoints;
    private PointListAdapter adapter;
    private PointEditDialog pointDialog;
    /**
     * Labels for each row's drop-down menu, read from a resource array in initData; a selected
     * label equal to the modify string opens the edit dialog, and any other label asks to delete
     * that row.
     */
    private String[] menuItems;
    /**
     * True only while the trimmed search text is non-empty; reloadData then queries by name
     * instead of loading all points.
     */
    private boolean searchActive = false;
    private boolean deleteMode = false;
    /**
     * One selection flag per row of measurePoints, by the same index; allocated only in delete
     * mode and set to null when leaving it or when the reloaded list is empty.
     */
    private boolean[] checkedStates;

    /**
     * Set briefly while a row click updates the select-all box, so that the box's listener does
     * not overwrite every row's flag.
     */
    private boolean ignoreCheckChange = false;
    private DialogList<String> importDialog;

    /**
     * Set in onCreate to the instance being created, so code holding this static reference can
     * call refreshList.
     */
    public static LevelPointActivity current = null;

    /** 布局id */
    @Override
    public int getLayoutId() {
        return R.layout.activity_level_point;
    }

    /** 空布局初始化 */
    @Override
    public void initViews() {}

    //region ==================== 2. UI控件 ====================

    /** 返回图标 */
    @BindView(R.id.point_list_manage_back_iv)
    ImageView pointListManageBackIV;

    /** 水准点列表 */
    @BindView(R.id.level_point_lv)
    ListView levelPointLV;

    /** 搜索栏布局 */
    @BindView(R.id.level_point_search_layout)
    LinearLayout levelPointSearchLayout;

    /** 搜索关闭图标 */
    @BindView(R.id.level_point_search_close)
    ImageView levelPointSearchClose;

    /** 搜索输入框 */
    @BindView(R.id.level_point_search_ED)
    EditText levelPointSearchED;

    /** 搜索确认图标 */
    @BindView(R.id.level_point_search_OK)
    ImageView levelPointSearchOK;

    /** 删除模式操作栏布局 */
    @BindView(R.id.level_point_delete_layout)
    LinearLayout levelPointDeleteLayout;

    /** 全选复选框 */
    @BindView(R.id.level_point_delete_check)
    CheckBox levelPointDeleteCheck;

    /** 删除确认按钮 */
    @BindView(R.id.level_point_delete_submit)
    TextView levelPointDeleteSubmit;

    /** 删除取消按钮 */
    @BindView(R.id.level_point_delete_back)
    TextView levelPointDeleteBack;

    /** 新建按钮 */
    @BindView(R.id.level_point_add_iv)
    TextView levelPointAddIV;

    /** 导入按钮 */
    @BindView(R.id.level_point_input_iv)
    TextView levelPointInputIV;

    //endregion

    //region ==================== 3. 加载提示 ====================

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    //endregion

    //region ==================== 4. 按钮点击事件 ====================

    @OnClick({R.id.point_list_manage_back_iv, R.id.level_point_add_iv, R.id.level_point_delete_back,
            R.id.level_point_delete_submit, R.id.level_point_search_OK,
            R.id.level_point_search_close, R.id.level_point_input_iv})
    public void myOnClickListener(View view) {
        // All seven bound buttons arrive here and are told apart only by view id; ids not listed
        // fall through without effect.
        switch (view.getId()) {
            case R.id.point_list_manage_back_iv:
                goBack();
                break;
            case R.id.level_point_search_close:
                resetSearch();
                break;
            case R.id.level_point_search_OK:
                onSearchTextChanged();
                break;
            case R.id.level_point_delete_back:
                toggleDeleteMode();
                break;
            case R.id.level_point_delete_submit:
                confirmDelete();
                break;
            case R.id.level_point_add_iv:
                // A new point passes 0 and no point, whereas the row menu passes 1 and the row's
                // point for editing.
                pointDialog = new PointEditDialog(this, 0, null);
                pointDialog.showDialog();
                break;
            case R.id.level_point_input_iv:
                showImportMenu();
                break;
            default:
                break;
        }
    }

    //endregion

    //region ==================== 5. 生命周期 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;

        // initData must run before setupAdapter, because the adapter's first onReload reads
        // measurePoints. The listeners come last, so text changes can only reload a list that
        // already has an adapter.
        initData();
        setupAdapter();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen drops any pending batch selection and restores the search bar in
        // place of the delete bar.
        if (deleteMode) {
            deleteMode = false;
            checkedStates = null;
            levelPointSearchLayout.setVisibility(View.VISIBLE);
            levelPointDeleteLayout.setVisibility(View.GONE);
        }
    }

    //endregion

    //region ==================== 6. 删除结果处理 ====================

    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler was built on the main thread, so this runs there even though
            // deletePoints sends from a background task; what 0 means the store reported success,
            // and any other value means failure.
            hideLoading();
            if (msg.what == 0) {
                ToastUtil.showSuccess(getString(R.string_7f10.point_deleted));
                reloadData();
            } else {
                ToastUtil.showError(getString(R.string_7f10.point_delete_failed));
            }
        }
    };

    //endregion

    //region ==================== 7. 导入逻辑 ====================

    /** 显示导入文件来源菜单 */
    private void showImportMenu() {
        // Each label selects the first argument given to FileChooser.openChooser (0, 1 or 2 in
        // menu order); the result comes back through onActivityResult.
        String[] items = {"微信接收文件", "QQ接收文件", "任意文件夹"};
        importDialog = new DialogList<>(this, items, "导入水准测点", "导入水准测点");
        importDialog.showWithSelected("");
        importDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String title, int position, String item) {
                if (item.equals("微信接收文件")) {
                    FileChooser.openChooser(0, 1, LevelPointActivity.this);
                } else if (item.equals("QQ接收文件")) {
                    FileChooser.openChooser(1, 1, LevelPointActivity.this);
                } else if (item.equals("任意文件夹")) {
                    FileChooser.openChooser(2, 1, LevelPointActivity.this);
                }
            }
        });
    }

    /** 通过URI导入水准测点 */
    private void importFromUri(Uri uri) {
        List<MeasurePoint> pointList = MeasurePointImporter.readFromUri(uri, this);
        // A null or empty parse result shows one error toast and stores nothing.
        if (pointList == null || pointList.isEmpty()) {
            ToastUtil.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
            return;
        }
        if (pointRepo.insertPoints(pointList)) {
            ToastUtil.showSuccess("水准点导入成功");
        }
        // The list is refreshed whether or not insertPoints reported success; only the success
        // toast depends on it.
        refreshList();
    }

    /** 通过File导入水准测点 */
    private void importFromFile(File file) {
        // Same flow as importFromUri, but the points are parsed from a File delivered by the
        // FILE_REQUEST result.
        List<MeasurePoint> pointList = MeasurePointImporter.readFromFile(file);
        if (pointList == null || pointList.isEmpty()) {
            ToastUtil.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
            return;
        }
        if (pointRepo.insertPoints(pointList)) {
            ToastUtil.showSuccess("水准点导入成功");
        }
        refreshList();
    }

    //endregion

    //region ==================== 8. 搜索逻辑 ====================

    /** 搜索输入变化 */
    private void onSearchTextChanged() {
        // Whitespace-only input counts as no search, so for example "   " reloads every point.
        searchActive = !TextUtils.isEmpty(levelPointSearchED.getText().toString().trim());
        reloadData();
    }

    /** 重置搜索并刷新列表 */
    private void resetSearch() {
        // Delete mode is cleared before the text is emptied, because the text watcher ignores
        // edits while deleteMode is true and would otherwise skip its reload.
        if (deleteMode) {
            levelPointSearchED.setEnabled(true);
            levelPointSearchOK.setImageResource(R.mipmap.search_delete_mode);
            deleteMode = false;
            checkedStates = null;
        }
        // Clearing the text fires searchWatcher, which already reloads once; the explicit
        // reloadData below reloads again with searchActive forced to false.
        levelPointSearchED.setText("");
        searchActive = false;
        reloadData();
    }

    //endregion

    //region ==================== 9. 删除逻辑 ====================

    /** 切换删除模式 */
    private void toggleDeleteMode() {
        // Leaving delete mode discards the selection and swaps the delete bar back to the search
        // bar.
        if (deleteMode) {
            deleteMode = false;
            checkedStates = null;
            levelPointSearchLayout.setVisibility(View.VISIBLE);
            levelPointDeleteLayout.setVisibility(View.GONE);
        } else {
            // Unchecking the select-all box first fires its listener; checkedStates is still null
            // here, so setAllChecked returns without effect.
            levelPointDeleteCheck.setChecked(false);
            deleteMode = true;
            // A fresh all-false array sized to the rows now shown, so index i always refers to
            // measurePoints.get(i).
            checkedStates = new boolean[measurePoints.size()];
            levelPointSearchLayout.setVisibility(View.GONE);
            levelPointDeleteLayout.setVisibility(View.VISIBLE);
        }
        // Reloading redraws every row so the selection backgrounds and disabled menus match the
        // new mode.
        if (adapter != null) {
            adapter.onReload();
        }
    }

    /** 点击删除按钮 -> 确认删除 */
    private void confirmDelete() {
        // A stale or missing selection array, for example one not rebuilt after the list changed
        // size, makes the button do nothing rather than pair flags with the wrong rows.
        if (!deleteMode || checkedStates == null || checkedStates.length != measurePoints.size()) {
            return;
        }
        final List<MeasurePoint> toDelete = new ArrayList<>();
        // Collects the checked rows in list order; with flags {true, false, true}, rows 0 and 2
        // are deleted.
        for (int i = 0; i < measurePoints.size(); i++) {
            if (checkedStates[i]) {
                toDelete.add(measurePoints.get(i));
            }
        }
        if (toDelete.isEmpty()) {
            ToastUtil.showError(getString(R.string_7f10.no_points_selected));
            return;
        }
        // Nothing is deleted until the user confirms; declining leaves the selection and delete
        // mode as they are.
        NoticeUtil.showNotice(this, getString(R.string_7f10.delete_points_title), getString(R.string_7f10.delete_points_question), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                deletePoints(toDelete);
            }

            @Override
            public void onNo() {}
        });
    }

    /** 后台删除选中的水准点 */
    private void deletePoints(final List<MeasurePoint> points) {
        showLoading();
        // The store call runs on the xUtils task pool, and the result is passed to resultHandler
        // as message 0 or 1, because the UI may only be touched on the main thread.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                if (pointRepo.deletePoints(points)) {
                    resultHandler.sendEmptyMessage(0);
                } else {
                    resultHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /** 设置所有条目的选中状态 */
    private void setAllChecked(boolean checked) {
        // Called by the select-all box; it does nothing outside delete mode or for an empty list,
        // otherwise it sets every flag to the same value and redraws the rows.
        if (checkedStates == null || checkedStates.length == 0) {
            return;
        }
        Arrays.fill(checkedStates, checked);
        if (adapter != null) {
            adapter.onReload();
        }
    }

    //endregion

    //region ==================== 10. 初始化 ====================

    /** 初始化数据 */
    private void initData() {
        // The store is created once and reused across reloads.
        if (pointRepo == null) {
            pointRepo = new LevelDataStore();
        }
        menuItems = getResources().getStringArray(R.array.level_point_menu);
        // Loads every point at start-up; a search only narrows this later through reloadData.
        measurePoints = pointRepo.queryAllPoints();
    }

    /** 设置适配器 */
    private void setupAdapter() {
        // The adapter must exist before reloadData will do anything, since that method returns
        // early while adapter is null.
        adapter = new PointListAdapter(this);
        levelPointLV.setAdapter(adapter);
        adapter.onReload();
    }

    /** 绑定所有交互事件 */
    private void setupListeners() {
        levelPointSearchED.addTextChangedListener(searchWatcher);
        // Checking or unchecking the box selects or clears every row, unless the change came from
        // a row click that was only syncing the box.
        levelPointDeleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
                if (ignoreCheckChange) {
                    return;
                }
                setAllChecked(isChecked);
            }
        });
    }

    /** 搜索输入监听器 */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Typing is ignored while deleting, so the list and its selection array stay stable
            // until delete mode ends.
            if (deleteMode) {
                return;
            }
            onSearchTextChanged();
        }
    };

    //endregion

    //region ==================== 11. 列表操作 ====================

    /** 刷新列表（公共方法） */
    public void refreshList() {
        // Public entry for outside code, such as the edit dialog holding this activity, to
        // re-query with the current search state.
        reloadData();
    }

    /** 列表 item 的 ViewHolder */
    static class ItemViewHolder {
        LinearLayout rowLayout;
        ImageView icon;
        TextView nameView;
        IMspinnerListView spinner;
        TextView timeView;
    }

    /** 刷新列表数据（根据搜索关键字查询或全量查询） */
    private void reloadData() {
        // Does nothing before setupAdapter has run.
        if (adapter == null) {
            return;
        }
        if (searchActive) {
            // The text is read again here rather than cached, so "  A1 " queries by the name "A1".
            String keyword = levelPointSearchED.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                measurePoints = pointRepo.queryAllPoints();
            } else {
                measurePoints = pointRepo.queryPointsByName(keyword);
            }
        } else {
            measurePoints = pointRepo.queryAllPoints();
        }
        // Reloading in delete mode starts a new empty selection sized to the new rows; an empty or
        // null result leaves checkedStates null.
        if (deleteMode && measurePoints != null && !measurePoints.isEmpty()) {
            checkedStates = new boolean[measurePoints.size()];
        } else {
            checkedStates = null;
        }
        adapter.onReload();
    }

    /** 水准点列表适配器 */
    class PointListAdapter extends BaseListAdapter<MeasurePoint> {

        public PointListAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are bound from the adapter's own item list, which onReload set from
            // measurePoints.
            final MeasurePoint point = items.get(position);
            ItemViewHolder holder;

            // A recycled row keeps its ItemViewHolder in the view tag, so child views are looked
            // up only when a row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_level_point, parent, false);
                holder = new ItemViewHolder();
                holder.rowLayout = convertView.findViewById(R.id.level_point_item_ll);
                holder.spinner = convertView.findViewById(R.id.level_point_item_im);
                holder.icon = convertView.findViewById(R.id.level_point_item_icon);
                holder.nameView = convertView.findViewById(R.id.level_point_item_name);
                holder.timeView = convertView.findViewById(R.id.level_point_item_time);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // Odd positions such as 1 and 3 get the alternate colour, and even positions the other
            // one.
            if (position % 2 == 1) {
                convertView.setBackgroundColor(getColor(R.color.row_alt_bg));
            } else {
                convertView.setBackgroundColor(getColor(R.color.error_row_plain));
            }

            holder.nameView.setText(point.getSpName());
            holder.timeView.setText(point.getCreateTime());
            holder.icon.setImageResource(R.mipmap.level_point_icon);
            holder.spinner.setItemsData(menuItems);

            // In delete mode each row's menu is disabled and its inner layout shows whether the
            // row's flag is checked; outside it, every row gets the plain background.
            if (deleteMode) {
                holder.spinner.setEnabled(false);
                if (checkedStates[position]) {
                    holder.rowLayout.setBackground(context.getDrawable(R.drawable.level_point_row_checked_bg));
                } else {
                    holder.rowLayout.setBackgroundColor(context.getColor(R.color.row_plain_bg));
                }
            } else {
                holder.rowLayout.setBackgroundColor(context.getColor(R.color.row_plain_bg));
                holder.spinner.setEnabled(true);
            }

            // The listeners are set again on every bind, so on a recycled view they capture this
            // row's position and point, not those of the row it last showed.
            holder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!deleteMode) {
                        toggleDeleteMode();
                        onReload();
                        // Returning false leaves the long press unconsumed, so Android still
                        // delivers the click on release, and the click handler below then marks
                        // this row as the first selection.
                        return false;
                    }
                    // Once already in delete mode, the long press is consumed, so releasing it
                    // does not toggle the row a second time.
                    return true;
                }
            });

            final ItemViewHolder finalHolder = holder;
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks outside delete mode, or with no selection array, change nothing.
                    if (!deleteMode || checkedStates == null) {
                        return;
                    }
                    // Flips this row's flag and repaints only this row, not the whole list.
                    if (checkedStates[position]) {
                        checkedStates[position] = false;
                        finalHolder.rowLayout.setBackgroundColor(getColor(R.color.row_plain_bg));
                    } else {
                        checkedStates[position] = true;
                        finalHolder.rowLayout.setBackground(getDrawable(R.drawable.level_point_row_checked_bg));
                    }
                    // The select-all box is checked only when every flag is true; with three rows
                    // and the first two already checked, checking the third checks the box.
                    boolean allChecked = true;
                    for (boolean state : checkedStates) {
                        if (!state) {
                            allChecked = false;
                            break;
                        }
                    }
                    // The guard keeps setAllChecked from running on this programmatic change,
                    // which would otherwise reset every row to the box's value.
                    ignoreCheckChange = true;
                    levelPointDeleteCheck.setChecked(allChecked);
                    ignoreCheckChange = false;
                }
            });

            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selectedItem) {
                    // The modify label opens the edit dialog for this row's point; any other menu
                    // label goes to a single-point delete confirmation.
                    if (selectedItem.equals(getString(R.string_7f10.modify))) {
                        pointDialog = new PointEditDialog(LevelPointActivity.this, 1, point);
                        pointDialog.showDialog();
                    } else {
                        NoticeUtil.showNotice(LevelPointActivity.this, getString(R.string_7f10.delete_level_point_title),
                                getString(R.string_7f10.delete_points_question), new NoticeUtil.NoticeCallback() {
                                    @Override
                                    public void onYes() {
                                        // This delete runs directly in the confirmation callback,
                                        // not on the background task used for batches. Result 1
                                        // means deleted and the list is reloaded, 0 means failed,
                                        // and 2 means the point is in use; any other value shows
                                        // no message.
                                        int result = pointRepo.deletePoint(point);
                                        if (result == 1) {
                                            ToastUtil.showSuccess(getString(R.string_7f10.point_prefix) + point.getSpName() + getString(R.string_7f10.point_deleted));
                                            reloadData();
                                        } else if (result == 0) {
                                            ToastUtil.showError(getString(R.string_7f10.point_prefix) + point.getSpName() + getString(R.string_7f10.point_delete_failed));
                                        } else if (result == 2) {
                                            ToastUtil.showError(getString(R.string_7f10.point_prefix) + point.getSpName() + getString(R.string_7f10.point_in_use));
                                        }
                                    }

                                    @Override
                                    public void onNo() {}
                                });
                    }
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            // Hands the activity's current measurePoints to the base adapter, so every reload path
            // must assign that field first.
            setItems(measurePoints);
        }
    }

    //endregion

    //region ==================== 12. 回调处理 ====================

    /** 文件选择回调 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick is ignored without a message.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The file chooser answers under three request codes. A File result and a URI string
        // result are imported here, and a folder pick goes back to FileChooser.
        if (requestCode == FileChooser.FILE_REQUEST) {
            if (data == null) {
                ToastUtil.showError("文件获取失败，请重试");
                return;
            }
            // FILE_REQUEST delivers a serialized File under the "file_path" key.
            File selectedFile = (File) data.getSerializableExtra("file_path");
            if (selectedFile != null) {
                importFromFile(selectedFile);
            } else {
                ToastUtil.showError("文件为空，请重试");
            }
        } else if (requestCode == FileChooser.URI_REQUEST) {
            if (data == null) {
                ToastUtil.showError("文件获取失败，请重试");
                return;
            }
            // URI_REQUEST reuses the "file_path" key but with a string, which is parsed into a Uri
            // before reading.
            String filePath = data.getStringExtra("file_path");
            if (filePath != null && !filePath.isEmpty()) {
                importFromUri(Uri.parse(filePath));
            } else {
                ToastUtil.showError("文件为空，请重试");
            }
        } else if (requestCode == FileChooser.TREE_REQUEST) {
            // A folder pick is passed back to FileChooser with the same second argument 1 that
            // showImportMenu gave openChooser.
            FileChooser.handleResult(data, 1, this);
        }
    }

    //endregion
}
