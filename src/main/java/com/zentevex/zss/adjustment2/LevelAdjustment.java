package com.zentevex.zss.adjustment2;

import android.os.Environment;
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

public class LevelAdjustment
{
    private int equationCount;
    private int coordinateCount;
    private WQSJX[] observations;
    private double meanAngleError;
    private double errorScale;
    private double closureSum;
    private double angleMeasureError;
    private double baseLength;
    private double distanceErrorC;
    private double eccentricitySquared;
    private double angleError;
    private double distanceError;
    private double datumHeight;
    private GCPCFS coordinateSystem;
    private Ellipsoid ellipsoid;
    private DDPoint.TM projection;
    private double averageValue;
    private double averageError;
    private int baseIndex;
    private int ddCount;
    private int pointCount;
    private int fixedPointCount;
    private int observationCount;
    private int sideObsCount;
    private int heightCount;
    private int dataCount;
    public PCPoint[] points;
    public ZDD[] directions;
    public ZDL[] distanceObservations;
    public ZDL[] dlEdgesBackup;
    private ZDLL[] heightSides;
    private int[] groupStarts;
    private double[][] designMatrix;
    private double[][] misclosures;
    private double[][] weightMatrix;
    private double[][] heightDesign;
    private double[][] covarianceMatrix;
    private double[][] cofactorMatrix;
    String outputDir;
    private int iterationCount;
    private int warningCount;
    private int knownPointCount;
    private int fixedGcPointCount;

