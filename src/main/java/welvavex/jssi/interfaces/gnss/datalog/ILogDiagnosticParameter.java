package welvavex.jssi.interfaces.gnss.datalog;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * This class is responsible for providing diagnostic specific information.<br/>
 * 
 * @ingroup g_GNSSDatalogSurvey
 */
public interface ILogDiagnosticParameter extends ILogParameter {

    /**
     * This function writes IS record to a logging session.
     * 
     * @param newValue True if writing is on
     */
    void setDiagnostics(boolean newValue);

    /**
     * This function writes C record to a logging session.
     * 
     * @param newValue True if writing is on
     */
    void setCorrections(boolean newValue);

    /**
     * This function writes D0* record to a logging session.
     * 
     * @param newValue Interval
     */
    void setPositionInterval(double newValue);

    /**
     * Gets diagnostics
     * 
     * @return True if diagnostics is on
     */
    boolean getDiagnostics();

    /**
     * Gets corrections
     * 
     * @return True if corrections is on
     */
    boolean getCorrections();

    /**
     * Gets position interval
     * 
     * @return Interval
     */
    double getPositionInterval();
}
