/*
 * Shows side-pile calculation results as a table whose header scrolls sideways together with every
 * row, and exports the results under a typed file name. The constructor only stores the context
 * and the list; onCreate inflates the layout, binds views and attaches SidePileAdapter. getView
 * links each row's horizontal scroller with the shared header scroller each time a row is drawn,
 * so header and rows move together. The export button opens a name dialog that passes the name and
 * the results to DataExporter, with the same empty-list and empty-name checks as the read-point
 * dialog.
 */
package com.zentevex.zss.j_tools.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SyncHorizontalScrollView;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.excel.DataExporter;
import com.zentevex.zss.j_tools.entity.SidePileResultsData;

import java.util.List;

public class DialogSidePileResultShow extends BaseDialog {
    /**
     * 标题
     */
    @BindView(R.id.dialogSidePile_title)
    TextView dialogSidePile_title;
    /**
     * 导出
     */
    @BindView(R.id.dialogSidePile_bt)
    Button dialogSidePileBt;
    /**
     * 退出
     */
    @BindView(R.id.dialogSidePile_bt_cancel)
    Button dialogSidePileBtCancel;

    /**
     * The header scroller is a single view shared by all rows; every getView call registers the
     * current row with it.
     */
    @BindView(R.id.dialogSidePile_titleScroll)
    SyncHorizontalScrollView dialogSidePile_titleScroll;

    @BindView(R.id.dialogSidePile_datalist)
    ListView dialogSidePile_datalist;

    /**
     * 上下文
     */
    private Context context;

    /**
     * The list reference given to the constructor, read by both the adapter and the export; the
     * adapter calls size() on it without a null check.
     */
    private List<SidePileResultsData> results;

    /**
     * Views are not ready until onCreate binds them; only the data and the context are kept here.
     */
    public DialogSidePileResultShow(Context context, List<SidePileResultsData> results) {
        super(context);

        this.results = results;
        this.context = context;
    }

