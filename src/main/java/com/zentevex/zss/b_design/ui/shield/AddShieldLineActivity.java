/*
 * Adds a layer line to a shield section model, or edits an existing one, by working out where the
 * line meets the model's circle. The intent supplies workType, the model and, when editing, the
 * line, and initData fills the form from them. The type dialog and the check boxes set lineType
 * and the point choice. submitShieldLine checks the height, rejects duplicates, works out both end
 * heights and offsets, saves, and then either clears the height or closes.
 */
package com.zentevex.zss.b_design.ui.shield;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.bridge.dao.ShieldDatabase;

public class AddShieldLineActivity extends BaseActivity {

    @BindView(R.id.add_section_line_back_image_view)
    ImageView addSectionLineBackIV;
    @BindView(R.id.add_section_line_title_text_view)
    TextView addSectionLineTitle;
    @BindView(R.id.add_section_line_choose_type_text_view)
    TextView addSectionLineChooseType;
    @BindView(R.id.add_section_line_height_layout)
    LinearLayout addSectionLineHeightLayout;
    @BindView(R.id.add_section_line_height_edit_text)
    EditText addSectionLineHeight;
    @BindView(R.id.add_section_line_left_check_box)
    CheckBox addSectionLineLeft;
    @BindView(R.id.add_section_line_right_check_box)
    CheckBox addSectionLineRight;
    @BindView(R.id.add_section_line_submit_next)
    Button addSectionLineSubmitNext;
    @BindView(R.id.add_section_line_submit_over)
    Button addSectionLineSubmitOver;

    private ShieldLine shieldLine;
    private ShieldModel shieldModel;
    private ShieldDatabase shieldLineManager;
    /**
     * Index into shield_line_type_list; it starts at 1, which is also the entry shown in add mode.
     */
    private int lineType = 1;
    /**
     * 0 adds a new line and 1 edits the line passed in the intent; initData reads it from the
     * intent.
     */
    private int workType = 0;

