/*
 * Lets the user build and edit the cross-section template passed in through the intent extra
 * "sectionModel": it lists the template's section lines, plots them, and appends, edits, deletes
 * or mirrors lines. onCreate loads the model and creates the DesignDao. The inner adapter's
 * onReload then reads the lines from the DAO, finds the last serial on each side and redraws the
 * chart. The add/edit dialog writes into shared fields (arcType, inputType, deviationSide,
 * isModify, selectedLine), and saveSectionLine reads them back when a button is pressed. Each
 * successful save, delete or mirror sets a nonzero upload state to 2 and ends in refreshList,
 * which rebuilds the list and the chart from the DAO.
 */
package com.zentevex.zss.b_design.ui.section;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.data.logic.section.SectionLineLinker;
import com.zentevex.zss.common.chart.LineChartUtils;
import custom.e_root.b_entity.AngleDMS;

import java.util.ArrayList;
import java.util.List;

public class SectionModelActivity extends BaseActivity
{
   /**
    * Rebuilt from scratch on each refreshChart call. It holds only the section-line polylines; the
    * centre-point marker is added to the chart data separately.
    */
   private List<Line>        chartLines;

   /**
    * Used in initData right after super.onCreate, so the bound views must already be available
    * when that call returns.
    */
   @BindView (R.id.visualization_view)
   LineChartView     visualizationView;

   @BindView (R.id.section_model_add)
   TextView          sectionModelAddTV;

   @BindView (R.id.section_model_back)
   ImageView         sectionModelBackIV;

   @BindView (R.id.section_model_copy)
   TextView          sectionModelCopyTV;

   @BindView (R.id.section_model_title)
   TextView          sectionModelTitle;

   @BindView (R.id.section_model_list)
   ListView          sectionModelLV;

   /**
    * The add/edit dialog shown most recently. showLineDialog replaces it on each call, and
    * saveSectionLine dismisses it in save mode 1.
    */
   private AlertDialog       dialog;

   /**
    * These dialog views are looked up again each time showLineDialog inflates a fresh dialog
    * layout, so they refer to the latest dialog. saveSectionLine reads its input values from these
    * fields.
    */
   private EditText          radiusEdit, degreeEdit, minuteEdit, secondEdit, endOffsetEdit, endHeightEdit;

   private LinearLayout      radiusLayout, angleLayout, endOffsetLayout, endHeightLayout, deviationLayout;

   private Button            addAnotherButton, confirmButton, closeButton;

   private TextView          deviationSideText, arcTypeText, inputModeText, dialogTitleText;

   // 圆弧类型，0-简单弧，1-相切弧，2-模拟弧
   private double                 arcType           = 0;

   private List<SectionLine>      sectionLines;

   private SectionModel           sectionModel;

   private SectionLineAdapter     adapter;

   // 路幅默认为0，右侧为1
   private int                    deviationSide     = 0;

   // 输入方式，0-圆心角，1-终点偏距和高差
   private int                    inputType         = 0;

   // 是否处于修改模式
   private int                    isModify          = 0;

   /**
    * Highest serial number on each side, recomputed by onReload; -1 means that side has no lines.
    * getView shows the edit/delete menu only on rows whose serial matches one of these. Lines with
    * deviation 0 count as left and any other value as right.
    */
   private int                    lastRightSerial   = -1;
   private int                    lastLeftSerial    = -1;

   /**
    * The line chosen for editing through showEditDialog. When isModify is 1, saveSectionLine
    * writes the new values into this same object.
    */
   private SectionLine            selectedLine;

   /**
    * Created in initData; exitWithConfirm creates it again if it is still null.
    */
   private DesignDao        dataManager;

   @Override
   public int getLayoutId()
   {
      return R.layout.activity_section_model;
   }

   /**
    * Views are bound through the annotated fields, so nothing is set up here.
    */
   @Override
   public void initViews()
   {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // initData reads the model from the intent and closes the screen when the model is missing,
      // so the adapter is only built for a valid model.
      initData();
      if (sectionModel == null)
      {
         // Without a model the adapter stays null. refreshList checks for null, so the later
         // onResume call does nothing.
         return;
      }
      initAdapter();
   }

   /**
    * 初始化数据适配器并加载剖面模型数据
    */
   private void initAdapter()
   {
      // Creating the adapter and calling onReload right away loads the lines from the DAO, sets
      // the last-serial values and draws the chart in one pass.
      adapter = new SectionLineAdapter(this);
      sectionModelLV.setAdapter(adapter);
      adapter.onReload();
   }

   private void setSelectedLine(SectionLine selectLine)
   {
      this.selectedLine = selectLine;
   }

   /**
    * 断面线元列表适配器
    */
   class SectionLineAdapter extends ListDataAdapter<SectionLine>
   {
      public SectionLineAdapter(Context ctx)
      {
         super(ctx);
      }

