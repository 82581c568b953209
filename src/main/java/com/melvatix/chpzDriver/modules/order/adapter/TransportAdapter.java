/*
 * Adapter for a waybill's loading, transit and unloading steps. getItemViewType returns each
 * model's state, and getItemLayoutId maps that state to a row layout; CommonRecyvleViewAdapter
 * binds every row to BR.item.
 */
package com.melvatix.chpzDriver.modules.order.adapter;

import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel;

import java.util.List;

/**
 * 运单的装货→运输→卸货步骤：按 TransportItemViewModel.getState()（0 装货、1 运输、2 卸货）选用不同的行布局。
 */
public class TransportAdapter extends CommonRecyvleViewAdapter<TransportItemViewModel> {

    private final List<TransportItemViewModel> models;

    /**
     * Keeps the same list object passed to super, so view types are read from the live list, not a
     * snapshot.
     */
    public TransportAdapter(List<TransportItemViewModel> models) {
        super(models, R.layout.transport_zh, BR.item);
        this.models = models;
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).getState();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // States 1 and 2 pick transit and unloading layouts; any other value, including 0, falls
        // back to the loading layout, which matches the default given to super.
        switch (viewType) {
            case 1:
                return R.layout.transport_ys;
            case 2:
                return R.layout.transport_xh;
            default:
                return R.layout.transport_zh;
        }
    }
}
