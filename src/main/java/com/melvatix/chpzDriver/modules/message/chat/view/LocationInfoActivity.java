/*
 * Shows the location carried by a chat message on a Baidu map, next to the device's own position.
 * The message arrives as a ChatViewModel under the "date" extra and is bound to the layout. A
 * listener is registered on the application-wide BaiduMapService. On a usable fix, the map shows
 * the device position at zoom 17, drops a pin at the message coordinates and animates there, so
 * the message place ends up in view. recoverLocation returns to the device position, and onDestroy
 * unregisters the listener.
 */
package com.melvatix.chpzDriver.modules.message.chat.view;

import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.melvatix.chpz.core.utils.location.BaiduMapService;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.LocationinfoLayoutBinding;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

/**
 * @desc: 位置信息页面
 */
public class LocationInfoActivity extends BaseActivity<LocationinfoLayoutBinding> {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private BaiduMapService baiduMapService;
    private LatLng currentLatLng;
    private ChatViewModel model;

    @Override
    public int getLayoutId() {
        return R.layout.locationinfo_layout;
    }

    @Override
    protected void parseIntent() {
        // Null when the extra is missing; initView and getLocationInfo both check for that before
        // using it.
        model = (ChatViewModel) getIntent().getSerializableExtra("date");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        initView();
        initListener();
    }

    private void initView() {
        mMapView = getBinding().bmapview;
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        mMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        if (model != null) {
            getBinding().setModel(model);
        }
    }

    private void initListener() {
        // The service belongs to the application and outlives this activity, which is why
        // onDestroy must unregister the listener and stop it.
        baiduMapService = ((BaseApplication) getApplication()).baiduMapService;
        baiduMapService.registerListener(myLocationListener);
        baiduMapService.start();
    }

    private BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The service is stopped on every non-null fix, so one fix is used unless
            // getLocationInfo restarts it.
            if (bdLocation != null) {
                baiduMapService.stop();
                getLocationInfo(bdLocation);
            }
        }
    };

    private void getLocationInfo(BDLocation bdLocation) {
        int errorCode = bdLocation.getLocType();
        // The code treats these two location types as failure and restarts the service to get
        // another fix, leaving the map untouched.
        if(errorCode == 167||errorCode==62){
            //定位失败，重新定位
            baiduMapService.stop();
            baiduMapService.start();
            return;
        }
        currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // Centres on the device at once, without animation. Without a message model this is the
        // final view.
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 17);
        mBaiduMap.setMapStatus(mapStatus);
        MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                .latitude(currentLatLng.latitude)
                .longitude(currentLatLng.longitude).build();
        mBaiduMap.setMyLocationData(locData);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_map_icon);
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, false, bitmapDescriptor, 0, 0);
        mBaiduMap.setMyLocationConfigeration(config);
        if (model == null) {
            return;
        }
        //在地图上标记经纬度
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_datouzhen))
                .position(new LatLng(model.getLat(), model.getLon()))
                .visible(true);
        mBaiduMap.addOverlay(markerOptions);
        // This animation runs after the jump to the device position, so the view ends on the
        // pinned message location.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(new LatLng(model.getLat(), model.getLon()))
                .zoom(17)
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
        if (currentLatLng != null) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(new LatLng(currentLatLng.latitude, currentLatLng.longitude))
                    .zoom(17)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
        }

    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null) {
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
        baiduMapService.unregisterListener(myLocationListener);
        baiduMapService.stop();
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
}
