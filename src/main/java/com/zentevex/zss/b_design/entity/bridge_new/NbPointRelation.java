/*
 * Stores one row of the xUtils table nbPointRelation, linked to a bridge model by bridgeModelUuid
 * and holding groups of dimensions whose names share a prefix (ct, dd, dm, ds, lt, zj); several
 * groups have an int type code beside them. The class only carries values: each field has a plain
 * getter and setter, and nothing checks ranges or ties one field to another. Any agreement between
 * a type code and its dimensions is left to the code that fills and reads the object.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 点位关系
 */
@Table(name="nbPointRelation")
public class NbPointRelation extends BaseTable implements Serializable {
    /**
     * The database generates this key on insert because of autoGen; a record not yet saved keeps
     * 0.
     */
    @Column(name="id",isId = true,autoGen = true)
    private int id;
    /**
     * This is the only link from these dimensions to a model; the string is stored as given, and
     * nothing here checks that it is set.
     */
    @Column(name="bridgeModelUuid")
    private String bridgeModelUuid;
    @Column(name="ctOneL")
    private double ctOneL;
    @Column(name="ctOneW")
    private double ctOneW;
    @Column(name="ctTwoL")
    private double ctTwoL;
    @Column(name="ctTwoW")
    private double ctTwoW;
    /**
     * Type codes in this class are plain ints with no listed values. A newly built object holds 0
     * in each of them until a setter runs, so 0 is also what an unset code reads as.
     */
    @Column(name="ddType")
    private int ddType;
    @Column(name="ddAfterL")
    private double ddAfterL;
    @Column(name="ddAfterSlope")
    private double ddAfterSlope;
    @Column(name="ddFountL")
    private double ddFountL;
    @Column(name="ddFountSlope")
    private double ddFountSlope;
    @Column(name="dmType")
    private int dmType;
    @Column(name="dmL")
    private double dmL;
    @Column(name="dmW")
    private double dmW;
    @Column(name="dsType")
    private int dsType;
    @Column(name="dsW1")
    private double dsW1;
    /**
     * The field is named dsL1 but maps to the column dsL, unlike its partner dsL2, so any raw
     * query or selector on this value must use dsL as the column name.
     */
    @Column(name="dsL")
    private double dsL1;
    @Column(name="dsW2")
    private double dsW2;
    @Column(name="dsL2")
    private double dsL2;
    @Column(name="dsSpace1")
    private double dsSpace1;
    @Column(name="dsSpace2")
    private double dsSpace2;
    @Column(name="ltA")
    private double ltA;
    @Column(name="ltB")
    private double ltB;
    @Column(name="ltC")
    private double ltC;
    @Column(name="ltD")
    private double ltD;
    @Column(name="ltL")
    private double ltL;
    /**
     * A boolean stored in column isMiddle; its accessors are isMiddle() and setMiddle(boolean),
     * not getIsMiddle or setIsMiddle.
     */
    @Column(name="isMiddle")
    private boolean isMiddle;
    @Column(name="zjType")
    private int zjType;
    /**
     * Row and column counts are plain ints, and no setter rejects zero or negative values.
     */
    @Column(name="zjRows")
    private int zjRows;
    @Column(name="zjColumns")
    private int zjColumns;
    @Column(name="zjW")
    private double zjW;
    @Column(name="zjL")
    private double zjL;

    public String getBridgeModelUuid() {
        return bridgeModelUuid;
    }

    public double getCtOneL() {
        return ctOneL;
    }

    public double getCtOneW() {
        return ctOneW;
    }

    public double getCtTwoL() {
        return ctTwoL;
    }

    public double getCtTwoW() {
        return ctTwoW;
    }

    public double getDdAfterL() {
        return ddAfterL;
    }

    public double getDdAfterSlope() {
        return ddAfterSlope;
    }

    public double getDdFountL() {
        return ddFountL;
    }

    public double getDdFountSlope() {
        return ddFountSlope;
    }

    public int getDdType() {
        return ddType;
    }

    public double getDmL() {
        return dmL;
    }

    public int getDmType() {
        return dmType;
    }

