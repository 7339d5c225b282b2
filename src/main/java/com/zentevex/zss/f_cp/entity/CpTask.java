package com.zentevex.zss.f_cp.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 每一个采集任务的状态
 */
@Table(name = "cpTask")
public class CpTask extends BaseTable implements Serializable {

	/**
	 * 任务备注说明
	 */
	@Column(name = "comment")
	private String comment;
	/**
	 * 误差范围名称
	 */
	@Column(name = "errorName")
	private String errorName;
	/**
	 * 误差的uuid
	 */
	@Column(name = "errorUuid")
	private String errorUuid;

	/**
	 * The database assigns this key on insert; an unsaved task holds 0.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private int id;
	/**
	 * 显示的距离
	 */
	@Column(name = "showDistance")
	private int showDistance;

	/**
	 * xUtils appends property to the column, giving it a default of 0.1 when the table is
	 * created. It does not set the Java field, which stays 0.0 on a new object until it is set or
	 * loaded.
	 */
	@Column(property = "DEFAULT 0.1", name = "taskDistanceLimit")
	private double taskDistanceLimit;
	/**
	 * 任务的温度
	 */
	@Column(name = "taskHeat")
	private int taskHeat;

	/**
	 * 任务名称
	 */
	@Column(name = "taskName")
	private String taskName;

	/**
	 * 任务的气压
	 */
	@Column(name = "taskPre")
	private int taskPre;
	/**
	 * 任务状态
	 */
	@Column(name = "taskState")
	private int taskState;
	/**
	 * 任务的测站个数
	 */
	@Column(name = "taskStationNum")
	private int taskStationNum;

	public String getComment() {
		return comment;
	}

	public String getErrorName() {
		return errorName;
	}

	public String getErrorUuid() {
		return errorUuid;
	}

	public int getId() {
		return id;
	}

	public int getShowDistance() {
		return showDistance;
	}

	public double getTaskDistanceLimit() {
		return taskDistanceLimit;
	}

	public int getTaskHeat() {
		return taskHeat;
	}

	public String getTaskName() {
		return taskName;
	}

	public int getTaskPre() {
		return taskPre;
	}

	public int getTaskState() {
		return taskState;
	}

	/**
	 * A stored count, not derived from cpStation rows; nothing here updates it when stations are
	 * added or removed.
	 */
	public int getTaskStationNum() {
		return taskStationNum;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setErrorName(String errorName) {
		this.errorName = errorName;
	}

	/**
	 * Neither setter touches the other field, so errorUuid and errorName stay in step only when
	 * both are set together.
	 */
	public void setErrorUuid(String errorUuid) {
		this.errorUuid = errorUuid;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setShowDistance(int showDistance) {
		this.showDistance = showDistance;
	}

	public void setTaskDistanceLimit(double taskDistanceLimit) {
		this.taskDistanceLimit = taskDistanceLimit;
	}

	public void setTaskHeat(int taskHeat) {
		this.taskHeat = taskHeat;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTaskPre(int taskPre) {
		this.taskPre = taskPre;
	}

	public void setTaskState(int taskState) {
		this.taskState = taskState;
	}

	public void setTaskStationNum(int taskStationNum) {
		this.taskStationNum = taskStationNum;
	}

}
