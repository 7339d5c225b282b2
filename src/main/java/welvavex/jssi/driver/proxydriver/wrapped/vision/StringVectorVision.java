/*
 * Java handle for a native vector of strings; the public constructor allocates it empty and owns
 * it. add, get and size each pass the stored pointer and this to the native layer. delete frees an
 * owned vector once and zeroes the pointer, so a second delete or the finalizer does nothing;
 * equality compares pointers only.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class StringVectorVision {
private long swigCPtr;
protected boolean swigCMemOwn;

protected StringVectorVision(long cPtr, boolean cMemoryOwn) {
swigCMemOwn = cMemoryOwn;
swigCPtr = cPtr;
}

protected static long getCPtr(StringVectorVision obj) {
return (obj == null) ? 0 : obj.swigCPtr;
}

protected void finalize() {
delete();
}

public synchronized void delete() {
if(swigCPtr!=0) {
if(swigCMemOwn) {
swigCMemOwn=false;
WelvavexSsiVisionJNI.delete_StringVectorVision(swigCPtr);
}
swigCPtr=0;
}
}

public StringVectorVision() {
this(WelvavexSsiVisionJNI.new_StringVectorVision(), true);
}

public void add(String x) {
WelvavexSsiVisionJNI.StringVectorVision_add(swigCPtr, this, x);
}

public String get(int i) {
return WelvavexSsiVisionJNI.StringVectorVision_get(swigCPtr, this, i);
}

public long size() {
return WelvavexSsiVisionJNI.StringVectorVision_size(swigCPtr, this);
}

public boolean equals(Object obj) {
if(obj instanceof StringVectorVision) {
return ((StringVectorVision)obj).swigCPtr==swigCPtr;
} else {
return false;
}
}

public int hashCode() {
return (int)swigCPtr;
}

}
