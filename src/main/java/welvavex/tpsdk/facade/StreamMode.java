package welvavex.tpsdk.facade;

/**
 * Only the ordinal and name are defined here; the 10 Hz and 20 Hz modes are distinct values beside
 * the plain distance mode.
 */
public enum StreamMode
{
    StreamMode_Off,

    /**
     * Streaming enabled
     */
    StreamMode_On,

    /**
     * Stream distance data
     */
    StreamMode_Distance,

    /**
     * Stream distance data at 10 Hz rate
     */
    StreamMode_10Hz_Distance,

    /**
     * Stream distance data at 20 Hz rate
     */
    StreamMode_20Hz_Distance

    ;


}
