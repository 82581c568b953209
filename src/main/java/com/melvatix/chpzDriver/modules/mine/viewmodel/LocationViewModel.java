/*
 * Bindable row of a province, city or district list. The id and name have getters for binding;
 * parentId and locationType are stored with change events but have no getters here. A click posts
 * the row itself on RxBus under EditLocationActivity.TAG_EDIT_LOCATION.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.modules.mine.view.EditLocationActivity;

/**
 * 省/市/区选择列表的一行（行政区划 Area 的可绑定副本及所在级别）：点击后把自己发到 EditLocationActivity.TAG_EDIT_LOCATION。
 */
public class LocationViewModel extends BaseObservable {

    private String id;
    private String name;
    private String parentId;
    private String locationType;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        notifyPropertyChanged(BR.parentId);
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
        notifyPropertyChanged(BR.locationType);
    }

    /**
     * The view is not used, and subscribers receive this instance, not its fields.
     */
    public void onItemClick(View view) {
        RxBus.get().post(EditLocationActivity.TAG_EDIT_LOCATION, this);
    }
}
