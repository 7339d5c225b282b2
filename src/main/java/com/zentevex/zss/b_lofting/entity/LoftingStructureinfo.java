/*
 * Stores geometry and point references for a single structure as a row of the LoftingStructureinfo
 * table, mapped through xUtils annotations. It keeps placement values (mileage, midlineOffset,
 * angle), front and back widths, left and right lengths, four point uuids, a broken flag and a
 * calculateType code. It is a plain value holder: getters and setters copy fields directly, with
 * no validation and no derived values, so units and sign conventions are whatever the code that
 * wrote the row used.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 放样的各种结构物基本信息表
 *
 */
@Table(name = "LoftingStructureinfo")
public class LoftingStructureinfo extends BaseTable implements Serializable {
    @Column(name = "alignmentUuid")
    private String alignmentUuid;
    @Column(name = "angle")
    private double angle;
    @Column(name = "backWidth")
    private double backWidth;
    /**
     * This is a primitive boolean, so a record that never had it set reads as false; the getter
     * follows the JavaBean isBroken form used for boolean fields.
     */
    @Column(name = "broken")
    private boolean broken;
    /**
     * A plain int code with no range check; an unset record carries 0, so any branch chosen by
     * this value meets 0 as a real case.
     */
    @Column(name = "calculateType")
    private int calculateType;
    @Column(name = "fountWidth")
    private double fountWidth;
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * The four point uuids are independent Strings and may be null when a point has not been
     * assigned; nothing here requires all four to be set together.
     */
    @Column(name = "leftBackPointUuid")
    private String leftBackPointUuid;
    @Column(name = "leftFountPointUuid")
    private String leftFountPointUuid;
    @Column(name = "leftLength ")
    private double leftLength;
    /**
     * Double fields default to 0.0, which cannot be told apart from a real zero offset, mileage or
     * angle once the row is stored.
     */
    @Column(name = "midlineOffset")
    private double midlineOffset;
    @Column(name = "mileage")
    private double mileage;
    @Column(name = "rightBackPointUuid")
    private String rightBackPointUuid;
    @Column(name = "rightFountPointUuid")
    private String rightFountPointUuid;
    @Column(name = "rightLength")
    private double rightLength;
    /**
     * This String key ties the structure to a task; no object reference is held, so the task has
     * to be looked up separately.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    public String getAlignmentUuid() {
        return this.alignmentUuid;
    }

    public double getAngle() {
        return this.angle;
    }

    public double getBackWidth() {
        return this.backWidth;
    }

    public int getCalculateType() {
        return this.calculateType;
    }

    public double getFountWidth() {
        return this.fountWidth;
    }

    public int getId() {
        return this.id;
    }

    public String getLeftBackPointUuid() {
        return this.leftBackPointUuid;
    }

    public String getLeftFountPointUuid() {
        return this.leftFountPointUuid;
    }

    public double getLeftLength() {
        return this.leftLength;
    }

    public double getMidlineOffset() {
        return this.midlineOffset;
    }

    public double getMileage() {
        return this.mileage;
    }

    public String getRightBackPointUuid() {
        return this.rightBackPointUuid;
    }

    public String getRightFountPointUuid() {
        return this.rightFountPointUuid;
    }

    public double getRightLength() {
        return this.rightLength;
    }

    public String getTaskUuid() {
        return this.taskUuid;
    }

    public boolean isBroken() {
        return this.broken;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setBackWidth(double backWidth) {
        this.backWidth = backWidth;
    }

    public void setBroken(boolean broken) {
        this.broken = broken;
    }

    public void setCalculateType(int calculateType) {
        this.calculateType = calculateType;
    }

    public void setFountWidth(double fountWidth) {
        this.fountWidth = fountWidth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftBackPointUuid(String leftBackPointUuid) {
        this.leftBackPointUuid = leftBackPointUuid;
    }

    public void setLeftFountPointUuid(String leftFountPointUuid) {
        this.leftFountPointUuid = leftFountPointUuid;
    }

    public void setLeftLength(double leftLength) {
        this.leftLength = leftLength;
    }

    public void setMidlineOffset(double midlineOffset) {
        this.midlineOffset = midlineOffset;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setRightBackPointUuid(String rightBackPointUuid) {
        this.rightBackPointUuid = rightBackPointUuid;
    }

    public void setRightFountPointUuid(String rightFountPointUuid) {
        this.rightFountPointUuid = rightFountPointUuid;
    }

    public void setRightLength(double rightLength) {
        this.rightLength = rightLength;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}
