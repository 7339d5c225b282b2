package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 注意：添加命令的时候，先确定是添加到哪一个接收机的命令中，命令的添加顺序为MSG_XXXXX,RECEIVER_CMD_XXXXXX,RECEIVER_ASW_XXXXX
 * 即，从MSG_XXXXX开始添加，直到MSG_XXXXX不再使用
 */
public enum EnumReceiverCmd {

    ///////////////////////////以下为接收机主动命令：RCV PC APP -> Receiver///////////////////////////////////////////////////////
    MSG_RECEIVER,	// 接收机初始化完成、接收机关闭

    ///////////////////////////PC RCV-> RCV Receiver///////////////////////////////////////////////////////
    RECEIVER_CMD, //接收机命令标识号
    /**
     * From here on, each constant's integer code is its ordinal, as used by valueOf(int). This
     * first command-group entry, for example, sits at ordinal 2, after MSG_RECEIVER and
     * RECEIVER_CMD.
     */
    MSG_RECEIVER_CMD__RCV_DATA,//接收机数据通知
    RECEIVER_CMD_SEND_DIFF_DATA,//发送差分数据到接收机
    /**
     * Entries in this block mix the MSG_..._CMD__ and RECEIVER_CMD_ prefixes. The prefix does not
     * change how they are looked up; only the position does.
     */
    MSG_RECEIVER_CMD__SEND_RTCMV3_DATA,
    MSG_RECEIVER_CMD__SET_INIT,//接收机初始化
    MSG_RECEIVER_CMD__SET_UINIT,//接收机反初始化
    RECEIVER_CMD_SET_OTHER_IO_IDS_DISABLED,//其它的接收机请求设置为不生效
    MSG_RECEIVER_CMD__SET_COMMUNICATION_TYPE,//通信模式设置（USB,BT,Pad2Pad...）
    RECEIVER_CMD_GET_RECEIVER_INFO,//获取接收机信息
    RECEIVER_CMD_SET_REGCODE,//设置注册码
    RECEIVER_CMD_GET_REGCODE,//获取注册码
    MSG_RECEIVER_CMD__GET_EXPIREDATE,//获取到期时间(产品使用有效期)
    RECEIVER_CMD_GET_BATTERYLIFE,//获取剩余电量
    RECEIVER_CMD_SET_RECEIVER_POWER_OFF,//关闭接收机
    RECEIVER_CMD_SET_RECEIVER_RESET,//接收机复位
    MSG_RECEIVER_CMD__SET_RECEIVER_REBOOT,//接收机重启
    RECEIVER_CMD_SET_RECEIVER_COM_BAUDRATE,//设置接收机com波特率
    RECEIVER_CMD_GET_RECEIVER_COM_BAUDRATE,//查询接收机com波特率

    /**
     * GNSS command group. Inserting a constant here shifts the ordinal of every later command and
     * of every answer constant below.
     */
    MSG_RECEIVER_CMD__SET_GNSS_INIT,	// 把GNSS 设置为初始模式
    RECEIVER_CMD_SET_GNSS_POSDATA,	// 设置GNSS 输出策略 -- > RECEIVER_ASW_SET_GNSS_POSDATA
    RECEIVER_CMD_SET_GNSS_NMEADATA,	// 设置GNSS Nmea 输出策略
    MSG_RECEIVER_CMD__GET_GNSS_NMEASUPPORTLIST,	// 获取GNSS 支持输出的Nmea列表
    RECEIVER_CMD_GET_GNSS_NMEAOUTPUTLIST,	// 获取GNSS 当前Nmea的输出列表
    MSG_RECEIVER_CMD__SET_GNSS_DOPSDATA,	// 设置GNSS DOPS改变时的输出策略
    MSG_RECEIVER_CMD__SET_GNSS_SATELLITEDATA,	// 设置GNSS 卫星数据改变时的输出策略
    MSG_RECEIVER_CMD__GET_GNSS_SATELLITE_CONSTELLATION,	// 查询卫星系统
    MSG_RECEIVER_CMD__GET_GNSS_SATELLITE_USEDNUM,	// 查询是否参与定位卫星系统
    MSG_RECEIVER_CMD__SET_GNSS_ELEVMASK,	// 设置接收机高度截止角
    RECEIVER_CMD_GET_GNSS_ELEVMASK,	// 获取接收机高度截止角
    MSG_RECEIVER_CMD__SET_GNSS_PDOPMASK,	// 设置接收机PDOPMask值
    RECEIVER_CMD_GET_GNSS_PDOPMASK,	// 获取接收机PDOPMask值
    RECEIVER_CMD_SET_GNSS_UNLOGALL,	// 停止发送所有GNSS数据（RTKLIB）
    RECEIVER_CMD_GET_GNSS_IOENABLE,	// 查询接收机是否可以输出数据 -- > RECEIVER_ASW_GET_GNSS_IOENABLE

