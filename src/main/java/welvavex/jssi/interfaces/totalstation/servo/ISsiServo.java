package welvavex.jssi.interfaces.totalstation.servo;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface that allows to receive positioning information and to control the servo subsystem
 * on a total station instrument.
 */
public interface ISsiServo extends ISsiInterface {
    /**
     * Adds a listener to turn to state changes from a servo system of a total station instrument.
     * @param iTurnToStateChangedListener An object implementing the <code>ITurnToStateChangedListener</code> interface
     */
    void addTurnToStateChangedListener(ITurnToStateChangedListener iTurnToStateChangedListener);

    /**
     * Cancels the current pending turn to operation. The call returns immediately and the cancelation runs on
     * some other thread.
     * @param callback The provided object will be notified once the turn to operation is canceled.
     */
    void beginCancelTurnTo(AsyncCallback<Void> callback);

    /**
     * Turns to the instrument to the demanded direction.
     * @param turnToParameter Turn to parameter type and value
     * @param callback The provided object will be notified once the turn to operation is completed
     */
    void beginTurnTo(ITurnToParameter turnToParameter, AsyncCallback<Void> callback);

    /**
     * Turns to the instrument to the demanded direction defined by a turn to setting.
     * @param turnToSettings Turn to settings that can be provided to the total station instrument
     * @param callback The provided object will be notified once the turn to operation is completed
     */
    void beginTurnTo(TurnToSettings turnToSettings, AsyncCallback<Void> callback);

    /**
     * Cancels the current pending turn to operation.
     */
    void cancelTurnTo();

    /**
     * Creates a new instance of a turn to feature of the specified type.
     * @param turnToFeatureType Type of turn to feature
     * @return Instance of a turn to feature
     */
    ITurnToFeature createTurnToFeature(TurnToFeatureType turnToFeatureType);

    /**
     * Creates a new instance of a turn to parameter of the specified type.
     * @param turnToParameterType Type of turn to parameter
     * @return Instance of a turn to parameter
     */
    ITurnToParameter createTurnToParameter(TurnToParameterType turnToParameterType);

    /**
     * Gets the current turn to state of the instrument.
     * @return Turn to state of the instrument
     */
    TurnToState getTurnToState();

    /**
     * Checks whether the specified turn to feature type is supported by the turn to operation with the
     * specified turn to parameter type.
     * @param turnToParameterType Turn to parameter type
     * @param turnToFeatureType Turn to feature type
     * @return Whether the specified feature type is supported
     */
    boolean isTurnToFeatureSupported(TurnToParameterType turnToParameterType, TurnToFeatureType turnToFeatureType);

    /**
     * Checks whether the specified turn to parameter type is supported by the turn to operation.
     * @param turnToParameterType Type of turn to parameter
     * @return Whether the specified parameter type is supported
     */
    boolean isTurnToParameterSupported(TurnToParameterType turnToParameterType);

    /**
     * Lists all supported turn to features for a turn to operation with the specified parameter type.
     * @param turnToParameterType Type of turn to parameter
     * @return List of supported turn to features
     */
    Collection<TurnToFeatureType> listSupportedTurnToFeatureTypes(TurnToParameterType turnToParameterType);

    /**
     * Lists all supported turn to parameters.
     * @return List of supported turn to parameters
     */
    Collection<TurnToParameterType> listSupportedTurnToParameters();

    /**
     * Removes a listener to turn to state changes from a servo system of a total station instrument.
     * @param iTurnToStateChangedListener An object implementing the <code>ITurnToStateChangedListener</code> interface
     */
    void removeTurnToStateChangedListener(ITurnToStateChangedListener iTurnToStateChangedListener);

    /**
     * Grabs the control of a servo subsystem on a total station instrument, turns to the demanded direction
     * and finally releases the control of the servo subsystem.
     * @param turnToParameter Turn to parameter type and value
     */
    void turnTo(ITurnToParameter turnToParameter);

    /**
     * Grabs the control of a servo subsystem on a total station instrument, turns to the direction defined by
     * the turn to settings and finally releases the control of the servo subsystem.
     * @param turnToSettings Turn to settings that can be provided to the total station instrument
     */
    void turnTo(TurnToSettings turnToSettings);
}
