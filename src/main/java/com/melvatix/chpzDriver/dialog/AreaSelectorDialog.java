/*
 * Shows a full-width dialog pinned to the bottom of the screen, with three linked NumberPickers
 * for a three-level area hierarchy read from the local Area table. initViews loads the top level,
 * the rows whose parentId is "china", and then calls onValueChange to cascade. A province change
 * reloads that province's cities, which in turn reloads the third level. Each picker's position
 * indexes its matching list field, so a list and its picker are always replaced together. Submit
 * hands the three selected rows to the listener.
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

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dbflow.database.Area_Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市分级选择对话框
 */
public class AreaSelectorDialog extends DialogFragment implements NumberPicker.OnValueChangeListener, View.OnClickListener {

    /**
     * Receives the three selected rows in picker order when submit is tapped.
     */
    public interface OnAreaSelectionListener {
        void onAreaSelection(Area prov, Area city, Area country);
    }

    private OnAreaSelectionListener mListener;

    private NumberPicker mProvPicker;
    private NumberPicker mCityPicker;
    private NumberPicker mCountryPicker;

    /**
     * Rows currently shown by each picker; picker value n refers to element n of its list.
     */
    private List<Area> mProvinces = new ArrayList<>();
    private List<Area> mCitys = new ArrayList<>();
    private List<Area> mCountrys = new ArrayList<>();


    public static AreaSelectorDialog newInstance() {
        AreaSelectorDialog fragment = new AreaSelectorDialog();
        return fragment;
    }

    public AreaSelectorDialog() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppLocal_Dialog_AtBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_area_selector2);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        mProvPicker = (NumberPicker) dialog.findViewById(R.id.np_prov);
        mCityPicker = (NumberPicker) dialog.findViewById(R.id.np_city);
        mCountryPicker = (NumberPicker) dialog.findViewById(R.id.np_country);

        Button submitButton = (Button) dialog.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        setDividerColor(mProvPicker);
        setDividerColor(mCityPicker);
        setDividerColor(mCountryPicker);

        // Only the first two pickers get this listener, because the third level has no children to
        // reload.
        mProvPicker.setOnValueChangedListener(this);
        mCityPicker.setOnValueChangedListener(this);

        initViews();

        return dialog;
    }

    public void initViews() {
        //获取省份列表
        mProvinces = SQLite.select().from(Area.class).where(Area_Table.parentId.eq("china")).queryList();
        mProvPicker.setDisplayedValues(getAreaDisplayNames(mProvinces));
        // The maximum is the size minus one because positions start at 0; for example, 34 rows
        // give positions 0..33. The query must return at least one row for the maximum to be
        // valid.
        mProvPicker.setMaxValue(mProvinces.size()-1);
        // Runs the cascade for position 0, so the first province's cities and their children are
        // loaded before the dialog appears.
        onValueChange(mProvPicker, 0, 0);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if(picker == mProvPicker) {
            //获取该省份所有城市列表
            Area province = mProvinces.get(newVal);
            mCitys = SQLite.select().from(Area.class).where(Area_Table.parentId.eq(province.id)).queryList();
            //必须先设置MaxValue为0，然后修改数据，再设置MaxValue，否则会出现IndexOutOfBoundsException
            mCityPicker.setMaxValue(0);
            mCityPicker.setDisplayedValues(getAreaDisplayNames(mCitys));
            mCityPicker.setMaxValue(mCitys.size()-1);
            // After the range shrinks to 0 and grows again, the city picker sits at 0, so the
            // third level is reloaded for that same first city.
            onValueChange(mCityPicker, 0, 0);
        }else if(picker == mCityPicker) {
            //获取该城市所有城镇列表
            Area city = mCitys.get(newVal);
            mCountrys = SQLite.select().from(Area.class).where(Area_Table.parentId.eq(city.id)).queryList();
            mCountryPicker.setMaxValue(0);
            mCountryPicker.setDisplayedValues(getAreaDisplayNames(mCountrys));
            mCountryPicker.setMaxValue(mCountrys.size()-1);
        }
    }

    /**
     * Keeps list order, so array index i labels list element i.
     */
    private String[] getAreaDisplayNames(List<Area> areas) {
        List<String> names = new ArrayList<>();
        for(Area area : areas) {
            names.add(area.name);
        }

        String[] array = new String[names.size()];
        return names.toArray(array);
    }

    /**
     * 设NumberPicker的分割线颜色
     */
    private void setDividerColor(NumberPicker picker) {
        // Uses reflection to find NumberPicker's private divider field and replaces it with an
        // accent-colored ColorDrawable. If the field is absent nothing changes, and a failed set
        // is only printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(getResources().getColor(R.color.accent_color)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void setOnAreaSelectionListener(OnAreaSelectionListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "AREA_SELECTOR");
    }

    /**
     * The listener is read only in onClick, so assigning it right after show works as long as it
     * happens before a tap.
     */
    public void show(FragmentManager fragmentManager, OnAreaSelectionListener listener) {
        show(fragmentManager, "AREA_SELECTOR");
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each picker value indexes its current list. The callback is skipped when no listener is
        // set, but the dialog still closes.
        Area prov = mProvinces.get(mProvPicker.getValue());
        Area city = mCitys.get(mCityPicker.getValue());
        Area country = mCountrys.get(mCountryPicker.getValue());
        if (mListener != null) {
            mListener.onAreaSelection(prov, city, country);
        }
        dismiss();
    }
}
