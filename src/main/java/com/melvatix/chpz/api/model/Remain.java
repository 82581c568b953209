/*
 * Read-only JSON model in which both balances stay as server text, under the keys acctAvailBal and
 * cashAmt.
 */
package com.melvatix.chpz.api.model;

/** 银行账户余额。 */
@JsonModel
public class Remain {
    private String acctAvailBal;
    private String cashAmt;

    public String getAcctAvailBal() {
        return acctAvailBal;
    }

    public String getCashAmt() {
        return cashAmt;
    }
}
