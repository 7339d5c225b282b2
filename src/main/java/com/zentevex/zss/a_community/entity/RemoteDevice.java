/*
 * Persisted xUtils row for one remote-control station: the user's name, number and ID document
 * number, login name and password, MAC and Bluetooth details, a machine code, the listen port and
 * server addresses, distance and angle error figures, and hardware, serial, version and model
 * text. A default flag marks the preferred station, and projectId exists only in memory because it
 * has no column. Every accessor reads or writes one field with no checks or conversion.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @ClassName: RemoteDevice
 * @Description: 遥控台设备
 */
@Table(name = "remoteDevice")
public class RemoteDevice extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * User name, number and ID document number are each free text with no format check.
     */
    @Column(name = "userName")
    private String userName;//用户名

    @Column(name = "userNumber")
    private String userNumber;//用户编号

    @Column(name = "userCard")
    private String userCard;//用户证件号码

    @Column(name = "deviceModel")
    private String deviceModel;//设备型号

    @Column(name = "remoteName")
    private String remoteName;//遥控台名称

    @Column(name = "remoteRemark")
    private String remoteRemark;//遥控台备注

    @Column(name = "machineName")
    private String machineName;//远程遥控设备

    /**
     * Login name and password are plain String columns; this class applies no encoding to them.
     */
    @Column(name = "loginName")
    private String loginName;//登录用户名

    @Column(name = "loginPassword")
    private String loginPassword;//登录密码

    /**
     * There are two address fields, mAddress here and bluetooth below; the class neither ties them
     * together nor checks either format.
     */
    @Column(name = "mAddress")
    private String mAddress;//mac地址

    @Column(name = "bluetooth")
    private String bluetooth;//设备地址

    @Column(name = "blueName")
    private String blueName;//蓝牙设备名称

    /**
     * Numeric device code with no values defined in this class; 0 in a new object.
     */
    @Column(name = "machineCode")
    private int machineCode;//遥控设备码

    /**
     * Port kept as text, so code that opens a connection must parse it and handle a non-numeric or
     * null value.
     */
    @Column(name = "listenPort")
    private String listenPort;//监听端口

    /**
     * Server IP and server address are separate strings; nothing here keeps them consistent.
     */
    @Column(name = "serverIp")
    private String serverIp;//服务器地址

    @Column(name = "serverAddress")
    private String serverAddress;//服务器网址

    /**
     * Same error trio as Machine, stored as given with no calculation here.
     */
    @Column(name = "distanceRatioError")
    private double distanceRatioError;//比例误差mm/km

    @Column(name = "distanceStaticError")
    private double distanceStaticError;//固定误差mm

    @Column(name = "directionSquareError")
    private double directionSquareError;//测角中误差

    /**
     * Hardware, serial, version and model are free text with no format rule.
     */
    @Column(name = "hardWare")
    private String hardWare;//硬件版本

    @Column(name = "remoteSerial")
    private String remoteSerial;//遥控台序列号

    @Column(name = "remoteVersion")
    private String remoteVersion;//遥控台版本

    @Column(name = "remoteModel")
    private String remoteModel;//遥控台型号

    /**
     * Nothing here makes the default flag unique across rows.
     */
    @Column(name = "isdefault")
    private boolean isdefault;//是否是默认遥控台

    private String projectId;//关联指定的项目ID

    public String getBlueName() {
        return blueName;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public String getDeviceModel() {
        return deviceModel;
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

    public String getHardWare() {
        return hardWare;
    }

    public int getId() {
        return id;
    }

    public String getListenPort() {
        return listenPort;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public int getMachineCode() {
        return machineCode;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRemoteModel() {
        return remoteModel;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getRemoteRemark() {
        return remoteRemark;
    }

    public String getRemoteSerial() {
        return remoteSerial;
    }

    public String getRemoteVersion() {
        return remoteVersion;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    /**
     * Accessor names keep the lower-case m of the field, giving getmAddress and setmAddress.
     */
    public String getmAddress() {
        return mAddress;
    }

    /**
     * Boolean getter named after the isdefault field, hence isIsdefault.
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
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

    public void setHardWare(String hardWare) {
        this.hardWare = hardWare;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setListenPort(String listenPort) {
        this.listenPort = listenPort;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setMachineCode(int machineCode) {
        this.machineCode = machineCode;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRemoteModel(String remoteModel) {
        this.remoteModel = remoteModel;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public void setRemoteRemark(String remoteRemark) {
        this.remoteRemark = remoteRemark;
    }

    public void setRemoteSerial(String remoteSerial) {
        this.remoteSerial = remoteSerial;
    }

    public void setRemoteVersion(String remoteVersion) {
        this.remoteVersion = remoteVersion;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }


}
