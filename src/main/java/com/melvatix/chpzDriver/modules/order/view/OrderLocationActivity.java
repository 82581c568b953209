/*
 * Shows either a recorded route or a single position on a Baidu map. When the intent carries a
 * record id, getRecordMapData fetches that record's gathered points, drops any whose coordinate
 * string is "0.0", and passes the rest to showMap. With no id, an empty result or a request error,
 * initMapData asks LocationUtil for the device's position and draws that one point instead.
 * showMap rebuilds every overlay on each call, so the top bar's right button can simply rerun
 * initData. Tapping a titled marker centres the map on it and pops up its title, and the activity
 * forwards its lifecycle calls to the MapView.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Gather;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.utils.location.OnLocationCallBack;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActExpressinfoMapBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//显示 物流信息 地图
public class OrderLocationActivity extends BaseActivity<ActExpressinfoMapBinding> {

    /**
     * Coordinates drawn by the latest showMap call, in drawing order; showMap clears this list at
     * the start of each call.
     */
    private List<LatLng> points = new ArrayList<>();
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private List<Gather> newGaters;
    /**
     * Null when the activity was started without a record id, which sends initData down the
     * current-location path.
     */
    private String recordId;//记录Id
    /**
     * Longitude (x) and latitude (y) strings of the last point parsed in showMap; p holds the
     * LatLng built from them.
     */
    private String x, y;
    private LatLng p;

    private Polyline mPolyline;
    /**
     * Polyline textures: index 0 is the start-line image and index 1 the end-line image, refilled
     * on each showMap call.
     */
    private List<BitmapDescriptor> customList = new ArrayList<>();


    /**
     * One texture index per point, all set to 1, so every segment of the polyline uses the second
     * texture in customList.
     */
    private List<Integer> index = new ArrayList<Integer>();

    public static void startActivity(Context activity, String record_id) {
        Intent intent = new Intent(activity, OrderLocationActivity.class);
        // An empty id is never stored, so parseIntent reads null and the map falls back to the
        // device position.
        if (!TextUtils.isEmpty(record_id)) {
            intent.putExtra("recordId", record_id);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        recordId = getIntent().getStringExtra("recordId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_expressinfo_map;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initView must run first because initData and initClick both use the mBaiduMap it sets.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Returning false leaves the tap to the map's default handling, so track points
                // whose name is null get no popup.
                if (TextUtils.isEmpty(marker.getTitle())) {
                    return false;
                }
                LatLng p = marker.getPosition();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(p);
                // 更新地图状态
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                //创建InfoWindow展示的view
                TextView location = new TextView(getApplicationContext());
                location.setBackgroundResource(R.drawable.pop);
                location.setPadding(20, 10, 20, 20);
                location.setTextColor(ContextCompat.getColor(OrderLocationActivity.this, R.color.dark_gray));
                location.setText(marker.getTitle());
                //将view转化为bitmap
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(location);
                //为弹出的InfoWindow添加点击事件
                //创建InfoWindow，传入view，地理坐标，y轴偏移量
                InfoWindow mInfoWindow = new InfoWindow(bitmap, p, -50, new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        mBaiduMap.hideInfoWindow();
                    }
                });
                mBaiduMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });

        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        // Refresh reruns the whole load: it either refetches the record or asks for a new location
        // fix.
        getBinding().topBar.getBtnRight().setOnClickListener(v -> {
            initData();
        });
    }

    private void initView() {
        mMapView = getBinding().map;
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(1);
        mBaiduMap.setTrafficEnabled(true);//开启实时路况（交通图）
    }

    private void initData() {
        if (TextUtils.isEmpty(recordId)) {
            initMapData();
        } else {
            getRecordMapData();
        }

    }

    private void initMapData() {
        LocationUtil.getInstance(BaseApplication.getInstance()).startLocation();
        LocationUtil.getInstance(BaseApplication.getInstance()).setCallBack(new OnLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                // Each fix is wrapped as a one-element Gather list, with longitude as x and
                // latitude as y, so showMap draws it as the single "当前位置" marker.
                List<Gather> gathers = new ArrayList<>();
                Gather gather = new Gather();
                gather.setBd_xpoint(bdLocation.getLongitude()+"");
                gather.setBd_ypoint(bdLocation.getLatitude()+"");
                gathers.add(gather);
                showMap(gathers);
            }
        });

    }

    /**
     * 获取位置数据
     */
    private void getRecordMapData() {
        // With no network connection only a toast is shown, and the map keeps whatever it drew
        // before.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        // bindUntilEvent(STOP) ends the subscription once the activity stops, so a late reply is
        // not drawn; the request runs on the io scheduler and the result is handled on the main
        // thread.
        RecordServiceProxy.create().searchRecordGatherMapList(recordId).compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Gather>>() {
            @Override
            public void call(List<Gather> result) {
                if (!CollectionUtil.isEmpty(result)) {
                    newGaters = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        // Only the exact string "0.0" is dropped, so "0" or "0.00" still pass. If
                        // every point is dropped, showMap gets an empty list and draws nothing,
                        // with no fallback to the current location.
                        if ("0.0".equals(result.get(i).getBd_xpoint()) || "0.0".equals(result.get(i).getBd_ypoint())) {

                        } else {
                            newGaters.add(result.get(i));
                        }
                    }
                    showMap(newGaters);

                } else {
                    // An empty or null result falls back to the device position.
                    initMapData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.d("yyt", "error:" + throwable.getMessage());
                // A failed request is logged and then also falls back to the device position.
                initMapData();
            }
        });
    }

    private void showMap(List<Gather> result) {
        // Lists and overlays are cleared first so that repeated calls do not stack markers or
        // lines.
        points.clear();
        customList.clear();
        index.clear();
        mBaiduMap.clear();
        // The list is reversed in place, so the caller's last Gather becomes the start point at
        // index 0 and its first becomes the end point.
        Collections.reverse(result);
        BitmapDescriptor custom_qidian = BitmapDescriptorFactory.fromResource(R.drawable.pic_exprmap_qidianxian);
        BitmapDescriptor custom_zhongdian = BitmapDescriptorFactory.fromResource(R.drawable.pic_exprmap_zhongdianxian);
        customList.add(custom_qidian);
        customList.add(custom_zhongdian);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Entries with an empty x or y are skipped. points and titles are appended together,
            // so titles.get(i) stays matched to points.get(i). A non-numeric string makes
            // parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(result.get(i).getBd_xpoint()) && !TextUtils.isEmpty(result.get(i).getBd_ypoint())) {
                x = result.get(i).getBd_xpoint();
                y = result.get(i).getBd_ypoint();
                // LatLng takes latitude first, so y is passed before x.
                p = new LatLng(Double.parseDouble(y), Double.parseDouble(x));
                points.add(p);
                index.add(1);
                titles.add(result.get(i).getBd_point_name());
            }

        }
        // Nothing is drawn when no entry had both coordinates.
        if (points.isEmpty()) {
            return;
        }

        int center = 0;//默认中心点
        // A lone point gets a fixed-icon marker titled "当前位置" and a zoom of 19. The animation at
        // the end then sets zoom 16, because center stays 0.
        if (points.size() < 2) {
            center = 0;
            MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.zoomTo(19.0f);
            //缩放地图
            mBaiduMap.setMapStatus(mapstatusupdate);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_exprmap_dingwei));
            markerOptions.position(points.get(0));
            markerOptions.title("当前位置");
            markerOptions.visible(true);
            mBaiduMap.addOverlay(markerOptions);

        } else {
            // The camera targets the middle point: 5 points give center 2 and 2 points give center
            // 1. Any center above 0 selects zoom 12 below.
            center = points.size() / 2;
            OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xAAFF0000)
                    .points(points).customTextureList(customList).textureIndex(index);

            mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            for (int i = 0; i < points.size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(points.get(i));

                markerOptions.title(titles.get(i));
                // The first point gets the start icon, the last gets the end icon, and those in
                // between get a pin; with exactly two points there is no pin.
                if (i == 0) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_exprmap_start));
                } else if (i == points.size() - 1) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_exprmap_end));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_datouzhen));
                }
                mBaiduMap.addOverlay(markerOptions);
            }
        }

        // 改变地图状态
        MapStatus mMapStatus = new MapStatus.Builder().target(points.get(center))
                .zoom(center == 0 ? 16 : 12).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Baidu's MapView expects its host to forward onDestroy, onResume and onPause to it; these
        // three overrides do that.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }
}
