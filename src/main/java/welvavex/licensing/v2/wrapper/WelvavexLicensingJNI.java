/*
 * Declares the static native entry points that the wrapper classes call; the class itself holds no
 * state. Instance operations take the object's handle as a long plus its Java wrapper, then any
 * arguments, while functions named new_ return a fresh handle and delete_ ones free one. Getters
 * that yield another object return its handle as a long, which callers turn into objects, as
 * LicenseGroup.getLicenses does with LicenseInfoVector. The implementing native library must be
 * loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 */
package welvavex.licensing.v2.wrapper;

public class WelvavexLicensingJNI {
	
	/**
	 * License-group functions; LicenseGroup passes its handle and itself, so the group stays
	 * reachable for the length of each call.
	 */
	public static final native String ILicenseGroupProxy_getIssued(long jarg1, LicenseGroup jarg1_);
	public static final native int ILicenseGroupProxy_daysUntilExpired(long jarg1, LicenseGroup jarg1_);
	public static final native boolean ILicenseGroupProxy_hasExpired(long jarg1, LicenseGroup jarg1_);
	public static final native String ILicenseGroupProxy_getAppID(long jarg1, LicenseGroup jarg1_);
	public static final native String ILicenseGroupProxy_getFieldLockedEndDate(long jarg1, LicenseGroup jarg1_);
	/**
	 * Frees the native group behind a handle; LicenseGroup.release calls it at most once per owned
	 * wrapper.
	 */
	public static final native void delete_ILicenseGroupProxy(long jarg1);
	/**
	 * Returns a message-vector handle rather than an object; LicenseGroup wraps it in a
	 * MessageVector.
	 */
	public static final native long ILicenseGroupProxy_getMessages(long jarg1, LicenseGroup jarg1_);
	public static final native boolean ILicenseGroupProxy_getIsFieldLockedToDevice(long jarg1, LicenseGroup jarg1_);
	public static final native int ILicenseGroupProxy_daysSinceLastFetched(long jarg1, LicenseGroup jarg1_);
	public static final native int ILicenseGroupProxy_getMaxFieldLockingAllowanceInDays(long jarg1, LicenseGroup jarg1_);
	/**
	 * Like getMessages, this returns a handle, which LicenseGroup wraps as a LicenseInfoVector.
	 */
	public static final native long ILicenseGroupProxy_getLicenses(long jarg1, LicenseGroup jarg1_);
	public static final native String ILicenseGroupProxy_getExpires(long jarg1, LicenseGroup jarg1_);
	public static final native String ILicenseGroupProxy_getUserTID(long jarg1, LicenseGroup jarg1_);
	/**
	 * Extra arguments follow the handle and wrapper pair; here the app name is a Java String
	 * passed through to native code.
	 */
	public static final native boolean ILicenseGroupProxy_isAppKnown(long jarg1, LicenseGroup jarg1_, String jarg2);

	/**
	 * The Ptr pair creates and frees a handle of its own, separate from the proxy handle that
	 * delete_ILicenseGroupProxy frees.
	 */
	public static final native long new_ILicenseGroupPtr();
	public static final native void delete_ILicenseGroupPtr(long jarg1);

	/**
	 * License-entry functions, called by LicenseInfo with its handle and itself.
	 */
	public static final native String ILicenseInfoProxy_getProductId(long jarg1, LicenseInfo jarg1_);
	public static final native int ILicenseInfoProxy_daysUntilExpired(long jarg1, LicenseInfo jarg1_);
	public static final native boolean ILicenseInfoProxy_hasExpired(long jarg1, LicenseInfo jarg1_);
	public static final native String ILicenseInfoProxy_getSource(long jarg1, LicenseInfo jarg1_);
	public static final native String ILicenseInfoProxy_getType(long jarg1, LicenseInfo jarg1_);
	/**
	 * Frees a license entry; LicenseInfo.release calls it only while the wrapper still owns the
	 * handle.
	 */
	public static final native void delete_ILicenseInfoProxy(long jarg1);
	public static final native String ILicenseInfoProxy_getExpires(long jarg1, LicenseInfo jarg1_);
	public static final native String ILicenseInfoProxy_getUTCExpiryDateTime(long jarg1, LicenseInfo jarg1_);
	public static final native String ILicenseInfoProxy_getShortName(long jarg1, LicenseInfo jarg1_);
	public static final native String ILicenseInfoProxy_getName(long jarg1, LicenseInfo jarg1_);
	/**
	 * Keyed lookups: getValue yields the string directly, while getLicenseFeature yields a handle
	 * that LicenseInfo treats as absent when it is 0.
	 */
	public static final native String ILicenseInfoProxy_getValue(long jarg1, LicenseInfo jarg1_, String jarg2);
	public static final native long ILicenseInfoProxy_getLicenseFeature(long jarg1, LicenseInfo jarg1_, String jarg2);

