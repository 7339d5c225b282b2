/*
 * Adjusts a survey control network from point, direction and distance observations and appends
 * each stage's results as text tables to one report file under the app's external logcat folder.
 * The constructor runs the whole job: the pd mode picks plane coordinates, plane plus heights, or
 * heights alone, and most stages are chained with && so a false result ends the run.
 * prepareNetwork and prepareNetworkGc reorder the points known-first, renumber their IDs and set
 * the shared counts and groupStarts that every equation builder and report writer reads, so they
 * are called again after each prune. Least-squares solutions come from Mat and are repeated until
 * the corrections become small.
 */
package com.zentevex.zss.adjustment2;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.WQSJX;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.xutils.x;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Mat;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDLine;
import java.math.BigDecimal;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Result;
import java.util.ArrayList;
import java.util.List;

/**
 * 平差计算器: 控制网平差计算：方向、距离误差方程及对向观测三角高程.
 * Writes the plain-text sections of a leveling adjustment report. Every writer appends to
 * outputDir + FileName, so the order of the calls sets the order of the sections in the file.
 */
public class LevelAdjustment
{
    /** 方程数 */
    private int equationCount;
    /** 未知数个数 */
    private int coordinateCount;
    /**
     * Complete triangles found by calcTriangleClosure and listed by writeClosureReport; it stays
     * null until calcTriangleClosure records one, and a null array makes writeClosureReport write
     * no section at all.
     */
    private WQSJX[]    observations;            //完全三角形
    /**
     * Set by calcTriangleClosure to sqrt(sum of squared closures / triangle count / 3);
     * writeClosureReport prints it under the Ferrero angle error label.
     */
    private double     meanAngleError;          //测角中误差
    /** 平面单位权中误差 */
    private double errorScale;
    /** 高程单位权中误差 */
    private double closureSum;
    /**
     * Used twice: calcTriangleClosure flags a triangle whose closure exceeds 2 * sqrt(3) times
     * this value, and fillDistanceMatrix uses its square as the numerator of every distance
     * weight, which scales distances against the unit-weight directions.
     */
    private double angleMeasureError;// 单位权中误差
    /**
     * Constant term of the distance sigma in fillDistanceMatrix, sigma = baseLength +
     * distanceErrorC * s / 10000; writeControlInfo prints it multiplied by 10.
     */
    private double baseLength;// 测距固定误差
    /**
     * Scale term of the same distance sigma; it multiplies the computed side length s divided by
     * 10000, so longer sides get smaller weights.
     */
    private double distanceErrorC;// 测距比例误差系数
    /**
     * 椭球偏心率平方
     */
    private double eccentricitySquared;
    /**
     * 测角精度（方向中误差）
     */
    private double angleError;
    /**
     * 测距精度（单次测量中误差）
     */
    private double distanceError;
    /**
     * 基准高程面
     */
    private double datumHeight;
    /**
     * Chooses the height method in the uniteBenchmarks path: DanXiangAndDuiXiang makes the
     * constructor pair reversed edges and call adjustHeightsWithLoops, and any other value uses
     * adjustHeights. It is assigned only in setProjection.
     */
    private GCPCFS coordinateSystem;
    /**
     * Ellipsoid and projection are stored by setProjection and passed by the constructor to
     * applyEllipsoidCorrection and buildLinePairs.
     */
    private Ellipsoid ellipsoid;// 椭球参数类型
    /**
     * 投影参数
     */
    private DDPoint.TM projection;
    /**
     * Written by buildLinePairs as the mean C over all reversed-edge pairs, and printed by
     * writeHeightPrecision.
     */
    private double averageValue;// 对向观测C值的平均值
    /**
     * Written by buildLinePairs as the mean K = 1 - 2 * R * C over the same pairs.
     */
    private double averageError;// 对向观测K值（折光系数）的平均值
    /**
     * 已知坐标点数
     */
    private int baseIndex;
    /**
     * 控制网待定点数
     */
    private int ddCount;
    /**
     * Number of points from the last prepare step; every writer and matrix builder loops to it, so
     * it has to match points.length when they run.
     */
    private int pointCount;						//总点数
    /**
     * 没有方向观测组的点数
     */
    private int fixedPointCount;
    /** 方向条数 */
    private int observationCount;
    /**
     * Number of distance rows; fillDistanceMatrix places them directly after the observationCount
     * direction rows.
     */
    private int sideObsCount;                   //边观测的个数
    /**
     * Number of reversed-edge pairs counted by buildLinePairs; writeHeightPrecision lists that
     * many heightSides rows.
     */
    private int heightCount;// 对向观测边数
    /** 多余观测 */
    private int dataCount;
    /**
     * Shared point table. prepareNetwork and prepareNetworkGc reorder it in place and rewrite each
     * ID to its index, and the prune steps replace it with a shorter array, so every edge and
     * direction end is a position in this array.
     */
    public PCPoint[]  points;         //点
    /**
     * Direction observations grouped by station in point order and sorted by reading inside each
     * group; groupStarts gives each group's index range.
     */
    public ZDD[] directions;                            //方向观测值
    /**
     * Current edge set: the constructor swaps it between the network, plane and height edge
     * arrays, and the prune steps replace it with the kept edges.
     */
    public ZDL[] distanceObservations;                  //边长观测值
    /**
     * Holds the pruned height edges while distanceObservations is switched to plane edges, so they
     * can be put back for the height adjustment; writeAdjustmentReport lists their height
     * differences.
     */
    public ZDL[] dlEdgesBackup;
    /**
     * Reversed-edge pairs read by adjustHeightsWithLoops and writeHeightPrecision; the constructor
     * starts it as an empty array.
     */
    private ZDLL[] heightSides;
    // 各测站方向观测在 directions 中的起始下标
    private int[] groupStarts;
    // 方程组计算表
    private double[][] designMatrix;// A计算表
    /**
     * Plane misclosure column: arc seconds for direction rows, distance difference times 100 for
     * distance rows.
     */
    private double[][] misclosures;// L计算表
    /**
     * Diagonal plane weights: 1 for each direction, the variance ratio from fillDistanceMatrix for
     * each distance.
     */
    private double[][] weightMatrix;// P计算表
    /**
     * Height design matrix: one row per edge, one column per point without a known height, holding
     * -1 at the start point and +1 at the end point.
     */
    private double[][] heightDesign;
    /**
     * Used as the height misclosure column, computed minus observed height difference per edge,
     * and passed to Mat as the third argument.
     */
    private double[][] covarianceMatrix;
    /**
     * Used as the diagonal height weight matrix passed to Mat as the second argument.
     */
    private double[][] cofactorMatrix;
    /**
     * Report folder; every writer appends to outputDir + file name and creates the folder when it
     * is missing.
     */
    String outputDir;
    /**
     * 迭代次数
     */
    private int iterationCount;
    /**
     * Large-misclosure warnings shared by all equation builders; once it reaches 10, the next
     * oversized misclosure makes the builder return false, which stops the adjustment.
     */
    private int warningCount;// 警告次数
    /**
     * Set to 0 by the constructor; it selects the edge-table layout in writeControlInfo and, while
     * 0, makes pruneUnknownGc also require a section length on every kept edge.
     */
    private int knownPointCount;
    /**
     * Set to 0 by the constructor; adjustHeights weights edges by 1 / Length while it is 0 and by
     * 1 / D squared otherwise.
     */
    private int fixedGcPointCount;

