// Stand-in for youth Banner 1.4's loader.ImageLoader (no registry serves the library): the app's
// loader puts one banner item into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike the library's ImageLoader, this has no createImageView, which there makes a plain
 * ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
