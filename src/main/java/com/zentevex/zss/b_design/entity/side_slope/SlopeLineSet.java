/*
 * Maps one slope line set to a row of the slopeLineSet table through xUtils annotations, extending
 * BaseTable and plain Java serialization. The row links a route UUID and a parent slope line UUID
 * with a start and end stake, a model UUID at each end, lock flags, a gradient flag and a line
 * type. The two station offsets carry no column and so are never written to the table.
 */
package com.zentevex.zss.b_design.entity.side_slope;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils reads and writes instances of this class against the table named here, matching each
 * annotated field by its column name.
 */
@Table(name = "slopeLineSet")
public class SlopeLineSet extends BaseTable implements Serializable {
    /**
     * autoGen lets the database assign this key when the row is inserted, so callers need not set
     * it for new rows.
     */
    @Column(name = "id", isId = true, autoGen = true)//ID
    private int id;
    @Column(name = "lineSetName")
    private String lineSetName;//放坡线名称
    @Column(name = "alignmentUuid")
    private String alignmentUuid;//路线UUID
    @Column(name = "sideSlopeLineUuid")
    private String sideSlopeLineUuid;//父放坡线UUID
    @Column(name = "startStake")
    private double startStake;//放坡开始桩号
    /**
     * No column annotation, so xUtils ignores this field: it survives only in memory and through
     * Java serialization, not a reload from the database.
     */
    private double startStation;//放坡开始桩号偏移
    @Column(name="startModelUuid")
    private String startModelUuid;//放坡开始模型Uuid
    /**
     * Kept as an int rather than a boolean, the same as the lock flags below.
     */
    @Column(name = "isGradient")
    private int isGradient; // 是否渐变放坡
    @Column(name = "endStake")
    private double endStake;//放坡结束桩号
    /**
     * Like startStation, this has no column and is lost when the row is read back from the table.
     */
    private double endStation;
    @Column(name="endModelUuid")
    private String endModelUuid;//放坡结束模型Uuid
    @Column(name = "start_flag")
    private int start_flag;//开始锁定状态
    @Column(name = "end_flag")
    private int end_flag;//结束锁定状态
    @Column(name = "lineType")
    private int lineType; // 边线类型


    /**
     * The getters and setters just read and write their fields, with no checks on range or null.
     */
    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public String getEndModelUuid() {
        return endModelUuid;
    }

    public double getEndStake() {
        return endStake;
    }

    public double getEndStation() {
        return endStation;
    }

    public int getEnd_flag() {
        return end_flag;
    }

    public int getId() {
        return id;
    }

    public int getIsGradient() {
        return isGradient;
    }

    public String getLineSetName() {
        return lineSetName;
    }

    public String getSideSlopeLineUuid() {
        return sideSlopeLineUuid;
    }

    public String getStartModelUuid() {
        return startModelUuid;
    }

    public double getStartStake() {
        return startStake;
    }

    public double getStartStation() {
        return startStation;
    }

    public int getStart_flag() {
        return start_flag;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setEndModelUuid(String endModelUuid) {
        this.endModelUuid = endModelUuid;
    }

    public void setEndStake(double endStake) {
        this.endStake = endStake;
    }

    public void setEndStation(double endStation) {
        this.endStation = endStation;
    }

    public void setEnd_flag(int end_flag) {
        this.end_flag = end_flag;
    }

    /**
     * The id picks the row that a later update or delete through xUtils acts on.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsGradient(int isGradient) {
        this.isGradient = isGradient;
    }

    public void setLineSetName(String lineSetName) {
        this.lineSetName = lineSetName;
    }

    public void setSideSlopeLineUuid(String sideSlopeLineUuid) {
        this.sideSlopeLineUuid = sideSlopeLineUuid;
    }

    public void setStartModelUuid(String startModelUuid) {
        this.startModelUuid = startModelUuid;
    }

    public void setStartStake(double startStake) {
        this.startStake = startStake;
    }

    /**
     * The value set here is not persisted; see the field.
     */
    public void setStartStation(double startStation) {
        this.startStation = startStation;
    }

    public void setStart_flag(int start_flag) {
        this.start_flag = start_flag;
    }

}
