package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the adjustment state shared by the steps below. Sorting or Sorting_H fill the point and
 * observation counts that GetMiddlePointAngle and TriangleErrorOfClosure read, so one of them must
 * run first.
 */
public class LevelAdjustmentModify implements Serializable {

    private int Zone;
    /*椭球参数*/
    private Ellipsoid TQ;
    private DDPoint.TM TY;

    private double eid;
    private double ksai;

    /*点与观测数据统计*/

    private int[] NN;
    private int IKP;
    private int IQ;
    private int IUP;
    private int IUO;
    private int IOS;
    private int IOD;

    /*仪器参数*/
    private double EM;//测角中误差(秒)
    private GCPCFS GCPC;
    private double FM;
    private double GM;
    private double K;
    private double DHp;
    private int MyHType;

    /*近似平差*/
    private double FLL;//由三角形闭合差求得的测角中误差
    private WQSJX[] SJX;


    /**
     * 功能：求中间点的夹角（弧度）
     *
     * @param TF 为true时夹角大于π则取其补角 2π-夹角
     * @return Result，值为[方向标志, 夹角]
     */
    public Result GetMiddlePointAngle(int JZandXZPointid, int LeftRightPointId, int LR_Oven, List<ZDD> ZddList, boolean TF) {
        Result result = null;
        try {
            double temp = 0;
            double Lift = 0;
            double Right = 0;
            boolean isPositive = false;
            List<Object> list = new ArrayList<>();
            // With no direction observations, the result is [false, 0] and no lookup is attempted.
            if (IOD == 0) {
                list.add(false);
                list.add(0);
                result = new Result(true, list);
                return result;
            }
            //获取方向值
            Result LeftResult = FXZ(LeftRightPointId, JZandXZPointid, ZddList, 0);
            Result RightResult = FXZ(LeftRightPointId, LR_Oven, ZddList, 0);
            Lift = (double) LeftResult.getValue();
            Right = (double) RightResult.getValue();

            // If either direction is missing, the angle stays 0 and the flag false. Callers treat
            // an angle that is not positive as "no angle".
            boolean SF = LeftResult.getResult() & RightResult.getResult();

            //计算夹角（弧度）
            if (SF) {
                //λR-λL
                temp = Right - Lift;
                // The clockwise angle from the left direction to the right one is normalised into
                // [0, 2π). For example, left 350° and right 10° give 10 − 350 = −340°, plus 360° =
                // 20°.
                if (temp < 0)
                    temp = temp + 2 * Math.PI;
                //λL-λR
                double temp2 = Lift - Right;
                boolean isReflex = temp > Math.PI;
                // With TF set, a reflex angle is replaced by its explement, so the returned angle
                // never exceeds π.
                if (TF & isReflex) {
                    temp = 2 * Math.PI - temp;
                }
                // The flag is true when Lift − Right lies in (−π, 0) or above π, which fixes which
                // side the angle opens to.
                isPositive = (temp2 > Math.PI) | ((temp2 < 0) & (temp2 > -Math.PI));
            }
            list.add(isPositive);
            list.add(temp);
            result = new Result(true, list);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields null rather than a Result, so callers that dereference the
            // result must expect it.
            result = null;
        }
        return result;
    } //GetMiddlePointAngle

    /**
     * 功能：求二维数组第一列的最大绝对值
     *
     * @param dx12co
     */

    public double MaxDxy(double[][] dx12co) {
        // Only column 0 is examined. An empty array returns 0.
        double temp = 0;
        int LA = dx12co.length;
        for (int i = 0; i <= LA - 1; i++) {
            if (Math.abs(dx12co[i][0]) > temp)
                temp = Math.abs(dx12co[i][0]);
        }
        return temp;
    }

    /**
     * 判定点名是否在点列表中
     *
     * @param PName
     * @param PCPointlist
     * @return
     */
    public boolean PDName(String PName, List<PCPoint> PCPointlist) {
        if (PCPointlist == null) return false;
        for (PCPoint temp : PCPointlist) {
            // Names are compared with equals, so matching is exact and case-sensitive. A null list
            // returns false.
            if (temp.PName.equals(PName))
                return true;
        }
        return false;
    }

