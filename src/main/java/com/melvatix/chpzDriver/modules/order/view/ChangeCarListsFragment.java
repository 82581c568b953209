/*
 * Shows one page of car entries as a vertical RecyclerView. newInstance stores the page index in
 * the fragment's arguments, and init reads it back into mOrderState. onDelayLoad fills lists with
 * ten car entries and attaches a CommonRecyvleViewAdapter using the select_car_item row layout.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.CarlistlayoutBinding;
import com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeCarListsFragment extends BaseFragment<CarlistlayoutBinding> {
    public static final String MCHANGE_CAR_STATE  = "MCHANGE_CAR_STATE";
    private int mOrderState;
    private List<SelectCarViewModel> lists = new ArrayList<>();
    private  CommonRecyvleViewAdapter<SelectCarViewModel> adapter;
    /**
     * Passing the index through setArguments instead of a constructor keeps it in the Bundle that
     * Android restores when the fragment is recreated.
     */
    public static ChangeCarListsFragment newInstance(int mOrderState) {
        Bundle args = new Bundle();
        args.putInt(MCHANGE_CAR_STATE, mOrderState);
        ChangeCarListsFragment fragment = new ChangeCarListsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.carlistlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments returns null unless setArguments was called, as newInstance does, so this
        // fragment must be created through newInstance.
        mOrderState = getArguments().getInt(MCHANGE_CAR_STATE);
    }

    @Override
    protected void onDelayLoad() {
        // Each call appends ten entries to lists. Since index runs from 1 to 10, the first entry
        // is named 车辆1 and the last 车辆10, and every other field is the same.
        for (int i = 0; i < 10; i++) {
            SelectCarViewModel car = new SelectCarViewModel();
            int index = i + 1;
            car.setCarName("车辆"+index);
            car.setCarUrl("http://image48.360doc.com/DownloadImg/2012/01/0716/20589830_1.jpg");
            car.setCarNum("豫A58H65");
            car.setCarType("冷藏车");
            car.setCarWeight("22吨");
            car.setCarLenght("16.5米");
            car.setCarBrand("创维");
            car.setCarTime("2005年7月");
            lists.add(car);
        }
        adapter = new CommonRecyvleViewAdapter<>(lists,R.layout.select_car_item, 343);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
