/*
 * Shows a triangle-height task's station readings and its adjustment results in one ListView,
 * switched by three tabs, and runs the adjustment from the submit button. onCreate reads the task
 * from the intent, loads the lists from PointDao and shows the first tab. Each tab change or
 * refresh builds a fresh adapter, whose onReload pulls from the shared list fields. The task state
 * drives the flow: 0 sends the user back, 1 means there are no stored results, and above 1 means
 * results are loaded; the button text follows the state. startAdjust hands TriangleAdjuster to
 * xUtils' task runner, and the handler brings the outcome back to refresh the views.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.LoadingUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.f_line.ui.result.TAdjustInterface;
import com.zentevex.zss.f_triangle.entity.TriResultPoint;
import com.zentevex.zss.f_triangle.entity.TriResultStation;
import com.zentevex.zss.f_triangle.entity.TriangleForAdjustData;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.data.dao.PointDao;

import java.util.List;

import org.xutils.x;

/**
 * 三角高程测量平差结果查看界面
 *
 */
public class TriangleAdjustActivity extends BaseActivity {

    /**
     * Bound by TriangleAdjustActivity_ViewBinding; the two clickable views, the back image and the
     * submit text, both route to myListener.
     */
    @BindView(R.id.topFragment)
    ImageView triangleAdjustBackIV;
    @BindView(R.id.midFragment)
    TextView triangleAdjustTitle;
    @BindView(R.id.triangleAdjustTabLayout)
    TabLayout triangleAdjustTabLayout;
    @BindView(R.id.triangleAdjustLV)
    ListView triangleAdjustLV;
    @BindView(R.id.triangleAdjustSubmit)
    TextView triangleAdjustSubmit;

    // 任务
    private TriangleTask task;
    // 数据库连接
    private PointDao dao;
    //临时容器
    //测站数据
    private List<TriangleForAdjustData> adjustDataList;
    //平差成果-站
    private List<TriResultStation> stationResults;
    //平差成果-点
    private List<TriResultPoint> pointResults;

    // 文字容器
    private int tabPosition = 0;
    /**
     * The order matches tabPosition: index 0 shows station data, 1 station results and 2 point
     * results, following the branches in setupAdapter.
     */
    private String[] tabTitles = {"测站原始数据", "平差成果-站", "平差成果-点"};

    // adapter
    private ForAdjustAdapter forAdjustAdapter;
    private DiffAdapter diffAdapter;
    private ResultAdapter resultAdapter;

    // 异常信息
    private String errorMessage = "平差失败，请检查数据是否正确";

    // handler：0 为平差成功，其他为平差失败
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Runs on the looper of the thread that built the Handler, here the activity's main
        // thread, so list and button updates happen there and not in the adjustment callback.
        @Override
        public void handleMessage(Message msg) {
            // Loading is hidden on both outcomes, but only success reloads. After a failure, the
            // lists and the button keep what they showed before the run.
            hideLoading();
            if (msg.what == 0) {
                ToastUtil.showSuccess("平差成功");
                refreshViews();
            } else {
                // onReceive sets errorMessage before it sends the message, so this shows either
                // this run's text or the default.
                ToastUtil.showMessage(errorMessage);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_triangle_adjust;
    }

    @Override
    public void initView() {

    }

    @OnClick(value = {R.id.topFragment, R.id.triangleAdjustSubmit})
    public void myListener(View v) {
        switch (v.getId()) {
            case R.id.topFragment:
                goBack();
                break;
            case R.id.triangleAdjustSubmit:
                onSubmitClick();
                break;
        }
    }

    /**
     * Deletes the stored results and sets the task state to 1 before any computation. Stored data
     * therefore reads as unadjusted while the run is in progress, and stays that way if it fails;
     * only a success moves the state to 2.
     */
    private void startAdjust() {
        //删除原本平差数据
        dao.deleteResults(task.getUuid());
        //修改当前任务状态，重新平差
        task.setTaskState(1);
        dao.updateTask(task);

        showLoading();
        // The adjustment runs inside xUtils' task runner, and its callback answers with a handler
        // message instead of touching views.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                TriangleAdjuster.adjust(task, new TAdjustInterface() {
                    @Override
                    public void onReceive(boolean success, String msg) {
                        if (success) {
                            // State 2 is saved before the message is sent, so refreshViews sees a
                            // state above 1 and queries both result lists.
                            task.setTaskState(2);
                            dao.updateTask(task);
                            handler.sendEmptyMessage(0);
                        } else {
                            // A null or empty msg falls back to the default text; otherwise the
                            // adjuster's own message is shown.
                            if (TextUtils.isEmpty(msg)) {
                                errorMessage = "平差失败，请检查数据是否正确";
                            } else {
                                errorMessage = msg;
                            }
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
            }
        });
    }

