/*
 * Creates or edits one vertical-curve point (AlignmentH) of an Alignment, with slope type,
 * mileage, elevation, optional radius and a flag. onCreate binds the views, then initData and
 * loadSlopeTypes read the alignment's stored points to decide which slope types may be offered.
 * Picking a type sets pointType, which controls the radius row and how savePoint validates.
 * savePoint checks input, converts mileage through DesignDao, tests it against the loaded points
 * for duplicates and ordering, then saves. It then either clears the form for another entry or
 * closes, and refreshes the alignment screens. setAlignment, and setPoint in edit mode, must be
 * called before the dialog is shown, because onCreate reads them.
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
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog2;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.ui.alignment.AlignmentActivity;
import com.zentevex.zss.b_design.ui.alignment.VerticalFragment;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

/**
 * 竖曲线线元对话框
 */
public class AlignmentPointDialog extends BaseDialog2 {
    private TextView tvTitle;
    private TextView tvSlopeType;
    private EditText etMileage, etElevation, etRadius;
    private Button btnCancel, btnAdd, btnSave;
    private LinearLayout layoutRadius;
    private List<AlignmentH> alignmentPoints;// 定线线元数据
    /**
     * Chosen in the constructor; mode 1 also requires point to be set.
     */
    private int mode;// 0：新建，1：修改
    private Alignment alignment; // 定线数据
    private AlignmentH point;// 纵曲线线元数据
    /**
     * -2 means no type chosen yet, and savePoint refuses to save then; 0 start, 1 arc, 2 polyline,
     * 3 end.
     */
    private int pointType = -2;  // 竖曲线线元类型
    /**
     * Rebuilt by loadSlopeTypes, so the picker only offers types valid for the current points.
     */
    private String[] slopeTypeNames;// 竖曲线线元类型
    private DesignDao repository;
    private CheckBox cbFlag;

