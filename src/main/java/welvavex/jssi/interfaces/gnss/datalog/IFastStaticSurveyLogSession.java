package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.interfaces.AsyncCallback;

/**
 * Interface exchanged between the ISSIDataLogSurvey server and client programs.<br/>
 * <br/>
 * To get and modify FastStatic related information<br/>
 * 
 */
public interface IFastStaticSurveyLogSession extends ISurveyLogSession {

    /**
     * Cancels a FastStatic measurement.
     * 
     * @param measurementSettings New settings
     */
    void cancelMeasurement(LogSettings measurementSettings);

    /**
     * Starts the FastStatic measurement. It has effect only if periodical count of measurements store is used in FastStatic measurement mode
     * and this method is called between two storeMeasurement calls.
     * 
     * @param measurementSettings New settings
     */
    void startMeasurement(LogSettings measurementSettings);

    /**
     * Stores FastStatic measurement.
     * 
     * @param measurementSettings New settings
     */
    void storeMeasurement(LogSettings measurementSettings);

    /**
     * Asyncronously cancels a FastStatic measurement.
     * 
     * @param measurementSettings New settings
     * @param callback
     */
    void beginCancelMeasurement(LogSettings measurementSettings, AsyncCallback<Void> callback);

    /**
     * Asyncronously Starts the FastStatic measurement. It has effect only if periodical count of measurements store is used in FastStatic
     * measurement mode and this method is called between two storeMeasurement calls.
     * 
     * @param measurementSettings New settings
     * @param callback
     */
    void beginStartMeasurement(LogSettings measurementSettings, AsyncCallback<Void> callback);

    /**
     * Asyncronously Stores FastStatic measurement.
     * 
     * @param measurementSettings New settings
     * @param callback
     */
    void beginStoreMeasurement(LogSettings measurementSettings, AsyncCallback<Void> callback);
}