      /**
       * Binds one section line to a row view, which may be reused. Type and side labels come from
       * string arrays, numbers go through formatNearZero, and the angle is shown in degrees,
       * minutes and seconds. The row's action menu opens the edit dialog, or deletes the line
       * after a confirmation.
       */
      @SuppressLint ("SetTextI18n")
      @Override
      public View getView(final int position, View convertView, ViewGroup parent)
      {
         ViewHolder holder;
         /**
          * 根据选中项获取当前选中项
          */
         final SectionLine line = items.get(position);
         // View-holder reuse: the child views are looked up once when a row is inflated and kept
         // in the tag for later bindings of that row.
         if (convertView == null)
         {
            convertView = inflater.inflate(R.layout.section_line_list_item, parent, false);
            holder = new ViewHolder();
            holder.typeText = convertView.findViewById(R.id.typeText);
            holder.sideText = convertView.findViewById(R.id.sideText);
            holder.startOffsetText = convertView.findViewById(R.id.startOffsetText);
            holder.startHeightText = convertView.findViewById(R.id.startHeightText);
            holder.endOffsetText = convertView.findViewById(R.id.endOffsetText);
            holder.endHeightText = convertView.findViewById(R.id.endHeightText);
            holder.lengthText = convertView.findViewById(R.id.lengthText);
            holder.angleOffsetText = convertView.findViewById(R.id.angleOffsetText);
            holder.angleText = convertView.findViewById(R.id.angleText);
            holder.angleHeightText = convertView.findViewById(R.id.angleHeightText);
            holder.radiusText = convertView.findViewById(R.id.radiusText);
            holder.actionSpinner = convertView.findViewById(R.id.section_line_action);
            convertView.setTag(holder);
         } else
         {
            holder = (ViewHolder) convertView.getTag();
         }
         int sectionLineType = line.getSection_line_type();
         // Any type above 1 is shown with the label at index 1, so the string array needs only two
         // entries; a stored type of 2 shows the same label as type 1.
         int typeIndex = sectionLineType > 1 ? 1 : sectionLineType;
         holder.typeText.setText(getResources().getStringArray(R.array.sectionLine)[typeIndex]);
         int deviationSide = line.getDeviation();
         // The side is clamped the same way, so any deviation above 1 is labelled with index 1.
         int sideIndex = deviationSide > 1 ? 1 : deviationSide;
         holder.sideText.setText(getResources().getStringArray(R.array.sectionModelSide)[sideIndex]);
         holder.startOffsetText.setText(NumberFormatUtils.formatNearZero(line.getStart_offset()));
         holder.startHeightText.setText(NumberFormatUtils.formatNearZero(line.getStart_height_diff()));
         holder.endOffsetText.setText(NumberFormatUtils.formatNearZero(line.getEnd_offset()));
         holder.endHeightText.setText(NumberFormatUtils.formatNearZero(line.getEnd_height_diff()));
         holder.lengthText.setText(NumberFormatUtils.formatNearZero(line.getLine_length()));
         holder.angleOffsetText.setText(NumberFormatUtils.formatNearZero(line.getAngle_offset()));
         // The angle is stored in radians (saveSectionLine converts it with dmsToRadians) and is
         // formatted here as degrees, minutes and seconds.
         holder.angleText.setText(AngleUtil.formatDms(line.getAngle()));
         holder.angleHeightText.setText(NumberFormatUtils.formatNearZero(line.getAngle_height_diff()));
         holder.radiusText.setText(NumberFormatUtils.formatNearZero(line.getRadius()));
         // 只有每侧最后一条线元才会显示操作
         if (line.getSerial_number() == lastRightSerial || line.getSerial_number() == lastLeftSerial)
         {
            holder.actionSpinner.setVisibility(View.VISIBLE);
         } else
         {
            holder.actionSpinner.setVisibility(View.GONE);
         }
         // 设置修改选择项
         holder.actionSpinner.setItemsData(new String[]{getString(R.string.section_output_edit),
                  getString(R.string.section_line_delete)});
         // The callback compares the chosen label with the two resource strings, so the menu items
         // and these checks must use the same strings.
         holder.actionSpinner.setOnConfirmClickListener(new IMspinnerListView.onConfirmClickCallback()
         {
            @Override
            public void onConfirm(String selectedItem)
            {
               if (selectedItem.equals(getString(R.string.section_output_edit)))
               {
                  showEditDialog(line);
               } else if (selectedItem.equals(getString(R.string.section_line_delete)))
               {
                  // Deletion runs only after the user confirms in this dialog; onNo does nothing.
                  NoticeUtil.showLogoutDialog(SectionModelActivity.this, getString(R.string.section_line_delete_confirm),
                           getString(R.string.section_line_delete_bottom), new NoticeUtil.NoticeCallback()
                           {
                              @Override
                              public void onYes()
                              {
                                 // The DAO is asked again whether the line is still the last one
                                 // on its side. If it is not, nothing is deleted and no message is
                                 // shown.
                                 if (!dataManager.isLastSectionLine(line))
                                    return;
                                 // If the delete fails, only the error toast is shown and the list
                                 // is not reloaded.
                                 if (dataManager.deleteSectionLine(line))
                                 {
                                    // A model whose upload state is nonzero is set to 2 and saved
                                    // again; a model at 0 keeps its state.
                                    if (sectionModel.getUploadState() != 0)
                                    {
                                       sectionModel.setUploadState(2);
                                       dataManager.saveSectionModel(sectionModel);
                                    }
                                    ToastUtils.showSuccess(getString(R.string.section_line_delete_success));
                                    // The reload recomputes the last serials, so the previous line
                                    // on that side now shows the action menu.
                                    refreshList();
                                 } else
                                 {
                                    ToastUtils.showError(getString(R.string.section_line_delete_error));
                                 }
                              }

                              @Override
                              public void onNo()
                              {
                              }
                           });
               }
            }
         });
         return convertView;
      }