    public AlignmentPointDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Maps the picked label to a pointType code; a label outside the four known ones leaves
     * pointType as it was.
     */
    private void showSlopeTypeDialog() {
        DialogList dialogList = new DialogList<String>(getContext(), slopeTypeNames, "变坡类型");
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {

            @Override
            public void onItemClick(String item, int position, String menuItemText) {
                tvSlopeType.setText(menuItemText);
                if (menuItemText.equals("起点")) {
                    pointType = 0;
                } else if (menuItemText.equals("圆弧点")) {
                    pointType = 1;
                } else if (menuItemText.equals("折线点")) {
                    pointType = 2;
                } else if (menuItemText.equals("终点")) {
                    pointType = 3;
                }

                // Only arc points (1) take a radius, so the radius row is shown only for them.
                if (pointType != 1) {
                    layoutRadius.setVisibility(View.GONE);
                } else {
                    layoutRadius.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Resetting pointType to -2 forces a new type choice before the next Add; the flag checkbox is
     * left as it was.
     */
    private void clearForm() {
        tvSlopeType.setText("");
        pointType = -2;
        etMileage.setText("");
        etElevation.setText("");
        etRadius.setText("");
    }

    /**
     * In edit mode the Add button is hidden, so only Save can submit, and the checkbox is
     * pre-checked only when the stored flag is 1.
     */
    private void initData() {
        if (alignment == null) {
            ToastUtils.showError("定线信息获取错误，请重试");
            return;
        }
        if (mode == 1) {
            if (point == null) {
                ToastUtils.showError("竖曲线信息获取错误，请重试");
                return;
            }

            tvTitle.setText("修改竖曲线线元");
            btnAdd.setVisibility(View.GONE);

            if (point.getFlag() == 1) {
                cbFlag.setChecked(true);
            }
        }
        // Created before loadSlopeTypes, which reads points through it; savePoint uses it too.
        repository = new DesignDao();

        loadSlopeTypes();
    }

    /**
     * Reloads the alignment's points each call, so after an Add the duplicate and order checks see
     * the new point. A new point on an empty alignment can only be a start; once an end point
     * exists, only arc and polyline are offered, otherwise arc, polyline and end.
     */
    private void loadSlopeTypes() {
        alignmentPoints = repository.getAlignmentHs(alignment.getUuid());
        boolean addEndLayer = false; // 是否已有终点
        if (alignmentPoints != null && !alignmentPoints.isEmpty()) {
            for (AlignmentH point : alignmentPoints) {
                if (point.getSlope_point_type() == 3) {
                    addEndLayer = true;
                }
            }
        }

        // 1.拼接状态数据
        if (mode == 1) {
            // 1.1初始化数据
            pointType = point.getSlope_point_type();
            // Indexes the resource array by the type code, so the array entries must follow the
            // order 0 to 3.
            tvSlopeType.setText(getContext().getResources().getStringArray(R.array.point_slope_types)[pointType]);// 竖曲线类型
            // When editing, a start point can stay only a start, and an end point may become an
            // arc, polyline or end even though an end already exists.
            if (pointType == 0) {
                slopeTypeNames = new String[]{"起点"};
            } else if (pointType == 3) {// 终点
                slopeTypeNames = new String[]{"圆弧点", "折线点", "终点"};
            } else if (addEndLayer) {
                slopeTypeNames = new String[]{"圆弧点", "折线点"};
            } else {
                slopeTypeNames = new String[]{"圆弧点", "折线点", "终点"};
            }


            if (pointType != 1) {
                layoutRadius.setVisibility(View.GONE);
            } else {
                layoutRadius.setVisibility(View.VISIBLE);
            }
            // Prefills the stored values; the radius is shown even when the row is hidden.
            etMileage.setText(NumberFormatUtils.toDecimalString(point.getMileage()));
            etElevation.setText(NumberFormatUtils.toDecimalString(point.getElevation()));
            etRadius.setText(NumberFormatUtils.toDecimalString(point.getRadius()));
        } else {
            if (alignmentPoints == null || alignmentPoints.isEmpty()) {
                slopeTypeNames = new String[]{"起点"};
            } else {
                if (addEndLayer) {
                    slopeTypeNames = new String[]{"圆弧点", "折线点"};
                } else {
                    slopeTypeNames = new String[]{"圆弧点", "折线点", "终点"};
                }
            }
        }
    }

    private void initViews() {
        btnCancel = findViewById(R.id.btn_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvSlopeType = findViewById(R.id.tv_slope_type);
        etMileage = findViewById(R.id.et_mileage);
        etElevation = findViewById(R.id.et_elevation);
        cbFlag = findViewById(R.id.cb_flag);

        layoutRadius = findViewById(R.id.layout_radius);
        etRadius = findViewById(R.id.et_radius);
        btnAdd = findViewById(R.id.btn_add);
        btnSave = findViewById(R.id.btn_save);
    }

    private void onCancelClicked(View v) {
        dismissDialog();
    }

    private void onSlopeTypeClicked(View v) {
        showSlopeTypeDialog();
    }

    private void onAddClicked(View v) {
        savePoint(0);
    }

    private void onSaveClicked(View v) {
        savePoint(1);
    }

    private void bindListeners() {
        btnCancel.setOnClickListener(v -> onCancelClicked(v));
        tvSlopeType.setOnClickListener(v -> onSlopeTypeClicked(v));
        btnAdd.setOnClickListener(v -> onAddClicked(v));
        btnSave.setOnClickListener(v -> onSaveClicked(v));
    }

    //--------------------------------方法--------------------------------
    private void savePoint(int type) {
        if (pointType == -2) {
            ToastUtils.showError("请先选择变坡类型");
            return;
        }

        String mileageStr = etMileage.getText().toString().trim();
        String elevationStr = etElevation.getText().toString().trim();
        // Both fields must pass isValidNumber before the parseDouble calls below.
        if (!NumberUtils.isValidNumber(mileageStr) || !NumberUtils.isValidNumber(elevationStr)) {
            ToastUtils.showError("请先完善线元数据信息");
            return;
        }

        String radiusStr = etRadius.getText().toString().trim();
        // Only the literal text "0" and non-numeric text are rejected here. Inputs such as "0.0"
        // reach parseDouble below.
        if (pointType == 1 && (TextUtils.isEmpty(radiusStr) || radiusStr.equals("0") || !NumberUtils.isValidNumber(radiusStr))) {
            ToastUtils.showError("请填写线元半径且必须大于0");
            return;
        }

        double mileage = Double.parseDouble(mileageStr);
        double elevation = Double.parseDouble(elevationStr);
        // Non-arc points are stored with radius 0.
        double radius = 0;

        if (pointType == 1) {
            radius = Double.parseDouble(radiusStr);
        }

        int flag = cbFlag.isChecked() ? 1 : 0;

        // Every check and stored comparison below uses this DAO-adjusted mileage, which depends on
        // the alignment, the entered mileage and the flag, not the raw entered value.
        double mileageReal = repository.adjustMileageForBreaks(alignment.getUuid(), mileage, cbFlag.isChecked() ? 1 : 0);

        // 1.判断重复和逻辑问题
        if (alignmentPoints != null && !alignmentPoints.isEmpty()) {
            for (AlignmentH item : alignmentPoints) {
                // 1.1 判断里程重复
                if (mode == 0) {
                    if (item.getMileageReal() == mileageReal && item.getFlag() == flag) {
                        ToastUtils.showError("已存在该里程值");
                        return;
                    }
                } else {
                    if (!item.getUuid().equals(point.getUuid())) {
                        if (item.getMileageReal() == mileageReal && item.getFlag() == flag) {
                            ToastUtils.showError("已存在该里程值");
                            return;
                        }
                    }
                }

                // 1.2 判断逻辑问题
                if (pointType == 0) {// 起点
                    if (item.getSlope_point_type() != 0) {
                        if (item.getMileageReal() < mileageReal) {
                            ToastUtils.showError("起点里程不能大于其它线元里程");
                            return;
                        }
                    }
                } else if (pointType == 3) {// 终点
                    if (item.getSlope_point_type() != 3) {
                        if (item.getMileageReal() > mileageReal) {
                            ToastUtils.showError("终点里程不能小于其它线元里程");
                            return;
                        }
                    }
                } else {
                    if (item.getSlope_point_type() == 0) {
                        if (item.getMileageReal() > mileageReal) {
                            ToastUtils.showError("里程不能小于起点里程");
                            return;
                        }
                    }

                    if (item.getSlope_point_type() == 3) {
                        if (item.getMileageReal() < mileageReal) {
                            ToastUtils.showError("里程不能大于终点里程");
                            return;
                        }
                    }
                }
            }
        }

        // 2.新建或修改线元数据
        if (mode == 0) {
            AlignmentH item = new AlignmentH();
            item.setAlignment_id(alignment.getUuid());
            item.setSlope_point_type(pointType);
            item.setMileage(mileage);
            // MileageReal is stored as the adjusted mileageReal that the checks above compared
            // against.
            item.setMileageReal(mileageReal);
            item.setElevation(elevation);
            item.setRadius(radius);
            item.setFlag(flag);
            // The same DAO call stores both new and edited points.
            repository.saveAlignmentH(item);

            ToastUtils.showSuccess("添加成功");
        } else {
            point.setSlope_point_type(pointType);
            point.setMileage(mileage);
            point.setMileageReal(mileageReal);
            point.setElevation(elevation);
            point.setRadius(radius);
            point.setFlag(flag);
            repository.saveAlignmentH(point);

            ToastUtils.showSuccess("修改成功");
        }

        // 3.修改上传状态
        if (alignment.getUploadState() != 0) {
            alignment.setUploadState(2);
            repository.saveAlignment(alignment);
        }

        // 4.继续添加或隐藏
        if (type == 0) {
            // Clearing and then reloading the types means that after an end point is added, "终点"
            // disappears from the choices.
            clearForm();
            loadSlopeTypes();
        } else {
            dismissDialog();
        }

        // 5.刷新数据
        AlignmentActivity.instance.refreshFragments();
        VerticalFragment.current.refresh();

    }


    /**
     * Must be set before show; initData stops with an error toast when it is null.
     */
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setPoint(AlignmentH point) {
        this.point = point;
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        super.dismiss();
    }


    /**
     * Views are looked up first, because initData and loadSlopeTypes write into them; listeners
     * are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_point_alignment);

        initViews();
        initData();
        bindListeners();
    }
}
