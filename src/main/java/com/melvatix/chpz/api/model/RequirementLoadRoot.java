/*
 * Mutable holder with a setter per field, so it can be assembled in code as well as parsed, and
 * nulls are left out when it is written.
 */
package com.melvatix.chpz.api.model;

import com.melvatix.chpz.api.model.order.RequirementLoad;

import java.util.List;

/** 一个货源的全部装卸环节，由 getSubRequirementLoadListForDriver 的应答拼成。 */
@JsonModel
public class RequirementLoadRoot {
    private List<RequirementLoad> requirementLoads;
    private List<String> orderIDlist;
    private Boolean display;

    public List<RequirementLoad> getRequirementLoads() {
        return requirementLoads;
    }

    public void setRequirementLoads(List<RequirementLoad> requirementLoads) {
        this.requirementLoads = requirementLoads;
    }

    public List<String> getOrderIDlist() {
        return orderIDlist;
    }

    public void setOrderIDlist(List<String> orderIDlist) {
        this.orderIDlist = orderIDlist;
    }

    /**
     * A null display counts as false, so isDisplay never throws: null gives false and TRUE gives
     * true.
     */
    public boolean isDisplay() {
        return display != null && display;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }
}
