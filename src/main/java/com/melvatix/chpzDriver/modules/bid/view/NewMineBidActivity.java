/*
 * Shows the signed-in driver's own bids as a paged list and lets the driver narrow it by enquiry
 * state, route start and end, and cargo or vehicle criteria. Every filter change writes into the
 * shared FilterBidModel, resets page to 1 and calls loadEnquiry, which hands the model,
 * enquiryState and page to the presenter. Results come back through RxBus on the MINE_BID_LIST tag
 * and are mapped into DriverHomeViewModel rows by refreshView. The MINE_BID_LIST_ERROR tag rolls
 * the page counter back. Pull-to-refresh and load-more set isProcessShowing to false, and nothing
 * shown sets it back, so the progress dialog only appears before the first swipe.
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
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityNewMineBidBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorFilterDialog;
import com.melvatix.chpzDriver.dialog.CarTypeSelectorDialog;
import com.melvatix.chpzDriver.modules.bid.presenter.NewMineBidPresenter;
import com.melvatix.chpzDriver.modules.bid.viewmodel.FilterBidModel;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.widght.pop.FiltrateBean;
import com.melvatix.chpzDriver.widght.pop.FlowPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMineBidActivity extends BaseActivity<ActivityNewMineBidBinding> implements OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    //#################   消息通知型标签类型的定义   #################
    public static final String MINE_BID_LIST = "MINE_BID_LIST";
    public static final String MINE_BID_LIST_ERROR = "MINE_BID_LIST_ERROR";
    //################   控件  ##############
    private LinearLayout llTitle;
    private NewMineBidPresenter presenter;
    private Button startAddress, endAddress, selectCar;
    private SwipeToLoadLayout swipeToLoadLayout;
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;
    private RecyclerView recyclerView;
    private CustomProgressDialog dialog;
    /**
     * Filter state sent with every request. Route codes and goods, car type and length values
     * persist across reloads until a later selection overwrites them.
     */
    private FilterBidModel viewModel;
    private ImageView ivError;
    /**
     * 1-based page number. Tab switches, filter changes and refresh reset it to 1, load-more
     * increments it, and handlerError decrements it when it is above 1. refreshView clears the
     * rows only on page 1, so later pages append.
     */
    private int page = 1;
    /**
     * enquiryState starts as "2". Menu type 1 sets "2" and type 2 sets "1". The route ids hold the
     * "/"-joined area ids built in onButtonItemClick.
     */
    private String rotueFromId, rotueToId, enquiryState = "2";
    /**
     * Holds the most recently received batch only; each MINE_BID_LIST event replaces it.
     */
    private List<Enquiry> enquiryLists = new ArrayList<>();
    /**
     * Backing list for the adapter, which is given this same reference in initView. It must be
     * changed in place (clear/add), because reassigning it would leave the adapter showing the old
     * list.
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    //需求货物类型
    private String[] cargoTypes = new String[]{"不限类型", "普货", "重货", "泡货", "常温食品", "冷藏食品", "冷冻食品", "生鲜", "水果", "蔬菜", "低温奶制品", "常温药品", "冷链药品", "其他"};
    /**
     * Index-aligned with cargoTypes (14 entries each). Index 0 maps to "", meaning no goods
     * filter. For example, choosing "重货" at index 2 sends "heavy_cargo".
     */
    private String[] cargoTypeCodes = new String[]{"", "general_goods", "heavy_cargo", "bulky_cargo", "cool_food", "cold_goods",
            "freezer_food", "fresh_food", "fresh_fruit", "vegetables", "low_temperature_dairy",
            "room_temperature_medicine", "cold_chain_drugs", "other"};
    //需求车型类型
    private String[] transportTypes = new String[]{"不限车型", "冷藏车", "保温车", "医药冷藏车", "医药保温箱","航空运输", "铁路运输", "海路运输", "其他车型", "面包车"
            , "依维柯", "平板车", "高栏车", "箱式车", "高低板车", "自卸货车", "其他"};
    //需求车长类型
    private String[] carLengths = new String[]{"不限车长", "1.5米", "2.5米", "4.2米", "5.2米", "5.8米", "6.2米", "6.5米", "6.8米", "7.2米", "8.0米", "9.6米", "12.5米", "13.7米", "15.0米", "16.5米", "17.5米", "18.5米", "20.0米", "22.0米", "24.0米",};
    /**
     * Index-aligned with carLengths (21 entries each; the trailing comma in carLengths adds no
     * element). For example, "4.2米" at index 3 sends "4.2". transportTypes has no code array
     * because its index is sent as is.
     */
    private String[] carLengthCodes = new String[]{"", "1.5", "2.5", "4.2", "5.2", "5.8", "6.2", "6.5", "6.8", "7.2", "8.0", "9.6", "12.5", "13.7", "15.0", "16.5", "17.5", "18.5", "20.0", "22.0", "24.0"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_mine_bid;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: initView creates the presenter, view model, layout and filter groups that
        // loadEnquiry in initData relies on.
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        presenter = new NewMineBidPresenter(this);
        dialog = CustomProgressDialog.createProgressDialog(this);
        viewModel = new FilterBidModel();
        llTitle = getBinding().llTitle;
        startAddress = getBinding().startAddress;
        endAddress = getBinding().endAddress;
        selectCar = getBinding().selectCar;
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        // The adapter shares the lists field, so refreshView only needs notifyDataSetChanged after
        // mutating it.
        adapter = new CommonRecyvleViewAdapter<DriverHomeViewModel>(lists, R.layout.new_mine_bid_item, 195);
        recyclerView = getBinding().swipeTarget;
        recyclerView.setLayoutManager(new LinearLayoutManager(NewMineBidActivity.this));
        recyclerView.setAdapter(adapter);
        ivError = getBinding().ivError;
        // Fills dictList once. Calling it again would append duplicate filter groups.
        initParams();
    }

    private void initData() {
        loadEnquiry();
    }

    private void initEvent() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }




    //###############   顶部菜单点击   ###################
    public void onMenuItemClick(View view, int type) {
        // Type 0 closes the screen. Types 1 and 2 switch the enquiry state and reload from page 1.
        // Type 3 only logs and does nothing else.
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                enquiryState = "2";
                page = 1;
                loadEnquiry();
                break;
            case 2:
                enquiryState = "1";
                page = 1;
                loadEnquiry();
                break;
            case 3:
                Log.d("yyt","筛选");
                break;
        }
    }

    //###############   请求网络获取我的报价列表  ###################
    private void loadEnquiry() {
        // Requests pages of 20 using the current filters. The swipe layout is passed along to the
        // presenter.
        presenter.searchEnquiryByEnquiryState(NewMineBidActivity.this, viewModel, enquiryState, page, 20, swipeToLoadLayout);
    }

    @Subscribe(tags = {@Tag(MINE_BID_LIST)}, thread = EventThread.MAIN_THREAD)
    public void searchMyEnquiryList(ArrayList<Enquiry> lists) {
        // Replaces, rather than merges, the batch. refreshView decides whether it appends to or
        // replaces the displayed rows.
        enquiryLists = lists;
        refreshView();
    }

    private void refreshView() {
        // A first-page response replaces the rows, while later pages are appended to what is
        // already shown.
        if (page == 1) {
            this.lists.clear();
        }
        for (int i = 0; i < enquiryLists.size(); i++) {
            Enquiry enquiry = enquiryLists.get(i);
            DriverHomeViewModel model = new DriverHomeViewModel();
            // The bidder name, avatar and user state come from the current user, so every row
            // shows the same bidder values.
            model.setUserState(UserManager.getInstance().getUser().getUserState());
            model.setBidName(UserManager.getInstance().getUser().getRealName());
            model.setBidAvatar(PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            model.setFhrId(enquiry.getFrom_user_id());
            model.setFhrName(enquiry.getFhr_name());
            // The avatar URL is the configured base URL joined directly to the relative path from
            // the enquiry.
            model.setHeadImage(DebugState.getInstance().getBaseUrl() + enquiry.getFhr_original_image_url());
            model.setReceiverName(enquiry.getShr_name());
            model.setMobile(enquiry.getFhr_mobiletel());
            model.setRemark(enquiry.getRemark());
            model.setEnquiry_state(enquiry.getEnquiry_state());
            model.setRouteFrom(enquiry.getFrom_address());
            model.setRouteTo(enquiry.getTo_address());
            model.setRouteInfo(PropertyUtil.converStr(enquiry.getFrom_address()) + " → " + PropertyUtil.converStr(enquiry.getTo_address()));
            model.setDetailRouteFrom(enquiry.getFhr_hw_address());
            model.setDetailRouteTo(enquiry.getShr_address());
            model.setCargoName(enquiry.getGoods_name());
            model.setCargoType(enquiry.getGoods_type());
            model.setSpecs(enquiry.getGoods_total_weight());
            model.setVolume(enquiry.getGoods_total_volume());
            model.setCargoCount(enquiry.getGoods_num());
            // Without a usable car type name, the car info is just the cargo specs. Otherwise it
            // is the name, two spaces, then the specs.
            if (PropertyUtil.isNullOrNan(enquiry.getCar_type_name())) {
                model.setCarInfo(PropertyUtil.convertCargoSpecs(enquiry.getGoods_total_weight(), enquiry.getGoods_total_volume(), enquiry.getGoods_num(), " "));
            } else {
                model.setCarInfo(enquiry.getCar_type_name() + "  " + PropertyUtil.convertCargoSpecs(enquiry.getGoods_total_weight(), enquiry.getGoods_total_volume(), enquiry.getGoods_num(), " "));
            }
            model.setCar_type_name(enquiry.getCar_type_name());
            model.setCar_length_name(enquiry.getCar_length() + "米");
            model.setCar_length(enquiry.getCar_length());
            model.setRequirement_id(enquiry.getRequirement_id());
            model.setEnquiry_state(enquiry.getEnquiry_state());
            model.setFhr_reject(enquiry.isFhr_reject());
            model.setSj_reject(enquiry.isSj_reject());
            model.setEnquiry_id(enquiry.getId());
            model.setBidCount("" + enquiry.getEnquiry_num());
            model.setMyBid("￥" + PropertyUtil.convertBigDecimal(enquiry.getOffer_price()));
            // bidState is only parsed when the state string is non-empty. A non-numeric value
            // would make Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(enquiry.getEnquiry_state()))
                model.setBidState(Integer.parseInt(enquiry.getEnquiry_state()));
            model.setFreightTime(PropertyUtil.setTime(enquiry.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setReceiptTime(PropertyUtil.setTime(enquiry.getYj_dh_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setCreateTime(DateUtil.getTimeFormatText(enquiry.getCreate_time()));
            model.setContacted(enquiry.isIs_friends());
            model.setDesignated(enquiry.isIs_designate_car());
            // Freight is set only for a positive carriage, so a zero or negative carriage leaves
            // the model's freight unset.
            if (enquiry.getCarriage() > 0) {
                model.setFreight(String.valueOf(enquiry.getCarriage()));
            }
            if (!TextUtils.isEmpty(enquiry.getRecord_id())) {
                model.setRecordId(enquiry.getRecord_id());//托运记录id
            }

            lists.add(model);
        }
        // The empty image depends on the merged list, so an empty later page keeps earlier rows
        // visible and the image hidden.
        if (lists.size() <= 0) {
            ivError.setVisibility(View.VISIBLE);
        } else {
            ivError.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

        // Both indicators are stopped whichever one started the request, so refresh and load-more
        // share this exit.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Subscribe(tags = {@Tag(MINE_BID_LIST_ERROR)}, thread = EventThread.MAIN_THREAD)
    public void handlerError(Boolean result) {
        // Undoes the increment made in onLoadMore, so the next load-more asks for the same page
        // again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    //########## item 点击按钮 ##########
    public void onButtonItemClick(View view, int type) {
        switch (type) {
            case 1:
                // Selection depth is judged by id length. If city.id is longer than 12 characters,
                // only a province counts. Otherwise, if country.id is longer than 12, province and
                // city count. Otherwise all three levels count. The route code joins the ids of
                // the counted levels with "/".
                AreaSelectorFilterDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorFilterDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        if (city.id.length() > 12) {
                            rotueFromId = prov.id;
                            //到达的是省一级
                            startAddress.setText(prov.name);
                        } else if (country.id.length() > 12) {
                            //到达的是市一级
                            if ("市辖区".equals(city.name) || "县".equals(city.name) || "省直辖县级行政区划".equals(city.name) || "自治区直辖县级行政区划".equals(city.name)) {
                                startAddress.setText(prov.name);
                            } else {
                                startAddress.setText(city.name);
                            }
                            rotueFromId = prov.id + "/" + city.id;
                        } else {
                            //到达的是区一级
                            if ("市辖区".equals(country.name)) {
                                startAddress.setText(city.name);
                            } else {
                                startAddress.setText(country.name);
                            }
                            rotueFromId = prov.id + "/" + city.id + "/" + country.id;
                        }
                        viewModel.setRouteStartCode(rotueFromId);
                        page = 1;
                        loadEnquiry();
                    }
                });
                break;
            case 2:
                // Mirrors case 1 for the destination, writing rotueToId, the end button and
                // setRouteEndCode.
                AreaSelectorFilterDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorFilterDialog.OnAreaSelectionListener() {
                    @Override
                    public void onAreaSelection(Area prov, Area city, Area country) {
                        if (city.id.length() > 12) {
                            rotueToId = prov.id;
                            //到达的是省一级
                            endAddress.setText(prov.name);
                        } else if (country.id.length() > 12) {
                            //到达的是市一级
                            if ("市辖区".equals(city.name) || "县".equals(city.name) || "省直辖县级行政区划".equals(city.name) || "自治区直辖县级行政区划".equals(city.name)) {
                                endAddress.setText(prov.name);
                            } else {
                                endAddress.setText(city.name);
                            }
                            rotueToId = prov.id + "/" + city.id;
                        } else {
                            //到达的是区一级
                            if ("市辖区".equals(country.name)) {
                                endAddress.setText(city.name);
                            } else {
                                endAddress.setText(country.name);
                            }
                            rotueToId = prov.id + "/" + city.id + "/" + country.id;
                        }
                        viewModel.setRouteEndCode(rotueToId);
                        page = 1;
                        loadEnquiry();
                    }
                });
                break;
            case 3:
               showCarTypePop();
                break;
        }
    }

    //############# 请求网络获取我的报价列表
    @Override
    public void onRefresh() {
        // Suppresses the progress dialog for swipe-driven loads, since the swipe indicator already
        // shows progress.
        isProcessShowing = false;
        // Posting defers the state change and request to the layout's message queue instead of
        // running them inside the listener callback.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;
                loadEnquiry();
            }
        });
    }

    //############# 请求网络获取我的报价列表
    @Override
    public void onLoadMore() {
        isProcessShowing = false;
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                // The page is advanced before the request. On failure, handlerError steps it back.
                page++;
                loadEnquiry();
            }
        });
    }
    //##########   ProgressDialog 网络任务   ##############
    private boolean isProcessShowing = true;

    /**
     * onBegined and onFinished are the progress callbacks. They show or dismiss the dialog only
     * while isProcessShowing is true, and they check isShowing to avoid showing it twice or
     * dismissing one that is not shown.
     */
    @Override
    public void onBegined() {
        if (isProcessShowing && null != dialog && !dialog.isShowing()) {
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (isProcessShowing && null != dialog && dialog.isShowing()) {
            dialog.dismissProgressDialog();
        }
    }

    private FlowPopWindow flowPopWindow;
    /**
     * Both maps are keyed by filter group name and rebuilt by filterConfirm on every confirm.
     * selectCarKeys and selectCarValues list each selected group name and value in dictList order.
     */
    private HashMap<String, String> valueHashMap = new HashMap<>();
    private HashMap<String, Integer> indexHashMap = new HashMap<>();
    private ArrayList<String> selectCarKeys = new ArrayList<>();
    private ArrayList<String> selectCarValues = new ArrayList<>();
    private List<FiltrateBean> dictList = new ArrayList<>();//总数据
    private void showCarTypePop() {
        // A new popup is built on each open, but it is given the same dictList. filterConfirm
        // reads isSelected from those shared Children objects, so earlier selections stay in the
        // data between openings.
        flowPopWindow = new FlowPopWindow(this, dictList);
        flowPopWindow.showAsDropDown(llTitle);
        flowPopWindow.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                filterConfirm();
            }
        });
    }
    private void initParams() {
        //1.第一个列表数据
        FiltrateBean fb1 = new FiltrateBean();
        // The group names set here are the exact keys that filterConfirm looks up, so renaming one
        // here breaks that group's filter.
        fb1.setTypeName("货物类型");
        List<FiltrateBean.Children> childrenList = new ArrayList<>();
        for (int x = 0; x < cargoTypes.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(cargoTypes[x]);
            childrenList.add(cd);
        }
        fb1.setChildren(childrenList);
        //2.第二个列表数据
        FiltrateBean fb2 = new FiltrateBean();
        fb2.setTypeName("运输类型");
        List<FiltrateBean.Children> childrenList2 = new ArrayList<>();
        for (int x = 0; x < transportTypes.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(transportTypes[x]);
            childrenList2.add(cd);
        }
        fb2.setChildren(childrenList2);
        //3.第三个列表数据
        FiltrateBean fb3 = new FiltrateBean();
        fb3.setTypeName("车长");
        List<FiltrateBean.Children> childrenList3 = new ArrayList<>();
        for (int x = 0; x < carLengths.length; x++) {
            FiltrateBean.Children cd = new FiltrateBean.Children();
            cd.setValue(carLengths[x]);
            childrenList3.add(cd);
        }
        fb3.setChildren(childrenList3);
        dictList.add(fb1);
        dictList.add(fb2);
        dictList.add(fb3);
    }

    private void filterConfirm() {
        selectCarKeys.clear();
        selectCarValues.clear();
        indexHashMap.clear();
        valueHashMap.clear();
        StringBuilder sb = new StringBuilder();
        // Collects every selected child in each group. If a group has more than one selection, the
        // maps keep the last index and value while the lists keep all of them.
        for (FiltrateBean fb : dictList) {
            List<FiltrateBean.Children> cdList = fb.getChildren();
            for (int x = 0; x < cdList.size(); x++) {
                FiltrateBean.Children children = cdList.get(x);
                if (children.isSelected()) {
                    selectCarKeys.add(fb.getTypeName());
                    selectCarValues.add(children.getValue());
                    indexHashMap.put(fb.getTypeName(), x);
                    valueHashMap.put(fb.getTypeName(), children.getValue());
                }
            }
        }
        if (selectCarKeys.contains("货物类型")) {
            Integer cargoTypeIndex=indexHashMap.get("货物类型");
            String cargoTypeValue=valueHashMap.get("货物类型");
            Log.d("yyt", "货物类型:" + cargoTypeValue + "-" + cargoTypeIndex);
            // Turns the selected position into its code. For example, "普货" at index 1 sends
            // "general_goods".
            viewModel.setGoodsType(cargoTypeCodes[indexHashMap.get("货物类型")]);
        } else {
            viewModel.setGoodsType("");
        }
        if (selectCarKeys.contains("运输类型")) {
            Integer transportTypeIndxe=indexHashMap.get("运输类型");
            String  transportTypeValue=valueHashMap.get("运输类型");
            Log.d("yyt", "运输类型:" +transportTypeValue+ "-" + transportTypeIndxe);
            // The transport type is sent as the raw index, so "不限车型" sends 0 and an unselected
            // group sends -1.
            viewModel.setCarType(indexHashMap.get("运输类型"));
        } else {
            viewModel.setCarType(-1);
        }
        if (selectCarKeys.contains("车长")) {
            Integer carLengthIndex=indexHashMap.get("车长");
            String carLengthValue=valueHashMap.get("车长");
            Log.d("yyt", "车长:" + carLengthValue + "-" + carLengthIndex);
            viewModel.setCarLength(carLengthCodes[indexHashMap.get("车长")]);
        } else {
            viewModel.setCarLength("");
        }
        // Joins the selected labels with commas and no trailing comma, for example "普货,冷藏车,4.2米".
        for (int i = 0; i < selectCarValues.size(); i++) {
            if(i==selectCarValues.size()-1){
                sb.append(selectCarValues.get(i));
            }else{
                sb.append(selectCarValues.get(i)+",");
            }
        }
        // An empty label means nothing was selected, so all three filters go back to their unset
        // values and the button shows its default text.
        if (!TextUtils.isEmpty(sb.toString())) {
            selectCar.setText(sb.toString());
        } else {
            viewModel.setGoodsType("");
            viewModel.setCarType(-1);
            viewModel.setCarLength("");
            selectCar.setText("选择车辆");
        }
        page = 1;
        loadEnquiry();
    }


    /**
     * Alternative picker that reports one index per position in checkedIds.
     */
    private void showCarTypeDialog() {
        CarTypeSelectorDialog dialog = new CarTypeSelectorDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnValueConfirmListener(new CarTypeSelectorDialog.OnValueConfirmListener() {
            @Override
            public void onValueConfirm(ArrayList<Integer> checkedIds) {
                setCarTypeValue(checkedIds);
            }

        });
    }
    private void setCarTypeValue(ArrayList<Integer> checkedIds) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < checkedIds.size(); i++) {
            int index = checkedIds.get(i);
            // In checkedIds, position 0 is the cargo type, 1 the transport type and 2 the car
            // length, and -1 means that position was not chosen. Entries beyond position 2 are
            // ignored.
            if (index > -1) {
                if (i == 0) {
                    Log.d("yyt", "货物类型：" + cargoTypes[index]);
                    viewModel.setGoodsType(cargoTypeCodes[index]);
                    // The first two labels keep a trailing comma, so choosing only a cargo type
                    // shows, for example, "普货,".
                    sb.append(cargoTypes[index] + ",");
                } else if (i == 1) {
                    Log.d("yyt", "运输类型：" + transportTypes[index]);
                    viewModel.setCarType(index);
                    sb.append(transportTypes[index] + ",");
                } else if (i == 2) {
                    Log.d("yyt", "车长：" + carLengths[index]);
                    viewModel.setCarLength(carLengthCodes[index]);
                    sb.append(carLengths[index]);
                }
            } else {
                Log.d("yyt", "未选中");
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            selectCar.setText(sb.toString());
        } else {
            viewModel.setGoodsType("");
            viewModel.setCarType(-1);
            viewModel.setCarLength("");
            selectCar.setText("选择车辆");
        }
        page = 1;
        loadEnquiry();
    }
}
