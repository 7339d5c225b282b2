/*
 * Wraps a native vector of search modes. Add stores each SearchModeProxy as its integer code. Get
 * turns the stored code back into a constant through SearchModeProxy.swigToEnum, and size reports
 * the native length as a long. The no-argument constructor creates and owns the native vector,
 * which delete or finalize frees once; equality and hash follow the pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected SearchModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void add(SearchModeProxy x) {
    // x must not be null, since its code is read before the native call is made.
    WelvavexSsiTotalStationJNI.SearchModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first stops a later finalize from freeing the vector again.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object otherObject) {
    return (otherObject instanceof SearchModeVector) && (((SearchModeVector)otherObject).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SearchModeProxy get(int index) {
    return SearchModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.SearchModeVector_get(swigCPtr, this, index));
  }

  @Override
  public int hashCode() {
    // The hash keeps only the low 32 bits of the pointer; equal pointers still give equal hashes,
    // matching equals.
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.SearchModeVector_size(swigCPtr, this);
  }

  public SearchModeVector() {
    // A vector made here is owned by this wrapper and freed by delete.
    this(WelvavexSsiTotalStationJNI.new_SearchModeVector(), true);
  }
}