    /**
     * 判定边是否在边列表中（不分方向）
     *
     * @param ZDLAName
     * @param ZDLBName
     * @param ZDLList
     * @return
     */
    public boolean PD_DX(String ZDLAName, String ZDLBName, List<ZDLL> ZDLList) {
        if (ZDLList != null) {
            for (ZDLL temp : ZDLList) {
                // An edge matches in either orientation, so A–B and B–A count as the same edge.
                if ((temp.ZDLAName.equals(ZDLAName) & temp.ZDLBName.equals(ZDLBName)) | (temp.ZDLAName.equals(ZDLBName) & temp.ZDLBName.equals(ZDLAName))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判定数组中是否含有某个值
     *
     * @param iterator
     * @param GateID
     * @return
     */
    public boolean PDtemp(int iterator, int[] GateID) {
        // A null array returns false, and so does an empty one.
        if (GateID == null) return false;
        for (int temp : GateID) {
            if (temp == iterator)
                return true;
        }
        return false;
    }

    /**
     * SetCS : 设置仪器参数
     *
     * @param AngleError 测角中误差(秒)
     * @return boolean
     */
    public boolean SetCS(double AngleError, double DistanceFixedError, double DistanceRatioError, double RefractionCoefficient, double HeightOffset) {
        // The values are stored as given, with no range checks.
        try {
            //仪器参数赋值
            EM = AngleError;
            FM = DistanceFixedError;
            GM = DistanceRatioError;
            K = RefractionCoefficient;
            DHp = HeightOffset;
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    //SetGSCS : 设置椭球参数
    public boolean SetGSCS(Ellipsoid ellipsoid, DDPoint.TM tmProjection, int zone, double ksai, double eid, GCPCFS gcpcfs) {
        try {
            //椭球参数赋值
            this.TQ = ellipsoid;
            this.TY = tmProjection;
            this.Zone = zone;
            this.ksai = ksai;
            this.eid = eid;
            this.GCPC = gcpcfs;
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * 功能：按坐标状态对点排序，并整理边和方向观测
     *
     * @param CYPoint           点列表
     * @param DL                边列表
     * @param DX                方向观测列表
     * @param group             各测站方向观测的分组起点
     * @param fixedX            无可用方向观测的测站数
     * @param observationX      方向观测数
     * @param Lengthx           边数
     * @param pointNum          点数
     * @param knownCoordinatesX 已知坐标点数
     * @param unknownX          未知坐标点数
     */
    public boolean Sorting(List<PCPoint> CYPoint, List<ZDL> DL, List<ZDD> DX, int[] group, int fixedX, int observationX, int Lengthx, int pointNum, int knownCoordinatesX, int unknownX) {
        int CMAX = 0;
        boolean TF = false;
        try {
            if (CYPoint == null) {
                return false;
            }
            List<PCPoint> tempPC = new ArrayList<>(CYPoint);
            int indexTemp = -1;
            // Points are renumbered in three passes: known points (YZD) first, then JSD, then WZD.
            // Each ID equals the point's new list index, and the later index-based code relies on
            // that.
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.YZD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.JSD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.WZD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }

            pointNum = CYPoint.size();

            knownCoordinatesX = YZD(CYPoint);
            unknownX = pointNum - knownCoordinatesX;
            if (DL != null) {
                List<ZDL> tempDL = new ArrayList<>(DL);
                int indexDL = 0;
                // Edges are regrouped by start point in the new point order. ZDLA is set to the
                // point index and ZDLB is looked up by name.
                for (int i = 0; i < CYPoint.size(); i++) {
                    //查找导线边并获取起始点和结束点的索引
                    for (int j = 0; j < tempDL.size(); j++) {
                        if (tempDL.get(j).ZDLAName.equals(CYPoint.get(i).PName)) {
                            DL.set(indexDL, tempDL.get(j));
                            DL.get(indexDL).ZDLA = i;
                            DL.get(indexDL).ZDLB = DH(DL.get(indexDL).ZDLBName, CYPoint);
                            indexDL++;
                        }
                    }
                }
                Lengthx = DL.size();
            } else {
                Lengthx = 0;
            }

            if (DX != null) {

                if (group == null) {
                    group = new int[]{};
                }

                //处理 group 的赋值操作
                group = Arrays.copyOf(group, CYPoint.size() + 1);
                int[] tempx = new int[CYPoint.size()];
                fixedX = 0;
                int z = 0;
                int k = 0;
                List<ZDD> tempDX = new ArrayList<>(DX);
                group[k] = 0;
                for (int i = 0; i < CYPoint.size(); i++) {
                    CMAX = 0;//数目
                    for (int j = 0; j < tempDX.size(); j++) {
                        if (tempDX.get(j).ZDDAName.equals(CYPoint.get(i).PName)) {
                            CMAX++;
                            DX.set(z, tempDX.get(j));
                            DX.get(z).ZDDA = DH(DX.get(z).ZDDAName, CYPoint);
                            DX.get(z).ZDDB = DH(DX.get(z).ZDDBName, CYPoint);
                            z++;
                        }
                    }//for(j)
                    //只有一个方向的测站不参与
                    if (CMAX == 1) {
                        // A station with one direction cannot form an angle. Stepping z back lets
                        // the next station's first direction overwrite it, and the station is
                        // counted in fixedX.
                        z--;
                        tempx[i] = 0;
                    } else {
                        tempx[i] = CMAX;
                    }
                    if (tempx[i] == 0) fixedX++;
                    k++;
                    group[k] = group[k - 1] + tempx[i];
                }

                //每组内按DD从小到大排序
                for (int i = 0; i < CYPoint.size(); i++) {
                    // Within each station's slice, directions are ordered by DD ascending by
                    // swapping the smallest remaining one forward.
                    for (int j = group[i]; j < group[i + 1] - 1; j++) {
                        double min = DX.get(j).DD;
                        for (int r = j + 1; r < group[i + 1]; r++) {
                            //求当前边最小的一条边
                            if (DX.get(r).DD < min) {
                                ZDD tempDDXXX = DX.get(j);
                                DX.set(j, DX.get(r));
                                DX.set(r, tempDDXXX);
                                min = DX.get(j).DD;
                            }
                        }
                    }
                }

                //获取方向观测数
                observationX = DX.size();
            } else {
                fixedX = 0;
                observationX = 0;
            }
            TF = true;
        } catch (Exception e) {
            e.getMessage();
            TF = false;
        }
        // The counters are stored even when an exception cut the work short, so on failure they
        // may hold partial values.
        this.NN = group;
        this.IUO = fixedX;
        this.IOD = observationX;
        this.IOS = Lengthx;
        this.IQ = pointNum;
        this.IKP = knownCoordinatesX;
        this.IUP = unknownX;
        return TF;
    }//Sorting

    /**
     * 功能：按高程状态对点排序，并整理边
     *
     * @param CYPoint           点列表
     * @param DL                边列表
     * @param DX                方向观测列表
     * @param group             分组
     * @param fixedX            失败时记入的测站数
     * @param observationX      方向观测数
     * @param Lengthx           边数
     * @param pointNum          点数
     * @param knownCoordinatesX 已知高程点数
     * @param unknownX          未知高程点数
     * @return
     */
    public boolean Sorting_H(List<PCPoint> CYPoint, List<ZDL> DL, List<ZDD> DX, int[] group, int fixedX, int observationX, int Lengthx, int pointNum, int knownCoordinatesX, int unknownX) {
        int CMAX = 0;

        boolean TF = false;
        if (CYPoint == null) {
            CMAX = fixedX;
        } else {
            try {
                List<PCPoint> tempPC = new ArrayList<>(CYPoint);
                int indexTemp = -1;

                //处理分组
                for (PCPoint temp : tempPC) {
                    // Heights are ordered the same way: YZD first, then JSD, then WZD, with ID
                    // equal to the list index.
                    if (temp.GCZT == GCZTType.YZD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }
                for (PCPoint temp : tempPC) {
                    if (temp.GCZT == GCZTType.JSD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }
                for (PCPoint temp : tempPC) {
                    if (temp.GCZT == GCZTType.WZD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }


                pointNum = CYPoint.size();

                knownCoordinatesX = YZGCD(CYPoint); //获取已知高程点数
                unknownX = pointNum - knownCoordinatesX;

                if (DL != null) {
                    List<ZDL> tempDL = new ArrayList<>(DL);
                    int indexDL = 0;
                    for (int i = 0; i <= CYPoint.size() - 1; i++) {
                        //查找导线边
                        for (int j = 0; j <= tempDL.size() - 1; j++) {
                            if (tempDL.get(j).ZDLAName.equals(CYPoint.get(i).PName)) {
                                DL.set(indexDL, tempDL.get(j));
                                DL.get(indexDL).ZDLA = i;
                                DL.get(indexDL).ZDLB = DH(DL.get(indexDL).ZDLBName, CYPoint);
                                indexDL++;
                            }
                        }
                    }
                    Lengthx = DL.size();
                } else {
                    Lengthx = 0;
                }
                TF = true;
            } catch (Exception e) {
                TF = false;
                CMAX = fixedX;
            }
        }
        this.NN = group;
        // IUO is 0 after a successful height sort. It takes fixedX only when CYPoint is null or an
        // exception occurred.
        this.IUO = CMAX;
        this.IOD = observationX;
        this.IOS = Lengthx;
        this.IQ = pointNum;
        this.IKP = knownCoordinatesX;
        this.IUP = unknownX;
        return TF;
    }//Sorting_H
    public boolean TiChu_H_New(List<PCPoint> list1, List<ZDL> list2, List<ZDD> list3) {
        boolean TF = false;
        int indexX = 0;
        if (list1 == null) {
            return false;
        }

        try {

            if (list2 != null) {
                List<ZDL> temp2 = new ArrayList<>(list2);
                List<ZDL> nolist = null;

                for (int i = 0; i <= temp2.size() - 1; i++) {
                    // 保留两端点与观测值均有效的边
                    if (!(list1.get(temp2.get(i).ZDLA).GCZT == GCZTType.WZD
                            | list1.get(temp2.get(i).ZDLB).GCZT == GCZTType.WZD
                            | temp2.get(i).DH == 99999.99999
                            | temp2.get(i).getLength() == 99999.99999 & MyHType == 0)) {
                        if (nolist == null) {
                            nolist = new ArrayList<>();
                        }
                        nolist.add(temp2.get(i));
                    }
                }
            }

            if (list3 != null) {
                List<ZDD> temp3 = new ArrayList<>(list3);
                List<ZDD> nolist = null;

                for (int i = 0; i <= temp3.size() - 1; i++) {
                    // 保留两端点与观测值均有效的方向
                    if (!(list1.get(temp3.get(i).ZDDA).GCZT == GCZTType.WZD
                            | list1.get(temp3.get(i).ZDDB).GCZT == GCZTType.WZD
                            | temp3.get(i).DD == 99999.99999)) {
                        if (nolist == null) {
                            nolist = new ArrayList<>();
                        }
                        nolist.add(temp3.get(i));
                    }
                }
            }


            // This compacts in place. Points whose height is not WZD are copied to the front in
            // their original order. The list keeps its size, so slots past indexX still hold
            // earlier entries.
            List<PCPoint> temp1 = new ArrayList<>(list1);
            for (int i = 0; i <= temp1.size() - 1; i++) {
                // 检查是否点高程已赋值
                if (temp1.get(i).GCZT != GCZTType.WZD) {
                    list1.set(indexX, temp1.get(i));
                    indexX++;
                }
            }

            TF = true;
        } catch (Exception e) {
            TF = false;
        }
        return TF;
    }


    public boolean TiChu_XY_New(List<PCPoint> list1,List<ZDL>list2,List<ZDD> list3) {
        int indexX = 0;
        boolean TF = false;

        if (list1 == null) return false;
        try {
            //保留两端点与观测值均有效的导线边
            if (list2 != null) {
                List<ZDL>temp2=new ArrayList<>(list2);
                List<ZDL> nolist=null;

                for(int i=0;i<=temp2.size()-1;i++){
                    if(!(list1.get(temp2.get(i).ZDLA).ZBZT==ZBZTType.WZD|
                            list1.get(temp2.get(i).ZDLB).ZBZT==ZBZTType.WZD|
                            temp2.get(i).DL==99999.99999)){
                        if(nolist==null){
                            nolist=new ArrayList<>();
                        }
                        nolist.add(temp2.get(i));
                    }
                }
            }
            //检查方向边是否为未赋值点、未赋值观测
            if (list3 != null) {
                List<ZDD> temp3 = new ArrayList<>(list3);
                int indexDX = 0;
                // Kept directions are packed to the front of list3 in order. The list is not
                // shortened, so entries from indexDX onward are left as they were.
                for (int i = 0; i <= temp3.size() - 1; i++) {
                    //删除未赋值坐标的所有观测数据
                    if (list1.get(temp3.get(i).ZDDA).ZBZT == ZBZTType.WZD
                            | list1.get(temp3.get(i).ZDDB).ZBZT == ZBZTType.WZD
                            | temp3.get(i).DD == 99999.99999) {
                    } else {
                        list3.set(indexDX, temp3.get(i));
                        indexDX++;
                    }
                }
            }
            //循环点

            List<PCPoint> temp1=new ArrayList<>(list1);
            // Same in-place compaction by coordinate state: points that are not WZD move to the
            // front, and the tail of list1 is left unchanged.
            for (int i=0;i<=temp1.size()-1;i++){
                //检查是否坐标x属于未赋值
                if (temp1.get(i).ZBZT != ZBZTType.WZD) {
                    list1.set(indexX, temp1.get(i));
                    indexX++;
                }
            }
            TF = true;
        } catch (Exception e) {
            TF = false;
        }
        return TF;
    }

    /**
     * 功能：计算三角形闭合差及由其求得的测角中误差
     *
     * @param CYPoint
     * @param DX
     */
    public void TriangleErrorOfClosure(List<PCPoint> CYPoint, List<ZDD> DX, WQSJX[] SanJiao, double MZ) {
        int L = 0;
        int l = IQ;
        int index = 0;
        // Three directions are the fewest that can close a triangle. With fewer, SJX is set from
        // the argument and FLL from MZ unchanged.
        if (IOD >= 3) {
            double msqp = 0;
            // Every triple i<j<k is tested once. The angle at each vertex is taken toward the
            // other two, and a triangle counts only if all three angles are positive.
            for (int i = 0; i <= l - 3; i++) {
                for (int j = i + 1; j <= l - 2; j++) {
                    for (int k = j + 1; k <= l - 1; k++) {
                        //三角形存在
                        Result result1 = GetMiddlePointAngle(i, k, j, DX, true);
                        double j_A = (double) result1.getValues().get(1);
                        if (j_A > 0) {
                            Result result2 = GetMiddlePointAngle(j, i, k, DX, true);
                            double j_B = (double) result2.getValues().get(1);
                            if (!(j_B > 0)) continue;
                            Result result3 = GetMiddlePointAngle(k, j, i, DX, true);
                            double j_C = (double) result3.getValues().get(1);
                            //三个角均存在
                            if (j_C > 0) {
                                L++;
                                // The closure is the angle excess over π, converted to arc-seconds
                                // (206264.806… seconds per radian). For example, three angles
                                // summing to π + 1e-5 rad give a closure of about 2.06".
                                double J_ = (j_A + j_B + j_C - Math.PI) * 206264.80624709636;
                                if (SanJiao == null) {
                                    SanJiao = new WQSJX[]{};
                                }
                                // The array grows by one slot per closed triangle, so SanJiao[L-1]
                                // is always the newest entry.
                                SanJiao = Arrays.copyOf(SanJiao, L);

                                index = L - 1;
                                if (SanJiao[index] == null) {
                                    SanJiao[index] = new WQSJX();
                                }
                                SanJiao[index].A = i;
                                SanJiao[index].B = j;
                                SanJiao[index].C = k;
                                SanJiao[index].J_A = j_A;
                                SanJiao[index].J_B = j_B;
                                SanJiao[index].J_C = j_C;
                                SanJiao[index].w = J_;
                                msqp += Math.pow(J_, 2);
                            }
                        }
                    }
                }
            }
            if (L > 0) {
                //由三角形闭合差计算测角中误差Mz
                MZ = Math.sqrt(msqp / L / 3);
                for (int i = 0; i <= L - 1; i++) {
                    // The tolerance is twice the error of a sum of three angles, 2·√3·EM. With EM
                    // = 2" the limit is about 6.93". Triangles beyond it are marked IsHX = false.
                    if (Math.abs(SanJiao[i].w) > EM * 2 * Math.sqrt(3)) {
                        SanJiao[i].IsHX = false;
                    } else {
                        SanJiao[i].IsHX = true;
                    }
                }//if
            }//if
        }
        this.SJX = SanJiao;
        this.FLL = MZ;

    }
}
