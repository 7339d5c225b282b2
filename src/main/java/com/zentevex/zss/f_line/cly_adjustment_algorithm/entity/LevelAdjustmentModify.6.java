package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;

public class LevelAdjustmentModify implements Serializable {
    /**
     * 全网总点数
     */
    private int IQ;
    /**
     * 已知点数
     */
    private int IKP;
    /**
     * 待定点数
     */
    private int IUP;
    /**
     * 边长观测数
     */
    private int IOS;
    /**
     * 方向观测数
     */
    private int IOD;
    /**
     * 全部点
     */
    public List<PCPoint> MyP;
    /**
     * 方向观测值
     */
    public List<ZDD> MyZDD;
    /**
     * 边长观测值
     */
    public List<ZDL> MyZDL;
    /**
     * 测角中误差
     */
    private double EM;
    /**
     * 距离固定误差
     */
    private double FM;
    /**
     * 距离比例误差
     */
    private double GM;
    /**
     * 大气折光系数
     */
    private double K;
    /**
     * 垂线偏差子午分量
     */
    private double ksai;
    /**
     * 垂线偏差卯酉分量
     */
    private double eid;
    /**
     * 输出已知高程时从高程中减去的值
     */
    private double DHp;
    /**
     * 高程平差方式
     */
    private GCPCFS GCPC;
    /**
     * 每组方向观测在方向观测值列表中的起始下标
     */
    private int[] NN;
    /**
     * 边观测类型：0 高差观测值，1 斜距观测值
     */
    private int MyHType;
    /**
     * 斜距观测时的高差方式：0 高差，1 三角，2 坐标
     */
    private int MyDHType;

    /**
     * Maps each JSTJ method to its own constant name as text. It returns an empty string only if a
     * constant is added without a matching case.
     */
    public String TuJing(JSTJ jstj) {
        switch (jstj) {
            case 无定向_起算点:
                return "无定向_起算点";
            case 无定向_极坐标:
                return "无定向_极坐标";
            case 无定向_前方交会:
                return "无定向_前方交会";
            case 无定向_后方交会:
                return "无定向_后方交会";
            case 无定向_距离交会:
                return "无定向_距离交会";
            case 已知点:
                return "已知点";
            case 极坐标:
                return "极坐标";
            case 前方交会:
                return "前方交会";
            case 后方交会:
                return "后方交会";
            case 距离交会:
                return "距离交会";
        }
        return "";
    }

    /**
     * 未知高程点的个数，列表为空时返回-1
     *
     * @param points 点列表
     * @return 未知高程点的个数
     */
    public int WZGC(List<PCPoint> points) {
        if (points == null)
            return -1;
        int count = 0;
        for (PCPoint point : points)
            if (point.GCZT == GCZTType.WZD)
                count++;
        return count;
    }

