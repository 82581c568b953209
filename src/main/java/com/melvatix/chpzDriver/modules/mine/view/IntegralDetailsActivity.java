/*
 * Shows the user's points total, passed in as a string extra, above a paged list of point records
 * loaded through IntegralDetailsPresenter. Pull-to-refresh and load-more on the SwipeToLoadLayout
 * set current_do and page, then call initData. Results come back on the GET_INTEGRAL_SUCCESS bus
 * tag, where they replace the list when current_do is 0 and are appended when it is 1. Failures
 * arrive on GET_INTEGRAL_ERROR, which rolls back a load-more page. initView must run before
 * initData because it creates the presenter.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.IntegralDetails;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.CustomRecyclerViewItemDecoration;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityIntegralDetailsBinding;
import com.melvatix.chpzDriver.modules.mine.presenter.IntegralDetailsPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.IntegralDetailsViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

import java.util.ArrayList;

/**
 * @Description : 积分详情
 */

public class IntegralDetailsActivity extends BaseActivity<ActivityIntegralDetailsBinding> implements OnRefreshListener, OnLoadMoreListener {

    public static final String GET_INTEGRAL_SUCCESS = "GET_INTEGRAL_SUCCESS";
    public static final String GET_INTEGRAL_ERROR = "GET_INTEGRAL_ERROR";

    private TopBar topBar;
    private TextView totalIntegral;
    private RecyclerView recyclerView;
    private CommonRecyvleViewAdapter<IntegralDetailsViewModel> adapter;
    private ArrayList<IntegralDetailsViewModel> viewModels = new ArrayList<>();
    private String point;
    private SwipeToLoadLayout swipeToLoadLayout;
    private IntegralDetailsPresenter presenter;
    /**
     * The 1-based page number sent with every request; onRefresh resets it to 1 and onLoadMore
     * advances it.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * 0 marks a refresh, whose results replace the list; 1 marks a load-more, whose results are
     * appended.
     */
    private int current_do = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        initView();
        initData();
    }

    /**
     * The point string travels as the point extra, which parseIntent reads and initView displays
     * as the total.
     */
    public static void startActivity(AppActivity activity, String point) {
        Intent intent = new Intent(activity, IntegralDetailsActivity.class);
        intent.putExtra("point", point);
        activity.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        point = getIntent().getStringExtra("point");
    }

    private void initView() {
        topBar = getBinding().topBar;
        totalIntegral = getBinding().totalIntegral;
        recyclerView = getBinding().swipeTarget;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;

        // 195: data binding variable id of the item view model
        adapter = new CommonRecyvleViewAdapter<>(viewModels, R.layout.integral_details_item, 195);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new CustomRecyclerViewItemDecoration(DisplayUtil.dip2px(8.0F), true));
        recyclerView.setAdapter(adapter);
        totalIntegral.setText(point);
        presenter = new IntegralDetailsPresenter(this, swipeToLoadLayout);
        //init listener
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        //左点击
        topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        presenter.getIntegralDetails(page, limit);
    }

    @Subscribe(
            tags = {
                    @Tag(GET_INTEGRAL_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getIntegralSuccess(ArrayList<IntegralDetails> integralDetails) {
        // A refresh drops the old items before adding the new batch; during load-more the existing
        // items stay and the batch is appended after them.
        if(current_do==0){
            viewModels.clear();
        }
        for (int i = 0; i < integralDetails.size(); i++) {
            IntegralDetailsViewModel viewModel = new IntegralDetailsViewModel();
            IntegralDetails integral = integralDetails.get(i);
            // Maps the record's source_function to an obtain type and a label.
            // real_name_certification and comment_sj give type 1, and transport gives type 2. Any
            // other value falls to type 2 with the trade label, including null, since
            // TextUtils.equals accepts null.
            if (TextUtils.equals("real_name_certification", integral.getSource_function())) {
                viewModel.setObtainType("1");
                viewModel.setIntegralRemark("实名认证");
            } else if (TextUtils.equals("transport", integral.getSource_function())) {
                viewModel.setObtainType("2");
                viewModel.setIntegralRemark("完成货运");
            } else if (TextUtils.equals("comment_sj", integral.getSource_function())) {
                viewModel.setObtainType("1");
                viewModel.setIntegralRemark("评论成功");
            } else {
                viewModel.setObtainType("2");
                viewModel.setIntegralRemark("交易成功");
            }
            viewModel.setIntegralCount("积分：21");
            // Concatenates symbol and number, so symbol + and number 5 give +5.
            viewModel.setIntegralVariety(integral.getSymbol() + integral.getNumber());
            viewModel.setObtainTime(DateUtil.stampToDate(integral.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            viewModels.add(viewModel);
        }
        adapter.notifyDataSetChanged();
        // A batch shorter than 10 switches load-more off and 10 or more switches it on, so 7
        // records end paging while 15 keep it available.
        if (integralDetails.size() < 10){
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
        else {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
    }

    @Subscribe(
            tags = {
                    @Tag(GET_INTEGRAL_ERROR)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getIntegralError(Boolean flag) {
       // Undoes the increment made by onLoadMore so the next load-more asks for the same page
       // again; a failed request for page 3 leaves page at 2. A failed refresh leaves page at 1.
       if (current_do == 1 && page > 1) {
           page--;
       }
       ToastUtils.showCenterToast(this,"错误");
    }

    @Override
    public void onRefresh() {
        current_do=0;
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        current_do = 1;
        // The page is advanced before the request goes out; getIntegralError reverts it if that
        // request fails.
        page++;
        initData();
    }


}
