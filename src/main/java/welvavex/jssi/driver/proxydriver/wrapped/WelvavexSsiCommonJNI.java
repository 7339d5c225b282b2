/*
 * Connects Java code to a native SSI driver library through JNI, in both directions. The static
 * native declarations are the downward path. Most of them take a native object's address as a
 * long, often followed by the Java wrapper that holds it, and return primitives, strings, byte
 * arrays or further addresses for callers to wrap in proxy objects. The public static
 * SwigDirector_ methods are the upward path, the entry points the native side calls back into.
 * They wrap incoming addresses in non-owning proxies, forward to the Java object, and turn enum
 * results into ints. The static initializer runs swig_module_init once, when the class is first
 * initialized, so the native library must already be loaded into the JVM by then.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Holds no instance state and is never instantiated by the code shown; all state lives on the
 * native side and is reached through the long addresses passed in and out, so the Java wrappers
 * are the only thing tying a Java object to its native counterpart.
 */
public class WelvavexSsiCommonJNI {
	
	static {
		// Runs once, on the first access to any static member of this class, and therefore before
		// any native method below can be used; if the native library is not yet loaded at that
		// moment, this call throws UnsatisfiedLinkError and the class fails to initialize, making
		// every later access throw NoClassDefFoundError.
		swig_module_init();
	}
	
