/*
 * Reports a sensor's pressure through ISsiPressure. It reads the value synchronously from the
 * inherited proxy, or, in beginGetPressure, through a Thread resolved at runtime by
 * ReflectiveClassResolver that is given this instance and the callback.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.os.SystemClock;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiPressureProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiPressure;

public class SsiPressure extends SsiInterfaceBase<ISsiPressureProxy>
implements ISsiPressure {

	public SsiPressure(ISensor sensor) {
		super(sensor);
	}

	@Override
	public double getPressure() {
		// Returned exactly as the proxy supplies it; no unit conversion or range check is made
		// here.
		double value_ = proxy.getPressure();
		return value_;
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */
	@Override
	public void beginGetPressure(final AsyncCallback<Double> callback) {
		try {
			Thread thread;
			try {
				Object[] args = { this, callback, null };
				long uptimeMillis = SystemClock.uptimeMillis();
				// The thread class must have a constructor taking SsiPressure, AsyncCallback and
				// Void, and the null in args fills the Void slot.
				thread = (Thread) ((Class) ReflectiveClassResolver.resolveClass(70 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), ExpandableListView.getPackedPositionGroup(0L) + 289, (char) (5003 - ExpandableListView.getPackedPositionType(0L)))).getDeclaredConstructor(SsiPressure.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				// Exceptions thrown inside that constructor arrive wrapped by reflection, so the
				// cause is rethrown instead.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			thread.start();
		} catch (Throwable fail) {
			throw SsiPressure.rethrowUnchecked(fail);
		}
	}	

	/**
	 * The erased cast lets checked throwables pass through unwrapped and undeclared; nothing is
	 * ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
