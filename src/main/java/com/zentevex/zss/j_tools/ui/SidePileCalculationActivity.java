/*
 * Lets the user pick a road alignment, a stake range with an interval, and which of the central,
 * left and right piles to compute, then works out plan coordinates and elevations for each pile
 * and shows them in a result dialog. Choosing an alignment builds the horizontal and vertical
 * curve objects that every later stake conversion and coordinate call reads. The side choices set
 * the enabled and custom flags plus an optional road template. computePiles checks the input,
 * builds any custom side models, then runs a background loop that fills resultList through
 * addPileResult. The loop reports back through the Handler, which shows the results or hides the
 * progress dialog.
 */
package com.zentevex.zss.j_tools.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.NumericChecks;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.view.DesignGuideDialog;
import com.zentevex.zss.b_lofting.ui.f_slope.SideSlopeCalculator;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;
import com.zentevex.zss.dbquery.LocalDbQuery;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;
import com.zentevex.zss.e_section_scan.entity.other.StakeScope;
import com.zentevex.zss.j_tools.entity.SidePileResultsData;
import com.zentevex.zss.j_tools.view.DialogSidePileResultShow;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 计算边中桩界面
 */
public class SidePileCalculationActivity extends BaseActivity {
    @BindView(R.id.side_pile_back_iv)
    ImageView sidePileBackIV;

    @BindView(R.id.side_pile_start)
    EditText sidePileStart;
    @BindView(R.id.side_pile_end)
    EditText sidePileEnd;
    /**
     * Passed with the start value to StakeCalculator.getActualStake to decide how the typed
     * station becomes an actual stake; sidePileEndBroken does the same for the end value.
     */
    @BindView(R.id.side_pile_start_broken)
    CheckBox sidePileStartBroken;
    @BindView(R.id.side_pile_end_broken)
    CheckBox sidePileEndBroken;
    @BindView(R.id.side_pile_interval)
    EditText sidePileInterval;
    @BindView(R.id.side_pile_compute)
    Button sidePileCompute;
    @BindView(R.id.side_pile_mileage_range)
    TextView sidePileMileageRange;
    @BindView(R.id.side_pile_choose_alignment)
    TextView sidePileChooseAlignment;
    /**
     * Its checked state decides whether central piles are computed; computePiles copies it into
     * centralPileChecked when the button is pressed.
     */
    @BindView(R.id.side_pile_central_broken)
    CheckBox sidePileCentralBroken;

    @BindView(R.id.side_pile_choose_pile_left)
    TextView sidePileChoosePileLeft;
    @BindView(R.id.side_pile_choose_pile_right)
    TextView sidePileChoosePileRight;

    @BindView(R.id.side_pile_left_offset_et)
    EditText sidePileLeftOffsetET;
    @BindView(R.id.side_pile_left_ratio_et)
    EditText sidePileLeftRatioET;
    /**
     * Shown only while the left side is set to manual input; the right layout follows the right
     * side the same way.
     */
    @BindView(R.id.side_pile_left_layout)
    LinearLayout sidePileLeftLayout;

    @BindView(R.id.side_pile_right_offset_et)
    EditText sidePileRightOffsetET;
    @BindView(R.id.side_pile_right_ratio_et)
    EditText sidePileRightRatioET;
    @BindView(R.id.side_pile_right_layout)
    LinearLayout sidePileRightLayout;

    /*设计管理页面弹窗对象*/
    private DesignGuideDialog alignmentDialog;
    /*线路库tabLeft对象*/
    private RoadSlopeDao roadModelLineDao;
    /*线路库对象*/
    private DesignDao alignmentDao;
    /*记录平面线型对象*/
    private LocalDbQuery curveDataDao;

    //记录平面线型标记前缀
    private String alignmentPrefix;

    /*记录选择线路的路基参数，如果选择不计算赋值为null,选择手动获得不为null*/
    private RoadModelLine leftPileModel;
    /**
     * Reset to null on every side choice, then set to the chosen template, or rebuilt from the
     * text boxes in computePiles when the side is custom.
     */
    private RoadModelLine rightPileModel;

