/*
 * Form for adding or editing one AlignmentH point of an alignment passed in through the intent;
 * each point holds a type, a mileage, an elevation, an optional radius and a break flag. initData
 * reads the mode, the alignment and, when editing, the point, and then refreshForm loads the
 * stored points and works out which point types the picker may offer. showLineTypeDialog sets
 * pointType from the chosen label and shows the radius row only for type 1. savePoint validates
 * the input and gets the break-adjusted mileage from DesignDao. It checks that mileage against the
 * loaded points for duplicates and for start/end order, saves the point and updates the
 * alignment's upload state. Finally it either resets and reloads the form or closes.
 */
package com.zentevex.zss.b_design.ui.alignment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

public class AddVerticalActivity extends BaseActivity {
    @BindView(R.id.addVerticalBackIV)
    ImageView addVerticalBackIV;
    @BindView(R.id.addVerticalTitle)
    TextView addVerticalTitle;
    @BindView(R.id.addVerticalLineType)
    TextView addVerticalLineType;
    @BindView(R.id.addVerticalMileage)
    EditText addVerticalMileage;
    @BindView(R.id.addVerticalHeight)
    EditText addVerticalHeight;
    @BindView(R.id.addVerticalRadiusLayout)
    LinearLayout addVerticalRadiusLayout;
    @BindView(R.id.addVerticalRadius)
    EditText addVerticalRadius;
    @BindView(R.id.addVerticalBroken)
    CheckBox addVerticalBroken;
    @BindView(R.id.addVerticalSubmitNext)
    Button addVerticalSubmitNext;
    @BindView(R.id.addVerticalSubmitOver)
    Button addVerticalSubmitOver;

    /**
     * Created in initData after the intent checks; refreshForm and savePoint both go through it.
     */
    private DesignDao dataManager;

