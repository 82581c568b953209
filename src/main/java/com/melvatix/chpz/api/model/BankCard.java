/*
 * Read-only JSON model whose keys are its field names. Jackson ignores the getters, so renaming a
 * field changes the key it reads. bind_flag is an Integer and stays null when absent. The class is
 * Serializable, and every field is a String or Integer.
 */
package com.melvatix.chpz.api.model;

import java.io.Serializable;

/** 用户的银行卡（充值卡 / 提现卡）。 */
@JsonModel
public class BankCard implements Serializable {
    private String id;
    private String bank_card;
    private String bank_card_name;
    private String bank_card_type;
    private Integer bind_flag;
    private String card_no;
    private String real_name;
    private String mobile_phone;
    private String openId;

    public String getId() {
        return id;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public String getBank_card_type() {
        return bank_card_type;
    }

    public Integer getBind_flag() {
        return bind_flag;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getOpenId() {
        return openId;
    }
}
