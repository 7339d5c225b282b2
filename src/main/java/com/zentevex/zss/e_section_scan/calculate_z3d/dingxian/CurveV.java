/*
 * Computes design elevation at a mileage from a list of vertical points (Hmodel). The break-aware
 * constructor sorts the breaks, shifts point chainages across them in HmodelBroken, and then runs
 * Init. Init fills each point's grades and curve extent, and also the startL/endL range that every
 * height query checks. HightByMilleage chooses the nearest point that carries a curve and lets
 * that point evaluate its tangent line and parabolic offset.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class CurveV implements Serializable {

    public List<Hmodel> Vertical;
    private double startL, endL, totalLength;
    private transient MileageTable verticalTable;
    private List<BrokenModel> listBroken;

    public CurveV(List<Hmodel> hModel, List<BrokenModel> brokens) {
        Vertical = hModel;
        if (brokens != null && !brokens.isEmpty()) {
            Collections.sort(brokens);
            this.listBroken = brokens;
        }
        verticalTable = new MileageTable();
        HmodelBroken();
        Init();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        verticalTable = new MileageTable();
    }

    private void Flush() {
        startL = Vertical.get(0).getChainage();
        endL = Vertical.get(Vertical.size() - 1).getChainage();
        totalLength = endL - startL;
    }

    /**
     * Breaks run in descending beforeK order. Each adds distance = mileage - mileage_prefix to
     * points beyond mileage, so a break from 1200 to 1000 moves a point at 1500 to 1700. Type 0
     * breaks also move flag-1 points whose chainage, after that step, lies between afterK and
     * mileage.
     */
    private void HmodelBroken() {
        if (this.listBroken != null && !this.listBroken.isEmpty()) {
            for (BrokenModel brokenModel : listBroken) {
                double distance = brokenModel.getMileage() - brokenModel.getMileage_prefix();
                for (int i = 0; i < Vertical.size(); i++) {
                    if (Vertical.get(i).getChainage() > brokenModel.getMileage()) {
                        double tmp = Vertical.get(i).getChainage();
                        Vertical.get(i).setChainage(tmp + distance);
                    }
                    if (Vertical.get(i).getFlag() == 1 && brokenModel.getType() == 0
                            && Vertical.get(i).getChainage() <= brokenModel.getMileage()
                            && Vertical.get(i).getChainage() >= brokenModel.getAfterK()) {
                        double tmp = Vertical.get(i).getChainage();
                        Vertical.get(i).setChainage(tmp + distance);
                    }
                }
            }
        }

    }

    private void Init() {
        // With fewer than two points Flush never runs, so startL, endL and totalLength stay 0 and
        // SearchCurveByMilleage returns a negative index for any mileage.
        if (Vertical.size() <= 1) {
            return;
        }
        double gradient1 = 0, gradient2 = 0;
        gradient1 = (Vertical.get(1).getElevation() - Vertical.get(0).getElevation())
                / (Vertical.get(1).getChainage() - Vertical.get(0).getChainage());
        // Both end points get equal grades on each side, so Add_i derives no curve for them.
        Vertical.get(0).Add_i(gradient1, gradient1);
        for (int i = 1; i < Vertical.size() - 1; i++) {
            gradient2 = (Vertical.get(i + 1).getElevation() - Vertical.get(i).getElevation()) / (
                    Vertical.get(i + 1).getChainage() - Vertical.get(i).getChainage());
            // A zero radius becomes 0.0001 because the curve values and the parabolic offset
            // divide by 2R.
            if (Vertical.get(i).getRadius() == 0) {
                Vertical.get(i).setRadius(0.0001);
            }
            Vertical.get(i).Add_i(gradient1, gradient2);
            gradient1 = gradient2;
        }
        Vertical.get(Vertical.size() - 1).Add_i(gradient1, gradient1);
        Flush();

        // Two points leave no interior curve, so point 0 becomes a plain grade line. Its grades
        // are made unequal, its curve end and start are set to the two chainages, and its radius
        // is set to Double.MAX_VALUE so the offset (x - start)²/(2R) is practically zero.
        if (Vertical.size() == 2) {
            Vertical.get(0).i2 = Vertical.get(0).i2 + 0.000000000001;
            Vertical.get(0).setSyz(Vertical.get(0).getChainage());
            Vertical.get(0).setSzy(Vertical.get(1).getChainage());
            Vertical.get(0).setRadius(Double.MAX_VALUE);
        }
    }

    public void AddV(double mileage, double hight, double radius) {
        verticalTable.addSegmentAt(mileage);
    }

    public double HightByMilleage(double mileage) throws Exception {
        int n;
        double m = mileage;
        n = SearchCurveByMilleage(mileage);
        if (n < 0) {
            throw new Exception("Vertical:SearchCurveByMilleage:里程值不在竖曲线范围内");
        }

        // The 1e-8 nudge keeps a mileage that equals a chainage off that exact value, where no
        // branch of Hmodel.HightCompute matches.
        m = m + 1e-8;
        if (Vertical.size() == 2) {
            Vertical.get(n).i2 = Vertical.get(n).i1 + 0.00000001;
            Vertical.get(n).setSyz(Vertical.get(n).getChainage());
            Vertical.get(n).setSzy(Vertical.get(1).getChainage());
            Vertical.get(0).setRadius(Double.MAX_VALUE);
        }
        return Vertical.get(n).HightComputeByK(m);
    }

    public double KOH2z(double ActualMileage, double ActualH) throws Exception {
        return HightByMilleage(ActualMileage) + ActualH;
    }

    /**
     * Returns -1 outside [startL, endL], otherwise the point nearest by chainage. With more than
     * two points, those with equal grades (always including both ends) are skipped, and -2 remains
     * if nothing is closer than totalLength.
     */
    public int SearchCurveByMilleage(double mileage) {
        int n = -2;
        double mMin = totalLength, mDist;
        if (mileage < startL || mileage > endL) {
            return -1;
        }
        for (int i = 0; i < Vertical.size(); i++) {
            if (Vertical.get(i).i1 == Vertical.get(i).i2
                    && Vertical.size() > 2) {
                continue;
            }
            mDist = Math.abs(mileage - Vertical.get(i).getChainage());
            if (mDist < mMin) {
                n = i;
                mMin = mDist;
            }
        }
        return n;
    }

    public CurveV(List<Hmodel> hModel) {
        Vertical = hModel;
        verticalTable = new MileageTable();
        Init();
    }

    public void SlopeCorrection(double distance, double mileage) {
        int mileageIndex = 0;
        double correction = 0;
        for (int i = 0; i < Vertical.size() - 1; i++) {
            if (mileage >= Vertical.get(i).getChainage() && mileage < Vertical.get(i + 1)
                    .getChainage()) {
                mileageIndex = i;
                break;
            }
        }
        if (Vertical.get(mileageIndex).i2 < 0) {
            correction -= -distance * Math.sin(Math.atan(Vertical.get(mileageIndex).i2) * 2);
        } else {
            correction += -distance * Math.sin(Math.atan(Vertical.get(mileageIndex).i2) * 2);
        }
        correction += distance - distance * Math.cos(Math.atan(Vertical.get(mileageIndex).i2));
    }

}
