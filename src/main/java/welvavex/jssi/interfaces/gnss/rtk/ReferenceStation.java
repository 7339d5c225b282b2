/*
 * Fixed description of a reference station: its coordinates, name, integer id and antenna height,
 * plus optional advanced base data. The presence of the advanced base data is recorded in a
 * separate flag.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.Coordinates;

public class ReferenceStation {

	private Coordinates coordinates;
	private String name;
	private int ID;
	private double antennaHeight;
	private AdvancedBaseData advancedBaseData;
	/**
	 * This flag is package-private, so code in the same package can change it without going
	 * through the constructor.
	 */
	boolean hasAdvancedBaseData;

	public ReferenceStation(Coordinates position, String name, int id, double antennaHeight, AdvancedBaseData advancedBaseData) {

		this.coordinates = position;
		this.name = name;
		this.ID = id;
		this.antennaHeight = antennaHeight;

		// hasAdvancedBaseData is true exactly when non-null data is passed in; otherwise the field
		// stays null and getAdvancedBaseData returns null.
		if (advancedBaseData != null) {
			this.advancedBaseData = advancedBaseData;
			this.hasAdvancedBaseData = true;
		} else {

			this.hasAdvancedBaseData = false;
		}
	}

	public AdvancedBaseData getAdvancedBaseData() {

		return this.advancedBaseData;
	}

	public double getAntennaHeight() {

		return this.antennaHeight;
	}

	public Coordinates getCoordinates() {
		return this.coordinates;
	}

	public int getID() {

		return this.ID;
	}

	public String getName() {
		return this.name;
	}

	public boolean hasAdvancedBaseData() {

		return this.hasAdvancedBaseData;
	}
}
