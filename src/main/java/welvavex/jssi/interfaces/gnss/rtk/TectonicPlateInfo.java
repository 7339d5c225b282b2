/*
 * Mutable holder for a tectonic plate, a flag telling whether the position is inside that plate,
 * and a distance value. Instances can be filled through setters or through the three-argument
 * constructor.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.TectonicPlate;

public class TectonicPlateInfo {

	private TectonicPlate tectonicPlate;
	private boolean inside;
	private double distance;

	public double getDistance() {
		return this.distance;
	}

	public TectonicPlate getTectonicPlate() {
		return this.tectonicPlate;
	}

	public boolean isInside() {
		return this.inside;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setInside(boolean inside) {
		this.inside = inside;
	}

	public void setTectonicPlate(TectonicPlate tectonicPlate) {
		this.tectonicPlate = tectonicPlate;
	}

	/**
	 * Leaves the plate null, inside false and distance 0.0 until the setters are called.
	 */
	public TectonicPlateInfo() {

	}

	public TectonicPlateInfo(TectonicPlate tectonicPlate, boolean isInside, double distance) {

		this.tectonicPlate = tectonicPlate;
		this.inside = isInside;
		this.distance = distance;
	}
}