    /**
     * Built by loadAlignment from plan and broken-chain data; it is null before any alignment
     * loads or after plan or profile data turns out missing, and computePiles refuses to run then.
     */
    private CurveH curveH;
    /**
     * Built from the same alignment's profile; addPileResult reads grade and elevation through it.
     */
    private CurveV curveV;

    /*记录各桩点计算结果*/
    private List<SidePileResultsData> resultList;

    /*记录是否计算中桩*/
    private boolean centralPileChecked = true;

    /*记录是否计算左侧桩*/
    private boolean leftPileEnabled = false;

    /*记录是否计算右侧桩*/
    private boolean rightPileEnabled = false;

    /*记录是否自定义左侧桩*/
    private boolean leftPileCustom = false;

    /*记录是否自定义右侧桩*/
    private boolean rightPileCustom = false;

    /**
     * Created on the main thread with the default constructor, so messages sent from the
     * background calculation are handled there; what 0 shows the results, and any other value only
     * hides the progress dialog.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //计算完成，展示数据
                showResults();
            } else {
                //隐藏进度条
                hideLoading();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_side_pile_calculation;
    }

    @Override
    public void initViews() {
        initData();
    }

    /**
     * Creates the three data-access objects before anything reads them, then preloads the marked
     * alignment if there is one, so the user can compute without choosing; with no marked
     * alignment curveH stays null until one is chosen.
     */
    private void initData() {
        curveDataDao = new LocalDbQuery();
        roadModelLineDao = new RoadSlopeDao();
        alignmentDao = new DesignDao();
        Alignment markedAlignment = alignmentDao.getMarkedAlignment();
        if (markedAlignment != null) {
            sidePileChooseAlignment.setText(markedAlignment.getAlignment_name());
            loadAlignment(markedAlignment);
        }
        // Both custom flags start false, so this hides both manual input panels at startup.
        updatePileLayoutVisibility();
    }

