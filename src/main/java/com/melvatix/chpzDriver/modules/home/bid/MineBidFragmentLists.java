/*
 * Shows one tab of the driver's enquiries as a paged, pull-to-refresh list, with the tab picked by
 * the integer state passed to newInstance. State 0 requests enquiry state "1" and shows rows
 * without an offer. Any other state requests "2" and shows the driver's offer price. Each load
 * first asks the presenter for a login check and waits for the USER_LOGIN_SUCCESS bus event; only
 * then is the page request sent, and its result returns as a SEARCHENQUIRY_REQUIRE or
 * SEARCHENQUIRY_BID event. Each handler accepts only the event matching its own state, stores the
 * raw enquiries and rebuilds the view models in refreshView. Refresh, load-more and a successful
 * bid all end in onDelayLoad, which shares the page counters with refreshView.
 */
package com.melvatix.chpzDriver.modules.home.bid;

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
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.MinebidfragmentlistsBinding;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.home.presenter.MineBidPresenter;

import java.util.ArrayList;
import java.util.List;

public class MineBidFragmentLists extends BaseFragment<MinebidfragmentlistsBinding> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Bundle key for the tab state; the four constants below are RxBus tags that the handlers
     * further down subscribe on.
     */
    public static final String MINE_BID_STATE = "MINE_BID_STATE";
    public final static String SEARCHENQUIRY_REQUIRE = "SEARCHENQUIRY_REQUIRE";
    public final static String SEARCHENQUIRY_BID = "SEARCHENQUIRY_BID";
    public final static String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS";
    public final static String MINE_BID_REQUEST_ERROR = "MINE_BID_REQUEST_ERROR";

    /**
     * One-based page counters, one per tab; an instance only moves the one matching mOrderState (0
     * or 1), while userIsLogin reads page1 for any state other than 0.
     */
    private int page0 = 1;
    private int page1 = 1;
    private int mOrderState;
    private SwipeToLoadLayout swipeToLoadLayout;
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;
    /**
     * Raw enquiries from the latest accepted response; each event replaces the reference rather
     * than appending, so only lists accumulates across pages.
     */
    private List<Enquiry> enquiryLists = new ArrayList<>();
    /**
     * Backing list given to the adapter; refreshView clears and refills this same instance, then
     * notifies the adapter.
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    private MineBidPresenter presenter;
    /**
     * Raised by onDelayLoad and cleared by the first matching login event, so this instance sends
     * a page request only for a login check it started itself.
     */
    private boolean loginCheckPending;

    public static MineBidFragmentLists newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt(MINE_BID_STATE, state);
        MineBidFragmentLists pageFragment = new MineBidFragmentLists();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.minebidfragmentlists;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Precondition: the fragment was built through newInstance, since getArguments() is null
        // for a fragment given no arguments.
        mOrderState = getArguments().getInt(MINE_BID_STATE);

        // onDelayLoad and userIsLogin both go through presenter, so it is created here before any
        // load can start.
        presenter = new MineBidPresenter(this);

        initView();
    }

    private void initView() {
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        adapter = new CommonRecyvleViewAdapter<DriverHomeViewModel>(lists, R.layout.bidlistview, 15);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Bus support is switched on before super.onCreate, so the flag is already set while the
        // base onCreate runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDelayLoad() {
        // The flag goes up before the check is sent so the reply finds it set; the string is the
        // token userIsLogin matches on.
        loginCheckPending = true;
        presenter.userIsLogin("searchEnquiryByEnquiryState");
    }

    private void refreshView() {
        // Clearing is decided from the counter before the step-back below, so a refresh (page 1)
        // replaces the rows while later pages append.
        if ((mOrderState == 0 && page0 == 1) || (mOrderState == 1 && page1 == 1)) {
            lists.clear();
        }
        // An empty page moves the counter back so the next load-more asks for it again: page0 at 2
        // with no results is not cleared, drops to 1, and the next load-more requests 2 again; an
        // empty page 1 clears the rows and leaves the counter at 0.
        if (CollectionUtil.isEmpty(enquiryLists)) {
            switch (mOrderState) {
                case 0:
                    page0--;
                    break;
                case 1:
                    page1--;
                    break;
            }
        }
        for (int i = 0; i < enquiryLists.size(); i++) {
            Enquiry enquiry = enquiryLists.get(i);
            DriverHomeViewModel model = new DriverHomeViewModel();
            // Bidder name, avatar and user state come from the logged-in user, not the enquiry, so
            // they are the same on every row.
            model.setUserState(UserManager.getInstance().getUser().getUserState());
            model.setBidName(UserManager.getInstance().getUser().getRealName());
            model.setBidAvatar(PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            model.setFhrName(enquiry.getFhr_name());
            // The sender image URL is the configured base URL with the enquiry's relative path
            // appended unchanged.
            model.setHeadImage(DebugState.getInstance().getBaseUrl() + enquiry.getFhr_original_image_url());
            model.setRouteFrom(enquiry.getFrom_address());
            model.setRouteTo(enquiry.getTo_address());
            model.setCargoType(enquiry.getGoods_type());
            model.setRouteFrom(enquiry.getFhr_hw_address());
            model.setRouteTo(enquiry.getShr_address());
            model.setDetailRouteFrom(enquiry.getFhr_hw_address());
            model.setDetailRouteTo(enquiry.getShr_address());
            model.setReceiverName(enquiry.getShr_name());
            model.setMobile(enquiry.getShr_phone());
            model.setRemark(enquiry.getRemark());
            model.setRequirement_id(enquiry.getRequirement_id());
            model.setEnquiry_state(enquiry.getEnquiry_state());
            model.setCar_type_name(enquiry.getCar_type_name());
            model.setFhr_reject(enquiry.isFhr_reject());
            model.setSj_reject(enquiry.isSj_reject());
            model.setEnquiry_id(enquiry.getId());
            model.setBidCount("" + enquiry.getEnquiry_num());
            // Only the non-zero tab carries the driver's offer price; state 0 rows get bid state 0
            // and no offer.
            if (mOrderState == 0) {
                model.setBidState(0);
            } else {
                model.setMyBid(PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
                model.setBidState(1);
            }
            model.setFreightTime(PropertyUtil.setTime(enquiry.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
            lists.add(model);
        }
        adapter.notifyDataSetChanged();
        // Both indicators are stopped whichever gesture started the load.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the post, so the request built later in userIsLogin reads the
        // new page; a state other than 0 or 1 changes no counter.
        switch (mOrderState) {
            case 0:
                page0++;
                break;
            case 1:
                page1++;
                break;
        }
        // Posted to the layout's message queue, so the indicator and the load start after this
        // listener callback has returned.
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
        // Reset to page 1 so refreshView clears the old rows when the response arrives.
        switch (mOrderState) {
            case 0:
                page0 = 1;
                break;
            case 1:
                page1 = 1;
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

    @Subscribe(tags = {@Tag(SEARCHENQUIRY_REQUIRE)}, thread = EventThread.MAIN_THREAD)
    public void searchEnquiry_require(ArrayList<Enquiry> lists) {
        // Only the state-0 instance takes this event, replacing enquiryLists wholesale before
        // rebuilding.
        if (mOrderState == 0) {
            this.enquiryLists = lists;
            refreshView();
        }
    }

    @Subscribe(tags = {@Tag(SEARCHENQUIRY_BID)}, thread = EventThread.MAIN_THREAD)
    public void searchEnquiry_bid(ArrayList<Enquiry> lists) {
        // Counterpart for the bid tab; only an instance whose state is exactly 1 reacts.
        if (mOrderState == 1) {
            this.enquiryLists = lists;
            refreshView();
        }
    }

    @Subscribe(tags = {@Tag("BID_SUCCESS")}, thread = EventThread.MAIN_THREAD)
    public void bidSuccess(Boolean b) {
        // Reloads 500 ms later from page 1 of this tab, so the response replaces the list.
        getBinding().swipeTarget.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mOrderState) {
                    case 0:
                        page0 = 1;
                        break;
                    case 1:
                        page1 = 1;
                        break;
                }
                onDelayLoad();
            }
        }, 500);
    }

    @Subscribe(tags = {@Tag(MINE_BID_REQUEST_ERROR)}, thread = EventThread.MAIN_THREAD)
    public void handlerError(Boolean b) {

    }

    @Subscribe(tags = {@Tag(USER_LOGIN_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void userIsLogin(String str) {
        // Requires this instance's own pending check and the matching token; the flag is cleared
        // first so a repeated event sends just one request.
        if (loginCheckPending && !TextUtils.isEmpty(str) && "searchEnquiryByEnquiryState".equals(str)) {
            loginCheckPending = false;
            if (mOrderState == 0) {
                // Both branches ask for 20 items per page, newest update first; any state other
                // than 0 uses page1 and enquiry state "2".
                presenter.searchEnquiryByEnquiryState(mOrderState, "1", "update_time_desc", page0, 20,swipeToLoadLayout);
            } else {
                presenter.searchEnquiryByEnquiryState(mOrderState, "2", "update_time_desc", page1, 20,swipeToLoadLayout);
            }
        }
    }
}
