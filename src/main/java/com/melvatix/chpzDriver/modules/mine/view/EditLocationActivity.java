/*
 * Three-level region picker (province, city, district) built from the local Area table, plus a
 * free-text detail address. state tracks the level being listed. A row tap arrives as an RxBus
 * event under TAG_EDIT_LOCATION; it moves state down a level and reloads the children of the
 * picked id. Back moves up a level. The composed area text also comes from a Baidu location
 * callback. The top-bar button sends area and detail through the presenter, and an
 * "UPDATE_USER_INFO" event closes the screen.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.utils.location.OnLocationCallBack;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.EditlocationlayoutBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dbflow.database.Area_Table;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.presenter.EditLocationPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.LocationViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditLocationActivity extends BaseActivity<EditlocationlayoutBinding> {
    public final static String TAG_EDIT_LOCATION = "EDIT_LOCATION";

    /**
     * 0 means provinces are listed, 1 cities and 2 districts. Each row also gets this value as its
     * locationType.
     */
    private int state = 0;
    private EditLocationPresenter presenter;
    private CommonRecyvleViewAdapter<LocationViewModel> adapter;
    private List<Area> datas = new ArrayList<>();
    private List<LocationViewModel> lists = new ArrayList<>();
    /**
     * Parent id of the top-level rows; the province list is reloaded from it when backing out to
     * level 0.
     */
    private String mProvinceId = "china";
    /**
     * Id of the province whose cities are listed, saved while loading level 1 and used to reload
     * the cities when backing out of level 2.
     */
    private String mCityId;
    private String mProvinceName = "";
    /**
     * City and district names are stored with a leading "-", so the concatenated label reads
     * "P-C-D".
     */
    private String mCityName = "";
    private String mAreaName = "";
    private User currentUser = new User();

    @Override
    protected void parseIntent() {
        // No null check: initData reads currentUser directly, so the "user" extra is required.
        currentUser = (User) getIntent().getSerializableExtra("user");
    }

    @Override
    public int getLayoutId() {
        return R.layout.editlocationlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        presenter = new EditLocationPresenter(this);
        getBinding().setActivity(this);
        // The adapter holds lists itself, so refreshRecycleView must clear and refill that same
        // list rather than assign a new one.
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.location_item, 203);
        getBinding().recycleview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleview.setAdapter(adapter);
        initData();
        initClick();
    }

    private void initData() {
        if (!TextUtils.isEmpty(currentUser.getAddressAreaDetail())) {
            getBinding().edit.setText(currentUser.getAddressAreaDetail());
            PropertyUtil.setSelection(getBinding().edit, currentUser.getAddressAreaDetail());
        }
        LocationUtil.getInstance(BaseApplication.getInstance()).startLocation();
        // Every location fix overwrites the area label with "province-city-district", which can
        // replace a selection already made from the list.
        LocationUtil.getInstance(BaseApplication.getInstance()).setCallBack(new OnLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                getBinding().baidulocation.setText(bdLocation.getProvince() + "-" + bdLocation.getCity() + "-" + bdLocation.getDistrict());
            }
        });
        refreshRecycleView(mProvinceId);
    }

    /**
     * Queries the Area rows whose parentId equals id and rebuilds lists in place, tagging each row
     * with the current state, then scrolls to the top. An id with no children gives an empty list.
     */
    private void refreshRecycleView(String id) {
        if (state == 1) {
            mCityId = id;
        }
        // Reassigning datas is harmless because only lists is bound to the adapter.
        datas = SQLite.select().from(Area.class).where(Area_Table.parentId.eq(id)).queryList();
        lists.clear();
        for (int i = 0; i < datas.size(); i++) {
            LocationViewModel locationViewModel = new LocationViewModel();
            locationViewModel.setName(datas.get(i).name);
            locationViewModel.setId(datas.get(i).id);
            locationViewModel.setParentId(datas.get(i).parentId);
            locationViewModel.setLocationType("" + state);
            lists.add(locationViewModel);
        }
        adapter.notifyDataSetChanged();
        getBinding().recycleview.scrollToPosition(0);
    }

    private void refreshLocationStr() {
        getBinding().baidulocation.setText(mProvinceName + mCityName + mAreaName);
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getBinding().baidulocation.getText().toString())) {
                    User user = new User();
                    // A fresh User carries only the id, area and detail, so no other profile
                    // fields are set in the request.
                    user.setId(AccountManager.getCurrentAccount().getId());
                    String area = getBinding().baidulocation.getText().toString();
                    String areaDetail = getBinding().edit.getText().toString();
                    if (TextUtils.isEmpty(area)) {
                        ToastUtils.show(EditLocationActivity.this, "请选择地区信息");
                    } else if (!TextUtils.isEmpty(areaDetail)&&areaDetail.length()>25) {
                        ToastUtils.show(EditLocationActivity.this, "详细地址不能超过25位");
                    }else  {
                        if(TextUtils.isEmpty(areaDetail)){
                            areaDetail=" ";
                        }
                        user.setAddressArea(area);
                        user.setAddressAreaDetail(areaDetail);
                        presenter.modifyPersonalInfo(user);
                    }
                } else {
                    ToastUtils.show(EditLocationActivity.this, "请录入地区信息");
                }
            }
        });

    }

    /**
     * At level 0 back closes the screen. At level 2 it reloads the cities of mCityId and clears
     * the city and district names. At level 1 it reloads the provinces and clears the province
     * name.
     */
    @Override
    public void onBackPressed() {
        if (state == 0) {
            finish();
        } else {
            if (state == 2) {
                state = 1;
                mCityName = "";
                mAreaName = "";
                refreshRecycleView(mCityId);
            } else if (state == 1) {
                state = 0;
                mProvinceName = "";
                refreshRecycleView(mProvinceId);
            }
            refreshLocationStr();
        }
    }

    /**
     * Picking at level 2 only sets the district name, with no further list. Otherwise state goes
     * up by one. At the new level 1 the pick is the province, and its children are loaded while
     * mCityId saves its id. At level 2 the pick is the city.
     */
    @Subscribe(tags = {@Tag(TAG_EDIT_LOCATION)}, thread = EventThread.MAIN_THREAD)
    public void onGetLocationEvent(LocationViewModel locationViewModel) {
        getBinding().edit.setText("");
        if (state == 2) {
            mAreaName = "-" + locationViewModel.getName();
            refreshLocationStr();
            return;
        } else {
            state++;
        }
        if (state == 1) {
            mProvinceName = locationViewModel.getName();
        } else {
            mCityName = "-" + locationViewModel.getName();
        }
        refreshLocationStr();
        refreshRecycleView(locationViewModel.getId());
    }

    @Subscribe(tags = {@Tag("UPDATE_USER_INFO")}, thread = EventThread.MAIN_THREAD)
    public void savaSuccess(User user) {
        ToastUtils.show(this, "保存成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location updates that initData started.
        LocationUtil.getInstance(this).stopLocation();
    }
}
