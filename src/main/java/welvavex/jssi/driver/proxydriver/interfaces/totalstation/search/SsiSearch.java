/*
 * Adapts the total station search interface onto a wrapped search proxy. Each public method
 * converts its arguments from the application-facing types to proxy types, calls the proxy held in
 * the inherited readFromParcel_2 field, and converts the result back. Two static mapping tables
 * translate between SearchParameterType and SearchParameterTypeProxy and between SearchState and
 * SearchStateProxy. convertParameter and toSearchParameter translate parameter objects in both
 * directions and accept only relative-angle and horizontal-angle parameters. The asynchronous
 * variants build a Thread through reflection, hand it this instance and the callback, and start it
 * at once; the static initializer must finish before any instance exists.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.search;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiSearchProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameter;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameterRelativeAngles;
import welvavex.jssi.interfaces.totalstation.search.ISearchStateChangedListener;
import welvavex.jssi.interfaces.totalstation.search.ISsiSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterTypeGeneric;
import welvavex.jssi.interfaces.totalstation.search.SearchState;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;
import welvavex.jssi.internal.onUSBDetached;

/**
 * Extends the base with ISsiSearchProxy as its proxy type. Every synchronous method forwards to
 * the inherited readFromParcel_2 field. The listener registry and the last converted parameter
 * belong to each instance, while the mapping tables and decoder keys are shared by all instances.
 */
