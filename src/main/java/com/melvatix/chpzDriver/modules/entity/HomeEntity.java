/*
 * One page of the home list: the items in that page and the count the server reports.
 */
package com.melvatix.chpzDriver.modules.entity;

import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;

import java.util.List;

/**
 * 首页货源列表的一页数据及服务器返回的总条数。
 */
public class HomeEntity {

    /**
     * count is kept separately from the list, so it can differ from carRequirementLists.size().
     */
    private int count;
    /**
     * Null until it is set; callers should check before iterating.
     */
    private List<CarRequirementList> carRequirementLists;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CarRequirementList> getCarRequirementLists() {
        return carRequirementLists;
    }

    public void setCarRequirementLists(List<CarRequirementList> carRequirementLists) {
        this.carRequirementLists = carRequirementLists;
    }
}
