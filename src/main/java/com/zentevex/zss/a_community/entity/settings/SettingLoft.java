/*
 * Maps the lofting settings to the settingLoft table through xUtils. Unlike the BaseTable entities
 * it has no uuid or createTime, only the autoGen id. The code sets no defaults, so a fresh object
 * holds 0 retries, 0.0 for every limit and for the reserve, 0 for bigMileage, and 0 for
 * interceptType, which is the uncorrected vertical-down mode.
 */
package com.zentevex.zss.a_community.entity.settings;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Lofting settings (retry count, limits, tunnel reserve, mileage direction, intercept type), one
 * stored row.
 */
@Table(name = "settingLoft")
public class SettingLoft implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loftRetryCount")
    private int loftRetryCount;//放样重测次数
    /**
     * The four limits are doubles with no range check in this class, so a zero or negative value
     * is stored exactly as given.
     */
    @Column(name = "loftFlatLimit")
    private double loftFlatLimit;//平面限差
    @Column(name = "loftCLimit")
    private double loftCLimit;//C值限差
    @Column(name = "loftDsLimit")
    private double loftDsLimit;//偏距限差
    @Column(name = "loftDhLimit")
    private double loftDhLimit;//高差限差
    @Column(name = "loftTunnelReserve")
    private double loftTunnelReserve;//隧道预留量
    /**
     * A fresh object holds the int default 0, which matches neither listed direction. Only a value
     * set through setBigMileage picks a direction.
     */
    @Column(name = "bigMileage")
    private int bigMileage;//1 朝大里程, -1 朝小里程
    @Column(name = "interceptType")
    private int interceptType;//0 垂直向下(不校正), 1 垂直竖曲线(校正)

    public int getLoftRetryCount() {
        return loftRetryCount;
    }

    public void setLoftRetryCount(int loftRetryCount) {
        this.loftRetryCount = loftRetryCount;
    }

    public double getLoftFlatLimit() {
        return loftFlatLimit;
    }

    public void setLoftFlatLimit(double loftFlatLimit) {
        this.loftFlatLimit = loftFlatLimit;
    }

    public double getLoftCLimit() {
        return loftCLimit;
    }

    public void setLoftCLimit(double loftCLimit) {
        this.loftCLimit = loftCLimit;
    }

    public double getLoftDsLimit() {
        return loftDsLimit;
    }

    public void setLoftDsLimit(double loftDsLimit) {
        this.loftDsLimit = loftDsLimit;
    }

    public double getLoftDhLimit() {
        return loftDhLimit;
    }

    public void setLoftDhLimit(double loftDhLimit) {
        this.loftDhLimit = loftDhLimit;
    }

    public double getLoftTunnelReserve() {
        return loftTunnelReserve;
    }

    public void setLoftTunnelReserve(double loftTunnelReserve) {
        this.loftTunnelReserve = loftTunnelReserve;
    }

    public int getBigMileage() {
        return bigMileage;
    }

    public void setBigMileage(int bigMileage) {
        this.bigMileage = bigMileage;
    }

    public int getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(int interceptType) {
        this.interceptType = interceptType;
    }
}
