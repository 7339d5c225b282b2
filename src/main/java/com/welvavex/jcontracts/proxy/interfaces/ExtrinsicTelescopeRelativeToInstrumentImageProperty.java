/*
 * Adapts an IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy to the
 * telescope-to-instrument pose contract. Each of the six getters and six setters forwards to the
 * proxy, which alone stores the values. Construction takes either the typed proxy, also used as
 * the base class's proxy, or a generic spatial proxy converted by
 * ISpatialImagePropertyProxy.getExtrinsicTelescopeRelativeToInstrumentImageProperty.
 */
package com.welvavex.jcontracts.proxy.interfaces;

import com.welvavex.jcontracts.interfaces.IExtrinsicTelescopeRelativeToInstrumentImageProperty;
import com.welvavex.jcontracts.proxy.wrapped.IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy;
import com.welvavex.jcontracts.proxy.wrapped.ISpatialImagePropertyProxy;

public class ExtrinsicTelescopeRelativeToInstrumentImageProperty extends SpatialImageProperty
		implements IExtrinsicTelescopeRelativeToInstrumentImageProperty {

	/**
	 * Every accessor dereferences this, so it must hold a proxy before any getter or setter is
	 * called.
	 */
	IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy extrinsicTelescopeRelativeToInstrumentImagePropertyProxy;

	/**
	 * One proxy instance serves both the base class and this field.
	 */
	public ExtrinsicTelescopeRelativeToInstrumentImageProperty(
			IExtrinsicTelescopeRelativeToInstrumentImagePropertyProxy extrinsicTelescopeRelativeToInstrumentImagePropertyProxy) {
		super(extrinsicTelescopeRelativeToInstrumentImagePropertyProxy);
		this.extrinsicTelescopeRelativeToInstrumentImagePropertyProxy = extrinsicTelescopeRelativeToInstrumentImagePropertyProxy;

	}

	/**
	 * Reads go to the proxy on each call, so a value written through another reference to the same
	 * proxy is seen right away.
	 */
	@Override
	public double getPositionX() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getPositionX();
	}

	@Override
	public double getPositionY() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getPositionY();
	}

	@Override
	public double getPositionZ() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getPositionZ();
	}

	@Override
	public double getRotationX() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getRotationX();
	}

	@Override
	public double getRotationY() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getRotationY();
	}

	@Override
	public double getRotationZ() {
		return extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.getRotationZ();
	}

	/**
	 * The value is stored in the proxy as given; no range, unit or NaN check happens in this
	 * class.
	 */
	@Override
	public void setPositionX(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setPositionX(value);
	}

	@Override
	public void setPositionY(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setPositionY(value);
	}

	@Override
	public void setPositionZ(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setPositionZ(value);
	}

	@Override
	public void setRotationX(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setRotationX(value);
	}

	@Override
	public void setRotationY(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setRotationY(value);
	}

	@Override
	public void setRotationZ(double value) {
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy.setRotationZ(value);
	}

	/**
	 * Because this class holds no copy of the pose, calling this before or after the setters has
	 * no effect.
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
	 * The base class receives the generic proxy and the field the converted one; until super
	 * returns the field is null.
	 */
	public ExtrinsicTelescopeRelativeToInstrumentImageProperty(
			ISpatialImagePropertyProxy spatialImagePropertyProxy) {
		super(spatialImagePropertyProxy);
		extrinsicTelescopeRelativeToInstrumentImagePropertyProxy = ISpatialImagePropertyProxy
				.getExtrinsicTelescopeRelativeToInstrumentImageProperty(spatialImagePropertyProxy);
	}
}
