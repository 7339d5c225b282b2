package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing achieved baseline length.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogAchievedBaselineLength extends ILogInfo {

    /**
     * Gets achieved baseline length
     * 
     * @return Achieved baseline length
     */
    double getAchievedBaselineLength();
}
