/*
 * Wraps a PopupWindow built through PopupWindowBuilder. The builder collects the context, content
 * view, size, animation and dimming settings; create passes them to the private constructor. When
 * dimming is on, showAsDropDown lowers the hosting Activity window's alpha, and the dismiss
 * listener always puts it back to 1.
 */
package com.melvatix.chpzDriver.widght.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装：可在显示期间把所在 Activity 的窗口调暗，关闭时恢复。
 */
public class CustomPopupWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;

    private CustomPopupWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        bgDarkAlpha = builder.bgDarkAlpha;
        // The last argument makes the popup focusable, so the back key and input go to it while it
        // is shown.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, true);
        // A transparent, non-null background is what lets outside touches and the back key dismiss
        // a PopupWindow on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // An animation style of 0 keeps the platform's default popup animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Alpha is reset on every dismissal, even when dimming was off, which leaves the
                // window fully opaque.
                setWindowAlpha(1f);
            }
        });
    }

    public CustomPopupWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (backgroundDark) {
            // With the default 0.7 the whole activity window is drawn at 70% opacity until the
            // popup closes.
            setWindowAlpha(bgDarkAlpha);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // For a context that is not an Activity, both dimming and restoring do nothing.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        /**
         * Width and height take pixel sizes or the WRAP_CONTENT and MATCH_PARENT constants, and
         * both default to WRAP_CONTENT.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean backgroundDark;
        /**
         * Used only when enableBackgroundDark(true) is set: 0.7 unless setBgDarkAlpha changes it.
         */
        private float bgDarkAlpha = 0.7f;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** 弹出时背景是否变暗 */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        /**
         * Each call builds a new PopupWindow from the builder's current settings.
         */
        public CustomPopupWindow create() {
            return new CustomPopupWindow(this);
        }
    }
}
