package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Interface to notify about the new log information.<br/>
 * <br/>
 * 
 */
public interface ILogInfoListener
{

    /**
     * The method is called when the log information is updated
     * 
     * @param logInfoUpdateEvent
     *            Information
     */
    public void onLogInfoUpdate(LogInfoUpdateEvent logInfoUpdateEvent);
}
