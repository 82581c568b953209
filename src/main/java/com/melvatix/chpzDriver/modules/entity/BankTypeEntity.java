/*
 * Immutable pair of card type code and bank code; both are set only in the constructor.
 */
package com.melvatix.chpzDriver.modules.entity;

/**
 * 按卡号查询的银行卡类型：cardType 为 DC 储蓄卡、CC 信用卡、SCC 准贷记卡、PC 预付费卡；bank 为银行代码。
 */
public class BankTypeEntity {

    private String cardType;
    private String bank;

    public BankTypeEntity(String cardType, String bank) {
        this.cardType = cardType;
        this.bank = bank;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBank() {
        return bank;
    }
}
