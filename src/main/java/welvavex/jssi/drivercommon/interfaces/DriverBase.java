package welvavex.jssi.drivercommon.interfaces;

import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.IApplicationLicense;
import welvavex.jssi.interfaces.IDriver;
import welvavex.jssi.interfaces.IDriverInformation;
import welvavex.jssi.interfaces.ISensor;

/**
 * This class bundles common code for the different driver, e.g. the driver information, the license information, a list of created sensors
 */
public abstract class DriverBase implements IDriver {

    private IDriverInformation information;
    private IApplicationLicense license;
    private final List<ISensor> sensors = new ArrayList<>();

    public DriverBase(IDriverInformation info) {
        information = info;
    }

    public void setLicense(IApplicationLicense license) {
        this.license = license;
    }

    /**
     * Creates a new sensor, sensor will remembered in a list (sensors)
     * @return New sensor
     */
    @Override
    public ISensor createSensor() {
        // A sensor is added to the list only after newSensor and the runtime call both return, so
        // a failure leaves the list unchanged.
        try {
            ISensor sensor = newSensor();
            try {
                // Hands this driver to the sensor through a method looked up at runtime
                Object[] args = {this};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Class targetClass = (Class) ClassResolver.resolveClass(Color.argb(0, 0, 0, 0) + 3601,
                        53 - Long.signum(packedPosition), (char) (KeyEvent.keyCodeFromString("") + 28265));
                targetClass.getMethod("describeContents", DriverBase.class).invoke(sensor, args);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception (for example in
                // InvocationTargetException); the cause is rethrown so callers see the original
                // exception type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The list grows with every successful call and nothing in this class removes entries.
            sensors.add(sensor);
            return sensor;
        } catch (Throwable undeclared) {
            // Checked exceptions pass through unchanged even though createSensor declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public IDriverInformation getInformation() {
        return information;
    }

    @Override
    public IApplicationLicense getLicense() {
        return license;
    }

    /**
     * Abstract method, must be implemented in the subclasses. Should create a new sensor instance.
     * @return Sensor
     */
    protected abstract ISensor newSensor();

    /**
     * The unchecked cast to T is never checked at runtime, so any Throwable, checked or not,
     * leaves this method as it is. The return type exists only so callers can write "throw
     * sneakyThrow(...)", and it never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
