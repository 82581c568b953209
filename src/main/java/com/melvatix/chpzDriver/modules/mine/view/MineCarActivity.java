/*
 * Shows the current driver's cars as a list and lets the driver add cars, delete them one at a
 * time, or tick several for deletion, mostly in response to RxBus events. Loading starts in init
 * through MineCarPresenter with the current account id. A received car list is kept in carList,
 * and refreshView turns it into MineCarViewModel rows in lists, which the adapter displays. Add
 * and modify events trigger a reload, and a delete event removes the car locally; each new car
 * count is posted on UPDATE_USER_INFO. A three-value dealState, mirrored in the top bar's right
 * button text, moves the screen between normal, edit and selection modes, and delItems holds the
 * ids ticked for batch deletion.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MinecarlayoutBinding;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.dialog.OrderCancelUnpayDialog;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.mine.presenter.MineCarPresenter;
import com.melvatix.chpzDriver.modules.mine.view.adapter.MineCarAdapter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCarViewModel;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;

import java.util.ArrayList;
import java.util.List;

public class MineCarActivity extends BaseActivity<MinecarlayoutBinding> {

    /**
     * Built over lists in init; refreshView refills that list and then calls notifyDataSetChanged
     * on this adapter.
     */
    private MineCarAdapter adapter;

    private MineCarPresenter presenter;

    private User currentUser = new User();

    /**
     * Cars as last received on GET_CAR_LISTS. This is the source for refreshView, for the
     * three-car limit in onAddCarClick and for the count posted after a deletion.
     */
    private List<Car> carList = new ArrayList<>();

    /**
     * Row view models derived from carList in the same order. Within this class they change
     * between rebuilds only through their dealcar and openDelete flags.
     */
    private List<MineCarViewModel> lists = new ArrayList<>();

    /**
     * Ids of rows ticked for batch deletion, filled by changeSelectCar. It is emptied by
     * refreshView and after the delete dialog is confirmed.
     */
    private List<String> delItems = new ArrayList<>();

    /**
     * Tag names of the RxBus events this activity subscribes to below.
     */
    public static final String ADD_CAR = "MINECAR_ADD_CAR";

    public static final String MODIFY_CAR = "MINECAR_MODIFY_CAR";

    public static final String DELETE_ITEM_CAR = "MINECAR_DELETE_ITEM_CAR";

    public static final String DELETE_CAR = "MINECAR_DELETE_CAR";

    public static final String GET_CAR_LISTS = "MINECAR_GET_CAR_LISTS";

    public static final String CHANGE_SELECT_CAR = "MINECAR_CHANGE_SELECT_CAR";

    /**
     * Changed only by the top-bar button handler, the delete dialog, changeSelectCar and
     * refreshView, and each change sets the button text to match: 0 编辑, 1 完成, 2 删除.
     */
    private int dealState = 0; //0正常状态 1编辑状态 2勾选状态（删除）

    @Override
    public int getLayoutId() {
        return R.layout.minecarlayout;
    }

    @Override
    protected void parseIntent() {
        // When no user extra is given, currentUser keeps the empty User created at its
        // declaration.
        if (this.getIntent().getSerializableExtra("user") != null){
            this.currentUser = (User)this.getIntent().getSerializableExtra("user");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        // Gives the layout binding access to this activity's public methods.
        getBinding().setActivity(this);
        presenter = new MineCarPresenter(this);
        adapter = new MineCarAdapter(this, lists);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // Listeners are set before the load starts, so the top bar works while the list is still
        // empty; the edit button does nothing until lists has rows.
        initClick();
        initData();
    }


    private void initData(){
        // Asks for page 1 with a page size of 10000; the add and modify events repeat this same
        // call to reload.
        presenter.selectCarList(AccountManager.getCurrentAccount().getId(), 1, 10000);
    }

    /**
     * Rebuilds every row from carList and resets the screen to normal mode: ticked ids are
     * dropped, dealState goes to 0, the button reads 编辑, and each new row starts with delete
     * controls closed and dealcar off.
     */
    public void refreshView(){
        lists.clear();
        delItems.clear();
        dealState = 0;
        getBinding().topBar.getBtnRight().setText("编辑");
        for (int i = 0; i < carList.size(); i++) {
            Car car = carList.get(i);
            MineCarViewModel carViewModel = new MineCarViewModel();
            carViewModel.setCar(car);
            carViewModel.setOpenDelete(false);
            carViewModel.setDealcar(false);
            carViewModel.setId(car.getId());
            // Rows are named by position, not by car id, so a deletion renumbers later cars: with
            // three cars, deleting 车辆1 makes the old 车辆2 become 车辆1.
            carViewModel.setCarName("车辆" + (i + 1));
            if (!TextUtils.isEmpty(car.getCarOriginalUrl()) && !car.getCarOriginalUrl().contains("https://") && !car.getCarOriginalUrl().contains("http://")){
                carViewModel.setCarUrl(DebugState.getInstance().getBaseUrl() + car.getCarOriginalUrl());
            }else {
                carViewModel.setCarUrl(car.getCarOriginalUrl());
            }
            carViewModel.setCarNum(car.getCarNumber());
            carViewModel.setCarType(car.getCarTypeName());
            // Units are appended to whatever the model returns, so a maxWeight of 30 shows as
            // "30吨" and a carLength of 9.6 shows as "9.6米".
            carViewModel.setCarWeight(car.getMaxWeight() + "吨");
            carViewModel.setCarLength(car.getCarLength() + "米");
            carViewModel.setCarBrand(car.getCar_brand_name());
            carViewModel.setRoadTransportCertificateNumber(PropertyUtil.converStr(car.getOperationCertificateNo()));
            // Without a production date, carTime is left unset on the new view model.
            if(!TextUtils.isEmpty(car.getProductDate())){
                carViewModel.setCarTime(PropertyUtil.setTime(car.getProductDate(), "yyyy年MM月"));
            }
            lists.add(carViewModel);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's row count under "num" with RESULT_OK. The top bar's back image does
     * the same, so both ways out report the count.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("num", adapter.getItemCount());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Wires the top bar's back image and right button; the right button steps through the modes
     * held in dealState.
     */
    private void initClick() {
        //返回
        getBinding().topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("num", adapter.getItemCount());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //编辑
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no rows the button does nothing, so an empty list never enters edit mode.
                if(lists.size() > 0){
                    switch (dealState) {
                        // From normal mode, every row is marked for editing and the button shows
                        // 完成.
                        case 0:
                            for (MineCarViewModel mineCarViewModel : lists) {
                                mineCarViewModel.setDealcar(true);
                            }
                            dealState = 1;
                            getBinding().topBar.getBtnRight().setText("完成");
                            break;
                        // From edit mode with nothing ticked, editing ends and the button returns
                        // to 编辑.
                        case 1:
                            for (MineCarViewModel mineCarViewModel : lists) {
                                mineCarViewModel.setDealcar(false);
                            }
                            dealState = 0;
                            getBinding().topBar.getBtnRight().setText("编辑");
                            break;
                        // With at least one row ticked, the button means delete. dealState stays 2
                        // here, because only the dialog's ok resets it.
                        case 2:
                            deleteCar();
                            break;
                        default:
                            break;
                    }
                    // Runs after the switch, so it sees the new state: delete controls open in
                    // modes 1 and 2 and close in mode 0. In case 2 they stay open while the
                    // confirm dialog shows.
                    for (MineCarViewModel mineCarViewModel : lists) {
                        mineCarViewModel.setOpenDelete(dealState == 0 ? false : true);
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation and changes nothing until ok is pressed. On ok it sends one delete
     * request per ticked id and puts the screen back into normal mode.
     */
    private void deleteCar(){
        new OrderCancelUnpayDialog(this, "是否删除车辆").setListener(new OrderCancelUnpayDialog.OnDialogHandlerListener() {
            @Override
            public void ok() {
                for (MineCarViewModel carViewModel : lists) {
                    carViewModel.setDealcar(false);
                }
                // The rows are not removed here; this loop only sends one presenter request per
                // id.
                for (String id : delItems) {
                    presenter.deleteCarByCarId(id);
                }
                // Cleared right after the requests go out, so a later confirm cannot resend the
                // same ids.
                delItems.clear();
                dealState = 0;
                getBinding().topBar.getBtnRight().setText("编辑");
            }
        }).show();
    }

    /**
     * Chooses an action by the account's user_state. State 1 shows the in-audit dialog if the
     * profile is complete, or a prompt to complete it otherwise. State 2 prompts to redo the
     * profile. State 3 opens AddCarActivity when fewer than three cars are listed. Any other state
     * prompts only when the profile is incomplete and otherwise does nothing.
     */
    public void onAddCarClick(View view) {
        // Without a current account, the click has no effect.
        if (AccountManager.getCurrentAccount() == null){
            return;
        }
        int state = AccountManager.getCurrentAccount().getUser_state();
        //待处理
        if (state == 1){
            //资料已经填完，待审核
            if (AccountManager.getCurrentAccount().isComplete()){
                InAuditDialog dialog = new InAuditDialog();
                dialog.getMyActivity(this);
                dialog.show(getSupportFragmentManager(), "");
            }else {
                BasePromptDialog dialog = new BasePromptDialog(this, "个人信息未完善，是否完善信息？");
                dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                        MineCarActivity.this.startActivity(intent);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();
            }
            //审核失败
        }else if (state == 2){
            BasePromptDialog dialog = new BasePromptDialog(this, "个人信息审核失败，是否重新完善信息？");
            dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                @Override
                public void ok() {
                    Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                    MineCarActivity.this.startActivity(intent);
                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }else if (state == 3){
            // The limit counts carList, so with exactly 3 cars the toast shows, while with 2 the
            // add screen opens.
            if(carList.size() >= 3){
                ToastUtils.showCenterToast(this, "车辆添加不能超过3辆！");
            }else{
                Intent intent = new Intent(this,AddCarActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        }else{
            if (!AccountManager.getCurrentAccount().isComplete()){
                BasePromptDialog dialog = new BasePromptDialog(this, "个人信息未完善，是否完善信息？");
                dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                        MineCarActivity.this.startActivity(intent);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Reloads the whole list 500 ms after an add event. The reload is posted on the top bar view,
     * so it runs on the main thread.
     */
    @Subscribe(
            tags = @Tag(ADD_CAR),
            thread = EventThread.MAIN_THREAD
    )
    public void addCarSuccess(Boolean bol) {
        getBinding().topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },500);
    }

    /**
     * Uses the same delayed reload as addCarSuccess, here for a modify event.
     */
    @Subscribe(
            tags = @Tag(MODIFY_CAR),
            thread = EventThread.MAIN_THREAD
    )
    public void modifyCarSuccess(Boolean bol) {
        getBinding().topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        },500);
    }

    @Subscribe(
            tags = @Tag(GET_CAR_LISTS),
            thread = EventThread.MAIN_THREAD
    )
    public void getCarLists(ArrayList<Car> lists) {
        if(CollectionUtil.isEmpty(lists)){
            BasePromptDialog dialog = new BasePromptDialog(this, "添加个人车辆");
            dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                @Override
                public void ok() {
                    //用户信息
                    if (AccountManager.getCurrentAccount() == null) {
                        return;
                    }
                    int state = AccountManager.getCurrentAccount().getUser_state();
                    //待处理
                    if (state == 1) {
                        //资料已经填完，待审核
                        if (AccountManager.getCurrentAccount().isComplete()) {
                            InAuditDialog dialog = new InAuditDialog();
                            dialog.getMyActivity(MineCarActivity.this);
                            dialog.show(getSupportFragmentManager(), "");
                        } else {
                            BasePromptDialog dialog = new BasePromptDialog(MineCarActivity.this, "个人信息未完善，是否完善信息？");
                            dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                                    MineCarActivity.this.startActivity(intent);
                                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            dialog.show();
                        }
                        //审核失败
                    } else if (state == 2) {
                        BasePromptDialog dialog = new BasePromptDialog(MineCarActivity.this, "个人信息审核失败，是否重新完善信息？");
                        dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok() {
                                Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                                MineCarActivity.this.startActivity(intent);
                                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                    }else if (state == 3) {
                        Intent intent = new Intent(MineCarActivity.this, AddCarActivity.class);
                        MineCarActivity.this.startActivity(intent);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }else{
                        if (!AccountManager.getCurrentAccount().isComplete()) {
                            BasePromptDialog dialog = new BasePromptDialog(MineCarActivity.this, "个人信息未完善，是否完善信息？");
                            dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                @Override
                                public void ok() {
                                    Intent intent = new Intent(MineCarActivity.this, PerfectProfileActivity.class);
                                    MineCarActivity.this.startActivity(intent);
                                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            dialog.show();
                        }
                    }
                }

                @Override
                public void cancel() {
                    // Declining to add a car closes this screen.
                    MineCarActivity.this.finish();
                }
            });
            dialog.show();
        }else{
            // Stores the list and rebuilds the rows, then posts the count as a string inside a new
            // User, for example "2" for two cars.
            this.carList = lists;
            refreshView();
            User user = new User();
            user.setCarNum(carList.size() + "");
            RxBus.get().post("UPDATE_USER_INFO", user);
        }
    }

    @Subscribe(
            tags = @Tag(DELETE_ITEM_CAR),
            thread = EventThread.MAIN_THREAD
    )
    public void startDel(MineCarViewModel mineCarViewModel){
        presenter.deleteCarByCarId(mineCarViewModel.getId());
    }


    @Subscribe(
            tags = @Tag(DELETE_CAR),
            thread = EventThread.MAIN_THREAD
    )
    public void deleteCar(String car_id){
        if (adapter.getOpenItems().size() > 0){
            adapter.closeAllItems();
        }
        // Only the first car with a matching id is removed. An unknown id removes nothing, but the
        // count is still posted and the toast and refresh still happen.
        for (Car car : carList ) {
            if (TextUtils.equals(car.getId(), car_id)){
                carList.remove(car);
                // Breaking right after remove is needed, because continuing a for-each over
                // carList after removing from it can throw ConcurrentModificationException.
                break;
            }
        }
        User user = new User();
        user.setCarNum(carList.size() + "");
        RxBus.get().post("UPDATE_USER_INFO", user);
        RxBus.get().post("DELETE_CAR_COUNT", user);
        ToastUtils.show(this,"删除成功");
        refreshView();
    }

    @Subscribe(
            tags = @Tag(CHANGE_SELECT_CAR),
            thread = EventThread.MAIN_THREAD
    )
    public void changeSelectCar(MineCarViewModel mineCarViewModel){
        if(mineCarViewModel.isSelected()){
            delItems.add(mineCarViewModel.getId());
        }else{
            delItems.remove(mineCarViewModel.getId());
        }
        if(delItems.size() == 0){
            dealState = 1;
            getBinding().topBar.getBtnRight().setText("完成");
        }else{
            dealState = 2;
            getBinding().topBar.getBtnRight().setText("删除");
        }
    }
}