      /**
       * reload the adapter
       */
      @Override
      public void onReload()
      {
         // Reloads the current model's lines from the DAO, finds the highest serial on each side,
         // hands the list to the base adapter and then redraws the chart. Example: left serials 0
         // and 2 with right serial 1 give lastLeftSerial 2 and lastRightSerial 1.
         sectionLines = dataManager.getSectionLinesBySection(sectionModel.getUuid());
         /**
          * 重新计算左右两侧最后一条线元的序号
          */
         lastRightSerial = -1;
         // Both values are reset first, so a side whose lines were all deleted goes back to -1
         // instead of keeping an old serial.
         lastLeftSerial = -1;
         if (sectionLines != null && !sectionLines.isEmpty())
         {
            for (SectionLine sectionLine : sectionLines)
            {
               int sectionSerial = sectionLine.getSerial_number();
               if (sectionLine.getDeviation() == 0)
               {
                  if (sectionSerial > lastLeftSerial)
                  {
                     lastLeftSerial = sectionSerial;
                  }
               } else
               {
                  if (sectionSerial > lastRightSerial)
                  {
                     lastRightSerial = sectionSerial;
                  }
               }
            }
         }
         setItems(sectionLines);
         // refreshChart reads the activity field sectionLines set above, so it draws exactly the
         // list just loaded.
         refreshChart();
      }

      /**
       * Holds the row's child views so that getView skips repeated findViewById calls on reused
       * rows.
       */
      class ViewHolder
      {
         TextView        typeText;
         TextView        sideText;
         TextView        startOffsetText;
         TextView        startHeightText;
         TextView        endOffsetText;
         TextView        endHeightText;
         TextView        lengthText;
         TextView        angleOffsetText;
         TextView        angleText;
         TextView        angleHeightText;
         TextView        radiusText;
         IMspinnerListView actionSpinner;
      }
   }

   /**
    * 根据断面线元数据动态刷新图表显示，支持直线段和弧线段的绘制
    */
   private void refreshChart()
   {
      // Rebuilds the chart data from sectionLines. Type 0 lines become two-point straight
      // segments, every other type goes to LineChartUtils.createArcLine, and one image marker for
      // the alignment point is added last. A fresh list is made on each call so no old segment
      // survives a reload.
      chartLines = new ArrayList<>();
      if (sectionLines != null && !sectionLines.isEmpty())
      {
         for (SectionLine sectionLine : sectionLines)
         {
            if (sectionLine.getSection_line_type() == 0)
            {
               // 直线模式封装成两个点的数据
               List<PointValue> pointValues = new ArrayList<>();
               // A straight segment uses offset as x and height difference as y. For example,
               // start (0, 0.2) and end (3.5, 0.13) draw one segment between those two points.
               PointValue startPoint = new PointValue();
               startPoint.set(sectionLine.getStart_offset(), sectionLine.getStart_height_diff());
               PointValue endPoint = new PointValue();
               endPoint.set(sectionLine.getEnd_offset(), sectionLine.getEnd_height_diff());
               pointValues.add(startPoint);
               pointValues.add(endPoint);

               Line line = new Line(pointValues);
               line.setColor(ChartColors.lineColor);
               line.setHasLines(true);
               line.setHasPoints(false);
               line.setHasLabels(false);
               line.setStrokeWidth(2);
               chartLines.add(line);
            } else
            {
               // 弧线模式
               // 右侧路幅的圆心角取反
               double angleStartToEnd = sectionLine.getAngle();
               // The sign change applies only to the drawn copy; the stored line keeps its
               // original angle.
               if (sectionLine.getDeviation() == 1)
               {
                  angleStartToEnd = -angleStartToEnd;
               }
               // The arc is described by its start point, its angle point (angle offset and angle
               // height difference), the signed central angle and the radius.
               Line line = LineChartUtils.createArcLine(sectionLine.getStart_offset(),
                        sectionLine.getStart_height_diff(), sectionLine.getAngle_offset(),
                        sectionLine.getAngle_height_diff(), angleStartToEnd, sectionLine.getRadius(),
                        ChartColors.lineColor);
               chartLines.add(line);
            }
         }
      }
      LineChartData data = new LineChartData(chartLines);
      // These axis objects only turn on grid lines. v becomes the left axis and h the bottom axis.
      ChartAxis v = new ChartAxis();
      ChartAxis h = new ChartAxis();
      // 显示 线
      v.setHasLines(true);
      h.setHasLines(true);

      data.setAxisXBottom(h);
      data.setAxisYLeft(v);

      //画路中线点集合
      if (sectionModel != null)
      {
         List<PointValue> centerPointValues = new ArrayList<>();
         PointValue centerPointValue = new PointValue();
         // The marker sits at x = -sectionCenterDiff on the zero-height line; a centre difference
         // of 1.5 puts it at (-1.5, 0).
         centerPointValue.set(-sectionModel.getSectionCenterDiff(), 0);
         centerPointValue.setLabel("定线点");
         centerPointValue.setImageResource(R.mipmap.center_point_icon);
         centerPointValues.add(centerPointValue);

         // With shape IMAGE, points on and lines off, only the icon is drawn, with no connecting
         // line and no label.
         Line centerPointLine = new Line(centerPointValues);
         centerPointLine.setColor(ChartColors.pointColor);
         centerPointLine.setShape(ValueShape.IMAGE);
         centerPointLine.setHasLines(false);
         centerPointLine.setHasPoints(true);
         centerPointLine.setPointRadius(2);
         centerPointLine.setHasLabels(false);
         data.addLine(centerPointLine);
      }
      // 启用放大
      visualizationView.setZoomEnabled(true);
      // Zoom is enabled before the data is set; proportional scaling was already turned on in
      // initData.
      visualizationView.setLineChartData(data);
   }

