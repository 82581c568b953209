/*
 * Screen for adding or editing a route between two administrative areas, in the same manner as the
 * file's own "路线控制器". The "type" intent extra picks the mode: 0 adds a route and 1 edits one, and
 * the "route" extra is used if present or a blank Route otherwise. Two area-selector dialogs,
 * opened through onItemClick from the data-bound layout, fill the name fields and the route's
 * start and end names and codes. The save button checks that both names are set and then calls
 * addRoute, which sends the route to the add or edit service according to type. On success it
 * posts RxBus events and closes the screen.
 */
package com.melvatix.chpzDriver.modules.mine.view.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.CarRouteServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CustomrotuelayoutBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorDialog;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 路线控制器
 */
public class CustomRotueActivity extends BaseActivity<CustomrotuelayoutBinding> {


    /**
     * Mode from the intent: 0 means add, 1 means edit; any other value shows neither title and
     * makes addRoute do nothing.
     */
    private int type = 0;
    /**
     * The from and to names are what the save button checks, so a route counts as complete only
     * once both are non-empty.
     */
    private String rotueToName;
    private String rotueFromName;
    private String rotueToId;
    private String rotueFromId;
    public Route route;

    @Override
    protected void parseIntent() {
        // parseIntent must fill type and route before init runs, because initView and the click
        // handlers read both.
        type = getIntent().getIntExtra("type", 0);
        route = (Route) getIntent().getSerializableExtra("route");
        // Falling back to an empty Route lets the dialogs and setters work without a null check
        // when no route is passed.
        if (route == null) {
            route = new Route();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.customrotuelayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        initView();
        initClick();
    }

    private void initView() {

        // In edit mode the stored names are copied into the fields so that saving without
        // reselecting still passes the empty-name checks.
        if (type == 0) {
            getBinding().topBar.setTextCenter("添加路线");
        } else if (type == 1) {
            rotueFromName = route.getStartName();
            rotueToName = route.getEndName();
            getBinding().from.setText(route.getStartName());
            getBinding().to.setText(route.getEndName());
            getBinding().topBar.setTextCenter("修改路线");
            getBinding().topBar.getBtnRight().setText("保存");
        }


    }

    /**
     * Called from the layout through the activity bound at init; position 1 picks the start area,
     * position 2 picks the end area, and other values are ignored.
     */
    public void onItemClick(View view, int postion) {
        switch (postion) {
            case 1:
                AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area province, Area city, Area county) {
                        // Province, city and county are joined with "/", so names "A", "B", "C"
                        // give "A/B/C" and ids 11, 1101, 110101 give "11/1101/110101"; the name
                        // becomes the route's start name and the id string its start code.
                        rotueFromName = province.name + "/" + city.name + "/" + county.name;
                        rotueFromId = province.id + "/" + city.id + "/" + county.id;
                        getBinding().from.setText(rotueFromName);
                        route.setStartName(rotueFromName);
                        route.setStartNameCode(rotueFromId);
                    }
                });
                break;
            case 2:
                AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area province, Area city, Area county) {
                        // Same joining as for the start area, stored as the route's end name and
                        // end code.
                        rotueToName = province.name + "/" + city.name + "/" + county.name;
                        rotueToId = province.id + "/" + city.id + "/" + county.id;
                        getBinding().to.setText(rotueToName);
                        route.setEndName(rotueToName);
                        route.setEndNameCode(rotueToId);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start name is checked first, so if both areas are missing only the start
                // prompt is shown.
                if (TextUtils.isEmpty(rotueFromName)) {
                    ToastUtils.show(CustomRotueActivity.this, "请选择发货地");
                } else if (TextUtils.isEmpty(rotueToName)) {
                    ToastUtils.show(CustomRotueActivity.this, "请选择收货地");
                } else {
                    // Only a new route is stamped with the current account's id; an edited route
                    // keeps the user id it arrived with.
                    if (type == 0) {
                        route.setUserId(AccountManager.getCurrentAccount().getId());
                    }
                    addRoute(route);
                }
            }
        });

    }


    public void addRoute(Route route) {
        switch (type) {
            case 0:
                // Without a connection a short toast is shown and no request is made.
                if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                    ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
                    return;
                }
                // The Route is turned into JSON and then into a map to form the request. The call
                // runs on an IO thread and delivers results on the main thread.
                // bindUntilEvent(STOP) unsubscribes when the activity stops, so neither callback
                // runs after that point.
                CarRouteServiceProxy.create()
                        .addRoute(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(route)))
                        .compose(this.<Route>bindUntilEvent(ActivityEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Route>() {
                            @Override
                            public void call(Route o) {
                                RxBus.get().post("REFRESH_ROUTE_COUNT", 1);
                                RxBus.get().post("REFRESH_ROUTE_LIST_TAG", true);
                                // The current user's route count plus one is posted on a fresh
                                // User, so a count of 3 is sent as 4.
                                int routeCount = UserManager.getInstance().getUser().getRouteCount();
                                User user = new User();
                                user.setRouteCount(routeCount + 1);
                                RxBus.get().post("UPDATE_USER_INFO", user);
                                ToastUtils.show(CustomRotueActivity.this, "添加成功");
                                CustomRotueActivity.this.finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any failure only shows the throwable's message, and the screen
                                // stays open so the user can retry.
                                ToastUtils.show(CustomRotueActivity.this, throwable.getMessage());
                            }
                        });

                break;
            case 1:

                if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                    ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
                    return;
                }
                // Edit mode sends the same JSON-to-map form of the route to editRoute, which
                // yields a Boolean. The returned value is not inspected, so any emission counts as
                // success.
                CarRouteServiceProxy.create()
                        .editRoute(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(route)))
                        .compose(this.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean result) {
                                RxBus.get().post("EDIT_ROUTE_TAG", true);
                                // The toast uses the application context because the activity is
                                // finished right after.
                                ToastUtils.showSimple(BaseApplication.getInstance(), "修改成功");
                                CustomRotueActivity.this.finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.show(CustomRotueActivity.this, throwable.getMessage());
                            }
                        });
                break;
            default:
                break;
        }
    }

}
