/*
 * Lets the user choose stored points, either all of them or a search-filtered subset, and saves
 * the chosen ones under a task. Setup loads the latest station and every point from LoftDao, and
 * the page closes if there is no station. The adapter always reads the current list through
 * shownPoints, so every change to search mode or choose status is followed by onReload. A point is
 * chosen when its own status is 1 and not chosen at 0. On submit, point types 0 and 4 are saved as
 * they are. Any other type first gets three values computed from the design's horizontal and
 * vertical curves.
 */
package com.zentevex.zss.b_lofting.ui.loft_point;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * 外部点选点页面
 */
public class AddSPExternalActivity extends BaseActivity {
    /**
     * Set only by search(), and read in place of allPoints while searching is true.
     */
    List<NeedMeasurePoint> searchResults;
    List<NeedMeasurePoint> allPoints;
    /**
     * Decides which list every select, submit and display step works on.
     */
    boolean searching = false;
    @BindView(R.id.add_spexterna_backIV)
    ImageView addSPExternaBackIV;
    @BindView(R.id.add_spexterna_allChoose)
    TextView addSPExternaAllChoose;
    @BindView(R.id.add_spexterna_chooseLV)
    ListView addSPExternaChooseLV;
    @BindView(R.id.add_spexterna_button)
    Button addSPExternaButton;
    @BindView(R.id.add_spex_searchClose)
    ImageView addSpexSearchClose;
    @BindView(R.id.add_spex_searchED)
    EditText addSpexSearchED;
    @BindView(R.id.add_spex_searchOK)
    ImageView addSpexSearchOK;
    private ChoosePointAdapter adapter;
    /**
     * Select-all toggle state, flipped by toggleAllChoose and brought back in step with row taps
     * through setAllChoose.
     */
    private boolean allChosen = false;
    private LoftDao dataManager;
    /**
     * Read from the intent; 0 and 4 save the chosen points directly, and any other value computes
     * curve values first.
     */
    private int pointType = 0;
    private Station station;
    private String taskUuid = "";

    private String tunnelDesignUuid;
    /**
     * Built with this activity, so every edit to the search box, typed or set in code, calls
     * search().
     */
    private TextWatcher searchWatcher = new SearchTextWatcher(AddSPExternalActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData can close the page and return early, yet initAdapter and bindSearchWatcher
        // still run; shownPoints turns the null allPoints into an empty list, so the adapter
        // copes.
        super.onCreate(savedInstanceState);
        initData();
        initAdapter();
        bindSearchWatcher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_choose_ext;
    }

    @Override
    public void initView() {

    }

    /**
     * The DAO and the station are created only when absent, so a repeated call reuses them.
     */
    private void initData() {
        if (dataManager == null) {
            dataManager = new LoftDao();
        }
        if (station == null) {
            station = dataManager.findLatestStation();
        }
        if (station == null) {
            ToastUtil.showText("请先新建设站");
            closeActivity();
            return;
        }
        // getStringExtra gives null for a missing extra, so taskUuid loses its empty-string
        // default when the caller omits it.
        pointType = getIntent().getIntExtra("pointType", 0);
        tunnelDesignUuid = getIntent().getStringExtra("tunnelDesignUuid");
        taskUuid = getIntent().getStringExtra("taskUuid");

        allPoints = dataManager.findAllNeedMeasurePoints();
        // A null list only shows a tip; the page stays open with an empty list.
        if (allPoints == null) {
            ToastUtil.showTip(R.string.un_choose_data);
        }
    }

    private void initAdapter() {

        adapter = new ChoosePointAdapter(AddSPExternalActivity.this, this);
        addSPExternaChooseLV.setAdapter(adapter);
        adapter.onReload();
    }

