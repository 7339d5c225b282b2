/*
 * SsiException subclass; each constructor requires an error number, optionally with a cause or
 * device id, and passes them straight to SsiException.
 */
package welvavex.jssi.interfaces;

public class SensorBusyException extends SsiException {

	private static final long serialVersionUID = 1L;

	public SensorBusyException(String m, int errorNumber) {
		super(m, errorNumber);
	}

    public SensorBusyException(String m, int errorNumber, Exception ex) {
        super(m, errorNumber, ex);
    }
	
	public SensorBusyException(String m, String deviceId, int errorNumber) {
		super(m, deviceId, errorNumber);
	}
}
