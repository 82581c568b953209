/*
 * Hosts a two-page tabbed switcher of car lists. init builds a PagerAdapter on the support
 * fragment manager and attaches it to the view pager. It then ties the tab layout to that pager,
 * taking tab labels from the changecarTitles string array. Each page is a ChangeCarListsFragment
 * whose argument is its page position.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ChangeandselectcarBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

public class ChangeAndSelectCarActivity extends BaseActivity<ChangeandselectcarBinding>{

    private PagerAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.changeandselectcar;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this);
        // With an offscreen limit of one and only two pages, both fragments stay attached while
        // the user switches tabs.
        getBinding().viewpager.setOffscreenPageLimit(1);
        getBinding().viewpager.setAdapter(pagerAdapter);
        // The pager must already have its adapter here, because the tabs follow the pager, with
        // titles taken from the array in order, one per page.
        getBinding().tabLayout.setViewPager(getBinding().viewpager, getResources().getStringArray(R.array.changecarTitles));
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    public static class PagerAdapter extends FragmentPagerAdapter {

        private static final int PAGE_COUNT = 2;
        private Context context;

        public PagerAdapter(FragmentManager fm,Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 or 1 becomes the fragment's argument, so each page can tell which list it
            // is showing.
            return ChangeCarListsFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
