/*
 * Edits the map projection settings of the CoordConfigModel held by the hosting
 * CoordConfigActivity. A projection type index, chosen from the projection_type string array,
 * decides both which parameter rows applyProjectionType shows and which fields
 * saveProjectionConfig parses; the two methods use the same type groups. loadProjectionConfig
 * fills every field from the model, converting angles from radians with AngleFormat and deriving
 * the zone label from the stored meridian. The type and hemisphere go into the model as soon as
 * they are picked, while numeric fields reach it only through saveProjectionConfig, which writes
 * nothing when it returns false.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseFragment;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.device.location.LocationProvider;

import custom.c_calculation.coordinate_system_algorithm.GaussConverter;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requires a CoordConfigActivity host, because initData and loadProjectionConfig cast
 * getActivity() to it.
 */
public class ProjectionFragment extends BaseFragment {

    @BindView(R.id.projectionType)
    TextView projectionType;

    @BindView(R.id.projectionMeridian)
    EditText projectionMeridian;

    @BindView(R.id.fCC_ProjectionOriginBLay)
    LinearLayout fCC_ProjectionOriginBLay;

    @BindView(R.id.projectionOriginB)
    EditText projectionOriginB;

    @BindView(R.id.fCC_ProjectionLengthLay)
    LinearLayout fCC_ProjectionLengthLay;

    @BindView(R.id.projectionLengthRatio)
    EditText projectionLengthRatio;

    @BindView(R.id.fCC_ProjectionTxLay)
    LinearLayout fCC_ProjectionTxLay;

    @BindView(R.id.projectionTx)
    EditText projectionTx;

    @BindView(R.id.fCC_ProjectionTyLay)
    LinearLayout fCC_ProjectionTyLay;

    @BindView(R.id.projectionTy)
    EditText projectionTy;

    @BindView(R.id.fCC_ProjectionDHLay)
    LinearLayout fCC_ProjectionDHLay;

    @BindView(R.id.fCC_ProjectionDH)
    TextView fCC_ProjectionDH;

    @BindView(R.id.fCC_ProjectionHemLay)
    LinearLayout fCC_ProjectionHemLay;

    @BindView(R.id.fCC_ProjectionHem)
    TextView fCC_ProjectionHem;

    @BindView(R.id.fCC_ProjectionThLay)
    LinearLayout fCC_ProjectionThLay;

    @BindView(R.id.projectionTh)
    EditText projectionTh;

    @BindView(R.id.fCC_ProjectionMeridianLay)
    LinearLayout fCC_ProjectionMeridianLay;

    @BindView(R.id.fCC_ProjectionLocation)
    ImageView fCC_ProjectionLocation;

    @BindView(R.id.fCC_ProjectionAzimuthLay)
    LinearLayout fCC_ProjectionAzimuthLay;

    @BindView(R.id.fCC_ProjectionAzimuth)
    EditText fCC_ProjectionAzimuth;

    @BindView(R.id.fCC_ProjectionFirstBLay)
    LinearLayout fCC_ProjectionFirstBLay;

    @BindView(R.id.fCC_ProjectionFirstB)
    EditText fCC_ProjectionFirstB;

    @BindView(R.id.fCC_ProjectionSecondBLay)
    LinearLayout fCC_ProjectionSecondBLay;

    @BindView(R.id.fCC_ProjectionSecondB)
    EditText fCC_ProjectionSecondB;

