/*
 * Screen for computing coordinate calibration parameters from stored point pairs: it lists the
 * pairs, lets the user choose a horizontal transform type and a height fit type, computes the
 * parameters into a copy of the default coordinate template, writes each pair's residuals back,
 * and saves the template only when the user confirms. The adapter's onReload fills checkPoints
 * from ProjectStore, and calculate reads that list. calculate fills coordConfig, refreshDisplay
 * shows it, and the save button writes it back. The indices transformType and fitType pick the
 * branch in calculate, the fields filled in refreshDisplay and the panels shown in
 * updateTypeVisibility. initView must create the repository and adapter before the list is used,
 * and a calculation must run before the result can be applied.
 */
package com.zentevex.zss.s_rtk.point_check;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyroto.gnssserver.gnss.data.coordinate.HeightFittingData;
import com.cyroto.gnssserver.gnss.data.coordinate.HorizAdjResult;
import com.cyroto.gnssserver.gnss.data.coordinate.PlaneConvertData;
import com.cyroto.gnssserver.gnss.data.coordinate.VerticalAdjResult;
import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.adapter.BaseListAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.gnss.calc.CoordinateAdjuster;
import com.zentevex.zss.s_rtk.entity.RTKPointCheckInfo;

import custom.c_calculation.coordinate_system_algorithm.GaussConverter;
import custom.c_calculation.coordinate_system_algorithm.Helmert7Params;
import custom.c_calculation.coordinate_system_algorithm.Point;
import custom.c_calculation.coordinate_system_algorithm.SimilarityTransform;

