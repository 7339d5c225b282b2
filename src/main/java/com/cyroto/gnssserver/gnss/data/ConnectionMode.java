/*
 * Names the connection modes, with ordinals following declaration order from NONE at 0.
 */
package com.cyroto.gnssserver.gnss.data;

public enum ConnectionMode{
    NONE,
    DEMO,
    BLUETOOTH,
    WIFI,
    LOCAL
}
