/*
 * Pairs one DataSection with a list of DataPoint objects so both travel together as one
 * Serializable result.
 */
package com.zentevex.zss.e_section_scan.entity.other;

import com.zentevex.zss.e_section_scan.entity.DataPoint;
import com.zentevex.zss.e_section_scan.entity.DataSection;

import java.io.Serializable;
import java.util.List;

public class ResultDataCQW implements Serializable {
	

	private DataSection dataSection ;
	private List<DataPoint> lasDataPointList;

	public DataSection getDataSection() {
		return dataSection;
	}
	public List<DataPoint> getLasDataPointList() {
		return lasDataPointList;
	}
	public void setDataSection(DataSection dataSection) {
		this.dataSection = dataSection;
	}
	/**
	 * Keeps the caller's list by reference, so later changes to it show through the getter;
	 * serializing succeeds only if the list, its points and the DataSection are serializable.
	 */
	public void setLasDataPointList(List<DataPoint> lasDataPointList) {
		this.lasDataPointList = lasDataPointList;
	}

	
	

}
