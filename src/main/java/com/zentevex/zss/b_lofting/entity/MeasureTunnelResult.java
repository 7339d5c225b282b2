/*
 * Holds one tunnel measurement record as a row for the xUtils database layer. It keeps the design
 * line, alignment, model and section the record was taken against, the offsets that define the
 * target point, and the results, such as stake, coordinates, heights and the cqw value. Fields
 * with @Column map to columns of the measureTunnelResult table, and the few fields without it
 * exist only in memory. Callers fill both inputs and results through the setters, since nothing
 * here computes them. Records sort by ai through compareTo.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Comparable lets a list of records be ordered by ai with Collections.sort or List.sort, and
 * Serializable lets a record go through Java serialization as one object.
 */
@Table(name = "measureTunnelResult")
public class MeasureTunnelResult extends BaseTableNoUuid implements Serializable, Comparable<MeasureTunnelResult> {

    /**
     * Primary key generated by the database (autoGen); an object that was never saved holds the
     * Java default 0.
     */
    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    private boolean hadChoose;//是否被选中


    @Column(name = "designName")
    private String designName;//设计线名称
    @Column(name = "alignmentName")
    private String alignmentName;//线元名称
    @Column(name = "modelName")
    private String modelName;//模型名称
    @Column(name = "spName")
    private String spName;//设置的固定断面名字

    @Column(name = "lrToLine")
    private double lrToLine;//左右偏移线元
    @Column(name = "lrToPoint")
    private double lrToPoint;//左右偏移点位
    @Column(name = "udToLine")
    private double udToLine;//上下偏移线元
    @Column(name = "udToPoint")
    private double udToPoint;//上下偏移点位
    @Column(name = "changeThick")
    private double changeThick;

    @Column(name = "pointDh")
    private double pointDh;//点位-横向偏移
    @Column(name = "pointDs")
    private double pointDs;//点位-竖向偏移

    /**
     * The property string adds DEFAULT 1 to the column definition, so the database default is 1,
     * while a Java object built with new starts at 0 until setBigMileage is called.
     */
    @Column(name = "bigMileage", property = "DEFAULT 1")//TBM刀头TBm刀盘中心的大里程值
    private int bigMileage;//是否是大里程//1是小里程(默认)
    @Column(name = "interceptType")
    private int interceptType;

    //计算结果
    @Column(name = "resultStake")
    private double resultStake;
    @Column(name = "resultX")
    private double resultX;
    @Column(name = "resultY")
    private double resultY;
    @Column(name = "resultH")
    private double resultH;//全站仪测量得到的高
    @Column(name = "resultDesignH")
    private double resultDesignH;//点位洞内闭合点设计高
    @Column(name = "resultDH")
    private double resultDH;//洞内实测
    @Column(name = "resultDS")
    private double resultDS;//洞内实测

    @Column(name = "resultC")
    private double resultC;
    @Column(name = "resultCenterDs")
    private double resultCenterDs;//TBM刀头TBm刀盘中心的大小里程值
    @Column(name = "resultCenterLift")
    private double resultCenterLift;
    @Column(name = "resultCenterDiff")
    private double resultCenterDiff;
    @Column(name = "resultReserve")
    private double resultReserve;

    @Column(name = "modelType")
    private int modelType;//模型类型  SetModelSp.SETMODEL_TYPE
    @Column(name = "modelUuid")
    private String modelUuid;//筛选出来的模型uuid
    @Column(name = "pointChoose")
    private int pointChoose;//1 是点位 2是圆心
    @Column(name = "cqwFlg")
    private int cqwFlg;

    private int cqwFlgStart;
    private double cqwStart;
    private double cqwEnd;
    private int cqwFlgEnd;

    @Column(name = "cqw")
    private double cqw;//超欠挖
    /**
     * This field is not persisted, yet it is the only key compareTo uses, so records just loaded
     * from the table all have ai 0 and compare as equal until setAi is called on each.
     */
    private double ai;//方位角
    @Column(name = "modelChoose")
    private int modelChoose;//选择点的坐标系//1是地方坐标系，2是SP模型坐标系

    @Column(name = "measureState")
    private int measureState;//是否已经测量

    public int getId() {
        return id;
    }

    public String getDesignName() {
        return designName;
    }

    public String getAlignmentName() {
        return alignmentName;
    }

    public String getModelName() {
        return modelName;
    }

    public double getLrToLine() {
        return lrToLine;
    }

    public double getUdToLine() {
        return udToLine;
    }

    public int getPointChoose() {
        return pointChoose;
    }

    public double getPointDh() {
        return pointDh;
    }

    public double getPointDs() {
        return pointDs;
    }

    /**
     * The stored int is returned as is, with no check that limits it to the codes in the field
     * comment.
     */
    public int getBigMileage() {
        return bigMileage;
    }

    public double getResultStake() {
        return resultStake;
    }

    public double getResultX() {
        return resultX;
    }

    public double getResultY() {
        return resultY;
    }

    public double getResultH() {
        return resultH;
    }

    public double getResultDesignH() {
        return resultDesignH;
    }

