/*
 * Shows one requirement's bids as a paged list in one of three tabs. The tab is chosen by the
 * state argument: 0 sorts by update time, newest first; 1 by offer price, low to high; 2 by offer
 * price, high to low. onRefresh and onLoadMore set that tab's page counter, then post a task that
 * shows the spinner and calls onDelayLoad, which asks TotalBidPresenter for one page of 20.
 * Enquiry lists arrive on RxBus tags UCCESS_PAGE_0 to UCCESS_PAGE_2. The subscriber that matches
 * this tab stores the list and calls refreshView, which turns each Enquiry into a row model and
 * stops both spinners.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.TotalbidfragmentlistsBinding;
import com.melvatix.chpzDriver.modules.home.presenter.TotalBidPresenter;
import com.melvatix.chpzDriver.modules.home.viewmodel.BidInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TotalBidFragmentLists extends BaseFragment<TotalbidfragmentlistsBinding> implements
        OnRefreshListener,OnLoadMoreListener{
    public static final String MINE_BID_STATE = "MINE_BID_STATE";
    public static final String MINE_BID_ID = "MINE_BID_ID";
    public static final String UCCESS_PAGE_0 = "UCCESS_PAGE_0";
    public static final String UCCESS_PAGE_1 = "UCCESS_PAGE_1";
    public static final String UCCESS_PAGE_2 = "UCCESS_PAGE_2";

    /**
     * Every instance subscribes to all three tags, but each handler acts only when its tag matches
     * mOrderState. So the tabs share one bus and none takes another tab's page. The incoming list
     * replaces enquiryLists by reference.
     */
    @Subscribe(tags = {@Tag(value = "UCCESS_PAGE_0")}, thread = EventThread.MAIN_THREAD)
    public void setUccessPage0(ArrayList<Enquiry> lists) {
        if (mOrderState==0){
            enquiryLists=lists;
            refreshView();
        }
    }

    @Subscribe(tags = {@Tag(value = "UCCESS_PAGE_1")}, thread = EventThread.MAIN_THREAD)
    public void setUccessPage1(ArrayList<Enquiry> lists) {
        if (mOrderState==1){
            enquiryLists=lists;
            refreshView();
        }
    }

    @Subscribe(tags = {@Tag(value = "UCCESS_PAGE_2")}, thread = EventThread.MAIN_THREAD)
    public void setUccessPage2(ArrayList<Enquiry> lists) {
        if (mOrderState==2){
            enquiryLists=lists;
            refreshView();
        }
    }

    /**
     * Fixed in init from the arguments, and it picks which page counter, sort order and bus tag
     * this instance uses.
     */
    private int mOrderState;
    private TotalBidPresenter presenter;
    private String requirement_id;
    private CommonRecyvleViewAdapter<BidInfoViewModel> adapter;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * One counter per state, each starting at page 1. An instance only advances the counter for
     * its own mOrderState.
     */
    private int page0 = 1, page1 = 1, page2 = 1;
    /**
     * The same list object is handed to the adapter in init, so it has to be changed in place with
     * clear and add. Assigning a new list would leave the adapter showing the old one.
     */
    private List<BidInfoViewModel> lists = new ArrayList<>();
    private List<Enquiry> enquiryLists = new ArrayList<>();

    /**
     * Call this rather than the constructor, because init reads the state and requirement id back
     * from these arguments. A missing id is read as "".
     */
    public static TotalBidFragmentLists newInstance(int state,String requirement_id) {
        Bundle args = new Bundle();
        args.putInt(MINE_BID_STATE, state);
        args.putString(MINE_BID_ID,requirement_id);
        TotalBidFragmentLists pageFragment = new TotalBidFragmentLists();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.totalbidfragmentlists;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already in place when the base class's
        // creation code runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter = new TotalBidPresenter(this);
        mOrderState = getArguments().getInt(MINE_BID_STATE, 0);
        requirement_id = getArguments().getString(MINE_BID_ID, "");
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        // 16 is the data binding variable id for the item view model
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.bindinfoitem, 16);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void refreshView() {
        // A page number of 1 means a refresh or the first load, so rows already shown are dropped
        // and replaced. Later pages are appended.
        if ((mOrderState == 0 && page0 == 1) ||
                (mOrderState == 1 && page1 == 1) ||
                (mOrderState == 2 && page2 == 1)) {
            lists.clear();
        }
        // An empty page undoes the increment made in onLoadMore, so the next load-more asks for
        // the same page number again.
        if (CollectionUtil.isEmpty(enquiryLists)) {
            switch (mOrderState) {
                case 0:page0--;break;
                case 1:page1--;break;
                case 2:page2--;break;
                default:break;
            }
        }
        for (int i = 0; i < enquiryLists.size(); i++) {
            Enquiry enquiry = enquiryLists.get(i);
            BidInfoViewModel model = new BidInfoViewModel();
            model.setBiderUrl(PropertyUtil.converUrl(enquiry.getOriginal_image_url()));
            model.setBiderName(enquiry.getTo_user_name());
            // Key 0 holds the origin address and key 1 the destination, for the row's route
            // display.
            SparseArray rotue = new SparseArray(2);
            rotue.put(0, enquiry.getFrom_address());
            rotue.put(1, enquiry.getTo_address());
            model.setRotue(rotue);
            // The time is only formatted when the server sent one; otherwise the model's bid time
            // is left unset.
            if (!TextUtils.isEmpty(enquiry.getOffer_time())) {
                model.setBidTime(PropertyUtil.setTime(enquiry.getOffer_time(), "yyyy-MM-dd HH:mm:ss"));
            }
            // A missing or non-positive price shows as "0.00". For example, "120" goes through
            // convertBigDecimal, while "" or "-5" become "0.00".
            if (!TextUtils.isEmpty(enquiry.getOffer_price()) && Double.parseDouble(enquiry.getOffer_price()) > 0) {
                model.setBidPrice(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
            } else {
                model.setBidPrice("0.00");
            }
            model.setUserState(enquiry.getUser_state());
            model.setCarState(enquiry.getCar_state());
            lists.add(model);
        }
        // Either a refresh or a load-more may have started this reload, so both spinners are
        // stopped after the adapter is notified.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    protected void onDelayLoad() {
        // The first argument echoes the state. The sort key and page counter differ per tab, while
        // the requirement id, the empty third argument and the limit of 20 are shared by all tabs.
        switch (mOrderState) {
            case 0:
                presenter.searchMyEnquiryByRequirementId(0, requirement_id, "", "update_time_desc", page0,20, swipeToLoadLayout);
                break;
            case 1:
                presenter.searchMyEnquiryByRequirementId(1, requirement_id, "", "offer_price_asc", page1,20, swipeToLoadLayout);
                break;
            case 2:
                presenter.searchMyEnquiryByRequirementId(2, requirement_id, "", "offer_price_desc", page2,20, swipeToLoadLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        switch (mOrderState) {
            case 0:
                page0++;
                break;
            case 1:
                page1++;
                break;
            case 2:
                page2++;
                break;
            default:
                break;
        }
        // Posting to the layout runs the spinner change and the request after the current listener
        // callback returns.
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
        switch (mOrderState) {
            case 0:
                page0 = 1;
                break;
            case 1:
                page1 = 1;
                break;
            case 2:
                page2 = 1;
                break;
            default:
                break;
        }
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                onDelayLoad();
            }
        });
    }
}
