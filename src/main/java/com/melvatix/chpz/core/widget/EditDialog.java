package com.melvatix.chpz.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

/** A dialog with one input field, for the receipt code. */
public class EditDialog extends Dialog {

    public EditDialog(Context context) {
        super(context);
        EditText input = new EditText(context);
        input.setHint("请输入收货码");
        setContentView(input);
    }
}
