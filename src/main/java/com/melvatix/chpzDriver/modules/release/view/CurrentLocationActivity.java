/*
 * Shows a single labelled marker on a map, either at a position passed in the intent or at the
 * device's current fix. parseIntent picks the mode: a non-empty address with nonzero lat and lon
 * selects type 1, which draws at once; otherwise type 0 starts locating and redraws on every fix.
 * showMap centres and zooms the map, then setMarker replaces any previous overlay with the new
 * marker. The map view's lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.melvatix.chpzDriver.modules.release.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.utils.location.OnLocationCallBack;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CurrentlocationlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

/**
 *
 * @Description: 展示当前位置
 */

public class CurrentLocationActivity extends BaseActivity<CurrentlocationlayoutBinding> {

    //0 为显示当前位置 1为显示修改后位置
    private int type = 0;
    /**
     * Filled from the intent; in type 0 mode each fix overwrites these along with lat and lon.
     */
    private String address;
    private double lat;
    private double lon;
    private BaiduMap mBaiduMap;
    private MapView mMapView;


    @Override
    protected void parseIntent() {
        super.parseIntent();
        lat = getIntent().getDoubleExtra("lat", 0d);
        lon = getIntent().getDoubleExtra("lon", 0d);
        address = getIntent().getStringExtra("address");
        // Zero counts as missing, so a passed coordinate of exactly 0 on either axis falls back to
        // live locating.
        if (!TextUtils.isEmpty(address) && lat != 0d && lon != 0d) {
            type = 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.currentlocationlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //初始化视图
        initView();
        //初始化响应事件
        initEvent();
        //初始化点击事件
        initClick();
    }

    private void initEvent() {
        // parseIntent only ever sets 0 or 1, so no default branch is needed.
        switch (type) {
            case 0:
                LocationUtil.getInstance(BaseApplication.getInstance()).startLocation();
                LocationUtil.getInstance(BaseApplication.getInstance())
                        .setCallBack(new OnLocationCallBack() {
                            @Override
                            public void callBack(BDLocation bdLocation) {
                                //显示地图标记
                                lat = bdLocation.getLatitude();
                                lon = bdLocation.getLongitude();
                                address = bdLocation.getProvince() + bdLocation.getCity()
                                        + bdLocation.getDistrict() + bdLocation.getStreet();
                                //显示地图
                                showMap();
                            }
                        });
                break;
            case 1:
                showMap();
                break;
        }
    }

    /**
     *
     * @Description: 显示地图
     */
    private void showMap() {
        // Centres on the current lat/lon at zoom level 18 before the marker is drawn.
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 18f);
        mBaiduMap.setMapStatus(mapStatus);
        //显示标记
        setMarker();
    }

    /**
     *
     * @Description: 设置地图标记显示
     */
    private void setMarker() {

        // The popup layout is inflated each time and converted to a bitmap icon, so the address
        // text is baked into the marker image; if address is empty, the layout's own subtitle text
        // stays.
        View _View = getLayoutInflater().inflate(R.layout.popup_navigation, null);
        TextView _TextView_SubTitle = (TextView) _View.findViewById(R.id.TextView_SubTitle);

        if (!TextUtils.isEmpty(address)) {
            _TextView_SubTitle.setText(address);
        }
        LatLng point = new LatLng(lat, lon);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(_View);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        // Clearing first leaves exactly one marker, even when repeated fixes call this.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(option);
    }

    private void initView() {
        // Both map fields are set here; showMap and the lifecycle overrides use them.
        mMapView = getBinding().bmapView;
        //初始化地图map
        mBaiduMap = mMapView.getMap();
        // 普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启交通图
        mBaiduMap.setTrafficEnabled(true);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void initClick() {
        // The listener is attached to the whole top bar view, not only its left image.
        getBinding().topBar.setOnClickListener(new OnBackClickListener(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

}
