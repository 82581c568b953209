/*
 * Fetches the comments left on one order.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;

import rx.Observable;

/** /orderComment/*.json */
public class OrderCommentServiceProxy extends BaseServiceProxy {

    public static OrderCommentServiceProxy create() {
        return new OrderCommentServiceProxy();
    }

    /** 订单评价：orderComment_list 和 order_map（-1 未登录，-2 参数异常，-3 未评价）。 */
    public Observable<ApiResponse> selectOrderCommentByOrderIdAndUserId2(String orderId) {
        // Uses the raw ApiResponse because the result holds a comment list and an order map side
        // by side, plus codes such as -3 that callers branch on.
        return response("selectOrderCommentByOrderIdAndUserId2", "orderId", orderId);
    }
}