    public LevelAdjustment(PCPoint[] pCPoints, ZDD[] directionObservations, ZDL[] adjustmentLineArr, ZDL[] adjustmentLineArr2, ZDL[] adjustmentLineArr3, String outfilename, double angleMeasureError, double baseLength,
                           double distanceErrorC, double eccentricitySquared, int pd, boolean uniteBenchmarks, Ellipsoid ellipsoid, DDPoint.TM projection, double angleError,
                           double distanceError, GCPCFS coordinateSystem, double datumHeight, boolean adjustmentReport) {
        // These empty defaults keep the array fields non-null if construction stops early, for
        // example when setEllipsoidParams rejects the parameters.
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
        // Reports are written under the app's own folder on external storage, in its logcat
        // subfolder. fileName is appended directly to this path, which already ends with a slash.
        this.outputDir = Environment.getExternalStorageDirectory() + "/Android/data/"+ x.app().getPackageName() +"/logcat/";
        this.iterationCount = 1;
        this.warningCount = 0;
        try {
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
            // This loop only copies the states. Once the index passes the last point, the switch
            // runs once, and every branch of it returns or throws, so the loop never repeats the
            // switch.
            while (true) {
                if (itemNum <= endPoint) {
                    // Before any adjustment step runs, each point's ZBZT is copied into ZBZT0, so
                    // the coordinate state as passed in stays on the point while later steps work
                    // on ZBZT.
                    this.points[itemNum].ZBZT0 = this.points[itemNum].ZBZT;
                    itemNum++;
                } else {
                    // pd selects the job. 0 is a plane adjustment only and needs at least 2 known
                    // coordinate points. 1 is plane then height and needs 2 known coordinate
                    // points and 1 known height point. 2 is height only and needs 1 known height
                    // point. Any other value does nothing.
                    switch (pd) {
                        case 0:
                            if (countKnownPoints(this.points) >= 2) {
                                this.distanceObservations = adjustmentLineArr3;
                                // The network is first prepared from adjustmentLineArr3, and the
                                // control info and triangle closures are written from that set.
                                // distanceObservations is then switched to adjustmentLineArr for
                                // the adjustment itself.
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && writeControlInfo(outfilename)) {
                                    // Triangle closures are only computed once there are at least
                                    // 6 observations.
                                    if (this.observationCount >= 6) {
                                        calcTriangleClosure(this.points, this.directions, this.observations, this.meanAngleError);
                                        if (!writeClosureReport(outfilename)) {
                                            return;
                                        }
                                    }
                                    this.distanceObservations = adjustmentLineArr;
                                    if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                        // Each step in this chain runs only if every earlier one
                                        // returned true. The network is prepared again after
                                        // pruneUnknownZbzt so that adjustPlane sees the pruned
                                        // set.
                                        if (!adjustCoordinates(this.points, this.distanceObservations, this.directions) || !writeDistanceReport(outfilename) || !pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) || !prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) || !adjustPlane()) {
                                            return;
                                        }
                                        writePointErrorReport(outfilename, adjustmentReport);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            } else {
                                // Here, too few known points are only logged and the constructor
                                // returns. Cases 1 and 2 throw instead, but that ends the same
                                // way, since the catch below swallows it.
                                Log.d("lxy==", "已知坐标点数小于2个，无法进行平面平差计算！");
                                return;
                            }
                        case 1:
                            if (countKnownPoints(this.points) < 2) {
                                throw new Exception("已知坐标点数小于2个，无法进行平面平差计算！");
                            } else if (countFixedPoints(this.points) < 1) {
                                throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                            } else {
                                this.distanceObservations = adjustmentLineArr3;
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                    writeControlInfo(outfilename);
                                    if (this.observationCount >= 6) {
                                        calcTriangleClosure(this.points, this.directions, this.observations, this.meanAngleError);
                                        writeClosureReport(outfilename);
                                    }
                                    // Without uniteBenchmarks, the plane and height adjustments
                                    // run one after the other, each on its own line set. Height
                                    // starts only after the plane report has been written.
                                    if (!uniteBenchmarks) {
                                        this.distanceObservations = adjustmentLineArr;
                                        if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustCoordinates(this.points, this.distanceObservations, this.directions) && pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) && prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustPlane() && writePointErrorReport(outfilename, adjustmentReport)) {
                                            this.distanceObservations = adjustmentLineArr2;
                                            if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && validateLines(this.points, this.distanceObservations) && writeHeightReport(outfilename) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustHeights()) {
                                                this.dlEdgesBackup = this.distanceObservations;
                                                writePrecisionReport(outfilename, adjustmentReport);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    } else if (setProjection(ellipsoid, projection, this.iterationCount, angleError, distanceError, coordinateSystem)) {
                                        if (adjustmentLineArr2.length > 0) {
                                            this.distanceObservations = adjustmentLineArr2;
                                            if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && validateLines(this.points, this.distanceObservations) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                                if (this.distanceObservations != null) {
                                                    this.dlEdgesBackup = Arrays.copyOf(this.dlEdgesBackup, this.distanceObservations.length + 1);
                                                    this.dlEdgesBackup = (ZDL[]) this.distanceObservations.clone();
                                                } else {
                                                    this.dlEdgesBackup = null;
                                                }
                                            } else {
                                                return;
                                            }
                                        } else {
                                            // A null backup means there are no height lines, and
                                            // it makes the height step below be skipped.
                                            this.dlEdgesBackup = null;
                                        }
                                        this.distanceObservations = adjustmentLineArr;
                                        if (prepareNetwork(this.points, adjustmentLineArr, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustCoordinates(this.points, this.distanceObservations, this.directions) && pruneUnknownZbzt(this.points, this.distanceObservations, this.directions) && prepareNetwork(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                            // The ellipsoid correction is applied after the
                                            // adjustment report and before the reduction results
                                            // are written, so writeResultFile lists the values it
                                            // produced.
                                            if (writeAdjustmentReport(outfilename) && applyEllipsoidCorrection(this.ellipsoid, this.projection) && writeResultFile(outfilename) && adjustPlane() && writeCorrectionReport(outfilename, adjustmentReport)) {
                                                // The height adjustment runs only when height lines
                                                // were kept. writeHeightPrecision is still called
                                                // when they were not.
                                                if (this.dlEdgesBackup != null && this.dlEdgesBackup.length > 0) {
                                                    this.distanceObservations = Arrays.copyOf(this.distanceObservations, this.dlEdgesBackup.length + 1);
                                                    this.distanceObservations = (ZDL[]) this.dlEdgesBackup.clone();
                                                    if (prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                                        // Only the DanXiangAndDuiXiang system pairs the
                                                        // lines and adjusts with loops. Every other
                                                        // coordinateSystem value uses the plain
                                                        // adjustHeights.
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
                            if (countFixedPoints(this.points) < 1) {
                                throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                            } else {
                                this.distanceObservations = adjustmentLineArr3;
                                if (prepareNetwork(this.points, adjustmentLineArr3, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount)) {
                                    writeControlInfo(outfilename);
                                    this.distanceObservations = adjustmentLineArr2;
                                    if (prepareNetworkGc(this.points, adjustmentLineArr2, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && validateLines(this.points, this.distanceObservations) && writeHeightReport(outfilename) && pruneUnknownGc(this.points, this.distanceObservations, this.directions) && prepareNetworkGc(this.points, this.distanceObservations, this.directions, this.groupStarts, this.fixedPointCount, this.observationCount, this.sideObsCount, this.pointCount, this.baseIndex, this.ddCount) && adjustHeights()) {
                                        writePrecisionReport(outfilename, adjustmentReport);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        default:
                            return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The closures and meanError parameters are only starting values. The results go into the
     * observations and meanAngleError fields at the end. With fewer than 3 observations, the
     * fields just receive the passed values unchanged.
     */
    public void calcTriangleClosure(PCPoint[] points2, ZDD[] directionObservations, WQSJX[] closures, double meanError) {
        int count = this.pointCount;
        if (this.observationCount >= 3) {
            double sumSquares = 0.0d;
            int num = 0;
            // Every index triple first < second < third among pointCount points is tried once, so
            // each triangle is counted at most once.
            for (int first = 0; first <= count - 3; first++) {
                for (int second = first + 1; second <= count - 2; second++) {
                    for (int third = second + 1; third <= count - 1; third++) {
                        double angle = ((Double) computeAngle(first, third, second, directionObservations, true).getValues().get(1)).doubleValue();
                        // A triangle is used only when all three of its angles come back greater
                        // than zero. Each angle is only looked up if the one before it passed.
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
                                    // The array grows by one slot per accepted triangle. A slot
                                    // that the copy left null is filled with a new WQSJX before
                                    // use.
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
                // This is the mean angle error from the closures, sqrt(sum w² / n / 3). For
                // example, closures of 3 and -3 seconds with n = 2 give sqrt(18 / 2 / 3), about
                // 1.73 seconds.
                meanError = Math.sqrt((sumSquares / ((double) num)) / 3.0d);
                // a triangle passes when its closure stays within 2 * sqrt(3) times the angle error
                for (int itemNum = 0; itemNum <= num - 1; itemNum++) {
                    // The tolerance is 2·sqrt(3)·angleMeasureError. With an angle error of 1.0
                    // second the limit is about 3.46 seconds, and a triangle with a closure of 4
                    // seconds gets IsHX set to false.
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
     * This returns the display name for a JSTJ value, and an empty string for any value not
     * listed.
     */
    public String describeJstj(JSTJ jstj) {
        switch (jstj) {
            case KNOWN_POINT:
                return "已知点";
            case EXTREME_COORD:
                return "极坐标";
            case FORWARD_INTERSECTION:
                return "前方交会";
            case BACKWARD_INTERSECTION:
                return "后方交会";
            case DISTANCE_INTERSECTION:
                return "距离交会";
            default:
                switch (jstj) {
                    case NO_DIRECTION_START:
                        return "无定向_起算点";
                    case NO_DIRECTION_EXTREME:
                        return "无定向_极坐标";
                    case NO_DIRECTION_FORWARD:
                        return "无定向_前方交会";
                    case NO_DIRECTION_BACKWARD:
                        return "无定向_后方交会";
                    case NO_DIRECTION_DISTANCE:
                        return "无定向_距离交会";
                    default:
                        return "";
                }
        }
    }

    /**
     * Returns -1 for a null array, so callers can tell a missing array from one with no WZD height
     * points.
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
     * Returns -1 for a null array, so callers can tell a missing array from one with no WZD
     * coordinate points.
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
     * Returns false only when an exception is thrown. If external storage is not mounted, nothing
     * is written and the result is still true.
     */
    public boolean writeResultFile(String fileName) {
        StringBuffer sb = new StringBuffer();
        boolean retVal = false;

        try {
            sb.append("\n\t\t\t\t\t                        边长归算归化结果");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号");
            sb.append("\n测站点名");
            sb.append("\n照准点名");
            sb.append("\n平距[m]");
            sb.append("\n椭球面距离[m]");
            sb.append("\n高斯平面距离[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int lineCount = 0;
            // Only the first sideObsCount entries of distanceObservations are listed, so that
            // count must not exceed the array length.
            int lineNum = this.sideObsCount - 1;
            int itemNum = 0;
            while (true) {
                if (itemNum > lineNum) {
                    break;
                }
                lineCount++;
                sb.append(String.valueOf(lineCount));
                sb.append(this.distanceObservations[itemNum].ZDLAName);
                sb.append(this.distanceObservations[itemNum].ZDLBName);
                sb.append(String.valueOf(this.distanceObservations[itemNum].DL0));
                sb.append(String.valueOf(this.distanceObservations[itemNum].S));
                sb.append(String.valueOf(this.distanceObservations[itemNum].DL));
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

            // Direction rows are numbered from 1 and keep counting across all stations.
            lineCount = 1;
            lineNum = this.pointCount - 1;
            int startDd = 0;
            int endDd = 1;
            for (int itemNumForPoints = 0; itemNumForPoints <= lineNum; itemNumForPoints++) {
                // groupStarts has to hold pointCount + 1 entries. Station i owns directions from
                // groupStarts[i] up to, but not including, groupStarts[i + 1].
                startDd = this.groupStarts[itemNumForPoints];
                endDd = this.groupStarts[itemNumForPoints + 1];
                // Stations with a single direction are left out of this table.
                if (endDd - startDd > 1) {
                    int itemNumForDd = startDd;
                    for (int endDdCopy = endDd - 1; itemNumForDd <= endDdCopy; endDdCopy = endDdCopy) {
                        sb.append(String.valueOf(lineCount));
                        sb.append(this.directions[itemNumForDd].ZDDAName);
                        sb.append(this.directions[itemNumForDd].ZDDBName);
                        sb.append(String.valueOf(Angle.DMS(this.directions[itemNumForDd].DD0)));
                        sb.append(String.valueOf(this.directions[itemNumForDd].GS));
                        sb.append(String.valueOf(this.directions[itemNumForDd].GH));
                        sb.append(String.valueOf(Angle.DMS(this.directions[itemNumForDd].DD)));
                        lineCount++;
                        itemNumForDd++;
                    }
                }
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            File destDir = null;

            if (Environment.getExternalStorageState().equals("mounted")) {
                destDir = new File(this.outputDir);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }

                // The file is opened in append mode, so each call adds to any earlier report in
                // the same file instead of replacing it.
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

}
