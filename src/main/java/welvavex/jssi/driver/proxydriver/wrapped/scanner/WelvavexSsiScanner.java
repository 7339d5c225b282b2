package welvavex.jssi.driver.proxydriver.wrapped.scanner;

/**
 * Empty class; all native entry points for this package are in WelvavexSsiScannerJNI.
 */
public class WelvavexSsiScanner {}
