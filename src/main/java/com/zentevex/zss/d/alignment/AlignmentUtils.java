/*
 * Turns alignment records into chart points and calculation models, and rotates plane offsets.
 * collectVerticalPoints and collectHorizontalPoints sample curveV and curveH every 10 units of
 * mileage and hand the list to an ITestInterface callback. The to* methods map entity lists one
 * record to one point or model. projectPoint and backProjectPoint choose one of three offset forms
 * by flag and rotate the result through transformPoint, which rotateVector calls with base (0, 0).
 */
package com.zentevex.zss.d.alignment;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.ui.alignment.ITestInterface;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.BrokenModel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.Hmodel;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.XYmodel;

import java.util.ArrayList;
import java.util.List;

public class AlignmentUtils {

    /**
     * 获取纵断
     *
     * @param getVealData
     */
    public static void collectVerticalPoints(CurveV curveV, List<AlignmentH> alignmentHList, ITestInterface getVealData) {
        List<PointValue> list = new ArrayList<>();
        // Samples between each consecutive pair of records. A list with zero or one entries
        // produces no samples.
        for (int i = 0; i < alignmentHList.size() - 1; i++) {
            // The direction is chosen per pair. For example, 100 to 135 samples 100, 110, 120 and
            // 130. The pair's end is excluded because it starts the next pair.
            if (alignmentHList.get(i).getMileageReal() < alignmentHList.get(i + 1).getMileageReal()) {
                for (double mileage = alignmentHList.get(i).getMileageReal(); mileage < alignmentHList.get(i + 1).getMileageReal(); mileage += 10) {
                    try {
                        PointValue pointValue = new PointValue();
                        // If one mileage throws, only that sample is dropped and sampling goes on.
                        double elevation = curveV.HightByMilleage(mileage);
                        pointValue.set(mileage, elevation);
                        list.add(pointValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Descending pairs step down instead; for example, 135 to 100 samples 135, 125,
                // 115 and 105.
                for (double mileage = alignmentHList.get(i).getMileageReal(); mileage > alignmentHList.get(i + 1).getMileageReal(); mileage -= 10) {
                    try {
                        PointValue pointValue = new PointValue();
                        double elevation = curveV.HightByMilleage(mileage);
                        pointValue.set(mileage, elevation);
                        list.add(pointValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // The last record is added with its stored elevation, not one computed by curveV, because
        // no pair includes its own end point. With one or no records the callback gets an empty
        // list.
        if (alignmentHList.size() > 1) {
            PointValue pointValue = new PointValue();
            pointValue.set(alignmentHList.get(alignmentHList.size() - 1).getMileageReal(), alignmentHList.get(alignmentHList.size() - 1).getElevation());
            list.add(pointValue);
        }
        // The callback is invoked once, within this call, with the full list.
        getVealData.onReceive(list);
    }

    /**
     * Gives one point per record with no sampling, in list order.
     */
    public static List<PointValue> toElevationPoints(List<AlignmentH> alignmentHList) {
        List<PointValue> list = new ArrayList<>();
        for (AlignmentH h : alignmentHList) {
            PointValue pointValue = new PointValue();
            pointValue.set(h.getMileageReal(), h.getElevation());
            list.add(pointValue);
        }
        return list;
    }

    /**
     * 获取线路
     *
     * @param curveH
     * @param alignmentXYList
     * @param getLineData
     */
    public static void collectHorizontalPoints(CurveH curveH, List<AlignmentXY> alignmentXYList, ITestInterface getLineData) {
        List<PointValue> linePvlist = new ArrayList<>();
        // A null or empty list still triggers the callback, with an empty list.
        if (alignmentXYList == null || alignmentXYList.isEmpty()) {
            getLineData.onReceive(linePvlist);
            return;
        }
        for (AlignmentXY xy : alignmentXYList) {
            PointValue cp = new PointValue();
            // Each record's own point comes first, with east as x and north as y.
            cp.set(xy.getEast(), xy.getNorth());
            linePvlist.add(cp);
            // Line type 0 is joined to its end point only, at mileage plus curve length.
            // NumberFormatUtils.add2 is used to sum the two values.
            if (xy.getLineType() == 0) {
                try {
                    double[] pass = curveH.KO2xyNoBroken(NumberFormatUtils.add2(xy.getMileage(), xy.getLong_curve()), 0);
                    cp = new PointValue();
                    // Index 1 of the result goes to x and index 0 to y, the same placement used
                    // for the record points.
                    cp.set(pass[1], pass[0]);
                    linePvlist.add(cp);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Other line types get interior samples from mileage + 10 up to but excluding
                // mileage + long_curve. A length of 35 gives offsets 10, 20 and 30; a length of 10
                // or less adds none.
                for (int i = 10; i < xy.getLong_curve(); i += 10) {
                    try {
                        double[] pass = curveH.KO2xyNoBroken(xy.getMileage() + i, 0);
                        cp = new PointValue();
                        cp.set(pass[1], pass[0]);
                        linePvlist.add(cp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // All records are collected before a single callback call.
        getLineData.onReceive(linePvlist);
    }

    public static List<PointValue> toPlanPoints(List<AlignmentXY> alignmentXYList) {
        List<PointValue> linePvlist = new ArrayList<>();
        for (AlignmentXY xy : alignmentXYList) {
            PointValue cp = new PointValue();
            cp.set(xy.getEast(), xy.getNorth());
            linePvlist.add(cp);
        }
        return linePvlist;
    }

    /**
     * A null or empty input gives an empty list, unlike toBrokenModels.
     */
    public static List<Hmodel> toHmodels(List<AlignmentH> center) {
        List<Hmodel> hlist = new ArrayList<Hmodel>();
        if (center != null && !center.isEmpty()) {
            for (AlignmentH a : center) {
                hlist.add(new Hmodel(a.getMileage(), a.getElevation(), a.getRadius(), a.getFlag()));
            }
        }
        return hlist;
    }

    public static List<XYmodel> toXYmodels(List<AlignmentXY> xylist) {
        List<XYmodel> xylistM = new ArrayList<XYmodel>();
        if (xylist != null && !xylist.isEmpty()) {
            for (AlignmentXY a : xylist) {
                xylistM.add(new XYmodel(a.getLineType(), a.getMileage(), a.getNorth(), a.getEast(), a.getAzimuth(),
                        a.getLong_curve(), a.getTurn_radius(), a.getEnd_radius(), a.getDeflection_direction()));
            }
        }
        return xylistM;
    }

    public static List<BrokenModel> toBrokenModels(List<AlignmentBC> bcList) {
        // This returns null, not an empty list, so callers must check for null.
        if (bcList == null || bcList.isEmpty())
            return null;
        List<BrokenModel> models = new ArrayList<>();
        for (AlignmentBC bc : bcList) {
            models.add(new BrokenModel(bc.getBroken_chain_type(), bc.getMileage(), bc.getBroken_mileage()));
        }
        return models;
    }

    /**
     * 按 flag 计算偏移后的点，再以 (m, n) 为基点旋转 π/2 - (a + angle)
     *
     * @param m
     * @param n
     * @param a
     * @param j
     * @param k
     * @param flag
     * @param angle
     * @return
     */
    public static double[] projectPoint(double m, double n, double a, double j, double k, int flag, double angle) {
        double[] coor = new double[2];
        // For example, a + angle = π/2 gives rotation 0, and the offset point is returned without
        // rotation.
        double rotation = Math.PI / 2 - (a + angle);
        // Flag 0 offsets by (j, k). Flag 1 also adds j / tan(a) to the second coordinate. Flag 2
        // splits j by sin(a) and cos(a). Any other flag returns the initial {0, 0}.
        if (flag == 0) {
            coor = transformPoint(m, n, m + j, n + k, rotation);
        } else if (flag == 1) {
            coor = transformPoint(m, n, m + j, n + k + j / Math.tan(a), rotation);
        } else if (flag == 2) {
            coor = transformPoint(m, n, m + Math.sin(a) * j, n + k + Math.cos(a) * j, rotation);
        }

        return coor;
    }

    public static double[] backProjectPoint( double f, double w, double h, int flag) {
        double[] coor = new double[2];
        // The three flag forms match projectPoint's, with f in place of a. The rotation here is f
        // − π/2, and any other flag returns {0, 0}.
        double rotation = f - Math.PI / 2;
        if (flag == 0) {
            coor = rotateVector(w, h, rotation);
        } else if (flag == 1) {
            coor = rotateVector(w + h / Math.tan(f), h, rotation);
        } else if (flag == 2) {
            coor = rotateVector(w + h * Math.cos(f), h * Math.sin(f), rotation);
        }
        return coor;
    }

    public static double[] rotateVector(double x1, double y1, double rotation) {

        // With base (0, 0) the result is the rotated vector alone.
        return transformPoint(0, 0, x1, y1, rotation);
    }

    /**
     * (x1, y1) is the base and (x0, y0) is the point. The result is the base plus the offset
     * rotated clockwise by rotation.
     */
    public static double[] transformPoint(double x1, double y1, double x0, double y0, double rotation) {
        double[] coor = new double[2];
        // 偏移量按原始基点计算
        double dy = y0 - y1;
        double dx = x0 - x1;
        // With rotation = 0 this reduces to (x1 + dx, y1 + dy), which is the point itself. With
        // rotation = pi/2 the offset (dx, dy) becomes (dy, -dx), a clockwise quarter turn.
        x1 += Math.sin(rotation) * dy;
        y1 += Math.cos(rotation) * dy;

        // In full, x = x1 + sin(r)·dy + cos(r)·dx and y = y1 + cos(r)·dy − sin(r)·dx. With r = π
        // the offset is reversed to (−dx, −dy).
        x1 += Math.cos(rotation) * dx;
        y1 -= Math.sin(rotation) * dx;
        coor[0] = x1;
        coor[1] = y1;
        return coor;
    }
}
