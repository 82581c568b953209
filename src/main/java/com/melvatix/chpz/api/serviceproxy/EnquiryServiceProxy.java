/*
 * Covers driver quotations: agreeing to a designated car, making an offer, and several searches of
 * enquiries by state, id or requirement. Each method passes the endpoint name and alternating
 * name-value parameters to an inherited helper. That helper yields a Boolean, a list of Enquiry or
 * the raw ApiResponse. The search variants differ only in which parameters they send, so choose
 * one by its parameter set.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Enquiry;

import java.util.List;
import java.util.Map;

import rx.Observable;

/** /enquiry/*.json */
public class EnquiryServiceProxy extends BaseServiceProxy {

    public static EnquiryServiceProxy create() {
        return new EnquiryServiceProxy();
    }

    /** 同意货主指派的车辆（-1 已同意，-2 货主未指派此车）。 */
    public Observable<ApiResponse> agreeDesignateCar(String requirementId, String carId) {
        return response("agreeDesignateCar", "requirementId", requirementId, "carId", carId);
    }

    public Observable<Boolean> initiateOffer(String enquiryId, double offerPrice) {
        // Targets an existing enquiry by its id, whereas
        // CarRequirementServiceProxy.driverOrdersByCar quotes against a requirement id plus a car
        // id.
        return bool("initiateOffer", "enquiryId", enquiryId, "offerPrice", offerPrice);
    }

    public Observable<List<Enquiry>> searchEnquiryByEnquiryState(String enquiryState, String sortBy,
            int page, int limit) {
        return list("searchEnquiryByEnquiryState", Enquiry.class,
                "enquiryState", enquiryState, "sortBy", sortBy, "page", page, "limit", limit);
    }

    public Observable<List<Enquiry>> searchEnquiryByEnquiryState2(Map<String, Object> filter,
            String enquiryState, int page, int limit) {
        // This variant drops sortBy and adds a filter map, sent as one parameter named filter.
        return list("searchEnquiryByEnquiryState2", Enquiry.class,
                "filter", filter, "enquiryState", enquiryState, "page", page, "limit", limit);
    }

    public Observable<List<Enquiry>> searchEnquiryByenquiry_idForskip(String enquiryId) {
        // Returns a list even for a single id, so callers handle an empty list as well as several
        // entries; the same holds for searchEnquiryForSysMsgSkip.
        return list("searchEnquiryByenquiry_idForskip", Enquiry.class, "enquiryId", enquiryId);
    }

    public Observable<List<Enquiry>> searchEnquiryForSysMsgSkip(String requirementId) {
        return list("searchEnquiryForSysMsgSkip", Enquiry.class, "requirementId", requirementId);
    }

    public Observable<List<Enquiry>> searchMyEnquiryForDriver(String requirementId,
            String enquiryState, String sortBy, int page, int limit) {
        return list("searchMyEnquiryForDriver", Enquiry.class,
                "requirementId", requirementId, "enquiryState", enquiryState, "sortBy", sortBy,
                "page", page, "limit", limit);
    }
}