    private CoordConfigActivity coordActivity;
    /**
     * Last location read by the location button; it is used only inside fillMeridianFromLocation.
     */
    private Location lastLocation;
    /**
     * Loaded in initData; the index is the projection type stored in the model, so a stored type
     * must be below the array length or applyProjectionType fails.
     */
    private String[] projectionTypeNames;
    /**
     * Holds the labels "1" to "60"; list position p stands for zone p + 1.
     */
    private List<String> zoneNames;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_projection;
    }

    @Override
    protected void initViews(View view) {
        initData();
    }

    /**
     * Position 0 (N) or 1 (S) goes into the model at once. loadProjectionConfig maps 0 back to N
     * and any other value to S, and a type 5 save reads this stored value.
     */
    private void showHemisphereDialog() {
        DialogList<String> mDialogList = new DialogList<>(getContext(), new String[]{"N", "S"}, "选择半球");
        mDialogList.setSelectedItem(fCC_ProjectionHem.getText().toString());
        mDialogList.showMenu((type, position, data) -> {
            fCC_ProjectionHem.setText(data);
            coordActivity.getModel().setmHemisphere(position);
        });
    }

    private void showZoneDialog() {
        DialogList<String> mDialogList = new DialogList<>(getContext(), zoneNames, "选择带号");
        mDialogList.setSelectedItem(fCC_ProjectionDH.getText().toString());
        // Only the text fields change here; the meridian reaches the model at
        // saveProjectionConfig. Example: position 49 is zone 50, which gives 50 * 6 - 183 = 117.
        mDialogList.showMenu((type, position, data) -> {
            fCC_ProjectionDH.setText(data);
            // central meridian of the selected 6-degree zone
            projectionMeridian.setText(((position + 1) * 6 - 180 - 3) + "");
        });
    }

    /**
     * A null location stops with an error toast and leaves the meridian text unchanged. Otherwise
     * the longitude is mapped with three-degree zones, unlike the six-degree zone picker, and
     * element 1 of the returned array becomes the meridian text.
     */
    private void fillMeridianFromLocation() {
        LocationProvider.requestPermission(getActivity());
        LocationProvider lp = new LocationProvider();
        lastLocation = lp.getLocation(getContext());
        if (lastLocation == null) {
            ToastUtil.showError("当前位置获取失败");
            return;
        }
        ToastUtil.showSuccess("当前位置获取成功");
        double[] log = GaussConverter.zoneFromLongitude(lastLocation.getLongitude(), GaussConverter.ZoneWide.Three);
        projectionMeridian.setText(String.valueOf(log[1]));
    }

    private void showProjectionDialog() {
        DialogList<String> mDialogList = new DialogList<>(getContext(), projectionTypeNames, "选择投影模型");
        mDialogList.setSelectedItem(projectionType.getText().toString());
        // The picked position goes straight to applyProjectionType, which both stores the position
        // and relabels the type field.
        mDialogList.showMenu((type, position, data) -> applyProjectionType(position));
    }

    /**
     * The groups here must match the branches in saveProjectionConfig. Types 0, 2, 3, 6 and 7
     * share origin B, length ratio and the two offsets. Type 1 uses zone and hemisphere. Type 4
     * replaces the ratio with two standard parallels. Type 5 shows only the hemisphere. Type 8
     * adds the azimuth to the first group. Any other index shows none of these rows.
     */
    private void applyProjectionType(int position) {
        coordActivity.getModel().setProjectionType(position);
        projectionType.setText(projectionTypeNames[position]);
        // Type 5 hides the meridian row. Type 1 keeps it visible but read-only and removes the
        // location button, since the zone picker writes the meridian for that type.
        if (position == 5) {
            fCC_ProjectionMeridianLay.setVisibility(View.GONE);
        } else {
            fCC_ProjectionMeridianLay.setVisibility(View.VISIBLE);
            if (position == 1) {
                projectionMeridian.setEnabled(false);
                fCC_ProjectionLocation.setVisibility(View.GONE);
            } else {
                projectionMeridian.setEnabled(true);
                fCC_ProjectionLocation.setVisibility(View.VISIBLE);
            }
        }

        // Every optional row is hidden first, so rows from the previous type never stay visible;
        // the block below reopens only those the new type needs. The height row is never changed
        // here.
        fCC_ProjectionOriginBLay.setVisibility(View.GONE);
        fCC_ProjectionLengthLay.setVisibility(View.GONE);
        fCC_ProjectionTxLay.setVisibility(View.GONE);
        fCC_ProjectionTyLay.setVisibility(View.GONE);
        fCC_ProjectionDHLay.setVisibility(View.GONE);
        fCC_ProjectionHemLay.setVisibility(View.GONE);
        fCC_ProjectionAzimuthLay.setVisibility(View.GONE);
        fCC_ProjectionFirstBLay.setVisibility(View.GONE);
        fCC_ProjectionSecondBLay.setVisibility(View.GONE);

        if (position == 0 || position == 2 || position == 3 || position == 6 || position == 7) {
            fCC_ProjectionOriginBLay.setVisibility(View.VISIBLE);
            fCC_ProjectionLengthLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTxLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTyLay.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            fCC_ProjectionDHLay.setVisibility(View.VISIBLE);
            fCC_ProjectionHemLay.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            fCC_ProjectionOriginBLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTxLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTyLay.setVisibility(View.VISIBLE);
            fCC_ProjectionFirstBLay.setVisibility(View.VISIBLE);
            fCC_ProjectionSecondBLay.setVisibility(View.VISIBLE);
        } else if (position == 5) {
            fCC_ProjectionHemLay.setVisibility(View.VISIBLE);
        } else if (position == 8) {
            fCC_ProjectionOriginBLay.setVisibility(View.VISIBLE);
            fCC_ProjectionLengthLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTxLay.setVisibility(View.VISIBLE);
            fCC_ProjectionTyLay.setVisibility(View.VISIBLE);
            fCC_ProjectionAzimuthLay.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Names and zone labels must exist before loadProjectionConfig runs, because
        // applyProjectionType indexes projectionTypeNames.
        projectionTypeNames = getResources().getStringArray(R.array.projection_type);
        zoneNames = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            zoneNames.add(String.valueOf(i));
        }
        coordActivity = (CoordConfigActivity) getActivity();
        projectionType.setOnClickListener(v -> showProjectionDialog());
        fCC_ProjectionDH.setOnClickListener(view -> showZoneDialog());
        fCC_ProjectionHem.setOnClickListener(view -> showHemisphereDialog());
        fCC_ProjectionLocation.setOnClickListener(view -> fillMeridianFromLocation());
        loadProjectionConfig();
    }

    public void loadProjectionConfig() {
        // Covers a call from outside before initViews has run.
        if (coordActivity == null) {
            coordActivity = (CoordConfigActivity) getActivity();
        }
        CoordConfigModel model = coordActivity.getModel();
        // Angles are stored in radians and shown through AngleFormat.fromRadians. Plain numbers
        // are shown by concatenation, so a stored 500000 shows as 500000.0.
        projectionMeridian.setText(AngleFormat.fromRadians(model.getMeridian()) + "");
        projectionOriginB.setText(AngleFormat.fromRadians(model.getOriginB()) + "");
        projectionLengthRatio.setText(model.getLengthRatio() + "");
        projectionTx.setText(model.getTx() + "");
        projectionTy.setText(model.getTy() + "");
        projectionTh.setText(model.getTh() + "");
        // 6-degree zone number of the stored central meridian
        int zone = (int) ((Math.round(Math.toDegrees(model.getMeridian())) + 180 + 3) / 6);
        // The zone computed above divides a long, so the result truncates. A meridian of 117
        // degrees gives (117 + 183) / 6 = 50, and 120 degrees also gives 303 / 6 = 50.
        fCC_ProjectionDH.setText(zone + "");
        fCC_ProjectionHem.setText(model.getmHemisphere() == 0 ? "N" : "S");
        fCC_ProjectionAzimuth.setText(AngleFormat.fromRadians(model.getmAzimuth()) + "");
        fCC_ProjectionFirstB.setText(AngleFormat.fromRadians(model.getmStdParallelFirst()) + "");
        fCC_ProjectionSecondB.setText(AngleFormat.fromRadians(model.getmStdParallelSecond()) + "");
        // For type 1, the meridian text is replaced by the zone's central meridian as a
        // whole-degree number (zone 50 shows 117), so the field agrees with the zone label.
        if (model.getProjectionType() == 1) {
            projectionMeridian.setText((zone * 6 - 180 - 3) + "");
        }
        // Runs last so that visibility and editability follow the stored type once all texts are
        // set.
        applyProjectionType(model.getProjectionType());
    }

    /**
     * Writes only the parameters the current type uses and returns false with a message when a
     * needed field is blank or not a number, or a ratio is zero.
     */
    public boolean saveProjectionConfig(CoordConfigModel model) {
        String mMeridian = projectionMeridian.getText().toString();
        String originB = projectionOriginB.getText().toString();
        String lengthRatio = projectionLengthRatio.getText().toString();
        String tx = projectionTx.getText().toString();
        String ty = projectionTy.getText().toString();
        String th = projectionTh.getText().toString();
        String azimuth = fCC_ProjectionAzimuth.getText().toString();
        String firstB = fCC_ProjectionFirstB.getText().toString();
        String secondB = fCC_ProjectionSecondB.getText().toString();
        double dblMeridian = 0;
        double dblOriginB = 0;
        double dblLengthRatio = 0;
        double dblTx = 0;
        double dblTy = 0;
        double dblTh = 0;

        // The type comes from the model, where the picker stored it, not from the label text.
        int newType = model.getProjectionType();
        try {
            // Either meridian or origin B is enough, and the blank one becomes 0. In every branch,
            // all parsing and checks finish before any setter runs, so a rejection leaves the
            // model as it was.
            if (newType == 0 || newType == 2 || newType == 3 || newType == 6 || newType == 7) {
                if (mMeridian.isEmpty() && originB.isEmpty()) {
                    ToastUtil.showError("请完善投影经纬参数");
                    return false;
                }
                if (!mMeridian.isEmpty()) {
                    dblMeridian = Double.parseDouble(mMeridian);
                }
                if (!originB.isEmpty()) {
                    dblOriginB = Double.parseDouble(originB);
                }
                if (!lengthRatio.isEmpty()) {
                    dblLengthRatio = Double.parseDouble(lengthRatio);
                }
                // A blank ratio also ends up as 0 and is rejected; a non-number goes to the catch
                // instead.
                if (dblLengthRatio == 0) {
                    ToastUtil.showError("投影参数长度比不能为0");
                    return false;
                }
                if (!tx.isEmpty()) {
                    dblTx = Double.parseDouble(tx);
                }
                if (!ty.isEmpty()) {
                    dblTy = Double.parseDouble(ty);
                }
                if (!th.isEmpty()) {
                    dblTh = Double.parseDouble(th);
                }
                model.setMeridian(AngleFormat.toRadians(dblMeridian));
                model.setOriginB(AngleFormat.toRadians(dblOriginB));
                model.setLengthRatio(dblLengthRatio);
                model.setTx(dblTx);
                model.setTy(dblTy);
                model.setTh(dblTh);
            } else if (newType == 1) {
                if (mMeridian.isEmpty()) {
                    ToastUtil.showError("请完善投影经纬参数");
                    return false;
                }
                if (!mMeridian.isEmpty()) {
                    dblMeridian = Double.parseDouble(mMeridian);
                }
                if (!th.isEmpty()) {
                    dblTh = Double.parseDouble(th);
                }
                model.setMeridian(AngleFormat.toRadians(dblMeridian));
                model.setOriginB(AngleFormat.toRadians(dblOriginB));
                model.setLengthRatio(0.9996);
                model.setTx(0);
                model.setTy(500000);
                model.setTh(dblTh);
            } else if (newType == 4) {
                if (mMeridian.isEmpty() && originB.isEmpty()) {
                    ToastUtil.showError("请完善投影经纬参数");
                    return false;
                }
                if (!mMeridian.isEmpty()) {
                    dblMeridian = Double.parseDouble(mMeridian);
                }
                if (!originB.isEmpty()) {
                    dblOriginB = Double.parseDouble(originB);
                }
                if (!tx.isEmpty()) {
                    dblTx = Double.parseDouble(tx);
                }
                if (!ty.isEmpty()) {
                    dblTy = Double.parseDouble(ty);
                }
                if (!th.isEmpty()) {
                    dblTh = Double.parseDouble(th);
                }
                if (firstB.isEmpty() && secondB.isEmpty()) {
                    ToastUtil.showError("请完善投影标准纬度参数");
                    return false;
                }
                double dfirstB = 0;
                double dsecondB = 0;
                if (!firstB.isEmpty()) {
                    dfirstB = Double.parseDouble(firstB);
                }
                if (!secondB.isEmpty()) {
                    dsecondB = Double.parseDouble(secondB);
                }
                model.setMeridian(AngleFormat.toRadians(dblMeridian));
                model.setOriginB(AngleFormat.toRadians(dblOriginB));
                model.setLengthRatio(1f);
                model.setTx(dblTx);
                model.setTy(dblTy);
                model.setTh(dblTh);
                model.setmStdParallelFirst(AngleFormat.toRadians(dfirstB));
                model.setmStdParallelSecond(AngleFormat.toRadians(dsecondB));
            } else if (newType == 5) {
                if (!th.isEmpty()) {
                    dblTh = Double.parseDouble(th);
                }
                model.setMeridian(AngleFormat.toRadians(0));
                model.setOriginB(AngleFormat.toRadians(model.getmHemisphere() == 0 ? 90 : -90));
                model.setLengthRatio(0.994);
                model.setTx(0);
                model.setTy(500000);
                model.setTh(dblTh);
            } else if (newType == 8) {
                if (mMeridian.isEmpty() && originB.isEmpty()) {
                    ToastUtil.showError("请完善投影经纬参数");
                    return false;
                }
                if (!mMeridian.isEmpty()) {
                    dblMeridian = Double.parseDouble(mMeridian);
                }
                if (!originB.isEmpty()) {
                    dblOriginB = Double.parseDouble(originB);
                }
                if (!tx.isEmpty()) {
                    dblTx = Double.parseDouble(tx);
                }
                if (!ty.isEmpty()) {
                    dblTy = Double.parseDouble(ty);
                }
                if (!th.isEmpty()) {
                    dblTh = Double.parseDouble(th);
                }
                if (!lengthRatio.isEmpty()) {
                    dblLengthRatio = Double.parseDouble(lengthRatio);
                }
                if (dblLengthRatio == 0) {
                    ToastUtil.showError("投影参数长度比不能为0");
                    return false;
                }
                if (azimuth.isEmpty()) {
                    ToastUtil.showError("请完善投影方位角参数");
                    return false;
                }
                double dAzimuth = 0;
                if (!azimuth.isEmpty()) {
                    dAzimuth = Double.parseDouble(azimuth);
                }
                model.setMeridian(AngleFormat.toRadians(dblMeridian));
                model.setOriginB(AngleFormat.toRadians(dblOriginB));
                model.setLengthRatio(dblLengthRatio);
                model.setTx(dblTx);
                model.setTy(dblTy);
                model.setTh(dblTh);
                model.setmAzimuth(AngleFormat.toRadians(dAzimuth));
            }
        } catch (NumberFormatException e) {
            ToastUtil.showError(getString(R.string.param_setting_input_error));
            return false;
        }
        // Types outside the handled indexes fall through and return true without writing. Model
        // values a type does not set, such as the standard parallels under type 0, keep what they
        // held before.
        return true;
    }
}
