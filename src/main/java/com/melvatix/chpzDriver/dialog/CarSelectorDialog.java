/*
 * Shows a bottom-anchored, full-width dialog fragment holding a NumberPicker of transport type
 * names supplied by TransportTypeManager. onCreateDialog builds the window and styles the picker's
 * divider through reflection. initViews then loads the names into the carTypes field. When the
 * submit button is clicked, the picker's value is used as an index into that same carTypes list,
 * and the index and name go to the OnCarSelectionListener passed to show.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;

import com.melvatix.chpz.core.mannager.TransportTypeManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpzDriver.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 车型选择
 */

public class CarSelectorDialog extends DialogFragment implements
        NumberPicker.OnValueChangeListener,View.OnClickListener{

    private NumberPicker mCarPicker;
    /**
     * Backs both the picker's displayed values and the lookup in onClick, so picker index i always
     * names carTypes.get(i).
     */
    private ArrayList<String> carTypes = new ArrayList<>();
    private OnCarSelectionListener mListener;

    public CarSelectorDialog() {
    }

    public static CarSelectorDialog newInstance() {
        CarSelectorDialog fragment = new CarSelectorDialog();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppLocal_Dialog_AtBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_car_selector);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // The picker must be found before the divider setters and initViews run, because all of
        // them dereference mCarPicker.
        mCarPicker = (NumberPicker) dialog.findViewById(R.id.np_car);
        Button submitButton = (Button)dialog.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        setDividerColor(mCarPicker);
        setDividerHeight(mCarPicker);
        mCarPicker.setOnValueChangedListener(this);
        initViews();
        return dialog;
    }

    public void initViews() {
        // setMaxValue(-1) is rejected by NumberPicker, so the values are set only when at least
        // one car type is available.
        String[] types = getCarTypes();
        if (types.length > 0) {
            mCarPicker.setDisplayedValues(types);
            // The minimum stays at its default of 0, so three types give the range 0..2.
            mCarPicker.setMaxValue(carTypes.size() - 1);
        }
        // Scrolling stops at the first and last entries instead of wrapping around.
        mCarPicker.setWrapSelectorWheel(false);
    }

    /**
     * Left empty because the selection is read from mCarPicker.getValue() only when submit is
     * clicked.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    }

    private String[] getCarTypes() {
        // carTypes is replaced only when the manager returns a non-empty list. Otherwise the
        // previous contents are kept, and the array is empty on first use.
        List<String> typeName = TransportTypeManager.getInstance().getTransportTypeName();
        if (!CollectionUtil.isEmpty(typeName)) {
            carTypes.clear();
            for (int i = 0 ; i < typeName.size(); i ++) {
                carTypes.add(typeName.get(i));
            }
        }
        String[] strings = new String[carTypes.size()];
        return carTypes.toArray(strings);
    }

    /**
     * 设置分割线的颜色值
     */
    private void setDividerColor(NumberPicker picker) {
        // Finds NumberPicker's private mSelectionDivider field by name and replaces it with a
        // solid drawable. If no field has that name the loop ends without change, and a failed set
        // is only printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(getResources().getColor(R.color.block)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 设置分割线的高度
     */
    private void setDividerHeight(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // Uses the same reflective lookup for the private divider thickness field and sets it
            // to 1.
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    // 厚度，单位为像素
                    pf.set(picker, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "AREA_SELECTOR");
    }

    /**
     * The listener is stored right after show is called. It is read only when submit is clicked,
     * and the same "AREA_SELECTOR" tag as the one-argument overload is used.
     */
    public void show(FragmentManager fragmentManager, final OnCarSelectionListener listener) {
        show(fragmentManager, "AREA_SELECTOR");
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The isEmpty guard keeps carTypes.get from being called on an empty list. The dialog
        // closes whether or not the listener ran.
        if (mListener != null && !carTypes.isEmpty()) {
            mListener.onCarSelection(mCarPicker.getValue(), carTypes.get(mCarPicker.getValue()));
        }
        dismiss();
    }

    public interface OnCarSelectionListener {
        void onCarSelection(int position, String item);
    }
}
