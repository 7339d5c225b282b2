/*
 * Forwards SWIG_initExceptionConverter to WelvavexSsiTotalStationJNI through one static method.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class WelvavexSsiTotalStation {
    public static void SWIG_initExceptionConverter() {
        WelvavexSsiTotalStationJNI.SWIG_initExceptionConverter();
    }
}