    /**
     * 刷新界面数据
     */
    private void refreshViews() {
        //测站数据
        adjustDataList = dao.queryAdjustData(task.getUuid());
        // The result lists are re-read only when the task has results; at state 1 they keep
        // whatever they held, and the result tabs show that.
        if (task.getTaskState() > 1) {
            stationResults = dao.queryStationResults(task.getUuid());
            pointResults = dao.queryPointResults(task.getUuid());
        }

        //刷新界面
        setupAdapter();
        //更新按钮
        if (task.getTaskState() == 1) {
            triangleAdjustSubmit.setText("开始平差");
        } else {
            triangleAdjustSubmit.setText("重新平差");
        }
    }

    /**
     * Builds a new adapter for the current tab on every call instead of reusing one. onReload
     * hands it the matching list field, so the list shows whatever that field holds at call time.
     */
    private void setupAdapter() {
        if (tabPosition == 0) {
            forAdjustAdapter = new ForAdjustAdapter(this);
            triangleAdjustLV.setAdapter(forAdjustAdapter);
            forAdjustAdapter.onReload();
        } else if (tabPosition == 1) {
            diffAdapter = new DiffAdapter(this);
            triangleAdjustLV.setAdapter(diffAdapter);
            diffAdapter.onReload();
        } else {
            // Any position other than 0 or 1, in practice 2, shows the point results.
            resultAdapter = new ResultAdapter(this);
            triangleAdjustLV.setAdapter(resultAdapter);
            resultAdapter.onReload();
        }
    }

    private void setupTabListener() {
        triangleAdjustTabLayout.setOnTabSelectedListener(new TabSelectedListener());
    }