    /**
     * Base and rover commands. Keep them adjacent to the GNSS group; moving them renumbers every
     * constant after them.
     */
    RECEIVER_CMD_GET_GNSS_BASEPARAM,	// 获取GNSS 基站参数设置
    RECEIVER_CMD_SET_GNSS_STARTROVER,	// 设置GNSS 为流动站模式（与PC）
    RECEIVER_CMD_SET_GNSS_STARTBASE,	// 设置GNSS 为基站模式（与PC）

    RECEIVER_CMD_GET_GNSS_IODATA,	// 查询接收机输出模式参数 -- > RECEIVER_ASW_GET_GNSS_IODATA
    RECEIVER_CMD_GET_GNSS_BASEPOSITIONLIST,	// 获取基站列表
    RECEIVER_CMD_SET_GNSS_BASEPOSITIONLIST,	// 通过上层位置和代号设置基站列表
    RECEIVER_CMD_SET_GNSS_REMOVEBASEPOSITIONFROMLIST,	// 删除基站列表中的指定基站
    RECEIVER_CMD_SET_GNSS_CLEARBASEPOSITIONLIST,	// 清空基站列表
    RECEIVER_CMD_SET_GNSS_BASEPOSTIONDIFF,	// 设置基站模式下差分类型、代号等信息
    RECEIVER_CMD_GET_GNSS_BASEPOSTIONDIFF,	// 获取基站数据

    /**
     * The trailing "：RECEIVER_ASW_..." in these comments names the answer constant expected for
     * the command. Any pairing is done by name elsewhere, not by ordinal distance.
     */
    RECEIVER_CMD_GET_GPRS_AUTO_LOGIN,	// 判断是否自动登录大院：RECEIVER_ASW_GET_GPRS_AUTO_LOGIN
    RECEIVER_CMD_SET_GPRS_AUTO_LOGIN,	// 自动登录大院设置
    RECEIVER_CMD_GET_SOURCE_TABLE,	// 获取源列表：RECEIVER_ASW_GET_SOURCE_TABLE
    RECEIVER_CMD_SET_GPRS_LOGIN,	// 登录大院
    RECEIVER_CMD_SET_GPRS_BREAK,	// 中断登录大院
    MSG_RECEIVER_CMD__SET_GPRS_RESET,	// 创建中断登录大院命令

    RECEIVER_CMD_GET_CORS_INFO,	// 查询服务器信息：RECEIVER_ASW_GET_CORS_INFO
    RECEIVER_CMD_SET_CORS_INFO,	// 设置服务器信息

    RECEIVER_CMD_GET_GPRS_INFO,	// 查询Gprs状态信息：RECEIVER_ASW_GET_GPRS_INFO
    RECEIVER_CMD_SET_GPRS_INFO,	// 设置Gprs状态信息

    RECEIVER_CMD_GET_GPRS_STATUS,	// 获取Gprs状态信息：RECEIVER_ASW_GET_GPRS_STATUS

