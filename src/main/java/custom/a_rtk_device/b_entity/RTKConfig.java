/*
 * Holds the settings for a differential data link: network address, port, mount point and login,
 * data format and type, serial baud rate, station id, and link parameters such as protocol,
 * frequency, power and channel. It is a plain mutable bean with a getter and a setter per field
 * and no validation, so values are stored exactly as given. No constructor sets defaults, so unset
 * int and double fields read as 0 and unset strings as null.
 */
package custom.a_rtk_device.b_entity;

import java.io.Serializable;

public class RTKConfig implements Serializable{

	/**
	 * Host address used with diffPort; any string, including null, is accepted.
	 */
	private String diffIP;
	private int diffPort;//差分端口
	private String diffMountName;//差分挂载点
	private String diffUserName;//用户名
	private String diffPassword;//密码
	private String diffFormat;//数据格式
	/**
	 * Stored as a bare int, with its allowed values defined by whoever reads it, not by this
	 * class.
	 */
	private int diffDataType;
	private int dtBaudrate;//串口波特率
	private String diffStationId;
	private int datalinkType;
	private int protocol;
	/**
	 * Frequency and power are kept as doubles with no unit or range check.
	 */
	private double frequency;
	private double power;
	private int channel;
	/**
	 * Reached through getmWorkWay and setmWorkWay, which keep the lower-case m in their names.
	 */
	private int mWorkWay;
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
	public double getPower() {
		return power;
	}
	public int getProtocol() {
		return protocol;
	}
	public int getmWorkWay() {
		return mWorkWay;
	}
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
	public void setPower(double power) {
		this.power = power;
	}
	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}
	public void setmWorkWay(int mWorkWay) {
		this.mWorkWay = mWorkWay;
	}
	
	
	
}
