package welvavex.jssi.interfaces.totalstation.correction;

/**
   Collimation error of the optics
 */

public interface IOpticalCollimationError extends ICollimationError {

}