    @OnClick({R.id.side_pile_back_iv, R.id.side_pile_choose_alignment, R.id.side_pile_compute, R.id.side_pile_choose_pile_left, R.id.side_pile_choose_pile_right})
    public void myOnClickListener(View view) {
        // Taps that the filter reports as too fast for this view id are dropped, so a double tap
        // cannot open two dialogs or start two calculations.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.side_pile_back_iv:
                close();
                break;
            case R.id.side_pile_choose_alignment:
                selectAlignment();
                break;
            case R.id.side_pile_choose_pile_left:
                //选择左侧桩参数
                chooseLeftPile();
                break;
            case R.id.side_pile_choose_pile_right:
                //选择右侧桩参数
                chooseRightPile();
                break;
            case R.id.side_pile_compute:
                //计算
                computePiles();
                break;
        }
    }

    private void selectAlignment() {
        // If the dialog reports it is not ready, it is shown in place of the alignment list, and
        // onResume refreshes it while it stays open.
        alignmentDialog = new DesignGuideDialog(this, 4);
        if (!alignmentDialog.isReady()) {
            alignmentDialog.showDialog();
        } else {
            List<Alignment> alignments = alignmentDao.getCompleteAlignments();
            if (alignments != null && !alignments.isEmpty()) {
                // Names are added in list order, so the picked position indexes straight back into
                // alignments.
                List<String> nameList = new ArrayList<>();
                for (Alignment alignment : alignments) {
                    nameList.add(alignment.getAlignment_name());
                }
                DialogList<String> dialogList = new DialogList<>(this, nameList, getString(R.string.choose_alignment));
                dialogList.showWithSelected(sidePileChooseAlignment.getText().toString());
                dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
                    @Override
                    public void onItemClick(String item, int pos, String tag) {
                        Alignment temp = alignments.get(pos);
                        sidePileChooseAlignment.setText(temp.getAlignment_name());
                        loadAlignment(temp);
                    }
                });
            } else {
                ToastUtils.showError(getString(R.string.no_complete_alignment));
            }
        }
    }

    private void chooseLeftPile() {
        // Side 0 holds the left templates, matching the 0 set on a custom left model.
        List<RoadModelLine> data = roadModelLineDao.getRoadModelLinesBySide(0);
        List<String> nameList = new ArrayList<>();
        // The two fixed entries take positions 0 and 1, so the template at position p is
        // data.get(p - 2); position 4 picks the third template.
        nameList.add("不计算");
        nameList.add("手动输入");
        if (data != null && !data.isEmpty()) {
            for (RoadModelLine model : data) {
                nameList.add(model.getRoadName());
            }
        }
        DialogList<String> dialogList = new DialogList<>(this, nameList, "选择左边桩板块");
        dialogList.showWithSelected(sidePileChoosePileLeft.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String tag) {
                sidePileChoosePileLeft.setText(tag);
                // Cleared first so a template from an earlier choice cannot survive a switch to
                // not computing or to manual input.
                leftPileModel = null;
                if ((pos - 2) == -2) {
                    //不计算
                    leftPileEnabled = false;
                    leftPileCustom = false;
                } else if ((pos - 2) == -1) {
                    //自定义
                    leftPileEnabled = true;
                    leftPileCustom = true;
                } else {
                    leftPileEnabled = true;
                    leftPileCustom = false;
                    leftPileModel = data.get(pos - 2);
                }
                updatePileLayoutVisibility();
            }
        });

    }

    private void chooseRightPile() {
        // Side 1 holds the right templates; the list layout and position arithmetic match the left
        // picker.
        List<RoadModelLine> data = roadModelLineDao.getRoadModelLinesBySide(1);
        List<String> nameList = new ArrayList<>();
        nameList.add("不计算");
        nameList.add("手动输入");
        if (data != null && !data.isEmpty()) {
            for (RoadModelLine model : data) {
                nameList.add(model.getRoadName());
            }
        }
        DialogList<String> dialogList = new DialogList<>(this, nameList, "选择右边桩板块");
        dialogList.showWithSelected(sidePileChoosePileRight.getText().toString());
        dialogList.setOnMenuItemClickListener(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String item, int pos, String tag) {
                sidePileChoosePileRight.setText(tag);
                // Cleared first for the same reason as on the left side.
                rightPileModel = null;
                if ((pos - 2) == -2) {
                    //不计算
                    rightPileEnabled = false;
                    rightPileCustom = false;
                } else if ((pos - 2) == -1) {
                    //自定义
                    rightPileEnabled = true;
                    rightPileCustom = true;
                } else {
                    //从路基模板中选择
                    rightPileEnabled = true;
                    rightPileCustom = false;
                    rightPileModel = data.get(pos - 2);
                }
                updatePileLayoutVisibility();
            }
        });
    }

    /**
     * 计算桩位坐标
     * 桩位信息
     */
    private void computePiles() {
        // The central box is read only here, so its state when the button is pressed holds for the
        // whole run.
        centralPileChecked = sidePileCentralBroken.isChecked();
        String startStr = sidePileStart.getText().toString();
        String endStr = sidePileEnd.getText().toString();
        String intervalStr = sidePileInterval.getText().toString();

        //判空
        if (TextUtils.isEmpty(sidePileChooseAlignment.getText().toString())) {
            ToastUtils.showError(getString(R.string.alignment_not_chosen));
            return;
        }

        //判空
        if (TextUtils.isEmpty(startStr) || TextUtils.isEmpty(endStr) || TextUtils.isEmpty(intervalStr)) {
            ToastUtils.showError(R.string.fill_in_all_values);
            return;
        }

        double start = NumberFormatUtils.parseToDefaultDecimals(startStr);
        double end = NumberFormatUtils.parseToDefaultDecimals(endStr);
        double interval = NumberFormatUtils.parseToDefaultDecimals(intervalStr);

        // Equal values are refused too, so the range always runs forward from start to end.
        if (start >= end) {
            ToastUtils.showError(R.string.start_not_below_end);
            return;
        }

        if (interval == 0) {
            ToastUtils.showError(R.string.section_interval_must_right);
            return;
        }

        // The span must hold at least one full interval; a zero interval was refused above.
        if ((end - start) < interval) {
            ToastUtils.showError(R.string.interval_too_large);
            return;
        }

        // At least one of the three pile kinds must be selected, or the loop would produce
        // nothing.
        if (!centralPileChecked && !leftPileEnabled && !rightPileEnabled) {
            ToastUtils.showError("请选择要计算的中桩或边桩");
            return;
        }

        // Custom models are rebuilt from the text boxes on every run, so edits take effect without
        // choosing the side again.
        if (leftPileCustom) {
            String leftOffsetStr = sidePileLeftOffsetET.getText().toString();
            String leftRatioStr = sidePileLeftRatioET.getText().toString();
            if (TextUtils.isEmpty(leftOffsetStr) || TextUtils.isEmpty(leftRatioStr)) {
                ToastUtils.showError("请输入需要计算左边桩板块的宽度或横坡");
                return;
            }
            double leftRatio;
            try {
                leftRatio = Double.parseDouble(leftRatioStr);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入需要计算左边桩板块的宽度或横坡");
                return;
            }
            leftPileModel = new RoadModelLine();
            leftPileModel.setLeftOrRight(0);
            leftPileModel.setRoadName("左边桩");
            leftPileModel.setRoadWidth(NumberFormatUtils.parseToDefaultDecimals(leftOffsetStr));
            // The slope goes through Double.parseDouble while the width uses the shared formatter,
            // so a slope text that is not a plain number is refused above.
            leftPileModel.setRatio(leftRatio);
            leftPileModel.setRoadHeight(0);
            // Side 0 (left) lies at negative offsets, as in the road templates.
            leftPileModel.setEndOffset(-leftPileModel.getRoadWidth());
            // The end height difference is width times slope; a width of 12 with a slope of -0.02
            // gives an end offset of -12 and a height difference of -0.24.
            leftPileModel.setEndDH(leftPileModel.getRoadWidth() * leftPileModel.getRatio());
        }

        if (rightPileCustom) {
            String rightOffsetStr = sidePileRightOffsetET.getText().toString();
            String rightRatioStr = sidePileRightRatioET.getText().toString();
            if (TextUtils.isEmpty(rightOffsetStr) || TextUtils.isEmpty(rightRatioStr)) {
                ToastUtils.showError("请输入需要计算右边桩板块的宽度或横坡");
                return;
            }
            double rightRatio;
            try {
                rightRatio = Double.parseDouble(rightRatioStr);
            } catch (NumberFormatException e) {
                ToastUtils.showError("请输入需要计算右边桩板块的宽度或横坡");
                return;
            }
            rightPileModel = new RoadModelLine();
            // Side 1 is the right plate; the flag becomes the pile position on every right result.
            rightPileModel.setLeftOrRight(1);
            rightPileModel.setRoadName("右边桩");
            rightPileModel.setRoadWidth(NumberFormatUtils.parseToDefaultDecimals(rightOffsetStr));
            rightPileModel.setRatio(rightRatio);
            rightPileModel.setRoadHeight(0);
            // The right side uses a positive end offset equal to the width; a width of 12 with a
            // slope of 0.02 gives an offset of 12 and a height difference of 0.24.
            rightPileModel.setEndOffset(rightPileModel.getRoadWidth());
            rightPileModel.setEndDH(rightPileModel.getRoadWidth() * rightPileModel.getRatio());
        }

        // Typed stations become actual stakes along the alignment using each end's checkbox; the
        // pile count and the loop then work only in these actual values.
        double actualStartStake = StakeCalculator.getActualStake(curveH, start, sidePileStartBroken.isChecked());
        double actualEndStake = StakeCalculator.getActualStake(curveH, end, sidePileEndBroken.isChecked());

        final double startStake = actualStartStake;
        final double endStake = actualEndStake;
        final double interval_ = interval;

        // Truncates to whole intervals, and the loop runs from 0 to this count inclusive: actual
        // stakes 100 and 150 at 20 give a count of 2 and stakes 100, 120 and 140, while 100 to 160
        // gives 100 through 160, so the end is reached only when the span divides evenly.
        final int pileCount = (int) (Math.abs(startStake - endStake) / interval);

        // The list is reused across runs and emptied, so earlier results never mix into a new
        // dialog.
        if (resultList == null) {
            resultList = new ArrayList<>();
        } else {
            resultList.clear();
        }

        if (curveH == null) {
            ToastUtils.showError("平曲线数据为空，无法判断超高里程");
            return;
        }

        // The progress dialog stays up until the Handler hides it or the result dialog appears.
        showLoading();

        // The per-stake work runs off the main thread through the xUtils task manager, and its
        // outcome reaches the screen only through the Handler.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i <= pileCount; i++) {
                    // Each stake is stepped from the actual start, and its results are appended in
                    // central, left, right order.
                    double actualMileage = startStake + interval_ * i;
                    //计算中桩
                    if (centralPileChecked) {
                        addPileResult(actualMileage, null);
                    }
                    //计算左侧桩
                    if (leftPileEnabled) {
                        RoadModelLine leftModel = leftPileModel;
                        if (!leftPileCustom) {
                            // applySuperHigh changes the model it is given, so each stake gets a
                            // copy of the chosen template and the template itself stays as chosen.
                            leftModel = SideSlopeCalculator.applySuperHigh(curveH, actualMileage, NumericChecks.deepCopy(leftPileModel));
                        }
                        addPileResult(actualMileage, leftModel);
                    }
                    //计算右侧桩
                    if (rightPileEnabled) {
                        // Custom models skip applySuperHigh and keep the typed width and slope at
                        // every stake.
                        RoadModelLine rightModel = rightPileModel;
                        if (!rightPileCustom) {
                            rightModel = SideSlopeCalculator.applySuperHigh(curveH, actualMileage, NumericChecks.deepCopy(rightPileModel));
                        }
                        addPileResult(actualMileage, rightModel);
                    }
                }
                // A failing pile is skipped inside addPileResult, so the dialog opens if any
                // single pile succeeded; only a fully empty list counts as a failure.
                if (resultList != null && !resultList.isEmpty()) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                    ToastUtils.showError(R.string.calculation_failed);
                }
            }
        });
    }

    /**
     * Builds one result row for a stake: a null model means a central pile, otherwise a side pile
     * at the model's end offset and end height difference. Both kinds need the central coordinate;
     * if it or the side coordinate is null, or anything throws, the row is left out without a
     * message.
     */
    private void addPileResult(double actualStake, RoadModelLine model) {
        // Turns the actual stake back into a station and flag for display with the alignment
        // prefix, while the actual value itself is stored as the mileage.
        MyStake myStake = StakeCalculator.getActualMileage(curveH, actualStake);
        try {
            String stakeStr = NumberFormatUtils.formatStationWithPrefix(myStake.getStake(), myStake.getLongFlag(), alignmentPrefix);
            SidePileResultsData data = new SidePileResultsData();
            data.setMileageStr(stakeStr);
            data.setMileage(actualStake);

            // Offset 0 and height difference 0 give the centre-line point; indexes 0, 1 and 2 hold
            // X, Y and elevation.
            double[] centralCoord = StakeCalculator.getXYZStrict(curveH, curveV, actualStake, 0, 0);
            if (centralCoord == null) {
                //中桩坐标为空
                return;
            }
            double verticalGrade = StakeCalculator.getVerticalAtMileage(curveV, actualStake);
            if (model == null) {
                //此桩为中桩
                data.setOffset(0);
                // Position 2 marks a central pile; side piles take 0 or 1 from their model.
                data.setPilePosition(2);
                data.setX(centralCoord[0]);
                data.setY(centralCoord[1]);
                data.setDesignH(centralCoord[2]);
                data.setH(centralCoord[2]);
                data.setPlateName("中桩");
                data.setRoadRatio(0);
                data.setRoadWidth(0);
                data.setLongitudinalSlope(verticalGrade);
            } else {//边桩
                double[] sideCoord = StakeCalculator.getXYZStrict(curveH, curveV, actualStake, model.getEndOffset(), model.getEndDH());
                if (sideCoord == null) {
                    //边桩坐标为空
                    return;
                }
                data.setOffset(model.getEndOffset());
                data.setPilePosition(model.getLeftOrRight());
                data.setX(sideCoord[0]);
                data.setY(sideCoord[1]);
                // The design height stays the central elevation while H is the side pile's own
                // elevation, so each side row carries both.
                data.setDesignH(centralCoord[2]);
                data.setH(sideCoord[2]);
                data.setPlateName(model.getRoadName());
                data.setRoadRatio(model.getRatio());
                data.setRoadWidth(model.getRoadWidth());
                data.setLongitudinalSlope(verticalGrade);
            }
            resultList.add(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds curveH from the plan and broken-chain records and curveV from the profile and the
     * same broken-chain records, then shows the valid stake range.
     */
    private void loadAlignment(Alignment alignment) {
        if (alignment != null) {
            //记录平面线型标记前缀
            alignmentPrefix = alignment.getAlignment_prefix();
        }
        List<XYmodel> xYmodels = curveDataDao.toXYModels(alignment.getUuid());
        List<BrokenModel> brokenModelList = curveDataDao.toBrokenModels(alignment.getUuid());
        if (xYmodels == null) {
            curveH = null;
            curveV = null;
            sidePileChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_plan_missing));
            return;
        }
        // If plan data is missing, both curves and the shown name are cleared.
        curveH = new CurveH(xYmodels, brokenModelList);

        List<Hmodel> hModels = curveDataDao.toHModels(alignment.getUuid());
        // When this returns early, both curves and the shown name are cleared.
        if (hModels == null) {
            curveH = null;
            curveV = null;
            sidePileChooseAlignment.setText("");
            ToastUtils.showError(getString(R.string.alignment_profile_missing));
            return;
        }
        curveV = new CurveV(hModels, brokenModelList);

        // Shows the allowed input range, or the scope's error text instead when it has one.
        StakeScope scope = StakeCalculator.getStakeScope(alignment);
        if (TextUtils.isEmpty(scope.getError())) {
            sidePileMileageRange.setText(scope.getStartStake() + " <= 输入桩号 <= " + scope.getEndStake());
        } else {
            sidePileMileageRange.setText(scope.getError());
        }
    }

    /**
     * Only custom sides show their width and slope inputs; sides set to a template or to not
     * computing hide them.
     */
    private void updatePileLayoutVisibility() {
        //更新左侧桩布局可视性
        if (leftPileCustom) {
            sidePileLeftLayout.setVisibility(View.VISIBLE);
        } else {
            sidePileLeftLayout.setVisibility(View.GONE);
        }

        //更新右侧桩布局可视性
        if (rightPileCustom) {
            sidePileRightLayout.setVisibility(View.VISIBLE);
        } else {
            sidePileRightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the progress manager's shared instance, so showLoading here and hideLoading from the
     * Handler or the result dialog act on the same dialog.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the design guide dialog refresh its state when the user returns to this screen
        // while it is still open.
        if (alignmentDialog != null && alignmentDialog.isShowing()) {
            alignmentDialog.loadState();
        }
    }

    /**
     * Runs on the main thread from the Handler; the progress dialog is hidden only once the result
     * dialog is actually shown, so there is no moment with neither on screen.
     */
    private void showResults() {
        if (resultList != null && !resultList.isEmpty()) {
            Dialog resultDialog = new DialogSidePileResultShow(SidePileCalculationActivity.this, resultList);
            resultDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    hideLoading();
                }
            });
            resultDialog.show();
        } else {
            // An empty list goes back through the Handler with what 1, which only hides the
            // progress dialog.
            handler.sendEmptyMessage(1);
            ToastUtils.showError(R.string.calculation_failed);
        }
    }
}
