/*
 * Adds more alias names to ToastUtils. Each one forwards to show with the short duration, for
 * either text or a string resource.
 */
package com.zentevex.zss.a_community.utils;

/**
 * The same toasts as ToastUtils, under the names that the measuring screens use.
 */
public class ToastUtil extends ToastUtils {

    /**
     * Every alias here shows a short toast. For a long one, call showLong, which is inherited from
     * ToastUtils.
     */
    public static void showInfo(CharSequence text) {
        show(text);
    }

    public static void showInfo(int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showText(int resId) {
        show(resId);
    }

    /**
     * Resource aliases resolve the id through the application context, so an id that does not
     * exist throws Resources.NotFoundException in getString.
     */
    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showTip(CharSequence text) {
        show(text);
    }

    public static void showTip(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showWarn(CharSequence text) {
        show(text);
    }

    public static void showWarn(int resId) {
        show(resId);
    }
}
