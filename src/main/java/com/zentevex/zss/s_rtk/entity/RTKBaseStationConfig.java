/*
 * Holds one saved set of base-station settings as a row of the RTKBaseStationConfig table, mapped
 * field by field through xUtils column annotations. The fields fall into groups: channel, power
 * and frequency values; the data link type and baud rate; network differential settings (IP, port,
 * user name, password, station ID, mount name, format, data type); a default flag; and options
 * with an m prefix such as work mode, elevation angle, PDOP mask and auto-start. The database
 * fills the id, which has no accessor in this class. Every other field has a plain getter and
 * setter that store and return values without checks, and Serializable lets an instance be written
 * out as one object.
 */
package com.zentevex.zss.s_rtk.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Renaming the table or any column name points the ORM at a different table or column, so rows
 * already saved under the old name are no longer read into these fields.
 */
@Table(name = "RTKBaseStationConfig")
public class RTKBaseStationConfig extends BaseTable implements Serializable{
    /**
     ** 主键id
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     ** 配置名称
     */
    @Column(name = "name")
    private String name;
    /**
     * 协议
     */
    @Column(name = "protocol")
    private int protocol;
    /**
     * channel, power and frequency carry no unit or range in this class, and whatever value is set
     * is stored as given.
     */
    @Column(name = "channel")
    private int channel;
    @Column(name = "power")
    private double power;
    @Column(name = "frequency")
    private double frequency;

    /**
     * 连接方式
     */
    @Column(name = "datalinkType")
    private int datalinkType;

    /**
     * 波特率
     */
    @Column(name = "dtBaudrate")
    private int dtBaudrate;
    /**
     * IP地址
     */
    @Column(name = "diffIP")
    private String diffIP;
    /**
     * 端口
     */
    @Column(name = "diffPort")
    private int diffPort;
    /**
     * 用户名
     */
    @Column(name = "diffUserName")
    private String diffUserName;
    /**
     * 密码
     */
    @Column(name = "diffPassword")
    private String diffPassword;
    /**
     * 站ID
     */
    @Column(name = "diffStationId")
    private String diffStationId;
    /**
     * 挂载点
     */
    @Column(name = "diffMountName")
    private String diffMountName;

    /**
     * diffFormat is a String and diffDataType is an int. They are separate columns, and nothing
     * here converts one into the other.
     */
    @Column(name = "diffFormat")
    private String diffFormat;
    /**
     ** 是否默认
     */
    @Column(name = "isdefault")
    private boolean isdefault;

    @Column(name = "diffDataType")
    private int diffDataType;

    @Column(name = "mWorkWay")
    private int mWorkWay; //电台工作模式

    @Column(name = "mBaudrate")
    private int mBaudrate;//电台波特率

    @Column(name = "mPort")
    private int mPort;//电台通信端口

    /**
     * The elevation angle is an int, so only whole values are kept, while the PDOP mask below is a
     * double.
     */
    @Column(name = "mElevateAngle")
    private int mElevateAngle;// 高度角

    @Column(name = "mPdopMask")
    private double mPdopMask;// PDOP 屏蔽

    /**
     * Its getter is named ismIsAutoStart and keeps the m prefix, as the other m fields' accessors
     * do (getmPort, setmPort).
     */
    @Column(name = "mIsAutoStart")
    private boolean mIsAutoStart;//开机自启动

    public int getChannel() {
        return channel;
    }

    public int getDatalinkType() {
        return datalinkType;
    }

    public int getDiffDataType() {
        return diffDataType;
    }

    public String getDiffFormat() {
        return diffFormat;
    }

    public String getDiffIP() {
        return diffIP;
    }

    public String getDiffMountName() {
        return diffMountName;
    }

    public String getDiffPassword() {
        return diffPassword;
    }

    public int getDiffPort() {
        return diffPort;
    }

    public String getDiffStationId() {
        return diffStationId;
    }

    public String getDiffUserName() {
        return diffUserName;
    }

    public int getDtBaudrate() {
        return dtBaudrate;
    }

    public double getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public double getPower() {
        return power;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getmBaudrate() {
        return mBaudrate;
    }

    public int getmElevateAngle() {
        return mElevateAngle;
    }

    public double getmPdopMask() {
        return mPdopMask;
    }

    public int getmPort() {
        return mPort;
    }

    public int getmWorkWay() {
        return mWorkWay;
    }

    /**
     * The default flag belongs to this row only; nothing in this class compares it with other
     * saved configurations.
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    public boolean ismIsAutoStart() {
        return mIsAutoStart;
    }

    /**
     * Setters change only the object in memory. A saved row keeps its old values until the object
     * is written back through the database layer.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDatalinkType(int datalinkType) {
        this.datalinkType = datalinkType;
    }

    public void setDiffDataType(int diffDataType) {
        this.diffDataType = diffDataType;
    }

    public void setDiffFormat(String diffFormat) {
        this.diffFormat = diffFormat;
    }

    public void setDiffIP(String diffIP) {
        this.diffIP = diffIP;
    }

    public void setDiffMountName(String diffMountName) {
        this.diffMountName = diffMountName;
    }

    public void setDiffPassword(String diffPassword) {
        this.diffPassword = diffPassword;
    }

    public void setDiffPort(int diffPort) {
        this.diffPort = diffPort;
    }

    public void setDiffStationId(String diffStationId) {
        this.diffStationId = diffStationId;
    }

    public void setDiffUserName(String diffUserName) {
        this.diffUserName = diffUserName;
    }

    public void setDtBaudrate(int dtBaudrate) {
        this.dtBaudrate = dtBaudrate;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setmBaudrate(int mBaudrate) {
        this.mBaudrate = mBaudrate;
    }

    public void setmElevateAngle(int mElevateAngle) {
        this.mElevateAngle = mElevateAngle;
    }

    public void setmIsAutoStart(boolean mIsAutoStart) {
        this.mIsAutoStart = mIsAutoStart;
    }

    public void setmPdopMask(double mPdopMask) {
        this.mPdopMask = mPdopMask;
    }

    public void setmPort(int mPort) {
        this.mPort = mPort;
    }

    public void setmWorkWay(int mWorkWay) {
        this.mWorkWay = mWorkWay;
    }
}
