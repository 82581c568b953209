/*
 * Bottom sheet dialog built entirely in code. It is a vertical white panel with a ListView of the
 * given strings and a "cancel" text row below it, and its window is stretched to full width and
 * pinned to the bottom of the screen. Tapping a row closes the dialog and then forwards the click
 * to the optional listener. Tapping cancel, or touching outside, only closes it.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹出的操作列表（如 拍照/相册）：点中一行后回调监听器并关闭；底部“取消”只关闭。
 */
public class BottomPopupDialog extends Dialog {

    public interface BottomPopupDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Each string in items becomes one simple_list_item_1 row, and the position passed to the
     * listener is its index in items. listener may be null.
     */
    public BottomPopupDialog(Context context, int themeResId, final BottomPopupDialogListener listener, List<String> items) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, so the listener can open
                // another screen or dialog without this sheet still on top.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(listView);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        // 14dp is converted to pixels for the top and bottom padding; at density 3.0 that is 42px
        // on each side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(0, padding, 0, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);

        setContentView(root);
        // A touch outside the panel cancels the dialog, the same as tapping cancel.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow can return null, so the layout is only adjusted when a window exists. The
        // window is made full width, as tall as its content, and aligned to the bottom.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
