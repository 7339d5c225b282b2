/*
 * Maps one scan section setup to the scanSection table through xUtils. A row holds the section's
 * name, template, task and station uuids, design mileage and height difference, point spacing,
 * interception and work types, and the tolerances and range limits that go with it. Apart from
 * what it inherits from BaseTable, the class only holds values. None of its methods validate or
 * combine fields, so only the callers keep a limit pair such as workDSLower and workDSUpper in
 * order.
 */
package com.zentevex.zss.e_section_scan.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 扫描断面 表
 */
@Table(name = "scanSection")
public class ScanSection extends BaseTable implements Serializable {


	/**
	 * autoGen lets the database assign this key on insert, so it reads 0 on a section not yet
	 * saved.
	 */
	@Column(name = "id", isId = true, autoGen = true)// 自增
    private int id;//序号
	@Column(name = "sectionModelUuid")
	private String sectionModelUuid;//断面模板
	@Column(name = "scanWorkName")
	private String scanWorkName;//断面名称
    /**
     * The field is named aimingType but its column is measureWayType, so raw SQL or column-based
     * selectors must use measureWayType while Java code calls getAimingType and setAimingType.
     */
    @Column(name = "measureWayType")
	private int aimingType;//测量方式
	@Column(name = "workMileage")
	private double workMileage;//设计桩号
	@Column(name = "workHeightDiff")
	private double workHeightDiff;//高程差
	@Column(name = "workType")
	private int workType;//工作类型
	@Column(name = "workSpace")
	private double workSpace;//点间间距
	@Column(name = "longBroken")
	private boolean longBroken;//断面太长
	@Column(name = "interceptType")
	private int interceptType;//截取方式
	/**
	 * Each tolerance below starts at 0.0 in Java and is saved that way unless set; nothing in this
	 * class compares a point's error against them.
	 */
	@Column(name = "workMileageLimitError")
	private double workMileageLimitError = 0.0;//桩号偏差
	@Column(name = "workDsLimitError")
	private double workDsLimitError = 0.0;//里程偏差
	
	@Column(name = "workDhLimitError")
	private double workDhLimitError = 0.0;//高差偏差
	
	@Column(name = "workOverLimitError")
	private double workOverLimitError = 0.0;//超挖偏差
	@Column(name = "workUnderLimitError")
	private double workUnderLimitError = 0.0;//欠挖偏差
	/**
	 * Stored as an int, so any value is accepted; a new section starts at 0.
	 */
	@Column(name = "workAgain")
	private int workAgain = 0;//失败重测

	/**
	 * property gives the column's SQL DEFAULT; the default of -100 applies only when the database fills the column, whereas a
	 * Java-created object starts at 0.0 and saves 0.0 unless set.
	 */
	@Column(name = "workDSLower", property = "DEFAULT -100")
	private double workDSLower;//里程下限
	/**
	 * The SQL default of 100 here applies only to rows the database fills. A new Java object saves
	 * 0.0, so with workDSLower also at 0.0 the lower and upper limits are equal unless both are
	 * set.
	 */
	@Column(name = "workDSUpper", property = "DEFAULT 100")
	private double workDSUpper;// 里程上限
	/**
	 * This class has no matching lower height column, and the SQL default of 100 does not reach
	 * objects created in Java.
	 */
	@Column(name = "workHeightUpper", property = "DEFAULT 100")
	private double workHeightUpper;// 高程上限

	/**
	 * taskUuid and stationUuid are plain strings with no declared constraint, so a section can be
	 * saved before its task or station exists.
	 */
	@Column(name = "taskUuid")
	private String taskUuid;// 所属任务uuid
	@Column(name = "stationUuid")
	private String stationUuid;// 设置测站uuid

	public int getAimingType() {
		return aimingType;
	}
	public int getId() {
		return id;
	}
	public int getInterceptType() {
		return interceptType;
	}
	public String getScanWorkName() {
		return scanWorkName;
	}
	public String getSectionModelUuid() {
		return sectionModelUuid;
	}
	public String getStationUuid() {
		return stationUuid;
	}
	public String getTaskUuid() {
		return taskUuid;
	}
	public int getWorkAgain() {
		return workAgain;
	}
	public double getWorkDSLower() {
		return workDSLower;
	}
	public double getWorkDSUpper() {
		return workDSUpper;
	}
	public double getWorkDhLimitError() {
		return workDhLimitError;
	}
	public double getWorkDsLimitError() {
		return workDsLimitError;
	}
	public double getWorkHeightDiff() {
		return workHeightDiff;
	}
	public double getWorkHeightUpper() {
		return workHeightUpper;
	}
	public double getWorkMileage() {
		return workMileage;
	}
	public double getWorkMileageLimitError() {
		return workMileageLimitError;
	}
	public double getWorkOverLimitError() {
		return workOverLimitError;
	}
	public double getWorkSpace() {
		return workSpace;
	}
	public int getWorkType() {
		return workType;
	}
	public double getWorkUnderLimitError() {
		return workUnderLimitError;
	}
	public boolean isLongBroken() {
		return longBroken;
	}
	public void setAimingType(int aimingType) {
		this.aimingType = aimingType;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInterceptType(int interceptType) {
		this.interceptType = interceptType;
	}
	public void setLongBroken(boolean longBroken) {
		this.longBroken = longBroken;
	}
	public void setScanWorkName(String scanWorkName) {
		this.scanWorkName = scanWorkName;
	}
	public void setSectionModelUuid(String sectionModelUuid) {
		this.sectionModelUuid = sectionModelUuid;
	}
	public void setStationUuid(String stationUuid) {
		this.stationUuid = stationUuid;
	}
	public void setTaskUuid(String taskUuid) {
		this.taskUuid = taskUuid;
	}
	public void setWorkAgain(int workAgain) {
		this.workAgain = workAgain;
	}
	public void setWorkDSLower(double workDSLower) {
		this.workDSLower = workDSLower;
	}
	public void setWorkDSUpper(double workDSUpper) {
		this.workDSUpper = workDSUpper;
	}
	public void setWorkDhLimitError(double workDhLimitError) {
		this.workDhLimitError = workDhLimitError;
	}
	public void setWorkDsLimitError(double workDsLimitError) {
		this.workDsLimitError = workDsLimitError;
	}
	public void setWorkHeightDiff(double workHeightDiff) {
		this.workHeightDiff = workHeightDiff;
	}
	public void setWorkHeightUpper(double workHeightUpper) {
		this.workHeightUpper = workHeightUpper;
	}
	public void setWorkMileage(double workMileage) {
		this.workMileage = workMileage;
	}
	public void setWorkMileageLimitError(double workMileageLimitError) {
		this.workMileageLimitError = workMileageLimitError;
	}
	public void setWorkOverLimitError(double workOverLimitError) {
		this.workOverLimitError = workOverLimitError;
	}
	public void setWorkSpace(double workSpace) {
		this.workSpace = workSpace;
	}
	public void setWorkType(int workType) {
		this.workType = workType;
	}
	public void setWorkUnderLimitError(double workUnderLimitError) {
		this.workUnderLimitError = workUnderLimitError;
	}
	

}
