/*
 * Both constructors run through the themed one, which fills the protected fields before any
 * subclass code runs. Setting a layout resource then calls initWindow, which a subclass can
 * override to size its window differently.
 */
package com.zentevex.zss.a_community.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's own dialogs: no title bar, the host context (and the activity when the host
 * is one, for starting screens) and an inflater kept for subclasses, and initWindow to stretch
 * the dialog across the screen once its layout is set (setContentView does it for every dialog; a
 * subclass may size its window again after).
 */
public class BaseDialog extends Dialog {
    protected Context context;
    protected Activity activity;
    protected LayoutInflater inflater;

    public BaseDialog(Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // activity stays null when the context is not an Activity, so subclasses must check it
        // before starting screens.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // This must come before any content is set, and the constructor is the earliest point to
        // do it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Sizing happens after the content is set. Only this int overload does it, so
        // setContentView with a View keeps the default size.
        initWindow();
    }

    protected void initWindow() {
        // Full screen width, with height that wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
