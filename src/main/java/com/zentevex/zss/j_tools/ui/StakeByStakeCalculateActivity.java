/*
 * Lets the user pick a design alignment and enter a start stake, an end stake and an interval,
 * then computes X, Y and height for each stake in that range, lists them and can export them under
 * a chosen name. loadAlignment builds horizontal and vertical curves for the chosen alignment.
 * computeStakes walks the range with StakeCalculator and fills the shared surveyPoints list, which
 * PointAdapter displays and the save dialog exports. The inputs of each computation are saved as a
 * record. On every resume, refreshFromPoint restores the last record, reloads its alignment and
 * recomputes.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.utils.CalculateRecordUtils;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.excel.DataExporter;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块名称：(J) 计算工具
 * 功能：逐个桩坐标计算
 */

public class StakeByStakeCalculateActivity extends BaseActivity {

  /**
   * 选定线型名称的前缀
   */
  private String alignmentPrefix;

  // 数据
  private LocalDbQuery dataManager;

  // 数据
  private List<SurveyPoint> surveyPoints;

  // 点的适配器
  private PointAdapter pointAdapter;

  // 保存对话框
  private AlertDialog alignmentDialog;

  /**
   * Kept in a field so that onResume can call loadState on it while it is still showing.
   */
  private DesignGuideDialog checkDialog;

  @BindView(R.id.stakeByStakeBackIV)
  ImageView stakeByStakeBackIV;

  /**
   * 放样线型
   */
  @BindView(R.id.stakeByStakeChooseAlignment)
  TextView stakeByStakeChooseAlignment;
  /**
   * Filled by loadAlignment with the alignment's valid stake range, or with the scope's error
   * text.
   */
  @BindView(R.id.stakeByStakeMileageRange)
  TextView stakeByStakeMileageRange;
  /**
   * Shows surveyPoints through pointAdapter; it is reloaded after each computation and after each
   * deletion.
   */
  @BindView(R.id.stakeByStakePointLV)
  ListView stakeByStakePointLV;
  @BindView(R.id.stakeByStakeCompute)
  Button stakeByStakeCompute;

  /**
   * 输入边框
   */
  @BindView(R.id.stakeByStakeStart)
  EditText stakeByStakeStart;
  @BindView(R.id.stakeByStakeEnd)
  EditText stakeByStakeEnd;
  @BindView(R.id.stakeByStakeInterval)
  EditText stakeByStakeInterval;
  @BindView(R.id.stakeByStakeSubmitNew)
  Button stakeByStakeSubmitNew;
  /**
   * The states of these two boxes are passed as the broken-chain flag to
   * StakeCalculator.getActualStake, for the start stake and the end stake respectively.
   */
  @BindView(R.id.stakeByStakeStartBroken)
  CheckBox stakeByStakeStartBroken;
  @BindView(R.id.stakeByStakeEndBroken)
  CheckBox stakeByStakeEndBroken;

  /**
   * 线型数据管理器
   */
  private DesignDao alignmentManager;
  /**
   * Horizontal and vertical curves of the loaded alignment; both stay null until loadAlignment
   * succeeds, and computeStakes refuses to run while either is null.
   */
  private CurveH curveH;
  private CurveV curveV;
  /**
   * Reassigned every time the save dialog is built; the save button reads the name from it.
   */
  private EditText nameInput;

  @Override
  public int getLayoutId() {
    return R.layout.activity_stake_by_stake_calculate;
  }

  @Override
  public void initViews() {
  }

