/*
 * Multi-group filter popup. The constructor builds the whole view in code: a scrollable column of
 * group titles, each followed by a WordWrapView of option chips, then a Reset and an OK button
 * side by side. Chips and their Children sit in two parallel lists. Every tap changes the
 * Children's selected flags, and refreshChips repaints all chips from those flags. OK calls the
 * listener and then dismisses; the selection stays in the Children objects.
 */
package com.melvatix.chpzDriver.widght.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.helper.WordWrapView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多组筛选弹窗：每组是一行行可多选的标签，点击切换 Children 的选中状态；
 * “重置”清空所有选择，“确定”回调监听器并关闭（选择结果留在传入的列表里）。
 */
public class FlowPopWindow extends PopupWindow {

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    private final Activity activity;
    /**
     * Index i of chips always shows chipValues.get(i). createChip appends to both lists together,
     * and refreshChips depends on that alignment.
     */
    private final List<TextView> chips = new ArrayList<>();
    private final List<FiltrateBean.Children> chipValues = new ArrayList<>();
    private OnConfirmClickListener onConfirmClickListener;

    public FlowPopWindow(Activity activity, List<FiltrateBean> groups) {
        // Full width, with height wrapping the content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background makes taps outside the popup dismiss it on older platform versions
        // as well.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        content.setPadding(padding, padding, padding, padding);
        for (FiltrateBean group : groups) {
            TextView title = new TextView(activity);
            title.setText(group.getTypeName());
            title.setPadding(0, padding, 0, padding / 2);
            content.addView(title);
            WordWrapView flow = new WordWrapView(activity, null);
            // A group with null children still gets its title and an empty flow.
            if (group.getChildren() != null) {
                for (FiltrateBean.Children child : group.getChildren()) {
                    flow.addView(createChip(child));
                }
            }
            content.addView(flow);
        }
        // Only the groups scroll; the buttons are added below the scroll view.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scrollView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(createButton("重置", Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every option in every group, then repaints. It neither calls the
                // listener nor closes the popup.
                for (FiltrateBean.Children child : chipValues) {
                    child.setSelected(false);
                }
                refreshChips();
            }
        }), new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(createButton("确定", accentColor(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still showing, and reads
                // the already updated Children.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                dismiss();
            }
        }), new LinearLayout.LayoutParams(0, dp(44), 1f));
        root.addView(buttons);
        setContentView(root);
        // The first paint follows the selected flags passed in, so earlier choices show as
        // selected.
        refreshChips();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    private TextView createChip(final FiltrateBean.Children child) {
        final TextView chip = new TextView(activity);
        chip.setText(child.getValue());
        chip.setGravity(Gravity.CENTER);
        chip.setPadding(dp(12), dp(6), dp(12), dp(6));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles one option on its own, so a group allows any number of
                // selections, including none.
                child.setSelected(!child.isSelected());
                refreshChips();
            }
        });
        chips.add(chip);
        chipValues.add(child);
        return chip;
    }

    private TextView createButton(String text, int background, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(background);
        // Dark text on the white Reset button, white text on the accent-coloured OK button.
        button.setTextColor(background == Color.WHITE ? Color.DKGRAY : Color.WHITE);
        button.setOnClickListener(listener);
        return button;
    }

    private void refreshChips() {
        for (int i = 0; i < chips.size(); i++) {
            boolean selected = chipValues.get(i).isSelected();
            // Each chip gets a fresh drawable on every refresh, so chips never share drawable
            // state.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            // The stroke width is 1 raw pixel, not converted from dp.
            background.setStroke(1, selected ? accentColor() : Color.LTGRAY);
            background.setColor(selected ? accentColor() : Color.WHITE);
            chips.get(i).setBackground(background);
            chips.get(i).setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }

    private int accentColor() {
        return ContextCompat.getColor(activity, R.color.accent_color);
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 44dp at density 2.625 is
        // 115.5, which becomes 116.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
