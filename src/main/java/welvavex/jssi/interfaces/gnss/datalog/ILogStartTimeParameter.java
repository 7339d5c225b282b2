package welvavex.jssi.interfaces.gnss.datalog;

import java.util.Date;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing information to schedule the GNSS measurement.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogStartTimeParameter extends ILogParameter {

    /**
     * Sets measurement start time. This is a time for which the measurement is scheduled (e.g. 01:30:00 PM).
     * 
     * @param newValue Measurement start time
     */
    void setStartTime(Date newValue);

    /**
     * Gets measurement start time.
     * 
     * @return Measurement start time
     */
    Date getStartTime();
}
