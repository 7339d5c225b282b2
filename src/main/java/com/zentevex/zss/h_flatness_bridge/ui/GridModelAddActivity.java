package com.zentevex.zss.h_flatness_bridge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 网格模板新增和修改界面
 */

public class GridModelAddActivity extends BaseActivity {

    //工作模式，0：新增，其他：修改
    private int workType = 0;
    //编辑的模板
    private GridModel gridModel;
    //模板对应的横向分割线
    private List<GridModelLine> hLines;
    //模板对应的纵向分割线
    private List<GridModelLine> vLines;
    @BindView(R.id.add_grid_model_back_iv)
    ImageView addGridModelBackIV;
    @BindView(R.id.add_grid_model_name)
    TextView addGridModelName;
    @BindView(R.id.add_grid_model_show_length)
    TextView addGridModelShowLength;
    @BindView(R.id.add_grid_model_change_length)
    TextView addGridModelChangeLength;
    @BindView(R.id.add_grid_model_chart)
    LineChartView addGridModelChart;
    /**
     * Holds the value for the next axial line; addLine(0) reads it and does not clear it after a
     * successful add.
     */
    @BindView(R.id.add_grid_model_h_length)
    EditText addGridModelHLength;
    @BindView(R.id.add_grid_model_h_add)
    TextView addGridModelHAdd;
    @BindView(R.id.add_grid_model_h_bisection)
    TextView addGridModelHBisection;
    @BindView(R.id.add_grid_model_h_list)
    ListView addGridModelHList;
    @BindView(R.id.add_grid_model_v_length)
    EditText addGridModelVLength;
    @BindView(R.id.add_grid_model_v_add)
    TextView addGridModelVAdd;
    @BindView(R.id.add_grid_model_v_bisection)
    TextView addGridModelVBisection;
    @BindView(R.id.add_grid_model_v_list)
    ListView addGridModelVList;
    @BindView(R.id.add_grid_model_default)
    CheckBox addGridModelDefault;
    @BindView(R.id.add_grid_model_submit)
    TextView addGridModelSubmit;

