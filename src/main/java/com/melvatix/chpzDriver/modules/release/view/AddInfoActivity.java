/*
 * Lets the driver publish a listing that pairs one car with one route and the car's current
 * position, or edit an existing listing when type is 1. parseIntent fills a mutable Car and Route,
 * and every later step writes into them. Location callbacks set the coordinates, the two
 * area-selection dialogs and the UPDATE_SELECT_MY_ROUTE bus event set the route endpoints, and
 * RELEASE_UPDATE_CAR merges in car fields. onReleaseClick validates these objects, flattens the
 * car into a map with the route embedded as routes_json, and passes it to AddInfoPresenter; the
 * success bus events then close the screen. Locating starts in initData, stops in onStop, may
 * resume in onRestart, and the callback is cleared in onDestroy.
 */
package com.melvatix.chpzDriver.modules.release.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.utils.location.OnLocationCallBack;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AddinfoBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorDialog;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.release.presenter.AddInfoPresenter;
import com.melvatix.chpzDriver.modules.release.widget.AddCarDialog;
import com.melvatix.chpzDriver.modules.release.widget.AddRouteDialog;

import java.util.Map;

public class AddInfoActivity extends BaseActivity<AddinfoBinding> {

    public static final String PUBLIC_PSERSION_CAR_SUCCESS = "PUBLIC_PSERSION_CAR_SUCCESS";
    /**
     * Triggers updateUserInfo, which merges the posted Car into currentCar.
     */
    public static final String RELEASE_UPDATE_CAR = "RELEASE_UPDATE_CAR";
    /**
     * Posted by AddMyRouteActivity with the confirmed saved route; handled by updateSelectRoute.
     */
    public static final String UPDATE_SELECT_MY_ROUTE = "UPDATE_SELECT_MY_ROUTE";
    //添加标志位
    private int type = 0;

    /**
     * Slash-joined province/city/district names and ids from the area selectors, used only to fill
     * newRotue.
     */
    private String rotueFromName;
    private String rotueToName;
    private String rotueFromId;
    private String rotueToId;

    /**
     * Never null after parseIntent, so later code calls setters on it and on currentCar without
     * checks.
     */
    private Route newRotue;
    private Car currentCar;

    private AddInfoPresenter presenter;
    /**
     * Identifies the existing listing; it is sent as car_route_id only on the update path.
     */
    private String car_route_id;

