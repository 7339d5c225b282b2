/*
 * Adapts a tilted-measurement proxy to the ISsiTiltedMeasurement interface. Start and stop calls
 * go straight to the proxy. Listener add and remove calls go to two registries that the
 * constructor builds reflectively. Calibration and streaming states come back from the proxy as
 * proxy values and are mapped back to interface values with MappingTable.mapValueToKey. Each
 * begin* method builds a worker thread from a runtime-resolved class with (this, callback, null)
 * and starts it. Reflective failures are unwrapped to their cause and rethrown unchecked.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.positioning;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.ClassLookup;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiTiltedMeasurementProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.TiltSensorCalibrationStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.positioning.IPositionListener;
import welvavex.jssi.interfaces.gnss.positioning.ISsiTiltedMeasurement;
import welvavex.jssi.interfaces.gnss.positioning.TiltSensorCalibrationState;

public class SsiTiltedMeasurement extends SsiInterfaceBase<ISsiTiltedMeasurementProxy> implements ISsiTiltedMeasurement
{
	/**
	 * Shared by all instances and filled once by the static initializer, so it is ready before any
	 * constructor runs.
	 */
	static private MappingTable<TiltSensorCalibrationState, TiltSensorCalibrationStateProxy> calibrationStates;

	/**
	* Constructor
	*/
	public SsiTiltedMeasurement(ISensor sensor)
	{
		super(sensor);
		// The streaming registry is built before the position registry. If the first construction
		// throws, the second is never attempted and the constructor fails.
		try
		{
			ListenerRegistry streamingRegistry;
			try
			{
				float scrollFriction = ViewConfiguration.getScrollFriction();
				streamingRegistry = (ListenerRegistry) ((Class<?>) ClassLookup.find(
						(char) (ViewConfiguration.getLongPressTimeout() >> 16),
						82 - TextUtils.getTrimmedLength(""),
						(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2171))
						.getDeclaredConstructor(SsiTiltedMeasurement.class).newInstance(new Object[] { this });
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
			// The field is assigned only after construction succeeded, so it is never left holding
			// a half-built registry.
			streamingListeners = streamingRegistry;
			ListenerRegistry positionRegistry;
			try
			{
				long threadTime = SystemClock.currentThreadTimeMillis();
				float length = PointF.length(0.0F, 0.0F);
				// The second constructor parameter type is also resolved at runtime. The sensor
				// passed in must be an instance of it, or newInstance throws
				// IllegalArgumentException.
				positionRegistry = (ListenerRegistry) ((Class<?>) ClassResolver.resolve(
						(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3254,
						82 - Color.blue(0),
						(char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22784)))
						.getDeclaredConstructor(SsiTiltedMeasurement.class,
								(Class<?>) ClassResolver.resolve(1863 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
										58 - TextUtils.indexOf("", ""),
										(char) (54939 - ExpandableListView.getPackedPositionGroup(0L))))
						.newInstance(this, sensor);
			}
			catch (Throwable e)
			{
				// Any throwable that has a cause is replaced by that cause, so an
				// InvocationTargetException surfaces as the constructor's own exception. A
				// throwable with no cause, such as a failed lookup, is rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			positionListeners = positionRegistry;
		}
		catch (Throwable t)
		{
			// Checked throwables leave the constructor undeclared through sneakyThrow.
			throw sneakyThrow(t);
		}
	}


	/**
	 * Runs once per class load. The table class must have a public-or-accessible no-argument
	 * constructor.
	 */
	static
	{
		try
		{
			MappingTable table;
			try
			{
				// the calibration state table class is resolved at runtime
				table = (MappingTable) ((Class<?>) ClassLookup.find((char) View.MeasureSpec.getMode(0),
						82 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 2090))
						.getDeclaredConstructor().newInstance();
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// A failure before this assignment escapes the static initializer. The JVM then wraps
			// any non-Error in ExceptionInInitializerError and the class becomes unusable.
			calibrationStates = table;
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// static accessors to the proxy and the streaming listener registry
	public static ISsiInterfaceProxy proxyOf(SsiTiltedMeasurement measurement)
	{
		// proxyOf, getProxy, proxyFor and accessProxy all return the same inherited field, widened
		// to ISsiInterfaceProxy.
		return measurement.proxy;
	}

	public static ListenerRegistry getStreamingListeners(SsiTiltedMeasurement measurement)
	{
		// Returns the live registry, not a copy, so callers see and affect the same listener set.
		return measurement.streamingListeners;
	}

	public static ISsiInterfaceProxy getProxy(SsiTiltedMeasurement measurement)
	{
		return measurement.proxy;
	}

	public static ISsiInterfaceProxy proxyFor(SsiTiltedMeasurement measurement)
	{
		return measurement.proxy;
	}

	public static ISsiInterfaceProxy accessProxy(SsiTiltedMeasurement measurement)
	{
		return measurement.proxy;
	}

	@Override
	public void startPositioning()
	{
		proxy.startPositioning();
	}

	@Override
	public void stopPositioning()
	{
		proxy.stopPositioning();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addPositionListener(IPositionListener listener)
	{
		// positionListeners is a raw ListenerRegistry, which is why the unchecked warning is
		// suppressed here and in removal.
		positionListeners.add(listener);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void removePositionListener(IPositionListener listener)
	{
			positionListeners.remove(listener);
	}

	@Override
	public TiltSensorCalibrationState getTiltSensorCalibrationState()
	{
		// A reverse lookup that turns the proxy's state value into the matching interface state
		// through the shared static table.
		return calibrationStates.mapValueToKey(proxy.getTiltSensorCalibrationState());
	}

	/**
	 * The table is read by reflection on every call from a public static field, hence get(null). A
	 * missing field surfaces as NoSuchFieldException, and an inaccessible one as
	 * IllegalAccessException.
	 */
	@Override
	public StreamingState getStreamingState() throws IllegalAccessException, NoSuchFieldException
	{
		// the streaming state table is a static field of a class resolved at runtime
		return (StreamingState) ((MappingTable) ((Class<?>) ClassLookup.find((char) TextUtils.getOffsetBefore("", 0),
				59 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
				64 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("ApplicationId$1").get(null))
				.mapValueToKey(proxy.getStreamingState());
	}

	@Override
	public void addStreamingStateChangedListener(IStreamingStateChangedListener listener)
	{
		// This registry is fully typed, so unlike the position registry it needs no unchecked
		// suppression.
		streamingListeners.add(listener);
	}

	@Override
	public void removeStreamingStateChangedListener(IStreamingStateChangedListener listener)
	{
			streamingListeners.remove(listener);
	}

	@Override
	public void beginStartPositioning(AsyncCallback<Void> callback) {
		try
		{
			Thread thread;
			try
			{
				// The order matches the constructor (SsiTiltedMeasurement, AsyncCallback, Void).
				// Slot 2 is null because null is the only value of type Void.
				Object[] args = new Object[3];
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				// the worker thread class is resolved at runtime
				thread = (Thread) ((Class<?>) PositioningClassLookup.find(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
						Color.argb(0, 0, 0, 0) + 82, (char) (KeyEvent.normalizeMetaState(0) + 5524)))
						.getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Void.class)
						.newInstance(args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			thread.start();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void beginStopPositioning(AsyncCallback<Void> callback) {
		try
		{
			Thread thread;
			try
			{
				Object[] args = new Object[3];
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				// The same build-and-start pattern as beginStartPositioning; only the lookup key
				// for the worker class differs.
				thread = (Thread) ((Class<?>) PositioningClassLookup.find(82 - View.combineMeasuredStates(0, 0),
						-16777134 - Color.rgb(0, 0, 0),
						(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11200)))
						.getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Void.class)
						.newInstance(args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			thread.start();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void beginGetCalibrationState(AsyncCallback<TiltSensorCalibrationState> callback) {
		try
		{
			Thread thread;
			try
			{
				Object[] args = new Object[3];
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				// The callback yields a TiltSensorCalibrationState, yet the constructor still
				// takes a Void third parameter, which is filled with null.
				thread = (Thread) ((Class<?>) PositioningClassLookup.find(163 - MotionEvent.axisFromString(""),
						82 - Color.alpha(0), (char) (5559 - (ViewConfiguration.getTapTimeout() >> 16))))
						.getDeclaredConstructor(SsiTiltedMeasurement.class, AsyncCallback.class, Void.class)
						.newInstance(args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			thread.start();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure makes this cast a no-op, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}

	/**
	 * Assigned once in the constructor, after the streaming registry is built.
	 */
	private ListenerRegistry positionListeners;
	/**
	 * Typed with both the interface listener and its proxy counterpart, which lets streaming
	 * additions and removals compile without casts.
	 */
	private ListenerRegistry<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy> streamingListeners;
}
