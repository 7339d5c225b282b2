/*
 * Stores one section as a row of the xUtils table shieldSection. The row links by UUID strings to
 * a shield model, a station and a task, and it records a work name, a work type, a working mileage
 * and a mileage tolerance. The class holds data only: the code fields interceptType, workType,
 * workAgain and aimingType are plain ints that their setters store without checks.
 */
package com.zentevex.zss.i_eight_point.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 8点法断面实体
 */
@Table(name = "shieldSection")
public class ShieldSection extends BaseTable implements Serializable {

    /**
     * This is the database-generated integer key. ShieldPoint and ShieldSectionResult hold
     * sectionUuid as a String, so they cannot refer to this int id.
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int id;
    @Column(name = "shieldWorkName")
    private String shieldWorkName;
    @Column(name = "shieldModelUuid")
    private String shieldModelUuid;
    @Column(name = "stationUuid")
    private String stationUuid;
    @Column(name = "taskUuid")
    private String taskUuid;

    /**
     * The meaning of these values is not defined in this class; any int is stored as given.
     */
    @Column(name = "interceptType")
    private int interceptType;

    /**
     * 工作内容类型
     * 0:吊篮轨道检测,1:管片拼装和同步注浆
     */
    @Column(name = "workType")
    private int workType;

    @Column(name = "workMileage")
    private double workMileage;

    /**
     * 吊篮轨道类型工作的里程限差
     */
    @Column(name = "workMileageLimitError")
    private double workMileageLimitError;

    @Column(name = "workAgain")
    private int workAgain;
    /**
     * As a primitive boolean, this reads false until it is set.
     */
    @Column(name = "longBroken")
    private boolean longBroken;
    /**
     * 标靶类型  0 普通标靶，1 轨道标靶
     */
    @Column(name = "measureWayType")
    private int aimingType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShieldWorkName() {
        return shieldWorkName;
    }

    public void setShieldWorkName(String shieldWorkName) {
        this.shieldWorkName = shieldWorkName;
    }

    public String getShieldModelUuid() {
        return shieldModelUuid;
    }

    public void setShieldModelUuid(String shieldModelUuid) {
        this.shieldModelUuid = shieldModelUuid;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public int getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(int interceptType) {
        this.interceptType = interceptType;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public double getWorkMileage() {
        return workMileage;
    }

    public void setWorkMileage(double workMileage) {
        this.workMileage = workMileage;
    }

    public double getWorkMileageLimitError() {
        return workMileageLimitError;
    }

    /**
     * Stored as given, including zero or negative values; nothing in this class compares
     * workMileage against it.
     */
    public void setWorkMileageLimitError(double workMileageLimitError) {
        this.workMileageLimitError = workMileageLimitError;
    }

    public int getWorkAgain() {
        return workAgain;
    }

    public void setWorkAgain(int workAgain) {
        this.workAgain = workAgain;
    }

    public boolean isLongBroken() {
        return longBroken;
    }

    public void setLongBroken(boolean longBroken) {
        this.longBroken = longBroken;
    }

    /**
     * The field aimingType is stored in the column measureWayType, not aimingType, so queries
     * against the table must use the column name measureWayType.
     */
    public int getAimingType() {
        return aimingType;
    }

    public void setAimingType(int aimingType) {
        this.aimingType = aimingType;
    }
}
