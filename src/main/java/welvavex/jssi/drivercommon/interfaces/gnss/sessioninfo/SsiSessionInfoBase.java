/*
 * Runs session operations in the background: deleting one log session, or reading the session
 * list. Each call builds a worker thread by reflection from this object, the callback and a third
 * argument (the session name, or null), then starts it. Both methods share the same unwrapping of
 * construction failures and unchecked rethrow through sneakyThrow.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.sessioninfo;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiSessionInfoProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.onBlueBottleSensorPropertiesReceived;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.datalog.ILogSessionName;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;
import welvavex.jssi.interfaces.gnss.sessioninfo.ISsiSessionInfo;

/**
 * @exclude
 */
public abstract class SsiSessionInfoBase extends SsiInterfaceBase<ISsiSessionInfoProxy> implements ISsiSessionInfo{

	/**
	 * The sensor goes unchanged to the SsiInterfaceBase constructor.
	 */
	public SsiSessionInfoBase(ISensor iSensor){
		super(iSensor);
	}

	/**
	 * Returns once the worker starts, and the callback is handed to the worker rather than called
	 * here.
	 */
	public void beginDeleteSession(ILogSessionName iLogSessionName, AsyncCallback<Void> asyncCallback){
		try 
		{
			Thread thread;
			try 
			{
				Object[] objArray = new Object[3];
				objArray[0] = this;
				objArray[1] = asyncCallback;
				// The array order must match the constructor parameters looked up below: owner,
				// callback, then ILogSessionName.
				objArray[2] = iLogSessionName;
				// The worker thread class is resolved at runtime
				thread = (Thread) ((Class) onBlueBottleSensorPropertiesReceived.describeContents((char) TextUtils.indexOf("", "", 0), 122 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getTouchSlop() >> 8) + 175)).getDeclaredConstructor(SsiSessionInfoBase.class, AsyncCallback.class, ILogSessionName.class).newInstance(objArray);
			} 
			catch (Throwable th) 
			{
				// For a constructor failure this rethrows the exception raised inside the worker,
				// and throwables without a cause are rethrown as they are.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			thread.start();
		} 
		catch (Throwable error) 
		{
			throw sneakyThrow(error);
		}
	}

	/**
	 * Follows the same path as beginDeleteSession, except that the third constructor parameter is
	 * declared as Void.
	 */
	public void beginReadSessionList(AsyncCallback<Collection<LogInfoContainer>> asyncCallback){
		try 
		{
			Thread thread;
			try 
			{
				Object[] objArray = new Object[3];
				objArray[0] = this;
				objArray[1] = asyncCallback;
				// Null is the only value a Void parameter accepts.
				objArray[2] = null;
				// The worker thread class is resolved at runtime
				thread = (Thread) ((Class) onBlueBottleSensorPropertiesReceived.describeContents((char) View.MeasureSpec.getMode(0), 74 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 249)).getDeclaredConstructor(SsiSessionInfoBase.class, AsyncCallback.class, Void.class).newInstance(objArray);
			} 
			catch (Throwable th) 
			{
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			thread.start();
		} 
		catch (Throwable error) 
		{
			throw sneakyThrow(error);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable propagates unchanged and unwrapped.
		throw (T) thrown;
	}
}
