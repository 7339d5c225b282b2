/*
 * Names the individual steps of RTK device work, from connecting and reading device info to
 * setting and reading parameters.
 */
package custom.a_rtk_device;

public enum RTKStepType {

	None,
	BinServer,
	Connect,
	ConnectCors,
	SetWorkMode,
	GetRTKDeviceInfo,
	GetWorkMode,
	SetBaseParams,
	GetBaseParams,
	SetReceiverMode,
	GetReceiverMode,
	SetCorsInfo,
	GetCorsInfo,
	SetRegCode,
	GetRegCode,
	GetRegisterTime,
	GetRadioInfo,
	Identification;
}
