package welvavex.jssi.interfaces.totalstation.targets;

import java.util.EventObject;

/**
 * TargetChangedEvent event class.
 */
public class TargetChangedEvent extends EventObject
    {
    /**
     * Fixed so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private ITarget target;

    /**
     * Constructor to initialize a target changed event
     * 
     * @param src   the source of the event
     * @param target new target
     */
    public TargetChangedEvent(Object src, ITarget target)
        {
        super(src);
        // Stored as passed; listeners receive exactly this reference.
        this.target = target;
        }

    /**
     * Returns the changed target of the event.
     *
     * @return the changed target.
     */
    public ITarget getTarget()
        {
        return target;
        }
    }
