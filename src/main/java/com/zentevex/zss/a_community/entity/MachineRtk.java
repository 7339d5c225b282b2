/*
 * Maps one stored RTK receiver to a row of the machineRtk table through xUtils annotations. It
 * inherits the uuid and createTime columns from BaseTable, so each receiver has a client-made
 * random identifier as well as its numeric row id. Apart from the base constructor there is no
 * logic here, only columns with accessors that the database layer fills and reads.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * RTK receiver kept in the machine list; one row at a time is the default receiver (isdefault).
 */
@Table(name = "machineRtk")
public class MachineRtk extends BaseTable implements Serializable {

    /**
     * The database assigns this row key on insert (autoGen). An object that has never been saved
     * holds the int default 0. The uuid from BaseTable is a separate identifier that exists from
     * construction.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "machineName")
    private String machineName;//仪器名称
    @Column(name = "deviceName")
    private String deviceName;//设备名称
    @Column(name = "deviceModel")
    private String deviceModel;//设备型号
    /**
     * Stored as a plain int, and nothing here limits it to known codes, so any value that is set
     * is stored as given.
     */
    @Column(name = "device")
    private int device;//设备（RTKDeviceType 编码）
    @Column(name = "deviceType")
    private String deviceType;//接收机类型
    @Column(name = "PN")
    private String PN;//PN号
    @Column(name = "SN")
    private String SN;//SN号
    @Column(name = "firmwareVersion")
    private String firmwareVersion;//固件版本
    @Column(name = "registrationCode")
    private String registrationCode;//注册码
    @Column(name = "registrationTime")
    private String registrationTime;//注册时间
    @Column(name = "bluetooth")
    private String bluetooth;//蓝牙mac地址
    @Column(name = "blueName")
    private String blueName;//蓝牙设备名称
    @Column(name = "myDeviceType")
    private int myDeviceType;//蓝牙设备类型
    /**
     * This is an int column rather than a boolean, so it stores whatever number was set, and a
     * fresh object holds 0.
     */
    @Column(name = "isNoBond")
    private int isNoBond;//绑定蓝牙不再提醒
    /**
     * Setting this flag changes only this object. Keeping a single default row depends on the code
     * that calls setIsdefault(true) also clearing the flag on the other rows.
     */
    @Column(name = "isdefault")
    private boolean isdefault;//是否是默认接收机

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public String getBlueName() {
        return blueName;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    public void setMyDeviceType(int myDeviceType) {
        this.myDeviceType = myDeviceType;
    }

    public void setIsNoBond(int isNoBond) {
        this.isNoBond = isNoBond;
    }

    /**
     * Named isIsdefault because the boolean getter pattern puts "is" before the field name, and
     * here the field name is isdefault.
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }
}
