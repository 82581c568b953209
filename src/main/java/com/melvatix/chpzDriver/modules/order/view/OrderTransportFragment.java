/*
 * Paged, pull-to-refresh list of transport orders. Every load goes through onDelayLoad, which asks
 * the presenter for a login check tagged "getMenualLoadInfo"; reLoginSuccess, on a
 * USER_LOGIN_SUCCESS bus event carrying that tag, requests the current page with 20 rows. Results
 * arrive as an ORDER_SUCCESS_TRANSPORT event, are stored in requirementLoads and turned into
 * TransportItemViewModel rows by refreshView, while ORDER_FAILED_TRANSPORT only stops the
 * spinners. Refresh, load-more, empty results and failures all move the shared page counter, so
 * these handlers must keep it in step.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.order.RequirementLoad;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.OrderFragmentListBinding;
import com.melvatix.chpzDriver.modules.order.presenter.OrderListPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderTransportFragment extends BaseFragment<OrderFragmentListBinding> implements OnRefreshListener, OnLoadMoreListener {

    public static final String ORDER_SUCCESS_TRANSPORT = "ORDER_SUCCESS_TRANSPORT";
    public static final String ORDER_FAILED_TRANSPORT = "ORDER_FAILED_TRANSPORT";
    public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS";
    private CommonRecyvleViewAdapter<TransportItemViewModel> mAdapter;
    private SwipeToLoadLayout swipeToLoadLayout;

    /**
     * List handed to the adapter; refreshView edits it in place and then notifies the adapter.
     */
    private List<TransportItemViewModel> mViewModels = new ArrayList<>();
    private List<RequirementLoad> requirementLoads = new ArrayList<>();
    private OrderListPresenter presenter;
    /**
     * 1-based number of the page to request; it can drop to 0 after an empty first page, which
     * onDelayLoad repairs.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Bus support is switched on before super.onCreate runs; the @Subscribe methods below rely
        // on it being on.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter = new OrderListPresenter(this);
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        // 195: data-binding variable id of the item layout
        mAdapter = new CommonRecyvleViewAdapter<>(mViewModels, R.layout.transportitem, 195);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().swipeTarget.setAdapter(mAdapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onDelayLoad() {
        //加载数据
        if (page < 1) {
            page = 1;
        }
        // This tag must match the string checked in reLoginSuccess, which is where the list
        // request is actually made.
        presenter.userIsLogin("getMenualLoadInfo");
    }

    public void refreshView() {
        // Page 1 replaces the rows; any later page appends to them.
        if (page == 1) {
            mViewModels.clear();
        }
        // An empty page undoes the increment made by onLoadMore. For example, loading page 3 with
        // no rows sets page back to 2, so the next load-more asks for page 3 again.
        if (CollectionUtil.isEmpty(requirementLoads)) {
            page--;
        }
        for (int i = 0; i < requirementLoads.size(); i++) {
            RequirementLoad requirementLoad = requirementLoads.get(i);
            TransportItemViewModel transportItemViewModel = new TransportItemViewModel();
            transportItemViewModel.setId(requirementLoad.getId());
            transportItemViewModel.setNo(requirementLoad.getNo());
            transportItemViewModel.setDriver_name(requirementLoad.getDriver_name());
            transportItemViewModel.setCar_number(requirementLoad.getCar_number());
            // Values are shown as text with unit suffixes: ° for humidity and temperature, 元 for
            // money and 件 for piece count. Times are formatted with the yyyy-MM-dd HH:mm:ss
            // pattern.
            transportItemViewModel.setHumidity_require(requirementLoad.getHumidity_require() + "°");
            transportItemViewModel.setJh_end_time(PropertyUtil.setTime(requirementLoad.getJh_end_time(), "yyyy-MM-dd HH:mm:ss")); //送货时间
            transportItemViewModel.setMoney_total(requirementLoad.getMoney_total() + "元");  //报价
            transportItemViewModel.setGoods_name(requirementLoad.getGoods_name()); //货物名字
            transportItemViewModel.setTemperature_require(requirementLoad.getTemperature_require() + "°"); //温度
            transportItemViewModel.setGoods_total_weight(requirementLoad.getGoods_total_weight() + "");//货物总重量
            transportItemViewModel.setJh_start_time(PropertyUtil.setTime(requirementLoad.getJh_start_time(), "yyyy-MM-dd HH:mm:ss")); //提货时间
            transportItemViewModel.setFee_loading(requirementLoad.getFee_loading() + "元");//出发费用
            transportItemViewModel.setFee_unloading(requirementLoad.getFee_unloading() + "元");//到达费用
            transportItemViewModel.setOffer_type(requirementLoad.getOffer_type());
            transportItemViewModel.setStart_name(requirementLoad.getStart_name());
            transportItemViewModel.setEnd_name(requirementLoad.getEnd_name());
            transportItemViewModel.setGoods_num(requirementLoad.getGoods_num() + "件");
            transportItemViewModel.setGoods_total_volume(requirementLoad.getGoods_total_volume() + "");//总体积
            this.mViewModels.add(transportItemViewModel);
        }
        mAdapter.notifyDataSetChanged();
        // Both spinners are stopped, whichever action started the load.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before posting, and the post runs the spinner change and the load
        // on the layout's message queue rather than inside this listener callback.
        page = page + 1;
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                onDelayLoad();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, so refreshView clears the old rows when the results arrive.
        page = 1;
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                onDelayLoad();
            }
        });
    }

    @Subscribe(
            tags = @Tag(value = ORDER_SUCCESS_TRANSPORT),
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData4(ArrayList<RequirementLoad> datas) {
        // An empty event clears the stored list, so refreshView adds no rows. A non-empty list is
        // kept by reference, not copied.
        if (CollectionUtil.isEmpty(datas)) {
            requirementLoads.clear();
        } else {
            requirementLoads = datas;
        }
        refreshView();
    }

    //错误检验
    @Subscribe(
            tags = @Tag(value = ORDER_FAILED_TRANSPORT),
            thread = EventThread.MAIN_THREAD
    )
    public void getError(Boolean error) {
        // A failed load-more rolls the page counter back so the same page is asked for again; the
        // shown items stay as they are and the spinners stop.
        if (swipeToLoadLayout.isLoadingMore() && page > 1) {
            page--;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    //记录操作成功后延迟刷新界面
    @Subscribe(
            tags = @Tag(value = "OPER_RECORD_SUCCESS"),
            thread = EventThread.MAIN_THREAD
    )
    public void operRecord(Boolean isUpdate) {
        // Reloads from the first page after 500 ms rather than at once.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                onDelayLoad();
            }
        }, 500);

    }

    //重新登录成功后刷新界面
    @Subscribe(
            tags = @Tag(value = USER_LOGIN_SUCCESS),
            thread = EventThread.MAIN_THREAD
    )
    public void reLoginSuccess(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            if ("getMenualLoadInfo".equals(tag)) {
                // 20 is the page size; the layout is passed to the presenter along with the
                // current page.
                presenter.getMenualLoadInfo(page, 20, swipeToLoadLayout);
            }
       }
    }
}
