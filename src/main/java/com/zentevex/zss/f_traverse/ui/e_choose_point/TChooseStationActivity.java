/*
 * Lets the user pick one point, from any of three tabs (base, known, unknown), as the station
 * point of the TraverseChooseStation passed in as the nowStation extra. loadPoints fills the three
 * lists from TraverseRepository and seeds each tab's selected index from the first point already
 * flagged as chosen. StationAdapter draws its checkboxes from those indices rather than from the
 * entities. selectPoint keeps the choice single by clearing the other tabs' indices, and
 * submitChoose stores the chosen point through updateStationPoint on the calling thread before
 * closing with RESULT_OK.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.List;

/**
 * 选设站点（选择一个点作为设站点）
 */
public class TChooseStationActivity extends BaseActivity {


    @BindView(R.id.t_choose_station_back_iv)
    ImageView tChooseStationBackIV;
    @BindView(R.id.t_choose_station_tab_layout)
    TabLayout tChooseStationTabLayout;
    @BindView(R.id.t_choose_station_LV)
    ListView tChooseStationLV;
    @BindView(R.id.t_choose_station_submit_but)
    Button tChooseStationSubmitBut;

    /**
     * List for tab 0; positions in it are held in basePosition.
     */
    private List<TraversePoint> basePoints;

    private List<TraversePoint> knownPoints;

    private List<TraversePoint> unknownPoints;

    /**
     * Index order matches currentTab: 0 is base, 1 is known, 2 is unknown.
     */
    private String[] tabTitles = {"基点", "已知点", "未知点"};

    private StationAdapter pointAdapter;
    private int currentTab = 0;

    /**
     * Supplies the task uuid, station number and station point uuid to every query and to the
     * update; initData closes the screen when it is absent.
     */
    private TraverseChooseStation nowStation;

    // 单选：记录各 Tab 当前选中的原始索引
    private int basePosition = -1;
    /**
     * -1 means nothing is chosen on that tab; after any call to selectPoint, at most one of the
     * three is not -1.
     */
    private int knownPosition = -1;
    private int unknownPosition = -1;

