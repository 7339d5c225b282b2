/*
 * Holds one connection and device selection record as private fields with matching accessors;
 * nothing here validates or links the values.
 */
package custom.e_root.b_entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class shape, so adding or
 * removing a field breaks reading previously serialized instances.
 */
public class UseMachine implements Serializable {
	private int correct;
	private int device;
	private int deviceType;
	/**
	 * isNoBond is an int rather than a boolean, so any value can be stored; its accessors are
	 * getIsNoBond and setIsNoBond.
	 */
	private int isNoBond;
	private int myDeviceType;
	private int dataType;
	private int sDevice;

	/**
	 * blueName and bluetooth are two separate strings; setting one leaves the other unchanged.
	 */
	private String blueName;
	private String bluetooth;
	/**
	 * Capitalised fields let setters such as setIp assign Ip = ip without this; a lower-case
	 * rename would make those lines assign the parameter to itself.
	 */
	private String Ip;
	private String Password;
	private String SNo;
	private String UserName;
	private String MountName;
	/**
	 * An unset instance reports Port as 0 and null for the strings above.
	 */
	private int Port;

	private double N;
	private double P;
	private double T;
	private double J;

	public String getBlueName() {
		return blueName;
	}

	public String getBluetooth() {
		return bluetooth;
	}

	public int getCorrect() {
		return correct;
	}

	public int getDataType() {
		return dataType;
	}

	public int getDevice() {
		return device;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public String getIp() {
		return Ip;
	}

	public int getIsNoBond() {
		return isNoBond;
	}

	public double getJ() {
		return J;
	}

	public String getMountName() {
		return MountName;
	}

	public int getMyDeviceType() {
		return myDeviceType;
	}

	public double getN() {
		return N;
	}

	public double getP() {
		return P;
	}

	public String getPassword() {
		return Password;
	}

	public int getPort() {
		return Port;
	}

	public String getSNo() {
		return SNo;
	}

	public double getT() {
		return T;
	}

	public String getUserName() {
		return UserName;
	}

	public int getsDevice() {
		return sDevice;
	}

	public void setBlueName(String blueName) {
		this.blueName = blueName;
	}

	public void setBluetooth(String bluetooth) {
		this.bluetooth = bluetooth;
	}

	public void setCorrect(int correct) {
		this.correct = correct;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setDevice(int device) {
		this.device = device;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setIp(String ip) {
		Ip = ip;
	}

	public void setIsNoBond(int isNoBond) {
		this.isNoBond = isNoBond;
	}

	public void setJ(double j) {
		J = j;
	}

	public void setMountName(String mountName) {
		MountName = mountName;
	}

	public void setMyDeviceType(int myDeviceType) {
		this.myDeviceType = myDeviceType;
	}

	public void setN(double n) {
		N = n;
	}

	public void setP(double p) {
		P = p;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public void setPort(int port) {
		Port = port;
	}

	public void setSNo(String sNo) {
		SNo = sNo;
	}

	public void setT(double t) {
		T = t;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setsDevice(int sDevice) {
		this.sDevice = sDevice;
	}

}
