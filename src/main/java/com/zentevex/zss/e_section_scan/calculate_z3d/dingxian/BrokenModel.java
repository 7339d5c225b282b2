/*
 * Holds one chainage break: the mileage before it (beforeK), the mileage after it (afterK) and a
 * type code. The three-argument constructor copies these into mileage and mileage_prefix, which
 * CurveV reads when it shifts vertical points.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import java.io.Serializable;
import java.math.BigDecimal;

public class BrokenModel implements Serializable, Comparable<BrokenModel> {

    /**
     * CurveV gives type 0 extra handling: flag-1 points lying between afterK and mileage are
     * shifted as well.
     */
    private int type;
    /**
     * 断链前
     */
    private double beforeK;
    /**
     * 断链后
     */
    private double afterK;
    /**
     * 断链前里程
     */
    private double  mileage;
    /**
     * 断链后里程
     */
    private double mileage_prefix;

    public double getAfterK() {
        return afterK;
    }

    public double getBeforeK() {
        return beforeK;
    }

    public double getMileage() {
        return mileage;
    }

    public double getMileage_prefix() {
        return mileage_prefix;
    }

    public int getType() {
        return type;
    }

    public void setAfterK(double afterK) {
        this.afterK = afterK;
    }

    public void setBeforeK(double beforeK) {
        this.beforeK = beforeK;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileage_prefix(double mileage_prefix) {
        this.mileage_prefix = mileage_prefix;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BrokenModel(int type, double beforeK, double afterK) {
        this.type = type;
        this.beforeK = beforeK;
        this.afterK = afterK;
        this.mileage = beforeK;
        this.mileage_prefix = afterK;
    }

    public BrokenModel() {

    }

    @Override
    public int compareTo(BrokenModel o) {
        // Subtracts this beforeK from the other's, so a larger beforeK sorts first: 100 against
        // 200 gives 200 - 100 > 0, which places 100 after 200.
        return BigDecimal.valueOf(o.getBeforeK())
                .subtract(BigDecimal.valueOf(this.getBeforeK()))
                .compareTo(BigDecimal.ZERO);
    }
}
