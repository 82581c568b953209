/*
 * Fetches the evaluation list of one order and hands the result to the screen through RxBus. The
 * reply code decides between showing an error toast and building an OrderEvaluateDetail from the
 * response's orderComment_list and order_map entries. The request runs on the IO scheduler, the
 * reply is handled on the main thread, and the subscription ends when the activity stops.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.order.evaluate.OrderComment_list;
import com.melvatix.chpz.api.model.order.evaluate.OrderEvaluateDetail;
import com.melvatix.chpz.api.model.order.evaluate.Order_map;
import com.melvatix.chpz.api.serviceproxy.OrderCommentServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderEvaluationPresenter {

    private AppActivity activity;

    public OrderEvaluationPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 车主端司机获取该订单详情内评价列表
     */
    public void selectOrderCommentByOrderIdAndUserId(String order_id) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        OrderCommentServiceProxy.create()
                .selectOrderCommentByOrderIdAndUserId2(order_id)
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // Codes -1, -2, -3 and any unlisted code only show a toast; only code 0
                        // posts data.
                        switch (response.getCode()) {
                            case -1:
                                ToastUtils.show(activity,"未登录");
                                break;
                            case -2:
                                ToastUtils.show(activity,"参数异常");
                                break;
                            case -3:
                                ToastUtils.show(activity,"未评价");
                                break;
                            case 0:
                                OrderEvaluateDetail orderEvaluateDetail = new OrderEvaluateDetail();
                                // Both entries are serialized back to JSON and parsed into typed
                                // objects, the list with a TypeReference that keeps its element
                                // type.
                                List<OrderComment_list> orderComment_lists = WebSocketManager.jsonToListOrMap(
                                        WebSocketManager.objectToJson(response.get("orderComment_list"))
                                        , new TypeReference<List<OrderComment_list>>() {
                                        });
                                Order_map order_map = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(response.get("order_map")), Order_map.class);
                                // Each part is set only when present: an empty comment list or a
                                // null order_map leaves that part unset. The detail is still
                                // posted either way, so subscribers must handle either part being
                                // absent.
                                if (!CollectionUtil.isEmpty(orderComment_lists)) {
                                    orderEvaluateDetail.setOrderComment_list(orderComment_lists);
                                }

                                if (order_map != null) {
                                    Log.d("yyt", "add success~~~");
                                    orderEvaluateDetail.setOrder_map(order_map);
                                }else{
                                    Log.d("yyt", "add error~~~");
                                }
                                RxBus.get().post("GET_ORDER_EVALUATION_DATA",orderEvaluateDetail);

                                break;
                            default:
                                ToastUtils.show(activity,"未知错误");
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure shows a generic toast and posts nothing.
                        ToastUtils.show(activity,"错误");
                    }
                });
    }
}