    //横向分割线列表的适配器
    private HorizontalLineAdapter hAdapter;
    //纵向分割线列表的适配器
    private VerticalLineAdapter vAdapter;
    //数据管理实例
    private DataStore gridModelService;
    //修改分割线的弹窗
    private AlertDialog dialog;
    //分割线编辑框
    private EditText inputEdit;
    //标识网格模板是否已有任务使用
    private boolean hasTask = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_grid_module;
    }

    @Override
    public void initViews() {
    }

    /**
     * Every editing button is refused while hasTask is set, and the add and bisection buttons also
     * need a size. Back and submit are not checked against hasTask, so a model in use can still be
     * renamed, re-marked and saved.
     */
    @OnClick({R.id.add_grid_model_back_iv, R.id.add_grid_model_change_length, R.id.add_grid_model_h_add,
            R.id.add_grid_model_h_bisection, R.id.add_grid_model_v_add, R.id.add_grid_model_v_bisection,
            R.id.add_grid_model_submit})
    public void myOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_grid_model_back_iv :
                closeActivity();
                break;
            // Resizing goes through confirmResetSize, because a new size throws away the current
            // lines.
            case R.id.add_grid_model_change_length :
                if(hasTask) {
                    ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
                }else {
                    confirmResetSize();
                }
                break;
            case R.id.add_grid_model_h_add :
                if(hasTask) {
                    ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
                }else {
                    if(checkModelSize()) {
                        addLine(0);
                    }
                }
                break;
            case R.id.add_grid_model_h_bisection :
                if(hasTask) {
                    ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
                }else {
                    if(checkModelSize()){
                        showBatchAddDialog(0);
                    }
                }
                break;
            case R.id.add_grid_model_v_add :
                if(hasTask) {
                    ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
                }else {
                    if(checkModelSize()) {
                        addLine(1);
                    }
                }
                break;
            case R.id.add_grid_model_v_bisection :
                if(hasTask) {
                    ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
                }else {
                    if(checkModelSize()) {
                        showBatchAddDialog(1);
                    }
                }
                break;
            case R.id.add_grid_model_submit :
                saveModel();
                break;
            default:
                break;
        }
    }

    /**
     *添加分割线
     * @param type 0:横向分割线，1：纵向分割线
     */
    private void addLine(int type) {
        // Each branch requires a parseable number, rounds it, requires it to be strictly below the
        // model length for that direction and rejects an exact duplicate. Only then is a new line
        // added with the model's uuid. Example: with hLength 10 and lines [0, 10], input 10 is
        // refused, while 3.5 gives [0, 3.5, 10] after sorting.
        if(type == 0){
            String input = addGridModelHLength.getText().toString().trim();
            if(NumberUtils.isValidNumber(input)) {
                double length = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(input));
                if(length >= gridModel.gethLength()) {
                    ToastUtil.showWarning("分割线数值需要小于轴向尺寸");
                    return;
                }
                if(isLineExists(type,length)) {
                    ToastUtil.showWarning("分割线数值已存在，请重新输入");
                    return;
                }
                GridModelLine temp = new GridModelLine();
                temp.setModelUuid(gridModel.getUuid());
                temp.setLineType(0);
                temp.setLineLength(length);
                hLines.add(temp);
                // Sorting after each add keeps the list ascending. The adapters number rows and
                // lock the first and last rows by position.
                Collections.sort(hLines);
                hAdapter.onReload();
            }else {
                ToastUtil.showWarning("请先输入分割线数值");
                return;
            }
        }else {
            String input = addGridModelVLength.getText().toString().trim();
            if(NumberUtils.isValidNumber(input)) {
                double length = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(input));
                if(length >= gridModel.getvLength()) {
                    ToastUtil.showWarning("分割线数值需要小于径向尺寸");
                    return;
                }
                if(isLineExists(type,length)) {
                    ToastUtil.showWarning("分割线数值已存在，请重新输入");
                    return;
                }
                GridModelLine temp = new GridModelLine();
                temp.setModelUuid(gridModel.getUuid());
                temp.setLineType(1);
                temp.setLineLength(length);
                vLines.add(temp);
                Collections.sort(vLines);
                vAdapter.onReload();
            }else {
                ToastUtil.showWarning("请先输入分割线数值");
                return;
            }
        }
        // Reached only when a line was added, since every failure path returns first.
        refreshChart();
    }

    /**
     * 弹窗要求输入起始距离、截止距离和平均分份额，然后在两个距离中间平均均分，生成对应的分割线
     * @param type 0:横向分割线，1：纵向分割线
     */
    private void showBatchAddDialog(final int type) {
        // Batch add: asks for start, end and a part count, then places the lines that divide
        // [start, end] evenly.
        View view = LayoutInflater.from(this).inflate(R.layout.alert_add_line, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(GridModelAddActivity.this);
        builder.setView(view);
        final AlertDialog batchDialog = builder.create();
        batchDialog.show();
        final EditText startEdit = view.findViewById(R.id.alert_add_line_start);
        final EditText endEdit = view.findViewById(R.id.alert_add_line_end);
        final EditText countEdit = view.findViewById(R.id.alert_add_line_count);
        Button alertCancel = view.findViewById(R.id.alert_add_line_cancel);
        Button alertSave = view.findViewById(R.id.alert_add_line_save);

        // Prefilled with the full span from 0 to the model length, so entering only a count
        // divides the whole side.
        startEdit.setText("0");
        if(type == 0) {
            endEdit.setText(String.valueOf(gridModel.gethLength()));
        }else {
            endEdit.setText(String.valueOf(gridModel.getvLength()));
        }
        alertSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startInput = startEdit.getText().toString().trim();
                String endInput = endEdit.getText().toString().trim();
                String countInput = countEdit.getText().toString().trim();
                if(!NumberUtils.isValidNumber(startInput) || !NumberUtils.isValidNumber(endInput)
                        || !NumberFormatUtils.isInteger(countInput)) {
                    ToastUtil.showWarning("请先输入正确的起止距离和等分份额");
                    return;
                }
                double start = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(startInput));
                double end = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(endInput));
                // Parsed as an int and widened to double; a decimal count is refused above, and a
                // count of 1 adds no lines.
                double count = Integer.parseInt(countInput);
                if(start >= end) {
                    ToastUtil.showWarning("起始距离需要小于截止距离");
                    return;
                }

                // The start must lie below the model length, but the end may equal it, because end
                // points themselves are never added.
                if(type == 0) {
                    if(start >= gridModel.gethLength() || end > gridModel.gethLength()) {
                        ToastUtil.showWarning("起止距离需要小于网格模型轴向尺寸");
                        return;
                    }
                }else {
                    if(start >= gridModel.getvLength() || end > gridModel.getvLength()) {
                        ToastUtil.showWarning("起止距离需要小于网格模型径向尺寸");
                        return;
                    }
                }

                // Example: start 0, end 10, count 4 gives space 2.5, and i = 1..3 yields 2.5, 5
                // and 7.5. A count of zero or below skips the loop, so no lines are added.
                double space = NumberFormatUtils.roundToDefaultDecimals((end - start)/count);
                for (int i = 1; i < count; i++) {
                    // Each position is rounded the same way as stored values, so the exact
                    // comparison in isLineExists matches them. Positions that already exist are
                    // skipped one by one, and the rest of the batch is still added.
                    double length = NumberFormatUtils.roundToDefaultDecimals(start + (double)i * space);
                    if(isLineExists(type, length)) {
                        continue;
                    }
                    GridModelLine temp = new GridModelLine();
                    temp.setModelUuid(gridModel.getUuid());
                    temp.setLineType(type);
                    temp.setLineLength(length);
                    if(type == 0) {
                        hLines.add(temp);
                    }else {
                        vLines.add(temp);
                    }
                }

                // Sorting happens once after the loop instead of per insert.
                if(type == 0) {
                    Collections.sort(hLines);
                    hAdapter.onReload();
                }else {
                    Collections.sort(vLines);
                    vAdapter.onReload();
                }
                refreshChart();
                // The dialog stays open after any validation warning, because those paths return
                // before this dismiss.
                batchDialog.dismiss();
            }
        });

        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchDialog.dismiss();
            }
        });
    }

    //横向和纵向线列表
    class HorizontalLineAdapter extends BaseListAdapter<GridModelLine> {

        public HorizontalLineAdapter(Context context) {
            super(context);
        }

        /**
         * Rows are reused through the view tag. The number shown is the 1-based position in the
         * sorted list.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final GridModelLine line = dataList.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_grid_module_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemFbLineNum.setText(String.valueOf(position + 1));
            holder.itemFbLineLength.setText(String.valueOf(line.getLineLength()));
            // The first and last rows are greyed out and their change and delete buttons disabled.
            // After a resize these rows hold the 0 and full-length boundary lines. dataList comes
            // from hLines through onReload, and every change shown here calls onReload, so both
            // sizes agree.
            if(position == 0 || position == (hLines.size() - 1)) {
                holder.itemFbLineChange.setEnabled(false);
                holder.itemFbLineDelete.setEnabled(false);
                holder.itemFbLineChange.setTextColor(getResources().getColor(R.color.color_9B));
                holder.itemFbLineDelete.setTextColor(getResources().getColor(R.color.color_9B));
            }else {
                holder.itemFbLineChange.setEnabled(true);
                holder.itemFbLineDelete.setEnabled(true);
                holder.itemFbLineChange.setTextColor(getResources().getColor(R.color.color_59));
                holder.itemFbLineDelete.setTextColor(getResources().getColor(R.color.color_79));
            }

            // Listeners are set again on every bind, so a reused row acts on the line and position
            // it now shows rather than an earlier one.
            holder.itemFbLineChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditLineDialog(line, 0);
                }
            });

            holder.itemFbLineDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row index. confirmDeleteLine looks the line up again in hLines
                    // and later removes by that index.
                    confirmDeleteLine(position, 0);
                }
            });

            return convertView;
        }

        /**
         * Reloading always takes the activity's hLines list, so callers change hLines first and
         * then call this.
         */
        @Override
        public void onReload() {
            setData(hLines);
        }
    }

    /**
     * Mirror of HorizontalLineAdapter for vLines: radial edit dialog, radial delete, and first and
     * last rows locked against vLines.size().
     */
    class VerticalLineAdapter extends BaseListAdapter<GridModelLine> {

        public VerticalLineAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final GridModelLine line = dataList.get(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_grid_module_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemFbLineNum.setText(String.valueOf(position + 1));
            holder.itemFbLineLength.setText(String.valueOf(line.getLineLength()));
            if(position == 0 || position == (vLines.size() - 1)) {
                holder.itemFbLineChange.setEnabled(false);
                holder.itemFbLineDelete.setEnabled(false);
                holder.itemFbLineChange.setTextColor(getResources().getColor(R.color.color_9B));
                holder.itemFbLineDelete.setTextColor(getResources().getColor(R.color.color_9B));
            }else {
                holder.itemFbLineChange.setEnabled(true);
                holder.itemFbLineDelete.setEnabled(true);
                holder.itemFbLineChange.setTextColor(getResources().getColor(R.color.color_59));
                holder.itemFbLineDelete.setTextColor(getResources().getColor(R.color.color_79));
            }

            holder.itemFbLineChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditLineDialog(line, 1);
                }
            });
            holder.itemFbLineDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDeleteLine(position, 1);
                }
            });

            return convertView;
        }

        @Override
        public void onReload() {
            setData(vLines);
        }
    }

    /**
     * Holds the four TextViews of one list row and is kept as the row view's tag for reuse.
     */
    static class ViewHolder{
        @BindView(R.id.item_fb_line_num)
        TextView itemFbLineNum;
        @BindView(R.id.item_fb_line_length)
        TextView itemFbLineLength;
        @BindView(R.id.item_fb_line_change)
        TextView itemFbLineChange;
        @BindView(R.id.item_fb_line_delete)
        TextView itemFbLineDelete;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view through the matching
         * ViewBinding class.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Changes the given line object in place, so the list entry itself holds the new value. dialog
     * and inputEdit are stored in fields because the save listener reads them.
     */
    private void showEditLineDialog(final GridModelLine line, final int type) {
        if(hasTask) {
            ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.alert_change_length, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(GridModelAddActivity.this);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();

        TextView tipTextView = view.findViewById(R.id.alert_change_length_tip);
        if(type == 0) {
            tipTextView.setText("修改轴向线数值");
        }else {
            tipTextView.setText("修改径向线数值");
        }

        inputEdit = view.findViewById(R.id.alert_change_length);
        // The number keyboard allows a decimal point but has no sign flag.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEdit.setText(String.valueOf(line.getLineLength()));
        Button alertCancel = view.findViewById(R.id.alert_change_length_cancel);
        Button alertSave = view.findViewById(R.id.alert_change_length_save);

        alertSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = inputEdit.getText().toString();
                // Checks run in order: valid number, then not already present in the list, then
                // below the model length for this direction.
                if(!NumberUtils.isValidNumber(input)) {
                    ToastUtil.showWarning("请先输入分割线数值");
                    return;
                }
                double length = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(input));
                if(isLineExists(type,length)) {
                    ToastUtil.showWarning("分割线数值已存在，请重新输入");
                    return;
                }
                if(type == 0) {
                    if(length >= gridModel.gethLength()) {
                        ToastUtil.showWarning("分割线数值需要小于轴向尺寸");
                        return;
                    }
                    // Sorting again is needed because the new value can move the line past its
                    // neighbours.
                    line.setLineLength(NumberFormatUtils.roundToDefaultDecimals(length));
                    Collections.sort(hLines);
                    hAdapter.onReload();
                }else {
                    if(length >= gridModel.getvLength()) {
                        ToastUtil.showWarning("分割线数值需要小于径向尺寸");
                        return;
                    }
                    line.setLineLength(NumberFormatUtils.roundToDefaultDecimals(length));
                    Collections.sort(vLines);
                    vAdapter.onReload();
                }

                // Dismissed only after a successful change. Invalid input leaves the dialog open.
                dialog.dismiss();
                refreshChart();
            }
        });

        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Refuses when no model exists. When either list already holds lines, the user must confirm
     * first, since a new size deletes them. A new model with empty lists goes straight to the size
     * dialog.
     */
    private void confirmResetSize() {
        if(gridModel== null) {
            ToastUtil.showWarning("网格模型初始化失败，请退出重试");
            return;
        }
        if((hLines != null && !hLines.isEmpty()) || (vLines != null && !vLines.isEmpty())) {
            NoticeUtil.showConfirmDialog(GridModelAddActivity.this, "当前已有分割设置，修改尺寸将会重置分割线",
                    "编辑尺寸", new NoticeUtil.NoticeCallback() {
                        @Override
                        public void onYes() {
                            showSizeDialog();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }else {
            showSizeDialog();
        }
    }

    /**
     * Asks for both lengths together. On save it replaces every line of the model with fresh
     * boundary lines.
     */
    private void showSizeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.alert_add_model_input_size, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(GridModelAddActivity.this);
        builder.setView(view);
        final AlertDialog sizeDialog = builder.create();
        sizeDialog.show();
        final EditText hEdit = view.findViewById(R.id.alert_add_model_h_length);
        final EditText vEdit = view.findViewById(R.id.alert_add_model_v_length);
        Button alertCancel = view.findViewById(R.id.alert_add_model_h_cancel);
        Button alertSave = view.findViewById(R.id.alert_add_model_h_save);

        alertSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hInput = hEdit.getText().toString().trim();
                String vInput = vEdit.getText().toString().trim();
                if(!NumberUtils.isValidNumber(hInput) || !NumberUtils.isValidNumber(vInput)) {
                    ToastUtil.showWarning("请先输入大于0的轴向和径向长度");
                    return;
                }
                double hLength = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(hInput));
                double vLength = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(vInput));

                // The stored lines are deleted through DataStore as soon as this dialog is saved,
                // before the template itself is saved.
                gridModelService.deleteLines(hLines);
                gridModelService.deleteLines(vLines);

                hLines.clear();
                vLines.clear();

                gridModel.sethLength(hLength);
                gridModel.setvLength(vLength);

                // The area is the product of the two rounded lengths, rounded again. Example: 12 ×
                // 3 gives 36.
                gridModel.setModelArea(NumberFormatUtils.roundToDefaultDecimals(hLength * vLength));

                // Each direction gets a line at 0 and one at its full length. These become the
                // first and last rows that the adapters lock.
                GridModelLine lineStart = new GridModelLine();
                lineStart.setModelUuid(gridModel.getUuid());
                lineStart.setLineType(0);//线类型:0,横向线;1,纵向线
                lineStart.setLineLength(0);//线到原点的长度(单位:米)

                GridModelLine lineEnd = new GridModelLine();
                lineEnd.setModelUuid(gridModel.getUuid());
                lineEnd.setLineType(0);
                lineEnd.setLineLength(gridModel.gethLength());

                hLines.add(lineStart);
                hLines.add(lineEnd);

                GridModelLine vLineStart = new GridModelLine();
                vLineStart.setModelUuid(gridModel.getUuid());
                vLineStart.setLineType(1);//线类型:0,横向线;1,纵向线
                vLineStart.setLineLength(0);//线到原点的长度(单位:米)

                GridModelLine vLineEnd = new GridModelLine();
                vLineEnd.setModelUuid(gridModel.getUuid());
                vLineEnd.setLineType(1);
                vLineEnd.setLineLength(gridModel.getvLength());

                vLines.add(vLineStart);
                vLines.add(vLineEnd);

                // Both adapters reload because both lists were rebuilt.
                hAdapter.onReload();
                vAdapter.onReload();

                refreshChart();
                // Shows the new size in the same format that initData uses for a loaded model.
                addGridModelShowLength.setText("轴向："+gridModel.gethLength()+"m    径向："
                        +gridModel.getvLength()+"m");
                sizeDialog.dismiss();
            }
        });

        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeDialog.dismiss();
            }
        });
    }

    //提示是否确认删除分割线
    private void confirmDeleteLine(final int num, final int type) {
        if(hasTask) {
            ToastUtil.showWarning("本模板已有任务已使用，请删除该任务或新建模板");
            return;
        }
        final GridModelLine line;
        String message;
        if(type == 0) {
            line = hLines.get(num);
            message = "是否删除轴向 "+ line.getLineLength()+ " 分割线？";
        }else {
            line = vLines.get(num);
            message = "是否删除径向 "+ line.getLineLength() + " 分割线？";
        }
        NoticeUtil.showConfirmDialog(GridModelAddActivity.this, message, "删除分割线", new NoticeUtil.NoticeCallback() {
            @Override
            public void onYes() {
                if(type == 0) {
                    // Deletes the stored line immediately, not when the template is saved.
                    gridModelService.deleteLine(line);
                    hLines.remove(num);
                    hAdapter.onReload();
                }else {
                    gridModelService.deleteLine(line);
                    vLines.remove(num);
                    vAdapter.onReload();
                }
                refreshChart();
            }

            @Override
            public void onNo() {

            }
        });
    }

    //判断新增分割线时网格模型的尺寸有没有设置
    private boolean checkModelSize() {
        // Used by the add and bisection buttons and by saveModel. Lines cannot be placed until
        // both lengths are above zero.
        if(gridModel == null || gridModel.gethLength() <= 0 || gridModel.getvLength() <= 0) {
            ToastUtil.showWarning("请先编辑网格模型尺寸");
            return false;
        }else {
            return true;
        }
    }

    //判断分割线数值是否已存在，不允许有重复的横线和纵线
    private boolean isLineExists(int type, double lineLength) {
        // Uses exact double equality; callers round both sides first, so 2.50 and 2.5 compare
        // equal. A type of 0 checks hLines, and any other type checks vLines.
        if(type == 0 && hLines != null) {
            for (GridModelLine temp :
                    hLines) {
                if(temp.getLineLength() == lineLength) {
                    return true;
                }
            }
            return false;
        }else if (vLines != null) {
            for (GridModelLine temp :
                    vLines) {
                if(temp.getLineLength() == lineLength) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    //网格预览图的绘制，由横向坐标表示的线为纵向线，由纵向坐标表示的线为横向线
    private void refreshChart() {
        List<Line> lineList = new ArrayList<>();
        addGridModelChart.setZoomEnabled(true);
        // With no model or no lines, the chart still gets empty data with grid axes, so any
        // earlier drawing is cleared.
        if(gridModel == null || (hLines.isEmpty() && vLines.isEmpty())) {
            //设置数据
            LineChartData data = new LineChartData(lineList);
            //设置X轴属性
            Axis axisX = new Axis();
            //设置Y轴属性
            Axis axisY = new Axis();
            //X轴显示表格
            axisX.setHasLines(true);
            //Y轴显示表格
            axisY.setHasLines(true);
            //设置x轴、y轴数据值对象
            data.setAxisYLeft(axisX);
            data.setAxisXBottom(axisY);
            //给view设置数据
            addGridModelChart.setLineChartData(data);
            return;
        }
        if(!hLines.isEmpty()) {
            for (GridModelLine temp :
                    hLines) {
                List<PointValue> temPoint = new ArrayList<>();
                PointValue start = new PointValue(0, temp.getLineLength());
                PointValue end = new PointValue(gridModel.getvLength(), temp.getLineLength());
                temPoint.add(start);
                temPoint.add(end);
                lineList.add(new Line(temPoint));
            }
        }
        if(!vLines.isEmpty()) {
            for (GridModelLine temp :
                    vLines) {
                List<PointValue> temPoint = new ArrayList<>();
                PointValue start = new PointValue(temp.getLineLength(), 0);
                PointValue end = new PointValue(temp.getLineLength(), gridModel.gethLength());
                temPoint.add(start);
                temPoint.add(end);
                lineList.add(new Line(temPoint));
            }
        }
        // Every segment is drawn as a plain coloured line with no point markers or value labels.
        for (Line lineItem :lineList) {
            lineItem.setColor(ChartColors.LINE_COLOR);
            lineItem.setHasLines(true);
            lineItem.setHasPoints(false);
            lineItem.setHasLabels(false);
        }
        //设置数据
        LineChartData data = new LineChartData(lineList);
        //设置X轴属性
        Axis axisX = new Axis();
        //设置Y轴属性
        Axis axisY = new Axis();
        //X轴显示表格
        axisX.setHasLines(true);
        //Y轴显示表格
        axisY.setHasLines(true);
        //设置x轴、y轴数据值对象
        data.setAxisYLeft(axisX);
        data.setAxisXBottom(axisY);
        //给view设置数据
        addGridModelChart.setLineChartData(data);
    }

    //保存修改或新建的模板
    private void saveModel() {
        // Needs a set size, at least one line in each direction and a non-empty name before
        // saving.
        if(!checkModelSize()) {
            return;
        }
        if(hLines.isEmpty() || vLines.isEmpty()) {
            ToastUtil.showWarning("请先添加轴向和径向分割线");
            return;
        }
        String input = addGridModelName.getText().toString();
        if(TextUtils.isEmpty(input)) {
            ToastUtil.showWarning("请先输入网格模型名称");
            return;
        }
        //保存前确定模板的名字、是否为默认模板的数值
        gridModel.setModelName(input);//模板名
        // The checkbox maps to the default flag: checked is 1, unchecked is 0.
        gridModel.setModelMark(addGridModelDefault.isChecked()?1:0);//标识此模型是否为默认模型(0不是1是)
        // DataStore returns whether the save worked. The screen closes only on success and
        // otherwise stays open so the user can retry.
        if(gridModelService.saveModel(gridModel, hLines, vLines)) {
            ToastUtil.showSuccess("网格模型保存成功");
            closeActivity();
        }else {
            ToastUtil.showWarning("网格模型保存失败，请重试");
        }
    }

    /**
     * Must run before any click handler, since all of them use gridModel, the line lists, the
     * adapters or gridModelService set here.
     */
    private void initData() {
        gridModelService = new DataStore();
        // Any workType other than 0 means editing an existing model passed in the intent.
        workType = getIntent().getIntExtra("workType", 0);//工作模式，0：新增，其他：修改
        if(workType == 0) {//新增
            gridModel =  new GridModel();
            hLines = new ArrayList<>();
            vLines = new ArrayList<>();
        }else {//修改
            gridModel = (GridModel) getIntent().getSerializableExtra("gridModel");
            // A missing model in edit mode closes the screen and returns before the adapters and
            // chart are set up.
            if(gridModel == null) {
                ToastUtil.showWarning("网格模型获取错误，请重试");
                closeActivity();
                return;
            }
            addGridModelName.setText(gridModel.getModelName());//模板名
            addGridModelShowLength.setText("轴向："+gridModel.gethLength()+"m    径向："
                    +gridModel.getvLength()+"m");//轴向长度，单位m。
            addGridModelDefault.setChecked(gridModel.getModelMark() == 1);//标识此模型是否为默认模型(0不是1是)
            hLines = gridModelService.getLines(gridModel.getUuid(), 0);//轴向分割线
            vLines = gridModelService.getLines(gridModel.getUuid(), 1);//径向分割线
            // Once set, hasTask blocks resizing and all line changes for this screen.
            hasTask = gridModelService.isModelInUse(gridModel.getUuid());
        }

        // The adapters are created only after both lists exist, because onReload passes them to
        // setData.
        hAdapter = new HorizontalLineAdapter(GridModelAddActivity.this);
        addGridModelHList.setAdapter(hAdapter);
        hAdapter.onReload();

        vAdapter = new VerticalLineAdapter(GridModelAddActivity.this);
        addGridModelVList.setAdapter(vAdapter);
        vAdapter.onReload();
        
        // Keeps x and y on the same scale, so the preview keeps the template's proportions.
        addGridModelChart.setProportional(true);//是否设置x轴y轴等比例缩放
        refreshChart();
    }

    //初始化数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
}
