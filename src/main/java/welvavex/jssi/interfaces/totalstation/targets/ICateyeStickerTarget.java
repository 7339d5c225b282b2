package welvavex.jssi.interfaces.totalstation.targets;

/**
 * The Cateye reflective sticker is a cateye reflective sticker prism, with given size and effective
 * angular range for the arc of visibility in the horizontal plane. 
 * Beyond this, measurement accuracy is reduced.
 */
public interface ICateyeStickerTarget extends IPrismWithSizeTarget
    {
    }
