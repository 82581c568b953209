/*
 * Lets the user pick a place to send in chat. A Baidu map centres on the device fix from
 * LocationUtil, and LocationInfoPresenter is asked for nearby POIs around it. The results come
 * back through RxBus under GET_REVERSE_GEOCODE_RESULT and fill a single-choice list whose first
 * entry starts checked. Dragging the map repeats the POI search at the new centre, while picking a
 * list entry only moves the map; the canPoiSearch flag tells these two cases apart. The send menu
 * posts the checked entry as "lon#lat#name#address" under SEND_LOCATION_MESSAGE and closes the
 * page.
 */
package com.melvatix.chpzDriver.modules.message.chat.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.utils.location.OnLocationCallBack;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.base.MyItemClickListener;
import com.melvatix.chpzDriver.databinding.ChatlocationLayoutBinding;
import com.melvatix.chpzDriver.modules.message.chat.model.LocationPoiInfo;
import com.melvatix.chpzDriver.modules.message.presenter.LocationInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 发送位置
 */
public class LocationActivity extends BaseActivity<ChatlocationLayoutBinding> {
    public static final String GET_REVERSE_GEOCODE_RESULT = "GET_REVERSE_GEOCODE_RESULT";
    public static final String BACK_NEW_LOCATION_TAG = "BACK_NEW_LOCATION_TAG";
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Shared with the adapter, so every change here must be followed by notifyDataSetChanged. It
     * is cleared and refilled on each POI result.
     */
    private List<LocationPoiInfo> models = new ArrayList<>();
    private CommonRecyvleViewAdapter<LocationPoiInfo> adapter;
    /**
     * Stays null until the first location callback, and until then recoverLocation does nothing.
     */
    private LatLng currentLatLng;
    private LatLng poiLatLng;
    private LocationInfoPresenter presenter;
    /**
     * Cleared by a list click so the map move it starts does not trigger a new POI search.
     * onMapStatusChangeFinish always sets it back to true.
     */
    private boolean canPoiSearch = true;

    @Override
    public int getLayoutId() {
        return R.layout.chatlocation_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        presenter = new LocationInfoPresenter(this);
        getBinding().setActivity(this);
        initView();
        initListener();
    }

    private void initView() {
        mMapView = getBinding().bmapView;
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        adapter = new CommonRecyvleViewAdapter<>(models, R.layout.location_info_item, 218);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().recycleview.setHasFixedSize(true);
        getBinding().recycleview.setNestedScrollingEnabled(false);
        getBinding().recycleview.setLayoutManager(layoutManager);
        getBinding().recycleview.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Turns off the next POI search so the list the user is choosing from is not
                // replaced when the map finishes moving.
                canPoiSearch = false;
                LocationPoiInfo model = models.get(postion);
                if (!model.isChecked()) {
                    // Keeps exactly one checked entry: all are cleared, then the clicked one is
                    // set. Clicking the entry that is already checked changes nothing and moves
                    // nothing.
                    for (LocationPoiInfo item : models) {
                        item.setChecked(false);
                    }
                    model.setChecked(true);
                    adapter.notifyDataSetChanged();
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(new LatLng(model.getLat(), model.getLon()))
                            .zoom(16)
                            .build();

                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

                    //改变地图状态
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                }

            }
        });
        LocationUtil.getInstance(BaseApplication.getInstance()).setCallBack(new OnLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                // On each fix the map jumps, without animation, to zoom 16 at the device position.
                // The accuracy radius is drawn with the custom icon in FOLLOWING mode, and a POI
                // search is started around the fix.
                currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 16);
                mBaiduMap.setMapStatus(mapStatus);
                MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                        .latitude(currentLatLng.latitude)
                        .longitude(currentLatLng.longitude).build();
                mBaiduMap.setMyLocationData(locData);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_map_icon);
                MyLocationConfiguration config = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.FOLLOWING, false, bitmapDescriptor, 0, 0);
                mBaiduMap.setMyLocationConfigeration(config);
                presenter.startPoi(currentLatLng);
            }
        });
        // The callback is set before location starts, so the first fix has somewhere to go.
        LocationUtil.getInstance(BaseApplication.getInstance()).startLocation();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                Log.d("yyt", "onMapStatusChangeStart");
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {


            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                Log.d("yyt", "onMapStatusChange");
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Searches POIs around the new map centre only when the move was not started by a
                // list click. A null status skips the search but still resets the flag.
                if (mapStatus != null && canPoiSearch) {
                    poiLatLng = mapStatus.target;
                    presenter.startPoi(poiLatLng);
                }
                canPoiSearch = true;
            }
        });

    }

    @Subscribe(tags = {@Tag(GET_REVERSE_GEOCODE_RESULT)},
            thread = EventThread.MAIN_THREAD)
    public void getAllPois(ArrayList<PoiInfo> list) {
        // Rebuilds the list from scratch, so a null or empty result leaves it empty. For three
        // POIs, entry 0 is checked and entries 1 and 2 are not, so sending works without a manual
        // pick. The list then scrolls back to the top.
        models.clear();
        if (!CollectionUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                LocationPoiInfo item = new LocationPoiInfo();
                item.setChecked(i == 0);
                item.setLat(list.get(i).location.latitude);
                item.setLon(list.get(i).location.longitude);
                item.setLocation(list.get(i).name);
                item.setDetailAddr(list.get(i).address);
                models.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        getBinding().recycleview.scrollToPosition(0);
    }

    @Subscribe(tags = {@Tag(BACK_NEW_LOCATION_TAG)},
            thread = EventThread.MAIN_THREAD)
    public void getAllPois(LocationPoiInfo model) {
        // Animates to the place picked on the search page. canPoiSearch is left as it is here, so
        // this move is not excluded from the POI search.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(new LatLng(model.getLat(), model.getLon()))
                .zoom(16)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);

    }

    /**
     * 恢复到当前位置
     *
     * @param view
     */
    public void recoverLocation(View view) {
        // Returns to the last device fix at zoom 16. It does nothing before any fix has arrived.
        if (currentLatLng != null) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(new LatLng(currentLatLng.latitude, currentLatLng.longitude))
                    .zoom(16)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
        }

    }

    /**
     * 地址筛选
     *
     * @param view
     */
    public void onLocationSearch(View view) {
        LocationSearchActivity.startActivity(this);
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null) {
            // The MapView is paused before the activity's super call and resumed before it in
            // onResume.
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        LocationUtil.getInstance(BaseApplication.getInstance()).stopLocation();
        // Location is stopped first, then the my-location layer is turned off, then the MapView is
        // destroyed and dropped so later lifecycle checks see null.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_menu_send, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_my_send) {
            // With a non-empty list, the first checked entry is sent. A fix at lon 116.4, lat 39.9
            // named "A" at "B" becomes "116.4#39.9#A#B". If no entry is checked, a toast asks for
            // one and the page stays open. With an empty list, a toast says there is no data and
            // false is returned.
            if (!CollectionUtil.isEmpty(models)) {
                LocationPoiInfo sendItem = null;
                for (LocationPoiInfo info : models) {
                    if (info.isChecked()) {
                        sendItem = info;
                        break;
                    }
                }
                if (sendItem != null) {
                    RxBus.get().post("SEND_LOCATION_MESSAGE",
                            sendItem.getLon()+"#"+sendItem.getLat()+"#"+ sendItem.getLocation()+"#"+
                                    sendItem.getDetailAddr());
                    finishNoAnim();
                } else {
                    ToastUtils.show(this, "请至少选择一个位置");
                }
                return true;
            }else {
                ToastUtils.show(this, "暂无数据");
                return false;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
