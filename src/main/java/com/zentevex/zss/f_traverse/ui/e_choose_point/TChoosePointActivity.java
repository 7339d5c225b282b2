/*
 * Lets the user tick which traverse points belong to one station, spread over three tabs: base,
 * known and unknown points. initData reads taskUuid and stationNum from the intent, looks up the
 * station's point uuid and loads three lists from TraverseRepository. PointAdapter shows whichever
 * list matches currentTab and writes each checkbox change straight into the TraversePoint objects
 * through setHadChoose. Submit hands all three lists to applyPointSelection on a background task,
 * whose callback posts to the handler to finish with RESULT_OK or show an error. Adding a point
 * (request 111) rereads every list, while editing a known point (request 123) rereads only the
 * known list.
 */
package com.zentevex.zss.f_traverse.ui.e_choose_point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.f_traverse.entity.TraverseChooseStation;
import com.zentevex.zss.f_traverse.entity.TraversePoint;
import com.zentevex.zss.f_traverse.ui.d_add_point.TAddPointAutoActivity;
import com.zentevex.zss.f_traverse.ui.d_add_point.TAddPointManualActivity;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.List;

import org.xutils.x;

/**
 * 选择点位界面
 */

public class TChoosePointActivity extends BaseActivity {
    @BindView(R.id.t_choose_back_iv)
    ImageView tChooseBackIV;
    @BindView(R.id.t_choose_add_point_tv)
    TextView tChooseAddPointTV;
    @BindView(R.id.t_choose_all_choose)
    TextView tChooseAllChoose;
    @BindView(R.id.t_choose_tab_layout)
    TabLayout tChooseTabLayout;
    @BindView(R.id.t_choose_LV)
    ListView tChooseLV;
    @BindView(R.id.t_choose_submit_but)
    Button tChooseSubmitBut;


    /**
     * List shown on tab 0; its TraversePoint objects carry the chosen flag that submit sends to
     * the repository.
     */
    private List<TraversePoint> basePoints;

    /**
     * List shown on tab 1, the only tab whose rows offer the modify action; it is replaced whole
     * when a modify returns RESULT_OK.
     */
    private List<TraversePoint> knownPoints;

    /**
     * List shown on tab 2.
     */
    private List<TraversePoint> unknownPoints;

    /**
     * Tab order fixes the meaning of currentTab: 0 is base, 1 is known, 2 is unknown.
     */
    private String[] tabTitles = {"基点", "已知点", "未知点"};
    private String taskUuid;

    /**
     * Zero counts as missing: initData rejects it, and onActivityResult skips the known-point
     * reload while it is zero.
     */
    private int stationNum = 0;
    /**
     * Stays empty when findChooseStation returns null; every list query receives it.
     */
    private String stationPointUuid = "";

    private PointAdapter pointAdapter;
    /**
     * Index of the selected tab, 0 to 2, read by the adapter, the select-all toggle and the row
     * listeners to choose which list to touch.
     */
    private int currentTab = 0;

    private TraverseRepository pointService;

