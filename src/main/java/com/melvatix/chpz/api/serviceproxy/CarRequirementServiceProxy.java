/*
 * Wraps the driver-side requirement calls as RxJava Observables. Each method passes an endpoint
 * name plus alternating parameter names and values to an inherited helper, and that helper fixes
 * whether callers get the raw ApiResponse or a typed list.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** /carRequirement/*.json */
public class CarRequirementServiceProxy extends BaseServiceProxy {

    public static CarRequirementServiceProxy create() {
        return new CarRequirementServiceProxy();
    }

    /** 用自己的一辆车对货源报价（-1 货主已接受他人报价，-2 已接受本报价，-7 报价失败）。 */
    public Observable<ApiResponse> driverOrdersByCar(String requirementId, String carId,
            double offerPrice) {
        // Returns the raw ApiResponse rather than a Boolean, so callers can branch on the separate
        // negative codes listed above instead of a single success flag.
        return response("driverOrdersByCar",
                "requirementId", requirementId, "carId", carId, "offerPrice", offerPrice);
    }

    /** 首页货源：carRequirementList 和 totalCount；-2 表示没有数据。 */
    public Observable<ApiResponse> searchDriverList_Car2(int page, int limit) {
        return response("searchDriverList_Car2", "page", page, "limit", limit);
    }

    public Observable<List<CarRequirementList>> searchFilterCarRequirement(
            Map<String, Object> filter, int page, int limit) {
        // The filter map travels as one parameter named filter, next to the page and limit values.
        return list("searchFilterCarRequirement", CarRequirementList.class,
                "filter", filter, "page", page, "limit", limit);
    }
}
