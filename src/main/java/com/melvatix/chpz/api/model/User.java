/*
 * Getters convert nulls through the helpers i and b, so the int and boolean getters return 0 or
 * false for a field the server left out. Keys come from field names through snake_case naming:
 * userState maps to user_state and isLoadImage to is_load_image, while names that already contain
 * underscores, such as is_complete, keep their spelling. Setters that take a primitive always
 * store a non-null value, so that field is then included whenever the user is written back to
 * JSON.
 */
package com.melvatix.chpz.api.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;

/**
 * 用户（司机 201 / 货主 101）：资料、名片与账户信息。字段均为包装类型，
 * 局部对象只带已设置的字段，合并时不会覆盖其他字段。
 */
@JsonModel
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class User implements Serializable {
    private String id;
    private String mobilePhone;
    private Integer userType;
    /**
     * Public, like the other public fields here, so code may assign it directly, and the mapping
     * treats public and private fields alike.
     */
    public Integer userState;
    /**
     * The key is_complete is unchanged by the naming strategy, and is_complete() reads it,
     * returning false for null.
     */
    private Boolean is_complete;
    public String realName;
    private String userName;
    public String cardNo;
    public String cardFrontSide;
    public String cardBackSide;
    private String originalImageUrl;
    private String thumbImageUrl;
    private String address;
    private String addressArea;
    private String addressAreaDetail;
    private String email;
    /**
     * The key is qq, and getQQ and setQQ are ordinary accessors that do not affect the mapping.
     */
    private String qq;
    public String enterpriseId;
    public String enterpriseName;
    public String enterpriseLicense;
    public Integer enterpriseState;
    private String carNum;
    private Integer carCount;
    private String carNumber;
    private Integer carState;
    private Integer routeCount;
    private Boolean no_fixed_route;
    private Integer recordCount;
    private Integer tradeCount;
    private Integer creditRatingScore;
    private Integer add_credit_rating_score;
    private Integer total_point;
    private Double allMoney;
    /**
     * balance and cashAmount are kept as text, while allMoney below is a Double.
     */
    private String balance;
    private String cashAmount;
    private String no;
    private String subAcctNo;
    private Boolean is_set_txpasswd;
    private Boolean is_sign_pfx;
    /**
     * The key is isdisturb, unchanged because it has no capital letter, while isLoadImage below
     * becomes is_load_image.
     */
    public Boolean isdisturb;
    public Boolean isLoadImage;
    private String invitationCode;
    private String create_time;
    private String good_type;
    private String start_address;
    private String end_address;
    private Boolean contacts;

    /**
     * Unboxes with a default, so i(null) is 0 and i(7) is 7.
     */
    private static int i(Integer v) {
        return v == null ? 0 : v;
    }

    /**
     * b(null) and b(false) are false, and only b(true) is true.
     */
    private static boolean b(Boolean v) {
        return v != null && v;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getUserType() {
        return i(userType);
    }

    public int getUserState() {
        return i(userState);
    }

    public boolean is_complete() {
        return b(is_complete);
    }

    /**
     * Boxes the argument, so is_complete is never null afterwards and is always serialized.
     */
    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardFrontSide(String cardFrontSide) {
        this.cardFrontSide = cardFrontSide;
    }

    public void setCardBackSide(String cardBackSide) {
        this.cardBackSide = cardBackSide;
    }

    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getAddressAreaDetail() {
        return addressAreaDetail;
    }

    public void setAddressAreaDetail(String addressAreaDetail) {
        this.addressAreaDetail = addressAreaDetail;
    }

    public String getEmail() {
        return email;
    }

    public String getQQ() {
        return qq;
    }

    public void setQQ(String qq) {
        this.qq = qq;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseLicense(String enterpriseLicense) {
        this.enterpriseLicense = enterpriseLicense;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getCarCount() {
        return i(carCount);
    }

    /**
     * Like setRouteCount, it takes an int, so the field cannot be cleared back to null through the
     * setter.
     */
    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    /** 车牌号，多个以 "|" 分隔。 */
    public String getCarNumber() {
        return carNumber;
    }

    public int getCarState() {
        return i(carState);
    }

    public int getRouteCount() {
        return i(routeCount);
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    /**
     * Returns the wrapper, so it is null when the server sent nothing, and callers must check
     * before unboxing.
     */
    public Boolean getNo_fixed_route() {
        return no_fixed_route;
    }

    /**
     * Stores a non-null Boolean, so the key is written even when false.
     */
    public void setNo_fixed_route(boolean no_fixed_route) {
        this.no_fixed_route = no_fixed_route;
    }

    public int getRecordCount() {
        return i(recordCount);
    }

    public int getTradeCount() {
        return i(tradeCount);
    }

    public int getCreditRatingScore() {
        return i(creditRatingScore);
    }

    public int getAdd_credit_rating_score() {
        return i(add_credit_rating_score);
    }

    /**
     * Returns the Integer without a default, unlike the int getters, and unboxing a null throws
     * NullPointerException.
     */
    public Integer getTotal_point() {
        return total_point;
    }

    public double getAllMoney() {
        // Applies the same default as i, inline for the Double, so absent money reads 0.0.
        return allMoney == null ? 0 : allMoney;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getNo() {
        return no;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public boolean isIs_set_txpasswd() {
        return b(is_set_txpasswd);
    }

    public boolean isIs_sign_pfx() {
        return b(is_sign_pfx);
    }

    /**
     * Takes a Boolean, so passing null clears the field and drops it from serialized output.
     */
    public void setIs_sign_pfx(Boolean is_sign_pfx) {
        this.is_sign_pfx = is_sign_pfx;
    }

    /**
     * Stores a non-null value in the public field isdisturb.
     */
    public void setIsdisturb(boolean isdisturb) {
        this.isdisturb = isdisturb;
    }

    /**
     * Writes the field isLoadImage. The setter name differs from the field, which does not matter
     * since setters are not used by the mapping.
     */
    public void setLoadImage(boolean loadImage) {
        this.isLoadImage = loadImage;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGood_type() {
        return good_type;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    /**
     * contacts maps to the key contacts and reads false when absent.
     */
    public boolean isContacts() {
        return b(contacts);
    }
}