import com.zentevex.zss.e_section_scan.calculate_z3d.input_line.AngleFormat;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class PointCheckCalculateActivity extends BaseActivity {
    @BindView(R.id.point_check_calculate_back_iv)
    ImageView pointCheckCalculateBackIV;
    @BindView(R.id.point_check_calculate_title)
    TextView pointCheckCalculateTitle;
    @BindView(R.id.point_check_calculate_clear)
    Button pointCheckCalculateClear;
    @BindView(R.id.point_check_calculate_lv)
    ListView pointCheckCalculateLV;
    @BindView(R.id.point_check_calculate_add)
    Button pointCheckCalculateAdd;
    @BindView(R.id.point_check_calculate_type)
    TextView pointCheckCalculateType;
    @BindView(R.id.point_check_calculate_dx)
    TextView pointCheckCalculateDX;
    @BindView(R.id.point_check_calculate_dy)
    TextView pointCheckCalculateDY;
    @BindView(R.id.point_check_calculate_dh)
    TextView pointCheckCalculateDH;
    @BindView(R.id.point_check_calculate_px0)
    TextView pointCheckCalculatePX0;
    @BindView(R.id.point_check_calculate_py0)
    TextView pointCheckCalculatePY0;
    @BindView(R.id.point_check_calculate_px)
    TextView pointCheckCalculatePX;
    @BindView(R.id.point_check_calculate_py)
    TextView pointCheckCalculatePY;
    @BindView(R.id.point_check_calculate_psita)
    TextView pointCheckCalculatePSita;
    @BindView(R.id.point_check_calculate_pscale)
    TextView pointCheckCalculatePScale;
    @BindView(R.id.point_check_calculate_lay_r_one)
    LinearLayout pointCheckCalculateLayROne;
    @BindView(R.id.point_check_calculate_lay_r_two)
    LinearLayout pointCheckCalculateLayRTwo;
    @BindView(R.id.point_check_calculate_lay_r_three)
    LinearLayout pointCheckCalculateLayRThree;
    @BindView(R.id.point_check_calculate_h_title)
    TextView pointCheckCalculateHTitle;
    @BindView(R.id.point_check_calculate_a0)
    TextView pointCheckCalculateA0;
    @BindView(R.id.point_check_calculate_a1)
    TextView pointCheckCalculateA1;
    @BindView(R.id.point_check_calculate_a2)
    TextView pointCheckCalculateA2;
    @BindView(R.id.point_check_calculate_a3)
    TextView pointCheckCalculateA3;
    @BindView(R.id.point_check_calculate_a4)
    TextView pointCheckCalculateA4;
    @BindView(R.id.point_check_calculate_a5)
    TextView pointCheckCalculateA5;
    @BindView(R.id.point_check_calculate_xs)
    TextView pointCheckCalculateXS;
    @BindView(R.id.point_check_calculate_ys)
    TextView pointCheckCalculateYS;
    @BindView(R.id.point_check_calculate_vh)
    TextView pointCheckCalculateVH;
    @BindView(R.id.point_check_calculate_vx0)
    TextView pointCheckCalculateVX0;
    @BindView(R.id.point_check_calculate_vy0)
    TextView pointCheckCalculateVY0;
    @BindView(R.id.point_check_calculate_vO_lay)
    LinearLayout pointCheckCalculateVOLay;
    @BindView(R.id.point_check_calculate_vA_lay)
    LinearLayout pointCheckCalculateVALay;
    @BindView(R.id.point_check_calculate_v_title)
    TextView pointCheckCalculateVTitle;
    @BindView(R.id.point_check_calculate_vtgo_lay)
    LinearLayout pointCheckCalculateVTGOLay;
    @BindView(R.id.point_check_calculate_pO_lay)
    LinearLayout pointCheckCalculatePOLay;
    @BindView(R.id.point_check_calculate_vO_one_lay)
    LinearLayout pointCheckCalculateVOneLay;
    @BindView(R.id.point_check_calculate_va)
    TextView pointCheckCalculateVA;
    @BindView(R.id.point_check_calculate_vt_lay)
    LinearLayout pointCheckCalculateVTypeLay;
    @BindView(R.id.point_check_calculate_vtype)
    TextView pointCheckCalculateVType;
    @BindView(R.id.point_check_calculate_bx)
    TextView pointCheckCalculateBX;
    @BindView(R.id.point_check_calculate_by)
    TextView pointCheckCalculateBY;
    @BindView(R.id.point_check_calculate_bh)
    TextView pointCheckCalculateBH;
    @BindView(R.id.point_check_calculate_ba)
    TextView pointCheckCalculateBA;
    @BindView(R.id.point_check_calculate_bb)
    TextView pointCheckCalculateBB;
    @BindView(R.id.point_check_calculate_bg)
    TextView pointCheckCalculateBG;
    @BindView(R.id.point_check_calculate_bscale)
    TextView pointCheckCalculateBScale;
    @BindView(R.id.point_check_calculate_calculated)
    Button pointCheckCalculateCalculate;
    @BindView(R.id.point_check_calculate_save)
    Button pointCheckCalculateSave;

    // 数据对象
    private List<RTKPointCheckInfo> checkPoints;
    /**
     * Null until calculate obtains the default template through resetCoordConfig, and set back to
     * null by clearAll; while it is null refreshDisplay shows no results and confirmApplyParams
     * refuses to save.
     */
    private CoordConfigModel coordConfig;
    // 数据访问对象
    private ProjectStore pointRepository;
    /**
     * Its onReload replaces checkPoints with a fresh load from the repository, so the rows shown
     * and the pairs used by calculate are the same list.
     */
    private PointCheckAdapter pointAdapter;

    /**
     * Each position equals a transformType value: 0 and 3 have branches of their own in calculate,
     * while 1 and 2 share the path that also runs a height fit.
     */
    private String[] transformTypeNames = {"固定差", "TGO", "四参数", "七参数"};
    /**
     * Each position equals a fitType value; the height fit is used only when transformType is 1 or
     * 2.
     */
    private String[] fitTypeNames = {"固定差", "TGO", "曲面拟合"};

    /**
     * Starts at 0, so the first screen shows the first transform type; the dialogs later set both
     * indices from the list position the user picks.
     */
    private int transformType = 0;
    private int fitType = 0;

    /**
     * Only the yes callback acts; a no answer leaves points and results untouched.
     */
    private void confirmClearAll() {
        NoticeUtil.showConfirmDialog(this, "确认清除所有校正对点与计算结果？", "清除数据", new NoticeUtil.NoticeCallback() {
            @Override public void onYes() {
                clearAll();
            }
            @Override public void onNo() {
            }
        });
    }

    /**
     * Discards the computed template and deletes every listed pair from the repository;
     * refreshDisplay then reloads the now empty list and blanks all result fields. The saved
     * template itself is not touched.
     */
    private void clearAll() {
        coordConfig = null;
        // Skips the repository call when the list was never loaded or is already empty.
        if (checkPoints != null && !checkPoints.isEmpty()) {
            pointRepository.deletePoints(checkPoints);
        }
        refreshDisplay();
    }

    /**
     * Blanks every result field of every type, so values from a type shown earlier never stay on
     * screen; refreshDisplay calls this first and then fills only the fields of the current type.
     */
    private void clearResultFields() {
        pointCheckCalculateDX.setText("");
        pointCheckCalculateDY.setText("");
        pointCheckCalculateDH.setText("");
        pointCheckCalculatePX0.setText("");
        pointCheckCalculatePY0.setText("");
        pointCheckCalculatePX.setText("");
        pointCheckCalculatePY.setText("");
        pointCheckCalculatePSita.setText("");
        pointCheckCalculatePScale.setText("");
        pointCheckCalculateA0.setText("");
        pointCheckCalculateA1.setText("");
        pointCheckCalculateA2.setText("");
        pointCheckCalculateA3.setText("");
        pointCheckCalculateA4.setText("");
        pointCheckCalculateA5.setText("");
        pointCheckCalculateVX0.setText("");
        pointCheckCalculateVY0.setText("");
        pointCheckCalculateXS.setText("");
        pointCheckCalculateYS.setText("");
        pointCheckCalculateVH.setText("");
        pointCheckCalculateVA.setText("");
        pointCheckCalculateBX.setText("");
        pointCheckCalculateBY.setText("");
        pointCheckCalculateBH.setText("");
        pointCheckCalculateBA.setText("");
        pointCheckCalculateBB.setText("");
        pointCheckCalculateBG.setText("");
        pointCheckCalculateBScale.setText("");
    }

    /**
     * One handler serves seven controls and dispatches on the view id.
     */
    @OnClick(value = {R.id.point_check_calculate_back_iv, R.id.point_check_calculate_clear,
            R.id.point_check_calculate_add, R.id.point_check_calculate_type,
            R.id.point_check_calculate_vtype, R.id.point_check_calculate_calculated,
            R.id.point_check_calculate_save})
    public void myListener(View view) {
        // A repeated tap on the same id inside the filter window is dropped, so a double tap
        // cannot open two dialogs or run calculate twice.
        if (com.zentevex.zss.a_community.view.ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.point_check_calculate_back_iv:
                close();
                break;
            case R.id.point_check_calculate_clear:
                confirmClearAll();
                break;
            case R.id.point_check_calculate_add:
                // After the user adds a pair there and returns, onResume runs refreshDisplay,
                // which reloads the list.
                Intent intent = new Intent(this, PointCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.point_check_calculate_type:
                showTransformTypeDialog();
                break;
            case R.id.point_check_calculate_vtype:
                showFitTypeDialog();
                break;
            case R.id.point_check_calculate_calculated:
                calculate();
                break;
            case R.id.point_check_calculate_save:
                confirmApplyParams();
                break;
        }
    }

    /**
     * 确认应用
     */
    private void confirmApplyParams() {
        // coordConfig is set only inside calculate and cleared by clearAll, so saving before any
        // calculation is refused here.
        if (coordConfig == null) {
            ToastUtil.showError("请先计算校正参数");
            return;
        }
        NoticeUtil.showConfirmDialog(this, "确认将当前计算结果应用到当前默认模版？" +
                        "将会覆盖模版的基准、平面、高程校正参数。", "应用计算参数",
                new NoticeUtil.NoticeCallback() {
            @Override public void onYes() { applyParams(); }
            @Override public void onNo() { }
        });
    }

    /**
     * 应用参数到当前默认模版
     */
    private void applyParams() {
        // On success the screen closes; on failure it stays open with the computed config kept, so
        // the user can try again.
        boolean success = pointRepository.saveModel(coordConfig);
        if (success) {
            ToastUtil.showSuccess("校正参数应用成功。");
            close();
        } else {
            ToastUtil.showError("校正参数应用失败。");
        }
    }

    /**
     * 计算
     */
    private void calculate() {
        // checkPoints is null only before the first reload; an empty list gets past this check and
        // is rejected by the minimum pair count of each type below.
        if (checkPoints == null) {
            ToastUtil.showError("请先添加校正对点");
            return;
        }
        double[] residualA;
        double[] residualB;
        // Fixed difference: the stored per-pair differences xE, yE, hE are averaged. For example,
        // xE values of 0.02 and 0.04 give dX = (0.02 + 0.04) / 2 = 0.03.
        if (transformType == 0) {// 固定差
            // This minimum also guards the divisions below against a zero pair count.
            if (checkPoints.size() < 1) {
                ToastUtil.showError("固定差至少需要1对校正点");
                return;
            } else {
                // 拿到默认模版
                resetCoordConfig();
                // resetCoordConfig replaces coordConfig with a fresh default template and zeroes
                // its deltas and type codes, so results of an earlier run are never combined with
                // this one; a null result means no default template could be loaded.
                if (coordConfig == null) {
                    ToastUtil.showError("默认模版获取错误");
                    return;
                }
                // 计算差值
                double dX = 0, dY = 0, dH = 0;
                for (RTKPointCheckInfo point : checkPoints) {
                    dX += point.getxE();
                    dY += point.getyE();
                    dH += point.gethE();
                }
                dX /= checkPoints.size();
                dY /= checkPoints.size();
                dH /= checkPoints.size();
                // 设置为固定差
                coordConfig.setDeltaX(dX);
                coordConfig.setDeltaY(dY);
                coordConfig.setDeltaH(dH);
                coordConfig.setDeltaisRTK(true);
                // Fixed difference produces no residuals, so the loops after the branches set
                // every pair's xCE, yCE and hCE to 0.
                residualA = null;
                residualB = null;
            }
        }
        else if (transformType == 3) {// 七参数
            // The seven-parameter fit is rejected with fewer than three pairs.
            if (checkPoints.size() < 3) {
                ToastUtil.showError("七参数至少需要3对校正点");
                return;
            } else {
                // 拿到默认模版
                resetCoordConfig();
                if (coordConfig == null) {
                    ToastUtil.showError("默认模版获取错误");
                    return;
                }
                // 计算
                List<Point> srcPoints = new ArrayList<>();// 平面、高程 大地坐标系
                List<Point> desPoints = new ArrayList<>();// 平面、高程 地方坐标系
                // Source points take the G coordinates and destination points the BP coordinates;
                // the same index in both lists is the same pair, which the fit relies on.
                for (RTKPointCheckInfo point : checkPoints) {
                    Point srcPoint = new Point();
                    Point desPoint = new Point();

                    srcPoint.setX(point.getxG());
                    srcPoint.setY(point.getyG());
                    srcPoint.setH(point.gethG());
                    desPoint.setX(point.getxBP());
                    desPoint.setY(point.getyBP());
                    desPoint.setH(point.gethBP());

                    srcPoints.add(srcPoint);
                    desPoints.add(desPoint);
                }
                Helmert7Params params3D = GaussConverter.fitHelmert3D(srcPoints, desPoints);
                // 设置用户平差的七参数
                coordConfig.setBCDeltaX(params3D.deltaX);
                coordConfig.setBCDeltaY(params3D.deltaY);
                coordConfig.setBCDeltaH(params3D.deltaH);
                coordConfig.setBCAlfa(params3D.alpha);
                coordConfig.setBCBeta(params3D.beta);
                coordConfig.setBCGama(params3D.gamma);
                // The scale is stored multiplied by 1E6; a fitted scale of 0.0000025 is stored as
                // 2.5, and refreshDisplay shows the stored value unchanged.
                coordConfig.setBCScale(params3D.scale * 1E6);
                coordConfig.setBenchmarkType(1);
                coordConfig.setBCisRTK(true);
                residualA = null;
                residualB = null;
            }
        }
        else {
            // Minimum pair counts are 1 for TGO, 2 for four-parameter and 6 for surface fit. The
            // surface-fit minimum applies whichever horizontal type is chosen, while the fixed and
            // TGO height fits add no minimum of their own.
            if (transformType == 1 && checkPoints.size() < 1) {
                ToastUtil.showError("TGO水平校正至少需要1对校正点");
                return;
            }
            if (transformType == 2 && checkPoints.size() < 2) {
                ToastUtil.showError("四参数水平校正至少需要2对校正点");
                return;
            }
            if (fitType == 2 && checkPoints.size() < 6) {
                ToastUtil.showError("垂直校正曲面拟合至少需要6对校正点");
                return;
            }
            // 拿到默认模版
            resetCoordConfig();
            if (coordConfig == null) {
                ToastUtil.showError("默认模版获取错误");
                return;
            }

            // 计算
            double[] srcA = new double[checkPoints.size() * 2];
            // srcA and desA hold x,y interleaved, so they are 2n long: pair i sits at 2i and 2i+1.
            // desB holds the height difference hBP − hG, not the absolute height; with hG 50.0 and
            // hBP 52.3, desB gets 2.3.
            double[] desA = new double[checkPoints.size() * 2];
            double[] srcB = new double[checkPoints.size()];
            double[] desB = new double[checkPoints.size()];
            int i = 0;
            for (RTKPointCheckInfo point : checkPoints) {
                srcA[i*2+0] = point.getxG();
                srcA[i*2+1] = point.getyG();
                desA[i*2+0] = point.getxBP();
                desA[i*2+1] = point.getyBP();
                srcB[i] = point.gethG();
                desB[i] = point.gethBP() - point.gethG();
                i++;
            }

            // The adjuster is loaded with the template before any fit. applyConfig and every fit
            // call can throw RemoteException, which the catch below handles.
            CoordinateAdjuster adjuster = new CoordinateAdjuster();
            HorizAdjResult horizRes;
            VerticalAdjResult verticalRes;
            // Only the TGO horizontal branch gives x,y residuals; for every other path this stays
            // null and xCE, yCE become 0.
            residualA = null;
            try {
                adjuster.applyConfig(coordConfig);
                residualB = null;

                if (transformType == 1) {// tgo 水平
                    // A null result stops the method at once, so no residuals are saved and the
                    // display is not refreshed; coordConfig keeps the template values written so
                    // far.
                    horizRes = adjuster.horizontalAdjust(srcA, desA);
                    if (horizRes == null) {
                        ToastUtil.showError("TGO水平校正计算错误");
                        return;
                    }
                    // The TGO result gives origin, shifts, rotation and scale, and all of these
                    // are copied into the plane fields of the template.
                    PlaneConvertData data = horizRes.getPlaneConvertData();
                    coordConfig.setPCY0(data.getY0());
                    coordConfig.setPCX0(data.getX0());
                    coordConfig.setPCDeltaX(data.getDxX());
                    coordConfig.setPCDeltaY(data.getDyY());
                    coordConfig.setPCSita(data.getDr());
                    coordConfig.setPCScale(data.getRatio());
                    coordConfig.setPlaneType(2);// TGO
                    coordConfig.setPCisRTK(true);
                    // Interleaved x,y residuals, one pair per point; the length check further down
                    // expects 2n values.
                    residualA = horizRes.getResidual();
                }
                else if (transformType == 2) {// 四参数 水平
                    List<Point> srcPoints = new ArrayList<>();// 平面、高程 大地坐标系
                    List<Point> desPoints = new ArrayList<>();// 平面、高程 地方坐标系
                    // Builds the same matched source and destination lists as the seven-parameter
                    // branch.
                    for (RTKPointCheckInfo point : checkPoints) {
                        Point srcPoint = new Point();
                        Point desPoint = new Point();

                        srcPoint.setX(point.getxG());
                        srcPoint.setY(point.getyG());
                        srcPoint.setH(point.gethG());
                        desPoint.setX(point.getxBP());
                        desPoint.setY(point.getyBP());
                        desPoint.setH(point.gethBP());

                        srcPoints.add(srcPoint);
                        desPoints.add(desPoint);
                    }
                    SimilarityTransform param;
                    // Exactly two pairs use the direct two-point solution; three or more use the
                    // fitted similarity transform. Fewer than two were rejected above.
                    if (srcPoints.size() == 2 && desPoints.size() == 2) {
                        param = GaussConverter.twoPointTransform(srcPoints, desPoints);
                    } else {
                        param = GaussConverter.fitSimilarityTransform(srcPoints, desPoints);
                    }
                    coordConfig.setPCDeltaX(param.deltaX);
                    coordConfig.setPCDeltaY(param.deltaY);
                    coordConfig.setPCSita(param.rotation);
                    coordConfig.setPCScale(param.scale);
                    coordConfig.setPlaneType(1);
                    coordConfig.setPCisRTK(true);
                    // The four-parameter path gives no residuals, so xCE and yCE of every pair are
                    // zeroed below.
                    residualA = null;
                }

                // 高程垂直校正
                if (fitType == 0) {// 固定差
                    // The height fit runs after whichever horizontal branch ran, inside the same
                    // try. The fixed fit uses only the height differences in desB.
                    verticalRes = adjuster.fitHeight(desB);
                    if (verticalRes == null) {
                        ToastUtil.showError("固定差垂直校正计算错误");
                        return;
                    }
                    // Only the A coefficient of the fit result is stored, into A0.
                    HeightFittingData data = verticalRes.getHeightFittingData();
                    coordConfig.setA0(data.getCoeffA());
                    coordConfig.setHFitType(1);
                    coordConfig.setHFisRTK(true);
                    residualB = verticalRes.getResidual();
                } else if (fitType == 1) {// tgo
                    // The TGO height fit uses the planar source coordinates with the height
                    // differences. It stores an origin, two slopes and a height offset.
                    verticalRes = adjuster.tgoHeightFit(srcA, desB);
                    if (verticalRes == null) {
                        ToastUtil.showError("TGO垂直校正计算错误");
                        return;
                    }
                    HeightFittingData data = verticalRes.getHeightFittingData();
                    coordConfig.setHFX0(data.getOrgX());
                    coordConfig.setHFY0(data.getOrgY());
                    // Slopes are stored multiplied by 1E6; a slope of 0.000004 is stored as 4.0.
                    coordConfig.setHFXS(data.getSlopeX() * 1E6);
                    coordConfig.setHFYS(data.getSlopeY() * 1E6);
                    coordConfig.setHFH(data.getDeltH());
                    coordConfig.setHFitType(4);
                    coordConfig.setHFisRTK(true);
                    residualB = verticalRes.getResidual();
                } else if (fitType == 2) {// 曲面拟合
                    // The surface fit stores an origin and six coefficients into A0 to A5; the
                    // six-pair minimum was checked before any work started.
                    verticalRes = adjuster.surfaceFit(srcA, desB);
                    if (verticalRes == null) {
                        ToastUtil.showError("曲面拟合垂直校正计算错误");
                        return;
                    }
                    HeightFittingData data = verticalRes.getHeightFittingData();
                    coordConfig.setHFX0(data.getX0());
                    coordConfig.setHFY0(data.getY0());
                    coordConfig.setA0(data.getCoeffA());
                    coordConfig.setA1(data.getCoeffB());
                    coordConfig.setA2(data.getCoeffC());
                    coordConfig.setA3(data.getCoeffD());
                    coordConfig.setA4(data.getCoeffE());
                    coordConfig.setA5(data.getCoeffF());
                    coordConfig.setHFitType(3);
                    coordConfig.setHFisRTK(true);
                    residualB = verticalRes.getResidual();
                }
            } catch (RemoteException e) {
                // Unlike the null-result branches, this path does not return: it zeroes the height
                // residuals, then still saves the points and refreshes. Any x,y residuals already
                // set by TGO before the exception are kept.
                e.printStackTrace();
                // If the current thread has no Looper, one is prepared for the toast. Looper.loop()
                // then blocks until that looper quits, so the lines after it run only once it has quit.
                boolean needLooper = Looper.myLooper() == null;
                if (needLooper) Looper.prepare();
                ToastUtil.showError(e.getMessage());
                if (needLooper) Looper.loop();
                residualB = null;
            }
        }

        // 设置计算完成的残差
        if (residualA != null && residualA.length == checkPoints.size() * 2) {
            // Writes x,y residuals only when the array has exactly 2n values (6 for three pairs);
            // otherwise every pair is zeroed, so residuals of an earlier calculation never remain.
            for (int i = 0; i < checkPoints.size(); i++) {
                RTKPointCheckInfo point = checkPoints.get(i);
                point.setxCE(residualA[i*2+0]);
                checkPoints.get(i).setyCE(residualA[i*2+1]);
            }
        } else {
            for (int i = 0; i < checkPoints.size(); i++) {
                checkPoints.get(i).setxCE(0);
                checkPoints.get(i).setyCE(0);
            }
        }
        // Height residuals need exactly one value per pair; otherwise hCE is zeroed for all pairs.
        if (residualB != null && residualB.length == checkPoints.size()) {
            for (int i = 0; i < checkPoints.size(); i++) {
                checkPoints.get(i).sethCE(residualB[i]);
            }
        } else {
            for (int i = 0; i < checkPoints.size(); i++) {
                checkPoints.get(i).sethCE(0);
            }
        }

        // Saves the pairs with their new residuals for every type, including the fixed and
        // seven-parameter types, which have zero residuals. refreshDisplay then reloads
        // checkPoints from the repository and shows the parameters.
        pointRepository.savePoints(checkPoints);
        refreshDisplay();
    }

    /**
     * 弹出校正类型选择
     */
    private void showTransformTypeDialog() {
        // The current label is preselected, and the chosen list position becomes transformType
        // directly, so the name array order must match the branch numbers used in calculate.
        DialogList list = new DialogList(this, transformTypeNames, "选择坐转换类型");
        list.setSelectedItem(pointCheckCalculateType.getText().toString());
        list.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String s, int position, String id) {
                // Changing the type only switches labels and panels; nothing is recalculated, and
                // coordConfig still holds the result of the earlier type.
                transformType = position;
                updateTypeVisibility();
            }
        });
    }

    /**
     * 弹出高程拟合类型选择
     */
    private void showFitTypeDialog() {
        DialogList list = new DialogList(this, fitTypeNames, "选择高程拟合类型");
        list.setSelectedItem(pointCheckCalculateVType.getText().toString());
        list.showMenu(new DialogList.OnMenuItemClick<String>() {
            @Override
            public void onItemClick(String s, int position, String id) {
                fitType = position;
                updateTypeVisibility();
            }
        });
    }

    /**
     * 重置参数
     */
    private void resetCoordConfig() {
        // 拿到默认模版
        coordConfig = pointRepository.getDefaultCoordConfig();
        // Null means the repository has no default template; each caller checks for this and shows
        // an error.
        if (coordConfig == null) {
            return;
        }
        // 清除削减
        coordConfig.setDeltaX(0);
        coordConfig.setDeltaY(0);
        coordConfig.setDeltaH(0);
        coordConfig.setBenchmarkType(0);
        coordConfig.setPlaneType(0);
        coordConfig.setHFitType(0);

        coordConfig.setBCisRTK(false);
        coordConfig.setPCisRTK(false);
        coordConfig.setHFisRTK(false);
        coordConfig.setDeltaisRTK(false);
    }

    /**
     * Creates the repository if it is missing so the adapter reload can use it. It then reloads
     * the list, blanks all results, and fills only the fields for the current type.
     */
    private void refreshDisplay() {
        if (pointRepository == null) {
            pointRepository = new ProjectStore();
        }
        if (pointAdapter != null) {
            pointAdapter.onReload();
        }
        clearResultFields();

        // With no computed config every result field stays blank.
        if (coordConfig == null) {
            return;
        }

        // The fields shown depend on the current transformType, not on the type that was used to
        // compute coordConfig; after switching types, the fields of the new type are filled from
        // the same config.
        if (transformType == 0) {
            pointCheckCalculateDX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getDeltaX())));
            pointCheckCalculateDY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getDeltaY())));
            pointCheckCalculateDH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getDeltaH())));
        }
        else if (transformType == 3) {
            pointCheckCalculateBX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getBCDeltaX())));
            pointCheckCalculateBY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getBCDeltaY())));
            pointCheckCalculateBH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getBCDeltaH())));
            // The seven-parameter angles are converted from radians to degrees and multiplied by
            // 3600 first and then rounded, so they show as arc seconds.
            pointCheckCalculateBA.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.toDegrees(coordConfig.getBCAlfa()) * 3600)));
            pointCheckCalculateBB.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.toDegrees(coordConfig.getBCBeta()) * 3600)));
            pointCheckCalculateBG.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(Math.toDegrees(coordConfig.getBCGama()) * 3600)));
            pointCheckCalculateBScale.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getBCScale())));
        }
        else {
            pointCheckCalculatePX0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getPCX0())));
            pointCheckCalculatePY0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getPCY0())));
            pointCheckCalculatePX.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getPCDeltaX())));
            pointCheckCalculatePY.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getPCDeltaY())));
            // The rotation is passed through AngleFormat.fromRadians before rounding, while the
            // other values are rounded as stored.
            pointCheckCalculatePSita.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(AngleFormat.fromRadians(coordConfig.getPCSita()))));
            pointCheckCalculatePScale.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getPCScale())));
            if (fitType == 0) {// 固定差
                pointCheckCalculateVA.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA0())));
            } else if (fitType == 1) {// tgo
                pointCheckCalculateVX0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFX0())));
                pointCheckCalculateVY0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFY0())));
                pointCheckCalculateXS.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFXS())));
                pointCheckCalculateYS.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFYS())));
                pointCheckCalculateVH.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFH())));
            } else if (fitType == 2) {// 曲面拟合
                pointCheckCalculateVX0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFX0())));
                pointCheckCalculateVY0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getHFY0())));
                pointCheckCalculateA0.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA0())));
                pointCheckCalculateA1.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA1())));
                pointCheckCalculateA2.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA2())));
                pointCheckCalculateA3.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA3())));
                pointCheckCalculateA4.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA4())));
                pointCheckCalculateA5.setText(String.valueOf(NumberFormatUtils.roundToDefaultDecimals(coordConfig.getA5())));
            }
        }
    }

    /**
     * 切换不同的校正参数界面
     */
    private void updateTypeVisibility() {
        // Labels are read by index, so both indices must stay within their name arrays.
        pointCheckCalculateType.setText(transformTypeNames[transformType]);
        pointCheckCalculateVType.setText(fitTypeNames[fitType]);
        // Type 0 shows only the first result panel, type 3 only the third, and types 1 and 2 show
        // the second panel along with the height fit selector.
        if (transformType == 0) {
            pointCheckCalculateLayROne.setVisibility(View.VISIBLE);
            pointCheckCalculateLayRTwo.setVisibility(View.GONE);
            pointCheckCalculateLayRThree.setVisibility(View.GONE);
            pointCheckCalculateVTypeLay.setVisibility(View.GONE);
        }
        else if (transformType == 3) {
            pointCheckCalculateLayROne.setVisibility(View.GONE);
            pointCheckCalculateLayRTwo.setVisibility(View.GONE);
            pointCheckCalculateLayRThree.setVisibility(View.VISIBLE);
            pointCheckCalculateVTypeLay.setVisibility(View.GONE);
        }
        else {
            pointCheckCalculateVTypeLay.setVisibility(View.VISIBLE);
            pointCheckCalculateLayROne.setVisibility(View.GONE);
            pointCheckCalculateLayRTwo.setVisibility(View.VISIBLE);
            pointCheckCalculateLayRThree.setVisibility(View.GONE);

            pointCheckCalculateVTitle.setText("高程" + fitTypeNames[fitType]);
            // Each height fit type shows its own set of sub-panels: fixed shows the A panel, TGO
            // shows the origin and TGO panels, and surface fit shows the origin and coefficient
            // panels.
            if (fitType == 0) {// 固定差
                pointCheckCalculateVALay.setVisibility(View.VISIBLE);
                pointCheckCalculateVOLay.setVisibility(View.GONE);
                pointCheckCalculateVOneLay.setVisibility(View.GONE);
                pointCheckCalculateVTGOLay.setVisibility(View.GONE);
            } else if (fitType == 1) {// tgo
                pointCheckCalculateVALay.setVisibility(View.GONE);
                pointCheckCalculateVOLay.setVisibility(View.VISIBLE);
                pointCheckCalculateVOneLay.setVisibility(View.GONE);
                pointCheckCalculateVTGOLay.setVisibility(View.VISIBLE);
            } else if (fitType == 2) {// 曲面拟合
                pointCheckCalculateVALay.setVisibility(View.GONE);
                pointCheckCalculateVOLay.setVisibility(View.VISIBLE);
                pointCheckCalculateVOneLay.setVisibility(View.VISIBLE);
                pointCheckCalculateVTGOLay.setVisibility(View.GONE);
            }
            pointCheckCalculateHTitle.setText("水平" + transformTypeNames[transformType]);
            // The horizontal origin fields belong only to TGO, because only that branch writes
            // PCX0 and PCY0.
            if (transformType == 1) {
                pointCheckCalculatePOLay.setVisibility(View.VISIBLE);
            } else {
                pointCheckCalculatePOLay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates the repository before the adapter, whose onReload loads checkPoints from it, then
     * sets labels and panels for the default indices.
     */
    @Override
    public void initView() {
        pointRepository = new ProjectStore();

        pointAdapter = new PointCheckAdapter(this);
        pointCheckCalculateLV.setAdapter(pointAdapter);
        pointAdapter.onReload();

        updateTypeVisibility();
    }

    /**
     * Runs on first show and after returning from the add screen, so new pairs appear and results
     * are redrawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshDisplay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_check_calculate;
    }

    /**
     * Uses dataList and inflater from BaseListAdapter. Because onReload also assigns the
     * activity's checkPoints, a deletion followed by a reload keeps calculate's input in step with
     * the rows shown.
     */
    class PointCheckAdapter extends BaseListAdapter<RTKPointCheckInfo> {

        public PointCheckAdapter(Context c) {
            super(c);
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // New rows are inflated and given a ViewHolder stored in the tag; recycled rows reuse
            // the holder from their tag.
            final RTKPointCheckInfo item = dataList.get(position);
            if (view == null) {
                view = inflater.inflate(R.layout.item_point_check, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.itemPointCheckName.setText(item.getNameBP());
            // Coordinates are shown unrounded, while the differences and residuals below are
            // rounded.
            viewHolder.itemPointCheckBPX.setText(item.getxBP() + "");
            viewHolder.itemPointCheckBPY.setText(item.getyBP() + "");
            viewHolder.itemPointCheckBPH.setText(item.gethBP() + "");
            viewHolder.itemPointCheckGX.setText(item.getxG() + "");
            viewHolder.itemPointCheckGY.setText(item.getyG() + "");
            viewHolder.itemPointCheckGH.setText(item.gethG() + "");
            viewHolder.itemPointCheckEX.setText(NumberFormatUtils.roundToDefaultDecimals(item.getxE()) + "");
            viewHolder.itemPointCheckEY.setText(NumberFormatUtils.roundToDefaultDecimals(item.getyE()) + "");
            viewHolder.itemPointCheckEH.setText(NumberFormatUtils.roundToDefaultDecimals(item.gethE()) + "");
            viewHolder.itemPointCheckCEX.setText(NumberFormatUtils.roundToDefaultDecimals(item.getxCE()) + "");
            viewHolder.itemPointCheckCEH.setText(NumberFormatUtils.roundToDefaultDecimals(item.gethCE()) + "");
            viewHolder.itemPointCheckDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 是否删除该点
                    NoticeUtil.showConfirmDialog(PointCheckCalculateActivity.this, "确认删除该校正点？",
                            "删除点", new NoticeUtil.NoticeCallback() {
                                @Override
                                public void onYes() {
                                    // Removes this one pair and reloads the list; coordConfig is
                                    // not cleared, so results shown stay until the next
                                    // calculation.
                                    pointRepository.deletePoint(item);
                                    onReload();
                                }
                                @Override
                                public void onNo() {
                                }
                            });
                }
            });
            return view;
        }

        @Override
        public void onReload() {
            // The loaded list becomes both the adapter data and the activity's checkPoints.
            checkPoints = pointRepository.loadPoints();
            setData(checkPoints);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which looks up every row
     * TextView in the inflated row.
     */
    static class ViewHolder {

        @BindView(R.id.item_point_check_BPX)
        TextView itemPointCheckBPX;
        @BindView(R.id.item_point_check_BPY)
        TextView itemPointCheckBPY;
        @BindView(R.id.item_point_check_BPH)
        TextView itemPointCheckBPH;
        @BindView(R.id.item_point_check_GX)
        TextView itemPointCheckGX;
        @BindView(R.id.item_point_check_GY)
        TextView itemPointCheckGY;
        @BindView(R.id.item_point_check_GH)
        TextView itemPointCheckGH;
        @BindView(R.id.item_point_check_EX)
        TextView itemPointCheckEX;
        @BindView(R.id.item_point_check_EY)
        TextView itemPointCheckEY;
        @BindView(R.id.item_point_check_EH)
        TextView itemPointCheckEH;
        @BindView(R.id.item_point_check_CEX)
        TextView itemPointCheckCEX;
        @BindView(R.id.item_point_check_CEH)
        TextView itemPointCheckCEH;
        @BindView(R.id.item_point_check_name)
        TextView itemPointCheckName;
        @BindView(R.id.item_point_check_delete)
        TextView itemPointCheckDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
