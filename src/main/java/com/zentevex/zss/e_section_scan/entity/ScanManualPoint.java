/*
 * Stores one manually measured point as a row of the xUtils table scanManualPoint, linked to a
 * task and a section by UUID strings. It holds the point's name and the position values measureX,
 * measureY and measureH. It also holds offset, height difference, delta, mileage, stake, mileage
 * difference, slopeDistance, vAngle and hAngle, and the ints s, taskState, measureStates and
 * surveyIndex. Every field is a plain value written through a setter, and none is derived from
 * another in this class.
 */
package com.zentevex.zss.e_section_scan.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "scanManualPoint")
public class ScanManualPoint extends BaseTable implements Serializable {
    /**
     * autoGen is true, so the database generates this key on insert; a new instance holds 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * taskUuid and sectionUuid are plain string columns with no foreign key declared, so nothing
     * here stops a row naming a task or section that does not exist.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "sectionUuid")
    private String sectionUuid;
    @Column(name = "scanPointName")
    private String scanPointName;
    /**
     * The column is named just s by its name attribute, so renaming the field leaves the stored
     * column as it is.
     */
    @Column(name = "s")
    private int s;
    /**
     * taskState and measureStates are int codes not defined in this class; a fresh instance holds
     * 0 for both.
     */
    @Column(name = "taskState")
    private int taskState;
    @Column(name = "measureStates")
    private int measureStates;
    @Column(name = "measureX")
    private double measureX;
    @Column(name = "surveyIndex")
    private int surveyIndex;
    @Column(name = "measureY")
    private double measureY;
    @Column(name = "measureH")
    private double measureH;
    @Column(name = "measureOffset")
    private double measureOffset;
    @Column(name = "measureHeightDiff")
    private double measureHeightDiff;
    /**
     * measureDelta is the only public field, so callers may write it directly or through
     * setMeasureDelta with the same effect.
     */
    @Column(name = "measureDelta")
    public double measureDelta;
    @Column(name = "measureMileage")
    private double measureMileage;
    @Column(name = "measureStake")
    private double measureStake;
    @Column(name = "measureMileageDiff")
    private double measureMileageDiff;
    /**
     * slopeDistance, vAngle and hAngle are stored as given, with no unit conversion here.
     */
    @Column(name = "slopeDistance")
    private double slopeDistance;
    @Column(name = "vAngle")
    private double vAngle;
    @Column(name = "hAngle")
    private double hAngle;

    /**
     * Reflection-based mappers such as xUtils build row objects through a no-argument constructor,
     * so this one must stay when other constructors are added.
     */
    public ScanManualPoint() {
    }

    public int getId() {
        return id;
    }

    public double getMeasureDelta() {
        return measureDelta;
    }

    public double getMeasureH() {
        return measureH;
    }

    public double getMeasureHeightDiff() {
        return measureHeightDiff;
    }

    public double getMeasureMileage() {
        return measureMileage;
    }

    public double getMeasureMileageDiff() {
        return measureMileageDiff;
    }

    public double getMeasureOffset() {
        return measureOffset;
    }

    public double getMeasureStake() {
        return measureStake;
    }

    public int getMeasureStates() {
        return measureStates;
    }

    public double getMeasureX() {
        return measureX;
    }

    public double getMeasureY() {
        return measureY;
    }

    public int getS() {
        return s;
    }

    public String getScanPointName() {
        return scanPointName;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public int getSurveyIndex() {
        return surveyIndex;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    /**
     * gethAngle and getvAngle keep the field's lower-case second letter in their names, as do
     * sethAngle and setvAngle.
     */
    public double gethAngle() {
        return hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setters store values unchanged, without range checks or rounding.
     */
    public void setMeasureDelta(double measureDelta) {
        this.measureDelta = measureDelta;
    }

    public void setMeasureH(double measureH) {
        this.measureH = measureH;
    }

    public void setMeasureHeightDiff(double measureHeightDiff) {
        this.measureHeightDiff = measureHeightDiff;
    }

    public void setMeasureMileage(double measureMileage) {
        this.measureMileage = measureMileage;
    }

    public void setMeasureMileageDiff(double measureMileageDiff) {
        this.measureMileageDiff = measureMileageDiff;
    }

    public void setMeasureOffset(double measureOffset) {
        this.measureOffset = measureOffset;
    }

    public void setMeasureStake(double measureStake) {
        this.measureStake = measureStake;
    }

    public void setMeasureStates(int measureStates) {
        this.measureStates = measureStates;
    }

    public void setMeasureX(double measureX) {
        this.measureX = measureX;
    }

    public void setMeasureY(double measureY) {
        this.measureY = measureY;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setScanPointName(String scanPointName) {
        this.scanPointName = scanPointName;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setSurveyIndex(int surveyIndex) {
        this.surveyIndex = surveyIndex;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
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
