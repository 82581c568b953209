/*
 * Shows one requirement's route, cargo summary and optional shipper freight in a bottom dialog,
 * and turns each of the driver's cars into a BiddingVehicleViewModel row whose label, colour and
 * clickability come from that car's enquiry state. onCreateDialog reads the "carList" and "model"
 * arguments, sizes the window, and then runs initView before initData, because initData fills the
 * views and adapter that initView creates. Tapping a row's button or price text opens a
 * BiddingPriceDialog. A confirmed price goes to bidPrice, which posts it for that car and, on
 * success, updates the same row and calls the refresh listener.
 */
package com.melvatix.chpzDriver.modules.requirement.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dialog.BiddingPriceDialog;
import com.melvatix.chpzDriver.modules.requirement.adapter.BiddingVehicleAdapter;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Bottom-sheet dialog that lists the driver's cars for one requirement and lets the driver submit
 * a bid for each car. The arguments must hold "carList" and "model".
 */
public class RequirementBiddingDialog extends DialogFragment{
    private Dialog dialog;
    /**
     * Cars taken from the "carList" argument, one row per car, in list order.
     */
    private ArrayList<Car> carList;
    private BiddingVehicleAdapter adapter;
    private TextView tvFromAddress;
    private TextView tvToAddress;
    private TextView tvCargoInfo;
    private TextView tvCarriagePrice;
    private RecyclerView recyclerView;
    private LinearLayout linerCarriage;
    /**
     * Backing list shared with the adapter, so rows added or edited here appear after
     * notifyDataSetChanged.
     */
    private List<BiddingVehicleViewModel> list = new ArrayList<>();
    private RequirementInfoViewModel model;
    private RequirementInfoActivity activity;
    /**
     * Copied from the model in initData and sent with every bid request.
     */
    private String requirementId;
    /**
     * From the model; a value of 1 makes cars without an enquiry clickable whatever the
     * requirement's enquiry state is.
     */
    private int fromType;
    /**
     * Stays null when the model's enquiry state is empty, and then only fromType can enable cars
     * that have no enquiry.
     */
    private String enquiryState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be set before the dialog is shown, since both casts read them
        // directly.
        Bundle bundle = getArguments();
        carList = (ArrayList<Car>) bundle.getSerializable("carList");
        model = (RequirementInfoViewModel) bundle.getSerializable("model");
        activity = (RequirementInfoActivity) getActivity();
        // Only an "activity" key is dropped; "carList" and "model" stay in the arguments.
        bundle.remove("activity");

        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_requirement_bidding);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is four fifths of the display height minus 80 pixels, so a 1920-pixel display
        // gives 1920*4/5-80 = 1456.
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight()*4/5-80;
        window.setAttributes(lp);

        // Order matters: initData writes to the text views and adapter that initView assigns.
        initView(dialog);
        initData();
        return dialog;
    }

    private void initView(Dialog dialog) {
        tvFromAddress = (TextView) dialog.findViewById(R.id.from_address);
        tvToAddress = (TextView) dialog.findViewById(R.id.to_address);
        tvCargoInfo = (TextView) dialog.findViewById(R.id.cargo_info);
        tvCarriagePrice = (TextView) dialog.findViewById(R.id.carriage_price);

        linerCarriage = (LinearLayout) dialog.findViewById(R.id.liner_carriage);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);

        if (!TextUtils.isEmpty(model.getEnquiry_state())) {
            enquiryState = model.getEnquiry_state();
        }

        fromType = model.getFromType();

        // Adapter mode 1 is chosen when the shipper gave a freight, and mode 2 when the freight is
        // empty or null.
        if (!TextUtils.isEmpty(model.getConsignorFreight())){//有运费
            adapter = new BiddingVehicleAdapter(list, 1);
        }else {//无运费
            adapter = new BiddingVehicleAdapter(list, 2);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the header from the model, builds one row per car, and wires the adapter callbacks to
     * the price dialog and bidPrice.
     */
    private void initData() {
        //需求信息
        if (model!=null) {
            requirementId = model.getRequirementId();

            tvFromAddress.setText(model.getCargoRouteFrom());
            tvToAddress.setText(model.getCargoRouteTo());
            tvCargoInfo.setText(PropertyUtil.convertRequirementInfo(model.getCargoName(),
                    model.getCarType(), model.getCarLength(), model.getCargoWeight(),
                    model.getCargoVolume()));

            // With no freight the whole freight row is hidden, not just left blank.
            if (TextUtils.isEmpty(model.getConsignorFreight())){//无运费
                linerCarriage.setVisibility(View.GONE);
            }else{//有运费
                linerCarriage.setVisibility(View.VISIBLE);
                // substring(1) drops the first character of the freight string. The isEmpty check
                // above means it runs only on strings of length one or more.
                tvCarriagePrice.setText(model.getConsignorFreight().substring(1));
            }
        }
        //车辆列表
        if (carList!=null && carList.size()>0) {
            for (int i=0;i<carList.size();i++){
                Car car = carList.get(i);
                BiddingVehicleViewModel item = new BiddingVehicleViewModel();
                item.setCarId(car.getId());
                // Row names are 1-based, so the third car is labelled with index 3.
                item.setCarName("车辆"+(i+1));
                item.setCarInfo("车辆："+car.getCarNumber()+"   "+car.getCarTypeName()+"   "+car.getCarLength()+"米");

                Enquiry enquiry = car.getEnquiry();
                if (enquiry!=null){
                    // Enquiry states "1" and "2" leave the row coloured and clickable so a new
                    // price can be sent. States "3", "5" and "6" grey it out and lock it. State
                    // "4" keeps it coloured, checked and locked. Any other value sets no label or
                    // flags.
                    if ("1".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("询价中");
                        item.setColored(true);
                        item.setClickable(true);
                    }else if ("2".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("已报价");
                        item.setColored(true);
                        item.setClickable(true);
                    }else if ("3".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("驳回报价");
                        item.setWarned(false);
                        item.setColored(false);
                        item.setClickable(false);
                        item.setOpend(false);
                    }else if ("4".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("同意报价");
                        item.setColored(true);
                        item.setClickable(false);
                        item.setOpend(false);
                        item.setChecked(true);
                    }else if ("5".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("已同意其他报价");
                        item.setWarned(false);
                        item.setColored(false);
                        item.setClickable(false);
                        item.setOpend(false);
                    }else if ("6".equals(enquiry.getEnquiry_state())) {
                        item.setCarrieState("订单取消");
                        item.setOpend(false);
                        item.setColored(false);
                        item.setClickable(false);
                    }
                    // The offered price is shown with a currency prefix in front of it. An empty
                    // price leaves the priced flag unset.
                    if (!TextUtils.isEmpty(enquiry.getOffer_price())){
                        item.setBidPrice("￥" + enquiry.getOffer_price());
                        item.setPriced(true);
                    }
                }else{
                    // A car with no enquiry has no price and an empty state label. Its
                    // clickability is decided by the requirement-level rule below.
                    item.setPriced(false);
                    item.setCarrieState("");

                    // For example, fromType 2 with enquiryState "2" enables the row, while
                    // fromType 2 with a null enquiryState disables it.
                    if (fromType==1 || ("1".equals(enquiryState)||"2".equals(enquiryState))){
                        item.setColored(true);
                        item.setClickable(true);
                    }else{
                        item.setColored(false);
                        item.setClickable(false);
                    }
                }
                list.add(item);
            }
        }

        // Selecting a row has no effect here; only the button and price-text callbacks act.
        adapter.setOnItemSelectListener(new BiddingVehicleAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, String carId) {

            }
        });
        adapter.setOnButtonClickListener(new BiddingVehicleAdapter.OnButtonClickListener() {
            @Override
            public void onItemClick(int position, String carId) {
                if (!TextUtils.isEmpty(model.getConsignorFreight())) {

                    // When the shipper set a freight, the price dialog gets false and that
                    // freight. Otherwise it gets true and an empty string, so the driver enters a
                    // free price.
                    BiddingPriceDialog biddingPriceDialog = new BiddingPriceDialog(getContext(), false, model.getConsignorFreight());
                    biddingPriceDialog.setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok(double bidPrice) {
                            bidPrice(position, carId, bidPrice);
                        }
                    }).show();
                }else{
                    BiddingPriceDialog biddingPriceDialog = new BiddingPriceDialog(getContext(),true, "");
                    biddingPriceDialog.setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok(double bidPrice) {
                            bidPrice(position, carId, bidPrice);
                        }
                    }).show();
                }
            }
        });

        // Same as the button path, except that without a freight the row's current price text is
        // passed in as the dialog's starting value.
        adapter.setOnTextClickListener(new BiddingVehicleAdapter.OnTextClickListener() {
            @Override
            public void onItemClick(int position, String carId, String carPrice) {
                if (!TextUtils.isEmpty(model.getConsignorFreight())) {

                    BiddingPriceDialog biddingPriceDialog = new BiddingPriceDialog(getContext(), false, model.getConsignorFreight());
                    biddingPriceDialog.setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok(double bidPrice) {
                            bidPrice(position, carId, bidPrice);
                        }
                    }).show();
                }else{
                    BiddingPriceDialog biddingPriceDialog = new BiddingPriceDialog(getContext(),true, carPrice);
                    biddingPriceDialog.setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok(double bidPrice) {
                            bidPrice(position, carId, bidPrice);
                        }
                    }).show();
                }
            }
        });

        // Needed because rows were added to list after the adapter was built in initView.
        adapter.notifyDataSetChanged();

    }

    /**
     * Posts one bid for carId at price and updates the row at positon in place when the server
     * accepts it.
     */
    private void bidPrice(final int positon, String carId, final double price) {
        // Without a connection no request is made and only a toast is shown.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            CarRequirementServiceProxy.create()
                    .driverOrdersByCar(requirementId, carId, price)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // Code 0 is success. Codes -2, -1 and -7 show a toast and leave the
                            // row unchanged. Any other code is ignored without feedback.
                            int code = apiResponse.getCode();
                            Log.d("devtag", "driverOrdersByCar-code:" + code);
                            switch (code) {
                                case 0:
                                    Log.d("devtag", "司机报价成功");
                                    // The row is edited in place rather than rebuilt, marking it
                                    // as quoted with the submitted price.
                                    list.get(positon).setCarrieState("已报价");
                                    list.get(positon).setBidPrice("￥"+price);
                                    list.get(positon).setPriced(true);
                                    adapter.notifyDataSetChanged();
                                    // Lets the host reload its data after a successful bid. It is
                                    // set through setOnDataRefreshListener.
                                    mListener.dataRefresh();
                                    break;
                                case -2:
                                    Log.d("devtag", "货主已同意了你的报价");
                                    XToastUtil.makeText(getContext(), "货主已同意了你的报价", 1500).show();
                                    break;
                                case -1:
                                    Log.d("devtag", "货主同意了别人的报价");
                                    XToastUtil.makeText(getContext(), "货主同意了别人的报价", 1500).show();
                                    break;
                                case -7:
                                    Log.d("devtag", "竞价失败");
                                    XToastUtil.makeText(getContext(), "竞价失败", 1500).show();
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Request failures are logged and the user is told the bid was not sent.
                            Log.d("devtag", "driverOrdersByCar-error:" + throwable.getMessage());
                            XToastUtil.makeText(getContext(), "报价失败，请稍后重试", 1500).show();
                        }
                    });
        }else{
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        }
    }

    /**
     * Should be called before a bid can succeed, since the success branch calls the listener
     * stored here.
     */
    public void setOnDataRefreshListener(OnDataRefreshListener listener){
        mListener = listener;
    }

    public interface OnDataRefreshListener {
        void dataRefresh();
    }

    private OnDataRefreshListener mListener;


}
