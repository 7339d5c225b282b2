/*
 * Gathers the result of a measurement check: point-level errors, errors described only by a code,
 * and a summary flag. The flag is stored apart from the lists, so whoever fills this object must
 * set it to match them. No setter derives it or creates empty lists, so a list that is never set
 * stays null.
 */
package com.zentevex.zss.f_traverse.entity.error;

import java.io.Serializable;
import java.util.List;

/**
 * 测量过程产生的校验误差 ,检查点级别数据和字符串
 */
public class MeasureErrorInfo implements Serializable {

	/**
	 * 点级别的错误
	 */
	private List<ErrorPointDataInfo> errorPointDataInfoList;

	/**
	 * 字符串类型的错误信息
	 */
	private List<ErrorStringDataInfo> errorStringDataInfoList;

	/**
	 * 是否有误差错误
	 */
	private boolean haveError;

	public List<ErrorPointDataInfo> getErrorPointDataInfoList() {
		return errorPointDataInfoList;
	}

	public List<ErrorStringDataInfo> getErrorStringDataInfoList() {
		return errorStringDataInfoList;
	}

	public boolean isHaveError() {
		return haveError;
	}

	public void setErrorPointDataInfoList(List<ErrorPointDataInfo> errorPointDataInfoList) {
		this.errorPointDataInfoList = errorPointDataInfoList;
	}

	public void setErrorStringDataInfoList(List<ErrorStringDataInfo> errorStringDataInfoList) {
		this.errorStringDataInfoList = errorStringDataInfoList;
	}

	public void setHaveError(boolean haveError) {
		this.haveError = haveError;
	}

}
