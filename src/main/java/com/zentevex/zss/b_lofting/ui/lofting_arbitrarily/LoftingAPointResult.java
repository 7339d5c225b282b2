/*
 * Holds one single-point lofting result as a database row mapped by the xUtils annotations. It
 * stores the instrument readings (angles and slope distances), a group of target values with the
 * sp prefix, the matching measured values with the resultActual prefix, an over/under flag with
 * its amount, and the measured stake and design height. Each field is a plain column with a bare
 * getter and setter, and there is no logic between fields. In the activity, showResult reads the
 * resultActual values, the flag and qcw.
 */
package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/***
 * 单点放样结果实体类
 *
 */
@Table(name = "loftingAPointResult")
public class LoftingAPointResult extends BaseTableNoUuid {
    /**
     * Primary key that the database fills on insert because autoGen is true. This class declares
     * no getter or setter for it, so code outside it cannot read the generated id through this
     * class.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "pointType")
    private int pointType;
    /**
     * Names whose second letter is lowercase, such as hAngle and vAngle, get the accessors
     * gethAngle and sethAngle rather than getHAngle. Keep that spelling if the fields are renamed
     * or looked up by bean name.
     */
    @Column(name = "hAngle")
    private double hAngle;
    @Column(name = "vAngle")
    private double vAngle;
    @Column(name = "slopeDistance")
    private double slopeDistance;
    @Column(name = "hSlopeDistance")
    private double hSlopeDistance;
    /**
     * The sp group (X, Y, H, C, DS, DH) and the resultActual group further down hold the same six
     * quantities. The activity's result panel reads only the resultActual ones.
     */
    @Column(name = "spX")
    private double spX;
    @Column(name = "spY")
    private double spY;
    @Column(name = "spH")
    private double spH;
    @Column(name = "spC")
    private double spC;
    @Column(name = "spDS")
    private double spDS;
    @Column(name = "spDH")
    private double spDH;
    @Column(name = "resultActualX")
    private double resultActualX;
    @Column(name = "resultActualY")
    private double resultActualY;
    @Column(name = "resultActualH")
    private double resultActualH;
    @Column(name = "resultActualC")
    private double resultActualC;
    @Column(name = "resultActualDS")
    private double resultActualDS;
    @Column(name = "resultActualDH")
    private double resultActualDH;
    /**
     * A new row starts at 0, which is neither 1 nor 2. showResult therefore shows it under the
     * under-excavation title until a real flag is set.
     */
    @Column(name = "over_under_flg")
    private int over_under_flg; // 1 : 表示超挖, 2 : 表示正常, 其他 : 表示欠挖

    /**
     * The activity displays Math.abs(qcw) next to the title chosen from over_under_flg, so a value
     * of -0.05 shows as 0.05. The direction is shown only by the flag.
     */
    @Column(name = "qcw")
    private double qcw;
    /** The stake of the measured mileage (broken chains applied). */
    @Column(name = "resultActualStake")
    private double resultActualStake;
    /** The design height at the measured mileage. */
    @Column(name = "resultDesignH")
    private double resultDesignH;

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public double gethAngle() {
        return hAngle;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public double gethSlopeDistance() {
        return hSlopeDistance;
    }

    public void sethSlopeDistance(double hSlopeDistance) {
        this.hSlopeDistance = hSlopeDistance;
    }

    public double getSpX() {
        return spX;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public double getSpY() {
        return spY;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public double getSpH() {
        return spH;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public double getSpC() {
        return spC;
    }

    public void setSpC(double spC) {
        this.spC = spC;
    }

    public double getSpDS() {
        return spDS;
    }

    public void setSpDS(double spDS) {
        this.spDS = spDS;
    }

    public double getSpDH() {
        return spDH;
    }

    public void setSpDH(double spDH) {
        this.spDH = spDH;
    }

    public double getResultActualX() {
        return resultActualX;
    }

    public void setResultActualX(double resultActualX) {
        this.resultActualX = resultActualX;
    }

    public double getResultActualY() {
        return resultActualY;
    }

    public void setResultActualY(double resultActualY) {
        this.resultActualY = resultActualY;
    }

    public double getResultActualH() {
        return resultActualH;
    }

    public void setResultActualH(double resultActualH) {
        this.resultActualH = resultActualH;
    }

    public double getResultActualC() {
        return resultActualC;
    }

    public void setResultActualC(double resultActualC) {
        this.resultActualC = resultActualC;
    }

    public double getResultActualDS() {
        return resultActualDS;
    }

    public void setResultActualDS(double resultActualDS) {
        this.resultActualDS = resultActualDS;
    }

    public double getResultActualDH() {
        return resultActualDH;
    }

    public void setResultActualDH(double resultActualDH) {
        this.resultActualDH = resultActualDH;
    }

    /**
     * The field and accessor names keep their underscores, and the column name over_under_flg
     * matches the field exactly.
     */
    public int getOver_under_flg() {
        return over_under_flg;
    }

    public void setOver_under_flg(int over_under_flg) {
        this.over_under_flg = over_under_flg;
    }

    public double getQcw() {
        return qcw;
    }

    public void setQcw(double qcw) {
        this.qcw = qcw;
    }

    public double getResultActualStake() {
        return resultActualStake;
    }

    public void setResultActualStake(double resultActualStake) {
        this.resultActualStake = resultActualStake;
    }

    public double getResultDesignH() {
        return resultDesignH;
    }

    public void setResultDesignH(double resultDesignH) {
        this.resultDesignH = resultDesignH;
    }
}
