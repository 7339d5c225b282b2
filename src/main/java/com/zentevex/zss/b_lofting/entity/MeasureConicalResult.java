/*
 * Stores one lofting result row in the measureConicalResult table through xUtils. A row links a
 * task, a station and a pivot cone set to the lofted point's design stake, lateral and vertical
 * offsets, coordinates, left/right and up/down deviations, distances from the start and end
 * points, and several coefficients. Fields marked @Column map to table columns. The rest (ai,
 * spStake, spDS, spDH, spX, spY, spH, hadChoose and ratio) exist only on the object. Rows sort by
 * ai through compareTo, and every other method reads or writes a single field.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 放样结果数据表
 */
@Table(name = "measureConicalResult")
public class MeasureConicalResult extends BaseTableNoUuid implements Serializable,Comparable<MeasureConicalResult> {
    /**
     * Primary key that the database generates (autoGen = true); an object built in code holds 0
     * here until a value is set or it is read from a row.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;// 放样任务
    @Column(name = "stationUuid")
    private String stationUuid;// 对应测站
    @Column(name = "conicalSetUuid")
    private String conicalSetUuid;// 对应支点圆锥组uuid
    @Column(name = "conicalSetName")
    private String conicalSetName;// 对应支点圆锥组名称
    /**
     * Plain int state with no values defined in this class; a new object starts at 0.
     */
    @Column(name ="measureState")
    private int measureState;

    private double ai;
    /**
     * 放样点设计里程
     */
    @Column(name = "resultStake")
    private double resultStake;
    /**
     * 放样点横向偏移量
     */
    @Column(name = "resultDS")
    private double resultDS;
    /**
     * 放样点纵向偏移量
     */
    @Column(name = "resultDH")
    private double resultDH;
    /**
     * 放样点X
     */
    @Column(name = "resultX")
    private double resultX;
    /**
     * 放样点Y
     */
    @Column(name = "resultY")
    private double resultY;
    /**
     * 放样点H
     */
    @Column(name = "resultH")
    private double resultH;
    /**
     * 放样点辅助点桩号
     */
    private double spStake;
    /**
     * 放样点辅助点名称
     */
    @Column(name = "spName")
    private String spName;

    private double spDS;

    private double spDH;
    private double spX;
    private double spY;
    private double spH;
    //放样点设计高
    @Column(name = "resultDesignH")
    private double resultDesignH;
    //放样点桩点到平距
    @Column(name = "pointOffset")
    private double pointOffset;
    //放样点桩点到高差
    @Column(name = "pointHeight")
    private double pointHeight;
    //变化量:左或右(正值是左偏,负值是右偏)
    @Column(name = "leftOrRightToL")
    private double leftOrRightToL;
    /**
     * Stored apart from leftOrRightToL; this class sets no sign rule for it and only keeps what a
     * caller passes in.
     */
    @Column(name = "leftOrRightToP")
    private double leftOrRightToP;
    //变化量:上或下(正值是上偏,负值是下偏)
    @Column(name = "upOrDownToL")
    private double upOrDownToL;
    @Column(name = "upOrDownToP")
    private double upOrDownToP;

    //高速比例系数
    @Column(name = "cqw")
    private double cqw;
    //盘左盘右比例系数
    @Column(name = "resultC")
    private double resultC;
    //起点到桩点的平距
    @Column(name = "startOffset")
    private double startOffset;
    //起点到桩点的高差
    @Column(name = "startHeight")
    private double startHeight;
    //终点到桩点的平距
    @Column(name = "endOffset")
    private double endOffset;
    //终点到桩点的高差
    @Column(name = "endHeight")
    private double endHeight;
    /**
     * deviceType and cqwFlg are int codes whose values this class does not define; both default to
     * 0 on a new object.
     */
    @Column(name = "deviceType")
    private int deviceType;
    @Column(name = "cqwFlg")
    private int cqwFlg;

    private boolean hadChoose;
    private double ratio;

    public double getAi() {
        return ai;
    }

    public String getConicalSetName() {
        return conicalSetName;
    }

