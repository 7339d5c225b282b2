package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing current number of epochs.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogStaticEpochs extends ILogInfo {

    /**
     * Gets the current number of epochs.
     * 
     * @return Number of epochs
     */
    long getEpochs();
}
