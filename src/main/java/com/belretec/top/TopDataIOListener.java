/*
 * Single abstract callback receiving a type code and a byte buffer.
 */
package com.belretec.top;

public abstract class TopDataIOListener {
    public abstract void OnIOCallBack(int type, byte[] buffer);
}
