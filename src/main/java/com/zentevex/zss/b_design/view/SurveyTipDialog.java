package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Shows a picture explaining how a survey is set up; a tap on it closes the dialog.
 */
public class SurveyTipDialog extends BaseDialog {
    private final int imageRes;

    public SurveyTipDialog(Context context, int imageRes) {
        super(context);
        this.imageRes = imageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(getContext());
        image.setImageResource(imageRes);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> dismiss());
        setContentView(image);
        initWindow();
    }
}
