package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing available memory information.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface IAvailableMemory extends ILogInfo {

    /**
     * Gets memory size in bytes.
     * 
     * @return size in bytes
     */
    long getBytes();
}
