/*
 * Adapts the public servo interface onto an underlying proxy held in the inherited `proxy` field.
 * Each call translates public enum values to proxy enum values through three static mapping
 * tables, forwards the call, and translates any result back. Synchronous `turnTo` calls first
 * rebuild the caller's parameter or settings as freshly created proxy objects; the asynchronous
 * `begin*` methods instead construct a `Thread` subclass resolved reflectively, pass it this
 * instance, the callback and the argument, and start it. Static accessors expose the proxy, the
 * listener registry and the state table outside the instance. The static initializer must finish
 * building all three tables before any instance method can use them.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.search.ClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiServoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureDualSpeedProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureServoFocusProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToFeatureSpeedProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITurnToStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToFeatureVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TurnToStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SphericalAngles;
import welvavex.jssi.interfaces.totalstation.servo.ISsiServo;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeature;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureDualSpeed;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureServoFocus;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToFeatureSpeed;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameter;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameterAngle;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameterHorizontalAngle;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToParameterVerticalAngle;
import welvavex.jssi.interfaces.totalstation.servo.ITurnToStateChangedListener;
import welvavex.jssi.interfaces.totalstation.servo.TurnToFeatureType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToParameterType;
import welvavex.jssi.interfaces.totalstation.servo.TurnToSettings;
import welvavex.jssi.interfaces.totalstation.servo.TurnToState;
import welvavex.jssi.internal.DecodeState;

/**
 * Implementation of @see ISsiServo.
 * @internal
 */
public class SsiServo extends SsiInterfaceBase<ISsiServoProxy> implements ISsiServo
{
    /**
     * Character table read by `unscramble`. It is static, so every instance shares it, and
     * `initBuffer` assigns it as the first step of static initialization, before any decode can
     * run.
     */
    private static char[] decodeChars;

    /**
     * Bidirectional table between public and proxy parameter types: `mapKeyToValue` converts
     * public to proxy, and `mapValueToKey` converts proxy back to public.
     */
    private static final MappingTable<TurnToParameterType, TurnToParameterTypeProxy> parameterTypeMap;
    /**
     * Same two-way translation for feature types. `toFeature` uses it to identify which kind of
     * proxy feature it has been handed.
     */
    private static final MappingTable<TurnToFeatureType, TurnToFeatureTypeProxy> featureTypeMap;
    /**
     * Translates proxy turn states back to public states for `getTurnToState`, and is also exposed
     * through `getTurnToStateMap`.
     */
    private static final MappingTable<TurnToState, TurnToStateProxy> turnToStateMap;

    /**
     * Built reflectively in the constructor, with this instance passed to the registry's
     * constructor; add and remove calls are delegated to it unchanged.
     */
    private ListenerRegistry<ITurnToStateChangedListener, ITurnToStateChangedListenerProxy> listeners;
    /**
     * Holds the proxy built by the most recent `turnTo(ITurnToParameter)`, so it stays referenced
     * after that call returns; each later successful conversion overwrites it.
     */
    private ITurnToParameterProxy lastParameter;
    /**
     * Same as `lastParameter`, but for the settings overload of `turnTo`.
     */
    private TurnToSettingsProxy lastSettings;

