/*
 * Read-write contract for the EDM's pose relative to the telescope, as three position doubles and
 * three rotation doubles. Unlike its sibling contracts it does not extend ISpatialImageProperty,
 * so it declares no getType.
 */
package com.welvavex.jcontracts.interfaces;

public interface IExtrinsicEdmRelativeToTelescopeImageProperty {
	double getEdmPositionX();

	double getEdmPositionY();

	double getEdmPositionZ();

	double getEdmRotationX();

	double getEdmRotationY();

	double getEdmRotationZ();

	void setEdmPositionX(double value);

	void setEdmPositionY(double value);

	void setEdmPositionZ(double value);

	void setEdmRotationX(double value);

	void setEdmRotationY(double value);

	void setEdmRotationZ(double value);
}
