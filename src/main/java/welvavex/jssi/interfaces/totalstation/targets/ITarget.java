package welvavex.jssi.interfaces.totalstation.targets;

/**
 * Base class for all targets.
 * In case of customized target from manufacturer, an extra target interface must be implemented.
 */
public interface ITarget
	{
   /**
     * Returns the target type of this object.
     */
    public TargetType getTargetType();
	}
