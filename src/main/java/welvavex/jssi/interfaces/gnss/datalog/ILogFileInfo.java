package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * Log file information for finished log session.<br/>
 * <br/>
 * 
 */
public interface ILogFileInfo extends ILogInfo
{
    /**
     * returns IReceiverFileInfo to the last logged measurement.
     * 
     * @return IReceiverFileInfo to the last logged measurement
     */
    IReceiverFileInfo getReceiverFileInfo();
}