    /**
     * 1 edits the point passed in the intent; 0, the default, adds a new one.
     */
    private int workType = 0;
    private Alignment alignment;
    /**
     * Set only in edit mode; savePoint overwrites its fields and saves it again, and its uuid lets
     * the duplicate check skip the point itself.
     */
    private AlignmentH alignmentH;
    /**
     * -2 means no type has been chosen yet, which savePoint rejects; 0 is a start point, 3 an end
     * point, and only type 1 takes a radius.
     */
    private int pointType = -2;
    /**
     * Labels offered by the type picker, rebuilt by refreshForm from the points already stored.
     */
    private String[] lineTypes;
    /**
     * Snapshot taken by refreshForm; savePoint checks new mileages against it, so it is reloaded
     * after every save that keeps the screen open.
     */
    private List<AlignmentH> alignmentHList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vertical;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.addVerticalBackIV, R.id.addVerticalLineType, R.id.addVerticalSubmitNext, R.id.addVerticalSubmitOver})
    public void myClickListener(View view) {
        switch (view.getId()) {
            case R.id.addVerticalBackIV://返回
                finish();
                break;
            case R.id.addVerticalLineType://变坡类型
                showLineTypeDialog();
                break;
            case R.id.addVerticalSubmitNext://继续新增
                savePoint(0);
                break;
            case R.id.addVerticalSubmitOver://完成新增
                savePoint(1);
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void showLineTypeDialog() {
        // The picker offers whatever lineTypes the last refreshForm produced, so rules such as a
        // single end point are enforced through what can be chosen.
        DialogList<String> singlePicker = new DialogList<>(this, lineTypes, "变坡类型");
        singlePicker.showWithSelected("");
        singlePicker.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String label, int id, String name) {
                addVerticalLineType.setText(name);
                // Each label maps to a fixed type number, and savePoint's ordering rules depend on
                // these numbers.
                if (name.equals("起点")) {
                    pointType = 0;
                } else if (name.equals("圆弧点")) {
                    pointType = 1;
                } else if (name.equals("折线点")) {
                    pointType = 2;
                } else if (name.equals("终点")) {
                    pointType = 3;
                }

                // Only type 1 shows the radius row; savePoint also reads the radius only for type
                // 1, so a value left in a hidden row is stored as 0.0.
                if (pointType == 1) {
                    addVerticalRadiusLayout.setVisibility(View.VISIBLE);
                } else {
                    addVerticalRadiusLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 清空输入内容
     */
    private void clearInputs() {
        // Resetting pointType to -2 forces a new type choice for the next point; the
        // broken-mileage checkbox keeps its state.
        addVerticalLineType.setText("");
        pointType = -2;
        addVerticalMileage.setText("");
        addVerticalHeight.setText("");
        addVerticalRadius.setText("");
    }

    private void refreshForm() {
        // hasEndPointY becomes true once any stored point has type 3, and that removes the end
        // option for other points.
        alignmentHList = dataManager.getAlignmentHs(alignment.getUuid());
        boolean hasEndPointY = false;
        if (alignmentHList != null && !alignmentHList.isEmpty()) {
            for (AlignmentH alignmentH : alignmentHList) {
                if (alignmentH.getSlope_point_type() == 3) {
                    hasEndPointY = true;
                }
            }
        }
        if (workType == 1) {//编辑模式
            pointType = alignmentH.getSlope_point_type();
            // The label comes from a resource array indexed by the stored type, so the array order
            // has to match the type numbers.
            String[] pointTypeArray = getResources().getStringArray(R.array.vertical_point_type);
            addVerticalLineType.setText(pointTypeArray[pointType]);
            // A start point can only stay a start point, and an end point may become type 1 or 2
            // or stay an end. Any other point may become an end only when no end exists yet.
            if (pointType == 0) {
                lineTypes = new String[]{"起点"};
            } else if (pointType == 3) {
                lineTypes = new String[]{"圆弧点", "折线点", "终点"};
            } else {
                if (hasEndPointY) {
                    lineTypes = new String[]{"圆弧点", "折线点"};
                } else {
                    lineTypes = new String[]{"圆弧点", "折线点", "终点"};
                }
            }

            if (pointType == 1) {//编辑模式，修改圆弧点需要输入圆弧半径
                addVerticalRadiusLayout.setVisibility(View.VISIBLE);
            } else {
                addVerticalRadiusLayout.setVisibility(View.GONE);
            }

            // The radius field is filled even when its row is hidden, because the row appears if
            // the user switches the type to 1.
            addVerticalMileage.setText(NumberFormatUtils.toDecimalString(alignmentH.getMileage()));
            addVerticalHeight.setText(NumberFormatUtils.toDecimalString(alignmentH.getElevation()));
            addVerticalRadius.setText(NumberFormatUtils.toDecimalString(alignmentH.getRadius()));
        } else {
            // With no stored points the only choice is a start point, so every alignment begins
            // with one, and afterwards add mode never offers start again. For example, with a
            // start and an arc point stored the options are 1, 2 and end; once an end is saved,
            // only 1 and 2 remain.
            if (alignmentHList == null || alignmentHList.isEmpty()) {
                lineTypes = new String[]{"起点"};
            } else {
                if (hasEndPointY) {
                    lineTypes = new String[]{"圆弧点", "折线点"};
                } else {
                    lineTypes = new String[]{"圆弧点", "折线点", "终点"};
                }
            }
        }
    }

    private void savePoint(int saveType) {
        // In edit mode refreshForm has already set pointType from the stored point, so this check
        // only stops an add made without choosing a type.
        if (pointType == -2) {
            ToastUtils.showError("请先选择变坡类型");
            return;
        }

        String mileage = addVerticalMileage.getText().toString().trim();
        String height = addVerticalHeight.getText().toString().trim();
        // Mileage and height must both be numbers; the radius is checked below, and only for type
        // 1.
        if (!NumberUtils.isNumber(mileage) || !NumberUtils.isNumber(height)) {
            ToastUtils.showError("请先完善线元数据信息");
            return;
        }

        String radius = addVerticalRadius.getText().toString().trim();
        if (pointType == 1) {
            // This rejects an empty value, the literal "0" and text that is not a number. Input
            // such as "0.0" or a negative number still passes.
            if (TextUtils.isEmpty(radius) || radius.equals("0") || !NumberUtils.isNumber(radius)) {
                ToastUtils.showError("请填写线元半径且必须大于0");
                return;
            }
        }

        double mileage_ = Double.parseDouble(mileage);
        double height_ = Double.parseDouble(height);
        double radius_ = 0.0;
        if (pointType == 1) {
            radius_ = Double.parseDouble(radius);
        }
        // The checkbox becomes flag 1 or 0, which is stored on the point and also compared in the
        // duplicate check.
        int broken = addVerticalBroken.isChecked() ? 1 : 0;
        // Duplicates and ordering are checked against the break-adjusted mileage. The point
        // stores the raw mileage as mileage and the adjusted one as mileageReal.
        double mileageReal = dataManager.adjustMileageForBreaks(alignment.getUuid(), mileage_, addVerticalBroken.isChecked() ? 1 : 0);

        // Each stored point is checked first for a duplicate and then for order. A duplicate needs
        // the same adjusted mileage and the same flag, so an entry adjusted to 1200.0 with the box
        // unchecked clashes with a stored 1200.0 point with flag 0, but not with a 1200.0 point
        // with flag 1. In edit mode the point being edited is skipped by its uuid.
        if (alignmentHList != null && !alignmentHList.isEmpty()) {
            for (AlignmentH alignmentH : alignmentHList) {
                if (workType == 0) {
                    if (alignmentH.getMileageReal() == mileageReal && alignmentH.getFlag() == broken) {
                        ToastUtils.showError("已存在该里程值");
                        return;
                    }
                } else {
                    if (!alignmentH.getUuid().equals(this.alignmentH.getUuid())) {
                        if (alignmentH.getMileageReal() == mileageReal && alignmentH.getFlag() == broken) {
                            ToastUtils.showError("已存在该里程值");
                            return;
                        }
                    }
                }

                // The order rules use strict comparisons on mileageReal. A new start must not lie
                // beyond any non-start point, a new end must not lie before any non-end point, and
                // other points must stay between the stored start and end. For example, with a
                // start at 100 and an end at 900, a point at 950 is rejected.
                if (pointType == 0) {//需增加一个点为起点
                    if (alignmentH.getSlope_point_type() != 0 && alignmentH.getMileageReal() < mileageReal) {
                        ToastUtils.showError("起点里程不能大于其它线元里程");
                        return;
                    }
                } else if (pointType == 3) {//需增加一个点为终点
                    if (alignmentH.getSlope_point_type() != 3 && alignmentH.getMileageReal() > mileageReal) {
                        ToastUtils.showError("终点里程不能小于其它线元里程");
                        return;
                    }
                } else {//需增加一个点为圆弧点或折线点
                    if (alignmentH.getSlope_point_type() == 0 && alignmentH.getMileageReal() > mileageReal) {
                        ToastUtils.showError("里程不能小于起点里程");
                        return;
                    }
                    if (alignmentH.getSlope_point_type() == 3 && alignmentH.getMileageReal() < mileageReal) {
                        ToastUtils.showError("里程不能大于终点里程");
                        return;
                    }
                }
            }
        }

        // Adding creates a fresh point tied to the alignment uuid; editing updates the intent's
        // object in place and keeps its uuid.
        if (workType == 0) {
            AlignmentH alignmentH_ = new AlignmentH();
            alignmentH_.setAlignment_id(alignment.getUuid());
            alignmentH_.setSlope_point_type(pointType);
            alignmentH_.setMileage(mileage_);
            alignmentH_.setMileageReal(mileageReal);
            alignmentH_.setElevation(height_);
            alignmentH_.setRadius(radius_);
            alignmentH_.setFlag(broken);
            dataManager.saveAlignmentH(alignmentH_);
            ToastUtils.showSuccess("添加成功");
        } else {
            alignmentH.setSlope_point_type(pointType);
            alignmentH.setMileage(mileage_);
            alignmentH.setMileageReal(mileageReal);
            alignmentH.setElevation(height_);
            alignmentH.setRadius(radius_);
            alignmentH.setFlag(broken);
            dataManager.saveAlignmentH(alignmentH);
            ToastUtils.showSuccess("修改成功");
        }

        // Same rule as for horizontal nodes: a non-zero upload state becomes 2 and the alignment
        // is stored again.
        if (alignment.getUploadState() != 0) {
            alignment.setUploadState(2);
            dataManager.saveAlignment(alignment);
        }

        if (saveType == 0) {//保存成功，继续新增
            // refreshForm rebuilds both the options and the snapshot; after the first save, which
            // is a start point, the picker stops offering start.
            clearInputs();
            refreshForm();
        } else {//保存成功，完成新增，关闭界面
            close();
        }
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        workType = getIntent().getIntExtra("workType", 0);

        alignment = (Alignment) getIntent().getSerializableExtra("alignment");
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            finish();
            return;
        }

        // Edit mode needs the point itself; it also hides the continue button and restores the
        // checkbox when the stored flag is 1.
        if (workType == 1) {
            alignmentH = (AlignmentH) getIntent().getSerializableExtra("alignmentH");
            if (alignmentH == null) {
                ToastUtils.showError("竖曲线信息获取错误，请重试");
                finish();
                return;
            }
            addVerticalTitle.setText("修改竖曲线线元");
            addVerticalSubmitNext.setVisibility(View.GONE);
            if (alignmentH.getFlag() == 1) {
                addVerticalBroken.setChecked(true);
            }
        }

        // Must exist before refreshForm, which loads the stored points through it in both modes.
        dataManager = new DesignDao();
        refreshForm();
    }
}
