/*
 * Builds the progress dialog's panel in code: a transparent window holding a padded, rounded,
 * translucent black panel with a spinner above a message. createProgressDialog supplies the
 * default loading message, and subclasses pass their own through the protected constructor.
 * showProgressDialog and dismissProgressDialog guard against double calls, so callers can call
 * them without checking the state.
 */
package com.melvatix.chpz.core.widget.progressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A loading spinner with a short message on a dark rounded panel; it is not closed by touching outside. */
public class CustomProgressDialog extends Dialog {

    /**
     * Protected so a subclass can supply a different message while reusing the panel.
     */
    protected CustomProgressDialog(Context context, String message) {
        super(context);
        // Must run before setContentView; it removes the title area so only the panel shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the rounded panel visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 24dp in pixels, from which the corner radius (a third) and the gap above the text (half)
        // are derived; at density 2.0 these are 48, 16 and 24 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is about 80% opacity over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 3f);
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        panel.addView(text);
        setContentView(panel);
        // Only touches outside are ignored; cancelability is left unchanged, so the back key can
        // still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    public static CustomProgressDialog createProgressDialog(Context context) {
        return new CustomProgressDialog(context, "加载中...");
    }

    /** Shows the dialog unless it is showing already or the activity is finishing. */
    public void showProgressDialog(Context context) {
        // Skips showing over an activity that is finishing; contexts that are not activities skip
        // this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void dismissProgressDialog() {
        // Dismissing only while showing makes a repeated call harmless.
        if (isShowing()) {
            dismiss();
        }
    }
}
