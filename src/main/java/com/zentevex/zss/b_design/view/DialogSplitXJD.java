/*
 * Splits one alignment node into two offset points, A and B, using two other nodes (qdNode and
 * hdNode) and one of five calculation modes chosen by radio button. Known coordinates are
 * prefilled when the dialog is created. calculate reads the six edited coordinates back into the
 * node objects, runs AlignmentOffsetCalc.computeOffsetNode on them and shows the resulting A and B
 * values, which the user may still edit. submit copies the four shown values onto the split node,
 * saves it along with the alignment through DesignDao and notifies the listener. The picture link
 * shows a diagram for the selected mode.
 */
package com.zentevex.zss.b_design.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.e_section_scan.calculate_z3d.AlignmentOffsetCalc;

public class DialogSplitXJD extends BaseDialog {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through DialogSplitXJD_ViewBinding.
     * They must not be private so that class can assign them, and they stay null until binding.
     */
    @BindView(R.id.dialog_splitxjd_frontX)
    EditText dialogSplitXJD_frontX;
    @BindView(R.id.dialog_splitxjd_frontY)
    EditText dialogSplitXJD_frontY;
    @BindView(R.id.dialog_splitxjd_xuX)
    EditText dialogSplitXJD_xuX;
    @BindView(R.id.dialog_splitxjd_xuY)
    EditText dialogSplitXJD_xuY;
    @BindView(R.id.dialog_splitxjd_backX)
    EditText dialogSplitXJD_backX;
    @BindView(R.id.dialog_splitxjd_backY)
    EditText dialogSplitXJD_backY;
    @BindView(R.id.dialog_splitxjd_RG)
    RadioGroup dialogSplitXJD_RG;
    @BindView(R.id.dialog_splitxjd_showImage)
    TextView dialogSplitXJDShowImage;
    @BindView(R.id.dialog_splitxjd_bt_close)
    Button dialogSplitXJDBtClose;
    @BindView(R.id.dialog_splitxjd_bt_calculate)
    Button dialogSplitXJDBtCalculate;
    @BindView(R.id.dialog_splitxjd_bt)
    Button dialogSplitXJDBt;
    @BindView(R.id.dialog_splitxjd_Onex)
    EditText dialogSplitXJD_OneX;
    @BindView(R.id.dialog_splitxjd_Oney)
    EditText dialogSplitXJD_OneY;
    @BindView(R.id.dialog_splitxjd_twox)
    EditText dialogSplitXJD_twoX;
    @BindView(R.id.dialog_splitxjd_twoy)
    EditText dialogSplitXJD_twoY;

    /**
     * Mode index from 0 to 4, passed to computeOffsetNode and used to pick the diagram. It stays 0
     * until the radio group reports a change.
     */
    private int selectedIndex = 0;
    /**
     * May be null. calculate then creates the node with the label "QD" and point type 0 and keeps
     * it here, so a second calculation reuses it; hdNode is handled the same way with "HD".
     */
    private AlignmentXYNode qdNode;
    /**
     * The node being split. It must be non-null, because bindEvents and calculate read it without
     * a check.
     */
    private AlignmentXYNode segmentNode;
    private AlignmentXYNode hdNode;
    private SubmitListener submitListener;
    private Alignment alignment;

    public DialogSplitXJD(Context context, Alignment alignment, AlignmentXYNode qdNode, AlignmentXYNode segmentNode, AlignmentXYNode hdNode,
                          SubmitListener submitListener) {
        super(context);
        this.qdNode = qdNode;
        this.segmentNode = segmentNode;
        this.hdNode = hdNode;
        this.submitListener = submitListener;
        this.alignment = alignment;
    }