  /**
   * Upcall for a native activeCalibrationTypeChanged event: cPtr is the address of a native
   * CalibrationTypeEventProxy, and the Java listener only ever sees it through the temporary
   * wrapper built on the next line.
   */
  public static void SwigDirector_IActiveCalibrationChangedListenerProxy_activeCalibrationTypeChanged(IActiveCalibrationChangedListenerProxy listenerProxy, long cPtr) {
    // The false flag marks the wrapper as not owning the native event, so neither deleting nor
    // collecting the wrapper frees the event; the native side keeps it, and a listener should copy
    // any values it needs rather than keep the wrapper after returning.
    listenerProxy.activeCalibrationTypeChanged(new CalibrationTypeEventProxy(cPtr, false));
  }
  /**
   * Passes the Java String straight back as the result; no conversion or null check happens here,
   * so whatever the Java implementation returns, including null, is what the native caller
   * receives.
   */
  public static String SwigDirector_IApplicationLicenseProxy_getApplicationId(IApplicationLicenseProxy licenseProxy) {
    return licenseProxy.getApplicationId();
  }
  public static String SwigDirector_IApplicationLicenseProxy_getHostSerialNumber(IApplicationLicenseProxy licenseProxy) {
    return licenseProxy.getHostSerialNumber();
  }
  /**
   * The Java implementation returns an enum object, but the native side expects its integer value,
   * which swigValue supplies.
   */
  public static int SwigDirector_IApplicationLicenseProxy_getLicenseType(IApplicationLicenseProxy licenseProxy) {
    // If getLicenseType returns null, the swigValue call throws NullPointerException inside this
    // upcall, so the exception surfaces on the thread that made the native call rather than as a
    // license type.
    return licenseProxy.getLicenseType().swigValue();
  }
  public static boolean SwigDirector_IApplicationLicenseProxy_isGNSSAdvancedAllowed(IApplicationLicenseProxy licenseProxy) {
    return licenseProxy.isGNSSAdvancedAllowed();
  }
  /**
   * The driver identifier arrives as a Java String built from the native argument and is handed to
   * the Java implementation unchanged, so any matching rule, such as case or exact equality, is
   * entirely up to that implementation.
   */
  public static boolean SwigDirector_IApplicationLicenseProxy_isSensorDriverAllowed(IApplicationLicenseProxy licenseProxy, String constChar) {
    return licenseProxy.isSensorDriverAllowed(constChar);
  }
  public static boolean SwigDirector_IApplicationLicenseProxy_isTotalStationAdvancedAllowed(IApplicationLicenseProxy licenseProxy) {
    return licenseProxy.isTotalStationAdvancedAllowed();
  }
  /**
   * Registers a native license-change listener with a Java license implementation; cPtr is that
   * listener's native address.
   */
  public static void SwigDirector_IApplicationLicenseV2Proxy_addLicenseFileChangedNotificationCallback(IApplicationLicenseV2Proxy v2Proxy, long cPtr) {
    // Each call builds a fresh wrapper, so the object passed here and the one later passed to
    // removeLicenseFileChangedNotificationCallback for the same native listener are different Java
    // objects; an implementation that stores listeners must match them by wrapped address or by an
    // equals that compares it, not by ==.
    v2Proxy.addLicenseFileChangedNotificationCallback(new ILicenseChangedEventListenerProxy(cPtr, false));
  }
  public static String SwigDirector_IApplicationLicenseV2Proxy_getApplicationId(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.getApplicationId();
  }
  /**
   * Like the other String upcalls, forwards its single String argument and result without change;
   * what the argument names and how the result is encoded are defined by the Java implementation.
   */
  public static String SwigDirector_IApplicationLicenseV2Proxy_getEncryptedLicense(IApplicationLicenseV2Proxy v2Proxy, String constString) {
    return v2Proxy.getEncryptedLicense(constString);
  }
  public static String SwigDirector_IApplicationLicenseV2Proxy_getHostSerialNumber(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.getHostSerialNumber();
  }
  /**
   * Same conversion as the first license interface: the enum result is reduced to its integer
   * value, and a null enum throws NullPointerException here.
   */
  public static int SwigDirector_IApplicationLicenseV2Proxy_getLicenseType(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.getLicenseType().swigValue();
  }
  /**
   * Returns the Java implementation's String unchanged; an empty string and null reach the native
   * caller as different values.
   */
  public static String SwigDirector_IApplicationLicenseV2Proxy_getWelvavexId(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.getWelvavexId();
  }
  public static boolean SwigDirector_IApplicationLicenseV2Proxy_isGNSSAdvancedAllowed(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.isGNSSAdvancedAllowed();
  }
  public static boolean SwigDirector_IApplicationLicenseV2Proxy_isSensorDriverAllowed(IApplicationLicenseV2Proxy v2Proxy, String constString) {
    return v2Proxy.isSensorDriverAllowed(constString);
  }
  public static boolean SwigDirector_IApplicationLicenseV2Proxy_isTotalStationAdvancedAllowed(IApplicationLicenseV2Proxy v2Proxy) {
    return v2Proxy.isTotalStationAdvancedAllowed();
  }
  /**
   * Counterpart of the add upcall above; the removal only works as intended if the Java side can
   * recognize a new wrapper around the same native address as the listener it stored earlier.
   */
  public static void SwigDirector_IApplicationLicenseV2Proxy_removeLicenseFileChangedNotificationCallback(IApplicationLicenseV2Proxy v2Proxy, long cPtr) {
    v2Proxy.removeLicenseFileChangedNotificationCallback(new ILicenseChangedEventListenerProxy(cPtr, false));
  }
  /**
   * Upcall for a bridge property change: the native event's address is wrapped without ownership
   * and given to the Java listener, whose handling runs on the calling native thread before the
   * native side continues.
   */
  public static void SwigDirector_IBridgePropertyChangedListenerProxy_onBridgePropertyChanged(IBridgePropertyChangedListenerProxy propertyChangedListenerProxy, long cPtr) {
    propertyChangedListenerProxy.onBridgePropertyChanged(new BridgePropertyEventProxy(cPtr, false));
  }
  /**
   * The two bridge-update upcalls differ only in which Java method they reach; each passes one
   * String from the native caller through untouched.
   */
  public static void SwigDirector_IBridgeUpdateListenerProxy_onBridgeReady(IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, String constChar) {
    bridgeUpdateListenerProxy.onBridgeReady(constChar);
  }
  public static void SwigDirector_IBridgeUpdateListenerProxy_onInstrumentReady(IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, String constChar) {
    bridgeUpdateListenerProxy.onInstrumentReady(constChar);
  }
  /**
   * Wraps the native progress object without taking ownership; reading the progress value from the
   * wrapper goes back through CalibrationProgressProxy_getProgress on the same address.
   */
  public static void SwigDirector_ICalibrationProgressListenerProxy_onCalibrationProgressUpdate(ICalibrationProgressListenerProxy calibrationProgressListenerProxy, long cPtr) {
    calibrationProgressListenerProxy.onCalibrationProgressUpdate(new CalibrationProgressProxy(cPtr, false));
  }
  /**
   * Passes the native results event to the Java listener; the event also carries a cancel flag
   * readable and writable through CalibrationResultsEventProxy_getCancel and setCancel, so a
   * listener can report back through the same native object.
   */
  public static void SwigDirector_ICalibrationResultsListenerProxy_calibrationResults(ICalibrationResultsListenerProxy calibrationResultsListenerProxy, long cPtr) {
    calibrationResultsListenerProxy.calibrationResults(new CalibrationResultsEventProxy(cPtr, false));
  }
  /**
   * State and step change upcalls follow the same pattern: a non-owning wrapper around the native
   * event, valid only while the native side keeps that event alive.
   */
  public static void SwigDirector_ICalibrationStateChangedListenerProxy_calibrationStateChanged(ICalibrationStateChangedListenerProxy stateChangedListenerProxy, long cPtr) {
    stateChangedListenerProxy.calibrationStateChanged(new CalibrationStateChangedEventProxy(cPtr, false));
  }
  public static void SwigDirector_ICalibrationStepChangedListenerProxy_calibrationStepChanged(ICalibrationStepChangedListenerProxy stepChangedListenerProxy, long cPtr) {
    stepChangedListenerProxy.calibrationStepChanged(new CalibrationStepChangedEventProxy(cPtr, false));
  }
  /**
   * Registration upcall for a Java communicator: cPtr is a native connection-state listener that
   * the Java communicator is expected to notify, wrapped anew on each call.
   */
  public static void SwigDirector_ICommunicatorProxy_addConnectionStateChangedListener(ICommunicatorProxy communicatorProxy, long cPtr) {
    communicatorProxy.addConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  /**
   * The three connection-control upcalls return the Java implementation's boolean as is; what true
   * and false mean is left to that implementation and its native caller.
   */
  public static boolean SwigDirector_ICommunicatorProxy_cancelConnect(ICommunicatorProxy communicatorProxy) {
    return communicatorProxy.cancelConnect();
  }
  public static boolean SwigDirector_ICommunicatorProxy_connect(ICommunicatorProxy communicatorProxy) {
    return communicatorProxy.connect();
  }
  public static boolean SwigDirector_ICommunicatorProxy_disconnect(ICommunicatorProxy communicatorProxy) {
    return communicatorProxy.disconnect();
  }
  /**
   * The Java communicator returns its connection state as an enum; only the integer value crosses
   * back, and a null state throws NullPointerException inside this upcall.
   */
  public static int SwigDirector_ICommunicatorProxy_getConnectionState(ICommunicatorProxy communicatorProxy) {
    return communicatorProxy.getConnectionState().swigValue();
  }
  /**
   * The message arrives as a byte array whose length is the only size information; no offset or
   * count accompanies it, so the Java override must treat the whole array as the message.
   */
  public static void SwigDirector_ICommunicatorProxy_onNewMessageReceived(ICommunicatorProxy communicatorProxy, byte[] message) {
    communicatorProxy.onNewMessageReceived(message);
  }
  /**
   * Hands a byte array from the native side to the Java communicator for sending; the call
   * completes only when the Java pushMessage returns, so a slow implementation holds up the native
   * caller.
   */
  public static void SwigDirector_ICommunicatorProxy_pushMessage(ICommunicatorProxy communicatorProxy, byte[] message) {
    communicatorProxy.pushMessage(message);
  }
  /**
   * Removal mirrors the add upcall above with a newly built wrapper, so identity-based bookkeeping
   * on the Java side will not find the listener it stored.
   */
  public static void SwigDirector_ICommunicatorProxy_removeConnectionStateChangedListener(ICommunicatorProxy communicatorProxy, long cPtr) {
    communicatorProxy.removeConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  /**
   * Gives the Java communicator a native message listener to deliver received data to; the wrapper
   * does not own the listener, so the native object must outlive the Java side's use of it.
   */
  public static void SwigDirector_ICommunicatorProxy_setMessageReceivedListener(ICommunicatorProxy communicatorProxy, long cPtr) {
    communicatorProxy.setMessageReceivedListener(new IMessageReceivedListenerProxy(cPtr, false));
  }
  /**
   * The state arrives as an int and is turned back into a ConnectionStateProxy constant before the
   * Java listener sees it; which constant an unexpected int becomes, or whether it is rejected, is
   * decided by swigToEnum.
   */
  public static void SwigDirector_IConnectionStateChangedListenerProxy_onConnectionStateChanged(IConnectionStateChangedListenerProxy stateChangedListenerProxy, int state) {
    stateChangedListenerProxy.onConnectionStateChanged(ConnectionStateProxy.swigToEnum(state));
  }
  /**
   * Wraps a native power-source event without ownership for the Java listener; the event's power
   * source is read through PowerSourceEventProxy_getPowerSource on the same address.
   */
  public static void SwigDirector_ICurrentPowerSourceChangedListenerProxy_onCurrentPowerSourceChanged(ICurrentPowerSourceChangedListenerProxy listenerProxy, long cPtr) {
    listenerProxy.onCurrentPowerSourceChanged(new PowerSourceEventProxy(cPtr, false));
  }
  /**
   * Progress is passed as a plain int with no range check here, so a Java listener should not
   * assume the value is clamped.
   */
  public static void SwigDirector_IFirmwareUpdateProgressListenerProxy_onFirmwareUpdateProgress(IFirmwareUpdateProgressListenerProxy progressListenerProxy, int progress) {
    progressListenerProxy.onFirmwareUpdateProgress(progress);
  }
  /**
   * Carries no data at all; a listener learns only that a change happened and must query the
   * license itself for details.
   */
  public static void SwigDirector_ILicenseChangedEventListenerProxy_onLicenseChangedEvent(ILicenseChangedEventListenerProxy licenseChangedEventListenerProxy) {
    licenseChangedEventListenerProxy.onLicenseChangedEvent();
  }
  /**
   * Delivers an integer message identifier together with the raw bytes; both are passed on
   * unchanged and neither is validated here.
   */
  public static void SwigDirector_IRawMessageListenerProxy_onRawMessageUpdate(IRawMessageListenerProxy rawMessageListenerProxy, int messageId, byte[] message) {
    rawMessageListenerProxy.onRawMessageUpdate(messageId, message);
  }
  /**
   * The serial communicator upcalls repeat the general communicator ones for a Java subclass and
   * add port, line-control and framing calls; listener wrappers are again new objects per call and
   * never own the native listener.
   */
  public static void SwigDirector_ISerialCommunicatorProxy_addConnectionStateChangedListener(ISerialCommunicatorProxy serialCommunicatorProxy, long cPtr) {
    serialCommunicatorProxy.addConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  public static boolean SwigDirector_ISerialCommunicatorProxy_cancelConnect(ISerialCommunicatorProxy serialCommunicatorProxy) {
    return serialCommunicatorProxy.cancelConnect();
  }
  public static boolean SwigDirector_ISerialCommunicatorProxy_connect(ISerialCommunicatorProxy serialCommunicatorProxy) {
    return serialCommunicatorProxy.connect();
  }
  public static boolean SwigDirector_ISerialCommunicatorProxy_disconnect(ISerialCommunicatorProxy serialCommunicatorProxy) {
    return serialCommunicatorProxy.disconnect();
  }
  public static int SwigDirector_ISerialCommunicatorProxy_getConnectionState(ISerialCommunicatorProxy serialCommunicatorProxy) {
    return serialCommunicatorProxy.getConnectionState().swigValue();
  }
  /**
   * Returns the Java implementation's port number unchanged; no range or sign check is made here.
   */
  public static int SwigDirector_ISerialCommunicatorProxy_getPort(ISerialCommunicatorProxy serialCommunicatorProxy) {
    return serialCommunicatorProxy.getPort();
  }
  public static void SwigDirector_ISerialCommunicatorProxy_onNewMessageReceived(ISerialCommunicatorProxy serialCommunicatorProxy, byte[] message) {
    serialCommunicatorProxy.onNewMessageReceived(message);
  }
  public static void SwigDirector_ISerialCommunicatorProxy_pushMessage(ISerialCommunicatorProxy serialCommunicatorProxy, byte[] message) {
    serialCommunicatorProxy.pushMessage(message);
  }
  public static void SwigDirector_ISerialCommunicatorProxy_removeConnectionStateChangedListener(ISerialCommunicatorProxy serialCommunicatorProxy, long cPtr) {
    serialCommunicatorProxy.removeConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  /**
   * The three line-control upcalls each forward a single boolean, true to set and false to clear
   * the named signal, leaving timing and sequencing to the Java implementation.
   */
  public static void SwigDirector_ISerialCommunicatorProxy_setBreak(ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled) {
    serialCommunicatorProxy.setBreak(enabled);
  }
  public static void SwigDirector_ISerialCommunicatorProxy_setDTR(ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled) {
    serialCommunicatorProxy.setDTR(enabled);
  }
  /**
   * Like the message listener above, this wrapper does not own the native event listener, so the
   * Java communicator may call it only while the native object is still alive.
   */
  public static void SwigDirector_ISerialCommunicatorProxy_setEventReceivedListener(ISerialCommunicatorProxy serialCommunicatorProxy, long cPtr) {
    serialCommunicatorProxy.setEventReceivedListener(new IEventReceivedListenerProxy(cPtr, false));
  }
  public static void SwigDirector_ISerialCommunicatorProxy_setMessageReceivedListener(ISerialCommunicatorProxy serialCommunicatorProxy, long cPtr) {
    serialCommunicatorProxy.setMessageReceivedListener(new IMessageReceivedListenerProxy(cPtr, false));
  }
  public static void SwigDirector_ISerialCommunicatorProxy_setPort(ISerialCommunicatorProxy serialCommunicatorProxy, int port) {
    serialCommunicatorProxy.setPort(port);
  }
  public static void SwigDirector_ISerialCommunicatorProxy_setRTS(ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled) {
    serialCommunicatorProxy.setRTS(enabled);
  }
  /**
   * Forwards framing settings unchecked: baud rate, data bits and stop bits as ints and parity as
   * a Java char, which the Java implementation must interpret; for example a call with 9600, 8, 1
   * reaches setSerialParameter with exactly those three ints.
   */
  public static void SwigDirector_ISerialCommunicatorProxy_setSerialParameter(ISerialCommunicatorProxy serialCommunicatorProxy, int baudRate, int dataBits, int stopBits, char parity) {
    serialCommunicatorProxy.setSerialParameter(baudRate, dataBits, stopBits, parity);
  }
  /**
   * Passes the native streaming-state event in a non-owning wrapper; the state itself is an int
   * read through StreamingStateChangedEventProxy_getStreamingState.
   */
  public static void SwigDirector_IStreamingStateChangedListenerProxy_streamingStateChanged(IStreamingStateChangedListenerProxy stateChangedListenerProxy, long cPtr) {
    stateChangedListenerProxy.streamingStateChanged(new StreamingStateChangedEventProxy(cPtr, false));
  }
  /**
   * The TCP communicator upcalls mirror the general communicator ones, with setTarget added at the
   * end; listener wrappers are rebuilt on each call.
   */
  public static void SwigDirector_ITCPCommunicatorProxy_addConnectionStateChangedListener(ITCPCommunicatorProxy itcpCommunicatorProxy, long cPtr) {
    itcpCommunicatorProxy.addConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  public static boolean SwigDirector_ITCPCommunicatorProxy_cancelConnect(ITCPCommunicatorProxy itcpCommunicatorProxy) {
    return itcpCommunicatorProxy.cancelConnect();
  }
  public static boolean SwigDirector_ITCPCommunicatorProxy_connect(ITCPCommunicatorProxy itcpCommunicatorProxy) {
    return itcpCommunicatorProxy.connect();
  }
  public static boolean SwigDirector_ITCPCommunicatorProxy_disconnect(ITCPCommunicatorProxy itcpCommunicatorProxy) {
    return itcpCommunicatorProxy.disconnect();
  }
  public static int SwigDirector_ITCPCommunicatorProxy_getConnectionState(ITCPCommunicatorProxy itcpCommunicatorProxy) {
    return itcpCommunicatorProxy.getConnectionState().swigValue();
  }
  public static void SwigDirector_ITCPCommunicatorProxy_onNewMessageReceived(ITCPCommunicatorProxy itcpCommunicatorProxy, byte[] message) {
    itcpCommunicatorProxy.onNewMessageReceived(message);
  }
  public static void SwigDirector_ITCPCommunicatorProxy_pushMessage(ITCPCommunicatorProxy itcpCommunicatorProxy, byte[] message) {
    itcpCommunicatorProxy.pushMessage(message);
  }
  public static void SwigDirector_ITCPCommunicatorProxy_removeConnectionStateChangedListener(ITCPCommunicatorProxy itcpCommunicatorProxy, long cPtr) {
    itcpCommunicatorProxy.removeConnectionStateChangedListener(new IConnectionStateChangedListenerProxy(cPtr, false));
  }
  public static void SwigDirector_ITCPCommunicatorProxy_setMessageReceivedListener(ITCPCommunicatorProxy itcpCommunicatorProxy, long cPtr) {
    itcpCommunicatorProxy.setMessageReceivedListener(new IMessageReceivedListenerProxy(cPtr, false));
  }
  /**
   * Forwards the target address string and port, and returns the Java implementation's boolean
   * unchanged so the native caller can tell whether the target was accepted.
   */
  public static boolean SwigDirector_ITCPCommunicatorProxy_setTarget(ITCPCommunicatorProxy itcpCommunicatorProxy, String constString, int port) {
    return itcpCommunicatorProxy.setTarget(constString, port);
  }

  /**
   * Native entry points start here. Where the first parameter is jarg0, it is the address of the
   * native object being acted on, and the Java wrapper that follows it is passed so it stays
   * reachable for the whole call, preventing a cleanup of that wrapper from freeing the object
   * mid-call.
   */
  public final static native long BridgePropertyEventProxy_getBridgeProperty(long jarg0, BridgePropertyEventProxy bridgePropertyEventProxy);
  /**
   * Typed vectors expose add, get and size; size returns a long while get takes an int index, so
   * for a vector of 3 elements valid indexes are 0, 1 and 2, and any element past
   * Integer.MAX_VALUE could not be reached through get.
   */
  public final static native void BridgePropertyTypeVector_add(long jarg0, BridgePropertyTypeVector propertyTypeVector, int value);
  public final static native int BridgePropertyTypeVector_get(long jarg0, BridgePropertyTypeVector propertyTypeVector, int index);
  public final static native long BridgePropertyTypeVector_size(long jarg0, BridgePropertyTypeVector propertyTypeVector);
  /**
   * Each C_ getter reads the integer value of one native constant; the Java side takes these
   * values from the library rather than hard-coding them, so they stay consistent with whatever
   * the loaded native build defines.
   */
  public final static native int C_Automatic24GHzOnly_get();
  public final static native int C_Automatic5GHzOnly_get();
  public final static native int C_Automatic_get();
  public final static native int C_Channel100_get();
  public final static native int C_Channel104_get();
  public final static native int C_Channel108_get();
  public final static native int C_Channel10_get();
  public final static native int C_Channel112_get();
  public final static native int C_Channel116_get();
  public final static native int C_Channel11_get();
  public final static native int C_Channel120_get();
  public final static native int C_Channel124_get();
  public final static native int C_Channel128_get();
  public final static native int C_Channel132_get();
  public final static native int C_Channel136_get();
  public final static native int C_Channel140_get();
  public final static native int C_Channel149_get();
  public final static native int C_Channel153_get();
  public final static native int C_Channel157_get();
  public final static native int C_Channel161_get();
  public final static native int C_Channel165_get();
  public final static native int C_Channel1_get();
  public final static native int C_Channel2_get();
  public final static native int C_Channel36_get();
  public final static native int C_Channel3_get();
  public final static native int C_Channel40_get();
  public final static native int C_Channel44_get();
  public final static native int C_Channel48_get();
  public final static native int C_Channel4_get();
  public final static native int C_Channel52_get();
  public final static native int C_Channel56_get();
  public final static native int C_Channel5_get();
  public final static native int C_Channel60_get();
  public final static native int C_Channel64_get();
  public final static native int C_Channel6_get();
  public final static native int C_Channel7_get();
  public final static native int C_Channel8_get();
  public final static native int C_Channel9_get();
  /**
   * Container vectors hold object references rather than ints, so add takes both the element's
   * address and its Java wrapper, keeping the wrapper reachable while the native side stores the
   * element.
   */
  public final static native void CalibrationContainerVector_add(long jarg0, CalibrationContainerVector containerVector, long jarg1, ICalibrationContainerProxy iCalibrationContainerProxy);
  /**
   * Returns the element's native address, not a Java object; the caller has to wrap it, and
   * whether that wrapper owns the element is a choice made at the wrapping site.
   */
  public final static native long CalibrationContainerVector_get(long jarg0, CalibrationContainerVector containerVector, int index);
  public final static native long CalibrationContainerVector_size(long jarg0, CalibrationContainerVector containerVector);
  public final static native void CalibrationParameterTypeVector_add(long jarg0, CalibrationParameterTypeVector parameterTypeVector, int value);
  public final static native int CalibrationParameterTypeVector_get(long jarg0, CalibrationParameterTypeVector parameterTypeVector, int index);
  public final static native long CalibrationParameterTypeVector_size(long jarg0, CalibrationParameterTypeVector parameterTypeVector);
  /**
   * Progress getter and setter work on the same native field; setting it from Java changes what
   * every other wrapper around the same address reads afterwards.
   */
  public final static native int CalibrationProgressProxy_getProgress(long jarg0, CalibrationProgressProxy calibrationProgressProxy);
  public final static native void CalibrationProgressProxy_setProgress(long jarg0, CalibrationProgressProxy calibrationProgressProxy, int progress);
  public final static native void CalibrationRequirementTypeVector_add(long jarg0, CalibrationRequirementTypeVector requirementTypeVector, int value);
  public final static native int CalibrationRequirementTypeVector_get(long jarg0, CalibrationRequirementTypeVector requirementTypeVector, int index);
  public final static native long CalibrationRequirementTypeVector_size(long jarg0, CalibrationRequirementTypeVector requirementTypeVector);
  /**
   * Results are looked up by an integer result type; hasCalibrationResult lets a caller test for a
   * type before fetching it, and what getCalibrationResult yields for an absent type is decided
   * natively.
   */
  public final static native long CalibrationResultsEventProxy_getCalibrationResult(long jarg0, CalibrationResultsEventProxy resultsEventProxy, int resultType);
  public final static native boolean CalibrationResultsEventProxy_getCancel(long jarg0, CalibrationResultsEventProxy calibrationResultsEventProxy);
  public final static native boolean CalibrationResultsEventProxy_hasCalibrationResult(long jarg0, CalibrationResultsEventProxy resultsEventProxy, int resultType);
  /**
   * Writes the cancel flag into the native results event, which is the channel through which a
   * Java results listener can send a decision back to the native caller.
   */
  public final static native void CalibrationResultsEventProxy_setCancel(long jarg0, CalibrationResultsEventProxy calibrationResultsEventProxy, boolean cancel);
  public final static native int CalibrationStateChangedEventProxy_getState(long jarg0, CalibrationStateChangedEventProxy calibrationStateChangedEventProxy);
  public final static native long CalibrationStepChangedEventProxy_getStep(long jarg0, CalibrationStepChangedEventProxy calibrationStepChangedEventProxy);
  public final static native int CalibrationTypeEventProxy_getCalibrationType(long jarg0, CalibrationTypeEventProxy calibrationTypeEventProxy);
  /**
   * Upcast functions convert a derived native address to the address of its base part; under C++
   * multiple inheritance these two addresses can differ, so the raw long must not be reused as a
   * base pointer without this conversion.
   */
  public final static native long Cartesian2DPointProxy_SWIGUpcast(long jarg0);
  /**
   * Coordinate getters and setters read and write doubles on the native point; the 3D point adds
   * only Z here, its X and Y being reached through its 2D base after upcasting.
   */
  public final static native double Cartesian2DPointProxy_getX(long jarg0, Cartesian2DPointProxy cartesian2DPointProxy);
  public final static native double Cartesian2DPointProxy_getY(long jarg0, Cartesian2DPointProxy cartesian2DPointProxy);
  public final static native void Cartesian2DPointProxy_setX(long jarg0, Cartesian2DPointProxy cartesian2DPointProxy, double x);
  public final static native void Cartesian2DPointProxy_setY(long jarg0, Cartesian2DPointProxy cartesian2DPointProxy, double y);
  public final static native long Cartesian3DPointProxy_SWIGUpcast(long jarg0);
  public final static native double Cartesian3DPointProxy_getZ(long jarg0, Cartesian3DPointProxy cartesian3DPointProxy);
  public final static native void Cartesian3DPointProxy_setZ(long jarg0, Cartesian3DPointProxy cartesian3DPointProxy, double z);
  /**
   * Channel values are stored as ints, so an element read back with get is a raw integer that the
   * Java side maps to its channel enum.
   */
  public final static native void ChannelVector_add(long jarg0, ChannelVector channelVector, int value);
  public final static native int ChannelVector_get(long jarg0, ChannelVector channelVector, int index);
  public final static native long ChannelVector_size(long jarg0, ChannelVector channelVector);
  public final static native void ConnectionParameterTypeVector_add(long jarg0, ConnectionParameterTypeVector parameterTypeVector, int value);
  public final static native int ConnectionParameterTypeVector_get(long jarg0, ConnectionParameterTypeVector parameterTypeVector, int index);
  public final static native long ConnectionParameterTypeVector_size(long jarg0, ConnectionParameterTypeVector parameterTypeVector);
  /**
   * A connection parameter is looked up by integer type; hasConnectionParameter answers whether
   * that type is present, and getConnectionParameters returns the address of the whole parameter
   * collection.
   */
  public final static native long ConnectionSettingsProxy_getConnectionParameter(long jarg0, ConnectionSettingsProxy connectionSettingsProxy, int parameterType);
  public final static native long ConnectionSettingsProxy_getConnectionParameters(long jarg0, ConnectionSettingsProxy connectionSettingsProxy);
  /**
   * Returns the connection type fixed when the settings object was created by one of the
   * new_ConnectionSettingsProxy overloads.
   */
  public final static native int ConnectionSettingsProxy_getConnectionType(long jarg0, ConnectionSettingsProxy connectionSettingsProxy);
  public final static native boolean ConnectionSettingsProxy_hasConnectionParameter(long jarg0, ConnectionSettingsProxy connectionSettingsProxy, int parameterType);
  public final static native void ConnectionTypeVector_add(long jarg0, ConnectionTypeVector connectionTypeVector, int value);
  public final static native int ConnectionTypeVector_get(long jarg0, ConnectionTypeVector connectionTypeVector, int index);
  public final static native long ConnectionTypeVector_size(long jarg0, ConnectionTypeVector connectionTypeVector);
  public final static native void CorrectionValueTypeVector_add(long jarg0, CorrectionValueTypeVector correctionValueTypeVector, int value);
  public final static native int CorrectionValueTypeVector_get(long jarg0, CorrectionValueTypeVector correctionValueTypeVector, int index);
  public final static native long CorrectionValueTypeVector_size(long jarg0, CorrectionValueTypeVector correctionValueTypeVector);
  public final static native void CountryCodeVector_add(long jarg0, CountryCodeVector countryCodeVector, int value);
  public final static native int CountryCodeVector_get(long jarg0, CountryCodeVector countryCodeVector, int index);
  public final static native long CountryCodeVector_size(long jarg0, CountryCodeVector countryCodeVector);
  public final static native void DisconnectModeVector_add(long jarg0, DisconnectModeVector disconnectModeVector, int value);
  public final static native int DisconnectModeVector_get(long jarg0, DisconnectModeVector disconnectModeVector, int index);
  public final static native long DisconnectModeVector_size(long jarg0, DisconnectModeVector disconnectModeVector);
  public final static native void EncryptionTypeVector_add(long jarg0, EncryptionTypeVector encryptionTypeVector, int value);
  public final static native int EncryptionTypeVector_get(long jarg0, EncryptionTypeVector encryptionTypeVector, int index);
  public final static native long EncryptionTypeVector_size(long jarg0, EncryptionTypeVector encryptionTypeVector);
  /**
   * Overloads cannot share one native symbol name, so they are distinguished by numeric suffixes;
   * this one adds two raw angles, the next adds another angle object given by address and wrapper.
   */
  public final static native long HaVaAnglesProxy_add__SWIG_0(long jarg0, HaVaAnglesProxy anglesProxy, double horizontalAngle, double verticalAngle);
  public final static native long HaVaAnglesProxy_add__SWIG_1(long jarg0, HaVaAnglesProxy anglesProxy, long jarg1, HaVaAnglesProxy havaAnglesProxy);
  /**
   * Produces a separate native object and returns its address; the caller decides, when wrapping
   * it, whether Java owns and later deletes that copy.
   */
  public final static native long HaVaAnglesProxy_clone(long jarg0, HaVaAnglesProxy anglesProxy);
  public final static native double HaVaAnglesProxy_getHorizontalAngle(long jarg0, HaVaAnglesProxy anglesProxy);
  /**
   * Static helper with no object address: it takes one angle in radians and returns the normalized
   * value computed natively.
   */
  public final static native double HaVaAnglesProxy_getNormalizedRadianAngle(double angle);
  public final static native double HaVaAnglesProxy_getVerticalAngle(long jarg0, HaVaAnglesProxy anglesProxy);
  /**
   * Reports emptiness from the native object's state; the same object can be filled later through
   * the two setters below.
   */
  public final static native boolean HaVaAnglesProxy_isEmpty(long jarg0, HaVaAnglesProxy anglesProxy);
  public final static native void HaVaAnglesProxy_setHorizontalAngle(long jarg0, HaVaAnglesProxy anglesProxy, double horizontalAngle);
  public final static native void HaVaAnglesProxy_setVerticalAngle(long jarg0, HaVaAnglesProxy anglesProxy, double verticalAngle);
  public final static native void HaVaAnglesVector_add(long jarg0, HaVaAnglesVector anglesVector, long jarg1, HaVaAnglesProxy havaAnglesProxy);
  public final static native long HaVaAnglesVector_get(long jarg0, HaVaAnglesVector anglesVector, int index);
  public final static native long HaVaAnglesVector_size(long jarg0, HaVaAnglesVector anglesVector);
  /**
   * These accessors return addresses of sub-objects of the point, such as its coordinates, color
   * or luminance, each of which the caller must wrap before use.
   */
  public final static native long I2DPointProxy_getCartesian2DPoint(long jarg0, I2DPointProxy i2DPointProxy);
  public final static native long I2DPointProxy_getColor(long jarg0, I2DPointProxy i2DPointProxy);
  public final static native long I2DPointProxy_getLuminance(long jarg0, I2DPointProxy i2DPointProxy);
  public final static native long I3DPointProxy_SWIGUpcast(long jarg0);
  public final static native long I3DPointProxy_getCartesian3DPoint(long jarg0, I3DPointProxy i3DPointProxy);
  public final static native long I3DPointProxy_getSpherical3DPoint(long jarg0, I3DPointProxy i3DPointProxy);
  /**
   * Each listener interface has three natives: the event call itself, change_ownership, and
   * director_connect, which binds the native director to its Java subclass instance.
   */
  public final static native void IActiveCalibrationChangedListenerProxy_activeCalibrationTypeChanged(long jarg0, IActiveCalibrationChangedListenerProxy listenerProxy, long jarg1, CalibrationTypeEventProxy calibrationTypeEventProxy);
  /**
   * takeOrRelease moves ownership between Java and the native side; in the director scheme this
   * also decides whether the native director holds a strong or weak reference to the Java object
   * and so whether that object can be collected.
   */
  public final static native void IActiveCalibrationChangedListenerProxy_change_ownership(IActiveCalibrationChangedListenerProxy listenerProxy, long jarg0, boolean takeOrRelease);
  /**
   * Links the native object at jarg0 to the given Java instance so native virtual calls reach the
   * Java overrides through the SwigDirector_ methods above; memOwn records Java ownership and
   * weakGlobal picks a weak global reference over a strong one.
   */
  public final static native void IActiveCalibrationChangedListenerProxy_director_connect(IActiveCalibrationChangedListenerProxy listenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IApplicationLicenseProxy_change_ownership(IApplicationLicenseProxy licenseProxy, long jarg0, boolean takeOrRelease);
  public final static native void IApplicationLicenseProxy_director_connect(IApplicationLicenseProxy licenseProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  /**
   * The license natives invoke the native implementation from Java; for a Java subclass connected
   * as a director, that path can lead back into the matching upcall above.
   */
  public final static native String IApplicationLicenseProxy_getApplicationId(long jarg0, IApplicationLicenseProxy licenseProxy);
  public final static native String IApplicationLicenseProxy_getHostSerialNumber(long jarg0, IApplicationLicenseProxy licenseProxy);
  public final static native int IApplicationLicenseProxy_getLicenseType(long jarg0, IApplicationLicenseProxy licenseProxy);
  public final static native boolean IApplicationLicenseProxy_isGNSSAdvancedAllowed(long jarg0, IApplicationLicenseProxy licenseProxy);
  /**
   * Takes the driver identifier as a Java String, converted to native text for the call; the
   * result is the native implementation's answer for that identifier.
   */
  public final static native boolean IApplicationLicenseProxy_isSensorDriverAllowed(long jarg0, IApplicationLicenseProxy licenseProxy, String driverId);
  public final static native boolean IApplicationLicenseProxy_isTotalStationAdvancedAllowed(long jarg0, IApplicationLicenseProxy licenseProxy);
  /**
   * The second license interface reuses the first one's methods through this upcast, which is why
   * only its new methods are declared separately.
   */
  public final static native long IApplicationLicenseV2Proxy_SWIGUpcast(long jarg0);
  public final static native void IApplicationLicenseV2Proxy_addLicenseFileChangedNotificationCallback(long jarg0, IApplicationLicenseV2Proxy v2Proxy, long jarg1, ILicenseChangedEventListenerProxy iLicenseChangedEventListenerProxy);
  public final static native void IApplicationLicenseV2Proxy_change_ownership(IApplicationLicenseV2Proxy v2Proxy, long jarg0, boolean takeOrRelease);
  public final static native void IApplicationLicenseV2Proxy_director_connect(IApplicationLicenseV2Proxy v2Proxy, long jarg0, boolean memOwn, boolean weakGlobal);
  /**
   * Returns the encrypted license for the given string argument; both values cross the boundary as
   * Java strings.
   */
  public final static native String IApplicationLicenseV2Proxy_getEncryptedLicense(long jarg0, IApplicationLicenseV2Proxy v2Proxy, String constString);
  public final static native String IApplicationLicenseV2Proxy_getWelvavexId(long jarg0, IApplicationLicenseV2Proxy v2Proxy);
  /**
   * Removal pairs with the add native above; both take the listener's address together with its
   * wrapper.
   */
  public final static native void IApplicationLicenseV2Proxy_removeLicenseFileChangedNotificationCallback(long jarg0, IApplicationLicenseV2Proxy v2Proxy, long jarg1, ILicenseChangedEventListenerProxy iLicenseChangedEventListenerProxy);
  public final static native long IBatteryProxy_SWIGUpcast(long jarg0);
  /**
   * Battery charging state, battery state and level come back as ints, the first two being values
   * for the Java side to map to its enums.
   */
  public final static native int IBatteryProxy_getBatteryChargingState(long jarg0, IBatteryProxy iBatteryProxy);
  public final static native int IBatteryProxy_getBatteryState(long jarg0, IBatteryProxy iBatteryProxy);
  public final static native int IBatteryProxy_getLevel(long jarg0, IBatteryProxy iBatteryProxy);
  /**
   * Typed bridge and sensor properties share one shape: an upcast to their common base plus a
   * getValue that returns the value in its Java primitive or String form.
   */
  public final static native long IBatteryStateBridgeProperty_SWIGUpcast(long jarg0);
  public final static native int IBatteryStateBridgeProperty_getValue(long jarg0, IBatteryStateBridgeProperty iBatteryStateBridgeProperty);
  public final static native long IBoolBridgeProperty_SWIGUpcast(long jarg0);
  public final static native boolean IBoolBridgeProperty_getValue(long jarg0, IBoolBridgeProperty iBoolBridgeProperty);
  public final static native long IBoolSensorProperty_SWIGUpcast(long jarg0);
  public final static native boolean IBoolSensorProperty_getValue(long jarg0, IBoolSensorProperty iBoolSensorProperty);
  /**
   * These bridge property kinds declare only upcasts, so their values are read through the typed
   * property base they convert to.
   */
  public final static native long IBridgeConnectedPropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IBridgeConnectionTypePropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IBridgeFirmwarePropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IBridgePowerLevelPropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IBridgePowerSourcePropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IBridgePowerStatePropertyProxy_SWIGUpcast(long jarg0);
  public final static native void IBridgePropertyChangedListenerProxy_change_ownership(IBridgePropertyChangedListenerProxy propertyChangedListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IBridgePropertyChangedListenerProxy_director_connect(IBridgePropertyChangedListenerProxy propertyChangedListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IBridgePropertyChangedListenerProxy_onBridgePropertyChanged(long jarg0, IBridgePropertyChangedListenerProxy propertyChangedListenerProxy, long jarg1, BridgePropertyEventProxy bridgePropertyEventProxy);
  /**
   * The bridge property base offers one accessor per property kind; getBridgePropertyType tells
   * which of them applies to a given property before a caller picks one.
   */
  public final static native long IBridgePropertyProxy_getBridgeConnectedProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgeConnectionTypeProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgeFirmwareProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgePowerLevelProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgePowerSourceProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgePowerStateProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native int IBridgePropertyProxy_getBridgePropertyType(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgeSerialNumberProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  public final static native long IBridgePropertyProxy_getBridgeVersionProperty(long jarg0, IBridgePropertyProxy bridgePropertyProxy);
  /**
   * Bridge property vectors store elements by address plus wrapper, like the other object vectors
   * in this class.
   */
  public final static native void IBridgePropertyVector_add(long jarg0, IBridgePropertyVector bridgePropertyVector, long jarg1, IBridgePropertyProxy iBridgePropertyProxy);
  public final static native long IBridgePropertyVector_get(long jarg0, IBridgePropertyVector bridgePropertyVector, int index);
  public final static native long IBridgePropertyVector_size(long jarg0, IBridgePropertyVector bridgePropertyVector);
  public final static native long IBridgeSerialNumberPropertyProxy_SWIGUpcast(long jarg0);
  public final static native void IBridgeUpdateListenerProxy_change_ownership(IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IBridgeUpdateListenerProxy_director_connect(IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  /**
   * Calls the native implementation of the bridge-update callbacks; a Java director subclass is
   * reached through the corresponding upcalls instead.
   */
  public final static native void IBridgeUpdateListenerProxy_onBridgeReady(long jarg0, IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, String constChar);
  public final static native void IBridgeUpdateListenerProxy_onInstrumentReady(long jarg0, IBridgeUpdateListenerProxy bridgeUpdateListenerProxy, String constChar);
  public final static native long IBridgeVersionPropertyProxy_SWIGUpcast(long jarg0);
  /**
   * Calibration containers accept and remove step-change listeners by address plus wrapper; the
   * remove call must be given the same native address that was added.
   */
  public final static native void ICalibrationContainerProxy_addCalibrationStepChangedListener(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, long jarg1, ICalibrationStepChangedListenerProxy iCalibrationStepChangedListenerProxy);
  /**
   * Creates a calibration parameter of the given integer type and returns its address; isSupported
   * and listSupportedCalibrationParameterTypes report which types the container accepts.
   */
  public final static native long ICalibrationContainerProxy_createParameter(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, int parameterType);
  public final static native long ICalibrationContainerProxy_getCalibrationRequirement(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, int requirementType);
  /**
   * Step lists move across as vector addresses: getSteps returns one and setSteps takes one with
   * its wrapper.
   */
  public final static native long ICalibrationContainerProxy_getSteps(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  public final static native int ICalibrationContainerProxy_getType(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  public final static native boolean ICalibrationContainerProxy_isSupported(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, int parameterType);
  public final static native long ICalibrationContainerProxy_listSupportedCalibrationParameterTypes(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  public final static native long ICalibrationContainerProxy_listSupportedCalibrationRequirementTypes(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  public final static native void ICalibrationContainerProxy_onCalibrationStepChanged(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, long jarg1, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native void ICalibrationContainerProxy_removeCalibrationStepChangedListener(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, long jarg1, ICalibrationStepChangedListenerProxy iCalibrationStepChangedListenerProxy);
  /**
   * Passes the parameter vector by address and wrapper; like any JNI call, the calling Java thread
   * waits until the native function returns.
   */
  public final static native void ICalibrationContainerProxy_runCalibrationBlocking(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, long jarg1, ICalibrationParameterVector iCalibrationParameterVector);
  public final static native void ICalibrationContainerProxy_setSteps(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy, long jarg1, ICalibrationStepVector iCalibrationStepVector);
  /**
   * The ignore-warning parameter pairs a parameter type with a boolean that callers can read and
   * change.
   */
  public final static native int ICalibrationParameterIgnoreWarningProxy_getCalibrationParameterType(long jarg0, ICalibrationParameterIgnoreWarningProxy iCalibrationParameterIgnoreWarningProxy);
  public final static native boolean ICalibrationParameterIgnoreWarningProxy_getIgnore(long jarg0, ICalibrationParameterIgnoreWarningProxy iCalibrationParameterIgnoreWarningProxy);
  public final static native void ICalibrationParameterIgnoreWarningProxy_setIgnore(long jarg0, ICalibrationParameterIgnoreWarningProxy iCalibrationParameterIgnoreWarningProxy, boolean ignore);
  /**
   * Returns the address of the ignore-warning view of a calibration parameter; whether a parameter
   * has such a view is decided natively.
   */
  public final static native long ICalibrationParameterProxy_getCalibrationParameterIgnoreWarning(long jarg0, ICalibrationParameterProxy iCalibrationParameterProxy);
  public final static native int ICalibrationParameterProxy_getCalibrationParameterType(long jarg0, ICalibrationParameterProxy iCalibrationParameterProxy);
  /**
   * Parameter vectors collect parameters for runCalibrationBlocking and
   * ICalibrationStepProxy_runAction.
   */
  public final static native void ICalibrationParameterVector_add(long jarg0, ICalibrationParameterVector iCalibrationParameterVector, long jarg1, ICalibrationParameterProxy iCalibrationParameterProxy);
  public final static native long ICalibrationParameterVector_get(long jarg0, ICalibrationParameterVector iCalibrationParameterVector, int index);
  public final static native long ICalibrationParameterVector_size(long jarg0, ICalibrationParameterVector iCalibrationParameterVector);
  /**
   * Progress listeners follow the listener pattern: event call, ownership change and director
   * binding.
   */
  public final static native void ICalibrationProgressListenerProxy_change_ownership(ICalibrationProgressListenerProxy progressListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ICalibrationProgressListenerProxy_director_connect(ICalibrationProgressListenerProxy progressListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void ICalibrationProgressListenerProxy_onCalibrationProgressUpdate(long jarg0, ICalibrationProgressListenerProxy progressListenerProxy, long jarg1, CalibrationProgressProxy calibrationProgressProxy);
  /**
   * Requirement and result objects report their kind as an integer type for the caller to map to
   * an enum.
   */
  public final static native int ICalibrationRequirementProxy_getType(long jarg0, ICalibrationRequirementProxy iCalibrationRequirementProxy);
  public final static native int ICalibrationResultProxy_getCalibrationResultType(long jarg0, ICalibrationResultProxy iCalibrationResultProxy);
  /**
   * Result vectors are built and read by address, like the other object vectors here.
   */
  public final static native void ICalibrationResultVector_add(long jarg0, ICalibrationResultVector iCalibrationResultVector, long jarg1, ICalibrationResultProxy iCalibrationResultProxy);
  public final static native long ICalibrationResultVector_get(long jarg0, ICalibrationResultVector iCalibrationResultVector, int index);
  public final static native long ICalibrationResultVector_size(long jarg0, ICalibrationResultVector iCalibrationResultVector);
  /**
   * Results listeners receive the results event by address plus wrapper when invoked from Java
   * into the native implementation.
   */
  public final static native void ICalibrationResultsListenerProxy_calibrationResults(long jarg0, ICalibrationResultsListenerProxy iCalibrationResultsListenerProxy, long jarg1, CalibrationResultsEventProxy calibrationResultsEventProxy);
  public final static native void ICalibrationResultsListenerProxy_change_ownership(ICalibrationResultsListenerProxy resultsListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ICalibrationResultsListenerProxy_director_connect(ICalibrationResultsListenerProxy resultsListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  /**
   * State-change listeners follow the same three-native listener pattern as the others.
   */
  public final static native void ICalibrationStateChangedListenerProxy_calibrationStateChanged(long jarg0, ICalibrationStateChangedListenerProxy stateChangedListenerProxy, long jarg1, CalibrationStateChangedEventProxy calibrationStateChangedEventProxy);
  public final static native void ICalibrationStateChangedListenerProxy_change_ownership(ICalibrationStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ICalibrationStateChangedListenerProxy_director_connect(ICalibrationStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  /**
   * Automatic and manual steps each upcast to the step base and expose one extra integer action
   * value.
   */
  public final static native long ICalibrationStepAutomaticProxy_SWIGUpcast(long jarg0);
  public final static native int ICalibrationStepAutomaticProxy_getAutomaticAction(long jarg0, ICalibrationStepAutomaticProxy iCalibrationStepAutomaticProxy);
  /**
   * Step-change listeners likewise expose the event call, ownership change and director binding.
   */
  public final static native void ICalibrationStepChangedListenerProxy_calibrationStepChanged(long jarg0, ICalibrationStepChangedListenerProxy stepChangedListenerProxy, long jarg1, CalibrationStepChangedEventProxy calibrationStepChangedEventProxy);
  public final static native void ICalibrationStepChangedListenerProxy_change_ownership(ICalibrationStepChangedListenerProxy stepChangedListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ICalibrationStepChangedListenerProxy_director_connect(ICalibrationStepChangedListenerProxy stepChangedListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native long ICalibrationStepManualProxy_SWIGUpcast(long jarg0);
  public final static native int ICalibrationStepManualProxy_getManualAction(long jarg0, ICalibrationStepManualProxy iCalibrationStepManualProxy);
  /**
   * Steps accept progress and state listeners by address plus wrapper; each add has a matching
   * remove further down.
   */
  public final static native void ICalibrationStepProxy_addCalibrationProgressListener(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, long jarg1, ICalibrationProgressListenerProxy iCalibrationProgressListenerProxy);
  public final static native void ICalibrationStepProxy_addCalibrationStateChangedListener(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, long jarg1, ICalibrationStateChangedListenerProxy iCalibrationStateChangedListenerProxy);
  /**
   * cancel and confirm act on the native step; isCanceled and isConfirmed read back the resulting
   * flags.
   */
  public final static native void ICalibrationStepProxy_cancel(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native void ICalibrationStepProxy_confirm(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  /**
   * Return addresses of the automatic, manual and result views of a step; getType reports which
   * kind the step is.
   */
  public final static native long ICalibrationStepProxy_getCalibrationStepAutomatic(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native long ICalibrationStepProxy_getCalibrationStepManual(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native long ICalibrationStepProxy_getCalibrationStepResult(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  /**
   * State is an int here in both directions, read by getState and written by setState.
   */
  public final static native int ICalibrationStepProxy_getState(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native int ICalibrationStepProxy_getType(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native boolean ICalibrationStepProxy_isCanceled(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native boolean ICalibrationStepProxy_isConfirmed(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  /**
   * Lets a caller check whether a step reports progress before attaching a progress listener to
   * it.
   */
  public final static native boolean ICalibrationStepProxy_isProgressUpdateSupported(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  /**
   * prepare, reset and runAction drive a step natively; runAction takes its parameters as a vector
   * address plus wrapper.
   */
  public final static native void ICalibrationStepProxy_prepare(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native void ICalibrationStepProxy_removeCalibrationProgressListener(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, long jarg1, ICalibrationProgressListenerProxy iCalibrationProgressListenerProxy);
  public final static native void ICalibrationStepProxy_removeCalibrationStateChangedListener(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, long jarg1, ICalibrationStateChangedListenerProxy iCalibrationStateChangedListenerProxy);
  public final static native void ICalibrationStepProxy_reset(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native void ICalibrationStepProxy_runAction(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, long jarg1, ICalibrationParameterVector iCalibrationParameterVector);
  public final static native void ICalibrationStepProxy_setState(long jarg0, ICalibrationStepProxy iCalibrationStepProxy, int state);
  /**
   * Step results upcast to the step base and expose results by integer type or as a whole vector.
   */
  public final static native long ICalibrationStepResultProxy_SWIGUpcast(long jarg0);
  public final static native long ICalibrationStepResultProxy_getCalibrationResult(long jarg0, ICalibrationStepResultProxy iCalibrationStepResultProxy, int resultType);
  public final static native long ICalibrationStepResultProxy_getCalibrationResults(long jarg0, ICalibrationStepResultProxy iCalibrationStepResultProxy);
  public final static native boolean ICalibrationStepResultProxy_hasCalibrationResult(long jarg0, ICalibrationStepResultProxy iCalibrationStepResultProxy, int resultType);
  /**
   * Step vectors are the container used by getSteps and setSteps above.
   */
  public final static native void ICalibrationStepVector_add(long jarg0, ICalibrationStepVector iCalibrationStepVector, long jarg1, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native long ICalibrationStepVector_get(long jarg0, ICalibrationStepVector iCalibrationStepVector, int index);
  public final static native long ICalibrationStepVector_size(long jarg0, ICalibrationStepVector iCalibrationStepVector);
  /**
   * Returns the address of the RGB view of a color.
   */
  public final static native long IColorProxy_getRGBColorModel(long jarg0, IColorProxy iColorProxy);
  /**
   * Calls the native side of a communicator; a Java subclass registered through director_connect
   * receives these calls through the SwigDirector_ upcalls at the top of the class.
   */
  public final static native void ICommunicatorProxy_addConnectionStateChangedListener(long jarg0, ICommunicatorProxy iCommunicatorProxy, long jarg1, IConnectionStateChangedListenerProxy iConnectionStateChangedListenerProxy);
  public final static native boolean ICommunicatorProxy_cancelConnect(long jarg0, ICommunicatorProxy iCommunicatorProxy);
  public final static native void ICommunicatorProxy_change_ownership(ICommunicatorProxy iCommunicatorProxy, long jarg0, boolean takeOrRelease);
  public final static native boolean ICommunicatorProxy_connect(long jarg0, ICommunicatorProxy iCommunicatorProxy);
  public final static native void ICommunicatorProxy_director_connect(ICommunicatorProxy iCommunicatorProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native boolean ICommunicatorProxy_disconnect(long jarg0, ICommunicatorProxy iCommunicatorProxy);
  public final static native int ICommunicatorProxy_getConnectionState(long jarg0, ICommunicatorProxy iCommunicatorProxy);
  /**
   * Both byte-array calls pass the whole array; no length or offset parameter exists, so the
   * array's length defines the message.
   */
  public final static native void ICommunicatorProxy_onNewMessageReceived(long jarg0, ICommunicatorProxy iCommunicatorProxy, byte[] message);
  public final static native void ICommunicatorProxy_pushMessage(long jarg0, ICommunicatorProxy iCommunicatorProxy, byte[] message);
  public final static native void ICommunicatorProxy_removeConnectionStateChangedListener(long jarg0, ICommunicatorProxy iCommunicatorProxy, long jarg1, IConnectionStateChangedListenerProxy iConnectionStateChangedListenerProxy);
  public final static native void ICommunicatorProxy_setMessageReceivedListener(long jarg0, ICommunicatorProxy iCommunicatorProxy, long jarg1, IMessageReceivedListenerProxy iMessageReceivedListenerProxy);
  /**
   * Each connection parameter kind upcasts to the parameter base and adds its own getters and
   * setters, here a Bluetooth address as a String.
   */
  public final static native long IConnectionParameterBluetoothSettingsProxy_SWIGUpcast(long jarg0);
  public final static native String IConnectionParameterBluetoothSettingsProxy_getAddress(long jarg0, IConnectionParameterBluetoothSettingsProxy iConnectionParameterBluetoothSettingsProxy);
  public final static native int IConnectionParameterBluetoothSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterBluetoothSettingsProxy iConnectionParameterBluetoothSettingsProxy);
  public final static native void IConnectionParameterBluetoothSettingsProxy_setAddress(long jarg0, IConnectionParameterBluetoothSettingsProxy iConnectionParameterBluetoothSettingsProxy, String address);
  public final static native long IConnectionParameterDiagnosticSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterDiagnosticSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterDiagnosticSettingsProxy iConnectionParameterDiagnosticSettingsProxy);
  /**
   * Sets a diagnostic entry from two Strings, a key and a value.
   */
  public final static native void IConnectionParameterDiagnosticSettingsProxy_set(long jarg0, IConnectionParameterDiagnosticSettingsProxy iConnectionParameterDiagnosticSettingsProxy, String key, String value);
  public final static native long IConnectionParameterExternalSettingsProxy_SWIGUpcast(long jarg0);
  /**
   * The external parameter carries a communicator, exchanged as an address; setCommunicator also
   * takes the wrapper so it stays reachable during the call.
   */
  public final static native long IConnectionParameterExternalSettingsProxy_getCommunicator(long jarg0, IConnectionParameterExternalSettingsProxy iConnectionParameterExternalSettingsProxy);
  public final static native void IConnectionParameterExternalSettingsProxy_setCommunicator(long jarg0, IConnectionParameterExternalSettingsProxy iConnectionParameterExternalSettingsProxy, long jarg1, ICommunicatorProxy iCommunicatorProxy);
  public final static native long IConnectionParameterPinProxy_SWIGUpcast(long jarg0);
  /**
   * PIN and PUK parameters hold their codes as Java Strings converted for each call.
   */
  public final static native int IConnectionParameterPinProxy_getConnectionParameterType(long jarg0, IConnectionParameterPinProxy iConnectionParameterPinProxy);
  public final static native String IConnectionParameterPinProxy_getPin(long jarg0, IConnectionParameterPinProxy iConnectionParameterPinProxy);
  public final static native void IConnectionParameterPinProxy_setPin(long jarg0, IConnectionParameterPinProxy iConnectionParameterPinProxy, String pin);
  /**
   * One accessor per parameter kind, each returning the address of that view;
   * getConnectionParameterType tells the caller which accessor fits.
   */
  public final static native long IConnectionParameterProxy_getBluetoothSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native int IConnectionParameterProxy_getConnectionParameterType(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getDiagnosticSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getExternalSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getPinSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getPukSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getRadioSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getSerialNumberSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getSerialSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getTCPIPSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getUSBSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterProxy_getWifiSettings(long jarg0, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterPukProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterPukProxy_getConnectionParameterType(long jarg0, IConnectionParameterPukProxy iConnectionParameterPukProxy);
  public final static native String IConnectionParameterPukProxy_getPuk(long jarg0, IConnectionParameterPukProxy iConnectionParameterPukProxy);
  public final static native void IConnectionParameterPukProxy_setPuk(long jarg0, IConnectionParameterPukProxy iConnectionParameterPukProxy, String puk);
  /**
   * Radio settings expose channel and network id alongside their minimum and maximum, so a caller
   * can check a value against those bounds before setting it; what a setter does outside them is
   * decided natively.
   */
  public final static native long IConnectionParameterRadioSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterRadioSettingsProxy_getChannel(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getChannelMaximum(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getChannelMinimum(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getNetworkId(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getNetworkIdMaximum(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native int IConnectionParameterRadioSettingsProxy_getNetworkIdMinimum(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy);
  public final static native void IConnectionParameterRadioSettingsProxy_setChannel(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy, int channel);
  public final static native void IConnectionParameterRadioSettingsProxy_setNetworkId(long jarg0, IConnectionParameterRadioSettingsProxy iConnectionParameterRadioSettingsProxy, int networkId);
  /**
   * The serial-number parameter stores a String, read and written whole.
   */
  public final static native long IConnectionParameterSerialNumberProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterSerialNumberProxy_getConnectionParameterType(long jarg0, IConnectionParameterSerialNumberProxy iConnectionParameterSerialNumberProxy);
  public final static native String IConnectionParameterSerialNumberProxy_getSerialNumber(long jarg0, IConnectionParameterSerialNumberProxy iConnectionParameterSerialNumberProxy);
  public final static native void IConnectionParameterSerialNumberProxy_setSerialNumber(long jarg0, IConnectionParameterSerialNumberProxy iConnectionParameterSerialNumberProxy, String serialNumber);
  /**
   * Serial settings carry a port number as an int.
   */
  public final static native long IConnectionParameterSerialSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterSerialSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterSerialSettingsProxy iConnectionParameterSerialSettingsProxy);
  public final static native int IConnectionParameterSerialSettingsProxy_getPort(long jarg0, IConnectionParameterSerialSettingsProxy iConnectionParameterSerialSettingsProxy);
  public final static native void IConnectionParameterSerialSettingsProxy_setPort(long jarg0, IConnectionParameterSerialSettingsProxy iConnectionParameterSerialSettingsProxy, int port);
  /**
   * TCP/IP settings hold an address String and an int port, set and read separately.
   */
  public final static native long IConnectionParameterTCPIPSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterTCPIPSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterTCPIPSettingsProxy iConnectionParameterTCPIPSettingsProxy);
  public final static native String IConnectionParameterTCPIPSettingsProxy_getIPV4Address(long jarg0, IConnectionParameterTCPIPSettingsProxy iConnectionParameterTCPIPSettingsProxy);
  public final static native int IConnectionParameterTCPIPSettingsProxy_getTCPIPPort(long jarg0, IConnectionParameterTCPIPSettingsProxy iConnectionParameterTCPIPSettingsProxy);
  public final static native void IConnectionParameterTCPIPSettingsProxy_setIPV4Address(long jarg0, IConnectionParameterTCPIPSettingsProxy iConnectionParameterTCPIPSettingsProxy, String address);
  public final static native void IConnectionParameterTCPIPSettingsProxy_setTCPIPPort(long jarg0, IConnectionParameterTCPIPSettingsProxy iConnectionParameterTCPIPSettingsProxy, int port);
  /**
   * USB settings hold product and vendor ids as Java ints.
   */
  public final static native long IConnectionParameterUSBSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterUSBSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterUSBSettingsProxy iConnectionParameterUSBSettingsProxy);
  public final static native int IConnectionParameterUSBSettingsProxy_getProductId(long jarg0, IConnectionParameterUSBSettingsProxy iConnectionParameterUSBSettingsProxy);
  public final static native int IConnectionParameterUSBSettingsProxy_getVendorId(long jarg0, IConnectionParameterUSBSettingsProxy iConnectionParameterUSBSettingsProxy);
  public final static native void IConnectionParameterUSBSettingsProxy_setProductId(long jarg0, IConnectionParameterUSBSettingsProxy iConnectionParameterUSBSettingsProxy, int productId);
  public final static native void IConnectionParameterUSBSettingsProxy_setVendorId(long jarg0, IConnectionParameterUSBSettingsProxy iConnectionParameterUSBSettingsProxy, int vendorId);
  /**
   * Connection parameter vectors feed new_ConnectionSettingsProxy__SWIG_1.
   */
  public final static native void IConnectionParameterVector_add(long jarg0, IConnectionParameterVector iConnectionParameterVector, long jarg1, IConnectionParameterProxy iConnectionParameterProxy);
  public final static native long IConnectionParameterVector_get(long jarg0, IConnectionParameterVector iConnectionParameterVector, int index);
  public final static native long IConnectionParameterVector_size(long jarg0, IConnectionParameterVector iConnectionParameterVector);
  /**
   * Wifi connection settings repeat the TCP/IP shape with their own parameter type.
   */
  public final static native long IConnectionParameterWifiSettingsProxy_SWIGUpcast(long jarg0);
  public final static native int IConnectionParameterWifiSettingsProxy_getConnectionParameterType(long jarg0, IConnectionParameterWifiSettingsProxy iConnectionParameterWifiSettingsProxy);
  public final static native String IConnectionParameterWifiSettingsProxy_getIPV4Address(long jarg0, IConnectionParameterWifiSettingsProxy iConnectionParameterWifiSettingsProxy);
  public final static native int IConnectionParameterWifiSettingsProxy_getTCPIPPort(long jarg0, IConnectionParameterWifiSettingsProxy iConnectionParameterWifiSettingsProxy);
  public final static native void IConnectionParameterWifiSettingsProxy_setIPV4Address(long jarg0, IConnectionParameterWifiSettingsProxy iConnectionParameterWifiSettingsProxy, String address);
  public final static native void IConnectionParameterWifiSettingsProxy_setTCPIPPort(long jarg0, IConnectionParameterWifiSettingsProxy iConnectionParameterWifiSettingsProxy, int port);
  /**
   * Connection-state listeners follow the listener pattern; the state crosses as an int.
   */
  public final static native void IConnectionStateChangedListenerProxy_change_ownership(IConnectionStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IConnectionStateChangedListenerProxy_director_connect(IConnectionStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IConnectionStateChangedListenerProxy_onConnectionStateChanged(long jarg0, IConnectionStateChangedListenerProxy stateChangedListenerProxy, int state);
  /**
   * Connection-type, double-valued and int-valued bridge properties each upcast and expose a typed
   * getValue.
   */
  public final static native long IConnectionTypeBridgeProperty_SWIGUpcast(long jarg0);
  public final static native int IConnectionTypeBridgeProperty_getValue(long jarg0, IConnectionTypeBridgeProperty iConnectionTypeBridgeProperty);
  public final static native void ICurrentPowerSourceChangedListenerProxy_change_ownership(ICurrentPowerSourceChangedListenerProxy listenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ICurrentPowerSourceChangedListenerProxy_director_connect(ICurrentPowerSourceChangedListenerProxy listenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void ICurrentPowerSourceChangedListenerProxy_onCurrentPowerSourceChanged(long jarg0, ICurrentPowerSourceChangedListenerProxy listenerProxy, long jarg1, PowerSourceEventProxy powerSourceEventProxy);
  public final static native long IDoubleBridgeProperty_SWIGUpcast(long jarg0);
  public final static native double IDoubleBridgeProperty_getValue(long jarg0, IDoubleBridgeProperty iDoubleBridgeProperty);
  /**
   * Driver information is read-only text: each getter returns one String from the native driver
   * description.
   */
  public final static native String IDriverInformationProxy_getCopyright(long jarg0, IDriverInformationProxy iDriverInformationProxy);
  public final static native String IDriverInformationProxy_getDisplayName(long jarg0, IDriverInformationProxy iDriverInformationProxy);
  public final static native String IDriverInformationProxy_getLicenseName(long jarg0, IDriverInformationProxy iDriverInformationProxy);
  public final static native String IDriverInformationProxy_getUniqueId(long jarg0, IDriverInformationProxy iDriverInformationProxy);
  public final static native String IDriverInformationProxy_getVersion(long jarg0, IDriverInformationProxy iDriverInformationProxy);
  /**
   * The driver manager frees drivers and sensors by address; freeSensor needs both the driver and
   * the sensor it belongs to.
   */
  public final static native void IDriverManagerProxy_freeDriver(long jarg0, IDriverManagerProxy iDriverManagerProxy, long jarg1, IDriverProxy iDriverProxy);
  public final static native void IDriverManagerProxy_freeSensor(long jarg0, IDriverManagerProxy iDriverManagerProxy, long jarg1, IDriverProxy iDriverProxy, long jarg2, ISensorProxy iSensorProxy);
  public final static native String IDriverManagerProxy_getDriverLogFilePath(long jarg0, IDriverManagerProxy iDriverManagerProxy);
  public final static native String IDriverManagerProxy_getSerialNumber(long jarg0, IDriverManagerProxy iDriverManagerProxy);
  /**
   * Loads a driver by name with a license object given by address plus wrapper, and returns the
   * driver's native address.
   */
  public final static native long IDriverManagerProxy_loadDriver(long jarg0, IDriverManagerProxy iDriverManagerProxy, String driverName, long jarg1, IApplicationLicenseProxy iApplicationLicenseProxy);
  /**
   * Two login overloads, one with a user only and one with user and password, distinguished by
   * suffix because native symbol names cannot be overloaded.
   */
  public final static native void IDriverManagerProxy_login__SWIG_0(long jarg0, IDriverManagerProxy iDriverManagerProxy, String user);
  public final static native void IDriverManagerProxy_login__SWIG_1(long jarg0, IDriverManagerProxy iDriverManagerProxy, String user, String password);
  public final static native void IDriverManagerProxy_setDriverLogFilePath(long jarg0, IDriverManagerProxy iDriverManagerProxy, String path);
  /**
   * createSensor returns a sensor address and destroySensor takes one back with its wrapper, so
   * each created sensor is passed to a destroy or free call exactly once.
   */
  public final static native long IDriverProxy_createSensor(long jarg0, IDriverProxy iDriverProxy);
  public final static native void IDriverProxy_destroySensor(long jarg0, IDriverProxy iDriverProxy, long jarg1, ISensorProxy iSensorProxy);
  /**
   * The driver's license is exchanged as an address: get returns one and set takes one plus its
   * wrapper.
   */
  public final static native long IDriverProxy_getApplicationLicense(long jarg0, IDriverProxy iDriverProxy);
  public final static native long IDriverProxy_getDriverInformation(long jarg0, IDriverProxy iDriverProxy);
  public final static native String IDriverProxy_getLogFilePath(long jarg0, IDriverProxy iDriverProxy);
  public final static native void IDriverProxy_setApplicationLicense(long jarg0, IDriverProxy iDriverProxy, long jarg1, IApplicationLicenseProxy iApplicationLicenseProxy);
  public final static native void IDriverProxy_setLogFilePath(long jarg0, IDriverProxy iDriverProxy, String path);
  /**
   * Passes two raw long values to the native event listener alongside its own address and wrapper;
   * their meaning is defined natively.
   */
  public final static native void IEventReceivedListenerProxy_onEventReceived(long jarg0, IEventReceivedListenerProxy iEventReceivedListenerProxy, long jarg1, long jarg2);
  /**
   * External power upcasts to its base and reports its state as an int.
   */
  public final static native long IExternalPowerProxy_SWIGUpcast(long jarg0);
  public final static native int IExternalPowerProxy_getExternalPowerState(long jarg0, IExternalPowerProxy iExternalPowerProxy);
  /**
   * Firmware progress listeners follow the listener pattern, with progress as a plain int.
   */
  public final static native void IFirmwareUpdateProgressListenerProxy_change_ownership(IFirmwareUpdateProgressListenerProxy progressListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IFirmwareUpdateProgressListenerProxy_director_connect(IFirmwareUpdateProgressListenerProxy progressListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IFirmwareUpdateProgressListenerProxy_onFirmwareUpdateProgress(long jarg0, IFirmwareUpdateProgressListenerProxy progressListenerProxy, int progress);
  public final static native long IFirmwareUpdateRecommendedPropertyProxy_SWIGUpcast(long jarg0);
  /**
   * Frame bounds give a bounding frame address plus horizontal and vertical spans as doubles.
   */
  public final static native long IFrameBoundsProxy_getBoundingFrame(long jarg0, IFrameBoundsProxy iFrameBoundsProxy);
  public final static native double IFrameBoundsProxy_getHorizontalSpan(long jarg0, IFrameBoundsProxy iFrameBoundsProxy);
  public final static native double IFrameBoundsProxy_getVerticalSpan(long jarg0, IFrameBoundsProxy iFrameBoundsProxy);
  /**
   * Dome frames add one vertical angle, readable and writable as a double.
   */
  public final static native long IFrameDomeProxy_SWIGUpcast(long jarg0);
  public final static native double IFrameDomeProxy_getVerticalAngle(long jarg0, IFrameDomeProxy iFrameDomeProxy);
  public final static native void IFrameDomeProxy_setVerticalAngle(long jarg0, IFrameDomeProxy iFrameDomeProxy, double verticalAngle);
  /**
   * Full and planar frames add nothing beyond their upcast.
   */
  public final static native long IFrameFullProxy_SWIGUpcast(long jarg0);
  public final static native long IFramePlanarProxy_SWIGUpcast(long jarg0);
  public final static native long IFramePolygonalProxy_SWIGUpcast(long jarg0);
  /**
   * Polygonal frames exchange their vertices as an angle vector address; the setter takes the
   * vector's wrapper too.
   */
  public final static native long IFramePolygonalProxy_getVertexList(long jarg0, IFramePolygonalProxy iFramePolygonalProxy);
  public final static native void IFramePolygonalProxy_setVertexList(long jarg0, IFramePolygonalProxy iFramePolygonalProxy, long jarg1, HaVaAnglesVector haVaAnglesVector);
  /**
   * clone returns a new frame address, and equals compares two frames natively, each passed as
   * address plus wrapper.
   */
  public final static native long IFrameProxy_clone(long jarg0, IFrameProxy iFrameProxy);
  public final static native boolean IFrameProxy_equals(long jarg0, IFrameProxy iFrameProxy, long jarg1, IFrameProxy iFrameProxy2);
  /**
   * One accessor per frame kind; getFrameType tells which of them applies before the caller picks
   * one.
   */
  public final static native long IFrameProxy_getFrameBounds(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFrameDome(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFrameFull(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFramePlanar(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFramePolygonal(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFrameRectangular(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFrameRing(long jarg0, IFrameProxy iFrameProxy);
  public final static native int IFrameProxy_getFrameType(long jarg0, IFrameProxy iFrameProxy);
  public final static native long IFrameProxy_getFrameVerticalLimits(long jarg0, IFrameProxy iFrameProxy);
  /**
   * Rectangular frames are set through two opposite corners in a single call and read back as
   * upper-left and lower-right corners, which may differ from the corners passed in.
   */
  public final static native long IFrameRectangularProxy_SWIGUpcast(long jarg0);
  public final static native long IFrameRectangularProxy_getLowerRightCorner(long jarg0, IFrameRectangularProxy iFrameRectangularProxy);
  public final static native long IFrameRectangularProxy_getUpperLeftCorner(long jarg0, IFrameRectangularProxy iFrameRectangularProxy);
  public final static native void IFrameRectangularProxy_setOppositeCorners(long jarg0, IFrameRectangularProxy iFrameRectangularProxy, long jarg1, HaVaAnglesProxy haVaAnglesProxy, long jarg2, HaVaAnglesProxy haVaAnglesProxy2);
  /**
   * Ring frames hold start and stop vertical angles as doubles, set independently, with no
   * ordering enforced on this side.
   */
  public final static native long IFrameRingProxy_SWIGUpcast(long jarg0);
  public final static native double IFrameRingProxy_getStartVerticalAngle(long jarg0, IFrameRingProxy iFrameRingProxy);
  public final static native double IFrameRingProxy_getStopVerticalAngle(long jarg0, IFrameRingProxy iFrameRingProxy);
  public final static native void IFrameRingProxy_setStartVerticalAngle(long jarg0, IFrameRingProxy iFrameRingProxy, double startVerticalAngle);
  public final static native void IFrameRingProxy_setStopVerticalAngle(long jarg0, IFrameRingProxy iFrameRingProxy, double stopVerticalAngle);
  /**
   * Vertical limits read as a minimum and a maximum double.
   */
  public final static native double IFrameVerticalLimitsProxy_getVerticalLimitMax(long jarg0, IFrameVerticalLimitsProxy iFrameVerticalLimitsProxy);
  public final static native double IFrameVerticalLimitsProxy_getVerticalLimitMin(long jarg0, IFrameVerticalLimitsProxy iFrameVerticalLimitsProxy);
  /**
   * The IMU alignment error can be obtained from either an instrument error or a calibration
   * result, so the two overloads take different argument types; pitch, roll and yaw are then read
   * as doubles.
   */
  public final static native long IImuCenteringAlignmentErrorProxy_SWIGUpcast(long jarg0);
  public final static native long IImuCenteringAlignmentErrorProxy_getImuCenteringAlignmentError__SWIG_0(long jarg0, IInstrumentErrorProxy iInstrumentErrorProxy);
  public final static native long IImuCenteringAlignmentErrorProxy_getImuCenteringAlignmentError__SWIG_1(long jarg0, ICalibrationResultProxy iCalibrationResultProxy);
  public final static native double IImuCenteringAlignmentErrorProxy_getPitch(long jarg0, IImuCenteringAlignmentErrorProxy iImuCenteringAlignmentErrorProxy);
  public final static native double IImuCenteringAlignmentErrorProxy_getRoll(long jarg0, IImuCenteringAlignmentErrorProxy iImuCenteringAlignmentErrorProxy);
  public final static native double IImuCenteringAlignmentErrorProxy_getYaw(long jarg0, IImuCenteringAlignmentErrorProxy iImuCenteringAlignmentErrorProxy);
  /**
   * Installed-memory and int bridge properties follow the typed property shape.
   */
  public final static native long IInstalledMemoryPropertyProxy_SWIGUpcast(long jarg0);
  public final static native long IIntBridgeProperty_SWIGUpcast(long jarg0);
  public final static native int IIntBridgeProperty_getValue(long jarg0, IIntBridgeProperty iIntBridgeProperty);
  /**
   * The internal battery view declares only its upcast.
   */
  public final static native long IInternalBatteryProxy_SWIGUpcast(long jarg0);
  /**
   * License-change listeners follow the listener pattern; their event call carries no data.
   */
  public final static native void ILicenseChangedEventListenerProxy_change_ownership(ILicenseChangedEventListenerProxy licenseChangedEventListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void ILicenseChangedEventListenerProxy_director_connect(ILicenseChangedEventListenerProxy licenseChangedEventListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void ILicenseChangedEventListenerProxy_onLicenseChangedEvent(long jarg0, ILicenseChangedEventListenerProxy licenseChangedEventListenerProxy);
  /**
   * Long-valued sensor properties return a Java long.
   */
  public final static native long ILongSensorProperty_SWIGUpcast(long jarg0);
  public final static native long ILongSensorProperty_getValue(long jarg0, ILongSensorProperty iLongSensorProperty);
  /**
   * Returns the address of the one-byte luminance view.
   */
  public final static native long ILuminanceProxy_getOneByteLuminance(long jarg0, ILuminanceProxy iLuminanceProxy);
  /**
   * Magnetometer alignment and calibration views are obtained from a calibration container, not
   * from the object itself, hence the container parameter.
   */
  public final static native long IMagnetometerAlignmentProxy_SWIGUpcast(long jarg0);
  public final static native long IMagnetometerAlignmentProxy_getMagnetometerAlignment(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  public final static native long IMagnetometerCalibrationProxy_SWIGUpcast(long jarg0);
  public final static native long IMagnetometerCalibrationProxy_getMagnetometerCalibration(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  /**
   * Two overloads of the message callback: one passes only the array, the other adds a long
   * alongside it.
   */
  public final static native void IMessageReceivedListenerProxy_onMessageReceived__SWIG_0(long jarg0, IMessageReceivedListenerProxy iMessageReceivedListenerProxy, byte[] message);
  public final static native void IMessageReceivedListenerProxy_onMessageReceived__SWIG_1(long jarg0, IMessageReceivedListenerProxy iMessageReceivedListenerProxy, byte[] message, long jarg1);
  /**
   * Reads a native double constant used by the angle types; callers compare against this returned
   * value rather than any literal.
   */
  public final static native double INVALID_RADIAN_get();
  /**
   * Luminance comes back as a short so an unsigned byte keeps its value: a native byte of 200
   * reads as 200, where a Java byte could only hold it as -56.
   */
  public final static native long IOneByteLuminanceProxy_SWIGUpcast(long jarg0);
  public final static native short IOneByteLuminanceProxy_getLuminance(long jarg0, IOneByteLuminanceProxy iOneByteLuminanceProxy);
  /**
   * Power-source bridge properties follow the typed property shape.
   */
  public final static native long IPowerSourceBridgeProperty_SWIGUpcast(long jarg0);
  public final static native int IPowerSourceBridgeProperty_getValue(long jarg0, IPowerSourceBridgeProperty iPowerSourceBridgeProperty);
  /**
   * A power source exposes one accessor per kind; getPowerSourceType tells which applies.
   */
  public final static native long IPowerSourceProxy_getExternalPower(long jarg0, IPowerSourceProxy iPowerSourceProxy);
  public final static native long IPowerSourceProxy_getInternalBattery(long jarg0, IPowerSourceProxy iPowerSourceProxy);
  public final static native int IPowerSourceProxy_getPowerSourceType(long jarg0, IPowerSourceProxy iPowerSourceProxy);
  public final static native long IPowerSourceProxy_getRadioBattery(long jarg0, IPowerSourceProxy iPowerSourceProxy);
  /**
   * Power-source vectors are the result of ISsiPowerProxy_getPowerSources.
   */
  public final static native void IPowerSourceVector_add(long jarg0, IPowerSourceVector iPowerSourceVector, long jarg1, IPowerSourceProxy iPowerSourceProxy);
  public final static native long IPowerSourceVector_get(long jarg0, IPowerSourceVector iPowerSourceVector, int index);
  public final static native long IPowerSourceVector_size(long jarg0, IPowerSourceVector iPowerSourceVector);
  /**
   * RGB channels use short for the same reason as luminance: each holds 0 to 255, so a channel of
   * 255 stays 255 instead of becoming -1.
   */
  public final static native long IRGBColorModelProxy_SWIGUpcast(long jarg0);
  public final static native short IRGBColorModelProxy_getBlue(long jarg0, IRGBColorModelProxy iRGBColorModelProxy);
  public final static native short IRGBColorModelProxy_getGreen(long jarg0, IRGBColorModelProxy iRGBColorModelProxy);
  public final static native short IRGBColorModelProxy_getRed(long jarg0, IRGBColorModelProxy iRGBColorModelProxy);
  public final static native void IRGBColorModelProxy_setBlue(long jarg0, IRGBColorModelProxy iRGBColorModelProxy, short blue);
  public final static native void IRGBColorModelProxy_setGreen(long jarg0, IRGBColorModelProxy iRGBColorModelProxy, short green);
  public final static native void IRGBColorModelProxy_setRed(long jarg0, IRGBColorModelProxy iRGBColorModelProxy, short red);
  /**
   * The radio battery view declares only its upcast.
   */
  public final static native long IRadioBatteryProxy_SWIGUpcast(long jarg0);
  /**
   * Raw-message listeners follow the listener pattern, with an int id and a byte array per
   * message.
   */
  public final static native void IRawMessageListenerProxy_change_ownership(IRawMessageListenerProxy rawMessageListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IRawMessageListenerProxy_director_connect(IRawMessageListenerProxy rawMessageListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IRawMessageListenerProxy_onRawMessageUpdate(long jarg0, IRawMessageListenerProxy rawMessageListenerProxy, int messageId, byte[] message);
  /**
   * Each sensor property kind declares only an upcast; its value is read through the typed sensor
   * property base.
   */
  public final static native long ISensorFirmwarePropertyProxy_SWIGUpcast(long jarg0);
  public final static native long ISensorFirmwareWarrantyDatePropertyProxy_SWIGUpcast(long jarg0);
  public final static native long ISensorModelPropertyProxy_SWIGUpcast(long jarg0);
  public final static native long ISensorNamePropertyProxy_SWIGUpcast(long jarg0);
  /**
   * One accessor per sensor property kind, each returning that view's address.
   */
  public final static native long ISensorPropertyProxy_getFirmwareUpdateRecommendedProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getInstalledMemoryProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getSensorFirmwareProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getSensorFirmwareWarrantyDateProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getSensorModelProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getSensorNameProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  public final static native long ISensorPropertyProxy_getSensorSerialNumberProperty(long jarg0, ISensorPropertyProxy iSensorPropertyProxy);
  /**
   * Sensors upcast to their base and manage their connection natively.
   */
  public final static native long ISensorProxy_SWIGUpcast(long jarg0);
  public final static native void ISensorProxy_addConnectionStateChangedListener(long jarg0, ISensorProxy iSensorProxy, long jarg1, IConnectionStateChangedListenerProxy iConnectionStateChangedListenerProxy);
  public final static native void ISensorProxy_cancelConnect(long jarg0, ISensorProxy iSensorProxy);
  /**
   * Connects using a settings object given by address plus wrapper; createConnectionParameter and
   * the isSupported and list queries help build valid settings first.
   */
  public final static native void ISensorProxy_connect(long jarg0, ISensorProxy iSensorProxy, long jarg1, ConnectionSettingsProxy connectionSettingsProxy);
  public final static native long ISensorProxy_createConnectionParameter(long jarg0, ISensorProxy iSensorProxy, int parameterType);
  /**
   * Two disconnect overloads: one with no mode, one with an integer disconnect mode that
   * isSupported and listSupportedDisconnectModes can be used to check.
   */
  public final static native void ISensorProxy_disconnect__SWIG_0(long jarg0, ISensorProxy iSensorProxy);
  public final static native void ISensorProxy_disconnect__SWIG_1(long jarg0, ISensorProxy iSensorProxy, int disconnectMode);
  public final static native long ISensorProxy_getConnectionSettings(long jarg0, ISensorProxy iSensorProxy);
  public final static native int ISensorProxy_getConnectionState(long jarg0, ISensorProxy iSensorProxy);
  /**
   * Checks a connection type and parameter type pair together, since a parameter type may be valid
   * for one connection type and not another.
   */
  public final static native boolean ISensorProxy_isConnectionParameterTypeSupported(long jarg0, ISensorProxy iSensorProxy, int connectionType, int parameterType);
  public final static native boolean ISensorProxy_isConnectionTypeSupported(long jarg0, ISensorProxy iSensorProxy, int connectionType);
  public final static native boolean ISensorProxy_isSupported(long jarg0, ISensorProxy iSensorProxy, int disconnectMode);
  public final static native long ISensorProxy_listSupportedConnectionParameterTypes(long jarg0, ISensorProxy iSensorProxy, int connectionType);
  public final static native long ISensorProxy_listSupportedConnectionTypes(long jarg0, ISensorProxy iSensorProxy);
  public final static native long ISensorProxy_listSupportedDisconnectModes(long jarg0, ISensorProxy iSensorProxy);
  public final static native void ISensorProxy_removeConnectionStateChangedListener(long jarg0, ISensorProxy iSensorProxy, long jarg1, IConnectionStateChangedListenerProxy iConnectionStateChangedListenerProxy);
  /**
   * Sensor serial numbers declare only their upcast.
   */
  public final static native long ISensorSerialNumberPropertyProxy_SWIGUpcast(long jarg0);
  /**
   * Serial communicators upcast to the general communicator, whose natives cover connect,
   * disconnect and messages; the serial-specific calls follow.
   */
  public final static native long ISerialCommunicatorProxy_SWIGUpcast(long jarg0);
  public final static native void ISerialCommunicatorProxy_change_ownership(ISerialCommunicatorProxy serialCommunicatorProxy, long jarg0, boolean takeOrRelease);
  public final static native void ISerialCommunicatorProxy_director_connect(ISerialCommunicatorProxy serialCommunicatorProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native int ISerialCommunicatorProxy_getPort(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy);
  public final static native void ISerialCommunicatorProxy_setBreak(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled);
  public final static native void ISerialCommunicatorProxy_setDTR(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled);
  public final static native void ISerialCommunicatorProxy_setEventReceivedListener(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, long jarg1, IEventReceivedListenerProxy iEventReceivedListenerProxy);
  public final static native void ISerialCommunicatorProxy_setPort(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, int port);
  public final static native void ISerialCommunicatorProxy_setRTS(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, boolean enabled);
  /**
   * Framing settings cross unchecked, with parity as a Java char, mirroring the serial upcall near
   * the top.
   */
  public final static native void ISerialCommunicatorProxy_setSerialParameter(long jarg0, ISerialCommunicatorProxy serialCommunicatorProxy, int baudRate, int dataBits, int stopBits, char parity);
  /**
   * Each ISsi interface has an upcast plus a getter that takes the generic interface object and
   * returns the specific view's address.
   */
  public final static native long ISsiAuthenticationProxy_SWIGUpcast(long jarg0);
  public final static native long ISsiAuthenticationProxy_getAuthentication(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native String ISsiAuthenticationProxy_getAuthenticationPin(long jarg0, ISsiAuthenticationProxy iSsiAuthenticationProxy);
  public final static native String ISsiAuthenticationProxy_getAuthenticationPuk(long jarg0, ISsiAuthenticationProxy iSsiAuthenticationProxy);
  /**
   * Only the PIN has a setter here; the PUK is read-only on this side.
   */
  public final static native void ISsiAuthenticationProxy_setAuthenticationPin(long jarg0, ISsiAuthenticationProxy iSsiAuthenticationProxy, String pin);
  /**
   * The bridge is switched with EnableBridge, which takes a bridge id String, and DisableBridge,
   * which takes none.
   */
  public final static native void ISsiBridgeProxy_DisableBridge(long jarg0, ISsiBridgeProxy iSsiBridgeProxy);
  public final static native void ISsiBridgeProxy_EnableBridge(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, String bridgeId);
  public final static native long ISsiBridgeProxy_SWIGUpcast(long jarg0);
  /**
   * Bridge listeners are added and removed by address plus wrapper, in matching pairs.
   */
  public final static native void ISsiBridgeProxy_addBridgePropertyChangedListener(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, long jarg1, IBridgePropertyChangedListenerProxy iBridgePropertyChangedListenerProxy);
  public final static native void ISsiBridgeProxy_addBridgeUpdateListener(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, long jarg1, IBridgeUpdateListenerProxy iBridgeUpdateListenerProxy);
  /**
   * Bridge properties are fetched by integer type; isSupported and
   * listSupportedBridgePropertyTypes report which types exist.
   */
  public final static native long ISsiBridgeProxy_getProperty(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, int propertyType);
  public final static native long ISsiBridgeProxy_getSsiBridge(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native boolean ISsiBridgeProxy_isSupported(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, int propertyType);
  public final static native long ISsiBridgeProxy_listSupportedBridgePropertyTypes(long jarg0, ISsiBridgeProxy iSsiBridgeProxy);
  public final static native void ISsiBridgeProxy_removeBridgePropertyChangedListener(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, long jarg1, IBridgePropertyChangedListenerProxy iBridgePropertyChangedListenerProxy);
  public final static native void ISsiBridgeProxy_removeBridgeUpdateListener(long jarg0, ISsiBridgeProxy iSsiBridgeProxy, long jarg1, IBridgeUpdateListenerProxy iBridgeUpdateListenerProxy);
  /**
   * Calibration interfaces report the active calibration type as an int and return calibrations by
   * type.
   */
  public final static native long ISsiCalibrationProxy_SWIGUpcast(long jarg0);
  public final static native void ISsiCalibrationProxy_addActiveCalibrationChangeListener(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy, long jarg1, IActiveCalibrationChangedListenerProxy iActiveCalibrationChangedListenerProxy);
  public final static native int ISsiCalibrationProxy_getActiveCalibrationType(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy);
  public final static native long ISsiCalibrationProxy_getCalibration(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy, int calibrationType);
  public final static native long ISsiCalibrationProxy_getSsiCalibration(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native boolean ISsiCalibrationProxy_hasCalibration(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy, int calibrationType);
  public final static native long ISsiCalibrationProxy_listSupportedCalibrations(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy);
  public final static native void ISsiCalibrationProxy_removeActiveCalibrationChangeListener(long jarg0, ISsiCalibrationProxy iSsiCalibrationProxy, long jarg1, IActiveCalibrationChangedListenerProxy iActiveCalibrationChangedListenerProxy);
  /**
   * Correction values are fetched by integer type, with isSupported to test a type first.
   */
  public final static native long ISsiCorrectionValuesProxy_SWIGUpcast(long jarg0);
  public final static native long ISsiCorrectionValuesProxy_getError(long jarg0, ISsiCorrectionValuesProxy iSsiCorrectionValuesProxy, int correctionValueType);
  public final static native long ISsiCorrectionValuesProxy_getSsiCorrectionValues(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native boolean ISsiCorrectionValuesProxy_isSupported(long jarg0, ISsiCorrectionValuesProxy iSsiCorrectionValuesProxy, int correctionValueType);
  /**
   * Diagnostics register raw-message listeners and send commands directly.
   */
  public final static native long ISsiDiagnosticsProxy_SWIGUpcast(long jarg0);
  public final static native void ISsiDiagnosticsProxy_addRawMessageListener(long jarg0, ISsiDiagnosticsProxy iSsiDiagnosticsProxy, long jarg1, IRawMessageListenerProxy iRawMessageListenerProxy);
  public final static native long ISsiDiagnosticsProxy_getSsiDiagnostics(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native void ISsiDiagnosticsProxy_removeRawMessageListener(long jarg0, ISsiDiagnosticsProxy iSsiDiagnosticsProxy, long jarg1, IRawMessageListenerProxy iRawMessageListenerProxy);
  /**
   * Takes two byte arrays, each after a long, and returns a long; how the longs relate to the
   * arrays is defined natively.
   */
  public final static native long ISsiDiagnosticsProxy_sendGetCommand(long jarg0, ISsiDiagnosticsProxy iSsiDiagnosticsProxy, long jarg1, byte[] message, long jarg2, byte[] message2);
  /**
   * Sends a single byte array after a long and returns nothing.
   */
  public final static native void ISsiDiagnosticsProxy_sendSetCommand(long jarg0, ISsiDiagnosticsProxy iSsiDiagnosticsProxy, long jarg1, byte[] message, long jarg2);
  /**
   * Firmware updates take a file path String; progress arrives through listeners added and removed
   * by address plus wrapper.
   */
  public final static native long ISsiFirmwareUpdateProxy_SWIGUpcast(long jarg0);
  public final static native void ISsiFirmwareUpdateProxy_addProgressListener(long jarg0, ISsiFirmwareUpdateProxy iSsiFirmwareUpdateProxy, long jarg1, IFirmwareUpdateProgressListenerProxy iFirmwareUpdateProgressListenerProxy);
  public final static native void ISsiFirmwareUpdateProxy_cancelFirmwareUpdate(long jarg0, ISsiFirmwareUpdateProxy iSsiFirmwareUpdateProxy);
  public final static native void ISsiFirmwareUpdateProxy_firmwareUpdate(long jarg0, ISsiFirmwareUpdateProxy iSsiFirmwareUpdateProxy, String firmwarePath);
  public final static native long ISsiFirmwareUpdateProxy_getSsiFirmwareUpdate(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native void ISsiFirmwareUpdateProxy_removeProgressListener(long jarg0, ISsiFirmwareUpdateProxy iSsiFirmwareUpdateProxy, long jarg1, IFirmwareUpdateProgressListenerProxy iFirmwareUpdateProgressListenerProxy);
  /**
   * Interfaces are fetched by integer type; isInterfaceTypeSupported and listSupportedInterfaces
   * report which types are available.
   */
  public final static native long ISsiInterfaceProviderProxy_getInterface(long jarg0, ISsiInterfaceProviderProxy iSsiInterfaceProviderProxy, int interfaceType);
  public final static native boolean ISsiInterfaceProviderProxy_isInterfaceTypeSupported(long jarg0, ISsiInterfaceProviderProxy iSsiInterfaceProviderProxy, int interfaceType);
  public final static native long ISsiInterfaceProviderProxy_listSupportedInterfaces(long jarg0, ISsiInterfaceProviderProxy iSsiInterfaceProviderProxy);
  public final static native int ISsiInterfaceProxy_getInterfaceType(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  /**
   * Power interfaces give the current source and the full source list as addresses, with listeners
   * for changes of the current source.
   */
  public final static native long ISsiPowerProxy_SWIGUpcast(long jarg0);
  public final static native void ISsiPowerProxy_addCurrentPowerSourceChangedListener(long jarg0, ISsiPowerProxy iSsiPowerProxy, long jarg1, ICurrentPowerSourceChangedListenerProxy iCurrentPowerSourceChangedListenerProxy);
  public final static native long ISsiPowerProxy_getCurrentPowersource(long jarg0, ISsiPowerProxy iSsiPowerProxy);
  public final static native long ISsiPowerProxy_getPowerSources(long jarg0, ISsiPowerProxy iSsiPowerProxy);
  public final static native long ISsiPowerProxy_getSsiPower(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native void ISsiPowerProxy_removeCurrentPowerSourceChangedListener(long jarg0, ISsiPowerProxy iSsiPowerProxy, long jarg1, ICurrentPowerSourceChangedListenerProxy iCurrentPowerSourceChangedListenerProxy);
  /**
   * Sensor names are a single String, read and written whole.
   */
  public final static native long ISsiSensorNameProxy_SWIGUpcast(long jarg0);
  public final static native String ISsiSensorNameProxy_getName(long jarg0, ISsiSensorNameProxy iSsiSensorNameProxy);
  public final static native long ISsiSensorNameProxy_getSsiSensorName(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native void ISsiSensorNameProxy_setName(long jarg0, ISsiSensorNameProxy iSsiSensorNameProxy, String name);
  /**
   * Sensor properties are fetched by integer type.
   */
  public final static native long ISsiSensorPropertiesProxy_SWIGUpcast(long jarg0);
  public final static native long ISsiSensorPropertiesProxy_getProperty(long jarg0, ISsiSensorPropertiesProxy iSsiSensorPropertiesProxy, int propertyType);
  public final static native long ISsiSensorPropertiesProxy_getSsiSensorProperties(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  /**
   * Startup modes are ints; isSupported and listSupportedStartupModes report which modes the
   * sensor accepts.
   */
  public final static native long ISsiStartupConfigurationProxy_SWIGUpcast(long jarg0);
  public final static native long ISsiStartupConfigurationProxy_getSsiStartupConfiguration(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native int ISsiStartupConfigurationProxy_getStartupMode(long jarg0, ISsiStartupConfigurationProxy iSsiStartupConfigurationProxy);
  public final static native boolean ISsiStartupConfigurationProxy_isSupported(long jarg0, ISsiStartupConfigurationProxy iSsiStartupConfigurationProxy, int startupMode);
  public final static native long ISsiStartupConfigurationProxy_listSupportedStartupModes(long jarg0, ISsiStartupConfigurationProxy iSsiStartupConfigurationProxy);
  public final static native void ISsiStartupConfigurationProxy_setStartupMode(long jarg0, ISsiStartupConfigurationProxy iSsiStartupConfigurationProxy, int startupMode);
  /**
   * Subscriptions are fetched or tested by integer type.
   */
  public final static native long ISsiSubscriptionsProxy_SWIGUpcast(long jarg0);
  public final static native long ISsiSubscriptionsProxy_getSsiSubscriptions(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native long ISsiSubscriptionsProxy_getSubscription(long jarg0, ISsiSubscriptionsProxy iSsiSubscriptionsProxy, int subscriptionType);
  public final static native boolean ISsiSubscriptionsProxy_hasSubscription(long jarg0, ISsiSubscriptionsProxy iSsiSubscriptionsProxy, int subscriptionType);
  public final static native long ISsiSubscriptionsProxy_listSupportedSubscriptionTypes(long jarg0, ISsiSubscriptionsProxy iSsiSubscriptionsProxy);
  /**
   * Mixed capitalization is kept because each JNI method name has to match the exported native
   * symbol exactly; renaming one breaks linking at its first call.
   */
  public final static native long ISsiWifiConfigurationProxy_CreateWifiParameter(long jarg0, ISsiWifiConfigurationProxy iSsiWifiConfigurationProxy, int parameterType);
  public final static native long ISsiWifiConfigurationProxy_GetWifiSettings(long jarg0, ISsiWifiConfigurationProxy iSsiWifiConfigurationProxy);
  public final static native long ISsiWifiConfigurationProxy_ListSupportedWifiParameterTypes(long jarg0, ISsiWifiConfigurationProxy iSsiWifiConfigurationProxy);
  public final static native long ISsiWifiConfigurationProxy_SWIGUpcast(long jarg0);
  /**
   * Settings go back as a WifiSettingsProxy address plus wrapper.
   */
  public final static native void ISsiWifiConfigurationProxy_SetWifiSettings(long jarg0, ISsiWifiConfigurationProxy iSsiWifiConfigurationProxy, long jarg1, WifiSettingsProxy wifiSettingsProxy);
  public final static native long ISsiWifiConfigurationProxy_getSsiWifiConfiguration(long jarg0, ISsiInterfaceProxy iSsiInterfaceProxy);
  public final static native boolean ISsiWifiConfigurationProxy_isSupported(long jarg0, ISsiWifiConfigurationProxy iSsiWifiConfigurationProxy, int parameterType);
  /**
   * Streaming-state listeners follow the listener pattern.
   */
  public final static native void IStreamingStateChangedListenerProxy_change_ownership(IStreamingStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean takeOrRelease);
  public final static native void IStreamingStateChangedListenerProxy_director_connect(IStreamingStateChangedListenerProxy stateChangedListenerProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native void IStreamingStateChangedListenerProxy_streamingStateChanged(long jarg0, IStreamingStateChangedListenerProxy stateChangedListenerProxy, long jarg1, StreamingStateChangedEventProxy streamingStateChangedEventProxy);
  /**
   * String-valued bridge and sensor properties return Java Strings.
   */
  public final static native long IStringBridgeProperty_SWIGUpcast(long jarg0);
  public final static native String IStringBridgeProperty_getValue(long jarg0, IStringBridgeProperty iStringBridgeProperty);
  public final static native long IStringSensorProperty_SWIGUpcast(long jarg0);
  public final static native String IStringSensorProperty_getValue(long jarg0, IStringSensorProperty iStringSensorProperty);
  /**
   * Start and end are returned as addresses of native objects; the option is a String and the type
   * an int.
   */
  public final static native long ISubscriptionProxy_getEnd(long jarg0, ISubscriptionProxy iSubscriptionProxy);
  public final static native String ISubscriptionProxy_getOption(long jarg0, ISubscriptionProxy iSubscriptionProxy);
  public final static native long ISubscriptionProxy_getStart(long jarg0, ISubscriptionProxy iSubscriptionProxy);
  public final static native int ISubscriptionProxy_getSubscriptionType(long jarg0, ISubscriptionProxy iSubscriptionProxy);
  /**
   * TCP communicators upcast to the general communicator and add setTarget.
   */
  public final static native long ITCPCommunicatorProxy_SWIGUpcast(long jarg0);
  public final static native void ITCPCommunicatorProxy_change_ownership(ITCPCommunicatorProxy itcpCommunicatorProxy, long jarg0, boolean takeOrRelease);
  public final static native void ITCPCommunicatorProxy_director_connect(ITCPCommunicatorProxy itcpCommunicatorProxy, long jarg0, boolean memOwn, boolean weakGlobal);
  public final static native boolean ITCPCommunicatorProxy_setTarget(long jarg0, ITCPCommunicatorProxy itcpCommunicatorProxy, String address, int port);
  /**
   * Tilt calibration, like the magnetometer views, is obtained from a calibration container.
   */
  public final static native long ITiltCalibrationProxy_SWIGUpcast(long jarg0);
  public final static native long ITiltCalibrationProxy_getTiltCalibration(long jarg0, ICalibrationContainerProxy iCalibrationContainerProxy);
  /**
   * Wifi channel parameters check a channel with IsSupported and list supported channels as a
   * vector address.
   */
  public final static native boolean IWifiParameterChannelProxy_IsSupported(long jarg0, IWifiParameterChannelProxy iWifiParameterChannelProxy, int channel);
  public final static native long IWifiParameterChannelProxy_ListSupportedChannel(long jarg0, IWifiParameterChannelProxy iWifiParameterChannelProxy);
  public final static native long IWifiParameterChannelProxy_SWIGUpcast(long jarg0);
  public final static native int IWifiParameterChannelProxy_getChannel(long jarg0, IWifiParameterChannelProxy iWifiParameterChannelProxy);
  public final static native int IWifiParameterChannelProxy_getParameterType(long jarg0, IWifiParameterChannelProxy iWifiParameterChannelProxy);
  public final static native void IWifiParameterChannelProxy_setChannel(long jarg0, IWifiParameterChannelProxy iWifiParameterChannelProxy, int channel);
  /**
   * Encryption parameters hold a type as an int, a key String, and a flag telling whether the key
   * is a factory one.
   */
  public final static native boolean IWifiParameterEncryptionProxy_IsSupported(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy, int encryptionType);
  public final static native long IWifiParameterEncryptionProxy_ListSupportedEncryptionType(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy);
  public final static native long IWifiParameterEncryptionProxy_SWIGUpcast(long jarg0);
  public final static native int IWifiParameterEncryptionProxy_getEncryptionType(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy);
  public final static native boolean IWifiParameterEncryptionProxy_getIsFactoryKey(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy);
  public final static native String IWifiParameterEncryptionProxy_getKey(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy);
  public final static native int IWifiParameterEncryptionProxy_getParameterType(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy);
  public final static native void IWifiParameterEncryptionProxy_setEncryptionType(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy, int encryptionType);
  public final static native void IWifiParameterEncryptionProxy_setKey(long jarg0, IWifiParameterEncryptionProxy iWifiParameterEncryptionProxy, String key);
  /**
   * One accessor per wifi parameter kind; getParameterType tells which applies.
   */
  public final static native int IWifiParameterProxy_getParameterType(long jarg0, IWifiParameterProxy iWifiParameterProxy);
  public final static native long IWifiParameterProxy_getWifiParameterChannel(long jarg0, IWifiParameterProxy iWifiParameterProxy);
  public final static native long IWifiParameterProxy_getWifiParameterEncryption(long jarg0, IWifiParameterProxy iWifiParameterProxy);
  public final static native long IWifiParameterProxy_getWifiParameterRestrictions(long jarg0, IWifiParameterProxy iWifiParameterProxy);
  public final static native long IWifiParameterProxy_getWifiParameterSSID(long jarg0, IWifiParameterProxy iWifiParameterProxy);
  /**
   * Restrictions hold a country code as an int plus two boolean options.
   */
  public final static native boolean IWifiParameterRestrictionsProxy_IsSupported(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy, int countryCode);
  public final static native long IWifiParameterRestrictionsProxy_ListSupportedCountryCode(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy);
  public final static native long IWifiParameterRestrictionsProxy_SWIGUpcast(long jarg0);
  public final static native int IWifiParameterRestrictionsProxy_getCountryCode(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy);
  public final static native boolean IWifiParameterRestrictionsProxy_getIndoorOnly(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy);
  public final static native int IWifiParameterRestrictionsProxy_getParameterType(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy);
  public final static native boolean IWifiParameterRestrictionsProxy_getUseDFS60s(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy);
  public final static native void IWifiParameterRestrictionsProxy_setCountryCode(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy, int countryCode);
  public final static native void IWifiParameterRestrictionsProxy_setIndoorOnly(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy, boolean indoorOnly);
  public final static native void IWifiParameterRestrictionsProxy_setUseDFS60s(long jarg0, IWifiParameterRestrictionsProxy iWifiParameterRestrictionsProxy, boolean useDFS60s);
  /**
   * The SSID parameter is a single String.
   */
  public final static native long IWifiParameterSSIDProxy_SWIGUpcast(long jarg0);
  public final static native int IWifiParameterSSIDProxy_getParameterType(long jarg0, IWifiParameterSSIDProxy iWifiParameterSSIDProxy);
  public final static native String IWifiParameterSSIDProxy_getSSID(long jarg0, IWifiParameterSSIDProxy iWifiParameterSSIDProxy);
  public final static native void IWifiParameterSSIDProxy_setSSID(long jarg0, IWifiParameterSSIDProxy iWifiParameterSSIDProxy, String ssid);
  /**
   * The concrete luminance class mirrors its interface, with a setter that also takes a short.
   */
  public final static native long OneByteLuminanceProxy_SWIGUpcast(long jarg0);
  public final static native short OneByteLuminanceProxy_getLuminance(long jarg0, OneByteLuminanceProxy oneByteLuminanceProxy);
  public final static native void OneByteLuminanceProxy_setLuminance(long jarg0, OneByteLuminanceProxy oneByteLuminanceProxy, short luminance);
  /**
   * Returns the address of the power source carried by the event.
   */
  public final static native long PowerSourceEventProxy_getPowerSource(long jarg0, PowerSourceEventProxy powerSourceEventProxy);
  /**
   * The concrete RGB class mirrors its interface, with short channels for values 0 to 255.
   */
  public final static native long RGBColorModelProxy_SWIGUpcast(long jarg0);
  public final static native short RGBColorModelProxy_getBlue(long jarg0, RGBColorModelProxy rGBColorModelProxy);
  public final static native short RGBColorModelProxy_getGreen(long jarg0, RGBColorModelProxy rGBColorModelProxy);
  public final static native short RGBColorModelProxy_getRed(long jarg0, RGBColorModelProxy rGBColorModelProxy);
  public final static native void RGBColorModelProxy_setBlue(long jarg0, RGBColorModelProxy rGBColorModelProxy, short blue);
  public final static native void RGBColorModelProxy_setGreen(long jarg0, RGBColorModelProxy rGBColorModelProxy, short green);
  public final static native void RGBColorModelProxy_setRed(long jarg0, RGBColorModelProxy rGBColorModelProxy, short red);
  /**
   * Spherical points hold two angles and a slope distance, each a double set independently.
   */
  public final static native long Spherical3DPointProxy_SWIGUpcast(long jarg0);
  public final static native double Spherical3DPointProxy_getHorizontalAngle(long jarg0, Spherical3DPointProxy spherical3DPointProxy);
  public final static native double Spherical3DPointProxy_getSlopeDistance(long jarg0, Spherical3DPointProxy spherical3DPointProxy);
  public final static native double Spherical3DPointProxy_getVerticalAngle(long jarg0, Spherical3DPointProxy spherical3DPointProxy);
  public final static native void Spherical3DPointProxy_setHorizontalAngle(long jarg0, Spherical3DPointProxy spherical3DPointProxy, double horizontalAngle);
  public final static native void Spherical3DPointProxy_setSlopeDistance(long jarg0, Spherical3DPointProxy spherical3DPointProxy, double slopeDistance);
  public final static native void Spherical3DPointProxy_setVerticalAngle(long jarg0, Spherical3DPointProxy spherical3DPointProxy, double verticalAngle);
  /**
   * Angles can be added to, invalidated and tested; isValid reports the state invalidate sets.
   */
  public final static native void SphericalAnglesProxy_add(long jarg0, SphericalAnglesProxy anglesProxy, double horizontalAngle, double verticalAngle);
  public final static native double SphericalAnglesProxy_getHorizontalAngle(long jarg0, SphericalAnglesProxy anglesProxy);
  public final static native double SphericalAnglesProxy_getVerticalAngle(long jarg0, SphericalAnglesProxy anglesProxy);
  public final static native void SphericalAnglesProxy_invalidate(long jarg0, SphericalAnglesProxy anglesProxy);
  public final static native boolean SphericalAnglesProxy_isValid(long jarg0, SphericalAnglesProxy anglesProxy);
  /**
   * Exceptions expose an int error code, an operation description and a message text.
   */
  public final static native int SsiExceptionProxy_getErrorCode(long jarg0, SsiExceptionProxy ssiExceptionProxy);
  public final static native String SsiExceptionProxy_getOperationDescription(long jarg0, SsiExceptionProxy ssiExceptionProxy);
  public final static native String SsiExceptionProxy_what(long jarg0, SsiExceptionProxy ssiExceptionProxy);
  /**
   * Interface-type, startup-mode and subscription-type vectors store ints like the other enum
   * vectors.
   */
  public final static native void SsiInterfaceTypeVector_add(long jarg0, SsiInterfaceTypeVector interfaceTypeVector, int value);
  public final static native int SsiInterfaceTypeVector_get(long jarg0, SsiInterfaceTypeVector interfaceTypeVector, int index);
  public final static native long SsiInterfaceTypeVector_size(long jarg0, SsiInterfaceTypeVector interfaceTypeVector);
  public final static native void StartupModeVector_add(long jarg0, StartupModeVector startupModeVector, int value);
  public final static native int StartupModeVector_get(long jarg0, StartupModeVector startupModeVector, int index);
  public final static native long StartupModeVector_size(long jarg0, StartupModeVector startupModeVector);
  public final static native int StreamingStateChangedEventProxy_getStreamingState(long jarg0, StreamingStateChangedEventProxy streamingStateChangedEventProxy);
  public final static native void SubscriptionTypeVector_add(long jarg0, SubscriptionTypeVector subscriptionTypeVector, int value);
  public final static native int SubscriptionTypeVector_get(long jarg0, SubscriptionTypeVector subscriptionTypeVector, int index);
  public final static native long SubscriptionTypeVector_size(long jarg0, SubscriptionTypeVector subscriptionTypeVector);
  /**
   * Time estimates report duration, elapsed time and remaining time as longs.
   */
  public final static native long TimeEstimateProxy_getPredictedDuration(long jarg0, TimeEstimateProxy timeEstimateProxy);
  public final static native long TimeEstimateProxy_getTimeElapsed(long jarg0, TimeEstimateProxy timeEstimateProxy);
  public final static native long TimeEstimateProxy_getTimeRemaining(long jarg0, TimeEstimateProxy timeEstimateProxy);
  /**
   * VectorDouble is the only vector here storing doubles.
   */
  public final static native void VectorDouble_add(long jarg0, VectorDouble vectorDouble, double value);
  public final static native double VectorDouble_get(long jarg0, VectorDouble vectorDouble, int index);
  public final static native long VectorDouble_size(long jarg0, VectorDouble vectorDouble);
  public final static native void WifiParameterTypeVector_add(long jarg0, WifiParameterTypeVector parameterTypeVector, int value);
  public final static native int WifiParameterTypeVector_get(long jarg0, WifiParameterTypeVector parameterTypeVector, int index);
  public final static native long WifiParameterTypeVector_size(long jarg0, WifiParameterTypeVector parameterTypeVector);
  /**
   * Wifi parameter vectors feed new_WifiSettingsProxy.
   */
  public final static native void WifiParameterVector_add(long jarg0, WifiParameterVector wifiParameterVector, long jarg1, IWifiParameterProxy iWifiParameterProxy);
  public final static native long WifiParameterVector_get(long jarg0, WifiParameterVector wifiParameterVector, int index);
  public final static native long WifiParameterVector_size(long jarg0, WifiParameterVector wifiParameterVector);
  /**
   * Settings return their parameters as a vector address and test for one by type.
   */
  public final static native long WifiSettingsProxy_GetParameters(long jarg0, WifiSettingsProxy wifiSettingsProxy);
  public final static native boolean WifiSettingsProxy_HasParameter(long jarg0, WifiSettingsProxy wifiSettingsProxy, int parameterType);
  /**
   * Deletes the native object at the address; it must be called only for addresses the Java side
   * owns and only once each, since the address is not usable afterwards.
   */
  public final static native void delete_BridgePropertyEventProxy(long jarg0);
  public final static native void delete_BridgePropertyTypeVector(long jarg0);
  public final static native void delete_CalibrationContainerVector(long jarg0);
  public final static native void delete_CalibrationParameterTypeVector(long jarg0);
  public final static native void delete_CalibrationProgressProxy(long jarg0);
  public final static native void delete_CalibrationRequirementTypeVector(long jarg0);
  public final static native void delete_CalibrationResultsEventProxy(long jarg0);
  public final static native void delete_CalibrationStateChangedEventProxy(long jarg0);
  public final static native void delete_CalibrationStepChangedEventProxy(long jarg0);
  public final static native void delete_CalibrationTypeEventProxy(long jarg0);
  public final static native void delete_Cartesian2DPointProxy(long jarg0);
  public final static native void delete_Cartesian3DPointProxy(long jarg0);
  public final static native void delete_ChannelVector(long jarg0);
  public final static native void delete_ConnectionParameterTypeVector(long jarg0);
  public final static native void delete_ConnectionSettingsProxy(long jarg0);
  public final static native void delete_ConnectionTypeVector(long jarg0);
  public final static native void delete_CorrectionValueTypeVector(long jarg0);
  public final static native void delete_CountryCodeVector(long jarg0);
  public final static native void delete_DisconnectModeVector(long jarg0);
  public final static native void delete_EncryptionTypeVector(long jarg0);
  public final static native void delete_HaVaAnglesProxy(long jarg0);
  public final static native void delete_HaVaAnglesVector(long jarg0);
  public final static native void delete_I2DPointProxy(long jarg0);
  public final static native void delete_I3DPointProxy(long jarg0);
  public final static native void delete_IActiveCalibrationChangedListenerProxy(long jarg0);
  public final static native void delete_IApplicationLicenseProxy(long jarg0);
  public final static native void delete_IApplicationLicenseV2Proxy(long jarg0);
  public final static native void delete_IBatteryProxy(long jarg0);
  public final static native void delete_IBatteryStateBridgeProperty(long jarg0);
  public final static native void delete_IBoolBridgeProperty(long jarg0);
  public final static native void delete_IBoolSensorProperty(long jarg0);
  public final static native void delete_IBridgeConnectedPropertyProxy(long jarg0);
  public final static native void delete_IBridgeConnectionTypePropertyProxy(long jarg0);
  public final static native void delete_IBridgeFirmwarePropertyProxy(long jarg0);
  public final static native void delete_IBridgePowerLevelPropertyProxy(long jarg0);
  public final static native void delete_IBridgePowerSourcePropertyProxy(long jarg0);
  public final static native void delete_IBridgePowerStatePropertyProxy(long jarg0);
  public final static native void delete_IBridgePropertyChangedListenerProxy(long jarg0);
  public final static native void delete_IBridgePropertyProxy(long jarg0);
  public final static native void delete_IBridgePropertyVector(long jarg0);
  public final static native void delete_IBridgeSerialNumberPropertyProxy(long jarg0);
  public final static native void delete_IBridgeUpdateListenerProxy(long jarg0);
  public final static native void delete_IBridgeVersionPropertyProxy(long jarg0);
  public final static native void delete_ICalibrationContainerProxy(long jarg0);
  public final static native void delete_ICalibrationParameterIgnoreWarningProxy(long jarg0);
  public final static native void delete_ICalibrationParameterProxy(long jarg0);
  public final static native void delete_ICalibrationParameterVector(long jarg0);
  public final static native void delete_ICalibrationProgressListenerProxy(long jarg0);
  public final static native void delete_ICalibrationRequirementProxy(long jarg0);
  public final static native void delete_ICalibrationResultProxy(long jarg0);
  public final static native void delete_ICalibrationResultVector(long jarg0);
  public final static native void delete_ICalibrationResultsListenerProxy(long jarg0);
  public final static native void delete_ICalibrationStateChangedListenerProxy(long jarg0);
  public final static native void delete_ICalibrationStepAutomaticProxy(long jarg0);
  public final static native void delete_ICalibrationStepChangedListenerProxy(long jarg0);
  public final static native void delete_ICalibrationStepManualProxy(long jarg0);
  public final static native void delete_ICalibrationStepProxy(long jarg0);
  public final static native void delete_ICalibrationStepResultProxy(long jarg0);
  public final static native void delete_ICalibrationStepVector(long jarg0);
  public final static native void delete_IColorProxy(long jarg0);
  public final static native void delete_ICommunicatorProxy(long jarg0);
  public final static native void delete_IConnectionParameterBluetoothSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterDiagnosticSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterExternalSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterPinProxy(long jarg0);
  public final static native void delete_IConnectionParameterProxy(long jarg0);
  public final static native void delete_IConnectionParameterPukProxy(long jarg0);
  public final static native void delete_IConnectionParameterRadioSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterSerialNumberProxy(long jarg0);
  public final static native void delete_IConnectionParameterSerialSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterTCPIPSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterUSBSettingsProxy(long jarg0);
  public final static native void delete_IConnectionParameterVector(long jarg0);
  public final static native void delete_IConnectionParameterWifiSettingsProxy(long jarg0);
  public final static native void delete_IConnectionStateChangedListenerProxy(long jarg0);
  public final static native void delete_IConnectionTypeBridgeProperty(long jarg0);
  public final static native void delete_ICurrentPowerSourceChangedListenerProxy(long jarg0);
  public final static native void delete_IDoubleBridgeProperty(long jarg0);
  public final static native void delete_IDriverInformationProxy(long jarg0);
  public final static native void delete_IDriverManagerProxy(long jarg0);
  public final static native void delete_IDriverProxy(long jarg0);
  public final static native void delete_IEventReceivedListenerProxy(long jarg0);
  public final static native void delete_IExternalPowerProxy(long jarg0);
  public final static native void delete_IFirmwareUpdateProgressListenerProxy(long jarg0);
  public final static native void delete_IFirmwareUpdateRecommendedPropertyProxy(long jarg0);
  public final static native void delete_IFrameBoundsProxy(long jarg0);
  public final static native void delete_IFrameDomeProxy(long jarg0);
  public final static native void delete_IFrameFullProxy(long jarg0);
  public final static native void delete_IFramePlanarProxy(long jarg0);
  public final static native void delete_IFramePolygonalProxy(long jarg0);
  public final static native void delete_IFrameProxy(long jarg0);
  public final static native void delete_IFrameRectangularProxy(long jarg0);
  public final static native void delete_IFrameRingProxy(long jarg0);
  public final static native void delete_IFrameVerticalLimitsProxy(long jarg0);
  public final static native void delete_IImuCenteringAlignmentErrorProxy(long jarg0);
  public final static native void delete_IInstalledMemoryPropertyProxy(long jarg0);
  public final static native void delete_IInstrumentErrorProxy(long jarg0);
  public final static native void delete_IIntBridgeProperty(long jarg0);
  public final static native void delete_IInternalBatteryProxy(long jarg0);
  public final static native void delete_ILicenseChangedEventListenerProxy(long jarg0);
  public final static native void delete_ILongSensorProperty(long jarg0);
  public final static native void delete_ILuminanceProxy(long jarg0);
  public final static native void delete_IMagnetometerAlignmentProxy(long jarg0);
  public final static native void delete_IMagnetometerCalibrationProxy(long jarg0);
  public final static native void delete_IMessageReceivedListenerProxy(long jarg0);
  public final static native void delete_IOneByteLuminanceProxy(long jarg0);
  public final static native void delete_IPowerSourceBridgeProperty(long jarg0);
  public final static native void delete_IPowerSourceProxy(long jarg0);
  public final static native void delete_IPowerSourceVector(long jarg0);
  public final static native void delete_IRGBColorModelProxy(long jarg0);
  public final static native void delete_IRadioBatteryProxy(long jarg0);
  public final static native void delete_IRawMessageListenerProxy(long jarg0);
  public final static native void delete_ISensorFirmwarePropertyProxy(long jarg0);
  public final static native void delete_ISensorFirmwareWarrantyDatePropertyProxy(long jarg0);
  public final static native void delete_ISensorModelPropertyProxy(long jarg0);
  public final static native void delete_ISensorNamePropertyProxy(long jarg0);
  public final static native void delete_ISensorPropertyProxy(long jarg0);
  public final static native void delete_ISensorProxy(long jarg0);
  public final static native void delete_ISensorSerialNumberPropertyProxy(long jarg0);
  public final static native void delete_ISerialCommunicatorProxy(long jarg0);
  public final static native void delete_ISsiAuthenticationProxy(long jarg0);
  public final static native void delete_ISsiBridgeProxy(long jarg0);
  public final static native void delete_ISsiCalibrationProxy(long jarg0);
  public final static native void delete_ISsiCorrectionValuesProxy(long jarg0);
  public final static native void delete_ISsiDiagnosticsProxy(long jarg0);
  public final static native void delete_ISsiFirmwareUpdateProxy(long jarg0);
  public final static native void delete_ISsiInterfaceProviderProxy(long jarg0);
  public final static native void delete_ISsiInterfaceProxy(long jarg0);
  public final static native void delete_ISsiPowerProxy(long jarg0);
  public final static native void delete_ISsiSensorNameProxy(long jarg0);
  public final static native void delete_ISsiSensorPropertiesProxy(long jarg0);
  public final static native void delete_ISsiStartupConfigurationProxy(long jarg0);
  public final static native void delete_ISsiSubscriptionsProxy(long jarg0);
  public final static native void delete_ISsiWifiConfigurationProxy(long jarg0);
  public final static native void delete_IStreamingStateChangedListenerProxy(long jarg0);
  public final static native void delete_IStringBridgeProperty(long jarg0);
  public final static native void delete_IStringSensorProperty(long jarg0);
  public final static native void delete_ISubscriptionProxy(long jarg0);
  public final static native void delete_ITCPCommunicatorProxy(long jarg0);
  public final static native void delete_ITiltCalibrationProxy(long jarg0);
  public final static native void delete_IWifiParameterChannelProxy(long jarg0);
  public final static native void delete_IWifiParameterEncryptionProxy(long jarg0);
  public final static native void delete_IWifiParameterProxy(long jarg0);
  public final static native void delete_IWifiParameterRestrictionsProxy(long jarg0);
  public final static native void delete_IWifiParameterSSIDProxy(long jarg0);
  public final static native void delete_OneByteLuminanceProxy(long jarg0);
  public final static native void delete_PowerSourceEventProxy(long jarg0);
  public final static native void delete_RGBColorModelProxy(long jarg0);
  public final static native void delete_Spherical3DPointProxy(long jarg0);
  public final static native void delete_SphericalAnglesProxy(long jarg0);
  public final static native void delete_SsiExceptionProxy(long jarg0);
  public final static native void delete_SsiInterfaceTypeVector(long jarg0);
  public final static native void delete_StartupModeVector(long jarg0);
  public final static native void delete_StreamingStateChangedEventProxy(long jarg0);
  public final static native void delete_SubscriptionTypeVector(long jarg0);
  public final static native void delete_TimeEstimateProxy(long jarg0);
  public final static native void delete_VectorDouble(long jarg0);
  public final static native void delete_WifiParameterTypeVector(long jarg0);
  public final static native void delete_WifiParameterVector(long jarg0);
  public final static native void delete_WifiSettingsProxy(long jarg0);
  /**
   * Constructors return the address of a newly created native object; the caller wraps it,
   * normally as the owner responsible for the matching delete_ call.
   */
  public final static native long new_BridgePropertyEventProxy(long jarg0, IBridgePropertyProxy iBridgePropertyProxy);
  public final static native long new_BridgePropertyTypeVector();
  public final static native long new_CalibrationContainerVector();
  public final static native long new_CalibrationParameterTypeVector();
  /**
   * Event constructors mostly take plain ints, so a Java caller can build events without any other
   * native object.
   */
  public final static native long new_CalibrationProgressProxy(int progress);
  public final static native long new_CalibrationRequirementTypeVector();
  public final static native long new_CalibrationResultsEventProxy(long jarg0, ICalibrationResultVector iCalibrationResultVector);
  public final static native long new_CalibrationStateChangedEventProxy(int state);
  public final static native long new_CalibrationStepChangedEventProxy(long jarg0, ICalibrationStepProxy iCalibrationStepProxy);
  public final static native long new_CalibrationTypeEventProxy(int calibrationType);
  /**
   * Two constructors: one from coordinates, one copying an existing point given by address plus
   * wrapper.
   */
  public final static native long new_Cartesian2DPointProxy__SWIG_0(double x, double y);
  public final static native long new_Cartesian2DPointProxy__SWIG_1(long jarg0, Cartesian2DPointProxy cartesian2DPointProxy);
  public final static native long new_Cartesian3DPointProxy__SWIG_0(double x, double y, double z);
  public final static native long new_Cartesian3DPointProxy__SWIG_1(long jarg0, Cartesian3DPointProxy cartesian3DPointProxy);
  public final static native long new_ChannelVector();
  public final static native long new_ConnectionParameterTypeVector();
  /**
   * Settings are built from a connection type alone or together with a parameter vector.
   */
  public final static native long new_ConnectionSettingsProxy__SWIG_0(int connectionType);
  public final static native long new_ConnectionSettingsProxy__SWIG_1(int connectionType, long jarg0, IConnectionParameterVector iConnectionParameterVector);
  public final static native long new_ConnectionTypeVector();
  public final static native long new_CorrectionValueTypeVector();
  public final static native long new_CountryCodeVector();
  public final static native long new_DisconnectModeVector();
  public final static native long new_EncryptionTypeVector();
  /**
   * Three constructors: empty, copy, and from two angles.
   */
  public final static native long new_HaVaAnglesProxy__SWIG_0();
  public final static native long new_HaVaAnglesProxy__SWIG_1(long jarg0, HaVaAnglesProxy havaAnglesProxy);
  public final static native long new_HaVaAnglesProxy__SWIG_2(double horizontalAngle, double verticalAngle);
  public final static native long new_HaVaAnglesVector();
  public final static native long new_I2DPointProxy();
  public final static native long new_I3DPointProxy();
  /**
   * Listener and communicator constructors take no arguments; the new object is linked to its Java
   * subclass afterwards through the matching director_connect.
   */
  public final static native long new_IActiveCalibrationChangedListenerProxy();
  public final static native long new_IApplicationLicenseProxy();
  public final static native long new_IApplicationLicenseV2Proxy();
  public final static native long new_IBridgePropertyChangedListenerProxy();
  public final static native long new_IBridgePropertyVector();
  public final static native long new_IBridgeUpdateListenerProxy();
  public final static native long new_ICalibrationParameterVector();
  public final static native long new_ICalibrationProgressListenerProxy();
  public final static native long new_ICalibrationResultVector();
  public final static native long new_ICalibrationResultsListenerProxy();
  public final static native long new_ICalibrationStateChangedListenerProxy();
  public final static native long new_ICalibrationStepChangedListenerProxy();
  public final static native long new_ICalibrationStepVector();
  public final static native long new_IColorProxy();
  public final static native long new_ICommunicatorProxy();
  public final static native long new_IConnectionParameterVector();
  public final static native long new_IConnectionStateChangedListenerProxy();
  public final static native long new_ICurrentPowerSourceChangedListenerProxy();
  public final static native long new_IFirmwareUpdateProgressListenerProxy();
  public final static native long new_IInstrumentErrorProxy();
  public final static native long new_ILicenseChangedEventListenerProxy();
  public final static native long new_ILuminanceProxy();
  public final static native long new_IPowerSourceVector();
  public final static native long new_IRawMessageListenerProxy();
  public final static native long new_ISensorPropertyProxy();
  public final static native long new_ISerialCommunicatorProxy();
  public final static native long new_IStreamingStateChangedListenerProxy();
  public final static native long new_ITCPCommunicatorProxy();
  /**
   * Luminance and color constructors take shorts so that values 128 to 255 keep their unsigned
   * meaning.
   */
  public final static native long new_OneByteLuminanceProxy(short luminance);
  public final static native long new_PowerSourceEventProxy(long jarg0, IPowerSourceProxy iPowerSourceProxy);
  public final static native long new_RGBColorModelProxy(short red, short green, short blue);
  public final static native long new_Spherical3DPointProxy(double horizontalAngle, double verticalAngle, double slopeDistance);
  public final static native long new_SphericalAnglesProxy__SWIG_0(double horizontalAngle, double verticalAngle);
  public final static native long new_SphericalAnglesProxy__SWIG_1();
  public final static native long new_SphericalAnglesProxy__SWIG_2(long jarg0, SphericalAnglesProxy sphericalAnglesProxy);
  /**
   * Exception constructors take a message and an error code, optionally an operation description,
   * or copy an existing exception.
   */
  public final static native long new_SsiExceptionProxy__SWIG_0(String message, int errorCode);
  public final static native long new_SsiExceptionProxy__SWIG_1(String operationDescription, String message, int errorCode);
  public final static native long new_SsiExceptionProxy__SWIG_2(long jarg0, SsiExceptionProxy ssiExceptionProxy);
  public final static native long new_SsiInterfaceTypeVector();
  public final static native long new_StartupModeVector();
  public final static native long new_StreamingStateChangedEventProxy(int streamingState);
  public final static native long new_SubscriptionTypeVector();
  /**
   * Three estimate constructors: default, from three longs, and from one long.
   */
  public final static native long new_TimeEstimateProxy__SWIG_0();
  public final static native long new_TimeEstimateProxy__SWIG_1(long jarg0, long jarg1, long jarg2);
  public final static native long new_TimeEstimateProxy__SWIG_2(long jarg0);
  public final static native long new_VectorDouble();
  public final static native long new_WifiParameterTypeVector();
  public final static native long new_WifiParameterVector();
  /**
   * Wifi settings are built from a parameter vector given by address plus wrapper.
   */
  public final static native long new_WifiSettingsProxy(long jarg0, WifiParameterVector wifiParameterVector);
  /**
   * Private, and called only from the static initializer above, so it runs once per class
   * initialization before any other native call can happen.
   */
  private final static native void swig_module_init();
}
