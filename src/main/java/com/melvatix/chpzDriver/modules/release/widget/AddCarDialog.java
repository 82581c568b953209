/*
 * Shows a borderless, translucent dialog with one selectable area. Tapping that area closes the
 * dialog and opens ApplyChangeCarActivity with the extra isRelease set to true, using a
 * right-to-left slide transition. The constructor builds the dialog and wires the click, so show()
 * can be called straight away.
 */
package com.melvatix.chpzDriver.modules.release.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.ApplyChangeCarActivity;

public class AddCarDialog {

    private Context context;

    private Dialog dialog;

    private LinearLayout selectLayout;

    /**
     * The context must be an Activity, because the click handler casts it to apply the slide
     * transition.
     */
    public AddCarDialog(Context context) {
        this.context = context;
        initDialog();
        initClick();
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.Translucent_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.addcarimgdialog, null);
        selectLayout = (LinearLayout) view.findViewById(R.id.select_car);
        dialog.setContentView(view);
        // A back press or a tap outside the content closes the dialog without opening anything.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void initClick() {
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the new activity starts, so it is not still showing
                // when the user comes back.
                dialog.dismiss();
                Intent intent = new Intent(context, ApplyChangeCarActivity.class);
                intent.putExtra("isRelease", true);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
    }
}
