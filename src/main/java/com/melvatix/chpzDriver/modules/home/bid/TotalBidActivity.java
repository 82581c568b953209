/*
 * Hosts a three-tab pager of TotalBidFragmentLists for one requirement, whose id parseIntent reads
 * from the "id" intent extra. Each tab's fragment is built from its position and that id, and the
 * sliding tab strip is bound to the pager with titles from a string array.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.TotalbidBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

public class TotalBidActivity extends BaseActivity<TotalbidBinding> {

    private PagerAdapter pagerAdapter;
    private TotalbidBinding binding;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Read from the intent in parseIntent and handed to every tab; initView passes it on, so it
     * has to be stored before init runs.
     */
    private String requirement_id;

    @Override
    public int getLayoutId() {
        return R.layout.totalbid;
    }

    @Override
    protected void parseIntent(){
        requirement_id = getIntent().getStringExtra("id");
    }

    public static class PagerAdapter extends FragmentPagerAdapter {

        private static final int PAGE_COUNT = 3;
        private String requirement_id;

        public PagerAdapter(FragmentManager fm,String requirement_id) {
            super(fm);
            this.requirement_id = requirement_id;
        }

        @Override
        public Fragment getItem(int i) {
            // The position, 0 to 2, becomes the fragment's tab index, so page order fixes which
            // list each tab shows.
            return TotalBidFragmentLists.newInstance(i,requirement_id);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initView();
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initView() {
        binding = getBinding();
        viewPager = binding.viewpager;
        tabLayout = binding.tabLayout;

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(),requirement_id);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever tab is
        // selected.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Titles come from a resource array rather than the adapter, so their order has to follow
        // the three positions.
        tabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.totalBidTabTitles));
    }
}
