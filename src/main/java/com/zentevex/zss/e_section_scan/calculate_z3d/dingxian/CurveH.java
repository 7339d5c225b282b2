/*
 * Converts between mileage plus lateral offset and plane coordinates along a horizontal alignment.
 * Each element in Horizontal carries a start point, start mileage, start bearing, length and two
 * bearing rates, rhoA and rhoB. Bearings follow BearingCompute, and points come from Simpson
 * integration in CoordCompute. The constructor fills HK with one mileage range per element and
 * applies the breaks. Both directions test ranges against HK, so it must be built before any
 * query.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.MyStake;

import java.io.Serializable;
import java.util.List;

public class CurveH implements Serializable {

    private List<XYmodel> Horizontal;
    private List<BrokenModel> listBroken;
    public MileageTable HK;

    public CurveH(List<XYmodel> xYmodels, List<BrokenModel> brokens) {
        Horizontal = xYmodels;
        this.listBroken = brokens;
        HK = new MileageTable();
        InitializeXY();
    }

    /**
     * Integrates the cosine and sine of the bearing from 0 to l_sum by composite Simpson's rule
     * with 2m intervals. It adds one to m until two successive results lie within 1e-5 of each
     * other or m exceeds 100. For a straight element (dA = dB = 0), m = 1 already gives Xu +
     * (l_sum/6)(cos F01 + 4 cos F01 + cos F01) = Xu + l_sum cos F01.
     */
    private double[] CoordCompute(double Xu, double Yu, double dA, double l, double dB,
            double l_sum, double F01) {
        double F21 = BearingCompute(dA, l, dB, l_sum, F01);
        double y3 = 0, z3 = 0, z4 = 0, y4 = 0, yy, zz;
        // result of the previous refinement, used for the convergence check
        double prevX = 0, prevY = 0;
        double d_0;
        int m, j;
        m = 1;
        while (true) {
            // The step is h = l_sum/(2m); odd nodes take weight 4, interior even nodes take weight
            // 2, and the end bearings F01 and F21 take weight 1.
            d_0 = l_sum / (m * 2);
            z3 = 0;
            y3 = 0;
            for (j = 1; j <= m; j++) {
                yy = BearingCompute(dA, l, dB, (2 * j - 1) * d_0, F01);
                z3 = z3 + Math.cos(yy);
                y3 = y3 + Math.sin(yy);
            }
            z4 = 0;
            y4 = 0;
            for (j = 1; j <= m - 1; j++) {
                yy = BearingCompute(dA, l, dB, (2 * j) * d_0, F01);
                z4 = z4 + Math.cos(yy);
                y4 = y4 + Math.sin(yy);
            }
            d_0 = d_0 / 3;
            yy = Xu + d_0 * (Math.cos(F01) + Math.cos(F21) + 4 * z3 + 2 * z4);
            zz = Yu + d_0 * (Math.sin(F01) + Math.sin(F21) + 4 * y3 + 2 * y4);
            double w = yy - prevX;
            double h = zz - prevY;
            double hh = Math.sqrt(w * w + h * h);
            if ((m > 100) || (hh <= 0.00001)) {
                return new double[]{yy, zz};
            }
            m = m + 1;
            prevX = yy;
            prevY = zz;
        }
    }

    private double Dist(double SX, double SY, double SX_1, double SY_1) {
        double a = (SX_1 - SX) * (SX_1 - SX);
        double b = (SY_1 - SY) * (SY_1 - SY);
        return Math.sqrt(a + b);
    }

    /**
     * Returns X, Y and bearing at sY0 within its element. Curved elements (line type not 0) are
     * integrated from the element start. Straight ones advance deltaM along the start bearing,
     * with the cosine going into X and the sine into Y.
     */
    private double[] Milleage2XY(double sY0) throws Exception {
        double CoordX, CoordY, Fjt;
        int n = SearchCurveByMilleage(sY0);
        if (n < 0) {
            throw new Exception("Horrizontal_LE:Milleage2XY:里程值不在平曲线范围内");
        }

        Horizontal.get(n).setXYmodel();
        if (Horizontal.get(n).getLineType() != 0) {
            double xu = Horizontal.get(n).getNorthX();
            double yu = Horizontal.get(n).getEastY();
            double da = Horizontal.get(n).rhoA;
            double db = Horizontal.get(n).rhoB;
            double l = Horizontal.get(n).getLength();
            double l1 = sY0 - Horizontal.get(n).getMileage();
            double f0 = Horizontal.get(n).getVector();
            double[] ss = CoordCompute(xu, yu, da, l, db, l1, f0);
            CoordX = ss[0];
            CoordY = ss[1];
            Fjt = BearingCompute(da, l, db, l1, f0);
        } else {
            double deltaM = GeometryUtil.subtractPrecise(sY0, Horizontal.get(n).getMileage());
            double bias_Easting = deltaM * Math.cos(Horizontal.get(n).getVector());
            double bias_Northing = deltaM * Math.sin(Horizontal.get(n).getVector());

            CoordX = Horizontal.get(n).getNorthX() + bias_Easting;
            CoordY = Horizontal.get(n).getEastY() + bias_Northing;
            Fjt = Horizontal.get(n).getVector();
        }
        return new double[]{CoordX, CoordY, Fjt};
    }

    /**
     * Inverts CoordCompute on one element. From the start point it repeatedly projects the target
     * onto the current bearing, adds that along distance S to TankZh, and recomputes point and
     * bearing. It stops once |S| is at most 0.001 or n passes 100, and returns the distance along
     * the element and the signed lateral offset.
     */
    private double[] NumberOfCompute(double CurveX, double CurveY, double CurveF,
            double da, double db, double L, double XX0, double YY0) {
        double X1 = CurveX, Y1 = CurveY, F1 = CurveF;
        double TankZh = 0;
        boolean JcBase = true;
        int n = 1;
        do {
            double FF = F1 - Math.PI / 2;
            // Equals (XX0 - X1)cos F1 + (YY0 - Y1)sin F1, which is the gap measured along the
            // current bearing.
            double S = (YY0 - Y1) * Math.cos(FF) - (XX0 - X1) * Math.sin(FF);
            TankZh = TankZh + S;
            F1 = BearingCompute(da, L, db, TankZh, CurveF);
            double[] XY = CoordCompute(CurveX, CurveY, da, L, db, TankZh, CurveF);
            X1 = XY[0];
            Y1 = XY[1];
            // While JcBase is still true, a negative S (the target lies behind the element start)
            // skips iteration and returns that negative distance at once.
            if ((!JcBase || !(S < 0)) && n <= 100) {
                n++;
                if (Math.abs(S) > 0.001) {
                    JcBase = false;
                    continue;
                }
            }
            double TankJc;
            // Offsets lie along bearing + pi/2, so XX0 - X1 = -Lat sin F1. Where sin F1 is near
            // zero, at bearings 0 and pi, Lat is read from the Y difference with the sign of cos
            // F1.
            if (Math.abs(F1) < 0.00000001) {
                TankJc = YY0 - Y1;
            } else if (Math.abs(F1 - Math.PI) < 0.00000001) {
                TankJc = Y1 - YY0;
            } else {
                TankJc = (X1 - XX0) / Math.sin(F1);
            }
            return new double[]{TankZh, TankJc};
        } while (true);

    }

    /**
     * Chooses the element whose start point is nearest, which need not be the element that
     * contains the point.
     */
    private int SearchCurveByCoordinate(double xx, double yy) {
        double MinDist = 9999999, Dist1;
        int n = -1;
        for (int i = 0; i < Horizontal.size(); i++) {
            Dist1 = Dist(Horizontal.get(i).getNorthX(), Horizontal.get(i).getEastY(), xx, yy);
            if (Dist1 < MinDist) {
                MinDist = Dist1;
                n = i;
            }
        }
        return n;
    }

    /**
     * Returns -1 unless the mileage lies in some HK range. Otherwise it returns the first element
     * whose start is at most the mileage and whose length covers the difference, both rounded
     * through GeometryUtil.roundTo. At a shared boundary the earlier element wins: with elements
     * starting at 0 (length 100) and at 100, mileage 100 maps to index 0.
     */
    private int SearchCurveByMilleage(double Milleage) {
        int i, j;
        for (i = 0; i < HK.segments.size(); i++) {
            if (Milleage >= HK.segments.get(i)[2]
                    && Milleage <= HK.segments.get(i)[3]) {
                break;
            }
        }
        if (i == HK.segments.size()) {
            return -1;
        }
        for (j = 0; j < Horizontal.size(); j++) {
            if (Milleage >= Horizontal.get(j).getMileage()) {
                double a = GeometryUtil.roundTo(Milleage - Horizontal.get(j).getMileage(), 10);
                double b = GeometryUtil.roundTo(Horizontal.get(j).getLength(), 10);
                if (a <= b) {
                    break;
                }
            }
        }
        if (j >= Horizontal.size()) {
            return -1;
        } else {
            return j;
        }
    }

    public MyStake GetActualMileage(double Milleage) {
        return HK.getStake(Milleage);
    }

    public void InitializeXY() {
        for (XYmodel aHorizontal : Horizontal) {
            HK.appendSegment(aHorizontal.getMileage(), aHorizontal.getLength());
        }
        if (this.listBroken != null && !this.listBroken.isEmpty()) {
            HK.applyBrokenModels(this.listBroken);
        }
    }

    /**
     * A chained mileage is passed through HK.calcSegmentOffset only when breaks exist;
     * KO2xyNoBroken treats the mileage as already continuous.
     */
    public double[] KO2xy(double ActualMileage, double Lat) throws Exception {
        if (this.listBroken != null && !this.listBroken.isEmpty()) {
            ActualMileage = HK.calcSegmentOffset(ActualMileage);
        }
        return MilleageOffset2XY(ActualMileage, Lat);
    }

    public double[] KO2xyNoBroken(double ActualMileage, double Lat) throws Exception {
        return MilleageOffset2XY(ActualMileage, Lat);
    }

    /**
     * A positive Lat moves toward bearing + pi/2: bearing 0 at (10, 20) with Lat 5 gives (10, 25).
     */
    public double[] MilleageOffset2XY(double Milleage, double Lat) throws Exception {
        double[] f_Out = new double[2];
        double[] coord = Milleage2XY(Milleage);
        if (coord.length != 3) {
            throw new Exception("Horrizontal_LE:Milleage2XY:里程值不在平曲线范围内");
        }
        double CoordX_0 = coord[0];
        double CoordY_0 = coord[1];
        double Fjt_0 = coord[2];
        double R = Fjt_0 + Math.PI / 2;
        if (Lat != 0) {
            f_Out[0] = CoordX_0 + Lat * Math.cos(R);
            f_Out[1] = CoordY_0 + Lat * Math.sin(R);
        } else {
            f_Out[0] = CoordX_0;
            f_Out[1] = CoordY_0;
        }
        return f_Out;
    }

    public double[] XY2MilleageOffset(double XX, double YY) throws Exception {
        double ReWZh;
        double ReLat;
        int n = SearchCurveByCoordinate(XX, YY);
        double[] jsNum = NumberOfCompute(Horizontal.get(n).getNorthX(), Horizontal.get(n).getEastY(),
                Horizontal.get(n).getVector(),
                Horizontal.get(n).rhoA, Horizontal.get(n).rhoB, Horizontal.get(n).getLength(),
                XX, YY);
        double curveMileage = jsNum[0];
        double lat = jsNum[1];
        int hkIndex = HK.findIndexByMileage(Horizontal.get(n).getMileage() + 1e-6);
        // CASEMileage is the start of the HK range holding this element plus the along distance; a
        // result outside every range rejects the point.
        double CASEMileage = HK.segments.get(hkIndex)[2] + curveMileage;
        if (SearchCurveByMilleage(CASEMileage + 1e-6) < 0) {
            throw new Exception("Horizontal_LE:XY2MilleageOffset:该坐标位于平曲线外！");
        } else {
            // A negative distance means the point lies behind the nearest start, so the preceding
            // element is solved instead; for element 0 the negative distance stands.
            if (curveMileage < 0 && n > 0) {
                n = n - 1;
                jsNum = NumberOfCompute(Horizontal.get(n).getNorthX(), Horizontal.get(n).getEastY(),
                        Horizontal.get(n).getVector(),
                        Horizontal.get(n).rhoA, Horizontal.get(n).rhoB, Horizontal.get(n).getLength(),
                        XX, YY);
                curveMileage = jsNum[0];
                lat = jsNum[1];
            }
            ReWZh = curveMileage;
            ReLat = lat;
        }
        ReWZh = GeometryUtil.addPrecise(ReWZh, Horizontal.get(n).getMileage());
        return new double[]{ReWZh, ReLat};
    }

    public double getAngleOnePoint(double Milleage) {
        int ptr = SearchCurveByMilleage(Milleage);
        double da = Horizontal.get(ptr).rhoA, db = Horizontal.get(ptr).rhoB;
        double l1 = Milleage - Horizontal.get(ptr).getMileage();
        return BearingCompute(da, Horizontal.get(ptr).getLength(), db, l1,
                Horizontal.get(ptr).getVector());
    }

    public MileageTable getHK() {
        return HK;
    }

    public void setHK(MileageTable horizontalTable) {
        this.HK = horizontalTable;
    }

    public double[] xy2KO(double xx, double yy) throws Exception {
        return XY2MilleageOffset(xx, yy);
    }

    /**
     * Gives the bearing after distance mileage when the bearing rate changes linearly from X1 to
     * X3 over length X2. With F01 0.5, X1 0.001, X3 0.003, X2 100 and mileage 50: 0.5 + 0.05 +
     * 0.002·2500/200 = 0.575.
     */
    public double BearingCompute(double X1, double X2, double X3, double mileage, double F01) {
        return F01 + X1 * mileage + (X3 - X1) * mileage * mileage / (2 * X2);
    }
}
