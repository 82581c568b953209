/*
 * Lists a user's saved routes and reloads them whenever an edit or refresh event arrives on the
 * event bus. When opened with mode 1, the screen also offers an add button, limited to ten rows.
 * Routes are fetched from the route service and mapped by refreshView into view models held by a
 * swipe adapter. A delete request arrives as a bus event carrying the row's view model and is
 * confirmed through a dialog before it goes to the server. On success the row is removed locally,
 * the rest are renumbered, and route-count changes are broadcast on the bus.
 */
package com.melvatix.chpzDriver.modules.mine.view.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.CarRouteServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AllrotuelayoutBinding;
import com.melvatix.chpzDriver.dialog.OrderCancelUnpayDialog;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.adapter.AllRouteAdapter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllRotueActivity extends BaseActivity<AllrotuelayoutBinding> {
    private String user_id;
    private AllRouteAdapter adapter;
    private List<Route> lists=new ArrayList<>();
    private List<RotueViewModel> rotueViewModels=new ArrayList<>();
    /**
     * Read from the intent; 1 shows the add-route button, and the value is copied into every row's
     * view model as its edit mode.
     */
    private int mode=0;

    public final static String  DELETE_ROUTE_TAG="DELETE_ROUTE_TAG";
    public final static String  EDIT_ROUTE_TAG="EDIT_ROUTE_TAG";
    public final static String  REFRESH_ROUTE_LIST_TAG="REFRESH_ROUTE_LIST_TAG";
    @Override
    protected void parseIntent() {
        user_id=this.getIntent().getStringExtra("user_id");
        mode=this.getIntent().getIntExtra("mode",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.allrotuelayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        adapter =new AllRouteAdapter(this,rotueViewModels);
        getBinding().recycleview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleview.setAdapter(adapter);
        initView();
        initClick();
        initData();

    }
    /**
     * Rebuilds the shared view-model list in place from the latest route list. Each row keeps the
     * Route itself and its id, which deleteItem later sends to the server.
     */
    private void refreshView(){
        rotueViewModels.clear();
        for (int i=0;i<lists.size();i++){
            Route route=lists.get(i);
            RotueViewModel viewModel=new RotueViewModel();
            viewModel.setRotueName("路线"+(i+1));
            viewModel.setRoute(route);
            viewModel.setRotueFrom(route.getStartName());
            viewModel.setRotueTo(route.getEndName());
            viewModel.setEditMode(mode);
            viewModel.setId(route.getId());
            rotueViewModels.add(viewModel);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Renumbers labels after a removal: with three rows, deleting the second leaves two rows
     * labelled with suffixes 1 and 2 instead of 1 and 3.
     */
    private void resortViewModels(List<RotueViewModel> rotueViewModels){
        if(rotueViewModels.size()>0){
            for (int i=0;i<rotueViewModels.size();i++){
                RotueViewModel rotueViewModel=rotueViewModels.get(i);
                rotueViewModel.setRotueName("路线"+(i+1));
            }
        }
    }
    private void initView(){
        if(mode==1){
            getBinding().topBar.getBtnRight().setText("添加路线");
            getBinding().topBar.getBtnRight().setVisibility(View.VISIBLE);
            getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limit counts the rows currently loaded. With 10 shown, a toast appears
                    // and no screen opens; with 9, the custom route screen is started.
                    if(adapter.getItemCount()>=10){
                        ToastUtils.showCenterToast(AllRotueActivity.this,"路线添加不能超过10条！");
                    }else {
                        Intent intent = new Intent(AllRotueActivity.this, CustomRotueActivity.class);
                        startActivity(intent);
                        AllRotueActivity.this.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);

                    }

                }
            });
        }
    }
    private void initData() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            // Unsubscribed on stop, so a late response is dropped; the work runs on IO and results
            // come back on the main thread. Success replaces the route list and rebuilds every
            // row.
            CarRouteServiceProxy.create().selectRouteBy(user_id,1,100).compose(this.<List<Route>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Route>>(){
                @Override
                public void call(List<Route> routeList) {
                    lists=routeList;
                    refreshView();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastUtils.show(AllRotueActivity.this, throwable.getMessage());
                }
            });
        }
    }
    /**
     * Only shows a toast when offline; otherwise deletes on the server by the view model's id.
     */
    private void deleteItem(final RotueViewModel model){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            CarRouteServiceProxy.create().deleteRouteById(model.getId()).compose(this.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>(){
                @Override
                public void call(Boolean result) {
                    // Route-count bookkeeping: a -1 delta is posted first, then a User holding
                    // only the decremented count is built from the cached user's count. For
                    // example, a count of 1 becomes 0 and posts UPDATE_USER_ROUTE with 0, while a
                    // count of 3 posts UPDATE_USER_INFO with a User whose count is 2.
                    RxBus.get().post("REFRESH_ROUTE_COUNT",-1);
                    int oldRouteCount=UserManager.getInstance().getUser().getRouteCount();
                    User user=new User();
                    user.setRouteCount(oldRouteCount-1);
                    if(user.getRouteCount()<=0){
                        RxBus.get().post("UPDATE_USER_ROUTE",0);
                    }else {
                        RxBus.get().post("UPDATE_USER_INFO",user);
                    }
                    ToastUtils.showCenterToast(AllRotueActivity.this,"删除成功");
                    // Any open swiped rows are closed before the list shrinks, because the rows
                    // after the removed one move up a position.
                    if (adapter.getOpenItems().size()>0){
                        adapter.closeAllItems();
                    }
                    // Removal is by the model object carried in the delete event, not by position.
                    rotueViewModels.remove(model);
                    resortViewModels(rotueViewModels);
                    adapter.notifyDataSetChanged();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastUtils.showCenterToast(AllRotueActivity.this,throwable.getMessage());
                }
            });
        }
    }
    private void initClick(){
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(AllRotueActivity.this));
    }

    /**
     * Receives the row's view model from the bus on the main thread and deletes only after the
     * user confirms in the dialog.
     */
    @Subscribe(tags = {
		@Tag(DELETE_ROUTE_TAG)
		}, thread = EventThread.MAIN_THREAD)
	public void editSuccess(final RotueViewModel model) {
        new OrderCancelUnpayDialog(this,"是否删除路线").setListener(new OrderCancelUnpayDialog.OnDialogHandlerListener() {
            @Override
            public void ok() {
                deleteItem(model);
            }
        }).show();
	}
    @Subscribe(tags = {
            @Tag(EDIT_ROUTE_TAG)
    }, thread = EventThread.MAIN_THREAD)
    public void editSuccess(Boolean result) {
        // The Boolean payload is ignored; the reload is deferred 500 ms through the top bar's
        // message queue instead of running immediately.
        getBinding().topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();

            }
        },500);

    }
    @Subscribe(tags = {
            @Tag(REFRESH_ROUTE_LIST_TAG)
    }, thread = EventThread.MAIN_THREAD)
    public void refreshRouteList(Boolean result) {
        // Same deferred 500 ms reload as after an edit; the Boolean payload is not read here
        // either.
        getBinding().topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },500);

    }

}
