package welvavex.jssi.interfaces.totalstation.targets;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface to manage all available targets for a TPS instrument.
 * Interface is used to set and/or get information of targets and and list all available target types.
 * Furthermore it is possible to listen to any changes of the current target.
 *
 */
public interface ISsiTargets extends ISsiInterface
	{
   /**
    * Returns a collection of all supported target types, the implementation determines. 
    * The returned collection should not contain a TargetType of Target type GenericTarget, AutodetectTarget, self defined TargetType.
    * 
    * @return All supported targets in a collection.
    */
    Collection<TargetType> listSupportedTargetTypes();

    /**
     * Returns true, if the target is supported by the instrument, otherwise false.
     * 
     * @param targetType The desired targetType to check.
     */
    boolean isTargetSupported(TargetType targetType);

    /**
     * Creates and initializes a target object, which is ready to setup a connection with a instrument.
     * The target should be configured with default values.
     * After the object is create and configured, it can be set to instrument via setTarget(). 
     * Implementation should return a SpecializedTarget or CustomTarget, which extends ISsiTarget.
     * The common target types, which can always created are Autotdetect, GenericTarget, all prisms and cat eyes. Specialized and customized targets can be created if they are supported.
     * 
     * @param targetType Type of the target which to create.
     * @return Implementation of TargetTypes that extends the ITarget.
     * @throws E_FEATURNOTSUPP if this methode does not support the targetType.
     * @throws E_RANGE if targetType is invalid
     */
    ITarget createTarget(TargetType targetType);

    /**
     * Returns the current target. This could be a target of type TargetTypeGeneric / Autodetect or a supported target.
     * 
     * @return Specialized target, which is active with current instrument connection.
     */
    ITarget getCurrentTarget();

    /**
     * Starts a get current target request. On success the callback method gets called with the current target.
     * On Error the callback's parameter holds the failure.
     * 
     * @param callback which gets called as soon as the request is completely handled
     */
    void beginGetCurrentTarget(AsyncCallback<ITarget> callback);

    /**
     * Sets target to the instrument.
     * This means that the current target is switched to the target provided by the passed object.
     * 
     * @param target Target which shall be set as current target.
     * @throws E_INTERNAL if the instrument does not support AutoDetect, GenericTarget, self defined Target or the fields of these target are invalid or has sub type (e.g. CustomTarget)
     * @throws E_RANGE if in target invalid value are set
     * @throws I_TARGETHEIGHTOUTSIDERANGE if target height is out of range
     * @throws W_PARAMLIMIT if value could not be set, but is set to border of possible value range
     */
    void setTarget(ITarget target);

    /**
     * Starts a set target request. On success the callback method gets called.
     * On error the callback's parameter holds the failure.
     * 
     * @param target Target to be set in the implementation.
     * @param callback which gets called as soon as the request is successfully sent
     * @throws E_INTERNAL if the instrument does not support AutoDetect, GenericTarget, self defined Target or the fields of these target are invalid or has sub type (e.g. CustomTarget) 
     * @throws E_RANGE if in target invalid value are set
     */
    void beginSetTarget(ITarget target, AsyncCallback<Void> callback);

   /**
    * Adds the given ITargetChangedListener.
    * The listener gets called when the current Target changed.
    * On error the listener's parameter indicates the failure.
    * The listener gets called from event catch thread and will block further events. 
    * This thread context is not suitable for longer processing.
    * 
    * @param listener ITargetChangedListener implementation to add
    */
    void addTargetChangedListener(ITargetChangedListener listener);

    /**
     * Removes the given ITargetChangedListener from the targetsChanged list. 
     * The parameter has to be the same object as added in the method addTargetChangedListener().
     * Otherwise it will not be removed and no error is returned.
     * 
     * @param listener ITargetChangedListener implementation to remove
     */
    void removeTargetChangedListener(ITargetChangedListener listener);
	}
