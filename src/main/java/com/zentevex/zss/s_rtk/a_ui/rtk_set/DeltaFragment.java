/*
 * Edits the delta X, Y and height offsets and the RTK flag of the CoordConfigModel owned by
 * CoordConfigActivity. refreshViews copies the model into the three number fields and the
 * checkbox. saveToModel parses the fields back into a given model and reports whether the input
 * was valid. The host activity must be a CoordConfigActivity, since both the activity lookup and
 * the model read depend on that cast.
 */
package com.zentevex.zss.s_rtk.a_ui.rtk_set;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseFragment;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.ToastUtil;

public class DeltaFragment extends BaseFragment {

    @BindView(R.id.deltaX)
    EditText deltaX;
    @BindView(R.id.deltaY)
    EditText deltaY;
    @BindView(R.id.deltaZ)
    EditText deltaZ;
    @BindView(R.id.f_c_c_delta_box)
    CheckBox fCC_DeltaBox;

    private CoordConfigActivity activity;

    private void initData() {
        activity = (CoordConfigActivity) getActivity();
        refreshViews();
    }

    public void refreshViews() {
        // The activity is looked up again each time, so refreshViews still works if the activity
        // calls it before initData has stored the reference.
        activity = (CoordConfigActivity) getActivity();
        CoordConfigModel model = activity.getModel();
        deltaX.setText(model.getDeltaX() + "");
        deltaY.setText(model.getDeltaY() + "");
        // The third field shows and stores the model's DeltaH value, not a separately named Z
        // value.
        deltaZ.setText(model.getDeltaH() + "");
        fCC_DeltaBox.setChecked(model.isDeltaisRTK());
    }

    /**
     * Returns false, leaving the model untouched, when a field holds text that is neither empty
     * nor a number.
     */
    public boolean saveToModel(CoordConfigModel model) {
        String x = deltaX.getText().toString();
        String y = deltaY.getText().toString();
        String z = deltaZ.getText().toString();
        // Empty fields are taken as zero
        double X, Y, Z;
        try {
            // For example, "1.5" gives 1.5 and "" gives 0. "abc" throws, which shows the
            // input-error toast and returns false.
            if (!x.isEmpty()) X = Double.parseDouble(x);
            else X = 0d;
            if (!y.isEmpty()) Y = Double.parseDouble(y);
            else Y = 0d;
            if (!z.isEmpty()) Z = Double.parseDouble(z);
            else Z = 0d;
        } catch (NumberFormatException e) {
            ToastUtil.showError(getString(R.string.param_setting_input_error));
            return false;
        }
        // The model is written only after all three fields have parsed, so one bad field changes
        // none of the values.
        model.setDeltaX(X);
        model.setDeltaY(Y);
        model.setDeltaH(Z);
        model.setDeltaisRTK(fCC_DeltaBox.isChecked());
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
        return R.layout.fragment_config_delta;
    }
}
