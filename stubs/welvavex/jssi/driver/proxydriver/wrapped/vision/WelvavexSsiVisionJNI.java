/*
 * Every entry point here is an ordinary Java method with a body, whereas a SWIG binding class
 * declares them native so that each call crosses into the loaded library; nothing here touches
 * native memory.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

/**
 * Stand-in for the entry points of the SDK's native driver library (SWIG module WelvavexSsiVision).
 * The library is the instrument side and is not present: every entry point does nothing and answers
 * zero, false or null. Nothing reaches these in a run: the driver manager that would create the
 * proxies is never built, because the licence check refuses.
 */
public class WelvavexSsiVisionJNI {
    /**
     * In a SWIG vector, the add, get and size entry points append to, index and count a native
     * std::vector; here add drops its value and size answers 0, so loops bounded by size run zero
     * times.
     */
    public static void CameraInformationVector_add(long a0, CameraInformationVector a1, Object a2) { }
    /**
     * A SWIG vector get throws IndexOutOfBoundsException for an index below 0 or at or past size;
     * this stub returns null for every index, out-of-range ones included.
     */
    public static Object CameraInformationVector_get(long a0, CameraInformationVector a1, int a2) { return null; }
    public static long CameraInformationVector_size(long a0, CameraInformationVector a1) { return 0; }
    public static void CaptureParameterTypeVector_add(long a0, CaptureParameterTypeVector a1, Object a2) { }
    public static Object CaptureParameterTypeVector_get(long a0, CaptureParameterTypeVector a1, int a2) { return null; }
    public static long CaptureParameterTypeVector_size(long a0, CaptureParameterTypeVector a1) { return 0; }
    public static double FocusChangedEventProxy_getFocusDistance(long a0, FocusChangedEventProxy a1) { return 0; }
    public static Object FocusModeChangedEventProxy_getMode(long a0, FocusModeChangedEventProxy a1) { return null; }
    public static void FocusModeVectorVision_add(long a0, FocusModeVectorVision a1, Object a2) { }
    public static Object FocusModeVectorVision_get(long a0, FocusModeVectorVision a1, int a2) { return null; }
    public static long FocusModeVectorVision_size(long a0, FocusModeVectorVision a1) { return 0; }
    public static Object FocusStateChangedEventProxy_getState(long a0, FocusStateChangedEventProxy a1) { return null; }
    public static void FrameRateVector_add(long a0, FrameRateVector a1, Object a2) { }
    public static Object FrameRateVector_get(long a0, FrameRateVector a1, int a2) { return null; }
    public static long FrameRateVector_size(long a0, FrameRateVector a1) { return 0; }
    public static void FrameTypeVector_add(long a0, FrameTypeVector a1, Object a2) { }
    public static Object FrameTypeVector_get(long a0, FrameTypeVector a1, int a2) { return null; }
    public static long FrameTypeVector_size(long a0, FrameTypeVector a1) { return 0; }
    /**
     * A SWIG upcast turns a pointer to the derived native object into a pointer to its base; here
     * it yields null (0 in the long forms below), so a base proxy built from it holds no native
     * object.
     */
    public static Object ICameraCalibrationAutomaticProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICameraCalibrationAutomaticProxy_getCameraCalibrationAutomatic(Object a0, Object a1) { return null; }
    public static Object ICameraCalibrationResetProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ICameraCalibrationResetProxy_getCameraCalibrationReset(Object a0, Object a1) { return null; }
    public static Object ICameraFeatureFocusProxy_SWIGUpcast(Object a0) { return null; }
    /**
     * In SWIG, add and remove listener calls pass the listener's native pointer on to the library;
     * here they keep nothing, so a registered focus or panorama listener is never called back.
     */
    public static void ICameraFeatureFocusProxy_addFocusChangedListener(long a0, ICameraFeatureFocusProxy a1, long a2, IFocusChangedListenerProxy a3) { }
    public static void ICameraFeatureFocusProxy_addFocusStateChangedListener(long a0, ICameraFeatureFocusProxy a1, long a2, IFocusStateChangedListenerProxy a3) { }
    public static void ICameraFeatureFocusProxy_focusToDistance(long a0, ICameraFeatureFocusProxy a1, double a2) { }
    public static double ICameraFeatureFocusProxy_getCurrentFocusDistance(long a0, ICameraFeatureFocusProxy a1) { return 0; }
    public static Object ICameraFeatureFocusProxy_getCurrentFocusState(long a0, ICameraFeatureFocusProxy a1) { return null; }
    public static Object ICameraFeatureFocusProxy_getFocusMode(long a0, ICameraFeatureFocusProxy a1) { return null; }
    public static int ICameraFeatureFocusProxy_getMaximumPositionStep(long a0, ICameraFeatureFocusProxy a1) { return 0; }
    public static int ICameraFeatureFocusProxy_getMinimumPositionStep(long a0, ICameraFeatureFocusProxy a1) { return 0; }
    public static int ICameraFeatureFocusProxy_getPositionStep(long a0, ICameraFeatureFocusProxy a1) { return 0; }
    public static void ICameraFeatureFocusProxy_removeFocusChangedListener(long a0, ICameraFeatureFocusProxy a1, long a2, IFocusChangedListenerProxy a3) { }
    public static void ICameraFeatureFocusProxy_removeFocusStateChangedListener(long a0, ICameraFeatureFocusProxy a1, long a2, IFocusStateChangedListenerProxy a3) { }
    public static void ICameraFeatureFocusProxy_setFocusMode(long a0, ICameraFeatureFocusProxy a1, Object a2) { }
    public static void ICameraFeatureFocusProxy_setPositionStep(long a0, ICameraFeatureFocusProxy a1, int a2) { }
    public static Object ICameraFeatureImageProxy_SWIGUpcast(Object a0) { return null; }
    public static long ICameraFeatureImageProxy_captureImage__SWIG_0(long a0, ICameraFeatureImageProxy a1) { return 0; }
    public static long ICameraFeatureImageProxy_captureImage__SWIG_1(long a0, ICameraFeatureImageProxy a1, long a2, ICaptureParameterVector a3) { return 0; }
    public static Object ICameraFeaturePanoramaProxy_SWIGUpcast(Object a0) { return null; }
    public static void ICameraFeaturePanoramaProxy_addPanoramaImageListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaImageListenerProxy a3) { }
    public static void ICameraFeaturePanoramaProxy_addPanoramaStateListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaStateListenerProxy a3) { }
    public static void ICameraFeaturePanoramaProxy_addPanoramaStatusListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaStatusListenerProxy a3) { }
    public static long ICameraFeaturePanoramaProxy_estimatePanorama(long a0, ICameraFeaturePanoramaProxy a1, long a2, ICaptureParameterVector a3) { return 0; }
    public static Object ICameraFeaturePanoramaProxy_getPanoramaState(long a0, ICameraFeaturePanoramaProxy a1) { return null; }
    public static void ICameraFeaturePanoramaProxy_removePanoramaImageListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaImageListenerProxy a3) { }
    public static void ICameraFeaturePanoramaProxy_removePanoramaStateListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaStateListenerProxy a3) { }
    public static void ICameraFeaturePanoramaProxy_removePanoramaStatusListener(long a0, ICameraFeaturePanoramaProxy a1, long a2, IPanoramaStatusListenerProxy a3) { }
    public static void ICameraFeaturePanoramaProxy_startPanorama(long a0, ICameraFeaturePanoramaProxy a1, long a2, ICaptureParameterVector a3) { }
    public static void ICameraFeaturePanoramaProxy_stopPanorama(long a0, ICameraFeaturePanoramaProxy a1) { }
    public static long ICaptureParameterProxy_getCaptureParameterBrightness(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterBrightnessReferenceWindow(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterDynamicRange(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterFrame(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterFrameRateMaximum(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterImageFormat(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterImageResolution(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterOpticalZoom(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterPanoramaExposureMode(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterPanoramaOverlap(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterPanoramaResolution(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterSharpness(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterVideoDigitalZoom(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterVideoQuality(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterVideoResolution(long a0, ICaptureParameterProxy a1) { return 0; }
    public static long ICaptureParameterProxy_getCaptureParameterWhiteBalance(long a0, ICaptureParameterProxy a1) { return 0; }
    public static Object ICaptureParameterProxy_getType(long a0, ICaptureParameterProxy a1) { return null; }
    public static int ICaptureParameterSharpnessProxy_getMaxSharpnessValue(long a0, ICaptureParameterSharpnessProxy a1) { return 0; }
    public static int ICaptureParameterSharpnessProxy_getSharpnessModifier(long a0, ICaptureParameterSharpnessProxy a1) { return 0; }
    public static void ICaptureParameterSharpnessProxy_setSharpnessModifier(long a0, ICaptureParameterSharpnessProxy a1, int a2) { }
    public static void ICaptureParameterVector_add(long a0, ICaptureParameterVector a1, long a2, ICaptureParameterProxy a3) { }
    public static long ICaptureParameterVector_get(long a0, ICaptureParameterVector a1, int a2) { return 0; }
    public static long ICaptureParameterVector_size(long a0, ICaptureParameterVector a1) { return 0; }
    public static long ICaptureParameterVideoDigitalZoomProxy_SWIGUpcast(long a0) { return 0; }
    public static double ICaptureParameterVideoDigitalZoomProxy_getMagnification(long a0, ICaptureParameterVideoDigitalZoomProxy a1, int a2) { return 0; }
    public static int ICaptureParameterVideoDigitalZoomProxy_getNumberOfSteps(long a0, ICaptureParameterVideoDigitalZoomProxy a1) { return 0; }
    public static int ICaptureParameterVideoDigitalZoomProxy_getZoomStep(long a0, ICaptureParameterVideoDigitalZoomProxy a1) { return 0; }
    public static void ICaptureParameterVideoDigitalZoomProxy_setZoomStep(long a0, ICaptureParameterVideoDigitalZoomProxy a1, int a2) { }
    public static long ICaptureParameterVideoQualityProxy_SWIGUpcast(long a0) { return 0; }
    public static double ICaptureParameterVideoQualityProxy_getVideoQuality(long a0, ICaptureParameterVideoQualityProxy a1) { return 0; }
    public static void ICaptureParameterVideoQualityProxy_setVideoQuality(long a0, ICaptureParameterVideoQualityProxy a1, double a2) { }
    public static long ICaptureParameterVideoResolutionProxy_SWIGUpcast(long a0) { return 0; }
    public static Object ICaptureParameterVideoResolutionProxy_getResolution(long a0, ICaptureParameterVideoResolutionProxy a1) { return null; }
    public static Object ICaptureParameterVideoResolutionProxy_isSupported(long a0, ICaptureParameterVideoResolutionProxy a1, Object a2) { return null; }
    public static long ICaptureParameterVideoResolutionProxy_listSupportedResolutions(long a0, ICaptureParameterVideoResolutionProxy a1) { return 0; }
    public static void ICaptureParameterVideoResolutionProxy_setResolution(long a0, ICaptureParameterVideoResolutionProxy a1, Object a2) { }
    public static Object ICaptureParameterWhiteBalanceProxy_getWhiteBalanceType(long a0, ICaptureParameterWhiteBalanceProxy a1) { return null; }
    public static Object ICaptureParameterWhiteBalanceProxy_isSupported(long a0, ICaptureParameterWhiteBalanceProxy a1, Object a2) { return null; }
    public static long ICaptureParameterWhiteBalanceProxy_listSupportedWhiteBalanceTypes(long a0, ICaptureParameterWhiteBalanceProxy a1) { return 0; }
    public static void ICaptureParameterWhiteBalanceProxy_setWhiteBalanceType(long a0, ICaptureParameterWhiteBalanceProxy a1, Object a2) { }
    public static long ICaptureProxy_clone(long a0, ICaptureProxy a1) { return 0; }
    public static Object ICaptureProxy_getCaptureType(long a0, ICaptureProxy a1) { return null; }
    public static long IExposureAutomaticProxy_SWIGUpcast(long a0) { return 0; }
    public static long IExposureManualProxy_SWIGUpcast(long a0) { return 0; }
    public static double IExposureManualProxy_getMaxExposureMilliseconds(long a0, IExposureManualProxy a1) { return 0; }
    public static double IExposureManualProxy_getMilliseconds(long a0, IExposureManualProxy a1) { return 0; }
    public static double IExposureManualProxy_getMinExposureMilliseconds(long a0, IExposureManualProxy a1) { return 0; }
    public static void IExposureManualProxy_setMilliseconds(long a0, IExposureManualProxy a1, double a2) { }
    public static Object IExposureProxy_getExposureType(long a0, IExposureProxy a1) { return null; }
    /**
     * In SWIG, change_ownership switches the native director between a strong and a weak reference
     * to the Java listener, and director_connect links the two so that native callbacks reach the
     * listener's Java methods; both do nothing here, so no callback reaches any listener.
     */
    public static void IFocusChangedListenerProxy_change_ownership(IFocusChangedListenerProxy a0, long a1, boolean a2) { }
    public static void IFocusChangedListenerProxy_director_connect(IFocusChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IFocusChangedListenerProxy_focusChanged(long a0, IFocusChangedListenerProxy a1, long a2, FocusChangedEventProxy a3) { }
    public static void IFocusModeChangedListenerProxy_change_ownership(IFocusModeChangedListenerProxy a0, long a1, boolean a2) { }
    public static void IFocusModeChangedListenerProxy_director_connect(IFocusModeChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IFocusModeChangedListenerProxy_focusModeChanged(long a0, IFocusModeChangedListenerProxy a1, long a2, FocusModeChangedEventProxy a3) { }
    public static void IFocusStateChangedListenerProxy_change_ownership(IFocusStateChangedListenerProxy a0, long a1, boolean a2) { }
    public static void IFocusStateChangedListenerProxy_director_connect(IFocusStateChangedListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IFocusStateChangedListenerProxy_focusStateChanged(long a0, IFocusStateChangedListenerProxy a1, long a2, FocusStateChangedEventProxy a3) { }
    public static void IFrameDecoderProxy_CloseDecoder(long a0, IFrameDecoderProxy a1) { }
    public static long IFrameDecoderProxy_DecodeFrame(long a0, IFrameDecoderProxy a1, byte[] a2, byte[] a3) { return 0; }
    public static void IFrameDecoderProxy_InitDecoder(long a0, IFrameDecoderProxy a1, int a2, int a3) { }
    public static Object IFrameDecoderProxy_Type(long a0, IFrameDecoderProxy a1) { return null; }
    public static long IImageCaptureParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static void IImageCaptureParameterVector_add(long a0, IImageCaptureParameterVector a1, long a2, IImageCaptureParameterProxy a3) { }
    public static long IImageCaptureParameterVector_get(long a0, IImageCaptureParameterVector a1, int a2) { return 0; }
    public static long IImageCaptureParameterVector_size(long a0, IImageCaptureParameterVector a1) { return 0; }
    public static long IImageCaptureProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IImageCaptureProxy_getFormat(long a0, IImageCaptureProxy a1) { return null; }
    public static long IImageCaptureProxy_getHeight(long a0, IImageCaptureProxy a1) { return 0; }
    public static long IImageCaptureProxy_getIImageCapture(long a0, ICaptureProxy a1) { return 0; }
    public static Object IImageCaptureProxy_getProperty(long a0, IImageCaptureProxy a1, Object a2) { return null; }
    public static int IImageCaptureProxy_getStream(long a0, IImageCaptureProxy a1, byte[] a2) { return 0; }
    public static int IImageCaptureProxy_getStreamLength(long a0, IImageCaptureProxy a1) { return 0; }
    public static long IImageCaptureProxy_getTimeStamp(long a0, IImageCaptureProxy a1) { return 0; }
    public static long IImageCaptureProxy_getWidth(long a0, IImageCaptureProxy a1) { return 0; }
    public static Object IImageCaptureProxy_hasProperty(long a0, IImageCaptureProxy a1, Object a2) { return null; }
    public static long IImageFormatJpegProxy_SWIGUpcast(long a0) { return 0; }
    public static double IImageFormatJpegProxy_getQuality(long a0, IImageFormatJpegProxy a1) { return 0; }
    public static void IImageFormatJpegProxy_setQuality(long a0, IImageFormatJpegProxy a1, double a2) { }
    public static long IImageFormatProxy_clone(long a0, IImageFormatProxy a1) { return 0; }
    public static Object IImageFormatProxy_getFormatType(long a0, IImageFormatProxy a1) { return null; }
    public static long IImageFormatProxy_getIImageFormatJpeg(long a0, IImageFormatProxy a1) { return 0; }
    public static long IImagePropertyApertureProxy_SWIGUpcast(long a0) { return 0; }
    public static double IImagePropertyApertureProxy_getFocalNumber(long a0, IImagePropertyApertureProxy a1) { return 0; }
    public static long IImagePropertyCameraSpecsProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IImagePropertyCameraSpecsProxy_getContractProperty(long a0, IImagePropertyCameraSpecsProxy a1) { return null; }
    public static long IImagePropertySlopeDistanceProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IImagePropertySlopeDistanceProxy_getImagingPropertyType(long a0, IImagePropertySlopeDistanceProxy a1) { return null; }
    public static double IImagePropertySlopeDistanceProxy_getSlopeDistance(long a0, IImagePropertySlopeDistanceProxy a1) { return 0; }
    public static long IImagePropertyWhiteBalanceProxy_SWIGUpcast(long a0) { return 0; }
    public static Object IImagePropertyWhiteBalanceProxy_getWhiteBalanceType(long a0, IImagePropertyWhiteBalanceProxy a1) { return null; }
    public static long IImagingPropertyProxy_clone(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getCameraImagePropertyCameraId(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getCameraImagePropertyOrientation(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyCameraSpecs(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyDigitalZoomStep(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyExtrinsicCameraRelativeToTelescope(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyExtrinsicEdmRelativeToTelescope(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyExtrinsicTelescopeRelativeToInstrument(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyFlip(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyIntrinsic(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyIntrinsicDistortion(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyIntrinsicImage(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyOpticalZoomStep(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertySlopeDistance(long a0, IImagingPropertyProxy a1) { return 0; }
    public static long IImagingPropertyProxy_getImagePropertyWhiteBalance(long a0, IImagingPropertyProxy a1) { return 0; }
    public static Object IImagingPropertyProxy_getImagingPropertyType(long a0, IImagingPropertyProxy a1) { return null; }
    public static int IPanoramaEstimateProxy_getImagesCompleted(long a0, IPanoramaEstimateProxy a1) { return 0; }
    public static int IPanoramaEstimateProxy_getImagesTotal(long a0, IPanoramaEstimateProxy a1) { return 0; }
    public static long IPanoramaEstimateProxy_getTimeEstimate(long a0, IPanoramaEstimateProxy a1) { return 0; }
    public static void IPanoramaImageListenerProxy_change_ownership(IPanoramaImageListenerProxy a0, long a1, boolean a2) { }
    public static void IPanoramaImageListenerProxy_director_connect(IPanoramaImageListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IPanoramaImageListenerProxy_onPanoramaUpdate(long a0, IPanoramaImageListenerProxy a1, Object a2, Object a3) { }
    public static void IPanoramaStateListenerProxy_change_ownership(IPanoramaStateListenerProxy a0, long a1, boolean a2) { }
    public static void IPanoramaStateListenerProxy_director_connect(IPanoramaStateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IPanoramaStateListenerProxy_onPanoramaStateChange(long a0, IPanoramaStateListenerProxy a1, long a2, PanoramaStateUpdateEventProxy a3) { }
    public static void IPanoramaStatusListenerProxy_change_ownership(IPanoramaStatusListenerProxy a0, long a1, boolean a2) { }
    public static void IPanoramaStatusListenerProxy_director_connect(IPanoramaStatusListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IPanoramaStatusListenerProxy_onPanoramaStatusChange(long a0, IPanoramaStatusListenerProxy a1, long a2, PanoramaStatusUpdateEventProxy a3) { }
    public static long IPanoramicCaptureParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static void IPanoramicCaptureParameterVector_add(long a0, IPanoramicCaptureParameterVector a1, long a2, IPanoramicCaptureParameterProxy a3) { }
    public static long IPanoramicCaptureParameterVector_get(long a0, IPanoramicCaptureParameterVector a1, int a2) { return 0; }
    public static long IPanoramicCaptureParameterVector_size(long a0, IPanoramicCaptureParameterVector a1) { return 0; }
    public static Object ISsiVisionProxy_CreateFrameDecoder(long a0, ISsiVisionProxy a1, Object a2) { return null; }
    public static Object ISsiVisionProxy_SWIGUpcast(Object a0) { return null; }
    public static Object ISsiVisionProxy_getCamera(long a0, ISsiVisionProxy a1, Object a2) { return null; }
    public static Object ISsiVisionProxy_getSsiVision(Object a0, Object a1) { return null; }
    public static Object ISsiVisionProxy_hasCamera(long a0, ISsiVisionProxy a1, Object a2) { return null; }
    public static long ISsiVisionProxy_listAvailableCameras(long a0, ISsiVisionProxy a1) { return 0; }
    public static long IVideoCaptureParameterProxy_SWIGUpcast(long a0) { return 0; }
    public static void IVideoCaptureParameterVector_add(long a0, IVideoCaptureParameterVector a1, long a2, IVideoCaptureParameterProxy a3) { }
    public static long IVideoCaptureParameterVector_get(long a0, IVideoCaptureParameterVector a1, int a2) { return 0; }
    public static long IVideoCaptureParameterVector_size(long a0, IVideoCaptureParameterVector a1) { return 0; }
    public static void IVideoStreamingUpdateListenerProxy_change_ownership(IVideoStreamingUpdateListenerProxy a0, long a1, boolean a2) { }
    public static void IVideoStreamingUpdateListenerProxy_director_connect(IVideoStreamingUpdateListenerProxy a0, long a1, boolean a2, boolean a3) { }
    public static void IVideoStreamingUpdateListenerProxy_videoStreamingUpdate(long a0, IVideoStreamingUpdateListenerProxy a1, long a2, VideoStreamingUpdateEventProxy a3) { }
    public static void ImageFormatTypeVector_add(long a0, ImageFormatTypeVector a1, Object a2) { }
    public static Object ImageFormatTypeVector_get(long a0, ImageFormatTypeVector a1, int a2) { return null; }
    public static long ImageFormatTypeVector_size(long a0, ImageFormatTypeVector a1) { return 0; }
    public static void ImagePropertyContainerProxy_addProperty(long a0, ImagePropertyContainerProxy a1, long a2, IImagingPropertyProxy a3) { }
    public static Object ImagePropertyContainerProxy_getProperty(long a0, ImagePropertyContainerProxy a1, Object a2) { return null; }
    public static Object ImagePropertyContainerProxy_hasProperty(long a0, ImagePropertyContainerProxy a1, Object a2) { return null; }
    public static long ImagePropertyContainerProxy_listSupportedPropertyTypes(long a0, ImagePropertyContainerProxy a1) { return 0; }
    public static long ImageUpdateEventProxy_getImage(long a0, ImageUpdateEventProxy a1) { return 0; }
    public static void ImagingPropertyTypeVector_add(long a0, ImagingPropertyTypeVector a1, Object a2) { }
    public static Object ImagingPropertyTypeVector_get(long a0, ImagingPropertyTypeVector a1, int a2) { return null; }
    public static long ImagingPropertyTypeVector_size(long a0, ImagingPropertyTypeVector a1) { return 0; }
    public static void PanoramaExposureModeVector_add(long a0, PanoramaExposureModeVector a1, Object a2) { }
    public static Object PanoramaExposureModeVector_get(long a0, PanoramaExposureModeVector a1, int a2) { return null; }
    public static long PanoramaExposureModeVector_size(long a0, PanoramaExposureModeVector a1) { return 0; }
    public static void PanoramaResolutionVector_add(long a0, PanoramaResolutionVector a1, Object a2) { }
    public static Object PanoramaResolutionVector_get(long a0, PanoramaResolutionVector a1, int a2) { return null; }
    public static long PanoramaResolutionVector_size(long a0, PanoramaResolutionVector a1) { return 0; }
    public static Object PanoramaStateUpdateEventProxy_getState(long a0, PanoramaStateUpdateEventProxy a1) { return null; }
    public static long PanoramaStatusUpdateEventProxy_getEstimate(long a0, PanoramaStatusUpdateEventProxy a1) { return 0; }
    public static void ResolutionVector_add(long a0, ResolutionVector a1, Object a2) { }
    public static Object ResolutionVector_get(long a0, ResolutionVector a1, int a2) { return null; }
    public static long ResolutionVector_size(long a0, ResolutionVector a1) { return 0; }
    public static void StringVectorVision_add(long a0, StringVectorVision a1, String a2) { }
    public static String StringVectorVision_get(long a0, StringVectorVision a1, int a2) { return null; }
    public static long StringVectorVision_size(long a0, StringVectorVision a1) { return 0; }
    public static long VideoStreamingUpdateEventProxy_getImageCapture(long a0, VideoStreamingUpdateEventProxy a1) { return 0; }
    public static void WhiteBalanceTypeVector_add(long a0, WhiteBalanceTypeVector a1, Object a2) { }
    public static Object WhiteBalanceTypeVector_get(long a0, WhiteBalanceTypeVector a1, int a2) { return null; }
    public static long WhiteBalanceTypeVector_size(long a0, WhiteBalanceTypeVector a1) { return 0; }
    /**
     * A SWIG delete entry point frees the native object at the given address; these do nothing,
     * and the constructors below allocate nothing, so nothing is left unfreed.
     */
    public static void delete_CameraInformationVector(long a0) { }
    public static void delete_CaptureParameterTypeVector(long a0) { }
    public static void delete_FocusChangedEventProxy(long a0) { }
    public static void delete_FocusModeChangedEventProxy(long a0) { }
    public static void delete_FocusModeVectorVision(long a0) { }
    public static void delete_FocusStateChangedEventProxy(long a0) { }
    public static void delete_FrameRateVector(long a0) { }
    public static void delete_FrameTypeVector(long a0) { }
    public static void delete_ICameraCalibrationAutomaticProxy(long a0) { }
    public static void delete_ICameraCalibrationResetProxy(long a0) { }
    public static void delete_ICameraFeatureFocusProxy(long a0) { }
    public static void delete_ICameraFeatureImageProxy(long a0) { }
    public static void delete_ICameraFeaturePanoramaProxy(long a0) { }
    public static void delete_ICaptureParameterProxy(long a0) { }
    public static void delete_ICaptureParameterSharpnessProxy(long a0) { }
    public static void delete_ICaptureParameterVector(long a0) { }
    public static void delete_ICaptureParameterVideoDigitalZoomProxy(long a0) { }
    public static void delete_ICaptureParameterVideoQualityProxy(long a0) { }
    public static void delete_ICaptureParameterVideoResolutionProxy(long a0) { }
    public static void delete_ICaptureParameterWhiteBalanceProxy(long a0) { }
    public static void delete_ICaptureProxy(long a0) { }
    public static void delete_IExposureAutomaticProxy(long a0) { }
    public static void delete_IExposureManualProxy(long a0) { }
    public static void delete_IExposureProxy(long a0) { }
    public static void delete_IFocusChangedListenerProxy(long a0) { }
    public static void delete_IFocusModeChangedListenerProxy(long a0) { }
    public static void delete_IFocusStateChangedListenerProxy(long a0) { }
    public static void delete_IFrameDecoderProxy(long a0) { }
    public static void delete_IImageCaptureParameterProxy(long a0) { }
    public static void delete_IImageCaptureParameterVector(long a0) { }
    public static void delete_IImageCaptureProxy(long a0) { }
    public static void delete_IImageFormatJpegProxy(long a0) { }
    public static void delete_IImageFormatProxy(long a0) { }
    public static void delete_IImagePropertyApertureProxy(long a0) { }
    public static void delete_IImagePropertyCameraSpecsProxy(long a0) { }
    public static void delete_IImagePropertySlopeDistanceProxy(long a0) { }
    public static void delete_IImagePropertyWhiteBalanceProxy(long a0) { }
    public static void delete_IImagingPropertyProxy(long a0) { }
    public static void delete_IPanoramaEstimateProxy(long a0) { }
    public static void delete_IPanoramaImageListenerProxy(long a0) { }
    public static void delete_IPanoramaStateListenerProxy(long a0) { }
    public static void delete_IPanoramaStatusListenerProxy(long a0) { }
    public static void delete_IPanoramicCaptureParameterProxy(long a0) { }
    public static void delete_IPanoramicCaptureParameterVector(long a0) { }
    public static void delete_ISsiVisionProxy(long a0) { }
    public static void delete_IVideoCaptureParameterProxy(long a0) { }
    public static void delete_IVideoCaptureParameterVector(long a0) { }
    public static void delete_IVideoStreamingUpdateListenerProxy(long a0) { }
    public static void delete_ImageFormatTypeVector(long a0) { }
    public static void delete_ImagePropertyContainerProxy(long a0) { }
    public static void delete_ImageUpdateEventProxy(long a0) { }
    public static void delete_ImagingPropertyTypeVector(long a0) { }
    public static void delete_PanoramaExposureModeVector(long a0) { }
    public static void delete_PanoramaResolutionVector(long a0) { }
    public static void delete_PanoramaStateUpdateEventProxy(long a0) { }
    public static void delete_PanoramaStatusUpdateEventProxy(long a0) { }
    public static void delete_ResolutionVector(long a0) { }
    public static void delete_StringVectorVision(long a0) { }
    public static void delete_VideoStreamingUpdateEventProxy(long a0) { }
    public static void delete_WhiteBalanceTypeVector(long a0) { }
    /**
     * A SWIG constructor entry point allocates a native object and returns its address for the
     * proxy to keep as its pointer; every constructor here returns 0 or null, so any proxy made
     * from one holds a null pointer.
     */
    public static long new_CameraInformationVector() { return 0; }
    public static long new_CaptureParameterTypeVector() { return 0; }
    public static long new_FocusChangedEventProxy(double a0) { return 0; }
    public static Object new_FocusModeChangedEventProxy(Object a0) { return null; }
    public static long new_FocusModeVectorVision() { return 0; }
    public static Object new_FocusStateChangedEventProxy(Object a0) { return null; }
    public static long new_FrameRateVector() { return 0; }
    public static long new_FrameTypeVector() { return 0; }
    public static long new_ICaptureParameterVector() { return 0; }
    public static long new_IFocusChangedListenerProxy() { return 0; }
    public static long new_IFocusModeChangedListenerProxy() { return 0; }
    public static long new_IFocusStateChangedListenerProxy() { return 0; }
    public static long new_IImageCaptureParameterVector() { return 0; }
    public static long new_IPanoramaImageListenerProxy() { return 0; }
    public static long new_IPanoramaStateListenerProxy() { return 0; }
    public static long new_IPanoramaStatusListenerProxy() { return 0; }
    public static long new_IPanoramicCaptureParameterVector() { return 0; }
    public static long new_IVideoCaptureParameterVector() { return 0; }
    public static long new_IVideoStreamingUpdateListenerProxy() { return 0; }
    public static long new_ImageFormatTypeVector() { return 0; }
    public static long new_ImagePropertyContainerProxy__SWIG_0(boolean a0) { return 0; }
    public static long new_ImagePropertyContainerProxy__SWIG_1() { return 0; }
    public static long new_ImageUpdateEventProxy(long a0, IImageCaptureProxy a1) { return 0; }
    public static long new_ImagingPropertyTypeVector() { return 0; }
    public static long new_PanoramaExposureModeVector() { return 0; }
    public static long new_PanoramaResolutionVector() { return 0; }
    public static Object new_PanoramaStateUpdateEventProxy(Object a0) { return null; }
    public static long new_PanoramaStatusUpdateEventProxy(long a0, IPanoramaEstimateProxy a1) { return 0; }
    public static long new_ResolutionVector() { return 0; }
    public static long new_StringVectorVision() { return 0; }
    public static long new_VideoStreamingUpdateEventProxy(long a0, IImageCaptureProxy a1) { return 0; }
    public static long new_WhiteBalanceTypeVector() { return 0; }
}
