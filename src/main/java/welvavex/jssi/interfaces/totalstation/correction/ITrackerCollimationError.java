package welvavex.jssi.interfaces.totalstation.correction;

/**
   Collimation error of the tracker
 */

public interface ITrackerCollimationError extends ICollimationError {

}
