/*
 * Persisted xUtils row for one surveying instrument: its names, Bluetooth pairing details,
 * distance and angle error figures, device type codes, a default flag, and atmospheric correction
 * settings. Three columns declare SQL defaults, while the Java fields start at the usual 0, false
 * or null, so the two agree only where the default is 0. Accessors are plain field reads and
 * writes with no checks.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @ClassName: Machine
 * @Description: 仪器设备管理数据
 */
@Table(name = "machine")
public class Machine extends BaseTable implements Serializable {

    /**
     * Fixed serialization version, so Java serialization checks objects against this number rather
     * than a computed one.
     */
    private static final long serialVersionUID = 390716921764869872L;
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * The DEFAULT 1 belongs to the column definition; a Machine built in Java still holds 0 here
     * until setIsRobot is called, so creating code must set it when a robotic instrument is meant.
     */
    @Column(name = "isRobot", property = "DEFAULT 1")//是否为机器人的全站仪 0：否 1：是 默认为1
    private int isRobot;

    @Column(name = "machineName")
    private String machineName;//仪器名称

    @Column(name = "machineRemark")
    private String machineRemark;//仪器备注

    @Column(name = "deviceName")
    private String deviceName;//设备名称

    @Column(name = "deviceModel")
    private String deviceModel;//设备型号

    /**
     * The ratio and fixed distance errors and the angle error are stored as given; this class does
     * no calculation with them.
     */
    @Column(name = "distanceRatioError")
    private double distanceRatioError;//比例误差mm/km

    @Column(name = "distanceStaticError")
    private double distanceStaticError;//固定误差mm

    @Column(name = "directionSquareError")
    private double directionSquareError;//测角中误差

    /**
     * The device and deviceType codes have no named values in this class.
     */
    @Column(name = "device")
    private int device;//设备

    @Column(name = "deviceType")
    private int deviceType;//设备类型

    /**
     * MAC address kept as text with no format check.
     */
    @Column(name = "bluetooth")
    private String bluetooth;//蓝牙mac地址

    @Column(name = "blueName")
    private String blueName;//蓝牙设备名称

    /**
     * Nothing here makes the default flag unique, so several rows can hold true at once.
     */
    @Column(name = "isdefault")
    private boolean isdefault;//是否是默认仪器

    /**
     * Same split as isRobot: the column default is 1, but a new object holds 0.
     */
    @Column(name = "myDeviceType", property = "DEFAULT 1")
    //仪器分类，默认为1
    private int myDeviceType;

    /**
     * Here the column default 0 matches the Java default.
     */
    @Column(name = "isNoBond", property = "DEFAULT 0")
    //绑定蓝牙不再提醒
    private int isNoBond;

    /** 1: the instrument applies the atmospheric correction from temperature and pressure. */
    @Column(name = "correct")
    private int correct;

    /**
     * Temperature and pressure are held next to correct and are only stored and returned here.
     */
    @Column(name = "temperature")
    private double temperature;//温度

    @Column(name = "pressure")
    private double pressure;//气压

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public String getBlueName() {
        return blueName;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public int getDevice() {
        return device;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getDirectionSquareError() {
        return directionSquareError;
    }

    public double getDistanceRatioError() {
        return distanceRatioError;
    }

    public double getDistanceStaticError() {
        return distanceStaticError;
    }

    public int getId() {
        return id;
    }

    public int getIsNoBond() {
        return isNoBond;
    }

    public int getIsRobot() {
        return isRobot;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getMachineRemark() {
        return machineRemark;
    }

    public int getMyDeviceType() {
        return myDeviceType;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    /**
     * Getter for deviceType despite its is prefix; it returns the int code, not a boolean.
     */
    public int isDeviceType() {
        return deviceType;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDirectionSquareError(double directionSquareError) {
        this.directionSquareError = directionSquareError;
    }

    public void setDistanceRatioError(double distanceRatioError) {
        this.distanceRatioError = distanceRatioError;
    }

    public void setDistanceStaticError(double distanceStaticError) {
        this.distanceStaticError = distanceStaticError;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNoBond(int isNoBond) {
        this.isNoBond = isNoBond;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setMachineRemark(String machineRemark) {
        this.machineRemark = machineRemark;
    }

    public void setMyDeviceType(int myDeviceType) {
        this.myDeviceType = myDeviceType;
    }

    /**
     * Static accessor for the fixed serialization constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
