/*
 * SSI interface that fetches a sensor property by its interface type, returning it directly or
 * through an AsyncCallback; the Class argument fixes the result type.
 */
package welvavex.jssi.interfaces.sensorproperties;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiSensorProperties extends ISsiInterface {
	<TSensorProperty extends ISensorProperty> void beginGetProperty(Class<TSensorProperty> propertyType, AsyncCallback<TSensorProperty> callback);
	<TSensorProperty extends ISensorProperty> TSensorProperty getProperty(Class<TSensorProperty> propertyType);
}
