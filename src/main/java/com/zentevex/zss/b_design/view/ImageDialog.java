/*
 * Shows a single drawable resource in a cancelable preview dialog, and closes at once when no
 * resource was given.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

public class ImageDialog extends BaseDialog {
    private int imageRes;

    public ImageDialog(Context context, int res) {
        super(context);
        this.imageRes = res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_imagepreview);
        setCancelable(true);
        ImageView view = findViewById(R.id.imgview);
        // A resource id of 0 is treated as no image, so the dialog dismisses itself instead of
        // showing an empty view.
        if (imageRes != 0)
            view.setImageResource(imageRes);
        else
            dismiss();
    }

}
