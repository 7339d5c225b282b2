/*
 * Shows modal AlertDialogs that report a two-way choice to a NoticeCallback, plus a one-button
 * tip. The four two-button builders differ only in their button label resources. Each sets
 * setCancelable(false), so back presses and outside taps cannot close it, and each button
 * dismisses the dialog before calling back. The short overloads at the end only forward to these
 * builders.
 */
package com.zentevex.zss.a_community.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zentevex.zss.a_community.R;

public class NoticeUtil {

    /**
     * For the two-button dialogs exactly one of these runs per showing, because only a button can
     * close them; the callback is invoked without a null check.
     */
    public interface NoticeCallback {
        void onYes();

        void onNo();
    }

    /**
     * Labels the buttons YesBtnText and NoBtnText.
     */
    public static void showYesNoDialog(Context context, String message, String title, final NoticeCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.YesBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onYes();
            }
        });
        builder.setNegativeButton(context.getString(R.string.NoBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onNo();
            }
        });
        builder.create().show();
    }

    /**
     * Same as showYesNoDialog except the positive label is ConfirmBtnText.
     */
    public static void showConfirmDialog(Context context, String message, String title, final NoticeCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.ConfirmBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onYes();
            }
        });
        builder.setNegativeButton(context.getString(R.string.NoBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onNo();
            }
        });
        builder.create().show();
    }

    /**
     * Labels the buttons DeleteBtnText and CancelBtnText.
     */
    public static void showDeleteDialog(Context context, String message, String title, final NoticeCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.DeleteBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onYes();
            }
        });
        builder.setNegativeButton(context.getString(R.string.CancelBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onNo();
            }
        });
        builder.create().show();
    }

    /**
     * Labels the buttons LogoutBtnText and LogoutCancelBtnText.
     */
    public static void showLogoutDialog(Context context, String message, String title, final NoticeCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.LogoutBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onYes();
            }
        });
        builder.setNegativeButton(context.getString(R.string.LogoutCancelBtnText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.onNo();
            }
        });
        builder.create().show();
    }

    /**
     * A notice with one button (ConfirmBtnText) that only closes it.
     */
    public static void showTip(Context context, String message, String title) {
        // Unlike the two-button dialogs, this one stays cancelable, and no callback reports how it
        // was closed.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(context.getString(R.string.ConfirmBtnText), null)
                .create().show();
    }

    /** The yes/no question under the name most screens use (showYesNoDialog). */
    public static void showNotice(Context context, String message, String title, NoticeCallback callback) {
        // With a callback, showNotice asks the two-button question; the overload without one shows
        // the single-button tip instead.
        showYesNoDialog(context, message, title, callback);
    }

    /** A notice with one closing button (showTip). */
    public static void showNotice(Context context, String message, String title) {
        showTip(context, message, title);
    }

    /** The confirm/no question (showConfirmDialog). */
    public static void showConfirm(Context context, String message, String title, NoticeCallback callback) {
        showConfirmDialog(context, message, title, callback);
    }

    /** The yes/no question (showYesNoDialog). */
    public static void showNoticeDialog(Context context, String message, String title, NoticeCallback callback) {
        showYesNoDialog(context, message, title, callback);
    }
}