	/**
	 * Ptr pair for license entries, separate from the proxy handle freed by
	 * delete_ILicenseInfoProxy.
	 */
	public static final native long new_ILicenseInfoPtr();
	public static final native void delete_ILicenseInfoPtr(long jarg1);

	/**
	 * Vector functions share one shape: size returns the count as a long, get takes an int index
	 * and returns an element handle, and add takes the element as a handle and wrapper pair.
	 */
	public static final native long MessageVector_size(long jarg1, MessageVector jarg1_);
	public static final native long MessageVector_get(long jarg1, MessageVector jarg1_, int jarg2);
	public static final native void MessageVector_add(long jarg1, MessageVector jarg1_, long jarg2, Message jarg2_);
	/**
	 * new_MessageVector returns a handle to a native vector, and delete_MessageVector frees one.
	 */
	public static final native long new_MessageVector();
	public static final native void delete_MessageVector(long jarg1);

	/**
	 * Message reads take Message's handle and itself; getStatus yields a raw int status.
	 */
	public static final native int MessageProxy_getStatus(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getName(long jarg1, Message jarg1_);
	/**
	 * Each Base64Encoded variant has the same arguments and return type as its plain getter;
	 * Message calls only the plain forms.
	 */
	public static final native String MessageProxy_getNameBase64Encoded(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getError(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getErrorBase64Encoded(long jarg1, Message jarg1_);
	public static final native void delete_MessageProxy(long jarg1);
	/**
	 * Returns a string-vector handle, which Message wraps in a new StringVector on each call.
	 */
	public static final native long MessageProxy_getTranslationParameters(long jarg1, Message jarg1_);
	/**
	 * The Base64Encoded form of this getter also returns a handle, not a String.
	 */
	public static final native long MessageProxy_getTranslationParametersBase64Encoded(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getId(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getIdBase64Encoded(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getDetail(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getDetailBase64Encoded(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getSource(long jarg1, Message jarg1_);
	public static final native String MessageProxy_getSourceBase64Encoded(long jarg1, Message jarg1_);

	/**
	 * Builds a native message from an int status, five strings and a string vector given as handle
	 * plus wrapper, and returns the new message's handle.
	 */
	public static final native long new_MessageProxy(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, long jarg7, StringVector jarg7_);

	/**
	 * Ptr pair for users, separate from the user proxy that delete_IWelvavexUserProxy frees.
	 */
	public static final native long new_IWelvavexUserPtr();
	public static final native void delete_IWelvavexUserPtr(long jarg1);

	/**
	 * User functions take WelvavexUser's handle and itself; getDetail adds a key string after that
	 * pair.
	 */
	public static final native String IWelvavexUserProxy_getDetail(long jarg1, WelvavexUser jarg1_, String jarg2);
	public static final native void delete_IWelvavexUserProxy(long jarg1);
	public static final native String IWelvavexUserProxy_getName(long jarg1, WelvavexUser jarg1_);
	public static final native String IWelvavexUserProxy_getAccessToken(long jarg1, WelvavexUser jarg1_);
	public static final native String IWelvavexUserProxy_getTID(long jarg1, WelvavexUser jarg1_);
	/**
	 * Token age comes back as a long in milliseconds and is passed straight through by
	 * WelvavexUser.getTokenAgeMillisec.
	 */
	public static final native long IWelvavexUserProxy_tokenAgeMillisec(long jarg1, WelvavexUser jarg1_);
	public static final native String IWelvavexUserProxy_getRefreshToken(long jarg1, WelvavexUser jarg1_);

	/**
	 * Builds a native license error from two strings and returns its handle; the two getters below
	 * read tracking id and message from such a handle.
	 */
	public static final native long new_LicenseErrorProxy(String jarg1, String jarg2);
	public static final native void delete_LicenseErrorProxy(long jarg1);
	public static final native String LicenseErrorProxy_getTrackingId(long jarg1, LicenseError jarg1_);
	public static final native String LicenseErrorProxy_getMessage(long jarg1, LicenseError jarg1_);

	/**
	 * Licensing functions take the licensing object's handle and its Licensing wrapper first;
	 * calls involving a user then add the user's handle and WelvavexUser wrapper, the long being
	 * what WelvavexUser.getCPtr produces.
	 */
	public static final native void ILicensingProxy_downloadSerialNumberBasedLicense__SWIG_0(long jarg1, Licensing jarg1_, String jarg2, String jarg3);
	/**
	 * Overloads differ by suffix: __SWIG_1 takes the extra boolean that __SWIG_0 omits.
	 */
	public static final native void ILicensingProxy_downloadSerialNumberBasedLicense__SWIG_1(long jarg1, Licensing jarg1_, String jarg2, String jarg3, boolean jarg4);
	public static final native String ILicensingProxy_getJWE(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3);
	/**
	 * Returns a license-group handle for a user and a string as a raw long, the type
	 * LicenseGroup's protected constructor accepts.
	 */
	public static final native long ILicensingProxy_getLicenseGroup(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3);
	public static final native String ILicensingProxy_getDeviceHeader(long jarg1, Licensing jarg1_);
	/**
	 * Serial-number path: looks up a license-group handle by a string alone, with no user pair.
	 */
	public static final native long ILicensingProxy_getSerialNumberBasedLicenseGroup(long jarg1, Licensing jarg1_, String jarg2);
	public static final native void delete_ILicensingProxy(long jarg1);
	public static final native void ILicensingProxy_setDeviceFriendlyNameBase64(long jarg1, Licensing jarg1_, String jarg2);
	public static final native void ILicensingProxy_setUserTokens(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3, String jarg4);
	/**
	 * Takes an int, the same type returned by Development_get, Preproduction_get, Production_get
	 * and Staging_get.
	 */
	public static final native void ILicensingProxy_selectEndpoint(long jarg1, Licensing jarg1_, int jarg2);
	public static final native void ILicensingProxy_setSerialNumberBasedSaveLocation(long jarg1, Licensing jarg1_, String jarg2);
	public static final native long ILicensingProxy_getSerialNumber(long jarg1, Licensing jarg1_);
	public static final native boolean ILicensingProxy_isAppKnown(long jarg1, Licensing jarg1_, String jarg2);
	public static final native void ILicensingProxy_forceLocalLogout(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_);
	public static final native void ILicensingProxy_downloadRefresh(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_);
	/**
	 * The three login overloads take two, one or three strings after the licensing pair, and each
	 * returns a long.
	 */
	public static final native long ILicensingProxy_login__SWIG_0(long jarg1, Licensing jarg1_, String jarg2, String jarg3);
	public static final native long ILicensingProxy_login__SWIG_1(long jarg1, Licensing jarg1_, String jarg2);
	public static final native long ILicensingProxy_login__SWIG_2(long jarg1, Licensing jarg1_, String jarg2, String jarg3, String jarg4);
	/**
	 * The logout overloads differ only in that __SWIG_1 adds a string after the user pair.
	 */
	public static final native void ILicensingProxy_logout__SWIG_0(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_);
	public static final native void ILicensingProxy_logout__SWIG_1(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3);
	/**
	 * Returns a long for a user and a string, not a wrapped object.
	 */
	public static final native long ILicensingProxy_getLastModified(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3);
	public static final native void ILicensingProxy_downloadLicense(long jarg1, Licensing jarg1_, long jarg2, WelvavexUser jarg2_, String jarg3);
	public static final native void ILicensingProxy_setInstrumentSerialNumber(long jarg1, Licensing jarg1_, String jarg2);
	public static final native String ILicensingProxy_getDeviceHeaderBase64(long jarg1, Licensing jarg1_);
	public static final native void ILicensingProxy_setDeviceFriendlyName(long jarg1, Licensing jarg1_, String jarg2);

	/**
	 * Ptr pair for the licensing object, separate from the proxy handle that
	 * delete_ILicensingProxy frees.
	 */
	public static final native long new_ILicensingPtr();
	public static final native void delete_ILicensingPtr(long jarg1);

	/**
	 * Factory functions take no handle: getVersion returns a string, and the two CreateV2Licensing
	 * overloads each return a long handle, the second built from two strings.
	 */
	public static final native String LicensingFactoryProxy_getVersion();
	public static final native long LicensingFactoryProxy_CreateV2Licensing__SWIG_0();
	public static final native long LicensingFactoryProxy_CreateV2Licensing__SWIG_1(String jarg1_0, String jarg1_1);

	/**
	 * Vector of license entries with the same size, get and add shape as MessageVector;
	 * LicenseInfoVector is its wrapper type.
	 */
	public static final native long ILicenseInfoPtrVector_size(long jarg1, LicenseInfoVector jarg1_);
	public static final native long ILicenseInfoPtrVector_get(long jarg1, LicenseInfoVector jarg1_, int jarg2);
	public static final native void ILicenseInfoPtrVector_add(long jarg1, LicenseInfoVector jarg1_, long jarg2, LicenseInfo jarg2_);
	public static final native long new_ILicenseInfoPtrVector();
	public static final native void delete_ILicenseInfoPtrVector(long jarg1);

	/**
	 * Serial-info reads; getStatus yields the raw int that SerialInfo converts with
	 * Status.swigToEnum.
	 */
	public static final native String SerialInfoProxy_getSerial(long jarg1, SerialInfo jarg1_);
	public static final native int SerialInfoProxy_getStatus(long jarg1, SerialInfo jarg1_);
	public static final native void delete_SerialInfoProxy(long jarg1);

	/**
	 * Builds a native serial record from a string and an int status and returns its handle.
	 */
	public static final native long new_SerialInfoProxy(String jarg1, int jarg2);
	
	/**
	 * Ptr pair for feature records, separate from the proxy handle freed by
	 * delete_ILicenseFeatureInfoProxy.
	 */
	public static final native void delete_ILicenseFeatureInfoPtr(long jarg1);
	public static final native long new_ILicenseFeatureInfoPtr();

	/**
	 * Feature functions take the feature's handle and wrapper; getDataField adds a field name, and
	 * getDataItems returns a handle as a long rather than an object.
	 */
	public static final native void delete_ILicenseFeatureInfoProxy(long jarg1);
	public static final native String ILicenseFeatureInfoProxy_getName(long jarg1, LicenseFeatureInfo jarg1_);
	public static final native String ILicenseFeatureInfoProxy_getData(long jarg1, LicenseFeatureInfo jarg1_);
	public static final native String ILicenseFeatureInfoProxy_getDataField(long jarg1, LicenseFeatureInfo jarg1_, String jarg2);
	public static final native long ILicenseFeatureInfoProxy_getDataItems(long jarg1, LicenseFeatureInfo jarg1_);
	
	/**
	 * String-map functions take StringMap's handle and itself; new_StringMap__SWIG_1 builds a map
	 * from an existing one given as handle and wrapper.
	 */
	public static final native void delete_StringMap(long jarg1);
	public static final native long new_StringMap__SWIG_0();
	public static final native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
	public static final native long StringMap_size_impl(long jarg1, StringMap jarg1_);
	public static final native void StringMap_clear(long jarg1, StringMap jarg1_);
	public static final native boolean StringMap_has_key(long jarg1, StringMap jarg1_, String jarg2);
	public static final native void StringMap_del(long jarg1, StringMap jarg1_, String jarg2);
	public static final native String StringMap_get(long jarg1, StringMap jarg1_, String jarg2);
	public static final native void StringMap_set(long jarg1, StringMap jarg1_, String jarg2, String jarg3);
	/**
	 * allKeys and allValues write into the caller's Object[] outBuff instead of returning an
	 * array, so the caller supplies the buffer.
	 */
	public static final native void StringMap_allKeys(long jarg1, StringMap jarg1_, Object[] outBuff);
	public static final native void StringMap_allValues(long jarg1, StringMap jarg1_, Object[] outBuff);
	public static final native boolean StringMap_isEmpty(long jarg1, StringMap jarg1_);
	/**
	 * StringMapVector functions; StringMapVector.get passes its int index straight through to the
	 * get below.
	 */
	public static final native long StringMapVector_size(long jarg1, StringMapVector jarg1_);
	public static final native long StringMapVector_get(long jarg1, StringMapVector jarg1_, int jarg2);
	public static final native void StringMapVector_add(long jarg1, StringMapVector jarg1_, long jarg2, StringMap jarg2_);
	public static final native long new_StringMapVector();
	public static final native void delete_StringMapVector(long jarg1);
	
	/**
	 * Entry functions take the entry's handle as self; new_StringMapEntry takes a key, a long
	 * value handle and a StringMap.
	 */
	public static final native void delete_StringMapEntry(long self);
	public static final native String StringMapEntry_key_get(long self, StringMapEntry stringMapEntry);
	public static final native String StringMapEntry_getValue(long self, StringMapEntry stringMapEntry);
	/**
	 * setValue returns a String as well as taking one.
	 */
	public static final native String StringMapEntry_setValue(long self, StringMapEntry stringMapEntry, String value);
	public static final native long new_StringMapEntry(String key, long originalValue, StringMap stringMap);
	
	/**
	 * Constant getters: each returns an int held on the native side, so the values are only
	 * available once the library is loaded.
	 */
	public static final native int Development_get();
	public static final native int Preproduction_get();
	public static final native int Production_get();
	public static final native int Staging_get();
	/**
	 * Status codes are read from native code the same way, each as an int.
	 */
	public static final native int Status_E_FAIL_get();
	public static final native int Status_E_INVALIDARG_get();
	public static final native int Status_E_LICENSEFILE_INVALID_get();
	public static final native int Status_E_LICENSEFILE_INVALIDSERIALNUMBER_get();
	public static final native int Status_E_LICENSEFILE_INVALIDSIGNATURE_get();
	public static final native int Status_E_LICENSEFILE_NOTFOUND_get();
	public static final native int Status_S_OK_get();
	
	
    /**
     * String-vector functions: get takes an int index and returns a String directly, unlike the
     * other vectors, whose get returns an element handle.
     */
    public static final native void delete_StringVector(long jarg1);
    public static final native long new_StringVector();
    public static final native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
	public static final native long StringVector_size(long jarg1, StringVector jarg1_);
    public static final native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
	
}