    public String getConicalSetUuid() {
        return conicalSetUuid;
    }

    public double getCqw() {
        return cqw;
    }

    public int getCqwFlg() {
        return cqwFlg;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public double getEndHeight() {
        return endHeight;
    }

    public double getEndOffset() {
        return endOffset;
    }

    public int getId() {
        return id;
    }

    public double getLeftOrRightToL() {
        return leftOrRightToL;
    }

    public double getLeftOrRightToP() {
        return leftOrRightToP;
    }

    public int getMeasureState() {
        return measureState;
    }

    public double getPointHeight() {
        return pointHeight;
    }

    public double getPointOffset() {
        return pointOffset;
    }

    public double getRatio() {
        return ratio;
    }

    public double getResultC() {
        return resultC;
    }

    public double getResultDH() {
        return resultDH;
    }

    public double getResultDS() {
        return resultDS;
    }

    public double getResultDesignH() {
        return resultDesignH;
    }

    public double getResultH() {
        return resultH;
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

    public double getSpStake() {
        return spStake;
    }

    public double getSpX() {
        return spX;
    }

    public double getSpY() {
        return spY;
    }

    public double getStartHeight() {
        return startHeight;
    }

    public double getStartOffset() {
        return startOffset;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public double getUpOrDownToL() {
        return upOrDownToL;
    }

    public double getUpOrDownToP() {
        return upOrDownToP;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public void setConicalSetName(String conicalSetName) {
        this.conicalSetName = conicalSetName;
    }

    public void setConicalSetUuid(String conicalSetUuid) {
        this.conicalSetUuid = conicalSetUuid;
    }

    public void setCqw(double cqw) {
        this.cqw = cqw;
    }

    public void setCqwFlg(int cqwFlg) {
        this.cqwFlg = cqwFlg;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndHeight(double endHeight) {
        this.endHeight = endHeight;
    }

    public void setEndOffset(double endOffset) {
        this.endOffset = endOffset;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftOrRightToL(double leftOrRightToL) {
        this.leftOrRightToL = leftOrRightToL;
    }

    public void setLeftOrRightToP(double leftOrRightToP) {
        this.leftOrRightToP = leftOrRightToP;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
    }

    public void setPointHeight(double pointHeight) {
        this.pointHeight = pointHeight;
    }

    public void setPointOffset(double pointOffset) {
        this.pointOffset = pointOffset;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setResultC(double resultC) {
        this.resultC = resultC;
    }

    public void setResultDH(double resultDH) {
        this.resultDH = resultDH;
    }

    public void setResultDS(double resultDS) {
        this.resultDS = resultDS;
    }

    public void setResultDesignH(double resultDesignH) {
        this.resultDesignH = resultDesignH;
    }

    public void setResultH(double resultH) {
        this.resultH = resultH;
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

    public void setSpStake(double spStake) {
        this.spStake = spStake;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public void setStartHeight(double startHeight) {
        this.startHeight = startHeight;
    }

    public void setStartOffset(double startOffset) {
        this.startOffset = startOffset;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setUpOrDownToL(double upOrDownToL) {
        this.upOrDownToL = upOrDownToL;
    }

    public void setUpOrDownToP(double upOrDownToP) {
        this.upOrDownToP = upOrDownToP;
    }

    /**
     * Orders results by ai alone, so two rows with equal ai compare as 0 whatever their other
     * fields hold.
     */
    @Override
    public int compareTo(MeasureConicalResult another) {
        // BigDecimal.valueOf builds each value from the double's canonical decimal text, so the
        // subtraction below is exact; a NaN or infinite ai throws NumberFormatException.
        BigDecimal num1 = BigDecimal.valueOf(getAi());
        // A null argument throws NullPointerException here, at another.getAi().
        BigDecimal num2 = BigDecimal.valueOf(another.getAi());
        // Comparing the difference with zero yields only -1, 0 or 1. For example, ai 1.2 against
        // 1.25 gives -0.05, so the result is -1 and this row sorts first in ascending order.
        return num1.subtract(num2).compareTo(BigDecimal.ZERO);

    }
}