    RECEIVER_CMD_GET_MODEM_SIGNAL,	// 获取移动网络信号等级：RECEIVER_ASW_GET_MODEM_SIGNAL
    RECEIVER_CMD_GET_MODEM_AUTO_DIALON,	// 查询是否自动拨号：RECEIVER_ASW_GET_MODEM_AUTO_DIALON
    RECEIVER_CMD_GET_MODEM_AUTO_POWERON,	// 查询是否自动开机：RECEIVER_ASW_GET_MODEM_AUTO_POWERON
    RECEIVER_CMD_SET_MODEM_AUTO_POWERON,	// 设置自动开机
    RECEIVER_CMD_SET_MODEM_AUTO_DIALON,	// 设置自动拨号
    RECEIVER_CMD_SET_MODEM_DIALON,	// 拨号
    RECEIVER_CMD_SET_MODEM_POWERON,	// 开机
    RECEIVER_CMD_GET_MODEM_DIAL_PARAM,	// 查询拨号参数信息(APN等参数)：RECEIVER_ASW_GET_MODEM_DIAL_PARAM
    RECEIVER_CMD_SET_MODEM_DIAL_PARAM,	// 设置拨号参数(APN等参数)：
    RECEIVER_CMD_GET_MODEM_DIAL_STATUS,	// 获取拨号状态/信号灯等级：RECEIVER_ASW_GET_MODEM_DIAL_STATUS
    RECEIVER_CMD_GET_MODEM_POWER_STATUS,	// 获取移动电源状态：RECEIVER_ASW_GET_MODEM_POWER_STATUS
    RECEIVER_CMD_GET_MODEM_BAND_MODE,	// 获取移动通信波段模式
    /**
     * The continuation comment lines below belong to the constant above them and are not separate
     * constants.
     */
    RECEIVER_CMD_SET_MODEM_BAND_MODE,	// 设置移动网络频段及模式 -- >
    // RECEIVER_ASW_GET_MODEM_BAND_MODE
    RECEIVER_CMD_SET_MODEM_COMMUNICATION_MODE,	// 设置TD-SCD-MA/CMMB 通信模式 -- >
    // RECEIVER_ASW_GET_MODEM_COMMUNICATION_MODE
    RECEIVER_CMD_GET_MODEM_COMMUNICATION_MODE,	// 获取TD-SCD-MA/CMMB 通信模式 -- >
    // RECEIVER_ASW_GET_MODEM_COMMUNICATION_MODE

    RECEIVER_CMD_GET_MODEM_GSM_PARAM,// 获取GSM 模块的参数
    RECEIVER_CMD_SET_MODEM_GSM_PARAM, // 设置GSM 模块的参数
    RECEIVER_CMD_GET_MODEM_GSM_DIAL_STATUS,// 获取GSM 状态 -> RECEIVER_ASW_GET_MODEM_GSM_DIAL_STATUS

    /**
     * Radio commands. Their answers are listed later under the RECEIVER_ASW_GET_RADIO_ entries.
     */
    RECEIVER_CMD_GET_RADIO_INFO,	// 获取电台信息：RECEIVER_ASW_GET_RADIO_INFO
    RECEIVER_CMD_GET_RADIO_CHANNELLIST,	// 查询电台频道列表：RECEIVER_ASW_GET_RADIO_CHANNELLIST
    RECEIVER_CMD_SET_RADIO_FREQUENCY,	// 设置电台频率
    RECEIVER_CMD_SET_RADIO_POWER,	// 设置电台功率
    RECEIVER_CMD_SET_RADIO_STEPPER,	// 设置电台步进
    RECEIVER_CMD_SET_RADIO_AIRBAUDRATE,	// 设置电台空中波特率
    RECEIVER_CMD_SET_RADIO_PROTOCOL,	// 设置电台协议
    RECEIVER_CMD_SET_RADIO_POWERON,	// 开启电台
    RECEIVER_CMD_GET_RADIO_POWER_STATUS,	// 查询电台电源状态：RECEIVER_ASW_GET_RADIO_POWER_STATUS
    RECEIVER_CMD_GET_RADIO_AUTO_POWERON,	// 查询是否自动开启电台:RECEIVER_ASW_GET_RADIO_AUTO_POWERON
    RECEIVER_CMD_SET_RADIO_AUTO_POWERON,	// 自动开启电台
    RECEIVER_CMD_SET_RADIO_FECON,	// 设置电台的FEC;
    RECEIVER_CMD_SET_RADIO_SENSITIVITY,	// 设置电台的灵敏度（收发台设置）;
    RECEIVER_CMD_SET_RADIO_CALLSIGN,	// 设置电台的CallSign。

    RECEIVER_CMD_SET_EBUBBLE_DATA,	// 设置EBUBBLE 输出策略：RECEIVER_ASW_SET_EBUBBLE_DATA
    RECEIVER_CMD_SET_MAGNETIC_DATA,	// 设置电子罗盘输出策略：RECEIVER_ASW_SET_MAGNETIC_DATA
    RECEIVER_CMD_SET_EBUBBLE_CALIBRATION,	// 设置电子气泡校准

