/*
 * Maps the three-character codes found in a device's "False" replies to message text; getMsgByCode
 * scans the constants in declaration order and returns a fallback message for any code not listed.
 */
package com.zentevex.zss.robot.trmble_maz;

/**
 * trimble返回值，错误代码
 */

public enum WelvavexMAZRC
{
    RC1("E01", "未授权或授权无效"),
    RC2("E02", "未知的指令"),
    RC3("E03", "指令参数错误"),
    RC4("E04", "仪器正忙"),
    RC5("E05", "仪器操作异常"),
    RC6("E06", "倾斜传感器超限"),
    RC7("E07", "未找到目标"),
    RC8("E08", "目标距离无效"),
    RC9("E09", "标准差超限"),
    RC99("E99", "其他错误");

    WelvavexMAZRC(String code, String msg)
    {
        this.code = code;
        this.msg = msg;
    }

    private String code;
    private String msg;

    public static String getMsgByCode(String code)
    {
        for (WelvavexMAZRC rc : WelvavexMAZRC.values())
        {
            if (code.equals(rc.code))
            {
                return rc.msg;
            }
        }
        return "未知错误";
    }

    @Override
    public String toString()
    {
        // Joins code and message with no separator, e.g. "E07" directly followed by its text.
        return code + msg;
    }
}
