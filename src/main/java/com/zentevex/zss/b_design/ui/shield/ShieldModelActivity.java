/*
 * Edits one shield cross-section template passed in by intent: it lists the template's
 * height-difference lines from ShieldDatabase, draws the circle, those lines and a base point on a
 * chart, and adds, edits or deletes lines through a dialog. onCreate runs initData and then, only
 * if a template arrived, initAdapter. Every adapter reload stores the database result in
 * shieldLines and redraws the chart from it, so the list and chart share that field. The dialog
 * and saveLine share state through lineType, editMode, editingLine and the dialog view fields, so
 * showEditDialog must run before any save. Saving or deleting sets a non-zero upload state to 2
 * and then reloads; back key and back icon both go through confirmExit.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盾构管片的参数模板编辑配置页面
 */

public class ShieldModelActivity extends BaseActivity {

    @BindView(R.id.shield_model_back_iv)
    ImageView shieldModelBackIV;
    @BindView(R.id.shield_model_add_tv)
    TextView shieldModelAddTV;
    @BindView(R.id.shield_model_title)
    TextView shieldModelTitle;
    @BindView(R.id.lc_visualization_singleMagnetType)
    LineChartView visualizationView;
    @BindView(R.id.shield_model_lv)
    ListView shieldModelLV;

    /**
     * Set only in initData from the "shieldModel" extra; while it is null the adapter is never
     * created and confirmExit just finishes.
     */
    private ShieldModel shieldModel;
    /**
     * Refilled by onReload on every reload; drawChart reads it, so the chart shows whatever the
     * latest reload returned.
     */
    private List<ShieldLine> shieldLines;
    private ShieldLineAdapter lineAdapter;
    private ShieldDatabase shieldDao;
    /**
     * Rebuilt from an empty list on each drawChart call, so series never accumulate across
     * redraws.
     */
    private List<Line> chartLines;

    // 分层类型：圆线，直线
    private int lineType = 1;
    // 编辑模式：0为“添加”，1为“修改”
    private int editMode = 0;
    /**
     * Set from a row's edit menu before showEditDialog(1); in edit mode saveLine overwrites its
     * fields and passes its uuid to the duplicate check.
     */
    private ShieldLine editingLine;

