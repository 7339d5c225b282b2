package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing dynamic specific information of managed logging session.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogInterval extends ILogInfo
{
    /**
     * Gets managed RTK survey interval [s]
     * 
     * @return managed RTK survey interval
     */
    double getInterval();
}
