package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.gnss.antenna.IAntenna;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing antenna specific information.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogAntenna extends ILogInfo {

    /**
     * Returns antenna of the current logging session.
     * 
     * @return Antenna of the current logging session
     */
    IAntenna getAntenna();
}
