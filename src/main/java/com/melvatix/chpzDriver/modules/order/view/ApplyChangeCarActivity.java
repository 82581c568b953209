/*
 * Loads the current account's confirmed cars, shows them as SelectCarViewModel items, and lets the
 * user pick one. The pick arrives as RxBus events under SELECT_CAR_TAG. On confirm, with isRelease
 * set, the chosen Car is posted under "RELEASE_UPDATE_CAR" before the screen closes; without it,
 * the screen just closes. In isRelease mode the top-bar register button is hidden and the confirm
 * button is relabelled. cars and lists match index for index, so selectPosition points into both.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ApplychangecarBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel;
import com.melvatix.chpzDriver.modules.order.widght.AddNewCarDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *
 * 功能: 申请变更车辆
 */

public class ApplyChangeCarActivity extends BaseActivity<ApplychangecarBinding> {
    private CommonRecyvleViewAdapter<SelectCarViewModel> adapter;
    /**
     * refreshView rebuilds lists from this list, so an item's position in one equals its position
     * in the other.
     */
    private List<Car> cars = new ArrayList<>();
    private List<SelectCarViewModel> lists = new ArrayList<>();
    public static final String SELECT_CAR_TAG = "SELECT_CAR_TAG";

    //是否添加车辆信息
    private boolean isRelease = false;
    //点击车辆的角标
    private int selectPosition = -1;


    /**
     * 获取传递数据
     */
    @Override
    protected void parseIntent() {
        // Defaults to false when the extra is absent, which gives the plain change-car mode.
        isRelease = getIntent().getBooleanExtra("isRelease",false);
    }



    @Override
    public int getLayoutId() {
        return R.layout.applychangecar;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);

        if(isRelease){
            getBinding().topBar.getBtnRight().setVisibility(View.GONE);
            getBinding().btn.setText("确认添加");
        }

        //343: 列表项的数据绑定变量 id
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.select_car_item, 343);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        initClick();
        initData();

    }

    private void initData() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            // Bound until STOP, so a response arriving after the screen stops is dropped; work
            // runs on io and callbacks on the main thread, so refreshView can touch views.
            CarServiceProxy.create()
                    .getConfirmCar(AccountManager.getCurrentAccount().getId(),1,100)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Car>>() {
                        @Override
                        public void call(List<Car> cars) {
                            ApplyChangeCarActivity.this.cars = cars;
                            refreshView();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(ApplyChangeCarActivity.this, throwable.getMessage());
                        }
                    });
        }
    }
    //刷新页面
    public void refreshView() {
        // Cleared first so a repeated load replaces the items instead of appending.
        lists.clear();
        // With no cars the confirm button is hidden, since there is nothing to select.
        if(CollectionUtil.isEmpty(cars)){//没有车辆
            getBinding().btn.setVisibility(View.GONE);
        }
        for (int i=0;i<cars.size();i++){
            Car car = cars.get(i);
            SelectCarViewModel model = new SelectCarViewModel();
            // Names come from the position, e.g. the third car becomes "车辆3".
            model.setCarName("车辆"+(i+1));//编号判断
            model.setCarUrl(PropertyUtil.converUrl(car.getCarOriginalUrl()));//获取图片地址
            model.setCarNum(car.getCarNumber());
            model.setCarType(car.getCarTypeName());//车的类型
            model.setCarWeight(car.getMaxWeight()+"吨");//最多吨位
            model.setCarLenght(car.getCarLength() + "米");//车长
            model.setCarBrand(car.getCar_brand_name());//车辆品牌
            model.setCarTime(PropertyUtil.setTime(car.getCreateTime(),"yyyy年MM月"));//时间,截取
            lists.add(model);
        }
        adapter.notifyDataSetChanged();
    }



    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        //注册车辆
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               new AddNewCarDialog(ApplyChangeCarActivity.this) .show();
           }
       });
    }

    /*变更车辆*/
    public void onChangeCarClick(View view){
        if(selectPosition == -1){
            ToastUtils.show(this,"请选择车辆");
            return;
        }
        // Only release mode posts the car; otherwise confirming just closes the screen.
        if(isRelease){
            //发布一个选择的车辆信息
            RxBus.get().post("RELEASE_UPDATE_CAR",cars.get(selectPosition));
        }
        finish();
    }

    @Subscribe(
            tags = {@Tag(SELECT_CAR_TAG)},
            thread = EventThread.MAIN_THREAD)
    public  void  changeSelectItem(SelectCarViewModel selectCarViewModel){
        //选择了item,改变选择item 角标
        if (!selectCarViewModel.isSelected()) {
            selectPosition = -1;
            return;
        }

        //点击了item后先去掉上个item选中状态
        if(selectPosition != -1){
            lists.get(selectPosition).setSelected(false);//某条item为false
        }
        // Stores the index of the event's model in lists; if it isn't found, indexOf gives -1,
        // which counts as no selection.
        selectPosition = lists.indexOf(selectCarViewModel);

    }



}
