/*
 * Serves the points shop: carousel banners, hot and new product lists, product detail, placing a
 * product order, and the exchange and points histories. Each method is a one-line delegation to an
 * inherited helper with alternating parameter names and values. It returns either one model object
 * or a typed list.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Banner;
import com.melvatix.chpz.api.model.PointRccordItem;
import com.melvatix.chpz.api.model.Product;
import com.melvatix.chpz.api.model.prodect.ProductOrder_list;
import com.melvatix.chpz.api.model.prodect.ProductOrder_map;
import com.melvatix.chpz.api.model.prodect.Product_map;

import java.util.List;

import rx.Observable;

/** /product/*.json */
public class ProductServiceProxy extends BaseServiceProxy {

    public static ProductServiceProxy create() {
        return new ProductServiceProxy();
    }

    public Observable<ProductOrder_map> addProductOrder(String goodsId, int count, String type) {
        // count is sent as an int and type as a String, with no range check here, and the result
        // is a single ProductOrder_map.
        return one("addProductOrder", ProductOrder_map.class,
                "goodsId", goodsId, "count", count, "type", type);
    }

    public Observable<List<Banner>> getLBTPicture() {
        return list("getLBTPicture", Banner.class);
    }

    public Observable<Product_map> getProductDetail(String goodsId) {
        return one("getProductDetail", Product_map.class, "goodsId", goodsId);
    }

    public Observable<List<Product>> searchAppHotProduct(int pageIndex, int pageSize) {
        // The product lists page with pageIndex and pageSize, whereas searchExchangeRccord and
        // searchPointRccord use page and limit.
        return list("searchAppHotProduct", Product.class, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public Observable<List<Product>> searchAppNewProduct(int pageIndex, int pageSize) {
        return list("searchAppNewProduct", Product.class, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public Observable<List<ProductOrder_list>> searchExchangeRccord(int page, int limit) {
        return list("searchExchangeRccord", ProductOrder_list.class, "page", page, "limit", limit);
    }

    public Observable<List<PointRccordItem>> searchPointRccord(int page, int limit) {
        return list("searchPointRccord", PointRccordItem.class, "page", page, "limit", limit);
    }
}
