/*
 * Edits the height-fit settings of the coordinate configuration held by the host
 * CoordConfigActivity. Tapping the type label opens a list of five fit types. Picking one writes
 * its index into the activity's model at once and shows the matching group of inputs.
 * refreshFields copies the model's values into the inputs, and saveFitModel parses the inputs back
 * into a model the caller passes in. Both paths cast getActivity() to CoordConfigActivity, so the
 * fragment must be hosted by one, and initData uses the bound views, so they must be set before
 * initViews calls it.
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

public class AltitudeFitFragment extends BaseFragment {
    /**
     * Host whose getModel() applyFitType writes and refreshFields reads. It is filled in initData,
     * or lazily by refreshFields.
     */
    private CoordConfigActivity coordActivity;

    @BindView(R.id.altitudeFit_type)
    TextView altitudeFitType;

    @BindView(R.id.altitudeFit_a0)
    EditText altitudeFitA0;

    @BindView(R.id.altitudeFit_a1)
    EditText altitudeFitA1;

    @BindView(R.id.altitudeFit_a2)
    EditText altitudeFitA2;

    @BindView(R.id.altitudeFit_a3)
    EditText altitudeFitA3;

    @BindView(R.id.altitudeFit_a4)
    EditText altitudeFitA4;

    @BindView(R.id.altitudeFit_a5)
    EditText altitudeFitA5;

    @BindView(R.id.altitudeFit_x0)
    EditText altitudeFitX0;

    @BindView(R.id.altitudeFit_y0)
    EditText altitudeFitY0;

    @BindView(R.id.altitudeFit_layout)
    LinearLayout altitudeFitLayout;

    @BindView(R.id.fCC_AltitudeFitLayoutA)
    LinearLayout fCC_AltitudeFitLayoutA;

    @BindView(R.id.fCC_AltitudeFitLayoutTGO)
    LinearLayout fCC_AltitudeFitLayoutTGO;

    @BindView(R.id.altitudeFit_a0_tgo)
    EditText altitudeFitA0TGO;

    @BindView(R.id.altitudeFit_a1_tgo)
    EditText altitudeFitA1TGO;

    @BindView(R.id.altitudeFit_a2_tgo)
    EditText altitudeFitA2TGO;

    @BindView(R.id.altitudeFit_x0_tgo)
    EditText altitudeFitX0TGO;

    @BindView(R.id.altitudeFit_y0_tgo)
    EditText altitudeFitY0TGO;

    @BindView(R.id.fCC_AltitudeFitBox)
    CheckBox fCC_AltitudeFitBox;

    /**
     * The position of each label is the fit-type number stored in the model, so reordering these
     * labels changes what saved numbers mean. Type 0 shows no inputs and saves no coefficients,
     * type 4 is the TGO mode, and types 1 to 3 use the general inputs.
     */
    private String[] fitTypeItems = new String[]{"无参数", "固定差", "平面拟合", "曲面拟合","TGO垂直平差"};

    private void showTypeDialog() {
        DialogList list = new DialogList<String>(getContext(), fitTypeItems, "选择高程拟合");
        // Marks the label now shown so the dialog opens with the active type selected.
        list.setSelectedItem(altitudeFitType.getText().toString());
        list.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selectText, int position, String dialogItem) {
                // position is the index of the tapped label in fitTypeItems and is passed straight
                // through as the new type number.
                applyFitType(position);
            }
        });
    }

    /**
     * typeIndex must be 0 to 4. Outside that range the array lookup below throws, after the model
     * has already taken the value.
     */
    private void applyFitType(int typeIndex) {
        // The model is updated immediately, before any save, and saveFitModel later branches on
        // this stored type.
        coordActivity.getModel().setHFitType(typeIndex);
        altitudeFitType.setText(fitTypeItems[typeIndex]);
        // Type 0 hides both groups, and type 4 shows only the TGO group. Type 1 shows the general
        // group without the A block, while types 2 and 3 show the general group with the A block.
        // Example: choosing 1 leaves altitudeFitLayout visible and fCC_AltitudeFitLayoutA gone.
        if (typeIndex == 0) {
            altitudeFitLayout.setVisibility(View.GONE);
            fCC_AltitudeFitLayoutTGO.setVisibility(View.GONE);
        } else if(typeIndex==4){
            altitudeFitLayout.setVisibility(View.GONE);
            fCC_AltitudeFitLayoutTGO.setVisibility(View.VISIBLE);
        }else {
            altitudeFitLayout.setVisibility(View.VISIBLE);
            fCC_AltitudeFitLayoutTGO.setVisibility(View.GONE);
            if (typeIndex == 1) {
                fCC_AltitudeFitLayoutA.setVisibility(View.GONE);
            } else {
                fCC_AltitudeFitLayoutA.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the host and wires the type label to the dialog before the first refresh.
     * getActivity() is cast without a null check, so the fragment must be attached.
     */
    private void initData() {
        coordActivity = (CoordConfigActivity) getActivity();

        altitudeFitType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

        refreshFields();
    }

    /**
     * Public so the host can show the model again after it changes.
     */
    public void refreshFields() {
        // Fetches the host here too, so a call that arrives before initData still reaches the
        // model.
        if (coordActivity == null) coordActivity = (CoordConfigActivity) getActivity();
        CoordConfigModel coordConfigModel = coordActivity.getModel();
        // Applying the type first sets which group is visible before its inputs are filled.
        applyFitType(coordConfigModel.getHFitType());
        // Only the group for the current type is filled, and the other group keeps whatever text
        // it had. HFX0 and HFY0 feed the x0 and y0 inputs of whichever group applies. Joining each
        // number with "" turns it into its string form.
        if(coordConfigModel.getHFitType()==4){
            altitudeFitA0TGO.setText(coordConfigModel.getHFXS() + "");
            altitudeFitA1TGO.setText(coordConfigModel.getHFYS() + "");
            altitudeFitA2TGO.setText(coordConfigModel.getHFH() + "");

            altitudeFitX0TGO.setText(coordConfigModel.getHFX0() + "");
            altitudeFitY0TGO.setText(coordConfigModel.getHFY0() + "");
        }else {
            altitudeFitA0.setText(coordConfigModel.getA0() + "");
            altitudeFitA1.setText(coordConfigModel.getA1() + "");
            altitudeFitA2.setText(coordConfigModel.getA2() + "");
            altitudeFitA3.setText(coordConfigModel.getA3() + "");
            altitudeFitA4.setText(coordConfigModel.getA4() + "");
            altitudeFitA5.setText(coordConfigModel.getA5() + "");

            altitudeFitX0.setText(coordConfigModel.getHFX0() + "");
            altitudeFitY0.setText(coordConfigModel.getHFY0() + "");
        }
        // The RTK check box is restored for every type, including 0.
        fCC_AltitudeFitBox.setChecked(coordConfigModel.isHFisRTK());
    }

    /**
     * Returns false when an input holds text that is not a number. Every coefficient is reset to 0
     * first, so values left over from a previously selected type are not kept.
     */
    public boolean saveFitModel(CoordConfigModel coordConfigModel) {
        // The locals start at 0, so an empty input stores 0 instead of failing.
        double a0 = 0, a1 = 0, a2 = 0, a3 = 0, a4 = 0, a5 = 0, x0 = 0, y0 = 0;
        // This runs before any parsing. A false return therefore leaves the model with all
        // coefficients at 0 and the RTK flag already taken from the check box.
        coordConfigModel.setHFXS(0);
        coordConfigModel.setHFYS(0);
        coordConfigModel.setHFH(0);
        coordConfigModel.setA0(0);
        coordConfigModel.setA1(0);
        coordConfigModel.setA2(0);
        coordConfigModel.setA3(0);
        coordConfigModel.setA4(0);
        coordConfigModel.setA5(0);
        coordConfigModel.setHFX0(0);
        coordConfigModel.setHFY0(0);
        coordConfigModel.setHFisRTK(fCC_AltitudeFitBox.isChecked());

        // Type 0 stores only the zeros and the flag, and cannot fail.
        if (coordConfigModel.getHFitType() == 0) {
            return true;
        }
        // The general inputs are read for every type other than 0.
        String strA0 = altitudeFitA0.getText().toString();
        String strA1 = altitudeFitA1.getText().toString();
        String strA2 = altitudeFitA2.getText().toString();
        String strA3 = altitudeFitA3.getText().toString();
        String strA4 = altitudeFitA4.getText().toString();
        String strA5 = altitudeFitA5.getText().toString();
        String strX0 = altitudeFitX0.getText().toString();
        String strY0 = altitudeFitY0.getText().toString();
        // For TGO, the five TGO inputs replace a0, a1, a2, x0 and y0. strA3 to strA5 keep the
        // general inputs' text and are still parsed below, though their values are not stored for
        // this type.
        if(coordConfigModel.getHFitType()==4){
            strA0 = altitudeFitA0TGO.getText().toString();
            strA1 = altitudeFitA1TGO.getText().toString();
            strA2 = altitudeFitA2TGO.getText().toString();
            strX0 = altitudeFitX0TGO.getText().toString();
            strY0 = altitudeFitY0TGO.getText().toString();
        }

        // Double.parseDouble accepts forms such as "1.5", "-2" or "1e3". The first text it rejects
        // jumps to the catch, and the fields after it are not parsed.
        try {
            if (!strA0.isEmpty()) {
                a0 = Double.parseDouble(strA0);
            }
            if (!strA1.isEmpty()) {
                a1 = Double.parseDouble(strA1);
            }
            if (!strA2.isEmpty()) {
                a2 = Double.parseDouble(strA2);
            }
            if (!strA3.isEmpty()) {
                a3 = Double.parseDouble(strA3);
            }
            if (!strA4.isEmpty()) {
                a4 = Double.parseDouble(strA4);
            }
            if (!strA5.isEmpty()) {
                a5 = Double.parseDouble(strA5);
            }
            if (!strX0.isEmpty()) {
                x0 = Double.parseDouble(strX0);
            }
            if (!strY0.isEmpty()) {
                y0 = Double.parseDouble(strY0);
            }
        } catch (NumberFormatException e) {
            // Shows the input-error message and returns false so the caller can stop the save.
            ToastUtil.showError(getString(R.string.param_setting_input_error));
            return false;
        }
        // Example for TGO: inputs "1.5", "", "2", "100" and "200" store HFXS 1.5, HFYS 0, HFH 2,
        // HFX0 100 and HFY0 200.
        if(coordConfigModel.getHFitType()==4){//TGO
            coordConfigModel.setHFXS(a0);
            coordConfigModel.setHFYS(a1);
            coordConfigModel.setHFH(a2);
            coordConfigModel.setHFX0(x0);
            coordConfigModel.setHFY0(y0);
        }else {
            // For types 1 to 3, all six coefficients and x0 and y0 are stored, whichever inputs
            // the layout shows for that type.
            coordConfigModel.setA0(a0);
            if(coordConfigModel.getHFitType()!= 4) {
                coordConfigModel.setA1(a1);
                coordConfigModel.setA2(a2);
                coordConfigModel.setA3(a3);
                coordConfigModel.setA4(a4);
                coordConfigModel.setA5(a5);
                coordConfigModel.setHFX0(x0);
                coordConfigModel.setHFY0(y0);
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids AltitudeFitFragment_ViewBinding looks up; each bound id must exist in
        // it with the matching view class.
        return R.layout.fragment_altitude_fit_1;
    }

    @Override
    protected void initViews(View root) {
        // All setup of listeners and initial values happens through initData.
        initData();
    }
}
