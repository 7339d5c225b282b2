/*
 * Lets the user pick one point for a traverse station from three tabbed lists and saves that
 * choice. The station arrives as an intent extra, and the dao loads the three lists. In each list,
 * the first entry flagged as already chosen becomes that tab's preselected index. One shared
 * adapter shows whichever list the tab position in nowCurrent names, and a search string hides
 * rows by flagging points. Checking a box clears the other tabs' indices, and submitting writes
 * the chosen point through the dao and finishes with RESULT_OK.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.store.TraverseDao;

import java.util.List;

/**
 * 线路结点选择
 */
public class TStationManagerActivity extends BaseActivity {


    @BindView(R.id.t_station_manager_back_IV)
    ImageView tStationManagerBackIV;
    @BindView(R.id.t_station_manager_tab_layout)
    TabLayout tStationManagerTabLayout;
    @BindView(R.id.t_station_manager_LV)
    ListView tStationManagerLV;
    @BindView(R.id.t_station_manager_submit_but)
    Button tStationManagerSubmitBut;
    @BindView(R.id.t_station_manager_search_layout)
    LinearLayout tStationManagerSearchLayout;
    @BindView(R.id.t_station_manager_search_close)
    ImageView tStationManagerSearchClose;
    @BindView(R.id.t_station_manager_search_ED)
    EditText tStationManagerSearchED;
    @BindView(R.id.t_station_manager_search_OK)
    ImageView tStationManagerSearchOK;
    @Override
    public void initViews() {

    }


    /**
     * Hides the loading dialog first. For what 0 it reports success and finishes with RESULT_OK
     * and an empty intent; any other what shows a retry warning and leaves the activity open.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            switch (msg.what) {
                case 0:
                    ToastUtil.showSuccess("点选择成功");
                    Intent om = new Intent();
                    setResult(Activity.RESULT_OK, om);
                    finish();
                    break;
                default:
                    ToastUtil.showWarning("点选择失败，请重试");
                    break;
            }
        }
    };

    /**
     * Tab captions in display order; a tab position of 0, 1 or 2 selects stationPoints,
     * controlPoints or unkownPoints everywhere nowCurrent is tested.
     */
    private String[] titles = new String[]{"全局基点", "控制点", "未知点"};

    private TraverseDao pointDao;
    /**
     * Position of the selected tab, 0 to 2; TabSelectedListener sets it, and the adapter reads it
     * to choose both its list and which selection index drives the check boxes.
     */
    private int nowCurrent = 0;

    private TStation nowStation;

    /** 各 Tab 数据列表 */
    private List<TPoint> stationPoints;
    private List<TPoint> controlPoints;
    private List<TPoint> unkownPoints;

    private PointListAdapter adapter;
    /**
     * True while the trimmed search text is non-empty; while false, every row is shown whatever
     * each point's search flag says.
     */
    private boolean isHadSearch = false;

    /** 默认未选中 */
    private int currentStationPoiIndex = -1;
    /**
     * Each index points into its full tab list, not a filtered view, because hidden rows keep
     * their adapter positions; -1 means nothing is chosen in that tab.
     */
    private int currentControlPoiIndex = -1;
    private int currentUnkownPoiIndex = -1;

