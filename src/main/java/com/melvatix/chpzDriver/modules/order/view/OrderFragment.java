/*
 * Hosts the driver's order tabs: a ViewPager with five fixed pages under a sliding tab bar, plus a
 * no-data button and a menu action. The pages are created once inside PagerAdapter and kept in the
 * fragment's adapter field, so bus handlers can fetch a page by index and call it directly. Bus
 * events switch to the finished tab after an evaluation, update the second tab after a cancel, and
 * toggle the no-data button.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.OrderFragmentBinding;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class OrderFragment extends BaseFragment<OrderFragmentBinding> {

    public static final String DISPLAY_ORDER_REFRESH_TIP = "DISPLAY_ORDER_REFRESH_TIP";
    public static final String ORDER_LIST_EMPTY = "ORDER_LIST_EMPTY";
    public static final String ORDER_FINISHED_FROM_EVALUATION = "ORDER_FINISHED_FROM_EVALUATION";
    public static final String ORDER_CANCEL_UPDATE = "ORDER_CANCEL_UPDATE";

    private PagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private TopBar topBar;
    private TextView tip;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getBinding().setFragment(this);
        OrderFragmentBinding binding = getBinding();
        viewPager = binding.vpOrder;
        tabLayout = binding.tabLayout;
        topBar = binding.topBar;
        tip = binding.tip;
        // The adapter and its pages outlive the view, so a view made again shows the same pages.
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getChildFragmentManager());
        }
        // Keeps up to three pages on each side of the current one alive, so from the second tab
        // onward all five pages stay created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // Titles come from the orderTabTitles array and are matched to pages by index.
        tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.orderTabTitles));
    }

    @Override
    protected void onDelayLoad() {
        // A TAG of 9 marks a return from an evaluation; it is reset to 0 right after posting so
        // the tab switch happens only once.
        if (MainActivity.TAG == 9) {//订单评价结束
            RxBus.get().post(ORDER_FINISHED_FROM_EVALUATION, true);
            MainActivity.TAG = 0;
        }
    }

    /**
     * 刷新
     */
    @Subscribe(tags = {@Tag(DISPLAY_ORDER_REFRESH_TIP)}, thread = EventThread.MAIN_THREAD)
    public void doRefresh(Boolean result) {
    }

    /**
     * 列表为空
     */
    @Subscribe(tags = {@Tag(ORDER_LIST_EMPTY)}, thread = EventThread.MAIN_THREAD)
    public void orderListEmpty(Boolean result) {
        if (result) {
            getBinding().btnNoData.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnNoData.setVisibility(View.GONE);
        }
    }

    public void onMenuItemClick(View view, int type) {
        // Only type 1 has an action; other values are ignored.
        switch (type) {
            case 1:
                startActivity(new Intent(getActivity(), CargoRecommendActivity.class));
                getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            default:
                break;
        }
    }

    /**
     * 订单评价结束
     */
    @Subscribe(tags = {@Tag(ORDER_FINISHED_FROM_EVALUATION)}, thread = EventThread.MAIN_THREAD)
    public void orderFinishedFromEvaluation(Boolean flag) {
        // Index 3 is the fourth OrderListFragment; it is brought into view and updated with
        // position -1 and the finished state.
        OrderListFragment pageFinished = (OrderListFragment) pagerAdapter.getItem(3);
        pagerAdapter.getItem(3);
        viewPager.setCurrentItem(3);
        pageFinished.updateViewModel(-1, "order_state_finish", "已完成");
    }

    @Subscribe(tags = {@Tag(ORDER_CANCEL_UPDATE)}, thread = EventThread.MAIN_THREAD)
    public void setOrderCancelUpdate(Integer position) {
        // Receives the position posted by OrderDetailActivity after a cancel (-1) and passes it,
        // with the finished state, to the page at index 1.
        OrderListFragment unTransportPage = (OrderListFragment) pagerAdapter.getItem(1);
        unTransportPage.updateViewModel(position, "order_state_finish", "已完成");
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 5;

        /**
         * Built once per adapter, and getItem returns these same instances: indexes 0 to 3 are
         * OrderListFragment and 4 is OrderTransportFragment, so only 0 to 3 can be cast as the
         * handlers above do.
         */
        private Fragment[] fragments = new Fragment[]{
                OrderListFragment.newInstance(0),
                OrderListFragment.newInstance(1),
                OrderListFragment.newInstance(2),
                OrderListFragment.newInstance(3),
                new OrderTransportFragment(),
        };

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Must equal the length of fragments, or getItem would read past the end of the array.
            return PAGE_COUNT;
        }
    }

}
