package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Holds the adjustment data (points, directions, distances and height differences) and writes the
 * report sections to a text file under path. Every writer relies on IQ matching the size of MyP.
 * WriteFile_JSGC and WriteFile_PC also rely on IOS matching the size of MyZDL.
 */
public class LevelAdjustmentModify implements Serializable {

    private int IQ; //点个数
    private int IOS; //边个数
    public List<ZDD> MyZDD; //方向集合

    //边长改正数和边长 -|-
    //begin:////////////////////////////////////////////////////////////////////////////////////////
    public List<ZDL> MyZDL; //边长集合
    public List<ZDL> MyZDH; //高差集合
    //end://///////////////////////////////////////////////////////////////////////////////////////////

    public List<PCPoint> MyP; //点集

    /**
     * Per-point index into MyZDD: the directions observed from point i sit at MyZDD[NN[i] .. NN[i
     * + 1] - 1], so NN needs at least IQ + 1 entries. For example, NN = {0, 3, 3, 5} gives point 0
     * three directions, point 1 none and point 2 two.
     */
    private int[] NN; //各点的方向在 MyZDD 中的起始下标，NN[i + 1] 为下一点的起始下标

    String path; //路径

    private double DHp; //高程偏移

    /**
     * Appends the approximate coordinate and height table for all IQ points to path + fileName.
     * Returns false only when an exception was thrown.
     */
    public boolean WriteFile_JS2(String fileName) //6.近似坐标及近似高程<单位:米>
    {
        boolean flag = true;
        try {
            // The whole section is built in memory first and written in one call, so a failure
            // while formatting writes nothing to the file.
            StringBuffer sb = new StringBuffer();
            String format = "%s\t\t%s\t\t%s\t\t%s\t\t%s\t\t%s\t\t%s";
            sb.append("\n\t\t\t\t\t                        6.近似坐标及近似高程<单位:米>");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号    点名      X       Y       H       Zone");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String sb_temp = "";
            for (int i = 0; i <= IQ - 1; i++)  //(总的 点数量) 个点
            {
                sb_temp = String.format(format, String.valueOf(i + 1), MyP.get(i).PName, String.valueOf(MyP.get(i).X), String.valueOf(MyP.get(i).Y), String.valueOf(MyP.get(i).H), String.valueOf(MyP.get(i).Zone), String.valueOf(MyP.get(i).TJ.getCode()));
                sb.append(sb_temp);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");

            String sta = Environment.getExternalStorageState();
            // When external storage is not mounted, nothing is written and the method still
            // returns true.
            if (sta.equals(Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录//创建定义的文件存储路径的文件夹，没有就创建
                }

                // The file is opened in append mode, so each report method adds its section after
                // the ones already written. Because the name is joined by plain concatenation,
                // path must end with a separator.
                FileOutputStream fouts = new FileOutputStream(path + fileName, true); //打开文件流，追加模式，打开文件
                fouts.write(sb.toString().getBytes()); //写入
                Log.d("lxy==file",sb.toString());
                fouts.close(); //关闭文件流
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Appends the distance and height-difference table for the first IOS distances, then the
     * approximate heights of points that are not WZD.
     */
    public boolean WriteFile_JSGC(String fileName) //高程计算
    {
        boolean flag = true;

        try {
            StringBuffer sb = new StringBuffer();

            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //平距高差计算 -|-
            sb.append("\n\t\t\t\t\t                        平距高差计算");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t平距[m]\t高差[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            String sb_temp;
            for (int i = 0; i <= IOS - 1; i++) //边个数
            {
                sb_temp = String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName;
                //99999.99999 表示无观测值
                if (MyZDL.get(i).DL != 99999.99999) {
                    sb_temp += "\t" + String.valueOf(MyZDL.get(i).DL);
                }
                if (MyZDL.get(i).DH != 99999.99999) {
                    sb_temp += "\t" + String.valueOf(MyZDL.get(i).DH);
                }
                sb.append("\n\t" + sb_temp);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            sb.append("\n");
            sb.append("\n");

            //近似高程 -|-
            sb.append("\n\t\t\t\t\t                        近似高程");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号点名H[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            String sb_temp3;
            for (int i = 0; i <= IQ - 1; i++) //(总的 点数量) 个点
            {
                // Points whose GCZT is WZD are left out of this table, but the sequence number
                // stays i + 1, so the numbering can have gaps.
                if (MyP.get(i).GCZT != GCZTType.WZD) {
                    // Stored heights carry the DHp offset, which every report subtracts before
                    // printing. For example, H = 105.2 with DHp = 100 prints 5.2.
                    sb_temp3 = String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp);
                    sb.append("\n\t" + sb_temp3);
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = Environment.getExternalStorageState();

            if (sta.equals(Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }

        } catch (Exception e) {

        }
        // flag is never cleared in this method, so the result is always true, even if writing
        // failed.
        return flag;
    }

    /**
     * Appends the distance, height-difference and approximate coordinate sections. This method
     * loops over the list sizes rather than over IOS.
     */
    public boolean WriteFile_JSZB(String fileName) //近似坐标及高程 -|-
    {
        boolean flag = true;
        try {
            StringBuffer sb = new StringBuffer();

            //begin:////////////////////////////////////////////////////////////////////////////////////////
            if (MyZDL.size() > 0) {
                //平距计算 -|-
                sb.append("\n\t\t\t\t\t                        平距计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t平距[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= MyZDL.size() - 1; i++) //边个数
                {
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName + "\t" + String.valueOf(MyZDL.get(i).DL));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }

            // Only MyZDH is null-checked; MyZDL is dereferenced for its size directly.
            if (MyZDH != null && MyZDH.size() > 0) {
                //高差计算 -|-
                sb.append("\n\t\t\t\t\t                        高差计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t高差[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= MyZDH.size() - 1; i++) //高差个数
                {
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyZDH.get(i).ZDLAName + "\t" + MyZDH.get(i).ZDLBName + "\t" + String.valueOf(MyZDH.get(i).DH));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }

            if (IQ > 0) {
                //近似坐标及高程 -|-
                sb.append("\n\t\t\t\t\t                        近似坐标及高程");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t点名\tX[m]\tY[m]\tH[m]\t计算途径");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= IQ - 1; i++) //点个数
                {
                    // Uses the same offset-free height as the other reports. TuJing turns the
                    // point's TJ into the text shown in the route column.
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).X) + "\t" + String.valueOf(MyP.get(i).Y) + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + TuJing(MyP.get(i).TJ));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Appends the direction and distance correction tables. zhongruxishu is accepted but does not
     * change the output here.
     */
    public boolean WriteFile_PC(String fileName, boolean zhongruxishu) //方向、边长改正数及平差值
    {
        try {
            StringBuffer sb = new StringBuffer();
            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //方向改正数及平差值 -|-
            sb.append("\n\t\t\t\t\t                        方向改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int num = 1;

            for (int i = 0; i <= IQ - 1; i++) { // 多少个点组
            	// Number of directions observed from point i. Points whose group holds only one
            	// direction are skipped entirely, so num counts printed rows only and does not
            	// follow positions in MyZDD.
            	int size = NN[i + 1]-NN[i];
                if(size > 1){ //这里是判断 当前  i 组 有多少个方向
                	for(int j=NN[i];j<=NN[i + 1] - 1;j++){ //list中 i 组 组中的方向
                    	// VD is printed as stored, and the adjusted direction DD is passed through
                    	// Angle.DMS for the d.ms column.
                    	sb.append("\n\t" + String.valueOf(num) + "\t" + MyZDD.get(j).ZDDAName + "\t" + MyZDD.get(j).ZDDBName + "\t" + String.valueOf(MyZDD.get(j).VD) + "\t" + String.valueOf(Angle.DMS(MyZDD.get(j).DD)));
                    	num++;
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

            //输出边长信息改正数、平差值
            for (int i = 0; i <= IOS - 1; i++) {
                // VL is held in metres and is printed in millimetres. For example, 0.0012 is
                // printed as 1.2.
                sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName + "\t" + String.valueOf(MyZDL.get(i).VL * 1000.0) + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Appends each point's adjusted height and accuracy, then their mean, then the single point
     * with the largest MH.
     */
    public boolean WriteFile_PCGC(String fileName, boolean zhongruxishu) // 高程平差值及其精度
    {
        try {
            StringBuffer sb = new StringBuffer();
            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //高程平差值及其精度 -|-
            sb.append("\n\t\t\t\t\t                        高程平差值及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            // Starting far below any real accuracy means the first point's MH always replaces it.
            // ni therefore ends as the first point with the largest MH, and later points with an
            // equal MH do not replace it.
            double max_pingji = -1E30;
            double sum_pingdu = 0;
            int ni = 0; //最弱点下标
            for (int i = 0; i <= IQ - 1; i++) {

                // Both branches write the same row. The flag only decides whether the
                // centimetre-precision note is added after the mean.
                if (zhongruxishu) {
                    sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + String.valueOf(MyP.get(i).MH * 1000.0));
                } else {
                    sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + String.valueOf(MyP.get(i).MH * 1000.0));
                }
                // The sum is kept in metres; the conversion to millimetres happens only when the
                // mean is printed.
                sum_pingdu += MyP.get(i).MH;
                if (MyP.get(i).MH > max_pingji) {
                    max_pingji = MyP.get(i).MH;
                    ni = i;
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Mean of MH over all IQ points, converted from metres to millimetres. For example, MH
            // values of 0.002 and 0.004 give 3.0.
            sb.append("\nMH均值[mm]" + String.valueOf((sum_pingdu / IQ) * 1000.0));
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            if (!zhongruxishu) {
                sb.append("\n普通会员用户高程显示精度为厘米级！！！");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            sb.append("\n");
            sb.append("\n");
            //最弱点及其精度 -|-
            sb.append("\n\t\t\t\t\t                        最弱点及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Reads MyP.get(ni) even when the loop did not run, so with IQ of 0 the exception ends
            // the method before anything is written.
            sb.append("\n" + String.valueOf(ni + 1) + "\t" + MyP.get(ni).PName + "\t" + String.valueOf(MyP.get(ni).H - DHp) + "\t" + String.valueOf(MyP.get(ni).MH * 1000.0));

            //end://///////////////////////////////////////////////////////////////////////////////////////////
            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {

        }
        return true;
    }
}
