/*
 * Holds a start stake, an end stake and an error message string; nothing orders the two stakes or
 * ties the message to them.
 */
package com.zentevex.zss.e_section_scan.entity.other;

import java.io.Serializable;

/**
 * 桩号范围
 */
public class StakeScope implements Serializable {
	private double endStake;
	private String error;
	private double startStake;

	public double getEndStake() {
		return this.endStake;
	}

	public String getError() {
		return this.error;
	}

	public double getStartStake() {
		return this.startStake;
	}

	public void setEndStake(double endStake) {
		this.endStake = endStake;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setStartStake(double startStake) {
		this.startStake = startStake;
	}

}
