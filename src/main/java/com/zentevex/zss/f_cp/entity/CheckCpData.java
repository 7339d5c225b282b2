/*
 * Holds the result of a check as a success flag and a text message, with plain accessors and no
 * validation or defaults beyond false and null.
 */
package com.zentevex.zss.f_cp.entity;

import java.io.Serializable;

public class CheckCpData implements Serializable {
	private boolean isSuccess;
	private String checkInfo;

	public String getCheckInfo() {
		return checkInfo;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setCheckInfo(String checkInfo) {
		this.checkInfo = checkInfo;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
