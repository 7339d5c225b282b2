/*
 * Generic contract for objects that wrap a proxy, with sync in both directions and access to the
 * wrapped proxy.
 */
package com.welvavex.jcontracts.proxy.interfaces;

public interface IProxyObjectHolder<ProxyType> {
	void updateFromProxy();

	void updateProxy();

	ProxyType retrieveProxyObject();
}
