/*
 * Wraps a single MeasureErrorCode for an error that has no point data; the code is set at
 * construction and can be replaced through the setter.
 */
package com.zentevex.zss.f_traverse.entity.error;

import java.io.Serializable;

/**
 * 字符串类型数据错误信息
 */
public class ErrorStringDataInfo implements Serializable {

	private MeasureErrorCode measureErrorCode;

	public ErrorStringDataInfo(MeasureErrorCode measureErrorCode) {
		this.measureErrorCode = measureErrorCode;
	}

	public MeasureErrorCode getMeasureErrorCode() {
		return measureErrorCode;
	}

	public void setMeasureErrorCode(MeasureErrorCode measureErrorCode) {
		this.measureErrorCode = measureErrorCode;
	}

}
