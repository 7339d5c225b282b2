/*
 * Lists the stored stake-out results for device type 1 and the measure type given in the intent,
 * with deviations scaled by the unit extra. initView reads both extras and loads the records once
 * from the dao. It then hands them to an adapter that builds one row per record, and shows the
 * empty notice when nothing is found.
 */
package com.zentevex.zss.s_rtk.a_ui.loft_coor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The records of the RTK coordinate stake-out: each staked point with its design and measured
 * coordinates and the deviation (design minus measured), shown in the unit of the "showChange"
 * extra (1 metres, 1000 millimetres). The CAD stake-out shows its records here too, with
 * "measureType" 1.
 */
public class LoftRtkCoorResultActivity extends BaseActivity {
    @BindView(R.id.rtk_result_back_iv)
    ImageView backIV;
    @BindView(R.id.rtk_result_title_tv)
    TextView titleTV;
    @BindView(R.id.rtk_result_empty_tv)
    TextView emptyTV;
    @BindView(R.id.rtk_result_lv)
    ListView resultLV;

    private double unitScale;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loft_rtk_coor_result;
    }

    @Override
    public void initView() {
        // Without the extra, the scale is 1, so deviations show in their stored unit.
        unitScale = getIntent().getDoubleExtra("showChange", 1);
        // Without the extra, measure type 0 selects the coordinate stake-out records; CAD records
        // use 1.
        int measureType = getIntent().getIntExtra("measureType", 0);
        titleTV.setText(measureType == 1 ? "CAD放样记录" : "放样记录");
        // The records are read only here, so records saved later appear only when the screen is
        // opened again.
        List<MeasurePointResult> results = new LoftDao().findMeasurePointResultsByDevice(1, measureType);
        ResultAdapter adapter = new ResultAdapter(this);
        adapter.setItems(results);
        resultLV.setAdapter(adapter);
        emptyTV.setVisibility(results == null || results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rtk_result_back_iv)
    public void onBack(View view) {
        close();
    }

    private class ResultAdapter extends BaseListAdapter<MeasurePointResult> {
        ResultAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Row views are reused when the list recycles them; a row is inflated only when none
            // is handed in.
            if (view == null) {
                view = inflater.inflate(R.layout.item_loft_rtk_result, parent, false);
            }
            MeasurePointResult r = items.get(position);
            ((TextView) view.findViewById(R.id.item_rtk_result_name)).setText(r.getSpName());
            ((TextView) view.findViewById(R.id.item_rtk_result_design)).setText(
                    "设计 X:" + r.getSpX() + " Y:" + r.getSpY() + " H:" + r.getSpH());
            ((TextView) view.findViewById(R.id.item_rtk_result_measure)).setText(
                    "实测 X:" + r.getResultActualX() + " Y:" + r.getResultActualY() + " H:" + r.getResultActualH());
            ((TextView) view.findViewById(R.id.item_rtk_result_change)).setText(
                    "偏差 ΔX:" + NumberFormatUtils.formatByUnit(r.getChangeX(), unitScale)
                            + " ΔY:" + NumberFormatUtils.formatByUnit(r.getChangeY(), unitScale)
                            + " ΔH:" + NumberFormatUtils.formatByUnit(r.getChangeH(), unitScale));
            return view;
        }
    }
}
