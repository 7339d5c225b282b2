/*
 * Shows a task's triangulation points in tabs (route control points, route unknown points and,
 * when picking for a station, global control points) and lets the user add, edit, delete and
 * search points and, in selection mode, choose one point. onCreate runs initData, which reads the
 * task, mode and station from the intent and calls loadPoints, and then runs setupTabs and
 * bindListeners. loadPoints fetches the lists from PointDao, restores stored choices and builds a
 * new PointAdapter, whose onReload shows the list for the current tabIndex. Dialog saves, deletes
 * and searches all end by reloading or refiltering these shared lists, and confirmSelection
 * returns the chosen point as the activity result.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.TrianglePoint;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.List;

/**
 * 三角测量点选择界面
 */
public class TrianglePointActivity extends BaseActivity {

    @BindView(R.id.tri_point_back_iv)
    ImageView triPointBackIV;
    @BindView(R.id.tri_point_tab_layout)
    TabLayout triPointTabLayout;
    @BindView(R.id.tri_point_title)
    TextView triPointTitle;
    @BindView(R.id.tri_point_add_point_tv)
    TextView triPointAddPointTV;
    @BindView(R.id.tri_point_submit_but)
    TextView triPointSubmitBut;
    /**
     * Bound to the search_open id, but myListener treats a click on it as clearing the search.
     */
    @BindView(R.id.tri_point_search_open)
    ImageView triPointSearchClose;
    @BindView(R.id.tri_point_search_edit)
    EditText triPointSearchED;
    @BindView(R.id.tri_point_search_ok)
    ImageView triPointSearchOK;

    @BindView(R.id.tri_point_lv)
    ListView triPointLV;
    @BindView(R.id.tri_point_search_layout)
    LinearLayout triPointSearchLayout;

    /**
     * These dialog views are reassigned on each showPointDialog call, and the commit listener
     * reads the fields, so it works on the dialog most recently built.
     */
    private AlertDialog dialog;
    private TextView dialogTitle;
    private EditText nameEdit;
    private LinearLayout heightLayout;
    private EditText heightEdit;
    private EditText commentEdit;

    private int tabIndex = 0;   // 当前选择项卡 0：线路控制点 1：线路未知点 2：全局控制点
    /**
     * Index into controlPoints of the chosen point, or -1. setChoice leaves at most one of the
     * three choice indices set, while loadPoints may restore one per list.
     */
    private int controlChoice = -1;  // 线路控制点选项
    private int unknownChoice = -1; // 线路未知点选项
    private int globalChoice = -1;  // 全局控制点选项
    /**
     * Read from the intent extra "workType". Mode 0 has only two tabs and loads no station or
     * global points.
     */
    public int workType = 0;  // 工作状态 0：管理点 1：选择点
    private String[] tabTitles;

    private TriangleTask task;
    private TriangleStation station;
    /**
     * Intent extra "tag", passed with station to the DAO queries in selection mode.
     */
    private int stationTag = 0;

    /**
     * Replaced whole by every loadPoints call. The choice indices and the adapter both refer to
     * positions in these lists. globalPoints stays null in management mode.
     */
    private List<TrianglePoint> controlPoints;
    private List<TrianglePoint> unknownPoints;
    private List<TrianglePoint> globalPoints;

    private PointDao pointDao;

    private PointAdapter adapter;
    /**
     * True while the trimmed search text is non-empty. getView then collapses rows whose point is
     * not flagged as matching.
     */
    private boolean searching = false;

