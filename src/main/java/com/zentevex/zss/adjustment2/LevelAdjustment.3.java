package com.zentevex.zss.adjustment2;

import android.os.Environment;
import android.util.Log;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.WQSJX;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the plain-text sections of a leveling adjustment report. Every writer appends to
 * outputDir + FileName, so the order of the calls sets the order of the sections in the file.
 */
public class LevelAdjustment{

    private int equationCount;
    private WQSJX[] observations;
    private double meanAngleError;
    private double aver_err;
    /**
     * Every printed H has H1 subtracted, so the report shows heights relative to this value, not
     * the stored H.
     */
    private double H1;                                  //输出高程时减去的基准值
    private Ellipsoid ellipsoid;
    private int pointCount;
    private int sideObsCount;
    public PCPoint[] points;
    public ZDD[] directions;                            //方向观测值
    public ZDL[] distanceObservations;                  //边长观测值
    public ZDL[] dlEdgesBackup;
    /**
     * Must hold pointCount + 1 entries: station i owns directions[groupStarts[i]] up to but not
     * including groupStarts[i + 1].
     */
    private int[] groupStarts;                          //各测站方向观测值在directions中的起始下标
    private double[][] covarianceMatrix;
    private double[][] cofactorMatrix;
    String outputDir;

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
            // Uses sideObsCount, not distanceObservations.length, so sideObsCount must not exceed
            // the array length.
            int fTmp = sideObsCount - 1;
            for (int i = 0; i <= fTmp; i++) {
                sLine = String.valueOf(i + 1) + "\t" +
                        distanceObservations[i].ZDLAName +
                        "\t" +
                        distanceObservations[i].ZDLBName;
                //99999.99999 表示无此观测值
                dLength = distanceObservations[i].DL;
                // This is an exact double comparison, so only a DL holding the very same literal
                // is treated as missing.
                bdLength = (dLength!=99999.99999);
                if (bdLength) {
                    sLine += "\t" + String.valueOf(dLength);
                } else {
                    // A missing value adds no tab, so the next column shifts left in that row
                    // rather than leaving an empty cell.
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
                // WZD points are skipped, but the number printed is still i + 1, so the sequence
                // can have gaps.
                if (points[i].GCZT!= GCZTType.WZD){
                    sb.append("\n\t"+String.valueOf(i+1)+"\t"+points[i].PName+"\t"+String.valueOf(points[i].H-H1));
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            // Nothing is written unless external storage is mounted. The method still returns true
            // in that case.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(outputDir);
                if (!file.exists()){
                    file.mkdirs();
                }

                // The second argument true opens the file in append mode, so repeated runs pile up
                // in one file. outputDir is joined without a separator, so it must end with one.
                FileOutputStream fos = new FileOutputStream(outputDir + FileName, true);
                // getBytes() uses the platform default charset, which is UTF-8 on Android, to
                // encode the Chinese headings.
                fos.write(sb.toString().getBytes());
                Log.d("adj==file", sb.toString());
                fos.close();
            }
        }catch(Exception e){
        }
        return true;
    }

    /**
     * Lists distances, height differences and approximate X, Y, H with the calculation route.
     * Returns false only when an exception is thrown. A missing mount still returns true.
     */
    public boolean writeAdjustmentReport(String FileName) {
        StringBuffer sb;
        boolean bL, bH;

        try {
            sb = new StringBuffer();
            // Here the row count comes from distanceObservations.length rather than sideObsCount.
            // A null distanceObservations throws and makes the method return false.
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
            // dlEdgesBackup may be null or empty. In that case the height difference section is
            // left out.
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
            int seq = 1;
            int fTmp = pointCount - 1;
            // Walks the stations in the order they appear in groupStarts. Reading groupStarts[iTmp
            // + 1] needs the extra final entry.
            for(int iTmp=0;iTmp<=fTmp;iTmp++){
                int pStart,pEnd;
                pStart=groupStarts[iTmp];
                pEnd=groupStarts[iTmp+1];
                // A station with fewer than two directions is left out of the table.
                boolean is=(pEnd-pStart)>1;
                if (is) {
                    int fTmpb = pEnd - 1;
                    // seq counts only the printed rows, so it does not match directionIndex. For
                    // example, if station 0 is skipped, the first row printed is 1.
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
        StringBuffer sb;
        try {

            sb = new StringBuffer();
            // The starting max of -1E30 makes the first point always become the maximum, so p is
            // valid whenever at least one point exists.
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
                // The strict > keeps the first index when several points share the largest MH.
                if (points[i].MH > max_mh){
                    max_mh = points[i].MH;
                    p=i;
                }
            }
            // Sums metres, then divides and scales to mm. For example, MH values of 0.002 and
            // 0.004 give (0.006 / 2) * 1000 = 3.0. With pointCount 0 the division by zero yields
            // NaN.
            aver_mh = aver_mh / pointCount * 1000;
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\nMH均值[mm]" + String.valueOf(aver_mh));
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // The notice is added only when vs is false.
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
            // With no points, points[0] throws here. The exception is swallowed, so no file is
            // written and true is still returned.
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
        StringBuffer sb;
        double max_mxy, aver_mx ,aver_my, aver_mxy;

        try {

            sb = new StringBuffer();

            sb.append("\n\t\t\t\t\t                        方向改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");


            int seq = 1;
            int fTmp = pointCount - 1;
            for(int iTmp=0;iTmp<=fTmp;iTmp++){
                int pStart,pEnd;
                pStart=groupStarts[iTmp];
                pEnd=groupStarts[iTmp+1];
                // Same rule as in the correction report: stations with fewer than two directions
                // are skipped and seq numbers only the printed rows.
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

            // Starting at -1E30 guarantees that the first point sets max_mxy and p.
            max_mxy = -1E30;
            aver_mx = 0.0;
            aver_my = 0.0;
            aver_mxy = 0.0;

            sb.append("\n\t\t\t\t\t                        坐标平差值及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String sLine;
            sb.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // p here is a new local and is separate from the loop variable of the distance table
            // above.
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
                // The weakest point is the one with the largest MXY. On ties, the first one wins.
                if (pPCPoint.MXY > max_mxy) {
                    max_mxy =pPCPoint.MXY;
                    p = i;
                }
            }
            // The averages stay in metres and are scaled to mm only when printed. With pointCount
            // 0 they become NaN, and points[p] below then throws, which returns false.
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
            // p defaults to 0, so a point set whose MXY values are all NaN reports the first point
            // as the weakest.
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

}
