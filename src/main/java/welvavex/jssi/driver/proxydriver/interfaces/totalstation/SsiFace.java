/*
 * Adapts a sensor's instrument face operations to ISsiFace by forwarding each call to the
 * inherited proxy. Face values are translated both ways through one static mapping table between
 * InstrumentFace and InstrumentFaceProxy. The table is built once in the static initializer, so
 * every instance converts faces the same way, and a failure there makes the class unusable.
 * Synchronous calls return the proxy's answer directly. The begin methods instead build a Thread
 * whose class is resolved at runtime, start it and return at once.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.subscriptions.ReflectiveStringLoader;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiFaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.InstrumentFaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.InstrumentFaceVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.face.ISsiFace;
import welvavex.jssi.interfaces.totalstation.face.InstrumentFace;

public class SsiFace extends SsiInterfaceBase<ISsiFaceProxy> implements
		ISsiFace {

	/**
	 * Shared by all instances and read in both directions: proxy value to InstrumentFace in
	 * getFace and the listing, InstrumentFace to proxy value in isInstrumentFaceSupported.
	 */
	private static final MappingTable<InstrumentFace, InstrumentFaceProxy> faceTable;

	static {
	    try {
			MappingTable<InstrumentFace, InstrumentFaceProxy> faceTable2;
		    try {
			        // The concrete table class is resolved by ReflectiveStringLoader from three
			        // computed arguments and must have a no-argument constructor that can be
			        // invoked from here.
			        faceTable2 = (MappingTable<InstrumentFace, InstrumentFaceProxy>) ((Class) ReflectiveStringLoader.resolveClass(150 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 65 - (android.os.Process.getThreadPriority(0) + 20 >> 6)) ).getDeclaredConstructor().newInstance();
			} catch (Throwable e) {
		        // Reflection wraps an exception thrown by the constructor, so its cause is thrown
		        // instead to surface the real error; lookup failures without a cause are rethrown
		        // unchanged.
		        Throwable cause = e.getCause();
		        if(cause != null) {
		            throw cause;
		        }
			    throw e;
			}
			faceTable = faceTable2;
		} catch ( Throwable fail ) {
		    // Any non-Error that escapes a static initializer is reported by the JVM as
		    // ExceptionInInitializerError, and later use of SsiFace then fails.
		    throw SsiFace.rethrowUnchecked(fail);
		}
	}

	public SsiFace(ISensor sensor) {
		super(sensor);
	}

	@Override
	public void changeFace() {
		proxy.changeFace();
	}

	@Override
	public InstrumentFace getFace() {
		InstrumentFaceProxy face = proxy.getFace();
		// The table is searched from the value side, turning the proxy's face back into the public
		// InstrumentFace key.
		InstrumentFace value_ = faceTable.mapValueToKey(face);
		return value_;
	}

	@Override
	public boolean isInstrumentFaceSupported(InstrumentFace face) {
		InstrumentFaceProxy face2 = faceTable.mapKeyToValue(face);
		boolean value_ = proxy.isInstrumentFaceSupported(face2);
		return value_;
	}

	@Override
	public Collection<InstrumentFace> listSupportedInstrumentFaces() {
		// A new list is filled in the vector's index order, so an empty vector gives an empty list
		// and repeated entries are kept as repeats.
		Collection<InstrumentFace> value_1 = new ArrayList<InstrumentFace>();
		InstrumentFaceVector vec = proxy.listSupportedInstrumentFaces();
		for (int i = 0; i < vec.size(); i++) {
			InstrumentFaceProxy prxy = vec.get(i);
			InstrumentFace value_2 = faceTable.mapValueToKey(prxy);
			value_1.add(value_2);
		}
		return value_1;
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */
	@Override
	public void beginChangeFace(final AsyncCallback<Void> callback) {
		try {
			Thread thread;
			try {
				// The null fills the Void parameter of the three-argument constructor, since null
				// is the only value a Void can hold.
				Object[] args = { this, callback, null };
				thread = (Thread) ((Class) ReflectiveStringLoader.resolveClass(android.os.Process.getGidForName("") + 281, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 60811), 65 - (ViewConfiguration.getTapTimeout() >> 16))).getDeclaredConstructor(SsiFace.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Reached only if construction succeeded; this method then returns, so the outcome can
			// reach the caller only through what the thread does with the callback.
			thread.start();
		} catch (Throwable fail) {
			throw SsiFace.rethrowUnchecked(fail);
		}
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */
	@Override
	public void beginGetFace(final AsyncCallback<InstrumentFace> callback) {
		try {
			Thread thread;
			try {
				Object[] args = { this, callback, null };
				thread = (Thread) ((Class) ReflectiveStringLoader.resolveClass(215 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (19560 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 65 - Color.blue(0))).getDeclaredConstructor(SsiFace.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			thread.start();
		} catch (Throwable fail) {
			throw SsiFace.rethrowUnchecked(fail);
		}
	}

	/**
	 * The cast to T is erased at runtime, so the throwable leaves exactly as it is, checked or
	 * not, without being wrapped or declared; the RuntimeException return type never yields a
	 * value and only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
