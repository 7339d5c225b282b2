/*
 * Adds a super-width change point to a road model line, or edits an existing one. The caller
 * passes the line or the point through the setters before the dialog is shown, because fillData
 * reads them in onCreate. On save the stake and width are checked and the chosen transition text
 * becomes type 0, 1 or 2. The save is refused when another point on the same line has the same
 * stake and stake flag. Otherwise it saves through RoadSlopeDao and refreshes SuperWidthActivity.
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
import com.zentevex.zss.a_community.entity.BaseTable;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperWidthLine;
import com.zentevex.zss.b_design.ui.f_road_model.SuperWidthActivity;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

public class SuperWidthDialog extends BaseDialog2 {

    private SuperWidthLine superWidthLine;
    private RoadModelLine roadModelLine;
    // 0 新增加宽点，其他值修改已有加宽点
    private int mode = 0;
    private RoadSlopeDao roadStore;

    private Button cancelButton;
    private TextView titleView;
    private CheckBox stakeFlagCheck;
    private EditText stakeEdit;
    private EditText widthEdit;
    private TextView typeText;
    private Button saveButton;

    /**
     * fillData pre-fills the fields only when mode is 1, while onSaveClick adds a new point only
     * when mode is 0 and edits superWidthLine for any other value.
     */
    public SuperWidthDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_road_model_super_width);

        bindViews();
        fillData();
        bindListeners();
    }

    private void fillData() {
        roadStore = new RoadSlopeDao();

        // When the needed object was not set, only an error toast appears and the fields stay as
        // the layout left them.
        if (mode == 1) {
            if (superWidthLine == null) {
                ToastUtils.showError("加宽变化点信息获取错误，请重试");
            } else {
                titleView.setText("修改加宽变化点");
                // Stake and width are shown by string concatenation, so a stake of 12.5 appears as
                // "12.5".
                stakeEdit.setText(superWidthLine.getSuperStake() + "");
                stakeFlagCheck.setChecked(superWidthLine.getStakeFlag() == 1);
                widthEdit.setText(superWidthLine.getWidth() + "");
                // Type 0 is linear, 1 cubic parabola, and any other value shows as quartic; this
                // matches the mapping in onSaveClick.
                if (superWidthLine.getSuperType() == 0) {
                    typeText.setText("线性渐变");
                } else if (superWidthLine.getSuperType() == 1) {
                    typeText.setText("三次抛物线");
                } else {
                    typeText.setText("四次抛物线");
                }
            }
        } else {
            if (roadModelLine == null) {
                ToastUtils.showError("横断面板块信息获取错误，请重试");
            } else {
                // A new point starts with the linear transition, which onSaveClick maps to type 0.
                typeText.setText("线性渐变");
            }
        }
    }

    private void bindViews() {
        cancelButton = findViewById(R.id.super_width_btn_cancel);
        titleView = findViewById(R.id.super_width_tv_title);
        stakeFlagCheck = findViewById(R.id.super_width_cb_stake_flag);
        stakeEdit = findViewById(R.id.super_width_et_stake);
        widthEdit = findViewById(R.id.super_width_et_width);
        typeText = findViewById(R.id.super_width_tv_type);
        saveButton = findViewById(R.id.super_width_btn_save);
    }

    private void onCancelClick(View sender) {
        closeDialog();
    }

    /**
     * The picker only changes the label; onSaveClick turns the label text back into the numeric
     * type.
     */
    private void onTypeClick(View sender) {
        DialogList<String> dialog = new DialogList<>(this.getContext(),
                new String[]{ "线性渐变", "三次抛物线", "四次抛物线"}, "渐变方式");
        dialog.showWithSelected(typeText.getText().toString());
        dialog.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String popId, int position, String item) {
                typeText.setText(item);
            }
        });
    }

    private void onSaveClick(View sender) {
        String stakeStr = stakeEdit.getText().toString().trim();
        if (!NumberUtils.isNumber(stakeStr)) {
            ToastUtils.showError("请先输入桩号");
            return;
        }
        double stake = Double.parseDouble(stakeStr);
        int stakeFlag = stakeFlagCheck.isChecked() ? 1 : 0;
        String widthStr = widthEdit.getText().toString().trim();
        // Non-numeric width becomes 0 and is refused by the check below, as is a negative value
        // such as "-1.5".
        double width = (NumberUtils.isNumber(widthStr)) ? Double.parseDouble(widthStr) : 0;
        if (width <= 0) {
            ToastUtils.showError("请输入大于0的正确宽度");
            return;
        }
        // A label matching neither parabola name, including the linear one, gives type 0.
        int superType = 0;
        if (typeText.getText().toString().trim().equals("三次抛物线")) {
            superType = 1;
        } else if (typeText.getText().toString().trim().equals("四次抛物线")) {
            superType = 2;
        }

        if (mode == 0) {
            if (roadModelLine == null) return;
            // A point is a duplicate when it matches on line UUID, stake and stake flag together,
            // so the same stake with the other flag value is allowed.
            BaseTable findDoTemp = roadStore.findSuperWidthLineByStake(
                    roadModelLine.getUuid(), stake, stakeFlag);
            if (findDoTemp != null) {
                ToastUtils.showError("同一板块桩号不能相同");
                return;
            }
            SuperWidthLine newLine = new SuperWidthLine();
            newLine.setRoadLineUuid(roadModelLine.getUuid());
            newLine.setSuperStake(stake);
            newLine.setStakeFlag(stakeFlag);
            newLine.setSuperType(superType);
            newLine.setWidth(width);
            // On success the list in the static SuperWidthActivity instance is refreshed and the
            // dialog closes; on failure it stays open for a retry.
            if (roadStore.saveSuperWidthLine(newLine)) {
                ToastUtils.showSuccess("加宽点保存成功");
                SuperWidthActivity.instance.refreshData();
                closeDialog();
            } else {
                ToastUtils.showError("加宽点保存失败，请重试");
            }
        } else {
            if (superWidthLine == null) return;
            BaseTable findDo = roadStore.findSuperWidthLineByStake(
                    superWidthLine.getRoadLineUuid(), stake, stakeFlag);
            // 同桩号的记录若是当前加宽点本身则允许修改
            if (findDo != null && !findDo.getUuid().equals(superWidthLine.getUuid())) {
                ToastUtils.showError("同一板块桩号不能相同");
                return;
            }
            superWidthLine.setSuperStake(stake);
            superWidthLine.setStakeFlag(stakeFlag);
            superWidthLine.setSuperType(superType);
            superWidthLine.setWidth(width);
            if (roadStore.saveSuperWidthLine(superWidthLine)) {
                ToastUtils.showSuccess("加宽点修改成功");
                SuperWidthActivity.instance.refreshData();
                closeDialog();
            } else {
                ToastUtils.showError("加宽点修改失败，请重试");
            }
        }
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this::onCancelClick);
        typeText.setOnClickListener(this::onTypeClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    public void showDialog() {
        show();
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * Stores the line used when adding, and returns the same argument it was given.
     */
    public RoadModelLine setRoadModelLine(RoadModelLine roadModelLine) {
        this.roadModelLine = roadModelLine;
        return roadModelLine;
    }

    public SuperWidthLine setSuperWidthLine(SuperWidthLine superWidthLine) {
        this.superWidthLine = superWidthLine;
        return superWidthLine;
    }
}
