package com.zentevex.zss.adjustment2;

import android.os.Environment;
import android.util.Log;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;

import java.io.File;
import java.io.FileOutputStream;

// Writes the control-network summary, direction and side observations,
// and the point and height precision reports to result files.
public class LevelAdjustment {
    public boolean writeControlInfo(String fileName) {
        try {
            StringBuffer buffer = new StringBuffer();;

            buffer.append("\n\t\t\t\t\t                        控制网基本信息");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n全网总点数:\t" + pointCount);
            buffer.append("\n已知坐标点数:  \t" + baseIndex);
            buffer.append("\n待定点点数:  \t" + ddCount);
            buffer.append("\n");
            buffer.append("\n方向观测个数:\t" + observationCount);
            buffer.append("\n边长观测条数:\t" + sideObsCount);
            buffer.append("\n");
            buffer.append("\n测角中误差[″]:  \t" + angleMeasureError);
            // baseLength is scaled by 10 for the mm column. For example, 0.3 prints as 3.0.
            buffer.append("\n距离固定误差(mm): \t" + baseLength * 10);
            buffer.append("\n距离比例误差(ppm): \t" + distanceErrorC);
            buffer.append("\n");
            buffer.append("\n大气折光系数:\t" + eccentricitySquared);
            buffer.append("\n垂线偏差子午分量[″]:\t" + angleError);
            buffer.append("\n垂线偏差卯酉分量[″]:\t" + distanceError);
            buffer.append("\n");
            // Any value other than the two named modes is reported the same way as
            // single-direction.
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
                    curString = "\t"+(i + 1) + "\t"+ points[i].PName + "\t";
                    // Coordinate columns are added only for points with known X/Y, so a point with
                    // a known height only has its height in the third column.
                    if (points[i].ZBZT == ZBZTType.YZD) curString += points[i].X + "\t" + points[i].Y + "\t";
                    // Heights are printed relative to datumHeight, not as stored. For example, H =
                    // 105.2 with datumHeight = 100 prints 5.2.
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
            // Numbering runs on across all stations, so the sequence stays unbroken where stations
            // are skipped.
            int nextIndex=1;
            for (int ik=0;ik<pointCount;ik++) {
                // groupStarts needs pointCount + 1 entries, because entry ik + 1 marks the end of
                // station ik's group. A station with fewer than two directions is left out of the
                // listing.
                if (groupStarts[ik+1]-groupStarts[ik] > 1) {
                    // Covers the half-open range [groupStarts[ik], groupStarts[ik+1]) of the
                    // directions array.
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
            // The header is chosen from knownPointCount and fixedGcPointCount. Any combination not
            // listed leaves the header line empty, while the rows are still written.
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
                // 99999.99999 marks an absent value, and an absent value adds no column. The
                // remaining values then shift left under the headers.
                if (distanceObservations[ij].D != 99999.99999) curString += "\t" + distanceObservations[ij].D;
                // Must stay in step with the header switch above, so that the row columns line up
                // with the header columns.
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
                                // E is held in the unit that Angle.Deg returns. The marker is
                                // therefore converted the same way before the comparison. Both
                                // values come from the same call, so an exact match is expected.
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
            // The report is written only when external storage is mounted. When it is not, the
            // method still returns true and nothing is written.
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                String path = outputDir;
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                // The path is plain concatenation, so outputDir must end with a separator.
                String fullName = outputDir + fileName;
                // Opens in append mode, so each call adds to the existing file rather than
                // replacing it. Calling writeControlInfo and then writeHeightPrecision with the
                // same name builds one combined report.
                FileOutputStream fout = new FileOutputStream(fullName, true);
                // getBytes() uses the platform default charset to encode the Chinese headers.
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
     * haveCorrect controls whether full values are shown or whether coordinates and heights get a
     * "**" marker with a notice underneath.
     */
    public boolean writeHeightPrecision(String fileName, boolean haveCorrect) {
        try {
            StringBuffer buffer = new StringBuffer();;
            String[] stringInfoH1;

            buffer.append("\n\t\t\t\t\t                        使用对向三角高程观测边");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // For coordinate systems other than the two handled here, this section keeps only its
            // title and a rule.
            if (coordinateSystem == GCPCFS.DanXiang) buffer.append("\n未使用对向三角高程观测边");
            else if (coordinateSystem == GCPCFS.DanXiangAndDuiXiang) {
                stringInfoH1 = new String[]{"序号", "测站点名", "镜站点名", "H12[m]", "H21[m]",
                        "dH[mm]", "H[m]", "C","K"};
                buffer.append(stringInfoH1);
                buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
                // heightSides must hold at least heightCount entries.
                for (int i = 0; i <=heightCount-1; i++) {
                    stringInfoH1 = new String[]{String.valueOf(i+1),heightSides[i].ZDLAName,heightSides[i].ZDLBName,
                            String.valueOf(heightSides[i].H12),String.valueOf(heightSides[i].H21),String.valueOf(heightSides[i].ddH),
                            String.valueOf(heightSides[i].H), String.format("scientific", heightSides[i].C),String.valueOf(heightSides[i].K)};
                    buffer.append(stringInfoH1);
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
            buffer.append(stringInfoH1);
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            double theSumMX = 0;
            double theSumMY = 0;
            double theSumMXY = 0;
            int ng = 0;
            for (int i = 0; i <= pointCount-1; i++) {
                if (haveCorrect)
                    stringInfoH1 = new String[]{String.valueOf(i+1),points[i].PName,String.valueOf(points[i].X),String.valueOf(points[i].Y),
                            String.valueOf(points[i].H - datumHeight),String.valueOf(points[i].MX2*1000),String.valueOf(points[i].MY2*1000),
                            String.valueOf(points[i].MXY*1000), String.valueOf(points[i].MH*1000)};
                else
                    stringInfoH1 = new String[]{String.valueOf(i+1),points[i].PName,String.valueOf(points[i].X)+"**",String.valueOf(points[i].Y)+"**",
                            String.valueOf(points[i].H - datumHeight)+"**", String.valueOf(points[i].MX2*1000),String.valueOf(points[i].MY2*1000),
                            String.valueOf(points[i].MXY*1000), String.valueOf(points[i].MH*1000)};
                buffer.append(stringInfoH1);

                // The sums are kept in metres and converted to mm only when the averages are
                // printed.
                theSumMX += points[i].MX2;
                theSumMY += points[i].MY2;
                theSumMXY += points[i].MXY;
                //求得最差点
                if (points[i].MXY > minMxy) {
                    minMxy = points[i].MXY;
                    ng = i;
                }
            }
            // The averages divide by every point, known points included, which lowers the mean
            // when known points carry zero error.
            int numP= pointCount;
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Each average is the sum divided by the point count, times 1000. For example, a sum
            // of 0.012 over 4 points gives 3.0 mm.
            stringInfoH1 = new String[]{"MX均值[mm]", String.valueOf(theSumMX/numP*1000),
                    "MY均值[mm]", String.valueOf(theSumMY/numP*1000),
                    "M均值[mm]", String.valueOf(theSumMXY/numP*1000)};
            buffer.append(stringInfoH1);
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
            buffer.append(stringInfoH1);
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Reports the point found with the largest MXY. With an empty point array, points[0]
            // throws and the method returns false.
            stringInfoH1 = new String[]{String.valueOf(ng+1), points[ng].PName, String.valueOf(points[ng].X), String.valueOf(points[ng].Y),
                    String.valueOf(points[ng].H - datumHeight), String.valueOf(points[ng].MX2*1000), String.valueOf(points[ng].MY2*1000),
                    String.valueOf(points[ng].MXY*1000), String.valueOf(points[ng].MH*1000)};
            buffer.append(stringInfoH1);
            buffer.append("\n");
            buffer.append("\n");
            buffer.append("\n\t\t\t\t\t                        点位误差椭圆");
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            stringInfoH1 = new String[]{"序号", "点名", "E 长半轴[mm]", "F 短半轴[mm]", "A [d.ms]"};
            buffer.append(stringInfoH1);
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // The ellipse axes E and F are converted to millimetres like the other errors. A is
            // printed in d.ms.
            for (int ia = 0; ia <= pointCount-1; ia++){
                stringInfoH1 = new String[]{String.valueOf(ia+1), points[ia].PName,
                        String.valueOf(points[ia].E*1000),String.valueOf(points[ia].F*1000),
                        String.valueOf(Angle.DMS(points[ia].A))};
                buffer.append(stringInfoH1);
            }
            buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
            buffer.append("\n");
            buffer.append("\n");
            // 外部存储已挂载时才写入文件
            String storageState = Environment.getExternalStorageState();
            // Same storage rule as in writeControlInfo: the report is written only when storage is
            // mounted, and true is returned either way.
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                String path = outputDir;
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                String fullName = outputDir + fileName;
                // Appends to the file, so the section follows any earlier output under the same
                // name.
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

    /**
     * Selects how heights are adjusted, and with it whether the two-way height section is filled
     * in.
     */
    private GCPCFS coordinateSystem;



    private double angleMeasureError;
    private double baseLength, distanceErrorC;
    private double eccentricitySquared, angleError, distanceError;
    /**
     * 基准高程面
     */
    private double datumHeight;

    private Ellipsoid ellipsoid;// 椭球参数类型

    private double averageValue;
    private double averageError;

    /**
     * 已知坐标点数
     */
    private int baseIndex;

    /**
     * 控制网待定点数
     */
    private int ddCount;

    private int pointCount;
    private int observationCount;
    private int sideObsCount;
    private int heightCount;

    public PCPoint[] points;
    public ZDD[] directions;
    public ZDL[] distanceObservations;
    private ZDLL[] heightSides;
    // 各测站方向观测在 directions 中的起始下标
    private int[] groupStarts;
    private double[][] weightMatrix;
    private double[][] heightDesign;
    /**
     * Used as a prefix for the output file name and as the directory that is created if missing.
     */
    String outputDir;

    /**
     * Together with fixedGcPointCount, selects which side-observation columns are written.
     */
    private int knownPointCount;
    private int fixedGcPointCount;


}
