/*
 * Maps a traverse point to the tPoint table through xUtils annotations. Fields marked @Column are
 * stored; the two flags without it live only in memory. Implementing Serializable lets a whole
 * point travel in an Intent extra.
 */
package com.zentevex.zss.f_line.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A traverse point. pointType tells where it comes from (see the column); hadChoose and hadSearch
 * are list state only and are not stored.
 */
@Table(name = "tPoint")
public class TPoint extends BaseTable implements Serializable {

    /**
     * Assigned by the database on insert; a point not yet saved holds 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;//所属任务
    @Column(name = "pointName")
    private String pointName;//点名
    @Column(name = "pointX")
    private double pointX;//X坐标
    @Column(name = "pointY")
    private double pointY;//Y坐标
    @Column(name = "pointH")
    private double pointH;//高程
    @Column(name = "pointType")
    private int pointType;//点类型：0 基点，2 任务内点，3 临时点（见 TraverseDao）
    @Column(name = "pointComment")
    private String pointComment;//备注
    /**
     * Starts as false when a point is read from the database, but is carried along when the point
     * is serialized into an intent.
     */
    private boolean hadChoose;//列表中已勾选
    /**
     * Like hadChoose it is not stored, so it only reflects the search that was applied to this
     * object.
     */
    private boolean hadSearch;//符合当前搜索

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public double getPointX() {
        return pointX;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public double getPointY() {
        return pointY;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public double getPointH() {
        return pointH;
    }

    public void setPointH(double pointH) {
        this.pointH = pointH;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public String getPointComment() {
        return pointComment;
    }

    public void setPointComment(String pointComment) {
        this.pointComment = pointComment;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public boolean isHadSearch() {
        return hadSearch;
    }

    public void setHadSearch(boolean hadSearch) {
        this.hadSearch = hadSearch;
    }
}
