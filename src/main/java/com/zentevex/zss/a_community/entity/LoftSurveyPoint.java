/*
 * Persisted xUtils row for one stake-out point: its name, X, Y and H coordinates, target distance,
 * height difference and superelevation, a remark, and upload and measurement state flags. It
 * belongs to a stake-out file through loftFileUuid, and dataStatus is an in-memory field only.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @ClassName: LoftSurveyPoint
 * @Description: 放样测量数据
 */
@Table(name = "loftSurveyPoint")
public class LoftSurveyPoint extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "spName")
    private String spName;//点号--名称

    /**
     * All numeric columns are doubles that read 0.0 in a new object, so an unset value cannot be
     * told apart from a true zero.
     */
    @Column(name = "spX")
    private double spX;//x坐标
    @Column(name = "spY")
    private double spY;//y坐标
    @Column(name = "spH")
    private double spH;
    @Column(name = "spDS")
    private double spDS;//目标距离
    @Column(name = "spDH")
    private double spDH;//高差
    @Column(name = "spC")
    private double spC;//超高
    @Column(name = "comment")
    private String comment;//备注

    /**
     * Link to the owning file held as a string; nothing here checks that the file exists.
     */
    @Column(name = "loftFileUuid")//关联文件ID
    private String loftFileUuid;

    /**
     * Upload flag stored as an int, 0 in a new object.
     */
    @Column(name = "uploadState")//是否上传成功
    private int uploadState;

    /**
     * Integer state whose meanings are set by callers; a new object holds 0.
     */
    @Column(name = "measureState")//测量状态
    private int measureState;

    /**
     * Not annotated, so it is never written to the table and reads 0 after a reload.
     */
    private int dataStatus;

    public String getComment() {
        return comment;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public String getLoftFileUuid() {
        return loftFileUuid;
    }

    public int getMeasureState() {
        return measureState;
    }

    public double getSpC() {
        return spC;
    }

    public double getSpDH() {
        return spDH;
    }

    public double getSpDS() {
        return spDS;
    }

    public double getSpH() {
        return spH;
    }

    public String getSpName() {
        return spName;
    }

    public double getSpX() {
        return spX;
    }

    public double getSpY() {
        return spY;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoftFileUuid(String loftFileUuid) {
        this.loftFileUuid = loftFileUuid;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
    }

    public void setSpC(double spC) {
        this.spC = spC;
    }

    public void setSpDH(double spDH) {
        this.spDH = spDH;
    }

    public void setSpDS(double spDS) {
        this.spDS = spDS;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}
