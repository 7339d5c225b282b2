package com.velviro.gnss.sdk;

/**
 * Stand-in for the receiver SDK's native library (the SWIG JNI class of libCHC_Receiver), which no
 * registry serves. Structure fields live in CHC_ReceiverNative's memory; the receiver calls go to
 * CHC_ReceiverNative, which encodes commands as text lines and decodes the receiver's replies.
 */
public class CHC_ReceiverJNI {

  public static int CHCAskForMoreData(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCAskForMoreData", new Object[]{a0, a1, a2});
  }

  public static int CHCClearSmartGNSSInitTime(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("CHCClearSmartGNSSInitTime", new Object[]{a0});
  }

  public static int CHCConfigSdkRtkLibPipe(CHC_ReceiverRef a0, long a1, CHC_PipeInfo a2) {
    return CHC_ReceiverNative.call("CHCConfigSdkRtkLibPipe", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCDataRouting(CHC_ReceiverRef a0, long a1, CHC_DataRoutingInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCDataRouting", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCEncryptionRequest(CHC_ReceiverRef a0, long a1, CHC_Encryption_request a2) {
    return CHC_ReceiverNative.call("CHCEncryptionRequest", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetAPNInfo(CHC_ReceiverRef a0, long a1, CHC_APNInfo a2) {
    return CHC_ReceiverNative.call("CHCGetAPNInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetARSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetARSupport", new Object[]{a0, a1});
  }

  public static int CHCGetAdaptiveCorsAccount(CHC_ReceiverRef a0, long a1, CHC_AdaptiveCORSAccount a2) {
    return CHC_ReceiverNative.call("CHCGetAdaptiveCorsAccount", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetAdaptivePoverParams(CHC_ReceiverRef a0, long a1, CHC_AdaptiveRoverParams a2) {
    return CHC_ReceiverNative.call("CHCGetAdaptivePoverParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetAdaptiveWorkModeStastus(CHC_ReceiverRef a0, long a1, CHC_AdaptiveWorkModeStatus a2) {
    return CHC_ReceiverNative.call("CHCGetAdaptiveWorkModeStastus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetAntennaInfo(CHC_ReceiverRef a0, long a1, CHC_AntennaInfo a2) {
    return CHC_ReceiverNative.call("CHCGetAntennaInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetBDSixPtSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetBDSixPtSupport", new Object[]{a0, a1});
  }

  public static int CHCGetBTNetData(CHC_ReceiverRef a0, long a1, CHC_HttpData a2) {
    return CHC_ReceiverNative.call("CHCGetBTNetData", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetBTNetDataACK(CHC_ReceiverRef a0, long a1, CHC_HttpDataResponse a2) {
    return CHC_ReceiverNative.call("CHCGetBTNetDataACK", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetBTNetShareSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetBTNetShareSupport", new Object[]{a0, a1});
  }

  public static int CHCGetBaseIdSupportRange(CHC_ReceiverRef a0, int a1, int[] a2, int[] a3) {
    return CHC_ReceiverNative.call("CHCGetBaseIdSupportRange", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetBaseParams(CHC_ReceiverRef a0, int[] a1, long a2, CHC_BaseParams a3) {
    return CHC_ReceiverNative.call("CHCGetBaseParams", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCGetBasePosition(CHC_ReceiverRef a0, CHC_Position3D a1) {
    return CHC_ReceiverNative.call("CHCGetBasePosition", new Object[]{a0, a1});
  }

  public static int CHCGetBasePositionDifference(CHC_ReceiverRef a0, float[] a1) {
    return CHC_ReceiverNative.call("CHCGetBasePositionDifference", new Object[]{a0, a1});
  }

  public static int CHCGetBasePositionEx(CHC_ReceiverRef a0, long a1, CHC_Position3DEx a2) {
    return CHC_ReceiverNative.call("CHCGetBasePositionEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetBasePositionList(CHC_ReceiverRef a0, CHC_BasePositionInfoArray a1) {
    return CHC_ReceiverNative.call("CHCGetBasePositionList", new Object[]{a0, a1});
  }

  public static int CHCGetBasePower(CHC_ReceiverRef a0, long a1, CHC_BasePower a2) {
    return CHC_ReceiverNative.call("CHCGetBasePower", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetBaseWarning(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetBaseWarning", new Object[]{a0, a1});
  }

  public static int CHCGetBatteryLifeEx(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetBatteryLifeEx", new Object[]{a0, a1});
  }

  public static int CHCGetBatteryLifeEx2(CHC_ReceiverRef a0, int[] a1, int[] a2) {
    return CHC_ReceiverNative.call("CHCGetBatteryLifeEx2", new Object[]{a0, a1, a2});
  }

  public static int CHCGetBattteyLife(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetBattteyLife", new Object[]{a0, a1});
  }

  public static int CHCGetCORSInfo(CHC_ReceiverRef a0, long a1, CHC_CORSInfo a2) {
    return CHC_ReceiverNative.call("CHCGetCORSInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCSDDialStatus(CHC_ReceiverRef a0, long a1, CHC_ModemDialStatus a2) {
    return CHC_ReceiverNative.call("CHCGetCSDDialStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCSDInfo(CHC_ReceiverRef a0, long a1, CHC_CSDInfo a2) {
    return CHC_ReceiverNative.call("CHCGetCSDInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCalibrationQualityResult(CHC_ReceiverRef a0, long a1, CHC_CalibrationQuality a2) {
    return CHC_ReceiverNative.call("CHCGetCalibrationQualityResult", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCameraControl(CHC_ReceiverRef a0, long a1, CHC_CameraControl a2) {
    return CHC_ReceiverNative.call("CHCGetCameraControl", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCameraDeviceInfo(CHC_ReceiverRef a0, CHC_CameraDeviceInfoArray a1) {
    return CHC_ReceiverNative.call("CHCGetCameraDeviceInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCameraResolutionPair(CHC_ReceiverRef a0, CHC_CameraResolutionPairArray a1) {
    return CHC_ReceiverNative.call("CHCGetCameraResolutionPair", new Object[]{a0, a1});
  }

  public static int CHCGetCloudHeartBeatStatus(CHC_ReceiverRef a0, long a1, CHC_CloudHeartBeatStatus a2) {
    return CHC_ReceiverNative.call("CHCGetCloudHeartBeatStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCloudLoginInfo(CHC_ReceiverRef a0, long a1, CHC_CloudLoginInfo a2) {
    return CHC_ReceiverNative.call("CHCGetCloudLoginInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetCmdAddBTWhitelist(CHC_ReceiverRef a0, long a1, CHC_AddressPort a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdAddBTWhitelist", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdAddPostionToBaseList(CHC_ReceiverRef a0, long a1, CHC_BasePositionInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdAddPostionToBaseList", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdAskForFirmwaerUpdateInformation(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdAskForFirmwaerUpdateInformation", new Object[]{a0, a1});
  }

  public static int CHCGetCmdBTNetData(CHC_ReceiverRef a0, long a1, CHC_HttpData a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdBTNetData", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdBTNetDataSendACK(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdBTNetDataSendACK", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdBreakGPRS(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdBreakGPRS", new Object[]{a0, a1});
  }

  public static int CHCGetCmdBreakIOControl(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdBreakIOControl", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdCalibrateMagnetic(CHC_ReceiverRef a0, short a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdCalibrateMagnetic", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdCalibrateMagneticInterference(CHC_ReceiverRef a0, short a1, float a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdCalibrateMagneticInterference", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdCalibrateTilt(CHC_ReceiverRef a0, short a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdCalibrateTilt", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdCameraControl(CHC_ReceiverRef a0, long a1, CHC_CameraControl a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdCameraControl", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdCameraDeviceInfo(CHC_ReceiverRef a0, long a1, CHC_SetCameraDeviceInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdCameraDeviceInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdCameraSetParam(CHC_ReceiverRef a0, short a1, long a2, CHC_CameraResolutionPair a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdCameraSetParam", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2), a4});
  }

  public static int CHCGetCmdClearBasePostionList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdClearBasePostionList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdDeleteFileRecord(CHC_ReceiverRef a0, long a1, CHC_FileRecordListParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdDeleteFileRecord", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdDialModem(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdDialModem", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdDisableOtherIOs(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdDisableOtherIOs", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdDownloadFile(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdDownloadFile", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdEBubbleCalibration(CHC_ReceiverRef a0, int a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdEBubbleCalibration", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdElectronicFenic(CHC_ReceiverRef a0, long a1, CHC_ElectronicFenceSet a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdElectronicFenic", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdEphremisReset(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdEphremisReset", new Object[]{a0, a1});
  }

  public static int CHCGetCmdFirmWareUpdatingStatus(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdFirmWareUpdatingStatus", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdIOConnect(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdIOConnect", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdIOUpdateDiffType(CHC_ReceiverRef a0, int a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdIOUpdateDiffType", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdInitConnection(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdInitConnection", new Object[]{a0, a1});
  }

  public static int CHCGetCmdInitDefaultOutput(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdInitDefaultOutput", new Object[]{a0, a1});
  }

  public static int CHCGetCmdInitReceiver(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdInitReceiver", new Object[]{a0, a1});
  }

  public static int CHCGetCmdInitReceiverFeatures(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdInitReceiverFeatures", new Object[]{a0, a1});
  }

  public static int CHCGetCmdLoginGPRS(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdLoginGPRS", new Object[]{a0, a1});
  }

  public static int CHCGetCmdOrigDataTransfer(CHC_ReceiverRef a0, int a1, int a2, short a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdOrigDataTransfer", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdOutputBasePositionData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputBasePositionData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputBasePositionDataEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputBasePositionDataEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputDops(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputDops", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputDopsEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputDopsEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputEBubbleData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputEBubbleData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputEBubbleDataEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputEBubbleDataEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputEphData(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputEphData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputFileRecordStatus(CHC_ReceiverRef a0, int a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputFileRecordStatus", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputGPGGA(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputGPGGA", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputHrcxData(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputHrcxData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputIMUData(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputIMUData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputMagneticData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputMagneticData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputMagneticDataEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputMagneticDataEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputNMEA(CHC_ReceiverRef a0, CHC_NMEAData[] a1, long a2, short a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputNMEA", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdOutputNoneMagneticTilt(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputNoneMagneticTilt", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputOrignalData(CHC_ReceiverRef a0, int a1, long a2, CHC_OrignalDataFrequency a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputOrignalData", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2), a4});
  }

  public static int CHCGetCmdOutputPosData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputPosData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputPosDataEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputPosDataEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputRawData(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputRawData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputReceiverState(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputReceiverState", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputRtcmData(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputRtcmData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputSatelliteData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputSatelliteData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdOutputSatelliteDataEx(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputSatelliteDataEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdOutputVCVMatrix(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdOutputVCVMatrix", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdPositionToReceiver(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdPositionToReceiver", new Object[]{a0, a1});
  }

  public static int CHCGetCmdPowerModem(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdPowerModem", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdPowerOffReceiver(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdPowerOffReceiver", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryAPNInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryAPNInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryAntennaInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryAntennaInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBaseId(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBaseId", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBaseIdSupported(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBaseIdSupported", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBaseParams(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBaseParams", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBaseParamsEx(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBaseParamsEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryBasePositionDifference(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBasePositionDifference", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBasePositionList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBasePositionList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBasePower(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBasePower", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryBatteryLife(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryBatteryLife", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryCORSInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCORSInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryCSDDialStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCSDDialStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryCSDInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCSDInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryCameraControl(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCameraControl", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryCameraDeviceInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCameraDeviceInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryCameraSetParam(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryCameraSetParam", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryComBaudrate(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryComBaudrate", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryConspectMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryConspectMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryDeviceInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryDeviceInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryDeviceUID(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryDeviceUID", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryDiffModule(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryDiffModule", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryElectronicFenic(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryElectronicFenic", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryExpireDate(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryExpireDate", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryExpireDateEx(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryExpireDateEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryFileRecordAutoStart(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryFileRecordAutoStart", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryFileRecordFrequencyList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryFileRecordFrequencyList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryFileRecordList(CHC_ReceiverRef a0, long a1, CHC_FileRecordListParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryFileRecordList", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdQueryFileRecordParams(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryFileRecordParams", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryFileRecordStatus(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryFileRecordStatus", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryGNSSElevMask(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryGNSSElevMask", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryGNSSPDopMask(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryGNSSPDopMask", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryGPRSInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryGPRSInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryGPRSLoginMdl(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryGPRSLoginMdl", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryGPRSStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryGPRSStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryIOData(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIOData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryIODiffType(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIODiffType", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryIOEnable(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIOEnable", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryIOIPAddress(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIOIPAddress", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryIONetLinkAutoOpen(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIONetLinkAutoOpen", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryIOServerType(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryIOServerType", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryJT808Info(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryJT808Info", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryJT808Status(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryJT808Status", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryMainBoardDataFeatures(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryMainBoardDataFeatures", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemAutoDial(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemAutoDial", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemAutoPowerOn(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemAutoPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemBandMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemBandMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemCommunicationMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemCommunicationMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemDialParams(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemDialParams", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemDialStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemDialStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemPowerStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemPowerStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryModemSignal(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryModemSignal", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryNMEAOutputList(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryNMEAOutputList", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryNewRegFunctionInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryNewRegFunctionInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryNoneMagneticSetParams(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryNoneMagneticSetParams", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryOrigDataTransfer(CHC_ReceiverRef a0, int a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryOrigDataTransfer", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdQueryOrignalDataFreq(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryOrignalDataFreq", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryPosDataFrequency(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryPosDataFrequency", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryPosDataFrequencyEx(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryPosDataFrequencyEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdQueryRadioAutoPower(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioAutoPower", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioChannelList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioChannelList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioChannelListInspect(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioChannelListInspect", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioPowerStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioPowerStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioTransferPowerOn(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioTransferPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRadioTransferSendFreq(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRadioTransferSendFreq", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryReceiverInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryReceiverInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryReceiverMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryReceiverMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRecriverInspectStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRecriverInspectStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRegCode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRegCode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryResponseMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryResponseMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryRtkTimeout(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryRtkTimeout", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySBASPowerOn(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySBASPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySWASAccount(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySWASAccount", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySatelliteChannelStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySatelliteChannelStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySatelliteConstellationPowerOn(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySatelliteConstellationPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySourceTable(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySourceTable", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySupportFunction(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySupportFunction", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySystemSetupCheck(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySystemSetupCheck", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQuerySystemSolutionMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQuerySystemSolutionMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIAutoPowerOn(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIAutoPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIClientList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIClientList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIClientListEx(CHC_ReceiverRef a0, long a1, CHC_Uuid a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIClientListEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdQueryWIFIModeStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIModeStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIParamCl(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIParamCl", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIParams(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIParams", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIShareHotSpot(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIShareHotSpot", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWIFIStatus(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWIFIStatus", new Object[]{a0, a1});
  }

  public static int CHCGetCmdQueryWorkMode(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdQueryWorkMode", new Object[]{a0, a1});
  }

  public static int CHCGetCmdReadFileList(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdReadFileList", new Object[]{a0, a1});
  }

  public static int CHCGetCmdRebootReceiver(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdRebootReceiver", new Object[]{a0, a1});
  }

  public static int CHCGetCmdRegReceiver(CHC_ReceiverRef a0, String a1, String a2, String a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdRegReceiver", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdRemovePostionFromBaseList(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdRemovePostionFromBaseList", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdRequestPPK(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdRequestPPK", new Object[]{a0, a1});
  }

  public static int CHCGetCmdResetBaseWarning(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdResetBaseWarning", new Object[]{a0, a1});
  }

  public static int CHCGetCmdResetGPRS(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdResetGPRS", new Object[]{a0, a1});
  }

  public static int CHCGetCmdResetReceiver(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdResetReceiver", new Object[]{a0, a1});
  }

  public static int CHCGetCmdSBASPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSBASPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSendCloudHeartBeat(CHC_ReceiverRef a0, int a1, long a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSendCloudHeartBeat", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdSendDiffDataToOEM(CHC_ReceiverRef a0, byte[] a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSendDiffDataToOEM", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetDifftype(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSetDifftype", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetGNSSDataUnLogall(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSetGNSSDataUnLogall", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetGnssDataPos(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSetGnssDataPos", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetOutputSatelliteConstllition(CHC_ReceiverRef a0, CHC_SatelliteConstControl[] a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSetOutputSatelliteConstllition", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetReceiverMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdSetReceiverMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdSetRtkTimeout(CHC_ReceiverRef a0, long a1, CHC_GnssRtkTimeout a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSetRtkTimeout", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdSetSNKey(CHC_ReceiverRef a0, long a1, CHC_SN_KEY a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSetSNKey", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdSetUTCTime(CHC_ReceiverRef a0, long a1, CHC_Time a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSetUTCTime", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdSetWIFIParamCl(CHC_ReceiverRef a0, long a1, CHC_WIFI_PARA_CL a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSetWIFIParamCl", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdSetWorkMode(CHC_ReceiverRef a0, long a1, CHC_WorkModeParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSetWorkMode", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdStartAdaptiveCors(CHC_ReceiverRef a0, long a1, CHC_CORSsource a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartAdaptiveCors", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdStartAdaptiveWorkModeBase(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdStartAdaptiveWorkModeBase", new Object[]{a0, a1});
  }

  public static int CHCGetCmdStartAdaptiveWorkModeRover(CHC_ReceiverRef a0, long a1, CHC_AdaptiveRoverParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartAdaptiveWorkModeRover", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdStartBase(CHC_ReceiverRef a0, long a1, CHC_BaseParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartBase", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdStartFileRecord(CHC_ReceiverRef a0, short a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartFileRecord", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdStartNoneMagneticTilt(CHC_ReceiverRef a0, double a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartNoneMagneticTilt", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdStartNoneMagneticTiltEx(CHC_ReceiverRef a0, double a1, int a2, int a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdStartNoneMagneticTiltEx", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdStartPPK(CHC_ReceiverRef a0, long a1, CHC_PPKBasicInfo a2, long a3, CHC_PPKAntenaInfo a4, long a5, CHC_PPKPointInfo a6, CHC_CMDRef a7) {
    return CHC_ReceiverNative.call("CHCGetCmdStartPPK", new Object[]{a0, CHC_ReceiverNative.ptr(a1), CHC_ReceiverNative.ptr(a3), CHC_ReceiverNative.ptr(a5), a7});
  }

  public static int CHCGetCmdStartRover(CHC_ReceiverRef a0, long a1, CHC_RoverParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdStartRover", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdStartRoverNoMask(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdStartRoverNoMask", new Object[]{a0, a1});
  }

  public static int CHCGetCmdStopNoneMagneticTilt(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdStopNoneMagneticTilt", new Object[]{a0, a1});
  }

  public static int CHCGetCmdStopPPK(CHC_ReceiverRef a0, long a1, CHC_PPKBasicInfo a2, long a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdStopPPK", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3, a4});
  }

  public static int CHCGetCmdSystemBoardInfo(CHC_ReceiverRef a0, CHC_CMDRef a1) {
    return CHC_ReceiverNative.call("CHCGetCmdSystemBoardInfo", new Object[]{a0, a1});
  }

  public static int CHCGetCmdSystemSetupCheck(CHC_ReceiverRef a0, long a1, CHC_SYSTEM_SETUP_CHECK a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSystemSetupCheck", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdSystemSolutionMode(CHC_ReceiverRef a0, long a1, CHC_SYSTEM_SOLUTION_MODE a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdSystemSolutionMode", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpDateRadioChannelListInspect(CHC_ReceiverRef a0, double[] a1, long a2, short a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdUpDateRadioChannelListInspect", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdUpdateAPN(CHC_ReceiverRef a0, long a1, CHC_APNInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateAPN", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateAntennaInfo(CHC_ReceiverRef a0, long a1, CHC_AntennaInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateAntennaInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateBaseId(CHC_ReceiverRef a0, CHC_CMDRef a1, int a2, int a3, int a4) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateBaseId", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdUpdateBasePositionDifference(CHC_ReceiverRef a0, float a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateBasePositionDifference", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateCORSInfo(CHC_ReceiverRef a0, long a1, CHC_CORSInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateCORSInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateCSDInfo(CHC_ReceiverRef a0, long a1, CHC_CSDInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateCSDInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateComBaudrate(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateComBaudrate", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateCommunicationType(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateCommunicationType", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateConspectMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateConspectMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateDiffModule(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateDiffModule", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateFileRecordAutoStart(CHC_ReceiverRef a0, int a1, short a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateFileRecordAutoStart", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdUpdateFileRecordParams(CHC_ReceiverRef a0, long a1, CHC_FileRecordInfo a2, int a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateFileRecordParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3, a4});
  }

  public static int CHCGetCmdUpdateGNSSElevMask(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateGNSSElevMask", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateGNSSPDopMask(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateGNSSPDopMask", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateGPRSInfo(CHC_ReceiverRef a0, long a1, CHC_GPRSInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateGPRSInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateGPRSLoginMdl(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateGPRSLoginMdl", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateIOIPAddress(CHC_ReceiverRef a0, int a1, long a2, CHC_AddressPort a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateIOIPAddress", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2), a4});
  }

  public static int CHCGetCmdUpdateIONetLinkAutoOpen(CHC_ReceiverRef a0, int a1, short a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateIONetLinkAutoOpen", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdUpdateIOServerType(CHC_ReceiverRef a0, int a1, int a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateIOServerType", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdUpdateJT808Info(CHC_ReceiverRef a0, long a1, CHC_JT808Info a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateJT808Info", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateModemAutoDial(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateModemAutoDial", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateModemAutoPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateModemAutoPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateModemBandMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateModemBandMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateModemCommunicationMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateModemCommunicationMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateModemDialParams(CHC_ReceiverRef a0, long a1, CHC_ModemDialParams a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateModemDialParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateRadioAirBaudrate(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioAirBaudrate", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioAutoPower(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioAutoPower", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioCallSign(CHC_ReceiverRef a0, long a1, CHC_RadioCallSign a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioCallSign", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateRadioChannelList(CHC_ReceiverRef a0, CHC_RadioChannel[] a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioChannelList", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioChannelListEx(CHC_ReceiverRef a0, CHC_RadioChannelEx[] a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioChannelListEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioChannelListForProtocol(CHC_ReceiverRef a0, CHC_ProtocalForRadioChannelEx[] a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioChannelListForProtocol", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioFEC(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioFEC", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioFrequency(CHC_ReceiverRef a0, float a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioFrequency", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioFrequencyEx(CHC_ReceiverRef a0, double a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioFrequencyEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioPower(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioPower", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioProtocol(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioProtocol", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioSensitivity(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioSensitivity", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioStepper(CHC_ReceiverRef a0, long a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioStepper", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioTransferPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioTransferPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioTransferSendFreq(CHC_ReceiverRef a0, float a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioTransferSendFreq", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateRadioWorkMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateRadioWorkMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateResponseMode(CHC_ReceiverRef a0, short a1, short a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateResponseMode", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCmdUpdateSatelliteChannelStatus(CHC_ReceiverRef a0, short a1, short a2, short a3, CHC_CMDRef a4) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateSatelliteChannelStatus", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetCmdUpdateWIFIAutoPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateWIFIAutoPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateWIFIMode(CHC_ReceiverRef a0, int a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateWIFIMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetCmdUpdateWIFIParams(CHC_ReceiverRef a0, long a1, CHC_WIFIInfo a2, CHC_CMDRef a3) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateWIFIParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1), a3});
  }

  public static int CHCGetCmdUpdateWIFIPowerOn(CHC_ReceiverRef a0, short a1, CHC_CMDRef a2) {
    return CHC_ReceiverNative.call("CHCGetCmdUpdateWIFIPowerOn", new Object[]{a0, a1, a2});
  }

  public static int CHCGetComBaudrate(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetComBaudrate", new Object[]{a0, a1});
  }

  public static int CHCGetCompensationInfo(CHC_ReceiverRef a0, double a1, long a2, CHC_Compensationinfo a3) {
    return CHC_ReceiverNative.call("CHCGetCompensationInfo", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCGetConspectMode(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetConspectMode", new Object[]{a0, a1});
  }

  public static int CHCGetCurrentBaseIds(CHC_ReceiverRef a0, int[] a1, int[] a2, int[] a3) {
    return CHC_ReceiverNative.call("CHCGetCurrentBaseIds", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetCurrentDate(CHC_ReceiverRef a0, long a1, CHC_Time a2) {
    return CHC_ReceiverNative.call("CHCGetCurrentDate", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetDeviceInfo(CHC_ReceiverRef a0, long a1, CHC_DeviceInfo a2) {
    return CHC_ReceiverNative.call("CHCGetDeviceInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetDeviceSupportRtklibList(CHC_ReceiverRef a0, CHC_RTKLIB_ENUM[] a1) {
    return CHC_ReceiverNative.call("CHCGetDeviceSupportRtklibList", new Object[]{a0, a1});
  }

  public static int CHCGetDiffModule(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetDiffModule", new Object[]{a0, a1});
  }

  public static int CHCGetEBubbleInfo(CHC_ReceiverRef a0, long a1, CHC_EBubbleInfo a2) {
    return CHC_ReceiverNative.call("CHCGetEBubbleInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetEBubbleMatrix(CHC_ReceiverRef a0, int[] a1, int[] a2, int[] a3, int[] a4) {
    return CHC_ReceiverNative.call("CHCGetEBubbleMatrix", new Object[]{a0, a1, a2, a3, a4});
  }

  public static int CHCGetElectronicFenic(CHC_ReceiverRef a0, long a1, CHC_ElectronicFenceGet a2) {
    return CHC_ReceiverNative.call("CHCGetElectronicFenic", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetExpireDate(CHC_ReceiverRef a0, long a1, CHC_ExpireDate a2) {
    return CHC_ReceiverNative.call("CHCGetExpireDate", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetExpireDateEx(CHC_ReceiverRef a0, long a1, CHC_ExpireDateEx a2) {
    return CHC_ReceiverNative.call("CHCGetExpireDateEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetFenceInfo(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetFenceInfo", new Object[]{a0, a1});
  }

  public static int CHCGetFileData(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetFileData", new Object[]{a0, a1});
  }

  public static int CHCGetFileList(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetFileList", new Object[]{a0, a1});
  }

  public static int CHCGetFileRecordAutoStart(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetFileRecordAutoStart", new Object[]{a0, a1});
  }

  public static int CHCGetFileRecordFileList(CHC_ReceiverRef a0, int[] a1, int[] a2, CHC_FileInfoArray a3) {
    return CHC_ReceiverNative.call("CHCGetFileRecordFileList", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetFileRecordFrequencyList(CHC_ReceiverRef a0, CHC_DATA_FREQUENCY[] a1) {
    return CHC_ReceiverNative.call("CHCGetFileRecordFrequencyList", new Object[]{a0, a1});
  }

  public static int CHCGetFileRecordObservationStatus(CHC_ReceiverRef a0, long a1, CHC_FILE_RECORDING_STATUS a2) {
    return CHC_ReceiverNative.call("CHCGetFileRecordObservationStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetFileRecordOperations(CHC_ReceiverRef a0, long[] a1) {
    return CHC_ReceiverNative.call("CHCGetFileRecordOperations", new Object[]{a0, a1});
  }

  public static int CHCGetFileRecordParams(CHC_ReceiverRef a0, long a1, CHC_FileRecordInfo a2) {
    return CHC_ReceiverNative.call("CHCGetFileRecordParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetFileRecordStatus(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetFileRecordStatus", new Object[]{a0, a1});
  }

  public static int CHCGetFirmWareDeviceCode(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetFirmWareDeviceCode", new Object[]{a0, a1});
  }

  public static int CHCGetFirmWareUpdateInformation(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetFirmWareUpdateInformation", new Object[]{a0, a1});
  }

  public static int CHCGetFirmWareUpdatingStatus(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetFirmWareUpdatingStatus", new Object[]{a0, a1});
  }

  public static int CHCGetFirmWareUpdatingStatusEx(CHC_ReceiverRef a0, long a1, CHC_FirmwareUpdateStatus a2) {
    return CHC_ReceiverNative.call("CHCGetFirmWareUpdatingStatusEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetFirmwareUpdateRemind(CHC_ReceiverRef a0, long a1, CHC_FirmwareUpdateRemind a2) {
    return CHC_ReceiverNative.call("CHCGetFirmwareUpdateRemind", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetGNSSDops(CHC_ReceiverRef a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.call("CHCGetGNSSDops", new Object[]{a0, a1});
  }

  public static int CHCGetGNSSElevmask(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetGNSSElevmask", new Object[]{a0, a1});
  }

  public static int CHCGetGNSSPDopMask(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetGNSSPDopMask", new Object[]{a0, a1});
  }

  public static int CHCGetGPGGAData(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetGPGGAData", new Object[]{a0, a1});
  }

  public static int CHCGetGPPOSData(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetGPPOSData", new Object[]{a0, a1});
  }

  public static int CHCGetGPRSInfo(CHC_ReceiverRef a0, long a1, CHC_GPRSInfo a2) {
    return CHC_ReceiverNative.call("CHCGetGPRSInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetGPRSLoginMdl(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetGPRSLoginMdl", new Object[]{a0, a1});
  }

  public static int CHCGetGPRSStatus(CHC_ReceiverRef a0, long a1, CHC_NetworkStatus a2) {
    return CHC_ReceiverNative.call("CHCGetGPRSStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetHardwareInfo(CHC_ReceiverRef a0, long a1, CHC_HardwareInfo a2) {
    return CHC_ReceiverNative.call("CHCGetHardwareInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetIMUGroundPointGGA(CHC_ReceiverRef a0, double a1, CHC_Buffer a2) {
    return CHC_ReceiverNative.call("CHCGetIMUGroundPointGGA", new Object[]{a0, a1, a2});
  }

  public static int CHCGetIOData(CHC_ReceiverRef a0, long a1, CHC_GNSS_DATA_CONFIG_LIST a2) {
    return CHC_ReceiverNative.call("CHCGetIOData", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetIODiffType(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetIODiffType", new Object[]{a0, a1});
  }

  public static int CHCGetIOEnable(CHC_ReceiverRef a0, short[] a1, short[] a2, short[] a3) {
    return CHC_ReceiverNative.call("CHCGetIOEnable", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetIPAddress(CHC_ReceiverRef a0, long a1, CHC_AddressPort a2) {
    return CHC_ReceiverNative.call("CHCGetIPAddress", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetIsAdaptiveCorsSupported(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsAdaptiveCorsSupported", new Object[]{a0, a1});
  }

  public static int CHCGetIsAdaptiveWorkModeSupported(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsAdaptiveWorkModeSupported", new Object[]{a0, a1});
  }

  public static int CHCGetIsFileRecordObservationSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsFileRecordObservationSupport", new Object[]{a0, a1});
  }

  public static int CHCGetIsFirmwareUpdateSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsFirmwareUpdateSupport", new Object[]{a0, a1});
  }

  public static int CHCGetIsNewDeviceInfoSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsNewDeviceInfoSupport", new Object[]{a0, a1});
  }

  public static int CHCGetIsNewExpireSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsNewExpireSupport", new Object[]{a0, a1});
  }

  public static int CHCGetIsNewWorkModeSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsNewWorkModeSupport", new Object[]{a0, a1});
  }

  public static int CHCGetIsRtkTimeoutSupported(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetIsRtkTimeoutSupported", new Object[]{a0, a1});
  }

  public static int CHCGetJT808Info(CHC_ReceiverRef a0, long a1, CHC_JT808Info a2) {
    return CHC_ReceiverNative.call("CHCGetJT808Info", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetJT808Status(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetJT808Status", new Object[]{a0, a1});
  }

  public static int CHCGetMagneticInterferenceInfo(CHC_ReceiverRef a0, long a1, CHC_MagneticCalibrationInfo a2) {
    return CHC_ReceiverNative.call("CHCGetMagneticInterferenceInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetMagnetometerInfo(CHC_ReceiverRef a0, long a1, CHC_MagnetometerInfo a2) {
    return CHC_ReceiverNative.call("CHCGetMagnetometerInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetMainBoardDataFeatures(CHC_ReceiverRef a0, CHC_MainBoardDataFeatureArray a1) {
    return CHC_ReceiverNative.call("CHCGetMainBoardDataFeatures", new Object[]{a0, a1});
  }

  public static int CHCGetMessageInfo(CHC_ReceiverRef a0, CHC_MessageInfo a1) {
    return CHC_ReceiverNative.call("CHCGetMessageInfo", new Object[]{a0, a1});
  }

  public static int CHCGetMessageInfoEx(CHC_ReceiverRef a0, CHC_MessageInfo a1) {
    return CHC_ReceiverNative.call("CHCGetMessageInfoEx", new Object[]{a0, a1});
  }

  public static int CHCGetModemAutoDial(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetModemAutoDial", new Object[]{a0, a1});
  }

  public static int CHCGetModemAutoDialParams(CHC_ReceiverRef a0, long a1, CHC_ModemDialParams a2) {
    return CHC_ReceiverNative.call("CHCGetModemAutoDialParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetModemAutoPowerOn(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetModemAutoPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetModemBandMode(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetModemBandMode", new Object[]{a0, a1});
  }

  public static int CHCGetModemCommunicationMode(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetModemCommunicationMode", new Object[]{a0, a1});
  }

  public static int CHCGetModemDialStatus(CHC_ReceiverRef a0, long a1, CHC_ModemDialStatus a2) {
    return CHC_ReceiverNative.call("CHCGetModemDialStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetModemPowerStatus(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetModemPowerStatus", new Object[]{a0, a1});
  }

  public static int CHCGetModemSignal(CHC_ReceiverRef a0, long a1, CHC_ModemSignal a2) {
    return CHC_ReceiverNative.call("CHCGetModemSignal", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetNMEAOutputList(CHC_ReceiverRef a0, CHC_NMEADataArray a1) {
    return CHC_ReceiverNative.call("CHCGetNMEAOutputList", new Object[]{a0, a1});
  }

  public static int CHCGetNMEAOutputListEx(CHC_ReceiverRef a0, int[] a1, CHC_NMEADataArray a2) {
    return CHC_ReceiverNative.call("CHCGetNMEAOutputListEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetNewWorkModeResponseSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetNewWorkModeResponseSupport", new Object[]{a0, a1});
  }

  public static int CHCGetNoneMagneticGroundPointInfo(CHC_ReceiverRef a0, double a1, long a2, CHC_GroundCompensateInfo a3) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticGroundPointInfo", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCGetNoneMagneticGroundPointInfoEx(CHC_ReceiverRef a0, double a1, long a2, CHC_NoneMagneticTiltData a3, long a4, CHC_GroundCompensateInfo a5) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticGroundPointInfoEx", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2), CHC_ReceiverNative.ptr(a4)});
  }

  public static int CHCGetNoneMagneticSetParams(CHC_ReceiverRef a0, short[] a1, double[] a2, int[] a3) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticSetParams", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetNoneMagneticStatus(CHC_ReceiverRef a0, long a1, CHC_NoneMagneticStatus a2) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetNoneMagneticSupported(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticSupported", new Object[]{a0, a1});
  }

  public static int CHCGetNoneMagneticSupportedEx(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticSupportedEx", new Object[]{a0, a1});
  }

  public static int CHCGetNoneMagneticTiltInfo(CHC_ReceiverRef a0, long a1, CHC_NoneMagneticTiltInfo a2) {
    return CHC_ReceiverNative.call("CHCGetNoneMagneticTiltInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetOffsetPositionEx(CHC_ReceiverRef a0, CHC_Position a1, CHC_Course a2, float[] a3) {
    return CHC_ReceiverNative.call("CHCGetOffsetPositionEx", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetOrigDataTransfer(CHC_ReceiverRef a0, int[] a1, short[] a2) {
    return CHC_ReceiverNative.call("CHCGetOrigDataTransfer", new Object[]{a0, a1, a2});
  }

  public static int CHCGetOrignalDataFreq(CHC_ReceiverRef a0, long a1, CHC_OrignalDataFrequency a2) {
    return CHC_ReceiverNative.call("CHCGetOrignalDataFreq", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetPosDataFrequency(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetPosDataFrequency", new Object[]{a0, a1});
  }

  public static int CHCGetPosition(CHC_ReceiverRef a0, CHC_Position a1) {
    return CHC_ReceiverNative.call("CHCGetPosition", new Object[]{a0, a1});
  }

  public static int CHCGetPositionEx(CHC_ReceiverRef a0, CHC_Position a1, CHC_Course a2) {
    return CHC_ReceiverNative.call("CHCGetPositionEx", new Object[]{a0, a1, a2});
  }

  public static int CHCGetRTKlibSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetRTKlibSupport", new Object[]{a0, a1});
  }

  public static int CHCGetRadioAutoPowerOn(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetRadioAutoPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetRadioChannelList(CHC_ReceiverRef a0, CHC_RadioChannelArray a1) {
    return CHC_ReceiverNative.call("CHCGetRadioChannelList", new Object[]{a0, a1});
  }

  public static int CHCGetRadioChannelListEx(CHC_ReceiverRef a0, CHC_RadioChannelExArray a1) {
    return CHC_ReceiverNative.call("CHCGetRadioChannelListEx", new Object[]{a0, a1});
  }

  public static int CHCGetRadioChannelListForProtocol(CHC_ReceiverRef a0, CHC_ProtocalForRadioChannelExArray a1) {
    return CHC_ReceiverNative.call("CHCGetRadioChannelListForProtocol", new Object[]{a0, a1});
  }

  public static int CHCGetRadioChannelListInspect(CHC_ReceiverRef a0, CHC_RadioChannelInspectArray a1) {
    return CHC_ReceiverNative.call("CHCGetRadioChannelListInspect", new Object[]{a0, a1});
  }

  public static int CHCGetRadioInfo(CHC_ReceiverRef a0, long a1, CHC_RadioInfo a2) {
    return CHC_ReceiverNative.call("CHCGetRadioInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetRadioInfoEx(CHC_ReceiverRef a0, long a1, CHC_RadioInfoEx a2) {
    return CHC_ReceiverNative.call("CHCGetRadioInfoEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetRadioInspectSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetRadioInspectSupport", new Object[]{a0, a1});
  }

  public static int CHCGetRadioPowerStatus(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetRadioPowerStatus", new Object[]{a0, a1});
  }

  public static int CHCGetRadioTransferPowerOn(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetRadioTransferPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetRadioTransferSendFreq(CHC_ReceiverRef a0, float[] a1) {
    return CHC_ReceiverNative.call("CHCGetRadioTransferSendFreq", new Object[]{a0, a1});
  }

  public static int CHCGetReceiverFeatures(CHC_ReceiverRef a0, long a1, CHC_ReceiverFeatures a2) {
    return CHC_ReceiverNative.call("CHCGetReceiverFeatures", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetReceiverInfo(CHC_ReceiverRef a0, long a1, CHC_ReceiverInfo a2) {
    return CHC_ReceiverNative.call("CHCGetReceiverInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetReceiverMode(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetReceiverMode", new Object[]{a0, a1});
  }

  public static int CHCGetRecriverInspectStatus(CHC_ReceiverRef a0, long a1, CHC_RECEIVER_INSPECT_STATUS a2) {
    return CHC_ReceiverNative.call("CHCGetRecriverInspectStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetRegCode(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetRegCode", new Object[]{a0, a1});
  }

  public static int CHCGetResponseMode(CHC_ReceiverRef a0, short[] a1, short[] a2) {
    return CHC_ReceiverNative.call("CHCGetResponseMode", new Object[]{a0, a1, a2});
  }

  public static int CHCGetRtkFunctionSupport(CHC_ReceiverRef a0, int a1, short[] a2) {
    return CHC_ReceiverNative.call("CHCGetRtkFunctionSupport", new Object[]{a0, a1, a2});
  }

  public static int CHCGetRtkTimeout(CHC_ReceiverRef a0, long a1, CHC_GnssRtkTimeout a2) {
    return CHC_ReceiverNative.call("CHCGetRtkTimeout", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSBASPowerOn(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetSBASPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetSDKBuildInfo(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetSDKBuildInfo", new Object[]{a0, a1});
  }

  public static int CHCGetSDKVersionInfo(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetSDKVersionInfo", new Object[]{a0, a1});
  }

  public static int CHCGetSWASAccount(CHC_ReceiverRef a0, long a1, CHC_AdaptiveCORSAccount a2) {
    return CHC_ReceiverNative.call("CHCGetSWASAccount", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSatelliteChannelStatus(CHC_ReceiverRef a0, short[] a1, short[] a2, short[] a3) {
    return CHC_ReceiverNative.call("CHCGetSatelliteChannelStatus", new Object[]{a0, a1, a2, a3});
  }

  public static int CHCGetSatelliteConstellationInfo(CHC_ReceiverRef a0, CHC_SatelliteConstControlArray a1) {
    return CHC_ReceiverNative.call("CHCGetSatelliteConstellationInfo", new Object[]{a0, a1});
  }

  public static int CHCGetSatelliteConstellations(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetSatelliteConstellations", new Object[]{a0, a1});
  }

  public static int CHCGetSatelliteInfo(CHC_ReceiverRef a0, int a1, CHC_SatelliteInfoArray a2) {
    return CHC_ReceiverNative.call("CHCGetSatelliteInfo", new Object[]{a0, a1, a2});
  }

  public static int CHCGetSatelliteUsedNums(CHC_ReceiverRef a0, CHC_SatelliteNumber a1) {
    return CHC_ReceiverNative.call("CHCGetSatelliteUsedNums", new Object[]{a0, a1});
  }

  public static int CHCGetServerType(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetServerType", new Object[]{a0, a1});
  }

  public static int CHCGetSetSNKeyACK(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetSetSNKeyACK", new Object[]{a0, a1});
  }

  public static int CHCGetSettingResponse(CHC_ReceiverRef a0, long a1, CHC_CMDResponse a2) {
    return CHC_ReceiverNative.call("CHCGetSettingResponse", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSmartGNSSInitTime(CHC_ReceiverRef a0, long a1, CHC_Time a2) {
    return CHC_ReceiverNative.call("CHCGetSmartGNSSInitTime", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSoftwareRemind(CHC_ReceiverRef a0, long a1, CHC_SoftWareRemind a2) {
    return CHC_ReceiverNative.call("CHCGetSoftwareRemind", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSolvingStateDiagnosisSupported(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetSolvingStateDiagnosisSupported", new Object[]{a0, a1});
  }

  public static int CHCGetSourceTable(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetSourceTable", new Object[]{a0, a1});
  }

  public static int CHCGetSourceTableLength(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetSourceTableLength", new Object[]{a0, a1});
  }

  public static int CHCGetSourceTable_s(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetSourceTable_s", new Object[]{a0, a1});
  }

  public static int CHCGetStarDiffExpireData(CHC_ReceiverRef a0, long a1, CHC_ExpireDate a2) {
    return CHC_ReceiverNative.call("CHCGetStarDiffExpireData", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSupportDiffTypeList(CHC_ReceiverRef a0, CHC_GNSS_DIFF_TYPE[] a1) {
    return CHC_ReceiverNative.call("CHCGetSupportDiffTypeList", new Object[]{a0, a1});
  }

  public static int CHCGetSupportNMEAList(CHC_ReceiverRef a0, CHC_NMEA_TYPE[] a1, CHC_DATA_FREQUENCY[] a2) {
    return CHC_ReceiverNative.call("CHCGetSupportNMEAList", new Object[]{a0, a1, a2});
  }

  public static int CHCGetSystemBoardInfo(CHC_ReceiverRef a0, long a1, CHC_BoardInfo a2) {
    return CHC_ReceiverNative.call("CHCGetSystemBoardInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSystemSetupCheck(CHC_ReceiverRef a0, long a1, CHC_SYSTEM_SETUP_CHECK a2) {
    return CHC_ReceiverNative.call("CHCGetSystemSetupCheck", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetSystemSolutionMode(CHC_ReceiverRef a0, long a1, CHC_SYSTEM_SOLUTION_MODE a2) {
    return CHC_ReceiverNative.call("CHCGetSystemSolutionMode", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetTiltCalibrationInfo(CHC_ReceiverRef a0, long a1, CHC_TiltCalibrationInfo a2) {
    return CHC_ReceiverNative.call("CHCGetTiltCalibrationInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetTimerSendInfo(CHC_ReceiverRef a0, long a1, CHC_TimerSystemInfo a2) {
    return CHC_ReceiverNative.call("CHCGetTimerSendInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetTransData(CHC_ReceiverRef a0, int a1, CHC_Buffer a2) {
    return CHC_ReceiverNative.call("CHCGetTransData", new Object[]{a0, a1, a2});
  }

  public static int CHCGetTransmissionInfo(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetTransmissionInfo", new Object[]{a0, a1});
  }

  public static int CHCGetUserBehavior(CHC_ReceiverRef a0, long a1, CHC_UserBehavior a2) {
    return CHC_ReceiverNative.call("CHCGetUserBehavior", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetVCVMatrix(CHC_ReceiverRef a0, long a1, CHC_MatrixInfo a2) {
    return CHC_ReceiverNative.call("CHCGetVCVMatrix", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetVideoMeasuringSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetVideoMeasuringSupport", new Object[]{a0, a1});
  }

  public static int CHCGetVrtkPoseExportSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetVrtkPoseExportSupport", new Object[]{a0, a1});
  }

  public static int CHCGetWIFIAutoPowerOn(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetWIFIAutoPowerOn", new Object[]{a0, a1});
  }

  public static int CHCGetWIFIClientList(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("CHCGetWIFIClientList", new Object[]{a0, a1});
  }

  public static int CHCGetWIFIClientListEx(CHC_ReceiverRef a0, CHC_SsidInformationArray a1) {
    return CHC_ReceiverNative.call("CHCGetWIFIClientListEx", new Object[]{a0, a1});
  }

  public static int CHCGetWIFIInfo(CHC_ReceiverRef a0, long a1, CHC_WIFIInfo a2) {
    return CHC_ReceiverNative.call("CHCGetWIFIInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetWIFIModeStatus(CHC_ReceiverRef a0, long a1, CHC_WifiClientModeStatus a2) {
    return CHC_ReceiverNative.call("CHCGetWIFIModeStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetWIFIParamCl(CHC_ReceiverRef a0, long a1, CHC_WIFI_PARA_CL a2) {
    return CHC_ReceiverNative.call("CHCGetWIFIParamCl", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetWIFIShareHotSpot(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetWIFIShareHotSpot", new Object[]{a0, a1});
  }

  public static int CHCGetWIFIStatus(CHC_ReceiverRef a0, int[] a1) {
    return CHC_ReceiverNative.call("CHCGetWIFIStatus", new Object[]{a0, a1});
  }

  public static int CHCGetWifiClientSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("CHCGetWifiClientSupport", new Object[]{a0, a1});
  }

  public static int CHCGetWorkModeParams(CHC_ReceiverRef a0, long a1, CHC_WorkModeParams a2) {
    return CHC_ReceiverNative.call("CHCGetWorkModeParams", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCGetWorkModeStatus(CHC_ReceiverRef a0, long a1, CHC_WorkModeStatus a2) {
    return CHC_ReceiverNative.call("CHCGetWorkModeStatus", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCParseData(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("CHCParseData", new Object[]{a0});
  }

  public static void CHCParseRTCM3DataType(byte[] a0, CHC_TransmissionInfoArray a1) {
    CHC_ReceiverNative.call("CHCParseRTCM3DataType", new Object[]{a0, a1});
  }

  public static int CHCParseRTCM3DataType1005(long a0, CHC_TransmissionInfo a1, long a2, CHC_BasePositionInfo a3) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1005", new Object[]{CHC_ReceiverNative.ptr(a0), CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCParseRTCM3DataType1006(long a0, CHC_TransmissionInfo a1, long a2, CHC_BasePositionInfo a3) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1006", new Object[]{CHC_ReceiverNative.ptr(a0), CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCParseRTCM3DataType1021(long a0, CHC_TransmissionInfo a1, long a2, CHC_TransformInfo a3) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1021", new Object[]{CHC_ReceiverNative.ptr(a0), CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCParseRTCM3DataType1022(long a0, CHC_TransmissionInfo a1, long a2, CHC_TransformInfo a3) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1022", new Object[]{CHC_ReceiverNative.ptr(a0), CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCParseRTCM3DataType1023(long a0, CHC_TransmissionInfo a1, int[] a2, long a3, CHC_GeoidModelInfo a4) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1023", new Object[]{CHC_ReceiverNative.ptr(a0), a2, CHC_ReceiverNative.ptr(a3)});
  }

  public static int CHCParseRTCM3DataType1024(long a0, CHC_TransmissionInfo a1, int[] a2, long a3, CHC_GeoidModelInfo a4) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1024", new Object[]{CHC_ReceiverNative.ptr(a0), a2, CHC_ReceiverNative.ptr(a3)});
  }

  public static int CHCParseRTCM3DataType1025(long a0, CHC_TransmissionInfo a1, int[] a2, long a3, CHC_ProjectionInfo a4) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1025", new Object[]{CHC_ReceiverNative.ptr(a0), a2, CHC_ReceiverNative.ptr(a3)});
  }

  public static int CHCParseRTCM3DataType1026(long a0, CHC_TransmissionInfo a1, int[] a2, long a3, CHC_ProjectionInfo a4) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1026", new Object[]{CHC_ReceiverNative.ptr(a0), a2, CHC_ReceiverNative.ptr(a3)});
  }

  public static int CHCParseRTCM3DataType1027(long a0, CHC_TransmissionInfo a1, int[] a2, long a3, CHC_ProjectionInfo a4) {
    return CHC_ReceiverNative.call("CHCParseRTCM3DataType1027", new Object[]{CHC_ReceiverNative.ptr(a0), a2, CHC_ReceiverNative.ptr(a3)});
  }

  public static int CHCParseRTKlibData(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("CHCParseRTKlibData", new Object[]{a0});
  }

  public static int CHCReceiveData(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("CHCReceiveData", new Object[]{a0, a1});
  }

  public static void CHCReleaseCloudHeartBeatStatus(long a0, CHC_CloudHeartBeatStatus a1) {
    CHC_ReceiverNative.call("CHCReleaseCloudHeartBeatStatus", new Object[]{CHC_ReceiverNative.ptr(a0)});
  }

  public static void CHCReleaseCloudLoginInfo(long a0, CHC_CloudLoginInfo a1) {
    CHC_ReceiverNative.call("CHCReleaseCloudLoginInfo", new Object[]{CHC_ReceiverNative.ptr(a0)});
  }

  public static void CHCReleaseFileRecordInfo(long a0, CHC_FileRecordInfo a1) {
    CHC_ReceiverNative.call("CHCReleaseFileRecordInfo", new Object[]{CHC_ReceiverNative.ptr(a0)});
  }

  public static int CHCSavePPKStartPoint(CHC_ReceiverRef a0, long a1, CHC_PPKBasicInfo a2, long a3, CHC_PPKAntenaInfo a4, long a5, CHC_PPKPointInfo a6) {
    return CHC_ReceiverNative.call("CHCSavePPKStartPoint", new Object[]{a0, CHC_ReceiverNative.ptr(a1), CHC_ReceiverNative.ptr(a3), CHC_ReceiverNative.ptr(a5)});
  }

  public static int CHCSavePPKStopPoint(CHC_ReceiverRef a0, long a1, CHC_PPKBasicInfo a2, long a3, CHC_PPKPointInfo a4, long a5) {
    return CHC_ReceiverNative.call("CHCSavePPKStopPoint", new Object[]{a0, CHC_ReceiverNative.ptr(a1), CHC_ReceiverNative.ptr(a3), a5});
  }

  public static int CHCSavePPKStopPointEx(CHC_ReceiverRef a0, long a1, CHC_PPKBasicInfo a2, long a3, CHC_PPKPointInfo a4, long a5) {
    return CHC_ReceiverNative.call("CHCSavePPKStopPointEx", new Object[]{a0, CHC_ReceiverNative.ptr(a1), CHC_ReceiverNative.ptr(a3), a5});
  }

  public static int CHCSdkRtkLibPipeClose(CHC_ReceiverRef a0, int a1) {
    return CHC_ReceiverNative.call("CHCSdkRtkLibPipeClose", new Object[]{a0, a1});
  }

  public static int CHCSetDeviceConnectLimit(CHC_ReceiverRef a0, CHC_DeviceLimit[] a1) {
    return CHC_ReceiverNative.call("CHCSetDeviceConnectLimit", new Object[]{a0, a1});
  }

  public static int CHCSetSingleDeviceConnectLimit(CHC_ReceiverRef a0, long a1, CHC_DeviceLimit a2) {
    return CHC_ReceiverNative.call("CHCSetSingleDeviceConnectLimit", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static int CHCSetSoftWareDeviceCode(CHC_ReceiverRef a0, int a1) {
    return CHC_ReceiverNative.call("CHCSetSoftWareDeviceCode", new Object[]{a0, a1});
  }

  public static int CHCSetUseRTKlib(CHC_ReceiverRef a0, short a1) {
    return CHC_ReceiverNative.call("CHCSetUseRTKlib", new Object[]{a0, a1});
  }

  public static int CHCStartDiagnonsisDataFileRecord(CHC_ReceiverRef a0, String a1, long a2, CHC_FileRecordFileHeader a3) {
    return CHC_ReceiverNative.call("CHCStartDiagnonsisDataFileRecord", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int CHCStartFileRecord(CHC_ReceiverRef a0, short a1, String a2) {
    return CHC_ReceiverNative.call("CHCStartFileRecord", new Object[]{a0, a1, a2});
  }

  public static int CHCStopDiagnonsisDataFileRecord(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("CHCStopDiagnonsisDataFileRecord", new Object[]{a0});
  }

  public static int CHCUpdateConnectionMethod(CHC_ReceiverRef a0, int a1) {
    return CHC_ReceiverNative.call("CHCUpdateConnectionMethod", new Object[]{a0, a1});
  }

  public static int CHCWriteFileHeader(CHC_ReceiverRef a0, long a1, CHC_FileRecordFileHeader a2) {
    return CHC_ReceiverNative.call("CHCWriteFileHeader", new Object[]{a0, CHC_ReceiverNative.ptr(a1)});
  }

  public static short CHC_APNInfo_apnLen_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "apnLen");
  }

  public static void CHC_APNInfo_apnLen_set(long a0, CHC_APNInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "apnLen", a2);
  }

  public static String CHC_APNInfo_apn_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.str(a0, "apn");
  }

  public static void CHC_APNInfo_apn_set(long a0, CHC_APNInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "apn", a2);
  }

  public static short CHC_APNInfo_facilitLen_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "facilitLen");
  }

  public static void CHC_APNInfo_facilitLen_set(long a0, CHC_APNInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "facilitLen", a2);
  }

  public static String CHC_APNInfo_facilitator_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.str(a0, "facilitator");
  }

  public static void CHC_APNInfo_facilitator_set(long a0, CHC_APNInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "facilitator", a2);
  }

  public static char CHC_APNInfo_iddentify_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "iddentify");
  }

  public static void CHC_APNInfo_iddentify_set(long a0, CHC_APNInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "iddentify", a2);
  }

  public static short CHC_APNInfo_passwordLen_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "passwordLen");
  }

  public static void CHC_APNInfo_passwordLen_set(long a0, CHC_APNInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "passwordLen", a2);
  }

  public static String CHC_APNInfo_password_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.str(a0, "password");
  }

  public static void CHC_APNInfo_password_set(long a0, CHC_APNInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "password", a2);
  }

  public static short CHC_APNInfo_userLen_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "userLen");
  }

  public static void CHC_APNInfo_userLen_set(long a0, CHC_APNInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "userLen", a2);
  }

  public static String CHC_APNInfo_user_get(long a0, CHC_APNInfo a1) {
    return CHC_ReceiverNative.str(a0, "user");
  }

  public static void CHC_APNInfo_user_set(long a0, CHC_APNInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "user", a2);
  }

  public static String CHC_AdaptiveCORSAccount_password_get(long a0, CHC_AdaptiveCORSAccount a1) {
    return CHC_ReceiverNative.str(a0, "password");
  }

  public static void CHC_AdaptiveCORSAccount_password_set(long a0, CHC_AdaptiveCORSAccount a1, String a2) {
    CHC_ReceiverNative.put(a0, "password", a2);
  }

  public static String CHC_AdaptiveCORSAccount_userName_get(long a0, CHC_AdaptiveCORSAccount a1) {
    return CHC_ReceiverNative.str(a0, "userName");
  }

  public static void CHC_AdaptiveCORSAccount_userName_set(long a0, CHC_AdaptiveCORSAccount a1, String a2) {
    CHC_ReceiverNative.put(a0, "userName", a2);
  }

  public static long CHC_AdaptiveRoverParams_apisAddress_get(long a0, CHC_AdaptiveRoverParams a1) {
    return CHC_ReceiverNative.sub(a0, "apisAddress");
  }

  public static void CHC_AdaptiveRoverParams_apisAddress_set(long a0, CHC_AdaptiveRoverParams a1, long a2, CHC_AddressPort a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "apisAddress"));
  }

  public static short CHC_AdaptiveRoverParams_hasParam_get(long a0, CHC_AdaptiveRoverParams a1) {
    return CHC_ReceiverNative.shortValue(a0, "hasParam");
  }

  public static void CHC_AdaptiveRoverParams_hasParam_set(long a0, CHC_AdaptiveRoverParams a1, short a2) {
    CHC_ReceiverNative.put(a0, "hasParam", a2);
  }

  public static long CHC_AdaptiveRoverParams_radioInfo_get(long a0, CHC_AdaptiveRoverParams a1) {
    return CHC_ReceiverNative.sub(a0, "radioInfo");
  }

  public static void CHC_AdaptiveRoverParams_radioInfo_set(long a0, CHC_AdaptiveRoverParams a1, long a2, CHC_RadioInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "radioInfo"));
  }

  public static String CHC_AdaptiveRoverParams_sn_get(long a0, CHC_AdaptiveRoverParams a1) {
    return CHC_ReceiverNative.str(a0, "sn");
  }

  public static void CHC_AdaptiveRoverParams_sn_set(long a0, CHC_AdaptiveRoverParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "sn", a2);
  }

  public static int CHC_AdaptiveWorkModeStatus_errorCode_get(long a0, CHC_AdaptiveWorkModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "errorCode");
  }

  public static void CHC_AdaptiveWorkModeStatus_errorCode_set(long a0, CHC_AdaptiveWorkModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "errorCode", a2);
  }

  public static int CHC_AdaptiveWorkModeStatus_errorNum_get(long a0, CHC_AdaptiveWorkModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "errorNum");
  }

  public static void CHC_AdaptiveWorkModeStatus_errorNum_set(long a0, CHC_AdaptiveWorkModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "errorNum", a2);
  }

  public static int CHC_AdaptiveWorkModeStatus_modeStatus_get(long a0, CHC_AdaptiveWorkModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "modeStatus");
  }

  public static void CHC_AdaptiveWorkModeStatus_modeStatus_set(long a0, CHC_AdaptiveWorkModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "modeStatus", a2);
  }

  public static String CHC_AddressPort_address_get(long a0, CHC_AddressPort a1) {
    return CHC_ReceiverNative.str(a0, "address");
  }

  public static void CHC_AddressPort_address_set(long a0, CHC_AddressPort a1, String a2) {
    CHC_ReceiverNative.put(a0, "address", a2);
  }

  public static int CHC_AddressPort_port_get(long a0, CHC_AddressPort a1) {
    return CHC_ReceiverNative.intValue(a0, "port");
  }

  public static void CHC_AddressPort_port_set(long a0, CHC_AddressPort a1, int a2) {
    CHC_ReceiverNative.put(a0, "port", a2);
  }

  public static short CHC_AddressPort_useDoMain_get(long a0, CHC_AddressPort a1) {
    return CHC_ReceiverNative.shortValue(a0, "useDoMain");
  }

  public static void CHC_AddressPort_useDoMain_set(long a0, CHC_AddressPort a1, short a2) {
    CHC_ReceiverNative.put(a0, "useDoMain", a2);
  }

  public static String CHC_AntennaInfo_antennaName_get(long a0, CHC_AntennaInfo a1) {
    return CHC_ReceiverNative.str(a0, "antennaName");
  }

  public static void CHC_AntennaInfo_antennaName_set(long a0, CHC_AntennaInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "antennaName", a2);
  }

  public static double CHC_AntennaInfo_antennaRadius_get(long a0, CHC_AntennaInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "antennaRadius");
  }

  public static void CHC_AntennaInfo_antennaRadius_set(long a0, CHC_AntennaInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "antennaRadius", a2);
  }

  public static double CHC_AntennaInfo_highFromBottom_get(long a0, CHC_AntennaInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "highFromBottom");
  }

  public static void CHC_AntennaInfo_highFromBottom_set(long a0, CHC_AntennaInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "highFromBottom", a2);
  }

  public static double CHC_AntennaInfo_hightFromPhaseCenter_get(long a0, CHC_AntennaInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "hightFromPhaseCenter");
  }

  public static void CHC_AntennaInfo_hightFromPhaseCenter_set(long a0, CHC_AntennaInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "hightFromPhaseCenter", a2);
  }

  public static short CHC_BaseParams_autoStart_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.shortValue(a0, "autoStart");
  }

  public static void CHC_BaseParams_autoStart_set(long a0, CHC_BaseParams a1, short a2) {
    CHC_ReceiverNative.put(a0, "autoStart", a2);
  }

  public static long CHC_BaseParams_baudRate_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.longValue(a0, "baudRate");
  }

  public static void CHC_BaseParams_baudRate_set(long a0, CHC_BaseParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "baudRate", a2);
  }

  public static int CHC_BaseParams_diffType_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.intValue(a0, "diffType");
  }

  public static void CHC_BaseParams_diffType_set(long a0, CHC_BaseParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "diffType", a2);
  }

  public static long CHC_BaseParams_elevMask_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.longValue(a0, "elevMask");
  }

  public static void CHC_BaseParams_elevMask_set(long a0, CHC_BaseParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "elevMask", a2);
  }

  public static int CHC_BaseParams_frequency_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.intValue(a0, "frequency");
  }

  public static void CHC_BaseParams_frequency_set(long a0, CHC_BaseParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "frequency", a2);
  }

  public static double CHC_BaseParams_height_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "height");
  }

  public static void CHC_BaseParams_height_set(long a0, CHC_BaseParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "height", a2);
  }

  public static double CHC_BaseParams_lat_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "lat");
  }

  public static void CHC_BaseParams_lat_set(long a0, CHC_BaseParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "lat", a2);
  }

  public static double CHC_BaseParams_lon_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "lon");
  }

  public static void CHC_BaseParams_lon_set(long a0, CHC_BaseParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "lon", a2);
  }

  public static double CHC_BaseParams_measuerHeight_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "measuerHeight");
  }

  public static void CHC_BaseParams_measuerHeight_set(long a0, CHC_BaseParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "measuerHeight", a2);
  }

  public static short CHC_BaseParams_measureHeightSupport_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.shortValue(a0, "measureHeightSupport");
  }

  public static void CHC_BaseParams_measureHeightSupport_set(long a0, CHC_BaseParams a1, short a2) {
    CHC_ReceiverNative.put(a0, "measureHeightSupport", a2);
  }

  public static int CHC_BaseParams_measureType_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.intValue(a0, "measureType");
  }

  public static void CHC_BaseParams_measureType_set(long a0, CHC_BaseParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "measureType", a2);
  }

  public static long CHC_BaseParams_pdopMask_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.longValue(a0, "pdopMask");
  }

  public static void CHC_BaseParams_pdopMask_set(long a0, CHC_BaseParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "pdopMask", a2);
  }

  public static long CHC_BaseParams_port_get(long a0, CHC_BaseParams a1) {
    return CHC_ReceiverNative.longValue(a0, "port");
  }

  public static void CHC_BaseParams_port_set(long a0, CHC_BaseParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "port", a2);
  }

  public static void CHC_BasePositionInfoArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static double CHC_BasePositionInfo_b_get(long a0, CHC_BasePositionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "b");
  }

  public static void CHC_BasePositionInfo_b_set(long a0, CHC_BasePositionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "b", a2);
  }

  public static float CHC_BasePositionInfo_h_get(long a0, CHC_BasePositionInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "h");
  }

  public static void CHC_BasePositionInfo_h_set(long a0, CHC_BasePositionInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "h", a2);
  }

  public static double CHC_BasePositionInfo_l_get(long a0, CHC_BasePositionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "l");
  }

  public static void CHC_BasePositionInfo_l_set(long a0, CHC_BasePositionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "l", a2);
  }

  public static int CHC_BasePower_powerMod_get(long a0, CHC_BasePower a1) {
    return CHC_ReceiverNative.intValue(a0, "powerMod");
  }

  public static void CHC_BasePower_powerMod_set(long a0, CHC_BasePower a1, int a2) {
    CHC_ReceiverNative.put(a0, "powerMod", a2);
  }

  public static short CHC_BasePower_voltBatt_get(long a0, CHC_BasePower a1) {
    return CHC_ReceiverNative.shortValue(a0, "voltBatt");
  }

  public static void CHC_BasePower_voltBatt_set(long a0, CHC_BasePower a1, short a2) {
    CHC_ReceiverNative.put(a0, "voltBatt", a2);
  }

  public static String CHC_BoardInfo_boardVer_get(long a0, CHC_BoardInfo a1) {
    return CHC_ReceiverNative.str(a0, "boardVer");
  }

  public static void CHC_BoardInfo_boardVer_set(long a0, CHC_BoardInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "boardVer", a2);
  }

  public static int CHC_BoardInfo_board_type_get(long a0, CHC_BoardInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "board_type");
  }

  public static void CHC_BoardInfo_board_type_set(long a0, CHC_BoardInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "board_type", a2);
  }

  public static int CHC_BoardInfo_oem_type_get(long a0, CHC_BoardInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "oem_type");
  }

  public static void CHC_BoardInfo_oem_type_set(long a0, CHC_BoardInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "oem_type", a2);
  }

  public static int CHC_BoardInfo_smart_diff_get(long a0, CHC_BoardInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "smart_diff");
  }

  public static void CHC_BoardInfo_smart_diff_set(long a0, CHC_BoardInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "smart_diff", a2);
  }

  public static long CHC_BootInfo_OEMType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "OEMType");
  }

  public static void CHC_BootInfo_OEMType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "OEMType", a2);
  }

  public static long CHC_BootInfo_autoBase_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "autoBase");
  }

  public static void CHC_BootInfo_autoBase_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "autoBase", a2);
  }

  public static long CHC_BootInfo_btType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "btType");
  }

  public static void CHC_BootInfo_btType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "btType", a2);
  }

  public static int CHC_BootInfo_calibrationType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "calibrationType");
  }

  public static void CHC_BootInfo_calibrationType_set(long a0, CHC_BootInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "calibrationType", a2);
  }

  public static int CHC_BootInfo_comBaudrate_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "comBaudrate");
  }

  public static void CHC_BootInfo_comBaudrate_set(long a0, CHC_BootInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "comBaudrate", a2);
  }

  public static long CHC_BootInfo_expireDate_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.sub(a0, "expireDate");
  }

  public static void CHC_BootInfo_expireDate_set(long a0, CHC_BootInfo a1, long a2, CHC_ExpireDate a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "expireDate"));
  }

  public static byte[] CHC_BootInfo_firmWareDate_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "firmWareDate");
  }

  public static void CHC_BootInfo_firmWareDate_set(long a0, CHC_BootInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "firmWareDate", a2);
  }

  public static String CHC_BootInfo_firmwareVersion_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.str(a0, "firmwareVersion");
  }

  public static void CHC_BootInfo_firmwareVersion_set(long a0, CHC_BootInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "firmwareVersion", a2);
  }

  public static long CHC_BootInfo_gSensorType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "gSensorType");
  }

  public static void CHC_BootInfo_gSensorType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "gSensorType", a2);
  }

  public static long CHC_BootInfo_gprsType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "gprsType");
  }

  public static void CHC_BootInfo_gprsType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "gprsType", a2);
  }

  public static short CHC_BootInfo_isBtinit_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isBtinit");
  }

  public static void CHC_BootInfo_isBtinit_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isBtinit", a2);
  }

  public static short CHC_BootInfo_isFatfsinit_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isFatfsinit");
  }

  public static void CHC_BootInfo_isFatfsinit_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isFatfsinit", a2);
  }

  public static short CHC_BootInfo_isRadioinit_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isRadioinit");
  }

  public static void CHC_BootInfo_isRadioinit_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isRadioinit", a2);
  }

  public static short CHC_BootInfo_isSensorinit_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isSensorinit");
  }

  public static void CHC_BootInfo_isSensorinit_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isSensorinit", a2);
  }

  public static short CHC_BootInfo_isUltimate_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isUltimate");
  }

  public static void CHC_BootInfo_isUltimate_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isUltimate", a2);
  }

  public static short CHC_BootInfo_isWifiinit_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isWifiinit");
  }

  public static void CHC_BootInfo_isWifiinit_set(long a0, CHC_BootInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isWifiinit", a2);
  }

  public static long CHC_BootInfo_machineType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "machineType");
  }

  public static void CHC_BootInfo_machineType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "machineType", a2);
  }

  public static String CHC_BootInfo_pn_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.str(a0, "pn");
  }

  public static void CHC_BootInfo_pn_set(long a0, CHC_BootInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pn", a2);
  }

  public static byte[] CHC_BootInfo_productDate_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "productDate");
  }

  public static void CHC_BootInfo_productDate_set(long a0, CHC_BootInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "productDate", a2);
  }

  public static long CHC_BootInfo_radioType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "radioType");
  }

  public static void CHC_BootInfo_radioType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "radioType", a2);
  }

  public static String CHC_BootInfo_regCode_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.str(a0, "regCode");
  }

  public static void CHC_BootInfo_regCode_set(long a0, CHC_BootInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "regCode", a2);
  }

  public static String CHC_BootInfo_sn_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.str(a0, "sn");
  }

  public static void CHC_BootInfo_sn_set(long a0, CHC_BootInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "sn", a2);
  }

  public static byte[] CHC_BootInfo_staticFreq_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "staticFreq");
  }

  public static void CHC_BootInfo_staticFreq_set(long a0, CHC_BootInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "staticFreq", a2);
  }

  public static long CHC_BootInfo_wifiType_get(long a0, CHC_BootInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "wifiType");
  }

  public static void CHC_BootInfo_wifiType_set(long a0, CHC_BootInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "wifiType", a2);
  }

  public static int CHC_CMDResponse_cmdId_get(long a0, CHC_CMDResponse a1) {
    return CHC_ReceiverNative.intValue(a0, "cmdId");
  }

  public static void CHC_CMDResponse_cmdId_set(long a0, CHC_CMDResponse a1, int a2) {
    CHC_ReceiverNative.put(a0, "cmdId", a2);
  }

  public static long CHC_CMDResponse_deviceId_get(long a0, CHC_CMDResponse a1) {
    return CHC_ReceiverNative.longValue(a0, "deviceId");
  }

  public static void CHC_CMDResponse_deviceId_set(long a0, CHC_CMDResponse a1, long a2) {
    CHC_ReceiverNative.put(a0, "deviceId", a2);
  }

  public static long CHC_CMDResponse_errorNum_get(long a0, CHC_CMDResponse a1) {
    return CHC_ReceiverNative.longValue(a0, "errorNum");
  }

  public static void CHC_CMDResponse_errorNum_set(long a0, CHC_CMDResponse a1, long a2) {
    CHC_ReceiverNative.put(a0, "errorNum", a2);
  }

  public static short CHC_CMDResponse_requestId_get(long a0, CHC_CMDResponse a1) {
    return CHC_ReceiverNative.shortValue(a0, "requestId");
  }

  public static void CHC_CMDResponse_requestId_set(long a0, CHC_CMDResponse a1, short a2) {
    CHC_ReceiverNative.put(a0, "requestId", a2);
  }

  public static int CHC_CMDResponse_response_get(long a0, CHC_CMDResponse a1) {
    return CHC_ReceiverNative.intValue(a0, "response");
  }

  public static void CHC_CMDResponse_response_set(long a0, CHC_CMDResponse a1, int a2) {
    CHC_ReceiverNative.put(a0, "response", a2);
  }

  public static String CHC_CORSInfo_password_get(long a0, CHC_CORSInfo a1) {
    return CHC_ReceiverNative.str(a0, "password");
  }

  public static void CHC_CORSInfo_password_set(long a0, CHC_CORSInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "password", a2);
  }

  public static String CHC_CORSInfo_source_get(long a0, CHC_CORSInfo a1) {
    return CHC_ReceiverNative.str(a0, "source");
  }

  public static void CHC_CORSInfo_source_set(long a0, CHC_CORSInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "source", a2);
  }

  public static String CHC_CORSInfo_userName_get(long a0, CHC_CORSInfo a1) {
    return CHC_ReceiverNative.str(a0, "userName");
  }

  public static void CHC_CORSInfo_userName_set(long a0, CHC_CORSInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "userName", a2);
  }

