/*
 * Forwards calls from Java to CHC_ReceiverJNI through a flat set of static methods, each handing
 * its arguments to the same-named method there and returning that method's int result unchanged.
 * The class has no fields and keeps no state of its own. Receiver state travels in the caller's
 * CHC_ReceiverRef handle, and command-building methods also take a CHC_CMDRef handle as their last
 * or second argument. Arguments are reshaped on the way in: enum values become ints through
 * swigValue(), and structure objects are passed both as their getCPtr value and as the object
 * itself. Results come back through caller-owned arrays or objects, and single enum results are
 * rebuilt from a one-element int array after the call.
 */
package com.velviro.gnss.sdk;

/**
 * Holds only static methods, so callers never need an instance. Implementing CHC_ReceiverConstants
 * makes that interface's constants reachable through this class name as well.
 */
public class CHC_Receiver implements CHC_ReceiverConstants 
{
	/**
	 * Passes file_char_num and cmdRef through untouched. The int returned is whatever status
	 * CHC_ReceiverJNI reports; no checks or translation happen here, and the same holds for every
	 * forwarding method below.
	 */
	public static int CHCAskForMoreData(CHC_ReceiverRef pRef, short file_char_num, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCAskForMoreData(pRef, file_char_num, cmdRef);
	}
	
	/**
	 * Takes nothing but the receiver handle, so any effect can only land on what pRef refers to,
	 * not on a caller-supplied structure.
	 */
	public static int CHCClearSmartGNSSInitTime(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.CHCClearSmartGNSSInitTime(pRef);
	}
	
	/**
	 * Passes ppInfo twice, as the value from CHC_PipeInfo.getCPtr and as the Java object. Every
	 * structure argument with a getCPtr follows this pattern. Keeping the object in the argument
	 * list keeps it reachable for the whole CHC_ReceiverJNI call.
	 */
	public static int CHCConfigSdkRtkLibPipe(CHC_ReceiverRef pRef, CHC_PipeInfo ppInfo)
	{
		return CHC_ReceiverJNI.CHCConfigSdkRtkLibPipe(pRef, CHC_PipeInfo.getCPtr(ppInfo), ppInfo);
	}
	