    RECEIVER_CMD_GET_WIFI_PARAM,	// 查询WIFI信息：RECEIVER_ASW_GET_WIFI_PARAM
    RECEIVER_CMD_SET_WIFI_PARAM,	// 设置WIFI参数
    RECEIVER_CMD_SET_WIFI_AUTO_POWERON,	// 设置Wifi自动开启
    RECEIVER_CMD_GET_WIFI_AUTO_POWERON,	// 查询是否自动开启Wifi：RECEIVER_ASW_GET_WIFI_AUTO_POWERON
    RECEIVER_CMD_SET_WIFI_POWERON,	// 设置接收机wifi的开关
    RECEIVER_CMD_GET_WIFI_STATUS,	// 获取Wifi开启状态：RECEIVER_ASW_GET_WIFI_STATUS

    /**
     * File-record commands. MSG_RECEIVER_CMD__GET_FILERECORD_LIST pairs with
     * MSG_RECEIVER_ASW__GET_FILERECORD_LIST, keeping the MSG_ prefix on both sides.
     */
    MSG_RECEIVER_CMD__GET_FILERECORD_OPERATION,	//查询记录文件状态
    RECEIVER_CMD_SET_FILERECORD_START,	//开始记录文件
    RECEIVER_CMD_SET_FILERECORD_AUTO_START,	//设置自动记录文件
    RECEIVER_CMD_GET_FILERECORD_AUTO_START,	//获取自动记录文件
    RECEIVER_CMD_GET_FILERECORD_STATUS,	//查询文件记录状态：RECEIVER_ASW_GET_FILERECORD_STATUS
    RECEIVER_CMD_GET_FILERECORD_PARAM,	//获取记录文件参数信息：RECEIVER_ASW_GET_FILERECORD_PARAM
    RECEIVER_CMD_SET_FILERECORD_PARAM,	//设置记录文件按照参数记录
    MSG_RECEIVER_CMD__GET_FILERECORD_LIST,	//获取记录库列表：MSG_RECEIVER_ASW__GET_FILERECORD_LIST
    MSG_RECEIVER_CMD__SET_FILERECORD_DOWNLOAD,	//设置下载指定记录文件:MSG_RECEIVER_ASW__SET_FILERECORD_DOWNLOAD
    RECEIVER_CMD_SET_PPK_START, // 启动PPK
    RECEIVER_CMD_SET_PPK_STOP, // 停止PPK

    ///////////////////////////以下为接收机被动命令：Receiver -> RCV PC APP///////////////////////////////////////////////////////
    MSG_RECEIVER_ASW,//接收机命令回复标识号
    /**
     * Answer constants begin after the MSG_RECEIVER_ASW marker. They share one ordinal range with
     * the commands, so command and answer codes never overlap.
     */
    MSG_RECEIVER_ASW__SET_INIT,//接收机初始化回复
    MSG_RECEIVER_ASW__SET_UNINIT,//接收机反初始化回复
    MSG_RECEIVER_ASW__SET_COMMUNICATION_TYPE,//通信模式设置（USB,BT,Pad2Pad...）回复
    RECEIVER_ASW_GET_RECEIVER_INFO,//获取接收机信息回复
    RECEIVER_ASW_GET_REGCODE,//获取注册码回复
    RECEIVER_ASW_GET_EXPIREDATE,//获取接收机到期时间的回复
    RECEIVER_ASW_GET_BATTERYLIFE,//获取剩余电量回复
    RECEIVER_ASW_GET_RECEIVER_COM_BAUDRATE,//获取接收机com波特率回复

    RECEIVER_ASW_GET_GNSS_ELEVMASK,	// 获取接收机高度截止角回复
    RECEIVER_ASW_GET_GNSS_PDOPMASK,	// 获取接收机PDOPMask值回复

    RECEIVER_ASW_SET_GNSS_POSDATA,	// 获取GNSS 输出策略的反馈 <-- RECEIVER_CMD_SET_GNSS_POSDATA
    MSG_RECEIVER_ASW__SET_GNSS_NMEADATA,	// 获取GNSS Nmea 输出策略的反馈
    RECEIVER_ASW_SET_GNSS_DOPSDATA,	// 获取GNSS DOPS 输出策略的反馈
    RECEIVER_ASW_SET_GNSS_GPGGA,	// 获取GNGGA 输出策略的反馈
    /**
     * The name starts with MRECEIVER rather than RECEIVER. Code that looks constants up by name
     * must use it exactly as written.
     */
    MRECEIVER_ASW_SET_GNSS_SATELLITEDATA,	// 获取GNSS 卫星数据输出策略的反馈
    RECEIVER_ASW_GET_GNSS_SATELLITE_CONSTELLATION,	// 查询卫星系统回复
    RECEIVER_ASW_GET_GNSS_SATELLITE_USEDNUM,	// 查询是否参与定位卫星系统回复
    RECEIVER_ASW_GET_GNSS_IOENABLE,	// 查询接收机是否可以输出数据回复

