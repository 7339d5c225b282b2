/*
 * Wraps a native NMEA output object built from a Java String and read back through getOutput. The
 * public constructor makes the wrapper the owner, so delete() or finalize() frees the native
 * object once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class NmeaOutputProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NmeaOutputProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NmeaOutputProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_NmeaOutputProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NmeaOutputProxy(String value) {
    this(WelvavexSsiGnssJNI.new_NmeaOutputProxy(value), true);
  }

  public String getOutput() {
    return WelvavexSsiGnssJNI.NmeaOutputProxy_getOutput(swigCPtr, this);
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NmeaOutputProxy)
      equal = ((NmeaOutputProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  // The int cast drops the pointer's upper 32 bits, so distinct pointers can share a hash code
  // while equals still tells them apart.
  return (int) swigCPtr;
}

}
