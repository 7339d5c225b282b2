package welvavex.jssi.drivercommon.interfaces.gnss.rtxquickstart;

import welvavex.jssi.interfaces.gnss.rtxquickstart.ISsiRTXQuickStart;

/**
 * @exclude
 */
public abstract class SsiRTXQuickStartBase implements ISsiRTXQuickStart{
}