   /**
    * 保存断面线元
    *
    * @param saveMode
    *           0—保存并继续添加；
    *           1—保存并关闭
    */
   private void saveSectionLine(int saveMode)
   {
      // Validates the dialog inputs, then either creates a new line (isModify 0) or updates
      // selectedLine (isModify 1), saves it through the DAO and refreshes the list. Each
      // validation failure shows an error toast and returns before anything is written.
      String endOffset, endHeight, radiusInput, degree, minute, second;
      double radius = 0;
      double angleHd = 0;

      endOffset = endOffsetEdit.getText().toString().trim();
      endHeight = endHeightEdit.getText().toString().trim();
      radiusInput = radiusEdit.getText().toString().trim();
      degree = degreeEdit.getText().toString().trim();
      minute = minuteEdit.getText().toString().trim();
      second = secondEdit.getText().toString().trim();

      // 模拟弧-半径和圆心角填0
      if (arcType == 2)
      {
         // A simulated arc takes no radius or angle, so these are forced to 0 and the radius check
         // is skipped; the line is later stored as type 0.
         radiusInput = "0";
         degree = "0";
         minute = "0";
         second = "0";
      } else
      {
         // An empty field or the exact text "0" stops here; any other text must still parse below.
         if (TextUtils.isEmpty(radiusInput) || radiusInput.equals("0"))
         {
            ToastUtils.showError("请先填写半径且必须大于0");
            return;
         }
      }
      // Text that is not numeric is reported here and in the parsing below.
      try
      {
         // The radius is rounded with roundToDefaultDecimals before it is stored.
         radius = NumberFormatUtils.roundToDefaultDecimals(Double.parseDouble(radiusInput));
      } catch (NumberFormatException e)
      {
         ToastUtils.showError("请先填写半径且必须大于0");
         return;
      }

      // Input type 0 takes the central angle as degrees, minutes and seconds and sets the end
      // offset and height to 0. Input type 1 keeps the angle at 0 and takes the typed end point
      // instead.
      if (inputType == 0)
      {
         // At least one of the three angle fields must be filled; empty fields then count as 0, so
         // a degrees value of 90 alone gives 90°00'00".
         if (TextUtils.isEmpty(degree) && TextUtils.isEmpty(minute) && TextUtils.isEmpty(second))
         {
            ToastUtils.showError("请先填写圆心角");
            return;
         }
         if (TextUtils.isEmpty(degree))
         {
            degree = "0";
         }
         if (TextUtils.isEmpty(minute))
         {
            minute = "0";
         }
         if (TextUtils.isEmpty(second))
         {
            second = "0";
         }
         int degreeInt;
         int minuteInt;
         double secondDouble;
         try
         {
            degreeInt = Integer.parseInt(degree);
            minuteInt = Integer.parseInt(minute);
            secondDouble = Double.parseDouble(second);
         } catch (NumberFormatException e)
         {
            ToastUtils.showError("请输入正确的圆心角");
            return;
         }
         // Accepted ranges are degrees below 360, minutes below 60 and seconds up to and including
         // 60.
         if (degreeInt >= 360 || minuteInt >= 60 || secondDouble > 60)
         {
            ToastUtils.showError("请输入正确的圆心角");
            return;
         }
         AngleDMS angle = new AngleDMS();
         angle.setDegree(degreeInt);
         angle.setMinute(minuteInt);
         angle.setSecond(secondDouble);
         // Example: 12°30'00" is converted by dmsToRadians and stored in radians; getView turns it
         // back into degrees for display.
         angleHd = AngleUtil.dmsToRadians(angle);
         endOffset = "0";
         endHeight = "0";
      } else
      {
         // For input type 1 both end fields are required. They are parsed here only to validate
         // them and are parsed again when stored.
         if (TextUtils.isEmpty(endOffset) || TextUtils.isEmpty(endHeight))
         {
            ToastUtils.showError("请先填写终点偏距和高差");
            return;
         }
         try
         {
            Double.parseDouble(endOffset);
            Double.parseDouble(endHeight);
         } catch (NumberFormatException e)
         {
            ToastUtils.showError("请输入正确的终点偏距和高差");
            return;
         }
      }

      // The serial and the neighbouring lines come from the lines already stored. With no stored
      // lines, the new line gets serial 0 and has no previous line or arc neighbour.
      int serialNumber = 0;
      SectionLine lastSectionLine = null;
      SectionLine lastArcLine = null;

      List<SectionLine> allLines = dataManager.getSectionLinesBySection(sectionModel.getUuid());
      if (allLines != null && !allLines.isEmpty())
      {
         if (isModify == 0)
         {
            // A new line gets the serial of the last line in the returned list plus one; a last
            // serial of 4 gives 5. Serials are shared across both sides.
            serialNumber = allLines.get(allLines.size() - 1).getSerial_number() + 1;
         } else
         {
            // An edited line keeps its serial, so the neighbours are searched for below its own
            // position.
            serialNumber = selectedLine.getSerial_number();
         }
         // Only lines on the side held in deviationSide are searched for neighbours.
         List<SectionLine> sectionLines = dataManager.getSectionLinesByDeviation(sectionModel.getUuid(), deviationSide);
         if (sectionLines != null && !sectionLines.isEmpty())
         {
            for (SectionLine sectionLine : sectionLines)
            {
               // The first line, in the returned order, whose serial is below serialNumber becomes
               // the previous line; the null check makes later matches ignored.
               if (sectionLine.getSerial_number() < serialNumber && lastSectionLine == null)
               {
                  lastSectionLine = sectionLine;
               }
               // In the same pass, the first earlier line of type 1 becomes the reference arc.
               // Both searches depend on the order in which the DAO returns the lines.
               if (sectionLine.getSection_line_type() == 1 && sectionLine.getSerial_number() < serialNumber
                        && lastArcLine == null)
               {
                  lastArcLine = sectionLine;
               }
            }
         }
      }
      if (isModify == 0)
      {
         SectionLine sectionLine = new SectionLine();

         // 设置剖面信息
         sectionLine.setSection_id(sectionModel.getUuid());
         sectionLine.setRadius(radius);
         sectionLine.setAngle(angleHd);
         // 设置变量设置断面线元
         sectionLine.setDeviation(deviationSide);
         sectionLine.setInputType(inputType);
         sectionLine.setCircle(arcType);
         // A simulated arc (arcType 2) is stored as a type 0 straight line, which refreshChart
         // draws as a two-point segment. Both other arc types are stored as type 1.
         if (arcType == 2)
         {
            sectionLine.setSection_line_type(0);
         } else
         {
            sectionLine.setSection_line_type(1);
         }

         // Example: if the previous left line ends at (3.5, 0.13), the new left line starts at
         // (3.5, 0.13).
         if (lastSectionLine != null)
         {
            // 如果存在上一节点 起点坐标 为上一点
            sectionLine.setStart_offset(lastSectionLine.getEnd_offset());
            sectionLine.setStart_height_diff(lastSectionLine.getEnd_height_diff());
         } else
         {
            // 反之起点偏距为零，高差为拱高
            sectionLine.setStart_offset(0);
            sectionLine.setStart_height_diff(sectionModel.getSectionArchHeight());
         }

         // For input type 0 these parse to 0, because the angle branch above overwrote the two
         // texts.
         sectionLine.setEnd_offset(Double.parseDouble(endOffset));
         sectionLine.setEnd_height_diff(Double.parseDouble(endHeight));
         sectionLine.setSerial_number(serialNumber);

         // The linker gets the model, the reference arc and the previous line (either may be null)
         // together with the new line, before the line is saved.
         SectionLineLinker.linkSectionLine(sectionModel, lastArcLine, lastSectionLine, sectionLine);
         // 存入断面线元
         dataManager.saveSectionLine(sectionLine);

         ToastUtils.showSuccess("添加成功");
      } else
      {
         // 修改模式
         SectionLine sectionLine = selectedLine;

         // 设置剖面信息
         sectionLine.setRadius(radius);
         // Edit mode updates the object in place; its side, serial and start point are left as
         // they were.
         sectionLine.setAngle(angleHd);
         sectionLine.setEnd_offset(Double.parseDouble(endOffset));
         sectionLine.setEnd_height_diff(Double.parseDouble(endHeight));
         sectionLine.setCircle(arcType);
         sectionLine.setInputType(inputType);

         if (arcType == 2)
         {
            sectionLine.setSection_line_type(0);
         } else
         {
            sectionLine.setSection_line_type(1);
         }
         // The edited line is linked again with neighbours found from its own serial before it is
         // saved.
         SectionLineLinker.linkSectionLine(sectionModel, lastArcLine, lastSectionLine, sectionLine);
         // 存入断面线元
         dataManager.saveSectionLine(sectionLine);

         ToastUtils.showSuccess("修改成功");
      }
      // A nonzero upload state is set to 2 and the model is saved, for adds and edits alike.
      if (sectionModel.getUploadState() != 0)
      {
         sectionModel.setUploadState(2);
         dataManager.saveSectionModel(sectionModel);
      }
      // Mode 0 keeps the dialog open with empty fields for the next line; mode 1 closes it.
      if (saveMode == 0)
      {
         // clearInputs empties only the text fields; the side, arc type and input mode chosen in
         // the dialog stay in effect for the next save.
         clearInputs();
      } else
      {
         dialog.dismiss();
      }
      // The reload updates the list, the chart and which rows show the action menu.
      refreshList();
   }

