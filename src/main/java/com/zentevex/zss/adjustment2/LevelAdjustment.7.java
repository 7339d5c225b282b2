package com.zentevex.zss.adjustment2;
import android.util.Log;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDLine;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Result;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;
import java.util.Arrays;

/**
 * 控制网平差计算：方向、距离误差方程及对向观测三角高程
 */
public class LevelAdjustment {

    private double angleMeasureError;// 单位权中误差
    private double baseLength;// 测距固定误差
    private double distanceErrorC;// 测距比例误差系数
    private double angleError;
    private double datumHeight;
    private GCPCFS coordinateSystem;
    private Ellipsoid ellipsoid;
    private DDPoint.TM projectionType;
    /**
     * Set by buildLinePairs only.
     */
    private double averageValue;// 对向观测C值的平均值
    private double averageError;// 对向观测K值（折光系数）的平均值
    private int baseIndex;// 首个待定点的索引，之前的点为已知点
    /**
     * Coordinate columns span 0..2*ddCount-1.
     */
    private int ddCount;// 待定点个数，定向未知数排在2*ddCount之后
    private int pointCount;// 方向分组（测站）数
    private int observationCount;// 方向观测总数
    private int sideObsCount;// 距离观测总数
    private int heightCount;// 对向观测边数

    // ====输入数据
    public PCPoint[] points;// 点坐标数据
    public ZDD[] directions;// 方向数据
    public ZDL[] distanceObservations;// 距离数据

    /**
     * This array needs pointCount+1 entries.
     */
    private int[] groupStarts;// 各测站方向在directions中的起始索引

    // 方程组计算表
    private double[][] designMatrix;// A计算表
    private double[][] misclosures;// L计算表
    private double[][] weightMatrix;// P计算表