    /**
     * Runs the whole adjustment and writes the report; nothing is returned, so the report file and
     * the changed points are the result. pd 0 adjusts plane coordinates, 1 plane and heights, 2
     * heights only. adjustmentLineArr3 feeds the network summary and triangle check,
     * adjustmentLineArr the plane adjustment, adjustmentLineArr2 the heights. In mode 1,
     * uniteBenchmarks chooses between plane-then-height and the path that reduces observations to
     * the projection plane first; adjustmentReport controls the precision notes in the final
     * tables.
     */
    public LevelAdjustment(PCPoint[] pCPoints, ZDD[] directionObservations, ZDL[] adjustmentLineArr, ZDL[] adjustmentLineArr2, ZDL[] adjustmentLineArr3, String outfilename, double angleMeasureError, double baseLength,
                           double distanceErrorC, double eccentricitySquared, int pd, boolean uniteBenchmarks, Ellipsoid ellipsoid, DDPoint.TM projection, double angleError,
                           double distanceError, GCPCFS coordinateSystem, double datumHeight, boolean adjustmentReport) {
        // Empty arrays rather than null, so the first prepare call, the later arraycopy resizing
        // and any length read see zero-length data.
        this.points = new PCPoint[0];
        this.directions = new ZDD[0];
        this.distanceObservations = new ZDL[0];
        this.dlEdgesBackup = new ZDL[0];
        this.heightSides = new ZDLL[0];
        this.groupStarts = new int[0];
        this.designMatrix = new double[0][0];
        this.misclosures = new double[0][0];
        this.weightMatrix = new double[0][0];
        this.heightDesign = new double[0][0];
        this.covarianceMatrix = new double[0][0];
        this.cofactorMatrix = new double[0][0];
        // Report folder on external storage under the app's own package name; Environment and
        // x.app() have to be usable when the object is built.
        this.outputDir = Environment.getExternalStorageDirectory() + "/Android/data/"+ x.app().getPackageName() +"/logcat/";
        // Starting value handed to setProjection in mode 1.
        this.iterationCount = 1;
        this.warningCount = 0;
        try {
            // setEllipsoidParams stores the error and datum settings; a false result is turned
            // into an exception so the catch below ends the run.
            if (!setEllipsoidParams(angleMeasureError, baseLength, distanceErrorC, eccentricitySquared, datumHeight)) {
                throw new Exception();
            }
            this.points = pCPoints;
            this.directions = directionObservations;
            this.knownPointCount = 0;
            this.fixedGcPointCount = 0;
            int startPoint = 0;
            int endPoint = this.points.length - 1;
            int itemNum = startPoint;
            // Copies each ZBZT into ZBZT0 first, then runs the switch; every switch branch returns
            // or throws, so the switch is reached a single time.
            while (true) {
                if (itemNum <= endPoint) {
                    // ZBZT0 keeps each point's original coordinate state, which adjustCoordinates
                    // reads to restore points after it has worked in a local frame.
                    this.points[itemNum].ZBZT0 = this.points[itemNum].ZBZT;
                    itemNum++;
                } else {
                    // pd 0 is plane only, 1 is plane and heights, 2 is heights only; any other
                    // value does nothing.
                    switch (pd) {
                        case 0:
                            // At least two known-coordinate points are required; with fewer, mode
                            // 0 only logs a message and returns.
                            if (countKnownPoints(this.points) >= 2) {
                                this.distanceObservations = adjustmentLineArr3;
                                // The first prepare uses the network edge set for the summary; the
                                // count arguments are the current fields, which prepareNetwork
                                // recomputes and stores back.
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && writeControlInfo(outfilename)) {
                                    // The triangle check runs only with at least six directions,
                                    // the fewest that give two directions at each of three
                                    // stations.
                                    if (this.observationCount >= 6) {
                                        calcTriangleClosure(this.points, this.directions, this.observations, this.meanAngleError);
                                        if (!writeClosureReport(outfilename)) {
                                            return;
                                        }
                                    }
                                    // Switches to the plane edge set and prepares again so point
                                    // IDs, edge ends and groupStarts match it.
                                    this.distanceObservations = adjustmentLineArr;
                                    if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                        // Order matters: approximate coordinates must exist before
                                        // their report, pruning then removes points still
                                        // unsolved, and the second prepare recounts the shrunken
                                        // arrays before adjustPlane sizes its matrices.
                                        if (!adjustCoordinates(this.points, this.distanceObservations, this.directions) || !writeDistanceReport(outfilename) || !pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) || !prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) || !adjustPlane()) {
                                            return;
                                        }
                                        // Writes corrections, coordinate precision and error
                                        // ellipses from the values adjustPlane has just set.
                                        writePointErrorReport(outfilename, adjustmentReport);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            } else {
                                Log.d("lxy==", "已知坐标点数小于2个，无法进行平面平差计算！");
                                return;
                            }
                        case 1:
                            // Mode 1 throws instead of logging, so the catch at the end prints the
                            // message.
                            if (countKnownPoints(this.points) < 2) {
                                throw new Exception("已知坐标点数小于2个，无法进行平面平差计算！");
                            } else if (countFixedPoints(this.points) < 1) {
                                throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                            } else {
                                // Same summary and triangle steps as mode 0, but here their write
                                // results do not stop the run.
                                this.distanceObservations = adjustmentLineArr3;
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                    writeControlInfo(outfilename);
                                    if (this.observationCount >= 6) {
                                        calcTriangleClosure(this.points, this.directions, this.observations, this.meanAngleError);
                                        writeClosureReport(outfilename);
                                    }
                                    // Without uniteBenchmarks: plane adjustment on the given
                                    // distances first, then heights, with prepareNetworkGc
                                    // ordering points by height state.
                                    if (!uniteBenchmarks) {
                                        this.distanceObservations = adjustmentLineArr;
                                        if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustCoordinates(this.points, this.distanceObservations, this.directions) && pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) && prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustPlane() && writePointErrorReport(outfilename, adjustmentReport)) {
                                            // Height edges become current; propagateHeights needs
                                            // IDs ordered by height state, which prepareNetworkGc
                                            // sets before it.
                                            this.distanceObservations = adjustmentLineArr2;
                                            if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && propagateHeights(this.points, this.distanceObservations) && writeHeightReport(outfilename) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustHeights()) {
                                                // Kept after the height adjustment so the height
                                                // edge set stays reachable from this object.
                                                this.dlEdgesBackup = this.distanceObservations;
                                                writePrecisionReport(outfilename, adjustmentReport);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    } else if (setProjection(ellipsoid, projection, this.iterationCount, angleError, distanceError, coordinateSystem)) {
                                        // Heights go first here because applyEllipsoidCorrection
                                        // reads point heights at both ends of every edge and
                                        // direction.
                                        if (adjustmentLineArr2.length > 0) {
                                            this.distanceObservations = adjustmentLineArr2;
                                            // Approximate heights are propagated and points still
                                            // without height dropped, then prepareNetworkGc
                                            // recounts for the smaller arrays.
                                            if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && propagateHeights(this.points, this.distanceObservations) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                                if (this.distanceObservations != null) {
                                                    // The clone replaces the copyOf result, so
                                                    // dlEdgesBackup ends as a shallow array copy holding
                                                    // the same ZDL objects as the pruned height edges.
                                                    this.dlEdgesBackup = Arrays.copyOf(this.dlEdgesBackup, this.distanceObservations.length + 1);
                                                    this.dlEdgesBackup = (ZDL[]) this.distanceObservations.clone();
                                                } else {
                                                    this.dlEdgesBackup = null;
                                                }
                                            } else {
                                                return;
                                            }
                                        } else {
                                            // No height edges: null makes writeAdjustmentReport
                                            // skip its height section and the height adjustment
                                            // below be skipped.
                                            this.dlEdgesBackup = null;
                                        }
                                        // Plane edges become current again; the points keep the
                                        // heights found in the step above.
                                        this.distanceObservations = adjustmentLineArr;
                                        if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustCoordinates(this.points, this.distanceObservations, this.directions) && pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) && prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                            // The reduction comes after the approximate-coordinate
                                            // report and before adjustPlane, because it rewrites
                                            // DL and DD, which adjustPlane then adjusts.
                                            if (writeAdjustmentReport(outfilename) && applyEllipsoidCorrection(this.ellipsoid, this.projection) && writeResultFile(outfilename) && adjustPlane() && writeCorrectionReport(outfilename, adjustmentReport)) {
                                                // Height adjustment only when height edges were
                                                // kept; the backup is cloned back and
                                                // prepareNetworkGc orders the points by height state
                                                // again.
                                                if (this.dlEdgesBackup != null && this.dlEdgesBackup.length > 0) {
                                                    this.distanceObservations = Arrays.copyOf(this.distanceObservations, this.dlEdgesBackup.length + 1);
                                                    this.distanceObservations = (ZDL[]) this.dlEdgesBackup.clone();
                                                    if (prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                                        // DanXiangAndDuiXiang pairs reversed edges and
                                                        // adjusts with those pairs; DanXiang and every other
                                                        // value use adjustHeights.
                                                        if (this.coordinateSystem != GCPCFS.DanXiang) {
                                                            if (this.coordinateSystem == GCPCFS.DanXiangAndDuiXiang) {
                                                                if (!buildLinePairs(this.distanceObservations, this.points, this.ellipsoid, this.projection, this.heightSides, this.heightCount, this.averageValue, this.averageError) || !adjustHeightsWithLoops()) {
                                                                    return;
                                                                }
                                                            } else if (!adjustHeights()) {
                                                                return;
                                                            }
                                                        } else if (!adjustHeights()) {
                                                            return;
                                                        }
                                                    } else {
                                                        return;
                                                    }
                                                }
                                                // Writes the final table even when no height edges
                                                // were kept and no height adjustment ran.
                                                writeHeightPrecision(outfilename, adjustmentReport);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        case 2:
                            // Mode 2 needs only one known-height point and no known coordinates.
                            if (countFixedPoints(this.points) < 1) {
                                throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                            } else {
                                this.distanceObservations = adjustmentLineArr3;
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                    writeControlInfo(outfilename);
                                    this.distanceObservations = adjustmentLineArr2;
                                    // Same height chain as mode 1 without any plane steps.
                                    if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && propagateHeights(this.points, this.distanceObservations) && writeHeightReport(outfilename) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustHeights()) {
                                        writePrecisionReport(outfilename, adjustmentReport);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        // Unknown pd values end the run with no output.
                        default:
                            return;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the count checks and from any stage end here after the stack trace
            // is printed.
            e.printStackTrace();
        }
    }

    /**
     * Finds every set of three stations whose three angles can all be formed from observed
     * directions and records each closure. Results go to observations and meanAngleError at the
     * end, because the array and double arguments are only reassigned locally.
     */
    public void calcTriangleClosure(PCPoint[] points2, ZDD[] directionObservations, WQSJX[] closures, double meanError) {
        // Loops run over current point indices, so prepareNetwork must already have set pointCount
        // and the direction end indices.
        int count = this.pointCount;
        if (this.observationCount >= 3) {
            double sumSquares = 0.0d;
            int num = 0;
            // Index triples with first < second < third visit each set of three points once; four
            // points give four triples.
            for (int first = 0; first <= count - 3; first++) {
                for (int second = first + 1; second <= count - 2; second++) {
                    for (int third = second + 1; third <= count - 1; third++) {
                        // computeAngle returns 0 when either direction at the vertex is missing,
                        // so a positive value means both were observed there; each of the three
                        // calls takes the angle at a different vertex, and hasFlipped keeps every
                        // angle at most pi.
                        double angle = ((Double) computeAngle(first, third, second, directionObservations, true).getValues().get(1)).doubleValue();
                        if (angle > 0.0d) {
                            double angle2 = ((Double) computeAngle(second, first, third, directionObservations, true).getValues().get(1)).doubleValue();
                            if (angle2 > 0.0d) {
                                double angle3 = ((Double) computeAngle(third, second, first, directionObservations, true).getValues().get(1)).doubleValue();
                                if (angle3 > 0.0d) {
                                    num++;
                                    // triangle closure converted to arc seconds
                                    double closure = ((angle + angle2) + angle3 - 3.141592653589793d) * 206264.80624709636d;
                                    if (closures == null) {
                                        closures = new WQSJX[0];
                                    }
                                    // Grows the array by one slot per triangle; the new slot is
                                    // null and gets a fresh WQSJX.
                                    closures = Arrays.copyOf(closures, num);
                                    if (closures[num - 1] == null) {
                                        closures[num - 1] = new WQSJX();
                                    }
                                    closures[num - 1].A = first;
                                    closures[num - 1].B = second;
                                    closures[num - 1].C = third;
                                    closures[num - 1].J_A = angle;
                                    closures[num - 1].J_B = angle2;
                                    closures[num - 1].J_C = angle3;
                                    closures[num - 1].w = closure;
                                    sumSquares += Math.pow(closure, 2.0d);
                                }
                            }
                        }
                    }
                }
            }
            if (num > 0) {
                // Example: closures of 3 and -4 arc seconds give sqrt((9 + 16) / 2 / 3), about
                // 2.04.
                meanError = Math.sqrt((sumSquares / ((double) num)) / 3.0d);
                // a triangle passes when its closure stays within 2 * sqrt(3) times the angle error
                for (int itemNum = 0; itemNum <= num - 1; itemNum++) {
                    // Example: with angleMeasureError 2 the limit is about 6.93 arc seconds, so a
                    // closure of 7 is flagged.
                    if (Math.abs(closures[itemNum].w) > this.angleMeasureError * 2.0d * Math.sqrt(3.0d)) {
                        closures[itemNum].IsHX = false;
                    } else {
                        closures[itemNum].IsHX = true;
                    }
                }
            }
        }
        this.observations = closures;
        this.meanAngleError = meanError;
    }

    /**
     * Maps a solution route to its report label; the inner switch covers the routes computed in a
     * local frame, and any other value gives an empty label.
     */
    public String describeJstj(JSTJ jstj) {
        switch (jstj) {
            case QT:
                return "已知点";
            case JZB:
                return "极坐标";
            case QFJH:
                return "前方交会";
            case HFJH:
                return "后方交会";
            case JLJH:
                return "距离交会";
            default:
                switch (jstj) {
                    case WDX_YZ:
                        return "无定向_起算点";
                    case WDX_JZB:
                        return "无定向_极坐标";
                    case WDX_QFJH:
                        return "无定向_前方交会";
                    case WDX_HFJH:
                        return "无定向_后方交会";
                    case WDX_JLJH:
                        return "无定向_距离交会";
                    default:
                        return "";
                }
        }
    }

    /**
     * Counts points whose height is still unknown; null input returns -1, which the while test in
     * propagateHeights treats as nothing left to do.
     */
    public int countWzdGcPoints(PCPoint[] pCPoints) {
        int num;
        if (pCPoints == null) {
            num = -1;
        } else {
            num = 0;
            int endPoint = pCPoints.length - 1;
            for (int itemNum = 0; itemNum <= endPoint; itemNum++) {
                if (pCPoints[itemNum].GCZT == GCZTType.WZD) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Counts points whose coordinates are still unknown; null returns -1, so the while test in
     * adjustCoordinates ends at once.
     */
    public int countWzdZbPoints(PCPoint[] pCPoints) {
        int num;
        if (pCPoints == null) {
            num = -1;
        } else {
            num = 0;
            int endPoint = pCPoints.length - 1;
            for (int itemNum = 0; itemNum <= endPoint; itemNum++) {
                if (pCPoints[itemNum].ZBZT == ZBZTType.WZD) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Writes the reduction tables filled by applyEllipsoidCorrection: per edge its horizontal,
     * ellipsoid and plane distance, then per direction its reading, the two corrections and the
     * reduced value. Returns true also when storage is not mounted, and false only on an
     * exception.
     */
    public boolean writeResultFile(String fileName) {
        StringBuffer sb = new StringBuffer();
        boolean retVal = false;

        try {
            sb.append("\n\t\t\t\t\t                        边长归算归化结果");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Each column heading is written on its own line.
            sb.append("\n序号");
            sb.append("\n测站点名");
            sb.append("\n照准点名");
            sb.append("\n平距[m]");
            sb.append("\n椭球面距离[m]");
            sb.append("\n高斯平面距离[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int lineCount = 0;
            // Rows run to sideObsCount, which must not exceed distanceObservations.length.
            int lineNum = this.sideObsCount - 1;
            int itemNum = 0;
            while (true) {
                if (itemNum > lineNum) {
                    break;
                }
                lineCount++;
                sb.append("\n" + String.valueOf(lineCount));
                sb.append("\t" + this.distanceObservations[itemNum].ZDLAName);
                sb.append("\t" + this.distanceObservations[itemNum].ZDLBName);
                sb.append("\t" + String.valueOf(this.distanceObservations[itemNum].DL0));
                sb.append("\t" + String.valueOf(this.distanceObservations[itemNum].S));
                sb.append("\t" + String.valueOf(this.distanceObservations[itemNum].DL));
                itemNum++;
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            sb.append("\n\t\t\t\t\t                        方向观测值归算归化结果");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号");
            sb.append("\n测站点名");
            sb.append("\n照准点名");
            sb.append("\n观测值[d.ms]");
            sb.append("\n归算改正[s]");
            sb.append("\n归化改正[s]");
            sb.append("\n归算归化后观测值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            // Direction rows are numbered continuously across all stations.
            lineCount = 1;
            lineNum = this.pointCount - 1;
            int startDd = 0;
            int endDd = 1;
            for (int itemNumForPoints = 0; itemNumForPoints <= lineNum; itemNumForPoints++) {
                startDd = this.groupStarts[itemNumForPoints];
                endDd = this.groupStarts[itemNumForPoints + 1];
                // Stations without a kept direction group have equal starts and are skipped.
                if (endDd - startDd > 1) {
                    int itemNumForDd = startDd;
                    // The index advances inside the body, so each direction of the group is
                    // written once.
                    for (int endDdCopy = endDd - 1; itemNumForDd <= endDdCopy; endDdCopy = endDdCopy) {
                        sb.append("\n" + String.valueOf(lineCount));
                        sb.append("\t" + this.directions[itemNumForDd].ZDDAName);
                        sb.append("\t" + this.directions[itemNumForDd].ZDDBName);
                        sb.append("\t" + String.valueOf(Angle.DMS(this.directions[itemNumForDd].DD0)));
                        sb.append("\t" + String.valueOf(this.directions[itemNumForDd].GS));
                        sb.append("\t" + String.valueOf(this.directions[itemNumForDd].GH));
                        sb.append("\t" + String.valueOf(Angle.DMS(this.directions[itemNumForDd].DD)));
                        lineCount++;
                        itemNumForDd++;
                    }
                }
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            File destDir = null;

            // Only writes when external storage is mounted; otherwise the built text is dropped.
            if (Environment.getExternalStorageState().equals("mounted")) {
                destDir = new File(this.outputDir);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }

                // Append mode keeps earlier sections, so the one file grows with each writer call.
                FileOutputStream fos = new FileOutputStream(this.outputDir + fileName, true);
                fos.write(sb.toString().getBytes());
                Log.d("lxy==file", sb.toString());
                fos.close();
            }

            return true;
        } catch (Exception e) {
        }
        return retVal;
    }

    /**
     * Writes the network summary, the known points, the direction list and the edge list. Returns
     * false only on an exception; unmounted storage still gives true.
     */
    public boolean writeControlInfo(String fileName) {
        try {
            StringBuffer buffer = new StringBuffer();;

            buffer.append("\n\t\t\t\t\t                        控制网基本信息");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Counts come from the last prepare call, so this must run after prepareNetwork.
            buffer.append("\n全网总点数:\t" + pointCount);
            buffer.append("\n已知坐标点数:  \t" + baseIndex);
            buffer.append("\n待定点点数:  \t" + ddCount);
            buffer.append("\n");
            buffer.append("\n方向观测个数:\t" + observationCount);
            buffer.append("\n边长观测条数:\t" + sideObsCount);
            buffer.append("\n");
            buffer.append("\n测角中误差[″]:  \t" + angleMeasureError);
            buffer.append("\n距离固定误差(mm): \t" + baseLength * 10);
            buffer.append("\n距离比例误差(ppm): \t" + distanceErrorC);
            buffer.append("\n");
            buffer.append("\n大气折光系数:\t" + eccentricitySquared);
            buffer.append("\n垂线偏差子午分量[″]:\t" + angleError);
            buffer.append("\n垂线偏差卯酉分量[″]:\t" + distanceError);
            buffer.append("\n");
            // Only DanXiangAndDuiXiang gets its own label; every other value prints the one-way
            // label.
            if(coordinateSystem == GCPCFS.DanXiang){
                buffer.append("\n高程平差方式:\t使用单向三角高程");
            }else if(coordinateSystem == GCPCFS.DanXiangAndDuiXiang){
                buffer.append("\n高程平差方式:\t综合使用单向、对向三角高程");
            }else {
                buffer.append("\n高程平差方式:\t使用单向三角高程");
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            buffer.append("\n\t\t\t\t\t                        已知坐标及高程");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String curString = "";
            buffer.append("\n" + "\t"+"序号" +"\t"+"点名" + "\t"+"x[m]"+"\t"+"y[m]"+"\t"+"h[m]"+"\t");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i < pointCount; i++) {
                // 只列出平面坐标或高程已知的点
                if (!((points[i].GCZT != GCZTType.YZD) & (points[i].ZBZT != ZBZTType.YZD)))
                {
                    // Reached when either the coordinates or the height of the point is known;
                    // points with both unknown are skipped.
                    curString = "\t"+(i + 1) + "\t"+ points[i].PName + "\t";
                    // Missing parts are left out of the row, so a height-only point's height
                    // follows its name after an extra tab.
                    if (points[i].ZBZT == ZBZTType.YZD) curString += points[i].X + "\t" + points[i].Y + "\t";
                    // Heights are printed relative to datumHeight; H 105.2 with datum 100 prints
                    // about 5.2.
                    if (points[i].GCZT == GCZTType.YZD) curString += "\t" + (points[i].H - datumHeight);
                    buffer.append("\n" + curString);
                }
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            buffer.append("\n\t\t\t\t\t                        方向观测值");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n" + "序号" +"\t"+"测站点名" + "\t"+"照准点名"+ "\t"+"方向观测值[d.ms]");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int nextIndex=1;
            for (int ik=0;ik<pointCount;ik++) {
                // Stations whose single direction was dropped by prepareNetwork have an empty
                // range and print nothing.
                if (groupStarts[ik+1]-groupStarts[ik] > 1) {
                    for (int i = groupStarts[ik]; i <= groupStarts[ik+1]-1; i++) {
                        curString = nextIndex++ + "\t" + directions[i].ZDDAName + "\t" + directions[i].ZDDBName + "\t" + Angle.DMS(directions[i].DD);
                        buffer.append("\n" + curString);
                    }
                }
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            buffer.append("\n\t\t\t\t\t                        边观测信息");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            curString = "";
            // With knownPointCount 0 the header lists distance, height difference and section
            // length; with 1 the columns depend on fixedGcPointCount; other values leave the
            // header empty.
            switch(knownPointCount)
            {
                case 0:
                    curString = "序号" + "\t"+"测站点名" + "\t"+"照准点名"+ "\t"+"平距[m]"+ "\t"+"高差[m]" + "\t"+"测段长度[km]";
                    break;
                case 1:
                    switch(fixedGcPointCount)
                    {
                        case 0:
                            curString = "序号" + "\t"+"测站点名" + "\t"+"照准点名"+ "\t"+"平距[m]"+ "\t"+"高差[m]";
                            break;
                        case 1:
                            curString = "序号" + "\t"+"测站点名" + "\t"+"照准点名"+ "\t"+"平距[m]"+ "\t"+"天顶距/垂直角[d.ms]" + "\t"+
                                    "仪器高[m]" + "\t"+"照准点高[m]";
                            break;
                        case 2:
                            curString = "序号" + "\t"+"测站点名" + "\t"+"照准点名"+ "\t"+"斜距[m]"+ "\t"+"天顶距/垂直角[d.ms]" + "\t"+
                                    "仪器高[m]" + "\t"+"照准点高[m]";
                            break;
                    }
                    break;
            }
            buffer.append("\n"+curString);
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int ij = 0; ij <= sideObsCount-1; ij++) {
                curString = "\t"+(ij+1) + "\t"+ distanceObservations[ij].ZDLAName+ "\t" + distanceObservations[ij].ZDLBName;
                // 99999.99999 marks a missing value; the cell is left out rather than printed
                // empty, so later cells move one column left.
                if (distanceObservations[ij].D != 99999.99999) curString += "\t" + distanceObservations[ij].D;
                switch(knownPointCount)
                {
                    case 0:
                        if (distanceObservations[ij].DH != 99999.99999) curString += "\t" + distanceObservations[ij].DH;
                        if (distanceObservations[ij].Length != 99999.99999) curString += "\t" + distanceObservations[ij].Length;
                        break;
                    case 1:
                        switch(fixedGcPointCount)
                        {
                            case 0:
                                if (distanceObservations[ij].DH != 99999.99999) curString += "\t" + distanceObservations[ij].DH;
                                break;
                            case 1:
                                // E is compared with the marker after Angle.Deg conversion because
                                // E is held in converted angle units.
                                if (distanceObservations[ij].E != Angle.Deg(99999.99999, Angle.InType.DMS)) curString += "\t" + Angle.DMS(distanceObservations[ij].E);
                                if (distanceObservations[ij].i != 99999.99999) curString += "\t" + distanceObservations[ij].i;
                                if (distanceObservations[ij].j != 99999.99999) curString += "\t" + distanceObservations[ij].j;
                                break;
                            case 2:
                                if (distanceObservations[ij].E != Angle.Deg(99999.99999, Angle.InType.DMS)) curString += "\t" + Angle.DMS(distanceObservations[ij].E);
                                if (distanceObservations[ij].i != 99999.99999) curString += "\t" + distanceObservations[ij].i;
                                if (distanceObservations[ij].j != 99999.99999) curString += "\t" + distanceObservations[ij].j;
                                break;
                        }
                        break;
                }
                buffer.append("\n"+curString);
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            // 外部存储已挂载时才写入文件
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                String path = outputDir;
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                String fullName = outputDir + fileName;
                FileOutputStream fout = new FileOutputStream(fullName, true);
                byte[] bytes = buffer.toString().getBytes();
                fout.write(bytes);
                Log.d("dev==file", buffer.toString());
                fout.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Writes the final tables of the mode 1 reduction path: the reversed-edge pairs when
     * DanXiangAndDuiXiang is set, coordinates and heights with their errors, the point with the
     * largest M, and the error ellipses. Returns false only on an exception.
     */
    public boolean writeHeightPrecision(String fileName, boolean haveCorrect) {
        try {
            StringBuffer buffer = new StringBuffer();;
            String[] stringInfoH1;

            buffer.append("\n\t\t\t\t\t                        使用对向三角高程观测边");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // DanXiang prints a note; other methods besides DanXiangAndDuiXiang print no pair
            // section.
            if (coordinateSystem == GCPCFS.DanXiang) buffer.append("\n未使用对向三角高程观测边");
            else if (coordinateSystem == GCPCFS.DanXiangAndDuiXiang) {
                stringInfoH1 = new String[]{"序号", "测站点名", "镜站点名", "H12[m]", "H21[m]",
                        "dH[mm]", "H[m]", "C","K"};
                buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
                buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
                // Rows come from heightSides up to heightCount, so heightCount must not exceed its
                // length.
                for (int i = 0; i <=heightCount-1; i++) {
                    stringInfoH1 = new String[]{String.valueOf(i+1),heightSides[i].ZDLAName,heightSides[i].ZDLBName,
                            String.valueOf(heightSides[i].H12),String.valueOf(heightSides[i].H21),String.valueOf(heightSides[i].ddH),
                            String.valueOf(heightSides[i].H), String.format("scientific", heightSides[i].C),String.valueOf(heightSides[i].K)};
                    buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
                }
                buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
                buffer.append("\n均值：" + String.format("scientific", averageValue)+averageError);
                buffer.append("\n");
                buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            buffer.append("\n");
            buffer.append("\n");
            //生成坐标精度信息
            double minMxy = -1E30;
            buffer.append("\n\t\t\t\t\t                        坐标及高程平差值及其精度");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            stringInfoH1 = new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"};
            buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            double theSumMX = 0;
            double theSumMY = 0;
            double theSumMXY = 0;
            int ng = 0;
            for (int i = 0; i <= pointCount-1; i++) {
                // Without haveCorrect each coordinate and height gets a ** suffix and a note
                // follows the table.
                if (haveCorrect)
                    stringInfoH1 = new String[]{String.valueOf(i+1),points[i].PName,String.valueOf(points[i].X),String.valueOf(points[i].Y),
                            String.valueOf(points[i].H - datumHeight),String.valueOf(points[i].MX2*1000),String.valueOf(points[i].MY2*1000),
                            String.valueOf(points[i].MXY*1000), String.valueOf(points[i].MH*1000)};
                else
                    stringInfoH1 = new String[]{String.valueOf(i+1),points[i].PName,String.valueOf(points[i].X)+"**",String.valueOf(points[i].Y)+"**",
                            String.valueOf(points[i].H - datumHeight)+"**", String.valueOf(points[i].MX2*1000),String.valueOf(points[i].MY2*1000),
                            String.valueOf(points[i].MXY*1000), String.valueOf(points[i].MH*1000)};
                buffer.append("\n" + TextUtils.join("\t", stringInfoH1));

                // Sums over every point, known ones included, for the mean row.
                theSumMX += points[i].MX2;
                theSumMY += points[i].MY2;
                theSumMXY += points[i].MXY;
                //求得最差点
                if (points[i].MXY > minMxy) {
                    minMxy = points[i].MXY;
                    ng = i;
                }
            }
            // Means divide by every point, so the known points are part of them.
            int numP= pointCount;
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            stringInfoH1 = new String[]{"MX均值[mm]", String.valueOf(theSumMX/numP*1000),
                    "MY均值[mm]", String.valueOf(theSumMY/numP*1000),
                    "M均值[mm]", String.valueOf(theSumMXY/numP*1000)};
            buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            if (!haveCorrect){
                buffer.append("\n普通会员用户坐标及高程显示精度为厘米级！！！");
                buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            buffer.append("\n");
            buffer.append("\n");

            buffer.append("\n\t\t\t\t\t                        最弱点及其精度");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            stringInfoH1 = new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"};
            buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // The weakest point has the largest MXY; ties keep the earlier point because the test
            // is strict.
            stringInfoH1 = new String[]{String.valueOf(ng+1), points[ng].PName, String.valueOf(points[ng].X), String.valueOf(points[ng].Y),
                    String.valueOf(points[ng].H - datumHeight), String.valueOf(points[ng].MX2*1000), String.valueOf(points[ng].MY2*1000),
                    String.valueOf(points[ng].MXY*1000), String.valueOf(points[ng].MH*1000)};
            buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            buffer.append("\n");
            buffer.append("\n");
            buffer.append("\n\t\t\t\t\t                        点位误差椭圆");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            stringInfoH1 = new String[]{"序号", "点名", "E 长半轴[mm]", "F 短半轴[mm]", "A [d.ms]"};
            buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int ia = 0; ia <= pointCount-1; ia++){
                stringInfoH1 = new String[]{String.valueOf(ia+1), points[ia].PName,
                        String.valueOf(points[ia].E*1000),String.valueOf(points[ia].F*1000),
                        String.valueOf(Angle.DMS(points[ia].A))};
                buffer.append("\n" + TextUtils.join("\t", stringInfoH1));
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            // 外部存储已挂载时才写入文件
            String storageState = Environment.getExternalStorageState();
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                String path = outputDir;
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                String fullName = outputDir + fileName;
                FileOutputStream fout = new FileOutputStream(fullName, true);
                byte[] bytes = buffer.toString().getBytes();
                fout.write(bytes);
                Log.d("dev==file", buffer.toString());
                Log.d("dev==file", buffer.toString());
                fout.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }
    private double aver_err;
    private double H1;                                  //输出高程时减去的基准值

    //----------------------------------------------------------------

    public boolean writeHeightReport(String FileName) {
        StringBuffer sb = null;

        try {
            sb = new StringBuffer();
            sb.append("\n\t\t\t\t\t                        平距高差计算");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t平距[m]\t高差[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String sLine;
            boolean bdLength, bDeltaHeight;
            double dLength, dHeight;
            // Rows run to sideObsCount from the last prepareNetworkGc.
            int fTmp = sideObsCount - 1;
            for (int i = 0; i <= fTmp; i++) {
                sLine = String.valueOf(i + 1) + "\t" +
                        distanceObservations[i].ZDLAName +
                        "\t" +
                        distanceObservations[i].ZDLBName;
                //99999.99999 表示无此观测值
                dLength = distanceObservations[i].DL;
                // 99999.99999 marks a missing value; missing cells are left out of the row.
                bdLength = (dLength!=99999.99999);
                if (bdLength) {
                    sLine += "\t" + String.valueOf(dLength);
                } else {
                    sLine += "";
                }

                dHeight = distanceObservations[i].DH;
                bDeltaHeight = (dHeight!=99999.99999);
                if (bDeltaHeight) {
                    sLine += "\t" + String.valueOf(dHeight);
                } else {
                    sLine += "";
                }
                sb.append("\n\t" + sLine);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            sb.append("\n\t\t\t\t\t                        近似高程");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号点名H[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            fTmp = pointCount - 1;
            for (int i = 0; i <= fTmp; i++) {
                // Only points with a known or computed height are listed.
                if (points[i].GCZT!= GCZTType.WZD){
                    sb.append("\n\t"+String.valueOf(i+1)+"\t"+points[i].PName+"\t"+String.valueOf(points[i].H-H1));
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(outputDir + FileName, true);
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
        }
        return true;
    }

    /**
     * Writes plane distances, the saved height differences and the approximate coordinates with
     * their solution routes, each section only when its data is non-empty. Returns false only on
     * an exception.
     */
    public boolean writeAdjustmentReport(String FileName) {
        StringBuffer sb;
        boolean bL, bH;

        try {
            sb = new StringBuffer();
            // Uses the array length rather than sideObsCount to decide and bound the distance
            // section.
            bL = (distanceObservations.length > 0);
            int fTmp = 0;
            String sLine;
            if (bL) {
                sb.append("\n\t\t\t\t\t                        平距计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t平距[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                fTmp = distanceObservations.length - 1;
                for (int i = 0; i <= fTmp; i++) {
                    sLine = String.valueOf(i + 1) +
                            "\t" +
                            distanceObservations[i].ZDLAName +
                            "\t" +
                            distanceObservations[i].ZDLBName +
                            "\t" +
                            String.valueOf(distanceObservations[i].DL);

                    sb.append("\n" + sLine);
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n");
                sb.append("\n");
            }
            // The height section reads dlEdgesBackup, which the constructor fills with the pruned
            // height edges before switching to plane edges.
            bH = ((dlEdgesBackup != null) && (dlEdgesBackup.length > 0));
            if (bH) {
                sb.append("\n\t\t\t\t\t                        高差计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t高差[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                fTmp = dlEdgesBackup.length - 1;
                for (int i = 0; i <= fTmp; i++) {
                    sLine = String.valueOf(i + 1) +
                            "\t" +
                            dlEdgesBackup[i].ZDLAName +
                            "\t" +
                            dlEdgesBackup[i].ZDLBName +
                            "\t" +
                            String.valueOf(dlEdgesBackup[i].DH);

                    sb.append("\n" + sLine);
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n");
                sb.append("\n");
            }
            bH = (pointCount > 0);
            if (bH) {
                sb.append("\n\t\t\t\t\t                        近似坐标及高程");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t点名\tX[m]\tY[m]\tH[m]\t计算途径");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                fTmp = pointCount - 1;
                for (int i = 0; i <= fTmp; i++) {
                    // The last column is the describeJstj label of the route adjustCoordinates
                    // recorded in TJ.
                    sLine = String.valueOf(i + 1) +
                            "\t" +
                            points[i].PName +
                            "\t" +
                            String.valueOf(points[i].X) +
                            "\t" +
                            String.valueOf(points[i].Y) +
                            "\t" +
                            String.valueOf(points[i].H-H1) +
                            "\t" +
                            describeJstj(points[i].TJ);

                    sb.append("\n" + sLine);
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n");
                sb.append("\n");
            }
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(outputDir + FileName, true);
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
            return false;
        }
        return true;
    }

    /**
     * 写方向改正数及边长改正数报告
     * @return 总是返回真
     */
    public boolean writeCorrectionReport(String FileName, boolean vs) {
        StringBuffer sb;
        try {
            sb = new StringBuffer();
            sb.append("\n\t\t\t\t\t                        方向改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Direction rows are numbered continuously across stations; VD is in arc seconds as
            // set by adjustPlane, and DD is the re-zeroed adjusted direction.
            int seq = 1;
            int fTmp = pointCount - 1;
            for(int iTmp=0;iTmp<=fTmp;iTmp++){
                int pStart,pEnd;
                pStart=groupStarts[iTmp];
                // groupStarts[iTmp + 1] exists for the last station because prepareNetwork sizes
                // groupStarts to pointCount + 1.
                pEnd=groupStarts[iTmp+1];
                boolean is=(pEnd-pStart)>1;
                if (is) {
                    int fTmpb = pEnd - 1;
                    for (int directionIndex = pStart; directionIndex <= fTmpb; directionIndex++) {
                        String sLine = String.valueOf(seq) +
                                "\t" +
                                directions[directionIndex].ZDDAName +
                                "\t" +
                                directions[directionIndex].ZDDBName +
                                "\t" +
                                String.valueOf(directions[directionIndex].VD) +
                                "\t" +
                                String.valueOf(Angle.DMS(directions[directionIndex].DD));

                        seq++;

                        sb.append("\n\t" + sLine);
                    }
                }
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");

            sb.append("\n\t\t\t\t\t                        边长改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[mm]\t边长平差值[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int fTmpa = sideObsCount - 1;
            for (int p=0;p<=fTmpa;p++){

                // VL, set by adjustPlane, is multiplied by 1000 to match the mm column; DL is
                // already the adjusted length.
                String sLine = String.valueOf(p + 1) +
                        "\t" +
                        distanceObservations[p].ZDLAName +
                        "\t" +
                        distanceObservations[p].ZDLBName +
                        "\t" +
                        String.valueOf(distanceObservations[p].VL * 1000) +
                        "\t" +
                        String.valueOf(distanceObservations[p].DL);

                sb.append("\n\t" + sLine);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(outputDir + FileName,true);
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
        }

        return true;
    }

    /**
     * 写出高程平差值及其精度报告
     * @return 总是返回真
     */
    public boolean writePrecisionReport(String FileName, boolean vs) {
        // Writes adjusted heights with their MH from adjustHeights, the mean MH and the weakest
        // point. Both branches of vs build the same row; vs only decides whether the note is
        // added.
        StringBuffer sb;
        try {

            sb = new StringBuffer();
            // max_mh starts far below any error so the first point sets it; aver_mh first collects
            // the sum.
            double max_mh = -1E30, aver_mh = (double)0;
            sb.append("\n\t\t\t\t\t                        高程平差值及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            String sLine;
            int p=0;
            int fTmp = pointCount - 1;
            for (int i = 0; i <= fTmp; i++) {
                if (vs) {
                    sLine = String.valueOf(i + 1) + "\t" +
                            points[i].PName + "\t" +
                            String.valueOf(points[i].H-H1) + "\t" +
                            String.valueOf(points[i].MH * 1000);
                } else {
                    sLine = String.valueOf(i + 1) + "\t" +
                            points[i].PName + "\t" +
                            String.valueOf(points[i].H-H1) + "\t" +
                            String.valueOf(points[i].MH * 1000);
                }
                sb.append("\n\t" + sLine);

                aver_mh += points[i].MH;
                if (points[i].MH > max_mh){
                    max_mh = points[i].MH;
                    p=i;
                }
            }
            // Mean over all points in mm; MH values 0, 0.002 and 0.004 give about 2.
            aver_mh = aver_mh / pointCount * 1000;
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\nMH均值[mm]" + String.valueOf(aver_mh));
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            if (!vs) {
                sb.append("\n普通会员用户高程显示精度为厘米级！！！");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            sb.append("\n");
            sb.append("\n");
            sb.append("\n\t\t\t\t\t                        最弱点及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // p is the point with the largest MH; it stays 0 when no point exceeds the start
            // value.
            sLine = String.valueOf(p + 1) +
                    "\t" +
                    points[p].PName +
                    "\t" +
                    String.valueOf(points[p].H-H1) +
                    "\t" +
                    String.valueOf(points[p].MH * 1000);
            sb.append("\n" + sLine);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(outputDir + FileName,true);
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
        }
        return true;
    }

    /**
     * 写出方向、边长改正数，坐标精度及点位误差椭圆报告
     * @return 如果写出报告成功，返回真；否则返回假
     */
    public boolean writePointErrorReport(String FileName, boolean vs) {
        // Called after adjustPlane: lists direction corrections, distance corrections, coordinates
        // with MX, MY and M, the weakest point and the error ellipses. Returns false on an
        // exception.
        StringBuffer sb;
        double max_mxy, aver_mx ,aver_my, aver_mxy;

        try {

            sb = new StringBuffer();

            sb.append("\n\t\t\t\t\t                        方向改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");


            // Directions are numbered continuously across stations; groups of one or zero
            // directions are skipped.
            int seq = 1;
            int fTmp = pointCount - 1;
            for(int iTmp=0;iTmp<=fTmp;iTmp++){
                int pStart,pEnd;
                pStart=groupStarts[iTmp];
                pEnd=groupStarts[iTmp+1];
                boolean is=(pEnd-pStart)>1;
                if (is) {
                    int fTmpb = pEnd-1;
                    for (int directionIndex=pStart;directionIndex<=fTmpb; directionIndex++) {
                        String sLine = String.valueOf(seq) +
                                "\t" +
                                directions[directionIndex].ZDDAName +
                                "\t" +
                                directions[directionIndex].ZDDBName +
                                "\t" +
                                String.valueOf(directions[directionIndex].VD) +
                                "\t" +
                                String.valueOf(Angle.DMS(directions[directionIndex].DD));

                        seq++;

                        sb.append("\n\t" + sLine);
                    }
                }
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");

            sb.append("\n\t\t\t\t\t                        边长改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[mm]\t边长平差值[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int fTmpa = sideObsCount - 1;
            for (int p=0;p<=fTmpa;p++){

                String sLine = String.valueOf(p + 1) +
                        "\t" +
                        distanceObservations[p].ZDLAName +
                        "\t" +
                        distanceObservations[p].ZDLBName +
                        "\t" +
                        String.valueOf(distanceObservations[p].VL * 1000) +
                        "\t" +
                        String.valueOf(distanceObservations[p].DL);

                sb.append("\n\t" + sLine);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");

            max_mxy = -1E30;
            aver_mx = 0.0;
            aver_my = 0.0;
            aver_mxy = 0.0;

            sb.append("\n\t\t\t\t\t                        坐标平差值及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String sLine;
            sb.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // p tracks the point with the largest MXY for the weakest-point table.
            int p = 0, fTmpc = pointCount - 1;
            for (int i = 0; i <= fTmpc; i++) {
                PCPoint pPCPoint=points[i];
                if (vs) {
                    sLine = String.valueOf(i + 1) + "\t" +
                            pPCPoint.PName + "\t" +
                            String.valueOf(pPCPoint.X) + "\t" +
                            String.valueOf(pPCPoint.Y) + "\t" +
                            String.valueOf(pPCPoint.MX2*1000) + "\t" +
                            String.valueOf(pPCPoint.MY2*1000) + "\t" +
                            String.valueOf(pPCPoint.MXY*1000);
                } else {
                    sLine = String.valueOf(i + 1) + "\t" +
                            pPCPoint.PName + "\t" +
                            String.valueOf(pPCPoint.X) + "\t" +
                            String.valueOf(pPCPoint.Y) + "\t" +
                            String.valueOf(pPCPoint.MX2*1000) + "\t" +
                            String.valueOf(pPCPoint.MY2*1000) + "\t" +
                            String.valueOf(pPCPoint.MXY*1000);
                }
                sb.append("\n\t" + sLine);

                aver_mx += pPCPoint.MX2;
                aver_my += pPCPoint.MY2;
                aver_mxy += pPCPoint.MXY;
                if (pPCPoint.MXY > max_mxy) {
                    max_mxy =pPCPoint.MXY;
                    p = i;
                }
            }
            // Means include the known points, since the loop covers every point.
            aver_mx /= pointCount;
            aver_my /= pointCount;
            aver_mxy /= pointCount;

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n" + "\tMX均值[mm]\t" +
                    String.valueOf(aver_mx * 1000) +
                    "\t" +
                    "MY均值[mm]\t" +
                    String.valueOf(aver_my * 1000) +
                    "\t" +
                    "M均值[mm]\t" +
                    String.valueOf(aver_mxy * 1000));
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            if (!vs) {
                sb.append("\n普通会员用户坐标显示精度为厘米级！！！");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            sb.append("\n");
            sb.append("\n");

            sb.append("\n\t\t\t\t\t                        最弱点及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sLine = String.valueOf(p + 1) +
                    "\t" +
                    points[p].PName + "\t" +
                    String.valueOf(points[p].X) +
                    "\t" +
                    String.valueOf(points[p].Y) +
                    "\t" +
                    String.valueOf(points[p].MX2*1000) +
                    "\t" +
                    String.valueOf(points[p].MY2*1000) +
                    "\t" +
                    String.valueOf(points[p].MXY*1000);
            sb.append("\n\t" + sLine);
            sb.append("\n");
            sb.append("\n");
            sb.append("\n\t\t\t\t\t                        点位误差椭圆");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t点名\tE 长半轴[mm]\tF 短半轴[mm]\tA [d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int fTmpb = pointCount - 1;
            // E and F come from adjustPlane and are printed times 1000; A is shown in d.ms.
            for (int i = 0; i <= fTmpb; i++) {
                sLine = String.valueOf(i + 1) +
                        "\t" +
                        points[i].PName +
                        "\t" +
                        String.valueOf(points[i].E*1000) +
                        "\t" +
                        String.valueOf(points[i].F*1000) +
                        "\t" +
                        String.valueOf(Angle.DMS(points[i].A));

                sb.append("\n\t" + sLine);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(outputDir + FileName,true);
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
            return false;
        }
        return true;
    }

	/**
	 * 将完全三角形闭合差写入文件
	 */
	public boolean writeClosureReport(String fileName) {
		// Lists each triangle from calcTriangleClosure with its three angles and closure, marks
		// those over the limit, and adds the mean angle error. Writes nothing but still returns
		// true when observations is null.
		StringBuffer sb = new StringBuffer();
		boolean result = false;
		try {
			if (this.observations != null) {
				sb.append("\n\t\t\t\t\t                        完全三角形闭合差");
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n\t序号\t三角形\tA[d.ms]\tB[d.ms]\tC[d.ms]\t闭合差[″]\t备注");
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				int i = 1;
				for (WQSJX obs : this.observations) {
					// A, B and C are indices into points, valid only while the point order from
					// the prepare before calcTriangleClosure is unchanged.
					String info = "\n\t" + i + "\t" + this.points[obs.A].PName + "-" + this.points[obs.B].PName + "-"
							+ this.points[obs.C].PName + "\t" + Angle.DMS(obs.J_A) + "\t" + Angle.DMS(obs.J_B) + "\t"
							+ Angle.DMS(obs.J_C) + "\t" + obs.w;
					// IsHX false marks a closure above 2 * sqrt(3) * angleMeasureError.
					if (obs.IsHX == false) {
						info += "\t超限";
					}
					sb.append(info);
					i++;
				}
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n菲列罗测角中误差：=" + this.meanAngleError);
				sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
				sb.append("\n");
				sb.append("\n");

				// 创建文件
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					File dir = new File(this.outputDir);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					FileOutputStream fos = new FileOutputStream(
							(this.outputDir + fileName), true);
					fos.write(sb.toString().getBytes());
					Log.d("dev==file", sb.toString());
					fos.close();
				}
			}
			result = true;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 写入平距与近似坐标文件
	 */
	public boolean writeDistanceReport(String fileName) {
		// Writes the plane distances and the approximate coordinates from adjustCoordinates with
		// their routes. Returns false only on an exception.
		StringBuffer sb = new StringBuffer();
		boolean result = false;
		try {
			sb.append("\n\t\t\t\t\t                        平距计算");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n序号\t测站点名\t照准点名\t平距[m]");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int i = 0; i <= this.sideObsCount - 1; i++) {
				sb.append("\n\t" + String.valueOf(i + 1) + "\t"
				+ this.distanceObservations[i].ZDLAName + "\t"
				+ this.distanceObservations[i].ZDLBName + "\t"
				+ String.valueOf(this.distanceObservations[i].DL));
			}
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n");
			sb.append("\n");

			sb.append("\n\t\t\t\t\t                        近似坐标");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n\t序号\t点名\tx[m]\ty[m]\t计算途径");
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int i = 0; i <= this.pointCount - 1; i++) {
				// Points still without coordinates are left out.
				if (this.points[i].ZBZT != ZBZTType.WZD) {
					sb.append("\n\t" + String.valueOf(i + 1) + "\t"
							+ this.points[i].PName + "\t" + String.valueOf(this.points[i].X)
							+ "\t" + String.valueOf(this.points[i].Y) + "\t"
							+ this.describeJstj(this.points[i].TJ));
				}
			}
			sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
			sb.append("\n");
			sb.append("\n");

			// 创建文件
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(this.outputDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream((this.outputDir + fileName), true);
				fos.write(sb.toString().getBytes());
				Log.d("dev==file", sb.toString());
				fos.close();
			}
			result = true;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 获取坐标已知点的个数
	 */
	public int countKnownPoints(PCPoint[] points) {
		// -1 marks a null array, distinct from 0 known points; the constructor's >= 2 test rejects
		// both.
		int count = -1;
		if (points == null) {
			return count;
		}
		count = 0;
		for (PCPoint p : points) {
			if (p.ZBZT == ZBZTType.YZD) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 获取高程已知点的个数
	 */
	public int countFixedPoints(PCPoint[] points) {
		// -1 marks a null array; the constructor's >= 1 test rejects it just as it rejects 0.
		int count = -1;
		if (points == null) {
			return count;
		}
		count = 0;
		for (PCPoint p : points) {
			if (p.GCZT == GCZTType.YZD) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 由坐标增量求反方位角
	 */
	public double azimuth(double dx, double dy) {
		// Takes the quadrant-corrected direction of (dx, dy) from the x axis and adds pi, so the
		// result is the reverse direction in (0, 2pi]. Examples: dx 1, dy 0 gives pi; dx 0, dy 1
		// gives 3pi/2; dx -1, dy 0 gives 2pi, which the strict test keeps; dx 0, dy 0 matches no
		// branch and gives pi.
		double result = 0;
		// 方位角象限
		if (dx > 0 && dy == 0) {
			result = 0;
		} else if (dx > 0 && dy > 0) {
			// 第一象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx));
		} else if (dx == 0 && dy > 0) {
			result = Math.PI / 2;
		} else if (dx < 0 && dy > 0) {
			// 第二象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI;
		} else if (dx < 0 && dy == 0) {
			result = Math.PI;
		} else if (dx < 0 && dy < 0) {
			// 第三象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI;
		} else if (dx == 0 && dy < 0) {
			result = Math.PI * 1.5;
		} else if (dx > 0 && dy < 0) {
			// 第四象限
			result = Math.atan(NumberFormatUtils.divide2(dy, dx))
					+ Math.PI * 2;
		}
		// Adding pi reverses the direction; only values above 2pi wrap, so exactly 2pi is returned
		// as is.
		result = result + Math.PI;
		if (result > Math.PI * 2) {
			result -= (Math.PI * 2);
		}
		return result;
	}

	/**
	 * 进行高程计算
	 */
	public boolean propagateHeights(PCPoint[] points, ZDL[] zdls) {
		// Repeatedly finds one point of unknown height sharing an edge with a point of known or
		// computed height, sets its height from the edge's height difference, and restarts the
		// scan. Stops when no unknown heights remain or none can be reached; unreached points stay
		// unknown for pruneUnknownGc to drop. Edge ends are used as indices into points, so IDs
		// must equal positions, as prepareNetworkGc sets them.
		boolean result = false;
		try {
			// 判断求解基本条件
			while (countWzdGcPoints(points) > 0) {// 当还存在高程未知点时,
				// 每解出一个点后重新开始查找
				boolean ok = false;
				for (int i = 0, len = points.length - 1; i <= len; i++) {
					// 如果高程是未知的，且边组含有已知点，
					if (points[i].GCZT == GCZTType.WZD) {
						for (int j = 0, lend = zdls.length - 1; j <= lend; j++) {
							// 已知B点，推算A点
							if (((zdls[j].ZDLA == points[i].ID) & (points[zdls[j].ZDLB].GCZT == GCZTType.YZD | points[zdls[j].ZDLB].GCZT == GCZTType.JSD))) {
								points[i].H = (points[zdls[j].ZDLB].H - zdls[j].DH);
								points[i].GCZT = GCZTType.JSD;
								ok = true;
								break;
							}
							// 已知A点，推算B点
							if (((zdls[j].ZDLB == points[i].ID) & (points[zdls[j].ZDLA].GCZT == GCZTType.YZD | points[zdls[j].ZDLA].GCZT == GCZTType.JSD))) {
								points[i].H = (points[zdls[j].ZDLA].H + zdls[j].DH);
								points[i].GCZT = GCZTType.JSD;
								ok = true;
								break;
							}
						}
					}
					// Restarting after each solved point lets later points use it as a known
					// height.
					if (ok) {
						break;
					}
				}
				// No point solved in a full pass means the rest are unreachable, so the loop ends.
				if (ok == false) {
					break;
				}
			}
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 平面坐标算法入口，计算近似坐标
	 */
	public boolean adjustCoordinates(PCPoint[] points, ZDL[] zdls, ZDD[] zdds) {
		// Computes approximate coordinates for unknown points from known and already computed
		// ones, trying polar, forward intersection, resection and distance intersection in that
		// order and restarting after each success. When nothing can be solved and at least two
		// points are known, it builds a local frame from one known point and a point joined to it
		// by an edge, solves in that frame, then fits a four-parameter transform to bring the
		// results back. Returns false only on null input or an exception.
		boolean result = false;
		if (points == null) {
			return result;
		}
		try {
			// Computed points are reset to unknown so every approximate coordinate is recomputed
			// from the known points.
			for (PCPoint p : points) {
				if (p.ZBZT == ZBZTType.JSD) {
					p.ZBZT = ZBZTType.WZD;
				}
			}

			// 当且仅当求到一个结果后，退出一次循环，重新开始下次循环（必须重新从已知点组找起）
			int C = 0,
					sub = 0;
			boolean found = false;
			// C caps the passes at 10000.
			while (countWzdZbPoints(points) > 0 & C < 10000) {
				C++;
				// sub is cleared each pass until a local frame exists; from then on it restarts at
				// 500, so route codes passed to JSTJ.getJSTJ are offset by 500 for points solved
				// in that frame.
				if (sub >= 500) {
					sub = 500;
				} else {
					sub = 0;
				}
				// 判断求解基本条件
				for (int i = 0, len = points.length; i < len; i++) {
					if (points[i].ZBZT != ZBZTType.WZD) {
						continue;
					}
					// Each success breaks the scan so the next pass starts again from the first
					// point with one more solved point; the added 1 to 4 identifies the method for
					// JSTJ.getJSTJ.
					if (locateByDistance(points[i].ID, points, zdls, zdds)) {
						points[i].TJ = JSTJ.getJSTJ(++sub);
						break;
					}
					if (intersectForward(points[i].ID, zdds, points)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 2);
						break;
					}
					if (intersectByAngles(points[i].ID, points, zdds)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 3);
						break;
					}
					if (resolveIntersection(points[i].ID, points, zdls, zdds)) {
						points[i].TJ = JSTJ.getJSTJ(sub += 4);
						break;
					}
				}
				// 本轮未解出任何点时，以一个起算点和与其有边相连的点建立独立坐标系
				if (sub == 0) {
					// With fewer than two known points no local frame is built and the search
					// stops.
					if (this.baseIndex < 2) {
						break;
					}
					// Pairs a known point cz with a point bz at a non-known position that has a
					// measured edge to it.
					for (int cz = 0; cz < this.baseIndex; cz++) {
						for (int bz = this.baseIndex; bz < this.pointCount; bz++) {
							// 找起算点与另一点之间的边
							if (!hasDistanceLine(cz, bz, zdls)) {
								continue;
							}
							// Original coordinates go to X0 and Y0, the targets of the back
							// transform; cz becomes the origin and bz is placed on the x axis at
							// the edge length.
							this.points[cz].X0 = this.points[cz].X;
							this.points[cz].Y0 = this.points[cz].Y;
							//起始点测站定为0，0
							this.points[cz].X = 0;
							this.points[cz].Y = 0;
							this.points[cz].ZBZT = ZBZTType.YZD;
							this.points[cz].TJ = JSTJ.WDX_YZ;
							this.points[bz].X0 = this.points[bz].X;
							this.points[bz].Y0 = this.points[bz].Y;
							//将另一点置于x轴上
							this.points[bz].X = findEdgeLength(cz, bz, zdls);
							this.points[bz].Y = 0;
							this.points[bz].ZBZT = ZBZTType.YZD;
							this.points[bz].Zone = this.points[cz].Zone;
							this.points[bz].TJ = JSTJ.WDX_YZ;
							// Other known points become unknown so they are recomputed in the
							// local frame and can serve as common points for the transform.
							for (int j = 0; j < this.baseIndex; j++) {
								if (j != cz & j != bz) {
									this.points[j].X0 = this.points[j].X;
									this.points[j].Y0 = this.points[j].Y;
									this.points[j].ZBZT = ZBZTType.WZD;
								}
							}
							// sub 500 marks the local frame for the rest of the loop and ends the
							// pair search.
							sub = 500;
							found = true;
							break;
						}
						if (sub == 500) {
							break;
						}
					}
				}
			}
			// 建立过独立坐标系时，转换回原坐标系
			if (found) {
				//对当前结果集利用线性4参系数转换进行求解，
				int number = 0;
				// Common points are the known points solved in the local frame, recognised by a
				// route code at or above WDX_YZ.
				for (int i = 0; i < this.baseIndex; i++) {
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						number++;
					}
				}

				//系数矩阵
				double[][] a = new double[number * 2][4];
				//权矩阵
				double[][] qx = new double[number * 2][number * 2];
				//自由项
				double[][] x2 = new double[number * 2][1];
				int m = 0,
						xl,
						yl;
				// Each common point gives two rows, x0 = c + a*x + b*y and y0 = d - b*x + a*y,
				// with unknowns c, d, a, b and unit weights; the misclosure column holds the
				// negated original coordinates.
				for (int i = 0; i < this.baseIndex; i++) {
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						++m;
						xl = m * 2 - 2;
						yl = m * 2 - 1;
						a[xl][0] = 1;
						a[xl][1] = 0;
						a[xl][2] = points[i].X;
						a[xl][3] = points[i].Y;
						a[yl][0] = 0;
						a[yl][1] = 1;
						a[yl][2] = points[i].Y;
						a[yl][3] = -points[i].X;

						qx[xl][xl] = 1;
						qx[yl][yl] = 1;
						x2[xl][0] = -points[i].X0;
						x2[yl][0] = -points[i].Y0;
					}
				}
				Mat mat = new Mat(a, qx, x2);
				// The four solved parameters in unknown order: the x offset, the y offset and the
				// two rotation-scale terms.
				Double roy = mat.X()[0][0],
						a0 = mat.X()[1][0],
						aa = mat.X()[2][0],
						ab = mat.X()[3][0];
				//带入结果,全部改正结果
				for (int i = 0; i < this.pointCount; i++) {
					// Every point solved in the local frame, not only the common ones, is mapped
					// back and its frame coordinates are replaced.
					if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
						points[i].X0 = NumberFormatUtils.add2(NumberFormatUtils.add2(roy, NumberFormatUtils.multiply2(aa, points[i].X)),
								NumberFormatUtils.multiply2(ab, points[i].Y));
						points[i].Y0 = NumberFormatUtils.add2(NumberFormatUtils.subtract2(a0, NumberFormatUtils.multiply2(ab, points[i].X)),
								NumberFormatUtils.multiply2(aa, points[i].Y));
						points[i].X = points[i].X0;
						points[i].Y = points[i].Y0;
					}
				}
			}
			//还原数据
			for (int i = 0; i < points.length; i++) {
				// Restores states: points solved in the local frame return to known if they
				// started known and to computed if they started unknown, using the ZBZT0 saved by
				// the constructor.
				if (points[i].TJ.getCode() >= JSTJ.WDX_YZ.getCode()) {
					//如果原来是已知点
					if (points[i].ZBZT0 == ZBZTType.YZD) {
						points[i].ZBZT = ZBZTType.YZD;
					} else if (points[i].ZBZT0 == ZBZTType.WZD) {
						//如果原来是未知点
						points[i].ZBZT = ZBZTType.JSD;
					}
				}
			}
			result = true;
		} catch (Exception e) {
		}
		return result;
	}
	/** 水准路线数 */
	private int heightSideCount;

	private GCPCFS gcpcfs;

	/**
	 * 高程平差
	 */
	public boolean adjustHeights() {
		// Least-squares height adjustment on the current edges: builds one row per edge, solves,
		// adds the corrections to the unknown heights and repeats until no correction exceeds
		// 0.01. Then sets the unit-weight error closureSum and each unknown point's MH. Returns
		// false with no edges, after too many large misclosures, or on an exception.
		try {
			// With no edges there is nothing to adjust and the caller's chain stops.
			if (sideObsCount == 0)
				return false;

			// 扩展矩阵，保留原有的行
			double[][] resized = new double[sideObsCount][ddCount];
			// Row references of the old matrix are copied into the new one, so rows from a
			// previous call are kept; the first call copies zero rows.
			System.arraycopy(heightDesign, 0, resized, 0, heightDesign.length);
			heightDesign = resized.clone();
			resized = new double[sideObsCount][sideObsCount];
			System.arraycopy(cofactorMatrix, 0, resized, 0, cofactorMatrix.length);
			cofactorMatrix = resized.clone();
			resized = new double[sideObsCount][1];
			System.arraycopy(covarianceMatrix, 0, resized, 0, covarianceMatrix.length);
			covarianceMatrix = resized.clone();

			// Edge ends are point indices from prepareNetworkGc, where the first baseIndex points
			// have known heights.
			int rowIndex = 0;
			for (int i = 0; i <= sideObsCount - 1; i++) {
				int p1 = distanceObservations[i].ZDLA;
				int p2 = distanceObservations[i].ZDLB;
				
				// Weight 1 / Length while fixedGcPointCount is 0, else 1 / D squared; D 500 gives
				// 0.000004.
				if (fixedGcPointCount == 0)
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ distanceObservations[i].Length;
				else
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ Math.pow(distanceObservations[i].D, 2);
  
				// Misclosure is computed minus observed height difference; heights 100.0 and
				// 102.51 with DH 2.5 give 0.01.
				double absoluteError = points[p2].H - points[p1].H
						- distanceObservations[i].DH;
				// A misclosure above 0.5 is logged while fewer than 10 shared warnings exist; the
				// next one aborts.
				if (Math.abs(absoluteError) > 0.5)
					if (warningCount < 10)
					{
						Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
						warningCount++;
					}
					else
					{
						Log.d("lxy==","错误次数过多，计算即将终止！"); 
						return false;
					}
				
				covarianceMatrix[i][0] = absoluteError;

				// Known-height points have no column; an unknown point at index p uses column p -
				// baseIndex.
				if (p1 >= baseIndex)
					heightDesign[rowIndex][p1 - baseIndex] = -1;
				if (p2 >= baseIndex)
					heightDesign[rowIndex][p2 - baseIndex] = 1;
				rowIndex++;
			}

			Mat mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

			for (int i = 1; i <= pointCount - baseIndex; i++) {
				// Unknown points follow the known ones, so solution row i - 1 belongs to point i -
				// 1 + baseIndex.
				points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
				points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
			}

			// Each pass rebuilds the rows from the updated heights and adds the new corrections
			// until the largest is at most 0.01.
			while (maxAbsFirstColumn(mat.X()) > 0.01) {
				rowIndex = 0;
				for (int i = 0; i <= sideObsCount - 1; i++) {
					int p1 = distanceObservations[i].ZDLA;
					int p2 = distanceObservations[i].ZDLB;
					if (fixedGcPointCount == 0)
						cofactorMatrix[rowIndex][rowIndex] = 1
								/ distanceObservations[i].Length;
					else
						cofactorMatrix[rowIndex][rowIndex] = 1
								/ Math.pow(distanceObservations[i].D, 2);

					double absoluteError = points[p2].H - points[p1].H
							- distanceObservations[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}
					covarianceMatrix[i][0] = absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}

				mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

				for (int i = 1; i <= pointCount - baseIndex; i++) {
					points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
					points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
				}
			}

			// With redundancy the unit-weight error is sqrt(VV / (edges - unknowns)); VV 0.0008
			// over 8 redundant edges gives 0.01. Without redundancy closureSum keeps its earlier
			// value.
			if (sideObsCount - ddCount > 0)
				closureSum = Math.sqrt(mat.VV() / (sideObsCount - ddCount));
			
			// MH = closureSum * sqrt(Qx diagonal) for each unknown point.
			for (int i = 1; i <= pointCount - baseIndex; i++) {
				points[i - 1 + baseIndex].MH = closureSum
						* Math.sqrt(mat.Qx()[i - 1][i - 1]);
			}
		} catch (Exception ex) {
			ex.getStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 高程平差（包含附合和闭合）
	 */
	public boolean adjustHeightsWithLoops() {
		// Height adjustment using the reversed-edge pairs in heightSides as rows and adding only
		// the edges not covered by a pair, then iterating like adjustHeights. The row count
		// sideObsCount - heightSideCount assumes each pair stands for two edges of the edge set.
		int colSize;
		int rowSize1;
		int rowSize2;
		try {
			// One column per point of unknown height.
			colSize = ddCount - 1 + 1;

			rowSize1 = heightSideCount + sideObsCount - 2 * heightSideCount
					- 1 + 1;
			rowSize2 = heightSideCount + sideObsCount - 2 * heightSideCount
					- 1 + 1;
			// 扩展矩阵，保留原有的行
			double[][] target = new double[rowSize1][colSize];
			System.arraycopy(heightDesign, 0, target, 0, heightDesign.length);
			heightDesign = target.clone();

			target = new double[rowSize2][rowSize2];
			System.arraycopy(cofactorMatrix, 0, target, 0, cofactorMatrix.length);
			cofactorMatrix = target.clone();

			target = new double[rowSize2][1];
			System.arraycopy(covarianceMatrix, 0, target, 0, covarianceMatrix.length);
			covarianceMatrix = target.clone();

			// No rows means nothing to adjust.
			if (sideObsCount + heightSideCount - 2 * heightSideCount == 0)
				return false;

			int rowIndex = 0;
			for (int i = 0; i <= heightSideCount - 1; i++) {
				int p1 = heightSides[i].ZDLA;
				int p2 = heightSides[i].ZDLB;

				// Paired rows use weight 1 / D squared on the pair's mean horizontal distance, and
				// their DH is the mean of the two one-way results.
				cofactorMatrix[rowIndex][rowIndex] = 1 / Math.pow(heightSides[i].D, 2);

				double absoluteError = points[p2].H - points[p1].H
						- heightSides[i].DH;

				if (Math.abs(absoluteError) > 0.5)
					if (warningCount < 10)
					{
						Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
						warningCount++;
					}
					else
					{
						Log.d("lxy==","错误次数过多，计算即将终止！"); 
						return false;
					}
				covarianceMatrix[i][0] = absoluteError;

				if (p1 >= baseIndex)
					heightDesign[rowIndex][p1 - baseIndex] = -1;
				if (p2 >= baseIndex)
					heightDesign[rowIndex][p2 - baseIndex] = 1;
				rowIndex++;
			}

			// 已作为水准路线参与的测距边不再重复列方程
			for (int i = 0; i <= sideObsCount - 1; i++) {
				// Edges already represented by a pair are skipped so one line is not counted
				// twice; the remaining one-way edges get half weight, 0.5 / D squared.
				if (!containsLinkNamed(distanceObservations[i].ZDLAName,
						distanceObservations[i].ZDLBName, heightSides)) {
					int p1 = distanceObservations[i].ZDLA;
					int p2 = distanceObservations[i].ZDLB;
					cofactorMatrix[rowIndex][rowIndex] = 0.5 / Math.pow(distanceObservations[i].D, 2);

					double absoluteError = points[p2].H - points[p1].H
							- distanceObservations[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}

					covarianceMatrix[rowIndex][0] = absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}
			}

			Mat mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

			for (int i = 1; i <= pointCount - baseIndex; i++) {
				points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
				points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
			}

			// Same rebuild-and-solve loop as adjustHeights, ending when the largest correction is
			// at most 0.01.
			while (maxAbsFirstColumn(mat.X()) > 0.01) {
				rowIndex = 0;
				for (int i = 0; i <= heightSideCount - 1; i++) {
					int p1 = heightSides[i].ZDLA;
					int p2 = heightSides[i].ZDLB;
					cofactorMatrix[rowIndex][rowIndex] = 1
							/ (heightSides[i].D);

					double absoluteError = points[p2].H - points[p1].H
							- heightSides[i].DH;
					if (Math.abs(absoluteError) > 0.5)
						if (warningCount < 10)
						{
							Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
							warningCount++;
						}
						else
						{
							Log.d("lxy==","错误次数过多，计算即将终止！"); 
							return false;
						}
					covarianceMatrix[rowIndex][0]= absoluteError;

					if (p1 >= baseIndex)
						heightDesign[rowIndex][p1 - baseIndex] = -1;
					if (p2 >= baseIndex)
						heightDesign[rowIndex][p2 - baseIndex] = 1;
					rowIndex++;
				}

				for (int i = 0; i <= sideObsCount - 1; i++) {
					if (!containsLinkNamed(
							distanceObservations[i].ZDLAName,
							distanceObservations[i].ZDLBName, heightSides)) {
						int p1 = distanceObservations[i].ZDLA;
						int p2 = distanceObservations[i].ZDLB;
						cofactorMatrix[rowIndex][rowIndex] = 0.5 / Math.pow(
								distanceObservations[i].D, 2);

						double absoluteError = points[p2].H - points[p1].H
								- distanceObservations[i].DH;
						if (Math.abs(absoluteError) > 0.5)
							if (warningCount < 10)
							{
								Log.d("lxy==", points[p1].PName+"-"+points[p2].PName+"高程误差方程常数项太大！");
								warningCount++;
							}
							else
							{
								Log.d("lxy==","错误次数过多，计算即将终止！"); 
								return false;
							}

						covarianceMatrix[rowIndex][0] = absoluteError;

						if (p1 >= baseIndex)
							heightDesign[rowIndex][p1 - baseIndex] = -1;
						if (p2 >= baseIndex)
							heightDesign[rowIndex][p2 - baseIndex] = 1;
						rowIndex++;
					}
				}

				mat = new Mat(heightDesign, cofactorMatrix, covarianceMatrix);

				for (int i = 1; i <= pointCount - baseIndex; i++) {
					points[i - 1 + baseIndex].dH = mat.X()[i - 1][0];
					points[i - 1 + baseIndex].H += points[i - 1 + baseIndex].dH;
				}
			}
			// Redundancy is the row count minus the unknowns.
			if ((sideObsCount + heightSideCount - 2 * heightSideCount - ddCount) > 0)
				closureSum = Math.sqrt(mat.VV() / (sideObsCount
						+ heightSideCount - 2 * heightSideCount - ddCount));

			for (int i = 1; i <= pointCount - baseIndex; i++)
				points[i - 1 + baseIndex].MH = closureSum
						* Math.sqrt(mat.Qx()[i - 1][i - 1]);
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * 平面平差
	 */
	public boolean adjustPlane() {
		// Least-squares adjustment of plane coordinates: unknowns are two corrections per unknown
		// point plus one orientation per station with a direction group; equations are all
		// directions, then all distances. After iterating it applies the residuals to directions
		// and distances, re-zeros each station and derives MX, MY, M and the error ellipse of
		// every unknown point.
		try {
			// Two unknowns per unknown point, taken in ID order after the known points.
			coordinateCount = ddCount * 2;
			equationCount = observationCount + sideObsCount;

			// 扩展矩阵，保留原有的行
			double[][] resized = new double[equationCount][coordinateCount + pointCount - fixedPointCount];
			// Old rows are copied by reference into the resized arrays; the builders then
			// overwrite the cells they use.
			System.arraycopy(designMatrix, 0, resized, 0, designMatrix.length);
			designMatrix = resized.clone();
			resized = new double[equationCount - 1 + 1][equationCount - 1 + 1];
			System.arraycopy(weightMatrix, 0, resized, 0, weightMatrix.length);
			weightMatrix = resized.clone();
			resized = new double[equationCount - 1 + 1][1];
            System.arraycopy(misclosures, 0, resized, 0, misclosures.length);
            misclosures = resized.clone();

            // Directions fill rows 0 to observationCount - 1 and distances the rows after them;
            // both builders run before every solve.
            if (!fillDirectionMatrix(true)) return false;
            if (!fillDistanceMatrix(true)) return false;

            Mat mat = new Mat(designMatrix, weightMatrix, misclosures);
            for (int i = 1; i <= pointCount - baseIndex ; i++)
            {
                // Solved corrections are divided by 100, matching the factor of 100 the builders
                // put into the direction coefficients and distance misclosures.
                points[i - 1 + baseIndex].dX = mat.X()[(i - 1) * 2][0] / 100;
                points[i - 1 + baseIndex].dY = mat.X()[(i - 1) * 2 + 1][0] / 100;

                points[i - 1 + baseIndex].X += points[i - 1 + baseIndex].dX;
                points[i - 1 + baseIndex].Y += points[i - 1 + baseIndex].dY;
            }

            int counter = 1;
            // Repeats build, solve and update until the largest solved value is at most 0.01 or
            // after 50 passes.
            while (maxAbsFirstColumn(mat.X()) > 0.01)
            {
                if (!fillDirectionMatrix(true)) return false;
                if (!fillDistanceMatrix(true)) return false;

                mat = new Mat(designMatrix, weightMatrix, misclosures);
                
                for (int i = 1; i <= pointCount - baseIndex; i++)
                {
                    points[i - 1 + baseIndex].dX = mat.X()[(i - 1) * 2][0] / 100;
                    points[i - 1 + baseIndex].dY = mat.X()[(i - 1) * 2 + 1][0] / 100;

                    points[i - 1 + baseIndex].X += points[i - 1 + baseIndex].dX;
                    points[i - 1 + baseIndex].Y += points[i - 1 + baseIndex].dY;
                }
                counter++;
                if (counter > 50)
                {
                	Log.d("lxy==","平面平差迭代次数："+counter);
                    break;
                }
            }
            // 改正数（秒化为弧度）
            for (int i = 0; i <= observationCount-1; i++)
            {
                // Direction residuals are in arc seconds; dividing by 206264.806 seconds per
                // radian applies them to the radian readings.
                directions[i].VD = mat.V()[i][0];
                directions[i].DD += directions[i].VD / 206264.80624709636;
            }
            int x3 = pointCount - 1;

            for (int i = 0; i <= x3; i++)
            {
                if (groupStarts[i + 1] - groupStarts[i] > 1)
                {
                    // Each station's first direction becomes zero and negative results wrap by
                    // 2pi; readings 0.1 and 1.3 become 0 and 1.2.
                    double min = directions[groupStarts[i]].DD;// 以每个测站的起始方向为零方向
                    int x2 = groupStarts[i + 1] - 1;

                    for (int j = groupStarts[i]; j <= x2; j++)
                    {
                        directions[j].DD -= min;
                        if (directions[j].DD < 0)
                            directions[j].DD += Math.PI * 2;
                    }
                }
            }

            for (int i = 0; i <= sideObsCount - 1; i++)
            {
                // Distance residuals share the factor 100 of the distance rows, so they are
                // divided by 100 before DL is corrected.
                distanceObservations[i].VL = mat.V()[observationCount + i][0] / 100;
                distanceObservations[i].DL += distanceObservations[i].VL;
            }

            // Redundancy; with none, no precision is computed and the point errors are not
            // assigned.
            dataCount = equationCount - ddCount * 2;
            if (dataCount == 0) return true;

            // Unit-weight error from Mat; each error below is it times a root of Qx, divided by
            // 100 like the corrections.
            errorScale = mat.μ();
            for (int i = baseIndex; i <= pointCount - 1; i++)
            {
                // qxx, qyy and qxy form the 2 by 2 cofactor block of this point's two unknowns.
                double qxx = mat.Qx()[(i - baseIndex) * 2][(i - baseIndex) * 2];
                double qyy = mat.Qx()[(i - baseIndex) * 2 + 1][(i - baseIndex) * 2 + 1];
                double qxy = mat.Qx()[(i - baseIndex) * 2][(i - baseIndex)* 2 + 1];

                double a = qxx - qyy;
                double b = Math.sqrt(Math.pow((a), 2) + 4 * Math.pow(qxy, 2));
                double c = qxx + qyy;

                points[i].MX2 = errorScale * Math.sqrt(qxx) / 100;
                points[i].MY2 = errorScale * Math.sqrt(qyy) / 100;
                points[i].MXY = Math.sqrt(Math.pow((points[i].MX2), 2) + Math.pow(points[i].MY2, 2));

                // Ellipse axes from the block's eigenvalues (c + b) / 2 and (c - b) / 2,
                // orientation atan2(2 qxy, qxx - qyy) / 2 kept in 0..2pi. Example: qxx 4, qyy 1,
                // qxy 0 and errorScale 100 give E 2, F 1 and A 0.
                points[i].E = errorScale * Math.sqrt((c + b) / 2) / 100;
                points[i].F = errorScale * Math.sqrt((c - b) / 2) / 100;
                points[i].A = Math.atan2(2 * qxy, a) / 2;
                if (points[i].A < 0)
                	points[i].A += Math.PI * 2;
            }
		} catch (Exception ex) {
			return false;
		}
		return true;
	}
    private double compensationCondition;

    /**
     * Resection: places the target from the directions it observed to at least three points that
     * already have coordinates. The first two such points form the base; each further point C is
     * tried in turn, and the first C passing the angle test sets the target from a weighted mean
     * of the three points. Returns false when fewer than three points are observed or no C passes.
     */
    public boolean intersectByAngles(int targetId, PCPoint[] pointList, ZDD[] ddList) {
        if ((pointList == null) | (ddList == null)) {
            return false;
        }

        int firstPointId = 0;
        int secondPointId = 0;
        int adjacentCount = 1;
        boolean hasAdjacent = false;
        int[] anchorIndex = new int[adjacentCount];

        /** find adjacent points that already have coordinates */
        for (int i = 0; i <= ddList.length - 1; i++) {
            ZDD ddRecord = ddList[i];
            // Collects each known or computed point observed from the target; a point observed
            // twice appears twice.
            if (((ddRecord.ZDDA == targetId) & ((pointList[ddRecord.ZDDB].ZBZT == ZBZTType.YZD) | (pointList[ddRecord.ZDDB].ZBZT == ZBZTType.JSD)))) {
                if (!hasAdjacent & anchorIndex.length == 1) {
                    anchorIndex[0] = ddRecord.ZDDB;
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                    anchorIndex[anchorIndex.length - 1] = ddRecord.ZDDB;
                }
                hasAdjacent = true;
            }
        }
        // Resection needs three observed points, so two or fewer fail.
        if (!hasAdjacent | (anchorIndex.length <= 2)) {
            return false;
        }

        /** the first two known points form the starting base line */
        for (ZDD ddRecord : ddList) {
            // Finds the direction records of the first two collected points, which sets
            // firstPointId and secondPointId to anchorIndex[0] and anchorIndex[1] when found.
            if ((ddRecord.ZDDA == targetId) & (ddRecord.ZDDB == anchorIndex[0])) {
                firstPointId = ddRecord.ZDDB;
                break;
            }
        }
        for (ZDD ddRecord : ddList) {
            if ((ddRecord.ZDDA == targetId) & (ddRecord.ZDDB == anchorIndex[1])) {
                secondPointId = ddRecord.ZDDB;
                break;
            }
        }

        /** get xy from angle intersection */
        for (int i = 2; i <= anchorIndex.length - 1; i++) {
            int pointA = firstPointId;
            int pointB = secondPointId;
            int pointC = anchorIndex[i];

            double xAxis = pointList[pointB].X - pointList[pointA].X;
            double yAxis = pointList[pointB].Y - pointList[pointA].Y;
            double xBasePoint = pointList[pointC].X - pointList[pointA].X;
            double yBasePoint = pointList[pointC].Y - pointList[pointA].Y;

            double axisAzimuth = azimuth(xAxis, yAxis);
            double baseAzimuth = azimuth(xBasePoint, yBasePoint);
            // The angle from the base line to C decides which base point is A and which is B, so
            // A, B and C run in a consistent rotation.
            double pointAngle = baseAzimuth - axisAzimuth;

            if (pointAngle < 0) {
                pointAngle = pointAngle + 2 * Math.PI;
            }
            if (!(pointAngle > Math.PI)) {
                pointA = secondPointId;
                pointB = firstPointId;
            }

            double sideBC = Math.sqrt(Math.pow(pointList[pointC].X - pointList[pointA].X, 2) + Math.pow(pointList[pointC].Y - this.points[pointA].Y, 2));
            double sideAC = Math.sqrt(Math.pow(pointList[pointC].X - pointList[pointB].X, 2) + Math.pow(pointList[pointC].Y - pointList[pointB].Y, 2));
            double sideAB = Math.sqrt(Math.pow(pointList[pointB].X - pointList[pointA].X, 2) + Math.pow(pointList[pointB].Y - pointList[pointA].Y, 2));

            // Interior angles of triangle ABC from its sides by the law of cosines.
            double angleA = Math.acos((Math.pow(sideAC, 2) + Math.pow(sideAB, 2) - Math.pow(sideBC, 2)) / (2 * sideAC * sideAB));
            double angleB = Math.acos((Math.pow(sideBC, 2) + Math.pow(sideAB, 2) - Math.pow(sideAC, 2)) / (2 * sideBC * sideAB));
            double angleC = Math.acos((Math.pow(sideAC, 2) + Math.pow(sideBC, 2) - Math.pow(sideAB, 2)) / (2 * sideAC * sideBC));
            double abAzimuth = 0d;
            double backPointAzimuth = 0d;
            // The directions from the target to A, B and C give the angles at the target opposite
            // B (abAzimuth), A (batemp) and C (abtemp).
            double dirB = (Double) findDirection(targetId, pointB, ddList, 0).getValue();
            double dirA = (Double) findDirection(targetId, pointA, ddList, 0).getValue();
            backPointAzimuth = (Double) findDirection(targetId, pointC, ddList, 0).getValue();
            abAzimuth = backPointAzimuth - dirA;

            double batemp = dirB - backPointAzimuth;
            double abtemp = dirA - dirB;

            // The same target angles taken through computeAngle, compared below with the triangle
            // angles.
            double pointAAngle = (Double) computeAngle(pointA, targetId, pointC, ddList, true).getValues().get(1);
            double pointBAngle = (Double) computeAngle(pointB, targetId, pointC, ddList, true).getValues().get(1);
            double pointCAngle = (Double) computeAngle(pointB, targetId, pointA, ddList, true).getValues().get(1);

            // When two observed angles equal the matching triangle angles exactly, this C sets
            // nothing and the next C is tried.
            boolean validAngle = (angleC == pointCAngle) & (angleB == pointBAngle)
                    | (angleC == pointCAngle) & (angleA == pointAAngle)
                    | (angleA == pointAAngle) & (angleB == pointBAngle);

            // Each weight is tan(x) * tan(y) / (tan(x) - tan(y)), which equals 1 / (cot y - cot
            // x).
            double rAAngle = Math.tan(abAzimuth) * Math.tan(angleA) / (Math.tan(abAzimuth) - Math.tan(angleA));
            double rBAngle = Math.tan(batemp) * Math.tan(angleB) / (Math.tan(batemp) - Math.tan(angleB));
            double rCAngle = Math.tan(abtemp) * Math.tan(angleC) / (Math.tan(abtemp) - Math.tan(angleC));

            if (!validAngle) {
                // The target is the weighted mean of the three points' coordinates, divided by the
                // sum of the weights.
                pointList[targetId].X = (rAAngle * pointList[pointB].X + rBAngle * pointList[pointA].X + rCAngle * pointList[pointC].X) / (rAAngle + rBAngle + rCAngle);
                pointList[targetId].Y = (rAAngle * pointList[pointB].Y + rBAngle * pointList[pointA].Y + rCAngle * pointList[pointC].Y) / (rAAngle + rBAngle + rCAngle);
                pointList[targetId].Zone = pointList[pointB].Zone;
                pointList[targetId].ZBZT = ZBZTType.JSD;
                pointList[targetId].TJ = JSTJ.HFJH;
                return true;
            }

            /** carry the current pair into the next pass */
            firstPointId = pointB;
            secondPointId = pointA;
        }
        return false;

    }

    /**
     * Returns the ID of the first point with that name and 0 when none matches, so an unknown name
     * resolves to the first point.
     */
    public int findIdByName(String name, PCPoint[] points) {
        for (PCPoint point : points) {
            if (point.PName.equals(name)) {
                return point.ID;
            }
        }
        return 0;
    }

    /**
     * 边长交会求未知点坐标
     *
     * @param targetId  未知点
     * @param pointList 点集
     * @param lines     边集
     * @param ddList    方向集
     * @return 是否成功
     */
    public boolean resolveIntersection(int targetId, PCPoint[] pointList, ZDL[] lines, ZDD[] ddList) {
        // Distance intersection: two distinct known neighbours and the target's edge lengths to
        // them give two mirror candidates, chosen by a third edge when it separates them, else by
        // observed directions at either base point or the target, else candidate 2.
        if ((pointList == null) | (lines == null)) {
            return false;
        }
        // Collects every known or computed point joined to the target by an edge in either
        // orientation; a point with two edges appears twice.
        int adjacentCount = 1;
        boolean hasAdjacent = false;
        int[] anchorIndex = new int[adjacentCount];
        /** find adjacent points that already have coordinates */
        for (ZDL line : lines) {
            if ((line.ZDLB == targetId & (pointList[line.ZDLA].ZBZT == ZBZTType.YZD | pointList[line.ZDLA].ZBZT == ZBZTType.JSD))) {
                if (!hasAdjacent & anchorIndex.length == 1) {
                    anchorIndex = Arrays.copyOf(anchorIndex, 1);
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                }
                anchorIndex[anchorIndex.length - 1] = line.ZDLA;
                hasAdjacent = true;
                continue;
            }
            if ((line.ZDLA == targetId & (pointList[line.ZDLB].ZBZT == ZBZTType.YZD | pointList[line.ZDLB].ZBZT == ZBZTType.JSD))) {
                if (!hasAdjacent & anchorIndex.length == 1) {
                    anchorIndex = Arrays.copyOf(anchorIndex, 1);
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                }
                anchorIndex[anchorIndex.length - 1] = line.ZDLB;
                hasAdjacent = true;
                continue;
            }
        }

        // Duplicates are removed so the two base points are distinct; fewer than two distinct
        // neighbours fail.
        int[] neighborIndex = new int[1];
        /** drop duplicate neighbours */
        if (hasAdjacent) {
            neighborIndex[0] = anchorIndex[0];
            for (int i = 1; i <= anchorIndex.length - 1; i++) {
                if (!containsIndex(anchorIndex[i], neighborIndex)) {
                    neighborIndex = Arrays.copyOf(neighborIndex, neighborIndex.length + 1);
                    neighborIndex[neighborIndex.length - 1] = anchorIndex[i];
                }
            }
            if (neighborIndex.length < 2) {
                return false;
            }

            /** find the edges from the first two known neighbours to the target */
            int basePointId = 0;
            int basePointId1 = 0;
            // Confirms the two base point IDs through their edges to the target.
            for (ZDL line : lines) {
                if ((line.ZDLA == targetId & line.ZDLB == neighborIndex[0])) {
                    double sideBC = line.DL;
                    basePointId = line.ZDLB;
                } else if ((line.ZDLB == targetId & line.ZDLA == neighborIndex[0])) {
                    double sideAC = line.DL;
                    basePointId = line.ZDLA;
                }
                if ((line.ZDLA == targetId & line.ZDLB == neighborIndex[1])) {
                    double sideBC = line.DL;
                    basePointId1 = line.ZDLB;
                } else if ((line.ZDLB == targetId & line.ZDLA == neighborIndex[1])) {
                    double sideAC = line.DL;
                    basePointId1 = line.ZDLA;
                }
            }

            // Edge lengths come from findEdgeLength; anything under 0.5, including 0 for a missing
            // edge, fails.
            double edgeLengthTargetToP1 = findEdgeLength(basePointId, targetId, lines);
            if (edgeLengthTargetToP1 < 0.5) {
                return false;
            }
            double edgeLengthTargetToP2 = findEdgeLength(basePointId1, targetId, lines);
            if (edgeLengthTargetToP2 < 0.5) {
                return false;
            }

            /** solve for the two intersection candidates */
            double baseXY[] = DDLine.xy_DT(pointList[basePointId].X, pointList[basePointId].Y, pointList[basePointId1].X, pointList[basePointId1].Y);
            double baseLineLength = baseXY[0];
            double angleA = baseXY[1];
            double angleB = baseXY[2];
            // Two-circle intersection: with base length c and radii r1, r2, cosTheta is the
            // distance from the first base point along the base to the target's foot, sinTheta the
            // distance from the second, sqrntTheta the offset. Example: bases (0, 0) and (10, 0),
            // both radii sqrt(50): 5, 5, 5, candidate 1 (5, -5), candidate 2 (5, 5).
            double cosTheta = (Math.pow(baseLineLength, 2) + Math.pow(edgeLengthTargetToP1, 2) - Math.pow(edgeLengthTargetToP2, 2)) / 2 / baseLineLength;
            double sinTheta = (Math.pow(baseLineLength, 2) - Math.pow(edgeLengthTargetToP1, 2) + Math.pow(edgeLengthTargetToP2, 2)) / 2 / baseLineLength;
            Double radicandTheta = Math.pow(edgeLengthTargetToP1, 2) - Math.pow(cosTheta, 2);
            double sqrntTheta = 0;
            // A negative radicand, when the circles do not meet, gives offset 0 and puts the
            // candidate on the base line.
            if (BigDecimal.valueOf(radicandTheta).compareTo(BigDecimal.ZERO) >= 0) {
                sqrntTheta = Math.sqrt(radicandTheta);
            }

            /** intersection candidate #1 */
            double x_trgt_1 = (pointList[basePointId].X * sinTheta + pointList[basePointId1].X * cosTheta + (pointList[basePointId1].Y - pointList[basePointId].Y) * sqrntTheta) / baseLineLength;
            double y_trgt_1 = (pointList[basePointId].Y * sinTheta + pointList[basePointId1].Y * cosTheta + sqrntTheta * (pointList[basePointId].X - pointList[basePointId1].X)) / baseLineLength;

            // Candidate 2 swaps the roles of the two base points, which puts it on the other side
            // of the base line.
            DDLine.xy_DT(pointList[basePointId1].X, pointList[basePointId1].Y, pointList[basePointId].X, pointList[basePointId].Y);
            baseLineLength = baseXY[0];
            angleA = baseXY[1];
            angleB = baseXY[2];
            cosTheta = (Math.pow(baseLineLength, 2) + Math.pow(edgeLengthTargetToP2, 2) - Math.pow(edgeLengthTargetToP1, 2)) / 2 / baseLineLength;
            sinTheta = (Math.pow(baseLineLength, 2) - Math.pow(edgeLengthTargetToP2, 2) + Math.pow(edgeLengthTargetToP1, 2)) / 2 / baseLineLength;
            radicandTheta = Math.pow(edgeLengthTargetToP2, 2) - Math.pow(cosTheta, 2);
            sqrntTheta = 0;
            if (BigDecimal.valueOf(radicandTheta).compareTo(BigDecimal.ZERO) >= 0) {
                sqrntTheta = Math.sqrt(radicandTheta);
            }

            /** intersection candidate #2 */
            double x_trgt_2 = (pointList[basePointId1].X * sinTheta + pointList[basePointId].X * cosTheta + (pointList[basePointId].Y - pointList[basePointId1].Y) * sqrntTheta) / baseLineLength;
            double y_trgt_2 = (pointList[basePointId1].Y * sinTheta + pointList[basePointId].Y * cosTheta + sqrntTheta * (pointList[basePointId1].X - pointList[basePointId].X)) / baseLineLength;

            /** pick candidate #1 or #2 by a third known point */

            double edgeLengthThirdPoint = 0d;
            double c2 = 0d;
            double c3 = 0d;
            // With a third neighbour, c2 and c3 hold its distances to the two candidates.
            if (anchorIndex.length > 2) {
                int thirdPoint = 0;
                /** get the third side length */
                for (ZDL line : lines) {
                    if ((line.ZDLA == targetId & line.ZDLB == anchorIndex[2])) {
                        edgeLengthThirdPoint = line.DL;
                        thirdPoint = line.ZDLB;
                    } else if ((line.ZDLB == targetId & line.ZDLA == anchorIndex[2])) {
                        edgeLengthThirdPoint = line.DL;
                        thirdPoint = line.ZDLA;
                    }
                }
                double x_3 = pointList[thirdPoint].X;
                double y_3 = pointList[thirdPoint].Y;

                double[] xytd01;
                int i = 0;
                xytd01 = DDLine.xy_DT(x_3, y_3, x_trgt_1, y_trgt_1);
                if ((xytd01 == null)) {
                    i = 0;
                } else {
                    double baseLineLength0 = xytd01[0];
                    double angleA0 = xytd01[1];
                    double angleB0 = xytd01[2];
                    i = 1;
                }
                // c2 and c3 are the distances from the third point to candidates 1 and 2.
                c2 = (xytd01 == null) ? 0d : xytd01[0];
                double[] xytd02;
                i = 0;

                double x_3_1 = pointList[thirdPoint].X;
                double y_3_1 = pointList[thirdPoint].Y;
                xytd02 = DDLine.xy_DT(x_3, y_3, x_trgt_2, y_trgt_2);
                if ((xytd02 == null)) {
                    i = 0;
                } else {
                    double baseLineLength1 = xytd02[0];
                    double angleA1 = xytd02[1];
                    double angleB1 = xytd02[2];
                    i = 1;
                }
                c3 = (xytd02 == null) ? 0d : xytd02[0];
            }
            // When the candidates lie at clearly different distances from the third point, the
            // third side length decides; otherwise the direction tests below decide the result.
            if (((anchorIndex.length > 2) & Math.abs(c3 - c2) > 0.5)) {
                /** the candidate closer to the third side length wins */
                if (Math.abs(c2 - edgeLengthThirdPoint) < Math.abs(c3 - edgeLengthThirdPoint)) {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /** choose the side from the directions observed at the first base point */
            if (hasDirection(basePointId, targetId, ddList) & hasDirection(basePointId, basePointId1, ddList)) {
                // At the first base point, the left/right flag of the angle from the second base
                // point to the target picks the side.
                boolean goleft = (Boolean) computeAngle(basePointId1, basePointId, targetId, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }
            if (hasDirection(basePointId1, targetId, ddList) & hasDirection(basePointId1, basePointId, ddList)) {
                // Failing that, the same test at the second base point, with the candidate choice
                // mirrored.
                boolean goleft = (Boolean) computeAngle(basePointId, basePointId1, targetId, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /**
             * directions observed at the target to both base points
             */
            if (hasDirection(targetId, basePointId, ddList) & hasDirection(targetId, basePointId1, ddList)) {
                // At the target itself, the flag of the angle from the first to the second base
                // point picks the side.
                boolean goleft = (Boolean) computeAngle(basePointId, targetId, basePointId1, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /** no usable direction: take the second candidate */
            pointList[targetId].X = x_trgt_2;
            pointList[targetId].Y = y_trgt_2;
            pointList[targetId].Zone = pointList[basePointId].Zone;
            pointList[targetId].ZBZT = ZBZTType.JSD;
            pointList[targetId].TJ = JSTJ.JLJH;
            return true;
        } else {
            return false;
        }
    }
    private DDPoint.TM projectionType;

    /**
     * 对向观测三角高程计算，并统计C、K的平均值
     *
     * @param adjustmentLines 距离观测
     * @param points          点实例
     * @param oriEllipsoid    原始坐标系基准
     * @param geoProjection   投影种类
     * @param zdlls           对向观测表（计算时不使用）
     * @param heightCount     计算失败时写入的对向观测边数
     * @param averageValue    计算失败时写入的C平均值
     * @param averageError    计算失败时写入的K平均值
     * @return 是否计算成功
     */
    public boolean buildLinePairs(ZDL[] adjustmentLines, PCPoint[] points, Ellipsoid oriEllipsoid, DDPoint.TM geoProjection, ZDLL[] zdlls, int heightCount, double averageValue, double averageError) {
        // 局部变量
        boolean success = true;
        // 初始零时变量
        DDPoint pointA;// 大地点A
        // Pairs every edge with its reversed edge, computes both one-way trigonometric height
        // differences with curvature terms, their mean, mismatch and the C and K terms, and
        // averages C and K. Each pair is recorded once by name. The three counts go to the fields
        // in every case; after an exception, such as link staying null when no pair exists, the
        // passed-in values are stored and false is returned.
        DDPoint pointB;// 大地点B
        double sumC = 0;
        double sumK = 0;
        Ellipsoid ellipsoid = oriEllipsoid;// 初始化基准参数
        ZDLL[] link = null;

        try {
            // 查找互为对向的观测边，写入对向观测表
            int n1 = adjustmentLines.length - 1;
            for (int i = 0; i <= n1; i++) {
                int n2 = adjustmentLines.length - 1;
                for (int j = 0; j <= n2; j++) {
                    // An edge pairs with any edge whose ends are reversed; containsLinkNamed skips
                    // the second edge of a pair already recorded.
                    if (adjustmentLines[i].ZDLAName.equals(
                            adjustmentLines[j].ZDLBName) & adjustmentLines[i].ZDLBName.equals(adjustmentLines[j].ZDLAName) & !this.containsLinkNamed(adjustmentLines[i].ZDLAName, adjustmentLines[i].ZDLBName, link)) {
                        // 扩展集合，写入新边
                        if (link == null) {
                            link = new ZDLL[1];
                        } else {
                            link = Arrays.copyOf(link, link.length + 1);
                        }
                        link[link.length - 1] = new ZDLL();
                        // 设置集合字段
                        link[link.length - 1].ZDLAName = adjustmentLines[i].ZDLAName;
                        link[link.length - 1].ZDLBName = adjustmentLines[i].ZDLBName;
                        link[link.length - 1].ZDLA = adjustmentLines[i].ZDLA;
                        link[link.length - 1].ZDLB = adjustmentLines[i].ZDLB;
                        // 设置边A
                        link[link.length - 1].D_A = adjustmentLines[i].D;
                        link[link.length - 1].E_A = adjustmentLines[i].E;
                        link[link.length - 1].i_A = adjustmentLines[i].i;
                        link[link.length - 1].j_A = adjustmentLines[i].j;
                        // 对侧边B
                        link[link.length - 1].D_B = adjustmentLines[j].D;
                        link[link.length - 1].E_B = adjustmentLines[j].E;
                        link[link.length - 1].i_B = adjustmentLines[j].i;
                        link[link.length - 1].j_B = adjustmentLines[j].j;
                        // 计算中间参数
                        link[link.length - 1].DL0 = (adjustmentLines[i].DL0 + adjustmentLines[j].DL0) / 2;
                        link[link.length - 1].DL = (adjustmentLines[i].DL + adjustmentLines[j].DL) / 2;
                        link[link.length - 1].S = (adjustmentLines[i].S + adjustmentLines[j].S) / 2;
                        //创建起点大地坐标、终点大地坐标
                        pointA = new DDPoint(ellipsoid, points[adjustmentLines[i].ZDLA].X, points[adjustmentLines[i].ZDLA].Y, points[adjustmentLines[i].ZDLA].H, geoProjection, points[adjustmentLines[i].ZDLA].Zone);
                        pointB = new DDPoint(ellipsoid, points[adjustmentLines[i].ZDLB].X, points[adjustmentLines[i].ZDLB].Y, points[adjustmentLines[i].ZDLB].H, geoProjection, points[adjustmentLines[i].ZDLB].Zone);
                        link[link.length - 1].B1 = Angle.Deg(pointA.getBValue());
                        link[link.length - 1].B2 = Angle.Deg(pointB.getBValue());
                        link[link.length - 1].H1 = Angle.Deg(pointA.H());
                        link[link.length - 1].H2 = Angle.Deg(pointB.H());
                        //正常计算高差计算
                        ellipsoid = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), (link[link.length - 1].B1 + link[link.length - 1].B2) / 2);
                        // A new Ellipsoid at the pair's mean latitude supplies R. One-way height:
                        // D sin E times (1 + mean H / R)(1 - far-end H / R), plus D squared cos
                        // squared E / (2R), plus instrument minus target height.
                        link[link.length - 1].H12 = link[link.length - 1].D_A * Math.sin(link[link.length - 1].E_A) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H2 / ellipsoid.R()) + (Math.pow(link[link.length - 1].D_A, 2) * Math.pow(Math.cos(link[link.length - 1].E_A), 2)) / (2 * ellipsoid.R()) + link[link.length - 1].i_A - link[link.length - 1].j_A;
                        link[link.length - 1].H21 = link[link.length - 1].D_B * Math.sin(link[link.length - 1].E_B) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H1 / ellipsoid.R()) + (Math.pow(link[link.length - 1].D_B, 2) * Math.pow(Math.cos(link[link.length - 1].E_B), 2)) / (2 * ellipsoid.R()) + link[link.length - 1].i_B - link[link.length - 1].j_B;
                        // Mean height difference subtracts the reverse result because it runs the
                        // other way; ddH is the sum in thousandths, near 0 when both directions
                        // agree.
                        link[link.length - 1].H = (link[link.length - 1].H12 - link[link.length - 1].H21) / 2;
                        link[link.length - 1].ddH = (link[link.length - 1].H12 + link[link.length - 1].H21) * 1000;
                        link[link.length - 1].D12 = link[link.length - 1].D_A * Math.cos(link[link.length - 1].E_A);
                        link[link.length - 1].D21 = link[link.length - 1].D_B * Math.cos(link[link.length - 1].E_B);
                        link[link.length - 1].D = (link[link.length - 1].D12 + link[link.length - 1].D21) / 2;
                        // Limit 20 * sqrt(D / 1000); D 1000 gives 20, D 250 gives 10.
                        link[link.length - 1].LimitD = Math.sqrt(link[link.length - 1].D / 1000) * 20;
                        //不含球差项的高差，用于计算C、K
                        link[link.length - 1].H12_2 = link[link.length - 1].D_A * Math.sin(link[link.length - 1].E_A) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H2 / ellipsoid.R()) + link[link.length - 1].i_A - link[link.length - 1].j_A;
                        // Same heights without the curvature term, so their sum isolates the
                        // effect that C describes.
                        link[link.length - 1].H21_2 = link[link.length - 1].D_B * Math.sin(link[link.length - 1].E_B) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H1 / ellipsoid.R()) + link[link.length - 1].i_B - link[link.length - 1].j_B;
                        // C is minus the sum of both one-way heights over the sum of squared
                        // horizontal distances; K = 1 - 2RC, so C 0 gives K 1.
                        link[link.length - 1].C = -(link[link.length - 1].H12_2 + link[link.length - 1].H21_2) / (Math.pow(link[link.length - 1].D_A, 2) * Math.pow(Math.cos(link[link.length - 1].E_A), 2) + Math.pow(link[link.length - 1].D_B, 2) * Math.pow(Math.cos(link[link.length - 1].E_B), 2));
                        link[link.length - 1].K = 1 - link[link.length - 1].C * 2 * ellipsoid.R();
                        sumC += link[link.length - 1].C;
                        sumK += link[link.length - 1].K;
                        link[link.length - 1].DH = (link[link.length - 1].H12 - link[link.length - 1].H21) / 2;
                    }
                }
            }
            // 统计对向观测边数及C、K的平均值
            heightCount = link.length;
            // Means over all recorded pairs; link is null when no pair exists, so the length read
            // above throws.
            averageValue = sumC / heightCount;
            averageError = sumK / heightCount;
        } catch (Exception ex) {
            success = false;
        }
        // 参数赋值
        this.heightCount = heightCount;
        this.averageValue = averageValue;
        this.averageError = averageError;
        // 返回成功标识
        return success;
    }

    /**
     * 方向误差方程计算
     *
     * @return 成功标识
     */
    public boolean fillDirectionMatrix(boolean isFirsttime) {
        // 方向观测不足两个时不计算
        if (observationCount < 2) {
            return true;
        }
        // Builds one row per kept direction, station by station: each station's orientation is
        // first estimated from the current coordinates, then the misclosure in arc seconds and the
        // coefficients of both end points and the station's orientation unknown are set.
        try {
            int i = 0;
            int id = 0;
            // i counts rows across stations; id numbers the stations with a group, giving each its
            // orientation column.
            for (int id0 = 0; id0 <= pointCount - 1; id0++) {
                // 方向起始元素
                int startId = groupStarts[id0];
                int endId = groupStarts[id0 + 1];
                int count = endId - startId;
                // 如果没有方向元素，跳过！
                if (count <= 1) {
                    continue;
                }
                // 设置方向零方向
                double zeroDD = 0.0;
                endId--;
                for (int k = startId; k <= endId; k++) {
                    int pointAID = directions[k].ZDDA;
                    int pointBID = directions[k].ZDDB;
                    double[] result = DDLine.xy_DT(points[pointAID].X, points[pointAID].Y, points[pointBID].X, points[pointBID].Y);
                    double s = result[0];
                    double az = result[1];
                    double tpb = result[2];
                    // Each direction's computed azimuth minus its reading is wrapped into 0..2π,
                    // then kept within π of the running mean. The average of these values is the
                    // station's starting orientation.
                    double dd = az - directions[k].DD;
                    if (dd < 0.0) {
                        dd += Math.PI * 2;
                    }
                    // Example: values 6.28 and 0.002 differ by more than pi, so 0.002 becomes
                    // about 6.285 and the mean stays near 6.28 instead of about 3.14.
                    if (k > startId) {
                        double mean = zeroDD / (k - startId);
                        if (dd - mean > Math.PI) {
                            dd -= Math.PI * 2;
                        } else if (mean - dd > Math.PI) {
                            dd += Math.PI * 2;
                        }
                    }
                    zeroDD += dd;
                }
                // Mean orientation of the station; azimuths 0.5 and 1.5 for readings 0 and 1.0
                // give 0.5.
                zeroDD /= count;
                // 填写计算矩阵。
                for (int k = startId; k <= endId; k++) {
                    // 方向点号：pointAID@pointBID
                    int pointAID = directions[k].ZDDA;
                    int pointBID = directions[k].ZDDB;
                    // 计算边长和方位角
                    double[] result = DDLine.xy_DT(points[pointAID].X, points[pointAID].Y, points[pointBID].X, points[pointBID].Y);
                    double distance = result[0];
                    double az = result[1];
                    double tpb = result[2];
                    // 计算初始零方向
                    double fw = (zeroDD + directions[k].DD);
                    // Reading plus orientation gives the oriented direction, compared below with
                    // the computed azimuth.
                    if (fw >= Math.PI * 2) {
                        fw -= Math.PI * 2;
                    }
                    // 方向改正数l = 计算方位角a - 零方向值fw，以秒计
                    double dl = az - fw;
                    // The difference is wrapped into -pi..pi so a direction near the zero azimuth
                    // does not give a misclosure near 2pi.
                    if (dl > Math.PI) {
                        dl -= Math.PI * 2;
                    } else if (dl < -Math.PI) {
                        dl += Math.PI * 2;
                    }
                    double ll = dl * 206264.80624709636;
                    if (isFirsttime) {
                        // Misclosures above 1000 arc seconds are logged while fewer than 10 shared
                        // warnings exist; the next one aborts the build.
                        if (Math.abs(ll) > 1000.0) {
                            if (warningCount >= 10) {
                                Log.d("adjust==", "错误次数过多，计算即将终止！");
                                return false;
                            }
                            String message = new String[]{points[pointAID].PName, "-", points[pointBID].PName, "方向值误差方程常数项太大！", String.valueOf(ll), "(", String.valueOf(1000.0), ")"}.clone() + "方向值误差方程常数项太大！";
                            Log.d("adjust==", message);
                            warningCount++;
                        }
                    }
                    // 设置元素项
                    misclosures[i][0] = ll;
                    // Directions have unit weight; fillDistanceMatrix scales the distance weights
                    // against them.
                    weightMatrix[i][i] = 1;
                    // 设置坐标参数值（参数索引，参数行，值）
                    // 只有待定点（索引不小于baseIndex）才有坐标系数。
                    if (pointAID >= baseIndex) {
                        // Coefficients rho * dy / s squared and -rho * dx / s squared, divided by
                        // 100; the end point gets the opposite signs, and every direction of a
                        // station shares its orientation column after the 2 * ddCount coordinate
                        // columns with coefficient -1.
                        designMatrix[i][2 * (pointAID - baseIndex)] = 206264.80624709636 / distance * (points[pointBID].Y - points[pointAID].Y) / distance / 100;
                        designMatrix[i][2 * (pointAID - baseIndex) + 1] = -206264.80624709636 / distance * (points[pointBID].X - points[pointAID].X) / distance / 100;
                    }
                    if (pointBID >= baseIndex) {
                        designMatrix[i][2 * (pointBID - baseIndex)] = -206264.80624709636 / distance * (points[pointBID].Y - points[pointAID].Y) / distance / 100;
                        designMatrix[i][2 * (pointBID - baseIndex) + 1] = 206264.80624709636 / distance * (points[pointBID].X - points[pointAID].X) / distance / 100;
                    }
                    // 测站定向未知数
                    designMatrix[i][2 * ddCount + id] = -1;
                    i++;
                } // 遍历方向点id遍历结束
                id++;
            } // 遍历方向点group遍历结束
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        // 方向观测L计算结束
        return true;
    }

    /**
     * 测边误差方程计算，行号接在方向观测之后。
     *
     * @return 成功标识
     */
    public boolean fillDistanceMatrix(boolean isFirsttime) {
        //若不存在边直接退出计算
        if (sideObsCount == 0) return true;
        // Builds one row per edge after the direction rows: weight, misclosure computed minus
        // observed distance, and the unit-vector coefficients of both end points.
        try {
            for (int j = 0, m = observationCount, idx = m; idx <= sideObsCount + m - 1; idx++, j++) {
                //边信息元素
                int pointAID = distanceObservations[j].ZDLA;
                int pointBID = distanceObservations[j].ZDLB;
                //计算边长s和方位角az
                double[] result = DDLine.xy_DT(points[pointAID].X, points[pointAID].Y, points[pointBID].X, points[pointBID].Y);
                // s is the distance from current coordinates; it sets the weight angleMeasureError
                // squared / (baseLength + distanceErrorC * s / 10000) squared and the misclosure.
                // Example: 2, 0.2, 2 and s 1000 give sigma 0.4 and weight 25.
                double s = result[0];
                double az = result[1];
                double tpb = result[2];
                //距离观测的权
                weightMatrix[idx][idx] = Math.pow(angleMeasureError, 2) / Math.pow(baseLength + distanceErrorC * s / 10000, 2);
                // 计算改正数l = 计算边长s - 观测边长
                double ll = s - distanceObservations[j].DL;
                if (isFirsttime) {
                    // Misclosures above 1.0 are logged while fewer than 10 shared warnings exist;
                    // the next one aborts.
                    if (Math.abs(ll) > 1.0) {
                        if (warningCount >= 10) {
                            Log.d("adjust==", "错误次数过多，计算即将终止！");
                            return false;
                        }
                        String message = points[pointAID].PName + "-" + points[pointBID].PName + "距离误差方程常数项太大！";
                        Log.d("adjust==", message);
                        warningCount++;
                    }
                }
                // Multiplying the misclosure by 100 rather than dividing the coefficients keeps
                // these rows on the scale of the direction rows; adjustPlane divides the solved
                // values by 100.
                ll *= 100;
                // 设置元素项
                misclosures[idx][0] = ll;
                // 设置坐标参数值（参数索引，参数行，值）
                // 只有待定点（索引不小于baseIndex）才有坐标系数。
                if (pointAID >= baseIndex) {
                    // Coefficients are the negative unit vector from A to B for A and the positive
                    // one for B.
                    designMatrix[idx][2 * (pointAID - baseIndex)] = -(points[pointBID].X - points[pointAID].X) / s;
                    designMatrix[idx][2 * (pointAID - baseIndex) + 1] = -(points[pointBID].Y - points[pointAID].Y) / s;
                }
                if (pointBID >= baseIndex) {
                    designMatrix[idx][2 * (pointBID - baseIndex)] = (points[pointBID].X - points[pointAID].X) / s;
                    designMatrix[idx][2 * (pointBID - baseIndex) + 1] = (points[pointBID].Y - points[pointAID].Y) / s;
                }
            }// 遍历距离条目遍历结束
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 检索目标方向观测，有多个匹配时取最后一个。
     *
     * @param ZDDA  起始点id
     * @param ZDDB  目标点id
     * @param ddObs 搜索用方向输入表
     * @param ddres 未找到时返回的默认值
     * @return 是否搜索到结果及方向值
     */
    public Result findDirection(int ZDDA, int ZDDB, ZDD[] ddObs, double ddres) {
        // Returns the reading of the direction from ZDDA to ZDDB; the last match wins, and with no
        // match, identical ends or null input the result is false with ddres unchanged.
        boolean success = false;
        double dtemp;
        if (ZDDA == ZDDB | ddObs == null) {
            success = false;
        } else {
            for (ZDD ddObservation : ddObs) {
                // 方向点号：pointAID@pointBID
                if (ddObservation.ZDDA == ZDDA & ddObservation.ZDDB == ZDDB) {
                    dtemp = ddObservation.DD;// 搜索结果
                    ddres = dtemp;// 搜索结果
                    success = true;// 是否搜索成功
                }
            }// 遍历
        }
        return new Result(success, ddres);
    }

    /**
     * 判断目标边观测是否存在（不分方向）
     *
     * @param ZDDA        起始点Id
     * @param ZDDB        终止点Id
     * @param distanceObs 距离观测数据
     * @return 是否搜索到
     */
    public boolean hasDistanceLine(int ZDDA, int ZDDB, ZDL[] distanceObs) {
        // Matches an edge in either orientation; identical ends or null give false.
        boolean success = false; // 定义回传变量
        if (ZDDA == ZDDB | distanceObs == null) {
            success = false;
        } else {
            for (ZDL distanceObservation : distanceObs) {
                boolean isSide = distanceObservation.ZDLB == ZDDA & distanceObservation.ZDLA == ZDDB | distanceObservation.ZDLA == ZDDA & distanceObservation.ZDLB == ZDDB;
                if (isSide) {
                    success = true;
                    break;
                }
            }// 遍历
        }
        return success;
    }

    /**
     * 判断方向点是否有观测
     *
     * @param ZDDA        起始点号
     * @param ZDDB        终止点号
     * @param directions1 外部观测
     * @return 是否有观测
     */
    public boolean hasDirection(int ZDDA, int ZDDB, ZDD[] directions1) {
        // Matches only a direction observed from ZDDA to ZDDB; identical ends or null give false.
        boolean success = false; // 定义回传变量
        if (ZDDA == ZDDB | directions1 == null) {
            success = false;
        } else {
            for (ZDD ddObservation : directions1) {
                // 方向点号：pointAID@pointBID
                boolean isDir = ddObservation.ZDDA == ZDDA & ddObservation.ZDDB == ZDDB | ddObservation.ZDDB == ZDDB & ddObservation.ZDDA == ZDDA;
                if (isDir) {
                    success = true;
                    break;
                }
            }// 遍历
        }
        return success;
    }

	public double maxAbsFirstColumn(double[][] X) {
		// Largest absolute value in column 0, the convergence test of the iterative adjustments; 0
		// for an empty matrix.
		double max = 0;
		for (int i = 0, m = X.length - 1; i <= m; i++)
			if (Math.abs(X[i][0]) > max)
				max = Math.abs(X[i][0]);
		return max;
	}

	/**
	 * [功能] 前方交会
	 * 
	 * @param idx
	 *            待定点号
	 * @param directions
	 *            方向观测值
	 * @param station
	 *            点信息矩阵
	 * @return 返回本次计算是否成功，true-成功，false-失败
	 */
	public boolean intersectForward(int idx, ZDD[] directions, PCPoint[] station) {
		// Forward intersection: finds two known or computed stations that both observed the target
		// and each other, takes the angles at both, and places the target with the cotangent
		// formula. A missing station angle is taken from the triangle sum using the angle at the
		// target.
		int i, j, k, m, n;
		ZBZTType ZBZT_Temp;
		boolean bRes;
		boolean found = false;
		if (station == null | directions == null)
			return false;
		int[] idx1 = new int[1];
		n = directions.length - 1;
		// Collects every known or computed station that observed the target.
		for (i = 0; i <= n; i++) {
			ZDD dr = directions[i];
			bRes = dr.ZDDB == idx;
			m = dr.ZDDA;
			ZBZT_Temp = station[m].ZBZT;
			bRes = bRes & (ZBZT_Temp == ZBZTType.YZD | ZBZT_Temp == ZBZTType.JSD);
			if (bRes) {
				if (!found & idx1.length == 1)
					idx1[0] = m;
				else {
					idx1 = Arrays.copyOf(idx1, idx1.length + 1);
					idx1[idx1.length - 1] = dr.ZDDA;
				}
				found = true;
			}
		}
		if (!found | idx1.length < 2)
			return false;
		n = idx1.length - 1;
		for (i = 0; i <= n; i++) {
			for (j = 0; j <= n; j++) {
				m = idx1[i];
				k = idx1[j];
				if (m == k)
					continue;
				// Both stations must observe each other so the base angle at each can be formed.
				if (hasDirection(m, k, directions) & hasDirection(k, m, directions)) {
					double beta12, beta21;
					boolean direct;
					{
						Result result = computeAngle(k, m, idx, directions, true);
						Boolean flipValue = (Boolean) result.getValues().get(0);
						boolean loopFlip;
						loopFlip = flipValue;
						Double angleValue = (Double) result.getValues().get(1);
						beta12 = angleValue;
					}
					{
						Result result = computeAngle(idx, k, m, directions, true);
						Boolean flipValue = (Boolean) result.getValues().get(0);
						direct = flipValue;
						Double angleValue = (Double) result.getValues().get(1);
						beta21 = angleValue;
					}
					// With neither base angle available the method fails at once, without trying
					// other pairs.
					if (beta12 == 0 & beta21 == 0)
						return false;
					if (beta12 == 0 | beta21 == 0) {
						double beta0 = 0;
						{
							Result result = computeAngle(m, idx, k, directions, true);
							Boolean flipValue = (Boolean) result.getValues().get(0);
							direct = flipValue;
							Double angleValue = (Double) result.getValues().get(1);
							beta0 = angleValue;
						}
						// 由三角形内角和求出缺少的角
						if (beta0 != 0 & beta12 == 0)
							beta12 = Math.PI - beta21 - beta0;
						// Missing base angle = pi minus the other base angle minus the target
						// angle; 0.8 and 1.0 leave 1.3416.
						if (beta0 != 0 & beta21 == 0)
							beta21 = Math.PI - beta12 - beta0;
					}
					if (beta12 != 0 & beta21 != 0) {
						int d1, d2;
						double ctg1, ctg2;
						// The direction flag decides which station is d1, and the two angles are
						// swapped with it.
						if (direct) {
							d1 = k;
							d2 = m;
						} else {
							d1 = m;
							d2 = k;
							double tmp = beta12;
							beta12 = beta21;
							beta21 = tmp;
						}
						// Cotangent formula; d1 (0, 0), d2 (10, 0) and both cotangents 1 give the
						// target (5, -5).
						ctg1 = Math.cos(beta21) / Math.sin(beta21);
						ctg2 = Math.cos(beta12) / Math.sin(beta12);
						station[idx].X = (station[d1].X * ctg2 + station[d2].X * ctg1 - station[d1].Y + station[d2].Y)
								/ (ctg1 + ctg2);
						station[idx].Y = (station[d1].Y * ctg2 + station[d2].Y * ctg1 + station[d1].X - station[d2].X)
								/ (ctg1 + ctg2);
						station[idx].Zone = station[m].Zone;
						station[idx].ZBZT = ZBZTType.JSD;
						station[idx].TJ = JSTJ.QFJH;
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * [功能] 由已知点的边长和方向按极坐标法计算点坐标
	 * 
	 * @param idx
	 *            待定点号
	 * @param station
	 *            点信息
	 * @param dline
	 *            边信息
	 * @param directions
	 *            方向数组
	 * @return true--成功； false-失败
	 */
	public boolean locateByDistance(int idx, PCPoint[] station, ZDL[] dline, ZDD[] directions) {
		// Polar method: a known or computed station k that observed the target and has an edge to
		// it, plus another known point it observed as backsight, give the target from the
		// backsight azimuth, the angle to the target and the edge length.
		if (station == null | dline == null | directions == null)
			return false;
		boolean bRes;
		boolean found = false;
		int edgeIdx;
		int[] idx1 = new int[1];
		double beta1;
		int k;
		double s;
		for (int i = 0; i < directions.length; i++) {
			ZDD dr = directions[i];
			bRes = dr.ZDDB == idx;
			edgeIdx = dr.ZDDA;
			bRes = bRes & (station[edgeIdx].ZBZT == ZBZTType.YZD | station[edgeIdx].ZBZT == ZBZTType.JSD);
			if (bRes) {
				if (!found & idx1.length == 1)
					idx1[0] = dr.ZDDA;
				else {
					idx1 = Arrays.copyOf(idx1, idx1.length + 1);
					idx1[idx1.length - 1] = dr.ZDDA;
				}
				found = true;
			}
		}
		if (!found)
			return false;
		for (int i = 0, m = idx1.length; i < m; i++) {
			k = idx1[i];
			if (hasDistanceLine(k, idx, dline)) {
				for (edgeIdx = 0; edgeIdx < station.length; edgeIdx++) {
					// The first known point k observed is the backsight; if its angle to the
					// target is not positive, the search for this k ends.
					if ((station[edgeIdx].ZBZT == ZBZTType.YZD | station[edgeIdx].ZBZT == ZBZTType.JSD) & hasDirection(k, station[edgeIdx].ID, directions)) {
						s = findEdgeLength(k, idx, dline);
						// An edge shorter than 0.1, including a missing one at 0, fails the whole
						// method.
						if (s < 0.1)
							return false;
						{
							Result result = computeAngle(station[edgeIdx].ID, k, idx, directions, false);
							Double angleValue = (Double) result.getValues().get(1);
							beta1 = angleValue;
						}
						if (beta1 > 0) {
							double s0, a0, beta0;
							{
								double[] distanceTheta = DDLine.xy_DT(station[k].X, station[k].Y,
										station[station[edgeIdx].ID].X, station[station[edgeIdx].ID].Y);
								s0 = distanceTheta[0];
								a0 = distanceTheta[1];
								beta0 = distanceTheta[2];
							}
							// Example: k at (0, 0), backsight azimuth 0, angle pi/2 and edge 50
							// give the target (0, 50), X along cos and Y along sin of the azimuth.
							a0 += beta1;
							station[idx].X = station[k].X + s * Math.cos(a0);
							station[idx].Y = station[k].Y + s * Math.sin(a0);
							station[idx].Zone = station[station[edgeIdx].ID].Zone;
							station[idx].ZBZT = ZBZTType.JSD;
							station[idx].TJ = JSTJ.JZB;
							return true;
						}
						break;
					}
				}
			}
		}
		return false;
	}

	/**
	 * [功能] 椭球到高斯投影改正
	 * 
	 * @param ellipsoid
	 *            椭球参数
	 * @param tm
	 *            投影参数
	 * @return false-改正失败 true-改正成功
	 */
	public boolean applyEllipsoidCorrection(Ellipsoid ellipsoid, DDPoint.TM tm) {
		// Reduces every distance to the ellipsoid and then the projection plane, and every
		// direction by its ellipsoid and projection corrections, then re-zeros each station. DL is
		// overwritten, so it runs once per reduction and needs heights at every edge end.
		boolean result = false;
		try {
			int j;
			double DD, sideS, sideS0, H0, H1;
			DDPoint point1 = null;
			DDPoint point2 = null;
			int m = this.distanceObservations.length - 1;
			for (int k1 = 0, i = 0; i <= m; i++) {
				k1 = this.distanceObservations[i].ZDLA;
				j = this.distanceObservations[i].ZDLB;
				// End heights enter the slope length and the mean height of the reduction.
				H0 = this.points[k1].H;
				H1 = this.points[j].H;
				double Hm = (H0 + H1) / 2;
				{
					double x = this.points[k1].X;
					double y = this.points[k1].Y;
					// The zone is rounded to an int for DDPoint.
					int bt = (int) Math.round(this.points[k1].Zone);
					point1 = new DDPoint(ellipsoid, x, y, H0, tm, bt);
				}
				{
					double x = this.points[j].X;
					double y = this.points[j].Y;
					int bt = (int) Math.round(this.points[j].Zone);
					point2 = new DDPoint(ellipsoid, x, y, H1, tm, bt);
				}
				double y01 = point1.y0();
				double y02 = point2.y0();
				double B1 = Angle.Deg(point1.getBValue());
				double B2 = Angle.Deg(point2.getBValue());
				Ellipsoid ellp1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
				Ellipsoid ellp2 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B2);
				Ellipsoid ellpm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), (B1 + B2) / 2);
				double ym = (y01 + y02) / 2;
				double R1 = ellp1.R();
				double R2 = ellp2.R();
				double R0ms = ellpm.R();
				DDLine l = new DDLine(point1, point2);
				double alpha = l.A();
				double N1 = ellp1.N();
				// k3 = N1 / (e2 squared * cos squared B1 * cos squared alpha + 1), the radius the
				// reduction formula uses.
				double k3 = N1 / (Math.pow(ellp1.e2(), 2) * Math.pow(Math.cos(B1), 2) * Math.pow(Math.cos(alpha), 2) + 1);
				DD = this.distanceObservations[i].DL;

				// 边长归算到椭球面
				sideS = Math.sqrt(Math.pow(DD, 2) + Math.pow((H1 - H0), 2));
				// sideS rebuilds a slope length from DL and the end-height difference; DL0 keeps
				// the input distance for the reduction table.
				this.distanceObservations[i].DL = DD;
				this.distanceObservations[i].DL0 = this.distanceObservations[i].DL;
				// Ellipsoid distance: DD scaled by k3 / (k3 + Hm) plus two small terms in sideS,
				// stored as S.
				sideS0 = DD * k3 / (k3 + Hm) + Math.pow(sideS, 3) / (24 * Math.pow(k3, 2)) + 3 * Math.pow(ellp1.e2(), 2) * Hm * Math.pow(sideS, 2) * Math.sin(B1 * 2) * Math.cos(alpha) / (4 * Math.pow(k3, 2));

				this.distanceObservations[i].S = sideS0;
				// 椭球面边长投影到高斯平面
				double K1 = 1 + Math.pow(y01, 2) / (2 * Math.pow(R1, 2)) + Math.pow(y01, 4) / (24 * Math.pow(R1, 4));
				double K2 = 1 + Math.pow(y02, 2) / (2 * Math.pow(R2, 2)) + Math.pow(y02, 4) / (24 * Math.pow(R2, 4));
				double Km = 1 + Math.pow(ym, 2) / (2 * Math.pow(R0ms, 2)) + Math.pow(y01, 4) / (24 * Math.pow(R0ms, 4));

				// Plane distance: S times the Simpson mean (K1 + 4 Km + K2) / 6 of scale factors 1
				// + y^2 / 2R^2 + y^4 / 24R^4; ordinates of 0 give factors of 1 and no change.
				this.distanceObservations[i].DL = sideS0 * (K1 + 4 * Km + K2) / 6;

			}

			int kb, ke;
			int m1 = this.directions.length - 1;// 观测方向数目
			for (int k1 = 0, k2 = 0, i = 0; i <= m1; i++) {
				k1 = (int) this.directions[i].ZDDA;
				k2 = (int) this.directions[i].ZDDB;
				H0 = this.points[k1].H;
				H1 = this.points[k2].H;
				{
					double x = this.points[k1].X;
					double y = this.points[k1].Y;
					int bt = (int) Math.round(this.points[k1].Zone);
					point1 = new DDPoint(ellipsoid, x, y, H0, tm, bt);
				}
				{
					double x = this.points[k2].X;
					double y = this.points[k2].Y;
					int bt = (int) Math.round(this.points[k2].Zone);
					point2 = new DDPoint(ellipsoid, x, y, H1, tm, bt);
				}
				double y01 = point1.y0();
				double y02 = point2.y0();
				double B1 = Angle.Deg(point1.getBValue());
				double B2 = Angle.Deg(point2.getBValue());
				double Bm = (B1 + B2) / 2;
				DDLine l = new DDLine(point1, point2);
				double alpha = l.A();
				double sigma = l.E1();
				double[] sectionAzimuth = DDLine.BL_SA(ellipsoid, Angle.Deg(point1.getBValue()), Angle.Deg(point1.getLValue()),
						Angle.Deg(point2.getBValue()), Angle.Deg(point2.getLValue()));
				double S_AB0 = sectionAzimuth[0];
				double A_AB = sectionAzimuth[1];
				double A_BA = sectionAzimuth[2];
				Ellipsoid ellp1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
				double M1 = ellp1.M();
				double ym = (y01 + y02) / 2;
				double N1 = ellp1.N();
				// 改正项
				double D1 = -(angleError * Math.sin(alpha) - distanceError * Math.cos(alpha)) * Math.tan(sigma);
				// D1 combines angleError and distanceError, printed in the control report as the
				// two deflection components, with the azimuth and vertical angle sigma.
				this.directions[i].D1 = D1;
				// D2 depends on the target height and D3 on the squared section length; both are
				// converted to arc seconds and summed with D1 into GS.
				double D2 = Math.pow(ellp1.e1(), 2) * H1 * Math.pow(Math.cos(B1), 2) * Math.sin(alpha * 2) * (1 - Math.tan(B1) * S_AB0 / (2 * N1 * Math.cos(alpha))) / (2 * M1);

				D2 = D2 * 206264.80624709636;
				this.directions[i].D2 = D2;
				double D3 = -Math.pow(ellp1.e1(), 2) * Math.pow(S_AB0, 2) * Math.pow(Math.cos(B1), 2) * Math.sin(alpha * 2) / (12 * Math.pow(N1, 2));
				D3 = D3 * 206264.80624709636;
				this.directions[i].D3 = D3;
				this.directions[i].GS = this.directions[i].D1 + this.directions[i].D2 + this.directions[i].D3;

				Ellipsoid ellpm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), Bm);
				double R0ms = ellpm.R();
				double eta2 = ellpm.η();
				double t = ellpm.t();
				// gh is the plane curvature correction from the x difference, the end ordinates
				// and the mean radius, stored in arc seconds as GH.
				double gh = -(this.points[k2].X - this.points[k1].X) * (2 * y01 + y02 - Math.pow(ym, 3) / Math.pow(R0ms, 2)) / (6 * Math.pow(R0ms, 2)) - Math.pow(eta2, 2) * t * (y02 - y01) * Math.pow(ym, 2) / Math.pow(R0ms, 3);

				this.directions[i].GH = gh * 206264.80624709636;
				// Both corrections are in arc seconds and are converted back to radians before
				// being added to the reading.
				this.directions[i].DD = this.directions[i].DD + (this.directions[i].GS + this.directions[i].GH) / 206264.80624709636;
			}
			// 每个测站的方向值以该站第一个方向为零方向归化
			for (int i = 0; i <= pointCount - 1; i++) {
				kb = this.groupStarts[i];
				ke = this.groupStarts[i + 1];
				// Re-zeroing is needed because each direction moved by a different correction.
				if (ke - kb > 1) {
					double d0 = this.directions[kb].DD;
					for (j = kb, m = ke - 1; j <= m; j++) {
						this.directions[j].DD = this.directions[j].DD - d0;
						if (this.directions[j].DD < 0)
							this.directions[j].DD = this.directions[j].DD + 2 * Math.PI;
					}
				}
			}
			result = true;
		} catch (Exception ex) {
			result = false;
		}
		return result;
	}

	/**
	 * [功能] 返回一条边的边长
	 * 
	 * @param kb
	 *            边的起始点号
	 * @param ke
	 *            边的终止点号
	 * @param dline
	 *            边信息容器
	 * @return 边的边长
	 */
	public double findEdgeLength(int kb, int ke, ZDL[] dline) {
		// Searches the distanceObservations field in either orientation; the last matching edge's
		// DL wins, and 0 means no edge, which callers reject through their minimum-length tests.
		double L = 0;
		for (ZDL dr : this.distanceObservations) {
			if ((dr.ZDLA == kb & dr.ZDLB == ke) | (dr.ZDLA == ke & dr.ZDLB == kb))
				L = dr.DL;
		}
		return L;
	}

	/**
	 * [功能] 计算以 ke 为顶点、由 kb 方向转到 idx 方向的水平角
	 * 
	 * @param kb
	 *            起始方向所指向的点
	 * @param ke
	 *            角顶点
	 * @param idx
	 *            终止方向所指向的点
	 * @param directions
	 *            方向观测值数组
	 * @param hasFlipped
	 *            角值大于π时是否取 2π-角值
	 * @return 返回一个Result, Values中第一个元素为方向关系标志(Boolean),
	 *         第二个元素为计算得到的角值(Double); 出错时返回null
	 */
	public Result computeAngle(int kb, int ke, int idx, ZDD[] directions, boolean hasFlipped) {
		// Angle at ke from the direction to kb to the direction to idx, wrapped into 0..2pi and,
		// with hasFlipped, replaced by 2pi minus it above pi. values[0] is true when a - b exceeds
		// pi or lies in -pi..0. Example: readings 0.2 and 1.0 give 0.8 and true; 1.0 and 0.2 give
		// 5.48, flipped to 0.8, and false. A missing direction gives false and 0.
		Result result = null;
		try {
			boolean deflip;
			double de = 0;
			List<Object> values = new ArrayList<Object>();
			// Without any directions the angle is 0 with flag false.
			if (this.observationCount == 0) {
				values.add(false);
				values.add(0.0);
				return new Result(true, values);
			}
			{
				Result result0 = findDirection(ke, kb, directions, 0);
				Result result1 = findDirection(ke, idx, directions, 0);
				double a = (Double) result0.getValue();
				double b = (Double) result1.getValue();

				deflip = false;
				if (result0.getResult() & result1.getResult()) {
					de = b - a;
					if (de < 0)
						de = de + 2 * Math.PI;
					double de0 = a - b;
					boolean reversed = de0 > Math.PI | (de0 < 0 & de0 > -Math.PI);
					if (de > Math.PI)
						deflip = true;
					if (hasFlipped & deflip) {
						de = 2 * Math.PI - de;
					}
					deflip = reversed;
				}
			}
			values.add(deflip);
			values.add(de);
			result = new Result(true, values);
		} catch (Exception ex) {
			ex.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * [功能] 按点名查询是否存在连接指定两点的数据
	 * 
	 * @param name1
	 *            端点名1
	 * @param name2
	 *            端点名2
	 * @param data
	 *            待查数据
	 * @return true：存在，false--无
	 */
	public boolean containsLinkNamed(String name1, String name2, ZDLL[] data) {
		// Name match in either order; null data counts as no match.
		if (data == null)
			return false;
		for (ZDLL ds : data) {
			if ((ds.ZDLAName.equals(name1) & ds.ZDLBName.equals(name2)) | (ds.ZDLAName.equals(name2) & ds.ZDLBName.equals(name1))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * [功能] 在整型序列中查找指定值
	 * 
	 * @param idx
	 *            要查找的值
	 * @param seq
	 *            整型序列
	 * @return true--存在；false--不存在
	 */
	public boolean containsIndex(int idx, int[] seq) {
		// A null sequence counts as not found.
		if (seq == null)
			return false;
		for (int i : seq)
			if (i == idx)
				return true;
		return false;
	}
    
	/**
	 * 根据已知新网数据进行赋值操作
	 * @param p 控制点坐标信息
	 * @param sL 边长观测信息
	 * @param sD 方向观测信息
	 * @param nStartDirInGroup 每组方向第一个方向的位置
	 * @param nFixedPnt 没有方向观测组的点数
	 * @param nDirection 方向总数
	 * @param nAdjSide 边总数
	 * @param nPoint 点总数
	 * @param iKnownSideTag 已知点数
	 * @param iGrpCount 待定点数
	 * @return 是否操作成功
	 */
	public boolean prepareNetwork(PCPoint[] p, ZDL[] sL,
								  ZDD[] sD, int[] nStartDirInGroup, int nFixedPnt, int nDirection, int nAdjSide, int nPoint,
								  int iKnownSideTag, int iGrpCount)
	{
		// Reorders p in place as known, computed, then unknown coordinate points and sets each ID
		// to its new index. Edges are reordered by their start point's position and both ends
		// re-resolved by name. Directions are grouped per station, single-direction groups
		// dropped, each group sorted by reading, and groupStarts records the starts. Java passes
		// the ints by value, so results reach callers only through the fields set at the end.
		int nCount = -1;//计算分组时的点数据
		ZDD direction;
		PCPoint point;
		boolean b;
		if (p == null) return false;
		try {
			PCPoint[] v = new PCPoint[p.length + 1];
			// The clone keeps the original order to read from while p is overwritten.
			PCPoint[] v0 = p.clone();
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.YZD) {
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.JSD) {
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			for(int i = 0; i < v0.length; i++) {
				point = v0[i];
				if (point.ZBZT == ZBZTType.WZD) {
					p[++nCount] = point;
					p[nCount].ID = nCount;
				}
			}
			// baseIndex is the known count, so positions 0 to baseIndex - 1 hold the points the
			// builders treat as fixed.
			nPoint = p.length;
			iKnownSideTag = countKnownPoints(p);
			iGrpCount = nPoint - iKnownSideTag;
			if(sL != null) {
				ZDL[] sL0 = new ZDL[sL.length];
				// sL is overwritten from this copy; edge ends become indices into the reordered p.
				sL0 = sL.clone();//边长观测信息
				int arrayPosi = 0;
				for (int j = 0; j < p.length; j++) {
					for (int k = 0; k < sL0.length; k++) {
						if (sL0[k].ZDLAName.equals(p[j].PName)) {
							sL[arrayPosi] = sL0[k];
							sL[arrayPosi].ZDLA = j;
							sL[arrayPosi].ZDLB=findIdByName(sL[arrayPosi].ZDLBName, p);
							arrayPosi++;
						}
					}

				}
				nAdjSide = sL.length;
			}
			else {
				nAdjSide = 0;
			}
			if(sD != null) {
				if(nStartDirInGroup==null) nStartDirInGroup=new int[0];
				// pointCount + 1 entries: the extra last entry marks the end of the last group.
				nStartDirInGroup = Arrays.copyOf(nStartDirInGroup, p.length + 1);
				int[] length = new int[p.length];
				ZDD[] sD0 = new ZDD[sD.length];
				sD0 = sD.clone();//方向观测信息
				nStartDirInGroup[0] = 0;
				nFixedPnt = 0;
				int oriIndex=0;
				for (int j = 0; j < p.length; j++) {
					int dirCount = 0;
					for (int k = 0; k < sD0.length; k++) {
						if (sD0[k].ZDDAName.equals(p[j].PName)) {
							dirCount++;
							sD[oriIndex] = sD0[k];
							sD[oriIndex].ZDDA = findIdByName(sD[oriIndex].ZDDAName, p);
							sD[oriIndex].ZDDB = findIdByName(sD[oriIndex].ZDDBName, p);
							oriIndex++;
						}
					}
					// 只有一个方向的组不参与计算
					if(dirCount==1){
						// The single direction was the last entry written, so stepping back lets
						// the next group overwrite it and the array shrinks by one slot. Groups of
						// 3, 1 and 2 give groupStarts 0, 3, 3, 5.
						oriIndex--;
						sD=Arrays.copyOf(sD,sD.length-1);
						length[j]=0;
					}else {
						length[j] = dirCount;
					}
					// Stations without a kept group count as fixed points; adjustPlane gives them
					// no orientation column.
					if (length[j] == 0)
						nFixedPnt++;
					int startTemp = 0;//存储下一组第一个方向的绝对位置
					startTemp = nStartDirInGroup[j] + length[j];
					nStartDirInGroup[j + 1] = startTemp;

				}
				double Dds;
				int sIndex;
				//对每组方向观测数据按DD升序排序
				for (int gi = 0; gi < p.length; gi++) {
		        	// Within each group the smallest remaining reading is swapped forward,
		        	// position by position, giving ascending readings.
		        	nCount = nStartDirInGroup[gi];
		        	while (nCount < nStartDirInGroup[gi + 1] - 1) {
		        		Dds = sD[nCount].DD;
		        		sIndex = nCount + 1;
	        			for (int i = sIndex; i < nStartDirInGroup[gi + 1]; i++) {
	        				if (sD[i].DD < Dds) {
	        					direction = sD[nCount];
	        					sD[nCount] = sD[i];
	        					sD[i] = direction;
	        					Dds = sD[nCount].DD;
	        				}
				            
	        			}
	        			nCount = sIndex;
				            
		        	}
				}
				nDirection=sD.length;
				// The sorted, grouped array replaces the directions field.
				this.directions = sD;
			}
			else {
				nDirection = 0;
				nFixedPnt = 0;
			}
			b = true;
		}
		catch(Exception ex)
		{
			String s = ex.getMessage();
			b=false;
		}
		this.groupStarts = nStartDirInGroup;
		this.fixedPointCount = nFixedPnt;
		this.observationCount = nDirection;
		this.sideObsCount = nAdjSide;
		this.pointCount = nPoint;
		this.baseIndex = iKnownSideTag;
		this.ddCount = iGrpCount;
		return b;
	}

	/**
	 * 根据已知高程新网数据进行赋值操作
	 * @param p 控制点坐标信息
	 * @param sL 边长（高差）观测值
	 * @param sD 方向（距离）观测值
	 * @param nStartDirInGroup 分组方向标志
	 * @param nFixedPnt 操作失败时保存的点个数
	 * @param nDirection 方向个数
	 * @param nAdjSide 边长个数
	 * @param nPoint 点的个数
	 * @param iKnownSideTag 已知点个数
	 * @param iGrpCount 待定点个数
	 * @return 是否操作成功
	 */
	public boolean prepareNetworkGc(PCPoint[] p, ZDL[] sL,
									ZDD[] sD, int[] nStartDirInGroup, int nFixedPnt, int nDirection, int nAdjSide, int nPoint,
									int iKnownSideTag, int iGrpCount)
	{
		// Same point reordering as prepareNetwork but by height state, so baseIndex counts
		// known-height points; edges are re-resolved the same way, directions are left alone and
		// the direction counts come from the arguments.
		int nCount = -1;//计算分组时的点数据
		boolean b;
		try
		{
			PCPoint[] v = new PCPoint[p.length + 1];
			PCPoint[] v0 = p.clone();
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.YZD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.JSD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			for (PCPoint p0 : v0) {
				if (p0.GCZT == GCZTType.WZD) {
					p[++nCount] = p0;
					p[nCount].ID = nCount;
				}
			}
			nPoint = p.length;
			iKnownSideTag = countFixedPoints(p);
			iGrpCount = nPoint - iKnownSideTag;
			if(sL != null)
			{
				ZDL[] sL0 = new ZDL[sL.length];
				sL0 = sL.clone();
				int arrayPosi = 0;
				for (int j = 0, len = p.length; j < len; j++) {
					for (int k = 0, len1 = sL0.length; k < len1; k++) {
						if (sL0[k].ZDLAName.equals(p[j].PName)) {
							sL[arrayPosi] = sL0[k];
							sL[arrayPosi].ZDLA = j;
							sL[arrayPosi].ZDLB=findIdByName(sL[arrayPosi].ZDLBName, p);
							arrayPosi++;
						}
					}

				}
				nAdjSide = sL.length;
			}
			else
			{
				nAdjSide = 0;
			}
			nFixedPnt = 0;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		this.groupStarts = nStartDirInGroup;
		this.fixedPointCount = nFixedPnt;
		this.observationCount = nDirection;
		this.sideObsCount = nAdjSide;
		this.pointCount = nPoint;
		this.baseIndex = iKnownSideTag;
		this.ddCount = iGrpCount;
		return b;
	}

	/**
	 * 设置椭球参数
	 * @param dAngMeaErr 角度测量误差
	 * @param dBaseLen 基线长度
	 * @param dDisErrA 比例误差系数
	 * @param dSqrEps 椭球偏心率平方
	 * @param dAtomHei 相对高度
	 * @return 是否设置成功
	 */
	public boolean setEllipsoidParams(double dAngMeaErr, double dBaseLen, double dDisErrA, double dSqrEps, double dAtomHei)
	{
		// Stores the values as given and returns true.
		boolean b;
		try
		{
			angleMeasureError = dAngMeaErr;
			baseLength = dBaseLen;
			distanceErrorC = dDisErrA;
			eccentricitySquared = dSqrEps;
			datumHeight = dAtomHei;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 设置椭球、投影等参数
	 * @param elps 椭球
	 * @param TMStyle 投影方式
	 * @param nDeg 迭代次数
	 * @param dAngMinus 测角精度
	 * @param dDMinus 测距精度
	 * @param sysName 坐标系
	 * @return 是否设置成功
	 */
	public boolean setProjection(Ellipsoid elps, DDPoint.TM TMStyle, int nDeg,double dAngMinus,double dDMinus,GCPCFS sysName)
	{
		// Stores the values as given; the stored coordinateSystem later picks the height method.
		boolean b;
		try
		{
			ellipsoid = elps;
			projection = TMStyle;
			iterationCount = nDeg;
			angleError = dAngMinus;
			distanceError = dDMinus;
			coordinateSystem = sysName;
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 根据高程状态剔除未知点
	 * @param p 控制点坐标信息
	 * @param sL 边长观测数据
	 * @param sD 方向观测数据
	 * @return 是否剔除成功
	 */
	public boolean pruneUnknownGc(PCPoint[] p, ZDL[] sL,
								  ZDD[] sD)
	{
		// Keeps edges and directions whose ends both have a height and whose value is not the
		// 99999.99999 marker, and only points with a height. prepareNetworkGc put unknown-height
		// points last, so dropping them leaves kept points at their old positions and edge indices
		// valid; prepareNetworkGc still has to run again to recount.
		boolean b;//返回布尔值
		ZDL[] sResultL = null;
		ZDD[] sResultD = null;
		PCPoint[]p1;

		try
		{
			if (p == null) return false;
			if(sL != null)
			{
				ZDL[] sL0 = new ZDL[sL.length];
				sL0 = sL.clone();
				int arrayPosi = 0;
				for (int j = 0, len = sL0.length; j < len; j++) {
					// Edges also need DH, and a section length unless knownPointCount is non-zero.
					if (p[sL0[j].ZDLA].GCZT != GCZTType.WZD &
							p[sL0[j].ZDLB].GCZT != GCZTType.WZD &
							sL0[j].DH != 99999.99999 &
							(sL0[j].getLength() != 99999.99999 |
							knownPointCount != 0)) {
						if(sResultL == null) {
							sResultL = new ZDL[0];
						}
						sResultL = Arrays.copyOf(sResultL, arrayPosi + 1);
						sResultL[arrayPosi] = sL0[j];
						arrayPosi++;
					}
				}
				this.distanceObservations = (sResultL == null) ? new ZDL[0] : sResultL;
			}

			if(sD != null)
			{
				ZDD[] sD0 = new ZDD[sD.length];
				sD0 = sD.clone();
				int arrayPosi = 0;
				for (int j = 0, len = sD0.length; j < len; j++) {
					if (p[sD0[j].ZDDA].GCZT != GCZTType.WZD &
							p[sD0[j].ZDDB].GCZT != GCZTType.WZD &
							sD0[j].DD != 99999.99999)
					{
						if(sResultD == null) {
							sResultD = new ZDD[0];
						}
						sResultD = Arrays.copyOf(sResultD,arrayPosi + 1);
						sResultD[arrayPosi] = sD0[j];
						arrayPosi++;
					}
				}
				this.directions = (sResultD == null) ? new ZDD[0] : sResultD;
			}
			p1 = new PCPoint[p.length];
			PCPoint[] p0 = p.clone();
			int arrayPosi = 0;
			// p is rebuilt from the clone p0, so reading and shrinking never touch the same array.
			for (int j = 0, len = p0.length; j < len; j++) {
				if (p0[j].GCZT != GCZTType.WZD) {
					if(p == null) {
						p = new PCPoint[0];
					}
					p = Arrays.copyOf(p, arrayPosi + 1);
					p[arrayPosi] = p0[j];
					arrayPosi++;
				}
			}
			this.points = Arrays.copyOf(p, arrayPosi);
			b = true;
		}
		catch(Exception ex)
		{
			b=false;
		}
		return b;
	}

	/**
	 * 根据坐标状态剔除未知点
	 * @param p 控制点坐标信息
	 * @param sL 边长观测数据
	 * @param sD 方向观测数据
	 * @return 是否剔除成功
	 */
	public boolean pruneUnknownZbzt(PCPoint[] p, ZDL[] sL, ZDD[] sD)
	{
		// Same pruning by coordinate state: edges need DL, directions a reading, and only points
		// with coordinates are kept; prepareNetwork put unknown-coordinate points last, so kept
		// indices stay valid.
		boolean b;
		ZDL[] sResultL = null;
		int arrayXH=0;
		try
		{
			if (p == null) return false;
			if(sL != null)
			{
				sResultL = new ZDL[sL.length];
				ZDL[] sL0 = sL.clone();

				for (int k = 0, len = sL0.length; k < len; k++) {
					if (p[sL0[k].ZDLA].ZBZT != ZBZTType.WZD &
							p[sL0[k].ZDLB].ZBZT != ZBZTType.WZD &
							sL0[k].DL != 99999.99999) {
						if (sResultL == null) {
							sResultL = new ZDL[0];
						}
						sResultL = Arrays.copyOf(sResultL, arrayXH + 1);
						sResultL[arrayXH] = sL0[k];
						arrayXH++;
					}

				}
			}

			// distanceObservations is replaced only when an edge array was given.
			if (sResultL != null) this.distanceObservations = Arrays.copyOf(sResultL, arrayXH);
			if(sD != null)
			{
				arrayXH = 0;
				// sD is shrunk while entries are read from the clone sD0, so no entry is
				// overwritten before it is read.
				ZDD[] sD0 = sD.clone();

				for (int k = 0, len = sD0.length; k < len; k++) {
					if (p[sD0[k].ZDDA].ZBZT != ZBZTType.WZD &
							p[sD0[k].ZDDB].ZBZT != ZBZTType.WZD &
							sD0[k].DD != 99999.99999) {
						sD = Arrays.copyOf(sD,arrayXH + 1);
						sD[arrayXH] = sD0[k];
						arrayXH ++;
						}

				}
			}
			if (sD != null) this.directions = Arrays.copyOf(sD, arrayXH);
			arrayXH = 0;
			PCPoint[] p0 = p.clone();
			for (int j = 0, len = p0.length; j < len; j++) {
				if (p0[j].ZBZT != ZBZTType.WZD) {
					p = Arrays.copyOf(p, arrayXH+1);
					p[arrayXH] = p0[j];
					arrayXH++;
				}
			}
			this.points = Arrays.copyOf(p, arrayXH);
			b=true;
		}
		catch (Exception ex)
		{
			b=false;
		}
		return b;
	}

}
