/*
 * Installs option codes on a sensor through the proxy inherited from SsiInterfaceBase. The
 * synchronous call forwards the code directly, while the asynchronous variant reflectively builds
 * a worker thread from a class found at runtime, passing this object, the callback and the code,
 * and then starts it. Failures during construction are unwrapped to their cause and rethrown
 * unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.optioncode;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;

import welvavex.jssi.driver.proxydriver.interfaces.ClassLookup;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiOptionCodeProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.optioncode.ISsiOptionCode;

public class SsiOptionCode extends SsiInterfaceBase<ISsiOptionCodeProxy> implements ISsiOptionCode
{
	/**
	* Constructor
	*/
	public SsiOptionCode(ISensor sensor)
	{
		super(sensor);
	}

	@Override
	public void installOptionCode(String code)
	{
		// The code string goes to the proxy unchanged; no checking happens at this layer.
		proxy.installOptionCode(code);
	}

	@Override
	public void beginInstallOptionCode(String code, AsyncCallback<Void> callback) {
		try
		{
			Thread thread;
			try
			{
				// Slot order must match the constructor signature (SsiOptionCode, AsyncCallback,
				// String), or newInstance throws IllegalArgumentException.
				Object[] args = new Object[3];
				args[2] = code;
				args[1] = callback;
				args[0] = this;
				float complexValue = TypedValue.complexToFloat(0);
				float length = PointF.length(0.0F, 0.0F);
				// the worker thread class is resolved at runtime
				thread = (Thread) ((Class<?>) ClassLookup.find(
						(char) (24423 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
						TextUtils.lastIndexOf("", '0', 0) + 75,
						1557 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
						.getDeclaredConstructor(SsiOptionCode.class, AsyncCallback.class, String.class).newInstance(args);
			}
			catch (Throwable e)
			{
				// unwrap exceptions thrown by the reflective constructor call
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// Runs only if construction succeeded; the method returns right after start and does
			// not join the thread.
			thread.start();
		}
		catch (Throwable t)
		{
			// sneakyThrow is typed to return RuntimeException only so that this throw statement
			// compiles; it never actually returns.
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure makes the cast unchecked at runtime, so a checked throwable passes through
		// without a ClassCastException.
		throw (T) thrown;
	}

}
