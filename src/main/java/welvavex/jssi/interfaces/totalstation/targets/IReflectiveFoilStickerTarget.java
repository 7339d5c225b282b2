package welvavex.jssi.interfaces.totalstation.targets;

/**
 * This modes is specific to the S6 DR instruments. The reflective sticker works like the CatEye
 * sticker with the same angular range, but the max effective measuring range is usually 10 meter making this
 * target only useful for points at close range. 
 */
public interface IReflectiveFoilStickerTarget extends IPrismWithSizeTarget
    {
    }
