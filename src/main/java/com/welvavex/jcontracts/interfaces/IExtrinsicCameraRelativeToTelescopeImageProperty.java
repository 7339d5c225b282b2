/*
 * Read-write contract for the camera's pose relative to the telescope. The pose is given as three
 * position components and three rotation components, each a double with its own getter and setter,
 * on top of the type tag from ISpatialImageProperty.
 */
package com.welvavex.jcontracts.interfaces;

public interface IExtrinsicCameraRelativeToTelescopeImageProperty extends ISpatialImageProperty {
	double getCameraPositionX();

	double getCameraPositionY();

	double getCameraPositionZ();

	double getCameraRotationX();

	double getCameraRotationY();

	double getCameraRotationZ();

	void setCameraPositionX(double value);

	void setCameraPositionY(double value);

	void setCameraPositionZ(double value);

	void setCameraRotationX(double value);

	void setCameraRotationY(double value);

	void setCameraRotationZ(double value);
}