    /**
     * 曲线拆分计算
     */
    private void calculate() {

        // All six coordinates are required. The split node's own coordinates are always prefilled,
        // but missing neighbour nodes leave their fields empty until the user types values.
        String qx = dialogSplitXJD_frontX.getText().toString();
        String qy = dialogSplitXJD_frontY.getText().toString();
        String xz_x = dialogSplitXJD_xuX.getText().toString();
        String xz_y = dialogSplitXJD_xuY.getText().toString();
        String hx = dialogSplitXJD_backX.getText().toString();
        String hy = dialogSplitXJD_backY.getText().toString();

        // check null
        if (TextUtils.isEmpty(qx) || TextUtils.isEmpty(qy) || TextUtils.isEmpty(xz_x)
                || TextUtils.isEmpty(xz_y) || TextUtils.isEmpty(hx) || TextUtils.isEmpty(hy)) {
            ToastUtils.showError("请先完善计算交点数据信息");
            return;
        }

        // Parsed values overwrite the coordinates of the node objects in place. The caller's nodes
        // therefore change after a calculation even if the dialog is then closed without
        // submitting.
        double qidian_x = NumberFormatUtils.parseToDefaultDecimals(qx);
        double qidian_y = NumberFormatUtils.parseToDefaultDecimals(qy);
        double xuan_x = NumberFormatUtils.parseToDefaultDecimals(xz_x);
        double xuan_y = NumberFormatUtils.parseToDefaultDecimals(xz_y);
        double zhongdian_x = NumberFormatUtils.parseToDefaultDecimals(hx);
        double zhongdian_y = NumberFormatUtils.parseToDefaultDecimals(hy);
        if (qdNode == null) {
            qdNode = new AlignmentXYNode();
            qdNode.setIntersection_point("QD");
            qdNode.setPointType(0);
        }
        qdNode.setCoordinate_x(qidian_x);
        qdNode.setCoordinate_y(qidian_y);
        // The split node always gets point type -1 here, while neighbour nodes created in this
        // method get 0.
        segmentNode.setPointType(-1);
        segmentNode.setCoordinate_x(xuan_x);
        segmentNode.setCoordinate_y(xuan_y);
        if (hdNode == null) {
            hdNode = new AlignmentXYNode();
            hdNode.setIntersection_point("HD");
            hdNode.setPointType(0);
        }
        hdNode.setCoordinate_x(zhongdian_x);
        hdNode.setCoordinate_y(zhongdian_y);
        //拆分计算
        AlignmentOffsetCalc.computeOffsetNode(qdNode, segmentNode, hdNode, selectedIndex);
        this.segmentNode = segmentNode;
        // computeOffsetNode leaves its results in the split node's A and B values. They are shown
        // rounded by roundToDefaultDecimals, and submit parses the displayed text back, so the
        // saved values are the rounded ones unless the user edits them.
        dialogSplitXJD_OneX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentNode.getAx())));
        dialogSplitXJD_OneY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentNode.getAy())));
        dialogSplitXJD_twoX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentNode.getBx())));
        dialogSplitXJD_twoY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(segmentNode.getBy())));
    }


    /**
     * 提交按钮
     */
    private void submit() {
        // Reads the four result fields rather than the last calculation. Values typed by hand
        // without pressing calculate are accepted, as long as none is empty.
        String Ax = dialogSplitXJD_OneX.getText().toString();
        String Ay = dialogSplitXJD_OneY.getText().toString();
        String Bx = dialogSplitXJD_twoX.getText().toString();
        String By = dialogSplitXJD_twoY.getText().toString();

        // check null
        if (TextUtils.isEmpty(Ax) || TextUtils.isEmpty(Ay) || TextUtils.isEmpty(Bx)
                || TextUtils.isEmpty(By)) {
            ToastUtils.showError("请先计算或输入拆分交点数据信息");
            return;
        }

        double Ax_Value = NumberFormatUtils.parseToDefaultDecimals(Ax);
        double Ay_Value = NumberFormatUtils.parseToDefaultDecimals(Ay);
        double Bx_Value = NumberFormatUtils.parseToDefaultDecimals(Bx);
        double By_Value = NumberFormatUtils.parseToDefaultDecimals(By);

        segmentNode.setAx(Ax_Value);
        segmentNode.setAy(Ay_Value);
        segmentNode.setBx(Bx_Value);
        segmentNode.setBy(By_Value);

        //重建线路
        DesignDao designDao = new DesignDao();
        // The node is saved first. An alignment whose upload state is nonzero is then set to 2 and
        // saved again, while state 0 is left unchanged: state 1 becomes 2, and state 0 stays 0.
        designDao.saveAlignmentXyNode(alignment, segmentNode);
        if (alignment.getUploadState() != 0) {
            //更新线路上传状态
            alignment.setUploadState(2);
            designDao.saveAlignment(alignment);
        }

        // The listener runs before dismiss and must be non-null.
        submitListener.onSubmit();
        dismiss();
    }

    private void bindEvents() {

        // Prefills the form. The split node's coordinates are always shown; neighbour coordinates
        // are shown only when that node exists.
        dialogSplitXJD_xuX.setText(String.valueOf(segmentNode.getCoordinate_x()));
        dialogSplitXJD_xuY.setText(String.valueOf(segmentNode.getCoordinate_y()));
        if (qdNode != null) {
            dialogSplitXJD_frontX.setText(String.valueOf(qdNode.getCoordinate_x()));
            dialogSplitXJD_frontY.setText(String.valueOf(qdNode.getCoordinate_y()));
        }
        if (hdNode != null) {
            dialogSplitXJD_backX.setText(String.valueOf(hdNode.getCoordinate_x()));
            dialogSplitXJD_backY.setText(String.valueOf(hdNode.getCoordinate_y()));
        }

        dialogSplitXJDShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage();
            }
        });

        dialogSplitXJDBtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialogSplitXJDBtCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });

        dialogSplitXJDBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Maps each radio id to a mode index. An id not listed leaves the previous index in place.
        dialogSplitXJD_RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialog_structPoint_radio_Head:
                        selectedIndex = 0;
                        break;
                    case R.id.dialog_structPoint_radio_S:
                        selectedIndex = 1;
                        break;
                    case R.id.dialog_structPoint_radio_N:
                        selectedIndex = 2;
                        break;
                    case R.id.dialog_structPoint_radio_0and1:
                        selectedIndex = 3;
                        break;
                    case R.id.dialog_structPoint_radio_0:
                        selectedIndex = 4;
                        break;
                }
            }
        });
    }

    /**
     * An index outside 0 to 4 leaves imageDialog null, and nothing is shown.
     */
    private void showImage() {

        Dialog imageDialog = null;

        if (selectedIndex == 0) {
            imageDialog = new ImageDialog(context, R.drawable.offset_b);
        } else if (selectedIndex == 1) {
            imageDialog = new ImageDialog(context, R.drawable.offset_e1);

        } else if (selectedIndex == 2) {
            imageDialog = new ImageDialog(context, R.drawable.offset_e2);

        } else if (selectedIndex == 3) {
            imageDialog = new ImageDialog(context, R.drawable.offset_s);

        } else if (selectedIndex == 4) {
            imageDialog = new ImageDialog(context, R.drawable.offset_z);

        }

        if (imageDialog != null) {
            imageDialog.show();
        }

    }

    /**
     * ButterKnife.bind must run after setContentView so the views exist, and before bindEvents,
     * which uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splitxjd_layout);
        initWindow();
        ButterKnife.bind(this);
        bindEvents();
    }

    /**
     * Called once a split has been saved. Closing without submitting does not call it.
     */
    public interface SubmitListener {
        void onSubmit();
    }
}
