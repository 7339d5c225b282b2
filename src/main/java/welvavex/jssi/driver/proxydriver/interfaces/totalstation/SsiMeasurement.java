/*
 * Adapts the public ISsiMeasurement API of a total station to a native measurement proxy, the
 * interfaceProxy held by SsiInterfaceBase. Public enums go to proxy enums and back through five
 * static MappingTable instances, which the static initializer builds once from reflectively
 * resolved classes: mapKeyToValue goes toward the proxy and mapValueToKey comes back. A
 * synchronous measure converts the settings with toSettingsProxy and convertParameter, calls the
 * proxy, and turns the returned proxy observations into typed observation objects in toContainer.
 * beginMeasure and beginCancelMeasure instead construct a Thread subclass reflectively, passing
 * this instance, the callback and the settings, and start it. Listener changes go through a
 * ListenerRegistry built in the constructor, and each change holds that registry's monitor.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.FieldCalibrationStatusProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleAccuracyObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAnglePrecisionObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IFieldCalibrationStatusObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementParameterDistancePrecisionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementParameterEdmTimeoutProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IMeasurementStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IObservationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiMeasurementProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITSObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITimeObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementParameterVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.MeasurementTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TiltStateProxy;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.PropertyClassResolver;
import welvavex.jssi.drivercommon.interfaces.totalstation.observations.ObservationClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.FieldCalibrationStatus;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementParameter;
import welvavex.jssi.interfaces.totalstation.observations.IMeasurementStateChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementParameterType;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementSettings;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementState;
import welvavex.jssi.interfaces.totalstation.observations.MeasurementType;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;
import welvavex.jssi.interfaces.totalstation.tilt.TiltState;
import welvavex.jssi.internal.DecoderState;

/**
 * Measurement interface of a total station, forwarded to the native measurement proxy.
 */
public class SsiMeasurement extends SsiInterfaceBase<ISsiMeasurementProxy> implements ISsiMeasurement {
	// Counters stirred on each call; certain parities make the call throw.
	private static int branchCounter = 1;
	/**
	 * Partner of branchCounter; methods repeatedly set one of the pair from the other plus a
	 * constant, modulo 128, so both stay in 0..127 and are shared by all instances and threads.
	 */
	private static int branchState;
	/**
	 * Converts between public and proxy measurement types; used when asking about support, when
	 * building settings, and when listing supported types.
	 */
	private static final MappingTable<MeasurementType, MeasurementTypeProxy> measurementTypes;
	/**
	 * Used only in toContainer, to turn the tilt state reported by a proxy tilt observation back
	 * into the public TiltState.
	 */
	private static final MappingTable<TiltState, TiltStateProxy> tiltStates;
	/**
	 * Used only in toContainer, to map a proxy field calibration status back to the public
	 * FieldCalibrationStatus.
	 */
	private static final MappingTable<FieldCalibrationStatus, FieldCalibrationStatusProxy> fieldCalibrationStatuses;
	/**
	 * Read by GetMeasurementState and handed out unchanged by getMeasurementStates, so outside
	 * code shares this one table.
	 */
	private static final MappingTable<MeasurementState, MeasurementStateProxy> measurementStates;
	/**
	 * Used in both directions: type to proxy in createMeasurementParameter,
	 * isMeasurementParameterSupported and convertParameter, and proxy to type when listing
	 * supported parameter types.
	 */
	private static final MappingTable<MeasurementParameterType, MeasurementParameterTypeProxy> measurementParameterTypes;
	/**
	 * Built in the constructor with this instance as its only argument; add and remove both lock
	 * on this object, so it must be assigned before either is called.
	 */
	private ListenerRegistry<IMeasurementStateChangedListener, IMeasurementStateChangedListenerProxy> listeners;
	/**
	 * Settings proxy from the most recent measure call; it is replaced only after toSettingsProxy
	 * succeeds, so a failed conversion leaves the previous value in place.
	 */
	private MeasurementSettingsProxy lastSettings;
	/**
	 * Parameter proxies from the most recent measure call, in the same order as the vector inside
	 * lastSettings; a fresh list is created at the start of each measure.
	 */
	private ArrayList<IMeasurementParameterProxy> lastParameters;
	/**
	 * Subtracted from every character in decodeString; it is set by initCipherKey as the very
	 * first step of static initialization, before any decoding can run.
	 */
	private static int cipherKey;

	/**
	 * Must run before decodeString is used, which is why the static initializer calls it first.
	 */
	static void initCipherKey() {
		cipherKey = 2;
	}

