/*
 * Lists the enquiries the signed-in driver has bid on, 20 per page, with pull-to-refresh and
 * load-more. init builds the views and presenter, sends the first request, then wires the back
 * button and swipe listeners; every later load goes through initData with the current page. The
 * activity passes itself to the presenter and implements ProgressDialogListener, whose onBegined
 * and onFinished show and hide a progress dialog. Results return over RxBus: GET_BIDDED_LIST
 * delivers a page that refreshView maps into view models, and GET_BIDDED_LIST_ERROR undoes a
 * load-more step. The page counter is shared by the swipe callbacks, refreshView and the error
 * handler.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MyBiddedListActivityBinding;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.home.presenter.MyBiddedListPresenter;
import com.melvatix.chpzDriver.widght.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MyBiddedListActivity extends BaseActivity<MyBiddedListActivityBinding> implements OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    
    /**
     * Bus tags for a loaded page and for a failed load, handled by searchMyBidded and
     * handlerError.
     */
    public final static String GET_BIDDED_LIST = "GET_BIDDED_LIST";
    public final static String GET_BIDDED_LIST_ERROR= "GET_BIDDED_LIST_ERROR";
    
    private TopBar topBar;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    /**
     * One-based page number; limit is the fixed page size sent with every request.
     */
    private int page = 1;
    private int limit = 20;
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;
    private List<Enquiry> enquiryLists = new ArrayList<>();
    /**
     * The adapter's backing list; refreshView clears and refills this same instance in place.
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    private MyBiddedListPresenter presenter;
    private CustomProgressDialog dialog;
    @Override
    public int getLayoutId() {
        return R.layout.my_bidded_list_activity;
    }
    
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        // initView must run first because it creates presenter and swipeToLoadLayout, both used by
        // initData.
        initView();
        initData();
        initClick();
    }
    
    private void initView() {
        presenter = new MyBiddedListPresenter(this);
        dialog = CustomProgressDialog.createProgressDialog(this);
        topBar = getBinding().topBar;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        recyclerView = getBinding().swipeTarget;
        
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.homelistview, 181);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    
    private void initData() {
        // Requests enquiry state "2", newest update first, at the current page and limit, passing
        // this activity as the first argument.
        presenter.searchMyBiddedEnquiry(this, "2", "update_time_desc", page, limit,swipeToLoadLayout);
    }
    
    private void initClick() {
        topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }
    
    private void refreshView() {
        // Only page 1 clears, so a refresh replaces the rows and later pages append; an empty page
        // leaves page as it is, so the next load-more asks for the following page.
        if (page == 1) {
            lists.clear();
        }
        for (int i = 0; i < enquiryLists.size(); i++) {
            Enquiry enquiry = enquiryLists.get(i);
            DriverHomeViewModel model = new DriverHomeViewModel();
            // Bidder fields come from the logged-in user and are identical on every row.
            model.setUserState(UserManager.getInstance().getUser().getUserState());
            model.setBidName(UserManager.getInstance().getUser().getRealName());
            model.setBidAvatar(PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            model.setFhrName(enquiry.getFhr_name());
            model.setHeadImage(DebugState.getInstance().getBaseUrl() +
                    enquiry.getFhr_original_image_url());
            model.setFhrId(enquiry.getFrom_user_id());
            model.setRouteFrom(enquiry.getFrom_address());
            model.setRouteTo(enquiry.getTo_address());
            model.setDetailRouteFrom(enquiry.getFhr_hw_address());
            model.setDetailRouteTo(enquiry.getShr_address());
            model.setCargoType(PropertyUtil.converStr(enquiry.getGoods_type()));
            model.setCargoName(enquiry.getGoods_name());
            // Summary line of car type, weight with 吨 (tonnes), volume with 方 (cubic metres) and
            // count with 件 (pieces), joined by two spaces: weight 2.5, volume 10 and count 30 give
            // "<car type>  2.5吨  10方  30件"; a null value prints as "null".
            model.setCarInfo(enquiry.getCar_type_name() + "  " + enquiry.getGoods_total_weight() + "吨  " + enquiry.getGoods_total_volume() + "方  " + enquiry.getGoods_num() + "件");
            model.setReceiverName(enquiry.getShr_name());
            model.setMobile(enquiry.getShr_phone());
            model.setRemark(PropertyUtil.converStr(enquiry.getRemark()));
            model.setRequirement_id(enquiry.getRequirement_id());
            model.setEnquiry_state(enquiry.getEnquiry_state());
            model.setCar_type_name(enquiry.getCar_type_name());
            model.setFhr_reject(enquiry.isFhr_reject());
            model.setSj_reject(enquiry.isSj_reject());
            model.setEnquiry_id(enquiry.getId());
            model.setBidCount("" + enquiry.getEnquiry_num());
            model.setMyBid(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
            // Every row in this list is marked bid state 1 and carries the driver's offer price.
            model.setBidState(1);
            model.setFreightTime(PropertyUtil.setTime(enquiry.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
            lists.add(model);
        }
        adapter.notifyDataSetChanged();
        // Both indicators are stopped whichever gesture started the load.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }
    
    
    @Subscribe(tags = {@Tag(GET_BIDDED_LIST)}, thread = EventThread.MAIN_THREAD)
    public void searchMyBidded(ArrayList<Enquiry> lists)
    {
        onFinished();
        // A null payload becomes an empty list, so the loop in refreshView never runs on null; on
        // page 1 it still clears the rows.
        enquiryLists = lists == null ? new ArrayList<Enquiry>() : lists;
        refreshView();
    }
    
    @Subscribe(tags = {@Tag(GET_BIDDED_LIST_ERROR)}, thread = EventThread.MAIN_THREAD)
    public void handlerError(Boolean b) {
        // The dialog is closed and a failed load-more steps page back; the swipe indicators are
        // left unchanged.
        onFinished();
        // A failed refresh keeps page at 1, because the guard never lets the counter fall below 1.
        if (page > 1) {
            page--;
        }
    }
    
    @Override
    public void onRefresh() {
        // Reset before posting, so the deferred initData sends page 1 and refreshView clears the
        // list.
        page = 1;
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                initData();
            }
        });
    }
    
    @Override
    public void onLoadMore() {
        // Incremented at once; if the request fails, handlerError steps it back.
        page++;
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                initData();
            }
        });
    }
    
    @Override
    public void onBegined() {
        // Shown only when not already visible, so overlapping begin calls leave a single dialog.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.showProgressDialog(this);
            }
        }
    }
    
    @Override
    public void onFinished() {
        // Dismisses only a visible dialog, so both bus handlers can call this even when no dialog
        // was shown.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismissProgressDialog();
            }
        }
    }
}
