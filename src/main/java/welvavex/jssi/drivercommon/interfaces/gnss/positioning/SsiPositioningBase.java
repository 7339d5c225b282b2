/*
 * Keeps the positioning streaming state and two listener lists, and lets subclasses push data to
 * them. setStreamingState stores the state, then sends one StreamingStateChangedEvent to the
 * streaming listeners under that list's lock. notifyObservation, under the position list's lock,
 * first invokes a static method named writeToParcel on a class found through ClassResolver,
 * passing it the sensor and the observation. It then gives a PositioningObservationEvent to each
 * position listener. If an Exception occurs and the sensor matches another resolved class,
 * readFromParcel is invoked on the sensor with two decoded strings and the exception message.
 * beginStartPositioning and beginStopPositioning construct and start worker threads reflectively,
 * returning without waiting.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.positioning;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.StreamingStateChangedEvent;
import welvavex.jssi.interfaces.gnss.positioning.GNSSObservationContainer;
import welvavex.jssi.interfaces.gnss.positioning.IPositionListener;
import welvavex.jssi.interfaces.gnss.positioning.ISsiPositioning;
import welvavex.jssi.interfaces.gnss.positioning.PositioningObservationEvent;
import welvavex.jssi.interfaces.gnss.positioning.PositioningParameterType;
import welvavex.jssi.interfaces.gnss.positioning.PositioningSettings;
import welvavex.jssi.internal.DecoderState;

/**
 * Base implementation for positioning.
 */
public abstract class SsiPositioningBase implements ISsiPositioning {
    // Control-flow counters; they only select between equivalent branches.
    private static int counter = 1;
    private static int counterState;
    // Keys of the string decoder.
    private static char keyOne = '\t';
    private static char keyTwo = '\ubace';
    private static char keyFour = '\u84d4';
    private static char keyThree = '\ubcde';
    /**
     * Stays null until setStreamingState is first called, so getStreamingState returns null before
     * then.
     */
    private StreamingState streamingState;

    /**
     * Guarded by its own monitor in add, remove and event delivery.
     */
    private ArrayList<IStreamingStateChangedListener> streamingStateListeners;
    /**
     * Locked for the whole of notifyObservation as well as during add and remove.
     */
    private List<IPositionListener> positionListeners;
    /**
     * Given at construction and never reassigned. It goes to writeToParcel with every observation,
     * and it receives the error report when it matches the resolved type.
     */
    private final ISensor sensor;

    /**
     * A null sensor is passed on as is. isInstance(null) is false, so a null sensor never gets an
     * error report.
     */
    public SsiPositioningBase(ISensor sensor) {
        this.positionListeners = new ArrayList<IPositionListener>();
        this.streamingStateListeners = new ArrayList<IStreamingStateChangedListener>();
        this.sensor = sensor;
    }

