/*
 * Holds an angle as unchecked degree, minute and second parts plus a sign flag.
 */
package custom.e_root.b_entity;

import java.io.Serializable;

public class AngleDMS implements Serializable {
	private int Degree;
	private int Minute;
	private double Second;
	/**
	 * The sign is kept apart from Degree so an angle such as minus 0°30' can be stored; it starts
	 * false, so a new instance reads as negative until setPositive(true).
	 */
	private boolean isPositive;
	public int getDegree() {
		return Degree;
	}
	public int getMinute() {
		return Minute;
	}
	public double getSecond() {
		return Second;
	}
	public boolean isPositive() {
		return isPositive;
	}
	public void setDegree(int degree) {
		Degree = degree;
	}
	public void setMinute(int minute) {
		Minute = minute;
	}
	public void setPositive(boolean isPositive) {
		this.isPositive = isPositive;
	}
	public void setSecond(double second) {
		Second = second;
	}
	
}
