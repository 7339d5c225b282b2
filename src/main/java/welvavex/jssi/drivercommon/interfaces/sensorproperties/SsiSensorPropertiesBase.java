/*
 * Gives sensor property lookup an asynchronous form. Subclasses supply the blocking getProperty.
 * beginGetProperty builds a worker Thread whose class TaskClassResolver resolves at run time,
 * passes this object, the callback and the property type to its constructor, and starts it.
 */
package welvavex.jssi.drivercommon.interfaces.sensorproperties;

import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISsiSensorProperties;

public abstract class SsiSensorPropertiesBase implements ISsiSensorProperties {

	@Override
	public abstract <TSensorProperty extends ISensorProperty> TSensorProperty getProperty(
			Class<TSensorProperty> propertyType);

	@Override
	public <TSensorProperty extends ISensorProperty> void beginGetProperty(
			Class<TSensorProperty> propertyType,
			AsyncCallback<TSensorProperty> callback) {
		try {
			Thread thread;
			try {
				// the worker thread class is resolved at run time
				thread = (Thread) ((Class) TaskClassResolver.resolveClass(
						(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
						(327 + View.resolveSizeAndState(0, 0, 0)),
						('O' - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
						.getDeclaredConstructor(SsiSensorPropertiesBase.class, AsyncCallback.class, Class.class)
						.newInstance(new Object[] {
								SsiSensorPropertiesBase.this,
								callback,
								propertyType
						});
			} catch (Throwable e) {
				// Reflective construction wraps constructor failures, so the cause is thrown in
				// place of the wrapper when one exists.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			thread.start();
		}

		catch (Throwable internal)
		{
		throw rethrow(internal);
		}
	}

	/**
	 * The unchecked generic cast lets any Throwable, checked ones too, leave beginGetProperty
	 * without a throws clause; the return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
