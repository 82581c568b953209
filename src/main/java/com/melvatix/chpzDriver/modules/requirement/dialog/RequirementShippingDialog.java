/*
 * Shows one requirement's route, cargo summary and optional freight in a bottom dialog, using the
 * same layout as the bidding dialog, and lists the driver's cars for confirming the shipper's
 * assignment. Setup in onCreateDialog, initView and initData mirrors RequirementBiddingDialog.
 * Here, though, every row is unclickable and is checked only when its car has an enquiry. The
 * adapter's button callback calls confirmRequirementShipping, which sends the requirement id and
 * car id to the server and shows a toast for codes 0, -1 and -2. The row list itself is never
 * changed by the response.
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
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.requirement.adapter.ShippingVehicleAdapter;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Bottom-sheet dialog where the driver confirms the shipper's assignment of a car. It expects the
 * same arguments as RequirementBiddingDialog: "carList" and "model".
 */
public class RequirementShippingDialog extends DialogFragment{
    private Dialog dialog;
    private ArrayList<Car> carList;
    private ShippingVehicleAdapter adapter;
    private TextView tvFromAddress;
    private TextView tvToAddress;
    private TextView tvCargoInfo;
    private TextView tvCarriagePrice;
    private RecyclerView recyclerView;
    private LinearLayout linerCarriage;
    /**
     * Rows reuse BiddingVehicleViewModel; only the id, name, info, clickable and checked fields
     * are set here.
     */
    private List<BiddingVehicleViewModel> list = new ArrayList<>();
    private RequirementInfoViewModel model;
    private RequirementInfoActivity activity;
    private String requirementId;
    private int fromType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read the same way as in the bidding dialog and must contain "carList" and
        // "model".
        Bundle bundle = getArguments();
        carList = (ArrayList<Car>) bundle.getSerializable("carList");
        model = (RequirementInfoViewModel) bundle.getSerializable("model");
        activity = (RequirementInfoActivity) getActivity();
        bundle.remove("activity");

        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is the bidding dialog's layout, so both dialogs share view ids and header
        // layout.
        dialog.setContentView(R.layout.dialog_requirement_bidding);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight()*4/5-80;
        window.setAttributes(lp);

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

        // fromType is stored but no later step here reads it.
        fromType = model.getFromType();

        // Unlike the bidding adapter, this one takes no freight mode flag.
        adapter = new ShippingVehicleAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        //需求信息
        if (model!=null) {
            requirementId = model.getRequirementId();

            tvFromAddress.setText(model.getCargoRouteFrom());
            tvToAddress.setText(model.getCargoRouteTo());
            tvCargoInfo.setText(PropertyUtil.convertRequirementInfo(model.getCargoName(),
                    model.getCarType(), model.getCarLength(), model.getCargoWeight(),
                    model.getCargoVolume()));

            if (TextUtils.isEmpty(model.getConsignorFreight())){//无运费
                linerCarriage.setVisibility(View.GONE);
            }else{//有运费
                linerCarriage.setVisibility(View.VISIBLE);
                tvCarriagePrice.setText(model.getConsignorFreight().substring(1));
            }
        }
        //车辆列表
        if (carList!=null && carList.size()>0) {
            for (int i=0;i<carList.size();i++){
                Car car = carList.get(i);
                BiddingVehicleViewModel item = new BiddingVehicleViewModel();
                item.setCarId(car.getId());
                item.setCarName("车辆"+(i+1));
                item.setCarInfo("车辆："+car.getCarNumber()+"   "+car.getCarTypeName()+"   "+car.getCarLength()+"米");

                // Every row is locked, so confirmation depends only on the adapter's button
                // callback.
                item.setClickable(false);

                // Any non-null enquiry counts as assigned, whatever its state value is.
                if (car.getEnquiry()!=null){//已指派
                    item.setChecked(true);
                }else{//未指派
                    item.setChecked(false);
                }

                list.add(item);
            }
        }

        // Row selection is not handled; the callback does nothing.
        adapter.setOnItemSelectListener(new ShippingVehicleAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(String carId) {

            }
        });
        // The position reaches confirmRequirementShipping but is not used to change the row.
        adapter.setOnButtonClickListener(new ShippingVehicleAdapter.OnButtonClickListener() {
            @Override
            public void onItemClick(int position, String carId) {
                confirmRequirementShipping(position,carId);
            }
        });

        adapter.notifyDataSetChanged();

    }

    /**
     * Sends the driver's agreement to the shipper's assignment of carId for the current
     * requirement.
     */
    private void confirmRequirementShipping(int position, final String carId) {
        Log.d("devtag", "requirement_id:"+requirementId);
        Log.d("devtag", "car_id:"+carId);
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            EnquiryServiceProxy.create()
                    .agreeDesignateCar(requirementId, carId)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // Code 0 confirms the assignment, -1 reports that it was already
                            // agreed, and -2 reports that this car was not assigned. Other codes
                            // produce no message.
                            int code = apiResponse.getCode();
                            Log.d("devtag", "agreeDesignateCar-code:"+code);
                            switch (code){
                                case 0:
                                    XToastUtil.makeText(getContext(), "确认货主指派成功", 1500).show();
                                    break;
                                case -1:
                                    XToastUtil.makeText(getContext(), "已同意货主的指派，请等待货主生成订单", 1500).show();
                                    break;
                                case -2:
                                    XToastUtil.makeText(getContext(), "货主未指派该车辆", 1500).show();
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures are logged and the user is shown a retry message.
                            Log.d("devtag", "agreeDesignateCar-error:"+throwable.getMessage());
                            // A request error shows the same message as having no network, so the
                            // user cannot tell the two apart.
                            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
                        }
                    });
        }else{
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        }
    }


}
