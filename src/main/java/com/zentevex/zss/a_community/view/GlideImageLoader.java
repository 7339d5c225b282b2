/*
 * Loads the banner image of one EventResult into an ImageView through Glide, as the banner
 * library's ImageLoader.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;
import com.zentevex.zss.a_community.entity.result.EventResult;

/**
 * 使用Glide进行加载的类
 *
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be an EventResult or null, since any other type throws ClassCastException
        // here. A null value or an empty image URL loads nothing.
        EventResult value = (EventResult) path;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (value != null && !TextUtils.isEmpty(value.getImgURL())) {
            // The memory cache is skipped, while DiskCacheStrategy.ALL keeps both the source and
            // the resized image on disk.
            Glide.with(context).load(value.getImgURL()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