    RECEIVER_ASW_GET_GNSS_BASEPARAM,	// 查询接收机基站参数回复
    RECEIVER_ASW_SET_GNSS_BASEPOSDATA,	// 查询接收机基站参数(Base)回复
    RECEIVER_ASW_GET_GNSS_IODATA,	// 查询接收机输出模式参数回复
    RECEIVER_ASW_GET_GNSS_BASEPOSTIONDIFF,	// 查询接收机基站点差分数据回复
    RECEIVER_ASW_GET_GNSS_BASEPOSITIONLIST,	// 获取当前基站列表回复
    RECEIVER_ASW_GET_GNSS_RTCMV3TRANSFORMINFO,	// 获取GNSS天线坐标系转换信息
    RECEIVER_ASW_GET_GNSS_RTCMV3GEOIDMODELINFO,	// 获取GNSS天线高程异常模型信息
    RECEIVER_ASW_GET_GNSS_RTCMV3PROJECTIONINFO,	// 获取GNSS天线投影信息
    RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST,	// 获取GNSS 当前Nmea的输出列表回复

    RECEIVER_ASW_GET_GPRS_AUTO_LOGIN,	// 判断是否自动登录大院的反馈
    RECEIVER_ASW_GET_SOURCE_TABLE,	// 获取当前源列表

    RECEIVER_ASW_GET_CORS_INFO,	// 获取服务器的信息反馈
    RECEIVER_ASW_GET_GPRS_INFO,	// 获取Gprs状态信息反馈
    RECEIVER_ASW_GET_GPRS_STATUS,	// 获取Gprs状态信息反馈

    RECEIVER_ASW_GET_MODEM_SIGNAL,	// 获取移动网络信号等级的返回
    RECEIVER_ASW_GET_MODEM_AUTO_DIALON,	// 查询是否自动拨号的返回
    RECEIVER_ASW_GET_MODEM_AUTO_POWERON,	// 查询是否自动开机的返回
    RECEIVER_ASW_GET_MODEM_DIAL_PARAM,	// 查询拨号参数信息(APN等参数)
    RECEIVER_ASW_GET_MODEM_DIAL_STATUS,	// 获取拨号状态/信号灯等级
    RECEIVER_ASW_GET_MODEM_POWER_STATUS,	// 获取移动电源状态
    RECEIVER_ASW_GET_MODEM_BAND_MODE,	// 获取移动网络频段及模式的回复
    RECEIVER_ASW_GET_MODEM_COMMUNICATION_MODE,	// 查询TD-SCD-MA/CMMB 通信模式的返回
    RECEIVER_ASW_GET_MODEM_GSM_PARAM,	// 获取GSM 模块的参数
    RECEIVER_ASW_GET_MODEM_GSM_DIAL_STATUS,	// 获取GSM 状态

    RECEIVER_ASW_GET_RADIO_INFO,	// 获取电台信息
    RECEIVER_ASW_GET_RADIO_CHANNELLIST,	// 查询电台频道列表：RECEIVER_CMD_GET_RADIO_CHANNELLIST
    RECEIVER_ASW_GET_RADIO_POWER_STATUS,	// 查询电台电源状态
    RECEIVER_ASW_GET_RADIO_AUTO_POWERON,	// 查询是否自动开启电台

    RECEIVER_ASW_SET_EBUBBLE_DATA,	// 设置EBUBBLE 输出策略
    RECEIVER_ASW_SET_MAGNETIC_DATA,	// 设置电子罗盘输出策略

    RECEIVER_ASW_GET_WIFI_PARAM,	// 查询WIFI信息
    RECEIVER_ASW_GET_WIFI_AUTO_POWERON,	// 查询是否自动开启Wifi
    RECEIVER_ASW_GET_WIFI_STATUS,	// 获取Wifi开启状态

