/*
 * Builds an ImageDialog from a context and an image resource, and adds no behaviour of its own.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;

/**
 * A survey tip: a picture explaining how a screen's inputs are measured (e.g. pipe jacking's
 * offsets), shown like ImageDialog.
 */
public class SurveyTipDialog extends ImageDialog {
    public SurveyTipDialog(Context context, int imageRes) {
        super(context, imageRes);
    }
}
