/*
 * Dialog base built on BaseDialog with theme id 0 that can resize its own window, either
 * stretching the width to match the parent or sizing it from the default display.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog2 extends BaseDialog {
    public BaseDialog2(Context context) {
        super(context, 0);
        LayoutInflater.from(context);
    }

    public void setFullWidth() {
        Window dialogWindow = getWindow();
        dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = -1;    // 宽度铺满屏幕

        dialogWindow.setAttributes(p);
    }

    public void applyRatioSize() {
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Both sizes are truncated to int, so a 1080 by 1920 display gives a 972 by 1152 window;
        // call this only once the window exists, because getWindow is not null-checked.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        dialogWindow.setAttributes(p);
    }
}
