/*
 * Java handle for a native vector of white balance types; the public constructor allocates it
 * empty and owns it. Values cross the native boundary as ints: add sends each constant's
 * swigValue, and get turns the returned int back into a constant through swigToEnum. delete frees
 * an owned vector once and zeroes the pointer, and equality compares pointers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class WhiteBalanceTypeVector {
private long swigCPtr;
protected boolean swigCMemOwn;

protected WhiteBalanceTypeVector(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
}

protected static long getCPtr(WhiteBalanceTypeVector obj) {
return (obj == null) ? 0 : obj.swigCPtr;
}

protected void finalize() {
delete();
}

public synchronized void delete() {
if(swigCPtr!=0) {
if(swigCMemOwn) {
swigCMemOwn=false;
WelvavexSsiVisionJNI.delete_WhiteBalanceTypeVector(swigCPtr);
}
swigCPtr=0;
}
}

public WhiteBalanceTypeVector() {
this(WelvavexSsiVisionJNI.new_WhiteBalanceTypeVector(), true);
}

public void add(WhiteBalanceTypeProxy x) {
WelvavexSsiVisionJNI.WhiteBalanceTypeVector_add(swigCPtr, this, x.swigValue());
}

public WhiteBalanceTypeProxy get(int i) {
// An int the enum does not know makes swigToEnum throw IllegalArgumentException.
return WhiteBalanceTypeProxy.swigToEnum(WelvavexSsiVisionJNI.WhiteBalanceTypeVector_get(swigCPtr, this, i));
}

public long size() {
return WelvavexSsiVisionJNI.WhiteBalanceTypeVector_size(swigCPtr, this);
}

public boolean equals(Object obj) {
if(obj instanceof WhiteBalanceTypeVector) {
return ((WhiteBalanceTypeVector)obj).swigCPtr==swigCPtr;
} else {
return false;
}
}

public int hashCode() {
return (int)swigCPtr;
}

}
