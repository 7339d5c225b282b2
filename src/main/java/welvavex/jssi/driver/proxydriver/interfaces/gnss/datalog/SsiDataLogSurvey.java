/*
 * Adapts a proxy-backed GNSS data-log survey to the public ISsiDataLogSurvey interface,
 * translating enums both ways through three static MappingTables filled once in the static
 * initializer. Most calls forward to the inherited surveyProxy and map its results back to public
 * types. startSurvey records the settings, builds a LogSettingsProxy from each parameter's proxy
 * object, starts the survey and wraps the returned session in a wrapper picked by its session
 * type. That wrapper stays in currentSession until endSurvey clears it, or until
 * getRunningSurveyLogSession finds the proxy reports no running session; the begin* methods run
 * their synchronous counterparts on an AsyncTask.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.readFromParcel;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ILogParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiDataLogSurveyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISurveyLogSessionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyLogSessionTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyLogSessionTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyMotionStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.AsyncTask;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.datalog.ILogParameter;
import welvavex.jssi.interfaces.gnss.datalog.ISsiDataLogSurvey;
import welvavex.jssi.interfaces.gnss.datalog.ISurveyLogSession;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterType;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterTypeGeneric;
import welvavex.jssi.interfaces.gnss.datalog.LogSettings;
import welvavex.jssi.interfaces.gnss.datalog.SurveyLogSessionType;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMotionState;

/**
 * Keeps one current session and the last settings per instance, so a second startSurvey replaces
 * both without ending the earlier session.
 */
public class SsiDataLogSurvey extends SsiInterfaceBase<ISsiDataLogSurveyProxy> implements ISsiDataLogSurvey {


    /**
     * Mapping for SurveyLogSessionType
     */
    final static MappingTable<SurveyLogSessionType, SurveyLogSessionTypeProxy> sessionTypeMapping;

    /**
     * Mapping for LogParameterType
     */
    final static MappingTable<LogParameterType, LogParameterTypeProxy> logParameterTypeMapping;

    /**
     * Mapping for SurveyMotionState
     */
    public final static MappingTable<SurveyMotionState, SurveyMotionStateProxy> motionStateMapping;

    /**
     * Assigned at the start of startSurvey, before the proxy is called, so it holds the new
     * settings even when starting the survey then fails; null until the first startSurvey.
     */
    private LogSettings currentLogSettings;
    /**
     * Rebuilt on every startSurvey call and kept only as the last settings object handed to the
     * proxy.
     */
    private LogSettingsProxy logSettingsProxy;
    /**
     * Wrapper for the session started by startSurvey; null before any start, after endSurvey,
     * after a start whose proxy session type matches no branch, or once getRunningSurveyLogSession
     * sees that the proxy has no running session.
     */
    private ISurveyLogSession currentSession;


    /**
     * Constructor
     *
     * @param iSensor sensor
     */
    public SsiDataLogSurvey(ISensor iSensor) {
        // The base class receives the sensor; surveyProxy, used by every method below, comes from
        // there.
        super(iSensor);
    }

    /**
     * Helper function to convert from LogParameterTypeVector to list of LogParameterType enums
     *
     * @param logParameterTypeVector logParameterTypeVector
     * @return list of LogParameterType enums
     */
    public static List<LogParameterType> describeContents(LogParameterTypeVector logParameterTypeVector) {
        // Builds a fresh list in the vector's order, one public value per proxy value, so an empty
        // vector gives an empty list.
        ArrayList<LogParameterType> result = new ArrayList<LogParameterType>();
        for (int i = 0; i < logParameterTypeVector.size(); i++) {
            // For example, a vector holding LogParameterType_LogDuration yields
            // LogParameterType.LogDuration at the same index.
            result.add(logParameterTypeMapping.mapValueToKey(logParameterTypeVector.get(i)));
        }
        return result;
    }


