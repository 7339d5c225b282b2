/*
 * Lock modes: off, Autolock or FineLock.
 */
package welvavex.tpsdk.facade;

/**
 * How the instrument locks onto a prism.
 */
public enum TargetLockMode
{
    TargetLock_Off,
    TargetLock_Autolock,
    TargetLock_FineLock
}
