package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the elevation mask.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogElevationMask extends ILogInfo {

    /**
     * Gets elevation mask.
     * 
     * @return Elevation mask
     */
    double getElevationMask();
}
