/*
 * Wraps a native list of strings behind a Java handle. The add, get and size methods pass the
 * stored pointer to native calls, and delete or finalize frees the native list only if this proxy
 * owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for a vector of strings. 

*/
public class StringVectorGNSS {
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native list; it becomes 0 after delete, and getCPtr also returns 0 for a null
   * proxy.
   */
  private transient long swigCPtr;

  protected StringVectorGNSS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVectorGNSS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(String x) {
    WelvavexSsiGnssJNI.StringVectorGNSS_add(swigCPtr, this, x);
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the owner flag is cleared before the native free and the pointer
   * is zeroed, so a later call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_StringVectorGNSS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof StringVectorGNSS) && (((StringVectorGNSS) o).swigCPtr == this.swigCPtr));
  }

  public String get(int i) {
    return WelvavexSsiGnssJNI.StringVectorGNSS_get(swigCPtr, this, i);
  }

  @Override
public int hashCode() {
      // Keeps only the low 32 bits of the address, e.g. 0x100000005 hashes to 5, which matches
      // equals comparing addresses.
      return (int)this.swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.StringVectorGNSS_size(swigCPtr, this);
  }

  public StringVectorGNSS() {
    this(WelvavexSsiGnssJNI.new_StringVectorGNSS(), true);
  }

}
