/*
 * Lets the user pick one point for a traverse station from three lists and saves that choice in
 * the background. The lists are base candidates, type-one points and secondary points, each read
 * from TraverseRepository without the station's own point. onCreate reads the task, station number
 * and point type from the intent, loads the lists and any already-chosen point, then builds the
 * tabs and listeners. The three index fields hold the single current selection and are shared by
 * the adapter, the checkbox callback and the submit task. Screens for adding and editing points
 * report back through onActivityResult, which reloads the lists.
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
import com.zentevex.zss.f_traverse.ui.d_add_point.TAddPointTwoActivity;
import com.zentevex.zss.traverse.db.TraverseRepository;

import java.util.List;

import org.xutils.x;

/**
 * Point selection activity for a traverse station.
 * Shows base points, known points, or unknown points based on the selected tab.
 * Supports creating new points and editing existing known points.
 */
public class TwoChoosePointActivity extends BaseActivity {

    @BindView(R.id.two_choose_backIV)
    ImageView twoChooseBackIV;
    @BindView(R.id.two_choose_addPointTV)
    TextView twoChooseAddPointTV;
    @BindView(R.id.two_choose_TabLayout)
    TabLayout twoChooseTabLayout;
    @BindView(R.id.two_choose_LV)
    ListView twoChooseLV;
    @BindView(R.id.two_choose_submit_But)
    Button twoChooseSubmitBut;

    /**
     * Created in initData if it is absent; loadPoints, onActivityResult and the submit task all
     * use this instance.
     */
    private TraverseRepository traverseDao;
    private PointAdapter pointAdapter;
    /**
     * Any of these lists can be null from the repository; loadPoints closes the screen only when
     * all three are null.
     */
    private List<TraversePoint> basePoints;
    private List<TraversePoint> knownPoints;
    private List<TraversePoint> unknownPoints;
    private String taskUuid;
    /**
     * The order matters: tab positions 0, 1 and 2 map to basePoints, knownPoints and unknownPoints
     * in onReload, getView and onPointCheckChanged.
     */
    private String[] tabTitles = {"基点", "已知点", "未知点"};
    private int stationNum = 0;
    /**
     * Stays empty when no TraverseChooseStation exists for this task and station; it is passed to
     * every list query as the uuid to leave out.
     */
    private String stationPointUuid = "";
    private int pointTwoType = 0;
    /**
     * Index of the selected tab; the adapter uses it to choose both the list to show and the index
     * field to check against.
     */
    private int currentTab = 0;
    /**
     * Position of the selected point within its own list, or -1; after loadPoints or
     * onPointCheckChanged, at most one of the three is not -1.
     */
    private int baseIndex = -1;
    private int knownIndex = -1;
    private int unknownIndex = -1;

    /**
     * Bound to the main thread that creates the activity, so the repository callback posts 0 for
     * success or 1 for failure here instead of touching the UI from the background task.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoading();
            if (msg.what == 0) {
                ToastUtils.showSuccess("点选择成功");
                // The caller gets RESULT_OK with an intent that carries no extras.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                ToastUtils.showError("点选择失败，请重试");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.t_two_choose_point;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab listener is attached only after the tabs have been added, so adding them causes
        // no reload; currentTab starts at 0 to match the first tab.
        initData();
        setupTabs();
        bindListeners();
    }

    /**
     * Reads intent extras, finds the station point UUID, and loads points.
     */
    private void initData() {
        taskUuid = getIntent().getStringExtra("taskUuid");
        stationNum = getIntent().getIntExtra("stationNum", 0);
        pointTwoType = getIntent().getIntExtra("pointTwoType", 0);

        // getIntExtra returns 0 when the extra is absent, so 0 for stationNum or pointTwoType
        // counts as missing.
        if (TextUtils.isEmpty(taskUuid) || stationNum == 0 || pointTwoType == 0) {
            ToastUtils.showError(R.string.info_error);
            close();
            return;
        }

        if (traverseDao == null) {
            traverseDao = new TraverseRepository();
        }

        // The station's current point uuid is looked up so that this point can be left out of all
        // three lists.
        TraverseChooseStation chooseStation = traverseDao.findChooseStation(taskUuid, stationNum);
        if (chooseStation != null) {
            stationPointUuid = chooseStation.getStationPointUuid();
        }

        loadPoints();
    }

