/*
 * Edits two ellipsoids of the CoordConfigModel owned by CoordConfigActivity: the main one (type,
 * semi-major axis A, flattening value FF) and a source one. Each ellipsoid has its own picker
 * dialog, its own apply method and its own model fields. Picking a preset copies that Ellipsoid's
 * A and FF into the model and locks the fields; picking the last list entry unlocks them for
 * manual input. refreshViews reapplies both stored types, and saveToModel reads the fields back
 * only for ellipsoids left on the user-defined entry. initData must run first, because the apply
 * methods index ellipsoidNames.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseFragment;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;

import custom.c_calculation.coordinate_system_algorithm.Ellipsoid;

public class EllipsoidFragment extends BaseFragment {

    @BindView(R.id.ellipsoidType)
    TextView ellipsoidType;
    @BindView(R.id.ellipsoidA)
    EditText ellipsoidA;
    @BindView(R.id.ellipsoidF)
    EditText ellipsoidF;
    @BindView(R.id.ellipsoidTypeSource)
    TextView ellipsoidTypeSource;
    @BindView(R.id.ellipsoidASource)
    EditText ellipsoidASource;
    @BindView(R.id.ellipsoidFSource)
    EditText ellipsoidFSource;

    private CoordConfigActivity activity;
    private String[] ellipsoidNames;

    /**
     * The dialog marks the entry matching the current label text. Choosing an item calls applyType
     * with its position, which updates both the widgets and the model.
     */
    private void showTypeDialog() {
        DialogList<String> dialogList = new DialogList<>(getContext(), ellipsoidNames, "选择椭球");
        dialogList.setSelectedItem(ellipsoidType.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String extra) {
                applyType(position);
            }
        });
    }

    private void applyType(int position) {
        // The last entry is the user-defined ellipsoid, whose parameters are entered by hand
        if (position == ellipsoidNames.length - 1) {
            ellipsoidA.setEnabled(true);
            ellipsoidA.setBackground(getContext().getDrawable(R.drawable.edittext_bg_normal));
            ellipsoidA.setText("");
            ellipsoidF.setEnabled(true);
            ellipsoidF.setBackground(getContext().getDrawable(R.drawable.edittext_bg_normal));
            ellipsoidF.setText("");
        } else {
            ellipsoidA.setEnabled(false);
            // A preset is locked: the field is disabled and its background replaced with the
            // disabled colour.
            ellipsoidA.setBackgroundColor(getContext().getColor(R.color.disable_color));
            ellipsoidF.setEnabled(false);
            ellipsoidF.setBackgroundColor(getContext().getColor(R.color.disable_color));
            // The position indexes both ellipsoidNames and Ellipsoid.values(), so the preset
            // entries must appear in the same order in both. A position with no matching enum
            // constant throws here.
            Ellipsoid ellipsoid = Ellipsoid.values()[position];
            getModel().setA(ellipsoid.getA());
            getModel().setFF(ellipsoid.getFF());
        }
        getModel().setEllipsoidType(position);
        getModel().setEllipsoidName(ellipsoidNames[position]);
        ellipsoidType.setText(ellipsoidNames[position]);
        // Both branches reach this point, so the fields end up showing the model's current values:
        // the preset's for a preset, or whatever the model already held for the user-defined type.
        ellipsoidA.setText(getModel().getA() + "");
        ellipsoidF.setText(getModel().getFF() + "");
    }

    private void showSourceTypeDialog() {
        DialogList<String> dialogList = new DialogList<>(getContext(), ellipsoidNames, "选择椭球");
        dialogList.setSelectedItem(ellipsoidTypeSource.getText().toString());
        dialogList.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String value, int position, String extra) {
                applySourceType(position);
            }
        });
    }

    /**
     * Mirrors applyType but works on the source widgets and the model's source fields. The last
     * list entry again means hand-entered parameters.
     */
    private void applySourceType(int position) {
        if (position == ellipsoidNames.length - 1) {
            ellipsoidASource.setEnabled(true);
            ellipsoidASource.setBackground(getContext().getDrawable(R.drawable.edittext_bg_normal));
            ellipsoidASource.setText("");
            ellipsoidFSource.setEnabled(true);
            ellipsoidFSource.setBackground(getContext().getDrawable(R.drawable.edittext_bg_normal));
            ellipsoidFSource.setText("");
        } else {
            ellipsoidASource.setEnabled(false);
            ellipsoidASource.setBackgroundColor(getContext().getColor(R.color.disable_color));
            ellipsoidFSource.setEnabled(false);
            ellipsoidFSource.setBackgroundColor(getContext().getColor(R.color.disable_color));
            Ellipsoid ellipsoid = Ellipsoid.values()[position];
            getModel().setaSource(ellipsoid.getA());
            getModel().setFfSource(ellipsoid.getFF());
        }
        getModel().setEllipsoidTypeSource(position);
        getModel().setEllipsoidNameSource(ellipsoidNames[position]);
        ellipsoidTypeSource.setText(ellipsoidNames[position]);
        ellipsoidASource.setText(getModel().getaSource() + "");
        ellipsoidFSource.setText(getModel().getFfSource() + "");
    }

    private CoordConfigModel getModel() {
        return activity.getModel();
    }

    /**
     * Both labels get click listeners that open their picker. refreshViews then draws the stored
     * selections.
     */
    private void initData() {
        activity = (CoordConfigActivity) getActivity();
        ellipsoidNames = getResources().getStringArray(R.array.Coord_ellipsoid_name_array);
        ellipsoidTypeSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSourceTypeDialog();
            }
        });
        ellipsoidType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
        refreshViews();
    }

    public void refreshViews() {
        // Refreshing reapplies both stored types. For a preset, this copies the Ellipsoid values
        // into the model again, overwriting any other A or FF it held.
        if (activity == null) {
            activity = (CoordConfigActivity) getActivity();
        }
        applyType(getModel().getEllipsoidType());
        applySourceType(getModel().getEllipsoidTypeSource());
    }

    /**
     * Only the user-defined (last) type reads parameters from the fields; for preset types the
     * values set by applyType stay. Returns false when a custom field is empty or not a number.
     */
    public boolean saveToModel(CoordConfigModel model) {
        double A, F, AS, FS;
        String A1 = ellipsoidA.getText().toString();
        String F1 = ellipsoidF.getText().toString();
        String AS1 = ellipsoidASource.getText().toString();
        String FS1 = ellipsoidFSource.getText().toString();
        try {
            // For example, with the last type chosen, A "6378137" and F "298.257" parse and are
            // stored. An empty field shows the completion toast and returns false.
            if (model.getEllipsoidType() == ellipsoidNames.length - 1) {
                if (A1.isEmpty() || F1.isEmpty()) {
                    ToastUtil.show("请完善椭球参数。");
                    return false;
                }
                A = Double.parseDouble(A1);
                F = Double.parseDouble(F1);
                // The main values are written before the source check runs, so a failure on the
                // source ellipsoid still leaves the main values updated.
                model.setA(A);
                model.setFF(F);
            }
            if (model.getEllipsoidTypeSource() == ellipsoidNames.length - 1) {
                if (AS1.isEmpty() || FS1.isEmpty()) {
                    ToastUtil.show("请完善椭球参数。");
                    return false;
                }
                AS = Double.parseDouble(AS1);
                FS = Double.parseDouble(FS1);
                model.setaSource(AS);
                model.setFfSource(FS);
            }
        } catch (NumberFormatException e) {
            // A non-numeric custom value lands here, showing the input-error toast and returning
            // false.
            ToastUtil.show(getString(R.string.param_setting_input_error));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_config_ellipsoid;
    }
}
