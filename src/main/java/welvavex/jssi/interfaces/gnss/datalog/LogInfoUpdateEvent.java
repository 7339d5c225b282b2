package welvavex.jssi.interfaces.gnss.datalog;

import java.util.EventObject;

/**
 * Data to log measurements container<br/>
 * <br/>
 * 
 */
public class LogInfoUpdateEvent extends EventObject {

    /**
     * generated id
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * log parameters container
     */
    private LogInfoContainer logInfoContainer;

    /**
     * constructor<br/>
     * @param source source of event
     * @param logInfoContainer log parameter container
     */
    public LogInfoUpdateEvent(Object source, LogInfoContainer logInfoContainer) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);

        // The container may be null, and the setter can replace it, so listeners should read it
        // when handling the event.
        this.logInfoContainer = logInfoContainer;
    }

    public LogInfoContainer getLogInfoContainer() {
        return logInfoContainer;
    }

    public void setLogInfoContainer(LogInfoContainer logInfoContainer) {
        this.logInfoContainer = logInfoContainer;
    }
}
