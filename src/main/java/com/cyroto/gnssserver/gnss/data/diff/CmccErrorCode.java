/*
 * Defines the integer status codes of the mobile differential SDK and turns one of them into a
 * readable Chinese label for debug logging. logStatus only writes to Log under the tag
 * "CMCC:---------" and returns nothing. It keeps no state, so it can be called at any time with
 * any code.
 */
package com.cyroto.gnssserver.gnss.data.diff;

import android.util.Log;

public class CmccErrorCode {
    /**
     * Each constant must keep a distinct value, because logStatus uses them as switch case labels
     * and two equal values would not compile.
     */
    public static final int STATUS_SDK_START_SUCCESED = 2000;  // SDK启动成功
    public static final int STATUS_SUCCESED = 2001;    // 登录成功

    public static final int STATUS_GGA_ERROR = 1002;
    public static final int STATUS_SERVER_ERROR = 1001;   // 服务器无响应

    public static final int STATUS_NERWORK_ERROR = 3001;  // 网络错误
    public static final int STATUS_BAD_PASSWORD = 3002;   // 无效的用户或者密码不对
    public static final int STATUS_ACCOUNT_EXPIRED = 3003;  // 账号过期
    public static final int STATUS_OFFLINE = 3007;      // 停止服务
    public static final int STATUS_ACCOUNT_ERROR = 3008;    // 鉴权失败
    public static final int STATUS_SERVER_AUTHENTICATION_FAILED = 3009;   // 服务端认证失败
    public static final int STATUS_ACCOUNT_ALREADY_LOGIN = 3015;    // 账号已在其他地方登录
    public static final int SERVER_LOGIN_METHOD_ERROR = 3013;   // 登录类型错误
    public static final int STATUS_NONE_SOURCE = 3014;  // 未设置挂载点
    public static final int STATUS_SOURCE_ERROR = 3016; // 无效的挂载点
    public static final int STATUS_TRY_TIMES_OVERRUN = 3017;    // 失败尝试次数超限
    public static final int STATUS_DEFAULT = 1999;    // 默认值
    public static final int STATUS_UNKNOW_FAILER = 3099;    // 未知失败


    public static final int STATUS_SDK_START_ERROR = 5001;  // SDK启动失败


    /**
     * 输出状态
     * */
    public static void logStatus(int cmccStatue, String expireTime) {
        // The begin and end lines for getRtcmStatus and getExpireDate are fixed log text. The
        // method calls no SDK itself; it only prints the status and expireTime passed in.
        Log.d("CMCC:---------","开始 getRtcmStatus");
        Log.d("CMCC:---------", "结束 getRtcmStatus" + cmccStatue);

        // Starts as the decimal code, so a code with no case, for example 4242, is still logged as
        // "4242" instead of being dropped.
        String result = cmccStatue + "";
        switch (cmccStatue) {

            case STATUS_NERWORK_ERROR:
                result = "网络错误";
                break;

            case STATUS_BAD_PASSWORD:
                result = "无效的用户或者密码不对";
                break;

            case STATUS_ACCOUNT_EXPIRED:
                result = "账号过期";
                break;

            case STATUS_OFFLINE:
                result = "停止服务";
                break;

            case STATUS_ACCOUNT_ERROR:
                result = "鉴权失败";
                break;

            case STATUS_SERVER_AUTHENTICATION_FAILED:
                result = "服务端认证失败";
                break;

            case STATUS_ACCOUNT_ALREADY_LOGIN:
                result = "账号已在其他地方登录";
                break;

            case SERVER_LOGIN_METHOD_ERROR:
                result = "登录类型错误";
                break;

            case STATUS_NONE_SOURCE:
                result = "未设置挂载点";
                break;

            case STATUS_SOURCE_ERROR:
                result = "无效的挂载点";
                break;

            case STATUS_TRY_TIMES_OVERRUN:
                result = "失败尝试次数超限";
                break;

            case STATUS_DEFAULT:
                result = "默认值";
                break;

            case STATUS_UNKNOW_FAILER:
                result = "未知失败";
                break;

            case STATUS_SDK_START_SUCCESED:
                result = "SDK启动成功";
                break;

            case STATUS_SDK_START_ERROR:
                result = "SDK启动失败";
                break;

            case STATUS_SUCCESED:
                result = "登录成功";
                break;

            case STATUS_SERVER_ERROR:
                result = "服务器无响应";
                break;

            // STATUS_GGA_ERROR has no trailing comment on its constant, so this label is the only
            // readable text for code 1002.
            case STATUS_GGA_ERROR :
                result = "无效GGA";
                break;
        }

        Log.d("CMCC:---------","状态：" + result);
        Log.d("CMCC:---------", "开始 getExpireDate");
        // expireTime is concatenated as given, so a null argument is logged as the text "null".
        Log.d("CMCC:---------", "结束 getExpireDate " + "到期时间：" + expireTime);

    }
}
