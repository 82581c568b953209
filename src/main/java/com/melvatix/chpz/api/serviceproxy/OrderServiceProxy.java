/*
 * Wraps the driver's order calls: cancelling, listing orders by state or awaiting comment, reading
 * one order's detail, and the load steps of a requirement. Methods delegate to inherited helpers
 * with alternating name-value parameters. The helper used fixes whether the result is a Boolean,
 * one Order, a typed list or the raw ApiResponse.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.api.model.order.RequirementLoad;

import java.util.List;

import rx.Observable;

/** /order/*.json */
public class OrderServiceProxy extends BaseServiceProxy {

    public static OrderServiceProxy create() {
        return new OrderServiceProxy();
    }

    public Observable<Boolean> cancelOrder(String orderId) {
        return bool("cancelOrder", "orderId", orderId);
    }

    public Observable<List<RequirementLoad>> getMenualLoadInfo(int page, int limit) {
        return list("getMenualLoadInfo", RequirementLoad.class, "page", page, "limit", limit);
    }

    /** 货源的装卸环节：requirementLoadList、display、orderIDlist。 */
    public Observable<ApiResponse> getSubRequirementLoadListForDriver(String rootId) {
        return response("getSubRequirementLoadListForDriver", "rootId", rootId);
    }

    public Observable<Boolean> operLoadRecord(String carId, String recordState, String... ids) {
        // Updates several load records in one call by joining ids with commas. For example,
        // operLoadRecord("c1","2","a","b") sends ids a,b along with carId c1 and recordState 2.
        return bool("operLoadRecord",
                "carId", carId, "recordState", recordState, "ids", String.join(",", ids));
    }

    public Observable<List<Order>> searchMyOrderByOrderState(String orderState, int page, int limit) {
        return list("searchMyOrderByOrderState", Order.class,
                "orderState", orderState, "page", page, "limit", limit);
    }

    public Observable<Order> searchMyOrderDetail(String orderId, int page, int limit) {
        // Returns a single Order yet still sends page and limit, so callers pass paging values
        // here too.
        return one("searchMyOrderDetail", Order.class, "orderId", orderId, "page", page, "limit", limit);
    }

    public Observable<List<Order>> searchOrderInfoComment(int page, int limit) {
        return list("searchOrderInfoComment", Order.class, "page", page, "limit", limit);
    }
}
