package welvavex.jssi.interfaces.gnss.datalog;

import java.util.List;

import welvavex.jssi.interfaces.gnss.satellites.SatelliteType;

/**
 * Holds information about post processing base information.<br/>
 * <br/>
 * 
 */
public class PostProcessingBaseInfo {

    /**
     * supported satellites
     */
    private List<SatelliteType> supportedSatelliteTypes;
    /**
     * baseline length
     */
    private double baselineLength;

    /**
     * public constructor
     * 
     * @param supportedSatelliteTypes
     *            supported satellites typed
     * @param baselineLength
     *            baseline length
     */
    public PostProcessingBaseInfo(List<SatelliteType> supportedSatelliteTypes, double baselineLength) {
        // The list is kept by reference, not copied, so the caller's later changes show through.
        this.supportedSatelliteTypes = supportedSatelliteTypes;
        this.baselineLength = baselineLength;
    }

    /**
     * Returns the maximum baseline.
     * 
     * @return baseline length
     */
    public double getBaselineLength() {
        return baselineLength;
    }

    /**
     * Returns the values of the supported satellites.
     * 
     * @return supported satellites
     */
    public List<SatelliteType> getSupportedSatelliteTypes() {
        // Returns the stored list itself; changing it changes this object. Null when built with
        // the no-argument constructor.
        return supportedSatelliteTypes;
    }

    /**
     * sets basline length
     * 
     * @param baselineLength
     *            length ot the basline
     */
    public void setBaselineLength(double baselineLength) {
        this.baselineLength = baselineLength;
    }

    /**
     * sets supported satellite types
     * 
     * @param supportedSatelliteTypes
     *            supported satellite typed
     */
    public void setSupportedSatelliteTypes(List<SatelliteType> supportedSatelliteTypes) {
        // The list is stored as given; null is accepted.
        this.supportedSatelliteTypes = supportedSatelliteTypes;
    }

    /**
     * public constructor without values
     */
    public PostProcessingBaseInfo() {
    }

}