    public double getDmW() {
        return dmW;
    }

    public double getDsL1() {
        return dsL1;
    }

    public double getDsL2() {
        return dsL2;
    }

    public double getDsSpace1() {
        return dsSpace1;
    }

    public double getDsSpace2() {
        return dsSpace2;
    }

    public int getDsType() {
        return dsType;
    }

    public double getDsW1() {
        return dsW1;
    }

    public double getDsW2() {
        return dsW2;
    }

    public int getId() {
        return id;
    }

    public double getLtA() {
        return ltA;
    }

    public double getLtB() {
        return ltB;
    }

    public double getLtC() {
        return ltC;
    }

    public double getLtD() {
        return ltD;
    }

    public double getLtL() {
        return ltL;
    }

    public int getZjColumns() {
        return zjColumns;
    }

    public double getZjL() {
        return zjL;
    }

    public int getZjRows() {
        return zjRows;
    }

    public int getZjType() {
        return zjType;
    }

    public double getZjW() {
        return zjW;
    }

    /**
     * The getter takes the field's own name, as is usual for a boolean.
     */
    public boolean isMiddle() {
        return isMiddle;
    }

    public void setBridgeModelUuid(String bridgeModelUuid) {
        this.bridgeModelUuid = bridgeModelUuid;
    }

    public void setCtOneL(double ctOneL) {
        this.ctOneL = ctOneL;
    }

    public void setCtOneW(double ctOneW) {
        this.ctOneW = ctOneW;
    }

    public void setCtTwoL(double ctTwoL) {
        this.ctTwoL = ctTwoL;
    }

    public void setCtTwoW(double ctTwoW) {
        this.ctTwoW = ctTwoW;
    }

    public void setDdAfterL(double ddAfterL) {
        this.ddAfterL = ddAfterL;
    }

    public void setDdAfterSlope(double ddAfterSlope) {
        this.ddAfterSlope = ddAfterSlope;
    }

    public void setDdFountL(double ddFountL) {
        this.ddFountL = ddFountL;
    }

    public void setDdFountSlope(double ddFountSlope) {
        this.ddFountSlope = ddFountSlope;
    }

    public void setDdType(int ddType) {
        this.ddType = ddType;
    }

    public void setDmL(double dmL) {
        this.dmL = dmL;
    }

    public void setDmType(int dmType) {
        this.dmType = dmType;
    }

    public void setDmW(double dmW) {
        this.dmW = dmW;
    }

    /**
     * Writes the field that is stored in column dsL.
     */
    public void setDsL1(double dsL1) {
        this.dsL1 = dsL1;
    }

    public void setDsL2(double dsL2) {
        this.dsL2 = dsL2;
    }

    public void setDsSpace1(double dsSpace1) {
        this.dsSpace1 = dsSpace1;
    }

    public void setDsSpace2(double dsSpace2) {
        this.dsSpace2 = dsSpace2;
    }

    public void setDsType(int dsType) {
        this.dsType = dsType;
    }

    public void setDsW1(double dsW1) {
        this.dsW1 = dsW1;
    }

    public void setDsW2(double dsW2) {
        this.dsW2 = dsW2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLtA(double ltA) {
        this.ltA = ltA;
    }

    public void setLtB(double ltB) {
        this.ltB = ltB;
    }

    public void setLtC(double ltC) {
        this.ltC = ltC;
    }

    public void setLtD(double ltD) {
        this.ltD = ltD;
    }

    public void setLtL(double ltL) {
        this.ltL = ltL;
    }

    /**
     * The parameter is named middle, so the field is assigned without this.
     */
    public void setMiddle(boolean middle) {
        isMiddle = middle;
    }

    public void setZjColumns(int zjColumns) {
        this.zjColumns = zjColumns;
    }

    public void setZjL(double zjL) {
        this.zjL = zjL;
    }

    public void setZjRows(int zjRows) {
        this.zjRows = zjRows;
    }

    public void setZjType(int zjType) {
        this.zjType = zjType;
    }

    public void setZjW(double zjW) {
        this.zjW = zjW;
    }
}
