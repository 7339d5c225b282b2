/*
 * Gathers integer constants for the receiver SDK: two sizes, single-bit message masks, camera and
 * radio-operation masks, and error codes. A class implementing this interface can use the names
 * unqualified. These are compile-time constants, so their values are copied into calling code when
 * it compiles, and changing one needs those callers rebuilt. The message constants are single-bit
 * values, which combine with bitwise OR and are tested with AND, for example (flags &
 * CHC_MESSAGE_GNSS_DATAPOS) != 0. The same bit often appears under several names, so a mask value
 * alone does not say which name it came from.
 */
package com.velviro.gnss.sdk;

public interface CHC_ReceiverConstants {
  public final static int ENCRYPTION_REQUEST_LEN = 100;
  public final static int PIPE_NAME_MAX_LEN = 256;
  /**
   * 0x80000000 does not fit as a positive int, so this is Integer.MIN_VALUE (-2147483648).
   * Widening it to long sign-extends it to 0xFFFFFFFF80000000. Mask it with 0xFFFFFFFFL before
   * comparing it with a long flag word.
   */
  public final static int CHC_MESSAGE_CMD_RESPONSE = 0x80000000;
  /**
   * Same bit as CHC_MESSAGE_CMD_RESPONSE, so an AND test with either name matches the same flag.
   */
  public final static int CHC_MESSAGE_GNSS_DATADIFF = 0x80000000;
  public final static int CHC_MESSAGE_GNSS_CLOUD_HEARTBEAT_STATUS = 0x20000000;
  public final static int CHC_MESSAGE_GNSS_CLOUD_LOGININFO = 0x10000000;
  public final static int CHC_MESSAGE_GNSS_RTKLIB_REQUEST_EPHEMERIS = 0x1000;
  public final static int CHC_MESSAGE_GNSS_DATASVTRACK = 0x800;
  public final static int CHC_MESSAGE_GNSS_DATADOPS = 0x400;
  public final static int CHC_MESSAGE_GNSS_DATAPOS = 0x200;
  public final static int CHC_MESSAGE_GNSS_WORK_MODE = 0x100;
  public final static int CHC_MESSGAE_RADIO_CHANNEL_INSPECT = 0x1000000;
  public final static int CHC_MESSAGE_RADIO_AUTOPOWERON = 0x40;
  public final static int CHC_MESSAGE_RADIO_POWERSTATUS = 0x100;
  public final static int CHC_MESSAGE_FILE_RECORD_STATUS = 0x40;
  public final static int CHC_MESSAGE_WIFI_AUTOOPEN = 0x1;
  public final static int CHC_MESSAGE_WIFI_SHARE_HOTSPOT = 0x2;
  public final static int CHC_MESSAGE_WIFI_PARAM = 0x4;
  public final static int CHC_MESSAGE_WIFI_POWERSTATUS = 0x8;
  public final static int CHC_MESSAGE_WIFI_MODE_STATUS = 0x10000;
  public final static int CHC_MESSAGE_MODEM_BANDMODE = 0x400;
  public final static int CHC_MESSAGE_NETLINK_STATUS = 0x1000;
  public final static int CHC_MESSAGE_MODEM_AUTODIAL = 0x40;
  public final static int CHC_MESSAGE_MODEM_AUTOPOWERON = 0x80;
  public final static int CHC_MESSAGE_MODEM_POWERSTATUS = 0x100;
  public final static int CHC_MESSAGE_MODEM_SIGNALINTENSITY = 0x200;
  public final static int CHC_MESSAGE_MODEM_DIALSTATUS = 0x20;
  public final static int CHC_MESSAGE_MODEM_DIALPARAM = 0x10;
  public final static int CHC_MESSAGE_MODEM_COMMUNICATIONMODE = 0x2000;
  public final static int CHC_MESSAGE_MODEM_CSDINFO = 0x4000;
  public final static int CHC_MESSAGE_MODEM_CSDSTATUS = 0x8000;
  public final static int CHC_MESSAGE_NETLINK_SOURCELIST = 0x2000;
  public final static int CHC_MESSAGE_NETLINK_APPADDRESS = 0x800000;
  public final static int CHC_MESSAGE_NETLINK_DIFFTYPE = 0x200000;
  public final static int CHC_MESSAGE_NETLINK_SETVERTYPE = 0x400000;
  public final static int CHC_MESSAGE_NETLINK_AUTOLINK = 0x4000;
  public final static int CHC_MESSAGE_GNSS_IOENABLE = 0x200000;
  public final static int CHC_MESSAGE_GNSS_CALIB_TILT = 0x4000000;
  public final static int CHC_MESSAGE_GNSS_CALIB_MAGNETIC = 0x2000000;
  public final static int CHC_MESSAGE_SYSTEM_TIMER_SEND_INFO = 0x200000;
  public final static int CHC_MESSAGE_SYSTEM_NEW_FUNCTION_INFO = 0x400000;
  public final static int CHC_MESSAGE_SYSTEM_NONE_MAGNETIC_TILT_INFO = 0x800000;
  public final static int CHC_MESSAGE_SYSTEM_NONE_MAGNETIC_TILT_PARAM = 0x1000000;
  public final static int CHC_MESSAGE_SYSTEM_HARD_INFO = 0x100000;
  public final static int CHC_MESSAGE_SYSTEM_BASE_POWER = 0x1;
  public final static int CHC_MESSAGE_SYSTEM_BASE_WARNING = 0x2;
  public final static int CHC_MESSAGE_SYSTEM_ANTENNA_INFO = 0x4;
  public final static int CHC_MESSAGE_GNSS_TRANSMISSIONINFO = 0x1000000;
  public final static int CHC_MESSAGE_GNSS_INIT_TIME = 0x2;
  public final static int CHC_MESSAGE_GNSS_ORGDATAFREQ = 0x10;
  public final static int CHC_MESSAGE_GNSS_SATELLITE_CONTROL = 0x8;
  /**
   * Shares 0x8 with CHC_MESSAGE_GNSS_SATELLITE_CONTROL; an AND with either one gives the same
   * result.
   */
  public final static int CHC_MESSAGE_GNSS_POSFREQ = 0x8;
  public final static int CHC_MESSAGE_GNSS_ELEVMASK = 0x4;
  public final static int CHC_MESSAGE_GNSS_PDOPMASK = 0x2;
  public final static int CHC_MESSAGE_GNSS_DATATRANSFER = 0x20;
  /**
   * CHC_MESSAGE_GNSS_BASE_COORDINATE and CHC_MESSAGE_GNSS_BASEWARNING are both 0x40 and cannot be
   * told apart by value.
   */
  public final static int CHC_MESSAGE_GNSS_BASE_COORDINATE = 0x40;
  public final static int CHC_MESSAGE_GNSS_BASEWARNING = 0x40;
  public final static int CHC_MESSAGE_GNSS_BASE_ID_RANGE = 0x20;
  public final static int CHC_MESSGE_GNSS_BASE_ID_VALUE = 0x10;
  public final static int CHC_MESSAGE_GNSS_RTK_TIMEOUT = 0x400;
  public final static int CHC_MESSAGE_GNSS_BASEPOSLIST = 0x80000;
  public final static int CHC_MESSAGE_GNSS_DATACONFIGLIST = 0x40000;
  public final static int CHC_MESSAGE_GNSS_DIFF_TYPE = 0x20000;
  public final static int CHC_MESSAGE_GNSS_HRCX = 0x800;
  public final static int CHC_MESSAGE_GNSS_DIFF_SOURCE_MODE = 0x80;
  public final static int CHC_MESSAGE_GNSS_BASEINFO = 0x100000;
  public final static int CHC_MESSAGE_GNSS_NMEA_GPPOS = 0x200;
  public final static int CHC_MESSAGE_GNSS_NMEA_GPGGA = 0x10000;
  public final static int CHC_MESSAGE_GNSS_BASEPOSDIFFERENCE = 0x400000;
  public final static int CHC_MESSAGE_GNSS_DATAGSENSOR = 0x2000;
  public final static int CHC_MESSAGE_GNSS_DATAMAGNETOMER = 0x4000;
  public final static int CHC_MESSAGE_GNSS_DATABASEPOS = 0x1000;
  public final static int MESSAGE_GNSS_VCV_MATRIX = 0x40000000;
  public final static int CHC_MESSAGE_GNSS_NMEA_LIST = 0x800000;
  public final static int CHC_MESSAGE_GNSS_MAINBOARD_DATA_FEATURES = 0x8000000;
  public final static int CHC_MESSAGE_COM_BAUDRATE = 0x80;
  public final static int CHC_MESSAGE_SYSTEM_POWERSTATUS = 0x1;
  public final static int CHC_MESSAGE_SYSTEM_CALIBRATIONQUALITY = 0x2;
  public final static int CHC_MESSAGE_SYSTEM_RECEIVER_MODE = 0x2000000;
  public final static int CHC_MESSAGE_SYSTEM_RECEIVER_INFO = 0x4000000;
  public final static int CHC_MESSAGE_SYSTEM_RECEIVER_STATE = 0x8000000;
  /**
   * Also 0x80000000, so it is negative as an int and needs the same 0xFFFFFFFFL masking when
   * widened to long.
   */
  public final static int CHC_MESSAGE_SYSTEM_INSPECT_STATUS = 0x80000000;
  public final static int CHC_MESSAGE_SYSTEM_USER_BEHAVIOR = 0x40000000;
  public final static int CHC_MESSAGE_SYSTEM_FIRMWARE_NEWVERSION_STATUS = 0x20000000;
  public final static int CHC_MESSAGE_SYSTEM_FIRMWARE_UPDATING_STATUS = 0x10000000;
  /**
   * These eight datalink flags take the bits 0x1 through 0x80 in order, so all of them OR together
   * to 0xFF.
   */
  public final static int CHC_DATALINK_OPERATION_STATUS = 0x1;
  public final static int CHC_DATALINK_ADAPTIVE_STATUS = 0x2;
  public final static int CHC_DATALINK_BTNETDATA_STATUS = 0x4;
  public final static int CHC_DATALINK_BTNETDATA_PAGE = 0x8;
  public final static int CHC_DATALINK_BTNETDATA_ACK = 0x10;
  public final static int CHC_DATALINK_DEVICE_UID = 0x20;
  public final static int CHC_DATALINK_SNKEY_ACK = 0x40;
  public final static int CHC_DATALINK_SWAS_ACCOUNT = 0x80;
  public final static int CHC_MESSAGE_DATALINK_OPERATION = 0x2000000;
  public final static int CHC_MESSAGE_SYSTEM_SETUP_CHECK = 0x100;
  public final static int CHC_MESSAGE_SYSTEM_SETTING_RESPONSE = 0x80000;
  public final static int CHC_MESSAGE_SYSTEM_SOLUTION_MODE = 0x200;
  public final static int CHC_MESSAGE_SYSTEM_SETTING_RESPONSE_MODE = 0x40000;
  /**
   * Another 0x80000000 value; it is negative as an int and sign-extends when widened.
   */
  public final static int CHC_MESSAGE_RADIO_TRANSFER_SEND_FREQ = 0x80000000;
  public final static int CHC_MESSAGE_SYSTEM_REGCODE = 0x200;
  public final static int CHC_MESSAGE_RADIO_TRANSFER_POWERON = 0x40000000;
  public final static int CHC_MESSAGE_WIFI_CLIENT_LIST = 0x20000;
  public final static int CHC_MESSAGE_SYSTEM_ELECTRONIC_FENCE = 0x400;
  public final static int CHC_MESSAGE_SYSTEM_INIT_CONNECTION = 0x1000;
  public final static int CHC_MESSAGE_SYSTEM_SAT_CHANNELSTATUS = 0x20000;
  /**
   * Shares 0x800 with CHC_MESSAGE_SYSTEM_DEVICEINFO. Likewise, CHC_MESSAGE_SYSTEM_REGTIME and
   * CHC_MESSAGE_SYSTEM_ELECTRONIC_FENCE are both 0x400, and CHC_MESSAGE_SYSTEM_REGCODE and
   * CHC_MESSAGE_SYSTEM_SOLUTION_MODE are both 0x200.
   */
  public final static int CHC_MESSAGE_SYSTEM_REGTIME_EX = 0x800;
  public final static int CHC_MESSAGE_SYSTEM_REGTIME = 0x400;
  public final static int CHC_MESSAGE_SYSTEM_DEVICEINFO = 0x800;
  public final static int CHC_MESSAGE_SYSTEM_GPSBOARDINFO = 0x2000;
  public final static int CHC_MESSAGE_FILE_RECORD_PARAM = 0x10;
  public final static int CHC_MESSAGE_FILE_RECORD_AUTOOPEN = 0x20;
  /**
   * Equal to CHC_MESSAGE_FILE_RECORD_PARAM (0x10), so a bit test cannot separate the two.
   */
  public final static int CHC_MESSAGE_FILE_RECORD_FILE_LIST = 0x10;
  public final static int CHC_MESSAGE_FILE_RECORD_FREQ_LIST = 0x4;
  public final static int CHC_MESSAGE_WIFI_CLIENT_LIST_EX = 0x80000;
  public final static int CHC_MESSAGE_WIFI_PARAM_CLIENT = 0x40000;
  public final static int CHC_MESSAGE_NETLINK_GPRSINFO = 0x100000;
  public final static int CHC_MESSAGE_NETLINK_CORSINFO = 0x80000;
  public final static int CHC_MESSAGE_NETLINK_APN = 0x8000000;
  public final static int CHC_MESSAGE_NETLINK_JT808 = 0x10000000;
  public final static int CHC_MESSAGE_RADIO_CHANNELLIST = 0x40000;
  public final static int CHC_MESSAGE_GNSS_DIFF_MODULE_TYPE = 0x4;
  public final static int CHC_MESSAGE_SYSTEM_FIRMWARE_UPDATA_REMIND = 0x8;
  public final static int CHC_MESSAGE_NETLINK_PROTOCOL_STATUS = 0x20000000;
  public final static int CHC_MESSAGE_RADIO_INFO = 0x400000;
  /**
   * The three camera masks use the lowest three bits, so together they form 0x7.
   */
  public final static int CHC_CAMERA_CONTROL_MSG = 0x1;
  public final static int CHC_CAMERA_DEVICE_INFO_MSG = 0x2;
  public final static int CHC_CAMERA_SET_PARAM_MSG = 0x4;
  /**
   * Radio operations come in seven GET/SET pairs on adjacent bits, with GET as the lower bit. For
   * example, GET_FREQUENCY | SET_FREQUENCY is 0x3 and GET_POWER | SET_POWER is 0x30. The pairs
   * fill bits 0x1 through 0x2000, so all fourteen OR to 0x3FFF.
   */
  public final static int CHC_RADIO_OPRT_GET_FREQUENCY = 0x1;
  public final static int CHC_RADIO_OPRT_SET_FREQUENCY = 0x2;
  public final static int CHC_RADIO_OPRT_GET_BAUDRATE = 0x4;
  public final static int CHC_RADIO_OPRT_SET_BAUDRATE = 0x8;
  public final static int CHC_RADIO_OPRT_GET_POWER = 0x10;
  public final static int CHC_RADIO_OPRT_SET_POWER = 0x20;
  public final static int CHC_RADIO_OPRT_GET_SENSITIVITY = 0x40;
  public final static int CHC_RADIO_OPRT_SET_SENSITIVITY = 0x80;
  public final static int CHC_RADIO_OPRT_GET_FEC = 0x100;
  public final static int CHC_RADIO_OPRT_SET_FEC = 0x200;
  public final static int CHC_RADIO_OPRT_GET_STEPPER = 0x400;
  public final static int CHC_RADIO_OPRT_SET_STEPPER = 0x800;
  public final static int CHC_RADIO_OPRT_GET_CALLSIGN = 0x1000;
  public final static int CHC_RADIO_OPRT_SET_CALLSIGN = 0x2000;
  /**
   * Only CHC_ERROR_OK is zero. The other codes here are negative (-1, -2, -3) or positive (1 to 8,
   * 101, 1000 to 1008, 2001, 2002), so a check for a result below zero misses most of them.
   * Compare against CHC_ERROR_OK instead.
   */
  public final static int CHC_ERROR_OK = 0;
  /**
   * The file codes run consecutively from 1000 to 1008.
   */
  public final static int CHC_ERROR_FILE_FOUND = 1000;
  public final static int CHC_ERROR_FILE_OPEN = 1001;
  public final static int CHC_ERROR_FILE_CLOSE = 1002;
  public final static int CHC_ERROR_FILE_NEW = 1003;
  public final static int CHC_ERROR_FILE_DELETE = 1004;
  public final static int CHC_ERROR_FILE_FORMAT = 1005;
  public final static int CHC_ERROR_FILE_EMPTY = 1006;
  public final static int CHC_ERROR_FILE_CONFLICT = 1007;
  public final static int CHC_ERROR_FILE_DATA_WAIT = 1008;
  /**
   * The device and OEM type codes use their own 2001 to 2002 range.
   */
  public final static int CHC_ERROR_DEVICE_TYPE = 2001;
  public final static int CHC_ERROR_OEM_TYPE = 2002;
  /**
   * The small positive codes 1 through 8 each appear once, though they are not declared in order.
   * Among the negatives, CHC_ERROR_INSTANCE is -2 and CHC_ERROR_DEVICE_UNKNOWN is -3.
   */
  public final static int CHC_ERROR_FILE = 1;
  public final static int CHC_ERROR_FUNCTION = -1;
  public final static int CHC_ERROR_DEVICE_UNKNOWN = -3;
  public final static int CHC_ERROR_INSTANCE = -2;
  public final static int CHC_ERROR_MEMORY = 2;
  public final static int CHC_ERROR_PARAM = 3;
  public final static int CHC_ERROR_PARSE = 4;
  public final static int CHC_ERROR_FUNCTION_NOSUPPORT = 5;
  /**
   * 101 lies outside both the 1 to 8 run and the 1000 range.
   */
  public final static int CHC_ERROR_FUNCTION_BASEFAILED = 101;
  /**
   * The pipe codes 6, 7 and 8 continue on from CHC_ERROR_FUNCTION_NOSUPPORT's 5.
   */
  public final static int CHC_ERROR_PIPE_CLOSE_FAIL = 6;
  public final static int CHC_ERROR_PIPE_NOT_EXIST = 7;
  public final static int CHC_ERROR_PIPE_WRITE_FAIL = 8;
}
