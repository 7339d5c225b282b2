package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The Cateye360 Deg. prism is a integral part of the Eye360 Cateye Stickers.
 * They can be used as approximate orientation markers (being able to line-up up to 16 degrees).
 * Many other prism types also feature a "reverse" 360 degree mode, when they lose sight
 * of the prism they are following.
 */
public interface ICateye360DegreeTarget extends IPrismWithSizeTarget
    {
    }
