/*
 * Adds or edits one panel of the standard cross section on the left or right side, saving it
 * through RoadSlopeDao. initData sets the title from mode and side and works out the panel's
 * number. Edit mode takes the number from the record, while add mode takes the number of the last
 * panel on that side plus one, or 0 if the side is empty. onSaveClick checks the name and width,
 * then allows at most one main panel per side, and saves. After a successful save it refreshes
 * CrossSectionActivity.instance.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.ui.f_road_model.CrossSectionActivity;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.List;

/**
 * 添加/修改 标准横断面板块对话框
 */
public class RoadModelLineEditDialog extends BaseDialog2 {

    private TextView tvTitle;
    private Button btnCancel, btnSave;

    private LinearLayout infoLayout;
    private CheckBox mainCheckBox;
    private EditText etRoadName, etRatio, etRoadHeight, etRoadWidth;

    /**
     * Only 1 loads the record into the fields. onSaveClick treats every value other than 0 as an
     * edit.
     */
    private int mode = 0; // 0 添加模式；1 修改模式；
    /**
     * Selects which side's panels are queried and is stored on new panels through setLeftOrRight.
     */
    private int side = 0; // 0 左侧；1 右侧

    /**
     * Position of the panel on its side. It is written only when a panel is created, so edits keep
     * the stored number.
     */
    private int roadNumber = 0;

    private RoadModelLine roadModelLine;
    private RoadSlopeDao roadModelDao;

    public RoadModelLineEditDialog(Context context, int mode, int side) {
        super(context);
        this.mode = mode;
        this.side = side;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_road_model_line_edit);
        applyRatioSize();
        bindViews();

        initData();
        setListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        roadModelDao = new RoadSlopeDao();
        if (mode == 1) { //修改模式
            if (roadModelLine == null) {
                ToastUtils.showError("标准横断面信息获取错误，请重试");
                return;
            }
            if (side == 0) {
                tvTitle.setText("修改左侧板块");
            } else {
                tvTitle.setText("修改右侧板块");
            }

            roadNumber = roadModelLine.getRoadNumber();

            etRoadName.setText(roadModelLine.getRoadName());
            etRoadWidth.setText(String.valueOf(roadModelLine.getRoadWidth()));
            etRatio.setText(String.valueOf(roadModelLine.getRatio()));
            etRoadHeight.setText(String.valueOf(roadModelLine.getRoadHeight()));
            // The main-panel box is ticked exactly when the stored road type is 1.
            mainCheckBox.setChecked(roadModelLine.getRoadType() == 1);
        } else {
            if (side == 0) {
                tvTitle.setText("新增左侧板块");
            } else {
                tvTitle.setText("新增右侧板块");
            }
            List<RoadModelLine> roadModelLines = roadModelDao.getRoadModelLinesBySide(side);
            if (roadModelLines == null || roadModelLines.isEmpty()) {
                roadNumber = 0;
            } else {
                // Uses the last entry in the returned list; for example, if that panel has number
                // 2, the new one gets 3.
                roadNumber = roadModelLines.get(roadModelLines.size() - 1).getRoadNumber() + 1;
            }
        }
        // Panel number 0 hides infoLayout in both modes. onSaveClick still reads every field
        // whatever is visible.
        if (roadNumber == 0) {
            infoLayout.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        btnCancel = findViewById(R.id.btnCancel);
        btnSave = findViewById(R.id.btnSave);
        tvTitle = findViewById(R.id.tvTitle);

        mainCheckBox = findViewById(R.id.mainCheckBox);
        etRoadName = findViewById(R.id.etRoadName);
        etRoadWidth = findViewById(R.id.etRoadWidth);
        etRatio = findViewById(R.id.etRatio);
        etRoadHeight = findViewById(R.id.etRoadHeight);
        infoLayout = findViewById(R.id.infoLayout);
    }

    private void onCancelClick(View v) {
        closeDialog();
    }

