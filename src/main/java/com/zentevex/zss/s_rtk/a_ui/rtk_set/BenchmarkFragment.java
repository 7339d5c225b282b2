/*
 * Edits the datum-transformation part of the CoordConfigModel held by the hosting
 * CoordConfigActivity. fillFields copies the model into the fields and shows rotation angles,
 * which are stored in radians, as arc-seconds. collectFields parses the fields back, converts the
 * angles back to radians and writes every value into the model it is given. The type chosen in the
 * dialog is stored in the model at once, and both the visible layouts and the fields collectFields
 * reads follow it.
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

public class BenchmarkFragment extends BaseFragment {
    @BindView(R.id.benchmarkType)
    TextView benchmarkType;
    @BindView(R.id.benchmarkDeltaX)
    EditText benchmarkDeltaX;
    @BindView(R.id.benchmarkDeltaY)
    EditText benchmarkDeltaY;
    @BindView(R.id.benchmarkDeltaZ)
    EditText benchmarkDeltaZ;
    @BindView(R.id.benchmarkAlfa)
    EditText benchmarkAlfa;
    @BindView(R.id.benchmarkBeta)
    EditText benchmarkBeta;
    @BindView(R.id.benchmarkGama)
    EditText benchmarkGama;
    @BindView(R.id.benchmarkScale)
    EditText benchmarkScale;
    @BindView(R.id.benchmarkDeltaLayout)
    LinearLayout benchmarkDeltaLayout;
    @BindView(R.id.benchmarkSitaLayout)
    LinearLayout benchmarkSitaLayout;
    @BindView(R.id.fCC_BenchmarkBox)
    CheckBox fCC_BenchmarkBox;
    /**
     * The position in this array is the benchmark type value: applyBenchmarkType stores the
     * position and uses it to pick the label, so a stored type outside 0..2 makes
     * typeOptions[index] throw ArrayIndexOutOfBoundsException.
     */
    private String[] typeOptions = {"无参数", "七参数", "三参数"};
    /**
     * Host activity that owns the shared model; set in initData, and set again in fillFields if it
     * is still null there.
     */
    private CoordConfigActivity activity;

    private void showTypeDialog() {
        // The dialog's title and entries are Chinese text shown to the user; only the position of
        // the chosen entry is used afterwards.
        DialogList dialog = new DialogList<String>(getContext(),typeOptions,"选择基准转换");
        dialog.setSelectedItem(benchmarkType.getText().toString());
        dialog.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item,int position,String dialogItem) {
                applyBenchmarkType(position);
            }
        });
    }

    /**
     * Writes the type into the activity's model before any save, so collectFields parses by the
     * type last chosen. Index 0 hides both parameter layouts, 1 shows both, and any other value
     * shows only the delta layout.
     */
    private void applyBenchmarkType(int index){
        activity.getModel().setBenchmarkType(index);
        if(index==0){
            benchmarkDeltaLayout.setVisibility(View.GONE);
            benchmarkSitaLayout.setVisibility(View.GONE);
        }else if(index == 1){
            benchmarkDeltaLayout.setVisibility(View.VISIBLE);
            benchmarkSitaLayout.setVisibility(View.VISIBLE);
        }else {
            benchmarkDeltaLayout.setVisibility(View.VISIBLE);
            benchmarkSitaLayout.setVisibility(View.GONE);
        }
        benchmarkType.setText(typeOptions[index]);
    }

    private void initData() {
        activity = (CoordConfigActivity) getActivity();
        benchmarkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
        fillFields();
    }

    /**
     * Public so the screen can be refilled from the model later. Numbers are shown through
     * double-to-string concatenation, so a zero shows as "0.0"; an angle of 1e-5 rad shows as
     * toDegrees(1e-5)*3600, about 2.0626.
     */
    public void fillFields(){
        if(activity==null){
            activity = (CoordConfigActivity)getActivity();
        }
        CoordConfigModel model = activity.getModel();
        applyBenchmarkType(model.getBenchmarkType());
        benchmarkDeltaX.setText(model.getBCDeltaX()+"");
        benchmarkDeltaY.setText(model.getBCDeltaY()+"");
        benchmarkDeltaZ.setText(model.getBCDeltaH()+"");
        //旋转角以秒显示
        benchmarkAlfa.setText(Math.toDegrees(model.getBCAlfa())*3600+"");
        benchmarkBeta.setText(Math.toDegrees(model.getBCBeta())*3600+"");
        benchmarkGama.setText(Math.toDegrees(model.getBCGama())*3600+"");
        benchmarkScale.setText(model.getBCScale()+"");
        // The checkbox is filled for every type, including 0.
        fCC_BenchmarkBox.setChecked(model.isBCisRTK());
    }

    /**
     * Returns false, leaving the model untouched, when a field the type uses holds text that is
     * not a number.
     */
    public boolean collectFields(CoordConfigModel model){
        // All seven texts are read whatever the type, but only the ones the type uses are parsed
        // below.
        String dxText = benchmarkDeltaX.getText().toString();
        String dyText = benchmarkDeltaY.getText().toString();
        String dhText = benchmarkDeltaZ.getText().toString();
        String alfaText = benchmarkAlfa.getText().toString();
        String betaText = benchmarkBeta.getText().toString();
        String gamaText = benchmarkGama.getText().toString();
        String scaleText = benchmarkScale.getText().toString();

        // Unparsed values stay 0 and are still written, so type 0 stores zeros for every parameter
        // and type 2 stores zero angles and a zero scale, replacing what the model held.
        double dx = 0;
        double dy = 0;
        double dh = 0;
        double alfa = 0;
        double beta = 0;
        double gama = 0;
        double scale = 0;

        try {
            // An empty field counts as 0; any other text that is not a number throws
            // NumberFormatException before a single setter runs, so the model is left as it was.
            if(model.getBenchmarkType()==1){
                dx = !dxText.isEmpty() ? Double.parseDouble(dxText) : 0;
                dy = !dyText.isEmpty() ? Double.parseDouble(dyText) : 0;
                dh = !dhText.isEmpty() ? Double.parseDouble(dhText) : 0;
                alfa = !alfaText.isEmpty() ? Double.parseDouble(alfaText) : 0;
                beta = !betaText.isEmpty() ? Double.parseDouble(betaText) : 0;
                gama = !gamaText.isEmpty() ? Double.parseDouble(gamaText) : 0;
                scale = !scaleText.isEmpty() ? Double.parseDouble(scaleText) : 0;
            }else if(model.getBenchmarkType()==2){
                dx = !dxText.isEmpty() ? Double.parseDouble(dxText) : 0;
                dy = !dyText.isEmpty() ? Double.parseDouble(dyText) : 0;
                dh = !dhText.isEmpty() ? Double.parseDouble(dhText) : 0;
            }
        } catch (NumberFormatException e) {
            // Returning false makes saveConfig stop before the later pages and before the model is
            // stored.
            ToastUtil.showError(getString(R.string.param_setting_input_error));
            return false;
        }

        model.setBCDeltaX(dx);
        model.setBCDeltaY(dy);
        model.setBCDeltaH(dh);
        // Inverse of fillFields: 3600 arc-seconds is 1 degree, which is π/180, about 0.017453 rad.
        model.setBCAlfa(Math.toRadians(alfa/3600));
        model.setBCBeta(Math.toRadians(beta/3600));
        model.setBCGama(Math.toRadians(gama/3600));
        model.setBCScale(scale);
        // The checkbox state is stored whatever the type.
        model.setBCisRTK(fCC_BenchmarkBox.isChecked());
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benchmark;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(View v) {
        initData();
    }
}
