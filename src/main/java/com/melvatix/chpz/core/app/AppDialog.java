/*
 * A dialog fragment that reports a confirm or cancel action to a single listener as a flag; with
 * no listener set, ok and cancel do nothing.
 */
package com.melvatix.chpz.core.app;

import android.support.v4.app.DialogFragment;

/**
 * 带确定/取消动作的对话框：ok()、cancel() 把动作报给监听器。
 */
public class AppDialog extends DialogFragment {

    private static final int FLAG_OK = 1;
    private static final int FLAG_CANCEL = 2;

    private OnDialogActionListener listener;

    public interface OnDialogActionListener {
        void onAction(AppDialog dialog, int flag);
    }

    public AppDialog setOnDialogActionListener(OnDialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only FLAG_OK (1) gives true; the cancel flag 2, or any other value, gives false.
     */
    public boolean isOk(int flag) {
        return flag == FLAG_OK;
    }

    public void ok() {
        if (listener != null) {
            listener.onAction(this, FLAG_OK);
        }
    }

    public void cancel() {
        if (listener != null) {
            listener.onAction(this, FLAG_CANCEL);
        }
    }
}