    /**
     * Routes the four bound click targets; the search OK button reruns the same filter the text
     * watcher already runs on each edit.
     */
    @OnClick({R.id.t_station_manager_back_IV, R.id.t_station_manager_search_OK, R.id.t_station_manager_search_close, R.id.t_station_manager_submit_but})
    public void myListener(View view) {
        switch (view.getId()){
            case R.id.t_station_manager_back_IV:
                close();
                break;
            case R.id.t_station_manager_submit_but:
                submitSelection();
                break;
            case R.id.t_station_manager_search_OK:
                onSearchChanged();
                break;
            case R.id.t_station_manager_search_close:
                clearSearch();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Tabs are added before bindListeners sets the tab listener, so adding them triggers no
        // reload; the adapter already shows tab 0 from setupAdapter.
        initTabs();
        bindListeners();
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener{

        /**
         * Switches the adapter to the newly selected tab's list; the null check covers the path
         * where initData closed the activity before setupAdapter ran.
         */
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            nowCurrent = tab.getPosition();
            if (adapter != null) {
                adapter.onReload();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_station_manager;
    }



    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }

    /**
     * 设置条目选择，同时只能选一个站点
     */
    private void setSelection(int position, boolean isSelected) {
        // Checking a box makes that position the current tab's only selection and clears the other
        // two tabs; unchecking clears all three. For example, on tab 1, checking position 3 leaves
        // station -1, control 3, unknown -1.
        if (isSelected) {
            if (nowCurrent == 0) {
                currentStationPoiIndex = position;
                currentControlPoiIndex = -1;
                currentUnkownPoiIndex = -1;
            } else if (nowCurrent == 1) {
                currentStationPoiIndex = -1;
                currentControlPoiIndex = position;
                currentUnkownPoiIndex = -1;
            } else if (nowCurrent == 2) {
                currentStationPoiIndex = -1;
                currentControlPoiIndex = -1;
                currentUnkownPoiIndex = position;
            }
        } else {
            currentControlPoiIndex = -1;
            currentUnkownPoiIndex = -1;
            currentStationPoiIndex = -1;
        }
        // Redraws the rows so getView unchecks the box that was checked before in this tab.
        adapter.notifyDataSetChanged();
    }

    private void clearSearch() {
        // Emptying the field also fires searchWatcher, so the filter runs there and again on the
        // next line; both runs leave isHadSearch false and every row visible.
        tStationManagerSearchED.setText("");
        onSearchChanged();
    }

    private void initData() {
        // The station must be passed as a Serializable extra named nowStation; without it the
        // activity closes before any list is loaded.
        nowStation = (TStation) getIntent().getSerializableExtra("nowStation");
        if (nowStation == null) {
            ToastUtil.show(R.string.arg_error);
            close();
            return;
        }
        loadPoints();
    }

    /**
     * 加载各 Tab 数据并设置默认选中
     */
    private void loadPoints() {
        // Each query is keyed by the station's task uuid, station number and point uuid; any
        // result may be null, and the loops below and the filter skip a null list.
        pointDao = new TraverseDao();
        stationPoints = pointDao.findUnusedBasePoints(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getPointUuid());
        controlPoints = pointDao.findUnusedTypeOnePoints(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getPointUuid());
        unkownPoints = pointDao.findPointsChosenForTask(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getPointUuid());

        // Closes only when all three results are null; empty lists pass and simply leave an empty
        // tab.
        if (stationPoints == null && controlPoints == null && unkownPoints == null) {
            ToastUtil.showWarning("暂无点位可选择，请先新建点");
            close();
            return;
        }

        // Preselects the first flagged point in each list, so up to three indices can be set at
        // once until the user checks a box; submitSelection then prefers station over control over
        // unknown.
        if (stationPoints != null) {
            for (int i = 0; i < stationPoints.size(); i++) {
                if (stationPoints.get(i).isHadChoose()) {
                    currentStationPoiIndex = i;
                    break;
                }
            }
        }
        if (controlPoints != null) {
            for (int i = 0; i < controlPoints.size(); i++) {
                if (controlPoints.get(i).isHadChoose()) {
                    currentControlPoiIndex = i;
                    break;
                }
            }
        }
        if (unkownPoints != null) {
            for (int i = 0; i < unkownPoints.size(); i++) {
                if (unkownPoints.get(i).isHadChoose()) {
                    currentUnkownPoiIndex = i;
                    break;
                }
            }
        }

        // The adapter is created only on this path, so it stays null when initData or the check
        // above closed the activity.
        setupAdapter();
    }

    /**
     * 实时搜索过滤
     */
    private void onSearchChanged() {
        String content = tStationManagerSearchED.getText().toString().trim();
        // An empty or whitespace-only string turns searching off.
        isHadSearch = !TextUtils.isEmpty(content);
        filterPoints();
    }

    private void filterPoints() {
        String keyword = tStationManagerSearchED.getText().toString().trim();

        // Flags each point whose name contains the trimmed keyword, in all three lists so
        // switching tabs keeps the filter; an empty keyword matches every name.
        if (stationPoints != null && !stationPoints.isEmpty()) {
            for (TPoint point : stationPoints) {
                point.setHadSearch(point.getPointName().contains(keyword));
            }
        }

        if (controlPoints != null && !controlPoints.isEmpty()) {
            for (TPoint point : controlPoints) {
                point.setHadSearch(point.getPointName().contains(keyword));
            }
        }

        if (unkownPoints != null && !unkownPoints.isEmpty()) {
            for (TPoint point : unkownPoints) {
                point.setHadSearch(point.getPointName().contains(keyword));
            }
        }

        // Reloading the current tab makes getView apply the new visibility to each row.
        if (adapter != null) {
            adapter.onReload();
        }
    }

    private void setupAdapter() {
        adapter = new PointListAdapter(this);
        tStationManagerLV.setAdapter(adapter);
        adapter.onReload();
    }

    private void bindListeners() {
        tStationManagerTabLayout.setOnTabSelectedListener(new TabSelectedListener());

        // Both this listener and the bound click route end in submitSelection.
        tStationManagerSubmitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });

        tStationManagerSearchED.addTextChangedListener(searchWatcher);
    }

