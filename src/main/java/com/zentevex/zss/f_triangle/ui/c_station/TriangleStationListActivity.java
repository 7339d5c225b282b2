/*
 * Lists the stations of one TriangleTask passed in the launching Intent and opens other screens
 * for adding, editing, measuring and deleting stations. initData reads the task, creates the
 * PointDao and the adapter, and loads the list. onResume reloads the stations and then refreshTask
 * re-reads the task, raising its state from 0 to 1 once the DAO reports it measured. The stations
 * field is shared: the adapter's onReload fills it, getView uses its size to offer deletion only
 * on the last row, and onItemClick reads the tapped station from it.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.f_triangle.ui.d_measure.TriangleAdjustActivity;
import com.zentevex.zss.f_triangle.ui.d_measure.TriangleMeasureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三角高程
 */
public class TriangleStationListActivity extends BaseActivity
{
    @BindView(R.id.triangle_station_backIV)
    ImageView triangleStationBackIV;

    @BindView(R.id.triangle_station_title)
    TextView  triangleStationTitle;

    @BindView(R.id.triangle_station_info)
    TextView  triangleStationInfo;

    @BindView(R.id.triangle_station_lv)
    ListView  triangleStationLV;

    @BindView(R.id.triangle_station_point)
    TextView  triangleStationPoint;

    @BindView(R.id.triangle_all_adjust)
    TextView  triangleAllAdjust;

    @BindView(R.id.triangle_station_add_tv)
    TextView  triangleStationAddTV;


    /**
     * Created in initData only when the task was read, so it stays null if the Intent had no task.
     */
    private PointDao database;

    private TriangleStationAdapter stationAdapter;

    /**
     * Starts as the Intent's copy and is replaced by the database copy in refreshTask; the delete
     * callback and the buttons read this field when they run.
     */
    private TriangleTask measureTask;

    /**
     * Result of the latest queryStations call, set by the adapter's onReload.
     */
    private List<TriangleStation> stations;


    private void refreshTask()
    {
        if (database != null && measureTask != null)
        {
            // Reloads by uuid so the state check uses what is stored, not the possibly stale
            // Intent copy; queryTask may return null, hence the second null check.
            measureTask = database.queryTask(measureTask.getUuid());
            // Only state 0 is promoted, so a task already at 1 or above keeps its state.
            if (measureTask != null && database.isTaskMeasured(measureTask) && measureTask.getTaskState() == 0)
            {
                measureTask.setTaskState(1);
                database.updateTask(measureTask);
            }
        }
    }


    private void deleteStation(final TriangleStation station)
    {
        NoticeUtil.showNoticeDialog(this, "删除本站后需要任务需要整体重新平差，是否删除？", "删除测站", new NoticeUtil.NoticeCallback()
        {
            @Override
            public void onYes()
            {
                // removeStation returns how many stations it removed, and that count is subtracted
                // from the stored total, e.g. total 5 and 1 removed gives 4.
                int num = database.removeStation(station);
                measureTask.setTaskStationNum(measureTask.getTaskStationNum() - num);
                // A state above 1 goes back to 1 because the remaining stations need adjusting
                // again; states 0 and 1 are left as they are.
                if (measureTask.getTaskState() > 1)
                {
                    measureTask.setTaskState(1);
                }
                database.updateTask(measureTask);
                // Re-queries the list so the new last row now offers deletion.
                stationAdapter.onReload();
            }


            @Override
            public void onNo()
            {

            }
        });
    }


    @OnClick({ R.id.triangle_station_backIV,
               R.id.triangle_station_point,
               R.id.triangle_all_adjust,
               R.id.triangle_station_add_tv })
    public void myListener(View view)
    {
        // Stays null for the back button, which opens nothing.
        Intent intent = null;
        switch (view.getId())
        {
            case R.id.triangle_station_backIV:
                goBack();
                break;

            case R.id.triangle_station_point:
                intent = new Intent(TriangleStationListActivity.this, TrianglePointActivity.class);
                intent.putExtra("measureTask", measureTask);
                // Both the point and adjust screens get workType 0, while the row menu's edit path
                // sends workType 1 to the add-station screen.
                intent.putExtra("workType", 0);
                startActivity(intent);
                break;

            case R.id.triangle_all_adjust:
                intent = new Intent(TriangleStationListActivity.this, TriangleAdjustActivity.class);
                intent.putExtra("measureTask", measureTask);
                intent.putExtra("workType", 0);
                startActivity(intent);
                break;

            case R.id.triangle_station_add_tv:
                intent = new Intent(TriangleStationListActivity.this, TriangleAddStationActivity.class);
                // Adding passes only the task uuid, with no station and no workType, unlike the
                // edit path in getView.
                intent.putExtra("taskUuid", measureTask.getUuid());
                startActivity(intent);
                break;
        }

    }


