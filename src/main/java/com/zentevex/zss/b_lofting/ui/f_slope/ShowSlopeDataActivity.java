/*
 * Lists the slope-lofting results saved for one measuring task, read through RoadSlopeDao, and
 * lets the user open a result in a dialog or delete it. onCreate takes the task from the
 * "measureTask" extra, loads its results and hands them to SlopeDataAdapter, whose onReload copies
 * the results field into the list. A delete runs through reloadData, which queries again,
 * refreshes the adapter and then recomputes and saves the task's state.
 */
package com.zentevex.zss.b_lofting.ui.f_slope;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.view.InfoDialog;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureSlopeResult;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.List;

public class ShowSlopeDataActivity extends BaseActivity {
  /**
   * Shared by the activity and the adapter: onCreate and reloadData assign it and onReload reads
   * it, so it must be set before onReload runs.
   */
  private List<MeasureSlopeResult> results;

  @BindView(R.id.show_slope_data_title_tv)
  TextView showSlopeTitleTV;
  @BindView(R.id.show_slope_data_list_view)
  ListView showSlopeListView;
  @BindView(R.id.show_slope_data_back_iv)
  ImageView showSlopeBackIV;
  private SlopeDataAdapter adapter;
  private RoadSlopeDao dataManager;
  private LoftMeasureTask task;

  @Override
  public int getLayoutId() {
    return R.layout.activity_show_slope_data;
  }

  @Override
  public void initViews() {
  }

  /**
   * Moves a task from state 0 to 1 once completed results exist, and forces it back to 0 when none
   * exist. Any other state is kept while completed results exist; for example, 2 stays 2. The task
   * is saved in every case.
   */
  private void updateTaskState() {
    if (dataManager.hasCompletedMeasureResults(task.getUuid())) {
      int taskState = task.getTaskState();
      if (taskState == 0)
        task.setTaskState(1);
    } else {
      task.setTaskState(0);
    }
    dataManager.saveLoftMeasureTask(task);
  }

  /**
   * The new list must be in results before adapter.onReload() copies it, and updateTaskState runs
   * after any delete that led here.
   */
  private void reloadData() {
    results = dataManager.getMeasureSlopeResults(task.getUuid());
    if (adapter != null)
      adapter.onReload();
    updateTaskState();
  }

  private void showResultDialog(MeasureSlopeResult result) {
    new InfoDialog(this, result).display();
  }


  /**
   * Stored as the row's tag so a recycled row skips the findViewById calls.
   */
  static class ViewHolder {
    IMspinnerListView spinner;
    LinearLayout itemLayout;
    TextView spNameTV;
    TextView createTimeTV;
    TextView mileageTV;
    TextView modelTypeTV;
    TextView modelNameTV;
  }

  class SlopeDataAdapter extends ListDataAdapter<MeasureSlopeResult> {

    public SlopeDataAdapter(Context context) {
      super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final MeasureSlopeResult item = items.get(position);

      ViewHolder holder;
      if (convertView != null)
        holder = (ViewHolder) convertView.getTag();
      else {
        convertView = inflater.inflate(R.layout.item_slope_result, parent, false);
        holder = new ViewHolder();
        holder.itemLayout = convertView.findViewById(R.id.view_linear);

        holder.spinner = convertView.findViewById(R.id.sp_delete);
        holder.spNameTV = convertView.findViewById(R.id.item_slope_result_name);
        holder.createTimeTV = convertView.findViewById(R.id.item_slope_result_time);
        holder.mileageTV = convertView.findViewById(R.id.item_slope_result_mileage);
        holder.modelTypeTV = convertView.findViewById(R.id.item_slope_result_model_type);
        holder.modelNameTV = convertView.findViewById(R.id.item_slope_result_model_name);

        convertView.setTag(holder);
      }

      // Odd positions get gray and even positions get white, so rows 0 to 3 go white, gray, white,
      // gray. Both branches set a colour, so a recycled row never keeps its old one.
      if (position % 2 == 1) {
        convertView.setBackgroundColor(context.getColor(R.color.backgroundColor_gray16));
      } else {
        convertView.setBackgroundColor(context.getColor(R.color.backgroundColor_white));
      }
      holder.spNameTV.setText(item.getSpName());
      holder.createTimeTV.setText(item.getCreateTime());
      // Only the value 1 selects the big-mileage label; 0 or any other value shows the
      // small-mileage one.
      if (item.getBigMileage() == 1)
        holder.mileageTV.setText("朝大里程");
      else
        holder.mileageTV.setText("朝小里程");

      // Type 0 shows the fill label and the fill model name. Any other type shows the other label
      // and the grub model name.
      if (item.getSlopeModelType() == 0) {
        holder.modelTypeTV.setText("填方");
        holder.modelNameTV.setText(item.getSlopeModelFillName());
      } else {
        holder.modelTypeTV.setText("挖方");
        holder.modelNameTV.setText(item.getSlopeModelGrubName());
      }
      holder.itemLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showResultDialog(item);
        }
      });
      // The row menu holds only the delete entry, and onConfirm compares against the same string
      // resource, so the delete branch runs only for that entry.
      holder.spinner.setItemsData(new String[]{getString(R.string.delete)});
      holder.spinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback() {
        @Override
        public void onConfirm(String backData) {
          if (backData.equals(getString(R.string.delete))) {
            // The deletion runs only after the user confirms, and onNo leaves the list unchanged.
            NoticeUtil.showLogoutDialog(context, "是否确定删除该放样数据?(不可恢复)", getString(R.string.isPass), new NoticeUtil.NoticeCallback() {
              @Override
              public void onYes() {
                dataManager.deleteMeasureSlopeResult(item);
                reloadData();
              }

              @Override
              public void onNo() {
              }
            });
          }
        }
      });
      return convertView;
    }

    @Override
    public void onReload() {
      setItems(results);
    }
  }

  @OnClick({R.id.show_slope_data_back_iv})
  public void myListener(View view) {
    switch (view.getId()) {
      case R.id.show_slope_data_back_iv:
        close();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // If the extra is missing, the method shows an error and returns before dataManager and the
    // adapter are created, which leaves the list empty.
    task = (LoftMeasureTask) intent.getSerializableExtra("measureTask");
    if (task == null) {
      ToastUtils.showError("任务获取失败，请重试");
      return;
    }
    dataManager = new RoadSlopeDao();
    results = dataManager.getMeasureSlopeResults(task.getUuid());
    adapter = new SlopeDataAdapter(this);
    showSlopeListView.setAdapter(adapter);
    adapter.onReload();
  }
}