    /**
     * Tracks the current tab and updates the add button. Tabs 0 and 1 offer creating a point of
     * that kind, and the global tab hides the button.
     */
    private class TabSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabIndex = tab.getPosition();
            if(tabIndex == 0){
                triPointAddPointTV.setVisibility(View.VISIBLE);
                triPointAddPointTV.setText("新建线路控制点");
            }else if(tabIndex == 1){
                triPointAddPointTV.setVisibility(View.VISIBLE);
                triPointAddPointTV.setText("新建线路未知点");
            }else{
                triPointAddPointTV.setVisibility(View.INVISIBLE);
            }
            // adapter is null until loadPoints has run. onReload swaps in the new tab's list and
            // keeps the choice indices, so each tab checks its own row.
            if (adapter != null){
                adapter.onReload();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
    @OnClick({R.id.tri_point_back_iv, R.id.tri_point_search_open,R.id.tri_point_search_ok,
            R.id.tri_point_add_point_tv, R.id.tri_point_submit_but})
    public void myListener(View v) {
        switch (v.getId()) {
            case R.id.tri_point_back_iv:
                goBack();
                break;
            case R.id.tri_point_search_open:  // 清除搜索
                clearSearch();
                break;
            case R.id.tri_point_search_ok:  // 搜索确认
                onSearchChanged();
                break;
            case R.id.tri_point_add_point_tv:  // 新建点
                // Every tab other than 0 creates an unknown point. The button is invisible on tab
                // 2, so in practice this branch serves tab 1.
                if(tabIndex == 0){
                    showPointDialog(0,"新增线路控制点",1,null);
                }else{
                    showPointDialog(0,"新增线路未知点",2,null);
                }
                break;
            case R.id.tri_point_submit_but:  // 点选择确定
                confirmSelection();
                break;
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_triangle_point_choice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData fills tabTitles and the lists that setupTabs and the adapter use. Listeners are
        // attached only after the tabs exist, so adding them does not run TabSelectListener, and
        // tabIndex keeps its starting 0.
        initData();
        setupTabs();
        bindListeners();
    }
    
    @Override
    public void initView() {
    }
    
    /**
     * 显示点信息输入框
     * @param workType 输入框类型 0：添加点 1：修改点
     * @param name 输入框标题
     * @param editType 1:线路控制点 2：线路未知点
     * @param point 被修改的点信息
     */
    private void showPointDialog(final int workType, String name, final int editType, final TrianglePoint point) {

        // The workType parameter here (0 add, 1 edit) shadows the activity field of the same name,
        // and the click listener below reads the parameter.
        View view = LayoutInflater.from(TrianglePointActivity.this).inflate(R.layout.dialog_triangle_point_holder, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(TrianglePointActivity.this);
        alertBuilder.setView(view);
        dialog = alertBuilder.create();
        dialog.show();

        dialogTitle = view.findViewById(R.id.tri_point_dialog_title);
        nameEdit = view.findViewById(R.id.tri_point_dialog_name);
        heightLayout = view.findViewById(R.id.tri_point_dialog_height_layout);
        heightEdit = view.findViewById(R.id.tri_point_dialog_height);
        commentEdit = view.findViewById(R.id.tri_point_dialog_comment);

        if(editType == 2){
            heightLayout.setVisibility(View.GONE);  // 未知点不显示高程输入
        }

        Button addButton = view.findViewById(R.id.tri_point_dialog_back);  // 取消添加
        Button commitButton = view.findViewById(R.id.tri_point_dialog_commit);

        dialogTitle.setText(name);

        // In edit mode the fields start from the stored point. A comment stored as the literal
        // text "null" is shown as empty.
        if (workType == 1){  // 修改时
            if(point == null){
                ToastUtil.showError("点信息获取失败，请重试");
                return;
            }else{
                nameEdit.setText(point.getPointName());
                heightEdit.setText(String.valueOf(point.getPointH()));
                String comment = "";
                if(!TextUtils.isEmpty(point.getPointComment()) &&
                        !point.getPointComment().equals("null")){
                    comment = point.getPointComment();
                }
                commentEdit.setText(comment);
            }
        }

        // 保存点
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                String comment = commentEdit.getText().toString() + "";
                String height = heightEdit.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtil.showError("请输入点名");
                    return;
                }
                // Only the name is required. A height that is empty or not numeric is saved as 0.0
                // rather than rejected.
                if (!NumberFormatUtils.isNumber(height)) {
                    height = "0.0";
                }

                // Both branches refuse the save when PointDao reports the name unavailable in this
                // task. They differ only in the third argument, which is the point's own uuid when
                // editing.
                if(workType == 0){
                    if (!pointDao.isNameAvailable(task.getUuid(), name
                            ,"")){  // 新建点时
                        ToastUtil.showError("当前任务已存在该点名称，请重新输入点名");
                        return;
                    }
                }else{  // 编辑点时
                    if (!pointDao.isNameAvailable(task.getUuid(), name
                            ,point.getUuid())){
                        ToastUtil.showError("当前任务已存在该点名称，请重新输入点名");
                        return;
                    }
                }

                double pointH = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(height));
                // Adding keeps the dialog open for entering several points. After the insert, the
                // name field is prefilled with incrementSerial of the saved name and the other
                // fields are cleared.
                if (workType == 0){
                    // 点保存
                    TrianglePoint savePoint = new TrianglePoint();
                    savePoint.setTaskUuid(task.getUuid());
                    savePoint.setPointType(editType);
                    savePoint.setPointName(name);
                    savePoint.setPointH(pointH);
                    savePoint.setPointComment(comment);
                    pointDao.insertPoint(savePoint);
                    nameEdit.setText(NumberFormatUtils.incrementSerial(name));
                    heightEdit.setText("");
                    commentEdit.setText("");
                    ToastUtil.showSuccess(name + "创建成功，可继续新建");
                }else{  // 修改
                    point.setPointName(name);
                    point.setPointH(pointH);
                    point.setPointComment(comment);
                    // Only points with a nonzero upload state are moved to 2. State 0 is left
                    // unchanged.
                    if(point.getUploadState() != 0){
                        point.setUploadState(2);  // 标记为修改状态
                    }
                    pointDao.updatePoint(point);
                    ToastUtil.showSuccess(name + "修改成功");
                    dialog.dismiss();
                }

                // Both add and edit reload with isReload true. This rebuilds the adapter, keeps
                // the already fetched globalPoints and resets globalChoice to -1.
                loadPoints(true);
            }
        });
        // 取消添加
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Caches a row's child views in the row's tag. recycled marks a row that a search collapsed,
     * so it is not reused.
     */
    static class PointViewHolder {
        LinearLayout layout;
        IMspinnerListView spinner;  // 操作
        TextView nameText;
        TextView heightText;
        CheckBox checkBox;

        boolean recycled;  // 被隐藏过的条目不再复用
    }

    /**
     * Renders the current tab's points from dataList, which onReload replaces with controlPoints,
     * unknownPoints or globalPoints according to tabIndex.
     */
    class PointAdapter extends BaseListAdapter<TrianglePoint> {

        public PointAdapter(Context ctx) {
            super(ctx);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            PointViewHolder holder;
            // position indexes the tab's full list, because search hides rows instead of removing
            // points, so it can be compared directly with the choice indices.
            final TrianglePoint point = dataList.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_triangle_point_fragmentlist, parent, false);

                holder = new PointViewHolder();

                holder.layout = convertView.findViewById(R.id.triangle_point_list_layout);
                holder.spinner = convertView.findViewById(R.id.triangle_point_list_action);
                holder.nameText = convertView.findViewById(R.id.triangle_point_list_name);
                holder.heightText = convertView.findViewById(R.id.triangle_point_list_height);
                holder.checkBox = convertView.findViewById(R.id.triangle_point_list_select);
                convertView.setTag(holder);

            } else {
                holder = (PointViewHolder) convertView.getTag();
                // A view collapsed during a search had its height set to 1, so a fresh row is
                // inflated and tagged instead of reusing it.
                if (holder.recycled) {
                    convertView = inflater.inflate(
                            R.layout.item_triangle_point_fragmentlist, parent, false);

                    holder = new PointViewHolder();

                    holder.layout = convertView.findViewById(R.id.triangle_point_list_layout);
                    holder.spinner = convertView.findViewById(R.id.triangle_point_list_action);
                    holder.nameText = convertView.findViewById(R.id.triangle_point_list_name);
                    holder.heightText = convertView.findViewById(R.id.triangle_point_list_height);
                    holder.checkBox = convertView.findViewById(R.id.triangle_point_list_select);
                    convertView.setTag(holder);
                }
            }

            if (searching) {
                if (point.isHadSearch()) {
                    holder.layout.setVisibility(View.VISIBLE);
                } else {
                    // A row that does not match is shrunk to height 1 and hidden. The holder in
                    // the row layout's tag is flagged recycled, so the next getView given this
                    // view inflates a new row.
                    ViewGroup.LayoutParams params = holder.layout.getLayoutParams();
                    params.height = 1;
                    holder.layout.setLayoutParams(params);
                    holder.layout.setVisibility(View.GONE);
                    PointViewHolder phd = (PointViewHolder) holder.layout.getTag();
                    phd.recycled = true;
                }
            } else {
                holder.layout.setVisibility(View.VISIBLE);
            }

            holder.nameText.setText(point.getPointName());
            // A height of 12.5 is shown as "Z:12.5", using the double's default string form.
            holder.heightText.setText("Z:" + point.getPointH());

            // checkBox 设置
            holder.checkBox.setOnCheckedChangeListener(null);
            // The listener was cleared just above so that the setChecked calls below, made while
            // binding a reused view, do not fire setChoice with a stale position.
            if (workType == 1) {
                holder.checkBox.setVisibility(View.VISIBLE);
                // Each tab compares position with its own index. For example, controlChoice 3
                // checks row 3 only while tab 0 is shown.
                if(tabIndex == 0){  // 线路控制点
                    if (position == controlChoice) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }else if(tabIndex == 1){  // 线路未知点
                    if (position == unknownChoice) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }else if(tabIndex == 2){  // 全局控制点
                    if (position == globalChoice) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
                // Checking a box makes it the only choice across all tabs, and unchecking clears
                // every choice. setChoice then refreshes the list, which rebinds the boxes.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setChoice(position, isChecked);
                    }
                });
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // 操作选择部分
            if (tabIndex != 2) {  // 非全局控制点 操作为 编辑/删除 否则没有选项
                holder.spinner.setVisibility(View.VISIBLE);
                holder.spinner.setItemsData(new String[]{"修改", "删除"});  // 设置选择内容
                holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                    @Override
                    public void onConfirm(String choice) {
                        // Editing reuses showPointDialog in mode 1. The tab decides the point kind
                        // and whether the height field appears.
                        if(choice.equals("修改")){
                            if(tabIndex == 0){
                                showPointDialog(1,"修改线路控制点",1,point);
                            }else {
                                showPointDialog(1,"修改线路未知点",2,point);
                            }
                        }else{  // 删除
                            // Deletion is refused while PointDao reports the point as linked.
                            // Otherwise it happens only after the user confirms.
                            boolean isHadLink = pointDao.isLinked(point);
                            if(isHadLink){  // 与测量任务有关联则提示
                                ToastUtil.showError("该点已关联测量任务，不能删除，删除关联该点的测站后才能删除");
                            }else {
                                NoticeUtil.showConfirmDialog(TrianglePointActivity.this,
                                        "是否确定删除该点?(不可恢复)", getString(R.string.operation_delete), new NoticeUtil.NoticeCallback() {
                                            @Override
                                            public void onYes() {
                                                // On success the lists are reloaded from the
                                                // database and the adapter is rebuilt. A failed
                                                // delete leaves the lists as they were.
                                                boolean isDelete = pointDao.deletePoint(point);
                                                if (isDelete) {
                                                    ToastUtil.showSuccess(point.getPointName() + "删除成功");
                                                    loadPoints(true);
                                                } else {
                                                    ToastUtil.showError("删除失败");
                                                }
                                            }

                                            @Override
                                            public void onNo() {

                                            }
                                        });
                            }
                        }
                    }
                });
            }else{  // 全局控制点，删除或修改为隐藏
                holder.spinner.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public void onReload() {
            // Picks the list for the current tab. Index 2 exists only in selection mode, where
            // globalPoints has been loaded.
            if (tabIndex == 0){
                this.setData(controlPoints);
            }else if(tabIndex == 1){
                this.setData(unknownPoints);
            }else if(tabIndex == 2){
                this.setData(globalPoints);
            }
        }
    }


    /**
     * 选择方法，单选：选中一项时清除其它选项卡的选择
     * @param position 点在当前列表中的位置
     * @param checked 是否选中
     */
    private void setChoice(int position, boolean checked) {
        // For example, checking row 2 on tab 1 sets unknownChoice to 2 and resets the other two
        // indices to -1.
        if (checked) {
            if(tabIndex == 0){  //  线路控制点
                globalChoice = -1;
                controlChoice = position;
                unknownChoice = -1;
            }else if(tabIndex == 1){  // 线路未知点
                globalChoice = -1;
                controlChoice = -1;
                unknownChoice = position;
            }else if(tabIndex == 2){  // 全局控制点
                globalChoice = position;
                controlChoice = -1;
                unknownChoice = -1;
            }
        } else {
            controlChoice = -1;
            unknownChoice = -1;
            globalChoice = -1;
        }
        // Rebinding all rows unchecks the box that was checked before in this tab.
        adapter.notifyDataSetChanged();
    }

    /**
     * 清除查询，重置状态
     */
    private void clearSearch() {
        // Setting the text also fires searchWatcher, so the filter runs there and again in the
        // explicit call. Both runs leave searching false.
        triPointSearchED.setText("");
        onSearchChanged();
    }

    /**
     * 加载点数据
     * @param isReload 是否重新加载 编辑时调用为true
     */
    private void loadPoints(boolean isReload) {
        // Management mode queries the task's points with no station and tag 0. Selection mode
        // passes the station and its tag to the DAO.
        if (workType == 0){
            controlPoints = pointDao.getControlPoints(task.getUuid(),null,0);
            unknownPoints = pointDao.getUnknownPoints(task.getUuid(),null,0);
        }else{
            // 仅初次加载时获取全局点
            if (!isReload){
                globalPoints = pointDao.getGlobalPoints(station,stationTag);
            }
            controlPoints = pointDao.getControlPoints(task.getUuid(),station,stationTag);
            unknownPoints = pointDao.getUnknownPoints(task.getUuid(),station,stationTag);
        }

        // 判断已选择的点
        controlChoice = -1;
        unknownChoice = -1;
        globalChoice = -1;
        // On a reload, globalChoice stays -1 even if a global point is stored as chosen, because
        // that list is neither refetched nor rescanned. In each list the first point with
        // isHadChoose wins.
        if (globalPoints != null && !isReload){  // 重新加载时不判断全局点
            for(int i = 0 ; i < globalPoints.size() ; i++){
                if(globalPoints.get(i).isHadChoose()){
                    globalChoice = i;
                    break;
                }
            }
        }
        if (controlPoints != null){
            for(int i = 0 ; i < controlPoints.size() ; i++){
                if(controlPoints.get(i).isHadChoose()){
                    controlChoice = i;
                    break;
                }
            }
        }
        if (unknownPoints != null){
            for(int i = 0 ; i < unknownPoints.size() ; i++){
                if(unknownPoints.get(i).isHadChoose()){
                    unknownChoice = i;
                    break;
                }
            }
        }

        // A new adapter is created on each load and replaces the ListView's adapter.
        setupAdapter();
    }

    /**
     * 过滤点
     */
    private void filterPoints() {
        // Flags each point in all three lists by a case-sensitive substring match on its name. For
        // example, key "A1" marks "A12" and "BA1" but not "a1". An empty key matches every name,
        // and points are only flagged, never removed.
        String key = triPointSearchED.getText().toString().trim();
        if (globalPoints != null && !globalPoints.isEmpty()) {
            for (TrianglePoint point : globalPoints) {
                point.setHadSearch(point.getPointName().contains(key));
            }
        }
        if (controlPoints != null && !controlPoints.isEmpty()) {
            for (TrianglePoint point : controlPoints) {
                point.setHadSearch(point.getPointName().contains(key));
            }
        }
        if (unknownPoints != null && !unknownPoints.isEmpty()) {
            for (TrianglePoint point : unknownPoints) {
                point.setHadSearch(point.getPointName().contains(key));
            }
        }

        if (adapter != null) {
            adapter.onReload();
        }
    }

    private void onSearchChanged() {
        // searching is set before filterPoints calls onReload so that getView sees the new state.
        // Text made only of spaces counts as no search.
        String key = triPointSearchED.getText().toString().trim();
        searching = !TextUtils.isEmpty(key);
        filterPoints();
    }

    private void setupAdapter() {
        adapter = new PointAdapter(this);
        triPointLV.setAdapter(adapter);
        adapter.onReload();
    }

    /**
     * 点击确定 选择点
     */
    private void confirmSelection() {
        if(workType == 0){
            // In management mode the button just leaves the screen.
            goBack();
        }else{
            TrianglePoint trianglePoint = null;
            // Global choice is checked first, then control, then unknown; setChoice keeps at most
            // one index set, and loadPoints clears all of them before restoring stored choices.
            if(globalChoice != -1){  // 全局点
                trianglePoint = globalPoints.get(globalChoice);
            }else  if(controlChoice != -1){  // 线路控制点
                trianglePoint = controlPoints.get(controlChoice);
            }else if(unknownChoice != -1){ // 线路未知点
                trianglePoint = unknownPoints.get(unknownChoice);
            }
            // With no choice set, the activity stays open and returns nothing.
            if (trianglePoint == null) {
                ToastUtil.showError("请先选择一个点");
                return;
            }
            ToastUtil.showSuccess("点选择成功");
            Intent intent = new Intent();
            // The chosen point goes back to the caller in extra "point" with RESULT_OK.
            intent.putExtra("point", trianglePoint);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    
    private void setupTabs() {
        triPointTabLayout.setTabMode(TabLayout.MODE_FIXED);  //固定模式
        // One tab per title gives two tabs in management mode and three in selection mode. Their
        // order must match tabIndex 0, 1 and 2.
        for (String title : tabTitles) {
            triPointTabLayout.addTab(triPointTabLayout.newTab().setText(title));
        }
    }

    private void bindListeners() {
        triPointTabLayout.setOnTabSelectedListener(new TabSelectListener());
        // The watcher reruns the search on every text change, so the OK button repeats the same
        // filter.
        triPointSearchED.addTextChangedListener(searchWatcher);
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
            onSearchChanged();
        }
    };

    private void initData() {
        // Reads the extras "measureTask", "workType", "station" and "tag". A missing task, or a
        // missing station in selection mode, shows an error and goes back before any points are
        // loaded.
        task = (TriangleTask) getIntent().getSerializableExtra("measureTask");
        if(task == null){
            ToastUtil.showError("任务信息获取失败，请重试");
            goBack();
            return;
        }
        pointDao = new PointDao();
        workType = getIntent().getIntExtra("workType", 0);

        if(workType == 0){
            tabTitles = new String[] {"线路控制点", "线路未知点"};
        }else {
            tabTitles = new String[] {"线路控制点", "线路未知点", "全局控制点"};
            station = (TriangleStation) getIntent().getSerializableExtra("station");
            if(station == null){
                ToastUtil.showError("测站信息获取失败，请重试");
                goBack();
                return;
            }
            stationTag = getIntent().getIntExtra("tag", 0);

            if(tabIndex == 2){  // 全局控制点不能新增
                triPointAddPointTV.setVisibility(View.INVISIBLE);
            }

        }
        // This first load, with isReload false, is the only time globalPoints is fetched.
        loadPoints(false);
    }
}
