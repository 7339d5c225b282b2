package welvavex.jssi.interfaces.totalstation.targets;

/**
 *The prism interface is used for all prism targets that are compatible with the tachysoft instruments.
 *Some tachysoft instruments might not support some prism targets. 
 *See the specific prism interface for details about supported or unsupported state.
 */
public interface IPrismTarget extends ITarget
    {
    }