    private TraverseRepository pointService;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what == 0) {
                ToastUtils.showSuccess("点选择成功");
                Intent a = new Intent();
                setResult(RESULT_OK, a);
                finish();
            } else
                ToastUtils.showError("点选择失败，请重试");
        }
    };

    @Override
    public void initViews() {
    }

    @OnClick({R.id.t_choose_station_back_iv, R.id.t_choose_station_submit_but})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.t_choose_station_backIV:
                close();
                break;

            case R.id.t_choose_station_submit_But:
                submitChoose();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setupTabs();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_t_choose_station;
    }

    /**
     * 单选逻辑：选中某条目时清除其他所有 Tab 的选中并记录当前条目；取消选中时全部清除
     */
    private void selectPoint(int position, boolean isChecked) {
        // Example: ticking row 3 on tab 1 sets knownPosition to 3 and the other two to -1;
        // unticking any row on any tab clears all three.
        if (isChecked) {
            if (currentTab == 0) {
                basePosition = position;
                knownPosition = -1;
                unknownPosition = -1;
            } else if (currentTab == 1) {
                basePosition = -1;
                knownPosition = position;
                unknownPosition = -1;
            } else if (currentTab == 2) {
                basePosition = -1;
                knownPosition = -1;
                unknownPosition = position;
            }
        } else {
            basePosition = -1;
            knownPosition = -1;
            unknownPosition = -1;
        }
        // Redraws the list, so the row ticked before no longer matches its index and shows
        // unchecked.
        pointAdapter.notifyDataSetChanged();
    }

    private void loadPoints() {
        if (pointService == null) {
            pointService = new TraverseRepository();
        }
        // All three queries use the same task, station number and station point uuid taken from
        // nowStation.
        basePoints = pointService.listBasePointsNotOnStation(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getStationPointUuid());
        knownPoints = pointService.listTypeOnePointsNotOnStation(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getStationPointUuid());
        unknownPoints = pointService.listTriggerAbleTypeTwo(nowStation.getTaskUuid(), nowStation.getStationNum(), nowStation.getStationPointUuid());

        // 如果三类点位都为空，提示用户先添加点位
        if (basePoints == null && knownPoints == null && unknownPoints == null) {
            ToastUtils.showError("暂无点位可选择，请先新建点");
            close();
        } else {
            // Seeds each tab's index from the first point already flagged as chosen, so an earlier
            // choice shows ticked. Later flagged points in the same list are ignored, and at this
            // stage one index per tab may be set.
            if (null != basePoints) {
                for (int i = 0; i < basePoints.size(); i++) {
                    if (basePoints.get(i).isHadChoose()) {
                        basePosition = i;
                        break;
                    }
                }
            }

            if (null != knownPoints) {
                for (int i = 0; i < knownPoints.size(); i++) {
                    if (knownPoints.get(i).isHadChoose()) {
                        knownPosition = i;
                        break;
                    }
                }
            }

            if (null != unknownPoints) {
                for (int i = 0; i < unknownPoints.size(); i++) {
                    if (unknownPoints.get(i).isHadChoose()) {
                        unknownPosition = i;
                        break;
                    }
                }
            }
            setupAdapter();
        }
    }

    /**
     * Builds a fresh adapter on each call and attaches it to the list before its items are filled.
     */
    private void setupAdapter() {
        pointAdapter = new StationAdapter(this);
        tChooseStationLV.setAdapter(pointAdapter);
        pointAdapter.onReload();
    }

    private void bindListeners() {
        tChooseStationTabLayout.setOnTabSelectedListener(new StationTabSelectedListener());
        tChooseStationSubmitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitChoose();
            }
        });
    }

    /**
     * Tabs are checked in the fixed order base, known, unknown, so if loading seeded several
     * indices the base one wins. Example: basePosition -1, knownPosition 2 and unknownPosition 0
     * submits knownPoints.get(2).
     */
    private void submitChoose() {
        TraversePoint point = null;

        if (basePosition != -1) {
            point = basePoints.get(basePosition);
        } else if (knownPosition != -1) {
            point = knownPoints.get(knownPosition);
        } else if (unknownPosition != -1) {
            point = unknownPoints.get(unknownPosition);
        }

        // With nothing chosen the screen stays open and shows a hint.
        if (point == null) {
            ToastUtils.showError("请选择一个设站点或返回后选择自由点设站");
            return;
        }

        // The update runs on the calling thread. True closes with RESULT_OK; false leaves the
        // choice in place so the user can retry.
        if (pointService.updateStationPoint(nowStation.getTaskUuid(), nowStation.getStationNum(), point)) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showError(R.string.text_failed_try_again);
        }
    }

    private void setupTabs() {
        tChooseStationTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tab : tabTitles) {
            tChooseStationTabLayout.addTab(tChooseStationTabLayout.newTab().setText(tab));
        }
    }

    private void initData() {

        // A missing extra leaves no station to query against, so the screen closes before
        // loadPoints.
        nowStation = (TraverseChooseStation) getIntent().getSerializableExtra("nowStation");

        if (nowStation == null) {
            ToastUtils.showError(R.string.data_error);
            close();
            return;
        }

        loadPoints();
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    private class StationTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The indices are kept per tab, so returning to a tab ticks its row again from the
            // stored index.
            currentTab = tab.getPosition();
            if (pointAdapter != null) {
                pointAdapter.onReload();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * A row's checked state is computed from the tab's index field, not from the entity's
     * hadChoose flag.
     */
    class StationAdapter extends ListDataAdapter<TraversePoint> {
        public StationAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final TraversePoint point = items.get(position);
            final StationViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.item_t_choose_point, viewGroup, false);
                holder = new StationViewHolder();
                holder.spinner = view.findViewById(R.id.point_spinner);
                holder.nameView = view.findViewById(R.id.point_name);
                holder.checkBox = view.findViewById(R.id.item_point_CB);

                view.setTag(holder);
            } else {
                holder = (StationViewHolder) view.getTag();
            }
            holder.nameView.setText(point.getPointName());
            // Removing the listener before setChecked stops rebinding from calling selectPoint,
            // which would clear or reassign the selection while rows are drawn.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (currentTab == 0) {
                if (position == basePosition) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (currentTab == 1) {
                if (position == knownPosition) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (currentTab == 2) {
                if (position == unknownPosition) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // 单选逻辑：更新各 Tab 的选中索引
                    selectPoint(position, isChecked);
                }
            });

            // The row layout is the same one the point-picking screen inflates; its spinner has no
            // use here.
            holder.spinner.setVisibility(View.GONE);

            return view;
        }

        @Override
        public void onReload() {
            // Switches the adapter to the list for currentTab; the stored indices refer to
            // positions in that list.
            if (currentTab == 0) {
                setItems(basePoints);
            } else if (currentTab == 1) {
                setItems(knownPoints);
            } else if (currentTab == 2) {
                setItems(unknownPoints);
            }
        }
    }

    /**
     * Holds the row's views in the view tag for reuse.
     */
    static class StationViewHolder {
        IMspinnerListView spinner;
        TextView nameView;
        CheckBox checkBox;
    }


}
