/*
 * Servo focus base bound to a sensor through SsiInterfaceBase. beginSetFocusDistance builds a
 * worker Thread whose class ClassResolver resolves at run time, passing this object, the callback,
 * a null Void and the distance, then starts it. Construction failures are unwrapped to their cause
 * and rethrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.servofocus;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServoFocusProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.servofocus.ISsiServoFocus;

public abstract class SsiServoFocusBase extends SsiInterfaceBase<ISsiServoFocusProxy> implements ISsiServoFocus {

	public SsiServoFocusBase(ISensor sensor) {
		super(sensor);
	}

	@Override
	public void beginSetFocusDistance(double distance, AsyncCallback<Void> callback){
		
		try {
			Thread thread;
			try {
				// the worker thread class is resolved at run time
				thread = (Thread) ((Class) ClassResolver.resolveClass(
						(7987 + (ViewConfiguration.getWindowTouchSlop() >> 8)),
						(80 + TextUtils.getTrimmedLength("")),
						((char) View.resolveSizeAndState(0, 0, 0))))
						.getDeclaredConstructor(SsiServoFocusBase.class, AsyncCallback.class, Void.class, double.class)
						.newInstance(new Object[] {
								SsiServoFocusBase.this,
								callback,
								null,
								distance
						});
			} catch (Throwable e) {
				// Reflective construction wraps constructor failures, so the underlying cause is
				// thrown when one exists.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Starting happens only after construction succeeded; a failure above skips it, and
			// the caller gets the exception instead.
			thread.start();
		}

		catch (Throwable internal)
		{
		throw rethrow(internal);
		}	}

	/**
	 * The generic cast rethrows any Throwable, checked ones included, without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
