package com.zentevex.zss.f_cp.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cpPoint")
public class CpPoint extends BaseTable implements Serializable {

	// 暂时用来标记选中的控制点，这个字段不存入数据库
	private boolean hadChoose;
	/**
	 * With autoGen the database assigns this key on insert, so an unsaved point holds 0 until
	 * then.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private int id;
	@Column(name = "taskUuid")
	private String taskUuid;
	@Column(name = "pointName")
	private String pointName;
	@Column(name = "pointX")
	private double pointX;
	@Column(name = "pointY")
	private double pointY;
	@Column(name = "pointH")
	private double pointH;
	@Column(name = "pointType")
	private int pointType;
	@Column(name = "pointComment")
	private String pointComment;

	/**
	 * Plain int with no constants defined here; a point that never had it set reads 0.
	 */
	@Column(name = "uploadState")
	private int uploadState;

	public int getId() {
		return id;
	}

	public String getPointComment() {
		return pointComment;
	}

	public double getPointH() {
		return pointH;
	}

	public String getPointName() {
		return pointName;
	}

	public int getPointType() {
		return pointType;
	}

	public double getPointX() {
		return pointX;
	}

	public double getPointY() {
		return pointY;
	}

	public String getTaskUuid() {
		return taskUuid;
	}

	public int getUploadState() {
		return uploadState;
	}

	public boolean isHadChoose() {
		return hadChoose;
	}

	public void setHadChoose(boolean hadChoose) {
		this.hadChoose = hadChoose;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPointComment(String pointComment) {
		this.pointComment = pointComment;
	}

	public void setPointH(double pointH) {
		this.pointH = pointH;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}

	public void setPointX(double pointX) {
		this.pointX = pointX;
	}

	public void setPointY(double pointY) {
		this.pointY = pointY;
	}

	public void setTaskUuid(String taskUuid) {
		this.taskUuid = taskUuid;
	}

	public void setUploadState(int uploadState) {
		this.uploadState = uploadState;
	}

}
