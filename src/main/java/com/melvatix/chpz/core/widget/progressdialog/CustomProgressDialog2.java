/*
 * Reuses the parent's panel with an upload message; the private constructor leaves the static
 * factory as the only way to build one.
 */
package com.melvatix.chpz.core.widget.progressdialog;

import android.content.Context;

/** The progress dialog shown while files upload. */
public class CustomProgressDialog2 extends CustomProgressDialog {

    private CustomProgressDialog2(Context context) {
        super(context, "正在上传...");
    }

    public static CustomProgressDialog2 createProgressDialog(Context context) {
        return new CustomProgressDialog2(context);
    }
}
