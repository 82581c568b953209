/*
 * Shows a driver a paged list of transport requirements, narrowed by start area, end area and
 * vehicle type. Tapping a filter opens a selector dialog. Its callback writes the choice into the
 * FilterBidModel, resets page to 1 and calls loadRequirement, which hands the model, page and
 * limit to the presenter. Results arrive through the RxBus handler tagged GET_LIST on the main
 * thread. refreshView then maps each CarRequirementList into a DriverHomeViewModel row, clearing
 * old rows first only on page 1 so that later pages append. Pull-to-refresh, load-more and a
 * FILTER_BID_SUCCESS event drive the same page counter and reload path.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.mannager.TransportTypeManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.FilterBidListActivityBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorDialog;
import com.melvatix.chpzDriver.dialog.CarSelectorDialog;
import com.melvatix.chpzDriver.modules.bid.viewmodel.FilterBidModel;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.home.presenter.FilterBidListPresenter;
import com.melvatix.chpzDriver.widght.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, refresh, load-more and progress-dialog listener; the progress callbacks
 * show and hide the dialog around requests.
 */
public class FilterBidListActivity extends BaseActivity<FilterBidListActivityBinding> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    /**
     * RxBus tag that getRequirementList subscribes to; a search result reaches this list only when
     * posted under this exact string.
     */
    public static final String GET_LIST = "FILTER_BID_GET_LIST";
    /**
     * One-based page number sent with each search. Filter changes, refresh and bid success set it
     * back to 1, and load more increments it. refreshView checks it to decide between replacing
     * and appending rows.
     */
    private int page = 1;
    /**
     * Page size passed to the presenter on every request.
     */
    private int limit = 20;
    private FilterBidListPresenter presenter;
    private CustomProgressDialog dialog;
    private FilterBidModel viewModel;
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;
    /**
     * Holds only the raw rows of the most recent response and is replaced on each result, while
     * lists accumulates the mapped rows across pages.
     */
    private List<CarRequirementList> dataLists = new ArrayList<>();
    /**
     * Backing list given to the adapter; it is cleared and filled in place rather than reassigned,
     * and each rebuild is followed by notifyDataSetChanged.
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Transport type names read at startup; an empty result makes initData ask the presenter for
     * them.
     */
    private List<String> carTypes;
    /**
     * Slash-joined province/city/county ids of the chosen start area; for example, ids 11, 1101
     * and 110105 give 11/1101/110105.
     */
    private String rotueFromId;
    private String rotueToId;
    private String rotueFromName;
    private String rotueToName;
    private TopBar topBar;
    private TextView tvFileterStart;
    private TextView tvFileterEnd;
    private TextView tvFileterCar;
    private ImageView ivError;

    @Override
    public int getLayoutId() {
        return R.layout.filter_bid_list_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        // Views and the presenter must exist before initData triggers the first load and before
        // initClick attaches listeners to them.
        initView();
        initData();
        initClick();
    }

    private void initView() {
        presenter = new FilterBidListPresenter(this);
        dialog = CustomProgressDialog.createProgressDialog(this);
        viewModel = new FilterBidModel();

        topBar = getBinding().topBar;
        tvFileterStart = getBinding().filterStart;
        tvFileterEnd = getBinding().filterEnd;
        tvFileterCar = getBinding().filterCar;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        recyclerView = getBinding().swipeTarget;
        // 139: data binding variable id for the item layout
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.filter_bid_item, 139);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ivError = getBinding().ivError;
    }

    private void initData() {
        carTypes = TransportTypeManager.getInstance().getTransportTypeName();
        // Fetching the type names does not hold back the first search, which starts at once with
        // page 1 before any filter is chosen.
        if (CollectionUtil.isEmpty(carTypes) == true) {
            presenter.getTransportType();
        }
        loadRequirement();
    }

    private void initClick() {
        tvFileterStart.setOnClickListener(this);
        tvFileterEnd.setOnClickListener(this);
        tvFileterCar.setOnClickListener(this);
        topBar.getImagLeft().setOnClickListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each filter tap highlights its own label in white and greys the other two before opening
        // its selector.
        switch (v.getId()) {
            case R.id.filter_start:
                tvFileterStart.setTextColor(Color.parseColor("#FFFFFF"));
                tvFileterEnd.setTextColor(Color.parseColor("#A5A5A5"));
                tvFileterCar.setTextColor(Color.parseColor("#A5A5A5"));
                AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        // The slash-joined id path, not the display name, is what reaches the
                        // filter model.
                        rotueFromName = prov.name + "/" + city.name + "/" + country.name;
                        rotueFromId = prov.id + "/" + city.id + "/" + country.id;

                        // The filter is applied only when a county name came back. Otherwise the
                        // fields change, but the model keeps its previous start code and no reload
                        // happens.
                        if (!TextUtils.isEmpty(country.name)) {
                            // When the county name equals this fixed value, the label shows the
                            // city name instead of the county.
                            if ("市辖区".equals(country.name)) {
                                tvFileterStart.setText(city.name);
                            } else {
                                tvFileterStart.setText(country.name);
                            }
                            // Reset to page 1 so refreshView replaces the rows instead of
                            // appending them under the new filter.
                            page = 1;
                            viewModel.setRouteStartCode(rotueFromId);
                            loadRequirement();
                        }
                    }
                });
                break;
            case R.id.filter_end:
                tvFileterStart.setTextColor(Color.parseColor("#A5A5A5"));
                tvFileterEnd.setTextColor(Color.parseColor("#FFFFFF"));
                tvFileterCar.setTextColor(Color.parseColor("#A5A5A5"));
                AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        // Mirrors the start branch for the destination, with the same id format,
                        // empty-county rule and label choice, but writes the end code.
                        rotueToName = prov.name + "/" + city.name + "/" + country.name;
                        rotueToId = prov.id + "/" + city.id + "/" + country.id;

                        if (!TextUtils.isEmpty(country.name)) {
                            if ("市辖区".equals(country.name)) {
                                tvFileterEnd.setText(city.name);
                            } else {
                                tvFileterEnd.setText(country.name);
                            }

                            page = 1;
                            viewModel.setRouteEndCode(rotueToId);
                            loadRequirement();
                        }
                    }
                });
                break;
            case R.id.filter_car:
                tvFileterStart.setTextColor(Color.parseColor("#A5A5A5"));
                tvFileterEnd.setTextColor(Color.parseColor("#A5A5A5"));
                tvFileterCar.setTextColor(Color.parseColor("#FFFFFF"));

                // The car dialog opens only when transport type names are cached; otherwise the
                // tap just changes the label colours.
                if (!CollectionUtil.isEmpty(TransportTypeManager.getInstance().getTransportTypeName())) {
                    CarSelectorDialog.newInstance().show(getSupportFragmentManager(), new CarSelectorDialog.OnCarSelectionListener() {
                        @Override
                        public void onCarSelection(int index, String data) {
                            // An empty choice keeps the old label text but still resets paging and
                            // reloads.
                            if (!TextUtils.isEmpty(data)) {
                                tvFileterCar.setText(data);
                            }
                            page = 1;
                            // The dialog reports a zero-based index while the model takes a
                            // one-based type, so the first entry, index 0, is sent as car type 1.
                            viewModel.setCarType(index + 1);
                            loadRequirement();
                        }
                    });
                }
                break;
            // The top bar's left image closes the screen.
            case R.id.imgTopBarLeft:
                finish();
                break;
        }
    }

    @Subscribe(
            tags = {
                    @Tag(GET_LIST)
            },thread = EventThread.MAIN_THREAD
    )
    public void getRequirementList(ArrayList<CarRequirementList> lists) {
        // The error image is shown whenever this response has no rows and hidden otherwise.
        if (lists != null && lists.size() > 0) {
            ivError.setVisibility(View.GONE);
        } else {
            ivError.setVisibility(View.VISIBLE);
        }
        this.dataLists = lists;
        refreshView();
    }

    private void refreshView() {
        // Page 1 replaces the list and any higher page appends; for example, after two load-mores
        // that each return 20 rows, the list holds 60 rows.
        if (page == 1) {
            lists.clear();
        }
        for (int i = 0; i < dataLists.size(); ++i) {
            CarRequirementList bean = dataLists.get(i);
            // Each response row becomes a new view model; the start and destination addresses are
            // each copied twice, once as the route and once as the detail route.
            DriverHomeViewModel model = new DriverHomeViewModel();
            // Bid name and avatar come from the logged-in user, so every row carries the same
            // values. The head image is the server base URL from DebugState with the row's path
            // appended.
            model.setFhrId(bean.getFhr_id());
            model.setRequirement_id(bean.getId());
            // 需求地出发地
            model.setRouteFrom(bean.getFhr_hw_address());
            // 需求去向地
            model.setRouteTo(bean.getShr_address());
            // 需求确切出发地
            model.setDetailRouteFrom(bean.getFhr_hw_address());
            // 需求确切去向地
            model.setDetailRouteTo(bean.getShr_address());
            // 出发详细地址
            model.setFhrAddressDetail(PropertyUtil.converStr(bean.getFhr_hw_address_detail()));
            // 收货详细地址
            model.setShrAddressDetail(PropertyUtil.converStr(bean.getShr_address_detail()));
            // 我的姓名
            model.setBidName(UserManager.getInstance().getUser().getRealName());
            // 会员头像
            model.setBidAvatar(PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            // 实名状态
            model.setUserState(bean.getUser_state());
            // 货物类型
            model.setCargoType(PropertyUtil.converStr(bean.getGoods_type()));
            // 货物名称
            model.setCargoName(bean.getGoods_name());
            // 收货人姓名
            model.setReceiverName(bean.getShr_name());
            // 电话号码
            model.setMobile(bean.getShr_phone());
            // 车辆类型
            model.setCar_type_name(bean.getCar_type_name());
            // 发货人的姓名
            model.setFhrName(bean.getFhr_name());
            // 人头像
            model.setHeadImage(DebugState.getInstance().getBaseUrl() + bean.getHead_image());
            // Units are copied as returned, without the converStr wrapping used for the other text
            // fields.
            model.setUnits(bean.getUnits());
            // 返回发运时间
            model.setFreightTime(PropertyUtil.converStr(PropertyUtil.setTime(bean.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss")));
            // 备注
            model.setRemark(PropertyUtil.converStr(bean.getRemark()));

            lists.add(model);
        }
        // After the rebuild both swipe indicators are stopped, whichever of refresh or load-more
        // started the request.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // The indicator change and reload are posted to the layout's message queue, so they run
        // after this listener callback returns rather than inside it.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                loadRequirement();
            }
        });
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                // The page is advanced before the request, so refreshView appends the response to
                // the existing rows.
                page++;
                loadRequirement();
            }
        });
    }

    @Subscribe(
            tags = {
                    @Tag("FILTER_BID_SUCCESS")
            },thread = EventThread.MAIN_THREAD
    )
    public void bidSuccess(Boolean result) {
        // Waits 500 ms before reloading and, like a filter change, restarts at page 1.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                loadRequirement();
            }
        },500);
    }

    private void loadRequirement() {
        // Every reload passes through here with the current filter model, page and limit, and the
        // swipe layout is handed to the presenter as well.
        presenter.searchFilterRequirement(this, viewModel, page, limit, swipeToLoadLayout);
    }

    @Override
    public void onBegined() {
        // Shows the dialog only if it is not already visible, so repeated begin callbacks do not
        // show it twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        // Dismisses only a visible dialog, so a finish without a matching begin does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissProgressDialog();
        }
    }
}
