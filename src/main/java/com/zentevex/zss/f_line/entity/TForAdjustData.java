/*
 * Maps one row of tForAdjustData, holding measurements of a point (pointUuid, pointName) at a
 * numbered station within a task. It keeps one set of quantities (slope and plain distance,
 * hAngle, vAngle, height difference) and a parallel set under first* names, together with prismC
 * and prismH. It extends no base table class, so its columns are exactly those declared here, and
 * its accessors copy values unchanged.
 */
package com.zentevex.zss.f_line.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tForAdjustData")
public class TForAdjustData implements Serializable {

    /**
     * Primary key assigned by the database on insert; pointUuid and taskUuid are plain String
     * columns, so links to point and task rows rely on matching values rather than on declared
     * constraints.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "pointUuid")
    private String pointUuid;

    @Column(name = "pointName")
    private String pointName;

    @Column(name = "taskUuid")
    private String taskUuid;

    /**
     * stationNum is an int that defaults to 0, so a record whose station was never set is saved
     * with station 0.
     */
    @Column(name = "stationNum")
    private int stationNum;

    @Column(name = "slopeDistance")
    private double slopeDistance;

    /**
     * plainDistance and heightDifference are stored as given and are not derived from
     * slopeDistance and vAngle here, so callers that change one must update the others themselves.
     */
    @Column(name = "plainDistance")
    private double plainDistance;

    @Column(name = "hAngle")
    private double hAngle;

    @Column(name = "vAngle")
    private double vAngle;

    @Column(name = "prismC")
    private double prismC;

    @Column(name = "prismH")
    private double prismH;

    @Column(name = "heightDifference")
    private double heightDifference;

    /**
     * The first* columns repeat slope distance, plain distance, hAngle, vAngle and height
     * difference as separate columns; setting one set never updates the other.
     */
    @Column(name = "firstSlopeDistance")
    private double firstSlopeDistance;

    @Column(name = "firstPlainDistance")
    private double firstPlainDistance;

    @Column(name = "firstHAngle")
    private double firstHAngle;

    @Column(name = "firstVAngle")
    private double firstVAngle;

    @Column(name = "firstHeightDifference")
    private double firstHeightDifference;

    public double getFirstHAngle() {
        return firstHAngle;
    }

    public double getFirstHeightDifference() {
        return firstHeightDifference;
    }

    public double getFirstPlainDistance() {
        return firstPlainDistance;
    }

    public double getFirstSlopeDistance() {
        return firstSlopeDistance;
    }

    public double getFirstVAngle() {
        return firstVAngle;
    }

    public double getHeightDifference() {
        return heightDifference;
    }

    public int getId() {
        return id;
    }

    public double getPlainDistance() {
        return plainDistance;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public double getPrismC() {
        return prismC;
    }

    public double getPrismH() {
        return prismH;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public int getStationNum() {
        return stationNum;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    /**
     * The accessors keep the field's lowercase letter (gethAngle, sethAngle, and likewise for
     * vAngle), so callers must use these exact names, and renaming them changes the property name
     * that bean-style tools derive.
     */
    public double gethAngle() {
        return hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setFirstHAngle(double firstHAngle) {
        this.firstHAngle = firstHAngle;
    }

    public void setFirstHeightDifference(double firstHeightDifference) {
        this.firstHeightDifference = firstHeightDifference;
    }

    public void setFirstPlainDistance(double firstPlainDistance) {
        this.firstPlainDistance = firstPlainDistance;
    }

    public void setFirstSlopeDistance(double firstSlopeDistance) {
        this.firstSlopeDistance = firstSlopeDistance;
    }

    public void setFirstVAngle(double firstVAngle) {
        this.firstVAngle = firstVAngle;
    }

    public void setHeightDifference(double heightDifference) {
        this.heightDifference = heightDifference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlainDistance(double plainDistance) {
        this.plainDistance = plainDistance;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setPrismC(double prismC) {
        this.prismC = prismC;
    }

    public void setPrismH(double prismH) {
        this.prismH = prismH;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }
}
