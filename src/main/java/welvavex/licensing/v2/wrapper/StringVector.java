/*
 * Wraps a native sequence of strings; get and size are native calls. The no-arg constructor
 * allocates a new native vector and the pointer constructor adopts a given one. Both own it, so
 * finalization frees it.
 */
package welvavex.licensing.v2.wrapper;

public class StringVector {
	private transient long nativePtr;
	private transient boolean ownsNative = true;

	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_StringVector(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public final String get(int index) {
		return WelvavexLicensingJNI.StringVector_get(nativePtr, this, index);
	}

	protected void finalize() {
		delete();
	}

	public StringVector(long cPtr) {
		nativePtr = cPtr;
	}

	public final long size() {
		return WelvavexLicensingJNI.StringVector_size(nativePtr, this);
	}

	public StringVector() {
		this(WelvavexLicensingJNI.new_StringVector());
	}

}
