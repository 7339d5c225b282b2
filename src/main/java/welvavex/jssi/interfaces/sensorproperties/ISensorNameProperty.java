package welvavex.jssi.interfaces.sensorproperties;

/// <summary>Sensor property interface returning sensor name.</summary>
public interface ISensorNameProperty extends IValuedSensorProperty<String> {

}
