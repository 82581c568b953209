/*
 * Shows a read-only list of a user's cars, fetched from the car service and mapped into display
 * view models. The user id arrives in the intent, and init wires the recycler to a shared
 * view-model list. refreshView rebuilds that list from the current car list twice: once before any
 * data arrives, giving an empty list, and again when the request succeeds. The adapter holds the
 * same list instance that refreshView clears and refills, so that list must be changed in place,
 * never replaced.
 */
package com.melvatix.chpzDriver.modules.mine.view.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AllcarlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllCarActivity extends BaseActivity<AllcarlayoutBinding> {
    private String user_id;
    private CommonRecyvleViewAdapter<SelectCarViewModel> adapter;
    /**
     * Raw cars from the latest successful request; starts empty and is replaced wholesale on
     * success.
     */
    private List<Car> lists=new ArrayList<>();
    private List<SelectCarViewModel> selectCarViewModels=new ArrayList<>();
    @Override
    protected void parseIntent() {
        user_id=this.getIntent().getStringExtra("user_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.allcarlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 343 is the data binding variable id of the item view model
        adapter =new CommonRecyvleViewAdapter<>(selectCarViewModels, R.layout.allcaritm, 343);
        getBinding().recycleview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleview.setAdapter(adapter);
        // Runs with the still-empty car list, so the screen starts blank until the request
        // returns.
        refreshView();
        initClick();
        initData();

    }
    private void refreshView(){
        selectCarViewModels.clear();
        for (int i=0;i<lists.size();i++){
            Car car=lists.get(i);
            SelectCarViewModel viewModel=new SelectCarViewModel();
            // The label is a fixed prefix plus the 1-based position, e.g. the third car in the
            // list gets the suffix 3.
            viewModel.setCarName("车辆"+(i+1));
            viewModel.setCarUrl(PropertyUtil.converUrl(car.getCarOriginalUrl()));
            viewModel.setCarNum(car.getCarNumber());
            viewModel.setCarType(car.getCarTypeName());//车型
            viewModel.setCarWeight(car.getMaxWeight()+"吨");// 最大载重
            viewModel.setCarLenght(car.getCarLength()+"米");// 车长
            viewModel.setCarBrand(car.getCar_brand_name());
            // An empty or missing production date leaves the view model's time unset instead of
            // being formatted.
            if(!TextUtils.isEmpty(car.getProductDate())){
                viewModel.setCarTime(PropertyUtil.setTime(car.getProductDate(),"yyyy-MM-dd"));
            }
            selectCarViewModels.add(viewModel);
        }
        adapter.notifyDataSetChanged();
    }
    private void initData() {
        // Without a connection only a toast is shown; no request is made and the list stays as it
        // was.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            // The subscription is dropped when the activity stops, so a response arriving after
            // onStop never touches the list. The request runs on the IO scheduler and results are
            // delivered on the main thread, where views may be updated.
            CarServiceProxy.create().selectCarList(user_id,1,20).compose(this.<List<Car>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Car>>(){
                @Override
                public void call(List<Car> carList) {
                    lists=carList;
                    refreshView();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Failures only surface the exception message; the current list is left
                    // unchanged.
                    ToastUtils.show(AllCarActivity.this, throwable.getMessage());
                }
            });
        }
    }
    private void initClick(){
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(AllCarActivity.this));
    }

}
