/*
 * Immutable holder for one IMU reading: three orientation angles plus tilt components and a tilt
 * distance, all set once in the constructor and read only through getters.
 */
package welvavex.jssi.interfaces.gnss.inertialnavigation;

public class ImuData {

    private double _yaw = 0.0;
    private double _pitch = 0.0;
    private double _roll = 0.0;
    private double _tiltX = 0.0;
    private double _tiltY = 0.0;
    private double _tilt = 0.0;
    private double _tiltDistance = 0.0;

    /**
     * All seven arguments are doubles taken by position, so swapping two still compiles; the order
     * is yaw, pitch, roll, tiltX, tiltY, tilt, tiltDistance.
     */
    public ImuData(double yaw, double pitch, double roll, double tiltX, double tiltY, double tilt, double tiltDistance) {
        _yaw = yaw;
        _pitch = pitch;
        _roll = roll;
        _tiltX = tiltX;
        _tiltY = tiltY;
        _tilt = tilt;
        _tiltDistance = tiltDistance;
    }

    public double GetPitch() {
        return _pitch;
    }

    public double GetRoll() {
        return _roll;
    }

    public double GetTilt() {
        return _tilt;
    }

    public double GetTiltDistance() {
        return _tiltDistance;
    }

    public double GetTiltX() {
        return _tiltX;
    }

    public double GetTiltY() {
        return _tiltY;
    }

    public double GetYaw() {
        return _yaw;
    }
}
