/*
 * Exposes a sensor's idle angles through ISsiIdleAngles, forwarding reads and streaming commands
 * to the inherited proxy. Each instance owns a listener registry, created reflectively in the
 * constructor with this instance as its argument. Listeners are added and removed while holding
 * that registry's lock. getIdleAngles copies the proxy's angles into a new SphericalAngles. The
 * begin methods each resolve their own Thread class at runtime, construct it from this instance
 * and the callback, and start it.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.subscriptions.ReflectiveStringLoader;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IIdleAnglesChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiIdleAnglesProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SphericalAngles;
import welvavex.jssi.interfaces.totalstation.IIdleAnglesChangedListener;
import welvavex.jssi.interfaces.totalstation.ISsiIdleAngles;

public class SsiIdleAngles extends SsiInterfaceBase<ISsiIdleAnglesProxy>
		implements ISsiIdleAngles {

	/**
	 * Assigned once in the constructor and never reassigned in this class; it is also the monitor
	 * for add and remove, so it must be non-null before either runs.
	 */
	private ListenerRegistry<IIdleAnglesChangedListener, IIdleAnglesChangedListenerProxy> idleAnglesListeners;

	public SsiIdleAngles(ISensor sensor) {
		super(sensor);
	    try {
			ListenerRegistry<IIdleAnglesChangedListener, IIdleAnglesChangedListenerProxy> listeners;
		    try {
			        long uptimeMillis = SystemClock.uptimeMillis();
			        // The registry class is resolved from three computed arguments and must have a
			        // constructor taking SsiIdleAngles; it receives this instance after
			        // super(sensor) has finished but before this constructor returns.
			        listeners = (ListenerRegistry<IIdleAnglesChangedListener, IIdleAnglesChangedListenerProxy>) ((Class) ReflectiveStringLoader.resolveClass(346 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (9720 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71) ).getDeclaredConstructor(SsiIdleAngles.class).newInstance(this);
			} catch (Throwable e) {
		        // Reflection wraps an exception thrown by the registry constructor, so its cause
		        // is thrown to expose the original failure.
		        Throwable cause = e.getCause();
		        if(cause != null) {
		            throw cause;
		        }
			    throw e;
			}
			idleAnglesListeners = listeners;
		} catch ( Throwable fail ) {
		    // The failure propagates out of the constructor unchanged, so the caller never
		    // receives an instance without a registry.
		    throw SsiIdleAngles.rethrowUnchecked(fail);
		}
	}

	/**
	 * Exposes the inherited proxy typed as ISsiInterfaceProxy; proxyOf below returns the very same
	 * field.
	 */
	public static ISsiInterfaceProxy getProxy(SsiIdleAngles angles) {
		return angles.proxy;
	}

	public static ISsiInterfaceProxy proxyOf(SsiIdleAngles angles) {
		return angles.proxy;
	}

	@Override
	public void addIdleAnglesChangedListener(IIdleAnglesChangedListener listener) {
		// Add and remove both lock the same registry object, so two threads changing listeners at
		// once take turns instead of interleaving.
		synchronized (idleAnglesListeners) {
			idleAnglesListeners.addListener(listener);
		}
	}

	@Override
	public void removeIdleAnglesChangedListener(IIdleAnglesChangedListener listener) {
		synchronized (idleAnglesListeners) {
			idleAnglesListeners.removeListener(listener);
		}
	}

	@Override
	public SphericalAngles getIdleAngles() {
		// Horizontal and vertical angles are copied into a fresh SphericalAngles on every call, so
		// the returned value does not refer to the proxy object.
		SphericalAnglesProxy px = proxy.getIdleAngles();
		return new SphericalAngles(px.getHorizontalAngle(), px
				.getVerticalAngle());
	}

	@Override
	public void startStreamingIdleAngles() {
		proxy.startStreamingIdleAngles();
	}

	@Override
	public void stopStreamingIdleAngles() {
		proxy.stopStreamingIdleAngles();
	}

	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */
	@Override
	public void beginGetIdleAngles(final AsyncCallback<SphericalAngles> callback) {
		try {
			Thread thread;
			try {
				// The null fills the Void slot of the resolved constructor, whose parameters are
				// SsiIdleAngles, AsyncCallback and Void.
				Object[] args = { this, callback, null };
				int index = ExpandableListView.getPackedPositionGroup(0L) + 489;
				long uptimeMillis = SystemClock.uptimeMillis();
				thread = (Thread) ((Class) ReflectiveStringLoader.resolveClass(index, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 65020), 71 - TextUtils.indexOf("", "", 0))).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Started only after construction succeeded; the method returns immediately and
			// reports nothing itself.
			thread.start();
		} catch (Throwable fail) {
			throw SsiIdleAngles.rethrowUnchecked(fail);
		}
	}
	
	/**
	 * Starts a worker thread, resolved at runtime, that is handed this
	 * instance and the callback.
	 */	
	@Override
	public void beginStartStreamingIdleAngles(final AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                // Same pattern as beginGetIdleAngles, but with its own resolved thread class
                // computed from different arguments.
                Object[] args = { this, callback, null };
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int index = 560 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float maxVolume = AudioTrack.getMaxVolume();
                // If the resolved class lacks the (SsiIdleAngles, AsyncCallback, Void)
                // constructor, NoSuchMethodException has no cause and is rethrown as it is.
                thread = (Thread) ((Class) ReflectiveStringLoader.resolveClass(index, key, 72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable fail) {
            throw SsiIdleAngles.rethrowUnchecked(fail);
        }
	}

    /**
     * Starts a worker thread, resolved at runtime, that is handed this
     * instance and the callback.
     */  
    @Override
    public void beginStopStreamingIdleAngles(final AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                Object[] args = { this, callback, null };
                // A separate thread class again, built with the same three constructor arguments
                // as the other begin methods.
                thread = (Thread) ((Class) ReflectiveStringLoader.resolveClass(631 - Drawable.resolveOpacity(0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 42209), 71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getDeclaredConstructor(SsiIdleAngles.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable fail) {
            throw SsiIdleAngles.rethrowUnchecked(fail);
        }
    }	

	/**
	 * Because the cast to T is erased, any throwable passes through unwrapped; the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