    /**
     * Order matters: `initBuffer` runs first so that the character table is set before anything
     * could decode. Each table is then created by resolving a class and invoking its no-argument
     * constructor.
     */
    static
    {
        initBuffer();

        try
        {
            Class<?> mapClass = (Class<?>) ClassResolver.resolve(518, (char) 0, 72);
            parameterTypeMap = (MappingTable<TurnToParameterType, TurnToParameterTypeProxy>) mapClass
                    .getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            // Reflective construction reports a constructor's own exception wrapped as the cause
            // of `InvocationTargetException`, so one level is unwrapped; a throwable with no cause
            // is rethrown as is. A non-Error thrown here surfaces as
            // `ExceptionInInitializerError`, leaving the class unusable.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        try
        {
            Class<?> mapClass = (Class<?>) ClassResolver.resolve(590, (char) 20419, 72);
            featureTypeMap = (MappingTable<TurnToFeatureType, TurnToFeatureTypeProxy>) mapClass
                    .getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        try
        {
            Class<?> mapClass = (Class<?>) ClassResolver.resolve(662, (char) 0, 72);
            turnToStateMap = (MappingTable<TurnToState, TurnToStateProxy>) mapClass
                    .getDeclaredConstructor().newInstance();
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * After the base class is set up with the sensor, the listener registry is resolved and built
     * through a constructor that takes an `SsiServo`, receiving this partly constructed instance.
     */
    public SsiServo(ISensor sensor)
    {
        super(sensor);
        try
        {
            Class<?> registryClass = (Class<?>) ClassResolver.resolve(372, (char) 0, 72);
            listeners = (ListenerRegistry<ITurnToStateChangedListener, ITurnToStateChangedListenerProxy>) registryClass
                    .getDeclaredConstructor(SsiServo.class).newInstance(this);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    //
    // Inheritdoc
    //

    @Override
    public void addTurnToStateChangedListener(ITurnToStateChangedListener listener)
    {
        // The registry owns the listener; duplicate or null handling is whatever `addListener`
        // does.
        listeners.addListener(listener);
    }

    @Override
    public void beginCancelTurnTo(AsyncCallback<Void> callback)
    {
        // The thread is built through a constructor taking `(SsiServo, AsyncCallback, Void)`, with
        // `null` for the `Void` slot. The method returns right after `start`, without waiting for
        // the cancel.
        Thread thread;
        try
        {
            Class<?> threadClass = (Class<?>) ServoClassResolver.resolve(72, 145, (char) 0);
            thread = (Thread) threadClass.getDeclaredConstructor(
                    SsiServo.class, AsyncCallback.class, Void.class).newInstance(this, callback, null);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // `start` sits outside the `try`, so a construction failure is rethrown before any thread
        // can be started.
        thread.start();
    }

    @Override
    public void beginTurnTo(final ITurnToParameter parameter, final AsyncCallback<Void> callback)
    {
        // Same pattern as the cancel variant, but the constructor takes the `ITurnToParameter` as
        // its third argument, and the parameter is handed over unconverted.
        Thread thread;
        try
        {
            Class<?> threadClass = (Class<?>) ServoClassResolver.resolve(72, 0, (char) 0);
            thread = (Thread) threadClass.getDeclaredConstructor(
                    SsiServo.class, AsyncCallback.class, ITurnToParameter.class).newInstance(this, callback, parameter);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        thread.start();
    }

    @Override
    public void cancelTurnTo()
    {
        // Synchronous counterpart of `beginCancelTurnTo`, passed straight to the proxy.
        proxy.cancelTurnTo();
    }

    @Override
    public ITurnToFeature createTurnToFeature(TurnToFeatureType featureType)
    {
        // Maps the public type to the proxy type, lets the proxy create the feature, then rebuilds
        // it via `toFeature` as a new public object carrying the proxy's current numeric values.
        return toFeature(proxy.createTurnToFeature(featureTypeMap.mapKeyToValue(featureType)));
    }

    @Override
    public ITurnToParameter createTurnToParameter(TurnToParameterType parameterType)
    {
        // Same round trip as `createTurnToFeature`, but `toParameter` performs the conversion
        // back.
        return toParameter(proxy.createTurnToParameter(parameterTypeMap.mapKeyToValue(parameterType)));
    }

    @Override
    public TurnToState getTurnToState()
    {
        // Reverse lookup: the proxy's state value is the table's value, and the public state is
        // its key.
        return turnToStateMap.mapValueToKey(proxy.getTurnToState());
    }

    @Override
    public boolean isTurnToFeatureSupported(TurnToParameterType parameterType, TurnToFeatureType featureType)
    {
        // Both arguments are translated independently before the proxy decides support for the
        // pair.
        return proxy.isTurnToFeatureSupported(parameterTypeMap.mapKeyToValue(parameterType),
                                              featureTypeMap.mapKeyToValue(featureType));
    }

    @Override
    public boolean isTurnToParameterSupported(TurnToParameterType parameterType)
    {
        return proxy.isTurnToParameterSupported(parameterTypeMap.mapKeyToValue(parameterType));
    }

    @Override
    public Collection<TurnToFeatureType> listSupportedTurnToFeatureTypes(TurnToParameterType parameterType)
    {
        // The result is a fresh `ArrayList`, filled in the proxy vector's order; an empty vector
        // yields an empty list.
        Collection<TurnToFeatureType> features = new ArrayList<TurnToFeatureType>();
        TurnToFeatureTypeVector types = proxy.listSupportedTurnToFeatureTypes(
                parameterTypeMap.mapKeyToValue(parameterType));

        for (int i = 0; i < types.size(); i++)
        {
            TurnToFeatureTypeProxy type = types.get(i);
            // Each proxy type is mapped back individually, so the output has exactly as many
            // entries as the vector, including any duplicates.
            features.add(featureTypeMap.mapValueToKey(type));
        }

        return features;
    }

    @Override
    public Collection<TurnToParameterType> listSupportedTurnToParameters()
    {
        Collection<TurnToParameterType> parameters = new ArrayList<TurnToParameterType>();
        // The same index-based copy as `listSupportedTurnToFeatureTypes`, without a filter
        // argument.
        TurnToParameterTypeVector types = proxy.listSupportedTurnToParameterTypes();

        for (int i = 0; i < types.size(); i++)
        {
            TurnToParameterTypeProxy type = types.get(i);
            parameters.add(parameterTypeMap.mapValueToKey(type));
        }

        return parameters;
    }

    @Override
    public void removeTurnToStateChangedListener(ITurnToStateChangedListener listener)
    {
        listeners.removeListener(listener);
    }

    @Override
    public void turnTo(ITurnToParameter parameter)
    {
        // The conversion completes before the assignment. If `toParameterProxy` throws
        // `InvalidParameterException`, `lastParameter` keeps its previous value and the proxy is
        // never called.
        lastParameter = toParameterProxy(parameter);
        proxy.turnTo(lastParameter);
    }

    @Override
    public void turnTo(TurnToSettings settings)
    {
        // As with the parameter overload, a conversion failure leaves `lastSettings` unchanged and
        // issues no turn.
        lastSettings = toSettingsProxy(settings);
        proxy.turnTo(lastSettings);
    }

    @Override
    public void beginTurnTo(TurnToSettings turnToSettings, AsyncCallback<Void> callback)
    {
        Thread thread;
        try
        {
            // The resolved thread class is constructed with `(SsiServo, AsyncCallback,
            // TurnToSettings)`. The settings are passed as given, not converted here.
            Class<?> threadClass = (Class<?>) ServoClassResolver.resolve(73, 72, (char) 35140);
            thread = (Thread) threadClass.getDeclaredConstructor(
                    SsiServo.class, AsyncCallback.class, TurnToSettings.class).newInstance(this, callback, turnToSettings);
        }
        catch (Throwable e)
        {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        thread.start();
    }

    //
    // Static
    //

    public static ISsiInterfaceProxy getProxy(SsiServo inst)
    {
        // Returns the same field as `proxyFrom`; the two accessors are interchangeable.
        return inst.proxy;
    }

    /**
     * Returned as a raw type, so callers lose the listener type arguments.
     */
    public static ListenerRegistry getListeners(SsiServo inst)
    {
        return inst.listeners;
    }

    public static ISsiInterfaceProxy proxyFrom(SsiServo inst)
    {
        return inst.proxy;
    }

    /**
     * Gives static code the table needed to turn proxy states into public states.
     */
    public static MappingTable getTurnToStateMap()
    {
        return turnToStateMap;
    }

    //
    // Helper functions
    //
    private TurnToSettingsProxy toSettingsProxy(TurnToSettings settings)
    {
        // The parameter is converted first, then the features in iteration order. Any unsupported
        // feature throws part-way, and no settings proxy is returned.
        ITurnToParameterProxy parameter = toParameterProxy(settings.getParameter());
        TurnToFeatureVector features = new TurnToFeatureVector();
        Iterator<ITurnToFeature> iterator = settings.getFeatures().iterator();

        while (iterator.hasNext())
        {
            ITurnToFeature feature = iterator.next();
            features.add(toFeatureProxy(feature));
        }

        return new TurnToSettingsProxy(parameter, features);
    }

    private ITurnToFeatureProxy toFeatureProxy(ITurnToFeature feature)
    {
        // Dispatches on `getType()` and then casts to the matching interface. A feature that
        // reports `Speed` but does not implement `ITurnToFeatureSpeed` fails with
        // `ClassCastException`.
        if (TurnToFeatureType.Speed == feature.getType())
        {
            // Each branch has the proxy create an empty feature of the matching proxy type,
            // narrows it with the static accessor, and then copies the caller's values in.
            ITurnToFeatureProxy featureproxy = proxy.createTurnToFeature(TurnToFeatureTypeProxy.TTFT_Speed);
            ITurnToFeatureSpeedProxy speedproxy = ITurnToFeatureProxy.getTurnToFeatureSpeed(featureproxy);
            speedproxy.setSpeed(((ITurnToFeatureSpeed)feature).getSpeed());
            return speedproxy;
        }
        else if (TurnToFeatureType.DualSpeed == feature.getType())
        {
            ITurnToFeatureProxy featureproxy = proxy.createTurnToFeature(TurnToFeatureTypeProxy.TTFT_DualSpeed);
            ITurnToFeatureDualSpeedProxy dualspeedproxy = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(featureproxy);
            // Both axis speeds are copied; the maximum speed is not, because the public side only
            // reads it.
            dualspeedproxy.setHorizontalAngleSpeed(((ITurnToFeatureDualSpeed)feature).getHorizontalAngleSpeed());
            dualspeedproxy.setVerticalAngleSpeed(((ITurnToFeatureDualSpeed)feature).getVerticalAngleSpeed());
            return dualspeedproxy;
        }
        else
        {
            if (TurnToFeatureType.ServoFocus != feature.getType())
            {
                // Types other than the three handled ones are rejected with code -1 and a message
                // produced by `unscramble`.
                String message = unscramble(new int[]{}, "", false);
                throw new InvalidParameterException(message.intern(), -1);
            }
            else
            {
                ITurnToFeatureProxy featureproxy = proxy.createTurnToFeature(TurnToFeatureTypeProxy.TTFT_ServoFocus);
                ITurnToFeatureServoFocusProxy servofocusproxy = ITurnToFeatureProxy.getTurnToFeatureServoFocus(featureproxy);
                servofocusproxy.setSlopeDistance(((ITurnToFeatureServoFocus)feature).getSlopeDistance());
                return servofocusproxy;
            }
        }
    }

    /**
     * Converts in the opposite direction to `toFeatureProxy`. It reads the proxy's values and
     * constructs a public feature from a reflectively resolved class, whose constructor's
     * primitive signature matches the branch.
     */
    private static ITurnToFeature toFeature(ITurnToFeatureProxy featureproxy)
    {
        ITurnToFeature feature;
        // The proxy's type is mapped back through `featureTypeMap` in each condition. Its proxy
        // value therefore has to be present in the table for any branch to match.
        if (TurnToFeatureType.Speed == featureTypeMap.mapValueToKey(featureproxy.getType()))
        {
            double maximumSpeed = ITurnToFeatureProxy.getTurnToFeatureSpeed(featureproxy).getMaximumSpeed();
            double speed = ITurnToFeatureProxy.getTurnToFeatureSpeed(featureproxy).getSpeed();
            try
            {
                Class<?> featureClass = (Class<?>) ServoClassResolver.resolve(76, 367, (char) 0);
                // Constructor argument order is maximum speed, then current speed.
                feature = (ITurnToFeature) featureClass.getDeclaredConstructor(double.class, double.class)
                        .newInstance(maximumSpeed, speed);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        else if (TurnToFeatureType.DualSpeed == featureTypeMap.mapValueToKey(featureproxy.getType()))
        {
            double maximumSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(featureproxy).getMaximumSpeed();
            double horizontalAngleSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(featureproxy)
                    .getHorizontalAngleSpeed();
            double verticalAngleSpeed = ITurnToFeatureProxy.getTurnToFeatureDualSpeed(featureproxy)
                    .getVerticalAngleSpeed();
            try
            {
                Class<?> featureClass = (Class<?>) ServoClassResolver.resolve(75, 217, (char) 0);
                // Three doubles in the order maximum, horizontal, vertical.
                feature = (ITurnToFeature) featureClass.getDeclaredConstructor(double.class, double.class, double.class)
                        .newInstance(maximumSpeed, horizontalAngleSpeed, verticalAngleSpeed);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        else
        {
            // Only `ServoFocus` remains valid once the two speed kinds have been ruled out;
            // anything else is rejected before any value is read.
            if (TurnToFeatureType.ServoFocus != featureTypeMap.mapValueToKey(featureproxy.getType()))
            {
                String message = unscramble(new int[]{}, "", false);
                throw new InvalidParameterException(message.intern(), -1);
            }

            double slopeDistance = ITurnToFeatureProxy.getTurnToFeatureServoFocus(featureproxy).getSlopeDistance();
            try
            {
                Class<?> featureClass = (Class<?>) ServoClassResolver.resolve(75, 292, (char) 22204);
                // A servo-focus feature is rebuilt from its slope distance alone.
                feature = (ITurnToFeature) featureClass.getDeclaredConstructor(double.class)
                        .newInstance(slopeDistance);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }

        return feature;
    }

    private ITurnToParameterProxy toParameterProxy(ITurnToParameter parameter)
    {
        // The `instanceof` checks run in the order horizontal, vertical, then full angle. An
        // object implementing both the horizontal and the full-angle interfaces is therefore sent
        // as a horizontal-only turn.
        if (parameter instanceof ITurnToParameterHorizontalAngle)
        {
            double angle = ((ITurnToParameterHorizontalAngle)parameter).getHorizontalAngle();
            ITurnToParameterProxy parameterproxy = proxy.createTurnToParameter(TurnToParameterTypeProxy.TTPT_HorizontalAngle);
            ITurnToParameterProxy.getTurnToParameterHorizontalAngle(parameterproxy).setHorizontalAngle(angle);
            return parameterproxy;
        }
        else
        {
            if (parameter instanceof ITurnToParameterVerticalAngle)
            {
                double angle = ((ITurnToParameterVerticalAngle)parameter).getVerticalAngle();
                ITurnToParameterProxy parameterproxy = proxy.createTurnToParameter(TurnToParameterTypeProxy.TTPT_VerticalAngle);
                ITurnToParameterProxy.getTurnToParameterVerticalAngle(parameterproxy).setVerticalAngle(angle);
                return parameterproxy;
            }

            if (!(parameter instanceof ITurnToParameterAngle))
            {
                String message = unscramble(new int[]{}, "", false);
                throw new InvalidParameterException(message.intern(), -1);
            }

            ITurnToParameterAngle angle = (ITurnToParameterAngle)parameter;
            // The spherical angles are copied component by component into a new proxy value, so
            // the proxy object does not reference the caller's `SphericalAngles`.
            SphericalAnglesProxy angleproxy = new SphericalAnglesProxy(angle.getAngles().getHorizontalAngle(),
                                                                     angle.getAngles().getVerticalAngle());
            ITurnToParameterProxy parameterproxy = proxy.createTurnToParameter(TurnToParameterTypeProxy.TTPT_Angle);
            ITurnToParameterProxy.getTurnToParameterAngle(parameterproxy).setAngles(angleproxy);
            return parameterproxy;
        }
    }

    private static ITurnToParameter toParameter(ITurnToParameterProxy parameterproxy)
    {
        // The proxy's parameter type is mapped back to the public type, and the branches test that
        // mapped value against each parameter interface in turn.
        TurnToParameterType type = parameterTypeMap.mapValueToKey(parameterproxy.getTurnToParameterType());
        if (type instanceof ITurnToParameterHorizontalAngle)
        {
            double angle = ITurnToParameterProxy.getTurnToParameterHorizontalAngle(parameterproxy).getHorizontalAngle();
            try
            {
                Class<?> parameterClass = (Class<?>) ServoClassResolver.resolve(88, 513, (char) 48252);
                // The public parameter class is resolved reflectively and constructed from the
                // single angle read off the proxy.
                return (ITurnToParameter) parameterClass.getDeclaredConstructor(double.class).newInstance(angle);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        else if (type instanceof ITurnToParameterVerticalAngle)
        {
            double angle = ITurnToParameterProxy.getTurnToParameterVerticalAngle(parameterproxy).getVerticalAngle();
            try
            {
                Class<?> parameterClass = (Class<?>) ServoClassResolver.resolve(90, 601, (char) 57245);
                return (ITurnToParameter) parameterClass.getDeclaredConstructor(double.class).newInstance(angle);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        else if (type instanceof ITurnToParameterAngle)
        {
            SphericalAnglesProxy anglesproxy = ITurnToParameterProxy.getTurnToParameterAngle(parameterproxy).getAngles();
            // The proxy angles are copied into a new public `SphericalAngles` before construction.
            final SphericalAngles angles = new SphericalAngles(anglesproxy.getHorizontalAngle(),
                                                               anglesproxy.getVerticalAngle());
            try
            {
                Class<?> parameterClass = (Class<?>) ServoClassResolver.resolve(70, 443, (char) 48199);
                return (ITurnToParameter) parameterClass.getDeclaredConstructor(SphericalAngles.class).newInstance(angles);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        else
        {
            // Any unmatched case throws with code -1, and here the message is decoded with the
            // reverse step turned on.
            String message = unscramble(new int[]{}, "", true);
            throw new InvalidParameterException(message.intern(), -1);
        }
    }

    // Decodes a string from the shared character table: params are offset, length, shift and rotation
    private static String unscramble(int[] params, String mask, boolean reverse)
    {
        try
        {
            // A null mask skips the mask step entirely; otherwise the mask needs at least `length`
            // bytes.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // The loop counters live in the shared static `DecodeState.index`, so the whole decode
            // holds `DecodeState.lock`. Without it, concurrent decodes would corrupt each other's
            // counters.
            synchronized (DecodeState.lock)
            {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // Copies `length` characters starting at `offset`. A range that runs past the
                // table throws, and the outer catch rethrows it unchecked.
                System.arraycopy(decodeChars, offset, chars, 0, length);
                if (maskBytes != null)
                {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        int i = DecodeState.index;
                        // Each output char is twice its input, plus 1 where the mask byte is 1,
                        // minus the previous output. For example, inputs 5 and 7 with mask bytes 1
                        // and 0 give 10+1-0 = 11, then 14-11 = 3.
                        if (maskBytes[i] == 1)
                        {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                        else
                        {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                // Rotates left by `rotation`. For length 5 and rotation 2, [a b c d e] becomes [c
                // d e a b]: `copy[0..2)` moves to the end and `copy[2..5)` to the front.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after the rotation and before the shift, so the order of these
                // steps changes the result.
                if (reverse)
                {
                    char[] reversed = new char[length];
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        int i = DecodeState.index;
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0)
                {
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++)
                    {
                        // The compound assignment narrows back to `char`, so the arithmetic wraps
                        // modulo 65536; for example, 10 with shift 3 becomes 7.
                        chars[DecodeState.index] -= shift;
                    }
                }
                return new String(chars);
            }
        }
        catch (Throwable e)
        {
            // Any failure, including a checked charset exception, escapes unchecked and unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reassigns the table used by every later decode in every instance; the static initializer
     * calls it first.
     */
    static void initBuffer() {
        decodeChars = new char[] {};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to `T` is erased and unchecked, so the throwable leaves unchanged. The
        // `RuntimeException` return type lets callers write `throw sneakyThrow(...)`, which tells
        // the compiler the branch ends there.
        throw (T) thrown;
    }

}
