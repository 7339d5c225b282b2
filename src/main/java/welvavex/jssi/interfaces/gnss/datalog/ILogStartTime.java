package welvavex.jssi.interfaces.gnss.datalog;

import java.util.Date;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing the session start time.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogStartTime extends ILogInfo {

    /**
     * Gets session start time.
     * 
     * @return Session start time
     */
    Date getStartTime();
}
