/*
 * Shows the driver's published car-and-route entries in a pull-to-refresh, load-more list, and
 * reloads or switches entries on and off through a presenter and RxBus events. Each request goes
 * to presenter.userIsLogin with a tag string. When a USER_LOGIN_SUCCESS event delivers one of
 * those same tags, userIsLogin here makes the real call. Results come back as LIST_TAG,
 * RELEASE_ERROR, MODIFY_RELEASE_SUCCESS and MODEIFYCARISUSE_SUCCESS events, all handled on the
 * main thread. The page field is shared by every path: refresh and reloads set it to 1, load more
 * raises it, and errors step it back.
 */
package com.melvatix.chpzDriver.modules.release.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.MyCarRoute;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ReleaseinfoBinding;
import com.melvatix.chpzDriver.modules.release.presenter.ReleaseInfoPresenter;
import com.melvatix.chpzDriver.modules.release.viewmodel.ReleaseInfoViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布信息
 */

public class ReleaseInfoActivity extends BaseActivity<ReleaseinfoBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    private TopBar topBar;
    /**
     * Request code for AddInfoActivity; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    public static final int ADD_CAR_REQUEST = 100;

    /**
     * RxBus tag values. They must match the strings used by posters:
     * ReleaseInfoViewModel.onToggleClick posts the literal "RELEASE_TOGGLE_TAG", so changing that
     * value here stops toggles from arriving.
     */
    public static final String LIST_TAG = "LIST_TAG";
    public static final String RELEASE_ERROR = "RELEASE_ERROR";
    public static final String RELEASE_TOGGLE_TAG = "RELEASE_TOGGLE_TAG";
    public static final String MODEIFYCARISUSE_SUCCESS = "MODEIFYCARISUSE_SUCCESS";
    public static final String MODIFY_RELEASE_SUCCESS = "MODIFY_RELEASE_SUCCESS"; // 修改发布信息

    public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS"; // 判断是否登陆


    private RecyclerView recyclerView; // 列表
    private List<ReleaseInfoViewModel> lists = new ArrayList<>();
    private CommonRecyvleViewAdapter<ReleaseInfoViewModel> adapter;
    private CustomProgressDialog dialog;   // 网络请求dialog

    /**
     * 1-based page number sent with each list request. Page 1 replaces the adapter contents, and
     * any higher page appends to them.
     */
    private int page = 1;

    private SwipeToLoadLayout swipeToLoadLayout;

    private ReleaseInfoPresenter presenter;// 逻辑层

    @Override
    public int getLayoutId() {
        return R.layout.releaseinfo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        topBar.getImagLeft().setOnClickListener(this);
        topBar.getBtnRight().setOnClickListener(this);

    }

    private void initData() {
        presenter = new ReleaseInfoPresenter(this);
        adapter = new CommonRecyvleViewAdapter<ReleaseInfoViewModel>(lists, R.layout.release_item, 273);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dialog = CustomProgressDialog.createProgressDialog(this);
        // The first load goes through the same login check as every other request, with page still
        // at 1.
        presenter.userIsLogin("getMyCarList");
    }

    private void initView() {
        topBar = getBinding().topBar;
        recyclerView = getBinding().swipeTarget;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTopBarLeft:
                finish();
                break;
            case R.id.btnTopBarRight:
                Intent intent = new Intent();
                intent.setClass(this, AddInfoActivity.class);
                // Started for a result so that onActivityResult can reload the list after an add.
                startActivityForResult(intent, ADD_CAR_REQUEST);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled add, leaves the list untouched. After a
        // successful add the reload runs 500 ms later with page reset to 1, so the new list
        // replaces the old one.
        if (requestCode == ADD_CAR_REQUEST && resultCode == RESULT_OK) {
            topBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    presenter.userIsLogin("getMyCarList");
                }
            }, 500);
        }
    }

    /**
     * Ends both loading indicators and the dialog on a failed request and steps page back to the
     * last page shown. A false result also tells the user there is no more data.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(RELEASE_ERROR)
            }
    )
    public void getErrorDatas(Boolean result) {
        onFinished();
        // Keeps page at 1 or above. For example, if load more raised page to 3 and the request
        // failed, page goes back to 2, so the next load more asks for 3 again.
        if (page > 1) {
            page--;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (!result) {
            ToastUtils.show(this, "没有更多数据了");
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(MODIFY_RELEASE_SUCCESS)
            }
    )
    public void modifyCarSuccess(Boolean result) {
        // The reload is not started by a swipe, so it turns the refresh indicator on itself and
        // resets page to 1 before asking for the list.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                presenter.userIsLogin("getMyCarList");
            }
        }, 500);
    }


    // 接受到获取数据成功消息
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(LIST_TAG)
            }
    )
    public void getListDatas(ArrayList<MyCarRoute> myCarRoutes) {
        onFinished();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        // lists is reused for every response and holds only the rows of this response. The page
        // check below decides whether they replace or extend the adapter data.
        lists.clear();
        for (int i = 0; i < myCarRoutes.size(); i++) {
            MyCarRoute myCarRoute = myCarRoutes.get(i);
            ReleaseInfoViewModel model = new ReleaseInfoViewModel();
            Car car = myCarRoute.getCar();
            Route route = myCarRoute.getRoute();
            // The label uses the index within this response, so numbering restarts on every page:
            // the first row of page 2 is also "车辆1".
            model.setName("车辆" + (i + 1));
            model.setTime(PropertyUtil.setTime(myCarRoute.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setCar_route_id(myCarRoute.getId());
            // When the response has no car, every car field stays null and isOpen stays false, so
            // the switch shows as off.
            if (car != null) {
                model.setReleaseCar(car);
                model.setRemark(car.getRemarks()); // 备注
                model.setCarHead(PropertyUtil.converUrl(car.getCarOriginalUrl()));
                model.setCarNum(car.getCarNumber()); // 车号
                // Units are appended as text; a max weight of 30 becomes "30吨".
                model.setCarWeight(car.getMaxWeight() + "吨");// 载重
                model.setCarLength(car.getCarLength() + "米");// 车长
                model.setCarBrand(car.getCar_brand_name());// 厂牌
                model.setCarCreatTime(PropertyUtil.setTime(car.getProductDate(), "yyyy年MM月"));// 出厂时间
                model.setIsOpen(car.getIsopen());
                model.setId(car.getId());
            }
            if (route != null) {
                model.setReleaseRoute(route);
                // Key 0 holds the start name and key 1 the end name.
                SparseArray<String> objectSparseArray = new SparseArray<>();
                objectSparseArray.put(0, route.getStartName());
                objectSparseArray.put(1, route.getEndName());
                model.setRoute(objectSparseArray);
                // The car type is filled only when both a car and a route are present.
                if (car != null) {
                    model.setCarType(car.getCarTypeName());
                }
            }
            lists.add(model);
        }

        if (page == 1) {
            adapter.setLists(lists);
        } else {
            adapter.addLists(lists);
        }
        // Redraws every row, whether the rows were replaced or appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * 发布信息开关
     */
    private ReleaseInfoViewModel tempModel;
    /**
     * tempModel and tempIsOpen carry a toggle from getReleaseToggle to userIsLogin. Only one
     * pending toggle is held, so a second toggle before the login callback overwrites the first.
     */
    private boolean tempIsOpen;

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(RELEASE_TOGGLE_TAG)
            }
    )
    public void getReleaseToggle(ReleaseInfoViewModel model) {
        tempModel = model;
        // Records the state before the change. userIsLogin sends "0" when the model was open and
        // "1" when it was closed.
        tempIsOpen = model.getIsOpen();
        presenter.userIsLogin("modeifyCarISUse");
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(MODEIFYCARISUSE_SUCCESS)
            }
    )
    public void modifyCarISUse(ReleaseInfoViewModel model) {
        // The local switch flips only after the server reports success, and setIsOpen notifies the
        // binding so the row redraws.
        if (model.getIsOpen()) {
            model.setIsOpen(false);
        } else {
            model.setIsOpen(true);
        }
    }


    @Override
    public void onLoadMore() {
        // Posted so the indicator and request run after the swipe layout's current callback
        // returns.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                // page is raised before the request, and getErrorDatas lowers it again if the
                // request fails.
                page++;
                presenter.userIsLogin("getMyCarList");
            }
        });
    }


    @Override
    public void onRefresh() {
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                presenter.userIsLogin("getMyCarList");
            }
        });
    }


    @Override
    public void onBegined() {
        // The checks keep the dialog from being shown twice or dismissed when it is not showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissProgressDialog();
        }
    }


    /**
     * 判断是否登陆成功
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(USER_LOGIN_SUCCESS)
            }
    )
    public void userIsLogin(String tag) {
        // An empty or unrecognised tag is ignored.
        if (!TextUtils.isEmpty(tag)) {
            if ("getMyCarList".equals(tag)) {
                // Asks for the current page with 20 items per page.
                presenter.getMyCarList(this, page, 20, swipeToLoadLayout);
            } else if ("modeifyCarISUse".equals(tag)) {
                // Relies on tempModel having been set by getReleaseToggle, and sends the opposite
                // of the recorded state.
                presenter.modeifyCarISUse(tempModel, tempModel.getId(), tempIsOpen ? "0" : "1");
            }
        }

    }

}