   /**
    * 显示添加线元对话框
    */
   private void showAddDialog()
   {
      // Add mode sets isModify to 0, so selectedLine is not used when saving.
      showLineDialog(0);
   }

   /**
    * 显示编辑线元对话框
    *
    * @param line
    */
   private void showEditDialog(SectionLine line)
   {
      // selectedLine must be set before showLineDialog(1), which fills the form from it and
      // finishes the activity if it is null.
      setSelectedLine(line);
      showLineDialog(1);
   }

   /**
    * 返回前检查断面模板是否已有断面线元
    */
   private void exitWithConfirm()
   {
      // Without a model there is nothing to check, so the screen just closes.
      if (sectionModel == null)
      {
         finish();
         return;
      }
      if (dataManager == null)
      {
         dataManager = new DesignDao();
      }
      // A template with at least one line closes directly. Otherwise the user is asked, and
      // choosing yes opens the add dialog instead of leaving.
      if (dataManager.hasSectionLines(sectionModel.getUuid()))
      {
         finish();
      } else
      {
         NoticeUtil.showYesNoDialog(SectionModelActivity.this,
                  "确认返回吗？当前断面模板还没有断面线元，具体功能中无法使用当前断面模板哟。", "设计检查提示",
                  new NoticeUtil.NoticeCallback()
         {
            @Override
            public void onYes()
            {
               showAddDialog();
            }

            @Override
            public void onNo()
            {
               finish();
            }
         });
      }
   }