    /**
     * Replaced, together with the view fields below, on every showEditDialog call, so saveLine
     * always reads the inputs of the dialog opened last.
     */
    private AlertDialog dialog;
    private Button cancelButton, saveContinueButton, saveCloseButton;
    private TextView dialogTitleText, lineTypeText;
    private LinearLayout pointLayout;
    private EditText heightInput;
    private CheckBox pointOneCheck, pointTwoCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_date;
    }

    @Override
    public void initViews() {

    }

    /**
     * Reached through the generated binding class, which attaches a debouncing listener to both
     * views.
     */
    @OnClick(value = {R.id.shield_model_add_tv, R.id.shield_model_back_iv})
    public void myClickListener(View v) {
        switch (v.getId()) {
            case R.id.shield_model_add_tv:
                // 如果当前按键状态为"添加"，则显示添加的对话框
                showEditDialog(0);
                break;

            case R.id.shield_model_back_iv:
                confirmExit();
                break;

            default:
                break;
        }
    }

    // 跳转到添加参数分层的页面
    private void startAddLine() {
        // Passes work type 0 and the current template to the add-line screen.
        Intent addIntent = new Intent(this, AddShieldLineActivity.class);
        addIntent.putExtra("workType", 0);
        addIntent.putExtra("shieldModel", shieldModel);
        startActivity(addIntent);
    }

    // 退出当前页面，并进行提示：如果还没有创建任何参数分层，则无法有效使用当前模板
    private void confirmExit() {
        // Without a template there is nothing to check, so the page closes at once.
        if (shieldModel == null) {
            finish();
            return;
        }
        if (shieldDao == null) shieldDao = new ShieldDatabase();

        // 如果当前参数模板已经创建了分层信息，则直接退出当前页面；
        if (shieldDao.hasShieldLines(shieldModel.getUuid())) {
            finish();
        }
        // 如果当前製作模板还没有创建任何分层，则提示用户立即添加分层
        else {
            // Yes opens the add-line screen and leaves this page open underneath; No closes this
            // page.
            NoticeUtil.showYesNoDialog(this, "确认返回吗？当前盾构断面模板还没有断面高差线，" +
                    "具体功能中无法使用当前断面模板哟。", "设计检查提示", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    startAddLine();
                }

                @Override
                public void onNo() {
                    finish();
                }
            });
        }
    }

    // 清除当前所有Dialog中的分层参数输入框
    private void clearHeightInput() {
        heightInput.setText("");
    }

    // keyCode == 4 表示点击手机返回键，执行退出确认
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Not calling super keeps the default back handling out, so only confirmExit decides
        // whether the page closes.
        if(keyCode==4){
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //显示编辑分层的对话框
    private void showEditDialog(int editMode) {
        // A new view is inflated on every call, so add mode starts from the layout's defaults and
        // only edit mode fills the inputs from editingLine.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_with_check61, null);
        dialogView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        dialog = builder.create();
        dialog.show();

        // 初始化当前UI
        cancelButton = dialogView.findViewById(R.id.cancel);
        dialogTitleText = dialogView.findViewById(R.id.dialog_check_title);
        lineTypeText = dialogView.findViewById(R.id.dialog_line_type_text);

        pointLayout = dialogView.findViewById(R.id.dialog_point_layout);
        heightInput = dialogView.findViewById(R.id.dialog_line_height_input);

        pointOneCheck = dialogView.findViewById(R.id.dialog_point_one);
        pointTwoCheck = dialogView.findViewById(R.id.dialog_point_two);

        saveContinueButton = dialogView.findViewById(R.id.dialog_save_continue);
        saveCloseButton = dialogView.findViewById(R.id.dialog_save_close);

        // 编辑模式为0时，表明为添加模式；为1时表明为修改模式；
        this.editMode = editMode;
        if (editMode == 0) {
            dialogTitleText.setText("添加盾构断面高差线");
            // Add mode starts as a straight line, the one type whose height saveLine requires and
            // validates.
            lineType = 1;
        } else {
            // 修改模式下隐藏“保存并继续”的按钮
            dialogTitleText.setText("修改盾构断面高差线");
            saveContinueButton.setVisibility(View.GONE);
            // 校验数据缺失的情况
            if (shieldModel == null) {
                // Only a toast is shown here; the dialog stays open.
                ToastUtils.showError("盾构断面模板信息获取错误，请重试");
            }
            // 如果模式为“修改”，则初始化当前项数据
            if (editMode == 1 && editingLine != null) {
                // The stored type is used directly as a position in the names array, e.g. type 1
                // shows the second name.
                String[] lineTypes = getResources().getStringArray(R.array.begin_shield_level_name);
                lineTypeText.setText(lineTypes[editingLine.getShieldLineType()]);
                heightInput.setText(String.valueOf(editingLine.getShieldLineLeftHeight()));

                lineType = editingLine.getShieldLineType();
                // Circle lines are labeled by crown and invert points with the point layout
                // hidden; straight lines are labeled by left and right points with it shown.
                if (lineType == 0) {
                    pointLayout.setVisibility(View.GONE);
                    pointOneCheck.setText("拱顶点");
                    pointTwoCheck.setText("拱底点");
                } else {
                    pointLayout.setVisibility(View.VISIBLE);
                    pointOneCheck.setText("左侧点");
                    pointTwoCheck.setText("右侧点");
                }

                // Point codes are 0 for both, 1 for the first, 2 for the second and any other
                // value for none, matching what getChoosePointType returns.
                if (editingLine.getChoosePointType() == 0) {                        // choose both
                    pointOneCheck.setChecked(true);
                    pointTwoCheck.setChecked(true);
                } else if (editingLine.getChoosePointType() == 1) {                 // choose the first
                    pointOneCheck.setChecked(true);
                    pointTwoCheck.setChecked(false);
                } else if (editingLine.getChoosePointType() == 2)  {                // choose the second
                    pointOneCheck.setChecked(false);
                    pointTwoCheck.setChecked(true);
                } else {                                                             // choose none
                    pointOneCheck.setChecked(false);
                    pointTwoCheck.setChecked(false);
                }
            }

        }

        // Handlers are attached after the mode-specific setup; all four route back to this
        // activity's methods.
        lineTypeText.setOnClickListener(this::onLineTypeClick);
        saveContinueButton.setOnClickListener(this::onSaveContinueClick);
        saveCloseButton.setOnClickListener(this::onSaveCloseClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Turns the two check boxes into a point code: both checked 0, only the first 1, only the
     * second 2, neither 3; e.g. first unchecked and second checked gives 2.
     */
    private int getChoosePointType() {
        boolean isPointOne = pointOneCheck.isChecked();
        boolean isPointTwo = pointTwoCheck.isChecked();

        if (isPointOne && isPointTwo) {
            return 0;
        } else if (isPointOne) {
            return 1;
        } else if (isPointTwo) {
            return 2;
        } else {
            return 3;
        }
    }

    // 分层类型列表选择
    private void onLineTypeClick(View view) {
        String[] lineTypeNames = getResources().getStringArray(R.array.begin_shield_level_name);
        DialogList<String> dialogList = new DialogList<>(this, lineTypeNames, "选择分层类型");
        // Preselects the entry whose name matches the text currently shown.
        dialogList.showWithSelected(lineTypeText.getText().toString());

        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int which, String menuItem) {
                lineTypeText.setText(menuItem);
                // The picked position becomes the type code, so the order of the names array
                // defines the codes, with position 0 treated as circle.
                lineType = which;
                // 选择圆时以拱顶点、拱底点作为高差线点，否则以左右侧点
                if (lineType == 0) {
                    pointLayout.setVisibility(View.GONE);
                    pointOneCheck.setText("拱顶点");
                    pointTwoCheck.setText("拱底点");
                } else {
                    pointLayout.setVisibility(View.VISIBLE);
                    pointOneCheck.setText("左侧点");
                    pointTwoCheck.setText("右侧点");
                }
            }
        });
    }


    // 保存并继续按键
    private void onSaveContinueClick(View view) {
        // Type 0 saves and keeps the dialog open with a cleared height input for the next entry.
        saveLine(0);
    }

    // 保存关闭按键
    private void onSaveCloseClick(View view) {
        // Type 1 saves and closes the dialog.
        saveLine(1);
    }

    // 取消关闭按键
    private void onCancelClick(View view) {
        dialog.dismiss();
    }


    // 初始化参数
    private void initData() {
        // Created before the template check, so the DAO exists even when the page closes for a
        // missing template.
        shieldDao = new ShieldDatabase();
        chartLines = new ArrayList<>();
        visualizationView.setProportional(true);

        // 拿到断面模板数据
        Intent intent = getIntent();
        // The template must arrive as a Serializable extra under "shieldModel"; without it an
        // error toast shows and close() is called.
        ShieldModel model = (ShieldModel) intent.getSerializableExtra("shieldModel");
        if (model == null) {
            ToastUtils.showError(R.string.arg_check_first);
            close();
        } else {
            shieldModel = model;
            shieldModelTitle.setText(shieldModel.getShieldName());
        }
    }


    // 初始化ListView适配器
    private void initAdapter() {
        // The immediate onReload loads the rows and draws the chart before first display; onResume
        // reloads again afterwards.
        lineAdapter = new ShieldLineAdapter(this);
        shieldModelLV.setAdapter(lineAdapter);
        lineAdapter.onReload();
    }

    class ShieldLineAdapter extends ListDataAdapter<ShieldLine> {

        public ShieldLineAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // items is the adapter's list, filled by setItems in onReload.
            final ShieldLine shieldLine = items.get(position);

            // Row views are inflated and their children cached in a holder only when no recycled
            // view is given; a recycled view reuses the holder from its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_shield_info, parent, false);
                holder = new ViewHolder();
                // 设置条目UI
                holder.typeText = convertView.findViewById(R.id.item_shield_type_text);
                holder.pointText = convertView.findViewById(R.id.item_shield_point_text);
                holder.leftOffsetText = convertView.findViewById(R.id.item_shield_left_offset_text);
                holder.leftHeightText = convertView.findViewById(R.id.item_shield_left_height_text);
                holder.rightOffsetText = convertView.findViewById(R.id.item_shield_right_offset_text);
                holder.rightHeightText = convertView.findViewById(R.id.item_shield_right_height_text);
                holder.pointSpinner = convertView.findViewById(R.id.item_shield_point_select);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 条目UI的初始化
            String[] lineType = getResources().getStringArray(R.array.begin_shield_level_name);
            // The type value is used directly as an index into the names array.
            holder.typeText.setText(lineType[shieldLine.getShieldLineType()]);
            if (shieldLine.getShieldLineType() == 0) {   // 0为圆
                // Same point codes as the dialog: 0 both, 1 first, 2 second, 3 none; circle rows
                // name crown and invert, other rows left and right.
                if (shieldLine.getChoosePointType() == 0) {
                    holder.pointText.setText("拱顶点、拱底点");
                } else if (shieldLine.getChoosePointType() == 1) {
                    holder.pointText.setText("拱顶点");
                } else if (shieldLine.getChoosePointType() == 2) {
                    holder.pointText.setText("拱底点");
                } else if (shieldLine.getChoosePointType() == 3) {
                    holder.pointText.setText("无");
                }
            } else {
                if (shieldLine.getChoosePointType() == 0) {
                    holder.pointText.setText("左侧点、右侧点");
                } else if (shieldLine.getChoosePointType() == 1) {
                    holder.pointText.setText("左侧点");
                } else if (shieldLine.getChoosePointType() == 2) {
                    holder.pointText.setText("右侧点");
                } else if (shieldLine.getChoosePointType() == 3) {
                    holder.pointText.setText("无");
                }
            }

            // 左侧点和右侧点数据的初始化
            holder.leftOffsetText.setText(String.valueOf(shieldLine.getShieldLineLeftOffset()));
            holder.leftHeightText.setText(String.valueOf(shieldLine.getShieldLineLeftHeight()));
            holder.rightOffsetText.setText(String.valueOf(shieldLine.getShieldLineRightOffset()));
            holder.rightHeightText.setText(String.valueOf(shieldLine.getShieldLineRightHeight()));

            //剪头布局初始化
            holder.pointSpinner.setItemsData(new String[]{getString(R.string.menu_edit),
                    getString(R.string.menu_delete)});
            holder.pointSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                @Override
                public void onConfirm(String selectItem) {
                    // Both actions are refused when isModelInUse is true for this template and the
                    // stored "app_model_use" flag is true, which is also its default when unset.
                    boolean hasNoData = shieldDao.isModelInUse(shieldModel.getUuid());
                    boolean isTestMode = (boolean) SpUtils.get("app_model_use", true);

                    // 如果使用的绑定有没有上传的测量任务，那么用户编辑模板或编辑高差线，就会导致数据错误
                    if (hasNoData && isTestMode) {
                        ToastUtils.showError("该盾构模板绑定了未上传的测量任务，请先上传数据或删除该任务");
                        return;
                    }
                    if (selectItem.equals(getString(R.string.menu_edit))) {     //编辑模式
                        // Must be set before showEditDialog(1), because the dialog fills its
                        // inputs from editingLine.
                        setEditingLine(shieldLine);
                        showEditDialog(1);                // 参数分层对话框是否显示标志设置为修改
                    } else if (selectItem.equals(getString(R.string.menu_delete))) {      //删除模式
                        NoticeUtil.showLogoutDialog(ShieldModelActivity.this, getString(R.string.hint),
                                getString(R.string.str_check_section_delete), new NoticeUtil.NoticeCallback() {
                            @Override
                            public void onYes() {
                                // The template state and the view change only when the delete
                                // reports success.
                                boolean flag = shieldDao.deleteShieldLine(shieldLine);
                                if (flag) {
                                    // Upload state 0 is left alone; any other state becomes 2, the
                                    // same rule saveLine applies after a save.
                                    if (shieldModel.getUploadState() != 0) {
                                        shieldModel.setUploadState(2);
                                        shieldDao.saveModel(shieldModel);
                                    }
                                    ToastUtils.showSuccess(getString(R.string.success_delete));
                                    // Reloads rows and chart so the deleted line disappears from
                                    // both.
                                    refresh();
                                } else {
                                    ToastUtils.showError(getString(R.string.error_delete));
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

        class ViewHolder {
            // 条目UI
            TextView typeText, pointText;
            TextView leftOffsetText, leftHeightText, rightOffsetText, rightHeightText;
            // 下拉列表
            IMspinnerListView pointSpinner;
        }

        @Override
        public void onReload() {
            // Reads from the database on every reload, and the result goes to the activity field
            // that drawChart reads next.
            shieldLines = shieldDao.findLinesByModel(shieldModel.getUuid());
            setItems(shieldLines);
            drawChart();
        }
    }

    // 设置当前需要编辑的线
    private void setEditingLine(ShieldLine line) {
        editingLine = line;
    }

    // 绘制参数模板的可视化图示
    private void drawChart() {
        // 初始化数据
        chartLines = new ArrayList<>();
        // chartLines is reset first, so with no template it stays empty and the chart is left as
        // it was.
        if (shieldModel == null) return;

        // 绘制圆
        chartLines.add(LineChartUtils.createCircle(shieldModel.getCircleCenterOffset(), shieldModel.getCircleCenterHeight(),
                shieldModel.getCircleRadius(), false, ChartColors.COLOR_LINE));


        // 圆的高差线
        if (shieldLines != null && !shieldLines.isEmpty()) {
            // Each stored line adds two series: a smooth segment between its left and right
            // endpoints, and a point-only series with just the chosen endpoints.
            for (ShieldLine line : shieldLines) {

                // 每条分层的高差线的数据点
                List<PointValue> tempPointValues = new ArrayList<>();
                PointValue pointValue1 = new PointValue();
                // x is the horizontal offset and y the height, so the chart plots the
                // cross-section as offset against elevation.
                pointValue1.set(line.getShieldLineLeftOffset(), line.getShieldLineLeftHeight());

                PointValue pointValue2 = new PointValue();
                pointValue2.set(line.getShieldLineRightOffset(), line.getShieldLineRightHeight());

                tempPointValues.add(pointValue1);
                tempPointValues.add(pointValue2);

                Line tempLine = new Line(tempPointValues);
                tempLine.setColor(ChartColors.COLOR_LINE);
                // 是否是曲线
                tempLine.setCubic(true);
                // 不显示圆点
                tempLine.setHasPoints(false);
                // 不填充图表
                tempLine.setFilled(false);

                chartLines.add(tempLine);

                List<PointValue> tempPoints = new ArrayList<>();
                // Code 3 (none) or any other value leaves tempPoints empty, so that line gets no
                // point markers.
                if (line.getChoosePointType() == 0) {
                    tempPoints.add(pointValue1);
                    tempPoints.add(pointValue2);
                } else if (line.getChoosePointType() == 1) {
                    tempPoints.add(pointValue1);
                } else if (line.getChoosePointType() == 2) {
                    tempPoints.add(pointValue2);
                }

                Line selectLine = new Line(tempPoints);
                selectLine.setColor(ChartColors.COLOR_LINE);
                // 是否是曲线
                selectLine.setCubic(false);
                // 显示圆点
                selectLine.setHasPoints(true);
                // 不填充图表
                selectLine.setFilled(false);

                chartLines.add(selectLine);
            }
        }

        // Series order is the circle first, then two series for each stored line.
        LineChartData data = new LineChartData(chartLines);

        ChartAxis axisY = new ChartAxis();
        ChartAxis axisX = new ChartAxis();

        axisY.setHasLines(true);
        axisX.setHasLines(true);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // 测量定线点座标值
        List<PointValue> values = new ArrayList<>();
        PointValue baseValue = new PointValue();
        // The base point sits at height 0 on the negated tunnel center offset; e.g. an offset of
        // 1.5 puts it at x = -1.5.
        baseValue.set(-shieldModel.getTunnelCenterOffset(), 0);
        baseValue.setLabel("定线点");
        baseValue.setImageResource(R.drawable.icon_point_base);
        values.add(baseValue);

        Line line = new Line(values);
        line.setColor(ChartColors.COLOR_BASE_POINT);
        // Drawn with the icon image instead of a plain marker.
        line.setShape(ValueShape.IMAGE);
        line.setCubic(false);
        line.setHasPoints(true);
        line.setPointRadius(2);
        line.setFilled(false);
        data.addLine(line);

        // 开始绘制
        visualizationView.setZoomEnabled(true);
        visualizationView.setLineChartData(data);
    }

    // 保存盾构高差线的信息
    private void saveLine(int type) {
        String heightText = heightInput.getText().toString();
        double enterHeight = 0.0;

        // Only straight lines need a height; for a circle line enterHeight stays 0.0 and the
        // endpoints come from the circle.
        if (lineType == 1) {
            if (!NumberUtils.isNumber(heightText)) {
                ToastUtils.showError("请先输入高差线");
                return;
            } else {
                enterHeight = NumberFormatUtils.parseToFiveDecimals(heightText);

                double top = shieldModel.getCircleCenterHeight() + shieldModel.getCircleRadius();
                double bottom = shieldModel.getCircleCenterHeight() - shieldModel.getCircleRadius();
                // Both bounds are exclusive: center height 5 and radius 3 accept only heights
                // strictly between 2 and 8, which also keeps the square root below non-negative.
                if (enterHeight >= top || enterHeight <= bottom) {
                    ToastUtils.showError("高差线不能高于拱顶或低于拱底");
                    return;
                }
            }
        }
        // 需要检查输入高差线重复
        boolean flag = shieldDao.hasDuplicateLine(shieldModel.getUuid(), lineType, enterHeight, editMode == 0 ? "" : editingLine.getUuid());
        if (flag) {
            ToastUtils.showError("已存在该参数盾构断面分层");
            return;
        }

        // 计算高程和左右偏移量
        double leftH = 0.0, rightH = 0.0;
        double leftOffset = 0.0, rightOffset = 0.0;
        // A circle line stores the crown (center plus radius) as its left point and the invert
        // (center minus radius) as its right, both at the center offset.
        if (lineType == 0) {        // 圆：拱顶、拱底两点
            leftH = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterHeight() + shieldModel.getCircleRadius());
            rightH = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterHeight() - shieldModel.getCircleRadius());
            leftOffset = shieldModel.getCircleCenterOffset();
            rightOffset = shieldModel.getCircleCenterOffset();
        } else {                    // 直线：高差线与圆的左右交点
            // Half chord width: center height 5, radius 3 and height 6.8 give distance 1.8 and
            // diff = sqrt(9 - 3.24) = 2.4, so with center offset 0 the offsets are -2.4 and 2.4.
            double distance = Math.abs(shieldModel.getCircleCenterHeight() - enterHeight);
            double diff = Math.sqrt(Math.pow(shieldModel.getCircleRadius(), 2) - Math.pow(distance, 2));
            leftH = enterHeight;
            rightH = enterHeight;
            leftOffset = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterOffset() - diff);
            rightOffset = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterOffset() + diff);
        }

        // Add mode always builds a new line object; edit mode updates editingLine in place and
        // saves it.
        if (editMode == 0) {
            ShieldLine addLine = new ShieldLine();
            // 公共的信息
            addLine.setShieldModelUuid(shieldModel.getUuid());
            addLine.setShieldLineType(lineType);
            addLine.setShieldLineLeftHeight(leftH);
            addLine.setShieldLineRightHeight(rightH);
            addLine.setShieldLineLeftOffset(leftOffset);
            addLine.setShieldLineRightOffset(rightOffset);
            addLine.setChoosePointType(getChoosePointType());

            shieldDao.saveShieldLine(addLine);
            ToastUtils.showSuccess("添加成功");
        } else {
            editingLine.setShieldLineType(lineType);
            editingLine.setShieldLineLeftHeight(leftH);
            editingLine.setShieldLineRightHeight(rightH);
            editingLine.setShieldLineLeftOffset(leftOffset);
            editingLine.setShieldLineRightOffset(rightOffset);
            editingLine.setChoosePointType(getChoosePointType());

            shieldDao.saveShieldLine(editingLine);
            ToastUtils.showSuccess("修改成功");
            // Edit mode closes the dialog here whatever type was passed.
            dialog.dismiss();
        }

        // 模板上传状态不为0时，改为2并保存
        if (shieldModel.getUploadState() != 0) {
            shieldModel.setUploadState(2);
            shieldDao.saveModel(shieldModel);
        }

        // 如果是保存并继续，清空数据，继续保存；如果仅仅是保存，则直接隐藏对话框
        if (type == 0) {
            clearHeightInput();
        } else {
            dialog.dismiss();
        }
        // Reloads the list and chart from the database so the saved values show.
        refresh();
    }

    /**
     * Does nothing until initAdapter has created the adapter, as when no template arrived.
     */
    public void refresh() {
        if (lineAdapter != null) {
            lineAdapter.onReload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        // close() has already been called in initData, so the adapter is skipped.
        if (shieldModel == null) return;
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the page, e.g. after the screen opened by startAddLine
        // closes.
        refresh();
    }
}
