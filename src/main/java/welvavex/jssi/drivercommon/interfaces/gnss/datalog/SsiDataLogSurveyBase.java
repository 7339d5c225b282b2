/*
 * Gives survey data-logging interfaces shared state and plumbing. The begin-start and begin-end
 * requests each construct a worker thread whose class is resolved at runtime, pass it this object,
 * the callback and any settings, and start it without waiting. Log settings, motion state, the
 * running session and the logging flag are stored here and exposed through getters; settings are
 * set through setSettings and the flag through setLoggingActive. Support checks delegate to the
 * abstract lists of session types and log parameters, and createLogParameter builds an object for
 * one of eight recognised parameter types by reflection.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.datalog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate.FirmwareUpdateClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog.DataLogClassLookup;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog.DataLogClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.datalog.ILogParameter;
import welvavex.jssi.interfaces.gnss.datalog.ISsiDataLogSurvey;
import welvavex.jssi.interfaces.gnss.datalog.ISurveyLogSession;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterType;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterTypeGeneric;
import welvavex.jssi.interfaces.gnss.datalog.LogSettings;
import welvavex.jssi.interfaces.gnss.datalog.SurveyLogSessionType;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMotionState;

public abstract class SsiDataLogSurveyBase implements ISsiDataLogSurvey {

  /**
   * Returned by getCurrentLogSettings and replaced through setSettings.
   */
  private LogSettings currentLogSettings;
  private SurveyMotionState currentSurveyMotionState;
  private ISurveyLogSession runningSurveyLogSession;

  /**
   * Plain field with no synchronisation; written by setLoggingActive and read by isLoggingActive.
   */
  private boolean isLoggingActive;

  @Override
  public void beginEndSurvey(final AsyncCallback<Void> endSurveyCallback)
  {
    // Every throwable from the reflective setup is funnelled into sneakyThrow, so checked
    // exceptions reach the caller without a throws clause.
    try
    {
      Thread thr;
      try
      {
        // The worker thread class is looked up at runtime
        Object[] args = {this, endSurveyCallback, null};
        // The args order follows the requested constructor: this base, the callback, and null
        // filling the Void parameter.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Class threadClass = (Class) ClassResolver.resolveClass(3946 - Long.signum(packedPosition),
            View.resolveSizeAndState(0, 0, 0) + 72, (char) (Long.signum(zoomControlsTimeout) - 1));
        // The exact parameter types must exist on the resolved class, otherwise
        // NoSuchMethodException is rethrown to the caller.
        thr = (Thread) threadClass.getDeclaredConstructor(SsiDataLogSurveyBase.class, AsyncCallback.class, Void.class)
            .newInstance(args);
      }
      catch (Throwable th)
      {
        // Unwraps one level so an exception thrown inside the thread's constructor reaches the
        // caller instead of the reflective wrapper.
        Throwable innerTh = th.getCause();
        if (innerTh != null)
        {
          throw innerTh;
        }
        throw th;
      }
      // Starts the worker and returns at once; this method does not wait for the survey to end.
      thr.start();
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public void beginStartSurvey(final LogSettings logSettings, final AsyncCallback<ISurveyLogSession> startSurveyCallback)
  {
    try
    {
      Thread thr;
      try
      {
        // The worker thread class is looked up at runtime
        Object[] args = {this, startSurveyCallback, logSettings, logSettings};
        // The constructor takes two LogSettings parameters, so the same logSettings object is
        // supplied for both slots.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Class threadClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 3874,
            72 - Long.signum(packedPosition), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35090));
        thr = (Thread) threadClass.getDeclaredConstructor(SsiDataLogSurveyBase.class, AsyncCallback.class,
            LogSettings.class, LogSettings.class).newInstance(args);
      }
      catch (Throwable th)
      {
        Throwable innerTh = th.getCause();
        if (innerTh != null)
        {
          throw innerTh;
        }
        throw th;
      }
      // The thread is started only if construction succeeded; any failure has already been thrown.
      thr.start();
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public abstract void endSurvey ();

  @Override
  public double getLogInterval()
  {
    // The base reports an interval of 0.
    return 0;
  }

  @Override
  public LogSettings getCurrentLogSettings()
  {
    return currentLogSettings;
  }

  @Override
  public SurveyMotionState getCurrentSurveyMotionState()
  {
    return currentSurveyMotionState;
  }

  @Override
  public SsiInterfaceType getInterfaceType()
  {
    return SsiInterfaceType.SsiDataLogSurvey;
  }

  @Override
  public ISurveyLogSession getRunningSurveyLogSession()
  {
    return runningSurveyLogSession;
  }

  @Override
  public boolean isLoggingActive()
  {
    return isLoggingActive;
  }

  @Override
  public abstract List<SurveyLogSessionType> listSupportedSessionTypes();

  @Override
  public abstract List<LogParameterType> listSupportedSurveyLogParameters(SurveyLogSessionType sessionType);

  @Override
  public boolean isSupported(SurveyLogSessionType sessionType)
  {
    // True only if the subclass list contains the session type.
    return listSupportedSessionTypes().contains(sessionType);
  }

  @Override
  public boolean isSupported(SurveyLogSessionType sessionType, LogParameterType logParameterType)
  {
    // The parameter list is fetched for the given session type, so the same parameter can be
    // supported in one session type and not in another.
    return listSupportedSurveyLogParameters(sessionType).contains(logParameterType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <TLogParameter extends ILogParameter> TLogParameter createLogParameter(
      LogParameterTypeGeneric<TLogParameter> generic)
  {
    // Stays null when the argument matches none of the eight branches, so an unknown or null type
    // returns null instead of throwing.
    TLogParameter result = null;
    try
    {
      // Each parameter class is looked up at runtime and created with its no-arg constructor
      if (generic == LogParameterType.LogAntennaHeight)
      {
        // Branches compare by reference with ==, so only the LogParameterType constants themselves
        // are matched.
        Class parameterClass = (Class) DataLogClassResolver.resolveClass(78 - TextUtils.getOffsetBefore("", 0),
            (char) KeyEvent.getDeadChar(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 415);
        // Null class and argument arrays select and call the no-argument constructor.
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogDuration)
      {
        float maxVolume = AudioTrack.getMaxVolume();
        Class parameterClass = (Class) DataLogClassResolver.resolveClass(58 - TextUtils.getTrimmedLength(""),
            (char) (33861 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 558);
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogPointCode)
      {
        // This type and the point name and interval types are resolved through DataLogClassLookup
        // rather than DataLogClassResolver.
        Class parameterClass = (Class) DataLogClassLookup.resolveClass(Drawable.resolveOpacity(0, 0) + 638,
            KeyEvent.keyCodeFromString("") + 66, (char) (50409 - KeyEvent.keyCodeFromString("")));
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogPointName)
      {
        Class parameterClass = (Class) DataLogClassLookup.resolveClass(
            (ViewConfiguration.getLongPressTimeout() >> 16) + 704, 63 - Drawable.resolveOpacity(0, 0),
            (char) Color.blue(0));
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogInterval)
      {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Class parameterClass = (Class) DataLogClassLookup.resolveClass(Color.argb(0, 0, 0, 0) + 570,
            69 - Long.signum(elapsedRealtime), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41527));
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogStartTime)
      {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The start time parameter class is resolved through FirmwareUpdateClassResolver.
        Class parameterClass = (Class) FirmwareUpdateClassResolver.resolveClass(Color.argb(0, 0, 0, 0) + 1960,
            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38391),
            70 - Long.signum(elapsedCpuTime));
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogFastStaticTime)
      {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class parameterClass = (Class) DataLogClassResolver.resolveClass(
            (byte) KeyEvent.getModifierMetaStateMask() + 77, (char) (android.os.Process.myPid() >> 22),
            618 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }

      else if (generic == LogParameterType.LogDiagnostic)
      {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class parameterClass = (Class) DataLogClassResolver.resolveClass(
            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 66,
            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53797),
            (KeyEvent.getMaxKeyCode() >> 16) + 493);
        result = (TLogParameter) parameterClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
      }
    }
    catch (Throwable th)
    {
      // One level of cause is unwrapped in place, then a single sneakyThrow rethrows whichever
      // throwable remains.
      Throwable innerTh = th.getCause();
      if (innerTh != null)
      {
        th = innerTh;
      }
      throw sneakyThrow(th);
    }
    return result;
  }

  @Override
  public abstract ISurveyLogSession startSurvey(LogSettings logSettings);

  /**
   * Public, so callers outside the subclass hierarchy can change what isLoggingActive reports.
   */
  public void setLoggingActive(boolean isLoggingActive)
  {
    this.isLoggingActive = isLoggingActive;
  }

  /**
   * Only subclasses can replace the settings returned by getCurrentLogSettings.
   */
  protected void setSettings(LogSettings settings)
  {
    this.currentLogSettings = settings;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