	/**
	 * Uses the same pointer-plus-object pairing for ptr and appends cmdRef last. This argument
	 * order is shared by most command-building methods.
	 */
	public static int CHCDataRouting(CHC_ReceiverRef pRef, CHC_DataRoutingInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCDataRouting(pRef, CHC_DataRoutingInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Forwards the request structure with its getCPtr value. No cmdRef is taken, so this call acts
	 * only through pRef and the structure.
	 */
	public static int CHCEncryptionRequest(CHC_ReceiverRef pRef, CHC_Encryption_request ptr)
	{
		return CHC_ReceiverJNI.CHCEncryptionRequest(pRef, CHC_Encryption_request.getCPtr(ptr), ptr);
	}
	
	/**
	 * The CHC_APNInfo object is the destination. The caller allocates it, and whatever
	 * CHC_ReceiverJNI stores through it is read back from the same object.
	 */
	public static int CHCGetAPNInfo(CHC_ReceiverRef pRef, CHC_APNInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetAPNInfo(pRef, CHC_APNInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * support is handed over as the caller's own array, so values stored into it are visible after
	 * the call. No length check is made here, so the caller must size the array.
	 */
	public static int CHCGetARSupport(CHC_ReceiverRef pRef, short[] support)
	{
		return CHC_ReceiverJNI.CHCGetARSupport(pRef, support);
	}
	
	/**
	 * Forwards the account structure as a getCPtr value plus the object. CHCGetSWASAccount below
	 * fills the same CHC_AdaptiveCORSAccount type.
	 */
	public static int CHCGetAdaptiveCorsAccount(CHC_ReceiverRef pRef, CHC_AdaptiveCORSAccount ptr)
	{
		return CHC_ReceiverJNI.CHCGetAdaptiveCorsAccount(pRef, CHC_AdaptiveCORSAccount.getCPtr(ptr), ptr);
	}
	
	/**
	 * Fills a CHC_AdaptiveRoverParams object. CHCGetCmdStartAdaptiveWorkModeRover takes the same
	 * type as input, so one object can be read here and sent there.
	 */
	public static int CHCGetAdaptivePoverParams(CHC_ReceiverRef pRef, CHC_AdaptiveRoverParams ptr)
	{
		return CHC_ReceiverJNI.CHCGetAdaptivePoverParams(pRef, CHC_AdaptiveRoverParams.getCPtr(ptr), ptr);
	}
	
	/**
	 * Forwards the status structure as pointer plus object and returns the CHC_ReceiverJNI status
	 * code as is.
	 */
	public static int CHCGetAdaptiveWorkModeStastus(CHC_ReceiverRef pRef, CHC_AdaptiveWorkModeStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetAdaptiveWorkModeStastus(pRef, CHC_AdaptiveWorkModeStatus.getCPtr(ptr), ptr);
	}
	
	/**
	 * The CHC_AntennaInfo type read here is the same one CHCGetCmdUpdateAntennaInfo sends, so a
	 * read-modify-write can reuse one object.
	 */
	public static int CHCGetAntennaInfo(CHC_ReceiverRef pRef, CHC_AntennaInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetAntennaInfo(pRef, CHC_AntennaInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Another one-element short output. The caller reads support[0] after a call that returns its
	 * status.
	 */
	public static int CHCGetBDSixPtSupport(CHC_ReceiverRef pRef, short[] support)
	{
		return CHC_ReceiverJNI.CHCGetBDSixPtSupport(pRef, support);
	}
	
	/**
	 * Forwards an HTTP data structure paired with its getCPtr value. The matching command builder
	 * is CHCGetCmdBTNetData, which takes the same CHC_HttpData type.
	 */
	public static int CHCGetBTNetData(CHC_ReceiverRef pRef, CHC_HttpData ptr)
	{
		return CHC_ReceiverJNI.CHCGetBTNetData(pRef, CHC_HttpData.getCPtr(ptr), ptr);
	}
	
	/**
	 * Fills a CHC_HttpDataResponse object. The command side of this exchange is
	 * CHCGetCmdBTNetDataSendACK, whose ack argument is a short.
	 */
	public static int CHCGetBTNetDataACK(CHC_ReceiverRef pRef, CHC_HttpDataResponse ptr)
	{
		return CHC_ReceiverJNI.CHCGetBTNetDataACK(pRef, CHC_HttpDataResponse.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetBTNetShareSupport(CHC_ReceiverRef pRef, short[] support)
	{
		return CHC_ReceiverJNI.CHCGetBTNetShareSupport(pRef, support);
	}
	
	/**
	 * diffType is converted with swigValue() before the call, so a null diffType throws
	 * NullPointerException and CHC_ReceiverJNI is never reached. id_start and id_end are output
	 * arrays passed as they are.
	 */
	public static int CHCGetBaseIdSupportRange(CHC_ReceiverRef pRef, CHC_GNSS_DIFF_TYPE diffType, int[] id_start, int[] id_end)
	{
		return CHC_ReceiverJNI.CHCGetBaseIdSupportRange(pRef, diffType.swigValue(), id_start, id_end);
	}
	
	/**
	 * Reads a station mode as an enum. CHC_ReceiverJNI only deals in ints, so the result first
	 * lands in a private int array and is converted afterwards. The CHC_BaseParams structure is
	 * filled directly as pointer plus object. For example, if the callee stores 2 into tmp[0] and
	 * returns 0, pMode[0] becomes CHC_STATION_MODE.swigToEnum(2) and the method returns 0.
	 */
	public static int CHCGetBaseParams(CHC_ReceiverRef pRef, CHC_STATION_MODE[] pMode, CHC_BaseParams ptr)
	{
		// Java zero-fills the array, so tmp[0] is 0 unless CHC_ReceiverJNI writes it. That 0 is
		// what gets converted if nothing is stored.
		int[] tmp = new int[1];
		try
		{
			// The return value is computed here but handed to the caller only after the finally
			// block runs. pMode[0] is therefore already set by the time the caller sees the
			// status.
			return CHC_ReceiverJNI.CHCGetBaseParams(pRef, tmp, CHC_BaseParams.getCPtr(ptr), ptr);
		}
		finally
		{
			// Runs on normal return and also when the call throws, so pMode[0] is always
			// overwritten. pMode must be non-null with at least one slot. An exception raised
			// here, from a bad pMode or from swigToEnum, replaces both the return value and any
			// exception already in flight.
			pMode[0] = CHC_STATION_MODE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * ptr goes over as the plain Java object, with no getCPtr value, unlike CHCGetBasePositionEx
	 * below. Whatever CHC_ReceiverJNI does with a CHC_Position3D therefore happens on the object
	 * itself.
	 */
	public static int CHCGetBasePosition(CHC_ReceiverRef pRef, CHC_Position3D ptr)
	{
		return CHC_ReceiverJNI.CHCGetBasePosition(pRef, ptr);
	}
	
	/**
	 * pDiff is a float array filled in place. CHCGetCmdUpdateBasePositionDifference sends a single
	 * float the other way.
	 */
	public static int CHCGetBasePositionDifference(CHC_ReceiverRef pRef, float[] pDiff)
	{
		return CHC_ReceiverJNI.CHCGetBasePositionDifference(pRef, pDiff);
	}
	
	/**
	 * The Ex form takes CHC_Position3DEx and uses the pointer-plus-object pairing, so it differs
	 * from CHCGetBasePosition in how the argument is passed as well as in its type.
	 */
	public static int CHCGetBasePositionEx(CHC_ReceiverRef pRef, CHC_Position3DEx ptr)
	{
		return CHC_ReceiverJNI.CHCGetBasePositionEx(pRef, CHC_Position3DEx.getCPtr(ptr), ptr);
	}
	
	/**
	 * Passes an array wrapper object on its own, with no getCPtr. The list is filled into that
	 * wrapper rather than returned.
	 */
	public static int CHCGetBasePositionList(CHC_ReceiverRef pRef, CHC_BasePositionInfoArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetBasePositionList(pRef, ptr);
	}
	
	/**
	 * Forwards the CHC_BasePower structure with its getCPtr value and returns the status
	 * untouched.
	 */
	public static int CHCGetBasePower(CHC_ReceiverRef pRef, CHC_BasePower ptr)
	{
		return CHC_ReceiverJNI.CHCGetBasePower(pRef, CHC_BasePower.getCPtr(ptr), ptr);
	}
	
	/**
	 * Applies the int-to-enum pattern of CHCGetBaseParams to a single warning value. pWarning
	 * needs at least one slot, and it is written even when the call throws.
	 */
	public static int CHCGetBaseWarning(CHC_ReceiverRef pRef, CHC_BASE_WARNING[] pWarning)
	{
		int[] tmp = new int[1];
		try
		{
			// The status is captured before the finally block converts tmp[0]. A caller that gets
			// an error code still finds pWarning[0] set, possibly from the default 0.
			return CHC_ReceiverJNI.CHCGetBaseWarning(pRef, tmp);
		}
		finally
		{
			pWarning[0] = CHC_BASE_WARNING.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * life is a caller array filled in place. The Ex2 variant below splits the value into two
	 * separate arrays.
	 */
	public static int CHCGetBatteryLifeEx(CHC_ReceiverRef pRef, int[] life)
	{
		return CHC_ReceiverJNI.CHCGetBatteryLifeEx(pRef, life);
	}
	
	/**
	 * Two output arrays, battery_out and battery_in, are passed in that order. Swapping them at a
	 * call site silently swaps the two values.
	 */
	public static int CHCGetBatteryLifeEx2(CHC_ReceiverRef pRef, int[] battery_out, int[] battery_in)
	{
		return CHC_ReceiverJNI.CHCGetBatteryLifeEx2(pRef, battery_out, battery_in);
	}
	
	/**
	 * Same shape as CHCGetBatteryLifeEx, a handle plus one int array. The two are separate
	 * CHC_ReceiverJNI entry points.
	 */
	public static int CHCGetBattteyLife(CHC_ReceiverRef pRef, int[] life)
	{
		return CHC_ReceiverJNI.CHCGetBattteyLife(pRef, life);
	}
	
	/**
	 * The CHC_CORSInfo type filled here is also the input of CHCGetCmdUpdateCORSInfo.
	 */
	public static int CHCGetCORSInfo(CHC_ReceiverRef pRef, CHC_CORSInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetCORSInfo(pRef, CHC_CORSInfo.getCPtr(ptr), ptr);
	}
	/**
	 * Fills a CHC_ModemDialStatus. CHCGetModemDialStatus further down fills the same type through
	 * a different entry point.
	 */
	public static int CHCGetCSDDialStatus(CHC_ReceiverRef pRef, CHC_ModemDialStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetCSDDialStatus(pRef, CHC_ModemDialStatus.getCPtr(ptr), ptr);
	}
	
	/**
	 * CHC_CSDInfo read here matches the input type of CHCGetCmdUpdateCSDInfo.
	 */
	public static int CHCGetCSDInfo(CHC_ReceiverRef pRef, CHC_CSDInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetCSDInfo(pRef, CHC_CSDInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Forwards the calibration quality structure with its getCPtr value.
	 */
	public static int CHCGetCalibrationQualityResult(CHC_ReceiverRef pRef, CHC_CalibrationQuality ptr)
	{
		return CHC_ReceiverJNI.CHCGetCalibrationQualityResult(pRef, CHC_CalibrationQuality.getCPtr(ptr), ptr);
	}
	
	/**
	 * CHC_CameraControl is used both here, as the object to fill, and in CHCGetCmdCameraControl,
	 * as the object to send.
	 */
	public static int CHCGetCameraControl(CHC_ReceiverRef pRef, CHC_CameraControl ptr)
	{
		return CHC_ReceiverJNI.CHCGetCameraControl(pRef, CHC_CameraControl.getCPtr(ptr), ptr);
	}
	
	/**
	 * The device info array wrapper is passed without getCPtr, like the other Array types in this
	 * class.
	 */
	public static int CHCGetCameraDeviceInfo(CHC_ReceiverRef pRef, CHC_CameraDeviceInfoArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetCameraDeviceInfo(pRef, ptr);
	}
	
	/**
	 * Fills a resolution pair array wrapper. CHCGetCmdCameraSetParam takes a single
	 * CHC_CameraResolutionPair plus a short id.
	 */
	public static int CHCGetCameraResolutionPair(CHC_ReceiverRef pRef, CHC_CameraResolutionPairArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetCameraResolutionPair(pRef, ptr);
	}
	
	/**
	 * The object filled here is the same type that CHCReleaseCloudHeartBeatStatus takes. The
	 * caller holds both ends of that pair.
	 */
	public static int CHCGetCloudHeartBeatStatus(CHC_ReceiverRef pRef, CHC_CloudHeartBeatStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetCloudHeartBeatStatus(pRef, CHC_CloudHeartBeatStatus.getCPtr(ptr), ptr);
	}
	
	/**
	 * Pairs with CHCReleaseCloudLoginInfo, which takes the same CHC_CloudLoginInfo type.
	 */
	public static int CHCGetCloudLoginInfo(CHC_ReceiverRef pRef, CHC_CloudLoginInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetCloudLoginInfo(pRef, CHC_CloudLoginInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Sends a CHC_AddressPort with cmdRef last. CHCGetCmdUpdateIOIPAddress and CHCGetIPAddress use
	 * the same address type.
	 */
	public static int CHCGetCmdAddBTWhitelist(CHC_ReceiverRef pRef, CHC_AddressPort ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdAddBTWhitelist(pRef, CHC_AddressPort.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Takes one CHC_BasePositionInfo to send. CHCGetCmdRemovePostionFromBaseList addresses entries
	 * by an int id instead.
	 */
	public static int CHCGetCmdAddPostionToBaseList(CHC_ReceiverRef pRef, CHC_BasePositionInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdAddPostionToBaseList(pRef, CHC_BasePositionInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Takes only the two handles. Every input comes from pRef, and the output goes to cmdRef.
	 */
	public static int CHCGetCmdAskForFirmwaerUpdateInformation(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdAskForFirmwaerUpdateInformation(pRef, cmdRef);
	}
	
	/**
	 * Sends a CHC_HttpData structure as pointer plus object, followed by cmdRef.
	 */
	public static int CHCGetCmdBTNetData(CHC_ReceiverRef pRef, CHC_HttpData ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdBTNetData(pRef, CHC_HttpData.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * ack is a short and is forwarded without range checks.
	 */
	public static int CHCGetCmdBTNetDataSendACK(CHC_ReceiverRef pRef, short ack, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdBTNetDataSendACK(pRef, ack, cmdRef);
	}
	
	/**
	 * Carries no parameters beyond the two handles, the simplest shape of command builder in this
	 * class.
	 */
	public static int CHCGetCmdBreakGPRS(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdBreakGPRS(pRef, cmdRef);
	}
	
	/**
	 * io_id is a CHC_GNSS_IO_ID converted with swigValue(), so null throws before CHC_ReceiverJNI
	 * is called.
	 */
	public static int CHCGetCmdBreakIOControl(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdBreakIOControl(pRef, io_id.swigValue(), cmdRef);
	}
	
	/**
	 * timeout is a Java short, which limits it to -32768 through 32767. A caller holding 40000 in
	 * an int must narrow it, and (short) 40000 becomes -25536. type is an int passed as is.
	 */
	public static int CHCGetCmdCalibrateMagnetic(CHC_ReceiverRef pRef, short timeout, int type, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCalibrateMagnetic(pRef, timeout, type, cmdRef);
	}
	
	/**
	 * Same short timeout limit as CHCGetCmdCalibrateMagnetic. max_incline is a float forwarded
	 * unchanged.
	 */
	public static int CHCGetCmdCalibrateMagneticInterference(CHC_ReceiverRef pRef, short timeout, float max_incline, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCalibrateMagneticInterference(pRef, timeout, max_incline, cmdRef);
	}
	
	/**
	 * Argument shape matches CHCGetCmdCalibrateMagnetic exactly, with a short timeout and an int
	 * type, but the call goes to its own entry point.
	 */
	public static int CHCGetCmdCalibrateTilt(CHC_ReceiverRef pRef, short timeout, int type, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCalibrateTilt(pRef, timeout, type, cmdRef);
	}
	
	/**
	 * The structure is sent as pointer plus object. The read side is CHCGetCameraControl.
	 */
	public static int CHCGetCmdCameraControl(CHC_ReceiverRef pRef, CHC_CameraControl ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCameraControl(pRef, CHC_CameraControl.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Takes CHC_SetCameraDeviceInfo, a different type from the CHC_CameraDeviceInfoArray that
	 * CHCGetCameraDeviceInfo fills.
	 */
	public static int CHCGetCmdCameraDeviceInfo(CHC_ReceiverRef pRef, CHC_SetCameraDeviceInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCameraDeviceInfo(pRef, CHC_SetCameraDeviceInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * id is a short placed before the resolution pair. The pair goes as pointer plus object, and
	 * cmdRef comes last.
	 */
	public static int CHCGetCmdCameraSetParam(CHC_ReceiverRef pRef, short id, CHC_CameraResolutionPair ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdCameraSetParam(pRef, id, CHC_CameraResolutionPair.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Only the handles are passed. To drop a single entry, use CHCGetCmdRemovePostionFromBaseList.
	 */
	public static int CHCGetCmdClearBasePostionList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdClearBasePostionList(pRef, cmdRef);
	}
	
	/**
	 * Reuses CHC_FileRecordListParams, the same type that CHCGetCmdQueryFileRecordList takes, so
	 * one parameter object can drive both commands.
	 */
	public static int CHCGetCmdDeleteFileRecord(CHC_ReceiverRef pRef, CHC_FileRecordListParams params, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdDeleteFileRecord(pRef, CHC_FileRecordListParams.getCPtr(params), params, cmdRef);
	}
	
	/**
	 * timeout is again a short, here with no other arguments.
	 */
	public static int CHCGetCmdDialModem(CHC_ReceiverRef pRef, short timeout, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdDialModem(pRef, timeout, cmdRef);
	}
	
	/**
	 * io_id here is a raw long rather than the CHC_GNSS_IO_ID enum used by
	 * CHCGetCmdBreakIOControl. The value reaches CHC_ReceiverJNI without enum conversion or null
	 * checks.
	 */
	public static int CHCGetCmdDisableOtherIOs(CHC_ReceiverRef pRef, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdDisableOtherIOs(pRef, io_id, cmdRef);
	}
	
	/**
	 * file_id is a long forwarded unchanged.
	 */
	public static int CHCGetCmdDownloadFile(CHC_ReceiverRef pRef, long file_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdDownloadFile(pRef, file_id, cmdRef);
	}
	
	/**
	 * The timeout here is an int, not a short as in the other calibration builders, so values
	 * above 32767 fit. calibrateType goes through swigValue().
	 */
	public static int CHCGetCmdEBubbleCalibration(CHC_ReceiverRef pRef, CHC_GSENSOR_CALIBRATE_TYPE calibrateType, int timeout, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdEBubbleCalibration(pRef, calibrateType.swigValue(), timeout, cmdRef);
	}
	
	/**
	 * Sends a CHC_ElectronicFenceSet. The read side, CHCGetElectronicFenic, fills a
	 * CHC_ElectronicFenceGet, a separate type.
	 */
	public static int CHCGetCmdElectronicFenic(CHC_ReceiverRef pRef, CHC_ElectronicFenceSet ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdElectronicFenic(pRef, CHC_ElectronicFenceSet.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Only the two handles are passed.
	 */
	public static int CHCGetCmdEphremisReset(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdEphremisReset(pRef, cmdRef);
	}
	
	/**
	 * status is an enum converted with swigValue(). CHCGetFirmWareUpdatingStatus reads back a
	 * CHC_FIRMWARE_UPDATEING_STATUS, which is a different enum type.
	 */
	public static int CHCGetCmdFirmWareUpdatingStatus(CHC_ReceiverRef pRef, CHC_FIRMWARE_UPDATE_STATUS status, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdFirmWareUpdatingStatus(pRef, status.swigValue(), cmdRef);
	}
	
	/**
	 * io_id goes through swigValue(). A null io_id fails before the call.
	 */
	public static int CHCGetCmdIOConnect(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdIOConnect(pRef, io_id.swigValue(), cmdRef);
	}
	
	/**
	 * Converts two enums, io_id first and then diffType. Both are evaluated before the call, so a
	 * null in either argument throws NullPointerException and nothing reaches CHC_ReceiverJNI.
	 */
	public static int CHCGetCmdIOUpdateDiffType(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_GNSS_DIFF_TYPE diffType, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdIOUpdateDiffType(pRef, io_id.swigValue(), diffType.swigValue(), cmdRef);
	}
	
	/**
	 * Takes only the two handles. None of the Init builders from here down accepts a parameter.
	 */
	public static int CHCGetCmdInitConnection(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdInitConnection(pRef, cmdRef);
	}
	
	public static int CHCGetCmdInitDefaultOutput(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdInitDefaultOutput(pRef, cmdRef);
	}
	
	public static int CHCGetCmdInitReceiver(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdInitReceiver(pRef, cmdRef);
	}
	
	public static int CHCGetCmdInitReceiverFeatures(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdInitReceiverFeatures(pRef, cmdRef);
	}
	
	public static int CHCGetCmdLoginGPRS(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdLoginGPRS(pRef, cmdRef);
	}
	
	/**
	 * io_in and io_out are both converted with swigValue(). enable is a short forwarded as is.
	 * CHCGetCmdQueryOrigDataTransfer takes the same pair without enable.
	 */
	public static int CHCGetCmdOrigDataTransfer(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_in, CHC_GNSS_IO_ID io_out, short enable, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOrigDataTransfer(pRef, io_in.swigValue(), io_out.swigValue(), enable, cmdRef);
	}
	
	/**
	 * frequency goes through swigValue(). The Ex form below adds a raw long io_id ahead of cmdRef.
	 */
	public static int CHCGetCmdOutputBasePositionData(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputBasePositionData(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Unlike CHCGetCmdOutputBasePositionData, this variant also carries a long io_id, so the
	 * caller chooses the target without an enum.
	 */
	public static int CHCGetCmdOutputBasePositionDataEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputBasePositionDataEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * Same frequency-then-cmdRef order as the other Output builders in this stretch.
	 */
	public static int CHCGetCmdOutputDops(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputDops(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * The Ex variant inserts io_id between frequency and cmdRef, the same layout as every other
	 * Output...Ex method.
	 */
	public static int CHCGetCmdOutputDopsEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputDopsEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * frequency is converted with swigValue() before the call.
	 */
	public static int CHCGetCmdOutputEBubbleData(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputEBubbleData(pRef, frequency.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdOutputEBubbleDataEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputEBubbleDataEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * Here cmdRef comes before frequency, the reverse of most Output builders. The CHC_ReceiverJNI
	 * call uses the same order, so a change to either must keep both in step.
	 */
	public static int CHCGetCmdOutputEphData(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_DATA_FREQUENCY frequency)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputEphData(pRef, cmdRef, frequency.swigValue());
	}
	
	/**
	 * Converts channelID and then frequency. A null in either throws before the call.
	 */
	public static int CHCGetCmdOutputFileRecordStatus(CHC_ReceiverRef pRef, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputFileRecordStatus(pRef, channelID.swigValue(), frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Follows the usual frequency-then-cmdRef order.
	 */
	public static int CHCGetCmdOutputGPGGA(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputGPGGA(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Uses the cmdRef-before-frequency order, like CHCGetCmdOutputEphData.
	 */
	public static int CHCGetCmdOutputHrcxData(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_DATA_FREQUENCY frequency)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputHrcxData(pRef, cmdRef, frequency.swigValue());
	}
	
	/**
	 * Also places cmdRef before frequency.
	 */
	public static int CHCGetCmdOutputIMUData(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_DATA_FREQUENCY frequency)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputIMUData(pRef, cmdRef, frequency.swigValue());
	}
	
	/**
	 * Follows the usual order, frequency converted first and cmdRef last.
	 */
	public static int CHCGetCmdOutputMagneticData(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputMagneticData(pRef, frequency.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdOutputMagneticDataEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputMagneticDataEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * data is an array of CHC_NMEAData objects passed as is, with no per-element conversion in
	 * Java. io_id is a raw long and enable a short.
	 */
	public static int CHCGetCmdOutputNMEA(CHC_ReceiverRef pRef, CHC_NMEAData[] data, long io_id, short enable, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputNMEA(pRef, data, io_id, enable, cmdRef);
	}
	
	/**
	 * frequency goes through swigValue(). The start and stop builders for the same feature are
	 * CHCGetCmdStartNoneMagneticTilt and CHCGetCmdStopNoneMagneticTilt.
	 */
	public static int CHCGetCmdOutputNoneMagneticTilt(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputNoneMagneticTilt(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Combines an enum io_id with a structure passed as pointer plus object. CHCGetOrignalDataFreq
	 * fills the same CHC_OrignalDataFrequency type.
	 */
	public static int CHCGetCmdOutputOrignalData(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_OrignalDataFrequency ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputOrignalData(pRef, io_id.swigValue(), CHC_OrignalDataFrequency.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * frequency is converted before the call. The Ex form adds a long io_id.
	 */
	public static int CHCGetCmdOutputPosData(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputPosData(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Same layout as the other Output...Ex builders.
	 */
	public static int CHCGetCmdOutputPosDataEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputPosDataEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * Another builder with cmdRef before frequency.
	 */
	public static int CHCGetCmdOutputRawData(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_DATA_FREQUENCY frequency)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputRawData(pRef, cmdRef, frequency.swigValue());
	}
	
	/**
	 * Usual frequency-then-cmdRef order.
	 */
	public static int CHCGetCmdOutputReceiverState(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputReceiverState(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * cmdRef before frequency, like the Raw, Eph, Hrcx and IMU builders.
	 */
	public static int CHCGetCmdOutputRtcmData(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_DATA_FREQUENCY frequency)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputRtcmData(pRef, cmdRef, frequency.swigValue());
	}
	
	/**
	 * Usual order. The Ex variant below adds io_id.
	 */
	public static int CHCGetCmdOutputSatelliteData(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputSatelliteData(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Same layout as the other Ex builders.
	 */
	public static int CHCGetCmdOutputSatelliteDataEx(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputSatelliteDataEx(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * frequency is converted with swigValue(). CHCGetVCVMatrix is the matching reader for a
	 * CHC_MatrixInfo.
	 */
	public static int CHCGetCmdOutputVCVMatrix(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdOutputVCVMatrix(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Only the two handles are passed.
	 */
	public static int CHCGetCmdPositionToReceiver(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdPositionToReceiver(pRef, cmdRef);
	}
	
	/**
	 * power_on is a short, forwarded without interpretation.
	 */
	public static int CHCGetCmdPowerModem(CHC_ReceiverRef pRef, short power_on, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdPowerModem(pRef, power_on, cmdRef);
	}
	
	public static int CHCGetCmdPowerOffReceiver(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdPowerOffReceiver(pRef, cmdRef);
	}
	
	/**
	 * Every Query builder from here down that lacks extra parameters takes only pRef and cmdRef.
	 * The readers for their answers are separate methods with Get names.
	 */
	public static int CHCGetCmdQueryAPNInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryAPNInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryAntennaInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryAntennaInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBaseId(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBaseId(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBaseIdSupported(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBaseIdSupported(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBaseParams(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBaseParams(pRef, cmdRef);
	}
	
	/**
	 * io_id is converted with swigValue(), the only difference from CHCGetCmdQueryBaseParams.
	 */
	public static int CHCGetCmdQueryBaseParamsEx(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBaseParamsEx(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryBasePositionDifference(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBasePositionDifference(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBasePositionList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBasePositionList(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBasePower(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBasePower(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryBatteryLife(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryBatteryLife(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryCORSInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCORSInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryCSDDialStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCSDDialStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryCSDInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCSDInfo(pRef, cmdRef);
	}
	
	/**
	 * id is a short and is sent before cmdRef. CHCGetCmdQueryCameraSetParam uses the same shape.
	 */
	public static int CHCGetCmdQueryCameraControl(CHC_ReceiverRef pRef, short id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCameraControl(pRef, id, cmdRef);
	}
	
	public static int CHCGetCmdQueryCameraDeviceInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCameraDeviceInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryCameraSetParam(CHC_ReceiverRef pRef, short id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryCameraSetParam(pRef, id, cmdRef);
	}
	
	public static int CHCGetCmdQueryComBaudrate(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryComBaudrate(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryConspectMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryConspectMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryDeviceInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryDeviceInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryDeviceUID(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryDeviceUID(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryDiffModule(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryDiffModule(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryElectronicFenic(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryElectronicFenic(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryExpireDate(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryExpireDate(pRef, cmdRef);
	}
	
	/**
	 * functionList goes through swigValue(). A null functionList throws before the call.
	 */
	public static int CHCGetCmdQueryExpireDateEx(CHC_ReceiverRef pRef, CHC_FUNCTION_LIST functionList, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryExpireDateEx(pRef, functionList.swigValue(), cmdRef);
	}
	
	/**
	 * channelID is a CHC_FILE_RECORD_CHANNEL_ID converted with swigValue().
	 */
	public static int CHCGetCmdQueryFileRecordAutoStart(CHC_ReceiverRef pRef, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryFileRecordAutoStart(pRef, channelID.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryFileRecordFrequencyList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryFileRecordFrequencyList(pRef, cmdRef);
	}
	
	/**
	 * Sends the CHC_FileRecordListParams structure as pointer plus object, matching
	 * CHCGetCmdDeleteFileRecord.
	 */
	public static int CHCGetCmdQueryFileRecordList(CHC_ReceiverRef pRef, CHC_FileRecordListParams params, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryFileRecordList(pRef, CHC_FileRecordListParams.getCPtr(params), params, cmdRef);
	}
	
	/**
	 * channelID goes through swigValue(). The Params and Status queries below share this shape.
	 */
	public static int CHCGetCmdQueryFileRecordParams(CHC_ReceiverRef pRef, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryFileRecordParams(pRef, channelID.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryFileRecordStatus(CHC_ReceiverRef pRef, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryFileRecordStatus(pRef, channelID.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryGNSSElevMask(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryGNSSElevMask(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryGNSSPDopMask(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryGNSSPDopMask(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryGPRSInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryGPRSInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryGPRSLoginMdl(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryGPRSLoginMdl(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryGPRSStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryGPRSStatus(pRef, cmdRef);
	}
	
	/**
	 * io_id is converted before the call. The IO query builders that follow share this shape.
	 */
	public static int CHCGetCmdQueryIOData(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIOData(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryIODiffType(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIODiffType(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryIOEnable(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIOEnable(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryIOIPAddress(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIOIPAddress(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryIONetLinkAutoOpen(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIONetLinkAutoOpen(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryIOServerType(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryIOServerType(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryJT808Info(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryJT808Info(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryJT808Status(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryJT808Status(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryMainBoardDataFeatures(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryMainBoardDataFeatures(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemAutoDial(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemAutoDial(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemAutoPowerOn(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemAutoPowerOn(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemBandMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemBandMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemCommunicationMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemCommunicationMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemDialParams(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemDialParams(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemDialStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemDialStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemPowerStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemPowerStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryModemSignal(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryModemSignal(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryNMEAOutputList(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryNMEAOutputList(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryNewRegFunctionInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryNewRegFunctionInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryNoneMagneticSetParams(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryNoneMagneticSetParams(pRef, cmdRef);
	}
	
	/**
	 * Takes both io_in and io_out, each converted with swigValue(), with no enable flag.
	 */
	public static int CHCGetCmdQueryOrigDataTransfer(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_in, CHC_GNSS_IO_ID io_out, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryOrigDataTransfer(pRef, io_in.swigValue(), io_out.swigValue(), cmdRef);
	}
	
	/**
	 * io_id is converted. CHCGetOrignalDataFreq reads the structure this query concerns.
	 */
	public static int CHCGetCmdQueryOrignalDataFreq(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryOrignalDataFreq(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryPosDataFrequency(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryPosDataFrequency(pRef, cmdRef);
	}
	
	/**
	 * The Ex variant differs from CHCGetCmdQueryPosDataFrequency only by the enum io_id.
	 */
	public static int CHCGetCmdQueryPosDataFrequencyEx(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryPosDataFrequencyEx(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioAutoPower(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioAutoPower(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioChannelList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioChannelList(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioChannelListInspect(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioChannelListInspect(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioPowerStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioPowerStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioTransferPowerOn(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioTransferPowerOn(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRadioTransferSendFreq(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRadioTransferSendFreq(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryReceiverInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryReceiverInfo(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryReceiverMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryReceiverMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRecriverInspectStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRecriverInspectStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRegCode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRegCode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryResponseMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryResponseMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryRtkTimeout(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryRtkTimeout(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySBASPowerOn(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySBASPowerOn(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySWASAccount(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySWASAccount(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySatelliteChannelStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySatelliteChannelStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySatelliteConstellationPowerOn(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySatelliteConstellationPowerOn(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySourceTable(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySourceTable(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySupportFunction(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySupportFunction(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySystemSetupCheck(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySystemSetupCheck(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQuerySystemSolutionMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQuerySystemSolutionMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIAutoPowerOn(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIAutoPowerOn(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIClientList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIClientList(pRef, cmdRef);
	}
	
	/**
	 * pId is a CHC_Uuid sent as pointer plus object. CHCGetWIFIClientListEx is the reader that
	 * fills a CHC_SsidInformationArray.
	 */
	public static int CHCGetCmdQueryWIFIClientListEx(CHC_ReceiverRef pRef, CHC_Uuid pId, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIClientListEx(pRef, CHC_Uuid.getCPtr(pId), pId, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIModeStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIModeStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIParamCl(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIParamCl(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIParams(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIParams(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIShareHotSpot(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIShareHotSpot(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWIFIStatus(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWIFIStatus(pRef, cmdRef);
	}
	
	public static int CHCGetCmdQueryWorkMode(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdQueryWorkMode(pRef, cmdRef);
	}
	
	public static int CHCGetCmdReadFileList(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdReadFileList(pRef, cmdRef);
	}
	
	public static int CHCGetCmdRebootReceiver(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdRebootReceiver(pRef, cmdRef);
	}
	
	/**
	 * Three Strings go to CHC_ReceiverJNI in the order company, machineSncode, authorizationCode.
	 * Java does not validate them here, and swapping two at a call site is not detected.
	 */
	public static int CHCGetCmdRegReceiver(CHC_ReceiverRef pRef, String company, String machineSncode, String authorizationCode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdRegReceiver(pRef, company, machineSncode, authorizationCode, cmdRef);
	}
	
	/**
	 * id is an int naming a base list entry to remove.
	 */
	public static int CHCGetCmdRemovePostionFromBaseList(CHC_ReceiverRef pRef, int id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdRemovePostionFromBaseList(pRef, id, cmdRef);
	}
	
	public static int CHCGetCmdRequestPPK(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdRequestPPK(pRef, cmdRef);
	}
	
	public static int CHCGetCmdResetBaseWarning(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdResetBaseWarning(pRef, cmdRef);
	}
	
	public static int CHCGetCmdResetGPRS(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdResetGPRS(pRef, cmdRef);
	}
	
	public static int CHCGetCmdResetReceiver(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdResetReceiver(pRef, cmdRef);
	}
	
	/**
	 * sw is a short. CHCGetSBASPowerOn reads the state back through a short array.
	 */
	public static int CHCGetCmdSBASPowerOn(CHC_ReceiverRef pRef, short sw, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSBASPowerOn(pRef, sw, cmdRef);
	}
	
	/**
	 * Combines a converted frequency with a raw long io_id, in the same order as the Output...Ex
	 * builders.
	 */
	public static int CHCGetCmdSendCloudHeartBeat(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSendCloudHeartBeat(pRef, frequency.swigValue(), io_id, cmdRef);
	}
	
	/**
	 * The whole byte array is handed over, and no separate length argument exists. Passing a
	 * larger array than the data it holds therefore sends the extra bytes as well.
	 */
	public static int CHCGetCmdSendDiffDataToOEM(CHC_ReceiverRef pRef, byte[] pDiffData, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSendDiffDataToOEM(pRef, pDiffData, cmdRef);
	}
	
	public static int CHCGetCmdSetDifftype(CHC_ReceiverRef pRef, CHC_GNSS_DIFF_TYPE diffType, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetDifftype(pRef, diffType.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdSetGNSSDataUnLogall(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetGNSSDataUnLogall(pRef, io_id.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdSetGnssDataPos(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetGnssDataPos(pRef, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * controls is an array of CHC_SatelliteConstControl objects passed as is.
	 * CHCGetSatelliteConstellationInfo fills a CHC_SatelliteConstControlArray wrapper instead.
	 */
	public static int CHCGetCmdSetOutputSatelliteConstllition(CHC_ReceiverRef pRef, CHC_SatelliteConstControl[] controls, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetOutputSatelliteConstllition(pRef, controls, cmdRef);
	}
	
	/**
	 * mode is converted with swigValue(). CHCGetReceiverMode reads it back through the int-to-enum
	 * pattern.
	 */
	public static int CHCGetCmdSetReceiverMode(CHC_ReceiverRef pRef, CHC_RECEIVER_MODE mode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetReceiverMode(pRef, mode.swigValue(), cmdRef);
	}
	
	/**
	 * Sends a CHC_GnssRtkTimeout, the same type that CHCGetRtkTimeout fills.
	 */
	public static int CHCGetCmdSetRtkTimeout(CHC_ReceiverRef pRef, CHC_GnssRtkTimeout ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetRtkTimeout(pRef, CHC_GnssRtkTimeout.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdSetSNKey(CHC_ReceiverRef pRef, CHC_SN_KEY ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetSNKey(pRef, CHC_SN_KEY.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdSetUTCTime(CHC_ReceiverRef pRef, CHC_Time ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetUTCTime(pRef, CHC_Time.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Sends CHC_WIFI_PARA_CL as pointer plus object. CHCGetWIFIParamCl fills the same type.
	 */
	public static int CHCGetCmdSetWIFIParamCl(CHC_ReceiverRef pRef, CHC_WIFI_PARA_CL wifiParaCl, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetWIFIParamCl(pRef, CHC_WIFI_PARA_CL.getCPtr(wifiParaCl), wifiParaCl, cmdRef);
	}
	
	/**
	 * CHC_WorkModeParams is shared with CHCGetWorkModeParams, so a read-modify-write can reuse one
	 * object.
	 */
	public static int CHCGetCmdSetWorkMode(CHC_ReceiverRef pRef, CHC_WorkModeParams ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSetWorkMode(pRef, CHC_WorkModeParams.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Sends a CHC_CORSsource as pointer plus object, with cmdRef last.
	 */
	public static int CHCGetCmdStartAdaptiveCors(CHC_ReceiverRef pRef, CHC_CORSsource ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartAdaptiveCors(pRef, CHC_CORSsource.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdStartAdaptiveWorkModeBase(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartAdaptiveWorkModeBase(pRef, cmdRef);
	}
	
	/**
	 * Uses CHC_AdaptiveRoverParams, the type that CHCGetAdaptivePoverParams fills.
	 */
	public static int CHCGetCmdStartAdaptiveWorkModeRover(CHC_ReceiverRef pRef, CHC_AdaptiveRoverParams ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartAdaptiveWorkModeRover(pRef, CHC_AdaptiveRoverParams.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * Sends the CHC_BaseParams structure. CHCGetBaseParams reads it back together with a separate
	 * station mode.
	 */
	public static int CHCGetCmdStartBase(CHC_ReceiverRef pRef, CHC_BaseParams ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartBase(pRef, CHC_BaseParams.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * sw is a short placed before channelID, which is converted with swigValue().
	 * CHCStartFileRecord is a separate entry point taking a path instead of a channel.
	 */
	public static int CHCGetCmdStartFileRecord(CHC_ReceiverRef pRef, short sw, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartFileRecord(pRef, sw, channelID.swigValue(), cmdRef);
	}
	
	/**
	 * invalidHDOP is a double forwarded as is. frequency is converted with swigValue().
	 */
	public static int CHCGetCmdStartNoneMagneticTilt(CHC_ReceiverRef pRef, double invalidHDOP, CHC_DATA_FREQUENCY frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartNoneMagneticTilt(pRef, invalidHDOP, frequency.swigValue(), cmdRef);
	}
	
	/**
	 * Adds measureType, converted after frequency. A null in either enum throws
	 * NullPointerException before the call.
	 */
	public static int CHCGetCmdStartNoneMagneticTiltEx(CHC_ReceiverRef pRef, double invalidHDOP, CHC_DATA_FREQUENCY frequency, CHC_NONE_MAGNETIC_MEASURE_TYPE measureType, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartNoneMagneticTiltEx(pRef, invalidHDOP, frequency.swigValue(), measureType.swigValue(), cmdRef);
	}
	
	/**
	 * Passes three structures, each as pointer plus object, in basic, antenna, point order, then
	 * cmdRef. CHCSavePPKStartPoint takes the same three types in the same order.
	 */
	public static int CHCGetCmdStartPPK(CHC_ReceiverRef pRef, CHC_PPKBasicInfo basicInfo, CHC_PPKAntenaInfo antenaInfo, CHC_PPKPointInfo pointInfo, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartPPK(pRef, CHC_PPKBasicInfo.getCPtr(basicInfo), basicInfo, CHC_PPKAntenaInfo.getCPtr(antenaInfo), antenaInfo, CHC_PPKPointInfo.getCPtr(pointInfo), pointInfo, cmdRef);
	}
	
	/**
	 * Sends CHC_RoverParams as pointer plus object. The NoMask variant below takes no parameters.
	 */
	public static int CHCGetCmdStartRover(CHC_ReceiverRef pRef, CHC_RoverParams ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartRover(pRef, CHC_RoverParams.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdStartRoverNoMask(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStartRoverNoMask(pRef, cmdRef);
	}
	
	public static int CHCGetCmdStopNoneMagneticTilt(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStopNoneMagneticTilt(pRef, cmdRef);
	}
	
	/**
	 * Takes a CHC_PPKBasicInfo plus a raw long io_id, the same combination CHCSavePPKStopPoint
	 * uses alongside a point structure.
	 */
	public static int CHCGetCmdStopPPK(CHC_ReceiverRef pRef, CHC_PPKBasicInfo ptr, long io_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdStopPPK(pRef, CHC_PPKBasicInfo.getCPtr(ptr), ptr, io_id, cmdRef);
	}
	
	public static int CHCGetCmdSystemBoardInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSystemBoardInfo(pRef, cmdRef);
	}
	
	/**
	 * Sends a CHC_SYSTEM_SETUP_CHECK structure. The reader CHCGetSystemSetupCheck fills the same
	 * type.
	 */
	public static int CHCGetCmdSystemSetupCheck(CHC_ReceiverRef pRef, CHC_SYSTEM_SETUP_CHECK ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSystemSetupCheck(pRef, CHC_SYSTEM_SETUP_CHECK.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * CHC_SYSTEM_SOLUTION_MODE is a structure type here, passed with getCPtr, not an enum.
	 */
	public static int CHCGetCmdSystemSolutionMode(CHC_ReceiverRef pRef, CHC_SYSTEM_SOLUTION_MODE ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdSystemSolutionMode(pRef, CHC_SYSTEM_SOLUTION_MODE.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * frequencyListCount (long) and infoCount (short) are sent separately from frequencyList, and
	 * nothing here compares them with the array length. An array of 3 with a count of 5 is
	 * forwarded unchanged.
	 */
	public static int CHCGetCmdUpDateRadioChannelListInspect(CHC_ReceiverRef pRef, double[] frequencyList, long frequencyListCount, short infoCount, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpDateRadioChannelListInspect(pRef, frequencyList, frequencyListCount, infoCount, cmdRef);
	}
	
	/**
	 * Sends CHC_APNInfo as pointer plus object. CHCGetAPNInfo fills the same type.
	 */
	public static int CHCGetCmdUpdateAPN(CHC_ReceiverRef pRef, CHC_APNInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateAPN(pRef, CHC_APNInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateAntennaInfo(CHC_ReceiverRef pRef, CHC_AntennaInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateAntennaInfo(pRef, CHC_AntennaInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * cmdRef precedes the three ids, which go in the order bd, gps, glo. CHCGetCurrentBaseIds
	 * returns them in the same order through three int arrays.
	 */
	public static int CHCGetCmdUpdateBaseId(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, int baseid_bd, int baseid_gps, int baseid_glo)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateBaseId(pRef, cmdRef, baseid_bd, baseid_gps, baseid_glo);
	}
	
	/**
	 * Despite its name, ptr is a single float passed by value. The read side,
	 * CHCGetBasePositionDifference, uses a float array.
	 */
	public static int CHCGetCmdUpdateBasePositionDifference(CHC_ReceiverRef pRef, float ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateBasePositionDifference(pRef, ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateCORSInfo(CHC_ReceiverRef pRef, CHC_CORSInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateCORSInfo(pRef, CHC_CORSInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateCSDInfo(CHC_ReceiverRef pRef, CHC_CSDInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateCSDInfo(pRef, CHC_CSDInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	/**
	 * baudrate is a CHC_COM_BAUDRATE enum converted with swigValue(), not a raw number.
	 */
	public static int CHCGetCmdUpdateComBaudrate(CHC_ReceiverRef pRef, CHC_COM_BAUDRATE baudrate, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateComBaudrate(pRef, baudrate.swigValue(), cmdRef);
	}
	
	/**
	 * communication_type goes through swigValue().
	 */
	public static int CHCGetCmdUpdateCommunicationType(CHC_ReceiverRef pRef, CHC_COMMUNICATION_TYPE communication_type, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateCommunicationType(pRef, communication_type.swigValue(), cmdRef);
	}
	
	/**
	 * mode is converted. CHCGetConspectMode reads it back through the int-to-enum pattern.
	 */
	public static int CHCGetCmdUpdateConspectMode(CHC_ReceiverRef pRef, CHC_CONSPECT_MODE mode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateConspectMode(pRef, mode.swigValue(), cmdRef);
	}
	
	/**
	 * diff_module is converted. CHCGetDiffModule reads it back the same way.
	 */
	public static int CHCGetCmdUpdateDiffModule(CHC_ReceiverRef pRef, CHC_DIFF_MODULE_TYPE diff_module, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateDiffModule(pRef, diff_module.swigValue(), cmdRef);
	}
	
	/**
	 * channelID is converted. autoStart is a short sent after it.
	 */
	public static int CHCGetCmdUpdateFileRecordAutoStart(CHC_ReceiverRef pRef, CHC_FILE_RECORD_CHANNEL_ID channelID, short autoStart, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateFileRecordAutoStart(pRef, channelID.swigValue(), autoStart, cmdRef);
	}
	
	/**
	 * header is sent as pointer plus object before the converted channelID. CHCGetFileRecordParams
	 * fills the same CHC_FileRecordInfo type.
	 */
	public static int CHCGetCmdUpdateFileRecordParams(CHC_ReceiverRef pRef, CHC_FileRecordInfo header, CHC_FILE_RECORD_CHANNEL_ID channelID, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateFileRecordParams(pRef, CHC_FileRecordInfo.getCPtr(header), header, channelID.swigValue(), cmdRef);
	}
	
	/**
	 * elew_mask is a long here, while CHCGetGNSSElevmask reads the value back through an int
	 * array.
	 */
	public static int CHCGetCmdUpdateGNSSElevMask(CHC_ReceiverRef pRef, long elew_mask, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateGNSSElevMask(pRef, elew_mask, cmdRef);
	}
	
	/**
	 * pdop_mask is a short, while the reader CHCGetGNSSPDopMask uses an int array.
	 */
	public static int CHCGetCmdUpdateGNSSPDopMask(CHC_ReceiverRef pRef, short pdop_mask, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateGNSSPDopMask(pRef, pdop_mask, cmdRef);
	}
	
	public static int CHCGetCmdUpdateGPRSInfo(CHC_ReceiverRef pRef, CHC_GPRSInfo ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateGPRSInfo(pRef, CHC_GPRSInfo.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateGPRSLoginMdl(CHC_ReceiverRef pRef, short loginMdl, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateGPRSLoginMdl(pRef, loginMdl, cmdRef);
	}
	
	/**
	 * Combines an enum io_id with a CHC_AddressPort passed as pointer plus object.
	 */
	public static int CHCGetCmdUpdateIOIPAddress(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_AddressPort ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateIOIPAddress(pRef, io_id.swigValue(), CHC_AddressPort.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateIONetLinkAutoOpen(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, short autoOpen, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateIONetLinkAutoOpen(pRef, io_id.swigValue(), autoOpen, cmdRef);
	}
	
	/**
	 * Converts two enums, io_id and then the protocol type.
	 */
	public static int CHCGetCmdUpdateIOServerType(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID io_id, CHC_NETWORK_PROTOCOL type, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateIOServerType(pRef, io_id.swigValue(), type.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdUpdateJT808Info(CHC_ReceiverRef pRef, CHC_JT808Info ptr, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateJT808Info(pRef, CHC_JT808Info.getCPtr(ptr), ptr, cmdRef);
	}
	
	public static int CHCGetCmdUpdateModemAutoDial(CHC_ReceiverRef pRef, short autoDial, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateModemAutoDial(pRef, autoDial, cmdRef);
	}
	
	public static int CHCGetCmdUpdateModemAutoPowerOn(CHC_ReceiverRef pRef, short autoPowerOn, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateModemAutoPowerOn(pRef, autoPowerOn, cmdRef);
	}
	
	/**
	 * modem_band_mode is converted. CHCGetModemBandMode reads it back through the int-to-enum
	 * pattern.
	 */
	public static int CHCGetCmdUpdateModemBandMode(CHC_ReceiverRef pRef, CHC_MODEM_BAND_MODE modem_band_mode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateModemBandMode(pRef, modem_band_mode.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdUpdateModemCommunicationMode(CHC_ReceiverRef pRef, CHC_MODEM_COMMUNICATION_MODE communication_mode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateModemCommunicationMode(pRef, communication_mode.swigValue(), cmdRef);
	}
	
	/**
	 * Sends CHC_ModemDialParams. CHCGetModemAutoDialParams fills the same type.
	 */
	public static int CHCGetCmdUpdateModemDialParams(CHC_ReceiverRef pRef, CHC_ModemDialParams params, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateModemDialParams(pRef, CHC_ModemDialParams.getCPtr(params), params, cmdRef);
	}
	
	/**
	 * baudrate here is a raw long, unlike CHCGetCmdUpdateComBaudrate, which takes an enum.
	 */
	public static int CHCGetCmdUpdateRadioAirBaudrate(CHC_ReceiverRef pRef, long baudrate, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioAirBaudrate(pRef, baudrate, cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioAutoPower(CHC_ReceiverRef pRef, short powerOn, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioAutoPower(pRef, powerOn, cmdRef);
	}
	
	/**
	 * callsign is a structure passed as pointer plus object.
	 */
	public static int CHCGetCmdUpdateRadioCallSign(CHC_ReceiverRef pRef, CHC_RadioCallSign callsign, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioCallSign(pRef, CHC_RadioCallSign.getCPtr(callsign), callsign, cmdRef);
	}
	
	/**
	 * pChannel is an array of CHC_RadioChannel objects passed as is. The Ex and ForProtocol
	 * variants below use their own element types.
	 */
	public static int CHCGetCmdUpdateRadioChannelList(CHC_ReceiverRef pRef, CHC_RadioChannel[] pChannel, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioChannelList(pRef, pChannel, cmdRef);
	}
	
	/**
	 * Same pattern with CHC_RadioChannelEx elements. CHCGetRadioChannelListEx fills the matching
	 * array wrapper.
	 */
	public static int CHCGetCmdUpdateRadioChannelListEx(CHC_ReceiverRef pRef, CHC_RadioChannelEx[] pChannel, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioChannelListEx(pRef, pChannel, cmdRef);
	}
	
	/**
	 * Elements are CHC_ProtocalForRadioChannelEx. The reader is CHCGetRadioChannelListForProtocol.
	 */
	public static int CHCGetCmdUpdateRadioChannelListForProtocol(CHC_ReceiverRef pRef, CHC_ProtocalForRadioChannelEx[] pProtocolChannel, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioChannelListForProtocol(pRef, pProtocolChannel, cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioFEC(CHC_ReceiverRef pRef, short fec, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioFEC(pRef, fec, cmdRef);
	}
	
	/**
	 * frequency is a float. Near 463, a float can only step in units of about 0.00003, so finer
	 * values are rounded before they are sent. The Ex variant below takes a double.
	 */
	public static int CHCGetCmdUpdateRadioFrequency(CHC_ReceiverRef pRef, float frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioFrequency(pRef, frequency, cmdRef);
	}
	
	/**
	 * The double form carries about 15 to 16 significant digits, avoiding the rounding that the
	 * float overload imposes.
	 */
	public static int CHCGetCmdUpdateRadioFrequencyEx(CHC_ReceiverRef pRef, double frequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioFrequencyEx(pRef, frequency, cmdRef);
	}
	
	/**
	 * link_id is a raw long forwarded as is.
	 */
	public static int CHCGetCmdUpdateRadioPower(CHC_ReceiverRef pRef, long link_id, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioPower(pRef, link_id, cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioPowerOn(CHC_ReceiverRef pRef, short power_on, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioPowerOn(pRef, power_on, cmdRef);
	}
	
	/**
	 * radio_protocol is converted with swigValue().
	 */
	public static int CHCGetCmdUpdateRadioProtocol(CHC_ReceiverRef pRef, CHC_RADIO_PROTOCOL radio_protocol, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioProtocol(pRef, radio_protocol.swigValue(), cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioSensitivity(CHC_ReceiverRef pRef, CHC_RADIO_SENSITIVITY sensitivity, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioSensitivity(pRef, sensitivity.swigValue(), cmdRef);
	}
	
	/**
	 * wideFrequency is a long, not a floating value.
	 */
	public static int CHCGetCmdUpdateRadioStepper(CHC_ReceiverRef pRef, long wideFrequency, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioStepper(pRef, wideFrequency, cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioTransferPowerOn(CHC_ReceiverRef pRef, short check, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioTransferPowerOn(pRef, check, cmdRef);
	}
	
	/**
	 * sendFreq is a float. CHCGetRadioTransferSendFreq reads it back through a float array.
	 */
	public static int CHCGetCmdUpdateRadioTransferSendFreq(CHC_ReceiverRef pRef, float sendFreq, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioTransferSendFreq(pRef, sendFreq, cmdRef);
	}
	
	public static int CHCGetCmdUpdateRadioWorkMode(CHC_ReceiverRef pRef, CHC_RADIO_WORK_MODE_ENUM radioWorkMode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateRadioWorkMode(pRef, radioWorkMode.swigValue(), cmdRef);
	}
	
	/**
	 * Sends diff_data_res and then diff_data_res_time, both shorts. CHCGetResponseMode returns
	 * them in the same order through two short arrays.
	 */
	public static int CHCGetCmdUpdateResponseMode(CHC_ReceiverRef pRef, short diff_data_res, short diff_data_res_time, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateResponseMode(pRef, diff_data_res, diff_data_res_time, cmdRef);
	}
	
	/**
	 * The three counts go in open, close, total order. CHCGetSatelliteChannelStatus reads them
	 * back through three arrays in that order.
	 */
	public static int CHCGetCmdUpdateSatelliteChannelStatus(CHC_ReceiverRef pRef, short openCount, short closeCount, short totalCount, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateSatelliteChannelStatus(pRef, openCount, closeCount, totalCount, cmdRef);
	}
	
	public static int CHCGetCmdUpdateWIFIAutoPowerOn(CHC_ReceiverRef pRef, short autoPowerOn, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateWIFIAutoPowerOn(pRef, autoPowerOn, cmdRef);
	}
	
	/**
	 * mode is converted with swigValue().
	 */
	public static int CHCGetCmdUpdateWIFIMode(CHC_ReceiverRef pRef, CHC_WIFI_MODE mode, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateWIFIMode(pRef, mode.swigValue(), cmdRef);
	}
	
	/**
	 * Sends a CHC_WIFIInfo, the type that CHCGetWIFIInfo fills.
	 */
	public static int CHCGetCmdUpdateWIFIParams(CHC_ReceiverRef pRef, CHC_WIFIInfo params, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateWIFIParams(pRef, CHC_WIFIInfo.getCPtr(params), params, cmdRef);
	}
	
	public static int CHCGetCmdUpdateWIFIPowerOn(CHC_ReceiverRef pRef, short power_on, CHC_CMDRef cmdRef)
	{
		return CHC_ReceiverJNI.CHCGetCmdUpdateWIFIPowerOn(pRef, power_on, cmdRef);
	}
	
	/**
	 * Reads the baud rate through a temporary int and converts it with
	 * CHC_COM_BAUDRATE.swigToEnum. pBaudrate[0] is written even when the call throws, from 0 if
	 * nothing was stored.
	 */
	public static int CHCGetComBaudrate(CHC_ReceiverRef pRef, CHC_COM_BAUDRATE[] pBaudrate)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetComBaudrate(pRef, tmp);
		}
		finally
		{
			pBaudrate[0] = CHC_COM_BAUDRATE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * invalidHDOP is an input double, and compensationinfo is the object that gets filled.
	 */
	public static int CHCGetCompensationInfo(CHC_ReceiverRef pRef, double invalidHDOP, CHC_Compensationinfo compensationinfo)
	{
		return CHC_ReceiverJNI.CHCGetCompensationInfo(pRef, invalidHDOP, CHC_Compensationinfo.getCPtr(compensationinfo), compensationinfo);
	}
	
	/**
	 * Same int-to-enum round trip. pConspectMode needs one slot, and a failure during conversion
	 * replaces the returned status.
	 */
	public static int CHCGetConspectMode(CHC_ReceiverRef pRef, CHC_CONSPECT_MODE[] pConspectMode)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetConspectMode(pRef, tmp);
		}
		finally
		{
			pConspectMode[0] = CHC_CONSPECT_MODE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * Three int arrays receive the ids in bd, gps, glo order, matching CHCGetCmdUpdateBaseId.
	 */
	public static int CHCGetCurrentBaseIds(CHC_ReceiverRef pRef, int[] baseid_bd, int[] baseid_gps, int[] baseid_glo)
	{
		return CHC_ReceiverJNI.CHCGetCurrentBaseIds(pRef, baseid_bd, baseid_gps, baseid_glo);
	}
	
	public static int CHCGetCurrentDate(CHC_ReceiverRef pRef, CHC_Time ptr)
	{
		return CHC_ReceiverJNI.CHCGetCurrentDate(pRef, CHC_Time.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetDeviceInfo(CHC_ReceiverRef pRef, CHC_DeviceInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetDeviceInfo(pRef, CHC_DeviceInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * rtklib_enums is an array of enum objects passed straight through. Unlike the single-value
	 * enum outputs, it does not go through an int array and swigToEnum in Java.
	 */
	public static int CHCGetDeviceSupportRtklibList(CHC_ReceiverRef pRef, CHC_RTKLIB_ENUM[] rtklib_enums)
	{
		return CHC_ReceiverJNI.CHCGetDeviceSupportRtklibList(pRef, rtklib_enums);
	}
	
	/**
	 * The diff module comes back as an int and is converted into pDiff_module[0] in the finally
	 * block.
	 */
	public static int CHCGetDiffModule(CHC_ReceiverRef pRef, CHC_DIFF_MODULE_TYPE[] pDiff_module)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetDiffModule(pRef, tmp);
		}
		finally
		{
			pDiff_module[0] = CHC_DIFF_MODULE_TYPE.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetEBubbleInfo(CHC_ReceiverRef pRef, CHC_EBubbleInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetEBubbleInfo(pRef, CHC_EBubbleInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Four int arrays are filled in the order shown. They are positional, so their order at the
	 * call site must match.
	 */
	public static int CHCGetEBubbleMatrix(CHC_ReceiverRef pRef, int[] A_QXX_E2, int[] A_QXX_Y2, int[] A_QXY_EY2, int[] p_NUM)
	{
		return CHC_ReceiverJNI.CHCGetEBubbleMatrix(pRef, A_QXX_E2, A_QXX_Y2, A_QXY_EY2, p_NUM);
	}
	
	public static int CHCGetElectronicFenic(CHC_ReceiverRef pRef, CHC_ElectronicFenceGet ptr)
	{
		return CHC_ReceiverJNI.CHCGetElectronicFenic(pRef, CHC_ElectronicFenceGet.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetExpireDate(CHC_ReceiverRef pRef, CHC_ExpireDate ptr)
	{
		return CHC_ReceiverJNI.CHCGetExpireDate(pRef, CHC_ExpireDate.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetExpireDateEx(CHC_ReceiverRef pRef, CHC_ExpireDateEx ptr)
	{
		return CHC_ReceiverJNI.CHCGetExpireDateEx(pRef, CHC_ExpireDateEx.getCPtr(ptr), ptr);
	}
	
	/**
	 * Same single-enum pattern for CHC_ELECTRONIC_FENCE. A null or empty pFence_Info makes the
	 * finally block throw.
	 */
	public static int CHCGetFenceInfo(CHC_ReceiverRef pRef, CHC_ELECTRONIC_FENCE[] pFence_Info)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetFenceInfo(pRef, tmp);
		}
		finally
		{
			pFence_Info[0] = CHC_ELECTRONIC_FENCE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * CHC_Buffer is passed as the object alone. CHCGetFileList uses the same buffer type.
	 */
	public static int CHCGetFileData(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetFileData(pRef, ptr);
	}
	
	public static int CHCGetFileList(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetFileList(pRef, ptr);
	}
	
	public static int CHCGetFileRecordAutoStart(CHC_ReceiverRef pRef, short[] autoStart)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordAutoStart(pRef, autoStart);
	}
	
	/**
	 * Two int arrays are filled alongside a CHC_FileInfoArray, in the same positional order.
	 */
	public static int CHCGetFileRecordFileList(CHC_ReceiverRef pRef, int[] baseid_bd, int[] baseid_gps, CHC_FileInfoArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordFileList(pRef, baseid_bd, baseid_gps, ptr);
	}
	
	/**
	 * frequency_list is an enum array passed as is, unlike CHCGetPosDataFrequency, which converts
	 * one value from an int.
	 */
	public static int CHCGetFileRecordFrequencyList(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY[] frequency_list)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordFrequencyList(pRef, frequency_list);
	}
	
	public static int CHCGetFileRecordObservationStatus(CHC_ReceiverRef pRef, CHC_FILE_RECORDING_STATUS ptr)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordObservationStatus(pRef, CHC_FILE_RECORDING_STATUS.getCPtr(ptr), ptr);
	}
	
	/**
	 * pFileOp is a long array filled in place.
	 */
	public static int CHCGetFileRecordOperations(CHC_ReceiverRef pRef, long[] pFileOp)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordOperations(pRef, pFileOp);
	}
	
	public static int CHCGetFileRecordParams(CHC_ReceiverRef pRef, CHC_FileRecordInfo params)
	{
		return CHC_ReceiverJNI.CHCGetFileRecordParams(pRef, CHC_FileRecordInfo.getCPtr(params), params);
	}
	
	/**
	 * The record status comes back as an int and is converted into pFileStatus[0] after the call,
	 * including when it throws.
	 */
	public static int CHCGetFileRecordStatus(CHC_ReceiverRef pRef, CHC_FILE_RECORD_STATUS[] pFileStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetFileRecordStatus(pRef, tmp);
		}
		finally
		{
			pFileStatus[0] = CHC_FILE_RECORD_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetFirmWareDeviceCode(CHC_ReceiverRef pRef, int[] firm_ware_device_code)
	{
		return CHC_ReceiverJNI.CHCGetFirmWareDeviceCode(pRef, firm_ware_device_code);
	}
	
	/**
	 * Converts with CHC_FIRMWARE_NEWVERSION_STATUS.swigToEnum in the finally block, so the array
	 * slot is always written.
	 */
	public static int CHCGetFirmWareUpdateInformation(CHC_ReceiverRef pRef, CHC_FIRMWARE_NEWVERSION_STATUS[] pFWVStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetFirmWareUpdateInformation(pRef, tmp);
		}
		finally
		{
			pFWVStatus[0] = CHC_FIRMWARE_NEWVERSION_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * The enum type here, CHC_FIRMWARE_UPDATEING_STATUS, differs from the
	 * CHC_FIRMWARE_UPDATE_STATUS used by CHCGetCmdFirmWareUpdatingStatus. Conversion goes only
	 * through the former.
	 */
	public static int CHCGetFirmWareUpdatingStatus(CHC_ReceiverRef pRef, CHC_FIRMWARE_UPDATEING_STATUS[] pUpdatingStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetFirmWareUpdatingStatus(pRef, tmp);
		}
		finally
		{
			pUpdatingStatus[0] = CHC_FIRMWARE_UPDATEING_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetFirmWareUpdatingStatusEx(CHC_ReceiverRef pRef, CHC_FirmwareUpdateStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetFirmWareUpdatingStatusEx(pRef, CHC_FirmwareUpdateStatus.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetFirmwareUpdateRemind(CHC_ReceiverRef pRef, CHC_FirmwareUpdateRemind ptr)
	{
		return CHC_ReceiverJNI.CHCGetFirmwareUpdateRemind(pRef, CHC_FirmwareUpdateRemind.getCPtr(ptr), ptr);
	}
	
	/**
	 * CHC_DopsInfo is passed as the object alone, without getCPtr.
	 */
	public static int CHCGetGNSSDops(CHC_ReceiverRef pRef, CHC_DopsInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetGNSSDops(pRef, ptr);
	}
	
	public static int CHCGetGNSSElevmask(CHC_ReceiverRef pRef, int[] elev_mask)
	{
		return CHC_ReceiverJNI.CHCGetGNSSElevmask(pRef, elev_mask);
	}
	
	public static int CHCGetGNSSPDopMask(CHC_ReceiverRef pRef, int[] pdop_amsk)
	{
		return CHC_ReceiverJNI.CHCGetGNSSPDopMask(pRef, pdop_amsk);
	}
	
	/**
	 * Fills a CHC_Buffer. CHCGetGPPOSData below has the same shape.
	 */
	public static int CHCGetGPGGAData(CHC_ReceiverRef pRef, CHC_Buffer pBuffer)
	{
		return CHC_ReceiverJNI.CHCGetGPGGAData(pRef, pBuffer);
	}
	
	public static int CHCGetGPPOSData(CHC_ReceiverRef pRef, CHC_Buffer pBuffer)
	{
		return CHC_ReceiverJNI.CHCGetGPPOSData(pRef, pBuffer);
	}
	
	public static int CHCGetGPRSInfo(CHC_ReceiverRef pRef, CHC_GPRSInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetGPRSInfo(pRef, CHC_GPRSInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * loginMdl is a short array. CHCGetCmdUpdateGPRSLoginMdl sends a single short.
	 */
	public static int CHCGetGPRSLoginMdl(CHC_ReceiverRef pRef, short[] loginMdl)
	{
		return CHC_ReceiverJNI.CHCGetGPRSLoginMdl(pRef, loginMdl);
	}
	
	public static int CHCGetGPRSStatus(CHC_ReceiverRef pRef, CHC_NetworkStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetGPRSStatus(pRef, CHC_NetworkStatus.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetHardwareInfo(CHC_ReceiverRef pRef, CHC_HardwareInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetHardwareInfo(pRef, CHC_HardwareInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * invalidHDOP is an input double, and gga is the buffer that gets filled.
	 */
	public static int CHCGetIMUGroundPointGGA(CHC_ReceiverRef pRef, double invalidHDOP, CHC_Buffer gga)
	{
		return CHC_ReceiverJNI.CHCGetIMUGroundPointGGA(pRef, invalidHDOP, gga);
	}
	
	public static int CHCGetIOData(CHC_ReceiverRef pRef, CHC_GNSS_DATA_CONFIG_LIST ptr)
	{
		return CHC_ReceiverJNI.CHCGetIOData(pRef, CHC_GNSS_DATA_CONFIG_LIST.getCPtr(ptr), ptr);
	}
	
	/**
	 * The diff type comes back through tmp and is converted with CHC_GNSS_DIFF_TYPE.swigToEnum
	 * into pDiffType[0].
	 */
	public static int CHCGetIODiffType(CHC_ReceiverRef pRef, CHC_GNSS_DIFF_TYPE[] pDiffType)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetIODiffType(pRef, tmp);
		}
		finally
		{
			pDiffType[0] = CHC_GNSS_DIFF_TYPE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * Three short arrays are filled in cors, base, radiobgd order.
	 */
	public static int CHCGetIOEnable(CHC_ReceiverRef pRef, short[] cors_enable, short[] base_enable, short[] radiobgd_enable)
	{
		return CHC_ReceiverJNI.CHCGetIOEnable(pRef, cors_enable, base_enable, radiobgd_enable);
	}
	
	public static int CHCGetIPAddress(CHC_ReceiverRef pRef, CHC_AddressPort ptr)
	{
		return CHC_ReceiverJNI.CHCGetIPAddress(pRef, CHC_AddressPort.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetIsAdaptiveCorsSupported(CHC_ReceiverRef pRef, short[] recognized)
	{
		return CHC_ReceiverJNI.CHCGetIsAdaptiveCorsSupported(pRef, recognized);
	}
	
	public static int CHCGetIsAdaptiveWorkModeSupported(CHC_ReceiverRef pRef, short[] recognized)
	{
		return CHC_ReceiverJNI.CHCGetIsAdaptiveWorkModeSupported(pRef, recognized);
	}
	
	public static int CHCGetIsFileRecordObservationSupport(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetIsFileRecordObservationSupport(pRef, is_support);
	}
	
	public static int CHCGetIsFirmwareUpdateSupport(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetIsFirmwareUpdateSupport(pRef, is_support);
	}
	
	public static int CHCGetIsNewDeviceInfoSupport(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetIsNewDeviceInfoSupport(pRef, is_support);
	}
	
	public static int CHCGetIsNewExpireSupport(CHC_ReceiverRef pRef, short[] expire_support)
	{
		return CHC_ReceiverJNI.CHCGetIsNewExpireSupport(pRef, expire_support);
	}
	
	public static int CHCGetIsNewWorkModeSupport(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetIsNewWorkModeSupport(pRef, is_support);
	}
	
	public static int CHCGetIsRtkTimeoutSupported(CHC_ReceiverRef pRef, short[] supported)
	{
		return CHC_ReceiverJNI.CHCGetIsRtkTimeoutSupported(pRef, supported);
	}
	
	public static int CHCGetJT808Info(CHC_ReceiverRef pRef, CHC_JT808Info ptr)
	{
		return CHC_ReceiverJNI.CHCGetJT808Info(pRef, CHC_JT808Info.getCPtr(ptr), ptr);
	}
	
	/**
	 * The network status comes back as an int and is converted in the finally block.
	 * pNetworkStatus must have one slot.
	 */
	public static int CHCGetJT808Status(CHC_ReceiverRef pRef, CHC_NETWORK_STATUS[] pNetworkStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetJT808Status(pRef, tmp);
		}
		finally
		{
			pNetworkStatus[0] = CHC_NETWORK_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetMagneticInterferenceInfo(CHC_ReceiverRef pRef, CHC_MagneticCalibrationInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetMagneticInterferenceInfo(pRef, CHC_MagneticCalibrationInfo.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetMagnetometerInfo(CHC_ReceiverRef pRef, CHC_MagnetometerInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetMagnetometerInfo(pRef, CHC_MagnetometerInfo.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetMainBoardDataFeatures(CHC_ReceiverRef pRef, CHC_MainBoardDataFeatureArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetMainBoardDataFeatures(pRef, ptr);
	}
	
	/**
	 * pMessageInfo is passed as the object alone. The Ex variant takes the same type and calls a
	 * separate entry point.
	 */
	public static int CHCGetMessageInfo(CHC_ReceiverRef pRef, CHC_MessageInfo pMessageInfo)
	{
		return CHC_ReceiverJNI.CHCGetMessageInfo(pRef, pMessageInfo);
	}
	
	public static int CHCGetMessageInfoEx(CHC_ReceiverRef pRef, CHC_MessageInfo pMessageInfo)
	{
		return CHC_ReceiverJNI.CHCGetMessageInfoEx(pRef, pMessageInfo);
	}
	
	public static int CHCGetModemAutoDial(CHC_ReceiverRef pRef, short[] autodial)
	{
		return CHC_ReceiverJNI.CHCGetModemAutoDial(pRef, autodial);
	}
	
	public static int CHCGetModemAutoDialParams(CHC_ReceiverRef pRef, CHC_ModemDialParams ptr)
	{
		return CHC_ReceiverJNI.CHCGetModemAutoDialParams(pRef, CHC_ModemDialParams.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetModemAutoPowerOn(CHC_ReceiverRef pRef, short[] auto_power_on)
	{
		return CHC_ReceiverJNI.CHCGetModemAutoPowerOn(pRef, auto_power_on);
	}
	
	/**
	 * Uses the int-to-enum pattern for CHC_MODEM_BAND_MODE.
	 */
	public static int CHCGetModemBandMode(CHC_ReceiverRef pRef, CHC_MODEM_BAND_MODE[] pModemBandMode)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetModemBandMode(pRef, tmp);
		}
		finally
		{
			pModemBandMode[0] = CHC_MODEM_BAND_MODE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * Converts into CHC_MODEM_COMMUNICATION_MODE in the finally block.
	 */
	public static int CHCGetModemCommunicationMode(CHC_ReceiverRef pRef, CHC_MODEM_COMMUNICATION_MODE[] pModemCommunicationMode)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetModemCommunicationMode(pRef, tmp);
		}
		finally
		{
			pModemCommunicationMode[0] = CHC_MODEM_COMMUNICATION_MODE.swigToEnum(tmp[0]);
		}
	}
	
	/**
	 * Fills a CHC_ModemDialStatus as pointer plus object, the same type as CHCGetCSDDialStatus.
	 */
	public static int CHCGetModemDialStatus(CHC_ReceiverRef pRef, CHC_ModemDialStatus pModemDialStatus)
	{
		return CHC_ReceiverJNI.CHCGetModemDialStatus(pRef, CHC_ModemDialStatus.getCPtr(pModemDialStatus), pModemDialStatus);
	}
	
	/**
	 * The power status is converted with CHC_POWER_STATUS.swigToEnum. The radio and WIFI status
	 * readers reuse this enum.
	 */
	public static int CHCGetModemPowerStatus(CHC_ReceiverRef pRef, CHC_POWER_STATUS[] pPowerStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetModemPowerStatus(pRef, tmp);
		}
		finally
		{
			pPowerStatus[0] = CHC_POWER_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetModemSignal(CHC_ReceiverRef pRef, CHC_ModemSignal pSignal)
	{
		return CHC_ReceiverJNI.CHCGetModemSignal(pRef, CHC_ModemSignal.getCPtr(pSignal), pSignal);
	}
	
	public static int CHCGetNMEAOutputList(CHC_ReceiverRef pRef, CHC_NMEADataArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetNMEAOutputList(pRef, ptr);
	}
	
	/**
	 * Mixes the two output styles. The IO id comes back through tmp and is converted, while the
	 * NMEA list fills ptr directly. pIO_Id[0] is written even if the call throws.
	 */
	public static int CHCGetNMEAOutputListEx(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID[] pIO_Id, CHC_NMEADataArray ptr)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetNMEAOutputListEx(pRef, tmp, ptr);
		}
		finally
		{
			pIO_Id[0] = CHC_GNSS_IO_ID.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetNewWorkModeResponseSupport(CHC_ReceiverRef pRef, short[] new_support)
	{
		return CHC_ReceiverJNI.CHCGetNewWorkModeResponseSupport(pRef, new_support);
	}
	
	public static int CHCGetNoneMagneticGroundPointInfo(CHC_ReceiverRef pRef, double invalidHDOP, CHC_GroundCompensateInfo Info)
	{
		return CHC_ReceiverJNI.CHCGetNoneMagneticGroundPointInfo(pRef, invalidHDOP, CHC_GroundCompensateInfo.getCPtr(Info), Info);
	}
	
	/**
	 * pdata is a CHC_NoneMagneticTiltData input and Info is the output, each passed as pointer
	 * plus object.
	 */
	public static int CHCGetNoneMagneticGroundPointInfoEx(CHC_ReceiverRef pRef, double invalidHDOP, CHC_NoneMagneticTiltData pdata, CHC_GroundCompensateInfo Info)
	{
		return CHC_ReceiverJNI.CHCGetNoneMagneticGroundPointInfoEx(pRef, invalidHDOP, CHC_NoneMagneticTiltData.getCPtr(pdata), pdata, CHC_GroundCompensateInfo.getCPtr(Info), Info);
	}
	
	/**
	 * Only pFrequency goes through the int conversion. pIsAltitudeMode and pHeightDifference are
	 * handed over as they are and filled in place. All three arrays need at least one slot.
	 */
	public static int CHCGetNoneMagneticSetParams(CHC_ReceiverRef pRef, short[] pIsAltitudeMode, double[] pHeightDifference, CHC_DATA_FREQUENCY[] pFrequency)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetNoneMagneticSetParams(pRef, pIsAltitudeMode, pHeightDifference, tmp);
		}
		finally
		{
			pFrequency[0] = CHC_DATA_FREQUENCY.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetNoneMagneticStatus(CHC_ReceiverRef pRef, CHC_NoneMagneticStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetNoneMagneticStatus(pRef, CHC_NoneMagneticStatus.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetNoneMagneticSupported(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetNoneMagneticSupported(pRef, is_support);
	}
	
	/**
	 * Converts the support type with CHC_NONE_MAGNETIC_SUPPORT_TYPE.swigToEnum. The plain
	 * CHCGetNoneMagneticSupported returns a short flag instead.
	 */
	public static int CHCGetNoneMagneticSupportedEx(CHC_ReceiverRef pRef, CHC_NONE_MAGNETIC_SUPPORT_TYPE[] supportType)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetNoneMagneticSupportedEx(pRef, tmp);
		}
		finally
		{
			supportType[0] = CHC_NONE_MAGNETIC_SUPPORT_TYPE.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetNoneMagneticTiltInfo(CHC_ReceiverRef pRef, CHC_NoneMagneticTiltInfo Info)
	{
		return CHC_ReceiverJNI.CHCGetNoneMagneticTiltInfo(pRef, CHC_NoneMagneticTiltInfo.getCPtr(Info), Info);
	}
	
	/**
	 * Two structure objects and a float array are passed as they are. None of them uses getCPtr.
	 */
	public static int CHCGetOffsetPositionEx(CHC_ReceiverRef pRef, CHC_Position offsetPosition, CHC_Course offsetCourse, float[] pOriginalMatrix)
	{
		return CHC_ReceiverJNI.CHCGetOffsetPositionEx(pRef, offsetPosition, offsetCourse, pOriginalMatrix);
	}
	
	/**
	 * Only the input IO id is converted from tmp. pEnable is a short array filled in place.
	 */
	public static int CHCGetOrigDataTransfer(CHC_ReceiverRef pRef, CHC_GNSS_IO_ID[] pIO_in, short[] pEnable)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetOrigDataTransfer(pRef, tmp, pEnable);
		}
		finally
		{
			pIO_in[0] = CHC_GNSS_IO_ID.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetOrignalDataFreq(CHC_ReceiverRef pRef, CHC_OrignalDataFrequency pDataFreq)
	{
		return CHC_ReceiverJNI.CHCGetOrignalDataFreq(pRef, CHC_OrignalDataFrequency.getCPtr(pDataFreq), pDataFreq);
	}
	
	/**
	 * Converts the frequency into pFrequency[0]. CHCGetCmdQueryPosDataFrequency builds the
	 * matching query.
	 */
	public static int CHCGetPosDataFrequency(CHC_ReceiverRef pRef, CHC_DATA_FREQUENCY[] pFrequency)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetPosDataFrequency(pRef, tmp);
		}
		finally
		{
			pFrequency[0] = CHC_DATA_FREQUENCY.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetPosition(CHC_ReceiverRef pRef, CHC_Position ptr)
	{
		return CHC_ReceiverJNI.CHCGetPosition(pRef, ptr);
	}
	
	/**
	 * position and course are both passed as plain objects. CHCGetPosition takes only the
	 * position.
	 */
	public static int CHCGetPositionEx(CHC_ReceiverRef pRef, CHC_Position position, CHC_Course course)
	{
		return CHC_ReceiverJNI.CHCGetPositionEx(pRef, position, course);
	}
	
	public static int CHCGetRTKlibSupport(CHC_ReceiverRef pRef, short[] status)
	{
		return CHC_ReceiverJNI.CHCGetRTKlibSupport(pRef, status);
	}
	
	public static int CHCGetRadioAutoPowerOn(CHC_ReceiverRef pRef, short[] power_on)
	{
		return CHC_ReceiverJNI.CHCGetRadioAutoPowerOn(pRef, power_on);
	}
	
	public static int CHCGetRadioChannelList(CHC_ReceiverRef pRef, CHC_RadioChannelArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetRadioChannelList(pRef, ptr);
	}
	
	public static int CHCGetRadioChannelListEx(CHC_ReceiverRef pRef, CHC_RadioChannelExArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetRadioChannelListEx(pRef, ptr);
	}
	
	public static int CHCGetRadioChannelListForProtocol(CHC_ReceiverRef pRef, CHC_ProtocalForRadioChannelExArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetRadioChannelListForProtocol(pRef, ptr);
	}
	
	public static int CHCGetRadioChannelListInspect(CHC_ReceiverRef pRef, CHC_RadioChannelInspectArray pChannel)
	{
		return CHC_ReceiverJNI.CHCGetRadioChannelListInspect(pRef, pChannel);
	}
	
	public static int CHCGetRadioInfo(CHC_ReceiverRef pRef, CHC_RadioInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetRadioInfo(pRef, CHC_RadioInfo.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetRadioInfoEx(CHC_ReceiverRef pRef, CHC_RadioInfoEx ptr)
	{
		return CHC_ReceiverJNI.CHCGetRadioInfoEx(pRef, CHC_RadioInfoEx.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetRadioInspectSupport(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetRadioInspectSupport(pRef, is_support);
	}
	
	/**
	 * Same CHC_POWER_STATUS conversion as the modem and WIFI readers.
	 */
	public static int CHCGetRadioPowerStatus(CHC_ReceiverRef pRef, CHC_POWER_STATUS[] pPowerStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetRadioPowerStatus(pRef, tmp);
		}
		finally
		{
			pPowerStatus[0] = CHC_POWER_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetRadioTransferPowerOn(CHC_ReceiverRef pRef, short[] check)
	{
		return CHC_ReceiverJNI.CHCGetRadioTransferPowerOn(pRef, check);
	}
	
	public static int CHCGetRadioTransferSendFreq(CHC_ReceiverRef pRef, float[] sendFreq)
	{
		return CHC_ReceiverJNI.CHCGetRadioTransferSendFreq(pRef, sendFreq);
	}
	
	public static int CHCGetReceiverFeatures(CHC_ReceiverRef pRef, CHC_ReceiverFeatures ptr)
	{
		return CHC_ReceiverJNI.CHCGetReceiverFeatures(pRef, CHC_ReceiverFeatures.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetReceiverInfo(CHC_ReceiverRef pRef, CHC_ReceiverInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetReceiverInfo(pRef, CHC_ReceiverInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Reads the mode through tmp and converts it with CHC_RECEIVER_MODE.swigToEnum.
	 * CHCGetCmdSetReceiverMode sends the value the other way.
	 */
	public static int CHCGetReceiverMode(CHC_ReceiverRef pRef, CHC_RECEIVER_MODE[] pMode)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetReceiverMode(pRef, tmp);
		}
		finally
		{
			pMode[0] = CHC_RECEIVER_MODE.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetRecriverInspectStatus(CHC_ReceiverRef pRef, CHC_RECEIVER_INSPECT_STATUS ptr)
	{
		return CHC_ReceiverJNI.CHCGetRecriverInspectStatus(pRef, CHC_RECEIVER_INSPECT_STATUS.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetRegCode(CHC_ReceiverRef pRef, CHC_Buffer pBuffer)
	{
		return CHC_ReceiverJNI.CHCGetRegCode(pRef, pBuffer);
	}
	
	public static int CHCGetResponseMode(CHC_ReceiverRef pRef, short[] diff_data_res, short[] diff_data_res_time)
	{
		return CHC_ReceiverJNI.CHCGetResponseMode(pRef, diff_data_res, diff_data_res_time);
	}
	
	/**
	 * rtk_function is converted with swigValue() before the call, and status is a short array
	 * filled in place.
	 */
	public static int CHCGetRtkFunctionSupport(CHC_ReceiverRef pRef, CHC_RTK_FUNCTION rtk_function, short[] status)
	{
		return CHC_ReceiverJNI.CHCGetRtkFunctionSupport(pRef, rtk_function.swigValue(), status);
	}
	
	public static int CHCGetRtkTimeout(CHC_ReceiverRef pRef, CHC_GnssRtkTimeout ptr)
	{
		return CHC_ReceiverJNI.CHCGetRtkTimeout(pRef, CHC_GnssRtkTimeout.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSBASPowerOn(CHC_ReceiverRef pRef, short[] power_on)
	{
		return CHC_ReceiverJNI.CHCGetSBASPowerOn(pRef, power_on);
	}
	
	public static int CHCGetSDKBuildInfo(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetSDKBuildInfo(pRef, ptr);
	}
	
	public static int CHCGetSDKVersionInfo(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetSDKVersionInfo(pRef, ptr);
	}
	
	public static int CHCGetSWASAccount(CHC_ReceiverRef pRef, CHC_AdaptiveCORSAccount ptr)
	{
		return CHC_ReceiverJNI.CHCGetSWASAccount(pRef, CHC_AdaptiveCORSAccount.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSatelliteChannelStatus(CHC_ReceiverRef pRef, short[] openCount, short[] closeCount, short[] totalCount)
	{
		return CHC_ReceiverJNI.CHCGetSatelliteChannelStatus(pRef, openCount, closeCount, totalCount);
	}
	
	public static int CHCGetSatelliteConstellationInfo(CHC_ReceiverRef pRef, CHC_SatelliteConstControlArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetSatelliteConstellationInfo(pRef, ptr);
	}
	
	public static int CHCGetSatelliteConstellations(CHC_ReceiverRef pRef, int[] constellations_bit_mask)
	{
		return CHC_ReceiverJNI.CHCGetSatelliteConstellations(pRef, constellations_bit_mask);
	}
	
	/**
	 * satellite_constellation is converted, and ptr is an array wrapper passed as the object
	 * alone.
	 */
	public static int CHCGetSatelliteInfo(CHC_ReceiverRef pRef, CHC_SATELLITE_CONSTELLAION satellite_constellation, CHC_SatelliteInfoArray ptr)
	{
		return CHC_ReceiverJNI.CHCGetSatelliteInfo(pRef, satellite_constellation.swigValue(), ptr);
	}
	
	public static int CHCGetSatelliteUsedNums(CHC_ReceiverRef pRef, CHC_SatelliteNumber ptr)
	{
		return CHC_ReceiverJNI.CHCGetSatelliteUsedNums(pRef, ptr);
	}
	
	/**
	 * Converts the server type with CHC_NETWORK_PROTOCOL.swigToEnum, the enum that
	 * CHCGetCmdUpdateIOServerType sends.
	 */
	public static int CHCGetServerType(CHC_ReceiverRef pRef, CHC_NETWORK_PROTOCOL[] pServerType)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetServerType(pRef, tmp);
		}
		finally
		{
			pServerType[0] = CHC_NETWORK_PROTOCOL.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetSetSNKeyACK(CHC_ReceiverRef pRef, short[] is_support)
	{
		return CHC_ReceiverJNI.CHCGetSetSNKeyACK(pRef, is_support);
	}
	
	/**
	 * Fills a CHC_CMDResponse as pointer plus object.
	 */
	public static int CHCGetSettingResponse(CHC_ReceiverRef pRef, CHC_CMDResponse ptr)
	{
		return CHC_ReceiverJNI.CHCGetSettingResponse(pRef, CHC_CMDResponse.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSmartGNSSInitTime(CHC_ReceiverRef pRef, CHC_Time pInitTime)
	{
		return CHC_ReceiverJNI.CHCGetSmartGNSSInitTime(pRef, CHC_Time.getCPtr(pInitTime), pInitTime);
	}
	
	public static int CHCGetSoftwareRemind(CHC_ReceiverRef pRef, CHC_SoftWareRemind ptr)
	{
		return CHC_ReceiverJNI.CHCGetSoftwareRemind(pRef, CHC_SoftWareRemind.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSolvingStateDiagnosisSupported(CHC_ReceiverRef pRef, short[] supported)
	{
		return CHC_ReceiverJNI.CHCGetSolvingStateDiagnosisSupported(pRef, supported);
	}
	
	public static int CHCGetSourceTable(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetSourceTable(pRef, ptr);
	}
	
	/**
	 * pLength is an int array that receives a length separately from the buffer-filling calls
	 * around it.
	 */
	public static int CHCGetSourceTableLength(CHC_ReceiverRef pRef, int[] pLength)
	{
		return CHC_ReceiverJNI.CHCGetSourceTableLength(pRef, pLength);
	}
	
	public static int CHCGetSourceTable_s(CHC_ReceiverRef pRef, CHC_Buffer ptr)
	{
		return CHC_ReceiverJNI.CHCGetSourceTable_s(pRef, ptr);
	}
	
	public static int CHCGetStarDiffExpireData(CHC_ReceiverRef pRef, CHC_ExpireDate pSubExpireDate)
	{
		return CHC_ReceiverJNI.CHCGetStarDiffExpireData(pRef, CHC_ExpireDate.getCPtr(pSubExpireDate), pSubExpireDate);
	}
	
	/**
	 * diff_type_list is an enum array passed straight through with no Java conversion.
	 */
	public static int CHCGetSupportDiffTypeList(CHC_ReceiverRef pRef, CHC_GNSS_DIFF_TYPE[] diff_type_list)
	{
		return CHC_ReceiverJNI.CHCGetSupportDiffTypeList(pRef, diff_type_list);
	}
	
	/**
	 * Two enum arrays are passed as they are, nmea_list first and data_frequency_list second.
	 */
	public static int CHCGetSupportNMEAList(CHC_ReceiverRef pRef, CHC_NMEA_TYPE[] nmea_list, CHC_DATA_FREQUENCY[] data_frequency_list)
	{
		return CHC_ReceiverJNI.CHCGetSupportNMEAList(pRef, nmea_list, data_frequency_list);
	}
	
	public static int CHCGetSystemBoardInfo(CHC_ReceiverRef pRef, CHC_BoardInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetSystemBoardInfo(pRef, CHC_BoardInfo.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSystemSetupCheck(CHC_ReceiverRef pRef, CHC_SYSTEM_SETUP_CHECK ptr)
	{
		return CHC_ReceiverJNI.CHCGetSystemSetupCheck(pRef, CHC_SYSTEM_SETUP_CHECK.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetSystemSolutionMode(CHC_ReceiverRef pRef, CHC_SYSTEM_SOLUTION_MODE ptr)
	{
		return CHC_ReceiverJNI.CHCGetSystemSolutionMode(pRef, CHC_SYSTEM_SOLUTION_MODE.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetTiltCalibrationInfo(CHC_ReceiverRef pRef, CHC_TiltCalibrationInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetTiltCalibrationInfo(pRef, CHC_TiltCalibrationInfo.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetTimerSendInfo(CHC_ReceiverRef pRef, CHC_TimerSystemInfo ptr)
	{
		return CHC_ReceiverJNI.CHCGetTimerSendInfo(pRef, CHC_TimerSystemInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * data_type is a CHC_TRANSFER_DATA converted with swigValue(). The same enum names the pipe in
	 * CHCSdkRtkLibPipeClose.
	 */
	public static int CHCGetTransData(CHC_ReceiverRef pRef, CHC_TRANSFER_DATA data_type, CHC_Buffer pTransBuffer)
	{
		return CHC_ReceiverJNI.CHCGetTransData(pRef, data_type.swigValue(), pTransBuffer);
	}
	
	public static int CHCGetTransmissionInfo(CHC_ReceiverRef pRef, CHC_Buffer pInfo)
	{
		return CHC_ReceiverJNI.CHCGetTransmissionInfo(pRef, pInfo);
	}
	
	public static int CHCGetUserBehavior(CHC_ReceiverRef pRef, CHC_UserBehavior ptr)
	{
		return CHC_ReceiverJNI.CHCGetUserBehavior(pRef, CHC_UserBehavior.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetVCVMatrix(CHC_ReceiverRef pRef, CHC_MatrixInfo Matrix)
	{
		return CHC_ReceiverJNI.CHCGetVCVMatrix(pRef, CHC_MatrixInfo.getCPtr(Matrix), Matrix);
	}
	
	public static int CHCGetVideoMeasuringSupport(CHC_ReceiverRef pRef, short[] recognized)
	{
		return CHC_ReceiverJNI.CHCGetVideoMeasuringSupport(pRef, recognized);
	}
	
	public static int CHCGetVrtkPoseExportSupport(CHC_ReceiverRef pRef, short[] recognized)
	{
		return CHC_ReceiverJNI.CHCGetVrtkPoseExportSupport(pRef, recognized);
	}
	
	public static int CHCGetWIFIAutoPowerOn(CHC_ReceiverRef pRef, short[] auto_power_on)
	{
		return CHC_ReceiverJNI.CHCGetWIFIAutoPowerOn(pRef, auto_power_on);
	}
	
	public static int CHCGetWIFIClientList(CHC_ReceiverRef pRef, CHC_Buffer buffer)
	{
		return CHC_ReceiverJNI.CHCGetWIFIClientList(pRef, buffer);
	}
	
	public static int CHCGetWIFIClientListEx(CHC_ReceiverRef pRef, CHC_SsidInformationArray ssid)
	{
		return CHC_ReceiverJNI.CHCGetWIFIClientListEx(pRef, ssid);
	}
	
	public static int CHCGetWIFIInfo(CHC_ReceiverRef pRef, CHC_WIFIInfo pWifiInfo)
	{
		return CHC_ReceiverJNI.CHCGetWIFIInfo(pRef, CHC_WIFIInfo.getCPtr(pWifiInfo), pWifiInfo);
	}
	
	public static int CHCGetWIFIModeStatus(CHC_ReceiverRef pRef, CHC_WifiClientModeStatus mode_status)
	{
		return CHC_ReceiverJNI.CHCGetWIFIModeStatus(pRef, CHC_WifiClientModeStatus.getCPtr(mode_status), mode_status);
	}
	
	public static int CHCGetWIFIParamCl(CHC_ReceiverRef pRef, CHC_WIFI_PARA_CL wifiParaCl)
	{
		return CHC_ReceiverJNI.CHCGetWIFIParamCl(pRef, CHC_WIFI_PARA_CL.getCPtr(wifiParaCl), wifiParaCl);
	}
	
	public static int CHCGetWIFIShareHotSpot(CHC_ReceiverRef pRef, short[] support)
	{
		return CHC_ReceiverJNI.CHCGetWIFIShareHotSpot(pRef, support);
	}
	
	/**
	 * Converts the WIFI power status with CHC_POWER_STATUS.swigToEnum in the finally block.
	 */
	public static int CHCGetWIFIStatus(CHC_ReceiverRef pRef, CHC_POWER_STATUS[] pPowerStatus)
	{
		int[] tmp = new int[1];
		try
		{
			return CHC_ReceiverJNI.CHCGetWIFIStatus(pRef, tmp);
		}
		finally
		{
			pPowerStatus[0] = CHC_POWER_STATUS.swigToEnum(tmp[0]);
		}
	}
	
	public static int CHCGetWifiClientSupport(CHC_ReceiverRef pRef, short[] recognized)
	{
		return CHC_ReceiverJNI.CHCGetWifiClientSupport(pRef, recognized);
	}
	
	public static int CHCGetWorkModeParams(CHC_ReceiverRef pRef, CHC_WorkModeParams ptr)
	{
		return CHC_ReceiverJNI.CHCGetWorkModeParams(pRef, CHC_WorkModeParams.getCPtr(ptr), ptr);
	}
	
	public static int CHCGetWorkModeStatus(CHC_ReceiverRef pRef, CHC_WorkModeStatus ptr)
	{
		return CHC_ReceiverJNI.CHCGetWorkModeStatus(pRef, CHC_WorkModeStatus.getCPtr(ptr), ptr);
	}
	
	/**
	 * Takes only the handle and returns the CHC_ReceiverJNI status. Any parsed result must be read
	 * through the other Get methods on the same pRef.
	 */
	public static int CHCParseData(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.CHCParseData(pRef);
	}
	
	/**
	 * Takes no receiver handle and returns nothing, so its only output is whatever is placed in
	 * trans_array.
	 */
	public static void CHCParseRTCM3DataType(byte[] pData, CHC_TransmissionInfoArray trans_array)
	{
		CHC_ReceiverJNI.CHCParseRTCM3DataType(pData, trans_array);
	}
	
	/**
	 * Takes no handle. tsmi is the input and BasePos the output, each passed as pointer plus
	 * object. The 1006 form below has the identical shape.
	 */
	public static int CHCParseRTCM3DataType1005(CHC_TransmissionInfo tsmi, CHC_BasePositionInfo BasePos)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1005(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, CHC_BasePositionInfo.getCPtr(BasePos), BasePos);
	}
	
	public static int CHCParseRTCM3DataType1006(CHC_TransmissionInfo tsmi, CHC_BasePositionInfo BasePos)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1006(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, CHC_BasePositionInfo.getCPtr(BasePos), BasePos);
	}
	
	/**
	 * Takes the same arguments as the 1022 form, a CHC_TransmissionInfo in and a CHC_TransformInfo
	 * out.
	 */
	public static int CHCParseRTCM3DataType1021(CHC_TransmissionInfo tsmi, CHC_TransformInfo TsmiInfo)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1021(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, CHC_TransformInfo.getCPtr(TsmiInfo), TsmiInfo);
	}
	
	public static int CHCParseRTCM3DataType1022(CHC_TransmissionInfo tsmi, CHC_TransformInfo TsmiInfo)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1022(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, CHC_TransformInfo.getCPtr(TsmiInfo), TsmiInfo);
	}
	
	/**
	 * FileInfoCount is an int array passed between the input and output structures. The 1024
	 * through 1027 forms keep this position.
	 */
	public static int CHCParseRTCM3DataType1023(CHC_TransmissionInfo tsmi, int[] FileInfoCount, CHC_GeoidModelInfo pGeoldModels)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1023(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, FileInfoCount, CHC_GeoidModelInfo.getCPtr(pGeoldModels), pGeoldModels);
	}
	
	public static int CHCParseRTCM3DataType1024(CHC_TransmissionInfo tsmi, int[] FileInfoCount, CHC_GeoidModelInfo pGeoldModels)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1024(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, FileInfoCount, CHC_GeoidModelInfo.getCPtr(pGeoldModels), pGeoldModels);
	}
	
	/**
	 * Same layout as 1023 and 1024, but the output is a CHC_ProjectionInfo.
	 */
	public static int CHCParseRTCM3DataType1025(CHC_TransmissionInfo tsmi, int[] FileInfoCount, CHC_ProjectionInfo projectionInfo)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1025(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, FileInfoCount, CHC_ProjectionInfo.getCPtr(projectionInfo), projectionInfo);
	}
	
	public static int CHCParseRTCM3DataType1026(CHC_TransmissionInfo tsmi, int[] FileInfoCount, CHC_ProjectionInfo projectionInfo)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1026(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, FileInfoCount, CHC_ProjectionInfo.getCPtr(projectionInfo), projectionInfo);
	}
	
	public static int CHCParseRTCM3DataType1027(CHC_TransmissionInfo tsmi, int[] FileInfoCount, CHC_ProjectionInfo pHeadInfo)
	{
		return CHC_ReceiverJNI.CHCParseRTCM3DataType1027(CHC_TransmissionInfo.getCPtr(tsmi), tsmi, FileInfoCount, CHC_ProjectionInfo.getCPtr(pHeadInfo), pHeadInfo);
	}
	
	public static int CHCParseRTKlibData(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.CHCParseRTKlibData(pRef);
	}
	
	/**
	 * pData is handed over whole, with no offset or length, so the entire array is offered as
	 * input.
	 */
	public static int CHCReceiveData(CHC_ReceiverRef pRef, byte[] pData)
	{
		return CHC_ReceiverJNI.CHCReceiveData(pRef, pData);
	}
	
	/**
	 * Returns nothing and takes no handle, so the caller gets no status back.
	 */
	public static void CHCReleaseCloudHeartBeatStatus(CHC_CloudHeartBeatStatus value)
	{
		CHC_ReceiverJNI.CHCReleaseCloudHeartBeatStatus(CHC_CloudHeartBeatStatus.getCPtr(value), value);
	}
	
	public static void CHCReleaseCloudLoginInfo(CHC_CloudLoginInfo value)
	{
		CHC_ReceiverJNI.CHCReleaseCloudLoginInfo(CHC_CloudLoginInfo.getCPtr(value), value);
	}
	
	/**
	 * Takes a CHC_FileRecordInfo, the type that CHCGetFileRecordParams fills and
	 * CHCGetCmdUpdateFileRecordParams sends.
	 */
	public static void CHCReleaseFileRecordInfo(CHC_FileRecordInfo ptr)
	{
		CHC_ReceiverJNI.CHCReleaseFileRecordInfo(CHC_FileRecordInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Same three structure types in the same order as CHCGetCmdStartPPK, but without cmdRef.
	 */
	public static int CHCSavePPKStartPoint(CHC_ReceiverRef pRef, CHC_PPKBasicInfo ptr, CHC_PPKAntenaInfo antennaInfo, CHC_PPKPointInfo pointInfo)
	{
		return CHC_ReceiverJNI.CHCSavePPKStartPoint(pRef, CHC_PPKBasicInfo.getCPtr(ptr), ptr, CHC_PPKAntenaInfo.getCPtr(antennaInfo), antennaInfo, CHC_PPKPointInfo.getCPtr(pointInfo), pointInfo);
	}
	
	/**
	 * Takes a raw long io_id last. The Ex variant below has the identical signature and calls its
	 * own entry point.
	 */
	public static int CHCSavePPKStopPoint(CHC_ReceiverRef pRef, CHC_PPKBasicInfo basicInfo, CHC_PPKPointInfo pointInfo, long io_id)
	{
		return CHC_ReceiverJNI.CHCSavePPKStopPoint(pRef, CHC_PPKBasicInfo.getCPtr(basicInfo), basicInfo, CHC_PPKPointInfo.getCPtr(pointInfo), pointInfo, io_id);
	}
	
	public static int CHCSavePPKStopPointEx(CHC_ReceiverRef pRef, CHC_PPKBasicInfo basicInfo, CHC_PPKPointInfo pointInfo, long io_id)
	{
		return CHC_ReceiverJNI.CHCSavePPKStopPointEx(pRef, CHC_PPKBasicInfo.getCPtr(basicInfo), basicInfo, CHC_PPKPointInfo.getCPtr(pointInfo), pointInfo, io_id);
	}
	
	/**
	 * pipe_id is converted with swigValue(), so a null enum throws before the call.
	 */
	public static int CHCSdkRtkLibPipeClose(CHC_ReceiverRef pRef, CHC_TRANSFER_DATA pipe_id)
	{
		return CHC_ReceiverJNI.CHCSdkRtkLibPipeClose(pRef, pipe_id.swigValue());
	}
	
	/**
	 * pLimits is an array of CHC_DeviceLimit passed as is. The single-limit form below passes one
	 * structure with getCPtr.
	 */
	public static int CHCSetDeviceConnectLimit(CHC_ReceiverRef pRef, CHC_DeviceLimit[] pLimits)
	{
		return CHC_ReceiverJNI.CHCSetDeviceConnectLimit(pRef, pLimits);
	}
	
	public static int CHCSetSingleDeviceConnectLimit(CHC_ReceiverRef pRef, CHC_DeviceLimit limit)
	{
		return CHC_ReceiverJNI.CHCSetSingleDeviceConnectLimit(pRef, CHC_DeviceLimit.getCPtr(limit), limit);
	}
	
	public static int CHCSetSoftWareDeviceCode(CHC_ReceiverRef pRef, int software_decive_code)
	{
		return CHC_ReceiverJNI.CHCSetSoftWareDeviceCode(pRef, software_decive_code);
	}
	
	/**
	 * sw is a short forwarded without interpretation.
	 */
	public static int CHCSetUseRTKlib(CHC_ReceiverRef pRef, short sw)
	{
		return CHC_ReceiverJNI.CHCSetUseRTKlib(pRef, sw);
	}
	
	/**
	 * file_path is a String and file_header is passed as pointer plus object. CHCWriteFileHeader
	 * takes the same header type.
	 */
	public static int CHCStartDiagnonsisDataFileRecord(CHC_ReceiverRef pRef, String file_path, CHC_FileRecordFileHeader file_header)
	{
		return CHC_ReceiverJNI.CHCStartDiagnonsisDataFileRecord(pRef, file_path, CHC_FileRecordFileHeader.getCPtr(file_header), file_header);
	}
	
	/**
	 * sw comes before the path. utfPath is a String forwarded as is.
	 */
	public static int CHCStartFileRecord(CHC_ReceiverRef pRef, short sw, String utfPath)
	{
		return CHC_ReceiverJNI.CHCStartFileRecord(pRef, sw, utfPath);
	}
	
	public static int CHCStopDiagnonsisDataFileRecord(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.CHCStopDiagnonsisDataFileRecord(pRef);
	}
	
	/**
	 * connect_method is converted with swigValue() before the call.
	 */
	public static int CHCUpdateConnectionMethod(CHC_ReceiverRef pRef, CHC_CONNECTION_METHOD connect_method)
	{
		return CHC_ReceiverJNI.CHCUpdateConnectionMethod(pRef, connect_method.swigValue());
	}
	
	public static int CHCWriteFileHeader(CHC_ReceiverRef pRef, CHC_FileRecordFileHeader file_header)
	{
		return CHC_ReceiverJNI.CHCWriteFileHeader(pRef, CHC_FileRecordFileHeader.getCPtr(file_header), file_header);
	}
	
	/**
	 * ip is a byte array, not a String, so the caller must supply the encoding.
	 */
	public static int TestClinetInit(CHC_ReceiverRef pRef, byte[] ip)
	{
		return CHC_ReceiverJNI.TestClinetInit(pRef, ip);
	}
	
	public static int TestCloseReadPipe(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.TestCloseReadPipe(pRef);
	}
	
	public static int TestCloseWritePipe(CHC_ReceiverRef pRef)
	{
		return CHC_ReceiverJNI.TestCloseWritePipe(pRef);
	}
	
	/**
	 * cmdRef precedes the output structure, which is passed as pointer plus object.
	 */
	public static int TestGetCmdPositionInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_RTKlibPosInfo ptr)
	{
		return CHC_ReceiverJNI.TestGetCmdPositionInfo(pRef, cmdRef, CHC_RTKlibPosInfo.getCPtr(ptr), ptr);
	}
	
	public static int TestGetCmdSateInfo(CHC_ReceiverRef pRef, CHC_CMDRef cmdRef, CHC_RTKlibSateInfo ptr)
	{
		return CHC_ReceiverJNI.TestGetCmdSateInfo(pRef, cmdRef, CHC_RTKlibSateInfo.getCPtr(ptr), ptr);
	}
	
	/**
	 * Fills two structures, each as pointer plus object, in position then satellite order.
	 */
	public static int TestGetPositionInfo(CHC_ReceiverRef pRef, CHC_RTKlibPosInfo posInfo, CHC_RTKlibSateInfo sateInfo)
	{
		return CHC_ReceiverJNI.TestGetPositionInfo(pRef, CHC_RTKlibPosInfo.getCPtr(posInfo), posInfo, CHC_RTKlibSateInfo.getCPtr(sateInfo), sateInfo);
	}
	
	public static int TestGetRTKlibSupport(CHC_ReceiverRef pRef, short[] status)
	{
		return CHC_ReceiverJNI.TestGetRTKlibSupport(pRef, status);
	}
	
	public static int TestGetTransData(CHC_ReceiverRef pRef, CHC_TRANSFER_DATA data_type, CHC_Buffer pTransBuffer)
	{
		return CHC_ReceiverJNI.TestGetTransData(pRef, data_type.swigValue(), pTransBuffer);
	}
	
	/**
	 * data is a CHC_Buffer passed as the object alone. TestPipeWriteData sends a raw byte array
	 * instead.
	 */
	public static int TestPipeReadData(CHC_ReceiverRef pRef, CHC_Buffer data)
	{
		return CHC_ReceiverJNI.TestPipeReadData(pRef, data);
	}
	
	public static int TestPipeWriteData(CHC_ReceiverRef pRef, byte[] data)
	{
		return CHC_ReceiverJNI.TestPipeWriteData(pRef, data);
	}
	
	public static int TestReadPipeConnect(CHC_ReceiverRef pRef, byte[] ip)
	{
		return CHC_ReceiverJNI.TestReadPipeConnect(pRef, ip);
	}
	
	public static int TestReceiveRTKlibData(CHC_ReceiverRef pRef, byte[] pData)
	{
		return CHC_ReceiverJNI.TestReceiveRTKlibData(pRef, pData);
	}
	
	/**
	 * data is a short array forwarded as is. TestSetRTKlibSupport has the same shape.
	 */
	public static int TestSetRTKlibPipeFagSupport(CHC_ReceiverRef pRef, short[] data)
	{
		return CHC_ReceiverJNI.TestSetRTKlibPipeFagSupport(pRef, data);
	}
	
	public static int TestSetRTKlibSupport(CHC_ReceiverRef pRef, short[] data)
	{
		return CHC_ReceiverJNI.TestSetRTKlibSupport(pRef, data);
	}
	
	/**
	 * Takes the same byte array ip as TestReadPipeConnect and TestClinetInit.
	 */
	public static int TestWritePipeConnect(CHC_ReceiverRef pRef, byte[] ip)
	{
		return CHC_ReceiverJNI.TestWritePipeConnect(pRef, ip);
	}
}