    MSG_RECEIVER_ASW__GET_FILERECORD_OPERATION,	//查询记录文件状态回复
    RECEIVER_ASW_GET_FILERECORD_AUTO_START,	//获取自动记录文件回复
    RECEIVER_ASW_GET_FILERECORD_STATUS,	//查询文件记录状态回复
    RECEIVER_ASW_GET_FILERECORD_PARAM,	//获取记录文件参数信息回复
    MSG_RECEIVER_ASW__GET_FILERECORD_LIST,	//获取记录库列表回复
    MSG_RECEIVER_ASW__SET_FILERECORD_DOWNLOAD,	//设置下载指定记录文件回复

    /**
     * From here the constants are notices and messages rather than command/answer pairs, but they
     * still take ordinals in the same sequence.
     */
    MSG_RECEIVER__NOTICE_CNN_FAILED,//通知接收机开始断开连接

    MSG_NATIVE_CDNT,	//预销毁通知
    MSG_NATIVE_CDNT_CMD,	//发送NtripData的数据到服务器
    MSG_BATTERRY_PHONE,	//查询手机电量

    MSG_PDANETWORK_ASW__GET_SOURCELIST,//PDA网络模式获取源列表反馈
    MSG_CHCCLOUD_ASW__STATUS,//CHCCLOUD 网络连接状态反馈
    MSG_CHCCLOUD_ASW__ERR,//CHCCLOUD 返馈错误码
    MSG_CHCCLOUD_ASW__QUERYPROJLIST,//CHCCLOUD 查询内存卡的工程列表
    MSG_CHCCLOUD_ASW__DELPROJ,//CHCCLOUD 删除指定工程
    MSG_CHCCLOUD_ASW__UPLOADPROJ,//CHCCLOUD 上传指定工程
    MSG_CHCCLOUD_ASW__DOWNLOADPROJ,//CHCCLOUD 下载指定工程

    /**
     * MSG_TO_RCVER_CMD carries no comment of its own. Its code is its position, like every other
     * constant.
     */
    MSG_TO_RCVER_CMD,


    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    MSG_POS_SOURCE,	//位置信息的来源
    /**
     * This section mixes CMD, ASW and QUERY constants in one run. Append new constants at the end
     * of the list so that existing integer codes stay the same.
     */
    RECEIVER_ASW_GET_GNSS_TRANSMISSIONINFO,	//获取接收机发送策略
    RECEIVER_CMD_QUERY_POS_DATA_FREQUENCY,	//查询是否获取频率
    RECEIVER_CMD_GET_POS_DATA_FREQUENCY,	//获取位置信息频率
    RECEIVER_CMD_SET_DATA_ROUTE,	//设置数据发送路由:
    RECEIVER_CMD_SET_RECEIVER_EPHREMIS_RESET,	//星历数据复位
    RECEIVER_TIP_SEND_DIFF_DATA,	//发送差分消息
    RECEIVER_CMD_QUERY_STATIC_FREQUENCY,	//查询是否支持静态频率
    RECEIVER_ASW_CMD_GET_STATIC_FREQUENCY,	//查询实时差分速率
    RECEIVER_CMD_SET_OUTPUT_SATELLITE_CONSTLLITION,	//设置输出的卫星系统
    RECEIVER_CMD_SET_WORKMODE_PARAMS,	//静态参数设置
    RECEIVER_ASW_GET_WORKMODE_PARAMS,	//静态参数
    RECEIVER_CMD_QUERY_WORKMODE,	//查询静态工作模式
    RECEIVER_ASW_GET_WORKMODE_STATUES,	//查询静态工作模式状态

    RECEIVER_CMD_SET_UPDATE_DIFF_MODULE,	//设置差分模块到期时间----》星站的到期时间
    RECEIVER_ASW_GET_STAR_DIFF_EXPIRE_DATE,	//获取星站差分到期时间
    RECEIVER_CMD_SET_UPDATE_JT808,	//更新JT808的信息
    RECEIVER_CMD_SET_UPDATE_JT808_APN,	//更新JT808的APN信息


    /**
     * RECRIVER_ is spelled this way in the constant names themselves. Lookups by name must match
     * it exactly.
     */
    RECRIVER_CMD_QUERY_JT808_APN_INFO,	//查询JT808的APN信息
    RECRIVER_ASW_GET_JT808_APN_INFO,	//获取JT808的APN信息


