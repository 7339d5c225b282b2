/*
 * Groups one alignment's data for transfer: a project ID, the base Alignment, and lists of
 * AlignmentBC, AlignmentH, AlignmentXY and AlignmentXYNode records. It only stores and returns
 * these, and matching the lists to the alignment and to each other is left to whoever fills the
 * object.
 */
package com.zentevex.zss.a_community.entity.other;

import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;

import java.io.Serializable;
import java.util.List;

public class UploadAlignment implements Serializable{

	/*
		Alignment 线型数据
		AlignmentBC 直缓点
		AlignmentH 纵断面线型数据
		AlignmentXY 曲线要素
		AlignmentXYNode 线型各位置节点信息
	*/
	private String project_id;//所属项目Id
	private Alignment alignment;//线型数据
	/**
	 * Every list field holds the reference its setter received and is null until set, so code
	 * reading it should check for null before iterating.
	 */
	private List<AlignmentBC> alignmentBCList;//直缓点集合
	private List<AlignmentH> alignmentHList;//纵断面线型数据集合
	private List<AlignmentXY> alignmentXYList;//曲线要素集合
	private List<AlignmentXYNode> alignmentXYNodeList;//线型各位置节点信息集合

	public Alignment getAlignment() {
		return alignment;
	}

	public List<AlignmentBC> getAlignmentBCList() {
		return alignmentBCList;
	}

	public List<AlignmentH> getAlignmentHList() {
		return alignmentHList;
	}

	public List<AlignmentXY> getAlignmentXYList() {
		return alignmentXYList;
	}

	public List<AlignmentXYNode> getAlignmentXYNodeList() {
		return alignmentXYNodeList;
	}

	public String getProject_id() {
		return project_id;
	}

	/**
	 * Setting a new alignment does not touch the lists, so replacing it without replacing them
	 * leaves the earlier records attached.
	 */
	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	public void setAlignmentBCList(List<AlignmentBC> list) {
		alignmentBCList = list;
	}

	public void setAlignmentHList(List<AlignmentH> list) {
		alignmentHList = list;
	}

	public void setAlignmentXYList(List<AlignmentXY> list) {
		alignmentXYList = list;
	}

	public void setAlignmentXYNodeList(List<AlignmentXYNode> list) {
		alignmentXYNodeList = list;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}
}