    /**
     * 提交站点点选择，同时只会选一个设站点
     */
    private void submitSelection() {

        // Takes the first non-negative index in the order station, control, unknown; after
        // setSelection only one is set, but the preselection in loadPoints can leave several.
        TPoint submitPoint = null;
        if (currentStationPoiIndex != -1) {
            submitPoint = stationPoints.get(currentStationPoiIndex);
        } else if (currentControlPoiIndex != -1) {
            submitPoint = controlPoints.get(currentControlPoiIndex);
        } else if (currentUnkownPoiIndex != -1) {
            submitPoint = unkownPoints.get(currentUnkownPoiIndex);
        }

        if (submitPoint == null) {
            ToastUtil.showWarning("请选择一个设站点或返回后选择自由点设站");
            return;
        }

        // The dao reports whether the write succeeded. On success the caller gets RESULT_OK with
        // an empty intent; on failure the activity stays open with an error toast so the user can
        // retry.
        boolean result = pointDao.updateClosingStationPoint(nowStation.getTaskUuid(), nowStation.getStationNum(), submitPoint);
        if (result) {
            Intent om = new Intent();
            setResult(Activity.RESULT_OK, om);
            finish();
        } else {
            ToastUtil.show(R.string.measure_error_prefix);
        }
    }

    /**
     * Runs the filter after every edit, so typing filters the list live without pressing the
     * search button.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            onSearchChanged();
        }
    };

    /**
     * Fixed mode shows all three tabs at once without scrolling; adding them in the order of
     * titles defines the positions that nowCurrent uses.
     */
    private void initTabs() {
        tStationManagerTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titles) {
            tStationManagerTabLayout.addTab(tStationManagerTabLayout.newTab().setText(title));
        }
    }

    /**
     * 单个站点点位列表适配器
     */
    class PointListAdapter extends BaseListAdapter<TPoint> {

        public PointListAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Position indexes the full list the current tab supplied, matching the selection
            // indices.
            TPoint itemPoint = items.get(position);

            View itemView;
            ViewHolder holder;

            // ViewHolder 复用逻辑
            if (convertView == null) {
                itemView = inflater.inflate(R.layout.list_view_cl_item, parent, false);
                holder = new ViewHolder();
                holder.rowContainer = itemView.findViewById(R.id.point_choose_view);
                holder.pointListView = itemView.findViewById(R.id.point_choose_lv);
                holder.nameText = itemView.findViewById(R.id.point_choose_name_tv);
                holder.checkBox = itemView.findViewById(R.id.point_choose_cb);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // A row collapsed for a search miss has height 1 and is GONE; instead of restoring
                // its layout params, a new row is inflated and the recycled view is dropped.
                if (holder.needsReset) {
                    itemView = inflater.inflate(R.layout.list_view_cl_item, parent, false);
                    holder = new ViewHolder();
                    holder.rowContainer = itemView.findViewById(R.id.point_choose_view);
                    holder.pointListView = itemView.findViewById(R.id.point_choose_lv);
                    holder.nameText = itemView.findViewById(R.id.point_choose_name_tv);
                    holder.checkBox = itemView.findViewById(R.id.point_choose_cb);
                    itemView.setTag(holder);
                } else {
                    itemView = convertView;
                }
            }

            // 搜索过滤
            if (isHadSearch) {
                // Rows that don't match are shrunk to height 1 and hidden rather than removed, so
                // positions stay aligned with the data list and the selection indices.
                if (itemPoint.isHadSearch()) {
                    holder.rowContainer.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup.LayoutParams lp = holder.rowContainer.getLayoutParams();
                    lp.height = 1;
                    holder.rowContainer.setLayoutParams(lp);
                    holder.rowContainer.setVisibility(View.GONE);
                    ((ViewHolder) holder.rowContainer.getTag()).needsReset = true;
                }
            } else {
                holder.rowContainer.setVisibility(View.VISIBLE);
            }

            holder.nameText.setText(itemPoint.getPointName());
            // The listener is removed before setChecked so that restoring a recycled box's state
            // does not call setSelection. That call would rewrite the selection and notify the
            // adapter again during binding.
            holder.checkBox.setOnCheckedChangeListener(null);

            // 勾选状态取当前 Tab 的选中索引
            if (nowCurrent == 0) {
                if (position == currentStationPoiIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (nowCurrent == 1) {
                if (position == currentControlPoiIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (nowCurrent == 2) {
                if (position == currentUnkownPoiIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }

            // Position is captured at each bind, so the listener reports the row as it was last
            // bound.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 单选逻辑，一次只能选一个点站
                    setSelection(position, isChecked);
                }
            });

            // 不展示子列表
            holder.pointListView.setVisibility(View.GONE);

            // The child list in each row is always hidden; only the name and check box are used.
            return itemView;
        }

        @Override
        public void onReload() {
            if (nowCurrent == 0) {
                setItems(stationPoints);
            } else if (nowCurrent == 1) {
                setItems(controlPoints);
            } else if (nowCurrent == 2) {
                setItems(unkownPoints);
            }
        }
    }

    /**
     * Caches a row's views; needsReset marks a holder whose row must be inflated anew instead of
     * reused.
     */
    static class ViewHolder {
        LinearLayout rowContainer;
        IMspinnerListView pointListView;
        TextView nameText;
        CheckBox checkBox;
        boolean needsReset;
    }
}
