/*
 * Wraps a native correction data source object held by address, so Java callers can read its type
 * and reach typed settings views of the same source. Each static getter passes the source's
 * pointer to a WelvavexSsiGnssJNI call and wraps any nonzero address it gets back in a proxy that
 * does not own it. The two fields are shared with subclasses: swigCPtr holds the address and
 * swigCMemOwn says whether this proxy frees it. An explicit delete or the finalizer frees the
 * native object once, and only when the proxy owns it. Afterwards the pointer reads zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceProxy {
    /**
     * Protected so each subclass delete can clear it before calling super.delete(), which stops
     * the base level from freeing the same native object a second time.
     */
    protected boolean swigCMemOwn;
    /**
     * Zero means the proxy holds no object, either because it was built with 0 or because delete
     * has run.
     */
    private long swigCPtr;

    /**
     * Subclasses pass an address already converted by their upcast call, so this field holds the
     * base-level view while each subclass keeps its own address.
     */
    protected ICorrectionDataSourceProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null rather than throwing, so the static getters and the JNI calls receive 0
     * for a missing proxy.
     */
    protected static long getCPtr(ICorrectionDataSourceProxy obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Each static getter passes both the pointer and the proxy itself. While the call runs, the
     * proxy stays reachable, so its finalizer cannot free the pointer in the middle of the call.
     * The false flag means the returned proxy never frees that address: its delete or finalize
     * only zeroes its own fields.
     */
    public static ICorrectionDataSourceAdvancedProxy getCorrectionDataSourceAdvanced(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceAdvanced(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceAdvancedProxy result = null;
        // A zero result becomes null, so callers must null-check the returned view. No wrapper is
        // ever built around a zero address.
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceAdvancedProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceBaseSettingsProxy getCorrectionDataSourceBaseSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceBaseSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceBaseSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceBaseSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceBluetoothBaseSettingsProxy getCorrectionDataSourceBluetoothBaseSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceBluetoothBaseSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceBluetoothBaseSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceBluetoothBaseSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceBluetoothRoverSettingsProxy getCorrectionDataSourceBluetoothRoverSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceBluetoothRoverSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceBluetoothRoverSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceBluetoothRoverSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceDirectIPBaseSettingsProxy getCorrectionDataSourceDirectIPBaseSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceDirectIPBaseSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceDirectIPBaseSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceDirectIPBaseSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceDirectIPSettingsProxy getCorrectionDataSourceDirectIPSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceDirectIPSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceDirectIPSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceDirectIPSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceExternalCorrectionDataSettingsProxy getCorrectionDataSourceExternalCorrectionDataSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceExternalCorrectionDataSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceExternalCorrectionDataSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceExternalCorrectionDataSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceGSMBaseSettingsProxy getCorrectionDataSourceGSMBaseSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceGSMBaseSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceGSMBaseSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceGSMBaseSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceGSMExternalSettingsProxy getCorrectionDataSourceGSMExternalSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceGSMExternalSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceGSMExternalSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceGSMExternalSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceGSMInternalSettingsProxy getCorrectionDataSourceGSMInternalSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceGSMInternalSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceGSMInternalSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceGSMInternalSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceNTRIPSettingsProxy getCorrectionDataSourceNTRIPSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceNTRIPSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceNTRIPSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceNTRIPSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceNTRIPWithVRSPositionSettingsProxy getCorrectionDataSourceNTRIPWithVRSPositionSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceNTRIPWithVRSPositionSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceNTRIPWithVRSPositionSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceNTRIPWithVRSPositionSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourcePPPServiceSettingsProxy getCorrectionDataSourcePPPServiceSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourcePPPServiceSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourcePPPServiceSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourcePPPServiceSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    /**
     * The returned type extends the TCP settings proxy, so callers also get server address, port
     * and listener methods on it.
     */
    public static ICorrectionDataSourceRTXViaIpSettingsProxy getCorrectionDataSourceRTXViaIpSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceRTXViaIpSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceRTXViaIpSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceRTXViaIpSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    /**
     * The returned type extends this class directly and adds no accessors beyond getType and the
     * static getters.
     */
    public static ICorrectionDataSourceRTXViaSatelliteSettingsProxy getCorrectionDataSourceRTXViaSatelliteSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceRTXViaSatelliteSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceRTXViaSatelliteSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceRTXViaSatelliteSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    /**
     * The returned type extends the radio settings proxy, as the rover getter's type does.
     */
    public static ICorrectionDataSourceRadioBaseSettingsProxy getCorrectionDataSourceRadioBaseSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceRadioBaseSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceRadioBaseSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceRadioBaseSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceRadioRoverSettingsProxy getCorrectionDataSourceRadioRoverSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceRadioRoverSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceRadioRoverSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceRadioRoverSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    /**
     * The TCP view carries the server address, port and connection listener methods, and the
     * RTX-via-IP view inherits them.
     */
    public static ICorrectionDataSourceTCPSettingsProxy getCorrectionDataSourceTCPSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceTCPSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceTCPSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceTCPSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    public static ICorrectionDataSourceWelvavexHubSettingsProxy getCorrectionDataSourceWelvavexHubSettings(ICorrectionDataSourceProxy correctionDataSource) {
        long protectedResultPtr = WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getCorrectionDataSourceWelvavexHubSettings(getCPtr(correctionDataSource), correctionDataSource);
        ICorrectionDataSourceWelvavexHubSettingsProxy result = null;
        if (protectedResultPtr != 0) {
            result = new ICorrectionDataSourceWelvavexHubSettingsProxy(protectedResultPtr, false);
        }
        return result;
    }

    /**
     * Synchronized so that an explicit call and the finalizer cannot both pass the checks and free
     * the same address.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            // The flag is cleared before the native delete, so a later call only zeroes the
            // pointer. Subclasses clear the same flag before reaching here, so only the most
            // derived level frees the object.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceProxy(this.swigCPtr);
            }
            // The pointer is zeroed even for non-owning proxies, so later calls pass 0 and equals
            // and hashCode reflect the deleted state.
            this.swigCPtr = 0L;
        }
    }

    /**
     * Two proxies are equal when they hold the same address, whatever their ownership flags. After
     * delete, any two deleted proxies of this type compare equal because both hold 0.
     */
    public boolean equals(Object other) {
        return (other instanceof ICorrectionDataSourceProxy) && ((ICorrectionDataSourceProxy) other).swigCPtr == this.swigCPtr;
    }

    /**
     * Lets garbage collection free an owning proxy's native object if delete was never called.
     */
    protected void finalize() {
        delete();
    }

    /**
     * The native call returns an integer, which swigToEnum maps to the enum constant.
     */
    public CorrectionDataSourceTypeProxy getType() {
        return CorrectionDataSourceTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceProxy_getType(this.swigCPtr, this));
    }

    /**
     * The cast keeps only the low 32 bits, so an address of 0x100000010 hashes to 0x10. Equal
     * pointers always give equal hashes, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return (int) this.swigCPtr;
    }
}
