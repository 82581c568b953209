/*
 * Shows the driver's own bids as two swipeable pages under a sliding tab bar. initView caches the
 * binding and wires a PagerAdapter to the ViewPager and tab layout. Each page is a
 * MineBidFragmentLists built from its position, and the titles come from the mineBidTabTitles
 * string array.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MinebidBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

/**
 * 我的竞价列表
 */

public class MineBidActivity extends BaseActivity<MinebidBinding> {

    /**
     * Assigned in initView, so initClick has to run after it or it would use a null binding.
     */
    private MinebidBinding binding;
    private ViewPager viewPager;
    private PagerAdapter  pagerAdapter;
    private SlidingTabLayout tabLayout;



    @Override
    public int getLayoutId() {
        return R.layout.minebid;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initView();
        initClick();

    }

    private void initClick() {
        binding.topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initView() {
       binding = getBinding();
        viewPager = binding.viewpager;
        tabLayout=binding.tabLayout;
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this);
        // Keeps one page on each side of the current page alive in memory, which with two pages
        // keeps both.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        // The titles array should have one entry for each of the PAGE_COUNT pages.
        tabLayout.setViewPager(viewPager,getResources().getStringArray(R.array.mineBidTabTitles));
    }




    /**
     * Page positions 0 and 1 each map to a new MineBidFragmentLists built for that index.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private static final int PAGE_COUNT = 2;

        public PagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return  MineBidFragmentLists.newInstance(position);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }


    }


}