    @Override
    public void beginEndSurvey(AsyncCallback<Void> asyncCallback) {
        // Runs on a new thread and reports completion, or the runtime exception, to asyncCallback.
        new AsyncTask<Void, Void>(asyncCallback, null) {
            @Override
            public Void doWork(Void parameter) {
                // Runs on the worker thread, so currentSession is cleared there rather than on the
                // caller's thread.
                endSurvey();
                return null;
            }
        }.start();
    }

    @Override
    public void beginStartSurvey(LogSettings logSettings, AsyncCallback<ISurveyLogSession> asyncCallback) {
        // Same pattern as beginEndSurvey: asyncCallback gets the session startSurvey returns, or
        // its runtime exception.
        new AsyncTask<LogSettings, ISurveyLogSession>(asyncCallback, logSettings) {
            @Override
            public ISurveyLogSession doWork(LogSettings parameter) {
                // The session is also stored in currentSession by startSurvey, so
                // getRunningSurveyLogSession can return it once the callback fires.
                return startSurvey(parameter);
            }
        }.start();
    }

    @Override
    public <TLogParameter extends ILogParameter> TLogParameter createLogParameter(LogParameterTypeGeneric<TLogParameter> logParameterType) {
        // Compares by reference against the known constants; each branch asks the proxy for a
        // parameter of the mapped proxy type and wraps it in the matching class, and the unchecked
        // cast relies on the generic type of the constant passed in. Example:
        // LogParameterType.LogDuration maps to LogParameterType_LogDuration, and the proxy
        // parameter is wrapped in LogDuration.
        if (logParameterType == LogParameterType.LogAntennaHeight) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogAntennaHeight(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogDuration) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogDuration(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogPointCode) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogPointCode(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogPointName) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogPointName(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogInterval) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogInterval(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogStartTime) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogStartTime(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogFastStaticTime) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogFastStaticTime(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogDiagnostic) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogDiagnostic(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogFile) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogFile(logParameterProxy);
        } else if (logParameterType == LogParameterType.LogPPA) {
            ILogParameterProxy logParameterProxy = surveyProxy.createLogParameter(logParameterTypeMapping.mapKeyToValue(logParameterType));
            return (TLogParameter) new LogPPA(logParameterProxy);
        }
        // Reached for any type not listed above, including a null argument, without calling the
        // proxy.
        return null;

    }

    @Override
    public void endSurvey() {
        // The proxy is ended first; if that call throws, currentSession keeps its wrapper.
        surveyProxy.endSurvey();
        currentSession = null;
    }

    @Override
    public LogSettings getCurrentLogSettings() {
        // Returns the settings from the last startSurvey call, even after endSurvey, because
        // nothing clears this field.
        return currentLogSettings;
    }

    @Override
    public SurveyMotionState getCurrentSurveyMotionState() {
        // The proxy reports a proxy enum, which is translated back through motionStateMapping.
        return motionStateMapping.mapValueToKey(surveyProxy.getCurrentSurveyMotionState());
    }

    @Override
    public double getLogInterval() {
        return surveyProxy.getLogInterval();
    }

    @Override
    public ISurveyLogSession getRunningSurveyLogSession() {
        //Only if there is a currentSession return the sessionProxy
        //check if the session is still running
        if (currentSession != null) {
            // The proxy is asked only when a wrapper exists; the proxy session itself is never
            // returned, only tested for null.
            ISurveyLogSessionProxy realSession = surveyProxy.getRunningSurveyLogSession();
            if (realSession == null) {
                // Once cleared, the session stays null until the next startSurvey, even if the
                // proxy later reports a running session again.
                currentSession = null;
            }
        }
        return currentSession;
    }

    @Override
    public boolean isLoggingActive() {
        // Read live from the proxy on each call, not derived from currentSession.
        return surveyProxy.isLoggingActive();
    }

    @Override
    public boolean isSupported(SurveyLogSessionType type) {
        // Fetches and translates the full supported list from the proxy on every call, then checks
        // membership.
        return listSupportedSessionTypes().contains(type);
    }

    @Override
    public boolean isSupported(SurveyLogSessionType type, LogParameterType parameterType) {
        // Same pattern per session type: the supported parameter list is rebuilt from the proxy
        // each time.
        return listSupportedSurveyLogParameters(type).contains(parameterType);
    }

    @Override
    public List<SurveyLogSessionType> listSupportedSessionTypes() {
        ArrayList<SurveyLogSessionType> result = new ArrayList<SurveyLogSessionType>();
        // The proxy vector holds proxy enums; each is mapped back to the public enum, keeping the
        // proxy's order.
        SurveyLogSessionTypeVector vector = surveyProxy.listSupportedSessionTypes();
        for (int i = 0; i < vector.size(); i++) {
            result.add(sessionTypeMapping.mapValueToKey(vector.get(i)));
        }
        return result;
    }

    @Override
    public List<LogParameterType> listSupportedSurveyLogParameters(SurveyLogSessionType type) {
        // The public session type is translated to its proxy value before the query, and the
        // result is converted by describeContents.
        LogParameterTypeVector vector = surveyProxy.listSupportedSurveyLogParameters(sessionTypeMapping.mapKeyToValue(type));
        return describeContents(vector);
    }

    @Override
    public ISurveyLogSession startSurvey(LogSettings logSettings) {
        // Cleared first so that a failed start, or a proxy session type with no wrapper below,
        // leaves no session from an earlier start.
        this.currentSession = null;
        //Store the currentLogSettings
        this.currentLogSettings = logSettings;

        //Fetch the settings proxy
        logSettingsProxy = new LogSettingsProxy(sessionTypeMapping.mapKeyToValue(logSettings.getLogSessionType()));

        //Go through all parameters and add
        for (ILogParameter logParameter : logSettings.getLogParameters()) {
            //Get the ILogParameterProxy from the ILogParameter
            ILogParameterProxy logParameterProxy = (ILogParameterProxy) ((readFromParcel) logParameter).writeToParcel();
            // Each parameter in the settings must implement readFromParcel, and its writeToParcel
            // must return an ILogParameterProxy, or the casts above throw ClassCastException;
            // parameters are added in the order getLogParameters gives them.
            logSettingsProxy.add(logParameterProxy);
        }
        //Start the real survey and get the SurveyLogSession
        ISurveyLogSessionProxy sessionProxy = surveyProxy.startSurvey(logSettingsProxy);
        //Create the corresponding ISurveyLogSession
        //It is of type Check
        if (sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_Check) {
            // Only the Check wrapper is given the public session type explicitly; the other
            // wrappers receive just this instance and the proxy session.
            currentSession =  new SsiSurveyLogSessionTypeCheck(this,sessionProxy, SurveyLogSessionType.Check);

            //It is of type StaticSingle or StaticSingleOnController
        } else if (sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_StaticSingle || sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_StaticSingleOnController) {
            // StaticSingle and StaticSingleOnController share one wrapper class; the FastStatic
            // pair below does the same.
            currentSession =  new SsiSurveyLogSessionTypeStaticSingle(this,sessionProxy);
            //It is of type ScheduledStaticSingle
        } else if (sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_ScheduledStaticSingle) {
            // ScheduledStaticSingle gets its own wrapper, separate from the plain static single
            // types.
            currentSession =  new SsiSurveyLogSessionTypeScheduledStaticSingle(this,sessionProxy);
            //It is of type FastStatic or FastStaticOnController
        } else if (sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_FastStatic || sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_FastStaticOnController) {
            // Together the branches cover the six proxy session types paired in
            // sessionTypeMapping.
            currentSession =  new SsiSurveyLogSessionTypeFastStatic(this,sessionProxy);
        }
        // Null when the proxy session type matches none of the branches, since currentSession was
        // cleared at the start.
        return currentSession;
    }

    //Static constructor to fill the maps
    static {
        //SurveyLogSessionType mapping (SsiSurveyLogSessionTypeStaticSingle)
        sessionTypeMapping = new MappingTable<SurveyLogSessionType, SurveyLogSessionTypeProxy>(SurveyLogSessionType.StaticSingle,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_StaticSingle);
        // Each public session type that listSupportedSessionTypes,
        // listSupportedSurveyLogParameters or startSurvey handles is translated through these
        // pairs, so a new session type needs a pair here and a branch in startSurvey.
        sessionTypeMapping.put(SurveyLogSessionType.StaticSingleOnController,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_StaticSingleOnController);

        //SurveyLogSessionType (SsiSurveyLogSessionTypeScheduledStaticSingle)
        sessionTypeMapping.put(SurveyLogSessionType.ScheduledStaticSingle,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_ScheduledStaticSingle);

        //SurveyLogSessionType (SsiSurveyLogSessionTypeFastStatic)
        sessionTypeMapping.put(SurveyLogSessionType.FastStatic,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_FastStatic);
        // The OnController variants have their own proxy values even though they share a wrapper
        // with their base type in startSurvey.
        sessionTypeMapping.put(SurveyLogSessionType.FastStaticOnController,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_FastStaticOnController);

        //SurveyLogSessionType
        sessionTypeMapping.put(SurveyLogSessionType.Check,
                SurveyLogSessionTypeProxy.SurveyLogSessionType_Check);






        //Init Map LogParameterType mapping
        //LogAntennaHeight
        logParameterTypeMapping = new MappingTable<LogParameterType, LogParameterTypeProxy>(LogParameterType.LogAntennaHeight,
                LogParameterTypeProxy.LogParameterType_LogAntennaHeight);

        //LogDuration
        logParameterTypeMapping.put(LogParameterType.LogDuration,
                LogParameterTypeProxy.LogParameterType_LogDuration);
        //LogPointCode
        logParameterTypeMapping.put(LogParameterType.LogPointCode,
                LogParameterTypeProxy.LogParameterType_LogPointCode);
        //LogPointName
        logParameterTypeMapping.put(LogParameterType.LogPointName,
                LogParameterTypeProxy.LogParameterType_LogPointName);
        //LogInterval
        logParameterTypeMapping.put(LogParameterType.LogInterval,
                LogParameterTypeProxy.LogParameterType_LogInterval);
        //LogStartTime
        logParameterTypeMapping.put(LogParameterType.LogStartTime,
                LogParameterTypeProxy.LogParameterType_LogStartTime);
        //LogFastStaticTime
        logParameterTypeMapping.put(LogParameterType.LogFastStaticTime,
                LogParameterTypeProxy.LogParameterType_LogFastStaticTime);
        //LogDiagnostic
        logParameterTypeMapping.put(LogParameterType.LogDiagnostic,
                LogParameterTypeProxy.LogParameterType_LogDiagnostic);
        //LogFile
        logParameterTypeMapping.put(LogParameterType.LogFile,
                LogParameterTypeProxy.LogParameterType_LogFile);
        //LogPPA
        logParameterTypeMapping.put(LogParameterType.LogPPA,
                LogParameterTypeProxy.LogParameterType_LogPPA);


        //Init mapping for SurveyMotionState
        motionStateMapping = new MappingTable<SurveyMotionState, SurveyMotionStateProxy>(SurveyMotionState.Off,
                SurveyMotionStateProxy.SurveyMotionState_Off);

        // Pairs each public motion state with its proxy state; getCurrentSurveyMotionState only
        // reads this table from the proxy side, mapping value to key.
        motionStateMapping.put(SurveyMotionState.Logging,
                SurveyMotionStateProxy.SurveyMotionState_Logging);
        // Static and Logging are separate states in both enums, so each needs its own pair.
        motionStateMapping.put(SurveyMotionState.Static,
                SurveyMotionStateProxy.SurveyMotionState_Static);
        // Indeterminate is listed like any other state, with no fallback of its own.
        motionStateMapping.put(SurveyMotionState.Indeterminate,
                SurveyMotionStateProxy.SurveyMotionState_Indeterminate);
        // Moving completes the five pairs, counting Off in the constructor, that
        // getCurrentSurveyMotionState can translate.
        motionStateMapping.put(SurveyMotionState.Moving,
                SurveyMotionStateProxy.SurveyMotionState_Moving);

    }
}
