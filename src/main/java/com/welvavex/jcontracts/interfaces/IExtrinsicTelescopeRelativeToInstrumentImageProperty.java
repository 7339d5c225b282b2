/*
 * Read-write contract for the telescope's pose relative to the instrument, as three position
 * doubles and three rotation doubles, each with a getter and a setter.
 */
package com.welvavex.jcontracts.interfaces;

public interface IExtrinsicTelescopeRelativeToInstrumentImageProperty extends ISpatialImageProperty {
	double getPositionX();

	double getPositionY();

	double getPositionZ();

	double getRotationX();

	double getRotationY();

	double getRotationZ();

	void setPositionX(double value);

	void setPositionY(double value);

	void setPositionZ(double value);

	void setRotationX(double value);

	void setRotationY(double value);

	void setRotationZ(double value);
}
