package welvavex.jssi.interfaces.totalstation.targets;

/**
 * This interface is used for scanner. 
 */
public interface IPrismFinelockTarget extends IPrismTarget
    {

    }
