/*
 * Java handle for a native vector of resolution values; the public constructor allocates it empty
 * and owns it. Elements cross the native boundary as ints: add sends swigValue, and get maps the
 * returned int back through ResolutionProxy.swigToEnum. delete frees the vector once and zeroes
 * the pointer, so a later delete or the finalizer does nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ResolutionVector {
private long swigCPtr;
protected boolean swigCMemOwn;

protected ResolutionVector(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
}

protected static long getCPtr(ResolutionVector obj) {
return (obj == null) ? 0 : obj.swigCPtr;
}

protected void finalize() {
delete();
}

public synchronized void delete() {
if(swigCPtr!=0) {
if(swigCMemOwn) {
swigCMemOwn=false;
WelvavexSsiVisionJNI.delete_ResolutionVector(swigCPtr);
}
swigCPtr=0;
}
}

public ResolutionVector() {
this(WelvavexSsiVisionJNI.new_ResolutionVector(), true);
}

public void add(ResolutionProxy x) {
WelvavexSsiVisionJNI.ResolutionVector_add(swigCPtr, this, x.swigValue());
}

public ResolutionProxy get(int i) {
return ResolutionProxy.swigToEnum(WelvavexSsiVisionJNI.ResolutionVector_get(swigCPtr, this, i));
}

/**
 * size returns a long, while get takes an int index.
 */
public long size() {
return WelvavexSsiVisionJNI.ResolutionVector_size(swigCPtr, this);
}

public boolean equals(Object obj) {
if(obj instanceof ResolutionVector) {
return ((ResolutionVector)obj).swigCPtr==swigCPtr;
} else {
return false;
}
}

public int hashCode() {
return (int)swigCPtr;
}

}
