/*
 * Maps one row of the xUtils table roadModelLine to a Serializable object describing a road
 * segment. It carries a name, a type code, width, height, slope ratio, a side code, start and end
 * distances, start and end offsets, an upload state and a structure number. Every field has a
 * column annotation under its own name, so all of them are stored. The accessors copy values
 * without checks or derived results.
 */
package com.zentevex.zss.b_design.entity.road_model;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "roadModelLine")
public class RoadModelLine extends BaseTable implements Serializable {

	/**
	 * id is the primary key the database generates, and it reads 0 on a new object until set.
	 */
	@Column(name = "id",isId = true,autoGen = true)
    private int id;
    //道路名称
    @Column(name = "roadName")
	private String roadName;
    //道路类型
    @Column(name = "roadType")
	private int roadType;
    //道路宽度
    @Column(name = "roadWidth")
	private double roadWidth;
    //道路高度
    @Column(name = "roadHeight")
	private double roadHeight;
    //道路坡比
    @Column(name = "ratio")
	private double ratio;
    //左右侧
    @Column(name = "leftOrRight")
	private int leftOrRight;
    //起始距离
    @Column(name = "startDH")
	private double startDH;
    //终止距离
    @Column(name = "endDH")
	private double endDH;
    //起始偏移量
    @Column(name = "startOffset")
	private double startOffset;
    //终止偏移量
    @Column(name = "endOffset")
	private double endOffset;
    //是否完成上传
    @Column(name = "uploadState")
	private int uploadState;
	//桥涵构筑物编号
    @Column(name = "roadNumber")
	private int roadNumber;

	/**
	 * The start and end distances and offsets are four independent values. No method compares
	 * them, so any ordering between startDH and endDH, or between the two offsets, is left to the
	 * code that sets them.
	 */
	public double getEndDH() {
		return endDH;
	}

	public double getEndOffset() {
		return endOffset;
	}

	public int getId() {
		return id;
	}

	public int getLeftOrRight() {
		return leftOrRight;
	}

	public double getRatio() {
		return ratio;
	}

	public double getRoadHeight() {
		return roadHeight;
	}

	public String getRoadName() {
		return roadName;
	}

	public int getRoadNumber() {
		return roadNumber;
	}

	public int getRoadType() {
		return roadType;
	}

	public double getRoadWidth() {
		return roadWidth;
	}

	public double getStartDH() {
		return startDH;
	}

	public double getStartOffset() {
		return startOffset;
	}

	public int getUploadState() {
		return uploadState;
	}

	public void setEndDH(double endDH) {
		this.endDH = endDH;
	}

	public void setEndOffset(double endOffset) {
		this.endOffset = endOffset;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLeftOrRight(int leftOrRight) {
		this.leftOrRight = leftOrRight;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public void setRoadHeight(double roadHeight) {
		this.roadHeight = roadHeight;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public void setRoadNumber(int roadNumber) {
		this.roadNumber = roadNumber;
	}

	public void setRoadType(int roadType) {
		this.roadType = roadType;
	}

	public void setRoadWidth(double roadWidth) {
		this.roadWidth = roadWidth;
	}

	public void setStartDH(double startDH) {
		this.startDH = startDH;
	}

	public void setStartOffset(double startOffset) {
		this.startOffset = startOffset;
	}

	/**
	 * Because the upload flag is an int rather than a boolean, this setter accepts any value, and
	 * a new object starts at 0.
	 */
	public void setUploadState(int uploadState) {
		this.uploadState = uploadState;
	}
}
