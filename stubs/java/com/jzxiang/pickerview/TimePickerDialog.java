/* Stand-in for TimePickerDialog (com.jzxiang.pickerview, not served by any registry): only the members the app calls. */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A date picker and a time picker between the minimum and maximum; the sure button reports the
 * chosen moment in milliseconds to the callback. The wheel look (cyclic, colours, text size) of the
 * original does not apply to the platform pickers used here.
 */
public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private String title, sure = "确定", cancel = "取消";
    private long min, max, current = System.currentTimeMillis();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        final DatePicker date = new DatePicker(getActivity());
        if (min > 0) date.setMinDate(min);
        if (max > 0) date.setMaxDate(max);
        date.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePicker time = new TimePicker(getActivity());
        time.setIs24HourView(true);
        time.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        time.setCurrentMinute(calendar.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(date);
        content.addView(time);
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(content)
                .setNegativeButton(cancel, null)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        calendar.set(date.getYear(), date.getMonth(), date.getDayOfMonth(),
                                time.getCurrentHour(), time.getCurrentMinute(), 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        current = calendar.getTimeInMillis();
                        if (callBack != null) callBack.onDateSet(TimePickerDialog.this, current);
                    }
                })
                .create();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancel = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sure = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.title = text;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            dialog.min = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            dialog.max = millis;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            dialog.current = millis;
            return this;
        }

        /** Only Type.ALL (date and time) exists here. */
        public Builder setType(Type type) {
            return this;
        }

        /** Wheel look: not used by the platform pickers. */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        /** Wheel look: not used by the platform pickers. */
        public Builder setThemeColor(int color) {
            return this;
        }

        /** Wheel look: not used by the platform pickers. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        /** Wheel look: not used by the platform pickers. */
        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        /** Wheel look: not used by the platform pickers. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
