package com.welvavex.jcontracts.proxy.wrapped;

/**
 * An empty public class with no fields or methods, holding no state.
 */
public class WelvavexContracts {

}
