package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class WelvavexSsiGnss {

    /**
     * Initializes the native exception converters.
     */
    public static void SWIG_initExceptionConverter() {
        // Call this before other native calls so native errors are converted into Java exceptions.
        WelvavexSsiGnssJNI.SWIG_initExceptionConverter();
    }
}
