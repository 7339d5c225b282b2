/*
 * Lets the user pick a plane transformation type and edit its XO/YO, delta, angle and scale
 * values, reading from and writing to the CoordConfigModel held by the hosting
 * CoordConfigActivity. initViews wires the type label to a pick list and fills the fields through
 * loadPlaneConfig. A picked type is written into the model at once, but the numeric fields reach
 * the model only when savePlaneConfig is called. The type index 0..2 decides which parameter rows
 * are visible and whether saving writes anything at all.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseFragment;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

/**
 * The host activity must be a CoordConfigActivity, because initData and loadPlaneConfig cast
 * getActivity() to it.
 */
public class PlanekFragment extends BaseFragment {

    @BindView(R.id.planeType)
    TextView planeType;

    @BindView(R.id.planeXO)
    EditText planeXO;

    @BindView(R.id.planeYO)
    EditText planeYO;

    @BindView(R.id.planeDeltaX)
    EditText planeDeltaX;

    @BindView(R.id.planeDeltaY)
    EditText planeDeltaY;

    @BindView(R.id.planeSita)
    EditText planeSita;

    @BindView(R.id.planeScale)
    EditText planeScale;

    @BindView(R.id.planeOLayout)
    LinearLayout planeOLayout;

    @BindView(R.id.planeLayout)
    LinearLayout planeLayout;

    @BindView(R.id.fCC_PlaneBox)
    CheckBox fCC_PlaneBox;

    /**
     * Set in initData, or lazily in loadPlaneConfig; its model is the one copy that the type
     * picker, the load and the caller of savePlaneConfig all share.
     */
    private CoordConfigActivity coordActivity;
    /**
     * Array index equals the plane type stored in the model, so every stored type must lie in 0..2
     * or the label lookup in applyPlaneType fails.
     */
    private String[] planeTypeNames = new String[]{"无参数", "四参数", "TGO"};

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plane;
    }

    @Override
    protected void initViews(View view) {
        initData();
    }

    private void showPlaneTypeDialog() {
        // The current label is preselected, and the picked position goes straight to
        // applyPlaneType, which also stores it.
        DialogList<String> mDialogList = new DialogList<>(getContext(), planeTypeNames, "选择平面转换");
        mDialogList.setSelectedItem(planeType.getText().toString());
        mDialogList.showMenu((type, position, data) -> applyPlaneType(position));
    }

    /**
     * Stores the type in the model immediately, so savePlaneConfig sees a new choice without any
     * other step. Example: 0 hides both rows, 1 shows planeLayout only, and 2 (and any higher
     * value) shows both planeOLayout and planeLayout.
     */
    private void applyPlaneType(int position) {
        coordActivity.getModel().setPlaneType(position);
        planeType.setText(planeTypeNames[position]);
        if (position == 0) {
            planeOLayout.setVisibility(View.GONE);
            planeLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            planeOLayout.setVisibility(View.GONE);
            planeLayout.setVisibility(View.VISIBLE);
        } else {
            planeOLayout.setVisibility(View.VISIBLE);
            planeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Must run before loadPlaneConfig, which reads the model through this activity.
        coordActivity = (CoordConfigActivity) getActivity();
        planeType.setOnClickListener(view -> showPlaneTypeDialog());
        loadPlaneConfig();
    }

    public void loadPlaneConfig() {
        // Covers a call from outside before initViews has run.
        if (coordActivity == null) {
            coordActivity = (CoordConfigActivity) getActivity();
        }
        CoordConfigModel model = coordActivity.getModel();
        // Applied first so row visibility matches the stored type before the fields are filled.
        applyPlaneType(model.getPlaneType());
        // Numbers are shown by string concatenation, so a stored 500000 appears as 500000.0. The
        // angle goes through AngleFormat.fromRadians, the counterpart of the toRadians call in
        // savePlaneConfig.
        planeXO.setText(model.getPCX0() + "");
        planeYO.setText(model.getPCY0() + "");
        planeDeltaX.setText(model.getPCDeltaX() + "");
        planeDeltaY.setText(model.getPCDeltaY() + "");
        planeSita.setText(AngleFormat.fromRadians(model.getPCSita()) + "");
        planeScale.setText(model.getPCScale() + "");
        fCC_PlaneBox.setChecked(model.isPCisRTK());
    }

    /**
     * Returns false, leaving the model untouched, when the scale is zero or blank or a field
     * holds text that is not a number.
     */
    public boolean savePlaneConfig(CoordConfigModel model) {
        String xO = planeXO.getText().toString();
        String yO = planeYO.getText().toString();
        String deltaX = planeDeltaX.getText().toString();
        String deltaY = planeDeltaY.getText().toString();
        String sita = planeSita.getText().toString();
        String scale = planeScale.getText().toString();
        // Type 0 uses no parameters, so nothing is parsed and the model keeps whatever values it
        // held before.
        if (model.getPlaneType() == 0) {
            return true;
        }
        // A blank field stays 0; only the scale rejects 0.
        double dblScale = 0;
        double dblXO = 0;
        double dblYO = 0;
        double dblDX = 0;
        double dblDY = 0;
        double dblSita = 0;
        try {
            // Scale is checked before the other fields: blank, "0" or "0.0" all give 0 and stop
            // here, and a non-number jumps to the catch.
            if (!scale.isEmpty()) {
                dblScale = Double.parseDouble(scale);
            }
            if (dblScale == 0) {
                ToastUtil.showError("平面转换参数缩放比不能为0");
                return false;
            }
            if (!xO.isEmpty()) {
                dblXO = Double.parseDouble(xO);
            }
            if (!yO.isEmpty()) {
                dblYO = Double.parseDouble(yO);
            }
            if (!deltaX.isEmpty()) {
                dblDX = Double.parseDouble(deltaX);
            }
            if (!deltaY.isEmpty()) {
                dblDY = Double.parseDouble(deltaY);
            }
            if (!sita.isEmpty()) {
                dblSita = Double.parseDouble(sita);
            }
            if (!scale.isEmpty()) {
                dblScale = Double.parseDouble(scale);
            }
        } catch (NumberFormatException e) {
            ToastUtil.showError(getString(R.string.param_setting_input_error));
            return false;
        }
        // Setters run only after every parse has succeeded, so the model is never half-updated.
        // Example: scale 1.0002 with all other fields blank stores 0 for both origins, both deltas
        // and the angle.
        model.setPCX0(dblXO);
        model.setPCY0(dblYO);
        model.setPCDeltaX(dblDX);
        model.setPCDeltaY(dblDY);
        model.setPCScale(dblScale);
        model.setPCSita(AngleFormat.toRadians(dblSita));
        model.setPCisRTK(fCC_PlaneBox.isChecked());
        return true;
    }
}
