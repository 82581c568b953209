/*
 * Binds each WayBillInfoViewModel into waybill_info_item_view through the BR.item variable,
 * leaving everything else to CommonRecyvleViewAdapter.
 */
package com.melvatix.chpzDriver.modules.order.adapter;

import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.modules.order.viewmodel.WayBillInfoViewModel;

import java.util.List;

/**
 * 运单轨迹时间轴：每个 WayBillInfoViewModel 一行（是否最后一行由模型自己的 isLast 决定）。
 */
public class WayBillInfoAdapter extends CommonRecyvleViewAdapter<WayBillInfoViewModel> {

    public WayBillInfoAdapter(List<WayBillInfoViewModel> items) {
        super(items, R.layout.waybill_info_item_view, BR.item);
    }
}
