/*
 * Form to add (workType 0) or edit (workType 1) a CenterLineLift, which is a lift value stored at
 * a stake of a chosen alignment. initData reads the intent extras, loads every alignment from
 * DesignDao for the picker and fills the form. Clicks pass through myClickListener either to the
 * two list pickers or to submit. submit checks that both inputs are numeric and that the stake is
 * unique for the alignment, then saves a new record with upload state 0 or updates the edited one
 * with upload state 2. It finally clears the inputs for another entry or closes the screen.
 */
package com.zentevex.zss.b_design.ui.center_line;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.CenterLineLift;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 中线抬升
 */
public class LineLiftAddActivity extends BaseActivity {

    /**
     * Left empty; the form is filled in initData instead.
     */
    @Override
    public void initViews() {
    }

    @BindView(R.id.add_line_lift_back_IV)
    ImageView addLineLiftBackIV;
    @BindView(R.id.add_line_lift_title)
    TextView addLineLiftTitle;
    @BindView(R.id.add_line_lift_alignment)
    TextView addLineLiftAlignment;
    @BindView(R.id.add_line_lift_stake)
    TextView addLineLiftStake;
    @BindView(R.id.add_line_lift_broken)
    CheckBox addLineLiftBroken;
    @BindView(R.id.add_line_lift_value)
    EditText addLineLiftValue;
    @BindView(R.id.add_line_lift_type)
    TextView addLineLiftType;
    @BindView(R.id.add_line_lift_submit_next)
    Button addLineLiftSubmitNext;
    @BindView(R.id.add_line_lift_submit_over)
    Button addLineLiftSubmitOver;

    // 添加的类型
    private int workType = 0;
    /**
     * Source for the alignment picker. Its order matches the picker entries, so a picked position
     * indexes straight into this list.
     */
    private List<Alignment> alignments;
    /**
     * Starts as the alignment passed in the intent and is replaced by whatever the picker selects.
     */
    private Alignment selectedAlignment;
    /**
     * Only set in edit mode, from the changeLineLift extra; the add path never reads it.
     */
    private CenterLineLift currentLift;
    private DesignDao dao;