    private void onSaveClick(View v) {
        String roadName = etRoadName.getText().toString().trim();
        if (TextUtils.isEmpty(roadName)) {
            ToastUtils.showError("请先输入板块名称");
            return;
        }
        String roadWidth = etRoadWidth.getText().toString().trim();
        String ratio = etRatio.getText().toString().trim();
        String roadHeight = etRoadHeight.getText().toString().trim();
        // Any field whose text is empty or not numeric keeps its 0.0 default.
        double RoadWidth = 0.0;
        double Ratio = 0.0;
        double RoadHeight = 0.0;
        if (NumberUtils.isNumeric(roadWidth)) {
            RoadWidth = Double.parseDouble(roadWidth);
        }
        // An empty or non-numeric width stays 0.0 and is rejected here.
        if (RoadWidth == 0.0) {
            ToastUtils.showError("请输入大于0的板块宽度");
            return;
        }
        // Unlike width, a non-numeric ratio or height is saved as 0.0 without a warning.
        if (NumberUtils.isNumeric(ratio)) {
            Ratio = Double.parseDouble(ratio);
        }
        if (NumberUtils.isNumeric(roadHeight)) {
            RoadHeight = Double.parseDouble(roadHeight);
        }

        int RoadType = mainCheckBox.isChecked() ? 1 : 0;
        // In add mode, any existing main panel on this side blocks the save. In edit mode, only a
        // main panel with a different uuid blocks it, so the current main panel can be saved
        // again.
        if (RoadType != 0) { //主板块
            BaseTable baseTable = roadModelDao.findMainRoadModelLine(side);
            if (mode == 0 && baseTable != null) {
                ToastUtils.showError("同一侧只能有一个主板块");
                return;
            } else if (mode == 1 && baseTable != null && !baseTable.getUuid().equals(roadModelLine.getUuid())) {
                ToastUtils.showError("同一侧只能有一个主板块");
                return;
            }
        }

        if (mode == 0) {
            RoadModelLine roadModelLine = new RoadModelLine();
            roadModelLine.setRoadName(roadName);
            roadModelLine.setRoadWidth(RoadWidth);
            roadModelLine.setRoadHeight(RoadHeight);
            roadModelLine.setRatio(Ratio);
            // The number worked out in initData is stored only on creation; the edit branch leaves
            // the record's number as it was.
            roadModelLine.setRoadNumber(roadNumber);
            roadModelLine.setLeftOrRight(side);
            roadModelLine.setRoadType(RoadType);
            if (roadModelDao.saveRoadModelLine(roadModelLine)) {
                ToastUtils.showSuccess("板块保存成功");
                //refresh CrossSection Activity
                CrossSectionActivity.instance.refresh();
                closeDialog();
            } else {
                ToastUtils.showError("板块保存失败，请重试");
            }
        } else {
            roadModelLine.setRoadName(roadName);
            roadModelLine.setRoadWidth(RoadWidth);
            roadModelLine.setRoadHeight(RoadHeight);
            roadModelLine.setRatio(Ratio);
            roadModelLine.setRoadType(RoadType);
            if (roadModelDao.saveRoadModelLine(roadModelLine)) {
                ToastUtils.showSuccess("板块修改成功");
                //refresh CrossSection Activity
                CrossSectionActivity.instance.refresh();
                closeDialog();
            } else {
                ToastUtils.showError("板块修改失败，请重试");
            }
        }
    }

    private void setListeners() {
        btnCancel.setOnClickListener(view -> onCancelClick(view));

        btnSave.setOnClickListener(view -> onSaveClick(view));
    }

    public void closeDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    /**
     * Must be called before showDialog in edit mode; it returns the same object it was given.
     */
    public RoadModelLine setRoadModelLine(RoadModelLine roadModelLine) {
        this.roadModelLine = roadModelLine;

        return roadModelLine;
    }
}
