/*
 * Pages through the user's trade records as AllTradeList entries.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.trade.AllTradeList;

import java.util.List;

import rx.Observable;

/** /trade/*.json */
public class TradeServiceProxy extends BaseServiceProxy {

    public static TradeServiceProxy create() {
        return new TradeServiceProxy();
    }

    public Observable<List<AllTradeList>> searchTrade(int page, int limit) {
        // Each call returns one page, so reading further means calling again with a larger page.
        return list("searchTrade", AllTradeList.class, "page", page, "limit", limit);
    }
}
