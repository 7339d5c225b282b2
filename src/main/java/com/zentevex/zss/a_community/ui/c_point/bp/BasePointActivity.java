/*
 * Lists the base points not yet uploaded, read from an UploadPointStore, and supports keyword
 * search, multi-select delete, a per-row detail/delete spinner and import from a file picked
 * through FileChooser. The shared `points` list is replaced by loadPoints. While delete mode is
 * on, loadPoints also rebuilds `checkedItems` so it stays index-aligned with that list.
 * PointAdapter.onReload then hands `points` to the list view and shows the empty-state image when
 * there is nothing to list. Entering delete mode swaps the search bar for the delete bar, and
 * onResume always leaves that mode and reloads. Batch deletes run on an xUtils background task and
 * report back through the Handler on the main thread.
 */
package com.zentevex.zss.a_community.ui.c_point.bp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.Constants;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.PermissionUtil;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.core.data.AppDataUtil;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.ui.c_point.PointFileParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.x;

public class BasePointActivity extends BaseActivity {
    @BindView(R.id.basePoint_manager_backIV)
    ImageView bpManagerBackIV;
    @BindView(R.id.basePoint_manager_LV)
    ListView bpManagerLV;
    @BindView(R.id.basePoint_manager_image_back)
    ImageView bpManagerImageBack;
    @BindView(R.id.basePoint_manager_search_layout)
    LinearLayout bpManagerSearchLayout;
    @BindView(R.id.basePoint_manager_search_close)
    ImageView bpManagerSearchClose;
    @BindView(R.id.basePoint_manager_search_ED)
    EditText bpManagerSearchED;
    @BindView(R.id.basePoint_manager_search_ok)
    ImageView bpManagerSearchOK;
    @BindView(R.id.basePoint_manager_delete_layout)
    LinearLayout bpManagerDeleteLayout;
    @BindView(R.id.basePoint_manager_delete_check)
    CheckBox bpManagerDeleteCheck;
    @BindView(R.id.basePoint_manager_delete_submit)
    TextView bpManagerDeleteSubmit;
    @BindView(R.id.basePoint_manager_delete_back)
    TextView bpManagerDeleteBack;
    @BindView(R.id.basePoint_manager_addIV)
    TextView bpManagerAddIV;
    @BindView(R.id.basePoint_manager_inputIV)
    TextView bpManagerInputIV;

    /**
     * Created once in initData and used by loadPoints and the batch delete; the single-row delete
     * and the import paths each create their own store instance.
     */
    private UploadPointStore dao;

    /**
     * Caches a row's child views on the recycled convertView so rebinding skips repeated
     * findViewById lookups.
     */
    static class ViewHolder {
        LinearLayout itemLayout;
        IMspinnerListView spinner;
        TextView nameText, timeText, xText, yText, heightText;
    }

