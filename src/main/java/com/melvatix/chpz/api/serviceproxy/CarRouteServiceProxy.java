/*
 * Exposes add, edit, delete and list calls for a driver's routes. Each call names an endpoint,
 * passes name-value pairs to an inherited helper, and picks one, bool or list by the result it
 * expects.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Route;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** /carRoute/*.json */
public class CarRouteServiceProxy extends BaseServiceProxy {

    public static CarRouteServiceProxy create() {
        return new CarRouteServiceProxy();
    }

    public Observable<Route> addRoute(Map<String, Object> route) {
        // Only addRoute yields the stored Route; editRoute reports just a Boolean, so seeing the
        // edited route means calling selectRouteBy again.
        return one("addRoute", Route.class, "route", route);
    }

    public Observable<Boolean> deleteRouteById(String routeId) {
        return bool("deleteRouteById", "routeId", routeId);
    }

    public Observable<Boolean> editRoute(Map<String, Object> route) {
        return bool("editRoute", "route", route);
    }

    public Observable<List<Route>> selectRouteBy(String userId, int page, int limit) {
        return list("selectRouteBy", Route.class, "userId", userId, "page", page, "limit", limit);
    }
}