   /**
    * Lets the user pick one of three arc types and updates arcType, inputType and the visible
    * rows. Simple and tangent arcs take a radius and an angle; a simulated arc takes an end offset
    * and height.
    */
   private void showArcTypeDialog()
   {
      String[] soilQuality = {getString(R.string.section_arc_simple), getString(R.string.section_arc_point_tangent),
               getString(R.string.section_arc_simulate)};
      DialogList<String> mDialogList = new DialogList<String>(this, soilQuality, "圆弧类型");
      mDialogList.showWithSelected("");

      mDialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>()
      {
         @Override
         public void onItemClick(String title, int index, String item)
         {
            arcTypeText.setText(item);
            // The chosen label is matched against the resource strings. Anything that matches
            // neither of the first two is treated as the simulated arc.
            if (item.equals(getString(R.string.section_arc_simple)))
            {
               // 简单弧
               arcType = 0;
               inputType = 0;
               inputModeText.setText(getString(R.string.section_input_arc));
               angleLayout.setVisibility(View.VISIBLE);
               deviationLayout.setVisibility(View.VISIBLE);
               radiusLayout.setVisibility(View.VISIBLE);
               endOffsetLayout.setVisibility(View.GONE);
               endHeightLayout.setVisibility(View.GONE);
            } else if (item.equals(getString(R.string.section_arc_point_tangent)))
            {
               // 相切弧
               arcType = 1;
               inputType = 0;
               inputModeText.setText(getString(R.string.section_input_arc));
               angleLayout.setVisibility(View.VISIBLE);
               deviationLayout.setVisibility(View.VISIBLE);
               radiusLayout.setVisibility(View.VISIBLE);
               endOffsetLayout.setVisibility(View.GONE);
               endHeightLayout.setVisibility(View.GONE);
            } else
            {
               // 模拟弧
               arcType = 2;
               // A simulated arc uses end-point input, so inputType is forced to 1 and the angle,
               // side and radius rows are hidden.
               inputType = 1;
               angleLayout.setVisibility(View.GONE);
               deviationLayout.setVisibility(View.GONE);
               radiusLayout.setVisibility(View.GONE);
               endOffsetLayout.setVisibility(View.VISIBLE);
               endHeightLayout.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   /**
    * Picks the side for the line: left sets deviationSide to 0 and right sets it to 1. Any other
    * label leaves it unchanged.
    */
   private void showDeviationDialog()
   {
      String[] soilQuality = {getString(R.string.section_line_left), getString(R.string.section_line_right)};
      DialogList<String> mDialogList = new DialogList<String>(this, soilQuality, "路幅");
      mDialogList.showWithSelected("");

      mDialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>()
      {
         @Override
         public void onItemClick(String title, int index, String item)
         {
            deviationSideText.setText(item);
            if (item.equals(getString(R.string.section_line_left)))
            {
               deviationSide = 0;
            } else if (item.equals(getString(R.string.section_line_right)))
            {
               deviationSide = 1;
            }
         }
      });
   }

   /**
    * Runs inside onCreate after super.onCreate. It creates the DAO, turns on proportional scaling
    * and takes the model from the intent extra "sectionModel".
    */
   private void initData()
   {
      dataManager = new DesignDao();
      chartLines = new ArrayList<>();
      visualizationView.setProportional(true);
      // 获取传递过来的数据
      sectionModel = (SectionModel) getIntent().getSerializableExtra("sectionModel");
      if (sectionModel == null)
      {
         ToastUtils.showError(R.string.section_data_error);
         // onCreate checks sectionModel again after this method returns and skips building the
         // adapter.
         close();
      } else
      {
         sectionModelTitle.setText(sectionModel.getSection_name());
      }
   }

   /**
    * Switches between angle input (type 0) and end-point input (type 1), showing either the angle
    * row or the end offset and height rows.
    */
   private void showInputModeDialog()
   {
      String[] soilQuality = {getString(R.string.section_input_arc), getString(R.string.section_input_auto)};
      DialogList<String> mDialogList = new DialogList<String>(this, soilQuality, "终点录入方式");
      mDialogList.showWithSelected("");

      mDialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>()
      {
         @Override
         public void onItemClick(String title, int index, String item)
         {
            inputModeText.setText(item);
            if (item.equals(getString(R.string.section_input_arc)))
            {
               inputType = 0;
               angleLayout.setVisibility(View.VISIBLE);
               endOffsetLayout.setVisibility(View.GONE);
               endHeightLayout.setVisibility(View.GONE);
            } else
            {
               inputType = 1;
               angleLayout.setVisibility(View.GONE);
               endOffsetLayout.setVisibility(View.VISIBLE);
               endHeightLayout.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   /**
    * Empties only the six text fields; the selections shown in the dialog are kept.
    */
   private void clearInputs()
   {
      radiusEdit.setText("");
      degreeEdit.setText("");
      minuteEdit.setText("");
      secondEdit.setText("");
      endOffsetEdit.setText("");
      endHeightEdit.setText("");
   }

   /**
    * 镜像线元数据，根据源线元列表在另一侧生成对应的镜像线元
    *
    * @param sectionLines 源线元列表
    * @param mirrorDeviation 源线元所在侧，0-左侧，1-右侧
    */
   private void mirrorLines(List<SectionLine> sectionLines, int mirrorDeviation)
   {
      int maxSerial = sectionLines.get(sectionLines.size() - 1).getSerial_number();
      for (int i = 0; i < sectionLines.size(); i++)
      {
         // The counter is incremented before use, so the first copy gets the last source serial
         // plus one.
         maxSerial += 1;
         SectionLine oldLine = sectionLines.get(i);
         SectionLine sectionLine = new SectionLine();

         // 设置剖面信息
         sectionLine.setSection_id(sectionModel.getUuid());
         sectionLine.setRadius(oldLine.getRadius());
         sectionLine.setAngle(oldLine.getAngle());
         // 设置变量设置断面线元
         if (mirrorDeviation == 1)
         {
            // A source on side 1 (right) is copied to side 0 (left), and any other source side is
            // copied to side 1.
            sectionLine.setDeviation(0);
         } else
         {
            sectionLine.setDeviation(1);
         }
         // Every copy is stored with input type 1, whatever the source's input type was.
         sectionLine.setInputType(1);
         sectionLine.setCircle(oldLine.getCircle());
         sectionLine.setSection_line_type(oldLine.getSection_line_type());
         sectionLine.setLine_length(oldLine.getLine_length());
         //镜像到另外一侧的偏距取反
         sectionLine.setAngle_offset(-oldLine.getAngle_offset());
         // Offsets are negated while heights are kept; a source start of (2.0, 0.1) becomes (-2.0,
         // 0.1).
         sectionLine.setAngle_height_diff(oldLine.getAngle_height_diff());
         sectionLine.setStart_offset(-oldLine.getStart_offset());
         sectionLine.setStart_height_diff(oldLine.getStart_height_diff());
         sectionLine.setEnd_offset(-oldLine.getEnd_offset());
         sectionLine.setEnd_height_diff(oldLine.getEnd_height_diff());
         sectionLine.setSerial_number(maxSerial);

         // 存入断面线元
         dataManager.saveSectionLine(sectionLine);
      }
      if (sectionModel.getUploadState() != 0)
      {
         sectionModel.setUploadState(2);
         dataManager.saveSectionModel(sectionModel);
      }
      // The reload draws both sides and moves the action menus to the new last lines.
      refreshList();
   }

   /**
    * 镜像整个断面模板，根据现有线元生成另一侧的镜像线元，保持断面的对称性
    */
   private void mirrorSection()
   {
      // 分别获取左侧和右侧的线元
      List<SectionLine> izqSectionLine = dataManager.getSectionLinesDeviation0(sectionModel.getUuid());
      // Mirroring needs exactly one side to have lines, as the two checks below require; the
      // checks test only for null lists.
      List<SectionLine> rightSectionLine = dataManager.getPositiveDeviationLines(sectionModel.getUuid());
      if (izqSectionLine == null && rightSectionLine == null)
      {
         ToastUtils.showError("请先添加某一路幅的断面线元");
         return;
      }
      if (izqSectionLine != null && rightSectionLine != null)
      {
         ToastUtils.showError("镜像时只能有一种路幅的线元，请先删除被镜像路幅的线元");
         return;
      }
      // The side that has lines decides the direction; the second argument tells mirrorLines which
      // side the source lines are on.
      if (rightSectionLine != null)
      {
         // 镜像为左侧
         mirrorLines(rightSectionLine, 1);
      } else
      {
         // 镜像为右侧
         mirrorLines(izqSectionLine, 0);
      }
   }

   /**
    * description: 展示添加线条对话框
    *
    * @param type
    *           0-添加，1-编辑
    */
   private void showLineDialog(int type)
   {
      // Builds a new add/edit dialog on every call and binds all dialog fields to its views. The
      // shared state (isModify, arcType, inputType, deviationSide) is reset before the edit branch
      // copies values from selectedLine, so the choices from an earlier dialog do not carry over.
      View outerView = LayoutInflater.from(this).inflate(R.layout.section_line_edit_dialog, null);
      LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
               LinearLayout.LayoutParams.MATCH_PARENT);
      outerView.setLayoutParams(layoutParam);
      AlertDialog.Builder b = new AlertDialog.Builder(this);
      b.setView(outerView);
      dialog = b.create();
      dialog.show();
      closeButton = outerView.findViewById(R.id.closeButton);
      dialogTitleText = outerView.findViewById(R.id.dialogTitleText);
      radiusEdit = outerView.findViewById(R.id.radiusEdit);
      deviationSideText = outerView.findViewById(R.id.deviationSideText);
      arcTypeText = outerView.findViewById(R.id.arcTypeText);
      inputModeText = outerView.findViewById(R.id.inputModeText);
      radiusLayout = outerView.findViewById(R.id.radiusLayout);
      deviationLayout = outerView.findViewById(R.id.deviationLayout);
      angleLayout = outerView.findViewById(R.id.angleLayout);
      degreeEdit = outerView.findViewById(R.id.degreeEdit);
      minuteEdit = outerView.findViewById(R.id.minuteEdit);
      secondEdit = outerView.findViewById(R.id.secondEdit);
      endOffsetLayout = outerView.findViewById(R.id.endOffsetLayout);
      endOffsetEdit = outerView.findViewById(R.id.endOffsetEdit);
      endHeightLayout = outerView.findViewById(R.id.endHeightLayout);
      endHeightEdit = outerView.findViewById(R.id.endHeightEdit);
      addAnotherButton = outerView.findViewById(R.id.addAnotherButton);
      confirmButton = outerView.findViewById(R.id.confirmButton);
      isModify = type;
      arcType = 0;
      inputType = 0;
      deviationSide = 0;
      // A missing model, or a missing selected line in edit mode, finishes the whole activity and
      // not just the dialog.
      if (sectionModel == null)
      {
         ToastUtils.showError("断面信息获取错误，请重试");
         finish();
         return;
      }
      if (type == 1)
      {
         if (selectedLine == null)
         {
            ToastUtils.showError("断面线元信息获取错误，请重试");
            finish();
            return;
         }
         dialogTitleText.setText("修改断面线元");
         // Edit mode hides the save-and-continue button, so only the confirm path (save mode 1) is
         // available.
         addAnotherButton.setVisibility(View.GONE);
      }
      // 修改
      if (type == 1 && selectedLine != null)
      {
         deviationSideText.setClickable(false);
         // Existing values are written back as String.valueOf text, so saveSectionLine can parse
         // them unchanged if the user just confirms.
         radiusEdit.setText(String.valueOf(selectedLine.getRadius()));
         deviationSide = selectedLine.getDeviation();
         if (deviationSide == 0)
         {
            deviationSideText.setText(getString(R.string.section_line_left));
         } else
         {
            deviationSideText.setText(getString(R.string.section_line_right));
         }
         // For simple and tangent arcs the rows keep their inflated visibility; only the simulated
         // arc switches to the end-point rows.
         arcType = selectedLine.getCircle();
         if (arcType == 0)
         {
            arcTypeText.setText(getString(R.string.section_arc_simple));
            inputModeText.setText(getString(R.string.section_input_arc));
            inputType = 0;
         } else if (arcType == 1)
         {
            arcTypeText.setText(getString(R.string.section_arc_point_tangent));
            inputModeText.setText(getString(R.string.section_input_arc));
            inputType = 0;
         } else
         {
            arcTypeText.setText(getString(R.string.section_arc_simulate));
            inputType = 1;
            angleLayout.setVisibility(View.GONE);
            deviationLayout.setVisibility(View.GONE);
            radiusLayout.setVisibility(View.GONE);
            endOffsetLayout.setVisibility(View.VISIBLE);
            endHeightLayout.setVisibility(View.VISIBLE);
         }
         // The stored radians are converted back to degrees, minutes and seconds, with the seconds
         // rounded to two decimals for the edit field.
         AngleDMS angle = AngleUtil.radiansToDms(selectedLine.getAngle());
         degreeEdit.setText(String.valueOf(angle.getDegree()));
         minuteEdit.setText(String.valueOf(angle.getMinute()));
         secondEdit.setText(String.valueOf(NumberFormatUtils.roundToTwoDecimals(angle.getSecond())));
         endOffsetEdit.setText(String.valueOf(selectedLine.getEnd_offset()));
         endHeightEdit.setText(String.valueOf(selectedLine.getEnd_height_diff()));
      }
      closeButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            dialog.dismiss();
         }
      });
      deviationSideText.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            showDeviationDialog();
         }
      });
      // setOnClickListener above makes the view clickable again, so edit mode turns clicking off
      // once more here to keep the side fixed.
      if (type == 1)
      {
         deviationSideText.setClickable(false);
      }
      arcTypeText.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            showArcTypeDialog();
         }
      });
      inputModeText.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            showInputModeDialog();
         }
      });
      // Both buttons go through saveSectionLine: 0 keeps the dialog open for another line, and 1
      // closes it.
      addAnotherButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            saveSectionLine(0);
         }
      });
      confirmButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v)
         {
            saveSectionLine(1);
         }
      });
   }

   /**
    * refresh the list
    */
   public void refreshList()
   {
      // adapter is null when onCreate stopped early because the model was missing.
      if (adapter != null)
      {
         adapter.onReload();
      }
   }

   /**
    * Handles the three header views: back runs the exit check, add opens an empty line dialog and
    * copy mirrors the lines onto the other side.
    */
   @OnClick ({R.id.section_model_tv_add, R.id.section_model_iv_back, R.id.section_model_tv_copy})
   public void myClickListener(View v)
   {
      switch (v.getId())
      {
      case R.id.section_model_iv_back:
         exitWithConfirm();
         break;
      case R.id.section_model_tv_add:
         showAddDialog();
         break;
      case R.id.section_model_tv_copy:
         mirrorSection();
         break;
      }
   }

   /**
    * 处理键盘按下事件，按下返回键时弹出确认退出对话框
    *
    * @param keyCode 键码
    * @param event 按键事件
    * @return 若拦截事件返回false，否则执行默认处理
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event)
   {
      // 按下返回键时 加入判断 是否创建了断面线元
      if (keyCode == KeyEvent.KEYCODE_BACK)
      {
         // The back key goes through exitWithConfirm, and super.onKeyDown is not called for it, so
         // closing the screen is left to that method's finish calls.
         exitWithConfirm();
         //直接返回
         return false;
      }
      return super.onKeyDown(keyCode, event);
   }

   /**
    * 页面恢复时刷新列表数据
    */
   @Override
   protected void onResume()
   {
      super.onResume();
      // Reloads from the DAO each time the screen resumes, so the list and chart match the stored
      // lines.
      refreshList();
   }
}
