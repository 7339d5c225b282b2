/*
 * Exposes the sensor's startup-mode settings through the public StartupMode type, converting to
 * and from StartupModeProxy with one static mapping table built reflectively when the class loads.
 * Reads map proxy values to public keys, while writes and support checks map public keys to proxy
 * values. The supported-mode list is copied element by element into a new collection.
 */
package welvavex.jssi.driver.proxydriver.interfaces.startupconfiguration;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.power.PowerClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiStartupConfigurationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StartupModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StartupModeVector;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration;
import welvavex.jssi.interfaces.startupconfiguration.StartupMode;

public class SsiStartupConfiguration extends SsiInterfaceBase<ISsiStartupConfigurationProxy> implements ISsiStartupConfiguration {
    /**
     * Protected and static, so subclasses share this one table; only the static initializer sets
     * it.
     */
    protected static final MappingTable<StartupMode, StartupModeProxy> startupModeMapping;

    static {
        try {
            MappingTable table;
            try {
                // The mapping table class is resolved at runtime
                int i = 536 - TextUtils.indexOf("", "", 0);
                char c = (char) Color.red(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                table = (MappingTable) ((Class) PowerClassResolver.resolve(i, c,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 89))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so the constructor's own failure surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            startupModeMapping = table;
        } catch (Throwable throwable) {
            // A failure here stops class initialization, and any later use of the class fails too.
            throw rethrow(throwable);
        }
    }

    public SsiStartupConfiguration(ISensor sensor) {super(sensor);}

    @Override
    public StartupMode getStartupMode() { return startupModeMapping.mapValueToKey( proxyInterface.getStartupMode()); }

    @Override
    public boolean isSupported(StartupMode startupMode) { return proxyInterface.isSupported(startupModeMapping.mapKeyToValue(startupMode)); }

    @Override
    public Collection<StartupMode> listSupportedStartupModes(){
        ArrayList<StartupMode> startupModes = new ArrayList<>();
        StartupModeVector vector = proxyInterface.listSupportedStartupModes();
        // Keeps the vector's order; an empty vector yields an empty list, and each call returns a
        // fresh list the caller may change.
        for(int i=0; i<vector.size(); i++){
            startupModes.add(startupModeMapping.mapValueToKey(vector.get(i)));
        }
        return startupModes;
    }

    @Override
    public void setStartupMode(StartupMode startupMode) {
        // The public mode is converted before the proxy is called, so the proxy only ever receives
        // a value from the table.
        StartupModeProxy startupModeProxy = startupModeMapping.mapKeyToValue(startupMode);
        proxyInterface.setStartupMode(startupModeProxy);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
