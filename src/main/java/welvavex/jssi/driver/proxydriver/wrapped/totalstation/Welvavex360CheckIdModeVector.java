/*
 * The public constructor allocates an owned native vector; add, size and get forward to native
 * calls, storing each check-id mode as its integer value and mapping it back on read, and delete()
 * frees the vector once when owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Java handle over a native vector of Welvavex360CheckIdModeProxy values. Equality and hashing use
 * the native address.
 */
public class Welvavex360CheckIdModeVector {
  private long swigCPtr;
  /**
   * Decides whether delete() frees native memory or only drops the address.
   */
  protected boolean swigCMemOwn;
  
  protected Welvavex360CheckIdModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Welvavex360CheckIdModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that concurrent calls, including one from finalize(), cannot both see a
   * nonzero owned pointer and free it twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_Welvavex360CheckIdModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void add(Welvavex360CheckIdModeProxy x) {
    WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_size(swigCPtr, this);
  }
  
  public Welvavex360CheckIdModeProxy get(int i) {
    return Welvavex360CheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_get(swigCPtr, this, i));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof Welvavex360CheckIdModeVector)
      return ((Welvavex360CheckIdModeVector) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  /**
   * Casts the long address to int, which keeps its low 32 bits.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public Welvavex360CheckIdModeVector() {
    this(WelvavexSsiTotalStationJNI.new_Welvavex360CheckIdModeVector(), true);
  }
  
}
