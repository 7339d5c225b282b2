/*
 * Wraps a native sequence of Message objects. The no-arg constructor allocates a new native vector
 * and the pointer constructor adopts a given one; both start with ownership, so finalization frees
 * it.
 */
package welvavex.licensing.v2.wrapper;

public class MessageVector {
	private transient long nativePtr;
	private transient boolean ownsNative = true;

	private synchronized void delete() {
		if (nativePtr != 0) {
			if (ownsNative) {
				ownsNative = false;
				WelvavexLicensingJNI.delete_MessageVector(nativePtr);
			}
			nativePtr = 0;
		}
	}

	/**
	 * Builds a fresh Message wrapper around the pointer returned for that index on every call.
	 */
	public final Message get(int index) {
		return new Message(WelvavexLicensingJNI.MessageVector_get(nativePtr, this, index));
	}

	protected void finalize() {
		delete();
	}

	public MessageVector(long cPtr) {
		nativePtr = cPtr;
	}

	public final long size() {
		return WelvavexLicensingJNI.MessageVector_size(nativePtr, this);
	}

	public MessageVector() {
		this(WelvavexLicensingJNI.new_MessageVector());
	}

}
