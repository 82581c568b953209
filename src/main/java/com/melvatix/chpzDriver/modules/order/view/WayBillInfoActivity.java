/*
 * Shows one freight trip's timeline and moves the trip through its workflow states from a single
 * action button. loadData fetches the trip from RecordServiceProxy and stores its number, car,
 * order, state, payer type and area codes in fields. It then calls refreshView, which labels the
 * buttons for the current state and rebuilds the list the adapter shows. A button press goes
 * through onBtnClick and operateRecord to the presenter, and the results come back as RxBus events
 * on the @Subscribe methods, most of which reload the data. startShippingFlag and
 * confirmReceiptFlag carry the intent of a video check across that round trip, and every action
 * relies on fields that loadData has already filled.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.WayBillInfo;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.permission.PermissionsChecker;
import com.melvatix.chpz.core.utils.ClickUtil;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.HardwareUtils;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpz.core.utils.location.BaiduMapService;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.CustomRecyclerViewItemDecoration;
import com.melvatix.chpz.core.widget.EditDialog;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.WaybillInfoActivityBinding;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.ConfirmReceiptDialog;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.dialog.OrderCommonDialog;
import com.melvatix.chpzDriver.dialog.ZhongZaiUploadDialog;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.order.adapter.WayBillInfoAdapter;
import com.melvatix.chpzDriver.modules.order.presenter.WayBillInfoPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.WayBillInfoViewModel;
import com.melvatix.chpzDriver.service.AlarmManagerUtils;
import com.melvatix.chpzDriver.service.LocationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WayBillInfoActivity extends BaseActivity<WaybillInfoActivityBinding> implements ProgressDialogListener {

    /**
     * Checked in onActivityResult only when the result code is 119; that combination finishes this
     * activity.
     */
    private static final int REQUEST_CODE = 0x99;
    private RecyclerView mRecyclerView;
    private WayBillInfoAdapter mAdapter;
    /**
     * Read from the "id" extra in parseIntent and passed to every presenter call; loadData does
     * nothing while it is empty.
     */
    private String recordId; // 运次单号
    /**
     * Set only by loadData. refreshView and operateRecord compare it with the five
     * RECORD_HY_STATE_* strings, and refreshView hides both buttons for any other value.
     */
    private String record_state; //判断当前状态
    /**
     * Replaced on every successful load, then reversed in place by refreshView before it is copied
     * into originList.
     */
    private List<WayBillInfo> datas = new ArrayList<>();
    /**
     * The adapter is built on this very instance in initView, so refreshView clears and refills it
     * rather than assigning a new list.
     */
    private List<WayBillInfoViewModel> originList = new ArrayList<>();
    private WayBillInfoPresenter presenter;
    private CustomProgressDialog progressDialog;
    private PermissionsChecker mPermissionsChecker;
    /**
     * The four fields below come from the response keys "no", "car_id", "car_number" and
     * "order_id". They are passed on to CheckUpCarActivity, operRecord and ShippingNoteInfo.
     */
    private String wuLiuNo; //货运单号
    private String car_id; //车辆id
    private String car_number; //车牌号
    private String order_id; //合单号

    public static final String OPER_RECORD_SUCCESS = "OPER_RECORD_SUCCESS";
    public static final String CHECK_OK = "CHECK_VEHICLE_OK";
    public static final String DELIVERY_SMS = "DELIVERY_SMS";
    public static final String SMS_FINISH_RECORD_SUCCESS = "SMS_FINISH_RECORD_SUCCESS";
    public static final String CONFIRM_RECEIPT_UPLOAD_SUCCESS = "CONFIRM_RECEIPT_UPLOAD_SUCCESS";
    public static final String HYD_UPLOADED_RECEIPT_SUCCESS = "HYD_UPLOADED_RECEIPT_SUCCESS";
    public static final String CONFIRM_FINISH_RECORD_SUCCESS = "CONFIRM_FINISH_RECORD_SUCCESS";
    public static final String GET_LOADING_VIDEO_URL = "GET_LOADING_VIDEO_URL";

    private BaseApplication application;
    /**
     * Both flags record whether a video check was started from the action button (true) or from
     * the video button (false). getLoadingVideoUrl reads the flag and clears it, which decides
     * what happens after the answer arrives.
     */
    private boolean startShippingFlag = false;
    private boolean confirmReceiptFlag = false;
    /**
     * Built once in initView and handed to enableLocInForeground when shipping starts.
     */
    private Notification notification;
    /**
     * The value "2" changes the action label in the unloaded state from confirm receipt to end
     * shipment.
     */
    private String carriage_pay_side_type;
    private BaiduMapService baiduMapService;
    private PowerManager powerManager = null;
    /**
     * Created anew by each showReturnCarsDialog call; onDestroy shuts down the current one.
     */
    private ScheduledExecutorService scheduledExecutor;




    /**
     * The extra key "id" must match the key parseIntent reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, WayBillInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        recordId = getIntent().getStringExtra("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.waybill_info_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        // Gives the data-binding layout access to this activity.
        getBinding().setActivity(this);
        presenter = new WayBillInfoPresenter(this);
        progressDialog = CustomProgressDialog.createProgressDialog(this);
        mPermissionsChecker = new PermissionsChecker(this);
        application = (BaseApplication) getApplicationContext();
        // Kept for the battery-optimization check in onResume.
        powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        // initView must run before loadData: a fast response calls refreshView, which needs
        // mAdapter to exist.
        initView();
        loadData();
        new IntentFilter().addAction(GEOFENCE_BROADCAST_ACTION);
    }


    private void initView() {
        // Never shown in this file, but the two receipt handlers use its getContext for toasts and
        // dismiss it, so it has to exist before those events arrive.
        editDialog = new EditDialog(this);
        mAdapter = new WayBillInfoAdapter(originList);
        mRecyclerView = getBinding().recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // Adds a 5 dp gap between timeline rows.
        mRecyclerView.addItemDecoration(new CustomRecyclerViewItemDecoration(DisplayUtil.dip2px(5), false));
        mRecyclerView.setAdapter(mAdapter);
        // Built here so the notification is ready before startShipping passes it to the location
        // client.
        createNotification();
    }

    /**
     * Builds the notification used for foreground location
     */
    private void createNotification() {
        // Tapping the notification opens MainActivity through a PendingIntent with request code 0
        // and no flags.
        Notification.Builder builder = new Notification.Builder(this);
        Intent nfIntent = new Intent(this, MainActivity.class);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setContentTitle("示例应用-司机正在进行后台定位")
                .setSmallIcon(R.mipmap.logo)
                .setContentText("后台定位通知").setWhen(System.currentTimeMillis());

        notification = builder.build();
    }

    private void loadData() {
        // With no recordId nothing is requested, and the buttons keep their layout defaults.
        if (!TextUtils.isEmpty(recordId)) {
            // Without a network the method only shows a toast and returns, before any progress
            // dialog appears.
            if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
                return;
            }
            // The request runs on the io scheduler. The later subscribeOn(mainThread) makes the
            // doOnSubscribe that shows the dialog run on the main thread. bindUntilEvent(STOP)
            // unsubscribes on onStop, so no callback touches the views of a stopped activity.
            RecordServiceProxy.create().searchRecordTimeLine(recordId)
                    .compose(this.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (null != progressDialog && !progressDialog.isShowing()) {
                        progressDialog.showProgressDialog(WayBillInfoActivity.this);
                    }
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(final ApiResponse apiResponse) {
                            // The dialog is dismissed first, so it closes whatever code the
                            // response carries.
                            if (null != progressDialog && progressDialog.isShowing()) {
                                progressDialog.dismissProgressDialog();
                            }
                            // Code 0 fills the fields and redraws; -1 and -2 hide the buttons
                            // through refreshError and show a toast. Any other code only dismisses
                            // the dialog.
                            switch (apiResponse.getCode()) {
                                case 0:
                                    // Each key is copied only when it is present, so a key missing
                                    // from a later response keeps the value from an earlier load.
                                    if (apiResponse.get("no") != null)
                                        wuLiuNo = apiResponse.get("no").toString();
                                    if (apiResponse.get("car_id") != null)
                                        car_id = apiResponse.get("car_id").toString();
                                    if (apiResponse.get("order_id") != null)
                                        order_id = apiResponse.get("order_id").toString();
                                    if (apiResponse.get("car_number") != null)
                                        car_number = apiResponse.get("car_number").toString();
                                    if (apiResponse.get("record_state") != null)
                                        record_state = apiResponse.get("record_state").toString();
                                    if (apiResponse.get("carriage_pay_side_type") != null)
                                        carriage_pay_side_type = apiResponse.get("carriage_pay_side_type").toString();
                                    // The keys "start_coad" and "end_coad" are spelled as the
                                    // server sends them. They supply the area codes for the
                                    // ShippingNoteInfo used with LocationOpenApi.
                                    if (apiResponse.get("start_coad") != null) {
                                        startAreaCode = apiResponse.get("start_coad").toString();
                                    }
                                    if (apiResponse.get("end_coad") != null) {
                                        endAreaCode = apiResponse.get("end_coad").toString();
                                    }
                                    // apiResponse.get returns an untyped structure, so it is
                                    // turned into JSON and parsed back with a TypeReference to get
                                    // real WayBillInfo objects.
                                    String jsonStr = WebSocketManager.objectToJson(apiResponse.get("wuliuInfoList"));
                                    datas = WebSocketManager.jsonToListOrMap(jsonStr, new TypeReference<List<WayBillInfo>>() {
                                    });
                                    refreshView();

                                    break;
                                case -1:
                                    refreshError();
                                    ToastUtils.show(WayBillInfoActivity.this, "没登录");
                                    break;
                                case -2:
                                    refreshError();
                                    ToastUtils.show(WayBillInfoActivity.this, "货运id为空");
                                    break;

                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the dialog is dismissed and a toast is shown; the fields
                            // and the buttons keep their previous state.
                            Log.d("yyt", "loadData-error:" + throwable.getMessage());
                            if (null != progressDialog && progressDialog.isShowing()) {
                                progressDialog.dismissProgressDialog();
                            }
                            ToastUtils.show(WayBillInfoActivity.this, "货运单信息错误");
                        }
                    });
        }
    }

    /**
     * The five record_state values that refreshView and operateRecord handle, listed in the order
     * the action button walks through them.
     */
    private static final String RECORD_HY_STATE_WDC = "record_hy_state_wdc";
    private static final String RECORD_HY_STATE_YDC_WFH = "record_hy_state_ydc_wfh";
    private static final String RECORD_HY_STATE_YFH_WDH = "record_hy_state_yfh_wdh";
    private static final String RECORD_HY_STATE_YDH_WJS = "record_hy_state_ydh_wjs";
    private static final String RECORD_HY_STATE_YJS = "record_hy_state_yjs";


    /**
     * 设置界面
     */
    private void refreshView() {
        // Runs only from a successful loadData, after the response fields are set.
        getBinding().no.setText(wuLiuNo);
        switch (record_state) {
            case RECORD_HY_STATE_WDC:
                getBinding().operBtn.setText("确认到车");
                getBinding().uploadVideoBtn.setVisibility(View.GONE);
                break;
            case RECORD_HY_STATE_YDC_WFH:
                getBinding().uploadVideoBtn.setText("装货视频");
                getBinding().uploadVideoBtn.setVisibility(View.VISIBLE);
                getBinding().operBtn.setText("开始货运");
                break;
            case RECORD_HY_STATE_YFH_WDH:
                getBinding().uploadVideoBtn.setVisibility(View.GONE);
                getBinding().operBtn.setText("到达目的地");

                break;
            case RECORD_HY_STATE_YDH_WJS:
                getBinding().uploadVideoBtn.setText("卸货视频");
                getBinding().uploadVideoBtn.setVisibility(View.VISIBLE);
                // For example, carriage_pay_side_type "2" gives the end-shipment label, and any
                // other value, including null, gives the confirm-receipt label. That label also
                // becomes the title of the ConfirmReceiptDialog.
                if (TextUtils.equals("2", carriage_pay_side_type)) {
                    getBinding().operBtn.setText("结束货运");
                } else {
                    getBinding().operBtn.setText("确认收货");
                }

                break;
            case RECORD_HY_STATE_YJS:
                getBinding().uploadVideoBtn.setVisibility(View.GONE);
                getBinding().operBtn.setText("显示回单");
                break;
            // Neither this method nor refreshError sets operBtn back to VISIBLE, so once it is
            // hidden here it stays hidden for the life of the view.
            default:
                getBinding().uploadVideoBtn.setVisibility(View.GONE);
                getBinding().operBtn.setVisibility(View.GONE);
                break;
        }
        if (!CollectionUtil.isEmpty(originList)) {
            originList.clear();
        }
        if (!CollectionUtil.isEmpty(datas)) {
            // Reverses in place, so the server's last entry comes first and is the only row
            // flagged as last. For example, [A, B, C] becomes [C, B, A] and C gets setLast(true).
            Collections.reverse(datas);
            for (int i = 0; i < datas.size(); i++) {

                WayBillInfo wayBillInfo = datas.get(i);
                WayBillInfoViewModel viewModel = new WayBillInfoViewModel();
                viewModel.setMsg(wayBillInfo.getMsg());
                viewModel.setTime(wayBillInfo.getTime());
                viewModel.setYjTime(wayBillInfo.getYj_time());
                viewModel.setCarNumber(wayBillInfo.getCar_number());
                if (i == 0) {
                    viewModel.setLast(true);
                } else {
                    viewModel.setLast(false);
                }
                originList.add(viewModel);
            }
            // The adapter is notified only when rows were added.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(tags = {
            @Tag(OPER_RECORD_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void getOrder(Boolean result) {
        loadData();

    }

    /**
     * Position 0 runs the action for the current state; 1 and 2 open the location and
     * temperature-humidity screens for this trip; 3 checks the loading or unloading video.
     */
    public void onBtnClick(View view, int position) {
        switch (position) {
            case 0:
                // operateRecord runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    operateRecord();
                }
                break;
            case 1:
                OrderLocationActivity.startActivity(this, recordId);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 2:
                HumitureActivity.startActivity(this, recordId);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;

            case 3:
                // Clearing the flag makes the bus reply open UploadVideoActivity when result is
                // true, or show an "already uploaded" toast when it is false. The check is only
                // made in the two states where a video exists; in other states nothing happens.
                if (TextUtils.equals(RECORD_HY_STATE_YDC_WFH, record_state)) {
                    startShippingFlag = false;
                    presenter.getLoadingVideoUrl(recordId, "loading");
                } else if (TextUtils.equals(RECORD_HY_STATE_YDH_WJS, record_state)) {
                    confirmReceiptFlag = false;
                    presenter.getLoadingVideoUrl(recordId, "unloading");
                }
                break;
        }
    }

    /**
     * 操作运次
     */
    private void operateRecord() {
        // The two video states set a flag and ask the presenter, and the answer continues in
        // getLoadingVideoUrl. The in-transit state confirms with a dialog and then calls
        // affirmantSMS2. The finished state asks for the electronic receipt.
        switch (record_state) {
            case RECORD_HY_STATE_WDC:
                confirmToCar();
                break;
            case RECORD_HY_STATE_YDC_WFH:
                startShippingFlag = true;
                presenter.getLoadingVideoUrl(recordId, "loading");
                break;
            case RECORD_HY_STATE_YFH_WDH:
                new OrderCommonDialog(this, "是否" + getBinding().operBtn.getText().toString())
                        .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok() {
                                presenter.affirmantSMS2(recordId, progressDialog);
                            }
                        }).show();

                break;
            case RECORD_HY_STATE_YDH_WJS:
                confirmReceiptFlag = true;
                presenter.getLoadingVideoUrl(recordId, "unloading");
                break;
            case RECORD_HY_STATE_YJS:
                presenter.getElectronicReceipt(recordId);
                break;
        }
    }

    //仅到车确认
    private void confirmToCar() {
        // Nothing happens without a current account. user_state 3 is the only value that goes on,
        // after a confirm dialog, to CheckUpCarActivity. The other branches show either
        // InAuditDialog or a prompt that opens PerfectProfileActivity.
        if (null != AccountManager.getCurrentAccount()) {
            if (AccountManager.getCurrentAccount().getUser_state() == 1) {
                if (AccountManager.getCurrentAccount().isComplete()) {
                    InAuditDialog inAuditDialog = new InAuditDialog();
                    inAuditDialog.getMyActivity(WayBillInfoActivity.this);
                    inAuditDialog.show(getSupportFragmentManager(), "");
                } else {
                    new BasePromptDialog(this, "个人信息未完善，是否完善信息？")
                            .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    startActivity(new Intent(WayBillInfoActivity.this, PerfectProfileActivity.class));
                                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                }
            } else if (AccountManager.getCurrentAccount().getUser_state() == 2) {
                new BasePromptDialog(this, "个人信息审核失败，是否重新完善信息？").setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        startActivity(new Intent(WayBillInfoActivity.this, PerfectProfileActivity.class));
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else if (AccountManager.getCurrentAccount().getUser_state() == 3) {
                new OrderCommonDialog(this, "是否" + getBinding().operBtn.getText().toString())
                        .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok() {
                                CheckUpCarActivity.startActivity(WayBillInfoActivity.this, wuLiuNo, car_number, car_id, order_id);
                            }
                        }).show();
            } else if (!AccountManager.getCurrentAccount().isComplete()) {
                new BasePromptDialog(this, "个人信息未完善，是否完善信息？")
                        .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok() {
                                startActivity(new Intent(WayBillInfoActivity.this, PerfectProfileActivity.class));
                                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
            } else {
                InAuditDialog inAuditDialog = new InAuditDialog();
                inAuditDialog.getMyActivity(WayBillInfoActivity.this);
                inAuditDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Called only after LocationOpenApi.start succeeds. Wi-Fi and Bluetooth are switched on first,
     * then GPS and the fine-location permission are checked. Only when both pass does it start the
     * alarm work and foreground location and call operRecord; otherwise the user has to press the
     * button again.
     */
    private void startShipping() {
        if (!HardwareUtils.isWifiOpened(this)) {
            HardwareUtils.setWifiOpened(this);
        }
        if (!HardwareUtils.isBluetoothOpend()) {
            HardwareUtils.setBluetoothOpend();
        }
        boolean isGpsEnabled = SystemUtils.isGPSOpen(this);
        if (!isGpsEnabled) {
            new OrderCommonDialog(this, "是否打开定位")
                    .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // onActivityResult has no branch for 1315, so coming back from
                            // settings does not resume shipping by itself.
                            startActivityForResult(intent, 1315);
                        }
                    }).show();
        } else if (!mPermissionsChecker.selfPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            new OrderCommonDialog(this, "是否开启位置信息权限")
                    .setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            // Opens this app's details page in system settings so the user can
                            // grant the location permission.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }).show();
        } else {
            // Only when LocationService is not running, any earlier alarm is cleared before a new
            // one is created and started.
            if (!SystemUtils.isServiceRun(this, LocationService.class)) {
                AlarmManagerUtils manager = AlarmManagerUtils.getInstance(this);
                manager.clearAlarm();
                manager.createAlarmManager();
                manager.startWork();
            }
            baiduMapService = ((BaseApplication) getApplication()).baiduMapService;
            if (baiduMapService.getClient() != null) {
                // Keeps location running in the foreground under notification id 1. setDeliverySms
                // turns it off again with disableLocInForeground(true).
                baiduMapService.getClient().enableLocInForeground(1, notification);
            }
            // Unlike operRecord2, this call is not given the progress dialog.
            presenter.operRecord(recordId, car_id, record_state);
        }
    }

    @Subscribe(tags = {
            @Tag(CHECK_OK)
    }, thread = EventThread.MAIN_THREAD)
    public void checCarInfo(Boolean result) {
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(recordId) && !TextUtils.isEmpty(car_id))
                    presenter.operRecord2(recordId, car_id, record_state, progressDialog);
            }
        }, 500);

    }

    @Subscribe(tags = {
            @Tag(DELIVERY_SMS)
    }, thread = EventThread.MAIN_THREAD)
    public void setDeliverySms(Boolean result) {
        // true stops foreground location and sends operRecord2 for the current state; false only
        // shows an error toast.
        if (result) {
            baiduMapService = ((BaseApplication) getApplication()).baiduMapService;
            if (baiduMapService.getClient() != null) {
                baiduMapService.getClient().disableLocInForeground(true);
            }
            presenter.operRecord2(recordId, car_id, record_state, progressDialog);
        } else {
            ToastUtils.show(this, "错误");
        }
    }


    private EditDialog editDialog;

    @Subscribe(tags = {
            @Tag(SMS_FINISH_RECORD_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void setSmsFinishRecordSuccess(Integer code) {

        // Codes 0, -1, -99 and unknown codes close the dialog; -2 (empty code) and -3 (wrong code)
        // leave it open so the user can type the code again. Code 0 also reloads the trip.
        switch (code) {
            case 0:
                editDialog.dismiss();
                loadData();
                break;
            case -1:
                editDialog.dismiss();
                XToastUtil.makeText(editDialog.getContext(), "货运单不存在", 1500).show();
                break;
            case -2:
                XToastUtil.makeText(editDialog.getContext(), "收货码为空", 1500).show();
                break;
            case -3:
                XToastUtil.makeText(editDialog.getContext(), "收货码不正确", 1500).show();
                break;
            case -99:
                editDialog.dismiss();
                XToastUtil.makeText(editDialog.getContext(), "登录超时", 1500).show();
                break;
            default:
                editDialog.dismiss();
                XToastUtil.makeText(editDialog.getContext(), "确认收货失败", 1500).show();
                break;
        }
    }

    @Subscribe(tags = {
            @Tag(CONFIRM_FINISH_RECORD_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void confirmRecordSuccess(Integer code) {

        // Only code 0 closes confirmReceiptDialog, reloads the trip and schedules the return-cargo
        // check. Every error leaves the dialog open for another try, and the toasts use
        // editDialog's context.
        switch (code) {
            case 0:
                confirmReceiptDialog.dismiss();
                loadData();
                showReturnCarsDialog();
                break;
            case -1:
                XToastUtil.makeText(editDialog.getContext(), "货运单不存在", 1500).show();
                break;
            case -2:
                XToastUtil.makeText(editDialog.getContext(), "收货码和电子回单都为空", 1500).show();
                break;
            case -3:
                XToastUtil.makeText(editDialog.getContext(), "收货码不正确", 1500).show();
                break;
            case -99:
                XToastUtil.makeText(editDialog.getContext(), "登录超时", 1500).show();
                break;
            default:
                XToastUtil.makeText(editDialog.getContext(), "确认收货失败", 1500).show();
                break;
        }
    }

    @Subscribe(tags = {
            @Tag(HYD_UPLOADED_RECEIPT_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void hydUploadedReceiptSuccess(String receipt) {
        // An empty receipt string shows a "not uploaded" toast; any other value opens
        // UploadReceiptActivity for this trip.
        if (TextUtils.isEmpty(receipt)) {
            XToastUtil.makeText(this, "电子回单未上传", 1500).show();
        } else {
            UploadReceiptActivity.startActivity(this, recordId);
        }
    }


    /**
     * uploadVideoBtn is left as it was; only the action, map and temperature-humidity buttons are
     * hidden.
     */
    private void refreshError() {
        getBinding().operBtn.setVisibility(View.GONE);
        getBinding().carMapBtn.setVisibility(View.GONE);
        getBinding().humitureCurveBtn.setVisibility(View.GONE);
    }

    private ConfirmReceiptDialog confirmReceiptDialog;

    /**
     * Reached only from getLoadingVideoUrl, when result is false and confirmReceiptFlag was set.
     * The dialog title is the current action label.
     */
    private void showConfirmReceiptDialog() {
        confirmReceiptDialog = new ConfirmReceiptDialog(this, getBinding().operBtn.getText().toString());
        confirmReceiptDialog.setListener(new ConfirmReceiptDialog.OnDialogHandlerListener() {
            @Override
            public void uploadImage() {
                // Both CAMERA and READ_EXTERNAL_STORAGE are checked and requested.
                // When they are granted, PermissionGen calls doImagePermissionSuccess through
                // request code 1002.
                if (!SystemUtils.checkPermission(WayBillInfoActivity.this, Manifest.permission.CAMERA)
                        || !SystemUtils.checkPermission(WayBillInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionGen.with(WayBillInfoActivity.this)
                            .addRequestCode(1002)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                } else {
                    doImage();
                }
            }

            @Override
            public void confirm(final String smsCode) {
                // Needs a typed code or an uploaded receipt; either one is enough. For example, an
                // empty code with receiptUrl set goes on and sends only the receipt URL.
                if (TextUtils.isEmpty(smsCode) && TextUtils.isEmpty(receiptUrl)) {
                    XToastUtil.makeText(WayBillInfoActivity.this, "请选择一种" + getBinding().operBtn.getText().toString() + "方式", 1500).show();
                } else {
                    if (ClickUtil.isFastClick()) {
                        // LocationOpenApi.stop has to succeed before the finish request is sent;
                        // on failure the code only logs, and the dialog stays open. The note uses
                        // serial "0000" and the same number and area codes as the start call in
                        // getLoadingVideoUrl.
                        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                        shippingNoteInfo.setShippingNoteNumber(wuLiuNo);
                        shippingNoteInfo.setSerialNumber("0000");
                        shippingNoteInfo.setStartCountrySubdivisionCode(startAreaCode);
                        shippingNoteInfo.setEndCountrySubdivisionCode(endAreaCode);
                        ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[]{shippingNoteInfo};

                        LocationOpenApi.stop(WayBillInfoActivity.this, shippingNoteInfos, new OnResultListener() {
                            @Override
                            public void onSuccess() {
                                Log.d("yyt", "LocationOpenApi.stop-onSuccess");
                                ToastUtils.showCenterToast(WayBillInfoActivity.this, "请稍等");
                                presenter.affirmantSMSEndRecord2(recordId, smsCode, receiptUrl);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg) {
                                Log.d("yyt", "LocationOpenApi.start-errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                            }
                        });


                    }
                }
            }
        }).show();
    }

    /**
     * 打开图片选择
     */
    public void doImage() {
        // Opens a single-choice picker with the camera option. onActivityResult expects the choice
        // under request code 1002, with the paths in the "select_result" extra.
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // 加载图片的imageloader
                new GlideImageLoader())

//             设置状态栏颜色
                .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
//             设置标题栏背景颜色
                .titleBgColor(getResources().getColor(R.color.accent_text_color))
//             设置提交按钮文字颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
//             设置标题栏文字的颜色
                .titleTextColor(getResources().getColor(R.color.white))
//             单选
                .singleSelect()

                //    显示相机
                .showCamera()

//             拍照后存放的图片保存路径
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);
    }

    /**
     * PermissionGen calls this once both permissions asked for under 1002 are granted. There is no
     * failure handler here, so a denial gives no feedback.
     */
    @PermissionSuccess(requestCode = 1002)
    public void doImagePermissionSuccess() {
        doImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to PermissionGen so that it can call the matching @PermissionSuccess
        // method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Set only by confirmReceiptUploadSuccess and read by the confirm callback. It is never
     * cleared, so a URL from an earlier upload is still sent later.
     */
    private String receiptUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code 119 check and the image check are independent; super is called after
        // both.
        switch (resultCode) {
            case 119:
                if (REQUEST_CODE == requestCode) {
                    finish();
                }
                break;
        }
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            //返回的是list
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (null != pathList && pathList.size() > 0) {
                // Only the first path is used, which matches the picker's single-select mode.
                String imagePath = pathList.get(0);
                ImageUtil.getFitSizeImg(imagePath);
                // The listener gets the local path straight away. The server URL arrives later
                // through CONFIRM_RECEIPT_UPLOAD_SUCCESS.
                if (null != listenner && !TextUtils.isEmpty(imagePath)) {
                    listenner.uploadComplete(imagePath);
                }
                doUpLoader(imagePath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBegined() {
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismissProgressDialog();
        }
    }

    /**
     * Optional; while it is null, a chosen image is uploaded without any callback.
     */
    private OnUploadImageListenner listenner;

    public void setListenner(OnUploadImageListenner listenner) {
        this.listenner = listenner;
    }

    //图片路径
    private void doUpLoader(final String path) {
        // Posting to operBtn starts the upload on a later pass of the main thread, after
        // onActivityResult returns. The single path is wrapped in a list because uploadReceiptFile
        // takes one.
        getBinding().operBtn.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(path);
                presenter.uploadReceiptFile(urlList);
            }
        });
    }

    public interface OnUploadImageListenner {
        void uploadComplete(String output);
    }

    @Subscribe(tags = {
            @Tag(CONFIRM_RECEIPT_UPLOAD_SUCCESS)
    }, thread = EventThread.MAIN_THREAD)
    public void confirmReceiptUploadSuccess(String receiptUrl) {
        // An empty URL keeps the previous receiptUrl and shows an upload-failed toast.
        if (!TextUtils.isEmpty(receiptUrl)) {
            this.receiptUrl = receiptUrl;
        } else {
            XToastUtil.makeText(this, "上传电子回单失败", 1500).show();
        }
    }

    @Subscribe(tags = {
            @Tag(GET_LOADING_VIDEO_URL)
    }, thread = EventThread.MAIN_THREAD)
    public void getLoadingVideoUrl(Boolean result) {
        // true leads to a prompt to upload the video when a flag is set, or straight to
        // UploadVideoActivity when none is. false starts shipping, opens the receipt dialog, or
        // shows an "already uploaded" toast. Whichever flag is checked is cleared before anything
        // else runs.
        if (result) {
            if (startShippingFlag) {
                startShippingFlag = false;

                ZhongZaiUploadDialog dialog = new ZhongZaiUploadDialog(this, "您未上传装货视频,请上传", "上传视频");
                dialog.setListener(new ZhongZaiUploadDialog.OnDialogHandlerListener() {
                    @Override
                    public void action1() {
                        UploadVideoActivity.startActivity(WayBillInfoActivity.this, recordId, record_state);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }
                }).show();
            } else if (confirmReceiptFlag) {
                confirmReceiptFlag = false;
                ZhongZaiUploadDialog dialog = new ZhongZaiUploadDialog(this, "您未上传卸货视频,请上传", "上传视频");
                dialog.setListener(new ZhongZaiUploadDialog.OnDialogHandlerListener() {
                    @Override
                    public void action1() {
                        UploadVideoActivity.startActivity(WayBillInfoActivity.this, recordId, record_state);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }
                }).show();
            } else {
                UploadVideoActivity.startActivity(this, recordId, record_state);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        } else {
            if (startShippingFlag) {
                startShippingFlag = false;
                // Builds one note from the trip number and area codes with serial "0000", and
                // startShipping runs only after start succeeds.
                ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                shippingNoteInfo.setShippingNoteNumber(wuLiuNo);
                shippingNoteInfo.setSerialNumber("0000");
                shippingNoteInfo.setStartCountrySubdivisionCode(startAreaCode);
                shippingNoteInfo.setEndCountrySubdivisionCode(endAreaCode);
                ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[]{shippingNoteInfo};
                LocationOpenApi.start(this, shippingNoteInfos, new OnResultListener() {
                    @Override
                    public void onSuccess() {
                        Log.d("yyt", "LocationOpenApi.start-onSuccess");
                        ToastUtils.showCenterToast(WayBillInfoActivity.this, "请稍等");
                        startShipping();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // On failure the flag is already cleared, so the next press repeats the
                        // whole video check.
                        Log.d("yyt", "LocationOpenApi.start-errorCode:" + errorCode
                                + ",errorMsg:" + errorMsg);
                    }
                });
            } else if (confirmReceiptFlag) {
                confirmReceiptFlag = false;
                showConfirmReceiptDialog();
            } else {
                ToastUtils.showCenterToast(this, "已上传");
            }
        }
    }

    /**
     * Filled by loadData from "start_coad" and "end_coad"; null until the first successful load.
     */
    private String startAreaCode;
    private String endAreaCode;

    private static final String GEOFENCE_BROADCAST_ACTION = "com.example.geofence";


    @Override
    protected void onResume() {
        super.onResume();

        // On API 23 and later, every resume opens the system request while the app is not exempt
        // from battery optimization. The catch covers devices where no activity handles the
        // intent.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = application.getPackageName();
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 延时1s后检查是否有目的地附近的货源
     */
    private void showReturnCarsDialog() {
        // Waits 1000 ms on a background thread, then builds the dialog on the UI thread. The
        // dialog is offered only while the account holds a return-cargo model.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                // 对话框必须在主线程中创建
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != AccountManager.getCurrentAccount().getReturnCarModel()) {
                            new BasePromptDialog(WayBillInfoActivity.this, "已为您找到目的地附近的货源。").setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    Intent intent = new Intent(WayBillInfoActivity.this, CargoRecommendActivity.class);
                                    intent.putExtra("mdd_code", AccountManager.getCurrentAccount().getReturnCarModel().getMddCode());
                                    intent.putExtra("mdd_name", AccountManager.getCurrentAccount().getReturnCarModel().getMddName());
                                    startActivity(intent);
                                    // Clearing the model after opening CargoRecommendActivity
                                    // stops the same offer from appearing after the next
                                    // completion.
                                    AccountManager.getCurrentAccount().setReturnCarModel(null);
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                        }
                    }
                });
            }
        }, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow also cancels the pending one-second task if the activity is destroyed before
        // it runs.
        if (null != scheduledExecutor) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }
}
