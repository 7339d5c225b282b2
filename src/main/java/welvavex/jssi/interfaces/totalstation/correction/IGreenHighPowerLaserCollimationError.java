package welvavex.jssi.interfaces.totalstation.correction;

/**
   Collimation error of the green high power laser
 */

public interface IGreenHighPowerLaserCollimationError extends ICollimationError {

}