    /**
     * 未知平面坐标点的个数，列表为空时返回-1
     *
     * @param points 点列表
     * @return 未知平面坐标点的个数
     */
    public int WZZB(List<PCPoint> points) {
        if (points == null)
            return -1;
        int count = 0;
        for (PCPoint point : points)
            if (point.ZBZT == ZBZTType.WZD)
                count++;
        return count;
    }
    /**
     * Output directory for all three exports. It is created on demand and must end with a path
     * separator.
     */
    String path;
    /**
     * 导出数据到文档（归化）
     *
     * @param fileName 文件名
     * @return 导出是否成功
     */
    public boolean WriteFile_GH(String fileName) {
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        边长归算归化结果");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号");
            bufferData.append("\n测站点名");
            bufferData.append("\n照准点名");
            bufferData.append("\n平距[m]");
            bufferData.append("\n椭球面距离[m]");
            bufferData.append("\n高斯平面距离[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int Temp=0;
            // Rows are read from MyZDL for 0..IOS-1, so MyZDL must hold at least IOS entries. In
            // this section each row's fields are appended with no separators or line breaks.
            for (Temp = 0; Temp<=IOS-1; ++Temp){
                bufferData.append(String.valueOf(Temp+1));
                bufferData.append(MyZDL.get(Temp).ZDLAName);
                bufferData.append(MyZDL.get(Temp).ZDLBName);
                bufferData.append(String.valueOf(MyZDL.get(Temp).DL0));
                bufferData.append(String.valueOf(MyZDL.get(Temp).S));
                bufferData.append(String.valueOf(MyZDL.get(Temp).DL));

            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        方向观测值归算归化结果");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号");
            bufferData.append("\n测站点名");
            bufferData.append("\n照准点名");
            bufferData.append("\n观测值[d.ms]");
            bufferData.append("\n归算改正[s]");
            bufferData.append("\n归化改正[s]");
            bufferData.append("\n归算归化后观测值[d.ms]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int i = 1;//控制序号
            // The loop is bounded by the total point count IQ, not the direction count IOD,
            // because directions are grouped by station through NN.
            for (Temp = 0; Temp<=IQ-1; ++Temp) {
                //套每组观测数据
                if (NN[Temp + 1] - NN[Temp] > 1) {
                    for (int k = NN[Temp]; k <= NN[Temp + 1] - 1; ++k) {
                        bufferData.append(String.valueOf(i));
                        bufferData.append(MyZDD.get(k).ZDDAName);
                        bufferData.append(MyZDD.get(k).ZDDBName);
                        bufferData.append(String.valueOf( Angle.DMS(MyZDD.get(k).DD0)));
                        bufferData.append(String.valueOf(MyZDD.get(k).GS));
                        bufferData.append(String.valueOf(MyZDD.get(k).GH));
                        bufferData.append(String.valueOf( Angle.DMS(MyZDD.get(k).DD)));
                        i++;
                    }
                }
            }

            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            // When external storage is not mounted nothing is written, yet the method still
            // returns true; the result only reports that no exception was thrown.
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }


                // The file is opened in append mode, so each export is added to the end of any
                // earlier output under the same name and never replaces it.
                FileOutputStream fos = new FileOutputStream(this.path + fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                // On an exception thrown by write, this close is skipped and the stream stays
                // open.
                fos.close();
            }
            // Any exception while building the text or writing, such as an index past the end of
            // MyZDL, MyZDD or NN, drops the whole export and the method returns false.
            bo = true;
        } catch (Exception e) {

        }
        return bo;
    }
    /**
     * 导出数据到文档（高程）
     *
     * @param fileName 文件名
     * @return 导出是否成功
     */
    public boolean WriteFile_H0(String fileName) {
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        高差计算");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号" + "测站点名" + "照准点名" + "高差[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // Each row is appended with no leading line break or separators, so all
            // height-difference rows run together on one line.
            for (int i = 0; i<=IOS-1; ++i){
                bufferData.append(String.valueOf(i+1) + MyZDL.get(i).ZDLAName + MyZDL.get(i).ZDLBName + String.valueOf(MyZDL.get(i).DH));
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        近似高程");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号" + "点名" + "H[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int m = 0; m<=IQ-1; ++m){
                // Only points whose elevation state is not WZD (unknown) are listed. The sequence
                // number is the point's index plus one, so numbers skip over unknown points.
                if (!(this.MyP.get(m).GCZT == GCZTType.WZD)) {
                    bufferData.append(String.valueOf(m + 1) + this.MyP.get(m).PName +String.valueOf(this.MyP.get(m).H));
                }
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(this.path + fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                fos.close();
            }
            bo = true;
        } catch (Exception e) {

        }
        return bo;
    }
    /*
     * 导出控制网输入数据到文档
     */
    public boolean WriteFile_Input(String fileName) {
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        控制网基本信息");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n" + "全网总点数:\t" + this.IQ);
            bufferData.append("\n" + "已知坐标点数:  \t" + this.IKP);
            bufferData.append("\n" + "待定点点数:  \t" + this.IUP);
            bufferData.append("\n");
            bufferData.append("\n" + "方向观测个数:\t" + this.IOD);
            bufferData.append("\n" + "边长观测条数:\t" + this.IOS);
            bufferData.append("\n");
            bufferData.append("\n" + "测角中误差[″]:  \t" + this.EM);
            // FM is multiplied by 10 for display in millimetres, e.g. a stored 0.2 prints as 2.0;
            // this assumes FM is held in centimetres.
            bufferData.append("\n" + "距离固定误差(mm): \t" + this.FM*10);
            bufferData.append("\n" + "距离比例误差(ppm): \t" + this.GM);
            bufferData.append("\n");
            bufferData.append("\n" + "大气折光系数:\t" + this.K);
            bufferData.append("\n" + "垂线偏差子午分量[″]:\t" + this.ksai);
            bufferData.append("\n" + "垂线偏差卯酉分量[″]:\t" + this.eid);
            bufferData.append("\n");
            // DanXiang and any mode other than DanXiangAndDuiXiang print the same one-way
            // trigonometric levelling text.
            if(this.GCPC == GCPCFS.DanXiang){
                bufferData.append("\n" + "高程平差方式:\t使用单向三角高程");
            }
            else if(this.GCPC == GCPCFS.DanXiangAndDuiXiang){
                bufferData.append("\n" + "高程平差方式:\t综合使用单向、对向三角高程");
            }
            else {
                bufferData.append("\n" + "高程平差方式:\t使用单向三角高程");
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        已知坐标及高程");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n\t" + "序号" + "\t" + "点名" + "\t" + "x[m]" + "\t" + "y[m]" + "\t" + "h[m]" + "\t");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i < this.IQ; ++i) {
                // A point is listed when either its coordinates or its elevation are known (YZD).
                // The non-short-circuit | evaluates both sides, which has no effect here because
                // both are plain comparisons.
                if (MyP.get(i).GCZT == GCZTType.YZD | MyP.get(i).ZBZT == ZBZTType.YZD) {
                    String str = "\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t";
                    if (MyP.get(i).ZBZT == ZBZTType.YZD) {
                        str += String.valueOf(MyP.get(i).X) + "\t" + String.valueOf(MyP.get(i).Y) + "\t";
                    } else {
                        str += "";
                    }
                    if (MyP.get(i).GCZT == GCZTType.YZD) {
                            // DHp is subtracted from known heights only in this printout; the
                            // stored H is unchanged.
                            str += "\t" + String.valueOf(MyP.get(i).H - DHp);
                    } else {
                        str += "";
                    }
                    bufferData.append("\n" + str);
                }
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        方向观测值");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n" + "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "方向观测值[d.ms]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int i = 1;//控制序号

            for (int Temp = 0; Temp<=IQ-1; ++Temp) {
                //套每组观测数据
                if (NN[Temp + 1] - NN[Temp] > 1) {
                    for (int k = NN[Temp]; k <= NN[Temp + 1] - 1; ++k) {
                        bufferData.append("\n" + String.valueOf(i) + "\t" + MyZDD.get(k).ZDDAName + "\t" + MyZDD.get(k).ZDDBName + "\t" + String.valueOf( Angle.DMS(MyZDD.get(k).DD)));
                        i++;
                    }
                }
            }

            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        边观测信息");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String str2 = "";
            // The header depends on MyHType and MyDHType. For a value outside 0/1, or a MyDHType
            // outside 0..2, the header stays empty.
            if (MyHType==0)//高差观测值
            {
                str2 = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "高差[m]" + "\t" + "测段长度[km]";
            } else if (MyHType==1)//斜距观测值
            {
                if (MyDHType==0)//高差方式
                {
                    str2 = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "高差[m]";
                } else if (MyDHType==1)//三角方式
                {
                    // The triangle and coordinate modes differ only in the header, horizontal
                    // against slope distance; the row code prints the same fields, D, E, i, j, for
                    // both.
                    str2 = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "天顶距/垂直角[d.ms]" + "\t" + "仪器高[m]" + "\t" + "照准点高[m]";
                }
                else if (MyDHType==2)//坐标方法
                {
                    str2 = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "斜距[m]" + "\t" + "天顶距/垂直角[d.ms]" + "\t" + "仪器高[m]" + "\t" + "照准点高[m]";
                }
            }
            bufferData.append("\n" + str2);
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            // The shared counter i is reused here after the direction loop, so the edge rows
            // restart their numbering at 1.
            for (i = 0; i<=IOS-1; ++i){
                str2 = "\t" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName;
                // 99999.99999 marks an unobserved value; the column is left out instead of
                // printing the marker, so later columns in that row shift left and no longer line
                // up under the header.
                if (MyZDL.get(i).D != 99999.99999) {
                    str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).D);
                } else {
                    str2 = str2 + "";
                }
                if (MyHType==0)//高差观测值
                {
                    if (MyZDL.get(i).DH != 99999.99999) {
                        str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).DH);
                    } else {
                        str2 = str2 + "";
                    }
                    // When Length holds the marker, nothing is appended. Unlike the other fields
                    // there is no empty else branch, but the result is the same.
                    if (MyZDL.get(i).Length != 99999.99999) {
                        str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).Length);
                    }
                }
                else if (MyHType==1)//斜距观测值
                {
                    if (MyDHType==0)//高差方式
                    {
                        if (MyZDL.get(i).DH != 99999.99999) {
                            str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).DH);
                        } else {
                            str2 = str2 + "";
                        }
                    }
                    else if (MyDHType==1)//三角方式
                    {
                        // For zenith angles the marker is compared after conversion through
                        // Angle.Deg with DMS input, because E is held in converted form, not as
                        // the raw 99999.99999.
                        if (MyZDL.get(i).E != Angle.Deg(99999.99999, Angle.InType.DMS)) {
                            str2 = str2 + "\t" + String.valueOf( Angle.DMS(MyZDL.get(i).E));
                        } else {
                            str2 = str2 + "";
                        }
                        if (MyZDL.get(i).i != 99999.99999) {
                            str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).i);
                        } else {
                            str2 = str2 + "";
                        }
                        if (MyZDL.get(i).j != 99999.99999) {
                            str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).j);
                        } else {
                            str2 = str2 + "";
                        }


                    }
                    else if (MyDHType==2)//坐标方法
                    {
                        if (MyZDL.get(i).E != Angle.Deg(99999.99999, Angle.InType.DMS)) {
                            str2 = str2 + "\t" + String.valueOf( Angle.DMS(MyZDL.get(i).E));
                        } else {
                            str2 = str2 + "";
                        }
                        if (MyZDL.get(i).i != 99999.99999) {
                            str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).i);
                        } else {
                            str2 = str2 + "";
                        }
                        if (MyZDL.get(i).j != 99999.99999) {
                            str2 = str2 + "\t" + String.valueOf(MyZDL.get(i).j);
                        } else {
                            str2 = str2 + "";
                        }


                    }

                }
                bufferData.append("\n" + str2);

            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(this.path+ fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                fos.close();
            }
            bo = true;
        } catch (Exception e) {
            bo = false;
        }
        return bo;
    }
}
