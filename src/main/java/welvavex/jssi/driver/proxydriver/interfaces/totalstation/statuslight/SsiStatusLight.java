/*
 * Adapts the public status light interface onto its proxy by converting enums and configurations
 * to and from their proxy forms. Two static mapping tables, created once when the class loads,
 * translate StatusLightType and StatusLightState in both directions, and toConfiguration turns a
 * proxy configuration into a public one. Synchronous calls convert, call interfaceProxy and
 * convert back. The begin methods start a reflectively created thread with this instance and the
 * callback, then return at once.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.statuslight;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.ServoClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiStatusLightProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IStatusLightConfigurationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightConfigurationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightStateVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.StatusLightTypeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.statuslight.ISsiStatusLight;
import welvavex.jssi.interfaces.totalstation.statuslight.IStatusLightConfiguration;
import welvavex.jssi.interfaces.totalstation.statuslight.StatusLightState;
import welvavex.jssi.interfaces.totalstation.statuslight.StatusLightType;

public class SsiStatusLight extends SsiInterfaceBase<ISsiStatusLightProxy> implements ISsiStatusLight {

    /**
     * Holds the proxies built by the latest setStatusLightConfiguration call; it is cleared at the
     * start of each such call.
     */
    private ArrayList<IStatusLightConfigurationProxy> configurationProxies = new ArrayList<IStatusLightConfigurationProxy>();

    /**
     * Shared by all instances. As the methods below use them, mapKeyToValue turns a public value
     * into its proxy form and mapValueToKey turns a proxy value back.
     */
    private static final MappingTable<StatusLightType, StatusLightTypeProxy> typeMapping;
    private static final MappingTable<StatusLightState, StatusLightStateProxy> stateMapping;

    static {
        // The mapping tables are classes resolved at run time and created reflectively.
        try {
            typeMapping = (MappingTable) ((Class<?>) ServoClassResolver.resolveClass(84 - Gravity.getAbsoluteGravity(0, 0), 70 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (48495 - ExpandableListView.getPackedPositionGroup(0L)))).getDeclaredConstructor().newInstance();
            stateMapping = (MappingTable) ((Class<?>) ServoClassResolver.resolveClass(84 + KeyEvent.keyCodeFromString(""), 154 - TextUtils.indexOf("", "", 0, 0), (char) (Color.alpha(0)))).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            // Any exception other than an Error thrown here surfaces as
            // ExceptionInInitializerError when the class first initializes, and later uses of the
            // class fail with NoClassDefFoundError.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    public SsiStatusLight(ISensor aSensorImpl) {
        super(aSensorImpl);
    }

    /**
     * Builds a public configuration from a proxy one. Every supported state is mapped back in
     * index order, the type and current state are mapped the same way, and brightness is copied as
     * an int. For example, a proxy listing two states yields a two-element list in the same order.
     */
    private static IStatusLightConfiguration toConfiguration(IStatusLightConfigurationProxy aProxy) {
        ArrayList<StatusLightState> supportedStates = new ArrayList<StatusLightState>();
        StatusLightStateVector statesProxy = aProxy.listSupportedStatusLightStates();
        for (int i = 0; i < statesProxy.size(); ++i) {
            supportedStates.add(stateMapping.mapValueToKey(statesProxy.get(i)));
        }
        StatusLightType lightType = typeMapping.mapValueToKey(aProxy.getLightType());
        StatusLightState lightState = stateMapping.mapValueToKey(aProxy.getLightState());
        int brightness = aProxy.getBrightness();
        try {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The constructor is matched by exact parameter types and receives type, supported
            // states, current state and brightness in that order. The list handed over is the new
            // ArrayList built above, not the proxy vector.
            return (IStatusLightConfiguration) ((Class<?>) ClassResolver.resolveClass(8067 + (ViewConfiguration.getTapTimeout() >> 16), 37 + ExpandableListView.getPackedPositionGroup(0L), (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).getDeclaredConstructor(StatusLightType.class, List.class, StatusLightState.class, int.class).newInstance(new Object[]{lightType, supportedStates, lightState, brightness});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Returns without waiting, leaving the work and the callback to the started thread. The
     * thread's constructor receives this instance, the callback, and null for its Void parameter.
     */
    @Override
    public void beginGetStatusLightConfiguration(AsyncCallback<Collection<IStatusLightConfiguration>> callback) {
        Thread thread;
        try {
            thread = (Thread) ((Class<?>) ServoClassResolver.resolveClass(84 - Color.blue(0), Color.alpha(0) + 238, (char) (8641 - TextUtils.getCapsMode("", 0, 0)))).getDeclaredConstructor(SsiStatusLight.class, AsyncCallback.class, Void.class).newInstance(new Object[]{this, callback, null});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        thread.start();
    }

    @Override
    public void beginSetStatusLightConfiguration(final Collection<IStatusLightConfiguration> configuration, final AsyncCallback<Void> callback) {
        Thread thread;
        try {
            // Follows the same pattern as the getter, but the third constructor argument is the
            // caller's configuration collection, passed as is without a copy in this method.
            thread = (Thread) ((Class<?>) ServoClassResolver.resolveClass(84 + View.MeasureSpec.getSize(0), 274 + AndroidCharacter.getMirror('0'), (char) View.MeasureSpec.getMode(0))).getDeclaredConstructor(SsiStatusLight.class, AsyncCallback.class, Collection.class).newInstance(new Object[]{this, callback, configuration});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        thread.start();
    }

    @Override
    public IStatusLightConfiguration createStatusLightConfiguration(StatusLightType lightType) {
        // Round trip: the type is mapped to its proxy form, the proxy creates a configuration, and
        // toConfiguration converts it back to the public form.
        return toConfiguration(this.interfaceProxy.createStatusLightConfiguration(typeMapping.mapKeyToValue(lightType)));
    }

    @Override
    public Collection<IStatusLightConfiguration> getStatusLightConfiguration() {
        // Each proxy entry is converted in index order; an empty vector gives an empty list.
        StatusLightConfigurationVector res = this.interfaceProxy.getStatusLightConfiguration();
        ArrayList<IStatusLightConfiguration> ret = new ArrayList<IStatusLightConfiguration>();
        for (int i = 0; i < res.size(); ++i) {
            ret.add(toConfiguration(res.get(i)));
        }
        return ret;
    }

    @Override
    public boolean isSupported(StatusLightType lightType) {
        return this.interfaceProxy.isSupported(typeMapping.mapKeyToValue(lightType));
    }

    @Override
    public Collection<StatusLightType> listSupportedStatusLightTypes() {
        ArrayList<StatusLightType> ret = new ArrayList<StatusLightType>();
        StatusLightTypeVector res = this.interfaceProxy.listSupportedStatusLightTypes();
        for (int i = 0; i < res.size(); ++i) {
            ret.add(typeMapping.mapValueToKey(res.get(i)));
        }
        return ret;
    }

    @Override
    public void setStatusLightConfiguration(Collection<IStatusLightConfiguration> configuration) {
        this.configurationProxies.clear();
        StatusLightConfigurationVector configProxy = new StatusLightConfigurationVector();
        // For each input a fresh proxy of the same type is made, and only its state and brightness
        // are copied; the input's list of supported states is not sent. An empty collection sends
        // an empty vector.
        for (IStatusLightConfiguration state : configuration) {
            IStatusLightConfigurationProxy proxy = this.interfaceProxy.createStatusLightConfiguration(typeMapping.mapKeyToValue(state.getLightType()));
            proxy.setLightState(stateMapping.mapKeyToValue(state.getLightState()));
            proxy.setBrightness(state.getBrightness());

            this.configurationProxies.add(proxy);
            configProxy.add(proxy);
        }
        // Nothing is sent until every entry has been converted. If a mapping fails partway,
        // interfaceProxy.setStatusLightConfiguration is not called, though configurationProxies
        // may already hold the earlier entries.
        this.interfaceProxy.setStatusLightConfiguration(configProxy);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