    @Override
    protected void parseIntent() {
        // Default 0 means publishing a new listing. Only 1 switches the layout in initView, but
        // any non-zero value takes the update path in onReleaseClick.
        type = getIntent().getIntExtra("type", 0);
        car_route_id = getIntent().getStringExtra("car_route_id");
        newRotue = (Route) getIntent().getSerializableExtra("route");
        currentCar = (Car) getIntent().getSerializableExtra("car");
        // Empty objects stand in when no route or car is passed, so publishing starts from blank
        // fields.
        if (newRotue == null) {
            newRotue = new Route();
        }
        if (currentCar == null) {
            currentCar = new Car();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.addinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        // Exposes this activity to the layout binding, which is how the public onXxxClick(View)
        // methods are reached.
        getBinding().setActivity(this);
        initView();
        initData();
        initClick();
    }

    private void initView() {
        // In edit mode the form is pre-filled from the passed car and route, and the add-route
        // entry is swapped for the route summary and change link, the same switch
        // updateSelectRoute makes.
        if (type == 1) {
            //修改信息
            getBinding().topBar.setTextCenter("修改信息");
            getBinding().btn.setText("确认修改");
            getBinding().setUrl(PropertyUtil.converUrl(currentCar.getCarOriginalUrl()));
            getBinding().addMyRoute.setVisibility(View.GONE);
            getBinding().routeListStr.setVisibility(View.VISIBLE);
            getBinding().changeRoute.setVisibility(View.VISIBLE);
            getBinding().locationStart.setText(newRotue.getStartName());
            getBinding().locationEnd.setText(newRotue.getEndName());
            getBinding().edittext.setText(currentCar.getRemarks());
            PropertyUtil.setSelection(getBinding().edittext, currentCar.getRemarks());
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initData() {

        presenter = new AddInfoPresenter(this);

        // Both objects carry the logged-in account id from the start, so the submitted map
        // includes it.
        currentCar.setUserId(AccountManager.getCurrentAccount().getId());
        newRotue.setUserId(AccountManager.getCurrentAccount().getId());
        // Each fix writes the joined address into the location field and stores latitude in
        // BdXpoint and longitude in BdYpoint as strings (31.2 becomes "31.2"). onLocationClick
        // parses these back with Double.parseDouble.
        LocationUtil.getInstance(BaseApplication.getInstance()).setCallBack(new OnLocationCallBack() {
            @Override
            public void callBack(BDLocation bdLocation) {
                getBinding().location.setText(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getStreet());
                currentCar.setBdXpoint(bdLocation.getLatitude()+"");
                currentCar.setBdYpoint(bdLocation.getLongitude()+"");
            }
        });
        LocationUtil.getInstance(BaseApplication.getInstance()).startLocation();

    }


    public void onAddImgClick(View view) {
        new AddCarDialog(this).show();
    }

    public void onAddRouteClick(View view) {
        new AddRouteDialog(this).show();
    }

    public void onLocationBeginClick(View view) {
        AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
            @Override
            public void onAreaSelection(Area prov, Area city, Area country) {

                // Example: picking areas named A, B, C with ids 1, 2, 3 stores "A/B/C" as the
                // start name and "1/2/3" as its code.
                rotueFromName = prov.name + "/" + city.name + "/" + country.name;
                rotueFromId = prov.id + "/" + city.id + "/" + country.id;
                newRotue.setStartName(rotueFromName);
                newRotue.setStartNameCode(rotueFromId);
                getBinding().locationStart.setText(rotueFromName);
            }
        });
    }

    public void onLocationEndClick(View view) {
        AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
            @Override
            public void onAreaSelection(Area prov, Area city, Area country) {
                // Same slash-joined format as the start point, written to the end fields.
                rotueToName = prov.name + "/" + city.name + "/" + country.name;
                rotueToId = prov.id + "/" + city.id + "/" + country.id;
                newRotue.setEndName(rotueToName);
                newRotue.setEndNameCode(rotueToId);
                getBinding().locationEnd.setText(rotueToName);
            }
        });
    }

    public void onLocationClick(View view) {
        Intent intent = new Intent(this, CurrentLocationActivity.class);
        // Stored coordinates are passed only when the field shows real text instead of the
        // placeholder. CurrentLocationActivity treats a non-empty address with nonzero lat and lon
        // as a fixed position; otherwise it locates afresh.
        if (!TextUtils.equals("地图设置当前车辆位置", getBinding().location.getText().toString())) {
            intent.putExtra("lat", Double.parseDouble(currentCar.getBdXpoint()));
            intent.putExtra("lon", Double.parseDouble(currentCar.getBdYpoint()));
            intent.putExtra("address", getBinding().location.getText().toString());
        }
        startActivity(intent);
    }

    public void onReleaseClick(View view) {
        // Checks run in this order: location text, then car number, then route. If both endpoints
        // are missing, one combined message is shown; if only one is missing, that endpoint gets
        // its own message.
        if (TextUtils.isEmpty(getBinding().location.getText().toString())) {
            ToastUtils.show(this, "正在定位，请稍后");
        } else if (TextUtils.isEmpty(currentCar.getCarNumber())) {
            ToastUtils.show(this, "请添加车辆信息");
        } else if (TextUtils.isEmpty(newRotue.getStartName()) && TextUtils.isEmpty(newRotue.getEndName())) {
            ToastUtils.show(this, "请添加线路信息");
        } else if (TextUtils.isEmpty(newRotue.getStartName())) {
            ToastUtils.show(this, "请完善始发地信息");
        } else if (TextUtils.isEmpty(newRotue.getEndName())) {
            ToastUtils.show(this, "请完善目的地信息");
        } else {
            // An empty box leaves any remarks already on the car unchanged.
            if (!TextUtils.isEmpty(getBinding().edittext.getText().toString())) {
                currentCar.setRemarks(getBinding().edittext.getText().toString());
            }
            // Round-trips the car through JSON to get a mutable map keyed by its serialized field
            // names; the removals and conversions below address those keys.
            Map<String, Object> map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(currentCar));
            map.remove("buy_date");
            map.remove("safe_start_time");
            map.remove("safe_end_time");
            // The route is added as a JSON array under routes_json rather than as nested fields.
            map.put("routes_json", WebSocketManager.objectToJsonArray(newRotue));
            // Each time field that is present is rewritten through PropertyUtil.setTime with the
            // yyyy-MM-dd HH:mm:ss pattern, and the cast expects a String value; absent keys are
            // skipped.
            if (map.get("create_time") != null) map.put("create_time", PropertyUtil.setTime((String) map.get("create_time"), "yyyy-MM-dd HH:mm:ss"));
            if (map.get("product_date") != null) map.put("product_date", PropertyUtil.setTime((String) map.get("product_date"), "yyyy-MM-dd HH:mm:ss"));
            if (map.get("update_time") != null) map.put("update_time", PropertyUtil.setTime((String) map.get("update_time"), "yyyy-MM-dd HH:mm:ss"));

            // type 0 creates a listing; any other value updates one and adds car_route_id from the
            // intent.
            if (type == 0) {
                presenter.publicPersonalCar(map);
            } else {
                map.put("car_route_id", car_route_id);
                presenter.updatePublicPersonalCar(map);
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the shared LocationUtil singleton while the screen is hidden, so no fixes are
        // delivered in the background.
        LocationUtil.getInstance(getApplicationContext()).stopLocation();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Locating resumes only while no address has been filled in yet (empty or the placeholder).
        String shown = getBinding().location.getText().toString();
        if (TextUtils.isEmpty(shown) || TextUtils.equals(getString(R.string.locationinfo), shown)) {
            LocationUtil.getInstance(getApplicationContext()).startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback on the app-wide singleton drops its reference to this activity and
        // its binding, so a later fix does not reach a destroyed screen.
        LocationUtil.getInstance(getApplicationContext()).setCallBack(null);
        super.onDestroy();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(PUBLIC_PSERSION_CAR_SUCCESS)
            }
    )
    public void addCarSuccess(Boolean result) {
        ToastUtils.showLongSimple(BaseApplication.getInstance(), "发布成功");
        // RESULT_OK tells the calling screen that a listing was published.
        setResult(RESULT_OK);
        finish();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("MODIFY_RELEASE_SUCCESS")
            }
    )
    public void modifyCarSuccess(Boolean result) {
        // Edit success only closes the screen, without setting a result.
        finish();
    }


    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(RELEASE_UPDATE_CAR)
            }
    )
    public void updateUserInfo(Car car) {
        if (car == null) {
            currentCar = car;
        } else {
            // 用新车辆信息中的字段覆盖当前车辆的对应字段
            Map<String, Object> currentMap = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(currentCar));
            Map<String, Object> map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car));
            // Keys in the posted car's JSON overwrite the current values, while keys present only
            // in currentCar's JSON (such as userId or coordinates set earlier) survive the merge.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                currentMap.put(entry.getKey(), entry.getValue());
            }
            // Rebuilds a Car from the merged map, so currentCar becomes a new object.
            currentCar = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(currentMap), Car.class);
        }
        // Refreshes the displayed image from the possibly changed original URL.
        getBinding().setUrl(PropertyUtil.converUrl(currentCar.getCarOriginalUrl()));
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(UPDATE_SELECT_MY_ROUTE)
            }
    )
    public void updateSelectRoute(Route route) {
        // A null event is ignored.
        if (route != null) {
            getBinding().addMyRoute.setVisibility(View.GONE);
            getBinding().routeListStr.setVisibility(View.VISIBLE);
            getBinding().changeRoute.setVisibility(View.VISIBLE);
            // For empty names the display falls back to the literal text "null", while the route
            // fields below copy the originals unchanged.
            getBinding().locationStart.setText(TextUtils.isEmpty(route.getStartName()) ? "null" : route.getStartName());
            getBinding().locationEnd.setText(TextUtils.isEmpty(route.getEndName()) ? "null" : route.getEndName());
            newRotue.setStartName(route.getStartName());
            newRotue.setStartNameCode(route.getStartNameCode());
            newRotue.setEndName(route.getEndName());
            newRotue.setEndNameCode(route.getEndNameCode());
            // The id is copied too, so the submitted routes_json refers to the chosen saved route.
            newRotue.setId(route.getId());
        }
    }
}