    private PointAdapter adapter;
    private List<BasePoint> points;
    /**
     * Read once from a string-array resource; every row's spinner is given this same array.
     */
    private String[] spinnerItems;
    private DialogList<String> listDialog;
    /**
     * True when the search box held non-blank text at the last search; loadPoints then queries by
     * keyword instead of listing all unuploaded points.
     */
    private boolean searching = false;
    private boolean deleteMode = false;
    /**
     * One flag per entry of `points`, matched by index; null outside delete mode and also when the
     * list is null or empty in delete mode.
     */
    private boolean[] checkedItems;
    /**
     * Set only while the select-all box is changed from code, so its listener does not overwrite
     * every row flag.
     */
    private boolean suppressCheckCallback = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what == 0) {
                ToastUtil.showSuccess(getString(R.string.point_delete_success_info));
                // Re-querying drops the deleted rows and, in delete mode, resizes the flags to the
                // shorter list.
                loadPoints();
            } else {
                ToastUtil.showError(getString(R.string.point_delete_fail_info));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.a_community_activity_base_point_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData must set `dao` and `points` before initAdapter's first onReload
        // hands the list to the adapter.
        initData();
        initAdapter();
        bindListeners();
    }

    private void initData() {
        if (dao == null) {
            dao = new UploadPointStore();
        }
        spinnerItems = getResources().getStringArray(R.array.pointSpinnerItems);
        // The first load always lists unuploaded points, whatever the search state.
        points = dao.findUnuploadedBasePoints();
    }

    private void initAdapter() {
        adapter = new PointAdapter(this);
        bpManagerLV.setAdapter(adapter);
        // The first onReload fills the list and shows the empty-state image if no points were
        // found.
        adapter.onReload();
    }

    private void bindListeners() {
        bpManagerSearchED.addTextChangedListener(searchWatcher);
        bpManagerDeleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Row clicks sync the box to "all rows checked" under this flag. Without it,
                // unticking the box because one row was unchecked would clear every flag.
                if (suppressCheckCallback) {
                    return;
                }
                setAllChecked(isChecked);
            }
        });
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits are ignored in delete mode; otherwise each edit reruns the search at once, so
            // the confirm button only repeats it.
            if (deleteMode) {
                return;
            }
            onSearchChanged();
        }
    };

    @Override
    public void initViews() {
    }

    /**
     * The generated binding class forwards clicks from these seven views to this method, and the
     * switch dispatches on the view ID.
     */
    @OnClick({R.id.basePoint_manager_backIV, R.id.basePoint_manager_addIV, R.id.basePoint_manager_inputIV, R.id.basePoint_manager_search_close, R.id.basePoint_manager_search_ok, R.id.basePoint_manager_delete_submit, R.id.basePoint_manager_delete_back})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.basePoint_manager_backIV:
                goBack();
                break;
            // 添加控制点
            case R.id.basePoint_manager_addIV:
                startActivity(new Intent(this, AddBPActivity.class));
                break;
            // 导入控制点
            case R.id.basePoint_manager_inputIV:
                showImportDialog();
                break;
            // 搜索关闭
            case R.id.basePoint_manager_search_close:
                clearSearch();
                break;
            // 搜索确认
            case R.id.basePoint_manager_search_ok:
                onSearchChanged();
                break;
            // 删除确认
            case R.id.basePoint_manager_delete_submit:
                deleteSelected();
                break;
            // 删除取消
            case R.id.basePoint_manager_delete_back:
                toggleDeleteMode();
                break;
            default:
                break;
        }
    }

    private void clearSearch() {
        // Outside delete mode, this setText already fires the watcher, which turns the search off
        // and reloads. The explicit reset below also covers delete mode, where the watcher returns
        // early.
        bpManagerSearchED.setText("");
        searching = false;
        loadPoints();
    }

    /**
     * 多选删除
     */
    private void toggleDeleteMode() {
        // The exit branch drops the flags. The entry branch unticks the select-all box before the
        // flags exist, so the listener's setAllChecked returns early and fills nothing.
        if (deleteMode) {
            deleteMode = false;
            checkedItems = null;
            bpManagerSearchLayout.setVisibility(View.VISIBLE);
            bpManagerDeleteLayout.setVisibility(View.GONE);
        } else {
            bpManagerDeleteCheck.setChecked(false);
            deleteMode = true;
            // Starts with every row unchecked, sized to the list currently shown.
            checkedItems = new boolean[points.size()];
            bpManagerSearchLayout.setVisibility(View.GONE);
            bpManagerDeleteLayout.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            // Rebinding the rows updates spinner enablement and the row backgrounds for the new
            // mode.
            adapter.onReload();
        }
    }

    private void deleteSelected() {
        if (!deleteMode) return;
        // Proceeds only when the flags still match the list length, so every index below is valid
        // for both.
        if (checkedItems == null || checkedItems.length != points.size()) return;
        List<BasePoint> selectedPoints = new ArrayList<>();
        // Collects the checked points by index; for example, three points flagged [true, false,
        // true] select the first and third.
        for (int i = 0; i < points.size(); i++) {
            if (checkedItems[i]) {
                selectedPoints.add(points.get(i));
            }
        }
        if (selectedPoints.isEmpty()) {
            ToastUtil.showError(getString(R.string.point_delete_fail_no_select));
            return;
        }
        // Only onYes deletes. Cancelling keeps delete mode and the current selection.
        NoticeUtil.showConfirmDialog(this, getString(R.string.point_delete_notice_call), getString(R.string.point_delete_notice_info), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                deletePoints(selectedPoints);
            }

            @Override
            public void onNo() {
            }
        });
    }

    private void setAllChecked(boolean checked) {
        // Does nothing when no flags exist. Otherwise, for example with five rows, ticking the box
        // sets all five flags to true and rebinds so every row shows the checked background.
        if (checkedItems == null || checkedItems.length == 0) return;
        Arrays.fill(checkedItems, checked);
        if (adapter != null) {
            adapter.onReload();
        }
    }

    private void onSearchChanged() {
        String keyword = bpManagerSearchED.getText().toString().trim();
        // A blank or whitespace-only keyword switches searching off, which brings back the full
        // unuploaded list.
        searching = !TextUtils.isEmpty(keyword);
        loadPoints();
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        loadPoints();
    }

    /**
     * 加载数据
     */
    private void loadPoints() {
        // Returns until initAdapter has run, because the adapter is what displays the result.
        if (adapter == null) {
            return;
        }
        if (searching) {
            String keyword = bpManagerSearchED.getText().toString().trim();
            // If the search flag is still set but the text has since been cleared, this falls back
            // to the full list.
            if (TextUtils.isEmpty(keyword)) {
                points = dao.findUnuploadedBasePoints();
            } else {
                points = dao.searchBasePoints(keyword);
            }
        } else {
            points = dao.findUnuploadedBasePoints();
        }
        // The flags are rebuilt all false on every reload in delete mode, so earlier selections
        // are dropped and the length always matches the new list.
        if (deleteMode && points != null && !points.isEmpty()) {
            checkedItems = new boolean[points.size()];
        } else {
            checkedItems = null;
        }
        adapter.onReload();
    }

    /**
     * 删除控制点
     */
    private void deletePoints(List<BasePoint> selectedPoints) {
        // Shows the loading indicator before the background task; the handler hides it once the
        // store reports back.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The store call runs off the main thread, and its boolean is turned into message
                // code 0 or 1 for the handler.
                boolean deleteSuccess = dao.deleteBasePoints(selectedPoints);
                handler.sendEmptyMessage(deleteSuccess ? 0 : 1);
            }
        });
    }

    /* 控制点导入 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. URI_REQUEST carries a URI string and
        // FILE_REQUEST a serialized File, both under the "file_path" key. TREE_REQUEST is passed
        // to FileChooser.handleResult with 1, the same value passed to openChooser.
        if (resultCode == RESULT_OK) {
            if (requestCode == FileChooser.URI_REQUEST) {
                if (data == null) {
                    ToastUtil.showError("文件获取失败，请重试");
                    return;
                }
                String uriString = data.getStringExtra("file_path");
                if (uriString != null && !uriString.isEmpty()) {
                    importFromUri(Uri.parse(uriString));
                } else {
                    ToastUtil.showError("文件为空，请重试");
                }
            } else if (requestCode == FileChooser.FILE_REQUEST) {
                if (data == null) {
                    ToastUtil.showError("文件获取失败，请重试");
                    return;
                }
                File importFile = (File) data.getSerializableExtra("file_path");
                if (importFile != null) {
                    importFromFile(importFile);
                } else {
                    ToastUtil.showError("文件为空，请重试");
                }
            } else if (requestCode == FileChooser.TREE_REQUEST) {
                FileChooser.handleResult(data, 1, this);
            }
        }
    }

    private void importFromUri(Uri uri) {
        // A null or empty parse result shows the format error and never touches the store.
        // Otherwise the points are saved, the outcome is shown, and refreshList reloads using the
        // current search state.
        List<BasePoint> importPoints = PointFileParser.parseBasePointsFromUri(uri, this);
        if (importPoints != null && !importPoints.isEmpty()) {
            UploadPointStore dao = new UploadPointStore();
            boolean result = dao.saveBasePoints(importPoints);
            showControlImportResult(result);
            refreshList();
        } else {
            ToastUtil.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
        }
    }
    private void importFromFile(File file) {
        List<BasePoint> importPoints = PointFileParser.parseBasePointsFromFile(file);
        if (importPoints != null && !importPoints.isEmpty()) {
            UploadPointStore dao = new UploadPointStore();
            boolean result = dao.saveBasePoints(importPoints);
            showControlImportResult(result);
            refreshList();
        } else {
            ToastUtil.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
        }
    }
    private void showControlImportResult(boolean result) {
        // The boolean from saveBasePoints picks between the success toast and the error toast.
        if (result) {
            ToastUtil.showSuccess("控制点导入成功");
        } else {
            ToastUtil.showError("控制点保存失败或有重复点名，请检查导入文件内容");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.STORAGE_REQUEST) {
            // An empty result array leaves everything unchanged. Otherwise the grants are counted:
            // with two permissions requested and one granted, 1 < 2 shows the failure tip. Only
            // when all are granted is app data initialised and both preference flags stored.
            if (grantResults.length > 0) {
                int success = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //如果同意了权限
                        success += 1;
                    }
                }
                if (success < grantResults.length) {
                    ToastUtil.showMessage(R.string.permission_failure_create_file_tips);
                } else {
                    AppDataUtil.initAppData();
                    SpUtil.put(Constants.KEY_PERMISSION_GRANTED, true);
                    SpUtil.put(Constants.KEY_FILE_PERMISSION_GRANTED, true);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Also runs on return from AddBPActivity, so points added or edited there appear. Delete
        // mode is left without rebinding here because loadPoints below reloads the adapter.
        super.onResume();
        // 返回页面时退出多选删除
        if (deleteMode) {
            deleteMode = false;
            checkedItems = null;
            bpManagerSearchLayout.setVisibility(View.VISIBLE);
            bpManagerDeleteLayout.setVisibility(View.GONE);
        }
        loadPoints();
    }

    private void showImportDialog() {
        // Without storage permission, this requests it and returns. Granting it does not reopen
        // the dialog, so the user must tap import again.
        if (!PermissionUtil.hasPermissions(this)) {
            PermissionUtil.requestPermissions(this);
            return;
        }
        listDialog = new DialogList<>(this, new String[]{"微信接收文件", "QQ接收文件", "任意文件夹"}, "导入控制点", getString(R.string.text_canel));
        listDialog.showWithSelected("");
        listDialog.setOnMenuItemClick(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String whichBtn, int position, String data) {
                // The three entries map to chooser modes 0, 1 and 2. Each passes 1, which
                // onActivityResult hands back to handleResult.
                if (data.equals("微信接收文件")) {
                    FileChooser.openChooser(0, 1, BasePointActivity.this);
                } else if (data.equals("QQ接收文件")) {
                    FileChooser.openChooser(1, 1, BasePointActivity.this);
                } else if (data.equals("任意文件夹")) {
                    FileChooser.openChooser(2, 1, BasePointActivity.this);

                }
            }
        });
    }

    /**
     * Inner adapter that reads the activity's `points`, `checkedItems` and `deleteMode` directly.
     * onReload is the only place the list reaches the adapter, through setData.
     */
    class PointAdapter extends BaseListAdapter<BasePoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // `items` is the list last passed to setData in onReload.
            final BasePoint point = items.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.a_community_item_point_manager, parent, false);
                holder = new ViewHolder();
                holder.itemLayout = convertView.findViewById(R.id.pointManagerItem_layout);
                holder.spinner = convertView.findViewById(R.id.pointManagerItem_spinner);
                holder.nameText = convertView.findViewById(R.id.pointManagerItem_nameTV);
                holder.timeText = convertView.findViewById(R.id.pointManagerItem_timeTV);
                holder.xText = convertView.findViewById(R.id.pointManagerItem_XTV);
                holder.yText = convertView.findViewById(R.id.pointManagerItem_YTV);
                holder.heightText = convertView.findViewById(R.id.pointManagerItem_heightTV);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Alternating stripe colours go on the row root; itemLayout's own background is then
            // set on top by mode and selection.
            if (position % 2 == 1) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.color_line_striped));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.color_dark_white));
            }
            holder.nameText.setText(point.getBpName());
            holder.timeText.setText(point.getCreateTime());
            holder.xText.setText(getString(R.string.ref_x) + point.getBpX());
            holder.yText.setText(getString(R.string.ref_y) + point.getBpY());
            holder.heightText.setText(getString(R.string.ref_height) + point.getBpH());

            holder.spinner.setItemsData(spinnerItems);
            // In delete mode the spinner is disabled and the background reflects this row's flag;
            // otherwise every row gets a plain background.
            if (deleteMode) {
                holder.spinner.setEnabled(false);
                if (checkedItems[position]) {
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.point_item_checked_bg));
                } else {
                    holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
            } else {
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                holder.spinner.setEnabled(true);
            }

            holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press outside delete mode enters it, and toggleDeleteMode has already
                    // rebound the rows. Returning false leaves the long press unconsumed, while in
                    // delete mode it is consumed and changes nothing.
                    if (!deleteMode) {
                        toggleDeleteMode();
                        onReload();
                        return false;
                    }
                    return true;
                }
            });

            // The anonymous click listener needs a final reference to this row's holder.
            final ViewHolder finalHolder = holder;
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!deleteMode) {
                        return;
                    }
                    if (checkedItems == null) {
                        return;
                    }
                    // Flips this row's flag and repaints only this row, without rebinding the
                    // whole list.
                    if (checkedItems[position]) {
                        checkedItems[position] = false;
                        finalHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                    } else {
                        checkedItems[position] = true;
                        finalHolder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.point_item_checked_bg));
                    }
                    // Checks whether every row is now selected; for example, checking the last
                    // unchecked row of three makes it true and ticks the select-all box.
                    boolean allChecked = true;
                    for (boolean checked : checkedItems) {
                        if (!checked) {
                            allChecked = false;
                            break;
                        }
                    }
                    // The flag stops the box's listener from calling setAllChecked, which would
                    // otherwise overwrite the individual flags just set.
                    suppressCheckCallback = true;
                    bpManagerDeleteCheck.setChecked(allChecked);
                    suppressCheckCallback = false;
                }
            });


            holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selectItem) {
                    // The detail entry opens AddBPActivity with operateType 1 and the point
                    // attached; any other entry is treated as delete.
                    if (selectItem.equals(getString(R.string.text_see_detail))) {
                        // 显示详情
                        Intent intent = new Intent(BasePointActivity.this, AddBPActivity.class);
                        intent.putExtra("operateType", 1);
                        intent.putExtra("bp", point);
                        startActivity(intent);
                    } else {
                        // 删除控制点
                        NoticeUtil.showConfirmDialog(BasePointActivity.this, getString(R.string.point_delete_item_notice_call), getString(R.string.point_delete_notice_info), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                UploadPointStore dao = new UploadPointStore();
                                // Result 1 reloads the list, while 0 and 2 show different failure
                                // messages. Any other value shows nothing.
                                int result = dao.deleteBasePoint(point);
                                if (result == 1) {
                                    ToastUtil.showSuccess(getString(R.string.basepoint) + point.getBpName() + getString(R.string.point_delete_success_info));
                                    loadPoints();
                                } else if (result == 0) {
                                    ToastUtil.showError(getString(R.string.basepoint) + point.getBpName() + getString(R.string.point_delete_fail_info));
                                } else if (result == 2) {
                                    ToastUtil.showError(getString(R.string.basepoint) + point.getBpName() + getString(R.string.point_delete_fail_info1));
                                }
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                    }
                }
            });
            return convertView;
        }

        @Override
        public void onReload() {
            setData(points);
            // The empty-state image is shown for a null or empty list and hidden otherwise.
            if (points == null || points.isEmpty()) {
                bpManagerImageBack.setVisibility(View.VISIBLE);
            } else {
                bpManagerImageBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both calls go through the LoadingUtil singleton, so show and dismiss act on the same
     * indicator.
     */
    public void showLoading() {
        LoadingUtil.getInstance().show(BasePointActivity.this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }


}
