/*
 * Adds or edits a superelevation change point on a road model line: a stake, a stake flag taken
 * from a checkbox, a ratio, and a transition type picked from two labels. Mode 0 needs the parent
 * line set through setRoadModelLine and creates a new SuperHighLine under its uuid. Mode 1 needs
 * the point set through setSuperHighLine and updates that object in place. Both paths reject a
 * stake and flag pair already present on the same road line, save through RoadSlopeDao, and
 * refresh SuperHighActivity through its static instance.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.b_design.ui.f_road_model.SuperHighActivity;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

public class SuperHighDialog extends BaseDialog2 {
    private Button cancelButton;
    private Button confirmButton;
    private TextView titleText;
    private EditText ratioEdit;
    private EditText stakeEdit;
    private CheckBox stakeFlagCheckBox;
    private TextView typeText;
    private RoadModelLine roadModelLine;
    private SuperHighLine superHighLine;
    private RoadSlopeDao roadModelDao;
    /**
     * initData treats only 1 as an edit and anything else as a create, while onConfirmClick treats
     * only 0 as a create.
     */
    private int mode = 0;

    public SuperHighDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    private void initData() {
        roadModelDao = new RoadSlopeDao();

        if (mode == 1) {
            if (superHighLine == null) {
                ToastUtils.showError("超高变化点信息获取错误，请重试");
                return;
            }

            titleText.setText("修改超高变化点");
            stakeEdit.setText(String.valueOf(superHighLine.getSuperStake()));
            // Only a flag of 1 ticks the box. Any other stored value shows unchecked and is
            // written back as 0 on confirm.
            stakeFlagCheckBox.setChecked(superHighLine.getStakeFlag() == 1);
            // String.valueOf shows doubles with a decimal point, so a ratio of 2 appears as "2.0".
            ratioEdit.setText(String.valueOf(superHighLine.getRatio()));

            // Type 0 shows the linear label and any other value shows the cubic parabola label,
            // which confirm maps back to 1; a stored 2 would therefore be saved as 1.
            if (superHighLine.getSuperType() == 0) {
                typeText.setText("线性渐变");
            } else {
                typeText.setText("三次抛物线");
            }
        } else {
            if (roadModelLine == null) {
                ToastUtils.showError("横断面板块信息获取错误，请重试");
                return;
            }
            // New points default to the linear transition.
            typeText.setText("线性渐变");
        }
    }

    private void initViews() {
        cancelButton = findViewById(R.id.cancelButton_super_high_dialog);
        titleText = findViewById(R.id.titleText_super_high_dialog);
        stakeFlagCheckBox = findViewById(R.id.stakeFlagCheckBox);
        stakeEdit = findViewById(R.id.stakeEdit);
        ratioEdit = findViewById(R.id.ratioEdit);
        typeText = findViewById(R.id.typeText_super_high_dialog);
        confirmButton = findViewById(R.id.confirmButton_super_high_dialog);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * The stake is required, while the ratio and the type fall back to 0 when they are not given.
     */
    private void onConfirmClick(View view) {
        String stakeString = stakeEdit.getText().toString().trim();   //桩号

        if (!NumberUtils.isNumeric(stakeString)) {
            ToastUtils.showError("请先输入桩号");
            return;
        }

        double stake = Double.parseDouble(stakeString);
        int stakeFlag = stakeFlagCheckBox.isChecked() ? 1 : 0;

        String ratioString = ratioEdit.getText().toString().trim();    //超高比例
        // A blank or non-numeric ratio is saved as 0.0.
        double ratio = 0;
        if (NumberUtils.isNumeric(ratioString)) {
            ratio = Double.parseDouble(ratioString);
        }

        String typeString = typeText.getText().toString().trim();  //渐变类型
        // The type is decoded from the label text: only the exact cubic parabola label gives 1,
        // and any other text gives 0.
        int type = typeString.equals("三次抛物线") ? 1 : 0;

        if (mode == 0) {
            // The stake and flag together must be unique within one road model line. This check
            // also runs when editing changes the stake or flag.
            SuperHighLine tempLine = roadModelDao.findSuperHighLineByStake(roadModelLine.getUuid(), stake, stakeFlag);
            if (tempLine != null) {
                ToastUtils.showError("同一板块桩号不能相同");
                return;
            }

            SuperHighLine line = new SuperHighLine();
            // The new point is linked to its road model line by that line's uuid.
            line.setRoadLineUuid(roadModelLine.getUuid());
            line.setSuperStake(stake);
            line.setStakeFlag(stakeFlag);
            line.setSuperType(type);
            line.setRatio(ratio);
            boolean saveResult = roadModelDao.saveSuperHighLine(line);
            if (saveResult) {
                ToastUtils.showSuccess("超高点保存成功");
                // Relies on SuperHighActivity.instance being set when a point is saved.
                SuperHighActivity.instance.refreshData();
                dismissDialog();
            } else {
                ToastUtils.showError("超高点保存失败，请重试");
            }
        } else {
            // The uniqueness lookup runs only when the stake or the flag changed, so saving a
            // point at its own unchanged position (for example, 100.0 with flag 0 before and
            // after) does not match itself.
            if (stake != superHighLine.getSuperStake() || stakeFlag != superHighLine.getStakeFlag()) {
                SuperHighLine tempLine = roadModelDao.findSuperHighLineByStake(superHighLine.getRoadLineUuid(), stake, stakeFlag);
                if (tempLine != null) {
                    ToastUtils.showError("同一板块桩号不能相同");
                    return;
                }
            }
            // These setters change the caller's object in place, before the save result is known.
            superHighLine.setSuperStake(stake);
            superHighLine.setStakeFlag(stakeFlag);
            superHighLine.setSuperType(type);
            superHighLine.setRatio(ratio);
            boolean saveResult = roadModelDao.saveSuperHighLine(superHighLine);
            if (saveResult) {
                ToastUtils.showSuccess("超高点修改成功");
                SuperHighActivity.instance.refreshData();
                dismissDialog();
            } else {
                ToastUtils.showError("超高点修改失败，请重试");
            }
        }
    }

    private void onTypeClick(View view) {
        // The picker offers two fixed labels, and the chosen label text is the only record of the
        // selection until confirm decodes it.
        DialogList dialogList = new DialogList<String>(getContext(), new String[]{"线性渐变", "三次抛物线"}, "渐变方式");
        dialogList.showWithSelected(typeText.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String item, int position, String menuItem) {
                typeText.setText(menuItem);
            }
        });
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        typeText.setOnClickListener(this::onTypeClick);
    }

    public void dismissDialog() {
        super.dismiss();
    }

    /**
     * Must be called before the dialog is first shown in mode 0, because initData checks it during
     * onCreate and confirm reads its uuid.
     */
    public RoadModelLine setRoadModelLine(RoadModelLine roadModelLine) {
        this.roadModelLine = roadModelLine;
        return this.roadModelLine;
    }

    /**
     * Must be called before the dialog is first shown in mode 1, because initData fills the form
     * from it.
     */
    public SuperHighLine setSuperHighLine(SuperHighLine superHighLine) {
        this.superHighLine = superHighLine;
        return this.superHighLine;
    }

    /**
     * Views are bound before initData fills them, and the listeners come last, after roadModelDao
     * has been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_high);
        initViews();
        initData();
        setListeners();
    }

    public void showDialog() {
        super.show();
    }
}
