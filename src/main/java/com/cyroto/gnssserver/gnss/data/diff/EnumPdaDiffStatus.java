/*
 * Ordinals run UN_LOGIN 0, LOGIN_SUCCESS 1, LOGIN_FAILED 2, so reordering changes what stored ints
 * mean.
 */
package com.cyroto.gnssserver.gnss.data.diff;

/**
 * Login state of the correction stream that the phone fetches; parcelled by ordinal.
 */
public enum EnumPdaDiffStatus {
    UN_LOGIN,
    LOGIN_SUCCESS,
    LOGIN_FAILED
}