  /**
   * The dialog opens only when points exist; otherwise an error toast is shown and nothing is
   * exported.
   */
  private void showSaveDialog() {
    if (surveyPoints != null && !surveyPoints.isEmpty()) {
      //增加自定义布局
      View layout = LayoutInflater.from(this).inflate(R.layout.dialog_save_stake_points, null);
      layout.setLayoutParams(
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT));
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setView(layout);
      //创建对话框并显示
      alignmentDialog = builder.create();
      alignmentDialog.show();
      nameInput = layout.findViewById(R.id.dialog_save_name_ET);
      Button cancelBut = layout.findViewById(R.id.dialog_save_cancel_But);
      Button okBut = layout.findViewById(R.id.dialog_save_save_But);

      cancelBut.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          alignmentDialog.dismiss();
        }
      });
      okBut.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // An empty name shows an error instead of exporting, but the dialog is dismissed in both
          // cases, so the user must reopen it to try again.
          if (!nameInput.getText().toString().equals("")) {
            String name = nameInput.getText().toString();
            DataExporter.exportSurveyPoints(StakeByStakeCalculateActivity.this, name, surveyPoints,
                "zss35");
          } else {
            ToastUtils.showError(R.string.non_null);
          }
          alignmentDialog.dismiss();
        }
      });
    } else {
      ToastUtils.showError(R.string.no_point_here);
    }
  }

  ///显示选择线型的对话框
  private void showAlignmentDialog() {
    // The guide dialog is checked first; when it is not ready, it is shown and the alignment list
    // is not offered.
    checkDialog = new DesignGuideDialog(this, 4);
    if (!checkDialog.isReady()) {
      checkDialog.showDialog();
      return;
    }

    final List<Alignment> alignments = alignmentManager.getCompleteAlignments();
    if (alignments == null || alignments.isEmpty()) {
      ToastUtils.showError(getString(R.string.alignment_empty));
    } else {
      // Names are added in the same order as alignments, so the position clicked in the list
      // indexes straight back into alignments.
      List<String> alignmentName = new ArrayList<>();
      for (Alignment alignment : alignments) {
        alignmentName.add(alignment.getAlignment_name());
      }
      DialogList<String> alignmentDialog = new DialogList<>(this, alignmentName,
          getString(R.string.choose_alignment));
      // Preselects the alignment named in the label, if any.
      alignmentDialog.showWithSelected(stakeByStakeChooseAlignment.getText().toString());
      alignmentDialog.setOnMenuItemClickListener(
          new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String data, final int position, String menuItem) {
              Alignment alignment = alignments.get(position);
              stakeByStakeChooseAlignment.setText(alignment.getAlignment_name());
              loadAlignment(alignment);
            }
          });
    }
  }

  /**
   * 计算坐标
   */
  private void computeStakes() {
    final String startString = stakeByStakeStart.getText().toString();
    final String endString = stakeByStakeEnd.getText().toString();
    final String intervalString = stakeByStakeInterval.getText().toString();

    // Computation needs a selected name and both curves. loadAlignment leaves curveV null when the
    // height data is missing, so such an alignment is refused here.
    if (TextUtils.isEmpty(stakeByStakeChooseAlignment.getText().toString()) || curveH == null
        || curveV == null) {
      ToastUtils.showError(getString(R.string.choose_alignment_first));
    } else if (!TextUtils.isEmpty(startString) && !TextUtils.isEmpty(endString) && !TextUtils
        .isEmpty(intervalString)) {
      final double startMileage = NumberFormatUtils.parseToDefaultDecimals(startString);
      double endMileage = NumberFormatUtils.parseToDefaultDecimals(endString);

      double interval = NumberFormatUtils.parseToDefaultDecimals(intervalString);

      // A negative parsed interval passes these three checks but makes count negative below, so
      // the loop does not run and the empty-result error is shown.
      if (startMileage >= endMileage) {
        ToastUtils.showError(R.string.mileage_start_lg_end);
        return;
      } else if (interval == 0) {
        ToastUtils.showError(R.string.section_interval_must_right);
        return;
      } else if ((endMileage - startMileage) < interval) {
        ToastUtils.showError(R.string.interval_too_large);
        return;
      }

      //计算桩的数量
      final double startStake = StakeCalculator
          .getActualStake(curveH, startMileage, stakeByStakeStartBroken.isChecked());
      // The count of steps is truncated. For example, with actual stakes of 100 and 200: an
      // interval of 20 gives count 5, and the loop produces 6 points at 100, 120 and so on up to
      // 200; an interval of 30 gives count 3 and points at 100, 130, 160 and 190, so the end stake
      // itself is not reached.
      int count =
          (int) (Math.abs(startStake - StakeCalculator
              .getActualStake(curveH, endMileage, stakeByStakeEndBroken.isChecked())) / interval);

      // The list is cleared in place, not replaced, because the adapter and the save dialog both
      // work on this same list object.
      surveyPoints.clear();

      for (int i = 0; i <= count; i++) {
        double mileage = startStake + i * interval;
        // Converts the continuous mileage back into a displayable stake and flag, which become the
        // point's name together with alignmentPrefix.
        MyStake s = StakeCalculator.getActualMileage(curveH, mileage);

        try {
          double[] result = StakeCalculator.getXYZStrict(curveH, curveV, mileage, 0, 0);
          // A null result ends the whole computation: points already added stay in the list, but
          // the record is not saved and the list is not reloaded.
          if (null == result) {
            return;
          }

          SurveyPoint surveyPoint = new SurveyPoint();
          surveyPoint.setSpName(
              NumberFormatUtils.formatStationWithPrefix(s.getStake(), s.getLongFlag(),
                  alignmentPrefix));
          surveyPoint.setSpX(result[0]);
          surveyPoint.setSpY(result[1]);
          surveyPoint.setSpH(result[2]);
          surveyPoint.setSpC(mileage);
          surveyPoint.setSpDS(0);
          surveyPoint.setSpDH(0);
          surveyPoint.setUploadState(0);

          surveyPoints.add(surveyPoint);
        } catch (Exception e) {
          ToastUtils.showError(getString(R.string.compute_failed) + e.getMessage());
          e.printStackTrace();
        }
      }
      if (surveyPoints == null || surveyPoints.isEmpty()) {
        ToastUtils.showError(R.string.failed_to_compute_points);
      }

      // The record keeps the alignment name and the three raw input texts; refreshFromPoint later
      // reads them back as name, X, Y and H.
      String s1 = stakeByStakeChooseAlignment.getText().toString();
      //保存记录
      CalculateRecordUtils.saveStakeRecord(s1,
          Double.parseDouble(stakeByStakeStart.getText().toString()),
          Double.parseDouble(stakeByStakeEnd.getText().toString()),
          Double.parseDouble(stakeByStakeInterval.getText().toString()));

      ToastUtils.showShortSuccess("计算成功");
      pointAdapter.onReload();
    } else {
      ToastUtils.showError(R.string.input_length);
    }
  }

  /**
   * 刷新页面
   */
  private void refreshFromPoint() {
    BasePoint basePoint = CalculateRecordUtils.getLastPoint();
    // With no record, the fields and any alignment loaded in initData are left as they are, and
    // nothing is computed.
    if (basePoint == null) {
      return;
    }
    stakeByStakeChooseAlignment.setText(basePoint.getBpName());
    stakeByStakeStart.setText(String.valueOf(basePoint.getBpX()));
    stakeByStakeEnd.setText(String.valueOf(basePoint.getBpY()));
    stakeByStakeInterval.setText(String.valueOf(basePoint.getBpH()));
    List<Alignment> alignments = alignmentManager.getCompleteAlignments();
    if (alignments == null) {
      alignments = new ArrayList<>();
    }

    boolean found = false;
    for (Alignment a : alignments) {
      // Alignments are matched by exact name; the first match wins.
      if (a.getAlignment_name().equals(basePoint.getBpName())) {
        loadAlignment(a);
        found = true;
        break;
      }
    }
    // 记录中的线型不存在时使用标记的线型
    if (!found && !alignments.isEmpty()) {
      Alignment alignment = alignmentManager.getMarkedAlignment();
      if (alignment != null) {
        stakeByStakeChooseAlignment.setText(alignment.getAlignment_name());
        loadAlignment(alignment);
      }
    }
    // Runs even when no alignment could be loaded, in which case computeStakes shows its
    // choose-alignment error.
    computeStakes();
  }

  /**
   * 载入线型，创建曲线，计算范围
   */
  private void loadAlignment(Alignment alignment) {
    if (alignment != null) {
      alignmentPrefix = alignment.getAlignment_prefix();
    }
    // Both model lists are looked up by the alignment's uuid. The broken models are shared by the
    // horizontal and the vertical curve.
    List<XYmodel> xyModels = dataManager.toXYModels(alignment.getUuid());
    List<BrokenModel> brokenModels = dataManager.toBrokenModels(alignment.getUuid());

    // When the XY data is missing the curves are cleared, so no computation runs until a
    // complete alignment is loaded.
    if (xyModels == null) {
      ToastUtils.showError(getString(R.string.xy_emtpy));
      curveH = null;
      curveV = null;
      return;
    }

    //noinspection ConstantConditions
    curveH = new CurveH(xyModels, brokenModels);

    List<Hmodel> hModels = dataManager.toHModels(alignment.getUuid());

    // Here curveH is already rebuilt but curveV is cleared, so computeStakes still refuses to run
    // for this alignment.
    if (hModels == null) {
      ToastUtils.showError(getString(R.string.h_empty));
      curveV = null;
      return;
    }

    curveV = new CurveV(hModels, brokenModels);

    // The range label is refreshed only once both curves have been built.
    StakeScope stakeScope = StakeCalculator.getStakeScope(alignment);
    if (TextUtils.isEmpty(stakeScope.getError())) {
      stakeByStakeMileageRange
          .setText(stakeScope.getStartStake() + " <= 输入桩号 <= " + stakeScope.getEndStake());
    } else {
      stakeByStakeMileageRange.setText(stakeScope.getError());
    }
  }

  /**
   * 初始化列表适配器
   */
  private void initAdapter() {
    // Must exist before onResume runs, because computeStakes, reached through refreshFromPoint,
    // calls pointAdapter.onReload.
    pointAdapter = new PointAdapter(this);
    stakeByStakePointLV.setAdapter(pointAdapter);
  }

  /**
   * 初始化数据
   */
  private void initData() {
    // Creates the shared list and both data managers that every later method depends on, then
    // preloads the marked alignment, if there is one.
    surveyPoints = new ArrayList<>();
    dataManager = new LocalDbQuery();
    alignmentManager = new DesignDao();
    Alignment alignment = alignmentManager.getMarkedAlignment();
    if (alignment != null) {
      stakeByStakeChooseAlignment.setText(alignment.getAlignment_name());
      loadAlignment(alignment);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // initData runs before initAdapter, and both run before onResume triggers the first
    // computation.
    super.onCreate(savedInstanceState);
    initData();
    initAdapter();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Taps on the same view that come too fast are dropped by ClickFilter before any action runs.
   */
  @OnClick
  public void myOnClickListener(View view) {
    if (ClickFilter.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.loftPointVisualizationView: // the back arrow, as the binding finds it
        close();
        break;
      case R.id.stakeByStakeChooseAlignment:
        showAlignmentDialog();
        break;
      case R.id.stakeByStakeCompute:
        computeStakes();
        break;
      case R.id.stakeByStakeSubmitNew:
        showSaveDialog();
        // The feature use is recorded on every tap, including when there are no points and only
        // the error toast appears.
        SpUtils.recordFeatureUse("STAKE_BY_STAKE_CALCULATE");
        break;
      default:
        break;
    }
  }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes from the last record first, then brings a still-open guide dialog up to date.
        refreshFromPoint();

        if (checkDialog != null && checkDialog.isShowing()) {
            checkDialog.loadState();
        }
    }
  /**
   * Displays the points in surveyPoints as rows and lets a tap on a row delete that point after
   * confirmation.
   */
  class PointAdapter extends ListDataAdapter<SurveyPoint> {

    public PointAdapter(Context context) {
      super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final SurveyPoint point = items.get(position);

      ViewHolder holder;

      /** 没有就新建个 */
      if (convertView == null) {
        // Rows are recycled: a new view and holder are made only when convertView is null,
        // otherwise the holder stored in the tag is reused.
        convertView = inflater.inflate(R.layout.item_fore_point, parent, false);
        holder = new ViewHolder();
        holder.name = (TextView) convertView.findViewById(R.id.foreItemName);
        holder.createTime = convertView.findViewById(R.id.foreItemCreateTime);
        holder.xText = convertView.findViewById(R.id.foreItemX);
        holder.yText = convertView.findViewById(R.id.foreItemY);
        holder.hText = convertView.findViewById(R.id.foreItemH);
        holder.spinner = convertView.findViewById(R.id.foreItemSpinner);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      holder.name.setText(point.getSpName());
      holder.createTime.setText(point.getCreateTime());
      holder.xText.setText(getString(R.string.x_equals) + point.getSpX());
      holder.yText.setText(getString(R.string.y_equals) + point.getSpY());
      holder.hText.setText(getString(R.string.z_equals) + point.getSpH());
      // This screen never uses the row spinner, so it is hidden on every bind, including recycled
      // rows.
      holder.spinner.setVisibility(View.GONE);

      convertView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          NoticeUtil.showLogoutDialog(StakeByStakeCalculateActivity.this,
              getString(R.string.point) + point.getSpName() + getString(R.string.delete_point),
              getString(R.string.delete_title), new NoticeUtil.NoticeCallback() {
                @Override
                public void onYes() {
                  // Removes by the position captured when the row was bound, then reloads so that
                  // every row is rebound with fresh positions.
                  surveyPoints.remove(position);
                  onReload();
                }

                @Override
                public void onNo() {

                }
              });
        }
      });

      return convertView;
    }

    @Override
    public void onReload() {
      // Hands the shared surveyPoints list back to the adapter, so the list reflects the latest
      // computation or deletion.
      setItems(surveyPoints);
    }
  }

  /**
   * Caches the row's views in the row's tag, so recycled rows skip the findViewById lookups.
   */
  static class ViewHolder {

    TextView name;
    TextView createTime;
    TextView xText;
    TextView yText;
    TextView hText;
    IMspinnerListView spinner;
  }
}