	// The mapping tables are instantiated from classes resolved at runtime.
	static {
		// Each table comes from the no-argument constructor of a class resolved at runtime;
		// because all five are static final and assigned here, any failure makes class
		// initialization itself fail, and later uses of the class also fail.
		try {
			initCipherKey();

			MappingTable typeTable;
			try {
				typeTable = (MappingTable) ((Class) ClassResolver.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
						+ 72, 422 - TextUtils.indexOf("", '0', 0), (char) (58655 - Color.green(0))))
						.getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				// Reflective construction wraps a constructor's own exception (for example in
				// InvocationTargetException), so the cause, when present, is rethrown instead;
				// this way callers see the real error rather than the reflection wrapper.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			measurementTypes = typeTable;

			MappingTable tiltTable;
			try {
				tiltTable = (MappingTable) ((Class) ClassResolver.resolveClass(View.resolveSize(0, 0) + 72,
						495 - KeyEvent.getDeadChar(0, 0), (char) TextUtils.getOffsetBefore("", 0)))
						.getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			tiltStates = tiltTable;

			MappingTable calibrationTable;
			try {
				int size = 120 - AndroidCharacter.getMirror('0');
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				calibrationTable = (MappingTable) ((Class) ClassResolver.resolveClass(size,
						568 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
						(char) (34869 - Color.green(0)))).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			fieldCalibrationStatuses = calibrationTable;

			MappingTable stateTable;
			try {
				stateTable = (MappingTable) ((Class) ClassResolver.resolveClass(72 - Drawable.resolveOpacity(0, 0),
						638 - android.os.Process.getGidForName(""),
						(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getDeclaredConstructor(null)
						.newInstance(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			measurementStates = stateTable;

			MappingTable parameterTable;
			try {
				parameterTable = (MappingTable) ((Class) TypeResolver.resolveType(
						(char) ExpandableListView.getPackedPositionGroup(0L),
						72 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
						android.os.Process.getThreadPriority(0) + 20 >> 6)).getDeclaredConstructor(null)
						.newInstance(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			measurementParameterTypes = parameterTable;

			int k = branchCounter + 113;
			branchState = k % 128;
			if (k % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable thrown) {
			// rethrow passes the throwable on unchanged, without wrapping; the JVM then reports
			// any non-Error thrown here as an ExceptionInInitializerError.
			throw SsiMeasurement.rethrow(thrown);
		}
	}


	/**
	 * The base constructor runs first and stores the sensor; only afterwards is the registry
	 * built, through a constructor taking SsiMeasurement, with this instance passed as its
	 * argument.
	 */
	public SsiMeasurement(ISensor sensor) {
		super(sensor);
		try {
			ListenerRegistry registry;
			try {
				Object[] args = { this };
				registry = (ListenerRegistry) ((Class) ClassResolver.resolveClass(72
						- View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() >> 22) + 277,
						(char) (android.os.Process.getGidForName("") + 57225)))
						.getDeclaredConstructor(SsiMeasurement.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// If construction of the registry fails, the exception leaves the constructor, so no
			// SsiMeasurement exists without a listeners registry.
			listeners = registry;
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	@Override
	public MeasurementState GetMeasurementState() {
		int i = SsiMeasurement.branchState + 51;
		SsiMeasurement.branchCounter = i % 128;
		int j = i % 2;
		// The proxy reports its own state enum; mapValueToKey turns it back into the public
		// MeasurementState through the shared table.
		MeasurementState state = measurementStates.mapValueToKey(interfaceProxy.getMeasurementState());
		int k = SsiMeasurement.branchCounter + 71;
		SsiMeasurement.branchState = k % 128;
		int l = k % 2;
		return state;
	}

	/**
	 * Static accessor that returns the shared measurement-state table itself, not a copy, so
	 * whoever gets it works on the same table this class uses.
	 */
	public static MappingTable getMeasurementStates() {
		int counter = SsiMeasurement.branchCounter;
		int i = counter + 101;
		SsiMeasurement.branchState = i % 128;
		int j = i % 2;
		MappingTable<MeasurementState, MeasurementStateProxy> states = measurementStates;
		int k = counter + 57;
		SsiMeasurement.branchState = k % 128;
		int l = k % 2;
		return states;
	}

	@Override
	public void addMeasurementStateChangedListener(IMeasurementStateChangedListener listener) {
		// Add and remove lock on the same registry object, so concurrent registration changes are
		// serialized.
		synchronized (listeners) {
			listeners.addListener(listener);
		}
	}

	@Override
	public void beginCancelMeasure(AsyncCallback<Void> callback) {
		// Starts a cancellation on its own thread and returns as soon as that thread is started,
		// without joining it.
		try {
			Thread thread;
			try {
				// The array order (this, callback, null) must match the constructor signature
				// (SsiMeasurement, AsyncCallback, Void); the third slot is null because Void has
				// no instances and a cancel carries no settings.
				Object[] args = new Object[3];
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				thread = (Thread) ((Class) TypeResolver.resolveType(
						(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 34187),
						72 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
						(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 143))
						.getDeclaredConstructor(SsiMeasurement.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The caller gets control back right after start; anything the thread does later
			// happens only through the callback it was given.
			thread.start();

			int i = SsiMeasurement.branchCounter + 13;
			SsiMeasurement.branchState = i % 128;
			int j = i % 2;
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	/**
	 * Same pattern as beginCancelMeasure, but the thread class is resolved from other arguments
	 * and its constructor takes MeasurementSettings as the third argument, so the settings object
	 * is handed over instead of null.
	 */
	@Override
	public void beginMeasure(MeasurementSettings settings,
			AsyncCallback<TSObservationContainer> callback) {
		try {
			Thread thread;
			try {
				Object[] args = new Object[3];
				// The settings are passed by reference to the thread, so if the caller changes
				// them after this call returns, the thread may see the changes.
				args[2] = settings;
				args[1] = callback;
				args[0] = this;
				long uptimeMillis = SystemClock.uptimeMillis();
				thread = (Thread) ((Class) TypeResolver.resolveType(
						(char) (ViewConfiguration.getScrollBarSize() >> 8),
						TextUtils.lastIndexOf("", '0') + 73,
						(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 71))
						.getDeclaredConstructor(SsiMeasurement.class, AsyncCallback.class, MeasurementSettings.class)
						.newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The call does not wait for the measurement; the thread is started and the method
			// returns.
			thread.start();
			int i = SsiMeasurement.branchCounter + 11;
			SsiMeasurement.branchState = i % 128;
			if(i % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	@Override
	public void cancelMeasure() {
		// Synchronous cancel: it forwards straight to the native proxy on the calling thread,
		// unlike beginCancelMeasure.
		int i = SsiMeasurement.branchState + 83;
		SsiMeasurement.branchCounter = i % 128;
		boolean flag = i % 2 == 0;		
		if(flag) {
			interfaceProxy.cancelMeasure();
			int j = 52 / 0;
		} else
			interfaceProxy.cancelMeasure();
		int k = SsiMeasurement.branchCounter + 97;
		SsiMeasurement.branchState = k % 128;
		int l = k % 2;
	}

	/**
	 * Builds a new parameter in three steps: the public type is mapped to its proxy type, the
	 * native proxy creates a parameter of that type, and toParameter wraps it as a public
	 * IMeasurementParameter with its current value and its limits.
	 */
	@Override
	public IMeasurementParameter createMeasurementParameter(
			MeasurementParameterType type) {
		int i = SsiMeasurement.branchCounter + 37;
		SsiMeasurement.branchState = i % 128;
		int j = i % 2;
		// Only distance precision and EDM timeout survive toParameter; a proxy parameter of any
		// other type goes down the branch of toParameter that throws.
		MeasurementParameterTypeProxy proxy = measurementParameterTypes
				.mapKeyToValue(type);
		IMeasurementParameterProxy parameterProxy = interfaceProxy
				.createMeasurementParameter(proxy);
		IMeasurementParameter parameter = SsiMeasurement
				.toParameter(parameterProxy);
		int k = SsiMeasurement.branchState + 107;
		SsiMeasurement.branchCounter = k % 128;
		boolean flag = k % 2 == 0;
		if (flag) {
			((SsiMeasurement) null).superHashCode();
		}

		return parameter;
	}

	@Override
	public boolean isMeasurementParameterSupported(MeasurementType type,
			MeasurementParameterType type1) {
		// Both the measurement type and the parameter type are mapped to proxy values before the
		// native query; the two branches make the same call.
		int i = SsiMeasurement.branchState + 67;
		SsiMeasurement.branchCounter = i % 128;
		boolean flag = i % 2 != 0;
		boolean supported;
		if (flag) {
			supported = interfaceProxy.isMeasurementParameterSupported(
					measurementTypes.mapKeyToValue(type),
					measurementParameterTypes.mapKeyToValue(type1));
		} else {
			supported = interfaceProxy.isMeasurementParameterSupported(
					measurementTypes.mapKeyToValue(type),
					measurementParameterTypes.mapKeyToValue(type1));
			((SsiMeasurement) null).superHashCode();
		}
		int j = SsiMeasurement.branchCounter + 35;
		SsiMeasurement.branchState = j % 128;
		int k = j % 2;
		return supported;
	}

	@Override
	public boolean isMeasurementTypeSupported(MeasurementType type) {
		// Maps the public type to its proxy value and returns whatever the native proxy answers.
		int i = SsiMeasurement.branchCounter + 67;
		SsiMeasurement.branchState = i % 128;
		boolean flag = i % 2 != 0;
		boolean supported;
		if (flag) {
			supported = interfaceProxy.isMeasurementTypeSupported(measurementTypes
					.mapKeyToValue(type));
			((SsiMeasurement) null).superHashCode();
		} else
			supported = interfaceProxy.isMeasurementTypeSupported(measurementTypes
					.mapKeyToValue(type));
		int j = SsiMeasurement.branchState + 11;
		SsiMeasurement.branchCounter = j % 128;
		int k = j % 2;
		return supported;
	}

	@Override
	public Collection<MeasurementParameterType> listSupportedMeasurementParameterTypes(
			MeasurementType type) {
		// The requested measurement type is mapped to its proxy value, the proxy returns a vector
		// of proxy parameter types, and each entry is mapped back one by one.
		MeasurementTypeProxy typeProxy = measurementTypes.mapKeyToValue(type);
		MeasurementParameterTypeVector parameterTypeVector = interfaceProxy
				.listSupportedMeasurementParameterTypes(typeProxy);
		// A new mutable ArrayList is returned every time, never null; an empty proxy vector gives
		// an empty list.
		List<MeasurementParameterType> result = new ArrayList<MeasurementParameterType>();
		int j = 0;
		int i = SsiMeasurement.branchCounter + 105;
		SsiMeasurement.branchState = i % 128;
		i %= 2;
		// Walks the vector by index, keeping the proxy's order; the size is read again on each
		// pass.
		for (; j < parameterTypeVector.size();) {
			int k = SsiMeasurement.branchState + 15;
			SsiMeasurement.branchCounter = k % 128;
			int l = k % 2;
			MeasurementParameterType parameterType = SsiMeasurement.measurementParameterTypes
					.mapValueToKey(parameterTypeVector.get(j));
			result.add(parameterType);
			j++;
		}
		return result;
	}

	@Override
	public Collection<MeasurementType> listSupportedMeasurementTypes() {
		// Same conversion as the parameter-type listing: each proxy measurement type in the
		// returned vector is mapped back in order into a new list, which is empty when the vector
		// is empty.
		AbstractCollection<MeasurementType> result = new ArrayList<MeasurementType>();
		MeasurementTypeVector typeVector = interfaceProxy
				.listSupportedMeasurementTypes();
		int i = 0;
		for (; i < typeVector.size();) {
			int j = SsiMeasurement.branchCounter + 75;
			SsiMeasurement.branchState = j % 128;
			int k = j % 2;
			MeasurementType type = SsiMeasurement.measurementTypes
					.mapValueToKey(typeVector.get(i));
			result.add(type);
			i++;
			int m = SsiMeasurement.branchCounter + 83;
			SsiMeasurement.branchState = m % 128;
			int n = m % 2;
		}

		return result;
	}

	@Override
	public TSObservationContainer measure(MeasurementSettings settings) {
		// The list must exist before toSettingsProxy runs, because that method appends each
		// converted parameter proxy to it.
		lastParameters = new ArrayList<IMeasurementParameterProxy>();
		// Converts the public settings into a proxy settings object; the result is kept in
		// lastSettings before it is passed to the native measure.
		lastSettings = SsiMeasurement.toSettingsProxy(settings,
				interfaceProxy, lastParameters);
		// Blocks on the calling thread until the native proxy returns its observation container.
		TSObservationContainerProxy observationContainerProxy = interfaceProxy
				.measure(lastSettings);
		// The container is converted to public types only after the native call returns, so a
		// conversion failure in toContainer leaves lastSettings and lastParameters from this call
		// in place.
		TSObservationContainer result = SsiMeasurement
				.toContainer(observationContainerProxy);
		int j = SsiMeasurement.branchCounter + 57;
		SsiMeasurement.branchState = j % 128;
		int k = j % 2;
		return result;
	}

	@Override
	public void removeMeasurementStateChangedListener(
			IMeasurementStateChangedListener listener) {
		// Holds the same monitor as addMeasurementStateChangedListener, so a remove cannot
		// interleave with an add on the registry.
		synchronized (listeners) {
			listeners.removeListener(listener);
		}
	}

	/**
	 * Static accessor returning the base-class interfaceProxy of the given instance typed as
	 * ISsiInterfaceProxy; writeProxy below returns the same field, and neither one assigns it.
	 */
	public static ISsiInterfaceProxy readProxy(SsiMeasurement sm) {
		int i = SsiMeasurement.branchCounter + 55;
		SsiMeasurement.branchState = i % 128;
		int j = i % 2;
		ISsiInterfaceProxy result = sm.interfaceProxy;
		int k = SsiMeasurement.branchState + 121;
		SsiMeasurement.branchCounter = k % 128;
		int l = k % 2;
		return result;
	}

	public static ISsiInterfaceProxy writeProxy(SsiMeasurement sm) {
		int i = SsiMeasurement.branchCounter + 57;
		SsiMeasurement.branchState = i % 128;
		int j = i % 2;
		ISsiInterfaceProxy result = sm.interfaceProxy;
		int k = SsiMeasurement.branchCounter + 31;
		SsiMeasurement.branchState = k % 128;
		int l = k % 2;
		return result;
	}

	/**
	 * Converts a proxy observation container into public observation objects, one for each
	 * recognised entry, keeping the vector's order; each type's values are read from the typed
	 * proxy and passed to a reflectively resolved class's constructor, and entries of any other
	 * type are skipped without error.
	 */
	public static TSObservationContainer toContainer(
			TSObservationContainerProxy observationContainerProxy) {
		try {
			List observations = new ArrayList();
			IObservationVector vector = observationContainerProxy.getObservations();
			int i = 0;
			// The end test is computed before the loop, so an empty vector breaks out at once and
			// yields an empty TSObservationContainer.
			boolean done = i >= vector.size();
			ITSObservationProxy observationProxy;
			TSObservationTypeProxy type;
			do {
				if (done) {
					break;
				}
				int i1 = SsiMeasurement.branchState + 35;
				SsiMeasurement.branchCounter = i1 % 128;
				boolean flag;
				if (i1 % 2 == 0) {
					observationProxy = vector.get(i);
					type = observationProxy.getObservationType();
					// flag is true when the entry is not an angle observation; the else-if chain
					// that follows checks the remaining types one by one.
					flag = TSObservationTypeProxy.OT_AngleObservation != type;
					int quotient = 57 / 0;
				} else {
					observationProxy = vector.get(i);
					type = observationProxy.getObservationType();
					flag = TSObservationTypeProxy.OT_AngleObservation != type;
				}
				if (!flag) {
					IAngleObservationProxy angleObservationProxy = ITSObservationProxy
							.getAngleObservation(observationProxy);
					// getAngles is called twice, once per component; the constructor takes
					// horizontal then vertical, the order the args array is filled in.
					double horizontal = angleObservationProxy.getAngles()
							.getHorizontalAngle();
					double vertical = angleObservationProxy.getAngles()
							.getVerticalAngle();
					Object observation;
					try {
						Object[] args = new Object[2];
						args[1] = vertical;
						args[0] = horizontal;
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						float complexToFloat = TypedValue.complexToFloat(0);
						Class cls = (Class) ObservationClassResolver.resolveObservationClass(
								ViewConfiguration.getEdgeSlop() >> 16,
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 76,
								(char) (1151 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
						Class[] types = new Class[2];
						types[1] = types[0] = double.class;
						observation = cls.getDeclaredConstructor(types).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(observation);
				} else if (!(TSObservationTypeProxy.OT_AngleObservationPrecision != type)) {
					// Precision observations carry the same two-double shape as angle
					// observations, horizontal precision first and vertical precision second.
					IAnglePrecisionObservationProxy anglePrecisionObservationProxy = ITSObservationProxy
							.getAnglePrecisionObservation(observationProxy);
					double horizontal = anglePrecisionObservationProxy
							.getHorizontalAnglePrecision();
					double vertical = anglePrecisionObservationProxy
							.getVerticalAnglePrecision();
					Object observation;
					try {
						Object[] args = new Object[2];
						args[1] = vertical;
						args[0] = horizontal;
						int size = (ViewConfiguration.getScrollBarSize() >> 8) + 76;
						int offset = 78 - ExpandableListView.getPackedPositionGroup(0L);
						float minVolume = AudioTrack.getMinVolume();
						Class cls = (Class) ObservationClassResolver.resolveObservationClass(size, offset,
								(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
						Class[] types = new Class[2];
						types[1] = types[0] = double.class;
						observation = cls.getDeclaredConstructor(types).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(observation);
					int j = SsiMeasurement.branchState + 87;
					SsiMeasurement.branchCounter = j % 128;
					int k = j % 2;
				} else if (!(TSObservationTypeProxy.OT_DistanceObservation != type)) {
					// Distance observations carry only the slope distance, passed to a
					// single-double constructor.
					double slopeDistance = ITSObservationProxy
							.getDistanceObservation(observationProxy).getSlopeDistance();
					Object distanceObservation;
					try {
						Object[] args = { slopeDistance };
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						distanceObservation = ((Class) ObservationClassResolver.resolveObservationClass(
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 233,
								ImageFormat.getBitsPerPixel(0) + 90, (char) Color.argb(0, 0, 0, 0)))
								.getDeclaredConstructor(double.class).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(distanceObservation);
				} else if (!(TSObservationTypeProxy.OT_DistanceObservationPrecision != type)) {
					// Distance precision is a single slope-distance precision value, passed to a
					// one-double constructor.
					double slopeDistancePrecision = ITSObservationProxy
							.getDistancePrecisionObservation(observationProxy)
							.getSlopeDistancePrecision();
					Object slopeDistancePrecisionObservation;
					try {
						Object[] args = { slopeDistancePrecision };
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						slopeDistancePrecisionObservation = ((Class) ObservationClassResolver.resolveObservationClass(
								323 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
								71 - (ViewConfiguration.getTapTimeout() >> 16),
								(char) (AndroidCharacter.getMirror('0') + 57838)))
								.getDeclaredConstructor(double.class).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(slopeDistancePrecisionObservation);
				} else if (!(TSObservationTypeProxy.OT_TiltObservation != type)) {
					// Tilt observations pass trunnion, sighting and a state; the state is mapped
					// back through tiltStates so the constructor receives a public TiltState
					// rather than the proxy enum.
					ITiltObservationProxy obs = ITSObservationProxy
							.getTiltObservation(observationProxy);
					double trunnion = obs.getTrunnion();
					double sighting = obs.getSighting();
					TiltState tiltState = SsiMeasurement.tiltStates.mapValueToKey(obs
							.getState());
					Object tiltObservation;
					try {
						Object[] args = new Object[3];
						args[2] = tiltState;
						args[1] = sighting;
						args[0] = trunnion;
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						Class cls = (Class) ObservationClassResolver.resolveObservationClass(
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 679,
								TextUtils.getTrimmedLength("") + 99,
								(char) (View.getDefaultSize(0, 0) + 27416));
						// The constructor signature is (double, double, TiltState), matching the
						// args order trunnion, sighting, state.
						Class[] types = new Class[3];
						types[1] = types[0] = double.class;
						types[2] = TiltState.class;
						tiltObservation = cls.getDeclaredConstructor(types).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(tiltObservation);
				} else if (!(TSObservationTypeProxy.OT_TimeObservation != type)) {
					ITimeObservationProxy obs = ITSObservationProxy
							.getTimeObservation(observationProxy);
					// The proxy time is multiplied by 1000 before the cast to long because
					// java.util.Date's long constructor takes milliseconds since the epoch; for
					// example, a value of 2 becomes 2000 ms.
					Date date = new Date((long) (1000 * obs.getTimeUtc()));
					// The tick count is passed alongside the Date unchanged, as the constructor's
					// long argument.
					long tickCount = obs.getTickCount();
					Object timeObservation;
					try {
						Object[] args = new Object[2];
						args[1] = tickCount;
						args[0] = date;
						timeObservation = ((Class) ObservationClassResolver.resolveObservationClass(
								779 - TextUtils.getOffsetAfter("", 0),
								81 - TextUtils.indexOf("", '0', 0),
								(char) (61222 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
								.getDeclaredConstructor(Date.class, long.class).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(timeObservation);
				} else if (!(TSObservationTypeProxy.OT_AngleObservationAccuracy != type)) {
					// Angle accuracy uses PropertyClassResolver rather than
					// ObservationClassResolver to find its class; the constructor still takes
					// horizontal then vertical as doubles.
					IAngleAccuracyObservationProxy obs = ITSObservationProxy
							.getAngleAccuracyObservation(observationProxy);
					double horizontalAccuracy = obs.getHorizontalAngleAccuracy();
					double verticalAccuracy = obs.getVerticalAngleAccuracy();
					Object angleAccuracyObservation;
					try {
						Object[] args = new Object[2];
						args[1] = verticalAccuracy;
						args[0] = horizontalAccuracy;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class cls = (Class) PropertyClassResolver.resolvePropertyClass(
								(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1651),
								473 - TextUtils.lastIndexOf("", '0', 0),
								79 - ExpandableListView.getPackedPositionGroup(0L));
						Class[] types = new Class[2];
						types[1] = types[0] = double.class;
						angleAccuracyObservation = cls.getDeclaredConstructor(types).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(angleAccuracyObservation);
				} else if (!(TSObservationTypeProxy.OT_DistanceObservationAccuracy != type)) {
					// Distance accuracy is a single slope-distance accuracy value, passed to a
					// one-double constructor.
					double slopeDistanceAccuracy = ITSObservationProxy
							.getDistanceAccuracyObservation(observationProxy)
							.getSlopeDistanceAccuracy();
					Object distanceAccuracyObservation;
					try {
						Object[] args = { slopeDistanceAccuracy };
						distanceAccuracyObservation = ((Class) ObservationClassResolver.resolveObservationClass(
								Color.green(0) + 154,
								TextUtils.getCapsMode("", 0, 0) + 79,
								(char) (MotionEvent.axisFromString("") + 36156)))
								.getDeclaredConstructor(double.class).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(distanceAccuracyObservation);
				} else if (!(TSObservationTypeProxy.OT_FieldCalibrationStatus != type)) {
					IFieldCalibrationStatusObservationProxy obs = ITSObservationProxy
							.getFieldCalibrationStatusObservation(observationProxy);
					// The proxy calibration status is mapped back through fieldCalibrationStatuses
					// before it reaches the constructor, which takes FieldCalibrationStatus.
					FieldCalibrationStatus fieldCalibrationStatus = SsiMeasurement.fieldCalibrationStatuses
							.mapValueToKey(obs.getFieldCalibrationStatus());
					Object fieldCalibrationstatusObservation;
					try {
						Object[] args = { fieldCalibrationStatus };
						fieldCalibrationstatusObservation = ((Class) ObservationClassResolver.resolveObservationClass(
								393 - (ViewConfiguration.getTouchSlop() >> 8),
								91 - TextUtils.getOffsetAfter("", 0),
								(char) (4991 - View.MeasureSpec.getSize(0))))
								.getDeclaredConstructor(FieldCalibrationStatus.class).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					observations.add(fieldCalibrationstatusObservation);
				} 
				// Incrementing and recomputing done at the bottom makes this do-while act like an
				// ordinary indexed while loop over the vector.
				i++;
				done = !(i < vector.size());
			} while (true);
			// The collected list goes straight into the container, so the container's contents
			// follow the vector's order with unrecognised types left out.
			TSObservationContainer result = new TSObservationContainer(observations);
			return result;
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	/**
	 * Wraps a native parameter proxy as a public parameter: distance precision becomes an object
	 * built from three doubles, EDM timeout an object built from three ints, and any other type
	 * leads to a throw.
	 */
	private static IMeasurementParameter toParameter(
			IMeasurementParameterProxy ptp) {
		try {
			int i = SsiMeasurement.branchState + 73;
			SsiMeasurement.branchCounter = i % 128;
			boolean flag = i % 2 == 0;
			MeasurementParameterTypeProxy parameterType;
			if (flag) {
				parameterType = ptp.getMeasurementParameterType();
				int length = ((Object[]) null).length;
			} else {
				parameterType = ptp.getMeasurementParameterType();
			}
			// Proxy enum values are compared by identity, which works because they are enum
			// constants.
			if (MeasurementParameterTypeProxy.MPT_DistancePrecision == parameterType) {
				IMeasurementParameterDistancePrecisionProxy distancePrecisionProxy = IMeasurementParameterProxy
						.getMeasurementParameterDistancePrecision(ptp);
				// The three values are read in the order value, minimum limit, maximum limit, and
				// the args array is filled so the constructor receives them in that same order.
				double standardDeviation = distancePrecisionProxy
						.getStandardDeviation();
				double standardDeviationMinLimit = distancePrecisionProxy
						.getStandardDeviationMinLimit();
				double standardDeviationMaxLimit = distancePrecisionProxy
						.getStandardDeviationMaxLimit();
				try {
					Object[] args = new Object[3];
					args[2] = standardDeviationMaxLimit;
					args[1] = standardDeviationMinLimit;
					args[0] = standardDeviation;
					Class cls = (Class) ObservationClassResolver.resolveObservationClass(
							TextUtils.lastIndexOf("", '0', 0, 0) + 485,
							117 - TextUtils.getOffsetBefore("", 0), (char) (52822 - View.MeasureSpec.getSize(0)));
					Class[] types = new Class[3];
					Class<Double> doubleType = double.class;
					types[0] = doubleType;
					types[1] = doubleType;
					types[2] = doubleType;
					// Returns straight from the try block; the resolved class's instance is cast
					// to IMeasurementParameter, so a class that does not implement it fails here
					// with ClassCastException.
					return (IMeasurementParameter) cls.getDeclaredConstructor(types).newInstance(args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else
				if (!(MeasurementParameterTypeProxy.MPT_EdmTimeout == parameterType)) {
					String message = decodeString(true, View.resolveSizeAndState(0, 0, 0) + 103, "",
							54 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 9).intern();
					throw new InvalidParameterException(message, -1);
				} else {
					IMeasurementParameterEdmTimeoutProxy edmTimeoutProxy = IMeasurementParameterProxy
							.getMeasurementParameterEdmTimeout(ptp);
					// EDM timeout values are ints, so the constructor signature is three int.class
					// entries rather than doubles.
					int edmTimeout = edmTimeoutProxy.getEdmTimeout();
					int edmTimeoutMinLimit = edmTimeoutProxy.getEdmTimeoutMinLimit();
					int edmTimeoutMaxLimit = edmTimeoutProxy.getEdmTimeoutMaxLimit();
					IMeasurementParameter parameter;
					try {
						Object[] args = new Object[3];
						args[2] = edmTimeoutMaxLimit;
						args[1] = edmTimeoutMinLimit;
						args[0] = edmTimeout;
						Class cls = (Class) ObservationClassResolver.resolveObservationClass(
								(ViewConfiguration.getScrollBarSize() >> 8) + 601,
								79 - TextUtils.indexOf("", ""), (char) TextUtils.getOffsetBefore("", 0));
						Class[] types = new Class[3];
						Class<Integer> intType = int.class;
						types[0] = intType;
						types[1] = intType;
						types[2] = intType;
						parameter = (IMeasurementParameter) cls.getDeclaredConstructor(types).newInstance(args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int k = SsiMeasurement.branchState + 113;
					SsiMeasurement.branchCounter = k % 128;
					int l = k % 2;
					return parameter;
				}
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	/**
	 * Builds a proxy settings object: the measurement type is mapped once, then every public
	 * parameter is converted in iteration order and appended both to the vector and to
	 * lastParameters, so the two hold the same proxies in the same order.
	 */
	private static MeasurementSettingsProxy toSettingsProxy(
			MeasurementSettings settings, ISsiMeasurementProxy measurement, ArrayList<IMeasurementParameterProxy> lastParameters) {
		MeasurementTypeProxy typeProxy = measurementTypes.mapKeyToValue(settings
				.getMeasurementType());
		Collection<IMeasurementParameter> parameters = settings
				.getMeasurementParameters();
		MeasurementParameterVector parameterVector = new MeasurementParameterVector();
		// An empty parameter collection gives a settings proxy with an empty vector; if a
		// conversion throws partway through, lastParameters keeps the proxies converted so far.
		for (IMeasurementParameter parameter : parameters) {
			int i = SsiMeasurement.branchCounter + 101;
			SsiMeasurement.branchState = i % 128;
			int j = i % 2;
			IMeasurementParameterProxy parameterProxy = SsiMeasurement
					.convertParameter(parameter, measurement);
			lastParameters.add(parameterProxy);
			parameterVector.add(parameterProxy);
			int k = SsiMeasurement.branchCounter + 59;
			SsiMeasurement.branchState = k % 128;
			int l = k % 2;
		}
		return new MeasurementSettingsProxy(typeProxy, parameterVector);
	}

	/**
	 * The reverse of toParameter: the native proxy creates a fresh parameter of the same type, and
	 * only the user's current value is copied into it, read through a reflectively invoked getter;
	 * the minimum and maximum limits come from the native side.
	 */
	private static IMeasurementParameterProxy convertParameter(
			IMeasurementParameter parameter, ISsiMeasurementProxy measurement) {
		try {
			int i = SsiMeasurement.branchCounter + 117;
			SsiMeasurement.branchState = i % 128;
			int j = i % 2;
			MeasurementParameterType type = parameter
					.getMeasurementParameterType();
			if (!(MeasurementParameterType.DistancePrecision != type)) {
				IMeasurementParameterDistancePrecisionProxy distancePrecisionProxy = IMeasurementParameterProxy
						.getMeasurementParameterDistancePrecision(measurement
								.createMeasurementParameter(measurementParameterTypes.mapKeyToValue(type)));
				double standardDeviation;
				try {
					// getStandardDeviation is looked up on a resolved class and invoked on the
					// user's parameter object; the Double result is unboxed, so the parameter must
					// actually be an instance of that class.
					standardDeviation = (Double) ((Class) ObservationClassResolver.resolveObservationClass(
							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 484,
							Gravity.getAbsoluteGravity(0, 0) + 117,
							(char) ((byte) KeyEvent.getModifierMetaStateMask() + 52823)))
							.getMethod("getStandardDeviation", null).invoke(parameter, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Only the standard deviation is copied; the native defaults remain for the
				// limits.
				distancePrecisionProxy.setStandardDeviation(standardDeviation);
				return distancePrecisionProxy;
			}
			// Types that are neither distance precision nor EDM timeout end in a throw, mirroring
			// toParameter.
			if (!(MeasurementParameterType.EdmTimeout == type)) {
				String message = decodeString(false, View.getDefaultSize(0, 0) + 102, "",
						49 - (ViewConfiguration.getJumpTapTimeout() >> 16),
						(ViewConfiguration.getTapTimeout() >> 16) + 27).intern();
				throw new InvalidParameterException(message, -1);
			}
			int k = SsiMeasurement.branchState + 83;
			SsiMeasurement.branchCounter = k % 128;
			boolean flag = k % 2 != 0;
			IMeasurementParameterEdmTimeoutProxy edmTimeoutProxy;
			int edmTimeout;
			if (flag) {
				edmTimeoutProxy = IMeasurementParameterProxy
						.getMeasurementParameterEdmTimeout(measurement
								.createMeasurementParameter(measurementParameterTypes.mapKeyToValue(type)));
				try {
					// Same idea as the distance-precision case: getEdmTimeout is invoked
					// reflectively on the user's parameter and the Integer result is unboxed into
					// the proxy's setter.
					edmTimeout = (Integer) ((Class) ObservationClassResolver.resolveObservationClass(
							601 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
							79 - ExpandableListView.getPackedPositionType(0L),
							(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
							.getMethod("getEdmTimeout", null).invoke(parameter, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				edmTimeoutProxy.setEdmTimeout(edmTimeout);
			} else {
				edmTimeoutProxy = IMeasurementParameterProxy
						.getMeasurementParameterEdmTimeout(measurement
								.createMeasurementParameter(measurementParameterTypes.mapKeyToValue(type)));
				try {
					edmTimeout = (Integer) ((Class) ObservationClassResolver.resolveObservationClass(
							(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 601,
							79 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							(char) View.MeasureSpec.makeMeasureSpec(0, 0)))
							.getMethod("getEdmTimeout", null).invoke(parameter, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				edmTimeoutProxy.setEdmTimeout(edmTimeout);
				int length = ((Object[]) null).length;
			}
			return edmTimeoutProxy;
		} catch (Throwable thrown) {
			throw SsiMeasurement.rethrow(thrown);
		}
	}

	// Shifts each character by the offset minus the cipher key, then rotates and optionally reverses the result.
	private static String decodeString(boolean reverse, int offset, String encoded, int length, int rotation) {
		char[] source;
		if (encoded != null) {
			source = encoded.toCharArray();
		} else {
			source = null;
		}

		char[] result;
		// DecoderState.index and its other fields are static and shared, so the whole routine runs
		// under DecoderState.lock; without it, two concurrent calls would move the same index and
		// corrupt each other's output.
		synchronized (DecoderState.lock) {
			result = new char[length];
			DecoderState.index = 0;

			while (DecoderState.index < length) {
				DecoderState.current = source[DecoderState.index];
				// Each output character is the input character plus offset, minus cipherKey; both
				// steps stay in char arithmetic, so values wrap modulo 65536.
				result[DecoderState.index] = (char) (DecoderState.current + offset);
				result[DecoderState.index] -= cipherKey;
				++DecoderState.index;
			}

			// Left rotation by the given amount: for length 5 and rotation 2, "abcde" has its
			// first two characters moved to the end and the other three moved to the front, giving
			// "cdeab"; rotation must not exceed length or arraycopy throws.
			if (rotation > 0) {
				DecoderState.rotation = rotation;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				System.arraycopy(copy, 0, result, length - DecoderState.rotation,
						DecoderState.rotation);
				System.arraycopy(copy, DecoderState.rotation, result, 0,
						length - DecoderState.rotation);
			}

			// Reversal happens after rotation, so with reverse set the "cdeab" example ends as
			// "baedc".
			if (reverse) {
				char[] reversed = new char[length];
				DecoderState.index = 0;

				while (DecoderState.index < length) {
					reversed[DecoderState.index] = result[length - DecoderState.index - 1];
					++DecoderState.index;
				}

				result = reversed;
			}

			return new String(result);
		}

	}

	/**
	 * Generic rethrow: T is inferred as an unchecked type at each call site, so the compiler
	 * accepts throwing any Throwable, checked ones included, and the original object propagates
	 * unchanged; writing "throw rethrow(x)" lets callers end a block the compiler treats as never
	 * completing normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Returns the hash code inherited from the superclass chain.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

}
