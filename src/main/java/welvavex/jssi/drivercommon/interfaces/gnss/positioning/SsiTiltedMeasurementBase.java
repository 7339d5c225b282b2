/*
 * Abstract base for ISsiTiltedMeasurement with only a no-argument constructor; concrete subclasses
 * supply the interface behaviour.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.gnss.positioning.ISsiTiltedMeasurement;

public abstract class SsiTiltedMeasurementBase implements ISsiTiltedMeasurement {

    /**
     * Base implementation for TiltedMeasurement
     */
    public SsiTiltedMeasurementBase() {

    }
}
