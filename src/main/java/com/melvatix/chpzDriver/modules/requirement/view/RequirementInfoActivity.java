/*
 * Shows the details of one freight requirement to a driver and lets them contact the shipper or
 * offer one of their vehicles for it. Data arrives either as a DriverHomeViewModel passed in the
 * intent, copied into a RequirementInfoViewModel by initData, or, when only an enquiry id is
 * passed, from a presenter request whose result comes back over RxBus and is copied by
 * refreshView. The driver's vehicle list is fetched separately into arrayList through the
 * BID_GET_CAR_LIST event. When "ship" is tapped, onShippingClick checks the account state and, if
 * allowed, opens a popup whose rows are built from arrayList. Bids placed from that popup go
 * through the presenter, and the result returns as VEHICLE_BID_REFRESH.
 */
package com.melvatix.chpzDriver.modules.requirement.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityRequirementInfoBinding;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.BiddingPriceDialog;
import com.melvatix.chpzDriver.dialog.BiddingPriceDialog2;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;
import com.melvatix.chpzDriver.modules.order.view.WayBillInfoActivity;
import com.melvatix.chpzDriver.modules.requirement.adapter.BiddingVehicleAdapter;
import com.melvatix.chpzDriver.modules.requirement.adapter.ShippingVehicleAdapter;
import com.melvatix.chpzDriver.modules.requirement.presenter.RequirementInfoPresenter;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.RequirementInfoViewModel;
import com.melvatix.chpzDriver.widght.pop.CustomPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequirementInfoActivity extends BaseActivity<ActivityRequirementInfoBinding> implements Serializable, ProgressDialogListener {
    /**
     * RxBus tag strings; subscribers below receive on the main thread whatever is posted under
     * each tag, so senders must post the payload type the matching method takes.
     */
    public static final String REQ_INFO_ADD_CONTACT = "REQ_INFO_ADD_CONTACT";//添加联系人
    public static final String BID_GET_CAR_LIST = "BID_GET_CAR_LIST";//出价获取车辆列表
    public static final String VEHICLE_BID_REFRESH = "VEHICLE_BID_REFRESH";//出价刷新
    public static final String SEARCH_REQINFO_SUCCESS = "SEARCH_REQINFO_SUCCESS";//获取详情成功
    public static final String SEARCH_REQINFO_ERROR = "SEARCH_REQINFO_ERROR";//获取详情失败

    private CustomProgressDialog dialog;
    private RequirementInfoPresenter presenter;
    private DriverHomeViewModel model;
    /**
     * Read from the intent with a default of 0. In the vehicle popup, a value of 1 keeps rows
     * without an enquiry clickable whatever the enquiry state is.
     */
    private int fromType;//来自哪个列表
    private RequirementInfoViewModel viewModel;
    /**
     * The driver's cars as last received under BID_GET_CAR_LIST. onShippingClick uses an empty
     * list to decide whether to offer adding a car, and handleVehicleList builds one popup row per
     * entry.
     */
    private ArrayList<Car> arrayList = new ArrayList<>();
    /**
     * Set from either data source and chooses between the designated flow (shipping adapter,
     * button text "已确认") and the bidding flow.
     */
    private Boolean isDesignateCar;//是否是指定车辆
    private String enquiryId;//消息中的ID
    /**
     * Kept apart from the view model because handleVehicleList compares it against "1" and "2" to
     * decide whether cars with no enquiry can be selected.
     */
    private String enquiryState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_requirement_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The data-source path in initData uses presenter, so initView must run before initData,
        // and both follow the base initialisation.
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void parseIntent() {
        // Both entries are optional: a null "model" sends initData down the message path, which
        // then needs "id" to fetch anything.
        model = getIntent().getParcelableExtra("model");
        fromType = getIntent().getIntExtra("fromType", 0);
        enquiryId = getIntent().getStringExtra("id");
    }

    private void initView() {
        headCardView = getBinding().cardViewHead;
        presenter = new RequirementInfoPresenter(this);

    }

    private void initEvent() {

    }

    /**
     * Fills the view model from the intent model when there is one. Otherwise it creates the
     * progress dialog and asks the presenter for the enquiry by id, and the screen is filled later
     * by getReqInfoSuccess. In both cases the car list is requested at the end.
     */
    private void initData() {
        if (model != null) {
            isDesignateCar = model.isDesignated();
            // recordId is only ever set here, so on the message path it stays null and the
            // designated "view waybill" button shows the unpaid toast instead.
            recordId = model.getRecordId();
            viewModel = new RequirementInfoViewModel();
            viewModel.setRequirementId(model.getRequirement_id());
            viewModel.setFhrId(model.getFhrId());
            viewModel.setFhrHeadImage(model.getHeadImage());
            viewModel.setFhrName(model.getFhrName());
            viewModel.setFhrPhone(model.getMobile());
            viewModel.setCargoName(model.getCargoName());
            enquiryState = model.getEnquiry_state();
            viewModel.setEnquiry_state(model.getEnquiry_state());
            viewModel.setFromType(fromType);
            // Units are appended only for positive values, for example specs 12.5 gives "12.5吨",
            // and a zero weight leaves the field unset.
            if (model.getSpecs() > 0)
                viewModel.setCargoWeight(model.getSpecs() + "吨");
            if (model.getVolume() > 0)
                viewModel.setCargoVolume(model.getVolume() + "方");
            viewModel.setCargoSpec(PropertyUtil.convertCargoSpecs(model.getSpecs(), model.getVolume(), model.getCargoCount(), " "));
            viewModel.setCarType(PropertyUtil.converStr(model.getCar_type_name()));
            if (model.getCar_length() > 0)
                viewModel.setCarLength(model.getCar_length_name());
            viewModel.setCarInfo(PropertyUtil.convertOrderCarInfo(model.getCar_type_name(), model.getCar_length(), " "));
            viewModel.setCargoFromAddress(model.getDetailRouteFrom());
            viewModel.setCargoToAddress(model.getDetailRouteTo());
            viewModel.setCargoRouteFrom(model.getRouteFrom());
            viewModel.setCargoRouteTo(model.getRouteTo());
            viewModel.setShipTime(PropertyUtil.converStr(model.getFreightTime()));
            viewModel.setReceiptTime(PropertyUtil.converStr(model.getReceiptTime()));
            viewModel.setMyContact(model.isContacted());
            if (!TextUtils.isEmpty(model.getPayWay())) {
                viewModel.setPayWay(model.getPayWay());
            }
            // Stored freight always starts with the yuan sign, and handleVehicleList relies on
            // that when it strips the first character. For example, "￥120" is kept as it is
            // because 120 > 0, "￥0" is dropped, and "80" becomes "￥80". The contains test assumes
            // the sign is the first character, since substring(1) is then parsed as a number.
            if (!TextUtils.isEmpty(model.getFreight())) {
                if (model.getFreight().contains("￥")) {
                    if (Double.parseDouble(model.getFreight().substring(1)) > 0) {
                        viewModel.setConsignorFreight(model.getFreight());
                    }
                } else
                    viewModel.setConsignorFreight("￥" + model.getFreight());
            }
            if (isDesignateCar) {
                getBinding().btn.setText("已确认");
            } else {
                getBinding().btn.setText("我要拉货");
            }
            getBinding().setModel(viewModel);
        } else {
            // The progress dialog exists only on this path, so onBegined and onFinished do nothing
            // when the screen was opened with a model.
            dialog = CustomProgressDialog.createProgressDialog(this);
            if (!TextUtils.isEmpty(enquiryId)) {
                Log.d("yyt", "enquiryId:" + enquiryId);
                presenter.searchReqInfoFromMessage(this, enquiryId);
            }
        }
        loadCarList();
    }

    private Enquiry enquiry;

    /**
     * Asks for the bidding car list by requirement id, taking the intent model first and the
     * fetched enquiry second. With neither available, no request is made and arrayList keeps its
     * current contents.
     */
    private void loadCarList() {
        if (model != null && !TextUtils.isEmpty(model.getRequirement_id())) {
            Log.d("yyt", "requirement_id:" + model.getRequirement_id());
            presenter.selectBiddingCarList(model.getRequirement_id());
        } else if (enquiry != null && !TextUtils.isEmpty(enquiry.getRequirement_id())) {
            presenter.selectBiddingCarList(enquiry.getRequirement_id());
        }
    }


    /**
     * 有车辆添加成功 车辆列表变化（注册车辆成功）
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("MINECAR_ADD_CAR")
    })
    public void vehicleAddSuccess(Boolean aBoolean) {
        // Leaves a flag in shared preferences for other screens to reload user info. The reload is
        // posted 500 ms later on the scroll view, which runs it on the main thread after the
        // delay.
        SPUtils.getInstance().put("RELOAD_USER_INFO", true);
        getBinding().scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCarList();
            }
        }, 500);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag(SEARCH_REQINFO_SUCCESS)
    })
    public void getReqInfoSuccess(ArrayList<Enquiry> enquiries) {
        // Only the first enquiry is used. An empty or null result hides the content and the action
        // button, the same outcome as the error event.
        onFinished();
        if (enquiries != null && enquiries.size() > 0) {
            enquiry = enquiries.get(0);
            refreshView();
        } else {
            getBinding().scrollView.setVisibility(View.GONE);
            getBinding().btn.setVisibility(View.GONE);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag(SEARCH_REQINFO_ERROR)
    })
    public void getReqInfoError(Boolean aBoolean) {
        getBinding().scrollView.setVisibility(View.GONE);
        getBinding().btn.setVisibility(View.GONE);
        onFinished();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag(BID_GET_CAR_LIST)
    })
    public void getCarLists(ArrayList<Car> carArrayList) {
        // The old list is cleared and then the field is replaced with the received list, so a null
        // payload leaves the driver with no cars and onShippingClick will offer to add one.
        arrayList.clear();
        if (carArrayList != null) {
            arrayList = carArrayList;
        }
    }

    /**
     * 用于上方消息跳转后数据加载
     */
    private void refreshView() {
        // Builds a fresh view model from the fetched enquiry, mirroring initData but with the
        // enquiry's field names. fromType is forced to 0, and the car list is requested again here
        // because loadCarList ran before the enquiry existed.
        viewModel = new RequirementInfoViewModel();
        isDesignateCar = enquiry.isIs_designate_car();
        if (!TextUtils.isEmpty(enquiry.getRequirement_id())) {
            presenter.selectBiddingCarList(enquiry.getRequirement_id());
        }
        viewModel.setRequirementId(enquiry.getRequirement_id());
        // The head image path from the enquiry is relative, so the configured base URL is prefixed
        // to it.
        viewModel.setFhrHeadImage(DebugState.getInstance().getBaseUrl() + enquiry.getFhr_original_image_url());
        viewModel.setFhrId(enquiry.getFrom_user_id());
        viewModel.setFhrName(enquiry.getFhr_name());
        viewModel.setFhrPhone(enquiry.getFhr_mobiletel());
        enquiryState = enquiry.getEnquiry_state();
        viewModel.setEnquiry_state(enquiry.getEnquiry_state());
        viewModel.setFromType(0);
        viewModel.setCargoName(enquiry.getGoods_name());
        if (enquiry.getGoods_total_weight() > 0)
            viewModel.setCargoWeight(enquiry.getGoods_total_weight() + "吨");
        if (enquiry.getGoods_total_volume() > 0)
            viewModel.setCargoVolume(enquiry.getGoods_total_volume() + "方");
        viewModel.setCargoSpec(PropertyUtil.convertCargoSpecs(enquiry.getGoods_total_weight(), enquiry.getGoods_total_volume(), enquiry.getGoods_num(), " "));
        viewModel.setCarType(PropertyUtil.converStr(enquiry.getCar_type_name()));
        if (enquiry.getCar_length() > 0)
            viewModel.setCarLength(enquiry.getCar_length_name());
        viewModel.setCarInfo(PropertyUtil.convertOrderCarInfo(enquiry.getCar_type_name(), enquiry.getCar_length(), " "));
        viewModel.setCargoFromAddress(enquiry.getFhr_hw_address());
        viewModel.setCargoToAddress(enquiry.getShr_address());
        viewModel.setCargoRouteFrom(enquiry.getFrom_address());
        viewModel.setCargoRouteTo(enquiry.getTo_address());
        viewModel.setShipTime(PropertyUtil.setTime(enquiry.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
        viewModel.setReceiptTime(PropertyUtil.setTime(enquiry.getYj_dh_time(), "yyyy-MM-dd HH:mm:ss"));
        viewModel.setMyContact(enquiry.isIs_friends());
        // Freight is only set when positive and always gets the yuan prefix, for example a
        // carriage of 350.0 gives "￥350.0". This keeps the leading-sign rule handleVehicleList
        // depends on.
        if (enquiry.getCarriage() > 0)
            viewModel.setConsignorFreight("￥" + enquiry.getCarriage());
        // Payment codes "1", "2" and "3" map to the three labels. Any other code leaves payWay
        // unset.
        if (TextUtils.equals("1", enquiry.getCarriage_pay_time_type())) {
            viewModel.setPayWay("现付");
        } else if (TextUtils.equals("2", enquiry.getCarriage_pay_time_type())) {
            viewModel.setPayWay("月结");
        } else if (TextUtils.equals("3", enquiry.getCarriage_pay_time_type())) {
            viewModel.setPayWay("到付");
        }
        if (TextUtils.equals("6", enquiry.getRequirement_state()))
            viewModel.setCanceled(true);
        else
            viewModel.setCanceled(false);
        getBinding().setModel(viewModel);
    }

    public void onConsignorCardClick(View view) {
        // Uses the intent model's shipper id when present and otherwise the fetched enquiry's
        // sender id.
        Intent intent = new Intent(this, ConsignorCardActivity.class);
        if (model != null && !TextUtils.isEmpty(model.getFhrId())) {
            intent.putExtra("userId", model.getFhrId());
        } else {
            intent.putExtra("userId", enquiry.getFrom_user_id());
        }
        startActivity(intent);
    }

    public void onAddContactClick(View view) {
        if (!TextUtils.isEmpty(viewModel.getFhrPhone())) {
            // The result arrives as the REQ_INFO_ADD_CONTACT event. Nothing is sent when the
            // shipper phone is empty.
            presenter.addContact(viewModel.getFhrPhone());
        }
    }

    public void onChatContactClick(View view) {//跳转到聊天界面
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("title", viewModel.getFhrName());
        intent.putExtra("userId", viewModel.getFhrId());
        intent.putExtra("avatarUrl", viewModel.getFhrHeadImage());
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        // Records that chat was opened from here, so onActionBarNavigationClick knows to close
        // that chat when leaving this screen.
        SPUtils.getInstance().put("DRIVER_GO_CHAT", true);
    }

    public void onCallPhoneClick(View view) {
        if (!TextUtils.isEmpty(viewModel.getFhrPhone())) {
            OnekeyDialingDialog dialingDialog = OnekeyDialingDialog.newInstance(viewModel.getFhrPhone());
            dialingDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Branches on the current account's user_state. State 3 is the only one that can reach the
     * vehicle popup, and only when arrayList is non-empty; otherwise it offers to add a car.
     * States 1 and others show the in-audit dialog for a complete profile, or ask to complete it.
     * State 2 asks to redo the profile. Nothing happens without a current account.
     */
    public void onShippingClick(View view) {
        if (AccountManager.getCurrentAccount() != null) {
            int userState = AccountManager.getCurrentAccount().getUser_state();
            if (userState == 1) {
                if (AccountManager.getCurrentAccount().isComplete()) {
                    InAuditDialog inAuditDialog = new InAuditDialog();
                    inAuditDialog.getMyActivity(this);
                    inAuditDialog.show(getSupportFragmentManager(), "");
                } else {
                    new BasePromptDialog(RequirementInfoActivity.this, "个人信息未完善，是否完善信息？").setListener(new BasePromptDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(RequirementInfoActivity.this, PerfectProfileActivity.class));
                            overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            } else if (userState == 2) {
                new BasePromptDialog(RequirementInfoActivity.this, "个人信息审核失败，是否重新完善信息？").setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        startActivity(new Intent(RequirementInfoActivity.this, PerfectProfileActivity.class));
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else if (userState == 3) {
                if (CollectionUtil.isEmpty(arrayList)) {
                    new BasePromptDialog(RequirementInfoActivity.this, "没有承运车辆，是否去添加车辆")
                            .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    startActivity(new Intent(RequirementInfoActivity.this, AddCarActivity.class));
                                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                } else {
                    showBiddingVehiclesPop();
                }
            } else {
                if (!AccountManager.getCurrentAccount().isComplete()) {
                    new BasePromptDialog(RequirementInfoActivity.this, "个人信息未完善，是否完善信息？").setListener(new BasePromptDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(RequirementInfoActivity.this, PerfectProfileActivity.class));
                            overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                } else {
                    InAuditDialog inAuditDialog = new InAuditDialog();
                    inAuditDialog.getMyActivity(this);
                    inAuditDialog.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * **************自定义dialog监听返回信息**********************
     */
    @Override
    public void onBegined() {
        //发起http请求时显示加载条
        if (dialog != null && !dialog.isShowing()) {
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        //http请求返回数据时关闭加载条
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissProgressDialog();
        }
    }

    /**
     * *************************添加联系人成功*********************
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag(REQ_INFO_ADD_CONTACT)
    })
    public void addContactSuccess(Boolean aBoolean) {
        // Marks the shipper as a contact in the bound model and posts REFRESH_CONTACTS_LISTS, so
        // any contact list subscribed to that tag reloads.
        viewModel.setMyContact(true);
        ToastUtils.showCenterToast(this, "添加好友成功，您可以聊天了");
        RxBus.get().post("REFRESH_CONTACTS_LISTS", true);
    }

    @Override
    public void onActionBarNavigationClick() {
        // If chat was opened from this screen and that chat activity is still alive, it is
        // finished before this screen closes. The flag is then reset so the next exit does not
        // repeat it.
        if ((Boolean) SPUtils.getInstance().get("DRIVER_GO_CHAT", false)) {
            if (AppManager.getInstance().isExistActivity(ChatActivity.class)) {
                AppManager.getInstance().finishActivity(ChatActivity.class);
            }
            SPUtils.getInstance().put("DRIVER_GO_CHAT", false);
        }
        super.onActionBarNavigationClick();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the navigation handler so the chat cleanup also happens on a
        // hardware back press.
        onActionBarNavigationClick();
    }

    /**
     * Anchor view for the vehicle popup, taken from the binding in initView.
     */
    private CardView headCardView;
    /**
     * Position and id of the row picked in the bidding adapter. They stay at -1 and null until the
     * adapter reports a selection, and the price-text click checks both.
     */
    private int selectedCarPosition = -1;//已选中车辆的位置
    /**
     * Single list shared with whichever adapter handleVehicleList creates, so changing its rows
     * and then calling notifyDataSetChanged updates the popup.
     */
    private List<BiddingVehicleViewModel> biddingVehicleViewModels = new ArrayList<>();
    private BiddingVehicleAdapter biddingVehicleAdapter;
    private TextView tvFromAddress, tvToAddress, tvCargoInfo, tvCarriagePrice;
    private LinearLayout linerCarriage;
    private String selectedCarId;//已选中车辆的ID
    private ShippingVehicleAdapter shippingVehicleAdapter;
    private RecyclerView recyclerView;
    /**
     * Only set from the intent model; used by the designated-car button to open the waybill.
     */
    private String recordId;

    /**
     * 显示车辆列表
     */
    private void showBiddingVehiclesPop() {
        // A new content view is inflated for each popup, and handleVehicleList rebinds the text
        // fields and creates a new adapter for it. The popup fills the parent and drops 20 px
        // below the head card.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bidding_vehicles_layout, null);
        handleVehicleList(contentView);
        new CustomPopupWindow.PopupWindowBuilder(this)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f) // 控制亮度
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAsDropDown(headCardView, 0, 20);
    }

    /**
     * 展示出价车辆列表
     */
    private void handleVehicleList(View contentView) {
        tvFromAddress = contentView.findViewById(R.id.from_address);
        tvToAddress = contentView.findViewById(R.id.to_address);
        tvCargoInfo = contentView.findViewById(R.id.cargo_info);
        linerCarriage = contentView.findViewById(R.id.liner_carriage);
        tvCarriagePrice = contentView.findViewById(R.id.carriage_price);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        // Designated requirements use the shipping adapter. Otherwise the bidding adapter is built
        // with mode 1 when the shipper set a freight and mode 2 when not, which also decides which
        // price dialog the button opens.
        if (isDesignateCar) {
            shippingVehicleAdapter = new ShippingVehicleAdapter(biddingVehicleViewModels);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(shippingVehicleAdapter);
        } else {
            if (!TextUtils.isEmpty(viewModel.getConsignorFreight())) {
                biddingVehicleAdapter = new BiddingVehicleAdapter(biddingVehicleViewModels, 1);
            } else {
                biddingVehicleAdapter = new BiddingVehicleAdapter(biddingVehicleViewModels, 2);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(biddingVehicleAdapter);
        }
        tvFromAddress.setText(viewModel.getCargoRouteFrom());
        tvToAddress.setText(viewModel.getCargoRouteTo());
        tvCargoInfo.setText(PropertyUtil.convertRequirementInfo(viewModel.getCargoName(), viewModel.getCarType(), viewModel.getCarLength(), viewModel.getCargoWeight(), viewModel.getCargoVolume()));
        if (TextUtils.isEmpty(viewModel.getConsignorFreight())) {
            linerCarriage.setVisibility(View.GONE);
        } else {
            linerCarriage.setVisibility(View.VISIBLE);
            // The first character is dropped because stored freight always starts with the yuan
            // sign, for example "￥120" shows as "120".
            tvCarriagePrice.setText(viewModel.getConsignorFreight().substring(1));
        }
        // The rows are rebuilt from arrayList, numbered from 1 (the third car is "车辆3"). The shown
        // caller only opens the popup when arrayList is non-empty.
        if (arrayList.size() > 0) {
            biddingVehicleViewModels.clear();
            for (int i = 0; i < arrayList.size(); i++) {
                Car car = arrayList.get(i);
                // Designated rows are never clickable and are checked exactly when the car already
                // has an enquiry.
                if (isDesignateCar) {
                    BiddingVehicleViewModel model = new BiddingVehicleViewModel();
                    model.setCarId(car.getId());
                    model.setCarName("车辆" + (i + 1));
                    model.setCarInfo("车辆：" + car.getCarNumber() + "   " + car.getCarTypeName() + "   " + car.getCarLength() + "米");
                    model.setClickable(false);
                    if (car.getEnquiry() != null) {
                        model.setChecked(true);
                    } else {
                        model.setChecked(false);
                    }
                    biddingVehicleViewModels.add(model);
                } else {
                    BiddingVehicleViewModel model = new BiddingVehicleViewModel();
                    model.setCarId(car.getId());
                    model.setCarName("车辆" + (i + 1));
                    model.setCarInfo("车辆：" + car.getCarNumber() + "   " + car.getCarTypeName() + "   " + car.getCarLength() + "米");
                    Enquiry enquiry = car.getEnquiry();
                    if (enquiry != null) {
                        // Each enquiry state code "1" to "6" sets its own label and display flags.
                        // Only "1" and "2" leave the row clickable, and only "4" marks it checked.
                        // An unknown code leaves the label and flags at their defaults.
                        if ("1".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("询价中");
                            model.setColored(true);
                            model.setClickable(true);
                        } else if ("2".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("已报价");
                            model.setColored(true);
                            model.setClickable(true);
                            model.setOpend(true);
                        } else if ("3".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("驳回报价");
                            model.setWarned(false);
                            model.setColored(false);
                            model.setClickable(false);
                            model.setOpend(false);
                        } else if ("4".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("同意报价");
                            model.setColored(true);
                            model.setClickable(false);
                            model.setOpend(false);
                            model.setChecked(true);
                        } else if ("5".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("已同意其他报价");
                            model.setWarned(false);
                            model.setColored(false);
                            model.setClickable(false);
                            model.setOpend(false);
                        } else if ("6".equals(enquiry.getEnquiry_state())) {
                            model.setCarrieState("订单取消");
                            model.setOpend(false);
                            model.setColored(false);
                            model.setClickable(false);
                        }
                        // A car with car_is_fancheng "1" and an offer of exactly "0.0" shows
                        // "￥0.0" without formatting. Any other non-empty offer goes through
                        // convertBigDecimal2 and marks the row priced.
                        if ((TextUtils.equals("1", enquiry.getCar_is_fancheng())) && (TextUtils.equals("0.0", enquiry.getOffer_price()))) {
                            model.setBidPrice("￥0.0");
                            model.setPriced(true);
                        } else if (!TextUtils.isEmpty(enquiry.getOffer_price())) {
                            model.setBidPrice("￥" + PropertyUtil.convertBigDecimal2(enquiry.getOffer_price()));
                            model.setPriced(true);
                        }
                    } else {
                        model.setPriced(false);
                        model.setCarrieState("");
                        // A car without an enquiry can be selected when fromType is 1 or the
                        // requirement's enquiry state is "1" or "2". For example, fromType 0 with
                        // state "3" greys the row out.
                        if ((fromType != 1) && (!"1".equals(enquiryState)) && (!"2".equals(enquiryState))) {
                            model.setColored(false);
                            model.setClickable(false);
                        } else {
                            model.setColored(true);
                            model.setClickable(true);
                        }
                    }
                    biddingVehicleViewModels.add(model);
                }
            }
        }
        if (isDesignateCar) {
            shippingVehicleAdapter.setOnItemSelectListener(new ShippingVehicleAdapter.OnItemSelectListener() {
                @Override
                public void onItemSelected(String carId) {

                }
            });
            shippingVehicleAdapter.setOnButtonClickListener(new ShippingVehicleAdapter.OnButtonClickListener() {
                @Override
                public void onItemClick(int position, String carId) {
                    // The waybill can only be opened when a record id came with the intent model;
                    // otherwise the driver is told the shipper has not paid.
                    if (!TextUtils.isEmpty(recordId)) {
                        WayBillInfoActivity.startActivity(RequirementInfoActivity.this, recordId);
                    } else {
                        XToastUtil.makeText(RequirementInfoActivity.this, "货主还未支付订单", 1500).show();
                    }
                }
            });
            shippingVehicleAdapter.notifyDataSetChanged();
        } else {
            biddingVehicleAdapter.setOnItemSelectListener(new BiddingVehicleAdapter.OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, String carId) {
                    selectedCarPosition = position;//记录当前选中车辆的位置
                    selectedCarId = carId;
                }
            });
            biddingVehicleAdapter.setOnButtonClickListener(new BiddingVehicleAdapter.OnButtonClickListener() {
                @Override
                public void onItemClick(int position, String carId) {
                    // Each accepted price is checked to be positive and saved in tempPrice before
                    // the request, because the refresh event only carries the row position and
                    // reads the price from tempPrice.
                    if (!TextUtils.isEmpty(viewModel.getConsignorFreight())) {
                        new BiddingPriceDialog(RequirementInfoActivity.this, true, viewModel.getConsignorFreight()).setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok(double inputPrice) {
                                if (inputPrice <= 0) {
                                    XToastUtil.makeText(RequirementInfoActivity.this, "报价需大于0", 1500).show();
                                } else {
                                    tempPrice = inputPrice;
                                    presenter.driverOrdersByCar(position, viewModel.getRequirementId(), carId, inputPrice);
                                }
                            }
                        }).show();
                    } else {
                        new BiddingPriceDialog2(RequirementInfoActivity.this, true, "").setListener(new BiddingPriceDialog2.OnDialogHandlerListener() {
                            @Override
                            public void ok(double inputPrice) {
                                if (inputPrice <= 0) {
                                    XToastUtil.makeText(RequirementInfoActivity.this, "报价需大于0", 1500).show();
                                } else {
                                    tempPrice = inputPrice;
                                    presenter.driverOrdersByCar(position, viewModel.getRequirementId(), carId, inputPrice);
                                }
                            }
                        }).show();
                    }
                }
            });
            biddingVehicleAdapter.setOnTextClickListener(new BiddingVehicleAdapter.OnTextClickListener() {
                @Override
                public void onItemClick(int position, String carId, String bidPrice) {
                    // Editing a price needs a prior selection (a non-empty id other than "-1") and
                    // that the tapped row is the selected one. The dialog is pre-filled with the
                    // row's current bid.
                    if (!TextUtils.isEmpty(selectedCarId) && !TextUtils.equals("-1", selectedCarId)) {
                        if (selectedCarPosition != position) {
                            XToastUtil.makeText(RequirementInfoActivity.this, "请选择当前车辆", 1500).show();
                        } else {
                            new BiddingPriceDialog(RequirementInfoActivity.this, true, bidPrice).setListener(new BiddingPriceDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok(double inputPrice) {
                                    if (inputPrice <= 0) {
                                        XToastUtil.makeText(RequirementInfoActivity.this, "报价需大于0", 1500).show();
                                    } else {
                                        tempPrice = inputPrice;
                                        presenter.driverOrdersByCar(position, viewModel.getRequirementId(), carId, inputPrice);
                                    }
                                }
                            }).show();
                        }
                    } else {
                        XToastUtil.makeText(RequirementInfoActivity.this, "请选择一辆车报价", 1500).show();
                    }
                }
            });
            biddingVehicleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Last price the driver confirmed. biddingVehicleRefresh displays it, so it reflects the most
     * recent dialog, not necessarily the row being refreshed.
     */
    private double tempPrice;//临时经过校验的报价

    /**
     * 出价刷新数据及UI更改
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag(VEHICLE_BID_REFRESH)
    })
    public void biddingVehicleRefresh(Integer integer) {
        // The payload is used as an index into biddingVehicleViewModels, so it must be a valid row
        // position. The row is marked as quoted with tempPrice, and the home-reload flag is saved
        // for another screen to pick up.
        SPUtils.getInstance().put("DRIVER_HOME_RELOAD", true);
        biddingVehicleViewModels.get(integer).setCarrieState("已报价");
        biddingVehicleViewModels.get(integer).setBidPrice("￥" + tempPrice);
        biddingVehicleViewModels.get(integer).setPriced(true);
        if (!TextUtils.isEmpty(viewModel.getConsignorFreight())) {
            // With a shipper freight set, the quoted row's opened flag is cleared; without one it
            // keeps its current value.
            biddingVehicleViewModels.get(integer).setOpend(false);
        }
        biddingVehicleAdapter.notifyDataSetChanged();
        // Refreshes arrayList from the server. The popup rows already on screen are not rebuilt
        // until handleVehicleList runs again.
        loadCarList();//获取车辆出价信息
    }

}