    RECRIVER_CMD_QUERY_JT808_INFO,	//查询JT808信息
    RECRIVER_ASW_GET_JT808_INFO,	//查询JT808信息
    RECRIVER_CMD_QUERY_JT808_STATUS,	//查询JT808状态
    RECRIVER_ASW_GET_JT808_STATUS,	//查询JT808状态

    /**
     * Radio-channel inspection constants. Several have no comment, and their pairing follows only
     * from their names.
     */
    RECEIVER_CMD_SET_UPDATE_RADIOCHANNEL_LIST_INSPECT,	// 创建Radio频率设置的命令
    RECEIVER_CMD_QUERY_RADIOCHANNEL_LIST_INSPECT,
    RECRIVER_ASW_GET_RADIO_CHANNELLIST_INSPECT,
    RECEIVER_CMD_SET_HEIGHTFRE_RADIO_MASTER,
    RECRIVER_ASW_GET_RADIO_CHANNELLIST_INSPECT_ISSUPPORT,

    RECEIVER_CMD_SET_RECEIVER_MODE,	// 设置接收机模式
    RECEIVER_CMD_QUERY_RECEIVER_MODE,	//查询接收机模式
    RECRIVER_ASW_GET_RECEIVER_MODE,	// 获取接收机模式

    RECEIVER_CMD_SET_START_NONE_MAGNETIC_TILT,	// 开始无磁仪数据测量，
    RECEIVER_CMD_SET_STOP_NONE_MAGNETIC_TILT,	// 停止无磁仪数据测量
    RECEIVER_ASW_GET_NONE_MAGNETIC_TILT_INFO,	// 获取无磁仪数据

    RECEIVER_CMD_QUERY_NONE_MAGNETIC_SET_PARAMS,	// 查询无磁仪的参数
    RECEIVER_ASW_GET_NONE_MAGNETIC_SET_PARAMS,	// 获取查询需要的参数信息

    RECEIVER_CMD_SET_DIFFTYPE,	// 设置差分类型
    /**
     * RECEIVER_GET_CMD_RESPONSE and RECEIVER_GET_NEW_DEVINFO use a GET_ prefix without CMD or ASW,
     * but occupy ordinals like the rest.
     */
    RECEIVER_GET_CMD_RESPONSE,	//接收扩展指令反馈
    RECEIVER_GET_NEW_DEVINFO,	//接收新协议扩展指令反馈 设备信息
    RECEIVER_CMD_QUERY_NEW_DEVINFO,	//查询64bit 指令数据
    RECEIVER_CMD_SET_ELEVATE_ANGLE,	// 设置截止角
    RECEIVER_CMD_SET_RADIO_BAUDRATE,	// 设置基站数率
    RECEIVER_CMD_SET_PDOP,	//设置PDOP的值
    RECEIVER_CMD_SET_RADIO_REPEATER_POWER_ON,	// 设置radio中继发射模式
    RECEIVER_CMD_SET_RADIO_TRANSFER_SEND_FREQ,	// 中继模式下，设置中继接收频率

    RECEIVER_ASW_GET_GNSS_NMEAOUTPUTLIST_EX,//获取gnss 输出的扩展列表
    RECEIVER_ASW_GET_ANTENNA_INFO,//获取设备供电方式和 接收机天线类型
    RECEIVER_ASW_GET_BASE_POWER,//获取基准站电源信息
    RECEIVER_ASW_GET_BASE_WARNING,//获取基准站电源警告信息
    RECEIVER_CMD_SET_BASE_WARNING,//设置基准站电源警告信息
    RECEIVER_CMD_QUERY_BASE_POWER,//查询基准站电源信息
    RECEIVER_ASW_GET_FIRMWARE_UPDATE_REMIND,//固件升级提醒
    RECEIVER_ASW_GET_FIRMWARE_UPDATING_STATUS_EX,//固件升级状态反馈
    RECEIVER_CMD_SET_FIRMWARE_UPDATING_STATUS,//控制固件状态反馈

    RECEIVER_ASW_GET_BATTERYLIFE_DETAIL,//接收机电压电量反馈
    RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_ROVER,//自适应工作模式-流动站配置
    RECEIVER_ASW_GET_ADAPTIVE_WORKMODE_STATUES,//自适应工作模式-流动站配置状态反馈
    RECEIVER_CMD_SET_ADAPTIVE_WORKMODE_BASE,//自适应工作模式-基准站配置

