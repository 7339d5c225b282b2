/*
 * Adapts an IExtrinsicCameraRelativeToTelescopeImagePropertyProxy to the camera-to-telescope pose
 * contract by passing each getter and setter straight to the proxy, so the proxy alone stores the
 * six values. It is built either from the typed proxy, which also serves as the base class's
 * proxy, or from a generic spatial proxy that ISpatialImagePropertyProxy converts.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IExtrinsicCameraRelativeToTelescopeImageProperty;
import com.welvavex.jcontracts.proxy.wrapped.IExtrinsicCameraRelativeToTelescopeImagePropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class ExtrinsicCameraRelativeToTelescopeImageProperty extends SpatialImageProperty
		implements IExtrinsicCameraRelativeToTelescopeImageProperty {

	/**
	 * Every accessor dereferences this field, so a null here makes each getter and setter throw
	 * NullPointerException.
	 */
	IExtrinsicCameraRelativeToTelescopeImagePropertyProxy extrinsicCameraRelativeToTelescopeImagePropertyProxy;

	/**
	 * The same proxy object is handed to the base class and kept here, so both refer to one
	 * instance.
	 */
	public ExtrinsicCameraRelativeToTelescopeImageProperty(
			IExtrinsicCameraRelativeToTelescopeImagePropertyProxy extrinsicCameraRelativeToTelescopeImagePropertyProxy) {
		super(extrinsicCameraRelativeToTelescopeImagePropertyProxy);
		this.extrinsicCameraRelativeToTelescopeImagePropertyProxy = extrinsicCameraRelativeToTelescopeImagePropertyProxy;

	}

	/**
	 * Each getter reads the proxy on every call, so a value set through this object or elsewhere
	 * on the proxy shows up at once.
	 */
	@Override
	public double getCameraPositionX() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraPositionX();
	}

	@Override
	public double getCameraPositionY() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraPositionY();
	}

	@Override
	public double getCameraPositionZ() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraPositionZ();
	}

	@Override
	public double getCameraRotationX() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraRotationX();
	}

	@Override
	public double getCameraRotationY() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraRotationY();
	}

	@Override
	public double getCameraRotationZ() {
		return extrinsicCameraRelativeToTelescopeImagePropertyProxy.getCameraRotationZ();
	}

	/**
	 * Setters pass the value to the proxy unchanged, with no range or NaN check on this side.
	 */
	@Override
	public void setCameraPositionX(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraPositionX(value);
	}

	@Override
	public void setCameraPositionY(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraPositionY(value);
	}

	@Override
	public void setCameraPositionZ(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraPositionZ(value);
	}

	@Override
	public void setCameraRotationX(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraRotationX(value);
	}

	@Override
	public void setCameraRotationY(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraRotationY(value);
	}

	@Override
	public void setCameraRotationZ(double value) {
		extrinsicCameraRelativeToTelescopeImagePropertyProxy.setCameraRotationZ(value);
	}

	/**
	 * Calling this before or after any setter changes nothing, since no value is kept on this
	 * object.
	 */
	@Override
	public void updateFromProxy() {
		// Nothing to sync; accessors read the proxy directly.
	}

	@Override
	public void updateProxy() {
		// Nothing to sync; accessors write the proxy directly.
	}

	/**
	 * Here the base class receives the generic proxy while the field holds the converted one, and
	 * the field stays null until super returns.
	 */
	public ExtrinsicCameraRelativeToTelescopeImageProperty(ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		extrinsicCameraRelativeToTelescopeImagePropertyProxy = ISpatialImagePropertyProxy
				.getExtrinsicCameraRelativeToTelescopeImageProperty(spatialImagePropertyProxy);
	}
}