  public static String CHC_CORSsource_source_get(long a0, CHC_CORSsource a1) {
    return CHC_ReceiverNative.str(a0, "source");
  }

  public static void CHC_CORSsource_source_set(long a0, CHC_CORSsource a1, String a2) {
    CHC_ReceiverNative.put(a0, "source", a2);
  }

  public static short CHC_CSDInfo_isBaseMode_get(long a0, CHC_CSDInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isBaseMode");
  }

  public static void CHC_CSDInfo_isBaseMode_set(long a0, CHC_CSDInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isBaseMode", a2);
  }

  public static String CHC_CSDInfo_phoneNumber_get(long a0, CHC_CSDInfo a1) {
    return CHC_ReceiverNative.str(a0, "phoneNumber");
  }

  public static void CHC_CSDInfo_phoneNumber_set(long a0, CHC_CSDInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "phoneNumber", a2);
  }

  public static int CHC_CalibrationQuality_quality_get(long a0, CHC_CalibrationQuality a1) {
    return CHC_ReceiverNative.intValue(a0, "quality");
  }

  public static void CHC_CalibrationQuality_quality_set(long a0, CHC_CalibrationQuality a1, int a2) {
    CHC_ReceiverNative.put(a0, "quality", a2);
  }

  public static int CHC_CalibrationQuality_result_get(long a0, CHC_CalibrationQuality a1) {
    return CHC_ReceiverNative.intValue(a0, "result");
  }

  public static void CHC_CalibrationQuality_result_set(long a0, CHC_CalibrationQuality a1, int a2) {
    CHC_ReceiverNative.put(a0, "result", a2);
  }

  public static short CHC_CalibrationQuality_type_get(long a0, CHC_CalibrationQuality a1) {
    return CHC_ReceiverNative.shortValue(a0, "type");
  }

  public static void CHC_CalibrationQuality_type_set(long a0, CHC_CalibrationQuality a1, short a2) {
    CHC_ReceiverNative.put(a0, "type", a2);
  }

  public static int CHC_CameraControl_control_get(long a0, CHC_CameraControl a1) {
    return CHC_ReceiverNative.intValue(a0, "control");
  }

  public static void CHC_CameraControl_control_set(long a0, CHC_CameraControl a1, int a2) {
    CHC_ReceiverNative.put(a0, "control", a2);
  }

  public static short CHC_CameraControl_index_get(long a0, CHC_CameraControl a1) {
    return CHC_ReceiverNative.shortValue(a0, "index");
  }

  public static void CHC_CameraControl_index_set(long a0, CHC_CameraControl a1, short a2) {
    CHC_ReceiverNative.put(a0, "index", a2);
  }

  public static void CHC_CameraDeviceInfoArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_CameraDeviceInfo_data_port_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "data_port");
  }

  public static void CHC_CameraDeviceInfo_data_port_set(long a0, CHC_CameraDeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "data_port", a2);
  }

  public static double[] CHC_CameraDeviceInfo_externel_param_maxtrix_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "externel_param_maxtrix");
  }

  public static void CHC_CameraDeviceInfo_externel_param_maxtrix_set(long a0, CHC_CameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "externel_param_maxtrix", a2);
  }

  public static float CHC_CameraDeviceInfo_facal_distance_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "facal_distance");
  }

  public static void CHC_CameraDeviceInfo_facal_distance_set(long a0, CHC_CameraDeviceInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "facal_distance", a2);
  }

  public static byte[] CHC_CameraDeviceInfo_hardware_version_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "hardware_version");
  }

  public static short CHC_CameraDeviceInfo_hardware_version_len_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "hardware_version_len");
  }

  public static void CHC_CameraDeviceInfo_hardware_version_len_set(long a0, CHC_CameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "hardware_version_len", a2);
  }

  public static void CHC_CameraDeviceInfo_hardware_version_set(long a0, CHC_CameraDeviceInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "hardware_version", a2);
  }

  public static short CHC_CameraDeviceInfo_index_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "index");
  }

  public static void CHC_CameraDeviceInfo_index_set(long a0, CHC_CameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "index", a2);
  }

  public static double[] CHC_CameraDeviceInfo_internal_param_maxtrix_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "internal_param_maxtrix");
  }

  public static void CHC_CameraDeviceInfo_internal_param_maxtrix_set(long a0, CHC_CameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "internal_param_maxtrix", a2);
  }

  public static byte[] CHC_CameraDeviceInfo_model_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "model");
  }

  public static short CHC_CameraDeviceInfo_model_len_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "model_len");
  }

  public static void CHC_CameraDeviceInfo_model_len_set(long a0, CHC_CameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "model_len", a2);
  }

  public static void CHC_CameraDeviceInfo_model_set(long a0, CHC_CameraDeviceInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "model", a2);
  }

  public static float CHC_CameraDeviceInfo_pix_size_horizontal_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "pix_size_horizontal");
  }

  public static void CHC_CameraDeviceInfo_pix_size_horizontal_set(long a0, CHC_CameraDeviceInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "pix_size_horizontal", a2);
  }

  public static float CHC_CameraDeviceInfo_pix_size_vertical_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "pix_size_vertical");
  }

  public static void CHC_CameraDeviceInfo_pix_size_vertical_set(long a0, CHC_CameraDeviceInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "pix_size_vertical", a2);
  }

  public static double[] CHC_CameraDeviceInfo_radial_distortion_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "radial_distortion");
  }

  public static void CHC_CameraDeviceInfo_radial_distortion_set(long a0, CHC_CameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "radial_distortion", a2);
  }

  public static int CHC_CameraDeviceInfo_sensor_size_horzontal_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "sensor_size_horzontal");
  }

  public static void CHC_CameraDeviceInfo_sensor_size_horzontal_set(long a0, CHC_CameraDeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "sensor_size_horzontal", a2);
  }

  public static int CHC_CameraDeviceInfo_sensor_size_vectocal_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "sensor_size_vectocal");
  }

  public static void CHC_CameraDeviceInfo_sensor_size_vectocal_set(long a0, CHC_CameraDeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "sensor_size_vectocal", a2);
  }

  public static byte[] CHC_CameraDeviceInfo_sn_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "sn");
  }

  public static short CHC_CameraDeviceInfo_sn_len_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "sn_len");
  }

  public static void CHC_CameraDeviceInfo_sn_len_set(long a0, CHC_CameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "sn_len", a2);
  }

  public static void CHC_CameraDeviceInfo_sn_set(long a0, CHC_CameraDeviceInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "sn", a2);
  }

  public static byte[] CHC_CameraDeviceInfo_software_version_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "software_version");
  }

  public static short CHC_CameraDeviceInfo_software_version_len_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "software_version_len");
  }

  public static void CHC_CameraDeviceInfo_software_version_len_set(long a0, CHC_CameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "software_version_len", a2);
  }

  public static void CHC_CameraDeviceInfo_software_version_set(long a0, CHC_CameraDeviceInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "software_version", a2);
  }

  public static double[] CHC_CameraDeviceInfo_tangential_distortion_get(long a0, CHC_CameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "tangential_distortion");
  }

  public static void CHC_CameraDeviceInfo_tangential_distortion_set(long a0, CHC_CameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "tangential_distortion", a2);
  }

  public static long CHC_CameraParamCompose_code_mode_get(long a0, CHC_CameraParamCompose a1) {
    return CHC_ReceiverNative.longValue(a0, "code_mode");
  }

  public static void CHC_CameraParamCompose_code_mode_set(long a0, CHC_CameraParamCompose a1, long a2) {
    CHC_ReceiverNative.put(a0, "code_mode", a2);
  }

  public static long CHC_CameraParamCompose_color_mode_get(long a0, CHC_CameraParamCompose a1) {
    return CHC_ReceiverNative.longValue(a0, "color_mode");
  }

  public static void CHC_CameraParamCompose_color_mode_set(long a0, CHC_CameraParamCompose a1, long a2) {
    CHC_ReceiverNative.put(a0, "color_mode", a2);
  }

  public static short CHC_CameraParamCompose_index_get(long a0, CHC_CameraParamCompose a1) {
    return CHC_ReceiverNative.shortValue(a0, "index");
  }

  public static void CHC_CameraParamCompose_index_set(long a0, CHC_CameraParamCompose a1, short a2) {
    CHC_ReceiverNative.put(a0, "index", a2);
  }

  public static long CHC_CameraParamCompose_shutting_mode_get(long a0, CHC_CameraParamCompose a1) {
    return CHC_ReceiverNative.longValue(a0, "shutting_mode");
  }

  public static void CHC_CameraParamCompose_shutting_mode_set(long a0, CHC_CameraParamCompose a1, long a2) {
    CHC_ReceiverNative.put(a0, "shutting_mode", a2);
  }

  public static long CHC_CameraParamCompose_shutting_time_get(long a0, CHC_CameraParamCompose a1) {
    return CHC_ReceiverNative.longValue(a0, "shutting_time");
  }

  public static void CHC_CameraParamCompose_shutting_time_set(long a0, CHC_CameraParamCompose a1, long a2) {
    CHC_ReceiverNative.put(a0, "shutting_time", a2);
  }

  public static int CHC_CameraParamSet_param_id_get(long a0, CHC_CameraParamSet a1) {
    return CHC_ReceiverNative.intValue(a0, "param_id");
  }

  public static void CHC_CameraParamSet_param_id_set(long a0, CHC_CameraParamSet a1, int a2) {
    CHC_ReceiverNative.put(a0, "param_id", a2);
  }

  public static long CHC_CameraParamSet_param_value_get(long a0, CHC_CameraParamSet a1) {
    return CHC_ReceiverNative.longValue(a0, "param_value");
  }

  public static void CHC_CameraParamSet_param_value_set(long a0, CHC_CameraParamSet a1, long a2) {
    CHC_ReceiverNative.put(a0, "param_value", a2);
  }

  public static int CHC_CameraParam_param_id_get(long a0, CHC_CameraParam a1) {
    return CHC_ReceiverNative.intValue(a0, "param_id");
  }

  public static void CHC_CameraParam_param_id_set(long a0, CHC_CameraParam a1, int a2) {
    CHC_ReceiverNative.put(a0, "param_id", a2);
  }

  public static long CHC_CameraParam_param_max_get(long a0, CHC_CameraParam a1) {
    return CHC_ReceiverNative.longValue(a0, "param_max");
  }

  public static void CHC_CameraParam_param_max_set(long a0, CHC_CameraParam a1, long a2) {
    CHC_ReceiverNative.put(a0, "param_max", a2);
  }

  public static long CHC_CameraParam_param_min_get(long a0, CHC_CameraParam a1) {
    return CHC_ReceiverNative.longValue(a0, "param_min");
  }

  public static void CHC_CameraParam_param_min_set(long a0, CHC_CameraParam a1, long a2) {
    CHC_ReceiverNative.put(a0, "param_min", a2);
  }

  public static void CHC_CameraResolutionPairArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static short CHC_CameraResolutionPair_index_get(long a0, CHC_CameraResolutionPair a1) {
    return CHC_ReceiverNative.shortValue(a0, "index");
  }

  public static void CHC_CameraResolutionPair_index_set(long a0, CHC_CameraResolutionPair a1, short a2) {
    CHC_ReceiverNative.put(a0, "index", a2);
  }

  public static int CHC_CameraResolutionPair_pair_frame_rate_get(long a0, CHC_CameraResolutionPair a1) {
    return CHC_ReceiverNative.intValue(a0, "pair_frame_rate");
  }

  public static void CHC_CameraResolutionPair_pair_frame_rate_set(long a0, CHC_CameraResolutionPair a1, int a2) {
    CHC_ReceiverNative.put(a0, "pair_frame_rate", a2);
  }

  public static int CHC_CameraResolutionPair_pair_horizontal_get(long a0, CHC_CameraResolutionPair a1) {
    return CHC_ReceiverNative.intValue(a0, "pair_horizontal");
  }

  public static void CHC_CameraResolutionPair_pair_horizontal_set(long a0, CHC_CameraResolutionPair a1, int a2) {
    CHC_ReceiverNative.put(a0, "pair_horizontal", a2);
  }

  public static int CHC_CameraResolutionPair_pair_vertical_get(long a0, CHC_CameraResolutionPair a1) {
    return CHC_ReceiverNative.intValue(a0, "pair_vertical");
  }

  public static void CHC_CameraResolutionPair_pair_vertical_set(long a0, CHC_CameraResolutionPair a1, int a2) {
    CHC_ReceiverNative.put(a0, "pair_vertical", a2);
  }

  public static int CHC_CloudHeartBeatStatus_netSignalStatus_get(long a0, CHC_CloudHeartBeatStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "netSignalStatus");
  }

  public static void CHC_CloudHeartBeatStatus_netSignalStatus_set(long a0, CHC_CloudHeartBeatStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "netSignalStatus", a2);
  }

  public static int CHC_CloudHeartBeatStatus_satStatus_get(long a0, CHC_CloudHeartBeatStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "satStatus");
  }

  public static void CHC_CloudHeartBeatStatus_satStatus_set(long a0, CHC_CloudHeartBeatStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "satStatus", a2);
  }

  public static long CHC_CloudHeartBeatStatus_sn_get(long a0, CHC_CloudHeartBeatStatus a1) {
    return CHC_ReceiverNative.sub(a0, "sn");
  }

  public static void CHC_CloudHeartBeatStatus_sn_set(long a0, CHC_CloudHeartBeatStatus a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "sn"));
  }

  public static int CHC_CloudHeartBeatStatus_solveStatus_get(long a0, CHC_CloudHeartBeatStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "solveStatus");
  }

  public static void CHC_CloudHeartBeatStatus_solveStatus_set(long a0, CHC_CloudHeartBeatStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "solveStatus", a2);
  }

  public static int CHC_CloudHeartBeatStatus_version_get(long a0, CHC_CloudHeartBeatStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "version");
  }

  public static void CHC_CloudHeartBeatStatus_version_set(long a0, CHC_CloudHeartBeatStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "version", a2);
  }

  public static long CHC_CloudLoginInfo_account_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.sub(a0, "account");
  }

  public static void CHC_CloudLoginInfo_account_set(long a0, CHC_CloudLoginInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "account"));
  }

  public static long CHC_CloudLoginInfo_password_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.sub(a0, "password");
  }

  public static void CHC_CloudLoginInfo_password_set(long a0, CHC_CloudLoginInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "password"));
  }

  public static long CHC_CloudLoginInfo_regCode_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.sub(a0, "regCode");
  }

  public static void CHC_CloudLoginInfo_regCode_set(long a0, CHC_CloudLoginInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "regCode"));
  }

  public static short CHC_CloudLoginInfo_regDay_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "regDay");
  }

  public static void CHC_CloudLoginInfo_regDay_set(long a0, CHC_CloudLoginInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "regDay", a2);
  }

  public static short CHC_CloudLoginInfo_regMonth_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "regMonth");
  }

  public static void CHC_CloudLoginInfo_regMonth_set(long a0, CHC_CloudLoginInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "regMonth", a2);
  }

  public static int CHC_CloudLoginInfo_regYear_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "regYear");
  }

  public static void CHC_CloudLoginInfo_regYear_set(long a0, CHC_CloudLoginInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "regYear", a2);
  }

  public static long CHC_CloudLoginInfo_reserved_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.sub(a0, "reserved");
  }

  public static void CHC_CloudLoginInfo_reserved_set(long a0, CHC_CloudLoginInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "reserved"));
  }

  public static long CHC_CloudLoginInfo_sn_get(long a0, CHC_CloudLoginInfo a1) {
    return CHC_ReceiverNative.sub(a0, "sn");
  }

  public static void CHC_CloudLoginInfo_sn_set(long a0, CHC_CloudLoginInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "sn"));
  }

  public static double CHC_Compensationinfo_dh_get(long a0, CHC_Compensationinfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dh");
  }

  public static void CHC_Compensationinfo_dh_set(long a0, CHC_Compensationinfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dh", a2);
  }

  public static double CHC_Compensationinfo_dx_get(long a0, CHC_Compensationinfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dx");
  }

  public static void CHC_Compensationinfo_dx_set(long a0, CHC_Compensationinfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dx", a2);
  }

  public static double CHC_Compensationinfo_dy_get(long a0, CHC_Compensationinfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dy");
  }

  public static void CHC_Compensationinfo_dy_set(long a0, CHC_Compensationinfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dy", a2);
  }

  public static double CHC_Compensationinfo_tiltAngle_get(long a0, CHC_Compensationinfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "tiltAngle");
  }

  public static void CHC_Compensationinfo_tiltAngle_set(long a0, CHC_Compensationinfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "tiltAngle", a2);
  }

  public static float CHC_Course_course_get(long a0, CHC_Course a1) {
    return CHC_ReceiverNative.floatValue(a0, "course");
  }

  public static void CHC_Course_course_set(long a0, CHC_Course a1, float a2) {
    CHC_ReceiverNative.put(a0, "course", a2);
  }

  public static float CHC_Course_speed_get(long a0, CHC_Course a1) {
    return CHC_ReceiverNative.floatValue(a0, "speed");
  }

  public static void CHC_Course_speed_set(long a0, CHC_Course a1, float a2) {
    CHC_ReceiverNative.put(a0, "speed", a2);
  }

  public static int CHC_DataRoutingInfo_data_get(long a0, CHC_DataRoutingInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "data");
  }

  public static void CHC_DataRoutingInfo_data_set(long a0, CHC_DataRoutingInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static int CHC_DataRoutingInfo_frequency_get(long a0, CHC_DataRoutingInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "frequency");
  }

  public static void CHC_DataRoutingInfo_frequency_set(long a0, CHC_DataRoutingInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "frequency", a2);
  }

  public static int CHC_DataRoutingInfo_srcIO_get(long a0, CHC_DataRoutingInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "srcIO");
  }

  public static void CHC_DataRoutingInfo_srcIO_set(long a0, CHC_DataRoutingInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "srcIO", a2);
  }

  public static int CHC_DataRoutingInfo_tgtIO_get(long a0, CHC_DataRoutingInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "tgtIO");
  }

  public static void CHC_DataRoutingInfo_tgtIO_set(long a0, CHC_DataRoutingInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "tgtIO", a2);
  }

  public static long CHC_DeviceIDinfo_machineID_get(long a0, CHC_DeviceIDinfo a1) {
    return CHC_ReceiverNative.longValue(a0, "machineID");
  }

  public static void CHC_DeviceIDinfo_machineID_set(long a0, CHC_DeviceIDinfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "machineID", a2);
  }

  public static long CHC_DeviceIDinfo_mainBoardID_get(long a0, CHC_DeviceIDinfo a1) {
    return CHC_ReceiverNative.longValue(a0, "mainBoardID");
  }

  public static void CHC_DeviceIDinfo_mainBoardID_set(long a0, CHC_DeviceIDinfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "mainBoardID", a2);
  }

  public static long CHC_DeviceIDinfo_radioID_get(long a0, CHC_DeviceIDinfo a1) {
    return CHC_ReceiverNative.longValue(a0, "radioID");
  }

  public static void CHC_DeviceIDinfo_radioID_set(long a0, CHC_DeviceIDinfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "radioID", a2);
  }

  public static int CHC_DeviceInfo_UHF_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "UHF");
  }

  public static void CHC_DeviceInfo_UHF_set(long a0, CHC_DeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "UHF", a2);
  }

  public static int CHC_DeviceInfo_bandMode_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "bandMode");
  }

  public static void CHC_DeviceInfo_bandMode_set(long a0, CHC_DeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "bandMode", a2);
  }

  public static long CHC_DeviceInfo_corsInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "corsInfo");
  }

  public static void CHC_DeviceInfo_corsInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_CORSInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "corsInfo"));
  }

  public static long CHC_DeviceInfo_csdInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "csdInfo");
  }

  public static void CHC_DeviceInfo_csdInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_CSDInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "csdInfo"));
  }

  public static long CHC_DeviceInfo_dialInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "dialInfo");
  }

  public static void CHC_DeviceInfo_dialInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_ModemDialParams a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "dialInfo"));
  }

  public static long CHC_DeviceInfo_fileRecordParams_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "fileRecordParams");
  }

  public static void CHC_DeviceInfo_fileRecordParams_set(long a0, CHC_DeviceInfo a1, long a2, CHC_FileRecordInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "fileRecordParams"));
  }

  public static short CHC_DeviceInfo_filerecordAutoStart_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "filerecordAutoStart");
  }

  public static void CHC_DeviceInfo_filerecordAutoStart_set(long a0, CHC_DeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "filerecordAutoStart", a2);
  }

  public static long CHC_DeviceInfo_gprsInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "gprsInfo");
  }

  public static void CHC_DeviceInfo_gprsInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_GPRSInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "gprsInfo"));
  }

  public static int CHC_DeviceInfo_internalDiffType_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "internalDiffType");
  }

  public static void CHC_DeviceInfo_internalDiffType_set(long a0, CHC_DeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "internalDiffType", a2);
  }

  public static short CHC_DeviceInfo_isAdaptiveWorkMode_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isAdaptiveWorkMode");
  }

  public static void CHC_DeviceInfo_isAdaptiveWorkMode_set(long a0, CHC_DeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isAdaptiveWorkMode", a2);
  }

  public static int CHC_DeviceInfo_netDiffType_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "netDiffType");
  }

  public static void CHC_DeviceInfo_netDiffType_set(long a0, CHC_DeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "netDiffType", a2);
  }

  public static long CHC_DeviceInfo_radioInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "radioInfo");
  }

  public static void CHC_DeviceInfo_radioInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_RadioInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "radioInfo"));
  }

  public static long CHC_DeviceInfo_receiverInfo_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "receiverInfo");
  }

  public static void CHC_DeviceInfo_receiverInfo_set(long a0, CHC_DeviceInfo a1, long a2, CHC_ReceiverInfo a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "receiverInfo"));
  }

  public static int CHC_DeviceInfo_receiverMode_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "receiverMode");
  }

  public static void CHC_DeviceInfo_receiverMode_set(long a0, CHC_DeviceInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "receiverMode", a2);
  }

  public static long CHC_DeviceInfo_starDiffDate_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "starDiffDate");
  }

  public static void CHC_DeviceInfo_starDiffDate_set(long a0, CHC_DeviceInfo a1, long a2, CHC_ExpireDate a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "starDiffDate"));
  }

  public static long CHC_DeviceInfo_support_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "support");
  }

  public static void CHC_DeviceInfo_support_set(long a0, CHC_DeviceInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "support", a2);
  }

  public static long CHC_DeviceInfo_workMode_get(long a0, CHC_DeviceInfo a1) {
    return CHC_ReceiverNative.sub(a0, "workMode");
  }

  public static void CHC_DeviceInfo_workMode_set(long a0, CHC_DeviceInfo a1, long a2, CHC_WorkModeParams a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "workMode"));
  }

  public static void CHC_DeviceLimitArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static boolean CHC_DeviceLimit_allowConnect_get(long a0, CHC_DeviceLimit a1) {
    return CHC_ReceiverNative.booleanValue(a0, "allowConnect");
  }

  public static void CHC_DeviceLimit_allowConnect_set(long a0, CHC_DeviceLimit a1, boolean a2) {
    CHC_ReceiverNative.put(a0, "allowConnect", a2);
  }

  public static String CHC_DeviceLimit_pn_get(long a0, CHC_DeviceLimit a1) {
    return CHC_ReceiverNative.str(a0, "pn");
  }

  public static void CHC_DeviceLimit_pn_set(long a0, CHC_DeviceLimit a1, String a2) {
    CHC_ReceiverNative.put(a0, "pn", a2);
  }

  public static String CHC_DeviceUID_uid_get(long a0, CHC_DeviceUID a1) {
    return CHC_ReceiverNative.str(a0, "uid");
  }

  public static void CHC_DeviceUID_uid_set(long a0, CHC_DeviceUID a1, String a2) {
    CHC_ReceiverNative.put(a0, "uid", a2);
  }

  public static int CHC_DiffData_data_get(long a0, CHC_DiffData a1) {
    return CHC_ReceiverNative.intValue(a0, "data");
  }

  public static void CHC_DiffData_data_set(long a0, CHC_DiffData a1, int a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static int CHC_DiffData_freq_get(long a0, CHC_DiffData a1) {
    return CHC_ReceiverNative.intValue(a0, "freq");
  }

  public static void CHC_DiffData_freq_set(long a0, CHC_DiffData a1, int a2) {
    CHC_ReceiverNative.put(a0, "freq", a2);
  }

  public static double CHC_DopsInfo_gDop_get(long a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "gDop");
  }

  public static void CHC_DopsInfo_gDop_set(long a0, CHC_DopsInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "gDop", a2);
  }

  public static double CHC_DopsInfo_hDop_get(long a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "hDop");
  }

  public static void CHC_DopsInfo_hDop_set(long a0, CHC_DopsInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "hDop", a2);
  }

  public static double CHC_DopsInfo_pDop_get(long a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "pDop");
  }

  public static void CHC_DopsInfo_pDop_set(long a0, CHC_DopsInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "pDop", a2);
  }

  public static double CHC_DopsInfo_tDop_get(long a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "tDop");
  }

  public static void CHC_DopsInfo_tDop_set(long a0, CHC_DopsInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "tDop", a2);
  }

  public static double CHC_DopsInfo_vDop_get(long a0, CHC_DopsInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "vDop");
  }

  public static void CHC_DopsInfo_vDop_set(long a0, CHC_DopsInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "vDop", a2);
  }

  public static int CHC_EBubbleDipAngle_azimuthAngle_get(long a0, CHC_EBubbleDipAngle a1) {
    return CHC_ReceiverNative.intValue(a0, "azimuthAngle");
  }

  public static void CHC_EBubbleDipAngle_azimuthAngle_set(long a0, CHC_EBubbleDipAngle a1, int a2) {
    CHC_ReceiverNative.put(a0, "azimuthAngle", a2);
  }

  public static float CHC_EBubbleDipAngle_magDis_get(long a0, CHC_EBubbleDipAngle a1) {
    return CHC_ReceiverNative.floatValue(a0, "magDis");
  }

  public static void CHC_EBubbleDipAngle_magDis_set(long a0, CHC_EBubbleDipAngle a1, float a2) {
    CHC_ReceiverNative.put(a0, "magDis", a2);
  }

  public static float CHC_EBubbleDipAngle_magVar_get(long a0, CHC_EBubbleDipAngle a1) {
    return CHC_ReceiverNative.floatValue(a0, "magVar");
  }

  public static void CHC_EBubbleDipAngle_magVar_set(long a0, CHC_EBubbleDipAngle a1, float a2) {
    CHC_ReceiverNative.put(a0, "magVar", a2);
  }

  public static int CHC_EBubbleDipAngle_pitchAngle_get(long a0, CHC_EBubbleDipAngle a1) {
    return CHC_ReceiverNative.intValue(a0, "pitchAngle");
  }

  public static void CHC_EBubbleDipAngle_pitchAngle_set(long a0, CHC_EBubbleDipAngle a1, int a2) {
    CHC_ReceiverNative.put(a0, "pitchAngle", a2);
  }

  public static int CHC_EBubbleDipAngle_rollAngle_get(long a0, CHC_EBubbleDipAngle a1) {
    return CHC_ReceiverNative.intValue(a0, "rollAngle");
  }

  public static void CHC_EBubbleDipAngle_rollAngle_set(long a0, CHC_EBubbleDipAngle a1, int a2) {
    CHC_ReceiverNative.put(a0, "rollAngle", a2);
  }

  public static long CHC_EBubbleInfo_angle_get(long a0, CHC_EBubbleInfo a1) {
    return CHC_ReceiverNative.sub(a0, "angle");
  }

  public static void CHC_EBubbleInfo_angle_set(long a0, CHC_EBubbleInfo a1, long a2, CHC_EBubbleDipAngle a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "angle"));
  }

  public static int CHC_EBubbleInfo_quality_get(long a0, CHC_EBubbleInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "quality");
  }

  public static void CHC_EBubbleInfo_quality_set(long a0, CHC_EBubbleInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "quality", a2);
  }

  public static int CHC_EBubbleInfo_remainTime_get(long a0, CHC_EBubbleInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "remainTime");
  }

  public static void CHC_EBubbleInfo_remainTime_set(long a0, CHC_EBubbleInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "remainTime", a2);
  }

  public static int CHC_EBubbleInfo_status_get(long a0, CHC_EBubbleInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_EBubbleInfo_status_set(long a0, CHC_EBubbleInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static short CHC_ElectronicFenceGet_deviceStatus_get(long a0, CHC_ElectronicFenceGet a1) {
    return CHC_ReceiverNative.shortValue(a0, "deviceStatus");
  }

  public static void CHC_ElectronicFenceGet_deviceStatus_set(long a0, CHC_ElectronicFenceGet a1, short a2) {
    CHC_ReceiverNative.put(a0, "deviceStatus", a2);
  }

  public static short CHC_ElectronicFenceGet_electronicFenceEnable_get(long a0, CHC_ElectronicFenceGet a1) {
    return CHC_ReceiverNative.shortValue(a0, "electronicFenceEnable");
  }

  public static void CHC_ElectronicFenceGet_electronicFenceEnable_set(long a0, CHC_ElectronicFenceGet a1, short a2) {
    CHC_ReceiverNative.put(a0, "electronicFenceEnable", a2);
  }

  public static short CHC_ElectronicFenceGet_electronicFenceStatus_get(long a0, CHC_ElectronicFenceGet a1) {
    return CHC_ReceiverNative.shortValue(a0, "electronicFenceStatus");
  }

  public static void CHC_ElectronicFenceGet_electronicFenceStatus_set(long a0, CHC_ElectronicFenceGet a1, short a2) {
    CHC_ReceiverNative.put(a0, "electronicFenceStatus", a2);
  }

  public static short CHC_ElectronicFenceSet_deviceEnable_get(long a0, CHC_ElectronicFenceSet a1) {
    return CHC_ReceiverNative.shortValue(a0, "deviceEnable");
  }

  public static void CHC_ElectronicFenceSet_deviceEnable_set(long a0, CHC_ElectronicFenceSet a1, short a2) {
    CHC_ReceiverNative.put(a0, "deviceEnable", a2);
  }

  public static String CHC_Encryption_request_uid_get(long a0, CHC_Encryption_request a1) {
    return CHC_ReceiverNative.str(a0, "uid");
  }

  public static void CHC_Encryption_request_uid_set(long a0, CHC_Encryption_request a1, String a2) {
    CHC_ReceiverNative.put(a0, "uid", a2);
  }

  public static long CHC_ExpireDateEx_day_get(long a0, CHC_ExpireDateEx a1) {
    return CHC_ReceiverNative.longValue(a0, "day");
  }

  public static void CHC_ExpireDateEx_day_set(long a0, CHC_ExpireDateEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "day", a2);
  }

  public static int CHC_ExpireDateEx_expire_get(long a0, CHC_ExpireDateEx a1) {
    return CHC_ReceiverNative.intValue(a0, "expire");
  }

  public static void CHC_ExpireDateEx_expire_set(long a0, CHC_ExpireDateEx a1, int a2) {
    CHC_ReceiverNative.put(a0, "expire", a2);
  }

  public static int CHC_ExpireDateEx_function_get(long a0, CHC_ExpireDateEx a1) {
    return CHC_ReceiverNative.intValue(a0, "function");
  }

  public static void CHC_ExpireDateEx_function_set(long a0, CHC_ExpireDateEx a1, int a2) {
    CHC_ReceiverNative.put(a0, "function", a2);
  }

  public static long CHC_ExpireDateEx_month_get(long a0, CHC_ExpireDateEx a1) {
    return CHC_ReceiverNative.longValue(a0, "month");
  }

  public static void CHC_ExpireDateEx_month_set(long a0, CHC_ExpireDateEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "month", a2);
  }

  public static long CHC_ExpireDateEx_year_get(long a0, CHC_ExpireDateEx a1) {
    return CHC_ReceiverNative.longValue(a0, "year");
  }

  public static void CHC_ExpireDateEx_year_set(long a0, CHC_ExpireDateEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "year", a2);
  }

  public static long CHC_ExpireDate_day_get(long a0, CHC_ExpireDate a1) {
    return CHC_ReceiverNative.longValue(a0, "day");
  }

  public static void CHC_ExpireDate_day_set(long a0, CHC_ExpireDate a1, long a2) {
    CHC_ReceiverNative.put(a0, "day", a2);
  }

  public static short CHC_ExpireDate_expire_get(long a0, CHC_ExpireDate a1) {
    return CHC_ReceiverNative.shortValue(a0, "expire");
  }

  public static void CHC_ExpireDate_expire_set(long a0, CHC_ExpireDate a1, short a2) {
    CHC_ReceiverNative.put(a0, "expire", a2);
  }

  public static short CHC_ExpireDate_getCurrentTime_get(long a0, CHC_ExpireDate a1) {
    return CHC_ReceiverNative.shortValue(a0, "getCurrentTime");
  }

  public static void CHC_ExpireDate_getCurrentTime_set(long a0, CHC_ExpireDate a1, short a2) {
    CHC_ReceiverNative.put(a0, "getCurrentTime", a2);
  }

  public static long CHC_ExpireDate_month_get(long a0, CHC_ExpireDate a1) {
    return CHC_ReceiverNative.longValue(a0, "month");
  }

  public static void CHC_ExpireDate_month_set(long a0, CHC_ExpireDate a1, long a2) {
    CHC_ReceiverNative.put(a0, "month", a2);
  }

  public static long CHC_ExpireDate_year_get(long a0, CHC_ExpireDate a1) {
    return CHC_ReceiverNative.longValue(a0, "year");
  }

  public static void CHC_ExpireDate_year_set(long a0, CHC_ExpireDate a1, long a2) {
    CHC_ReceiverNative.put(a0, "year", a2);
  }

  public static void CHC_FileInfoArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static long CHC_FileInfo_dataModified_get(long a0, CHC_FileInfo a1) {
    return CHC_ReceiverNative.sub(a0, "dataModified");
  }

  public static void CHC_FileInfo_dataModified_set(long a0, CHC_FileInfo a1, long a2, CHC_Time a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "dataModified"));
  }

  public static int CHC_FileInfo_fileSize_get(long a0, CHC_FileInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "fileSize");
  }

  public static void CHC_FileInfo_fileSize_set(long a0, CHC_FileInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "fileSize", a2);
  }

  public static int CHC_FileInfo_fileType_get(long a0, CHC_FileInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "fileType");
  }

  public static void CHC_FileInfo_fileType_set(long a0, CHC_FileInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "fileType", a2);
  }

  public static String CHC_FileInfo_name_get(long a0, CHC_FileInfo a1) {
    return CHC_ReceiverNative.str(a0, "name");
  }

  public static void CHC_FileInfo_name_set(long a0, CHC_FileInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "name", a2);
  }

  public static int CHC_FileRecordFileHeader_adoptInternal_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.intValue(a0, "adoptInternal");
  }

  public static void CHC_FileRecordFileHeader_adoptInternal_set(long a0, CHC_FileRecordFileHeader a1, int a2) {
    CHC_ReceiverNative.put(a0, "adoptInternal", a2);
  }

  public static String CHC_FileRecordFileHeader_agency_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "agency");
  }

  public static void CHC_FileRecordFileHeader_agency_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "agency", a2);
  }

  public static float CHC_FileRecordFileHeader_antHeight_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.floatValue(a0, "antHeight");
  }

  public static void CHC_FileRecordFileHeader_antHeight_set(long a0, CHC_FileRecordFileHeader a1, float a2) {
    CHC_ReceiverNative.put(a0, "antHeight", a2);
  }

  public static String CHC_FileRecordFileHeader_antSn_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "antSn");
  }

  public static void CHC_FileRecordFileHeader_antSn_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "antSn", a2);
  }

  public static String CHC_FileRecordFileHeader_anteType_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "anteType");
  }

  public static void CHC_FileRecordFileHeader_anteType_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "anteType", a2);
  }

  public static String CHC_FileRecordFileHeader_deviceId_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "deviceId");
  }

  public static void CHC_FileRecordFileHeader_deviceId_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "deviceId", a2);
  }

  public static String CHC_FileRecordFileHeader_firmVersion_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "firmVersion");
  }

  public static void CHC_FileRecordFileHeader_firmVersion_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "firmVersion", a2);
  }

  public static String CHC_FileRecordFileHeader_markerName_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "markerName");
  }

  public static void CHC_FileRecordFileHeader_markerName_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "markerName", a2);
  }

  public static String CHC_FileRecordFileHeader_markerNumber_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "markerNumber");
  }

  public static void CHC_FileRecordFileHeader_markerNumber_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "markerNumber", a2);
  }

  public static String CHC_FileRecordFileHeader_model_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "model");
  }

  public static void CHC_FileRecordFileHeader_model_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "model", a2);
  }

  public static String CHC_FileRecordFileHeader_observer_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.str(a0, "observer");
  }

  public static void CHC_FileRecordFileHeader_observer_set(long a0, CHC_FileRecordFileHeader a1, String a2) {
    CHC_ReceiverNative.put(a0, "observer", a2);
  }

  public static int CHC_FileRecordFileHeader_oemType_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.intValue(a0, "oemType");
  }

  public static void CHC_FileRecordFileHeader_oemType_set(long a0, CHC_FileRecordFileHeader a1, int a2) {
    CHC_ReceiverNative.put(a0, "oemType", a2);
  }

  public static long CHC_FileRecordFileHeader_position_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.sub(a0, "position");
  }

  public static void CHC_FileRecordFileHeader_position_set(long a0, CHC_FileRecordFileHeader a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "position"));
  }

  public static char CHC_FileRecordFileHeader_stationType_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.charValue(a0, "stationType");
  }

  public static void CHC_FileRecordFileHeader_stationType_set(long a0, CHC_FileRecordFileHeader a1, char a2) {
    CHC_ReceiverNative.put(a0, "stationType", a2);
  }

  public static int CHC_FileRecordFileHeader_surveyMethod_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.intValue(a0, "surveyMethod");
  }

  public static void CHC_FileRecordFileHeader_surveyMethod_set(long a0, CHC_FileRecordFileHeader a1, int a2) {
    CHC_ReceiverNative.put(a0, "surveyMethod", a2);
  }

  public static long CHC_FileRecordFileHeader_time_get(long a0, CHC_FileRecordFileHeader a1) {
    return CHC_ReceiverNative.sub(a0, "time");
  }

  public static void CHC_FileRecordFileHeader_time_set(long a0, CHC_FileRecordFileHeader a1, long a2, CHC_Time a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "time"));
  }

  public static long CHC_FileRecordInfo_agency_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.sub(a0, "agency");
  }

  public static void CHC_FileRecordInfo_agency_set(long a0, CHC_FileRecordInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "agency"));
  }

  public static float CHC_FileRecordInfo_antHeight_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "antHeight");
  }

  public static void CHC_FileRecordInfo_antHeight_set(long a0, CHC_FileRecordInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "antHeight", a2);
  }

  public static String CHC_FileRecordInfo_anteType_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.str(a0, "anteType");
  }

  public static void CHC_FileRecordInfo_anteType_set(long a0, CHC_FileRecordInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "anteType", a2);
  }

  public static short CHC_FileRecordInfo_binexFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "binexFmt");
  }

  public static void CHC_FileRecordInfo_binexFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "binexFmt", a2);
  }

  public static short CHC_FileRecordInfo_clockSharp_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "clockSharp");
  }

  public static void CHC_FileRecordInfo_clockSharp_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "clockSharp", a2);
  }

  public static short CHC_FileRecordInfo_cycleStorage_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "cycleStorage");
  }

  public static void CHC_FileRecordInfo_cycleStorage_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "cycleStorage", a2);
  }

  public static long CHC_FileRecordInfo_duration_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "duration");
  }

  public static void CHC_FileRecordInfo_duration_set(long a0, CHC_FileRecordInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "duration", a2);
  }

  public static short CHC_FileRecordInfo_elevMask_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "elevMask");
  }

  public static void CHC_FileRecordInfo_elevMask_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "elevMask", a2);
  }

  public static int CHC_FileRecordInfo_ftpPushChannel_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "ftpPushChannel");
  }

  public static void CHC_FileRecordInfo_ftpPushChannel_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "ftpPushChannel", a2);
  }

  public static short CHC_FileRecordInfo_hcmFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "hcmFmt");
  }

  public static void CHC_FileRecordInfo_hcmFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "hcmFmt", a2);
  }

  public static short CHC_FileRecordInfo_hcnFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "hcnFmt");
  }

  public static void CHC_FileRecordInfo_hcnFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "hcnFmt", a2);
  }

  public static short CHC_FileRecordInfo_hrcFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "hrcFmt");
  }

  public static void CHC_FileRecordInfo_hrcFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "hrcFmt", a2);
  }

  public static short CHC_FileRecordInfo_internalMemory_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "internalMemory");
  }

  public static void CHC_FileRecordInfo_internalMemory_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "internalMemory", a2);
  }

  public static long CHC_FileRecordInfo_memeryStorage_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "memeryStorage");
  }

  public static void CHC_FileRecordInfo_memeryStorage_set(long a0, CHC_FileRecordInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "memeryStorage", a2);
  }

  public static int CHC_FileRecordInfo_method_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "method");
  }

  public static void CHC_FileRecordInfo_method_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "method", a2);
  }

  public static String CHC_FileRecordInfo_name_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.str(a0, "name");
  }

  public static void CHC_FileRecordInfo_name_set(long a0, CHC_FileRecordInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "name", a2);
  }

  public static long CHC_FileRecordInfo_observer_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.sub(a0, "observer");
  }

  public static void CHC_FileRecordInfo_observer_set(long a0, CHC_FileRecordInfo a1, long a2, CHC_StringStruct a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "observer"));
  }

  public static short CHC_FileRecordInfo_pointNameLength_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "pointNameLength");
  }

  public static void CHC_FileRecordInfo_pointNameLength_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "pointNameLength", a2);
  }

  public static String CHC_FileRecordInfo_pointName_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.str(a0, "pointName");
  }

  public static void CHC_FileRecordInfo_pointName_set(long a0, CHC_FileRecordInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pointName", a2);
  }

  public static short CHC_FileRecordInfo_recordId_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "recordId");
  }

  public static void CHC_FileRecordInfo_recordId_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "recordId", a2);
  }

  public static short CHC_FileRecordInfo_rinexFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "rinexFmt");
  }

  public static void CHC_FileRecordInfo_rinexFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "rinexFmt", a2);
  }

  public static short CHC_FileRecordInfo_rinexdFmt_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "rinexdFmt");
  }

  public static void CHC_FileRecordInfo_rinexdFmt_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "rinexdFmt", a2);
  }

  public static int CHC_FileRecordInfo_sampleFreq_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "sampleFreq");
  }

  public static void CHC_FileRecordInfo_sampleFreq_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "sampleFreq", a2);
  }

  public static short CHC_FileRecordInfo_singleSampling_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "singleSampling");
  }

  public static void CHC_FileRecordInfo_singleSampling_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "singleSampling", a2);
  }

  public static short CHC_FileRecordInfo_startDateEnable_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "startDateEnable");
  }

  public static void CHC_FileRecordInfo_startDateEnable_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "startDateEnable", a2);
  }

  public static short CHC_FileRecordInfo_startDay_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "startDay");
  }

  public static void CHC_FileRecordInfo_startDay_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "startDay", a2);
  }

  public static long CHC_FileRecordInfo_startHour_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "startHour");
  }

  public static void CHC_FileRecordInfo_startHour_set(long a0, CHC_FileRecordInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "startHour", a2);
  }

  public static long CHC_FileRecordInfo_startMinute_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "startMinute");
  }

  public static void CHC_FileRecordInfo_startMinute_set(long a0, CHC_FileRecordInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "startMinute", a2);
  }

  public static short CHC_FileRecordInfo_startMonth_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "startMonth");
  }

  public static void CHC_FileRecordInfo_startMonth_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "startMonth", a2);
  }

  public static short CHC_FileRecordInfo_startTimeEnable_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "startTimeEnable");
  }

  public static void CHC_FileRecordInfo_startTimeEnable_set(long a0, CHC_FileRecordInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "startTimeEnable", a2);
  }

  public static int CHC_FileRecordInfo_startYear_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "startYear");
  }

  public static void CHC_FileRecordInfo_startYear_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "startYear", a2);
  }

  public static int CHC_FileRecordInfo_surveyMethod_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "surveyMethod");
  }

  public static void CHC_FileRecordInfo_surveyMethod_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "surveyMethod", a2);
  }

  public static int CHC_FileRecordInfo_timePeriod_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "timePeriod");
  }

  public static void CHC_FileRecordInfo_timePeriod_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "timePeriod", a2);
  }

  public static int CHC_FileRecordInfo_totalMemory_get(long a0, CHC_FileRecordInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "totalMemory");
  }

  public static void CHC_FileRecordInfo_totalMemory_set(long a0, CHC_FileRecordInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "totalMemory", a2);
  }

  public static int CHC_FileRecordListParams_channelId_get(long a0, CHC_FileRecordListParams a1) {
    return CHC_ReceiverNative.intValue(a0, "channelId");
  }

  public static void CHC_FileRecordListParams_channelId_set(long a0, CHC_FileRecordListParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "channelId", a2);
  }

  public static short CHC_FileRecordListParams_duration_get(long a0, CHC_FileRecordListParams a1) {
    return CHC_ReceiverNative.shortValue(a0, "duration");
  }

  public static void CHC_FileRecordListParams_duration_set(long a0, CHC_FileRecordListParams a1, short a2) {
    CHC_ReceiverNative.put(a0, "duration", a2);
  }

  public static int CHC_FileRecordListParams_fileType_get(long a0, CHC_FileRecordListParams a1) {
    return CHC_ReceiverNative.intValue(a0, "fileType");
  }

  public static void CHC_FileRecordListParams_fileType_set(long a0, CHC_FileRecordListParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "fileType", a2);
  }

  public static String CHC_FileRecordListParams_path_get(long a0, CHC_FileRecordListParams a1) {
    return CHC_ReceiverNative.str(a0, "path");
  }

  public static void CHC_FileRecordListParams_path_set(long a0, CHC_FileRecordListParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "path", a2);
  }

  public static String CHC_FileRecordListParams_suffixList_get(long a0, CHC_FileRecordListParams a1) {
    return CHC_ReceiverNative.str(a0, "suffixList");
  }

  public static void CHC_FileRecordListParams_suffixList_set(long a0, CHC_FileRecordListParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "suffixList", a2);
  }

  public static String CHC_FirmwareUpdateRemind_chineseNote_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.str(a0, "chineseNote");
  }

  public static void CHC_FirmwareUpdateRemind_chineseNote_set(long a0, CHC_FirmwareUpdateRemind a1, String a2) {
    CHC_ReceiverNative.put(a0, "chineseNote", a2);
  }

  public static String CHC_FirmwareUpdateRemind_englishNote_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.str(a0, "englishNote");
  }

  public static void CHC_FirmwareUpdateRemind_englishNote_set(long a0, CHC_FirmwareUpdateRemind a1, String a2) {
    CHC_ReceiverNative.put(a0, "englishNote", a2);
  }

  public static long CHC_FirmwareUpdateRemind_expectTime_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.longValue(a0, "expectTime");
  }

  public static void CHC_FirmwareUpdateRemind_expectTime_set(long a0, CHC_FirmwareUpdateRemind a1, long a2) {
    CHC_ReceiverNative.put(a0, "expectTime", a2);
  }

  public static short CHC_FirmwareUpdateRemind_firmwareNoteLengthChinese_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.shortValue(a0, "firmwareNoteLengthChinese");
  }

  public static void CHC_FirmwareUpdateRemind_firmwareNoteLengthChinese_set(long a0, CHC_FirmwareUpdateRemind a1, short a2) {
    CHC_ReceiverNative.put(a0, "firmwareNoteLengthChinese", a2);
  }

  public static short CHC_FirmwareUpdateRemind_firmwareNoteLengthEnglish_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.shortValue(a0, "firmwareNoteLengthEnglish");
  }

  public static void CHC_FirmwareUpdateRemind_firmwareNoteLengthEnglish_set(long a0, CHC_FirmwareUpdateRemind a1, short a2) {
    CHC_ReceiverNative.put(a0, "firmwareNoteLengthEnglish", a2);
  }

  public static long CHC_FirmwareUpdateRemind_firmwareSize_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.longValue(a0, "firmwareSize");
  }

  public static void CHC_FirmwareUpdateRemind_firmwareSize_set(long a0, CHC_FirmwareUpdateRemind a1, long a2) {
    CHC_ReceiverNative.put(a0, "firmwareSize", a2);
  }

  public static short CHC_FirmwareUpdateRemind_firmwareVersionLength_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.shortValue(a0, "firmwareVersionLength");
  }

  public static void CHC_FirmwareUpdateRemind_firmwareVersionLength_set(long a0, CHC_FirmwareUpdateRemind a1, short a2) {
    CHC_ReceiverNative.put(a0, "firmwareVersionLength", a2);
  }

  public static String CHC_FirmwareUpdateRemind_firmwareVersion_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.str(a0, "firmwareVersion");
  }

  public static void CHC_FirmwareUpdateRemind_firmwareVersion_set(long a0, CHC_FirmwareUpdateRemind a1, String a2) {
    CHC_ReceiverNative.put(a0, "firmwareVersion", a2);
  }

  public static short CHC_FirmwareUpdateRemind_getFirmwareInformation_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.shortValue(a0, "getFirmwareInformation");
  }

  public static void CHC_FirmwareUpdateRemind_getFirmwareInformation_set(long a0, CHC_FirmwareUpdateRemind a1, short a2) {
    CHC_ReceiverNative.put(a0, "getFirmwareInformation", a2);
  }

  public static int CHC_FirmwareUpdateRemind_status_get(long a0, CHC_FirmwareUpdateRemind a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_FirmwareUpdateRemind_status_set(long a0, CHC_FirmwareUpdateRemind a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static short CHC_FirmwareUpdateStatus_downloadStatus_get(long a0, CHC_FirmwareUpdateStatus a1) {
    return CHC_ReceiverNative.shortValue(a0, "downloadStatus");
  }

  public static void CHC_FirmwareUpdateStatus_downloadStatus_set(long a0, CHC_FirmwareUpdateStatus a1, short a2) {
    CHC_ReceiverNative.put(a0, "downloadStatus", a2);
  }

  public static int CHC_FirmwareUpdateStatus_status_get(long a0, CHC_FirmwareUpdateStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_FirmwareUpdateStatus_status_set(long a0, CHC_FirmwareUpdateStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static long CHC_GPRSInfo_addressPort_get(long a0, CHC_GPRSInfo a1) {
    return CHC_ReceiverNative.sub(a0, "addressPort");
  }

  public static void CHC_GPRSInfo_addressPort_set(long a0, CHC_GPRSInfo a1, long a2, CHC_AddressPort a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "addressPort"));
  }

  public static String CHC_GPRSInfo_baseId_get(long a0, CHC_GPRSInfo a1) {
    return CHC_ReceiverNative.str(a0, "baseId");
  }

  public static void CHC_GPRSInfo_baseId_set(long a0, CHC_GPRSInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "baseId", a2);
  }

  public static int CHC_GPRSInfo_protocol_get(long a0, CHC_GPRSInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "protocol");
  }

  public static void CHC_GPRSInfo_protocol_set(long a0, CHC_GPRSInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "protocol", a2);
  }

  public static float CHC_GPSTime_sec_get(long a0, CHC_GPSTime a1) {
    return CHC_ReceiverNative.floatValue(a0, "sec");
  }

  public static void CHC_GPSTime_sec_set(long a0, CHC_GPSTime a1, float a2) {
    CHC_ReceiverNative.put(a0, "sec", a2);
  }

  public static long CHC_GPSTime_week_get(long a0, CHC_GPSTime a1) {
    return CHC_ReceiverNative.longValue(a0, "week");
  }

  public static void CHC_GPSTime_week_set(long a0, CHC_GPSTime a1, long a2) {
    CHC_ReceiverNative.put(a0, "week", a2);
  }

  public static double CHC_GeoidModelInfo_dHeight_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dHeight");
  }

  public static void CHC_GeoidModelInfo_dHeight_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dHeight", a2);
  }

  public static double CHC_GeoidModelInfo_dLat_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dLat");
  }

  public static void CHC_GeoidModelInfo_dLat_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dLat", a2);
  }

  public static double CHC_GeoidModelInfo_dLon_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dLon");
  }

  public static void CHC_GeoidModelInfo_dLon_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dLon", a2);
  }

  public static double CHC_GeoidModelInfo_ewExtension_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "ewExtension");
  }

  public static void CHC_GeoidModelInfo_ewExtension_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "ewExtension", a2);
  }

  public static long[] CHC_GeoidModelInfo_gridPtsShifs_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.longs(a0, "gridPtsShifs");
  }

  public static void CHC_GeoidModelInfo_gridPtsShifs_set(long a0, CHC_GeoidModelInfo a1, long[] a2) {
    CHC_ReceiverNative.put(a0, "gridPtsShifs", a2);
  }

  public static int CHC_GeoidModelInfo_horGridQualityIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "horGridQualityIndicator");
  }

  public static void CHC_GeoidModelInfo_horGridQualityIndicator_set(long a0, CHC_GeoidModelInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "horGridQualityIndicator", a2);
  }

  public static int CHC_GeoidModelInfo_horInterpolationIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "horInterpolationIndicator");
  }

  public static void CHC_GeoidModelInfo_horInterpolationIndicator_set(long a0, CHC_GeoidModelInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "horInterpolationIndicator", a2);
  }

  public static short CHC_GeoidModelInfo_horShiftIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "horShiftIndicator");
  }

  public static void CHC_GeoidModelInfo_horShiftIndicator_set(long a0, CHC_GeoidModelInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "horShiftIndicator", a2);
  }

  public static double CHC_GeoidModelInfo_latitude_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "latitude");
  }

  public static void CHC_GeoidModelInfo_latitude_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "latitude", a2);
  }

  public static double CHC_GeoidModelInfo_longitude_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "longitude");
  }

  public static void CHC_GeoidModelInfo_longitude_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "longitude", a2);
  }

  public static double CHC_GeoidModelInfo_modifiedMJDNumber_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "modifiedMJDNumber");
  }

  public static void CHC_GeoidModelInfo_modifiedMJDNumber_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "modifiedMJDNumber", a2);
  }

  public static double CHC_GeoidModelInfo_nsExtension_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "nsExtension");
  }

  public static void CHC_GeoidModelInfo_nsExtension_set(long a0, CHC_GeoidModelInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "nsExtension", a2);
  }

  public static int CHC_GeoidModelInfo_verGridQualityIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "verGridQualityIndicator");
  }

  public static void CHC_GeoidModelInfo_verGridQualityIndicator_set(long a0, CHC_GeoidModelInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "verGridQualityIndicator", a2);
  }

  public static int CHC_GeoidModelInfo_verInterpolationIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "verInterpolationIndicator");
  }

  public static void CHC_GeoidModelInfo_verInterpolationIndicator_set(long a0, CHC_GeoidModelInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "verInterpolationIndicator", a2);
  }

  public static short CHC_GeoidModelInfo_verShiftIndicator_get(long a0, CHC_GeoidModelInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "verShiftIndicator");
  }

  public static void CHC_GeoidModelInfo_verShiftIndicator_set(long a0, CHC_GeoidModelInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "verShiftIndicator", a2);
  }

  public static long CHC_GnssRtkTimeout_rtk_timeout_get(long a0, CHC_GnssRtkTimeout a1) {
    return CHC_ReceiverNative.longValue(a0, "rtk_timeout");
  }

  public static void CHC_GnssRtkTimeout_rtk_timeout_set(long a0, CHC_GnssRtkTimeout a1, long a2) {
    CHC_ReceiverNative.put(a0, "rtk_timeout", a2);
  }

  public static long CHC_GroundCompensateInfo_groundCompensate_get(long a0, CHC_GroundCompensateInfo a1) {
    return CHC_ReceiverNative.sub(a0, "groundCompensate");
  }

  public static void CHC_GroundCompensateInfo_groundCompensate_set(long a0, CHC_GroundCompensateInfo a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "groundCompensate"));
  }

  public static long CHC_GroundCompensateInfo_phaseCentre_get(long a0, CHC_GroundCompensateInfo a1) {
    return CHC_ReceiverNative.sub(a0, "phaseCentre");
  }

  public static void CHC_GroundCompensateInfo_phaseCentre_set(long a0, CHC_GroundCompensateInfo a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "phaseCentre"));
  }

  public static double CHC_GroundCompensateInfo_tiltAzi_get(long a0, CHC_GroundCompensateInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "tiltAzi");
  }

  public static void CHC_GroundCompensateInfo_tiltAzi_set(long a0, CHC_GroundCompensateInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "tiltAzi", a2);
  }

  public static double CHC_GroundCompensateInfo_tiltVertical_get(long a0, CHC_GroundCompensateInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "tiltVertical");
  }

  public static void CHC_GroundCompensateInfo_tiltVertical_set(long a0, CHC_GroundCompensateInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "tiltVertical", a2);
  }

  public static long CHC_HardwareInfo_btType_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "btType");
  }

  public static void CHC_HardwareInfo_btType_set(long a0, CHC_HardwareInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "btType", a2);
  }

  public static String CHC_HardwareInfo_chipNum_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "chipNum");
  }

  public static void CHC_HardwareInfo_chipNum_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "chipNum", a2);
  }

  public static long CHC_HardwareInfo_gprsType_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "gprsType");
  }

  public static void CHC_HardwareInfo_gprsType_set(long a0, CHC_HardwareInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "gprsType", a2);
  }

  public static String CHC_HardwareInfo_hardNum_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "hardNum");
  }

  public static void CHC_HardwareInfo_hardNum_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "hardNum", a2);
  }

  public static long CHC_HardwareInfo_machineType_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "machineType");
  }

  public static void CHC_HardwareInfo_machineType_set(long a0, CHC_HardwareInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "machineType", a2);
  }

  public static String CHC_HardwareInfo_mainBoardType_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "mainBoardType");
  }

  public static void CHC_HardwareInfo_mainBoardType_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "mainBoardType", a2);
  }

  public static String CHC_HardwareInfo_mainBoardVer_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "mainBoardVer");
  }

  public static void CHC_HardwareInfo_mainBoardVer_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "mainBoardVer", a2);
  }

  public static String CHC_HardwareInfo_pn_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "pn");
  }

  public static void CHC_HardwareInfo_pn_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pn", a2);
  }

  public static long CHC_HardwareInfo_radioType_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "radioType");
  }

  public static void CHC_HardwareInfo_radioType_set(long a0, CHC_HardwareInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "radioType", a2);
  }

  public static String CHC_HardwareInfo_sn_get(long a0, CHC_HardwareInfo a1) {
    return CHC_ReceiverNative.str(a0, "sn");
  }

  public static void CHC_HardwareInfo_sn_set(long a0, CHC_HardwareInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "sn", a2);
  }

  public static long CHC_HttpDataResponse_device_id_get(long a0, CHC_HttpDataResponse a1) {
    return CHC_ReceiverNative.longValue(a0, "device_id");
  }

  public static void CHC_HttpDataResponse_device_id_set(long a0, CHC_HttpDataResponse a1, long a2) {
    CHC_ReceiverNative.put(a0, "device_id", a2);
  }

  public static short CHC_HttpDataResponse_request_id_get(long a0, CHC_HttpDataResponse a1) {
    return CHC_ReceiverNative.shortValue(a0, "request_id");
  }

  public static void CHC_HttpDataResponse_request_id_set(long a0, CHC_HttpDataResponse a1, short a2) {
    CHC_ReceiverNative.put(a0, "request_id", a2);
  }

  public static short CHC_HttpDataResponse_result_get(long a0, CHC_HttpDataResponse a1) {
    return CHC_ReceiverNative.shortValue(a0, "result");
  }

  public static void CHC_HttpDataResponse_result_set(long a0, CHC_HttpDataResponse a1, short a2) {
    CHC_ReceiverNative.put(a0, "result", a2);
  }

  public static long CHC_HttpDataSendACK_deviceId_get(long a0, CHC_HttpDataSendACK a1) {
    return CHC_ReceiverNative.longValue(a0, "deviceId");
  }

  public static void CHC_HttpDataSendACK_deviceId_set(long a0, CHC_HttpDataSendACK a1, long a2) {
    CHC_ReceiverNative.put(a0, "deviceId", a2);
  }

  public static char CHC_HttpDataSendACK_is_out_time_get(long a0, CHC_HttpDataSendACK a1) {
    return CHC_ReceiverNative.charValue(a0, "is_out_time");
  }

  public static void CHC_HttpDataSendACK_is_out_time_set(long a0, CHC_HttpDataSendACK a1, char a2) {
    CHC_ReceiverNative.put(a0, "is_out_time", a2);
  }

  public static short CHC_HttpDataSendACK_requesId_get(long a0, CHC_HttpDataSendACK a1) {
    return CHC_ReceiverNative.shortValue(a0, "requesId");
  }

  public static void CHC_HttpDataSendACK_requesId_set(long a0, CHC_HttpDataSendACK a1, short a2) {
    CHC_ReceiverNative.put(a0, "requesId", a2);
  }

  public static long CHC_HttpData_addr_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.sub(a0, "addr");
  }

  public static void CHC_HttpData_addr_set(long a0, CHC_HttpData a1, long a2, CHC_AddressPort a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "addr"));
  }

  public static String CHC_HttpData_data_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.str(a0, "data");
  }

  public static void CHC_HttpData_data_set(long a0, CHC_HttpData a1, String a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static long CHC_HttpData_data_size_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.longValue(a0, "data_size");
  }

  public static void CHC_HttpData_data_size_set(long a0, CHC_HttpData a1, long a2) {
    CHC_ReceiverNative.put(a0, "data_size", a2);
  }

  public static long CHC_HttpData_deviceId_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.longValue(a0, "deviceId");
  }

  public static void CHC_HttpData_deviceId_set(long a0, CHC_HttpData a1, long a2) {
    CHC_ReceiverNative.put(a0, "deviceId", a2);
  }

  public static int CHC_HttpData_net_status_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.intValue(a0, "net_status");
  }

  public static void CHC_HttpData_net_status_set(long a0, CHC_HttpData a1, int a2) {
    CHC_ReceiverNative.put(a0, "net_status", a2);
  }

  public static long CHC_HttpData_page_size_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.longValue(a0, "page_size");
  }

  public static void CHC_HttpData_page_size_set(long a0, CHC_HttpData a1, long a2) {
    CHC_ReceiverNative.put(a0, "page_size", a2);
  }

  public static short CHC_HttpData_requesId_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.shortValue(a0, "requesId");
  }

  public static void CHC_HttpData_requesId_set(long a0, CHC_HttpData a1, short a2) {
    CHC_ReceiverNative.put(a0, "requesId", a2);
  }

  public static long CHC_HttpData_timeOut_get(long a0, CHC_HttpData a1) {
    return CHC_ReceiverNative.longValue(a0, "timeOut");
  }

  public static void CHC_HttpData_timeOut_set(long a0, CHC_HttpData a1, long a2) {
    CHC_ReceiverNative.put(a0, "timeOut", a2);
  }

  public static String CHC_JT808Info_address_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.str(a0, "address");
  }

  public static void CHC_JT808Info_address_set(long a0, CHC_JT808Info a1, String a2) {
    CHC_ReceiverNative.put(a0, "address", a2);
  }

  public static int CHC_JT808Info_freq_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.intValue(a0, "freq");
  }

  public static void CHC_JT808Info_freq_set(long a0, CHC_JT808Info a1, int a2) {
    CHC_ReceiverNative.put(a0, "freq", a2);
  }

  public static short CHC_JT808Info_open_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.shortValue(a0, "open");
  }

  public static void CHC_JT808Info_open_set(long a0, CHC_JT808Info a1, short a2) {
    CHC_ReceiverNative.put(a0, "open", a2);
  }

  public static String CHC_JT808Info_phoneNum_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.str(a0, "phoneNum");
  }

  public static void CHC_JT808Info_phoneNum_set(long a0, CHC_JT808Info a1, String a2) {
    CHC_ReceiverNative.put(a0, "phoneNum", a2);
  }

  public static int CHC_JT808Info_port_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.intValue(a0, "port");
  }

  public static void CHC_JT808Info_port_set(long a0, CHC_JT808Info a1, int a2) {
    CHC_ReceiverNative.put(a0, "port", a2);
  }

  public static int CHC_JT808Info_protocol_get(long a0, CHC_JT808Info a1) {
    return CHC_ReceiverNative.intValue(a0, "protocol");
  }

  public static void CHC_JT808Info_protocol_set(long a0, CHC_JT808Info a1, int a2) {
    CHC_ReceiverNative.put(a0, "protocol", a2);
  }

  public static char CHC_MagneticCalibrationInfo_headingAngleEroRange_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "headingAngleEroRange");
  }

  public static void CHC_MagneticCalibrationInfo_headingAngleEroRange_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "headingAngleEroRange", a2);
  }

  public static int CHC_MagneticCalibrationInfo_headingAngle_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "headingAngle");
  }

  public static void CHC_MagneticCalibrationInfo_headingAngle_set(long a0, CHC_MagneticCalibrationInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "headingAngle", a2);
  }

  public static char CHC_MagneticCalibrationInfo_pitchAngleEroRange_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "pitchAngleEroRange");
  }

  public static void CHC_MagneticCalibrationInfo_pitchAngleEroRange_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "pitchAngleEroRange", a2);
  }

  public static char CHC_MagneticCalibrationInfo_pitchAngle_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "pitchAngle");
  }

  public static void CHC_MagneticCalibrationInfo_pitchAngle_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "pitchAngle", a2);
  }

  public static short CHC_MagneticCalibrationInfo_progess_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "progess");
  }

  public static void CHC_MagneticCalibrationInfo_progess_set(long a0, CHC_MagneticCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "progess", a2);
  }

  public static char CHC_MagneticCalibrationInfo_roleAngeEroRange_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "roleAngeEroRange");
  }

  public static void CHC_MagneticCalibrationInfo_roleAngeEroRange_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "roleAngeEroRange", a2);
  }

  public static char CHC_MagneticCalibrationInfo_roleAngle_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "roleAngle");
  }

  public static void CHC_MagneticCalibrationInfo_roleAngle_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "roleAngle", a2);
  }

  public static short CHC_MagneticCalibrationInfo_samples_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "samples");
  }

  public static void CHC_MagneticCalibrationInfo_samples_set(long a0, CHC_MagneticCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "samples", a2);
  }

  public static short CHC_MagneticCalibrationInfo_status_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "status");
  }

  public static void CHC_MagneticCalibrationInfo_status_set(long a0, CHC_MagneticCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static char CHC_MagneticCalibrationInfo_tiltAngleEroRange_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "tiltAngleEroRange");
  }

  public static void CHC_MagneticCalibrationInfo_tiltAngleEroRange_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "tiltAngleEroRange", a2);
  }

  public static char CHC_MagneticCalibrationInfo_tiltAngle_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "tiltAngle");
  }

  public static void CHC_MagneticCalibrationInfo_tiltAngle_set(long a0, CHC_MagneticCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "tiltAngle", a2);
  }

  public static short CHC_MagneticCalibrationInfo_total_get(long a0, CHC_MagneticCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "total");
  }

  public static void CHC_MagneticCalibrationInfo_total_set(long a0, CHC_MagneticCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "total", a2);
  }

  public static short CHC_MagnetometerInfo_goodSample_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "goodSample");
  }

  public static void CHC_MagnetometerInfo_goodSample_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "goodSample", a2);
  }

  public static short CHC_MagnetometerInfo_progress_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "progress");
  }

  public static void CHC_MagnetometerInfo_progress_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "progress", a2);
  }

  public static short CHC_MagnetometerInfo_xMag_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "xMag");
  }

  public static void CHC_MagnetometerInfo_xMag_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "xMag", a2);
  }

  public static short CHC_MagnetometerInfo_xOffset_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "xOffset");
  }

  public static void CHC_MagnetometerInfo_xOffset_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "xOffset", a2);
  }

  public static short CHC_MagnetometerInfo_yMag_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "yMag");
  }

  public static void CHC_MagnetometerInfo_yMag_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "yMag", a2);
  }

  public static short CHC_MagnetometerInfo_yOffset_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "yOffset");
  }

  public static void CHC_MagnetometerInfo_yOffset_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "yOffset", a2);
  }

  public static short CHC_MagnetometerInfo_zMag_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "zMag");
  }

  public static void CHC_MagnetometerInfo_zMag_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "zMag", a2);
  }

  public static short CHC_MagnetometerInfo_zOffset_get(long a0, CHC_MagnetometerInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "zOffset");
  }

  public static void CHC_MagnetometerInfo_zOffset_set(long a0, CHC_MagnetometerInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "zOffset", a2);
  }

  public static void CHC_MainBoardDataFeatureArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_MainBoardDataFeature_dataType_get(long a0, CHC_MainBoardDataFeature a1) {
    return CHC_ReceiverNative.intValue(a0, "dataType");
  }

  public static void CHC_MainBoardDataFeature_dataType_set(long a0, CHC_MainBoardDataFeature a1, int a2) {
    CHC_ReceiverNative.put(a0, "dataType", a2);
  }

  public static long CHC_MainBoardDataFeature_frequencyMask_get(long a0, CHC_MainBoardDataFeature a1) {
    return CHC_ReceiverNative.longValue(a0, "frequencyMask");
  }

  public static void CHC_MainBoardDataFeature_frequencyMask_set(long a0, CHC_MainBoardDataFeature a1, long a2) {
    CHC_ReceiverNative.put(a0, "frequencyMask", a2);
  }

  public static int CHC_MatrixInfo_epochNum_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "epochNum");
  }

  public static void CHC_MatrixInfo_epochNum_set(long a0, CHC_MatrixInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "epochNum", a2);
  }

  public static float CHC_MatrixInfo_rms_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "rms");
  }

  public static void CHC_MatrixInfo_rms_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "rms", a2);
  }

  public static float CHC_MatrixInfo_unitVariance_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "unitVariance");
  }

  public static void CHC_MatrixInfo_unitVariance_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "unitVariance", a2);
  }

  public static float CHC_MatrixInfo_xx_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "xx");
  }

  public static void CHC_MatrixInfo_xx_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "xx", a2);
  }

  public static float CHC_MatrixInfo_xy_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "xy");
  }

  public static void CHC_MatrixInfo_xy_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "xy", a2);
  }

  public static float CHC_MatrixInfo_xz_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "xz");
  }

  public static void CHC_MatrixInfo_xz_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "xz", a2);
  }

  public static float CHC_MatrixInfo_yy_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "yy");
  }

  public static void CHC_MatrixInfo_yy_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "yy", a2);
  }

  public static float CHC_MatrixInfo_yz_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "yz");
  }

  public static void CHC_MatrixInfo_yz_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "yz", a2);
  }

  public static float CHC_MatrixInfo_zz_get(long a0, CHC_MatrixInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "zz");
  }

  public static void CHC_MatrixInfo_zz_set(long a0, CHC_MatrixInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "zz", a2);
  }

  public static int CHC_MessageInfo_msgType_get(long a0, CHC_MessageInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "msgType");
  }

  public static void CHC_MessageInfo_msgType_set(long a0, CHC_MessageInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "msgType", a2);
  }

  public static long CHC_MessageInfo_ulmsg_get(long a0, CHC_MessageInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "ulmsg");
  }

  public static void CHC_MessageInfo_ulmsg_set(long a0, CHC_MessageInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "ulmsg", a2);
  }

  public static String CHC_ModemDialParams_account_get(long a0, CHC_ModemDialParams a1) {
    return CHC_ReceiverNative.str(a0, "account");
  }

  public static void CHC_ModemDialParams_account_set(long a0, CHC_ModemDialParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "account", a2);
  }

  public static String CHC_ModemDialParams_apn_get(long a0, CHC_ModemDialParams a1) {
    return CHC_ReceiverNative.str(a0, "apn");
  }

  public static void CHC_ModemDialParams_apn_set(long a0, CHC_ModemDialParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "apn", a2);
  }

  public static String CHC_ModemDialParams_dialNumber_get(long a0, CHC_ModemDialParams a1) {
    return CHC_ReceiverNative.str(a0, "dialNumber");
  }

  public static void CHC_ModemDialParams_dialNumber_set(long a0, CHC_ModemDialParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "dialNumber", a2);
  }

  public static String CHC_ModemDialParams_password_get(long a0, CHC_ModemDialParams a1) {
    return CHC_ReceiverNative.str(a0, "password");
  }

  public static void CHC_ModemDialParams_password_set(long a0, CHC_ModemDialParams a1, String a2) {
    CHC_ReceiverNative.put(a0, "password", a2);
  }

  public static long CHC_ModemDialStatus_count_get(long a0, CHC_ModemDialStatus a1) {
    return CHC_ReceiverNative.longValue(a0, "count");
  }

  public static void CHC_ModemDialStatus_count_set(long a0, CHC_ModemDialStatus a1, long a2) {
    CHC_ReceiverNative.put(a0, "count", a2);
  }

  public static int CHC_ModemDialStatus_error_get(long a0, CHC_ModemDialStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "error");
  }

  public static void CHC_ModemDialStatus_error_set(long a0, CHC_ModemDialStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "error", a2);
  }

  public static int CHC_ModemDialStatus_status_get(long a0, CHC_ModemDialStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_ModemDialStatus_status_set(long a0, CHC_ModemDialStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static short CHC_ModemSignal_grade_get(long a0, CHC_ModemSignal a1) {
    return CHC_ReceiverNative.shortValue(a0, "grade");
  }

  public static void CHC_ModemSignal_grade_set(long a0, CHC_ModemSignal a1, short a2) {
    CHC_ReceiverNative.put(a0, "grade", a2);
  }

  public static int CHC_ModemSignal_snr_get(long a0, CHC_ModemSignal a1) {
    return CHC_ReceiverNative.intValue(a0, "snr");
  }

  public static void CHC_ModemSignal_snr_set(long a0, CHC_ModemSignal a1, int a2) {
    CHC_ReceiverNative.put(a0, "snr", a2);
  }

  public static void CHC_NMEADataArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_NMEAData_data_get(long a0, CHC_NMEAData a1) {
    return CHC_ReceiverNative.intValue(a0, "data");
  }

  public static void CHC_NMEAData_data_set(long a0, CHC_NMEAData a1, int a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static int CHC_NMEAData_freq_get(long a0, CHC_NMEAData a1) {
    return CHC_ReceiverNative.intValue(a0, "freq");
  }

  public static void CHC_NMEAData_freq_set(long a0, CHC_NMEAData a1, int a2) {
    CHC_ReceiverNative.put(a0, "freq", a2);
  }

  public static long CHC_NetworkStatus_count_get(long a0, CHC_NetworkStatus a1) {
    return CHC_ReceiverNative.longValue(a0, "count");
  }

  public static void CHC_NetworkStatus_count_set(long a0, CHC_NetworkStatus a1, long a2) {
    CHC_ReceiverNative.put(a0, "count", a2);
  }

  public static int CHC_NetworkStatus_error_get(long a0, CHC_NetworkStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "error");
  }

  public static void CHC_NetworkStatus_error_set(long a0, CHC_NetworkStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "error", a2);
  }

  public static int CHC_NetworkStatus_status_get(long a0, CHC_NetworkStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_NetworkStatus_status_set(long a0, CHC_NetworkStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static int CHC_NoneMagneticStatus_controlStatus_get(long a0, CHC_NoneMagneticStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "controlStatus");
  }

  public static void CHC_NoneMagneticStatus_controlStatus_set(long a0, CHC_NoneMagneticStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "controlStatus", a2);
  }

  public static int CHC_NoneMagneticStatus_tiltMeasureStatus_get(long a0, CHC_NoneMagneticStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "tiltMeasureStatus");
  }

  public static void CHC_NoneMagneticStatus_tiltMeasureStatus_set(long a0, CHC_NoneMagneticStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "tiltMeasureStatus", a2);
  }

  public static double CHC_NoneMagneticTiltData_heading_get(long a0, CHC_NoneMagneticTiltData a1) {
    return CHC_ReceiverNative.doubleValue(a0, "heading");
  }

  public static void CHC_NoneMagneticTiltData_heading_set(long a0, CHC_NoneMagneticTiltData a1, double a2) {
    CHC_ReceiverNative.put(a0, "heading", a2);
  }

  public static long CHC_NoneMagneticTiltData_phaseCentre_get(long a0, CHC_NoneMagneticTiltData a1) {
    return CHC_ReceiverNative.sub(a0, "phaseCentre");
  }

  public static void CHC_NoneMagneticTiltData_phaseCentre_set(long a0, CHC_NoneMagneticTiltData a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "phaseCentre"));
  }

  public static double CHC_NoneMagneticTiltData_pitch_get(long a0, CHC_NoneMagneticTiltData a1) {
    return CHC_ReceiverNative.doubleValue(a0, "pitch");
  }

  public static void CHC_NoneMagneticTiltData_pitch_set(long a0, CHC_NoneMagneticTiltData a1, double a2) {
    CHC_ReceiverNative.put(a0, "pitch", a2);
  }

  public static double CHC_NoneMagneticTiltData_roll_get(long a0, CHC_NoneMagneticTiltData a1) {
    return CHC_ReceiverNative.doubleValue(a0, "roll");
  }

  public static void CHC_NoneMagneticTiltData_roll_set(long a0, CHC_NoneMagneticTiltData a1, double a2) {
    CHC_ReceiverNative.put(a0, "roll", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_Second_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "Second");
  }

  public static void CHC_NoneMagneticTiltInfo_Second_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "Second", a2);
  }

  public static int CHC_NoneMagneticTiltInfo_bTiltMeasure_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "bTiltMeasure");
  }

  public static void CHC_NoneMagneticTiltInfo_bTiltMeasure_set(long a0, CHC_NoneMagneticTiltInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "bTiltMeasure", a2);
  }

  public static char CHC_NoneMagneticTiltInfo_controlStatus_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "controlStatus");
  }

  public static void CHC_NoneMagneticTiltInfo_controlStatus_set(long a0, CHC_NoneMagneticTiltInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "controlStatus", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_diffAge_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "diffAge");
  }

  public static void CHC_NoneMagneticTiltInfo_diffAge_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "diffAge", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_heading_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "heading");
  }

  public static void CHC_NoneMagneticTiltInfo_heading_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "heading", a2);
  }

  public static float CHC_NoneMagneticTiltInfo_heightOffset_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "heightOffset");
  }

  public static void CHC_NoneMagneticTiltInfo_heightOffset_set(long a0, CHC_NoneMagneticTiltInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "heightOffset", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_height_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "height");
  }

  public static void CHC_NoneMagneticTiltInfo_height_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "height", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_latitude_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "latitude");
  }

  public static void CHC_NoneMagneticTiltInfo_latitude_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "latitude", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_lontitude_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "lontitude");
  }

  public static void CHC_NoneMagneticTiltInfo_lontitude_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "lontitude", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_pitch_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "pitch");
  }

  public static void CHC_NoneMagneticTiltInfo_pitch_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "pitch", a2);
  }

  public static long CHC_NoneMagneticTiltInfo_precision_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.sub(a0, "precision");
  }

  public static void CHC_NoneMagneticTiltInfo_precision_set(long a0, CHC_NoneMagneticTiltInfo a1, long a2, CHC_SatellitePrecision a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "precision"));
  }

  public static double CHC_NoneMagneticTiltInfo_roll_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "roll");
  }

  public static void CHC_NoneMagneticTiltInfo_roll_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "roll", a2);
  }

  public static int CHC_NoneMagneticTiltInfo_solveStatus_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "solveStatus");
  }

  public static void CHC_NoneMagneticTiltInfo_solveStatus_set(long a0, CHC_NoneMagneticTiltInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "solveStatus", a2);
  }

  public static long CHC_NoneMagneticTiltInfo_time_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.sub(a0, "time");
  }

  public static void CHC_NoneMagneticTiltInfo_time_set(long a0, CHC_NoneMagneticTiltInfo a1, long a2, CHC_Time a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "time"));
  }

  public static double CHC_NoneMagneticTiltInfo_var_E_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "var_E");
  }

  public static void CHC_NoneMagneticTiltInfo_var_E_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "var_E", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_var_N_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "var_N");
  }

  public static void CHC_NoneMagneticTiltInfo_var_N_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "var_N", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_var_U_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "var_U");
  }

  public static void CHC_NoneMagneticTiltInfo_var_U_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "var_U", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_var_direct_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "var_direct");
  }

  public static void CHC_NoneMagneticTiltInfo_var_direct_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "var_direct", a2);
  }

  public static double CHC_NoneMagneticTiltInfo_var_tilt_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "var_tilt");
  }

  public static void CHC_NoneMagneticTiltInfo_var_tilt_set(long a0, CHC_NoneMagneticTiltInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "var_tilt", a2);
  }

  public static short CHC_NoneMagneticTiltInfo_week_get(long a0, CHC_NoneMagneticTiltInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "week");
  }

  public static void CHC_NoneMagneticTiltInfo_week_set(long a0, CHC_NoneMagneticTiltInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "week", a2);
  }

  public static int CHC_OrignalDataFrequency_hrcFreq_get(long a0, CHC_OrignalDataFrequency a1) {
    return CHC_ReceiverNative.intValue(a0, "hrcFreq");
  }

  public static void CHC_OrignalDataFrequency_hrcFreq_set(long a0, CHC_OrignalDataFrequency a1, int a2) {
    CHC_ReceiverNative.put(a0, "hrcFreq", a2);
  }

  public static int CHC_OrignalDataFrequency_orgFreq_get(long a0, CHC_OrignalDataFrequency a1) {
    return CHC_ReceiverNative.intValue(a0, "orgFreq");
  }

  public static void CHC_OrignalDataFrequency_orgFreq_set(long a0, CHC_OrignalDataFrequency a1, int a2) {
    CHC_ReceiverNative.put(a0, "orgFreq", a2);
  }

  public static int CHC_OrignalDataFrequency_pppFreq_get(long a0, CHC_OrignalDataFrequency a1) {
    return CHC_ReceiverNative.intValue(a0, "pppFreq");
  }

  public static void CHC_OrignalDataFrequency_pppFreq_set(long a0, CHC_OrignalDataFrequency a1, int a2) {
    CHC_ReceiverNative.put(a0, "pppFreq", a2);
  }

  public static float CHC_PPKAntenaInfo_height_get(long a0, CHC_PPKAntenaInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "height");
  }

  public static void CHC_PPKAntenaInfo_height_set(long a0, CHC_PPKAntenaInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "height", a2);
  }

  public static int CHC_PPKAntenaInfo_surveyMethod_get(long a0, CHC_PPKAntenaInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "surveyMethod");
  }

  public static void CHC_PPKAntenaInfo_surveyMethod_set(long a0, CHC_PPKAntenaInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "surveyMethod", a2);
  }

  public static int CHC_PPKBasicInfo_gpsWeek_get(long a0, CHC_PPKBasicInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "gpsWeek");
  }

  public static void CHC_PPKBasicInfo_gpsWeek_set(long a0, CHC_PPKBasicInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "gpsWeek", a2);
  }

  public static double CHC_PPKBasicInfo_height_get(long a0, CHC_PPKBasicInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "height");
  }

  public static void CHC_PPKBasicInfo_height_set(long a0, CHC_PPKBasicInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "height", a2);
  }

  public static double CHC_PPKBasicInfo_latitude_get(long a0, CHC_PPKBasicInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "latitude");
  }

  public static void CHC_PPKBasicInfo_latitude_set(long a0, CHC_PPKBasicInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "latitude", a2);
  }

  public static double CHC_PPKBasicInfo_longitude_get(long a0, CHC_PPKBasicInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "longitude");
  }

  public static void CHC_PPKBasicInfo_longitude_set(long a0, CHC_PPKBasicInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "longitude", a2);
  }

  public static double CHC_PPKBasicInfo_secs_get(long a0, CHC_PPKBasicInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "secs");
  }

  public static void CHC_PPKBasicInfo_secs_set(long a0, CHC_PPKBasicInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "secs", a2);
  }

  public static short CHC_PPKPointInfo_pointDescriptionLength_get(long a0, CHC_PPKPointInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "pointDescriptionLength");
  }

  public static void CHC_PPKPointInfo_pointDescriptionLength_set(long a0, CHC_PPKPointInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "pointDescriptionLength", a2);
  }

  public static String CHC_PPKPointInfo_pointDescription_get(long a0, CHC_PPKPointInfo a1) {
    return CHC_ReceiverNative.str(a0, "pointDescription");
  }

  public static void CHC_PPKPointInfo_pointDescription_set(long a0, CHC_PPKPointInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pointDescription", a2);
  }

  public static short CHC_PPKPointInfo_pointNameLength_get(long a0, CHC_PPKPointInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "pointNameLength");
  }

  public static void CHC_PPKPointInfo_pointNameLength_set(long a0, CHC_PPKPointInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "pointNameLength", a2);
  }

  public static String CHC_PPKPointInfo_pointName_get(long a0, CHC_PPKPointInfo a1) {
    return CHC_ReceiverNative.str(a0, "pointName");
  }

  public static void CHC_PPKPointInfo_pointName_set(long a0, CHC_PPKPointInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pointName", a2);
  }

  public static String CHC_PipeInfo_pipeName_get(long a0, CHC_PipeInfo a1) {
    return CHC_ReceiverNative.str(a0, "pipeName");
  }

  public static void CHC_PipeInfo_pipeName_set(long a0, CHC_PipeInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pipeName", a2);
  }

  public static int CHC_PipeInfo_pipeType_get(long a0, CHC_PipeInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "pipeType");
  }

  public static void CHC_PipeInfo_pipeType_set(long a0, CHC_PipeInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "pipeType", a2);
  }

  public static double CHC_Position3DEx_antenaHeight_get(long a0, CHC_Position3DEx a1) {
    return CHC_ReceiverNative.doubleValue(a0, "antenaHeight");
  }

  public static void CHC_Position3DEx_antenaHeight_set(long a0, CHC_Position3DEx a1, double a2) {
    CHC_ReceiverNative.put(a0, "antenaHeight", a2);
  }

  public static short CHC_Position3DEx_antennaHeightSupport_get(long a0, CHC_Position3DEx a1) {
    return CHC_ReceiverNative.shortValue(a0, "antennaHeightSupport");
  }

  public static void CHC_Position3DEx_antennaHeightSupport_set(long a0, CHC_Position3DEx a1, short a2) {
    CHC_ReceiverNative.put(a0, "antennaHeightSupport", a2);
  }

  public static long CHC_Position3DEx_basePosition_get(long a0, CHC_Position3DEx a1) {
    return CHC_ReceiverNative.sub(a0, "basePosition");
  }

  public static void CHC_Position3DEx_basePosition_set(long a0, CHC_Position3DEx a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "basePosition"));
  }

  public static double CHC_Position3D_x_get(long a0, CHC_Position3D a1) {
    return CHC_ReceiverNative.doubleValue(a0, "x");
  }

  public static void CHC_Position3D_x_set(long a0, CHC_Position3D a1, double a2) {
    CHC_ReceiverNative.put(a0, "x", a2);
  }

  public static double CHC_Position3D_y_get(long a0, CHC_Position3D a1) {
    return CHC_ReceiverNative.doubleValue(a0, "y");
  }

  public static void CHC_Position3D_y_set(long a0, CHC_Position3D a1, double a2) {
    CHC_ReceiverNative.put(a0, "y", a2);
  }

  public static double CHC_Position3D_z_get(long a0, CHC_Position3D a1) {
    return CHC_ReceiverNative.doubleValue(a0, "z");
  }

  public static void CHC_Position3D_z_set(long a0, CHC_Position3D a1, double a2) {
    CHC_ReceiverNative.put(a0, "z", a2);
  }

  public static double CHC_Position_diffAge_get(long a0, CHC_Position a1) {
    return CHC_ReceiverNative.doubleValue(a0, "diffAge");
  }

  public static void CHC_Position_diffAge_set(long a0, CHC_Position a1, double a2) {
    CHC_ReceiverNative.put(a0, "diffAge", a2);
  }

  public static long CHC_Position_gpsTime_get(long a0, CHC_Position a1) {
    return CHC_ReceiverNative.sub(a0, "gpsTime");
  }

  public static void CHC_Position_gpsTime_set(long a0, CHC_Position a1, long a2, CHC_GPSTime a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "gpsTime"));
  }

  public static long CHC_Position_pos_get(long a0, CHC_Position a1) {
    return CHC_ReceiverNative.sub(a0, "pos");
  }

  public static void CHC_Position_pos_set(long a0, CHC_Position a1, long a2, CHC_SatellitePosition a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "pos"));
  }

  public static long CHC_Position_precision_get(long a0, CHC_Position a1) {
    return CHC_ReceiverNative.sub(a0, "precision");
  }

  public static void CHC_Position_precision_set(long a0, CHC_Position a1, long a2, CHC_SatellitePrecision a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "precision"));
  }

  public static long CHC_Position_time_get(long a0, CHC_Position a1) {
    return CHC_ReceiverNative.sub(a0, "time");
  }

  public static void CHC_Position_time_set(long a0, CHC_Position a1, long a2, CHC_Time a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "time"));
  }

  public static double CHC_ProjectionInfo_arsg_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "arsg");
  }

  public static void CHC_ProjectionInfo_arsg_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "arsg", a2);
  }

  public static double CHC_ProjectionInfo_azimuth_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "azimuth");
  }

  public static void CHC_ProjectionInfo_azimuth_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "azimuth", a2);
  }

  public static double CHC_ProjectionInfo_east_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "east");
  }

  public static void CHC_ProjectionInfo_east_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "east", a2);
  }

  public static double CHC_ProjectionInfo_laSp1_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "laSp1");
  }

  public static void CHC_ProjectionInfo_laSp1_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "laSp1", a2);
  }

  public static double CHC_ProjectionInfo_laSp2_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "laSp2");
  }

  public static void CHC_ProjectionInfo_laSp2_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "laSp2", a2);
  }

  public static double CHC_ProjectionInfo_latitude_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "latitude");
  }

  public static void CHC_ProjectionInfo_latitude_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "latitude", a2);
  }

  public static double CHC_ProjectionInfo_longitude_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "longitude");
  }

  public static void CHC_ProjectionInfo_longitude_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "longitude", a2);
  }

  public static double CHC_ProjectionInfo_north_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "north");
  }

  public static void CHC_ProjectionInfo_north_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "north", a2);
  }

  public static int CHC_ProjectionInfo_projectionType_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "projectionType");
  }

  public static void CHC_ProjectionInfo_projectionType_set(long a0, CHC_ProjectionInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "projectionType", a2);
  }

  public static short CHC_ProjectionInfo_rectificationFlag_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "rectificationFlag");
  }

  public static void CHC_ProjectionInfo_rectificationFlag_set(long a0, CHC_ProjectionInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "rectificationFlag", a2);
  }

  public static double CHC_ProjectionInfo_scaleFactor_get(long a0, CHC_ProjectionInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "scaleFactor");
  }

  public static void CHC_ProjectionInfo_scaleFactor_set(long a0, CHC_ProjectionInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "scaleFactor", a2);
  }

  public static void CHC_ProtocalForRadioChannelExArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_ProtocalForRadioChannelEx_count_get(long a0, CHC_ProtocalForRadioChannelEx a1) {
    return CHC_ReceiverNative.intValue(a0, "count");
  }

  public static void CHC_ProtocalForRadioChannelEx_count_set(long a0, CHC_ProtocalForRadioChannelEx a1, int a2) {
    CHC_ReceiverNative.put(a0, "count", a2);
  }

  public static long CHC_ProtocalForRadioChannelEx_radioChannelList_get(long a0, CHC_ProtocalForRadioChannelEx a1) {
    return CHC_ReceiverNative.sub(a0, "radioChannelList");
  }

  public static void CHC_ProtocalForRadioChannelEx_radioChannelList_set(long a0, CHC_ProtocalForRadioChannelEx a1, long a2, CHC_RadioChannelEx a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "radioChannelList"));
  }

  public static long CHC_ProtocalForRadioChannelEx_radioProtocol_get(long a0, CHC_ProtocalForRadioChannelEx a1) {
    return CHC_ReceiverNative.longValue(a0, "radioProtocol");
  }

  public static void CHC_ProtocalForRadioChannelEx_radioProtocol_set(long a0, CHC_ProtocalForRadioChannelEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "radioProtocol", a2);
  }

  public static double CHC_RTKlibPosInfo_b_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "b");
  }

  public static void CHC_RTKlibPosInfo_b_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "b", a2);
  }

  public static double CHC_RTKlibPosInfo_h_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "h");
  }

  public static void CHC_RTKlibPosInfo_h_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "h", a2);
  }

  public static double CHC_RTKlibPosInfo_hdop_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "hdop");
  }

  public static void CHC_RTKlibPosInfo_hdop_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "hdop", a2);
  }

  public static double CHC_RTKlibPosInfo_hpre_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "hpre");
  }

  public static void CHC_RTKlibPosInfo_hpre_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "hpre", a2);
  }

  public static double CHC_RTKlibPosInfo_l_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "l");
  }

  public static void CHC_RTKlibPosInfo_l_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "l", a2);
  }

  public static float CHC_RTKlibPosInfo_lag_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "lag");
  }

  public static void CHC_RTKlibPosInfo_lag_set(long a0, CHC_RTKlibPosInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "lag", a2);
  }

  public static double CHC_RTKlibPosInfo_pdop_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "pdop");
  }

  public static void CHC_RTKlibPosInfo_pdop_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "pdop", a2);
  }

  public static double CHC_RTKlibPosInfo_refstn_X_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "refstn_X");
  }

  public static void CHC_RTKlibPosInfo_refstn_X_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "refstn_X", a2);
  }

  public static double CHC_RTKlibPosInfo_refstn_Y_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "refstn_Y");
  }

  public static void CHC_RTKlibPosInfo_refstn_Y_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "refstn_Y", a2);
  }

  public static double CHC_RTKlibPosInfo_refstn_Z_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "refstn_Z");
  }

  public static void CHC_RTKlibPosInfo_refstn_Z_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "refstn_Z", a2);
  }

  public static double CHC_RTKlibPosInfo_rms_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "rms");
  }

  public static void CHC_RTKlibPosInfo_rms_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "rms", a2);
  }

  public static float CHC_RTKlibPosInfo_sec_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "sec");
  }

  public static void CHC_RTKlibPosInfo_sec_set(long a0, CHC_RTKlibPosInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "sec", a2);
  }

  public static long CHC_RTKlibPosInfo_stn_id_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "stn_id");
  }

  public static void CHC_RTKlibPosInfo_stn_id_set(long a0, CHC_RTKlibPosInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "stn_id", a2);
  }

  public static double CHC_RTKlibPosInfo_tdop_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "tdop");
  }

  public static void CHC_RTKlibPosInfo_tdop_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "tdop", a2);
  }

  public static long CHC_RTKlibPosInfo_type_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "type");
  }

  public static void CHC_RTKlibPosInfo_type_set(long a0, CHC_RTKlibPosInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "type", a2);
  }

  public static double CHC_RTKlibPosInfo_vdop_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "vdop");
  }

  public static void CHC_RTKlibPosInfo_vdop_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "vdop", a2);
  }

  public static double CHC_RTKlibPosInfo_vpre_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "vpre");
  }

  public static void CHC_RTKlibPosInfo_vpre_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "vpre", a2);
  }

  public static long CHC_RTKlibPosInfo_week_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "week");
  }

  public static void CHC_RTKlibPosInfo_week_set(long a0, CHC_RTKlibPosInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "week", a2);
  }

  public static double CHC_RTKlibPosInfo_xpre_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "xpre");
  }

  public static void CHC_RTKlibPosInfo_xpre_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "xpre", a2);
  }

  public static double CHC_RTKlibPosInfo_ypre_get(long a0, CHC_RTKlibPosInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "ypre");
  }

  public static void CHC_RTKlibPosInfo_ypre_set(long a0, CHC_RTKlibPosInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "ypre", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_bds_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "bds_info");
  }

  public static void CHC_RTKlibSateInfo_bds_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "bds_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_gal_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "gal_info");
  }

  public static void CHC_RTKlibSateInfo_gal_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "gal_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_glo_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "glo_info");
  }

  public static void CHC_RTKlibSateInfo_glo_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "glo_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_gps_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "gps_info");
  }

  public static void CHC_RTKlibSateInfo_gps_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "gps_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_irnss_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "irnss_info");
  }

  public static void CHC_RTKlibSateInfo_irnss_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "irnss_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_qzss_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "qzss_info");
  }

  public static void CHC_RTKlibSateInfo_qzss_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "qzss_info", a2);
  }

  public static java.math.BigInteger CHC_RTKlibSateInfo_sbas_info_get(long a0, CHC_RTKlibSateInfo a1) {
    return CHC_ReceiverNative.big(a0, "sbas_info");
  }

  public static void CHC_RTKlibSateInfo_sbas_info_set(long a0, CHC_RTKlibSateInfo a1, java.math.BigInteger a2) {
    CHC_ReceiverNative.put(a0, "sbas_info", a2);
  }

  public static long[] CHC_RadioAdvanceProperty_baudrate_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.longs(a0, "baudrate");
  }

  public static void CHC_RadioAdvanceProperty_baudrate_set(long a0, CHC_RadioAdvanceProperty a1, long[] a2) {
    CHC_ReceiverNative.put(a0, "baudrate", a2);
  }

  public static long CHC_RadioAdvanceProperty_callsign_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.sub(a0, "callsign");
  }

  public static void CHC_RadioAdvanceProperty_callsign_set(long a0, CHC_RadioAdvanceProperty a1, long a2, CHC_RadioCallSign a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "callsign"));
  }

  public static short CHC_RadioAdvanceProperty_fecEnable_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.shortValue(a0, "fecEnable");
  }

  public static void CHC_RadioAdvanceProperty_fecEnable_set(long a0, CHC_RadioAdvanceProperty a1, short a2) {
    CHC_ReceiverNative.put(a0, "fecEnable", a2);
  }

  public static byte[] CHC_RadioAdvanceProperty_fecSupport_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.bytes(a0, "fecSupport");
  }

  public static void CHC_RadioAdvanceProperty_fecSupport_set(long a0, CHC_RadioAdvanceProperty a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "fecSupport", a2);
  }

  public static int[] CHC_RadioAdvanceProperty_protocol_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.ints(a0, "protocol");
  }

  public static void CHC_RadioAdvanceProperty_protocol_set(long a0, CHC_RadioAdvanceProperty a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "protocol", a2);
  }

  public static int CHC_RadioAdvanceProperty_sensitivity_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.intValue(a0, "sensitivity");
  }

  public static void CHC_RadioAdvanceProperty_sensitivity_set(long a0, CHC_RadioAdvanceProperty a1, int a2) {
    CHC_ReceiverNative.put(a0, "sensitivity", a2);
  }

  public static long[] CHC_RadioAdvanceProperty_stepper_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.longs(a0, "stepper");
  }

  public static void CHC_RadioAdvanceProperty_stepper_set(long a0, CHC_RadioAdvanceProperty a1, long[] a2) {
    CHC_ReceiverNative.put(a0, "stepper", a2);
  }

  public static byte[] CHC_RadioAdvanceProperty_supported_get(long a0, CHC_RadioAdvanceProperty a1) {
    return CHC_ReceiverNative.bytes(a0, "supported");
  }

  public static void CHC_RadioAdvanceProperty_supported_set(long a0, CHC_RadioAdvanceProperty a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "supported", a2);
  }

  public static short CHC_RadioCallSign_enable_get(long a0, CHC_RadioCallSign a1) {
    return CHC_ReceiverNative.shortValue(a0, "enable");
  }

  public static void CHC_RadioCallSign_enable_set(long a0, CHC_RadioCallSign a1, short a2) {
    CHC_ReceiverNative.put(a0, "enable", a2);
  }

  public static long CHC_RadioCallSign_interval_get(long a0, CHC_RadioCallSign a1) {
    return CHC_ReceiverNative.longValue(a0, "interval");
  }

  public static void CHC_RadioCallSign_interval_set(long a0, CHC_RadioCallSign a1, long a2) {
    CHC_ReceiverNative.put(a0, "interval", a2);
  }

  public static String CHC_RadioCallSign_message_get(long a0, CHC_RadioCallSign a1) {
    return CHC_ReceiverNative.str(a0, "message");
  }

  public static void CHC_RadioCallSign_message_set(long a0, CHC_RadioCallSign a1, String a2) {
    CHC_ReceiverNative.put(a0, "message", a2);
  }

  public static void CHC_RadioChannelArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void CHC_RadioChannelExArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static double CHC_RadioChannelEx_channelFrq_get(long a0, CHC_RadioChannelEx a1) {
    return CHC_ReceiverNative.doubleValue(a0, "channelFrq");
  }

  public static void CHC_RadioChannelEx_channelFrq_set(long a0, CHC_RadioChannelEx a1, double a2) {
    CHC_ReceiverNative.put(a0, "channelFrq", a2);
  }

  public static int CHC_RadioChannelEx_propty_get(long a0, CHC_RadioChannelEx a1) {
    return CHC_ReceiverNative.intValue(a0, "propty");
  }

  public static void CHC_RadioChannelEx_propty_set(long a0, CHC_RadioChannelEx a1, int a2) {
    CHC_ReceiverNative.put(a0, "propty", a2);
  }

  public static void CHC_RadioChannelInspectArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static double CHC_RadioChannelInspect_channelFrq_get(long a0, CHC_RadioChannelInspect a1) {
    return CHC_ReceiverNative.doubleValue(a0, "channelFrq");
  }

  public static void CHC_RadioChannelInspect_channelFrq_set(long a0, CHC_RadioChannelInspect a1, double a2) {
    CHC_ReceiverNative.put(a0, "channelFrq", a2);
  }

  public static short CHC_RadioChannelInspect_channelID_get(long a0, CHC_RadioChannelInspect a1) {
    return CHC_ReceiverNative.shortValue(a0, "channelID");
  }

  public static void CHC_RadioChannelInspect_channelID_set(long a0, CHC_RadioChannelInspect a1, short a2) {
    CHC_ReceiverNative.put(a0, "channelID", a2);
  }

  public static float CHC_RadioChannelInspect_db_get(long a0, CHC_RadioChannelInspect a1) {
    return CHC_ReceiverNative.floatValue(a0, "db");
  }

  public static void CHC_RadioChannelInspect_db_set(long a0, CHC_RadioChannelInspect a1, float a2) {
    CHC_ReceiverNative.put(a0, "db", a2);
  }

  public static int CHC_RadioChannelInspect_status_get(long a0, CHC_RadioChannelInspect a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_RadioChannelInspect_status_set(long a0, CHC_RadioChannelInspect a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static float CHC_RadioChannel_channelFrq_get(long a0, CHC_RadioChannel a1) {
    return CHC_ReceiverNative.floatValue(a0, "channelFrq");
  }

  public static void CHC_RadioChannel_channelFrq_set(long a0, CHC_RadioChannel a1, float a2) {
    CHC_ReceiverNative.put(a0, "channelFrq", a2);
  }

  public static int CHC_RadioChannel_propty_get(long a0, CHC_RadioChannel a1) {
    return CHC_ReceiverNative.intValue(a0, "propty");
  }

  public static void CHC_RadioChannel_propty_set(long a0, CHC_RadioChannel a1, int a2) {
    CHC_ReceiverNative.put(a0, "propty", a2);
  }

  public static int[] CHC_RadioInfoEx_baudrateList_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.ints(a0, "baudrateList");
  }

  public static void CHC_RadioInfoEx_baudrateList_set(long a0, CHC_RadioInfoEx a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "baudrateList", a2);
  }

  public static long CHC_RadioInfoEx_baudrate_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "baudrate");
  }

  public static void CHC_RadioInfoEx_baudrate_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "baudrate", a2);
  }

  public static double CHC_RadioInfoEx_frequency_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.doubleValue(a0, "frequency");
  }

  public static void CHC_RadioInfoEx_frequency_set(long a0, CHC_RadioInfoEx a1, double a2) {
    CHC_ReceiverNative.put(a0, "frequency", a2);
  }

  public static long CHC_RadioInfoEx_id_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "id");
  }

  public static void CHC_RadioInfoEx_id_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "id", a2);
  }

  public static double CHC_RadioInfoEx_maxFreq_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.doubleValue(a0, "maxFreq");
  }

  public static void CHC_RadioInfoEx_maxFreq_set(long a0, CHC_RadioInfoEx a1, double a2) {
    CHC_ReceiverNative.put(a0, "maxFreq", a2);
  }

  public static double CHC_RadioInfoEx_minFreq_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.doubleValue(a0, "minFreq");
  }

  public static void CHC_RadioInfoEx_minFreq_set(long a0, CHC_RadioInfoEx a1, double a2) {
    CHC_ReceiverNative.put(a0, "minFreq", a2);
  }

  public static long CHC_RadioInfoEx_operationList_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "operationList");
  }

  public static void CHC_RadioInfoEx_operationList_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "operationList", a2);
  }

  public static int[] CHC_RadioInfoEx_powerList_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.ints(a0, "powerList");
  }

  public static void CHC_RadioInfoEx_powerList_set(long a0, CHC_RadioInfoEx a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "powerList", a2);
  }

  public static long CHC_RadioInfoEx_power_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "power");
  }

  public static void CHC_RadioInfoEx_power_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "power", a2);
  }

  public static long CHC_RadioInfoEx_protocolList_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "protocolList");
  }

  public static void CHC_RadioInfoEx_protocolList_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "protocolList", a2);
  }

  public static int CHC_RadioInfoEx_protocol_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.intValue(a0, "protocol");
  }

  public static void CHC_RadioInfoEx_protocol_set(long a0, CHC_RadioInfoEx a1, int a2) {
    CHC_ReceiverNative.put(a0, "protocol", a2);
  }

  public static long CHC_RadioInfoEx_satelProperty_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.sub(a0, "satelProperty");
  }

  public static void CHC_RadioInfoEx_satelProperty_set(long a0, CHC_RadioInfoEx a1, long a2, CHC_RadioAdvanceProperty a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "satelProperty"));
  }

  public static int[] CHC_RadioInfoEx_stepperList_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.ints(a0, "stepperList");
  }

  public static void CHC_RadioInfoEx_stepperList_set(long a0, CHC_RadioInfoEx a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "stepperList", a2);
  }

  public static long CHC_RadioInfoEx_stepper_get(long a0, CHC_RadioInfoEx a1) {
    return CHC_ReceiverNative.longValue(a0, "stepper");
  }

  public static void CHC_RadioInfoEx_stepper_set(long a0, CHC_RadioInfoEx a1, long a2) {
    CHC_ReceiverNative.put(a0, "stepper", a2);
  }

  public static int[] CHC_RadioInfo_baudrateList_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.ints(a0, "baudrateList");
  }

  public static void CHC_RadioInfo_baudrateList_set(long a0, CHC_RadioInfo a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "baudrateList", a2);
  }

  public static long CHC_RadioInfo_baudrate_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "baudrate");
  }

  public static void CHC_RadioInfo_baudrate_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "baudrate", a2);
  }

  public static float CHC_RadioInfo_frequency_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "frequency");
  }

  public static void CHC_RadioInfo_frequency_set(long a0, CHC_RadioInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "frequency", a2);
  }

  public static long CHC_RadioInfo_id_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "id");
  }

  public static void CHC_RadioInfo_id_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "id", a2);
  }

  public static float CHC_RadioInfo_maxFreq_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "maxFreq");
  }

  public static void CHC_RadioInfo_maxFreq_set(long a0, CHC_RadioInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "maxFreq", a2);
  }

  public static float CHC_RadioInfo_minFreq_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "minFreq");
  }

  public static void CHC_RadioInfo_minFreq_set(long a0, CHC_RadioInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "minFreq", a2);
  }

  public static long CHC_RadioInfo_operationList_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "operationList");
  }

  public static void CHC_RadioInfo_operationList_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "operationList", a2);
  }

  public static int[] CHC_RadioInfo_powerList_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.ints(a0, "powerList");
  }

  public static void CHC_RadioInfo_powerList_set(long a0, CHC_RadioInfo a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "powerList", a2);
  }

  public static long CHC_RadioInfo_power_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "power");
  }

  public static void CHC_RadioInfo_power_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "power", a2);
  }

  public static long CHC_RadioInfo_protocolList_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "protocolList");
  }

  public static void CHC_RadioInfo_protocolList_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "protocolList", a2);
  }

  public static int CHC_RadioInfo_protocol_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "protocol");
  }

  public static void CHC_RadioInfo_protocol_set(long a0, CHC_RadioInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "protocol", a2);
  }

  public static long CHC_RadioInfo_satelProperty_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.sub(a0, "satelProperty");
  }

  public static void CHC_RadioInfo_satelProperty_set(long a0, CHC_RadioInfo a1, long a2, CHC_RadioAdvanceProperty a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "satelProperty"));
  }

  public static int[] CHC_RadioInfo_stepperList_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.ints(a0, "stepperList");
  }

  public static void CHC_RadioInfo_stepperList_set(long a0, CHC_RadioInfo a1, int[] a2) {
    CHC_ReceiverNative.put(a0, "stepperList", a2);
  }

  public static long CHC_RadioInfo_stepper_get(long a0, CHC_RadioInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "stepper");
  }

  public static void CHC_RadioInfo_stepper_set(long a0, CHC_RadioInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "stepper", a2);
  }

  public static short CHC_ReceiverFeatures_advancedBaseStationSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "advancedBaseStationSupported");
  }

  public static void CHC_ReceiverFeatures_advancedBaseStationSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "advancedBaseStationSupported", a2);
  }

  public static short CHC_ReceiverFeatures_advancedFileRecordSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "advancedFileRecordSupported");
  }

  public static void CHC_ReceiverFeatures_advancedFileRecordSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "advancedFileRecordSupported", a2);
  }

  public static short CHC_ReceiverFeatures_autoDiffTypeSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "autoDiffTypeSupported");
  }

  public static void CHC_ReceiverFeatures_autoDiffTypeSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "autoDiffTypeSupported", a2);
  }

  public static short CHC_ReceiverFeatures_csdSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "csdSupported");
  }

  public static void CHC_ReceiverFeatures_csdSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "csdSupported", a2);
  }

  public static short CHC_ReceiverFeatures_dataRoutingSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "dataRoutingSupported");
  }

  public static void CHC_ReceiverFeatures_dataRoutingSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "dataRoutingSupported", a2);
  }

  public static short CHC_ReceiverFeatures_fileRecordingStatusSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "fileRecordingStatusSupported");
  }

  public static void CHC_ReceiverFeatures_fileRecordingStatusSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "fileRecordingStatusSupported", a2);
  }

  public static short CHC_ReceiverFeatures_getNMEASupportListSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "getNMEASupportListSupported");
  }

  public static void CHC_ReceiverFeatures_getNMEASupportListSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "getNMEASupportListSupported", a2);
  }

  public static short CHC_ReceiverFeatures_l2cControlSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "l2cControlSupported");
  }

  public static void CHC_ReceiverFeatures_l2cControlSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "l2cControlSupported", a2);
  }

  public static short CHC_ReceiverFeatures_mainBoardFeaturesSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "mainBoardFeaturesSupported");
  }

  public static void CHC_ReceiverFeatures_mainBoardFeaturesSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "mainBoardFeaturesSupported", a2);
  }

  public static short CHC_ReceiverFeatures_nmeaOutputListSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "nmeaOutputListSupported");
  }

  public static void CHC_ReceiverFeatures_nmeaOutputListSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "nmeaOutputListSupported", a2);
  }

  public static short CHC_ReceiverFeatures_ppkSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "ppkSupported");
  }

  public static void CHC_ReceiverFeatures_ppkSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "ppkSupported", a2);
  }

  public static short CHC_ReceiverFeatures_queryRadioChannelSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "queryRadioChannelSupported");
  }

  public static void CHC_ReceiverFeatures_queryRadioChannelSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "queryRadioChannelSupported", a2);
  }

  public static short CHC_ReceiverFeatures_rtcm32PaseSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "rtcm32PaseSupported");
  }

  public static void CHC_ReceiverFeatures_rtcm32PaseSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "rtcm32PaseSupported", a2);
  }

  public static short CHC_ReceiverFeatures_tiltCalibrationResultSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "tiltCalibrationResultSupported");
  }

  public static void CHC_ReceiverFeatures_tiltCalibrationResultSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "tiltCalibrationResultSupported", a2);
  }

  public static short CHC_ReceiverFeatures_updateRadioChannelFreqSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "updateRadioChannelFreqSupported");
  }

  public static void CHC_ReceiverFeatures_updateRadioChannelFreqSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "updateRadioChannelFreqSupported", a2);
  }

  public static short CHC_ReceiverFeatures_updateRadioChannelPropertySupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "updateRadioChannelPropertySupported");
  }

  public static void CHC_ReceiverFeatures_updateRadioChannelPropertySupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "updateRadioChannelPropertySupported", a2);
  }

  public static short CHC_ReceiverFeatures_wifiShareSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "wifiShareSupported");
  }

  public static void CHC_ReceiverFeatures_wifiShareSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "wifiShareSupported", a2);
  }

  public static short CHC_ReceiverFeatures_wifiSupported_get(long a0, CHC_ReceiverFeatures a1) {
    return CHC_ReceiverNative.shortValue(a0, "wifiSupported");
  }

  public static void CHC_ReceiverFeatures_wifiSupported_set(long a0, CHC_ReceiverFeatures a1, short a2) {
    CHC_ReceiverNative.put(a0, "wifiSupported", a2);
  }

  public static long CHC_ReceiverInfo_btType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "btType");
  }

  public static void CHC_ReceiverInfo_btType_set(long a0, CHC_ReceiverInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "btType", a2);
  }

  public static int CHC_ReceiverInfo_calibrationType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "calibrationType");
  }

  public static void CHC_ReceiverInfo_calibrationType_set(long a0, CHC_ReceiverInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "calibrationType", a2);
  }

  public static long CHC_ReceiverInfo_expireDate_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.sub(a0, "expireDate");
  }

  public static void CHC_ReceiverInfo_expireDate_set(long a0, CHC_ReceiverInfo a1, long a2, CHC_ExpireDate a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "expireDate"));
  }

  public static String CHC_ReceiverInfo_firmwareVersion_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.str(a0, "firmwareVersion");
  }

  public static void CHC_ReceiverInfo_firmwareVersion_set(long a0, CHC_ReceiverInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "firmwareVersion", a2);
  }

  public static long CHC_ReceiverInfo_gSensorType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "gSensorType");
  }

  public static void CHC_ReceiverInfo_gSensorType_set(long a0, CHC_ReceiverInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "gSensorType", a2);
  }

  public static long CHC_ReceiverInfo_gprsType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "gprsType");
  }

  public static void CHC_ReceiverInfo_gprsType_set(long a0, CHC_ReceiverInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "gprsType", a2);
  }

  public static short CHC_ReceiverInfo_isOldMachine_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isOldMachine");
  }

  public static void CHC_ReceiverInfo_isOldMachine_set(long a0, CHC_ReceiverInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isOldMachine", a2);
  }

  public static short CHC_ReceiverInfo_isUltimate_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "isUltimate");
  }

  public static void CHC_ReceiverInfo_isUltimate_set(long a0, CHC_ReceiverInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "isUltimate", a2);
  }

  public static long CHC_ReceiverInfo_machineType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "machineType");
  }

  public static void CHC_ReceiverInfo_machineType_set(long a0, CHC_ReceiverInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "machineType", a2);
  }

  public static String CHC_ReceiverInfo_pn_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.str(a0, "pn");
  }

  public static void CHC_ReceiverInfo_pn_set(long a0, CHC_ReceiverInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "pn", a2);
  }

  public static long CHC_ReceiverInfo_radioType_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "radioType");
  }

  public static void CHC_ReceiverInfo_radioType_set(long a0, CHC_ReceiverInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "radioType", a2);
  }

  public static String CHC_ReceiverInfo_regCode_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.str(a0, "regCode");
  }

  public static void CHC_ReceiverInfo_regCode_set(long a0, CHC_ReceiverInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "regCode", a2);
  }

  public static String CHC_ReceiverInfo_sn_get(long a0, CHC_ReceiverInfo a1) {
    return CHC_ReceiverNative.str(a0, "sn");
  }

  public static void CHC_ReceiverInfo_sn_set(long a0, CHC_ReceiverInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "sn", a2);
  }

  public static long CHC_ReceiverRef_internalHandle(long a0, CHC_ReceiverRef a1) {
    return a0;
  }

  public static long CHC_RoverParams_elevMask_get(long a0, CHC_RoverParams a1) {
    return CHC_ReceiverNative.longValue(a0, "elevMask");
  }

  public static void CHC_RoverParams_elevMask_set(long a0, CHC_RoverParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "elevMask", a2);
  }

  public static long CHC_RoverParams_pdopMask_get(long a0, CHC_RoverParams a1) {
    return CHC_ReceiverNative.longValue(a0, "pdopMask");
  }

  public static void CHC_RoverParams_pdopMask_set(long a0, CHC_RoverParams a1, long a2) {
    CHC_ReceiverNative.put(a0, "pdopMask", a2);
  }

  public static void CHC_SatelliteConstControlArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_SatelliteConstControl_constellation_get(long a0, CHC_SatelliteConstControl a1) {
    return CHC_ReceiverNative.intValue(a0, "constellation");
  }

  public static void CHC_SatelliteConstControl_constellation_set(long a0, CHC_SatelliteConstControl a1, int a2) {
    CHC_ReceiverNative.put(a0, "constellation", a2);
  }

  public static boolean CHC_SatelliteConstControl_enable_get(long a0, CHC_SatelliteConstControl a1) {
    return CHC_ReceiverNative.booleanValue(a0, "enable");
  }

  public static void CHC_SatelliteConstControl_enable_set(long a0, CHC_SatelliteConstControl a1, boolean a2) {
    CHC_ReceiverNative.put(a0, "enable", a2);
  }

  public static void CHC_SatelliteInfoArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static float CHC_SatelliteInfo_B1a_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B1a");
  }

  public static void CHC_SatelliteInfo_B1a_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B1a", a2);
  }

  public static float CHC_SatelliteInfo_B1c_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B1c");
  }

  public static void CHC_SatelliteInfo_B1c_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B1c", a2);
  }

  public static float CHC_SatelliteInfo_B2a_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B2a");
  }

  public static void CHC_SatelliteInfo_B2a_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B2a", a2);
  }

  public static float CHC_SatelliteInfo_B2b_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B2b");
  }

  public static void CHC_SatelliteInfo_B2b_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B2b", a2);
  }

  public static float CHC_SatelliteInfo_B3a_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B3a");
  }

  public static void CHC_SatelliteInfo_B3a_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B3a", a2);
  }

  public static float CHC_SatelliteInfo_B3ae_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B3ae");
  }

  public static void CHC_SatelliteInfo_B3ae_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B3ae", a2);
  }

  public static float CHC_SatelliteInfo_B3q_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "B3q");
  }

  public static void CHC_SatelliteInfo_B3q_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "B3q", a2);
  }

  public static float CHC_SatelliteInfo_L1_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "L1");
  }

  public static void CHC_SatelliteInfo_L1_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "L1", a2);
  }

  public static float CHC_SatelliteInfo_L2_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "L2");
  }

  public static void CHC_SatelliteInfo_L2_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "L2", a2);
  }

  public static float CHC_SatelliteInfo_L5_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.floatValue(a0, "L5");
  }

  public static void CHC_SatelliteInfo_L5_set(long a0, CHC_SatelliteInfo a1, float a2) {
    CHC_ReceiverNative.put(a0, "L5", a2);
  }

  public static int CHC_SatelliteInfo_azimuth_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "azimuth");
  }

  public static void CHC_SatelliteInfo_azimuth_set(long a0, CHC_SatelliteInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "azimuth", a2);
  }

  public static int CHC_SatelliteInfo_constellation_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "constellation");
  }

  public static void CHC_SatelliteInfo_constellation_set(long a0, CHC_SatelliteInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "constellation", a2);
  }

  public static short CHC_SatelliteInfo_elevation_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "elevation");
  }

  public static void CHC_SatelliteInfo_elevation_set(long a0, CHC_SatelliteInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "elevation", a2);
  }

  public static short CHC_SatelliteInfo_healthy_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "healthy");
  }

  public static void CHC_SatelliteInfo_healthy_set(long a0, CHC_SatelliteInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "healthy", a2);
  }

  public static short CHC_SatelliteInfo_locked_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "locked");
  }

  public static void CHC_SatelliteInfo_locked_set(long a0, CHC_SatelliteInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "locked", a2);
  }

  public static short CHC_SatelliteInfo_prn_get(long a0, CHC_SatelliteInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "prn");
  }

  public static void CHC_SatelliteInfo_prn_set(long a0, CHC_SatelliteInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "prn", a2);
  }

  public static long CHC_SatelliteNumber_satNum_get(long a0, CHC_SatelliteNumber a1) {
    return CHC_ReceiverNative.longValue(a0, "satNum");
  }

  public static void CHC_SatelliteNumber_satNum_set(long a0, CHC_SatelliteNumber a1, long a2) {
    CHC_ReceiverNative.put(a0, "satNum", a2);
  }

  public static long CHC_SatelliteNumber_satUsedNum_get(long a0, CHC_SatelliteNumber a1) {
    return CHC_ReceiverNative.longValue(a0, "satUsedNum");
  }

  public static void CHC_SatelliteNumber_satUsedNum_set(long a0, CHC_SatelliteNumber a1, long a2) {
    CHC_ReceiverNative.put(a0, "satUsedNum", a2);
  }

  public static long CHC_SatellitePosition_pos_get(long a0, CHC_SatellitePosition a1) {
    return CHC_ReceiverNative.sub(a0, "pos");
  }

  public static void CHC_SatellitePosition_pos_set(long a0, CHC_SatellitePosition a1, long a2, CHC_Position3D a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "pos"));
  }

  public static int CHC_SatellitePosition_solveStatus_get(long a0, CHC_SatellitePosition a1) {
    return CHC_ReceiverNative.intValue(a0, "solveStatus");
  }

  public static void CHC_SatellitePosition_solveStatus_set(long a0, CHC_SatellitePosition a1, int a2) {
    CHC_ReceiverNative.put(a0, "solveStatus", a2);
  }

  public static double CHC_SatellitePrecision_hpre_get(long a0, CHC_SatellitePrecision a1) {
    return CHC_ReceiverNative.doubleValue(a0, "hpre");
  }

  public static void CHC_SatellitePrecision_hpre_set(long a0, CHC_SatellitePrecision a1, double a2) {
    CHC_ReceiverNative.put(a0, "hpre", a2);
  }

  public static double CHC_SatellitePrecision_rms_get(long a0, CHC_SatellitePrecision a1) {
    return CHC_ReceiverNative.doubleValue(a0, "rms");
  }

  public static void CHC_SatellitePrecision_rms_set(long a0, CHC_SatellitePrecision a1, double a2) {
    CHC_ReceiverNative.put(a0, "rms", a2);
  }

  public static double CHC_SatellitePrecision_vpre_get(long a0, CHC_SatellitePrecision a1) {
    return CHC_ReceiverNative.doubleValue(a0, "vpre");
  }

  public static void CHC_SatellitePrecision_vpre_set(long a0, CHC_SatellitePrecision a1, double a2) {
    CHC_ReceiverNative.put(a0, "vpre", a2);
  }

  public static double CHC_SatellitePrecision_xpre_get(long a0, CHC_SatellitePrecision a1) {
    return CHC_ReceiverNative.doubleValue(a0, "xpre");
  }

  public static void CHC_SatellitePrecision_xpre_set(long a0, CHC_SatellitePrecision a1, double a2) {
    CHC_ReceiverNative.put(a0, "xpre", a2);
  }

  public static double CHC_SatellitePrecision_ypre_get(long a0, CHC_SatellitePrecision a1) {
    return CHC_ReceiverNative.doubleValue(a0, "ypre");
  }

  public static void CHC_SatellitePrecision_ypre_set(long a0, CHC_SatellitePrecision a1, double a2) {
    CHC_ReceiverNative.put(a0, "ypre", a2);
  }

  public static double[] CHC_SetCameraDeviceInfo_externel_param_maxtrix_get(long a0, CHC_SetCameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "externel_param_maxtrix");
  }

  public static void CHC_SetCameraDeviceInfo_externel_param_maxtrix_set(long a0, CHC_SetCameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "externel_param_maxtrix", a2);
  }

  public static short CHC_SetCameraDeviceInfo_index_get(long a0, CHC_SetCameraDeviceInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "index");
  }

  public static void CHC_SetCameraDeviceInfo_index_set(long a0, CHC_SetCameraDeviceInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "index", a2);
  }

  public static double[] CHC_SetCameraDeviceInfo_internal_param_maxtrix_get(long a0, CHC_SetCameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "internal_param_maxtrix");
  }

  public static void CHC_SetCameraDeviceInfo_internal_param_maxtrix_set(long a0, CHC_SetCameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "internal_param_maxtrix", a2);
  }

  public static double[] CHC_SetCameraDeviceInfo_radial_distortion_get(long a0, CHC_SetCameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "radial_distortion");
  }

  public static void CHC_SetCameraDeviceInfo_radial_distortion_set(long a0, CHC_SetCameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "radial_distortion", a2);
  }

  public static double[] CHC_SetCameraDeviceInfo_tangential_distortion_get(long a0, CHC_SetCameraDeviceInfo a1) {
    return CHC_ReceiverNative.doubles(a0, "tangential_distortion");
  }

  public static void CHC_SetCameraDeviceInfo_tangential_distortion_set(long a0, CHC_SetCameraDeviceInfo a1, double[] a2) {
    CHC_ReceiverNative.put(a0, "tangential_distortion", a2);
  }

  public static String CHC_SoftWareRemind_annotation_get(long a0, CHC_SoftWareRemind a1) {
    return CHC_ReceiverNative.str(a0, "annotation");
  }

  public static void CHC_SoftWareRemind_annotation_set(long a0, CHC_SoftWareRemind a1, String a2) {
    CHC_ReceiverNative.put(a0, "annotation", a2);
  }

  public static int CHC_SoftWareRemind_remindBuniness_get(long a0, CHC_SoftWareRemind a1) {
    return CHC_ReceiverNative.intValue(a0, "remindBuniness");
  }

  public static void CHC_SoftWareRemind_remindBuniness_set(long a0, CHC_SoftWareRemind a1, int a2) {
    CHC_ReceiverNative.put(a0, "remindBuniness", a2);
  }

  public static int CHC_SoftWareRemind_remindType_get(long a0, CHC_SoftWareRemind a1) {
    return CHC_ReceiverNative.intValue(a0, "remindType");
  }

  public static void CHC_SoftWareRemind_remindType_set(long a0, CHC_SoftWareRemind a1, int a2) {
    CHC_ReceiverNative.put(a0, "remindType", a2);
  }

  public static void CHC_SsidInformationArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static int CHC_SsidInformation_encryption_get(long a0, CHC_SsidInformation a1) {
    return CHC_ReceiverNative.intValue(a0, "encryption");
  }

  public static void CHC_SsidInformation_encryption_set(long a0, CHC_SsidInformation a1, int a2) {
    CHC_ReceiverNative.put(a0, "encryption", a2);
  }

  public static String CHC_SsidInformation_mac_get(long a0, CHC_SsidInformation a1) {
    return CHC_ReceiverNative.str(a0, "mac");
  }

  public static void CHC_SsidInformation_mac_set(long a0, CHC_SsidInformation a1, String a2) {
    CHC_ReceiverNative.put(a0, "mac", a2);
  }

  public static int CHC_SsidInformation_signal_get(long a0, CHC_SsidInformation a1) {
    return CHC_ReceiverNative.intValue(a0, "signal");
  }

  public static void CHC_SsidInformation_signal_set(long a0, CHC_SsidInformation a1, int a2) {
    CHC_ReceiverNative.put(a0, "signal", a2);
  }

  public static long CHC_SsidInformation_ssidLength_get(long a0, CHC_SsidInformation a1) {
    return CHC_ReceiverNative.longValue(a0, "ssidLength");
  }

  public static void CHC_SsidInformation_ssidLength_set(long a0, CHC_SsidInformation a1, long a2) {
    CHC_ReceiverNative.put(a0, "ssidLength", a2);
  }

  public static String CHC_SsidInformation_ssid_get(long a0, CHC_SsidInformation a1) {
    return CHC_ReceiverNative.str(a0, "ssid");
  }

  public static void CHC_SsidInformation_ssid_set(long a0, CHC_SsidInformation a1, String a2) {
    CHC_ReceiverNative.put(a0, "ssid", a2);
  }

  public static String CHC_StringStruct_data_get(long a0, CHC_StringStruct a1) {
    return CHC_ReceiverNative.str(a0, "data");
  }

  public static void CHC_StringStruct_data_set(long a0, CHC_StringStruct a1, String a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static int CHC_StringStruct_length_get(long a0, CHC_StringStruct a1) {
    return CHC_ReceiverNative.intValue(a0, "length");
  }

  public static void CHC_StringStruct_length_set(long a0, CHC_StringStruct a1, int a2) {
    CHC_ReceiverNative.put(a0, "length", a2);
  }

  public static double CHC_ThreeShifts_resHeight_get(long a0, CHC_ThreeShifts a1) {
    return CHC_ReceiverNative.doubleValue(a0, "resHeight");
  }

  public static void CHC_ThreeShifts_resHeight_set(long a0, CHC_ThreeShifts a1, double a2) {
    CHC_ReceiverNative.put(a0, "resHeight", a2);
  }

  public static double CHC_ThreeShifts_resLat_get(long a0, CHC_ThreeShifts a1) {
    return CHC_ReceiverNative.doubleValue(a0, "resLat");
  }

  public static void CHC_ThreeShifts_resLat_set(long a0, CHC_ThreeShifts a1, double a2) {
    CHC_ReceiverNative.put(a0, "resLat", a2);
  }

  public static double CHC_ThreeShifts_resLon_get(long a0, CHC_ThreeShifts a1) {
    return CHC_ReceiverNative.doubleValue(a0, "resLon");
  }

  public static void CHC_ThreeShifts_resLon_set(long a0, CHC_ThreeShifts a1, double a2) {
    CHC_ReceiverNative.put(a0, "resLon", a2);
  }

  public static short CHC_TiltCalibrationInfo_progress_get(long a0, CHC_TiltCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "progress");
  }

  public static void CHC_TiltCalibrationInfo_progress_set(long a0, CHC_TiltCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "progress", a2);
  }

  public static char CHC_TiltCalibrationInfo_reserved1_get(long a0, CHC_TiltCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "reserved1");
  }

  public static void CHC_TiltCalibrationInfo_reserved1_set(long a0, CHC_TiltCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "reserved1", a2);
  }

  public static char CHC_TiltCalibrationInfo_reserved2_get(long a0, CHC_TiltCalibrationInfo a1) {
    return CHC_ReceiverNative.charValue(a0, "reserved2");
  }

  public static void CHC_TiltCalibrationInfo_reserved2_set(long a0, CHC_TiltCalibrationInfo a1, char a2) {
    CHC_ReceiverNative.put(a0, "reserved2", a2);
  }

  public static short CHC_TiltCalibrationInfo_status_get(long a0, CHC_TiltCalibrationInfo a1) {
    return CHC_ReceiverNative.shortValue(a0, "status");
  }

  public static void CHC_TiltCalibrationInfo_status_set(long a0, CHC_TiltCalibrationInfo a1, short a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static int CHC_Time_day_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.intValue(a0, "day");
  }

  public static void CHC_Time_day_set(long a0, CHC_Time a1, int a2) {
    CHC_ReceiverNative.put(a0, "day", a2);
  }

  public static int CHC_Time_hour_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.intValue(a0, "hour");
  }

  public static void CHC_Time_hour_set(long a0, CHC_Time a1, int a2) {
    CHC_ReceiverNative.put(a0, "hour", a2);
  }

  public static int CHC_Time_min_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.intValue(a0, "min");
  }

  public static void CHC_Time_min_set(long a0, CHC_Time a1, int a2) {
    CHC_ReceiverNative.put(a0, "min", a2);
  }

  public static int CHC_Time_month_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.intValue(a0, "month");
  }

  public static void CHC_Time_month_set(long a0, CHC_Time a1, int a2) {
    CHC_ReceiverNative.put(a0, "month", a2);
  }

  public static double CHC_Time_sec_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.doubleValue(a0, "sec");
  }

  public static void CHC_Time_sec_set(long a0, CHC_Time a1, double a2) {
    CHC_ReceiverNative.put(a0, "sec", a2);
  }

  public static int CHC_Time_year_get(long a0, CHC_Time a1) {
    return CHC_ReceiverNative.intValue(a0, "year");
  }

  public static void CHC_Time_year_set(long a0, CHC_Time a1, int a2) {
    CHC_ReceiverNative.put(a0, "year", a2);
  }

  public static long CHC_TimerSystemInfo_electronic_get(long a0, CHC_TimerSystemInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "electronic");
  }

  public static void CHC_TimerSystemInfo_electronic_set(long a0, CHC_TimerSystemInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "electronic", a2);
  }

  public static long CHC_TimerSystemInfo_exVolacate_get(long a0, CHC_TimerSystemInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "exVolacate");
  }

  public static void CHC_TimerSystemInfo_exVolacate_set(long a0, CHC_TimerSystemInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "exVolacate", a2);
  }

  public static long CHC_TimerSystemInfo_interTemprater_get(long a0, CHC_TimerSystemInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "interTemprater");
  }

  public static void CHC_TimerSystemInfo_interTemprater_set(long a0, CHC_TimerSystemInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "interTemprater", a2);
  }

  public static double CHC_TransformInfo_R1_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "R1");
  }

  public static void CHC_TransformInfo_R1_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "R1", a2);
  }

  public static double CHC_TransformInfo_R2_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "R2");
  }

  public static void CHC_TransformInfo_R2_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "R2", a2);
  }

  public static double CHC_TransformInfo_R3_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "R3");
  }

  public static void CHC_TransformInfo_R3_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "R3", a2);
  }

  public static double CHC_TransformInfo_aT_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "aT");
  }

  public static void CHC_TransformInfo_aT_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "aT", a2);
  }

  public static double CHC_TransformInfo_as_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "as");
  }

  public static void CHC_TransformInfo_as_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "as", a2);
  }

  public static double CHC_TransformInfo_bT_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "bT");
  }

  public static void CHC_TransformInfo_bT_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "bT", a2);
  }

  public static double CHC_TransformInfo_bs_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "bs");
  }

  public static void CHC_TransformInfo_bs_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "bs", a2);
  }

  public static int CHC_TransformInfo_computationIndicator_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "computationIndicator");
  }

  public static void CHC_TransformInfo_computationIndicator_set(long a0, CHC_TransformInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "computationIndicator", a2);
  }

  public static double CHC_TransformInfo_dS_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dS");
  }

  public static void CHC_TransformInfo_dS_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dS", a2);
  }

  public static double CHC_TransformInfo_dX_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dX");
  }

  public static void CHC_TransformInfo_dX_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dX", a2);
  }

  public static double CHC_TransformInfo_dY_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dY");
  }

  public static void CHC_TransformInfo_dY_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dY", a2);
  }

  public static double CHC_TransformInfo_dZ_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "dZ");
  }

  public static void CHC_TransformInfo_dZ_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "dZ", a2);
  }

  public static double CHC_TransformInfo_ewExtension_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "ewExtension");
  }

  public static void CHC_TransformInfo_ewExtension_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "ewExtension", a2);
  }

  public static int CHC_TransformInfo_heightIndicator_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "heightIndicator");
  }

  public static void CHC_TransformInfo_heightIndicator_set(long a0, CHC_TransformInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "heightIndicator", a2);
  }

  public static int CHC_TransformInfo_horQuality_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "horQuality");
  }

  public static void CHC_TransformInfo_horQuality_set(long a0, CHC_TransformInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "horQuality", a2);
  }

  public static long CHC_TransformInfo_ids_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "ids");
  }

  public static void CHC_TransformInfo_ids_set(long a0, CHC_TransformInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "ids", a2);
  }

  public static double CHC_TransformInfo_latitude_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "latitude");
  }

  public static void CHC_TransformInfo_latitude_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "latitude", a2);
  }

  public static double CHC_TransformInfo_longitude_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "longitude");
  }

  public static void CHC_TransformInfo_longitude_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "longitude", a2);
  }

  public static double CHC_TransformInfo_nsExtension_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "nsExtension");
  }

  public static void CHC_TransformInfo_nsExtension_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "nsExtension", a2);
  }

  public static String CHC_TransformInfo_sourceName_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.str(a0, "sourceName");
  }

  public static void CHC_TransformInfo_sourceName_set(long a0, CHC_TransformInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "sourceName", a2);
  }

  public static int CHC_TransformInfo_sysid_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "sysid");
  }

  public static void CHC_TransformInfo_sysid_set(long a0, CHC_TransformInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "sysid", a2);
  }

  public static String CHC_TransformInfo_targetName_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.str(a0, "targetName");
  }

  public static void CHC_TransformInfo_targetName_set(long a0, CHC_TransformInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "targetName", a2);
  }

  public static int CHC_TransformInfo_verQuality_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "verQuality");
  }

  public static void CHC_TransformInfo_verQuality_set(long a0, CHC_TransformInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "verQuality", a2);
  }

  public static double CHC_TransformInfo_xp_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "xp");
  }

  public static void CHC_TransformInfo_xp_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "xp", a2);
  }

  public static double CHC_TransformInfo_yp_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "yp");
  }

  public static void CHC_TransformInfo_yp_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "yp", a2);
  }

  public static double CHC_TransformInfo_zp_get(long a0, CHC_TransformInfo a1) {
    return CHC_ReceiverNative.doubleValue(a0, "zp");
  }

  public static void CHC_TransformInfo_zp_set(long a0, CHC_TransformInfo a1, double a2) {
    CHC_ReceiverNative.put(a0, "zp", a2);
  }

  public static void CHC_TransmissionInfoArrayDeleter_Delete(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static long CHC_TransmissionInfo_cmdId_get(long a0, CHC_TransmissionInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "cmdId");
  }

  public static void CHC_TransmissionInfo_cmdId_set(long a0, CHC_TransmissionInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "cmdId", a2);
  }

  public static int CHC_TransmissionInfo_dataType_get(long a0, CHC_TransmissionInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "dataType");
  }

  public static void CHC_TransmissionInfo_dataType_set(long a0, CHC_TransmissionInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "dataType", a2);
  }

  public static byte[] CHC_TransmissionInfo_data_get(long a0, CHC_TransmissionInfo a1) {
    return CHC_ReceiverNative.bytes(a0, "data");
  }

  public static void CHC_TransmissionInfo_data_set(long a0, CHC_TransmissionInfo a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "data", a2);
  }

  public static long CHC_TransmissionInfo_length_get(long a0, CHC_TransmissionInfo a1) {
    return CHC_ReceiverNative.longValue(a0, "length");
  }

  public static void CHC_TransmissionInfo_length_set(long a0, CHC_TransmissionInfo a1, long a2) {
    CHC_ReceiverNative.put(a0, "length", a2);
  }

  public static int CHC_UserBehavior_behavior_get(long a0, CHC_UserBehavior a1) {
    return CHC_ReceiverNative.intValue(a0, "behavior");
  }

  public static void CHC_UserBehavior_behavior_set(long a0, CHC_UserBehavior a1, int a2) {
    CHC_ReceiverNative.put(a0, "behavior", a2);
  }

  public static int CHC_UserBehavior_hDataLink_get(long a0, CHC_UserBehavior a1) {
    return CHC_ReceiverNative.intValue(a0, "hDataLink");
  }

  public static void CHC_UserBehavior_hDataLink_set(long a0, CHC_UserBehavior a1, int a2) {
    CHC_ReceiverNative.put(a0, "hDataLink", a2);
  }

  public static int CHC_UserBehavior_sDataLink_get(long a0, CHC_UserBehavior a1) {
    return CHC_ReceiverNative.intValue(a0, "sDataLink");
  }

  public static void CHC_UserBehavior_sDataLink_set(long a0, CHC_UserBehavior a1, int a2) {
    CHC_ReceiverNative.put(a0, "sDataLink", a2);
  }

  public static long CHC_UserBehavior_time_get(long a0, CHC_UserBehavior a1) {
    return CHC_ReceiverNative.sub(a0, "time");
  }

  public static void CHC_UserBehavior_time_set(long a0, CHC_UserBehavior a1, long a2, CHC_Time a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "time"));
  }

  public static int CHC_UserSsid_encryption_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.intValue(a0, "encryption");
  }

  public static void CHC_UserSsid_encryption_set(long a0, CHC_UserSsid a1, int a2) {
    CHC_ReceiverNative.put(a0, "encryption", a2);
  }

  public static byte[] CHC_UserSsid_mac_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.bytes(a0, "mac");
  }

  public static short CHC_UserSsid_mac_length_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.shortValue(a0, "mac_length");
  }

  public static void CHC_UserSsid_mac_length_set(long a0, CHC_UserSsid a1, short a2) {
    CHC_ReceiverNative.put(a0, "mac_length", a2);
  }

  public static void CHC_UserSsid_mac_set(long a0, CHC_UserSsid a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "mac", a2);
  }

  public static long CHC_UserSsid_nameLength_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.longValue(a0, "nameLength");
  }

  public static void CHC_UserSsid_nameLength_set(long a0, CHC_UserSsid a1, long a2) {
    CHC_ReceiverNative.put(a0, "nameLength", a2);
  }

  public static String CHC_UserSsid_name_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.str(a0, "name");
  }

  public static void CHC_UserSsid_name_set(long a0, CHC_UserSsid a1, String a2) {
    CHC_ReceiverNative.put(a0, "name", a2);
  }

  public static int CHC_UserSsid_signal_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.intValue(a0, "signal");
  }

  public static void CHC_UserSsid_signal_set(long a0, CHC_UserSsid a1, int a2) {
    CHC_ReceiverNative.put(a0, "signal", a2);
  }

  public static int CHC_UserSsid_status_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_UserSsid_status_set(long a0, CHC_UserSsid a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static long CHC_UserSsid_uuid_get(long a0, CHC_UserSsid a1) {
    return CHC_ReceiverNative.sub(a0, "uuid");
  }

  public static void CHC_UserSsid_uuid_set(long a0, CHC_UserSsid a1, long a2, CHC_Uuid a3) {
    CHC_ReceiverNative.copy(a2, CHC_ReceiverNative.sub(a0, "uuid"));
  }

  public static byte[] CHC_Uuid_uuid_get(long a0, CHC_Uuid a1) {
    return CHC_ReceiverNative.bytes(a0, "uuid");
  }

  public static void CHC_Uuid_uuid_set(long a0, CHC_Uuid a1, byte[] a2) {
    CHC_ReceiverNative.put(a0, "uuid", a2);
  }

  public static int CHC_WIFIInfo_passwordType_get(long a0, CHC_WIFIInfo a1) {
    return CHC_ReceiverNative.intValue(a0, "passwordType");
  }

  public static void CHC_WIFIInfo_passwordType_set(long a0, CHC_WIFIInfo a1, int a2) {
    CHC_ReceiverNative.put(a0, "passwordType", a2);
  }

  public static String CHC_WIFIInfo_password_get(long a0, CHC_WIFIInfo a1) {
    return CHC_ReceiverNative.str(a0, "password");
  }

  public static void CHC_WIFIInfo_password_set(long a0, CHC_WIFIInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "password", a2);
  }

  public static String CHC_WIFIInfo_ssid_get(long a0, CHC_WIFIInfo a1) {
    return CHC_ReceiverNative.str(a0, "ssid");
  }

  public static void CHC_WIFIInfo_ssid_set(long a0, CHC_WIFIInfo a1, String a2) {
    CHC_ReceiverNative.put(a0, "ssid", a2);
  }

  public static int CHC_WifiClientModeStatus_mode_get(long a0, CHC_WifiClientModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "mode");
  }

  public static void CHC_WifiClientModeStatus_mode_set(long a0, CHC_WifiClientModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "mode", a2);
  }

  public static int CHC_WifiClientModeStatus_status_get(long a0, CHC_WifiClientModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "status");
  }

  public static void CHC_WifiClientModeStatus_status_set(long a0, CHC_WifiClientModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "status", a2);
  }

  public static double CHC_WorkModeParams_X_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "X");
  }

  public static void CHC_WorkModeParams_X_set(long a0, CHC_WorkModeParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "X", a2);
  }

  public static double CHC_WorkModeParams_Y_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "Y");
  }

  public static void CHC_WorkModeParams_Y_set(long a0, CHC_WorkModeParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "Y", a2);
  }

  public static double CHC_WorkModeParams_Z_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "Z");
  }

  public static void CHC_WorkModeParams_Z_set(long a0, CHC_WorkModeParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "Z", a2);
  }

  public static double CHC_WorkModeParams_antennaHeight_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.doubleValue(a0, "antennaHeight");
  }

  public static void CHC_WorkModeParams_antennaHeight_set(long a0, CHC_WorkModeParams a1, double a2) {
    CHC_ReceiverNative.put(a0, "antennaHeight", a2);
  }

  public static int CHC_WorkModeParams_hDataLink_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.intValue(a0, "hDataLink");
  }

  public static void CHC_WorkModeParams_hDataLink_set(long a0, CHC_WorkModeParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "hDataLink", a2);
  }

  public static int CHC_WorkModeParams_mode_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.intValue(a0, "mode");
  }

  public static void CHC_WorkModeParams_mode_set(long a0, CHC_WorkModeParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "mode", a2);
  }

  public static int CHC_WorkModeParams_sDataLink_get(long a0, CHC_WorkModeParams a1) {
    return CHC_ReceiverNative.intValue(a0, "sDataLink");
  }

  public static void CHC_WorkModeParams_sDataLink_set(long a0, CHC_WorkModeParams a1, int a2) {
    CHC_ReceiverNative.put(a0, "sDataLink", a2);
  }

  public static long CHC_WorkModeStatus_errorCode_get(long a0, CHC_WorkModeStatus a1) {
    return CHC_ReceiverNative.longValue(a0, "errorCode");
  }

  public static void CHC_WorkModeStatus_errorCode_set(long a0, CHC_WorkModeStatus a1, long a2) {
    CHC_ReceiverNative.put(a0, "errorCode", a2);
  }

  public static int CHC_WorkModeStatus_modeStatus_get(long a0, CHC_WorkModeStatus a1) {
    return CHC_ReceiverNative.intValue(a0, "modeStatus");
  }

  public static void CHC_WorkModeStatus_modeStatus_set(long a0, CHC_WorkModeStatus a1, int a2) {
    CHC_ReceiverNative.put(a0, "modeStatus", a2);
  }

  public static int TestClinetInit(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("TestClinetInit", new Object[]{a0, a1});
  }

  public static int TestCloseReadPipe(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("TestCloseReadPipe", new Object[]{a0});
  }

  public static int TestCloseWritePipe(CHC_ReceiverRef a0) {
    return CHC_ReceiverNative.call("TestCloseWritePipe", new Object[]{a0});
  }

  public static int TestGetCmdPositionInfo(CHC_ReceiverRef a0, CHC_CMDRef a1, long a2, CHC_RTKlibPosInfo a3) {
    return CHC_ReceiverNative.call("TestGetCmdPositionInfo", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int TestGetCmdSateInfo(CHC_ReceiverRef a0, CHC_CMDRef a1, long a2, CHC_RTKlibSateInfo a3) {
    return CHC_ReceiverNative.call("TestGetCmdSateInfo", new Object[]{a0, a1, CHC_ReceiverNative.ptr(a2)});
  }

  public static int TestGetPositionInfo(CHC_ReceiverRef a0, long a1, CHC_RTKlibPosInfo a2, long a3, CHC_RTKlibSateInfo a4) {
    return CHC_ReceiverNative.call("TestGetPositionInfo", new Object[]{a0, CHC_ReceiverNative.ptr(a1), CHC_ReceiverNative.ptr(a3)});
  }

  public static int TestGetRTKlibSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("TestGetRTKlibSupport", new Object[]{a0, a1});
  }

  public static int TestGetTransData(CHC_ReceiverRef a0, int a1, CHC_Buffer a2) {
    return CHC_ReceiverNative.call("TestGetTransData", new Object[]{a0, a1, a2});
  }

  public static int TestPipeReadData(CHC_ReceiverRef a0, CHC_Buffer a1) {
    return CHC_ReceiverNative.call("TestPipeReadData", new Object[]{a0, a1});
  }

  public static int TestPipeWriteData(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("TestPipeWriteData", new Object[]{a0, a1});
  }

  public static int TestReadPipeConnect(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("TestReadPipeConnect", new Object[]{a0, a1});
  }

  public static int TestReceiveRTKlibData(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("TestReceiveRTKlibData", new Object[]{a0, a1});
  }

  public static int TestSetRTKlibPipeFagSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("TestSetRTKlibPipeFagSupport", new Object[]{a0, a1});
  }

  public static int TestSetRTKlibSupport(CHC_ReceiverRef a0, short[] a1) {
    return CHC_ReceiverNative.call("TestSetRTKlibSupport", new Object[]{a0, a1});
  }

  public static int TestWritePipeConnect(CHC_ReceiverRef a0, byte[] a1) {
    return CHC_ReceiverNative.call("TestWritePipeConnect", new Object[]{a0, a1});
  }

  public static void delete_CHC_APNInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_AdaptiveCORSAccount(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_AdaptiveRoverParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_AdaptiveWorkModeStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_AddressPort(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_AntennaInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_BaseParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_BasePositionInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_BasePower(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_BoardInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_BootInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CMDResponse(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CORSInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CORSsource(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CSDInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CalibrationQuality(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraControl(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraDeviceInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraParam(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraParamCompose(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraParamSet(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CameraResolutionPair(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CloudHeartBeatStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_CloudLoginInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Compensationinfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Course(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DataRoutingInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DeviceIDinfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DeviceInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DeviceLimit(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DeviceUID(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DiffData(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_DopsInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_EBubbleDipAngle(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_EBubbleInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ElectronicFenceGet(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ElectronicFenceSet(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Encryption_request(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ExpireDate(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ExpireDateEx(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FILE_RECORDING_STATUS(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FileInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FileRecordFileHeader(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FileRecordInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FileRecordListParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FirmwareUpdateRemind(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_FirmwareUpdateStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GNSS_DATA_CONFIG_LIST(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GPRSInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GPSTime(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GeoidModelInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GnssRtkTimeout(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_GroundCompensateInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_HardwareInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_HttpData(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_HttpDataResponse(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_HttpDataSendACK(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_JT808Info(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_MagneticCalibrationInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_MagnetometerInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_MainBoardDataFeature(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_MatrixInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_MessageInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ModemDialParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ModemDialStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ModemSignal(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_NMEAData(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_NetworkStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_NoneMagneticStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_NoneMagneticTiltData(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_NoneMagneticTiltInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_OrignalDataFrequency(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_PPKAntenaInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_PPKBasicInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_PPKPointInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_PipeInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Position(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Position3D(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Position3DEx(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ProjectionInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ProtocalForRadioChannelEx(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RECEIVER_INSPECT_STATUS(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RTKlibPosInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RTKlibSateInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioAdvanceProperty(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioCallSign(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioChannel(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioChannelEx(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioChannelInspect(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RadioInfoEx(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ReceiverFeatures(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ReceiverInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ReceiverRef(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_RoverParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SN_KEY(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SYSTEM_SETUP_CHECK(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SYSTEM_SOLUTION_MODE(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SatelliteConstControl(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SatelliteInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SatelliteNumber(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SatellitePosition(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SatellitePrecision(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SetCameraDeviceInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SoftWareRemind(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_SsidInformation(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_StringStruct(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_ThreeShifts(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_TiltCalibrationInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Time(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_TimerSystemInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_TransformInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_TransmissionInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_UserBehavior(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_UserSsid(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_Uuid(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_WIFIInfo(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_WIFI_PARA_CL(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_WifiClientModeStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_WorkModeParams(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static void delete_CHC_WorkModeStatus(long a0) {
    CHC_ReceiverNative.free(a0);
  }

  public static long new_CHC_APNInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_AdaptiveCORSAccount() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_AdaptiveRoverParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_AdaptiveWorkModeStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_AddressPort() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_AntennaInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_BaseParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_BasePositionInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_BasePower() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_BoardInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_BootInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CMDResponse() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CORSInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CORSsource() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CSDInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CalibrationQuality() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraControl() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraDeviceInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraParam() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraParamCompose() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraParamSet() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CameraResolutionPair() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CloudHeartBeatStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_CloudLoginInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Compensationinfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Course() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DataRoutingInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DeviceIDinfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DeviceInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DeviceLimit() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DeviceUID() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DiffData() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_DopsInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_EBubbleDipAngle() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_EBubbleInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ElectronicFenceGet() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ElectronicFenceSet() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Encryption_request() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ExpireDate() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ExpireDateEx() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FILE_RECORDING_STATUS() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FileInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FileRecordFileHeader() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FileRecordInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FileRecordListParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FirmwareUpdateRemind() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_FirmwareUpdateStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GNSS_DATA_CONFIG_LIST() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GPRSInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GPSTime() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GeoidModelInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GnssRtkTimeout() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_GroundCompensateInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_HardwareInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_HttpData() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_HttpDataResponse() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_HttpDataSendACK() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_JT808Info() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_MagneticCalibrationInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_MagnetometerInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_MainBoardDataFeature() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_MatrixInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_MessageInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ModemDialParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ModemDialStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ModemSignal() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_NMEAData() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_NetworkStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_NoneMagneticStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_NoneMagneticTiltData() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_NoneMagneticTiltInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_OrignalDataFrequency() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_PPKAntenaInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_PPKBasicInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_PPKPointInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_PipeInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Position() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Position3D() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Position3DEx() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ProjectionInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ProtocalForRadioChannelEx() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RECEIVER_INSPECT_STATUS() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RTKlibPosInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RTKlibSateInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioAdvanceProperty() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioCallSign() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioChannel() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioChannelEx() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioChannelInspect() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_RadioInfoEx() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ReceiverFeatures() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ReceiverInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ReceiverRef(String a0, int a1, int a2) {
    return CHC_ReceiverNative.newReceiver(a0, a1, a2);
  }

  public static long new_CHC_RoverParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SN_KEY() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SYSTEM_SETUP_CHECK() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SYSTEM_SOLUTION_MODE() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SatelliteConstControl() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SatelliteInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SatelliteNumber() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SatellitePosition() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SatellitePrecision() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SetCameraDeviceInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SoftWareRemind() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_SsidInformation() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_StringStruct() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_ThreeShifts() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_TiltCalibrationInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Time() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_TimerSystemInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_TransformInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_TransmissionInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_UserBehavior() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_UserSsid() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_Uuid() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_WIFIInfo() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_WIFI_PARA_CL() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_WifiClientModeStatus() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_WorkModeParams() {
    return CHC_ReceiverNative.alloc();
  }

  public static long new_CHC_WorkModeStatus() {
    return CHC_ReceiverNative.alloc();
  }
}