    private void setupTabs() {
        twoChooseTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : tabTitles) {
            twoChooseTabLayout.addTab(twoChooseTabLayout.newTab().setText(title));
        }
    }

    private void bindListeners() {
        twoChooseTabLayout.setOnTabSelectedListener(new TabSelectListener());
        twoChooseSubmitBut.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                submitSelectedPoint();
            }
        });
    }

    /**
     * Submits the selected point assignment in a background task.
     */
    private void submitSelectedPoint() {
        // The dialog is hidden in the handler once the repository has reported back.
        showLoading();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The index fields are read on the background thread; the first one that is not -1
                // is used, checking base, then known, then unknown.
                TraversePoint selectedPoint = null;
                if (baseIndex != -1) {
                    selectedPoint = basePoints.get(baseIndex);
                } else if (knownIndex != -1) {
                    selectedPoint = knownPoints.get(knownIndex);
                } else if (unknownIndex != -1) {
                    selectedPoint = unknownPoints.get(unknownIndex);
                }

                traverseDao.assignPointToStation(selectedPoint, taskUuid, stationNum, pointTwoType, new IChoosePointInterface() {
                    @Override
                    public void onReceive(boolean success) {
                        if (success) {
                            // 0 and 1 match the success and failure branches of handleMessage.
                            handler.sendEmptyMessage(0);
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads base points, known points, and unknown points.
     */
    private void loadPoints() {
        basePoints = traverseDao.listBasePointCandidatesExcluding(taskUuid, stationNum, pointTwoType, stationPointUuid);
        knownPoints = traverseDao.listTypeOnePointsExcluding(taskUuid, stationNum, pointTwoType, stationPointUuid);
        unknownPoints = traverseDao.listSecondaryPointsExcluding(taskUuid, stationNum, pointTwoType, stationPointUuid);

        // An empty list does not count as missing; the screen closes only when all three queries
        // return null.
        if (basePoints == null && knownPoints == null && unknownPoints == null) {
            ToastUtils.showError("暂无点位可选择，请先新建点");
            close();
        } else {
            // Only one pre-chosen point is used: a base point wins over a known one, and a known
            // one over an unknown one.
            baseIndex = -1;
            knownIndex = -1;
            unknownIndex = -1;
            if (basePoints != null) {
                for (int i = 0; i < basePoints.size(); i++) {
                    if (basePoints.get(i).isHadChoose()) {
                        baseIndex = i;
                        break;
                    }
                }
            }
            // For example, if no base point is marked as chosen and the third known point is,
            // baseIndex stays -1 and knownIndex becomes 2, so the row at that position on tab 1
            // shows as checked.
            if (knownPoints != null && baseIndex == -1) {
                for (int i = 0; i < knownPoints.size(); i++) {
                    if (knownPoints.get(i).isHadChoose()) {
                        knownIndex = i;
                        break;
                    }
                }
            }
            if (unknownPoints != null && baseIndex == -1 && knownIndex == -1) {
                for (int i = 0; i < unknownPoints.size(); i++) {
                    if (unknownPoints.get(i).isHadChoose()) {
                        unknownIndex = i;
                        break;
                    }
                }
            }
            setupAdapter();
        }
    }

    private void setupAdapter() {
        // A new adapter is created on every load, so reloading after adding a point replaces the
        // old one; onReload then fills it from the list for currentTab.
        pointAdapter = new PointAdapter(this);
        twoChooseLV.setAdapter(pointAdapter);
        pointAdapter.onReload();
    }

    @OnClick({R.id.two_choose_backIV, R.id.two_choose_addPointTV})
    public void myListener(View view) {
        switch (view.getId()) {
            case R.id.two_choose_backIV:
                close();
                break;
            case R.id.two_choose_addPointTV:
                showPointTypeDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 222 comes back from the add-point screen, so all three lists and the chosen index
            // are rebuilt; 123 comes back from the edit screen, so only knownPoints is read again
            // and the selection indices are left as they are.
            if (requestCode == 222) {
                loadPoints();
            } else if (requestCode == 123) {
                // The reload is skipped if knownPoints was never loaded or the task and station
                // are unknown.
                if (knownPoints != null && !TextUtils.isEmpty(taskUuid) && stationNum != 0) {
                    knownPoints = traverseDao.listTypeOnePointsExcluding(taskUuid, stationNum, pointTwoType, stationPointUuid);
                    if (pointAdapter != null) {
                        pointAdapter.onReload();
                    }
                }
            }
        }
    }

    private void showPointTypeDialog() {
        String[] pointTypes = this.getResources().getStringArray(R.array.type_point);
        DialogList<String> dialogList = new DialogList<>(this, pointTypes, "建点类型");
        dialogList.showWithSelected("");
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String items, int position, String bleName) {
                Intent intent = new Intent(TwoChoosePointActivity.this, TAddPointTwoActivity.class);
                // The position sent as tag is the index of the chosen entry in R.array.type_point.
                intent.putExtra("tag", position);
                intent.putExtra("taskUuid", taskUuid);
                intent.putExtra("stationNum", stationNum);
                startActivityForResult(intent, 222);
            }
        });
    }

    /**
     * Called when a point checkbox changes.
     * Enforces single selection across tabs (only one point can be assigned).
     */
    private void onPointCheckChanged(int position, boolean isChecked) {
        // Checking a row moves the single selection to it and clears the other lists, so on tab 1,
        // checking row 4 gives knownIndex 4 and sets the other two to -1; unchecking any row
        // clears all three.
        if (isChecked) {
            if (currentTab == 0) {
                baseIndex = position;
                knownIndex = -1;
                unknownIndex = -1;
            } else if (currentTab == 1) {
                baseIndex = -1;
                knownIndex = position;
                unknownIndex = -1;
            } else if (currentTab == 2) {
                baseIndex = -1;
                knownIndex = -1;
                unknownIndex = position;
            }
        } else {
            knownIndex = -1;
            unknownIndex = -1;
            baseIndex = -1;
        }
        // Redraws the rows so that a box checked earlier now shows as unchecked.
        pointAdapter.notifyDataSetChanged();
    }

    /**
     * Tab selection listener.
     * Reloads the adapter data when switching tabs.
     */
    private class TabSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // currentTab has to be updated before onReload, because onReload reads it to choose
            // the list.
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
     * List adapter for displaying traverse points.
     * Shows point name, select checkbox, and optional modify menu for known points.
     */
    class PointAdapter extends ListDataAdapter<TraversePoint> {

        public PointAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // items is the list that onReload last set for currentTab.
            final TraversePoint point = items.get(position);
            PointViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.t_adapter_choose_add_point, parent, false);
                holder = new PointViewHolder();
                holder.moreMenu = convertView.findViewById(R.id.add_point_moreMenu);
                holder.nameText = convertView.findViewById(R.id.add_point_name);
                holder.checkBox = convertView.findViewById(R.id.add_point_checkbox);
                convertView.setTag(holder);
            } else {
                holder = (PointViewHolder) convertView.getTag();
            }

            holder.nameText.setText(point.getPointName());

            // A recycled row still carries the listener for its old position; removing it first
            // stops setChecked from calling onPointCheckChanged and changing the selection.
            holder.checkBox.setOnCheckedChangeListener(null);
            // A row is checked only when its position equals the index field for the tab being
            // shown.
            if (currentTab == 0) {
                if (position == baseIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (currentTab == 1) {
                if (position == knownIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else if (currentTab == 2) {
                if (position == unknownIndex) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onPointCheckChanged(position, isChecked);
                }
            });

            // The edit menu appears only on tab 1; the edit screen's result comes back as request
            // 123.
            if (currentTab == 1) {
                holder.moreMenu.setVisibility(View.VISIBLE);
                holder.moreMenu.setItemsData(new String[]{"修改"});
                holder.moreMenu.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
                    @Override
                    public void onConfirm(String item) {
                        if (item.equals("修改")) {
                            Intent intent = new Intent(TwoChoosePointActivity.this, TChangePointActivity.class);
                            // The point is passed through putExtra, so TraversePoint has to be
                            // Parcelable or Serializable.
                            intent.putExtra("traversePoint", point);
                            startActivityForResult(intent, 123);
                        }
                    }
                });
            } else {
                holder.moreMenu.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public void onReload() {
            if (currentTab == 0) {
                this.setItems(basePoints);
            } else if (currentTab == 1) {
                this.setItems(knownPoints);
            } else if (currentTab == 2) {
                this.setItems(unknownPoints);
            }
        }
    }

    /**
     * ViewHolder for point list items.
     */
    static class PointViewHolder {
        /**
         * Stored on each row view with setTag, so recycled rows skip findViewById.
         */
        TextView nameText;
        CheckBox checkBox;
        IMspinnerListView moreMenu;
    }

    public void showLoading() {
        // ProgressDialogManager is a single shared instance; this call pairs with the dismiss in
        // hideLoading, which the handler calls.
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }
}
