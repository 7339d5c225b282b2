/*
 * Six login states of a handheld's direct TCP differential link.
 */
package com.cyroto.gnssserver.gnss.data.diff;

/**
 * 掌机直连差分状态定义
 *
 */
public enum EnumPdaTcpDirectStatus {
    UN_LOGIN,
    LOGINING,
    LOGIN_SUCCESED,
    LOGIN_FAILE,
    EXCEPTION_DIS_LOGIN,
    DIS_LOGIN;
}
