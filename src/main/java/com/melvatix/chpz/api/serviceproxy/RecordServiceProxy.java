/*
 * Drives a waybill through delivery: car inspection, media upload and the saving of their paths,
 * trace codes, electronic receipts, status changes and the timeline. The consignee's SMS code
 * closes it. Every method delegates to inherited helpers with alternating name-value parameters.
 * Ten of the fourteen return the raw ApiResponse, because their results are status codes or
 * several named fields.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Gather;
import com.melvatix.chpz.api.model.check.Inspection;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

/** /record/*.json */
public class RecordServiceProxy extends BaseServiceProxy {

    public static RecordServiceProxy create() {
        return new RecordServiceProxy();
    }

    /** 保存电子回单（fileIds 为逗号分隔的文件路径）。 */
    public Observable<ApiResponse> addElectronicReceipt(String fileIds, String recordId) {
        // fileIds is already comma-joined by the caller, so paths p1 and p2 go as p1,p2, unlike
        // the varargs joins in other proxies.
        return response("addElectronicReceipt", "fileIds", fileIds, "recordId", recordId);
    }

    /** 关联商品追溯码（逗号分隔）；-4、-5 时带 commodity_traceability_code。 */
    public Observable<ApiResponse> addRelevanceGoodsTraceLists(String recordId, String uniqueIds) {
        // uniqueIds likewise arrives comma-joined, and the response code decides whether
        // commodity_traceability_code is present to read.
        return response("addRelevanceGoodsTraceLists", "recordId", recordId, "uniqueIds", uniqueIds);
    }

    /** 向收货人发送签收短信验证码。 */
    public Observable<ApiResponse> affirmantSMS(String recordId) {
        return response("affirmantSMS", "recordId", recordId);
    }

    /** 凭收货人的短信验证码和回单完成运单。 */
    public Observable<ApiResponse> affirmantSMSEndRecord2(String recordId, String smsCode,
            String receipts) {
        // Takes the code that affirmantSMS sent for this recordId, so that call comes first.
        // receipts goes as one string.
        return response("affirmantSMSEndRecord2",
                "recordId", recordId, "smsCode", smsCode, "receipts", receipts);
    }

    public Observable<Boolean> checkCarInformation(Map<String, Object> check) {
        return bool("checkCarInformation", "check", check);
    }

    /** 电子回单：upload_electronic_return_receipts（逗号分隔的路径）；-3 表示未上传。 */
    public Observable<ApiResponse> getElectronicReceipt(String recordId) {
        return response("getElectronicReceipt", "recordId", recordId);
    }

    /** 装货 / 卸货（videoType loading / unloading）视频是否已上传：0 已上传，-1 未上传。 */
    public Observable<ApiResponse> getLoadingVideo(String recordId, String videoType) {
        // Reports on one videoType per call, so checking both loading and unloading takes two
        // calls.
        return response("getLoadingVideo", "recordId", recordId, "videoType", videoType);
    }

    public Observable<List<Inspection>> loadingInspection() {
        return list("loadingInspection", Inspection.class);
    }

    public Observable<Boolean> operRecord(String recordId, String carId, String recordState) {
        // Reports only success; the record's resulting state is not returned, so callers reread it
        // if needed.
        return bool("operRecord", "recordId", recordId, "carId", carId, "recordState", recordState);
    }

    public Observable<List<Gather>> searchRecordGatherMapList(String recordId) {
        return list("searchRecordGatherMapList", Gather.class, "recordId", recordId);
    }

    /**
     * 运单时间轴：no、car_id、order_id、car_number、record_state、carriage_pay_side_type、
     * start_coad、end_coad 和 wuliuInfoList。
     */
    public Observable<ApiResponse> searchRecordTimeLine(String recordId) {
        return response("searchRecordTimeLine", "recordId", recordId);
    }

    /** 上传装卸视频 / 图片：fileList。 */
    public Observable<ApiResponse> upLoadeFile(boolean flag, String suffix, File file) {
        // Same endpoint name as ChatServiceProxy.upLoadeFile, but this one sends a boolean flag in
        // place of a type string. The File goes to upload separately from the pairs.
        return upload("upLoadeFile", file, "flag", flag, "suffix", suffix);
    }

    /** 保存装货或卸货视频 / 图片的路径（不用的一组为 null）。 */
    public Observable<ApiResponse> uploadLoadingVideo(String recordId, String loadingUrl,
            String unloadingUrl, String loadingVideoType, String unloadingVideoType) {
        // To save loading media, pass loadingUrl and loadingVideoType and leave the unloading pair
        // null, or do the reverse.
        return response("uploadLoadingVideo",
                "recordId", recordId, "loadingUrl", loadingUrl, "unloadingUrl", unloadingUrl,
                "loadingVideoType", loadingVideoType, "unloadingVideoType", unloadingVideoType);
    }

    /** 运单的温湿度记录：humitureList（temperature、humidity、time）。 */
    public Observable<ApiResponse> searchRecordHumitureList(String recordId) {
        return response("searchRecordHumitureList", "recordId", recordId);
    }
}
