/*
 * Records the raw readings taken at one station of a leveling task as a row of levelStationData:
 * which point was sighted, its height and type, and two readings, each with a raw string, a sight
 * distance, a time, a value and two error figures. Unlike the other entities here it extends no
 * base table, so its constructor fills createTime and two 32-character UUIDs itself. stationStatus
 * tracks how far the station has got, from one reading taken to the record complete, and the
 * caller advances it as readings arrive.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.utils.DateUtils;

import java.io.Serializable;
import java.util.UUID;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水准测量每站数据结构
 */
@Table(name = "levelStationData")
public class LevelStationData implements Serializable {
    /**
     * Key generated by the database on insert, distinct from the uuid and uuid2 strings that the
     * constructor creates.
     */
    @Column(name = "stationId", isId = true, autoGen = true)
    private int stationId;
    /**
     * Random identifier made in the constructor, so other rows can refer to this station before it
     * has a database key.
     */
    @Column(name = "uuid")
    private String uuid;
    /**
     * A second random identifier made the same way as uuid but drawn independently of it.
     */
    @Column(name = "uuid2")
    private String uuid2;
    /**
     * UUID of the task this station belongs to; the constructor leaves it null, so the caller must
     * set it.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    /**
     * Set by the constructor from DateUtils.getCurrentDateTime(); it is a string, so its format is
     * whatever that helper returns.
     */
    @Column(name = "createTime")
    private String createTime;
    // 此跟测站工程所属层级
    @Column(name = "stationType")
    private int stationType;
    // 此根测站编号
    @Column(name = "stationNO")
    private int stationNO;
    // 此根测量支路编号
    @Column(name = "pointMainOrBranch")
    private int pointMainOrBranch;
    // 此跟测站对应点位对应的UUID
    @Column(name = "stationPointUuid")
    private String stationPointUuid;
    // 此跟测站对应点位对应的Name
    @Column(name = "stationPointName")
    private String stationPointName;
    // 此跟测站点位的高程
    @Column(name = "stationPointHeight")
    private double stationPointHeight;
    // 此跟测站对应点位对应的类型
    @Column(name = "stationPointType")
    private int stationPointType;
    // 此跟测站对应点位对应的状态
    @Column(name = "stationPointStatus")
    private int stationPointStatus;
//     此跟测站对应点位上测量的前两次数据
    //     此跟测站对应点位的第一次测量第一次读数
    @Column(name = "stationMeasure1")
    private String stationMeasure1;
    /**
     * Sight distance of the first reading, kept as a double beside the raw string stationMeasure1;
     * both are stored and nothing here keeps them in step.
     */
    @Column(name = "stationMeasureDistance1")
    // 前一对光源读数视距
    private double stationMeasureDistance1;
    /**
     * Reading time held as a string rather than a date, so its format is set by whoever fills it.
     */
    @Column(name = "stationMeasureTime1")
    private String stationMeasureTime1;
    @Column(name = "stationMeasureValue1")
    private double stationMeasureValue1;
    /**
     * errorDistance1 and errorValue1 default to 0, so a reading whose errors were never filled
     * looks the same as one with no error.
     */
    @Column(name = "errorDistance1")
    private double errorDistance1;
    @Column(name = "errorValue1")
    private double errorValue1;
    //     此跟测站对应点位的第一次测量第二次读数
    @Column(name = "stationMeasure2")
    private String stationMeasure2;
    /**
     * The second reading's fields mirror the first group field for field, with suffix 2 in place
     * of 1.
     */
    @Column(name = "stationMeasureDistance2")
    // 后一对光源读数视距
    private double stationMeasureDistance2;
    @Column(name = "stationMeasureTime2")
    private String stationMeasureTime2;
    @Column(name = "stationMeasureValue2")
    private double stationMeasureValue2;
    @Column(name = "errorDistance2")
    private double errorDistance2;
    @Column(name = "errorValue2")
    private double errorValue2;
    //    此跟测站    状态
//    0    -    此跟测站的第一次读数数据已经测量完毕测量完毕另一个还没有测量
//    1    -    前视测点
//    2    -    后视测点
//    3    -    此跟测站数据记录完成
    @Column(name = "stationStatus")
    private int stationStatus;


