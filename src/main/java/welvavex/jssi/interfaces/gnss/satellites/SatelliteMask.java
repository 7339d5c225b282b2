package welvavex.jssi.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a copy of the current satellite mask.
 */
public class SatelliteMask {

	private final List<ISatelliteMaskParameter> parameters;

    /**
     * Creates an instance with the specified parameters.
     *
     * @param aParameters list of mask parameters.
     */
    public SatelliteMask(final List<ISatelliteMaskParameter> aParameters) {
    	parameters = new ArrayList<ISatelliteMaskParameter>(aParameters);
    }

    /**
     * Gets the list of mask parameters stored in this instance.
     *
     * @return The list of mask parameters.
     */
    public List<ISatelliteMaskParameter> getParameters() {
        return parameters;
    }
}
