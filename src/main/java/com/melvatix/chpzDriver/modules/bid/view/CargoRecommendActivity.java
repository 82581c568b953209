/*
 * Shows a paged list of cargo requirements for a driver, filtered by start area, end area and
 * cargo or vehicle attributes. Every filter choice writes a code into the FilterBidModel, resets
 * the page to 1 and asks CargoRecommendPresenter to search. Results come back over RxBus under
 * GET_CARGO_RECOMMEND. getRequirementList turns each record into a DriverHomeViewModel row: page 1
 * replaces the rows and later pages append. Pull-to-refresh resets to page 1 and load-more
 * increments the page. A second bus tag opens a dialing dialog for a phone number.
 */
package com.melvatix.chpzDriver.modules.bid.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityCargoRecommendBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorFilterDialog;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.bid.presenter.CargoRecommendPresenter;
import com.melvatix.chpzDriver.modules.bid.viewmodel.FilterBidModel;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.widght.pop.FiltrateBean;
import com.melvatix.chpzDriver.widght.pop.FlowPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the swipe layout's refresh and load-more listener and as the progress dialog listener,
 * so the presenter can show and hide the dialog around requests.
 */
public class CargoRecommendActivity extends BaseActivity<ActivityCargoRecommendBinding> implements OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    /**
     * 标记
     */
    public static final String GET_CARGO_RECOMMEND = "GET_CARGO_RECOMMEND";
    /**
     * Bus tag whose String payload is the phone number handed to callPhone.
     */
    public static final String CARGO_RECOMMEND_CALL_PHONE ="CARGO_RECOMMEND_CALL_PHONE";
    /**
     * 当前所在页数
     */
    private int page = 1;
    /**
     * 调度列表数据
     */
    private List<CarRequirementList> dataLists = new ArrayList<>();
    /**
     * 调度数据实体
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    /**
     * adapter
     */
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;

    private LinearLayout llTitle;
    private Button startAddress,endAddress,selectCar;
    private RecyclerView recyclerView;
    /**
     * 出发城市
     */
    private String rotueFromId;
    /**
     * 终点城市ID
     */
    private String rotueToId;
    /**
     * 起点城市名称
     */
    private String rotueFromName;
    /**
     * 终点城市名称
     */
    private String rotueToName;
    /**
     * 目的地代码
     */
    private String mddCode;
    /**
     * 目的地名称
     */
    private String mddName;
    private ImageView ivError;
    private  SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Holds the current filter state. Each filter callback writes into it before loadRequirement
     * sends it to the presenter.
     */
    private FilterBidModel viewModel;
    private CargoRecommendPresenter presenter;
    private CustomProgressDialog dialog;
    /**
     * Parallel with cargoTypeCodes, 14 entries each. The popup index of the selected child picks
     * the code at the same index, and index 0 maps to the empty code.
     */
    private String [] cargoTypes={"不限类型", "普货", "重货", "泡货", "常温食品", "冷藏食品", "冷冻食品",
            "生鲜", "水果", "蔬菜","低温奶制品", "常温药品", "冷链药品", "其他",};
    private String [] cargoTypeCodes={"","general_goods","heavy_cargo","bulky_cargo","cool_food","cold_goods","freezer_food",
            "fresh_food","fresh_fruit", "vegetables","low_temperature_dairy","room_temperature_medicine","cold_chain_drugs","other"
    };
    /**
     * Has no code array. The selected position itself is sent as the car type.
     */
    private String [] transportTypes={"不限车型","冷藏车", "保温车", "医药冷藏车", "医药保温箱", "航空运输", "铁路运输", "海路运输",
            "其他车型", "面包车", "依维柯", "平板车", "高栏车", "箱式车", "高低板车", "自卸货车", "其他" };
    /**
     * Parallel with carLengthCodes, 21 entries each. For example, picking "9.6米" at index 11 sends
     * "9.6".
     */
    private String [] carLengths={"不限车长","1.5米","2.5米","4.2米","5.2米","5.8米", "6.2米", "6.5米", "6.8米",
            "7.2米","8.0米","9.6米", "12.5米", "13.7米", "15.0米", "16.5米", "17.5米", "18.5米", "20.0米",
            "22.0米", "24.0米"};
    private String [] carLengthCodes={"","1.5","2.5","4.2","5.2","5.8","6.2","6.5","6.8","7.2","8.0","9.6","12.5",
            "13.7","15.0","16.5","17.5","18.5","20.0","22.0","24.0"};

    /**
     * 存放筛选数据实体
     */
    private List<FiltrateBean> dictList;
    /**
     * 存放真实提交的数据key-data
     * 货物类型
     * 运输类型
     * 车长
     */
    private HashMap<String,String> valueHashMap = new HashMap<>();
    /**
     * Position of the selected child within its group, used to index the code arrays.
     */
    private HashMap<String,Integer> indexHashMap = new HashMap<>();
    /**
     * 选择类型
     */
    private ArrayList<String> selectCarKeys = new ArrayList<>();
    /**
     * 选择类型
     */
    private ArrayList<String> selectCarValues = new ArrayList<>();
    /**
     * 选车弹窗
     */
    private FlowPopWindow flowPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cargo_recommend;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        getBinding().setActivity(this);
        // initView must run first because initData uses viewModel and endAddress and triggers the
        // first load. Listeners are attached afterwards.
        initView();
        initData();
        initEvent();

    }

    @Override
    protected void parseIntent() {
        // Either extra may be absent; initData skips null or empty values.
        mddCode = getIntent().getStringExtra("mdd_code");
        mddName=getIntent().getStringExtra("mdd_name");

    }
    private void initView() {
        presenter = new CargoRecommendPresenter(this);
        dialog = CustomProgressDialog.createProgressDialog(this);
        viewModel=new FilterBidModel();
        llTitle=getBinding().llTitle;
        startAddress=getBinding().startAddress;
        endAddress=getBinding().endAddress;
        selectCar=getBinding().selectCar;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        recyclerView = getBinding().swipeTarget;
        adapter = new CommonRecyvleViewAdapter<>(lists, R.layout.cargo_recommend_item, 195);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ivError = getBinding().ivError;
        initParams();
    }

    private void initData(){
        // Prefills the destination filter from the intent so the first load is already filtered.
        if (!TextUtils.isEmpty(mddCode)){
            viewModel.setRouteEndCode(mddCode);
        }
        if(!TextUtils.isEmpty(mddName)){
            // Only a three-part "/"-separated name changes the label. If the middle part is one of
            // the four listed names, the first part is shown, so "A/市辖区/C" shows "A". Otherwise
            // the middle part is shown, so "A/B/C" shows "B".
            String []splits = mddName.split("/");
            if (splits.length==3){
                if ("市辖区".equals(splits[1]) || "县".equals(splits[1]) || "省直辖县级行政区划".equals(splits[1])
                        || "自治区直辖县级行政区划".equals(splits[1])){
                    endAddress.setText(splits[0]);
                }else {
                    endAddress.setText(splits[1]);
                }
            }
        }
        // First load at page 1.
        loadRequirement();
    }
    private void initEvent(){
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    private void loadRequirement() {
        // Requests 20 rows per page. The swipe layout is passed along with the filter model and
        // page.
        presenter.searchFilterRequirement(CargoRecommendActivity.this, viewModel,page, 20,swipeToLoadLayout);
    }
    @Subscribe(tags = {@Tag(GET_CARGO_RECOMMEND)}, thread = EventThread.MAIN_THREAD)
    public void getRequirementList(ArrayList<CarRequirementList> lists) {
         // refreshView uses the current page to decide whether to clear or append, so page must
         // already hold the page this result belongs to.
         dataLists = lists;
         refreshView();
    }

    private void refreshView(){
        // Later pages append to the rows already shown.
        if (page == 1) {
            this.lists.clear();
        }
        for (int i=0;i<dataLists.size();i++){
            CarRequirementList carRequirementList = dataLists.get(i);
            DriverHomeViewModel model = new DriverHomeViewModel();
            model.setFhrId(carRequirementList.getFhr_id());
            model.setRequirement_id(carRequirementList.getId());
            model.setRouteFrom(carRequirementList.getFhd());
            model.setRouteTo(carRequirementList.getShd());
            model.setRouteInfo(PropertyUtil.converStr(carRequirementList.getFhd())+" → "+PropertyUtil.converStr(carRequirementList.getShd()));
            model.setDetailRouteFrom(carRequirementList.getFhr_hw_address());
            model.setDetailRouteTo(carRequirementList.getShr_address());
            model.setFhrAddressDetail(PropertyUtil.converStr(carRequirementList.getFhr_hw_address_detail()));
            model.setShrAddressDetail(PropertyUtil.converStr(carRequirementList.getShr_address_detail()));
            // Bidder name and avatar come from the logged-in user, so they are identical on every
            // row.
            model.setBidName( UserManager.getInstance().getUser().getRealName());
            model.setBidAvatar( PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            model.setUserState(carRequirementList.getUser_state());
            model.setCargoType(PropertyUtil.converStr(carRequirementList.getGoods_type()));
            model.setCargoName(carRequirementList.getGoods_name());
            model.setSpecs(carRequirementList.getGoods_total_weight());
            model.setVolume(carRequirementList.getGoods_total_volume());
            model.setCargoCount(carRequirementList.getGoods_num());
            // If the car length name passes isNullOrNan, carInfo is only the weight, volume and
            // count text. Otherwise the car type name and two spaces come first.
            if(PropertyUtil.isNullOrNan(carRequirementList.getCar_length_name())){
                model.setCarInfo(PropertyUtil.convertCargoSpecs(carRequirementList.getGoods_total_weight(), carRequirementList.getGoods_total_volume(), carRequirementList.getGoods_num()," "));
            }else {
                model.setCarInfo(carRequirementList.getCar_type_name()+"  "+PropertyUtil.convertCargoSpecs(carRequirementList.getGoods_total_weight(), carRequirementList.getGoods_total_volume(), carRequirementList.getGoods_num()," "));
            }
            model.setFreight("￥"+carRequirementList.getCarriage());
            model.setCreateTime(DateUtil.getTimeFormatText(carRequirementList.getCreate_time()));
            model.setReceiverName(carRequirementList.getShr_name());
            model.setMobile(carRequirementList.getFhr_mobiletel());
            model.setCar_type_name(carRequirementList.getCar_type_name());
            model.setCar_length_name(carRequirementList.getCar_length_name());
            model.setCar_length(carRequirementList.getCar_length());
            model.setFhrName(carRequirementList.getFhr_name());
            // Image URL is the configured base URL concatenated with the record's head image path.
            model.setHeadImage(DebugState.getInstance().getBaseUrl() + carRequirementList.getHead_image());
            model.setUnits(carRequirementList.getUnits());
            model.setFreightTime(PropertyUtil.converStr(PropertyUtil.setTime(carRequirementList.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss")));
            model.setReceiptTime(PropertyUtil.converStr(PropertyUtil.setTime(carRequirementList.getYj_dh_time(), "yyyy-MM-dd HH:mm:ss")));
            model.setRemark(PropertyUtil.converStr(carRequirementList.getRemark()));
            model.setContacted(carRequirementList.isIs_friends());
            model.setDesignated(carRequirementList.isIs_designate_car());
            // Payment-time codes "1" to "4" map to four labels. Any other value leaves payWay
            // unset.
            if (TextUtils.equals("1", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("现付");

            } else if (TextUtils.equals("2", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("月结");

            } else if (TextUtils.equals("3", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("到付");

            } else if (TextUtils.equals("4", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("预支付");
            }
            lists.add(model);
        }

        // The error image shows only when no rows remain. An empty later page keeps earlier rows,
        // so the image stays hidden.
        if (lists != null && lists.size() > 0) {
            ivError.setVisibility(View.GONE);
        } else {
            ivError.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Both spinners are stopped whichever gesture started the request.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Posted to the layout's queue. page is set before loadRequirement so refreshView later
        // clears the rows.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                loadRequirement();
            }
        });

    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                // Incremented before the request, so the arriving result is appended.
                page++;
                loadRequirement();
            }
        });
    }

    @Override
    public void onBegined() {
        // Both checks keep the dialog from being shown twice or shown when it was never created.
        if (dialog != null && !dialog.isShowing()){
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (dialog != null && dialog.isShowing()){
            dialog.dismissProgressDialog();
        }
    }
    @Subscribe(tags = {@Tag(CARGO_RECOMMEND_CALL_PHONE)}, thread = EventThread.MAIN_THREAD)
    public void callPhone(String mobile){
        OnekeyDialingDialog.newInstance(mobile).show(getSupportFragmentManager(), "");
    }

    /**
     * FILTER_TYPE 1 picks the start area, 2 picks the end area and 3 opens the vehicle popup;
     * other values do nothing.
     */
    public void onButtonItemClick(View view, int FILTER_TYPE) {
        switch (FILTER_TYPE){
            case 1:
                AreaSelectorFilterDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorFilterDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        // The route code's depth depends on the id lengths. A city id longer than
                        // 12 characters uses the province alone. Otherwise a country id longer
                        // than 12 gives "prov/city", and anything else gives "prov/city/country".
                        if (city.id.length() > 12){
                            rotueFromId = prov.id;
                            startAddress.setText(prov.name);
                        }else{
                            if (country.id.length()>12){
                                // For a two-level code, a city name among the four listed names
                                // shows the province instead.
                                if ("市辖区".equals(city.name) || "县".equals(city.name) || "省直辖县级行政区划".equals(city.name)
                                        || "自治区直辖县级行政区划".equals(city.name)){
                                    startAddress.setText(prov.name);
                                }else {
                                    startAddress.setText(city.name);
                                }
                                rotueFromId = prov.id + "/" + city.id;
                            }else{
                                // At county level, only the first of those names is checked, and
                                // it falls back to the city name.
                                if ("市辖区".equals(country.name)){
                                    startAddress.setText(city.name);
                                }else{
                                    startAddress.setText(country.name);
                                }
                                rotueFromId = prov.id + "/" + city.id + "/" + country.id;
                            }
                        }
                        // Every selection restarts from page 1, so the new filter replaces the
                        // rows.
                        viewModel.setRouteStartCode(rotueFromId);
                        page = 1;
                        loadRequirement();
                    }
                });
                break;
            case 2:
                // Mirrors case 1 for the destination, writing the end code and endAddress label.
                AreaSelectorFilterDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorFilterDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        if (city.id.length() > 12){
                            rotueToId = prov.id;
                            endAddress.setText(prov.name);
                        }else{
                            if (country.id.length()>12){
                                if ("市辖区".equals(city.name) || "县".equals(city.name) || "省直辖县级行政区划".equals(city.name)
                                        || "自治区直辖县级行政区划".equals(city.name)){
                                    endAddress.setText(prov.name);
                                }else {
                                    endAddress.setText(city.name);
                                }
                                rotueToId = prov.id + "/" + city.id;
                            }else{
                                if ("市辖区".equals(country.name)){
                                    endAddress.setText(city.name);
                                }else{
                                    endAddress.setText(country.name);
                                }
                                rotueToId = prov.id + "/" + city.id + "/" + country.id;
                            }
                        }
                        // Overwrites any end code prefilled from the intent.
                        viewModel.setRouteEndCode(rotueToId);
                        page = 1;
                        loadRequirement();
                    }
                });
                break;
            case 3:
                showCarTypePop();
                break;
            default:
                break;
        }
    }
    private void showCarTypePop(){
        // A new popup is made on each opening, but it is given the same dictList objects whose
        // flags the confirm handler reads.
        flowPopWindow = new FlowPopWindow(CargoRecommendActivity.this, dictList);
        flowPopWindow.showAsDropDown(llTitle);
        flowPopWindow.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
               //每次清除上次留存的数据
                selectCarKeys.clear();
                selectCarValues.clear();
                indexHashMap.clear();
                valueHashMap.clear();
                StringBuilder sb = new StringBuilder();
                // Groups are visited in dictList order, so the button label lists values as cargo,
                // then transport, then length.
                for (FiltrateBean fb : dictList) {
                    List<FiltrateBean.Children> cdList = fb.getChildren();
                    for (int x = 0; x < cdList.size(); x++) {
                        FiltrateBean.Children children = cdList.get(x);
                        if (children.isSelected()){
                            selectCarKeys.add(fb.getTypeName());
                            selectCarValues.add(children.getValue());
                            indexHashMap.put(fb.getTypeName(),x);
                            valueHashMap.put(fb.getTypeName(), children.getValue());
                        }
                    }
                }
                /**
                 * 1、货物类型(select)
                 */
                if (selectCarKeys.contains("货物类型")){
                    Integer cargoTypeIndex = indexHashMap.get("货物类型");
                    String cargoTypeValue = valueHashMap.get("货物类型");
                    Log.d("yyt","货物类型:"+cargoTypeValue+"-"+cargoTypeIndex);
                    // For example, selecting "重货" at index 2 sends "heavy_cargo".
                    viewModel.setGoodsType(cargoTypeCodes[cargoTypeIndex]);
                } else {
                    viewModel.setGoodsType("");
                }
                /**
                 * 2、运输类型(select)
                 */
                if (selectCarKeys.contains("运输类型")){
                    Integer transportTypeIndex = indexHashMap.get("运输类型");
                    String transportTypeValue = valueHashMap.get("运输类型");
                    Log.d("yyt","运输类型:"+transportTypeValue+"-"+transportTypeIndex);
                    // For transport type the list position itself is sent as the car type, so
                    // reordering transportTypes changes the value sent. Index 0, "不限车型", sends 0,
                    // while leaving the group unticked sends -1.
                    viewModel.setCarType(transportTypeIndex);
                } else {
                    // An unticked transport group sends -1 so the search ignores it.
                    viewModel.setCarType(-1);
                }
                /**
                 * 3、车长(select)
                 */
                if (selectCarKeys.contains("车长")){
                    Integer carLengthIndex = indexHashMap.get("车长");
                    String carLengthValue = valueHashMap.get("车长");
                    Log.d("yyt","车长:"+carLengthValue+"-"+carLengthIndex);
                    // Index 0, "不限车长", sends the empty code, the same as no selection.
                    viewModel.setCarLength(carLengthCodes[carLengthIndex]);
                } else {
                    viewModel.setCarLength("");
                }

                // Joins with commas and no trailing comma. For example, "普货" and "冷藏车" give
                // "普货,冷藏车".
                for (int i=0;i<selectCarValues.size();i++) {
                    if (i == selectCarValues.size() - 1) {
                        sb.append(selectCarValues.get(i));
                    } else {
                        sb.append(selectCarValues.get(i) + ",");
                    }
                }
                // With nothing selected, all three filters are reset and the button shows its
                // default text.
                if(!TextUtils.isEmpty(sb.toString())) {
                    selectCar.setText(sb.toString());
                }else {
                    viewModel.setGoodsType("");
                    viewModel.setCarType(-1);
                    viewModel.setCarLength("");
                    selectCar.setText("选择车辆");
                }
                // Reloads from the first page with the new vehicle filters.
                page=1;
                loadRequirement();
            }
        });
    }
    private void initParams() {
        // Builds the three groups from the display arrays in array order, so a child's position
        // equals its index in the matching code array.
        dictList = new ArrayList<>();
        FiltrateBean fb1 = new FiltrateBean();
        fb1.setTypeName("货物类型");
        List<FiltrateBean.Children> childrenList = new ArrayList<>();
        for (int x=0;x<cargoTypes.length;x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(cargoTypes[x]);
            childrenList.add(cd);
        }
        fb1.setChildren(childrenList);

        FiltrateBean fb2 = new FiltrateBean();
        fb2.setTypeName("运输类型");
        List<FiltrateBean.Children> childrenList2 = new ArrayList<>();
        for (int x=0;x<transportTypes.length;x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(transportTypes[x]);
            childrenList2.add(cd);

        }
        fb2.setChildren(childrenList2);

        FiltrateBean fb3 = new FiltrateBean();
        fb3.setTypeName("车长");
        List<FiltrateBean.Children> childrenList3 = new ArrayList<>();
        for (int x=0;x<carLengths.length;x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(carLengths[x]);
            childrenList3.add(cd);
        }
        fb3.setChildren(childrenList3);
        dictList.add(fb1);
        dictList.add(fb2);
        dictList.add(fb3);
    }
}
