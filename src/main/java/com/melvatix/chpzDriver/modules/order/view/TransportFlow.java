/*
 * Shows the loading, transport and unloading steps for the record id taken from the "id" extra,
 * and lets the driver start the current step. getMenualLoadInfo fetches the steps on an IO thread
 * and posts the parsed RequirementLoadRoot on the RxBus under TRANSPORTFLOW_TAG. getOrderData4
 * receives that root on the main thread, stores it and rebuilds the list through refreshView. A
 * STARTOPERLOAD event carrying an item model goes through startOperLoad to operLoadRecord, and the
 * OPERLOADRECORD result triggers a fresh fetch 300 ms later. Both requests open the shared
 * progress dialog when subscribed and close it when their bus result or error arrives.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.RequirementLoadRoot;
import com.melvatix.chpz.api.model.order.RequirementLoad;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.TranspotflowBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.adapter.TransportAdapter;
import com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 运输流程
 */

public class TransportFlow extends BaseActivity<TranspotflowBinding> implements ProgressDialogListener{

    /**
     * Tag under which a fetched RequirementLoadRoot is posted and then received by getOrderData4;
     * the two tags below mark a step-start request and the server's answer to it.
     */
    public static final String TRANSPORTFLOW_TAG = "TRANSPORTFLOW_TAG";
    public static final String STARTOPERLOAD = "STARTOPERLOAD";
    public static final String OPERLOADRECORD = "OPERLOADRECORD";
    /**
     * Kept after parseIntent because every reload after a step operation fetches this same record
     * again.
     */
    String root_id;
    private RecyclerView recyclerView;
    private TransportAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; refreshView clears and refills it in place,
     * so the adapter must keep seeing this same instance.
     */
    private List<TransportItemViewModel> models = new ArrayList<>();
    /**
     * Latest fetched result; startOperLoad reads its order id list, so a fetch must have completed
     * before a loading step can be started.
     */
    private RequirementLoadRoot requirementLoadRoot;
    private CustomProgressDialog progressDialog;
    /**
     * Set during a refreshView pass once one step has been given the action button, so later
     * matching steps stay hidden.
     */
    private boolean hasVisible = false;
    @Override
    public int getLayoutId() {
        return R.layout.transpotflow;
    }

