/*
 * Wraps a native frame decoder. InitDecoder takes the frame dimensions, DecodeFrame hands an
 * encoded byte array and an output array to native code, and CloseDecoder is forwarded to the
 * native side. Each method is a JNI call on the stored pointer. The decoder kind comes back as a
 * FrameDecoderTypeProxy, and the ownership flag given at construction decides whether delete frees
 * the native decoder.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IFrameDecoderProxy {
  public void CloseDecoder() {
    WelvavexSsiVisionJNI.IFrameDecoderProxy_CloseDecoder(swigCPtr, this);
  }

  public long DecodeFrame(byte[] encodedFrame, byte[] decodedFrame) {
    // Both arrays go directly to the native call, and the long result is returned unchanged.
    return WelvavexSsiVisionJNI.IFrameDecoderProxy_DecodeFrame(swigCPtr, this,
        encodedFrame, decodedFrame);
  }

  public void InitDecoder(int width, int height) {
    WelvavexSsiVisionJNI.IFrameDecoderProxy_InitDecoder(swigCPtr, this, width,
        height);
  }

  public FrameDecoderTypeProxy Type() {
    // The native call returns an int code, which swigToEnum turns into a FrameDecoderTypeProxy
    // constant.
    return FrameDecoderTypeProxy.swigToEnum(WelvavexSsiVisionJNI
        .IFrameDecoderProxy_Type(swigCPtr, this));
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IFrameDecoderProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IFrameDecoderProxy) && (((IFrameDecoderProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Public, so code outside this package can wrap an existing native decoder. Pass true only if
   * this wrapper is to free it.
   */
  public IFrameDecoderProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameDecoderProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

}