    private int iterationCount;
    private int warningCount;// 警告次数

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
                    // A pair needs line j to run in the reverse direction of line i. It is skipped
                    // when that name pair is already recorded, so each pair is added only once.
                    if (adjustmentLines[i].ZDLAName.equals(
                            adjustmentLines[j].ZDLBName) & adjustmentLines[i].ZDLBName.equals(adjustmentLines[j].ZDLAName) & !this.containsLinkNamed(adjustmentLines[i].ZDLAName, adjustmentLines[i].ZDLBName, link)) {
                        // 扩展集合，写入新边
                        if (link == null) {
                            link = new ZDLL[1];
                        } else {
                            link = Arrays.copyOf(link, link.length + 1);
                        }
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
                        // Height difference from A to B: slope distance times sin of the vertical
                        // angle, scaled by the mean-height and end-height factors, plus the
                        // curvature term D²cos²E/(2R), plus instrument height minus target height.
                        link[link.length - 1].H12 = link[link.length - 1].D_A * Math.sin(link[link.length - 1].E_A) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H2 / ellipsoid.R()) + (Math.pow(link[link.length - 1].D_A, 2) * Math.pow(Math.cos(link[link.length - 1].E_A), 2)) / (2 * ellipsoid.R()) + link[link.length - 1].i_A - link[link.length - 1].j_A;
                        link[link.length - 1].H21 = link[link.length - 1].D_B * Math.sin(link[link.length - 1].E_B) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H1 / ellipsoid.R()) + (Math.pow(link[link.length - 1].D_B, 2) * Math.pow(Math.cos(link[link.length - 1].E_B), 2)) / (2 * ellipsoid.R()) + link[link.length - 1].i_B - link[link.length - 1].j_B;
                        // The mean of the two one-way results cancels most of the refraction and
                        // curvature effect. H12 and H21 have opposite signs, so their difference,
                        // halved, is the height difference.
                        link[link.length - 1].H = (link[link.length - 1].H12 - link[link.length - 1].H21) / 2;
                        // The sum of H12 and H21 should be near zero. It is multiplied by 1000 for
                        // comparison against LimitD.
                        link[link.length - 1].ddH = (link[link.length - 1].H12 + link[link.length - 1].H21) * 1000;
                        link[link.length - 1].D12 = link[link.length - 1].D_A * Math.cos(link[link.length - 1].E_A);
                        link[link.length - 1].D21 = link[link.length - 1].D_B * Math.cos(link[link.length - 1].E_B);
                        link[link.length - 1].D = (link[link.length - 1].D12 + link[link.length - 1].D21) / 2;
                        // The limit grows with the square root of the mean horizontal distance.
                        // Example: D = 4000 gives sqrt(4) * 20 = 40.
                        link[link.length - 1].LimitD = Math.sqrt(link[link.length - 1].D / 1000) * 20;
                        //不含球差项的高差，用于计算C、K
                        link[link.length - 1].H12_2 = link[link.length - 1].D_A * Math.sin(link[link.length - 1].E_A) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H2 / ellipsoid.R()) + link[link.length - 1].i_A - link[link.length - 1].j_A;
                        link[link.length - 1].H21_2 = link[link.length - 1].D_B * Math.sin(link[link.length - 1].E_B) * (1 + (link[link.length - 1].H1 + link[link.length - 1].H2) / 2 / ellipsoid.R()) * (1 - link[link.length - 1].H1 / ellipsoid.R()) + link[link.length - 1].i_B - link[link.length - 1].j_B;
                        // C is solved from the two one-way differences that leave out the
                        // curvature term, so C carries only the combined curvature and refraction
                        // effect.
                        link[link.length - 1].C = -(link[link.length - 1].H12_2 + link[link.length - 1].H21_2) / (Math.pow(link[link.length - 1].D_A, 2) * Math.pow(Math.cos(link[link.length - 1].E_A), 2) + Math.pow(link[link.length - 1].D_B, 2) * Math.pow(Math.cos(link[link.length - 1].E_B), 2));
                        // Refraction coefficient from C: K = 1 - 2RC. With C = 0, K = 1.
                        link[link.length - 1].K = 1 - link[link.length - 1].C * 2 * ellipsoid.R();
                        sumC += link[link.length - 1].C;
                        sumK += link[link.length - 1].K;
                        link[link.length - 1].DH = (link[link.length - 1].H12 - link[link.length - 1].H21) / 2;
                    }
                }
            }
            // 统计对向观测边数及C、K的平均值
            heightCount = link.length;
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
            // With fewer than two directions nothing is filled, but this still counts as success.
            return true;
        }
        try {
            int i = 0;
            int id = 0;
            for (int id0 = 0; id0 <= pointCount - 1; id0++) {
                // 方向起始元素
                int startId = groupStarts[id0];
                // groupStarts holds one more entry than pointCount, and the last entry marks the
                // end of the final station. Example: starts {0,3,5} gives stations of 3 and 2
                // directions.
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
                    // Each direction's computed azimuth minus its reading is wrapped into 0..2π.
                    // The average of these values is the station's starting orientation.
                    double dd = az - directions[k].DD;
                    if (dd < 0.0) {
                        dd += Math.PI * 2;
                    }
                    zeroDD += dd;
                }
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
                    // After adding the reading, the orientation is wrapped back below 2π.
                    if (fw >= Math.PI * 2) {
                        fw -= Math.PI * 2;
                    }
                    // 方向改正数l = 计算方位角a - 零方向值fw，以秒计
                    double ll = (az - fw) * 206264.80624709636;
                    if (isFirsttime) {
                        // Only the first pass checks for large constants. After ten warnings in
                        // total, across both equation types, the computation stops and reports
                        // failure.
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
                    // Direction rows have unit weight. Distance weights are scaled to this.
                    weightMatrix[i][i] = 1;
                    // 设置坐标参数值（参数索引，参数行，值）
                    // 只有待定点（索引不小于baseIndex）才有坐标系数。
                    if (pointAID >= baseIndex) {
                        // Unknown columns are laid out as x at 2*(p-baseIndex) and y at
                        // 2*(p-baseIndex)+1. The coefficient is divided by 100, which matches the
                        // ×100 applied to the distance constants, so both equation types share one
                        // coordinate unit.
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
        try {
            // Distance rows start at row observationCount, so the direction rows are expected to
            // fill indices below it. j walks distanceObservations from 0 in step with the row
            // index.
            for (int j = 0, m = observationCount, idx = m; idx <= sideObsCount + m - 1; idx++, j++) {
                //边信息元素
                int pointAID = distanceObservations[j].ZDLA;
                int pointBID = distanceObservations[j].ZDLB;
                //计算边长s和方位角az
                double[] result = DDLine.xy_DT(points[pointAID].X, points[pointAID].Y, points[pointBID].X, points[pointBID].Y);
                double s = result[0];
                double az = result[1];
                double tpb = result[2];
                //距离观测的权
                weightMatrix[idx][idx] = Math.pow(angleMeasureError, 2) / Math.pow(baseLength + distanceErrorC * s / 10000, 2);
                // 计算改正数l = 计算边长s - 观测边长
                double ll = s - distanceObservations[j].DL;
                if (isFirsttime) {
                    // The first-pass check compares the gap in original units, before the ×100
                    // scaling.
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
                // This ×100 scaling matches the /100 in the direction coefficients.
                ll *= 100;
                // 设置元素项
                misclosures[idx][0] = ll;
                // 设置坐标参数值（参数索引，参数行，值）
                // 只有待定点（索引不小于baseIndex）才有坐标系数。
                if (pointAID >= baseIndex) {
                    // Distance coefficients are the direction cosines of the line. They are
                    // negative for the start point and positive for the end point.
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
        boolean success = false;
        double dtemp;
        // When the two ids are equal or the table is null, the method reports no match and returns
        // the given default.
        if (ZDDA == ZDDB | ddObs == null) {
            success = false;
        } else {
            // The loop does not stop at a match, so the last matching row wins.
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
        boolean success = false; // 定义回传变量
        if (ZDDA == ZDDB | distanceObs == null) {
            success = false;
        } else {
            for (ZDL distanceObservation : distanceObs) {
                // A line matches in either orientation, and the first match ends the search.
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
        boolean success = false; // 定义回传变量
        // When the two ids are equal or the table is null, the method returns false.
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
}