    @Override
    public StreamingState getStreamingState() {
        int i = counterState + 83;
        counter = i % 128;
        StreamingState state;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            state = this.streamingState;
        } else {
            state = this.streamingState;
            int length = ((Object[]) null).length;
        }
        return state;
    }

    // Decodes a string block-wise with 16 rounds over pairs of chars.
    private static String decodeString(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // DecoderState.position is shared static state that is reset and advanced here. Holding
        // DecoderState.lock keeps concurrent decodes from interleaving positions, and any other
        // user of that index must take the same lock.
        synchronized(DecoderState.lock) {
            char[] temp = new char[chars.length];
            DecoderState.position = 0;
            char[] dataChunk = new char[2];

            // Input is consumed two chars at a time, so its length must be even; position + 1 must
            // stay inside the array.
            while(DecoderState.position < chars.length) {
                dataChunk[0] = chars[DecoderState.position];
                dataChunk[1] = chars[DecoderState.position + 1];
                // sum restarts at 58224 for every pair and drops by 40503 after each round. The
                // last of the 16 rounds therefore uses 58224 − 15 × 40503 = −549321.
                int sum = 58224;

                for(int round = 0; round < 16; ++round) {
                    // The second char is updated from the first using keyFour and keyThree, then
                    // the first from the updated second using keyOne and keyTwo. Each compound
                    // assignment narrows its int result back to a 16-bit char.
                    dataChunk[1] -= dataChunk[0] + sum ^ (dataChunk[0] << 4) + keyFour ^ (dataChunk[0] >>> 5) + keyThree;
                    dataChunk[0] -= dataChunk[1] + sum ^ (dataChunk[1] << 4) + keyOne ^ (dataChunk[1] >>> 5) + keyTwo;
                    sum -= 40503;
                }

                temp[DecoderState.position] = (char)dataChunk[0];
                temp[DecoderState.position + 1] = (char)dataChunk[1];
                DecoderState.position += 2;
            }

            // Decoded chars beyond length are discarded. length must not exceed the input's
            // length, or the String constructor throws.
            return new String(temp, 0, length);
        }
    }

    private void fireStreamingStateChanged() {
        // One event object carries the current state to all listeners. Delivery holds the list's
        // monitor, so another thread adding or removing a streaming listener waits until delivery
        // ends.
        StreamingStateChangedEvent eventArgs = new StreamingStateChangedEvent(this.streamingState);
        synchronized(this.streamingStateListeners) {
            for (IStreamingStateChangedListener listener : this.streamingStateListeners) {
                listener.streamingStateChanged(eventArgs);
            }
        }
    }

    /**
     * The field is written before firing, so a listener that calls getStreamingState sees the new
     * value. The event fires even when the state is unchanged.
     */
    protected void setStreamingState(StreamingState state) {
        int i = counterState + 109;
        counter = i % 128;
        if((i % 2 == 0 ? 0 : 1) != 0) {
            this.streamingState = state;
            this.fireStreamingStateChanged();
        } else {
            this.streamingState = state;
            this.fireStreamingStateChanged();
            ((SsiPositioningBase) null).superHashCode();
        }
        int i1 = counter + 67;
        counterState = i1 % 128;
        int i2 = i1 % 2;
    }

    protected void notifyObservation(GNSSObservationContainer observation) {
        // Any throwable escaping this method, including checked ones from reflection or from the
        // error report, is rethrown unchanged through rethrow.
        try {
            // Holding this lock for the whole call serialises observations from different threads
            // and keeps position listeners from being added or removed mid-delivery.
            synchronized(this.positionListeners) {
                try {
                    ISensor sensorRef = this.sensor;
                    try {
                        Object[] args = {sensorRef, observation};
                        int i = MotionEvent.axisFromString("") + 2282;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ClassResolver.resolveClass(i,
                                73 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0'))))
                                .getMethod("writeToParcel",
                                (Class) ClassResolver.resolveClass(-16773615 - Color.rgb(0, 0, 0),
                                53 - TextUtils.getOffsetAfter("", 0),
                                (char) (28265 - KeyEvent.keyCodeFromString(""))), GNSSObservationContainer.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A single event per observation is shared by all position listeners, which
                    // run in list order on the calling thread.
                    PositioningObservationEvent event = new PositioningObservationEvent(this, observation);
                    for (IPositionListener listener : this.positionListeners) {
                        listener.onPostitionObservation(event);
                    }
                } catch (Exception e) {
                    ISensor sensorRef = this.sensor;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The report is attempted only when the sensor is an instance of the class
                    // resolved here.
                    if (((Class) ClassResolver.resolveClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                            + 3601, TextUtils.getTrimmedLength("") + 53,
                            (char) (28265 - Gravity.getAbsoluteGravity(0, 0)))).isInstance(sensorRef)) {
                        ISensor reportingSensor = this.sensor;
                        if (reportingSensor != null) {
                            // The two strings from decodeString become the first two arguments of
                            // the report.
                            String decodedFirst = decodeString("", 18 - Color.alpha(0)).intern();
                            String decodedSecond = decodeString("",
                                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
                            // The exception's message, possibly null, is wrapped in an Object
                            // array and passed as the third argument.
                            Object[] messageArgs = {e.getMessage()};
                            try {
                                Object[] invokeArgs = {decodedFirst, decodedSecond, messageArgs};
                                int i = 3601 - View.resolveSizeAndState(0, 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class) ClassResolver.resolveClass(i,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 52,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 28265)))
                                        .getMethod("readFromParcel", String.class, String.class, Object[].class)
                                        .invoke(reportingSensor, invokeArgs);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void addPositionListener(IPositionListener listener) {
        synchronized(this.positionListeners) {
            // No duplicate check, unlike addStreamingStateChangedListener, so a listener added
            // twice receives each observation twice.
            this.positionListeners.add(listener);
        }

    }

    @Override
    public void removePositionListener(IPositionListener listener) {
        synchronized(this.positionListeners) {
            this.positionListeners.remove(listener);
        }

    }

    @Override
    public void addStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        synchronized(this.streamingStateListeners) {
            // Duplicates are ignored, so each listener gets a given state change only once.
            if(!this.streamingStateListeners.contains(listener)) {
                this.streamingStateListeners.add(listener);
            }

        }
    }

    @Override
    public void removeStreamingStateChangedListener(IStreamingStateChangedListener listener) {
        synchronized(this.streamingStateListeners) {
            if(this.streamingStateListeners.contains(listener)) {
                this.streamingStateListeners.remove(listener);
            }

        }
    }

    @Override
    public boolean isSupported(PositioningParameterType type) {
        int i = counterState + 111;
        counter = i % 128;
        int i1 = i % 2;
        // Calls listSupportedPositioningParameterTypes on every query and relies on that list's
        // contains, and so on PositioningParameterType equality.
        boolean ret = this.listSupportedPositioningParameterTypes().contains(type);
        int i2 = counterState + 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return ret;
    }

    // The worker thread is resolved and constructed reflectively.
    @Override
    public void beginStartPositioning(final PositioningSettings settings, final AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                // The settings object goes to the thread constructor unchanged. The parameter
                // types below must match (owner, callback, settings) exactly.
                Object[] args = {this, asyncCallback, settings};
                thread = (Thread) ((Class) ClassResolver.resolveClass(6300 - TextUtils.indexOf("", "", 0),
                        -16777142 - Color.rgb(0, 0, 0),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getDeclaredConstructor(SsiPositioningBase.class, AsyncCallback.class,
                        PositioningSettings.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Started only after construction succeeds; the method does not wait for it.
            thread.start();
            int i = counter + 59;
            counterState = i % 128;
            if ((i % 2 != 0 ? 33 : 73) != 33) {
                return;
            }
            ((SsiPositioningBase) null).superHashCode();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void beginStopPositioning(final AsyncCallback<Void> asyncCallback) {
        try {
            Thread thread;
            try {
                // The null third argument matches the Void parameter of the constructor looked up
                // below.
                Object[] args = {this, asyncCallback, null};
                int i = 6373 - (byte) KeyEvent.getModifierMetaStateMask();
                int i1 = 73 - TextUtils.lastIndexOf("", '0');
                float length = PointF.length(0.0F, 0.0F);
                thread = (Thread) ((Class) ClassResolver.resolveClass(i,
                        i1, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15477)))
                        .getDeclaredConstructor(SsiPositioningBase.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
            int i = counter + 31;
            counterState = i % 128;
            int i1 = i % 2;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
