/*
 * Empty marker interface that ISsiSensorProperties uses to bound property types.
 */
package welvavex.jssi.interfaces.sensorproperties;

public interface ISensorProperty {

}
