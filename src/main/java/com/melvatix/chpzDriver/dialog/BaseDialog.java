/*
 * Dialog that calls the onTouchOutside hook whenever a touch lands outside its window. It then
 * passes the event on to Dialog, so the usual cancel-on-outside-touch handling still applies
 * afterwards.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 能感知窗口外点击的对话框：点击落在对话框之外时先调用 onTouchOutside()，再按 Dialog 的规则处理取消。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutside(event)) {
            onTouchOutside();
        }
        return super.onTouchEvent(event);
    }

    /** 点击对话框外部时的钩子，子类按需覆盖。 */
    protected void onTouchOutside() {
    }

    private boolean isOutside(MotionEvent event) {
        // The platform sends ACTION_OUTSIDE when the window is set up to be told about touches
        // outside it; such an event counts as outside at once.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        // Apart from ACTION_OUTSIDE, only a press (ACTION_DOWN) is tested, and only when the
        // dialog has a window to measure.
        if (event.getAction() != MotionEvent.ACTION_DOWN || getWindow() == null) {
            return false;
        }
        View decor = getWindow().getDecorView();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates are relative to the window, so anything outside the decor bounds counts. For
        // a decor 600 wide, x = -5 or x = 650 is outside and x = 300 is not.
        return x < 0 || y < 0 || x > decor.getWidth() || y > decor.getHeight();
    }
}
