package welvavex.jssi.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores the satellite data
 */
public class SatelliteContainer {
	private List<ISatellite> satellites;

	/**
	 * Creates a SatelliteContainer container instance
	 * @param aSatellites Collection of satellites.
	 */
	public SatelliteContainer(Collection<ISatellite> aSatellites) {
		// Copy the source
		satellites = new ArrayList<ISatellite>(aSatellites);
	}

	/**
	 * Gets the satellites
	 * @return A collection of the satellites contained in this instance
	 */
	public List<ISatellite> getSatellites() {
		return satellites;
	}

}
