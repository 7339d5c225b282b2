/*
 * Holds the settings screen's values as one xUtils-mapped row of table zmosItem. These are
 * measurement limits, retry and timeout counts, scan tolerances, and the current project and user.
 * Every field is a column exposed through a plain getter and setter with no validation or derived
 * values, so what a caller stores is what is saved and reloaded. The primary key is not generated,
 * so callers choose it, and the key comment expects a single row at 0. A freshly constructed
 * object already has key 0, because an int field starts at zero.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="zmosItem")
public class ZmosItem implements Serializable{

	/**
	 * 用于存储设置界面信息的实体类
	 */
	private static final long serialVersionUID = -3907280132069701660L;
	/**
	 * autoGen = false means the database does not pick a key, so the value set through setKey is
	 * written as is. Leaving it at 0 matches the single-row rule noted here.
	 */
	@Column(name = "key",isId = true,autoGen = false)
	private int key;                //主键只有一条记录，主键为0
	@Column(name = "currentSectionCutting")
	private int currentSectionCutting;		//当前断面剪切
	/**
	 * The SQL DEFAULT 0.1 lives only in the column definition. The field itself starts at 0.0, so
	 * an object built in Java carries 0.0, not 0.1, until settDistanceLimit is called.
	 */
	@Column(name = "tDistanceLimit",property = "DEFAULT 0.1")
	private double tDistanceLimit;                  //T点距离限差 
	/**
	 * None of the limits from here on have range checks in this class. Units and sign are whatever
	 * the caller stores, and an unset limit reads as 0.0.
	 */
	@Column(name = "currentCLimit")
	private double currentCLimit;		//视准差限值
	@Column(name = "currentDsLimit")
	private double currentDsLimit;                      //斜距较差
	@Column(name = "currentDhLimit")
	private double currentDhLimit;                      //高差较差
	@Column(name = "currentFlatLimit")
	private double currentFlatLimit;	//高程限差
	@Column(name = "currentPointSpacing")
	private double currentPointSpacing;	//当前点距
	@Column(name = "currentHeightDfference")
	private double currentHeightDfference;                              //垂直较差，测后设站点两差改正   
	@Column(name = "currentHAngle")
	private double currentHAngle;		//当前水平角
	@Column(name = "currentVAngle")
	private double currentVAngle;                        //当前竖直角

	/**
	 * These counters are plain ints starting at 0, so a fresh object reports zero retries, zero
	 * timeout and zero rounds until they are set.
	 */
	@Column(name = "currentAimingPoint")
	private int currentAimingPoint;			//当前视准轴
	@Column(name = "currentRetryCount")
	private int currentRetryCount;                     //当前重试次数
	@Column(name = "currentOutTime")
	private int currentOutTime;                         //当前超时  
	@Column(name = "currentMeasureTimes")
	private int currentMeasureTimes;			//当前测回数
	@Column(name = "traverseSurveyTimes")
	private int traverseSurveyTimes;                     //导线测量测回数
	/**
	 * Scan tolerances follow the same pattern as the measurement limits: raw doubles, 0.0 unless
	 * set, and no declared column default.
	 */
	@Column(name = "scanDsLimit")
	private double scanDsLimit;			//扫描长度较差
	@Column(name = "scanDhLimit")
	private double scanDhLimit;			//扫描高差较差
	@Column(name = "scanMileageLimit")
	private double scanMileageLimit;                             //扫描里程较差
	@Column(name = "scanOverLimit")
	private double scanOverLimit;		//扫描超限值
	
	@Column(name="scanUnderLimit")
	private double scanUnderLimit;
	/**
	 * The field initializer matches the column DEFAULT of 100. A new Java object and a row that
	 * relies on the database default therefore both start at 100.
	 */
	@Column(name="scanHeightUpper",property = "DEFAULT 100")
	private double scanHeightUpper = 100;
	/**
	 * Together with scanDSUpper below, this gives a default window from -100 to 100. Nothing in
	 * this class checks that the lower bound stays below the upper one.
	 */
	@Column(name="scanDSLower",property = "DEFAULT -100")
	private double scanDSLower = -100;
	@Column(name="scanDSUpper",property = "DEFAULT 100")
	private double scanDSUpper = 100;
	/**
	 * These strings start as null and declare no column default, so they stay null until a caller
	 * sets them.
	 */
	@Column(name="currentProjectName")
	private String currentProjectName;			//当前工程名称
	@Column(name="currentProjectCode")
	private String currentProjectCode;                          //当前工程代码
	@Column(name="currentUserName")
	private String currentUserName;				//当前用户名
	
	/**
	 * Accessors from here on are pass-throughs with no clamping or conversion. They are ordered by
	 * name, not by field order.
	 */
	public int getCurrentAimingPoint() {
		return currentAimingPoint;
	}
	public double getCurrentCLimit() {
		return currentCLimit;
	}
	public double getCurrentDhLimit() {
		return currentDhLimit;
	}
	public double getCurrentDsLimit() {
		return currentDsLimit;
	}
	public double getCurrentFlatLimit() {
		return currentFlatLimit;
	}
	public double getCurrentHAngle() {
		return currentHAngle;
	}
	public double getCurrentHeightDfference() {
		return currentHeightDfference;
	}
	public int getCurrentMeasureTimes() {
		return currentMeasureTimes;
	}
	public int getCurrentOutTime() {
		return currentOutTime;
	}
	public double getCurrentPointSpacing() {
		return currentPointSpacing;
	}
	public String getCurrentProjectCode() {
		return currentProjectCode;
	}
	public String getCurrentProjectName() {
		return currentProjectName;
	}
	public int getCurrentRetryCount() {
		return currentRetryCount;
	}
	public int getCurrentSectionCutting() {
		return currentSectionCutting;
	}
	public String getCurrentUserName() {
		return currentUserName;
	}
	public double getCurrentVAngle() {
		return currentVAngle;
	}
	public int getKey() {
		return key;
	}
	public double getScanDSLower() {
		return scanDSLower;
	}
	public double getScanDSUpper() {
		return scanDSUpper;
	}
	public double getScanDhLimit() {
		return scanDhLimit;
	}
	public double getScanDsLimit() {
		return scanDsLimit;
	}
	public double getScanHeightUpper() {
		return scanHeightUpper;
	}
	public double getScanMileageLimit() {
		return scanMileageLimit;
	}
	public double getScanOverLimit() {
		return scanOverLimit;
	}
	public double getScanUnderLimit() {
		return scanUnderLimit;
	}
	public int getTraverseSurveyTimes() {
		return traverseSurveyTimes;
	}
	/**
	 * The method name keeps the field's lowercase t after get, so callers must use this exact
	 * spelling. The same holds for settDistanceLimit.
	 */
	public double gettDistanceLimit() {
		return tDistanceLimit;
	}
	public void setCurrentAimingPoint(int currentAimingPoint) {
		this.currentAimingPoint = currentAimingPoint;
	}
	public void setCurrentCLimit(double currentCLimit) {
		this.currentCLimit = currentCLimit;
	}
	public void setCurrentDhLimit(double currentDhLimit) {
		this.currentDhLimit = currentDhLimit;
	}
	public void setCurrentDsLimit(double currentDsLimit) {
		this.currentDsLimit = currentDsLimit;
	}
	public void setCurrentFlatLimit(double currentFlatLimit) {
		this.currentFlatLimit = currentFlatLimit;
	}
	public void setCurrentHAngle(double currentHAngle) {
		this.currentHAngle = currentHAngle;
	}
	public void setCurrentHeightDfference(double currentHeightDfference) {
		this.currentHeightDfference = currentHeightDfference;
	}
	public void setCurrentMeasureTimes(int currentMeasureTimes) {
		this.currentMeasureTimes = currentMeasureTimes;
	}
	public void setCurrentOutTime(int currentOutTime) {
		this.currentOutTime = currentOutTime;
	}
	public void setCurrentPointSpacing(double currentPointSpacing) {
		this.currentPointSpacing = currentPointSpacing;
	}
	public void setCurrentProjectCode(String currentProjectCode) {
		this.currentProjectCode = currentProjectCode;
	}
	public void setCurrentProjectName(String currentProjectName) {
		this.currentProjectName = currentProjectName;
	}
	public void setCurrentRetryCount(int currentRetryCount) {
		this.currentRetryCount = currentRetryCount;
	}
	public void setCurrentSectionCutting(int currentSectionCutting) {
		this.currentSectionCutting = currentSectionCutting;
	}
	public void setCurrentUserName(String currentUserName) {
		this.currentUserName = currentUserName;
	}
	
	public void setCurrentVAngle(double currentVAngle) {
		this.currentVAngle = currentVAngle;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public void setScanDSLower(double scanDSLower) {
		this.scanDSLower = scanDSLower;
	}
	public void setScanDSUpper(double scanDSUpper) {
		this.scanDSUpper = scanDSUpper;
	}
	public void setScanDhLimit(double scanDhLimit) {
		this.scanDhLimit = scanDhLimit;
	}
	public void setScanDsLimit(double scanDsLimit) {
		this.scanDsLimit = scanDsLimit;
	}
	public void setScanHeightUpper(double scanHeightUpper) {
		this.scanHeightUpper = scanHeightUpper;
	}
	public void setScanMileageLimit(double scanMileageLimit) {
		this.scanMileageLimit = scanMileageLimit;
	}
	public void setScanOverLimit(double scanOverLimit) {
		this.scanOverLimit = scanOverLimit;
	}
	public void setScanUnderLimit(double scanUnderLimit) {
		this.scanUnderLimit = scanUnderLimit;
	}
	public void setTraverseSurveyTimes(int traverseSurveyTimes) {
		this.traverseSurveyTimes = traverseSurveyTimes;
	}
	public void settDistanceLimit(double tDistanceLimit) {
		this.tDistanceLimit = tDistanceLimit;
	}
	/**
	 * Exposes the serialization version constant. Changing that constant makes ZmosItem objects
	 * serialized earlier fail to deserialize, because Java compares this value when reading them
	 * back.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
    

}
