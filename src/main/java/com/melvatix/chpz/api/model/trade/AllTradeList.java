/*
 * Groups one month of trades. dateAndMoneyList carries the year, month and total, and trade_list
 * carries the trades. The year and month sit one level deeper in DateId, so reading the month
 * takes getDateAndMoneyList().getDateId().getMonth(). Any of those links may be null.
 */
package com.melvatix.chpz.api.model.trade;

import com.melvatix.chpz.api.model.JsonModel;

import java.util.List;

/** 一个月的交易：月份与合计金额，以及当月的交易。 */
@JsonModel
public class AllTradeList {
    private List<TradeList> trade_list;
    private DateAndMoney dateAndMoneyList;

    public List<TradeList> getTrade_list() {
        return trade_list;
    }

    public DateAndMoney getDateAndMoneyList() {
        return dateAndMoneyList;
    }

    @JsonModel
    public static class DateAndMoney {
        private DateId dateId;
        private double total_money;

        public DateId getDateId() {
            return dateId;
        }

        public double getTotal_money() {
            return total_money;
        }
    }

    @JsonModel
    public static class DateId {
        private int year;
        private int month;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }
    }
}