    /**
     * 选择线路
     */
    private void showAlignmentPicker() {

        // Does nothing until initData has loaded the alignment list.
        if (alignments == null) return;
        List<String> items = new ArrayList<>();
        for (Alignment alignment : alignments) {
            items.add(alignment.getAlignment_name());
        }

        DialogList<String> list = new DialogList<>(this, items, "\u6240\u5c5e\u5b9a\u7ebf");
        String selected = addLineLiftAlignment.getText().toString();
        list.showWithSelected(selected);
        list.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                // Position maps back to alignments because the menu items were built from that
                // list in the same order.
                selectedAlignment = alignments.get(position);
                addLineLiftAlignment.setText(selectedAlignment.getAlignment_name());
            }
        });
    }

    /**
     * 选择类型
     */
    private void showTypePicker() {
        // Picker with two labels. The lift type saved later comes from comparing label text in
        // submit, not from the picked position.
        List<String> strings = new ArrayList<>();
        strings.add("\u5347\u964d\u7a81\u53d8");
        strings.add("\u7ebf\u6027\u6e10\u53d8");

        DialogList<String> list = new DialogList<>(this, strings, "\u504f\u79fb\u65b9\u5f0f");
        list.showWithSelected(addLineLiftType.getText().toString());
        list.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String menuItem) {
                // Stores the label text only. submit turns the second label into type 1 and any
                // other text into type 0.
                addLineLiftType.setText(menuItem);
            }
        });
    }

    /**
     * 清空输入
     */
    private void clearInputs() {
        // Clears only the stake and value; the alignment, type and checkbox stay set for the next
        // entry.
        addLineLiftStake.setText("");
        addLineLiftValue.setText("");
    }

    /**
     * 提交
     */
    private void submit(int action) {

        // Both modes need an alignment to save under.
        if (selectedAlignment == null) {
            ToastUtils.showError("\u5b9a\u7ebf\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5");
            return;
        }

        String stakeText = addLineLiftStake.getText().toString().trim();
        String valueText = addLineLiftValue.getText().toString().trim();

        // Both fields must pass NumberUtils.isNumeric; otherwise nothing is saved and an error
        // toast is shown.
        if (NumberUtils.isNumeric(stakeText) && NumberUtils.isNumeric(valueText)) {

            double stake = Double.parseDouble(stakeText);
            double value = Double.parseDouble(valueText);

            // The uniqueness check differs by mode. Add mode passes the fixed string "123" as the
            // second argument, while edit mode passes the edited record's own uuid. A failed check
            // shows an error toast and saves nothing.
            if (workType == 0) {
                if (!dao.isLiftStakeUnique(selectedAlignment.getUuid(), "123", stake)) {
                    ToastUtils.showError("\u5f53\u524d\u6869\u53f7\u5df2\u6709\u53d8\u5316\u6570\u636e");
                    return;
                }
            } else {
                if (!dao.isLiftStakeUnique(selectedAlignment.getUuid(), currentLift.getUuid(), stake)) {
                    ToastUtils.showError("\u5f53\u524d\u6869\u53f7\u5df2\u6709\u53d8\u5316\u6570\u636e");
                    return;
                }
            }

            if (workType == 0) {
                // A new record gets stake flag 1 when the checkbox is ticked and 0 otherwise, and
                // upload state 0.
                CenterLineLift lift = new CenterLineLift();
                lift.setAlignmentName(selectedAlignment.getAlignment_name());
                lift.setAlignmentUuid(selectedAlignment.getUuid());
                lift.setLiftStake(stake);
                lift.setStakeFlag(addLineLiftBroken.isChecked() ? 1 : 0);
                lift.setLiftValue(value);
                lift.setUploadState(0);
                // Exact text match against the second picker label; for example, picking that
                // label gives lift type 1, and anything else gives 0.
                if (addLineLiftType.getText().toString().equals("\u7ebf\u6027\u6e10\u53d8")) {
                    lift.setLiftType(1);
                } else {
                    lift.setLiftType(0);
                }

                dao.saveCenterLineLift(lift);

                ToastUtils.showSuccess("\u6dfb\u52a0\u6210\u529f");
            } else {

                // The edited record is overwritten field by field and saved with upload state 2,
                // where a new record gets 0.
                currentLift.setAlignmentName(selectedAlignment.getAlignment_name());
                currentLift.setAlignmentUuid(selectedAlignment.getUuid());
                currentLift.setLiftStake(stake);
                currentLift.setStakeFlag(addLineLiftBroken.isChecked() ? 1 : 0);
                currentLift.setLiftValue(value);
                currentLift.setUploadState(2);
                if (addLineLiftType.getText().toString().equals("\u7ebf\u6027\u6e10\u53d8")) {
                    currentLift.setLiftType(1);
                } else {
                    currentLift.setLiftType(0);
                }

                dao.saveCenterLineLift(currentLift);
                ToastUtils.showSuccess("\u4fee\u6539\u6210\u529f");
            }

            // Action 0 comes from the "next" button and keeps the screen open for another entry;
            // any other action closes it.
            if (action == 0) {
                clearInputs();
            } else {
                close();
            }
        } else {
            ToastUtils.showError("\u8bf7\u5148\u586b\u5199\u6869\u53f7\u503c\u548c\u5706\u5fc3\u9ad8\u5dee");
        }
    }

    private void initData() {

        // A missing workType extra defaults to add mode.
        workType = getIntent().getIntExtra("workType", 0);
        selectedAlignment = (Alignment) getIntent().getSerializableExtra("alignment");
        // Without an alignment the screen finishes at once, before the DAO or any form field is
        // set up.
        if (selectedAlignment == null) {
            ToastUtils.showError("\u5b9a\u7ebf\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
            finish();
            return;
        }
        dao = new DesignDao();
        // The DAO created here is the one submit uses for the uniqueness check and the save.
        alignments = dao.getAlignmentList();

        if (workType == 0) {
            addLineLiftAlignment.setText(selectedAlignment.getAlignment_name());
            // Add mode preselects the second type label, which submit saves as lift type 1.
            addLineLiftType.setText("\u7ebf\u6027\u6e10\u53d8");
        } else if (workType == 1) {
            addLineLiftTitle.setText("\u4fee\u6539\u96a7\u4e2d\u5347\u964d\u53d8\u5316\u70b9");
            // Edit mode hides the "next" button, so only submit(1) can be reached and the screen
            // closes after saving.
            addLineLiftSubmitNext.setVisibility(View.GONE);

            // If the record to edit is missing, the screen closes and none of the fields are
            // filled.
            currentLift = (CenterLineLift) getIntent().getSerializableExtra("changeLineLift");
            if (currentLift == null) {
                ToastUtils.showError("\u96a7\u4e2d\u5347\u964d\u5bf9\u8c61\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                close();
            } else {
                addLineLiftAlignment.setText(currentLift.getAlignmentName());
                addLineLiftStake.setText(String.valueOf(currentLift.getLiftStake()));
                addLineLiftBroken.setChecked((currentLift.getStakeFlag() == 1));
                addLineLiftValue.setText(String.valueOf(currentLift.getLiftValue()));
                // Lift type 0 shows the first picker label; any other value shows the second.
                addLineLiftType.setText(currentLift.getLiftType() == 0 ? "\u5347\u964d\u7a81\u53d8" : "\u7ebf\u6027\u6e10\u53d8");
            }
        }
    }

    @OnClick({
            R.id.add_line_lift_alignment, R.id.add_line_lift_back_IV,
            R.id.add_line_lift_type, R.id.add_line_lift_submit_next,
            R.id.add_line_lift_submit_over})
    public void myClickListener(View view) {

        // All five bound click targets arrive here through the generated binding.
        switch (view.getId()) {
            case R.id.add_line_lift_alignment:
                showAlignmentPicker();
                break;
            case R.id.add_line_lift_back_IV:
                finish();
                break;
            case R.id.add_line_lift_type:
                showTypePicker();
                break;
            // "Next" saves and clears the form; "over" saves and closes.
            case R.id.add_line_lift_submit_next:
                submit(0);
                break;
            case R.id.add_line_lift_submit_over:
                submit(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to the bound form views, so it runs after super.onCreate rather than
        // before it.
        initData();
    }

    @Override
    public int getLayoutId() {
        // Layout holding every view bound in LineLiftAddActivity_ViewBinding.
        return R.layout.activity_add_line_lift;
    }
}
