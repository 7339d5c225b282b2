/*
 * Holds one stored measurement result, kept as a row in the xUtils table "fbMeasureResult", that
 * pairs a design point's position and elevation with the matching measured point's position and
 * elevation and the offsets between the two. A row is tied to its task only by the taskUuid
 * string, and the database generates id when the row is inserted. Every accessor is a plain getter
 * or setter with no checks and no derived values, so disV, disH and distance are stored exactly as
 * the caller computed them.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//测量结果
@Table(name = "fbMeasureResult")
public class FbMeasureResult extends BaseTableNoUuid implements Serializable{

    /**
     * autoGen lets the database assign this key on insert, so an object that has not been saved
     * still holds the int default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;              //编号

    /**
     * A plain string link to the owning task, with no foreign-key constraint declared, so results
     * for one task are found by matching this value.
     */
    @Column(name = "taskUuid")
    private String taskUuid;     //任务Uuid

    @Column(name = "designY")
    private double designY;      //设计点与基准边的垂直距离

    @Column(name = "designX")
    private double designX;      //设计点在基准边上的位置

    @Column(name = "disV")
    private double disV;         //设计点与测量点的垂直位移

    @Column(name = "disH")
    private double disH;         //设计点与测量点的水平位移

    /**
     * This is kept apart from disV and disH, and nothing here recomputes it when either of them is
     * changed, so callers must set all three together.
     */
    @Column(name = "distance")
    private double distance;     //设计点与测量点的距离

    @Column(name = "designH")
    private double designH;      //设计点标高

    @Column(name = "measureH")
    private double measureH;     //测点标高

    @Column(name = "measureX")
    private double measureX;     //测量点到基准点的距离

    @Column(name = "measureY")
    private double measureY;     //测量点到基准边的距离

    /**
     * The same number identifies both the measured point and its design point, so a result row
     * pairs the two by this value.
     */
    @Column(name = "resultNum")
    private int resultNum;       //包含的测量点编号（设计点信息同）

    /**
     * This class does not define the int codes; a row's state can be changed through
     * setResultState without deleting the row.
     */
    @Column(name = "resultState")
    private int resultState;     //结果状态（是否被替代）

    public double getDesignH() {
        return designH;
    }

    public double getDesignX() {
        return designX;
    }

    public double getDesignY() {
        return designY;
    }

    public double getDisH() {
        return disH;
    }

    public double getDisV() {
        return disV;
    }

    public double getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public double getMeasureH() {
        return measureH;
    }

    public double getMeasureX() {
        return measureX;
    }

    public double getMeasureY() {
        return measureY;
    }

    public int getResultNum() {
        return resultNum;
    }

    public int getResultState() {
        return resultState;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setDesignH(double designH) {
        this.designH = designH;
    }

    public void setDesignX(double designX) {
        this.designX = designX;
    }

    public void setDesignY(double designY) {
        this.designY = designY;
    }

    public void setDisH(double disH) {
        this.disH = disH;
    }

    public void setDisV(double disV) {
        this.disV = disV;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureH(double measureH) {
        this.measureH = measureH;
    }

    public void setMeasureX(double measureX) {
        this.measureX = measureX;
    }

    public void setMeasureY(double measureY) {
        this.measureY = measureY;
    }

    public void setResultNum(int resultNum) {
        this.resultNum = resultNum;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}