    /**
     * Network HTTP transfer: a request, the data, the data acknowledgement and cancellation, kept
     * together in that order.
     */
    RECEIVER_ASW_GET_RECEIVER_NET_HTTP_DATA,//大数据网络传输请求
    RECEIVER_CMD_SET_RECEIVER_NET_HTTP_DATA,//服务器大数据
    RECEIVER_CMD_SET_RECEIVER_NET_DATA_SEND_ACK,//服务器大数据应答包
    RECEIVER_CMD_SET_CANCEL_RECEIVER_NET_HTTP,//取消网络传输http请求

    RECEIVER_CMD_SET_SWAS_WORKMODE_ROVER,//配置星站源帐号接入模式
    RECEIVER_CMD_QUERY_SWAS_WORKMODE_ACCOUNT,//查询星站源帐号接入帐号
    RECEIVER_ASW_GET_SWAS_WORKMODE_ACCOUNT,//查询星站源帐号接入账号反馈
    RECEIVER_CMD_QUERY_RECEIVER_DEVICE_UID,//查询接收机唯一ID
    RECEIVER_ASW_GET_RECEIVER_DEVICE_UID,//查询接收机唯一ID反馈
    RECEIVER_CMD_SET_SWAS_SNKEY,//设置星站SNKEY
    RECEIVER_ASW_GET_SNKEY_ACK,//设置星站SNKEY反馈
    RECEIVER_CMD_QUERY_FIRMWARE_UPDATE,//获取固件升级
    RECEIVER_ASW_GET_HARDWARE_INFO,//获取接收机硬件版本号

    RECEIVER_CMD_SET_OUTPUT_HRCX_DATA,//输出HRCX数据
    RECEIVER_CMD_SET_OUTPUT_RTCM_DATA,//设置RTCM输出的数据


    RECEIVER_CMD_QUERY_SUPPORT_FUNCTION,//查询支持功能服务
    RECEIVER_CMD_SET_OUT_PUT_RAW_DATA,//设置输出raw数据
    RECEIVER_CMD_SET_OUT_PUT_EPH_DATA,//设置输出eph数据
    RECEIVER_CMD_SET_OUTPUT_IMU_INS_DATA,//设置输出imu数据

    RECEIVER_CMD_QUERY_BOARD_INFO,//查询主板信息给主程序
    RECEIVER_ASW_GET_BOARD_INFO,//获取主板信息，当产品是一体机的时候
    RECEIVER_CMD_SET_RTK_TIME_OUT,//设置启动Rover时间段
    RECEIVER_ASW_GET_RTK_TIME_OUT,//返回Rover时间段的状态
    RECEIVER_CMD_QUERY_RTK_TIME_OUT,//查询Rover时间段的状态

    RECEIVER_ASW_GET_CAMERA_DEVICE_INFO_LIST,//返回摄像设备列表
    RECEIVER_CMD_QUERY_CAMERA_DEVICE_INFO_LIST,//查询摄像设备列表
    RECEIVER_ASW_GET_CAMERA_RESOLUTION,//返回摄像设备分辨率
    RECEIVER_CMD_QUERY_CAMERA_RESOLUTION,//查询摄像设备分辨率

    RECEIVER_ASW_GET_EXPIREDATE_EX,//获取激活日期扩展信息
    RECEIVER_ASW_GET_ELEC_FENCE_INFO,//返回电子围栏的信息
    RECEIVER_CMD_QUERY_ELEC_FENCE_INFO,//查询电子围栏的信息
    RECEIVER_CMD_SET_ELEC_FENCE,//设置电子围栏的信息
    RECEIVER_CMD_SET_GNSS_START_ROVER_NO_MASK,//启动流动站无mask高度角
    RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME,//查询授权功能注册码服务；
    /**
     * The lone semicolon ends the constant list. Adding constants after the last entry, before
     * this line, keeps all earlier codes unchanged.
     */
    ;

    /**
     * Converts an integer code back to a constant by ordinal. Any integer produced from an earlier
     * ordinal stays valid only while the declaration order stays unchanged.
     */
    public static EnumReceiverCmd valueOf(int index) {
        // Negative codes and codes at or beyond the constant count throw instead of returning a
        // default. Callers must be ready for IndexOutOfBoundsException.
        if (index < 0 || index >= values().length)
            throw new IndexOutOfBoundsException("Invalid ordinal");

        // values() returns a new array on each call, so this lookup allocates every time.
        return values()[index];
    }
}
