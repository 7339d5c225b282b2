/*
 * Lists the points of one loft survey file received in the launching intent and lets the user add,
 * edit, import, search and bulk-delete them. Every list change goes through refreshList, which
 * re-queries the point store into the shared points field; the inner PointAdapter then reads that
 * field on each reload. Delete mode is kept in deleteMode plus checkedItems, a boolean array
 * indexed like points, and the toolbar, row taps and the select-all checkbox all read and write
 * that pair. Each add, import or removal also adjusts the file's total, unmeasured and measured
 * counters and saves the file.
 */
package com.zentevex.zss.a_community.ui.c_loft_point;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.UploadPointStore;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.a_community.ui.c_point.PointFileParser;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.x;

/**
 * onCreate must run initData before initAdapter, because the adapter's first reload reads points,
 * and the adapter must exist before refreshList does anything, since refreshList returns early
 * while adapter is null.
 */
public class LoftPointListActivity extends BaseActivity {

    @BindView(R.id.lPListAddIV)
    TextView lPListAddIV;
    @BindView(R.id.lPListLV)
    ListView lPListLV;
    @BindView(R.id.pointManageInputIV)
    TextView pointManageInputIV;
    /**
     * Created in initAdapter; its onReload republishes whatever list is currently in points.
     */
    private PointAdapter adapter;
    /**
     * Survey file taken from the intent extra "loftSurveyFile"; its uuid scopes every store query,
     * and its counters are kept in step with point adds and removals.
     */
    private LoftSurveyFile surveyFile;
    /**
     * Current contents of the list, replaced as a whole by refreshList; checkedItems and the
     * adapter both index into it.
     */
    private List<LoftSurveyPoint> points;

    
    // 搜索布局容器
    @BindView(R.id.lPListSearchLayout)
    LinearLayout lPListSearchLayout;

    // 搜索输入框
    @BindView(R.id.lPListSearchED)
    EditText lPListSearchED;

    // 搜索取消按钮
    @BindView(R.id.lPListSearchClose)
    ImageView lPListSearchClose;

    // 搜索确认按钮
    @BindView(R.id.lPListSearchOK)
    ImageView lPListSearchOK;

    // 退出删除模式按钮
    @BindView(R.id.lPListDeleteBack)
    TextView lPListDeleteBack;

    // 删除提交按钮
    @BindView(R.id.lPListDeleteSubmit)
    TextView lPListDeleteSubmit;

    // 底部删除容器
    @BindView(R.id.lPListDeleteLayout)
    LinearLayout lPListDeleteLayout;

    @BindView(R.id.lPListDeleteCheck)
    CheckBox lPListDeleteCheck;

    @BindView(R.id.lPListBackIV)
    ImageView lPListBackIV;
    
