/*
 * Reads and sets reticle brightness for ISsiReticle through the inherited proxy. The plain getter
 * and setter call the proxy directly. beginSetReticleBrightnesss and beginGetReticleBrightness
 * each construct a Thread resolved at runtime by ReflectiveClassResolver and start it. The setter
 * passes the brightness as a boxed Integer so that it fits the reflective constructor.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiReticleProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiReticle;

public class SsiReticle extends SsiInterfaceBase<ISsiReticleProxy> implements
		ISsiReticle {

	public SsiReticle(ISensor sensor) {
		super(sensor);
	}

	@Override
	public int getReticleBrightness() {
		int value_ = proxy.getReticleBrightness();
		return value_;
	}

	@Override
	public void setReticleBrightness(int brightness) {
		int arg_1 = brightness;
		// Passed to the proxy unchanged; any range the instrument accepts is not enforced here.
		proxy.setReticleBrightness(arg_1);
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance, the callback and the desired brightness.
	 */
	@Override
	public void beginSetReticleBrightnesss(final int brightness,
			final AsyncCallback<Void> callback) {
		try {
			// Boxed because the reflective constructor's third parameter is Integer and an Object
			// array holds only references.
			Integer boxedBrightness = brightness;
			Thread thread;
			try {
				Object[] args = { this, callback, boxedBrightness };
				// The constructor must match (SsiReticle, AsyncCallback, Integer) exactly;
				// otherwise NoSuchMethodException, which has no cause, is rethrown as it is.
				thread = (Thread) ((Class) ReflectiveClassResolver.resolveClass(68 - (KeyEvent.getMaxKeyCode() >> 16), 425 - ExpandableListView.getPackedPositionChild(0L), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getDeclaredConstructor(SsiReticle.class, AsyncCallback.class, Integer.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			thread.start();
		} catch (Throwable fail) {
			throw SsiReticle.rethrowUnchecked(fail);
		}
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */
	@Override
	public void beginGetReticleBrightness(final AsyncCallback<Integer> callback) {
		try {
			Thread thread;
			try {
				// The getter has no value to pass, so null fills the Void parameter of its
				// constructor.
				Object[] args = { this, callback, null };
				int index = 68 - TextUtils.indexOf("", "", 0);
				int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 358;
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				thread = (Thread) ((Class) ReflectiveClassResolver.resolveClass(index, offset, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6361))).getDeclaredConstructor(SsiReticle.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Started only after construction succeeded; the method then returns without waiting
			// for the thread.
			thread.start();
		} catch (Throwable fail) {
			throw SsiReticle.rethrowUnchecked(fail);
		}
	}

	/**
	 * The erased cast rethrows the throwable exactly as received, checked or not.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
