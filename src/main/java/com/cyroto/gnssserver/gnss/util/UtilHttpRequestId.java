/*
 * Hands out request ids that count from 0 to 255 and then wrap back to 0, under a class-wide lock.
 */
package com.cyroto.gnssserver.gnss.util;

public class UtilHttpRequestId {
    private static short sRequestId;
    private static final short INIT_ID = 0;
    private static final short MAX_ID = (short) 0xFF;
    
    
    public synchronized static short getRequestId() {
        if (sRequestId > MAX_ID) {
            sRequestId = INIT_ID;
        }
        
        return sRequestId++;
    }
}