    /**
     * Select-all state is kept separately per tab, so switching tabs restores that tab's icon
     * without changing the other lists.
     */
    private boolean allBaseChosen = false;
    private boolean allKnownChosen = false;
    private boolean allUnknownChosen = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what == 0) {
                ToastUtils.showSuccess("点选择成功");
                Intent a = new Intent();
                // RESULT_OK tells the caller that the selection was stored.
                setResult(RESULT_OK, a);
                finish();
            } else
                ToastUtils.showError("点选择失败，请重试");
        }
    };

    @Override
    public void initViews() { }

    @OnClick({R.id.t_choose_back_iv, R.id.t_choose_add_point_tv, R.id.t_choose_all_choose})
    public void myListener(View view) {
        // Dispatch for the three views bound with the click annotation; the submit button is wired
        // separately in bindListeners.
        switch (view.getId()) {
            case R.id.t_choose_back_iv:
                close();
                break;

            case R.id.t_choose_add_point_tv:
                showTypeDialog();
                break;

            case R.id.t_choose_all_choose:
                toggleAllChoose();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 111 is the request code for both add-point screens, so all three lists are reread.
            if (requestCode == 111) {
                loadPoints();
            } else if (requestCode == 123) {
                // Only the known list is reread, because the modify action exists only on tab 1;
                // the guard skips the reload when the screen has no task or station.
                if (knownPoints != null && !TextUtils.isEmpty(taskUuid) && stationNum != 0) {
                    knownPoints = pointService.listTypeOnePointsForStation(taskUuid, stationNum, stationPointUuid);
                    if (pointAdapter != null) pointAdapter.onReload();
                }
            }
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
        return R.layout.activity_trverse_choose_point;
    }

    /**
     * Maps the chosen menu position to a screen: position 1 opens automatic creation and every
     * other position opens manual creation. Both get the same extras and request code 111, so
     * onActivityResult reloads after either.
     */
    private void showTypeDialog() {
        String[] mt = getResources().getStringArray(R.array.t_main_add_point_type);
        DialogList<String> mDialogList = new DialogList<>(this, mt, "建点类型");
        mDialogList.showWithSelected("");
        mDialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String selItem, int pos, String id) {
                if (pos == 1) {
                    Intent intent = new Intent(TChoosePointActivity.this, TAddPointAutoActivity.class);
                    intent.putExtra("tag", pos);
                    intent.putExtra("taskUuid", taskUuid);
                    intent.putExtra("stationNum", stationNum);
                    startActivityForResult(intent, 111);
                } else {
                    Intent intent = new Intent(TChoosePointActivity.this, TAddPointManualActivity.class);
                    intent.putExtra("tag", pos);
                    intent.putExtra("taskUuid", taskUuid);
                    intent.putExtra("stationNum", stationNum);
                    startActivityForResult(intent, 111);
                }
            }
        });
    }

    /**
     * Rereads all three lists for this task and station, filtered by stationPointUuid.
     */
    private void loadPoints() {
        basePoints = pointService.listBasePointCandidates(taskUuid, stationNum, stationPointUuid);
        knownPoints = pointService.listTypeOnePointsForStation(taskUuid, stationNum, stationPointUuid);
        unknownPoints = pointService.listSecondaryPoints(taskUuid, stationNum, stationPointUuid);

        // The screen closes only when all three queries return null; a non-null empty list still
        // reaches the adapter and shows an empty tab.
        if (basePoints == null && knownPoints == null && unknownPoints == null) {
            ToastUtils.showError("暂无点位可选择，请先新建点");
            close();
        } else {
            setupAdapter();
        }
    }

    /**
     * 点击 "全选/全不选"
     */
    private void toggleAllChoose() {
        // Example: on tab 1 with allKnownChosen false, the flag flips to true, the icon becomes
        // the checked drawable and every known point is marked chosen.
        boolean currentState = false;
        if (currentTab == 0) {
            allBaseChosen = !allBaseChosen;
            currentState = allBaseChosen;
        } else if (currentTab == 1) {
            allKnownChosen = !allKnownChosen;
            currentState = allKnownChosen;
        } else if (currentTab == 2) {
            allUnknownChosen = !allUnknownChosen;
            currentState = allUnknownChosen;
        }

        // 修改全选图标
        if (currentState) {
            tChooseAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chec_dian, 0, 0, 0);
        } else {
            tChooseAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choose_dian, 0, 0, 0);
        }

        // 将全选状态应用到当前 Tab 的点位数据上
        if (currentTab == 0 && basePoints != null && !basePoints.isEmpty()) {
            for (int i = 0; i < basePoints.size(); i++) {
                basePoints.get(i).setHadChoose(allBaseChosen);
            }
        } else if (currentTab == 1 && knownPoints != null && !knownPoints.isEmpty()) {
            for (int i = 0; i < knownPoints.size(); i++) {
                knownPoints.get(i).setHadChoose(allKnownChosen);
            }
        } else if (currentTab == 2 && unknownPoints != null && !unknownPoints.isEmpty()) {
            for (int i = 0; i < unknownPoints.size(); i++) {
                unknownPoints.get(i).setHadChoose(allUnknownChosen);
            }
        }

        // The adapter is null when loadPoints took the no-points path.
        if (pointAdapter != null) {
            pointAdapter.onReload();
        }
    }

    private void setupAdapter() {
        // The adapter is created once and reused, so later reloads only swap its items.
        if (pointAdapter == null) {
            pointAdapter = new PointAdapter(this);
            tChooseLV.setAdapter(pointAdapter);
        }
        pointAdapter.onReload();
    }

    private void bindListeners() {
        tChooseTabLayout.setOnTabSelectedListener(new PointTabSelectedListener());
        tChooseSubmitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitChoose();
            }
        });
    }

    private void submitChoose() {
        // The handler dismisses the loading dialog whichever result comes back.
        showLoading();
        // 在后台线程中提交选择结果，完成后通过 handler 回到主线程
        x.task().run(new Runnable() {
            @Override
            public void run() {
                pointService.applyPointSelection(
                    basePoints, knownPoints, unknownPoints,
                    taskUuid, stationNum, new IChoosePointInterface() {
                        @Override
                        public void onReceive(boolean result) {
                            // Message 0 is success and 1 is failure, matching the check in
                            // handleMessage.
                            if (result) handler.sendEmptyMessage(0);
                            else handler.sendEmptyMessage(1);
                        }
                    });
            }
        });
    }

    private void setupTabs() {
        tChooseTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tab : tabTitles) {
            tChooseTabLayout.addTab(tChooseTabLayout.newTab().setText(tab));
        }
    }

    /**
     * Reads the launch extras and fills the lists; an empty taskUuid or a zero stationNum stops
     * before any query runs.
     */
    private void initData() {
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0) {
            ToastUtils.showError(R.string.data_error);
            close();
            return;
        }

        // The repository is created here because every later query and the submit depend on it.
        if (pointService == null) {
            pointService = new TraverseRepository();
        }
        
        TraverseChooseStation station = pointService.findChooseStation(taskUuid, stationNum);
        if (station != null) {
            stationPointUuid = station.getStationPointUuid();
        }
        loadPoints();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    /**
     * Binds rows for whichever list onReload last supplied. The checked state comes from each
     * TraversePoint, so selections survive tab switches and row recycling.
     */
    class PointAdapter extends ListDataAdapter<TraversePoint> {
        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final TraversePoint point = items.get(position);
            PointViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.item_t_choose_point, viewGroup, false);
                holder = new PointViewHolder();
                holder.spinner = view.findViewById(R.id.point_spinner);
                holder.nameView = view.findViewById(R.id.point_name);
                holder.checkBox = view.findViewById(R.id.item_point_CB);

                view.setTag(holder);
            } else {
                holder = (PointViewHolder) view.getTag();
            }

            holder.nameView.setText(point.getPointName());
            // Clearing the listener first stops setChecked on a recycled row from firing the
            // previous row's listener and writing into the wrong point.
            holder.checkBox.setOnCheckedChangeListener(null);

            if (point.isHadChoose()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // 直接修改底层的实体
                    if (currentTab == 0) {
                        // position indexes the same list that onReload gave the adapter, because
                        // both pick the list by currentTab.
                        basePoints.get(position).setHadChoose(b);
                    } else if (currentTab == 1) {
                        knownPoints.get(position).setHadChoose(b);
                    } else if (currentTab == 2) {
                        unknownPoints.get(position).setHadChoose(b);
                    }
                }
            });

            // Only known points get the modify menu; its result comes back as request 123.
            if (currentTab == 1) {
                holder.spinner.setVisibility(View.VISIBLE);
                holder.spinner.setItemsData(new String[]{"修改"});
                holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                    @Override
                    public void onConfirm(String name) {
                        if (name.equals("修改")) {
                            Intent intent = new Intent(TChoosePointActivity.this, TChangePointActivity.class);
                            // The row's point is passed as an extra, so the edit screen starts
                            // from the data shown in this row.
                            intent.putExtra("traversePoint", point);
                            startActivityForResult(intent, 123);
                        }
                    }
                });
            } else {
                holder.spinner.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public void onReload() {
            // Hands the list that matches currentTab to setItems.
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
     * Caches the row's views in the view tag, so recycled rows skip findViewById.
     */
    static class PointViewHolder {
        IMspinnerListView spinner;
        TextView nameView;
        CheckBox checkBox;
    }

    private class PointTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Chosen flags live in the entities, so a tab switch only needs the icon and the list
            // updated.
            currentTab = tab.getPosition();

            boolean currentState = false;
            if (currentTab == 0) {
                currentState = allBaseChosen;
            } else if (currentTab == 1) {
                currentState = allKnownChosen;
            } else if (currentTab == 2) {
                currentState = allUnknownChosen;
            }

            if (currentState) {
                tChooseAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chec_dian, 0, 0, 0);
            } else {
                tChooseAllChoose.setCompoundDrawablesWithIntrinsicBounds(R.drawable.choose_dian, 0, 0, 0);
            }

            if (pointAdapter != null) {
                pointAdapter.onReload(); // Tab-切换后刷新列表数据
            }
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {}
        @Override public void onTabReselected(TabLayout.Tab tab) {}
    }
}