    public double getResultDH() {
        return resultDH;
    }

    public double getResultDS() {
        return resultDS;
    }

    public double getResultC() {
        return resultC;
    }

    public double getResultCenterDs() {
        return resultCenterDs;
    }

    public double getResultCenterLift() {
        return resultCenterLift;
    }

    public double getResultCenterDiff() {
        return resultCenterDiff;
    }

    public double getResultReserve() {
        return resultReserve;
    }

    public int getModelType() {
        return modelType;
    }

    /**
     * id is the key xUtils uses to match this object with its row, so changing it points later
     * updates or deletes at a different row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setDesignName(String designName) {
        this.designName = designName;
    }

    public void setAlignmentName(String alignmentName) {
        this.alignmentName = alignmentName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setLrToLine(double lrToLine) {
        this.lrToLine = lrToLine;
    }

    public void setUdToLine(double udToLine) {
        this.udToLine = udToLine;
    }

    public void setPointChoose(int pointChoose) {
        this.pointChoose = pointChoose;
    }

    public void setPointDh(double pointDh) {
        this.pointDh = pointDh;
    }

    public void setPointDs(double pointDs) {
        this.pointDs = pointDs;
    }

    public void setBigMileage(int bigMileage) {
        this.bigMileage = bigMileage;
    }

    public void setResultStake(double resultStake) {
        this.resultStake = resultStake;
    }

    public void setResultX(double resultX) {
        this.resultX = resultX;
    }

    public void setResultY(double resultY) {
        this.resultY = resultY;
    }

    public void setResultH(double resultH) {
        this.resultH = resultH;
    }

    public void setResultDesignH(double resultDesignH) {
        this.resultDesignH = resultDesignH;
    }

    public void setResultDH(double resultDH) {
        this.resultDH = resultDH;
    }

    public void setResultDS(double resultDS) {
        this.resultDS = resultDS;
    }

    public void setResultC(double resultC) {
        this.resultC = resultC;
    }

    public void setResultCenterDs(double resultCenterDs) {
        this.resultCenterDs = resultCenterDs;
    }

    public void setResultCenterLift(double resultCenterLift) {
        this.resultCenterLift = resultCenterLift;
    }

    public void setResultCenterDiff(double resultCenterDiff) {
        this.resultCenterDiff = resultCenterDiff;
    }

    public void setResultReserve(double resultReserve) {
        this.resultReserve = resultReserve;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public int getCqwFlg() {
        return cqwFlg;
    }

    public void setCqwFlg(int cqwFlg) {
        this.cqwFlg = cqwFlg;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public double getAi() {
        return ai;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public double getCqw() {
        return cqw;
    }

    public void setCqw(double cqw) {
        this.cqw = cqw;
    }

    public int getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(int interceptType) {
        this.interceptType = interceptType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public double getChangeThick() {
        return changeThick;
    }

    public void setChangeThick(double changeThick) {
        this.changeThick = changeThick;
    }

    public int getModelChoose() {
        return modelChoose;
    }

    public void setModelChoose(int modelChoose) {
        this.modelChoose = modelChoose;
    }

    public double getLrToPoint() {
        return lrToPoint;
    }

    public void setLrToPoint(double lrToPoint) {
        this.lrToPoint = lrToPoint;
    }

    public double getUdToPoint() {
        return udToPoint;
    }

    public void setUdToPoint(double udToPoint) {
        this.udToPoint = udToPoint;
    }

    public int getMeasureState() {
        return measureState;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
    }

    /**
     * These start and end accessors only touch the in-memory fields noted above, so their values
     * are not kept across a save and reload.
     */
    public int getCqwFlgStart() {
        return cqwFlgStart;
    }

    public void setCqwFlgStart(int cqwFlgStart) {
        this.cqwFlgStart = cqwFlgStart;
    }

    public double getCqwStart() {
        return cqwStart;
    }

    public void setCqwStart(double cqwStart) {
        this.cqwStart = cqwStart;
    }

    public double getCqwEnd() {
        return cqwEnd;
    }

    public void setCqwEnd(double cqwEnd) {
        this.cqwEnd = cqwEnd;
    }

    public int getCqwFlgEnd() {
        return cqwFlgEnd;
    }

    public void setCqwFlgEnd(int cqwFlgEnd) {
        this.cqwFlgEnd = cqwFlgEnd;
    }

    /**
     * Orders records by ai in ascending order. Both values go through BigDecimal.valueOf, the
     * exact difference is compared with zero, and the result is always -1, 0 or 1. Example: ai
     * 30.5 against 120.0 gives -89.5, so the result is -1 and this record sorts first. Because
     * valueOf(-0.0) equals zero, 0.0 and -0.0 compare as equal here, although Double.compare would
     * separate them. A NaN or infinite ai makes BigDecimal.valueOf throw NumberFormatException.
     */
    @Override
    public int compareTo(MeasureTunnelResult another) {
        return BigDecimal.valueOf(getAi()).subtract(BigDecimal.valueOf(another.getAi())).compareTo(BigDecimal.ZERO);
    }
}
