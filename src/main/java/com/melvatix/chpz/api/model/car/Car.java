/*
 * Carries one driver's vehicle record. Jackson's SnakeCaseStrategy maps camelCase fields such as
 * carNumber to snake_case JSON names like car_number. Numeric and boolean fields are wrapper
 * types, so a value that was never set stays null. The getters fold that null into 0 or false. The
 * three numeric setters take primitives and box them, so a field set through them can no longer be
 * null. Text fields pass through unchanged, null included, so the getters for them need a null
 * check at the call site.
 */
package com.melvatix.chpz.api.model.car;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.JsonModel;

import java.io.Serializable;

/**
 * 司机的车辆。字段均为包装类型，局部对象只带已设置的字段。
 * enquiry 是本司机用这辆车对某货源的报价（getBiddingCarList2 才带）。
 */
@JsonModel
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Car implements Serializable {
    /**
     * There is no setter for id, so code that builds a Car by hand cannot assign one through this
     * class.
     */
    private String id;
    private String userId;
    private String carNumber;
    private String carNumberType;
    private Integer carType;
    private String carTypeName;
    private String carBrand;
    /**
     * This field is already in snake_case, so the naming strategy leaves its JSON name as
     * car_brand_name, the same as its spelling.
     */
    private String car_brand_name;
    private String car_length_name;
    private Double carLength;
    private Double maxWeight;
    private String carOriginalUrl;
    private String vehicleLicenceFront;
    private String driverLicenseFront;
    private String operationCertificateNo;
    private String operationCertificateImage;
    private String productDate;
    private String createTime;
    private String updateTime;
    private String remarks;
    private String bdXpoint;
    private String bdYpoint;
    private Boolean isopen;
    private Integer carState;
    private String carStateName;
    private Integer userState;
    private String driverName;
    /**
     * This is a Serializable member. Writing a Car through Java serialization while enquiry is set
     * works only if Enquiry is Serializable as well, or else it throws NotSerializableException.
     */
    private Enquiry enquiry;

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumberType() {
        return carNumberType;
    }

    public void setCarNumberType(String carNumberType) {
        this.carNumberType = carNumberType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public void setCar_length_name(String car_length_name) {
        this.car_length_name = car_length_name;
    }

    public double getCarLength() {
        // A missing length reads as 0, so a caller cannot tell an unset length from a real zero.
        // For example, a partial Car with only carNumber set returns 0.0 here.
        return carLength == null ? 0 : carLength;
    }

    /**
     * This setter takes a primitive, so after this call carLength is never null and the getter's
     * fallback no longer applies.
     */
    public void setCarLength(double carLength) {
        this.carLength = carLength;
    }

    public double getMaxWeight() {
        return maxWeight == null ? 0 : maxWeight;
    }

    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getCarOriginalUrl() {
        return carOriginalUrl;
    }

    public void setCarOriginalUrl(String carOriginalUrl) {
        this.carOriginalUrl = carOriginalUrl;
    }

    public String getVehicleLicenceFront() {
        return vehicleLicenceFront;
    }

    public void setVehicleLicenceFront(String vehicleLicenceFront) {
        this.vehicleLicenceFront = vehicleLicenceFront;
    }

    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public String getOperationCertificateNo() {
        return operationCertificateNo;
    }

    public void setOperationCertificateNo(String operationCertificateNo) {
        this.operationCertificateNo = operationCertificateNo;
    }
    public void setOperationCertificateImage(String operationCertificateImage) {
        this.operationCertificateImage = operationCertificateImage;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBdXpoint() {
        return bdXpoint;
    }

    public void setBdXpoint(String bdXpoint) {
        this.bdXpoint = bdXpoint;
    }

    public String getBdYpoint() {
        return bdYpoint;
    }

    public void setBdYpoint(String bdYpoint) {
        this.bdYpoint = bdYpoint;
    }

    /**
     * Null and false both read as false; only an explicit true returns true.
     */
    public boolean getIsopen() {
        return isopen != null && isopen;
    }

    /**
     * Null reads as 0, which cannot be told apart from a state that was really sent as 0.
     */
    public int getCarState() {
        return carState == null ? 0 : carState;
    }

    public String getCarStateName() {
        return carStateName;
    }

    public int getUserState() {
        return userState == null ? 0 : userState;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * The Enquiry is returned as is and may be null, unlike the numeric getters, which replace
     * null with 0.
     */
    public Enquiry getEnquiry() {
        return enquiry;
    }
}
