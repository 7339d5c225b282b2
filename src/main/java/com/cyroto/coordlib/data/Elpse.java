/*
 * Holds a named reference ellipsoid: an index, a name, a semi-major axis and an oblateness value.
 * It has a copy constructor and tolerance-based equality, with a typed equals overload that
 * equals(Object) delegates to.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

public class Elpse implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string rather than null, so equals can call name.equals on a
	 * default-built instance.
	 */
	private String name = "";
	private int ellipseIndex;
	private double dSemimajor;
	private double dOblateness;

	private final double TOLERANCE = 1E-6;
	private final double TOLERANCE2 = 1E-10;

	public Elpse()
	{}

	public Elpse(int index, String name, double AxisA, double Oblateness)
	{
		this.ellipseIndex = index;
		this.name = name;
		this.dSemimajor = AxisA;
		this.dOblateness = Oblateness;
	}

	/**
	 * A null argument leaves the defaults: index 0, name "", and both axis values 0.
	 */
	public Elpse(Elpse elps)
	{
		if (elps != null)
		{
			ellipseIndex	= elps.getEllipseIndex();
			name = elps.getName();
			dSemimajor = elps.getdSemimajor();
			dOblateness = elps.getdOblateness();
		}
	}

	public boolean equals(Elpse elps)
	{
		if (elps == null){
			return false;
		}

		// Index and name must match exactly. The semi-major axis must agree within 1e-6 and the
		// oblateness within 1e-10, both by strict less-than.
		if ((ellipseIndex == elps.ellipseIndex)
				&& (name.equals(elps.name))
				&& (Math.abs((dSemimajor - elps.dSemimajor)) < TOLERANCE)
				&& (Math.abs((dOblateness - elps.dOblateness)) < TOLERANCE2))
		{
			return true;
		}

		return false;
	}

	public int getEllipseIndex()
	{
		return ellipseIndex;
	}

	public String getName()
	{
		return name;
	}

	public double getdOblateness()
	{
		return dOblateness;
	}

	public double getdSemimajor()
	{
		return dSemimajor;
	}

	public void setEllipseIndex(int value)
	{
		ellipseIndex = value;
	}

	public void setField(int ellipseIndex, String ellName, double semi_major, double oblateness)
	{
		this.ellipseIndex = ellipseIndex;
		this.name = ellName;
		this.dSemimajor   = semi_major;
		this.dOblateness  = oblateness;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof Elpse))
		{
			return false;
		}

		Elpse other = (Elpse) o;
		return equals(other);
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setdOblateness(double value)
	{
		this.dOblateness = value;
	}

	public void setdSemimajor(double value)
	{
		this.dSemimajor = value;
	}
}