    /**
     * Kept the same length as points while deleteMode is on, and null otherwise; refreshList
     * rebuilds it, so a refresh clears any selection.
     */
    private boolean[] checkedItems; // 记录每个item的check状态
    /**
     * Raised around the programmatic setChecked in the row click handler so the select-all
     * listener does not re-run setAllChecked.
     */
    private boolean suppressCheck = false; // 代码设置复选框，避免触发监听

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_point_list;
    }

    @Override
    public void initViews() {
        
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what==0){
                ToastUtils.showSuccess(getString(R.string.delete_success));
                // 重置删除复选框状态
                lPListDeleteCheck.setChecked(false);
                refreshList();
            }else {
                ToastUtils.showError(getString(R.string.delete_fail));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initAdapter();
        initListeners();
    }

    @OnClick({R.id.lPListBackIV, R.id.lPListAddIV, R.id.pointManageInputIV, R.id.lPListSearchClose, R.id.lPListSearchOK, R.id.lPListDeleteBack, R.id.lPListDeleteSubmit})
    public void myOnClickListener(View view){
        // The delete-bar back button clears the select-all box first, so its listener resets the
        // selection before toggleDeleteMode leaves delete mode.
        switch (view.getId()){
            case R.id.lPListBackIV:
                close();
                break;
            case R.id.lPListAddIV:
                // 新增放样点点击时间
                showPointDialog(0,null);
                break;
            case R.id.pointManageInputIV:
                // 导入放样点
                showImportMenu();
                break;
            case R.id.lPListSearchClose:
                // 取消搜索
                resetSearch();
                break;
            case R.id.lPListSearchOK:
                // 搜索
                onSearchChanged();
                break;
            case R.id.lPListDeleteBack:
                // 取消删除
                lPListDeleteCheck.setChecked(false);
                toggleDeleteMode();
                break;
            case R.id.lPListDeleteSubmit:
                // 提交删除
                deleteSelected();
                break;
        }
    }
    
    /**
     *  全选/取消全选
     */
    private void setAllChecked(boolean checked){
        // A null or empty array means delete mode is off or the list is empty, so there is nothing
        // to mark.
        if (checkedItems==null || checkedItems.length==0){
            return;
        }
        // Marks every row at once; the reload redraws the row backgrounds from the array.
        Arrays.fill(checkedItems,checked);
        if(adapter!=null){
            adapter.onReload();
        }
    }

    /**
     *  取消搜索
     */
    private void resetSearch(){
        // When delete mode is on, it is cleared here together with checkedItems, before the search
        // text is emptied. This keeps the text watcher, which ignores changes during delete mode,
        // from being skipped on the setText below.
        if (deleteMode){
            // 退出删除模式
            lPListSearchED.setEnabled(true);
            lPListSearchOK.setImageResource(R.drawable.icon_delete);
            deleteMode = false;
            checkedItems = null;
        }
        lPListSearchED.setText("");
        searching = false;
        refreshList();
    }

    /**
     *  执行删除
     */
    private void deleteSelected(){
        // The length check guards against the list having been re-queried since the selection was
        // made. Selection indexes are only meaningful against the same points list.
        if (!deleteMode || checkedItems==null || checkedItems.length!=points.size()){
            return;
        }

        // 获取要删除的点
        List<LoftSurveyPoint> selected = new ArrayList<>();

        // Collects the selected points by index. For example, with checkedItems {true,false,true}
        // over three points, the first and third are chosen.
        for (int i = 0; i < points.size(); i++) {
            if (checkedItems[i]){
                selected.add(points.get(i));
            }
        }

        if (selected.isEmpty()) {
            ToastUtils.showError(getString(R.string.select_delete_point));
            return;
        }

        // The actual removal only happens after the user confirms; declining does nothing and
        // keeps the selection.
        NoticeUtil.showLogoutDialog(this, getString(R.string.point_delete_confirm), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                deletePoints(selected);
            }

            @Override
            public void onNo() {

            }
        });
    }


    /**
     * Dialog views are stored in fields and replaced on every showPointDialog call, so they always
     * refer to the most recently opened dialog.
     */
    private AlertDialog dialog;
    private TextView dialogTitle;
    private EditText nameEdit;
    private EditText xEdit;
    private EditText yEdit;
    private EditText heightEdit;
    private EditText commentEdit;

    /**
     *  弹窗
     *  0新增，1修改
     */
    private void showPointDialog(int type, LoftSurveyPoint point){
        // Type 0 opens an empty form for a new point; type 1 fills the form from the given point
        // for editing. The dialog is shown before the null check on point, so an edit with no
        // point leaves an empty dialog open after the error toast.
        View view = LayoutInflater.from(LoftPointListActivity.this).inflate(R.layout.dialog_loft_point_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LoftPointListActivity.this);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.show();

        dialogTitle = view.findViewById(R.id.loftDialogTitleTV);
        nameEdit = view.findViewById(R.id.loftDialogNameED);
        xEdit = view.findViewById(R.id.loftDialogXED);
        yEdit = view.findViewById(R.id.loftDialogYED);
        heightEdit = view.findViewById(R.id.loftDialogHeightED);
        commentEdit = view.findViewById(R.id.loftDialogCommentED);

        Button loftDialogCancelBtn = view.findViewById(R.id.loftDialogCancelBtn);
        Button loftDialogSubmitBtn = view.findViewById(R.id.loftDialogSubmitBtn);

        if (type==0){
            dialogTitle.setText("新增放样点");
        }else {
            dialogTitle.setText("修改放样点");
            if (point==null){
                ToastUtils.showError("放样点获取失败，请重试");
                return;
            }
            nameEdit.setText(point.getSpName());
            xEdit.setText(String.valueOf(point.getSpX()));
            yEdit.setText(String.valueOf(point.getSpY()));
            heightEdit.setText(String.valueOf(point.getSpH()));
            // The empty-string prefix turns a null comment into the text "null" rather than
            // failing.
            commentEdit.setText(""+point.getComment());
        }

        loftDialogSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The point name is not trimmed, while the three coordinates are trimmed before
                // validation.
                String pointName = nameEdit.getText().toString();
                String comment = ""+commentEdit.getText().toString();
                String sourceX = xEdit.getText().toString().trim();
                String sourceY = yEdit.getText().toString().trim();
                String sourceZ = heightEdit.getText().toString().trim();
                // Checks run in this order: non-empty name, then a name unique within the file,
                // then three valid numbers. The first check that fails shows its toast and stops.
                if (pointName.isEmpty()){
                    ToastUtils.showError("请输入放样点名称");
                    return;
                }
                if (type==0){
                    // 新增
                    if (!pointDao.isLoftPointNameAvailable(surveyFile.getUuid(),pointName,"")){
                        ToastUtils.showError("已存在该放样点名称，请重新输入点名");
                        return;
                    }
                }else {
                    if (!pointDao.isLoftPointNameAvailable(surveyFile.getUuid(),pointName,point.getUuid())){
                        ToastUtils.showError("已存在该放样点名称，请重新输入点名");
                        return;
                    }
                }
                // All three coordinates must pass NumberUtils.isValidNumber before any parsing
                // happens, so Double.parseDouble below only sees validated text.
                if (!(NumberUtils.isValidNumber(sourceX) && NumberUtils.isValidNumber(sourceY) && NumberUtils.isValidNumber(sourceZ))) {
                    ToastUtils.showError("请输入放样点坐标");
                    return;
                }
                double x = NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(sourceX));
                double y = NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(sourceY));
                double z = NumberFormatUtils.roundToFiveDecimals(Double.parseDouble(sourceZ));

                // After an add, the dialog stays open so the user can add more. The name advances
                // through incrementSerial, the coordinates are cleared, and the comment is kept.
                // The file's total and unmeasured counters each go up by one, and the file's
                // upload state is set to 2 before it is saved.
                if (type==0){
                    // 新增
                    LoftSurveyPoint newPoint = new LoftSurveyPoint();
                    newPoint.setLoftFileUuid(surveyFile.getUuid());
                    newPoint.setSpName(pointName);
                    newPoint.setSpX(x);
                    newPoint.setSpY(y);
                    newPoint.setSpH(z);
                    newPoint.setComment(comment);
                    pointDao.saveLoftPoint(newPoint);
                    surveyFile.setLoftAllNum(surveyFile.getLoftAllNum() + 1);
                    surveyFile.setLoftNoNum(surveyFile.getLoftNoNum() + 1);
                    surveyFile.setUploadState(2);
                    pointDao.saveLoftFile(surveyFile);
                    // 自动将点名递增
                    String newName = NumberFormatUtils.incrementSerial(pointName);
                    nameEdit.setText(newName);
                    // 清空
                    xEdit.setText("");
                    yEdit.setText("");
                    heightEdit.setText("");
                    ToastUtils.showSuccess("放样点"+pointName+"创建成功，可继续新建");
                }else {
                    // 修改
                    point.setSpName(pointName);
                    point.setSpX(x);
                    point.setSpY(y);
                    point.setSpH(z);
                    point.setComment(comment);
                    point.setUploadState(2);
                    pointDao.saveLoftPoint(point);
                    surveyFile.setUploadState(2);
                    pointDao.saveLoftFile(surveyFile);
                    dialog.dismiss();
                }
                // Both branches finish by re-querying the list so the new or edited point appears.
                refreshPoints();
            }
        });
        loftDialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private DialogList<String> listDialog; // 导入放样点列表

    /**
     *  导入放样点菜单窗口
     */
    private void showImportMenu() {
        // The three menu entries map in order to the first argument 0, 1 and 2 of
        // FileChooser.openChooser. The result comes back through onActivityResult.
        listDialog = new DialogList<>(this, new String[]{"微信接收文件", "QQ接收文件", "任意文件夹"}, "导入放样点", this.getString(R.string.cancel));
        listDialog.showWithSelected("");
        listDialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String tag, int position, String item) {
                if ("微信接收文件".equals(item)) {
                    FileChooser.openChooser(0, 1, LoftPointListActivity.this);
                } else if ("QQ接收文件".equals(item)) {
                    FileChooser.openChooser(1, 1, LoftPointListActivity.this);
                } else if ("任意文件夹".equals(item)) {
                    FileChooser.openChooser(2, 1, LoftPointListActivity.this);
                }
            }
        });
    }

    /**
     *  刷新点
     */
    public void refreshPoints() {
        refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored without a message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 选择文件返回（File）
        if (requestCode == FileChooser.FILE_REQUEST) {
            if (data == null) {
                ToastUtils.showError("文件获取失败，请重试");
                return;
            }
            File file = (File) data.getSerializableExtra("file_path");
            if (file != null) {
                importFromFile(file);
            } else {
                ToastUtils.showError("文件为空，请重试");
            }
        } 
        // 选择文件返回（Uri）
        else if (requestCode == FileChooser.URI_REQUEST) {
            if (data == null ) {
                ToastUtils.showError("文件获取失败，请重试");
                return;
            }
            String uriString = data.getStringExtra("file_path");
            if (uriString != null && !uriString.isEmpty()) {
                importFromUri(Uri.parse(uriString));
            } else {
                ToastUtils.showError("文件为空，请重试");
            }
        }
        // 任意文件夹
        else if (requestCode == FileChooser.TREE_REQUEST) {
            FileChooser.handleResult(data, 1, this);
        }
    }

    /**
     * The local points list shadows the field, so it only holds the parsed rows. The displayed
     * list changes through refreshPoints at the end.
     */
    private void importFromUri(Uri uri) {
        List<LoftSurveyPoint> points = PointFileParser.parseLoftPointsFromUri(uri,this,surveyFile.getUuid());
        if (points == null || points.isEmpty()) {
            ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
            return;
        }
        // 存储本地
        boolean res = pointDao.saveLoftPoints(points);
        if (res){
            surveyFile.setLoftAllNum(surveyFile.getLoftAllNum()+points.size());
            surveyFile.setLoftNoNum(surveyFile.getLoftNoNum()+points.size());
            surveyFile.setUploadState(2);
            pointDao.saveLoftFile(surveyFile);
            ToastUtils.showSuccess("放样点导入成功");
        }
        refreshPoints();
    }

    /**
     * Same flow as importFromUri, but the parser reads a File instead of a Uri.
     */
    private void importFromFile(File file) {
        List<LoftSurveyPoint> points = PointFileParser.parseLoftPointsFromFile(file,surveyFile.getUuid());
        if (points == null || points.isEmpty()) {
            ToastUtils.showError("导入文件失败，请检查文件格式和内容是否符合导入要求");
            return;
        }
        // 存储本地
        boolean res = pointDao.saveLoftPoints(points);
        if (res){
            surveyFile.setLoftAllNum(surveyFile.getLoftAllNum()+points.size());
            surveyFile.setLoftNoNum(surveyFile.getLoftNoNum()+points.size());
            surveyFile.setUploadState(2);
            pointDao.saveLoftFile(surveyFile);
            ToastUtils.showSuccess("放样点导入成功");
        }
        refreshPoints();
    }

    private void initData() {
        surveyFile = (LoftSurveyFile) getIntent().getSerializableExtra("loftSurveyFile");
        // Without the survey file, the method returns before the store is created and points is
        // loaded.
        if (surveyFile==null){
            ToastUtils.showError("放样点库文件获取错误，请重试");
            return;
        }
        if (pointDao==null){
            pointDao = new UploadPointStore();
        }
        // Labels for each row's spinner menu. The row spinner handler compares the chosen label
        // against R.string.point_menu_edit.
        itemNames = getResources().getStringArray(R.array.point_spinner_menu);
        points = pointDao.findUnuploadedLoftPoints(surveyFile.getUuid());
    }

    // 搜索状态标记
    private boolean searching = false;
    // 删除模式状态标记
    private boolean deleteMode = false;
    private String[] itemNames;

    private UploadPointStore pointDao;

    /**
     *  刷新列表和删除列表刷新
     */
    private void refreshList() {
        // Before initAdapter runs there is nothing to redraw, so the query is skipped.
        if (adapter==null){
            return;
        }
        // 搜索模式
        if (searching) {
            String keyword = lPListSearchED.getText().toString().trim();
            // 如果关键词为空，则显示所有点
            if (TextUtils.isEmpty(keyword)) {
                points = pointDao.findUnuploadedLoftPoints(surveyFile.getUuid());
            } else {
                // 按关键词查询
                points = pointDao.searchLoftPoints(surveyFile.getUuid(),keyword);
            }
        } else {
            // 普通模式，获取所有未上传的点
            points = pointDao.findUnuploadedLoftPoints(surveyFile.getUuid());
        }
        // 刷新复选框状态数组
        if (deleteMode && points!=null && !points.isEmpty()){
            checkedItems = new boolean[points.size()];
        }else {
            checkedItems = null;
        }
        adapter.onReload();
    }

    /**
     *  搜索事件改变时
     */
    private void onSearchChanged() {
        // Searching is considered active only when the trimmed text is non-empty. Typing only
        // spaces therefore shows the full list.
        searching = !TextUtils.isEmpty(lPListSearchED.getText().toString().trim());
        refreshList();
    }

    private void initAdapter() {
        adapter = new PointAdapter(this);
        lPListLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * Every edit to the search box re-runs the search, except during delete mode, so the box can
     * change without reloading the list.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 删除模式时不处理文本变化
            if (deleteMode) return;
            onSearchChanged();
        }
    };

    private void initListeners() {
        lPListSearchED.addTextChangedListener(searchWatcher);

        // 全选复选框监听
        lPListDeleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (suppressCheck){
                    return;
                }
                setAllChecked(isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回页面时退出删除模式
        if (deleteMode) {
            // 退出删除模式
            deleteMode = false;
            checkedItems = null;
            lPListSearchLayout.setVisibility(View.VISIBLE);
            lPListDeleteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The store update and counter changes run on an xUtils background task while a loading dialog
     * is shown. The outcome is posted to handler so the UI work happens on its thread.
     */
    private void deletePoints(List<LoftSurveyPoint> selected) {
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // 执行数据库删除操作
                boolean deleteSuccess = pointDao.markLoftPointsUploaded(selected);

                if (deleteSuccess) {
                    // 更新文件总个数、已放样和未放样
                    surveyFile.setLoftAllNum(surveyFile.getLoftAllNum() - selected.size());
                    for (LoftSurveyPoint p : selected) {
                        if (p.getMeasureState()==0){
                            surveyFile.setLoftNoNum(surveyFile.getLoftNoNum()-1);
                        }else {
                            surveyFile.setLoftYesNum(surveyFile.getLoftYesNum()-1);
                        }
                    }
                    surveyFile.setUploadState(2);
                    pointDao.saveLoftFile(surveyFile);
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * 切换删除模式
     */
    private void toggleDeleteMode() {
        // Entering delete mode sizes a fresh all-false array to the current points. The search bar
        // is hidden and the delete bar is shown. Leaving delete mode reverses this.
        if (deleteMode) {
            // 退出删除模式
            deleteMode = false;
            checkedItems = null;
            lPListSearchLayout.setVisibility(View.VISIBLE);
            lPListDeleteLayout.setVisibility(View.GONE);
        } else {
            // 进入删除模式
            deleteMode = true;
            checkedItems = new boolean[points.size()];
            lPListSearchLayout.setVisibility(View.GONE);
            lPListDeleteLayout.setVisibility(View.VISIBLE);
        }
        if (adapter!=null){
            adapter.onReload();
        }
    }


    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    /**
     * Binds each LoftSurveyPoint row and wires that row's long press, tap and spinner menu to the
     * activity's delete-mode state and dialogs.
     */
    class PointAdapter extends ListDataAdapter<LoftSurveyPoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused through the ViewHolder stored in the row tag. Because of that,
            // every visual state below is set explicitly on each bind.
            ViewHolder viewHolder;
            LoftSurveyPoint point = items.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_loft_point_list, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.contentLayout = convertView.findViewById(R.id.loftAdapterSpinnerContentLayout);
                viewHolder.spinner = convertView.findViewById(R.id.loftAdapterSpinner);
                viewHolder.icon = convertView.findViewById(R.id.loftAdapterIcon);
                viewHolder.nameText = convertView.findViewById(R.id.loftAdapterName);
                viewHolder.timeText = convertView.findViewById(R.id.loftAdapterTime);
                viewHolder.xText = convertView.findViewById(R.id.loftAdapterX);
                viewHolder.yText = convertView.findViewById(R.id.loftAdapterY);
                viewHolder.heightText = convertView.findViewById(R.id.loftAdapterHeight);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // 判断奇偶数
            if (position % 2 == 1) {
                convertView.setBackgroundColor(getColor(R.color.item_bg_odd));
            } else {
                convertView.setBackgroundColor(getColor(R.color.item_bg_even));
            }

            viewHolder.nameText.setText(point.getSpName());
            viewHolder.timeText.setText(point.getCreateTime());
            viewHolder.xText.setText(getString(R.string.point_x) + point.getSpX());
            viewHolder.yText.setText(getString(R.string.point_y) + point.getSpY());
            viewHolder.heightText.setText(getString(R.string.point_height) + point.getSpH());

            viewHolder.icon.setImageResource(R.drawable.point_dian);
            viewHolder.spinner.setItemsData(itemNames);
            
            // In delete mode the row spinner is disabled, and selected rows get the rounded-corner
            // background. The background is read from checkedItems at this row's index.
            if (deleteMode){
                viewHolder.spinner.setEnabled(false);
                // 显示复选框（根据checkedItems数组）
                if (checkedItems[position]){
                    viewHolder.contentLayout.setBackground(context.getDrawable(R.drawable.bg_corner_8dp));
                }else {
                    viewHolder.contentLayout.setBackgroundColor(context.getColor(R.color.white));
                }
            }else {
                viewHolder.contentLayout.setBackgroundColor(context.getColor(R.color.white));
                viewHolder.spinner.setEnabled(true);
            }

            // 长按事件处理
            viewHolder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!deleteMode) {
                        // 切换到删除模式
                        toggleDeleteMode();
                        PointAdapter.this.onReload();
                        return false;
                    }
                    return true;
                }
            });

            // Captures the holder for this bind so the click listener updates the same row views
            // it was attached to.
            ViewHolder boundHolder = viewHolder;
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps only act in delete mode. They flip this row's flag and background in
                    // place without reloading the whole list.
                    if (!deleteMode || checkedItems==null){
                        return;
                    }
                    if (checkedItems[position]) {
                        checkedItems[position] = false;
                        boundHolder.contentLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        checkedItems[position] = true;
                        boundHolder.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_corner_8dp));
                    }

                    // After each tap, the select-all box is set to checked only if every flag is
                    // true. For example, with three rows, selecting the third after the first two
                    // checks the box.
                    boolean allChecked = true;
                    for (boolean b : checkedItems) {
                        if (!b){
                            allChecked = false;
                            break;
                        }
                    }
                    // 程序设置状态，避免复选框监听被触发
                    suppressCheck = true;
                    lPListDeleteCheck.setChecked(allChecked);
                    suppressCheck = false;
                }
            });

            viewHolder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String text) {
                    // The spinner's edit label opens the edit dialog for this row's point. Any
                    // other label asks for confirmation and then calls markLoftPointUploaded.
                    if (text.equals(getString(R.string.point_menu_edit))){
                        showPointDialog(1,point);
                    }else {
                        NoticeUtil.showLogoutDialog(LoftPointListActivity.this, getString(R.string.point_upload_confirm), getString(R.string.delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                int res = pointDao.markLoftPointUploaded(point);
                                // Result 1 lowers the total and either the unmeasured or measured
                                // counter, depending on the point's measureState, then saves the
                                // file and reloads the list. Results 0 and 2 show different error
                                // toasts. Other values do nothing.
                                if (res==1){
                                    // 更新文件总个数和未放样
                                    surveyFile.setLoftAllNum(surveyFile.getLoftAllNum()-1);
                                    if (point.getMeasureState()==0){
                                        surveyFile.setLoftNoNum(surveyFile.getLoftNoNum()-1);
                                    }else {
                                        surveyFile.setLoftYesNum(surveyFile.getLoftYesNum()-1);
                                    }
                                    surveyFile.setUploadState(2);
                                    pointDao.saveLoftFile(surveyFile);
                                    ToastUtils.showSuccess(getString(R.string.point_label)+point.getSpName()+getString(R.string.deleted));
                                    refreshList();
                                }else if (res==0){
                                    ToastUtils.showError(getString(R.string.point_label)+point.getSpName()+getString(R.string.remote_delete_fail));
                                }else if (res==2){
                                    ToastUtils.showError(getString(R.string.point_label)+point.getSpName()+getString(R.string.point_label_already_deleted));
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
            // Hands the activity's current points list to the adapter, so a reload always shows
            // the latest query.
            this.setItems(points);
        }
    }

    /**
     * Caches the row's child views after the first inflate so getView does not look them up again
     * for reused rows.
     */
    static class ViewHolder {
        TextView nameText;
        TextView timeText;
        ImageView icon;
        TextView xText;
        TextView yText;
        TextView heightText;
        IMspinnerListView spinner;
        LinearLayout contentLayout;
    }
}
