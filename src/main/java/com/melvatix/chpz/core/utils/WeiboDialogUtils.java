/*
 * Builds progress dialogs with a message that tapping outside never dismisses. createLoadingDialog
 * shows one at once, and closeDialog dismisses it.
 */
package com.melvatix.chpz.core.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 带文字的加载对话框。
 */
public class WeiboDialogUtils {

    /** Builds the dialog without showing it. */
    public static Dialog createDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // cancelable decides whether the back key closes the dialog; createLoadingDialog always
        // passes true.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Builds the dialog and shows it. */
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = createDialog(context, message, true);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already hidden dialog is skipped, so calling this twice does nothing extra.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
