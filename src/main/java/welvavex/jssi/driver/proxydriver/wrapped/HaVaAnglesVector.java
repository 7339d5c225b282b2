/*
 * Wraps a native vector of HaVaAnglesProxy elements behind a Java object that holds the vector's
 * address in swigCPtr. Every method passes that address to a static WelvavexSsiCommonJNI call.
 * Whether the native storage is freed depends on swigCMemOwn, which is set by the constructor and
 * cleared by delete; finalize also calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

@SuppressWarnings("all")
public class HaVaAnglesVector {
	  protected boolean swigCMemOwn;
	  private long swigCPtr;

	  public HaVaAnglesVector(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(HaVaAnglesVector obj)
	  {
	    return obj == null ? 0L : obj.swigCPtr;
	  }

	  public void add(HaVaAnglesProxy x)
	  {
	    WelvavexSsiCommonJNI.HaVaAnglesVector_add(swigCPtr, this, HaVaAnglesProxy.getCPtr(x), x);
	  }

	  /**
	   * Frees the native vector only while this wrapper owns it, then zeroes swigCPtr, so a second
	   * call, such as one from finalize, does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0L)
	    {
	      if (swigCMemOwn)
	      {
	        swigCMemOwn = false;
	        WelvavexSsiCommonJNI.delete_HaVaAnglesVector(swigCPtr);
	      }
	      swigCPtr = 0L;
	    }
	  }

	  @Override
	  public boolean equals(Object obj)
	  {
	    return (obj instanceof HaVaAnglesVector) && (((HaVaAnglesVector)obj).swigCPtr == this.swigCPtr);
	  }

	  @Override
	  protected void finalize() { delete(); }

	  public HaVaAnglesProxy get(int i)
	  {
	    long cPtr = WelvavexSsiCommonJNI.HaVaAnglesVector_get(swigCPtr, this, i);
	    // The element is wrapped with ownership false, so deleting the returned proxy does not
	    // free the native element through its own delete. A zero address comes back as null.
	    return cPtr == 0L ? null : new HaVaAnglesProxy(cPtr, false);
	  }

	  @Override
	  public int hashCode()
	  {
	    // Keeps only the low 32 bits of the address: 4294967312 (2^32 + 16) hashes to 16, so
	    // different vectors can share a hash while equals still tells them apart.
	    return (int)swigCPtr;
	  }

	  public long size()
	  {
	    return WelvavexSsiCommonJNI.HaVaAnglesVector_size(swigCPtr, this);
	  }

	  public HaVaAnglesVector() 
	  {
	    this(WelvavexSsiCommonJNI.new_HaVaAnglesVector(), true);
	  }
	
}
