/*
 * Represents one observation point as an xUtils-mapped row of table surveyPoint. It holds the
 * point's name, X/Y coordinates, measured height, prism constant, height and distance differences,
 * and its measurement and upload states. Each field is read and written through a plain getter and
 * setter that does no checking or conversion. Because the class is Serializable, a whole point can
 * also travel as Java-serialized data, including the one field that is not a database column.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "surveyPoint")
public class SurveyPoint extends BaseTable implements Serializable {

    /**
     * 观测点表
     */
    private static final long serialVersionUID = -523621084372843170L;

    @Column(name = "comment")
    private String comment;
    private int dataStatus;     //原始数据或者改化数据的状态
    /**
     * autoGen = true lets the database assign the key on insert. A point built in Java keeps id 0
     * until it has been saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "measureState")
    private int measureState;   // 测量状态，是否测量成功
    @Column(name = "spC")
    private double spC;         // 棱镜常数
    @Column(name = "spDH")
    private double spDH;        // 高程差
    @Column(name = "spDS")
    private double spDS;        // 距离差
    @Column(name = "spH")
    private double spH;         //  测量高程
    @Column(name = "spName")
    private String spName;      // 观测点名称
    @Column(name = "spX")
    private double spX;         // 观测点X坐标
    @Column(name = "spY")
    private double spY;         // 观测点Y坐标
    @Column(name = "uploadState")
    private int uploadState;    // 上传状态

    /**
     * Accessors below only pass values through, so whatever a caller sets is exactly what gets
     * saved and reloaded.
     */
    public String getComment() {
        return comment;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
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
