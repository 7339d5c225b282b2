/*
 * Abstract base for ISsiElectronicBubble that declares no members of its own; concrete subclasses
 * supply the interface behaviour.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.electronicbubble;

import java.util.ArrayList;

import welvavex.jssi.interfaces.gnss.electronicbubble.ISsiElectronicBubble;

public abstract class SsiElectronicBubbleBase implements ISsiElectronicBubble {

    public SsiElectronicBubbleBase() {
        new ArrayList<>();
        new ArrayList<>();
    }
}
