/*
 * Holds one point-level check failure: the point or station it concerns, its error code, and the
 * observed and allowed values, both kept as strings. It is a plain serializable bean filled
 * through setters, and nothing here compares the two values, so that is left to whoever builds the
 * instances.
 */
package com.zentevex.zss.f_traverse.entity.error;

import java.io.Serializable;

/**
 * 点级数据错误信息（例如水平角闭合差、二等角不满足限差等）
 */
public class ErrorPointDataInfo implements Serializable {

	/**
	 * 出现误差的编号（例如水平角闭合差、则误差编号为测站编号）
	 */
	private String pointName;

	/**
	 * 错误代码
	 */
	private MeasureErrorCode measureErrorCode;

	/**
	 * 误差项 (观测值)
	 */
	private String realError;

	/**
	 * 误差项 (限差)
	 */
	private String designError;

	public String getDesignError() {
		return designError;
	}

	public MeasureErrorCode getMeasureErrorCode() {
		return measureErrorCode;
	}

	public String getPointName() {
		return pointName;
	}

	public String getRealError() {
		return realError;
	}

	/**
	 * 设置 误差项 (限差)
	 */
	public void setDesignError(String designError) {
		// The limit is stored as given, with no null or format check.
		this.designError = designError;
	}

	public void setMeasureErrorCode(MeasureErrorCode measureErrorCode) {
		this.measureErrorCode = measureErrorCode;
	}

	/**
	 * 出现误差的编号（例如水平角闭合差、则误差编号为测站编号）
	 */
	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	/**
	 * 误差项 (观测值)
	 */
	public void setRealError(String realError) {
		this.realError = realError;
	}


}
