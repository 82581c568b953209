/*
 * Groups the vehicle calls a driver makes: registering, editing, certifying, publishing, enabling
 * and deleting cars, reading lookup dictionaries, and listing cars and car routes. Every method is
 * a one-line delegation that names the endpoint and passes alternating parameter names and values
 * to an inherited helper. The helper chosen (bool, list or response) fixes whether callers get a
 * success flag, a typed list or the raw ApiResponse. The proxy keeps no fields, so any instance
 * from create behaves the same.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.MyCarRoute;
import com.melvatix.chpz.api.model.TransportType;
import com.melvatix.chpz.api.model.car.Car;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** /car/*.json */
public class CarServiceProxy extends BaseServiceProxy {

    public static CarServiceProxy create() {
        return new CarServiceProxy();
    }

    public Observable<Boolean> addPersonalCar(Map<String, Object> car) {
        return bool("addPersonalCar", "car", car);
    }

    public Observable<Boolean> deleteCarByCarId(String carId) {
        return bool("deleteCarByCarId", "carId", carId);
    }

    /** 可用于报价的车辆，各带本司机在该货源上的报价（enquiry）。 */
    public Observable<List<Car>> getBiddingCarList2(String requirementId) {
        return list("getBiddingCarList2", Car.class, "requirementId", requirementId);
    }

    /**
     * 车辆字典，成功时 code 为 1：car_type_directoryList、car_brand_directoryList、
     * car_length_directoryList、car_model_directoryList。
     */
    public Observable<ApiResponse> getCarType() {
        // Uses the raw ApiResponse because the result carries four separate dictionary lists under
        // different keys, which one typed list could not hold.
        return response("getCarType");
    }

    public Observable<List<Car>> getConfirmCar(String userId, int page, int limit) {
        return list("getConfirmCar", Car.class, "userId", userId, "page", page, "limit", limit);
    }

    public Observable<List<MyCarRoute>> getMyCarRouteList(int page, int size) {
        // Unlike the other paged calls here, the page size goes under the parameter name size, not
        // limit.
        return list("getMyCarRouteList", MyCarRoute.class, "page", page, "size", size);
    }

    public Observable<List<TransportType>> getTransportType() {
        return list("getTransportType", TransportType.class);
    }

    public Observable<Boolean> modeifyCarISUse(String userId, String carId, String isOpen) {
        // isOpen is a String, not a boolean, and is forwarded unchanged, so the caller supplies
        // the exact value format.
        return bool("modeifyCarISUse", "userId", userId, "carId", carId, "isOpen", isOpen);
    }

    public Observable<Boolean> publicPersonalCar(Map<String, Object> params) {
        return bool("publicPersonalCar", "params", params);
    }

    public Observable<Boolean> qualificationCar(Map<String, Object> car) {
        return bool("qualificationCar", "car", car);
    }

    public Observable<List<Car>> selectCarList(String userId, int page, int limit) {
        return list("selectCarList", Car.class, "userId", userId, "page", page, "limit", limit);
    }

    public Observable<Boolean> updateAPPCar(Map<String, Object> car) {
        return bool("updateAPPCar", "car", car);
    }

    public Observable<Boolean> updatePublicPersonalCar(Map<String, Object> params) {
        return bool("updatePublicPersonalCar", "params", params);
    }
}