    private void onSubmitClick() {
        // The button text is the only state checked here. Text containing 重新, which is set when
        // the task state is above 1, asks for confirmation because startAdjust deletes the
        // existing results; any other text starts the run directly.
        if (triangleAdjustSubmit.getText().toString().contains("重新")) {
            // 重新平差，需要弹窗警告数据是否要覆盖
            NoticeUtil.showConfirm(this, "重新平差则原本平差数据将会被覆盖，是否重新平差？", "重新平差", new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                    startAdjust();
                }

                // Declining leaves the stored results and the task state untouched.
                @Override
                public void onNo() {

                }
            });
        } else {
            // 开始平差
            startAdjust();
        }
    }

    private void setupTabs() {
        // MODE_FIXED shows all three tabs at once without scrolling.
        triangleAdjustTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : tabTitles) {
            triangleAdjustTabLayout.addTab(triangleAdjustTabLayout.newTab().setText(title));
        }
    }

    private void initData() {
        // The task comes from the intent extra measureTask. A missing task, or state 0, ends the
        // screen before the DAO is created or any list is loaded.
        task = (TriangleTask) getIntent().getSerializableExtra("measureTask");
        if (task == null) {
            ToastUtil.showMessage("任务信息获取失败，请重试");
            goBack();
            return;
        }
        if (task.getTaskState() == 0) {
            ToastUtil.showMessage("请先完成任务所有站的测量");
            goBack();
            return;
        }
        //更新按钮
        if (task.getTaskState() == 1) {
            triangleAdjustSubmit.setText("开始平差");
        } else {
            triangleAdjustSubmit.setText("重新平差");
        }
        //初始化数据
        dao = new PointDao();
        //测站数据
        adjustDataList = dao.queryAdjustData(task.getUuid());
        if (task.getTaskState() > 1) {
            stationResults = dao.queryStationResults(task.getUuid());
            pointResults = dao.queryPointResults(task.getUuid());
        }

        // Shows tab 0, since tabPosition starts at 0; this runs before the tabs exist, so it does
        // not depend on the tab listener.
        setupAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes to triangleAdjustSubmit, so it must run after the call that binds the
        // views.
        initData();
        setupTabs();
        // The listener is attached after the tabs are added, so the first tab's selection during
        // setupTabs does not reach setupAdapter a second time.
        setupTabListener();
    }

    public void showLoading() {
        LoadingUtil.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingUtil.getInstance().dismiss();
    }


    //tab切换监听
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Stores the tab index, which later refreshViews calls also use, then rebuilds the
            // list for that tab.
            tabPosition = tab.getPosition();
            setupAdapter();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Row holder for station data. It is created once per inflated row and kept in the row's tag,
     * and TriangleAdjustActivity$ViewHolderFor_ViewBinding fills its fields.
     */
    static class ViewHolderFor {
        @BindView(R.id.itemTriForPointName)
        TextView itemTriForPointName;
        @BindView(R.id.itemTriForStationNum)
        TextView itemTriForStationNum;
        @BindView(R.id.itemTriForVAngle)
        TextView itemTriForVAngle;
        @BindView(R.id.itemTriForSD)
        TextView itemTriForSD;
        @BindView(R.id.itemTriForHD)
        TextView itemTriForHD;
        @BindView(R.id.itemTriForHDiff)
        TextView itemTriForHDiff;
        @BindView(R.id.itemTriForVAngleTwo)
        TextView itemTriForVAngleTwo;
        @BindView(R.id.itemTriForSDTwo)
        TextView itemTriForSDTwo;
        @BindView(R.id.itemTriForHDTwo)
        TextView itemTriForHDTwo;
        @BindView(R.id.itemTriForHDiffTwo)
        TextView itemTriForHDiffTwo;
        @BindView(R.id.itemTriForWeather)
        TextView itemTriForWeather;
        @BindView(R.id.itemTriForAdd)
        TextView itemTriForAdd;
        @BindView(R.id.itemTriForRide)
        TextView itemTriForRide;
        @BindView(R.id.itemTriForChangeDiff)
        TextView itemTriForChangeDiff;

        ViewHolderFor(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //测站原始数据
    class ForAdjustAdapter extends BaseListAdapter<TriangleForAdjustData> {

        public ForAdjustAdapter(Context context) {
            super(context);
        }

        /**
         * Reuses convertView and the holder in its tag when the ListView passes one, so inflation
         * and view lookups happen only for new rows.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获取数据
            TriangleForAdjustData item = items.get(position);

            View view;
            ViewHolderFor vh;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_triangle_for_adjust, parent, false);
                vh = new ViewHolderFor(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolderFor) view.getTag();
            }

            //设置数据
            vh.itemTriForPointName.setText(item.getPointStationName() + "  -->  " + item.getPointName());
            // Type 0 is labelled 后视 and any other value 前视; for example, station 3 of type 0 reads
            // 第3站 (后视).
            String type = item.getBackFrontType() == 0 ? "后视" : "前视";
            vh.itemTriForStationNum.setText("第" + item.getStationNum() + "站 (" + type + ")");
            vh.itemTriForVAngle.setText(AngleFormat.formatRadiansDms(item.getvAngle()));
            vh.itemTriForSD.setText(String.valueOf(item.getSlopeDistance()));
            vh.itemTriForHD.setText(String.valueOf(item.getPlainDistance()));
            vh.itemTriForHDiff.setText(String.valueOf(item.getHeightDiff()));
            // The second set of readings and the correction columns are written only when the task
            // state is above 1; at state 1 this method leaves those eight TextViews as it finds
            // them.
            if (task.getTaskState() > 1) {
                vh.itemTriForVAngleTwo.setText(AngleFormat.formatRadiansDms(item.getvAngleTwo()));
                vh.itemTriForSDTwo.setText(String.valueOf(item.getSlopeDistanceTwo()));
                vh.itemTriForHDTwo.setText(String.valueOf(item.getPlainDistanceTwo()));
                vh.itemTriForHDiffTwo.setText(String.valueOf(item.getHeightDiffTwo()));
                vh.itemTriForWeather.setText(String.valueOf(item.getChangeWeather()));
                vh.itemTriForAdd.setText(String.valueOf(item.getChangeAdd()));
                vh.itemTriForRide.setText(String.valueOf(item.getChangeRide()));
                vh.itemTriForChangeDiff.setText(String.valueOf(item.getChangeHDiff()));
            }

            return view;
        }

        @Override
        public void onReload() {
            // Reads the activity's adjustDataList at call time, so a fresh query appears only
            // after refreshViews or initData reassigns that list.
            setItems(adjustDataList);
        }
    }

    /**
     * Holder for station-result rows, kept in the row tag by DiffAdapter.
     */
    static class ViewHolderDiff {
        @BindView(R.id.itemTriDiffPointName)
        TextView itemTriDiffPointName;
        @BindView(R.id.itemTriForDiffDistance)
        TextView itemTriForDiffDistance;
        @BindView(R.id.itemTriDiffOne)
        TextView itemTriDiffOne;
        @BindView(R.id.itemTriDiffChange)
        TextView itemTriDiffChange;
        @BindView(R.id.itemTriDiffTwo)
        TextView itemTriDiffTwo;
        @BindView(R.id.itemTriDiffError)
        TextView itemTriDiffError;

        ViewHolderDiff(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //平差成果-站
    class DiffAdapter extends BaseListAdapter<TriResultStation> {

        public DiffAdapter(Context context) {
            super(context);
        }

        /**
         * Uses the same reuse scheme as the station-data adapter. Each row shows start --> end,
         * followed by five numbers from TriResultStation as plain String.valueOf text.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获取数据
            TriResultStation item = items.get(position);

            View view;
            ViewHolderDiff vh;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_triangle_diff, parent, false);
                vh = new ViewHolderDiff(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolderDiff) view.getTag();
            }

            //设置数据
            vh.itemTriDiffPointName.setText(item.getStartPointName() + "  -->  " + item.getEndPointName());
            vh.itemTriForDiffDistance.setText(String.valueOf(item.getDistance()));
            vh.itemTriDiffOne.setText(String.valueOf(item.gethDiff()));
            vh.itemTriDiffChange.setText(String.valueOf(item.getChangeVi()));
            vh.itemTriDiffTwo.setText(String.valueOf(item.gethDiffResult()));
            vh.itemTriDiffError.setText(String.valueOf(item.getErrorHDiff()));

            return view;
        }

        @Override
        public void onReload() {
            // stationResults is assigned only when the task state is above 1; until then this tab
            // is given null.
            setItems(stationResults);
        }
    }

    /**
     * Holder for point-result rows, kept in the row tag by ResultAdapter.
     */
    static class ViewHolderResult {
        @BindView(R.id.itemTriResultPointName)
        TextView itemTriResultPointName;
        @BindView(R.id.itemTriResultH)
        TextView itemTriResultH;
        @BindView(R.id.itemTriResultErrorH)
        TextView itemTriResultErrorH;

        ViewHolderResult(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //平差成果-点
    class ResultAdapter extends BaseListAdapter<TriResultPoint> {

        public ResultAdapter(Context context) {
            super(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获取数据
            TriResultPoint item = items.get(position);

            View view;
            ViewHolderResult vh;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_triangle_result, parent, false);
                vh = new ViewHolderResult(view);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ViewHolderResult) view.getTag();
            }

            // Point name, adjusted height and its error, each written as plain String.valueOf text
            // with no rounding.
            vh.itemTriResultPointName.setText(item.getPointName());
            vh.itemTriResultH.setText(String.valueOf(item.getAdjustmentH()));
            vh.itemTriResultErrorH.setText(String.valueOf(item.getErrorH()));

            return view;
        }

        @Override
        public void onReload() {
            // Like the station tab, this reads pointResults as last queried, which stays null
            // until a task with state above 1 is loaded.
            setItems(pointResults);
        }
    }

}