public class SsiSearch extends SsiInterfaceBase<ISsiSearchProxy>
        implements ISsiSearch {
    /**
     * Set once by initDecodeKeys and XORed, together with the two keys below, into every character
     * that decodeString produces.
     */
    private static char decodeKeyChar;                             // decoder key
    private static long decodeKeyLong;                             // decoder key
    private static int decodeKeyInt;                               // decoder key
    /**
     * Static, so it is shared by all instances. Every assignment is some counter plus a small
     * constant taken modulo 128, which keeps it, like stateIndex, within 0 to 127.
     */
    private static int stateCounter;
    /**
     * Maps SearchParameterType values to proxy values with mapKeyToValue and back with
     * mapValueToKey. It is built once in the static initializer and read by createParameter,
     * isParameterSupported and listSupportedParameterTypes.
     */
    private static final MappingTable<SearchParameterType, SearchParameterTypeProxy> searchParameterTypes;
    /**
     * Maps proxy search states back to SearchState for getSearchState; the static writeToParcel
     * accessor also exposes it to other classes.
     */
    private static final MappingTable<SearchState, SearchStateProxy> searchStates;
    private static int stateIndex;
    /**
     * Holds the proxy parameter most recently converted by search and is replaced on each
     * successful conversion.
     */
    private ISearchParameterProxy lastSearchParameter;
    /**
     * Per-instance registry of state-changed listeners, created in the constructor with this
     * instance as its owner. The add and remove methods delegate to it, and ApplicationId$1
     * exposes it.
     */
    private ApplicationId<ISearchStateChangedListener, ISearchStateChangedListenerProxy> stateListeners;

    static {
        try {
            stateIndex = 1;
            // The decoder keys must be in place before decodeString can run, which is why this
            // call comes before the tables are built.
            initDecodeKeys();
            MappingTable parameterTable;
            try {
                // Resolves a class through the helper's writeToParcel (the cast shows that it
                // returns a Class) and builds the parameter-type table with that class's
                // no-argument constructor.
                parameterTable = (MappingTable) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(Color.blue(0)
                        + 86, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36513), 74 - Color.red(0)))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Reflective construction wraps a constructor's own exception in
                // InvocationTargetException, so throwing getCause() surfaces the real failure.
                // When there is no cause, as with a missing class or constructor, the throwable
                // itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned through a local so that each static final field is written exactly once, as
            // the compiler requires.
            searchParameterTypes = parameterTable;
            MappingTable stateTable;
            try {
                // Same resolve-and-construct pattern as above, this time yielding the table that
                // maps search states.
                stateTable = (MappingTable) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(TextUtils.lastIndexOf("",
                        '0', 0) + 161, (char) (android.os.Process.getGidForName("") + 1), 74 - Color.blue(0)))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            searchStates = stateTable;
            int step = stateCounter + 103;
            stateIndex = step % 128;
            int parity = step % 2;
        } catch (Throwable undeclared) {
            // Passes any failure on unchanged. Because this is a static initializer, a non-Error
            // exception escaping here reaches the first user of the class as
            // ExceptionInInitializerError, and the class cannot be used afterwards.
            throw rethrow(undeclared);
        }
    }

    /**
     * Initializes a new instance of this class.
     *
     * @param sensor Defines the control path to the sensor.
     */
    public SsiSearch(ISensor sensor) {
        // The base must be initialised first, because the registry built below receives this fully
        // constructed base as its owner.
        super(sensor);
        try {
            ApplicationId listeners;
            try {
                Object[] args = {this};
                // Looks up a constructor taking exactly one SsiSearch and passes this. The args
                // array must line up with that parameter list, or newInstance throws
                // IllegalArgumentException.
                listeners = (ApplicationId) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(234
                        - TextUtils.indexOf("", "", 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 7171),
                        74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getDeclaredConstructor(SsiSearch.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            stateListeners = listeners;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls leave a constructor that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string using the given seed values and the decoder keys.
     */
    private static String decodeString(int offset, char key, String carryData, String stateData, String input) {
        // toCharArray gives fresh arrays, and the state and carry arrays are cloned again under
        // the lock. Each output character is the matching input character XORed with a freshly
        // mixed state word and the three decoder keys.
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] stateChars = stateData != null ? stateData.toCharArray() : null;
        char[] carryChars = carryData != null ? carryData.toCharArray() : null;
        // Locks on a shared object because the loop index and the last mixed value live in static
        // fields of onUSBDetached. Two threads decoding at once would otherwise advance each
        // other's index.
        synchronized (onUSBDetached.readFromParcel) {
            char[] state = (char[]) stateChars.clone();
            char[] carry = (char[]) carryChars.clone();
            // The key perturbs the first state word and the offset is added to the third carry
            // word before mixing starts, so identical input decodes differently under different
            // seeds.
            state[0] = (char) (key ^ state[0]);
            carry[2] += (char) offset;
            int length = inputChars.length;
            char[] output = new char[length];
            onUSBDetached.writeToParcel = 0;
            while (true) {
                int index = onUSBDetached.writeToParcel;
                if (index >= length) {
                    return new String(output);
                }
                // Positions rotate through four-word blocks. For index 0 the carry word read is
                // slot 2 and the slot rewritten is 3; for index 1 they are slots 3 and 0; for
                // index 2 they are 0 and 1, and so on modulo 4.
                int carryIndex = (index + 2) % 4;
                int stateIndexInBlock = (index + 3) % 4;
                // Multiply-with-carry step. The new word for the rewritten slot is (state[index %
                // 4] * 32718 + carry) mod 65535. The carry for that slot is the quotient of the
                // same formula applied to the slot's old value.
                char mixed = onUSBDetached.describeContents = (char) ((state[index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndexInBlock] = (char) ((state[stateIndexInBlock] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndexInBlock] = mixed;
                int position = onUSBDetached.writeToParcel;
                // The expression also folds in decodeKeyLong, so it is evaluated as a long and
                // then narrowed back to a char.
                output[position] = (char) (int) (inputChars[position] ^ state[stateIndexInBlock]
                        ^ decodeKeyLong ^ decodeKeyInt
                        ^ decodeKeyChar);
                onUSBDetached.writeToParcel = position + 1;
            }
        }
    }

    /**
     * Returns the state-changed listener registry of the given search instance.
     */
    public static ApplicationId ApplicationId$1(SsiSearch search) {
        // Static accessor that gives code outside this class the private listener registry of the
        // given instance. A null search fails with NullPointerException when the field is read.
        int step = stateCounter + 113;
        stateIndex = step % 128;
        int branch = step % 2 == 0 ? 97 : 94;
        ApplicationId<ISearchStateChangedListener, ISearchStateChangedListenerProxy> listeners = search.stateListeners;
        if (branch == 97) {
            try {
                ((SsiSearch) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 77;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 26 : 62) != 62) {
            try {
                ((SsiSearch) null).superHashCode();
                return listeners;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listeners;
    }

    /**
     * Returns the proxy instance of the given search instance.
     */
    public static ISsiInterfaceProxy describeContents(SsiSearch search) {
        // Static accessor returning the inherited proxy field of the given instance, for use by
        // other classes.
        int counter = SsiSearch.stateCounter;
        int step = counter + 65;
        stateIndex = step % 128;
        int parity = step % 2;
        ISsiInterfaceProxy proxy = search.readFromParcel_2;
        int step2 = counter + 47;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return proxy;
    }

    /**
     * Returns the proxy instance of the given search instance.
     */
    public static ISsiInterfaceProxy readFromParcel(SsiSearch search) {
        int step = stateCounter + 25;
        int next = step % 128;
        stateIndex = next;
        int branch = step % 2 == 0 ? 48 : 24;
        // This is the same field that describeContents returns.
        ISsiInterfaceProxy proxy = search.readFromParcel_2;
        if (branch != 24) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 61;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 47 : 41) != 47) {
            return proxy;
        }
        try {
            ((SsiSearch) null).superHashCode();
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the mapping table between search states and their proxy values.
     */
    public static MappingTable writeToParcel() {
        int step = stateCounter + 17;
        int next = stateIndex = step % 128;
        int parity = step % 2;
        // Exposes the shared state mapping table, the same one getSearchState uses, to other
        // classes.
        MappingTable<SearchState, SearchStateProxy> mappingTable = SsiSearch.searchStates;
        int step2 = next + 117;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return mappingTable;
        }
        try {
            ((SsiSearch) null).superHashCode();
            return mappingTable;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Register a listener for receiving the changes of the state of the search process
     *
     * @param listener The listener to be registered.
     */
    @Override
    public void addSearchStateChangedListener(ISearchStateChangedListener listener) {
        int step = stateIndex + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        // Registration is delegated to the per-instance registry created in the constructor, so
        // listeners are never shared between SsiSearch instances.
        stateListeners.ApplicationId(listener);
        int step2 = stateCounter + 45;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Aborts the current search on a background thread.
     *
     * @param callback Receives the result of the cancellation.
     */
    @Override
    public void beginCancelSearch(AsyncCallback<Void> callback) {
        try {
            int zero;
            Thread thread;
            try {
                // The slot order must match the constructor looked up below: this, then the
                // callback, then a Void slot that can only hold null.
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                zero = 0;
                args[0] = this;
                // Resolves a Thread subclass and builds it with its (SsiSearch, AsyncCallback,
                // Void) constructor. The callback goes to that thread rather than being invoked
                // here.
                thread = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 458, (char) (22820 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        TextUtils.getOffsetAfter("", 0) + 74))
                        .getDeclaredConstructor(SsiSearch.class, AsyncCallback.class, Void.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The thread is started only after construction succeeded, so a failure to build it
            // reaches the caller as an exception rather than through the callback.
            thread.start();
            int step = stateCounter + 59;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((SsiSearch) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts the search process according to the given parameters on a background thread.
     *
     * @param searchParameter Specifies the search parameter and defines the search criteria.
     * @param callback        Receives the result of the search.
     */
    @Override
    public void beginSearch(ISearchParameter searchParameter, AsyncCallback<Void> callback) {
        try {
            Thread thread;
            try {
                // args mirrors the (SsiSearch, AsyncCallback, ISearchParameter) constructor below.
                // The search parameter is passed as given and is not converted or checked in this
                // method.
                Object[] args = new Object[3];
                args[2] = searchParameter;
                args[1] = callback;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                thread = (Thread) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(384
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) Gravity.getAbsoluteGravity(0, 0), ImageFormat.getBitsPerPixel(0) + 75))
                        .getDeclaredConstructor(SsiSearch.class, AsyncCallback.class, ISearchParameter.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method returns right after start and does not wait for the search.
            thread.start();
            int step = stateCounter + 83;
            stateIndex = step % 128;
            int parity = step % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Cancels the current search
     */
    @Override
    public void cancelSearch() {
        int step = stateCounter + 5;
        stateIndex = step % 128;
        int parity = step % 2;
        // Synchronous counterpart of beginCancelSearch: it forwards straight to the proxy on the
        // caller's thread.
        readFromParcel_2.cancelSearch();
        int step2 = stateCounter + 81;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Invoked by applications to create a parameter for the search process.
     *
     * @param searchParameterType Specifies the type of the search parameter. For example, SearchParameterType.HorizontalAngle.
     * @return The created parameter that can be passed to ISsiSearch.search().
     */
    @Override
    public ISearchParameter createParameter(SearchParameterType searchParameterType) {
        int step = stateIndex + 109;
        stateCounter = step % 128;
        ISearchParameter searchParameter;
        if ((step % 2 != 0 ? 47 : 50) != 47) {
            // Both branches map the type to its proxy value, let the proxy build the parameter,
            // and rebuild an application-side parameter through toSearchParameter, which copies
            // the angles and their limits. If the proxy returns any other parameter type,
            // toSearchParameter throws InvalidParameterException.
            SearchParameterTypeProxy proxy = searchParameterTypes.mapKeyToValue(searchParameterType);
            searchParameter = toSearchParameter(readFromParcel_2.createParameter(proxy));
        } else {
            SearchParameterTypeProxy proxy = searchParameterTypes.mapKeyToValue(searchParameterType);
            searchParameter = toSearchParameter(readFromParcel_2.createParameter(proxy));
            try {
                int junk = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = stateIndex + 123;
        stateCounter = step2 % 128;
        int parity = step2 % 2;
        return searchParameter;
    }

    /**
     * Is invoked by applications to poll the current state of the search process.
     *
     * @return The current search state.
     */
    @Override
    public SearchState getSearchState() {
        int step = stateCounter + 13;
        stateIndex = step % 128;
        SearchState state;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            // Polls the proxy at call time and maps its state back through the shared state table;
            // nothing is cached between calls.
            state = searchStates.mapValueToKey(readFromParcel_2.getSearchState());
            try {
                ((SsiSearch) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            state = searchStates.mapValueToKey(readFromParcel_2.getSearchState());
        }
        int step2 = stateCounter + 73;
        stateIndex = step2 % 128;
        int parity = step2 % 2;
        return state;
    }

    /**
     * Invoked by applications to poll if the specified search parameter type is supported.
     *
     * @param searchParameterType The searchParameterType
     * @return true if supported, otherwise false.
     */
    @Override
    public boolean isParameterSupported(SearchParameterType searchParameterType) {
        int step = stateIndex + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        // The application type is mapped to its proxy value first; whether it is supported is
        // decided entirely by the proxy.
        boolean parameterSupported = readFromParcel_2.isParameterSupported(searchParameterTypes.mapKeyToValue(searchParameterType));
        int step2 = stateCounter + 47;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int junk = 68 / 0;
                return parameterSupported;
            } catch (Throwable e) {
                throw e;
            }
        }
        return parameterSupported;
    }

    /**
     * Invoked by applications to poll if the given target is supported.
     *
     * @param target The target to poll for support
     * @return true if supported otherwise false.
     */
    @Override
    public boolean isTargetSupported(ITarget target) {
        int step = stateIndex + 3;
        stateCounter = step % 128;
        int parity = step % 2;
        // The cast requires the target to implement ITargetProxy. Any other ITarget throws
        // ClassCastException here, before the proxy is asked.
        boolean isTargetSupported = readFromParcel_2.isTargetSupported((ITargetProxy) target);
        int step2 = stateCounter + 3;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return isTargetSupported;
    }

    /**
     * Invoked by applications to obtain a list of supported parameter types.
     *
     * @return The list of supported parameter types.
     */
    @Override
    public Collection<SearchParameterType> listSupportedParameterTypes() {
        // The vector is fetched once before the loop and its elements are mapped back to
        // SearchParameterType. An empty vector yields an empty list, and the result is a new
        // ArrayList owned by the caller.
        SearchParameterTypeVector parameterTypeVector = readFromParcel_2.listSupportedParameterTypes();
        List<SearchParameterType> arrayList = new ArrayList<>();
        int step = stateIndex + 89;
        stateCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < parameterTypeVector.size() ? 26 : 40) == 26) {
            int loopStep = stateCounter + 89;
            stateIndex = loopStep % 128;
            if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                arrayList.add(searchParameterTypes.mapValueToKey(parameterTypeVector.get(index)));
                index += 53;
                continue;
            }
            arrayList.add(searchParameterTypes.mapValueToKey(parameterTypeVector.get(index)));
            index++;
        }
        return arrayList;
    }

    /**
     * Unregister a previously registered listener
     *
     * @param listener The listener to unregister
     */
    @Override
    public void removeSearchStateChangedListener(ISearchStateChangedListener listener) {
        int step = stateCounter + 29;
        stateIndex = step % 128;
        int parity = step % 2;
        // Removal goes to the same per-instance registry that addSearchStateChangedListener uses.
        stateListeners.ApplicationId$1(listener);
        int step2 = stateIndex + 27;
        stateCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 43 : 19) != 43) {
            return;
        }
        try {
            ((SsiSearch) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts the search process according to the given search parameter.
     *
     * @param searchParameter Specifies the search parameter and defines the search criteria.
     */
    @Override
    public void search(ISearchParameter searchParameter) {
        int step = stateIndex + 77;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 42 : 45) != 45) {
            // Conversion runs before the assignment and the proxy call. An unsupported parameter
            // type therefore throws InvalidParameterException before the proxy is touched, and
            // lastSearchParameter keeps its previous value.
            ISearchParameterProxy proxy = lastSearchParameter = convertParameter(searchParameter);
            readFromParcel_2.search(proxy);
            try {
                ((SsiSearch) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ISearchParameterProxy proxy = lastSearchParameter = convertParameter(searchParameter);
            readFromParcel_2.search(proxy);
        }
        int step2 = stateCounter + 39;
        stateIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 86 : 18) != 86) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts a search parameter into a proxy parameter; only relative angles and
     * horizontal angle parameters are supported.
     */
    private ISearchParameterProxy convertParameter(ISearchParameter searchParameter) {
        try {
            int step = stateCounter + 101;
            stateIndex = step % 128;
            // The labelled block handles relative angles. A break to notRelative skips to the
            // horizontal-angle check that follows it.
            notRelative: {
                if (step % 2 == 0) {
                    SearchParameterTypeGeneric<ISearchParameterRelativeAngles> generic = SearchParameterType.RelativeAngles;
                    SearchParameterType searchParameterType = searchParameter.getSearchParameterType();
                    try {
                        ((SsiSearch) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (generic != searchParameterType) {
                        break notRelative;
                    }
                } else if ((SearchParameterType.RelativeAngles == searchParameter.getSearchParameterType() ? 0 : 1) == 1) {
                    break notRelative;
                }
                double horizontalAngle;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Reads the horizontal angle by looking up getHorizontalAngle on a resolved
                    // class and invoking it on searchParameter. Method.invoke requires
                    // searchParameter to be an instance of that class.
                    horizontalAngle = (Double) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(507
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30417),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 79))
                            .getMethod("getHorizontalAngle", null).invoke(searchParameter, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                double verticalAngle;
                try {
                    int classIndex = View.MeasureSpec.getMode(0) + 506;
                    char classKey = (char) (KeyEvent.keyCodeFromString("") + 30416);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Reads the vertical angle the same way, through getVerticalAngle on the same
                    // kind of resolved class.
                    verticalAngle = (Double) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(classIndex,
                            classKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 79))
                            .getMethod("getVerticalAngle", null).invoke(searchParameter, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The proxy creates a new relative-angles parameter, and only the two angles are
                // copied into it. For example, horizontal 1.2 and vertical 0.5 become a proxy
                // parameter holding those two values and whatever limits the proxy gave it.
                ISearchParameterProxy parameter = readFromParcel_2.createParameter(SearchParameterTypeProxy.SPT_RelativeAngles);
                ISearchParameterProxy.getSearchParameterRelativeAngles(parameter).setHorizontalAngle(horizontalAngle);
                ISearchParameterProxy.getSearchParameterRelativeAngles(parameter).setVerticalAngle(verticalAngle);
                return parameter;
            }
            // A type that is neither RelativeAngles nor HorizontalAngle reaches this check and is
            // rejected with InvalidParameterException carrying code -1.
            if ((SearchParameterType.HorizontalAngle == searchParameter.getSearchParameterType() ? 85 : 28) == 28) {
                throw new InvalidParameterException(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (20538 - (ViewConfiguration.getScrollBarSize() >> 8)), "",
                        "",
                        "")
                        .intern(), -1);
            }
            int step2 = stateIndex + 79;
            stateCounter = step2 % 128;
            ISearchParameterProxy parameter;
            // Both branches read the horizontal angle by reflection and copy it into a new
            // SPT_HorizontalAngle proxy parameter; minimum and maximum are not copied.
            if (step2 % 2 != 0) {
                double value;
                try {
                    value = (Double) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(353
                            - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            76 - Color.blue(0))).getMethod("getHorizontalAngle", null).invoke(searchParameter, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                parameter = readFromParcel_2.createParameter(SearchParameterTypeProxy.SPT_HorizontalAngle);
                ISearchParameterProxy.getSearchParameterHorizontalAngle(parameter).setHorizontalAngle(value);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                double value;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    value = (Double) ((Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel((complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 353,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), 76 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("getHorizontalAngle", null).invoke(searchParameter, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                parameter = readFromParcel_2.createParameter(SearchParameterTypeProxy.SPT_HorizontalAngle);
                ISearchParameterProxy.getSearchParameterHorizontalAngle(parameter).setHorizontalAngle(value);
            }
            return parameter;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Converts a proxy parameter back into a search parameter including its limits.
     */
    private static ISearchParameter toSearchParameter(ISearchParameterProxy iSearchParameterProxy) {
        try {
            // Dispatches on the proxy's parameter type, compared with == against the two handled
            // constants.
            SearchParameterTypeProxy searchParameterType = iSearchParameterProxy.getSearchParameterType();
            if (SearchParameterTypeProxy.SPT_RelativeAngles == searchParameterType) {
                // All six values are read from the relative-angles view before any object is
                // built, so a failing getter leaves nothing half constructed.
                double horizontalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy)
                        .getHorizontalAngle();
                double verticalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy).getVerticalAngle();
                double verticalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy)
                        .getVerticalAngleMinimum();
                double verticalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy)
                        .getVerticalAngleMaximum();
                double horizontalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy)
                        .getHorizontalAngleMinimum();
                double horizontalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(iSearchParameterProxy)
                        .getHorizontalAngleMaximum();
                ISearchParameter searchParameter;
                try {
                    // The slot order fixes the constructor call: horizontal, vertical, vertical
                    // minimum, vertical maximum, horizontal minimum, horizontal maximum. Every
                    // parameter is a double, so swapping slots would swap values without any
                    // error.
                    Object[] args = new Object[6];
                    args[5] = horizontalAngleMaximum;
                    args[4] = horizontalAngleMinimum;
                    args[3] = verticalAngleMaximum;
                    args[2] = verticalAngleMinimum;
                    args[1] = verticalAngle;
                    args[0] = horizontalAngle;
                    // Resolves the application-side relative-angles class. Its constructor is
                    // found by six primitive double parameter types, and newInstance unboxes the
                    // Double values held in args.
                    Class cls = (Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(506
                            - View.resolveSize(0, 0), (char) (30416 - Color.alpha(0)),
                            79 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Class[] types = new Class[6];
                    Class<Double> doubleType = double.class;
                    types[0] = doubleType;
                    types[1] = doubleType;
                    types[2] = doubleType;
                    types[3] = doubleType;
                    types[4] = doubleType;
                    types[5] = doubleType;
                    searchParameter = (ISearchParameter) cls.getDeclaredConstructor(types).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = stateCounter + 79;
                stateIndex = step % 128;
                int parity = step % 2;
                return searchParameter;
            }
            // Any proxy type other than the two handled ones throws InvalidParameterException with
            // code -1.
            if (SearchParameterTypeProxy.SPT_HorizontalAngle != searchParameterType) {
                throw new InvalidParameterException(decodeString(-1791470769
                        - ExpandableListView.getPackedPositionChild(0L), (char) Color.green(0),
                        "", "",
                        "")
                        .intern(), -1);
            }
            double horizontalAngle = ISearchParameterProxy.getSearchParameterHorizontalAngle(iSearchParameterProxy).getHorizontalAngle();
            double horizontalAngleMinimum = ISearchParameterProxy.getSearchParameterHorizontalAngle(iSearchParameterProxy)
                    .getHorizontalAngleMinimum();
            double horizontalAngleMaximum = ISearchParameterProxy.getSearchParameterHorizontalAngle(iSearchParameterProxy)
                    .getHorizontalAngleMaximum();
            ISearchParameter searchParameter;
            try {
                // The three slots are angle, minimum and maximum, in the order of the three-double
                // constructor looked up below.
                Object[] args = new Object[3];
                args[2] = horizontalAngleMaximum;
                args[1] = horizontalAngleMinimum;
                args[0] = horizontalAngle;
                Class cls = (Class) welvavex.jssi.driver.proxydriver.interfaces.totalstation.BlueBottleCallbacksHandler$IBlueBottleCallBackListener.writeToParcel(353
                        - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getTouchSlop() >> 8),
                        76 - Color.green(0));
                Class[] types = new Class[3];
                Class<Double> doubleType = double.class;
                types[0] = doubleType;
                types[1] = doubleType;
                types[2] = doubleType;
                searchParameter = (ISearchParameter) cls.getDeclaredConstructor(types).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = stateCounter + 81;
            stateIndex = step % 128;
            int parity = step % 2;
            return searchParameter;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three keys that decodeString XORs into its output. The static initializer calls
     * this before building the mapping tables, so the keys are set before any instance exists.
     */
    static void initDecodeKeys() {
        decodeKeyInt = 0;
        decodeKeyChar = '\0';
        decodeKeyLong = 7424436316322654622L;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so checked throwables pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), although the method
        // always throws and never returns.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
