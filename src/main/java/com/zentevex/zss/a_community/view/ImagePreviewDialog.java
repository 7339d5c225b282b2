/*
 * Full-screen dialog that shows one image in a single ImageView, loaded through Glide from either
 * a file path or a drawable resource depending on type. Tapping the image closes it, and input
 * that is missing closes it straight away in onCreate.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentevex.zss.a_community.R;

import java.io.File;

public class ImagePreviewDialog extends BaseDialog {

    private String imagePath = "";

    private ImageView imageView;
    // 0: image file path, 1: drawable resource
    private int type = 0;
    private int resId;


    public ImagePreviewDialog(Context context, int type, String imagePath, int resId) {
        super(context);
        this.type = type;
        this.imagePath = imagePath;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_corner_image_preview);
        Window window = this.getWindow();
        if (window != null) {
            window.setDimAmount(0.5F);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 is MATCH_PARENT, so the window fills both directions while a dim of 0.5 darkens
            // whatever lies behind it.
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.dimAmount = 0.5F;
            window.setAttributes(layoutParams);
        }

        imageView = findViewById(R.id.corner_preview_image);
        if (type == 0) {
            // A null or empty path here, like resId 0 below, dismisses during onCreate and returns
            // before the click listener is attached.
            if (TextUtils.isEmpty(imagePath)) {
                dismiss();
                return;
            } else {
                Glide.with(context).load(new File(imagePath)).into(imageView);
            }
        } else if (type == 1) {
            if (resId == 0) {
                dismiss();
                return;
            } else {
                Glide.with(context).load(resId).into(imageView);
            }
        }
        // Reached for type 0 or 1 with usable input, and also for any other type value, which
        // leaves the image empty but still lets a tap close the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
