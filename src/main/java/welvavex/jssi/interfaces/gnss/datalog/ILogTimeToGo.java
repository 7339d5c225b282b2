package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing dynamic information about calculated logging time.<br/>
 * <br/>
 * The information is continuously updated after each advanced logging time.
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogTimeToGo extends ILogInfo {

    /**
     * Returns additional information about time to go until an expected logging duration has been or will be reached.
     * 
     * @return Time to go
     */
    int getTime();
}
