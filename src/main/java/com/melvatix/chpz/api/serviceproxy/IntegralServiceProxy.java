/*
 * Reads the user's points as a paged list of point entries and as a running total.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.IntegralDetails;

import java.util.List;

import rx.Observable;

/** /integral/*.json */
public class IntegralServiceProxy extends BaseServiceProxy {

    public static IntegralServiceProxy create() {
        return new IntegralServiceProxy();
    }

    public Observable<List<IntegralDetails>> getIntegralDetails(int page, int limit) {
        return list("getIntegralDetails", IntegralDetails.class, "page", page, "limit", limit);
    }

    /** 积分总数：point（小数）。 */
    public Observable<ApiResponse> getTotalPoint() {
        // The total sits inside the raw ApiResponse under point, so callers read that field
        // themselves rather than getting a typed number.
        return response("getTotalPoint");
    }
}