    @OnClick({R.id.add_spexterna_backIV, R.id.add_spexterna_allChoose, R.id.add_spexterna_button,
            R.id.add_spex_searchOK, R.id.add_spex_searchClose})
    public void myOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.add_spexterna_backIV: // 返回
                closeActivity();
                break;
            case R.id.add_spexterna_allChoose: // 全选
                toggleAllChoose();
                break;
            case R.id.add_spex_searchOK:
                search();
                break;
            case R.id.add_spex_searchClose:
                clearSearch();
                break;
            case R.id.add_spexterna_button: // 确定
                submitChosenPoints();
                break;
        }
    }

    /**
     * setText("") fires the search watcher, whose search() call with an empty query already leaves
     * search mode and reloads; the next two lines set the same state again.
     */
    private void clearSearch() {
        addSpexSearchED.setText("");
        searching = false;
        adapter.onReload();
    }

    /**
     * A blank or whitespace-only query shows all points again; any other query asks the DAO again
     * on each call, so typing "A1" searches for "A" and then for "A1".
     */
    final void search() {
        String searchStr = addSpexSearchED.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            searching = false;
            adapter.onReload();
            return;
        }
        searchResults = dataManager.searchNeedMeasurePoints(searchStr);
        searching = true;
        adapter.onReload();
    }

    private void bindSearchWatcher() {
        addSpexSearchED.addTextChangedListener(searchWatcher);
    }

    public void toggleAllChoose() {
        if (allChosen) {
            allChosen = false;
            selectNone();
        } else {
            allChosen = true;
            selectAll();
        }
    }

    /**
     * The icon is picked from the old flag before it is overwritten, using the same pairing as
     * selectNone and selectAll: the done icon goes with not-all-chosen and the blank box with
     * all-chosen.
     */
    public void setAllChoose(boolean allChosen) {
        if (this.allChosen != allChosen) {
            if (this.allChosen)
                addSPExternaAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
            else
                addSPExternaAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_outline_blank_black_24dp,
                        0, 0, 0);
            this.allChosen = allChosen;
        }
    }

    /**
     * Only the shown list is cleared, so while searching, points outside the results keep their
     * status. A null or empty list returns before the reload, but the icon has already changed.
     */
    public void selectNone() {
        addSPExternaAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp, 0, 0, 0);
        if (searching) {
            if (searchResults != null && searchResults.isEmpty() == false)
                for (NeedMeasurePoint pointInfo : searchResults) {
                    pointInfo.setChooseStatus(0);
                }
            else
                return;
        } else {
            if (allPoints != null && allPoints.isEmpty() == false)
                for (NeedMeasurePoint measurePoint : allPoints) {
                    measurePoint.setChooseStatus(0);
                }
            else
                return;
        }
        adapter.onReload();
    }

    /**
     * Mirrors selectNone: every shown point gets status 1; a null or empty list returns after the
     * icon change without reloading.
     */
    public void selectAll() {
        addSPExternaAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_outline_blank_black_24dp, 0, 0, 0);
        if (searching) {
            if (searchResults != null && searchResults.isEmpty() == false)
                for (NeedMeasurePoint pointInfo : searchResults) {
                    pointInfo.setChooseStatus(1);
                }
            else
                return;
        } else {
            if (allPoints != null && allPoints.isEmpty() == false)
                for (NeedMeasurePoint measurePoint : allPoints) {
                    measurePoint.setChooseStatus(1);
                }
            else
                return;
        }
        adapter.onReload();
    }

    private void submitChosenPoints() {
        // Only the shown list is submitted, so points chosen before a search but missing from its
        // results are not saved.
        List<NeedMeasurePoint> points = new ArrayList<>();
        if (searching) {
            if (searchResults != null)
                points.addAll(searchResults);
        } else if (allPoints != null) {
            points.addAll(allPoints);
        }
        List<NeedMeasurePoint> chosenPoints = new ArrayList<>();
        if (points.size() > 0) {
            if (pointType != 0 && pointType != 4) {
                // 根据平竖曲线计算所选测点
                List<XYmodel> xYmodels = dataManager.loadXYModelsByDesign(tunnelDesignUuid);
                List<BrokenModel> brokenModels = dataManager.findBrokenModelsByDesign(tunnelDesignUuid);
                List<Hmodel> hModels = dataManager.loadHModelsByDesign(tunnelDesignUuid);
                // Only the XY and H models are checked; brokenModels is passed to both curves as
                // returned. On this failure chosenPoints stays empty, so the "choose at least one"
                // toast follows as well.
                if (xYmodels == null || hModels == null) {
                    ToastUtil.showText("当前定线信息有误，请检查APP主页中的设计信息");
                } else {
                    CurveH curveH = new CurveH(xYmodels, brokenModels);
                    CurveV curveV = new CurveV(hModels, brokenModels);
                    for (NeedMeasurePoint pointInfo : points) {
                        if (pointInfo.getChooseStatus() == 1) {
                            try {
                                // result[0], result[1] and result[2] go into spC, spDS and spDH. A
                                // null result or an exception ends the whole submission, so
                                // nothing is saved, not even points already computed.
                                double[] result = StakeCalculator.getMileageOffsetDiff(curveH, curveV, pointInfo.getPointX(), pointInfo.getPointY(), pointInfo.getPointH());
                                if (result == null) {
                                    ToastUtil.showText("选择测点" + pointInfo.getPointName() + "计算失败");
                                    return;
                                }
                                pointInfo.setSpC(result[0]);
                                pointInfo.setSpDS(result[1]);
                                pointInfo.setSpDH(result[2]);
                                chosenPoints.add(pointInfo);
                            } catch (Exception e) {
                                ToastUtil.showText("选择测点" + pointInfo.getPointName() + "计算失败:" + e.getMessage());
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }

            } else { // pointType == 0 ||pointType == 4
                for (NeedMeasurePoint pointInfo : points) {
                    if (pointInfo.getChooseStatus() == 1) {
                        chosenPoints.add(pointInfo);
                    }
                }
            }
        }
        // Also reached when the shown list is empty or no point has status 1.
        if (chosenPoints.isEmpty()) {
            ToastUtil.showText("请至少选择一个测点");
        } else {
            // On success the caller gets RESULT_OK with an empty intent; on failure the page stays
            // open with the choices kept, so the user can submit again.
            if (dataManager.saveUnmeasuredPoints(taskUuid, chosenPoints)) {
                ToastUtil.showTip("待测点选择成功");
                setResult(RESULT_OK, new Intent());
                closeActivity();
            } else {
                ToastUtil.showText("数据保存失败，请重试");
            }
        }
    }

    /** The points shown: the search results while searching, else every point. */
    private List<NeedMeasurePoint> shownPoints() {
        List<NeedMeasurePoint> points = searching ? searchResults : allPoints;
        // Returns the live list, not a copy, so taps in the adapter change the same objects that
        // selectAll and submit read.
        return points == null ? new ArrayList<NeedMeasurePoint>() : points;
    }

    /** Rows of the shown points; a tap on a row or its box chooses or unchooses the point. */
    private static class ChoosePointAdapter extends BaseAdapter {
        private final AddSPExternalActivity activity;
        /**
         * Starts empty so that getCount and getItem work before the first onReload.
         */
        private List<NeedMeasurePoint> points = new ArrayList<>();

        ChoosePointAdapter(android.content.Context context, AddSPExternalActivity activity) {
            this.activity = activity;
        }

        /**
         * The adapter keeps its own reference, so it must be reloaded after search() replaces
         * searchResults or after any switch of list.
         */
        void onReload() {
            points = activity.shownPoints();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return points.size();
        }

        @Override
        public NeedMeasurePoint getItem(int position) {
            return points.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id of their own, so the id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;
            // A new row is inflated only when there is nothing to recycle; recycled rows reuse the
            // holder stored in their tag.
            if (row == null) {
                row = activity.getLayoutInflater().inflate(R.layout.item_choose_point_ext, parent, false);
                holder = new ViewHolder(row);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            final NeedMeasurePoint point = points.get(position);
            holder.itemChoosePointName.setText(point.getPointName());
            holder.itemChooseMPX.setText(String.valueOf(point.getPointX()));
            holder.itemChooseMPY.setText(String.valueOf(point.getPointY()));
            holder.itemChooseMPH.setText(String.valueOf(point.getPointH()));
            holder.itemChoosePointStatus.setChecked(point.getChooseStatus() == 1);
            // A fresh listener is attached on every bind, so a recycled row's taps affect the
            // point now shown in it and not the one it showed before.
            View.OnClickListener toggle = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    point.setChooseStatus(point.getChooseStatus() == 1 ? 0 : 1);
                    // All-chosen is worked out again over the shown list. With 3 points of which 2
                    // are chosen, tapping the third gives true and switches the header to its
                    // all-chosen state. An empty list would also give true.
                    boolean all = true;
                    for (NeedMeasurePoint p : points) {
                        all &= p.getChooseStatus() == 1;
                    }
                    activity.setAllChoose(all);
                    onReload();
                }
            };
            row.setOnClickListener(toggle);
            holder.itemChoosePointStatus.setOnClickListener(toggle);
            return row;
        }
    }

    /** Searches again as the query is typed. */
    private static class SearchTextWatcher implements TextWatcher {
        private final AddSPExternalActivity activity;

        SearchTextWatcher(AddSPExternalActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after every change, including setText from clearSearch, so each keystroke becomes a
         * DAO search.
         */
        @Override
        public void afterTextChanged(Editable s) {
            activity.search();
        }
    }

    /**
     * Bound once per inflated row and kept in the row's tag, so recycled rows skip the view
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.item_choose_mPH)
        TextView itemChooseMPH;
        @BindView(R.id.item_choose_mPX)
        TextView itemChooseMPX;
        @BindView(R.id.item_choose_mPY)
        TextView itemChooseMPY;
        @BindView(R.id.item_choose_pointName)
        TextView itemChoosePointName;
        @BindView(R.id.item_choose_pointStatus)
        CheckBox itemChoosePointStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
