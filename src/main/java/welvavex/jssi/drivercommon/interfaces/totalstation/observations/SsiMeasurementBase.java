/*
 * Empty abstract base that measurement implementations extend to implement ISsiMeasurement.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;

public abstract class SsiMeasurementBase implements ISsiMeasurement
{
}