    @Override
    protected void parseIntent() {
        root_id = getIntent().getStringExtra("id");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initData() {
        // Created before the first fetch, because onBegined and onFinished do nothing while the
        // dialog is null.
        progressDialog = CustomProgressDialog.createProgressDialog(this);
        // Without an id there is nothing to fetch, so the screen shows a toast and closes at once.
        if (TextUtils.isEmpty(root_id)){
            ToastUtils.show(this,"配车id不存在");
            finish();
        }else {
            getMenualLoadInfo(root_id);
        }
    }

    private void initView() {
        recyclerView = getBinding().recycleview;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds the models list itself, so later changes to it only need
        // notifyDataSetChanged.
        adapter = new TransportAdapter(models);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Rebuilds every item model from requirementLoadRoot and redraws the list; a null root or an
     * empty load list leaves the list empty. Units are appended as text, e.g. a distance of 12500
     * becomes 12500 / 1000.0 = 12.5, formatted by PropertyUtil.convertBigDecimal and followed by
     * "km".
     */
    private void refreshView(){
        models.clear();
        // Reset so each rebuild can pick its own first actionable step.
        hasVisible = false;
        if (requirementLoadRoot != null && !CollectionUtil.isEmpty(requirementLoadRoot.getRequirementLoads())){
            for (int i=0;i<requirementLoadRoot.getRequirementLoads().size();i++){
                RequirementLoad load = requirementLoadRoot.getRequirementLoads().get(i);
                TransportItemViewModel model = new TransportItemViewModel();
                model.setId(load.getId());
                model.setNo(load.getNo());
                model.setGoods_name(load.getGoods_name());
                model.setGoods_total_volume(load.getGoods_total_volume()+"m³");
                model.setGoods_total_weight(""+load.getGoods_total_weight());
                model.setGoods_num(load.getGoods_num()+"件");
                model.setStart_name(load.getStart_name());
                model.setEnd_name(load.getEnd_name());
                model.setYj_time(load.getYj_time()+"小时");
                model.setDistance(PropertyUtil.convertBigDecimal(""+(load.getDistance()/1000.0))+"km");
                model.setCar_id(load.getCar_id());
                model.setRecord_state(load.getRecord_state());
                model.setLlwl_record_id(load.getLlwl_record_id());
                // Every item carries the same root order id list.
                model.setOrderIDlist(requirementLoadRoot.getOrderIDlist());
                boolean visible = false;
                // The load type sets state 0, 1 or 2, and a step is actionable only when its
                // record_state equals the one string listed for that type; any other type sets no
                // state and is not actionable.
                switch (load.getType()){
                    case "loading":
                        model.setState(0);
                        visible = TextUtils.equals("record_hy_state_wdc",load.getRecord_state());
                        break;
                    case "transport":
                        model.setState(1);
                        visible = TextUtils.equals("record_hy_state_ydc_wfh",load.getRecord_state());
                        break;
                    case "unloading":
                        model.setState(2);
                        visible = TextUtils.equals("record_hy_state_yfh_wdh",load.getRecord_state());
                        break;
                }
                // only the first pending step gets the action button
                if (!hasVisible && requirementLoadRoot.isDisplay() && visible){
                    hasVisible = true;
                    model.setVisible(true);
                }else {
                    model.setVisible(false);
                }
                models.add(model);
            }
        }
        adapter.notifyDataSetChanged();
    }
    @Subscribe(
            tags = { @Tag(TRANSPORTFLOW_TAG) },
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData4(RequirementLoadRoot list) {
        // Closes the dialog opened by the fetch, whose success path leaves the closing to this
        // handler.
        onFinished();
        this.requirementLoadRoot = list;
        refreshView();
    }
    @Subscribe(
            tags = { @Tag(STARTOPERLOAD) },
            thread = EventThread.MAIN_THREAD
    )
    public void startOperLoad(TransportItemViewModel model){
        // A null model is ignored. State 0 sends the root's whole order id list, and any other
        // state sends only the item's own record id. For the list, toArray fills the two-slot
        // array when it fits (one id gives [id, null], since toArray nulls the slot after the
        // list's end) and returns a new array when there are more than two ids.
        if(model != null){
            String [] orderIds = new String[2];
            if (model.getState() == 0){
                orderIds = requirementLoadRoot.getOrderIDlist().toArray(orderIds);
            }else {
                orderIds = new String[1];
                orderIds[0]= model.getLlwl_record_id();
            }
            operLoadRecord(model.getCar_id(),model.getRecord_state(),orderIds);
        }
    }
    @Subscribe(
            tags = { @Tag(OPERLOADRECORD) },
            thread = EventThread.MAIN_THREAD
    )
    public void getOper(Boolean list) {
        // The Boolean is not inspected: success or failure alike closes the dialog and reloads the
        // steps.
        onFinished();
        // Waits 300 ms after the operation result before fetching the updated steps.
        this.getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMenualLoadInfo(root_id);
            }
        },300);
    }
    /**
     * When offline, only a toast is shown and nothing is requested, so the dialog stays closed.
     * The request is unsubscribed when the activity stops. On code 0 the "requirementLoadList"
     * value is parsed into loads. Any other code shows a toast but still posts a root with no
     * loads set, so getOrderData4 clears the list and closes the dialog. A thrown error closes the
     * dialog without posting, so the list stays as it was.
     */
    public void getMenualLoadInfo(String root_id){
        Context context = BaseApplication.getInstance();
        boolean netConnected = NetUtil.isHaveNetConnected(context);
        if (!netConnected) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            OrderServiceProxy.create().getSubRequirementLoadListForDriver(root_id)
                    .compose(this.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            onBegined();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse response) {
                            RequirementLoadRoot root = new RequirementLoadRoot();
                            if (response.getCode() == 0) {
                                Object object = response.get("requirementLoadList");
                                // Turns the untyped response value back into JSON text so each
                                // array element can be mapped to a RequirementLoad.
                                String json = WebSocketManager.objectToJson(object);
                                List<RequirementLoad> list = new ArrayList<RequirementLoad>();
                                if (!TextUtils.isEmpty(json)) {
                                    try {
                                        JSONArray jsonArray = new JSONArray(json);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            String item = jsonArray.get(i).toString();
                                            RequirementLoad requirementLoad = WebSocketManager.jsonToObject(item, RequirementLoad.class, new RequirementLoad());
                                            list.add(requirementLoad);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                root.setRequirementLoads(list);
                                // display and orderIDlist are taken straight from the response map
                                // with casts.
                                root.setDisplay((Boolean) response.get("display"));
                                root.setOrderIDlist((List<String>) response.get("orderIDlist"));
                            } else {
                                ToastUtils.show(TransportFlow.this, "未知错误");
                            }
                            // Posting through the bus, rather than calling refreshView directly,
                            // routes the result to getOrderData4, which also closes the dialog.
                            RxBus.get().post(TRANSPORTFLOW_TAG, root);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onFinished();
                            ToastUtils.show(TransportFlow.this, "错误");
                        }
                    }) ;
        }
    }
    /**
     * Sends the car id, the current record state and the ids to the server. Success posts the
     * Boolean under OPERLOADRECORD so getOper closes the dialog and reloads. Failure closes the
     * dialog and shows the throwable's message. Like the fetch, it is skipped with a toast when
     * offline and unsubscribed on stop.
     */
    public void operLoadRecord(String car_id,String record_state,String ... ids){
        Context context = BaseApplication.getInstance();
        boolean netConnected = NetUtil.isHaveNetConnected(context);
        if (!netConnected) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            OrderServiceProxy.create().operLoadRecord(car_id,record_state,ids)
                    .compose(this.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            onBegined();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean b) {
                            RxBus.get().post(OPERLOADRECORD, b);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onFinished();
                            ToastUtils.show(TransportFlow.this, throwable.getMessage());
                        }
                    }) ;
        }
    }
    @Override
    public void onBegined() {
        // The showing check keeps a second request from opening the dialog again while it is
        // already up.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.showProgressDialog(this);
            }
        }
    }

    @Override
    public void onFinished() {
        // Several result paths call this; it only dismisses a showing dialog, so repeated calls do
        // nothing.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismissProgressDialog();
            }
        }
    }
}