    /**
     * 分层类型选择
     */
    private void showChooseTypeDialog() {
        String[] types = getResources().getStringArray(R.array.shield_line_type_list);
        DialogList<String> dialogList = new DialogList<>(this, types, "选择分层类型");
        dialogList.showWithSelected(addSectionLineChooseType.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, int position, String value) {
                addSectionLineChooseType.setText(value);
                // The list position becomes the line type directly, so the order of
                // shield_line_type_list must match the type numbers. Type 0 hides the height input
                // and relabels the check boxes; any other type shows it.
                lineType = position;
                if (lineType == 0) {
                    addSectionLineHeightLayout.setVisibility(View.GONE);
                    addSectionLineLeft.setText("拱顶点");
                    addSectionLineRight.setText("拱底点");
                } else {
                    addSectionLineHeightLayout.setVisibility(View.VISIBLE);
                    addSectionLineLeft.setText("左侧点");
                    addSectionLineRight.setText("右侧点");
                }
            }
        });
    }


    /**
     * 清空输入框
     */
    private void clearHeightInput() {
        addSectionLineHeight.setText("");
    }


    /**
     * 获取点的类型
     */
    private int getChoosePointType(){
        // Encodes the two check boxes as one number: both ticked 0, left only 1, right only 2,
        // none 3; fillFromShieldLine reverses this mapping.
        boolean isLeft = addSectionLineLeft.isChecked();
        boolean isRight = addSectionLineRight.isChecked();
        if (isLeft && isRight) {
            return 0;
        } else if (isLeft) {
            return 1;
        } else if (isRight) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * 用断面分层数据填充输入框
     */
    private void fillFromShieldLine() {
        // Runs only in edit mode with a line loaded; in add mode the form keeps the defaults set
        // in initData.
        if(workType == 1 && shieldLine != null){
            String[] rightShieldLineStrings = getResources().getStringArray(R.array.shield_line_type_list);
            addSectionLineChooseType.setText(rightShieldLineStrings[shieldLine.getShieldLineType()]);
            // Only the left height is shown, because a non-zero type stores the same height on
            // both sides.
            addSectionLineHeight.setText(String.valueOf(shieldLine.getShieldLineLeftHeight()));
            lineType = shieldLine.getShieldLineType();
            if (lineType == 0) {
                addSectionLineHeightLayout.setVisibility(View.GONE);
                addSectionLineLeft.setText("拱顶点");
                addSectionLineRight.setText("拱底点");
            } else {
                addSectionLineHeightLayout.setVisibility(View.VISIBLE);
                addSectionLineLeft.setText("左侧点");
                addSectionLineRight.setText("右侧点");
            }
            if(shieldLine.getChoosePointType() == 0){
                addSectionLineLeft.setChecked(true);
                addSectionLineRight.setChecked(true);
            }else if(shieldLine.getChoosePointType() == 1){
                addSectionLineLeft.setChecked(true);
                addSectionLineRight.setChecked(false);
            }else if(shieldLine.getChoosePointType() == 2){
                addSectionLineLeft.setChecked(false);
                addSectionLineRight.setChecked(true);
            }else {
                addSectionLineLeft.setChecked(false);
                addSectionLineRight.setChecked(false);
            }
        }
    }

    /**
     * 提交盾构分层数据
     */
    private void submitShieldLine(int type) {
        // type 0 comes from the next button and 1 from the finish button; it only decides what
        // happens after a successful save.
        String height = addSectionLineHeight.getText().toString();
        double lineHeight = 0;
        //如果是高差线
        if (lineType == 1) {
            if (!NumberUtils.isNumber(height)) {
                ToastUtils.showError("请先输入高差线");
                return;
            }
            lineHeight = NumberFormatUtils.parseToFiveDecimals(height);
            double maxHeight = shieldModel.getCircleCenterHeight() + shieldModel.getCircleRadius();
            double minHeight = shieldModel.getCircleCenterHeight() - shieldModel.getCircleRadius();
            // The bounds are strict, which keeps the height inside the circle so the square root
            // below stays real. For example, centre height 10 and radius 3 accept only heights
            // strictly between 7 and 13.
            if (lineHeight >= maxHeight || lineHeight <= minHeight) {
               ToastUtils.showError("高差线不能高于拱顶或低于拱底");
                return;
            }
        }
        // 检查是否已经存在相同的断面盾构分层
        if (shieldLineManager.hasDuplicateLine(shieldModel.getUuid(), lineType, lineHeight,workType==0?"":shieldLine.getUuid())) {
            ToastUtils.showError("已存在该参数盾构断面分层");
            return;
        }
        double leftHeight, rightHeight, leftOffset, rightOffset;

        // Type 0 spans the circle vertically: the left values hold the top point and the right
        // values the bottom point, both at the centre offset.
        if (lineType == 0) {
            // 计算左侧高度
            leftHeight = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterHeight() + shieldModel.getCircleRadius());
            // 计算右侧高度
            rightHeight = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterHeight() - shieldModel.getCircleRadius());
            // 计算左侧偏移量
            leftOffset = shieldModel.getCircleCenterOffset();
            // 计算右侧偏移量
            rightOffset = shieldModel.getCircleCenterOffset();
        } else {
            leftHeight = lineHeight;
            rightHeight = lineHeight;
            // 计算当前高度与圆心高度的差值的绝对值
            double heightDiff = Math.abs(shieldModel.getCircleCenterHeight() - lineHeight);
            // 根据勾股定理求圆当前高度的弦长一半
            double chordLengthHalf = Math.sqrt(Math.pow(shieldModel.getCircleRadius(), 2) - Math.pow(heightDiff, 2));
            // 计算左侧偏移量
            leftOffset = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterOffset() - chordLengthHalf);
            // 计算右侧偏移量
            rightOffset = NumberFormatUtils.roundToFiveDecimals(shieldModel.getCircleCenterOffset() + chordLengthHalf);
        }
        // Adding builds a fresh line tied to the model's uuid; editing updates the object from the
        // intent, and both save through saveShieldLine.
        if (workType == 0) {
            ShieldLine line = new ShieldLine();
            line.setShieldModelUuid(shieldModel.getUuid());
            line.setShieldLineType(lineType);
            line.setShieldLineLeftHeight(leftHeight);
            line.setShieldLineRightHeight(rightHeight);
            line.setShieldLineLeftOffset(leftOffset);
            line.setShieldLineRightOffset(rightOffset);
            line.setChoosePointType(getChoosePointType());
            shieldLineManager.saveShieldLine(line);
            ToastUtils.showSuccess("添加成功");
        }else{
            shieldLine.setShieldLineType(lineType);
            shieldLine.setShieldLineLeftHeight(leftHeight);
            shieldLine.setShieldLineRightHeight(rightHeight);
            shieldLine.setShieldLineLeftOffset(leftOffset);
            shieldLine.setShieldLineRightOffset(rightOffset);
            shieldLine.setChoosePointType(getChoosePointType());
            shieldLineManager.saveShieldLine(shieldLine);
            ToastUtils.showSuccess("修改成功");
        }

        // A model whose upload state is not 0 is set to 2 and saved again, so a change to one of
        // its lines is also recorded on the model; a state of 0 is left alone.
        if (shieldModel.getUploadState() != 0) {
            shieldModel.setUploadState(2);
            shieldLineManager.saveModel(shieldModel);
        }
        // Clearing only the height keeps the chosen type and check boxes for the next line.
        if (type == 0) {
            clearHeightInput();
        } else {
            close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }


    private void initData() {
        workType = getIntent().getIntExtra("workType", 0);

        shieldModel = (ShieldModel) getIntent().getSerializableExtra("shieldModel");
        // Without a model nothing can be checked or saved, so the screen closes at once and the
        // return skips the rest of the setup.
        if(shieldModel==null){
            ToastUtils.showError("盾构断面模板信息获取错误，请重试");
            finish();
            return;
        }

        if(workType==0) {
            String[] rightShieldLineStrings = getResources().getStringArray(R.array.shield_line_type_list);
            // Add mode shows the label for the default lineType of 1.
            addSectionLineChooseType.setText(rightShieldLineStrings[lineType]);
        }else if(workType==1) {
            shieldLine = (ShieldLine) getIntent().getSerializableExtra("shieldLine");
            if(shieldLine == null) {
                ToastUtils.showError("盾构断面高差线信息获取错误，请重试");
                finish();
                return;
            }
            addSectionLineTitle.setText("修改盾构断面高差线");
            // Editing saves one line and then closes, so the next button is hidden.
            addSectionLineSubmitNext.setVisibility(View.GONE);
        }

        // The database helper is created after both early returns, so it exists whenever the form
        // stays open.
        shieldLineManager = new ShieldDatabase();

        fillFromShieldLine();
    }

    @OnClick({R.id.add_section_line_back_image_view, R.id.add_section_line_choose_type_text_view, R.id.add_section_line_submit_over, R.id.add_section_line_submit_next})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_section_line_back_image_view:
                close();
                break;
            case R.id.add_section_line_choose_type_text_view:
                showChooseTypeDialog();
                break;
            case R.id.add_section_line_submit_next:
                submitShieldLine(0);
                break;
            case R.id.add_section_line_submit_over:
                submitShieldLine(1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shield_add_section_line_activity;
    }

    @Override
    public void initViews() {

    }

}
