/*
 * Builds turn to parameter types by looking up a class through ApplicationId or
 * onBlueBottleCallBackReceived and calling its one-argument constructor reflectively with a zero
 * value. Equality compares runtime class names, and hashCode maps the same three looked-up classes
 * to 1, 2 or 3, so instances of one subclass act as the same key.
 */
package welvavex.jssi.interfaces.totalstation.servo;

import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.ApplicationId;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.onBlueBottleCallBackReceived;
import welvavex.jssi.interfaces.SphericalAngles;

/**
 * Base class of all possible sources for turn to parameter: Angles, horizontal and/or vertical angles.
 */
public class TurnToParameterType {
    public static TurnToParameterType BuildAngle() {
        SphericalAngles angles = new SphericalAngles(0.0, 0.0);
        try {
            Class<?> clazz = (Class<?>) ApplicationId.ApplicationId$1(588, (char) 42096, 88);
            Object instance = clazz.getDeclaredConstructor(SphericalAngles.class).newInstance(angles);

            return (TurnToParameterType)instance;
        } catch (Throwable e) {
            // Reflection wraps constructor failures in InvocationTargetException, so the cause is
            // unwrapped and rethrown unchanged; other failures are rethrown directly.
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    };

    public static TurnToParameterType BuildHorizontalAngle() {
        try {
            Class<?> clazz = (Class<?>) ApplicationId.ApplicationId$1(676, (char) 62568, 78);
            // The boxed zero is unboxed by newInstance to match the double parameter.
            Object instance = clazz.getDeclaredConstructor(double.class).newInstance(new Double(0));

            return (TurnToParameterType)instance;
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    };

    public static TurnToParameterType BuildVerticalAngle() {
        try {
            Class<?> clazz = (Class<?>) onBlueBottleCallBackReceived.writeToParcel(70, 0, (char) 0);
            Object instance = clazz.getDeclaredConstructor(double.class).newInstance(new Double(0));

            return (TurnToParameterType)instance;
        } catch (Throwable e) {
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof TurnToParameterType))
            return false;

        TurnToParameterType t = (TurnToParameterType)obj;
        // Two instances are equal when their runtime classes share a name, whatever state they
        // hold.
        return this.getClass().getName().equals(t.getClass().getName());
    }

    @Override
    public int hashCode() {
        // Any instance matching none of the three classes keeps 0, which stays consistent with
        // equals because equal objects share a class.
        int i = 0;

        if (((Class<?>) ApplicationId.ApplicationId$1(588, (char) 42096, 88)).isInstance(this)) {
            i = 1;
        } else if (((Class<?>) onBlueBottleCallBackReceived.writeToParcel(70, 0, (char) 0)).isInstance(this)) {
            i = 2;
        } else if (((Class<?>) ApplicationId.ApplicationId$1(676, (char) 62568, 78)).isInstance(this)) {
            i = 3;
        }

        return i;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type lets callers write throw rethrow(...) so the branch ends.
        throw (T) thrown;
    }
}
