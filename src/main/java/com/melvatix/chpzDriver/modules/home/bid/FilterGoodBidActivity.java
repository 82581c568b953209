/*
 * Lets a driver enter a bid price for a freight request and pick one of their cars to carry it.
 * The request arrives as a parcelable extra and is copied into a view model for display. Its
 * enquiry state sets the button text and whether the price field and button stay editable. The
 * presenter is asked for the account's cars and, on tap, to submit the bid. Results arrive as bus
 * events on the tags declared here: they fill the car list, close the screen on success, or show a
 * toast for known failure codes. The chosen car id is stored by the adapter's selection callback
 * and read when the bid button is tapped.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.FilterGoodBidBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.bid.adapter.BidSelectCarAdapter;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.home.presenter.FilterGoodBidPresenter;
import com.melvatix.chpzDriver.modules.home.viewmodel.BidSelectCarModel;
import com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterGoodBidActivity extends BaseActivity<FilterGoodBidBinding> {
    private FilterGoodBidPresenter presenter;
    private GoodBidViewModel viewModel;
    private DriverHomeViewModel model;
    private BidSelectCarAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so setGetCarList appends to it in place and
     * then notifies the adapter; replacing the list would leave the adapter showing the old one.
     */
    private List<BidSelectCarModel> carModelList=new ArrayList<>();
    /**
     * Written only by the adapter's selection callback; onBidClick treats null, empty or "-1" as
     * no car chosen.
     */
    private String selectCarId;
    /**
     * Bus tag for the car list; setGetCarList is subscribed to it.
     */
    public static final String GET_CAR_LIST="FILTER_GET_CAR_LIST";
    private String requirementId;
    private String userId;
    /**
     * Filled from the text field only after onBidClick's checks pass, just before the bid is sent.
     */
    private Double price;
    public static final String BID_SUCCESS="FILTER_BID_SUCCESS";
    public static final String BID_FAILED="FILTER_BID_FAILED";

    @Override
    public int getLayoutId() {
        return R.layout.filter_good_bid;
    }

    @Override
    protected void parseIntent() {
        // May be null, in which case initData skips all request display and requirementId stays
        // null.
        model=getIntent().getParcelableExtra("model");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        initView();
        initData();
        initClick();
    }

    private void initView() {
        getBinding().setActivity(this);
        presenter=new FilterGoodBidPresenter(this);
        // The hint "0.00" has its first character bold and the remaining ".00" at half size.
        String str="0.00";
        SpannableString span = new SpannableString(str);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.5f), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().edit.setHint(span);
        // Read once here; an empty id means initData never requests the car list.
        userId= AccountManager.getCurrentAccount().getId();
        adapter=new BidSelectCarAdapter(FilterGoodBidActivity.this,carModelList);
        recyclerView=getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(FilterGoodBidActivity.this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        if (model!=null){
            viewModel=new GoodBidViewModel();
            viewModel.setBiderUrl(model.getHeadImage());
            viewModel.setBiderName(model.getFhrName());
            viewModel.setGoodSetLocation(model.getDetailRouteFrom());
            viewModel.setGoodGetLocation(model.getDetailRouteTo());
            viewModel.setCarType(model.getCar_type_name());
            viewModel.setGoodType(model.getCargoType());
            viewModel.setTakerName(model.getReceiverName());
            viewModel.setPhoneNUm(model.getMobile());
            viewModel.setGoodTime(model.getFreightTime());
            viewModel.setRemark(model.getRemark());
            viewModel.setUnits(model.getUnits());
            viewModel.setFhrId(model.getFhrId());


            // A null, empty or "1" state skips this block, leaving the default button and an
            // empty, editable field. States "2" and "3" with a shipper rejection prefill the old
            // bid and stay editable. "3" with a driver rejection, "4", "5" and "6" prefill and
            // lock both controls. Any other value hides the button.
            if (!TextUtils.isEmpty(model.getEnquiry_state())&&!TextUtils.equals(model.getEnquiry_state(),"1")){
                if (TextUtils.equals(model.getEnquiry_state(),"2")){
                    getBinding().btn.setText("更改报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    // Places the cursor based on the previous bid so the driver can edit it
                    // straight away.
                    PropertyUtil.setSelection(getBinding().edit,model.getMyBid());
                }else if (TextUtils.equals(model.getEnquiry_state(),"3")&&model.isFhr_reject()){
                    getBinding().btn.setText("货主拒绝，更改报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    PropertyUtil.setSelection(getBinding().edit,model.getMyBid());
                }else if (TextUtils.equals(model.getEnquiry_state(),"3")&&model.isSj_reject()){
                    getBinding().btn.setText("您已拒绝报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                }else if (TextUtils.equals(model.getEnquiry_state(),"4")){
                    getBinding().btn.setText("货主同意报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                }else if (TextUtils.equals(model.getEnquiry_state(),"5")){
                    getBinding().btn.setText("已同意其它报价");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                }else if (TextUtils.equals(model.getEnquiry_state(),"6")){
                    getBinding().btn.setText("订单已取消");
                    getBinding().edit.setText(PropertyUtil.convertBigDecimal(model.getMyBid()));
                    getBinding().edit.setEnabled(false);
                    getBinding().btn.setEnabled(false);
                }else {
                    getBinding().btn.setVisibility(View.GONE);
                    getBinding().edit.setText(model.getMyBid());
                    getBinding().edit.setEnabled(false);
                    getBinding().edit.setEnabled(false);
                }
            }
            // Only set when a model exists; the bid request uses whatever value this leaves.
            requirementId =model.getRequirement_id();
            getBinding().setGoodbid(viewModel);
        }
        if (!TextUtils.isEmpty(userId)){
            presenter.getAllCarList(userId);
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));

        getBinding().edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Limit the price to 9 characters without a dot, or 2 digits after the dot
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                // A dot at index 0 (".5") counts as no dot, so only the 9-character cap applies.
                // For "1234567890", delete(9,10) drops the tenth character and leaves "123456789".
                if (posDot <= 0) {
                    if (temp.length() > 9) {
                        edt.delete(9, 10);
                    }
                    return;
                }

                // Counts the characters after the dot. For "12.345", posDot is 2 and 6-2-1=3, so
                // delete(5,6) removes the last '5' and leaves "12.34".
                if ((temp.length() - posDot - 1) > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }

        });

    }



    /**
     * Bound from the layout through setActivity. Checks run in order: empty text, then a lone "."
     * or a value parsing to zero such as "0.00", then a missing car. Only when all pass is the bid
     * sent.
     */
    public void onBidClick(View view){
        String Str=getBinding().edit.getText().toString();
        if (TextUtils.isEmpty(Str)){
            ToastUtils.show(FilterGoodBidActivity.this,"请输入价格");
        }else if (".".equals(Str)||Double.parseDouble(Str)==0){
            ToastUtils.show(FilterGoodBidActivity.this,"请输入有效价格");
        }else  if (TextUtils.isEmpty(selectCarId)||"-1".equals(selectCarId)){
            ToastUtils.show(FilterGoodBidActivity.this,"请选择接单车辆");
        }else{
            price=Double.parseDouble(Str);
            presenter.driverOrdersByCar(requirementId,selectCarId,price);
        }
    }

    @Subscribe(
            tags = {
                    @Tag(BID_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void bidSuccess(Boolean result){
        finish();
    }

    @Subscribe(
            tags = {
                    @Tag(BID_FAILED)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void bidFailed(Integer code){
        if (code==-1){
            ToastUtils.show(this,"货主同意了别人的报价");
        }else if (code==-2){
            ToastUtils.show(this,"货主已同意了你的报价");
        } else if (code==-7){
            ToastUtils.show(FilterGoodBidActivity.this,"竞价失败，请稍后重试！");
        } else if (code==-100){
            ToastUtils.showCenterToast(FilterGoodBidActivity.this,"竞价失败");
        }
    }



    @Subscribe(
            tags = {
                    @Tag(GET_CAR_LIST)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void setGetCarList(ArrayList<Car> carList){
        for (int i=0;i<carList.size();i++){
            BidSelectCarModel carModel=new BidSelectCarModel();
            carModel.setCarId(carList.get(i).getId());
            carModel.setDriverUrl(carList.get(i).getCarOriginalUrl());
            carModel.setDriverName(carList.get(i).getDriverName());
            carModel.setCarNum(carList.get(i).getCarNumber());
            carModel.setCarType(carList.get(i).getCarTypeName());
            carModel.setCarBrand(carList.get(i).getCar_brand_name());
            carModel.setUserState(carList.get(i).getUserState());
            carModel.setCarState(carList.get(i).getCarState());
            carModel.setChecked(false);

            carModelList.add(carModel);
        }
        adapter.setOnItemSelectListener(new BidSelectCarAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(String carId) {
                selectCarId=carId;
            }
        });
        adapter.notifyDataSetChanged();
    }
}
