/*
 * Shows a titled list of survey points in a dialog and lets the user export them under a typed
 * file name. The constructor only stores the title, the list and the context, and onCreate builds
 * the views from them. ReadPointAdapter and showExportDialog both read the same points field, so
 * the list drawn is the list exported. The export button opens a second AlertDialog that asks for
 * a name and passes the name and the points to DataExporter.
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
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.excel.DataExporter;

import java.util.List;

public class DialogReadPointShow extends BaseDialog {
    /**
     * 标题
     */
    @BindView(R.id.dialogReadPoint_title)
    TextView dialogReadPoint_title;
    /**
     * 点
     */
    @BindView(R.id.dialogReadPoint_list)
    ListView dialogReadPoint_list;
    /**
     * 导出
     */
    @BindView(R.id.dialogReadPoint_bt)
    Button dialogReadPointBt;
    /**
     * 退出
     */
    @BindView(R.id.dialogReadPoint_bt_cancel)
    Button dialogReadPointBtCancel;

    /**
     * Text put into the header view in onCreate.
     */
    private String title;
    /**
     * The list reference given to the constructor, shared by the adapter rows and the export call;
     * it must be non-null before the dialog is shown, because the adapter calls size() on it
     * without a check.
     */
    private List<SurveyPoint> points;
    /**
     * 上下文
     */
    private Context context;

    /**
     * Only stores its arguments; the bound views are still null here and get filled when
     * ButterKnife.bind runs in onCreate.
     */
    public DialogReadPointShow(Context context, String figureTitle, List<SurveyPoint> displayPoints) {
        super(context);
        this.title = figureTitle;
        this.points = displayPoints;
        this.context = context;
    }

    /**
     * 导出对话框
     */
    private void showExportDialog() {
        // A null or empty list shows an error toast and returns before any name dialog is built,
        // so DataExporter never receives an empty list from here.
        if (points == null || points.isEmpty()) {
            ToastUtils.showError(R.string.messages_export_no_data);
            return;
        }
        // The view is inflated with no parent, so the layout gets no params from a container; the
        // next line sets match-parent params by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jianchi_instrument_train_findpoint, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // The dialog is created and shown before the buttons are wired; the listeners are attached
        // right after and work because clicks arrive later on the same thread.
        final AlertDialog dialog = builder.create();
        dialog.show();

        final EditText editText = view.findViewById(R.id.name_et); //输入的文件名称
        Button cencelBtn = view.findViewById(R.id.cancel);
        Button determineBtn = view.findViewById(R.id.determine);
        determineBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String fileName;
                // Only an exactly empty string is refused; the text is not trimmed, so a name of
                // three spaces passes through to the exporter unchanged.
                if (!editText.getText().toString().equals("")) {
                    fileName = editText.getText().toString();
                    // The last argument is a fixed tag string passed as is to DataExporter.
                    DataExporter.exportSurveyPoints(context, fileName, points, "zss36");
                } else {
                    ToastUtils.showError(R.string.exceltitle);
                }
                // Runs in both branches, so an empty name shows the toast and also closes the name
                // dialog; the user must press export again to retry.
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
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // annotated views by id inside that content.
        setContentView(R.layout.dialog_readpoint_show);
        //点击空白处不能让他消失
        setCanceledOnTouchOutside(false);
        //绑定控件
        ButterKnife.bind(this);
        // The adapter is an inner class, so it reads the dialog's points field directly instead of
        // taking its own copy of the reference.
        ReadPointAdapter adapter = new ReadPointAdapter();
        dialogReadPoint_list.setAdapter(adapter);
        dialogReadPoint_title.setText(title);
        dialogReadPointBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExportDialog();
            }
        });
        dialogReadPointBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Maps ListView positions straight onto indices of points; getItemId returns the position
     * itself, so ids are not stable if the list changes.
     */
    class ReadPointAdapter extends BaseAdapter {

        @Override
        public SurveyPoint getItem(int i) {
            // Called with positions 0 to getCount() - 1, so points.get never goes out of range
            // while the list is unchanged.
            return points.get(i);
        }

        @Override
        public int getCount() {
            return points.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * The lint warning is suppressed because rows are inflated with a null parent.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as is and only a missing one is inflated; every field below
            // is set on each call, so no text from an earlier point stays behind.
            if (view == null) {
                view = inflater.inflate(R.layout.point_list_table_item, null);
            }
            // The seven TextViews are looked up on every call; there is no cached holder.
            TextView point_name = view.findViewById(R.id.point_table_name);
            TextView point_x = view.findViewById(R.id.point_table_x);
            TextView point_y = view.findViewById(R.id.point_table_y);
            TextView point_h = view.findViewById(R.id.point_table_h);
            TextView point_heapHg = view.findViewById(R.id.point_table_heapHg);
            TextView point_heapDs = view.findViewById(R.id.point_table_heapDs);
            TextView point_leng = view.findViewById(R.id.point_table_leng);

            SurveyPoint item = getItem(i);
            point_name.setText(item.getSpName());
            // Each number is rounded by NumberFormatUtils and prefixed with its label, e.g. X, Y
            // or Z for the coordinates.
            point_x.setText("X:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpX()));
            point_y.setText("Y:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpY()));
            point_h.setText("Z:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpH()));
            // The labels read mileage, offset and height difference; note that the heapDs view
            // gets getSpDS and the heapHg view gets getSpDH.
            point_leng.setText("里程:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpC()));
            point_heapDs.setText("偏距:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpDS()));
            point_heapHg.setText("高差:" + NumberFormatUtils.roundToDefaultDecimals(item.getSpDH()));

            return view;
        }
    }
}