    /**
     * 导出对话框
     */
    private void showExportDialog() {
        // A null or empty list shows an error toast and no name dialog is opened.
        if (results == null || results.isEmpty()) {
            ToastUtils.showError(R.string.messages_export_no_data);
            return;
        }

        // Inflated with no parent, so the following line gives the view match-parent params
        // explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jianchi_instrument_train_findpoint, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();

        final EditText editText = view.findViewById(R.id.name_et); //输入的文件名称
        Button cencelBtn = view.findViewById(R.id.cancel);
        Button determineBtn = view.findViewById(R.id.determine);
        determineBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String fileName;
                // Only an exactly empty string is refused; the name is not trimmed before export.
                if (!editText.getText().toString().equals("")) {
                    fileName = editText.getText().toString();
                    // The last argument is a fixed tag string passed unchanged to DataExporter.
                    DataExporter.exportSidePiles(context, fileName, results, "zss35");
                } else {
                    ToastUtils.showError(R.string.exceltitle);
                }

                // Reached after both branches, so an empty name closes the dialog as well as
                // showing the toast.
                dialog.dismiss();
            }
        });

        cencelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first because ButterKnife.bind looks the annotated ids up in this
        // content.
        setContentView(R.layout.dialog_sidepile_result);
        //点击空白处不能让他消失
        setCanceledOnTouchOutside(false);
        //绑定控件
        ButterKnife.bind(this);

        // The inner adapter reads results straight from the dialog, so there is nothing to hand
        // over.
        SidePileAdapter adapter = new SidePileAdapter();
        dialogSidePile_datalist.setAdapter(adapter);
        dialogSidePileBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExportDialog();
            }
        });
        dialogSidePileBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Positions map directly to indices of results, and getItemId returns the position itself.
     */
    class SidePileAdapter extends BaseAdapter {
        @Override
        public SidePileResultsData getItem(int position) {
            return results.get(position);
        }

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only missing rows are inflated; all texts and the
            // background are set again below, so no value from a previous result stays.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.dialog_sidepile_result_text, null);
            }
            TextView dialogSidePileText_mileage = convertView.findViewById(R.id.dialogSidePileText_mileage);
            TextView dialogSidePileText_offset = convertView.findViewById(R.id.dialogSidePileText_offset);
            TextView dialogSidePileText_relation = convertView.findViewById(R.id.dialogSidePileText_relation);
            TextView dialogSidePileText_x = convertView.findViewById(R.id.dialogSidePileText_x);
            TextView dialogSidePileText_y = convertView.findViewById(R.id.dialogSidePileText_y);
            TextView dialogSidePileText_designH = convertView.findViewById(R.id.dialogSidePileText_designH);
            TextView dialogSidePileText_h = convertView.findViewById(R.id.dialogSidePileText_h);
            TextView dialogSidePileText_specialPoint = convertView.findViewById(R.id.dialogSidePileText_specialPoint);
            TextView dialogSidePileText_ratio = convertView.findViewById(R.id.dialogSidePileText_ratio);
            TextView dialogSidePileText_roadWidth = convertView.findViewById(R.id.dialogSidePileText_roadWidth);
            TextView dialogSidePileText_slope = convertView.findViewById(R.id.dialogSidePileText_slope);
            SyncHorizontalScrollView dialogSidePileText_scroll = convertView.findViewById(R.id.dialogSidePileText_scroll);
            // 行与标题栏的横向滚动互相同步
            dialogSidePile_titleScroll.setSyncView(dialogSidePileText_scroll, position, results.size());
            // The header registers each row with its position and the list size, while each row
            // registers only the header, at index 0 of a count of 1; since this runs on every
            // getView, a recycled row is registered again with its new position.
            dialogSidePileText_scroll.setSyncView(dialogSidePile_titleScroll, 0, 1);

            //设置值
            SidePileResultsData item = getItem(position);
            // Mileage and offset are shown as given; unlike the coordinates, the offset is not
            // rounded.
            dialogSidePileText_mileage.setText(item.getMileageStr());
            dialogSidePileText_offset.setText(item.getOffset() + "");
            // A pile position of 0 gives left plus the plate name, 1 gives right plus the plate
            // name, and any other value gives centre pile; for example position 1 with plate name
            // A shows 右-A.
            dialogSidePileText_relation.setText(item.getPilePosition() == 0 ? "左-" + item.getPlateName() :
                    (item.getPilePosition() == 1 ? "右-" + item.getPlateName() : "中桩"));
            // X, Y, H and design height are rounded by NumberFormatUtils; appending an empty
            // string turns the result into text.
            dialogSidePileText_x.setText(NumberFormatUtils.roundToDefaultDecimals(item.getX()) + "");
            dialogSidePileText_y.setText(NumberFormatUtils.roundToDefaultDecimals(item.getY()) + "");
            dialogSidePileText_h.setText(NumberFormatUtils.roundToDefaultDecimals(item.getH()) + "");
            dialogSidePileText_designH.setText(NumberFormatUtils.roundToDefaultDecimals(item.getDesignH()) + "");
            dialogSidePileText_specialPoint.setText(item.getPlateName());
            // In %s%% the doubled percent sign prints one literal percent sign, so a ratio of 2.0
            // shows as 2.0%; the ratio is shown unrounded, while the slope on the next line is
            // rounded first.
            dialogSidePileText_ratio.setText(String.format("%s%%", item.getRoadRatio()));
            dialogSidePileText_roadWidth.setText(item.getRoadWidth() + "");
            dialogSidePileText_slope.setText(String.format("%s%%", NumberFormatUtils.roundToDefaultDecimals(item.getLongitudinalSlope())));

            //设置背景色
            if (position % 2 == 0) {
                // Even positions get the background color and odd ones the light theme color;
                // setting it every time keeps a recycled row from keeping the color of its old
                // position. Context.getColor(int) exists from API level 23.
                convertView.setBackgroundColor(context.getColor(R.color.background));
            } else {
                convertView.setBackgroundColor(context.getColor(R.color.themeColorLight));
            }

            return convertView;
        }
    }


}
