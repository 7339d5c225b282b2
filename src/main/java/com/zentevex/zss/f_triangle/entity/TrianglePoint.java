/*
 * Maps one row of the xUtils table trianglePoint. Each row is a named point under a task uuid,
 * with a type code, a double height value, a comment and an upload state. Two extra boolean flags
 * are held only in memory.
 */
package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "trianglePoint")
public class TrianglePoint extends BaseTable implements Serializable {

    @Column(name = "id", autoGen = true, isId = true)
    private int id;//主键，自增
    @Column(name = "taskUuid")
    private String taskUuid;//任务Uuid

    @Column(name = "pointName")
    private String pointName;//点名称
    @Column(name = "pointType")
    private int pointType;//点类型
    /**
     * pointH defaults to 0.0, so a point whose height was never set cannot be told apart from one
     * at zero.
     */
    @Column(name = "pointH")
    private double pointH;//先验高程
    @Column(name = "pointComment")
    private String pointComment;//点备注

    /**
     * uploadState is an int with no check, so any value is stored.
     */
    @Column(name = "uploadState")
    private int uploadState;//是否上传服务器
    /**
     * hadSearch and hadChoose carry no Column annotation, so xUtils does not store them. Every
     * object created or loaded from the table starts with both set to false.
     */
    private boolean hadSearch = false;//查询框是否有值
    private boolean hadChoose = false;//界面是否已经选了此点

    public int getId() {
        return id;
    }

    public String getPointComment() {
        return pointComment;
    }

    public double getPointH() {
        return pointH;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public int getUploadState() {
        return uploadState;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public boolean isHadSearch() {
        return hadSearch;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public void setHadSearch(boolean hadSearch) {
        this.hadSearch = hadSearch;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointComment(String pointComment) {
        this.pointComment = pointComment;
    }

    public void setPointH(double pointH) {
        this.pointH = pointH;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
