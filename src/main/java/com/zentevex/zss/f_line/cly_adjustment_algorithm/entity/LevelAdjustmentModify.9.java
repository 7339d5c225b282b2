package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Network adjustment results (coordinates, direction and distance observations, triangle closures)
 * and the routines that write them as tab-separated text reports. NN holds IQ+1 entries, so each
 * station i owns the directions from NN[i] up to but not including NN[i+1].
 */
public class LevelAdjustmentModify implements Serializable {
    private double FLL;                                 //菲列罗测角中误差
    private int IOS;                                    //边长观测值个数
    private int IQ;                                     //点个数
    private WQSJX[] SJX;                                //完全三角形
    private int[] NN;                                   //各测站方向观测值的起始下标
    String path;                                        //输出目录
    public List<PCPoint> MyP;                           //坐标数据
    public List<ZDD> MyZDD;                             //方向观测值集合
    public List<ZDL> MyZDL;                             //边长观测值集合


    /**
     * 写出平差结果到文件
     *
     * @param datapath  文件名
     * @param isRanking 为false时在坐标表后附加普通会员精度提示
     * @return 写结果到文件
     */
    public boolean WriteFile_PMPC(String datapath, boolean isRanking) {
        // 数据放在StringBuffer里，再输出DATA文件
        boolean blnRet = false;
        StringBuffer strFJS = new StringBuffer();
        try {
            double MXError; // 点的中误差总和
            double MYError;
            double MError;  // 点位中误差总和
            // Starting far below any real error means the first point always replaces the default,
            // provided IQ > 0.
            double pointErrorMAX = -1E30;  // 最大的点位中误差

            //所有测站点方向改正数及平差值
            strFJS.append("\n\t\t\t\t\t                        方向改正数及平差值");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int count = 1;
            for (int i = 0; i <= IQ - 1; i++) {
                // 对每一个点的观测方向行
                if (NN[i + 1] - NN[i] > 1) {
                    for (int j = NN[i]; j <= NN[i + 1] - 1; j++) {
                        strFJS.append("\n\t" + String.valueOf(count)
                                + "\t" + MyZDD.get(j).ZDDAName
                                + "\t" + MyZDD.get(j).ZDDBName
                                + "\t" + String.valueOf(MyZDD.get(j).VD)
                                + "\t" + String.valueOf(Angle.DMS(MyZDD.get(j).DD)));

                        count++;
                    }
                }
            }
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");
            strFJS.append("\n\t\t\t\t\t                        边长改正数及平差值");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t测站点名\t照准点名\t改正数[mm]\t边长平差值[m]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IOS - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyZDL.get(i).ZDLAName
                        + "\t" + MyZDL.get(i).ZDLBName
                        + "\t" + String.valueOf(MyZDL.get(i).VL * 1000)
                        + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        坐标平差值及其精度");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int WeakPointIndex = 0;

            MXError = 0.0;
            MYError = 0.0;
            MError = 0.0;

            for (int i = 0; i <= IQ - 1; i++) {
                //所有点的坐标及精度
                if (isRanking == true) {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + String.valueOf(MyP.get(i).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MXY * 1000.0));
                } else {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + String.valueOf(MyP.get(i).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MXY * 1000.0));
                }
                MXError = MXError + MyP.get(i).MX2;
                MYError = MYError + MyP.get(i).MY2;
                MError = MError + MyP.get(i).MXY;

                if (MyP.get(i).MXY > pointErrorMAX) {
                    pointErrorMAX = MyP.get(i).MXY;
                    WeakPointIndex = i;
                }
            }
            // These are plain means over IQ points. With IQ = 0 they become NaN, and the
            // weakest-point row then reads MyP.get(0), which throws, so the method returns false.
            MXError /= IQ;
            MYError /= IQ;
            MError /= IQ;

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\tMX均值[mm]\t" + String.valueOf(MXError * 1000) + "\tMY均值[mm]\t" + String.valueOf(MYError * 1000) + "\tM均值[mm]\t" + String.valueOf(MError * 1000));
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // The note is appended only when isRanking is false.
            if (isRanking == false) {
                strFJS.append("\n普通会员用户坐标显示精度为厘米级！！！");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }

            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        最弱点及其精度");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t" + String.valueOf(WeakPointIndex + 1)
                            + "\t" + MyP.get(WeakPointIndex).PName
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).X)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).Y)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MXY * 1000.0));

            strFJS.append("\n");
            strFJS.append("\n");
            strFJS.append("\n\t\t\t\t\t                        点位误差椭圆");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tE 长半轴[mm]\tF 短半轴[mm]\tA [d.ms]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i <= IQ - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyP.get(i).PName
                        + "\t" + String.valueOf(MyP.get(i).E * 1000.0)
                        + "\t" + String.valueOf(MyP.get(i).F * 1000.0)
                        + "\t" + String.valueOf(Angle.DMS(MyP.get(i).A)));
            }
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");
            /**
             * 有SD卡时进行文件写入操作
             */
            String DataPathD = path;
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(DataPathD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file name is concatenated directly onto path, so path must end with a
                // separator. Opening in append mode means repeated calls add new sections after
                // the existing text instead of replacing it.
                FileOutputStream localFileOutputStream = new FileOutputStream(path + datapath, true);
                localFileOutputStream.write(strFJS.toString().getBytes());
                Log.d("lxy==file", strFJS.toString());
                localFileOutputStream.close();
            }
            // This is also reached when storage is not mounted and nothing was written, so true
            // does not prove the file exists.
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;
    }

    /**
     * 写出完全三角形闭合差及菲列罗测角中误差到文件
     *
     * @return 写结果到文件
     */
    public boolean WriteFile_TriangleError(String dataPath) {
        // 数据放在StringBuffer里，再输出DATA文件
        boolean blnRet = false;
        StringBuffer strFJS = new StringBuffer();
        try {
            // With no triangles nothing is written, yet the method still returns true.
            if (SJX != null) {
                strFJS.append("\n\t\t\t\t\t                        完全三角形闭合差");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
                strFJS.append("\n\t序号\t三角形\tA[d.ms]\tB[d.ms]\tC[d.ms]\t闭合差[″]\t备注");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
                int ntFig = 1;
                for (WQSJX T : SJX) {
                    // T.A, T.B and T.C are used as indexes into MyP.
                    String tempStr = "\n\t" + String.valueOf(ntFig)
                            + "\t" + MyP.get(T.A).PName + "-" + MyP.get(T.B).PName + "-" + MyP.get(T.C).PName
                            + "\t" + String.valueOf(Angle.DMS(T.J_A))
                            + "\t" + String.valueOf(Angle.DMS(T.J_B))
                            + "\t" + String.valueOf(Angle.DMS(T.J_C))
                            + "\t" + String.valueOf(T.w);
                    // Triangles with IsHX false are marked as exceeding the limit in the remark
                    // column.
                    if (T.IsHX == false)
                        tempStr += "\t超限";

                    strFJS.append(tempStr);
                    ntFig++;
                }
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

                strFJS.append("\n菲列罗测角中误差：=" + String.valueOf(FLL));
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

                strFJS.append("\n");
                strFJS.append("\n");


            /**
             * 有SD卡时进行文件写入操作
             */
                String DataPathD = path;
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File dir = new File(DataPathD);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream localFileOutputStream = new FileOutputStream(path + dataPath, true);
                    localFileOutputStream.write(strFJS.toString().getBytes());
                    Log.d("lxy==file", strFJS.toString());
                    localFileOutputStream.close();
                }
            }
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;
    }

    /**
     * 写出平距及近似坐标到文件
     */
    public boolean WriteFile_X0Y0(String dataPath) {
        boolean blnRet = false;

        StringBuffer strFJS = new StringBuffer();
        try {
            strFJS.append("\n\t\t\t\t\t                        平距计算");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n序号\t测站点名\t照准点名\t平距[m]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IOS - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyZDL.get(i).ZDLAName
                        + "\t" + MyZDL.get(i).ZDLBName
                        + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        近似坐标");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tx[m]\ty[m]\t计算途径");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IQ - 1; i++) {
                // Points whose coordinate state is WZD are skipped. Rows keep the index i+1, so
                // the numbering has gaps where points were left out.
                if (!(MyP.get(i).ZBZT == ZBZTType.WZD)) {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + TuJing(MyP.get(i).TJ));
                }
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");

            /**
             * 有SD卡时进行文件写入操作
             */
            String DataPathD = path;
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(DataPathD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file is opened in append mode with the same path-plus-name rule as the other
                // writers.
                FileOutputStream localFileOutputStream = new FileOutputStream(path + dataPath, true);
                localFileOutputStream.write(strFJS.toString().getBytes());
                Log.d("lxy==file", strFJS.toString());
                localFileOutputStream.close();
            }
            // true is returned whether or not external storage was mounted.
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;

    }

    /**
     * 统计已知点坐标的数量
     *
     * @param points
     * @return 返回<0则参数错误
     */
    public int YZD(List<PCPoint> points) {
        // -1 marks a null list, which keeps it distinct from a valid list that has no known
        // points.
        int result = -1;
        if (points != null) {
            result = 0;
            for (PCPoint point : points) {
                if (point.ZBZT == ZBZTType.YZD)
                    result++;
            }
        }
        return result;
    }

    /**
     * 统计已知点高程的数量
     *
     * @param points
     * @return 返回<0则参数错误
     */
    public int YZGCD(List<PCPoint> points) {
        // The count covers points whose height state, not coordinate state, is known. -1 means the
        // list was null.
        int result = -1;
        if (points == null == false) {
            result = 0;
            for (PCPoint point : points) {
                if (point.GCZT == GCZTType.YZD)
                    result++;
            }
        }
        return result;
    }

    /**
     * 计算平面角度，不处理重合点
     */
    public double alfa(double x, double y) {
        double alfa = 0;

        if (x > 0 && y == 0) {
            alfa = 0;
        } else if (x > 0 && y > 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x));//1
        } else if (x == 0 && y > 0) {
            alfa = Math.PI / 2.0;//2
        } else if (x < 0 && y > 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + Math.PI;//3
        } else if (x < 0 && y == 0) {
            alfa = Math.PI;
        } else if (x < 0 && y < 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + Math.PI;//3
        } else if (x == 0 && y < 0) {
            alfa = 3.0 * Math.PI / 2.0;//4
        } else if (x > 0 && y < 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + 2.0 * Math.PI;//1
        }

        //取反方向，再归算到0~2π
        alfa += Math.PI;

        if (alfa > 2.0 * Math.PI) {
            alfa = alfa - 2.0 * Math.PI;
        }

        return alfa;
    }

    /**
     * 推算未知点的近似高程
     *
     * @param points
     * @param zdls
     * @return true 计算完成，false 出现异常
     */
    public boolean calcuH0(List<PCPoint> points, List<ZDL> zdls) {
        boolean result = false;
        try {
            // 每推算出一个点后重新扫描，直到没有未知点或无法继续推算
            while (WZGC(points) > 0) {
                boolean isCalcSuc = false;
                for (int i = 0, count = points.size() - 1; i <= count; i++) {
                    if (points.get(i).GCZT == GCZTType.WZD) {
                        for (int j = 0, cont2 = zdls.size() - 1; j <= cont2; j++) {
                            // ZDLA is compared with a point's ID but ZDLB is used as an index into
                            // points, so each ID must equal its list position. The
                            // non-short-circuit & and | evaluate both lookups for every
                            // observation, so any out-of-range endpoint index throws and makes the
                            // result false.
                            if (zdls.get(j).ZDLA == points.get(i).ID & (points.get(zdls.get(j).ZDLB).GCZT == GCZTType.YZD | points.get(zdls.get(j).ZDLB).GCZT == GCZTType.JSD)) {
                                // DH is the height from A to B: H_B = H_A + DH, so solving for A
                                // subtracts it. For example H_B=10.000 and DH=0.250 give
                                // H_A=9.750.
                                points.get(i).H = points.get(zdls.get(j).ZDLB).H - zdls.get(j).DH;
                                points.get(i).GCZT = GCZTType.JSD;
                                isCalcSuc = true;
                                break;
                            } else if (zdls.get(j).ZDLB == points.get(i).ID & (points.get(zdls.get(j).ZDLA).GCZT == GCZTType.YZD | points.get(zdls.get(j).ZDLA).GCZT == GCZTType.JSD)) {
                                points.get(i).H = points.get(zdls.get(j).ZDLA).H + zdls.get(j).DH;
                                points.get(i).GCZT = GCZTType.JSD;
                                isCalcSuc = true;
                                break;
                            }
                        }
                        if (isCalcSuc == true) {
                            break;
                        }
                    }
                }
                // No unknown point could be reached from a known or computed height, so another
                // pass would loop forever without change.
                if (isCalcSuc == false) {
                    break;
                }
            }
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

}