    /**
     * 初始化数据
     */
    private void initData()
    {
        // A missing extra leaves database, stationAdapter and stations null; onResume and
        // refreshTask check for this.
        measureTask = (TriangleTask) getIntent().getSerializableExtra("measureTask");
        if (measureTask == null)
        {
            ToastUtil.showToast("任务获取失败，请重试");
            goBack();
        }
        else
        {
            String infoStr = "";
            int surveyType = measureTask.getSurveyType();
            // surveyType 0 picks one of two labels by stationType (0 or any other value), 1 picks
            // its own label, and any other value, e.g. 2, gets the last label.
            if (surveyType == 0)
            {
                if (measureTask.getStationType() == 0)
                {
                    infoStr += "中间观测法-架站一次";
                }
                else
                {
                    infoStr += "中间观测法-架站两次";
                }
            }
            else
            {
                if (surveyType == 1)
                {
                    infoStr += "单向观测法";
                }
                else
                {
                    infoStr += "对向观测法";
                }
            }
            // The task's create time follows the method label in parentheses.
            infoStr += "  (" + measureTask.getCreateTime() + ")";
            triangleStationInfo.setText(infoStr);

            database = new PointDao();

            stationAdapter = new TriangleStationAdapter(this);
            triangleStationLV.setAdapter(stationAdapter);

            stationAdapter.onReload();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // initData writes to triangleStationInfo and triangleStationLV, so those fields must
        // already be bound when it runs.
        initData();

    }


    @OnItemClick({ R.id.triangle_station_lv })
    public void onItemClick(int position)
    {
        // The guard stops item clicks from indexing a list that has not loaded or is empty.
        if (stations != null && !stations.isEmpty())
        {
            TriangleStation item = stations.get(position);
            Intent intent = new Intent(TriangleStationListActivity.this, TriangleMeasureActivity.class);
            intent.putExtra("station", item);
            startActivity(intent);
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // onResume also runs right after onCreate, so the first screen queries the stations twice;
        // the null check covers the case where initData found no task.
        if (stationAdapter != null)
        {
            stationAdapter.onReload();
        }

        // Runs after the reload so the task state reflects stations changed on other screens.
        refreshTask();
    }


    class TriangleStationAdapter extends BaseListAdapter<TriangleStation>
    {
        public TriangleStationAdapter(Context context)
        {
            super(context);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final TriangleStation item = items.get(position);
            final ViewHolder holder;
            // Rows are recycled: a new row is inflated and bound once, and reused rows take their
            // holder from the view tag.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.item_tri_station, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemTriStationNum.setText(String.valueOf(item.getStationNum()));
            holder.itemTriStationName.setText(item.getPointStationName());
            // An empty or null point name shows a fixed placeholder text instead.
            if (!TextUtils.isEmpty(item.getPointBackName()))
            {
                holder.itemTriStationBack.setText("后视点:" + item.getPointBackName());
            }
            else
            {
                holder.itemTriStationBack.setText("后视点:无");
            }

            if (!TextUtils.isEmpty(item.getPointFrontName()))
            {
                holder.itemTriStationFount.setText("前视点:" + item.getPointFrontName());
            }
            else
            {
                holder.itemTriStationFount.setText("前视点:无");
            }

            // State 0 shows one icon, and states 1 and 2 share another; any other value sets no
            // image, so the row keeps the icon it already had.
            int stationState = item.getStationState();
            if (stationState == 0)
            {
                holder.itemTriStationState.setImageResource(R.mipmap.iv_point_cmd);
            }
            else if (stationState == 1)
            {
                holder.itemTriStationState.setImageResource(R.mipmap.iv_point_work);
            }
            else if (stationState == 2)
            {
                holder.itemTriStationState.setImageResource(R.mipmap.iv_point_work);
            }

            // The menu list is rebuilt on every getView call, so a row that stops being last loses
            // the delete entry.
            List<String> datas = new ArrayList<>();
            datas.add("修改参数");
            //只允许删除最后一站
            if (position == stations.size() - 1)
            {
                datas.add("删除本站");
            }
            holder.itemTriStationWork.setItemsData(datas);
            // The listener is replaced on every bind, so a recycled row acts on the station it
            // currently shows.
            holder.itemTriStationWork.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback()
            {
                @Override
                public void onConfirm(String itemName)
                {
                    if (itemName.equals("删除本站"))
                    {
                        deleteStation(item);
                    }
                    else if (itemName.equals("修改参数"))
                    {
                        Intent intent = new Intent(TriangleStationListActivity.this, TriangleAddStationActivity.class);
                        intent.putExtra("taskUuid", measureTask.getUuid());
                        intent.putExtra("station", item);
                        // workType 1 together with the station sends the add-station screen that
                        // station's existing data.
                        intent.putExtra("workType", 1);
                        startActivity(intent);
                    }

                }
            });

            return convertView;
        }


        @Override
        public void onReload()
        {

            // Assigns the outer stations field, which getView's last-row check and onItemClick
            // depend on, and passes the same list to setItems.
            stations = database.queryStations(measureTask.getUuid());
            setItems(stations);
        }
    }


    @Override
    public void initView()
    {

    }


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_tri_station;
    }


    static class ViewHolder
    {
        @BindView(R.id.item_tri_station_layout)
        LinearLayout       itemTriStationLayout;
        @BindView(R.id.item_tri_station_num)
        TextView           itemTriStationNum;
        @BindView(R.id.item_tri_station_name)
        TextView           itemTriStationName;
        @BindView(R.id.item_tri_station_back)
        TextView           itemTriStationBack;
        @BindView(R.id.item_tri_station_fount)
        TextView           itemTriStationFount;
        @BindView(R.id.item_tri_station_state)
        ImageView          itemTriStationState;
        @BindView(R.id.item_tri_station_work)
        IMspinnerListView itemTriStationWork;


        public ViewHolder(View view)
        {
            // Runs the generated holder binding, which fills the fields below from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
