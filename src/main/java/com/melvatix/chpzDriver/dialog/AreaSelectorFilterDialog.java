/*
 * Acts as a three-level area filter in which every level's list starts with a synthetic "不限" row
 * that is not stored in the database. initViews loads the provinces, prepends that row and
 * triggers onValueChange, which cascades province to city to third level as each picker moves.
 * tempProvince and tempCity cache the latest names, so a later change can rebuild the
 * "province/city/…" summary in the TextView. Submit passes the three selected rows, placeholders
 * included, to the listener.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dbflow.database.Area_Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市分级选择对话框
 *
 */
public class AreaSelectorFilterDialog extends DialogFragment implements NumberPicker.OnValueChangeListener, View.OnClickListener {

    public interface OnAreaSelectionListener {
        void onAreaSelection(Area prov, Area city, Area country);
    }

    private OnAreaSelectionListener mListener;

    private NumberPicker mProvPicker;
    private NumberPicker mCityPicker;
    private NumberPicker mCountryPicker;
    /**
     * Summary label rewritten on picker changes; it shows one, two or three names joined by "/".
     */
    private TextView    tvAreaContent;

    private List<Area> mProvinces = new ArrayList<>();
    private List<Area> mCitys = new ArrayList<>();
    private List<Area> mCountrys = new ArrayList<>();

    /**
     * Names cached by the province and city branches of onValueChange. The third-level branch
     * needs both to be non-empty before it updates the summary.
     */
    private  String tempProvince;
    private  String tempCity;


    public static AreaSelectorFilterDialog newInstance() {
        AreaSelectorFilterDialog fragment = new AreaSelectorFilterDialog();
        return fragment;
    }

    public AreaSelectorFilterDialog() {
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
        dialog.setContentView(R.layout.dialog_area_selector);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        mProvPicker = (NumberPicker) dialog.findViewById(R.id.np_prov);
        mCityPicker = (NumberPicker) dialog.findViewById(R.id.np_city);
        mCountryPicker = (NumberPicker) dialog.findViewById(R.id.np_country);
        tvAreaContent = (TextView) dialog.findViewById(R.id.area_content);
        Button submitButton = (Button) dialog.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        setDividerColor(mProvPicker);
        setDividerColor(mCityPicker);
        setDividerColor(mCountryPicker);

        mProvPicker.setOnValueChangedListener(this);
        mCityPicker.setOnValueChangedListener(this);
        // The third picker also listens here, only to refresh the summary text.
        mCountryPicker.setOnValueChangedListener(this);
        initViews();

        return dialog;
    }

    public void initViews() {
        //获取省份列表
        mProvinces = SQLite.select().from(Area.class).where(Area_Table.parentId.eq("china")).queryList();
        //省份列表首项默认设值为不限
        Area area =new Area();
        // This in-memory row goes to index 0, so position 0 always means no restriction and real
        // provinces start at 1. Its id is the literal that the province branch tests to skip the
        // city query.
        area.id="100000000000";
        area.name="不限";
        area.parentId = "china";
        mProvinces.add(0,area);
        mProvPicker.setDisplayedValues(getAreaDisplayNames(mProvinces));
        // The placeholder guarantees at least one row, so the maximum is never below 0.
        mProvPicker.setMaxValue(mProvinces.size()-1);
        onValueChange(mProvPicker, 0, 0);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if(picker == mProvPicker) {
            //获取该省份所有城市列表
            Area province = mProvinces.get(newVal);
            tempProvince=province.name;
            tvAreaContent.setText(province.name);
            //设置省份默认为不限的时候,只选一个默认的市
            if (province!=null&&"100000000000".equals(province.id)){
                Area area =new Area();
                area.id=province.id+"0";
                area.name="不限";
                area.parentId = province.id;
                mCitys.clear();
                mCitys.add(0,area);
            }else {
                mCitys.clear();
                // The list is replaced by the query result and a placeholder is put in front, so a
                // province with n cities gives n+1 entries and a picker maximum of n.
                mCitys = SQLite.select().from(Area.class).where(Area_Table.parentId.eq(province.id)).queryList();
                //市列表首项默认设值为不限
                Area area =new Area();
                area.id=province.id+"0";
                area.name="不限";
                area.parentId = province.id;
                mCitys.add(0,area);
            }
            //必须先设置MaxValue为0，然后修改数据，再设置MaxValue，否则会出现IndexOutOfBoundsException
            mCityPicker.setMaxValue(0);
            mCityPicker.setDisplayedValues(getAreaDisplayNames(mCitys));
            mCityPicker.setMaxValue(mCitys.size()-1);
            onValueChange(mCityPicker, 0, 0);
        }else if(picker == mCityPicker) {
            //获取该城市所有城镇列表
            Area city = mCitys.get(newVal);
            tempCity=city.name;
            // The province branch always runs before the city branch during setup, so the province
            // name is cached by the time this summary is written.
            if (!TextUtils.isEmpty(tempProvince)){
                tvAreaContent.setText(tempProvince+"/"+city.name);
            }
            //设置市默认为不限的时候,只选一个默认的区
            if (city!=null&&"101000000000".equals(city.id)){
                Area area =new Area();
                area.id=city.id+"0";
                area.name="不限";
                area.parentId = city.id;
                mCountrys.clear();
                mCountrys.add(0,area);
            }else {
                mCountrys.clear();
                mCountrys = SQLite.select().from(Area.class).where(Area_Table.parentId.eq(city.id)).queryList();
                //县区列表首项默认设值为不限
                Area area =new Area();
                area.id=city.id+"0";
                area.name="不限";
                area.parentId = city.id;
                mCountrys.add(0,area);
            }

            // No direct call resets this picker. After the shrink its value is 0, the placeholder,
            // so the summary keeps the two-part form until the user moves it.
            mCountryPicker.setMaxValue(0);
            mCountryPicker.setDisplayedValues(getAreaDisplayNames(mCountrys));
            mCountryPicker.setMaxValue(mCountrys.size()-1);
        }else if (picker==mCountryPicker){
            // Reads the name at the picker's current value, which is the same row newVal points to
            // here.
            if (!TextUtils.isEmpty(tempProvince)&&!TextUtils.isEmpty(tempCity)){
                tvAreaContent.setText(tempProvince+"/"+tempCity+"/"+mCountrys.get(mCountryPicker.getValue()).name);
            }
        }
    }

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

    public void show(FragmentManager fragmentManager, OnAreaSelectionListener listener) {
        show(fragmentManager, "AREA_SELECTOR");
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any of the three rows may be a "不限" placeholder with a synthetic id that has no matching
        // database row.
        Area prov = mProvinces.get(mProvPicker.getValue());
        Area city = mCitys.get(mCityPicker.getValue());
        Area country = mCountrys.get(mCountryPicker.getValue());
        if (mListener != null) {
            mListener.onAreaSelection(prov, city, country);
        }
        dismiss();
    }
}