    /**
     * Every instance gets a creation time and two fresh identifiers at construction, so a new
     * station can be referenced before it is saved.
     */
    public LevelStationData() {
        this.setCreateTime(DateUtils.getCurrentDateTime());
        // UUID.randomUUID() gives 36 characters with four hyphens in 8-4-4-4-12 groups; removing
        // the hyphens leaves one run of 32 hex digits.
        this.setUuid(UUID.randomUUID().toString().replaceAll("-", ""));
        // Drawn separately from uuid; the two randomUUID calls give unrelated values.
        this.setUuid2(UUID.randomUUID().toString().replaceAll("-", ""));
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getErrorDistance1() {
        return errorDistance1;
    }

    public double getErrorDistance2() {
        return errorDistance2;
    }

    public double getErrorValue1() {
        return errorValue1;
    }

    public double getErrorValue2() {
        return errorValue2;
    }

    public int getPointMainOrBranch() {
        return pointMainOrBranch;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationMeasure1() {
        return stationMeasure1;
    }

    public String getStationMeasure2() {
        return stationMeasure2;
    }

    public double getStationMeasureDistance1() {
        return stationMeasureDistance1;
    }

    public double getStationMeasureDistance2() {
        return stationMeasureDistance2;
    }

    public String getStationMeasureTime1() {
        return stationMeasureTime1;
    }

    public String getStationMeasureTime2() {
        return stationMeasureTime2;
    }

    public double getStationMeasureValue1() {
        return stationMeasureValue1;
    }

    public double getStationMeasureValue2() {
        return stationMeasureValue2;
    }

    public int getStationNO() {
        return stationNO;
    }

    public double getStationPointHeight() {
        return stationPointHeight;
    }

    public String getStationPointName() {
        return stationPointName;
    }

    public int getStationPointStatus() {
        return stationPointStatus;
    }

    public int getStationPointType() {
        return stationPointType;
    }

    public String getStationPointUuid() {
        return stationPointUuid;
    }

    public int getStationStatus() {
        return stationStatus;
    }

    public int getStationType() {
        return stationType;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuid2() {
        return uuid2;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrorDistance1(double errorDistance1) {
        this.errorDistance1 = errorDistance1;
    }

    public void setErrorDistance2(double errorDistance2) {
        this.errorDistance2 = errorDistance2;
    }

    public void setErrorValue1(double errorValue1) {
        this.errorValue1 = errorValue1;
    }

    public void setErrorValue2(double errorValue2) {
        this.errorValue2 = errorValue2;
    }

    public void setPointMainOrBranch(int pointMainOrBranch) {
        this.pointMainOrBranch = pointMainOrBranch;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStationMeasure1(String stationMeasure1) {
        this.stationMeasure1 = stationMeasure1;
    }

    public void setStationMeasure2(String stationMeasure2) {
        this.stationMeasure2 = stationMeasure2;
    }

    public void setStationMeasureDistance1(double stationMeasureDistance1) {
        this.stationMeasureDistance1 = stationMeasureDistance1;
    }

    public void setStationMeasureDistance2(double stationMeasureDistance2) {
        this.stationMeasureDistance2 = stationMeasureDistance2;
    }

    public void setStationMeasureTime1(String stationMeasureTime1) {
        this.stationMeasureTime1 = stationMeasureTime1;
    }

    public void setStationMeasureTime2(String stationMeasureTime2) {
        this.stationMeasureTime2 = stationMeasureTime2;
    }

    public void setStationMeasureValue1(double stationMeasureValue1) {
        this.stationMeasureValue1 = stationMeasureValue1;
    }

    public void setStationMeasureValue2(double stationMeasureValue2) {
        this.stationMeasureValue2 = stationMeasureValue2;
    }

    public void setStationNO(int stationNO) {
        this.stationNO = stationNO;
    }

    public void setStationPointHeight(double stationPointHeight) {
        this.stationPointHeight = stationPointHeight;
    }

    public void setStationPointName(String stationPointName) {
        this.stationPointName = stationPointName;
    }

    public void setStationPointStatus(int stationPointStatus) {
        this.stationPointStatus = stationPointStatus;
    }

    public void setStationPointType(int stationPointType) {
        this.stationPointType = stationPointType;
    }

    public void setStationPointUuid(String stationPointUuid) {
        this.stationPointUuid = stationPointUuid;
    }

    /**
     * Any int is accepted; a new object starts at 0, which by the codes listed on the field
     * already reads as one reading taken, so a caller must track separately whether any reading
     * exists.
     */
    public void setStationStatus(int stationStatus) {
        this.stationStatus = stationStatus;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuid2(String uuid2) {
        this.uuid2 = uuid2;
    }

    /**
     * Summarises identity, position and status only; the readings, distances, times, heights, uuid
     * strings and createTime are left out, so two stations with different readings can print the
     * same.
     */
    @Override
    public String
    toString() {
        return "Station{" +
                "stationId=" + stationId +
                ", taskUuid='" + taskUuid + '\'' +
                ", stationNO=" + stationNO +
                ", stationType=" + stationType +
                ", stationPointUuid='" +
                stationPointUuid + '\'' +
                ", stationPointName='" +
                stationPointName + '\'' +
                ", stationStatus=" +
                stationStatus +
                ", stationPointType=" +
                stationPointType +
                ", stationPointStatus=" + stationPointStatus +
                '}';
    }
}
