/*
 * Lists the saved stakeout results of one kind. initView reads the display scale and the
 * measureType from the intent, loads the results of device 0 and that type through LoftDao once,
 * hands them to ResultAdapter and shows the empty notice when there are none. The list is not
 * reloaded while the screen stays open.
 */
package com.zentevex.zss.b_lofting.ui.a_coor_loft;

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
 * The records of a total-station stakeout of the kind in the "measureType" extra (11: the tunnel
 * outline): each saved point with its design and measured stake, offset and height, the
 * deviations (design minus measured) in the unit of the "showChange" extra (1 metres, 1000
 * millimetres) and the over/under value against the design section.
 */
public class PointResultActivity extends BaseActivity {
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
        // Without the extra the scale is 1; it is applied only to the four deviation values, never
        // to the design and measured values.
        unitScale = getIntent().getDoubleExtra("showChange", 1);
        int measureType = getIntent().getIntExtra("measureType", 0);
        // Only type 11 gets the outline title; every other type shows the general record title.
        titleTV.setText(measureType == 11 ? "轮廓线放样记录" : "放样记录");
        List<MeasurePointResult> results = new LoftDao().findMeasurePointResultsByDevice(0, measureType);
        ResultAdapter adapter = new ResultAdapter(this);
        adapter.setItems(results);
        resultLV.setAdapter(adapter);
        // Treats a null result the same as an empty one when deciding on the notice.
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
            // A recycled row is reused and every text field is overwritten, so no value from a
            // previous point remains.
            if (view == null) {
                view = inflater.inflate(R.layout.item_loft_rtk_result, parent, false);
            }
            // Design and measured values print as raw doubles through string concatenation, with
            // no rounding, while the deviations and the over/under value pass through formatByUnit
            // with unitScale.
            MeasurePointResult result = items.get(position);
            ((TextView) view.findViewById(R.id.item_rtk_result_name)).setText(result.getSpName());
            ((TextView) view.findViewById(R.id.item_rtk_result_design)).setText(
                    "设计 C:" + result.getSpC() + " DS:" + result.getSpDS() + " DH:" + result.getSpDH());
            ((TextView) view.findViewById(R.id.item_rtk_result_measure)).setText(
                    "实测 C:" + result.getResultActualC() + " DS:" + result.getResultActualDS() + " DH:" + result.getResultActualDH());
            ((TextView) view.findViewById(R.id.item_rtk_result_change)).setText(
                    "偏差 ΔC:" + NumberFormatUtils.formatByUnit(result.getChangeC(), unitScale)
                            + " ΔDS:" + NumberFormatUtils.formatByUnit(result.getChangeDS(), unitScale)
                            + " ΔDH:" + NumberFormatUtils.formatByUnit(result.getChangeDH(), unitScale)
                            + " 超欠挖(+超/-欠):" + NumberFormatUtils.formatByUnit(result.getQcw(), unitScale));
            return view;
        }
    }
}
