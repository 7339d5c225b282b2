package welvavex.jssi.interfaces.gnss.datalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List of log information types<br/>
 * <br/>
 *
 */
public class LogInfoContainer {

    /**
     * List of log information
     */
    private List<ILogInfo> logInfoList;

    /**
     * Constructor
     * @param loggingInformation logging information
     */
    public LogInfoContainer(final Collection<ILogInfo> loggingInformation) {
        // Copies the collection so later changes to the caller's collection do not affect lookups;
        // a null collection throws here.
        this.logInfoList = new ArrayList<ILogInfo>(loggingInformation);
    }

    /**
     * Returns log survey session related information.
     * @param genericType Type of the information
     * @return instance or null when info type does not exist
     */
    @SuppressWarnings("unchecked")
    public <TLoggingInfo extends ILogInfo> TLoggingInfo getInformation(LoggingInfoTypeGeneric<TLoggingInfo> genericType)
    {
        // Linear scan matching type identity (==), not equals, so the type objects must be shared
        // instances. If several entries share a type, the first one wins.
        for(ILogInfo info : logInfoList)
        {
            if(info.getLoggingInfoType() == genericType)
            {
                // Unchecked cast. It is only sound if each entry whose type is this generic key
                // implements TLoggingInfo.
                return (TLoggingInfo) info;
            }
        }

        return null;
    }

    /**
     * Returns if info exists.
     * @param type Type of the information
     * @return true if exists, false otherwise
     */
    public boolean hasInformation(final LoggingInfoType type)
    {
        for(ILogInfo info : logInfoList)
        {
            if(info.getLoggingInfoType() == type)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns log survey session related information.
     * @param type Type of the information
     * @return instance or null when info type does not exist
     */
    public ILogInfo getInformation(final LoggingInfoType type)
    {
        for(ILogInfo info : logInfoList)
        {
            if(info.getLoggingInfoType() == type)
            {
                return info;
            }
        }

        return null;
    }
}
