/*
 * Shows a borderless, translucent dialog whose one selectable area closes it and opens
 * AddMyRouteActivity with no extras, using a right-to-left slide transition. The constructor
 * builds the dialog and wires the click, so show() works immediately.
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
import com.melvatix.chpzDriver.modules.release.view.AddMyRouteActivity;

public class AddRouteDialog {

    private Context context;

    private Dialog dialog;

    private LinearLayout selectLayout;

    /**
     * The context must be an Activity, because the click handler casts it to apply the transition.
     */
    public AddRouteDialog(Context context) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.addrouteimgdialog, null);
        // The clickable area is looked up by the id select_car in the route layout, so that layout
        // must define a LinearLayout with this id.
        selectLayout = (LinearLayout) view.findViewById(R.id.select_car);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void initClick() {
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, AddMyRouteActivity.class);
               context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
    }
}
