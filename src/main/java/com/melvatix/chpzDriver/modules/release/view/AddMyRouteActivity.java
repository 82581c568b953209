/*
 * Lists the user's saved routes and lets them pick one to hand back to AddInfoActivity. loadData
 * fetches the current user's routes into routes, and refreshView rebuilds one view model per route
 * in the same order, so a position in routeViewModels is also a position in routes. Row toggles
 * arrive as SELECT_ROUTE_TAG bus events and are tracked in selectPosition. Confirming posts the
 * chosen Route on UPDATE_SELECT_MY_ROUTE and closes the screen, and a REFRESH_ROUTE_LIST event
 * reloads the list after a short delay.
 */
package com.melvatix.chpzDriver.modules.release.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.serviceproxy.CarRouteServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityAddMyRouteBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity;
import com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddMyRouteActivity extends BaseActivity<ActivityAddMyRouteBinding> {

    /**
     * Posting true on this tag reloads the list; false is ignored.
     */
    public static final String REFRESH_ROUTE_LIST = "REFRESH_ROUTE_LIST";

    /**
     * Events under this tag carry an AddRouteViewModel whose selected flag has changed;
     * changeSelectItem handles them.
     */
    public static final String SELECT_ROUTE_TAG = "select_route";
    private List<Route> routes = new ArrayList<Route>();
    private CommonRecyvleViewAdapter<AddRouteViewModel> adapter;
    private List<AddRouteViewModel> routeViewModels = new ArrayList<>();
    private RecyclerView recyclerView;
    private String user_id;

    /**
     * Index into both routeViewModels and routes, or -1 when nothing is selected; each refresh
     * resets it to -1.
     */
    private int selectPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_my_route;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);

        getBinding().setActivity(this);

        initView();
        initClick();
        initData();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddMyRouteActivity.this, CustomRotueActivity.class));
            }
        });
    }

    private void initView() {
        recyclerView = getBinding().recyclerView;
        // The adapter holds this list instance, so refreshView clears and refills it in place
        // rather than replacing it.
        adapter = new CommonRecyvleViewAdapter<>(routeViewModels, R.layout.select_route_item, 4);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The user id is read once here; initData depends on it, which is why init calls initView
        // first.
        user_id = UserManager.getInstance().getUser().getId();
    }

    private void refreshView() {
        routeViewModels.clear();
        selectPosition = -1;
        for (int i = 0; i < routes.size(); i++) {
            Route route = routes.get(i);
            AddRouteViewModel viewModel = new AddRouteViewModel();
            // Labels follow list position, so the third route is numbered 3.
            viewModel.setRotueName("路线" + (i + 1));
            viewModel.setRoute(route);
            viewModel.setRotueFrom(route.getStartName());
            viewModel.setRotueTo(route.getEndName());
            viewModel.setId(route.getId());
            routeViewModels.add(viewModel);
        }
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // No request is made when the user id is empty.
        if (!TextUtils.isEmpty(user_id)) loadData(user_id);
    }


    public void onSelectMyRouteClick(View view) {
        if (selectPosition == -1) ToastUtils.show(this, "请选择路线");
        else {
            // Relies on routes and routeViewModels sharing the same order.
            RxBus.get().post(AddInfoActivity.UPDATE_SELECT_MY_ROUTE, routes.get(selectPosition));
            finish();
        }
    }

    private void loadData(String user_id) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            // Bound until STOP, so results are dropped once the screen stops. The request runs on
            // the io scheduler and results arrive on the main thread.
            CarRouteServiceProxy.create().selectRouteBy(user_id, 1, 100)
                    .compose(this.<List<Route>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Route>>() {
                        @Override
                        public void call(List<Route> routeList) {
                            // Only the route list reference changes here; the adapter reads
                            // routeViewModels, so refreshView must follow.
                            routes = routeList;
                            refreshView();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(AddMyRouteActivity.this, throwable.getMessage());
                        }
                    });
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(SELECT_ROUTE_TAG)
            }
    )
    public void changeSelectItem(AddRouteViewModel addRouteViewModel) {
        // Deselecting clears the selection. Selecting a row unchecks the previously selected model
        // so at most one stays selected, then looks up the new index. Example: with row 0
        // selected, tapping row 2 sets model 0 to false and selectPosition to 2.
        if (!addRouteViewModel.isSelected()) selectPosition = -1;
        else {
            if (selectPosition != -1) {
                routeViewModels.get(selectPosition).setSelected(false);
            }
            selectPosition = routeViewModels.indexOf(addRouteViewModel);
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(REFRESH_ROUTE_LIST)
            }
    )
    public void refreshRouteList(Boolean flag) {
        if (flag) {
            // Reloads after 500 ms, posted through the top bar view so it runs on the main thread.
            getBinding().topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 500);
        }
    }
}
