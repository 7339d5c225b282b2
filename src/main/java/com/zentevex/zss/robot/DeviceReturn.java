/*
 * DeviceReturn holds one result from the instrument. All four values are set once in the
 * constructor and have only getters.
 */
package com.zentevex.zss.robot;

import java.util.List;

/**
 * 仪器端返回的结果：是否成功、返回码、描述，以及测量值（按位置读取的字符串）。
 */
public class DeviceReturn {
    private boolean success;
    private int code;
    private String message;
    /**
     * The measured values are read by position. The list is stored as given, so callers see any
     * later change made to it.
     */
    private List<String> values;

    public DeviceReturn(boolean success, int code, String message, List<String> values) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getValues() {
        return values;
    }
}
