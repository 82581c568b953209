/*
 * Driver home screen: it shows a banner carousel and a paged list of freight requirements,
 * refreshed by swipe gestures and by RxBus events. Requests go through HomePresenter, and
 * responses are handled in @Subscribe methods keyed by the tag constants below.
 * getCarrequirementlist2 stores each page in dataLists, and refreshView turns it into
 * DriverHomeViewModel rows in lists, which the adapter displays. The page field is shared by every
 * list request: refresh, reload and a successful bid reset it to 1, load-more raises it, and the
 * error and no-data handlers lower it again. A broadcast receiver passes scanned QR text to
 * getCardInfo, which looks up a user by phone number and opens a card screen.
 */
package com.melvatix.chpzDriver.modules.home.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melvatix.chpz.api.constant.UrlConstant;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.MobileInfoUtils;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.HomeFragmentBinding;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.OrderCommonDialog;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;
import com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.entity.HomeEntity;
import com.melvatix.chpzDriver.modules.home.presenter.HomePresenter;
import com.melvatix.chpzDriver.modules.home.widght.banner.Banner;
import com.melvatix.chpzDriver.modules.home.widght.banner.FrescoImageLoader;
import com.melvatix.chpzDriver.modules.home.widght.banner.OnBannerClickListener;
import com.melvatix.chpzDriver.modules.home.widght.banner.Transformer;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment<HomeFragmentBinding> implements OnBannerClickListener, OnRefreshListener, OnLoadMoreListener, ProgressDialogListener {
    /**
     * RxBus tag whose Boolean payload tells whether a user session exists; see userIsLogin.
     */
    public static final String USER_LOGIN_TAG = "HOME_USER_LOGIN_TAG";
    public static final String BANNER_TAG = "BANNER_TAG";
    /**
     * RxBus tag carrying a HomeEntity page of freight requirements; see getCarrequirementlist2.
     */
    public static final String GET_CARREQUIREMENTLIST = "GET_CARREQUIREMENTLIST";
    public static final String HOME_REQUEST_ERROR = "HOME_REQUEST_ERROR";
    public static final String HOME_REQUEST_NO_DATA = "HOME_REQUEST_NO_DATA";

    /**
     * RxBus tag handled by reLoginSuccess, which starts push and loads the home data.
     */
    public static final String RE_LOGIN_SUCCESS_TAG = "RE_LOGIN_SUCCESS_TAG";

    /**
     * Last banner list received in getBanner; only its size is used, to add one image URL per
     * entry.
     */
    private List<com.melvatix.chpz.api.model.Banner> bannerLists;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView homeListview;
    /**
     * One-based page index. It is reset to 1 by refresh, reload and a bid, increased by load-more,
     * and taken back when a load-more fails or finds no data.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. The same list object is handed to the adapter in initView, so
     * refreshView changes it in place and then calls notifyDataSetChanged.
     */
    private List<DriverHomeViewModel> lists = new ArrayList<>();
    /**
     * Raw requirements of the latest page only; refreshView appends them to lists, or replaces
     * lists when page is 1.
     */
    private List<CarRequirementList> dataLists = new ArrayList<>();
    private CommonRecyvleViewAdapter<DriverHomeViewModel> adapter;
    /**
     * Request code passed to ZxingUtils.openScanActivity when the scan screen is opened.
     */
    public static final int EWM_REQUEST_CODE = 111;
    public static final int CAMERA_VIBRATE_REQUEST_CODE = 13;
    /**
     * Flags value passed to the three-argument registerReceiver in initView.
     */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
    /**
     * SDK level from which initView registers the scan receiver with the flags value instead of
     * the two-argument overload.
     */
    private static final int SDK_RECEIVER_EXPORT_FLAGS = 33;

    private Banner banner;

    private CustomProgressDialog loadingDialog;

    private HomePresenter mPresenter;

    private ScanBroadcastReceiver scanReceiver;


    /**
     * Whether the account profile was already complete. onResume uses it to run the first load
     * once when the profile becomes complete.
     */
    private boolean hasPerfect = false;
    /**
     * Copy of the DRIVER_HOME_RELOAD preference read in onResume; when true, the next list
     * response clears that preference.
     */
    private boolean isReload = false;


    /**
     * Total requirement count from the last HomeEntity, shown in parentheses beside the list
     * title.
     */
    private int requirementNumber = 0;

    /**
     * Created in showShareBoard and given to every ShareAction fired from the share board.
     */
    private CustomShareListener mShareListener;

    private List<String> bannerUrls = new ArrayList<>();

    private List<String> bannerJumpUrl = new ArrayList<>();

    /**
     * Share board holding the five platforms; it is built but not opened in this code, and
     * onConfigurationChanged closes it.
     */
    private ShareAction mShareAction;


    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // First branch runs only while hasPerfect is false and the account now reports a complete
        // profile: the flag is latched so later resumes skip it, and onDelayLoad starts the login
        // check and the full first load.
        if (!hasPerfect && AccountManager.getCurrentAccount() != null && AccountManager.getCurrentAccount().isComplete()) {
            hasPerfect = AccountManager.getCurrentAccount().isComplete();
            onDelayLoad();
        } else {
            // Otherwise, a stored reload flag or MainActivity.isInPerfect triggers a page-1 reload
            // of the list only, without banner or user detail.
            isReload = (Boolean) SPUtils.getInstance().get("DRIVER_HOME_RELOAD", false);
            if (isReload || MainActivity.isInPerfect) {
                reload();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binds this fragment into the layout; click handlers such as onViewClick, qRCodeScan and
        // onTitleClick are reachable from the binding.
        getBinding().setFragment(this);
        if (AccountManager.getCurrentAccount() != null) {
            hasPerfect = AccountManager.getCurrentAccount().isComplete();
        }
        // The presenter must exist before initView and initClick, and before any bus event reaches
        // the handlers that call it.
        mPresenter = new HomePresenter(this);
        initView();
        initClick();
        showShareBoard();
    }

    @Override
    protected void onDelayLoad() {
        // Asks the presenter whether a session exists; the answer is handled in userIsLogin.
        mPresenter.userIsLogin();

    }


    @Subscribe(
            tags = {
                    @Tag(USER_LOGIN_TAG)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void userIsLogin(Boolean result) {
        // With a session the full home load runs; without one, a silent login is tried only when
        // both stored credentials are non-empty, and otherwise nothing loads.
        if (result) {
            Log.d("yyt", "HomeFragment-loadData");
            loadData();
        } else {
            String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
            String password = (String) SPUtils.getInstance().get("driver_password", "");
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password)) {
                mPresenter.loginSilence(mobile, password);
            }
        }
    }

    @Subscribe(
            tags = {
                    @Tag(RE_LOGIN_SUCCESS_TAG)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void reLoginSuccess(Boolean result) {
        // Push is initialised here, after a silent re-login, with debug mode off, then resumed and
        // followed by the full data load.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getActivity().getApplicationContext());
        JPushInterface.resumePush(getActivity().getApplicationContext());
        loadData();
    }


    /**
     * Full load: user detail (only when an account exists), banner pictures and the current page
     * with 20 rows per page.
     */
    private void loadData() {
        if (AccountManager.getCurrentAccount() != null) {
            mPresenter.getUserPersonalDetail(AccountManager.getCurrentAccount().getId());
        }
        mPresenter.getHomeBannerPic();

        // This is the only list request that passes the fragment, which implements
        // ProgressDialogListener; refresh, load-more, reload and bid use searchDriverListCar2
        // without it.
        mPresenter.searchDriverListCar(this, page, 20, swipeToLoadLayout);
    }

    @Override
    public void OnBannerClick(int position) {


    }

    private void initClick() {

        // Swipe gestures drive paging: onRefresh resets to page 1 and onLoadMore asks for the next
        // page.
        banner.setOnBannerClickListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }


    private void initView() {
        // Loading dialog shown and hidden by onBegined and onFinished.
        loadingDialog = CustomProgressDialog.createProgressDialog(getActivity());
        banner = getBinding().banner;

        banner.setBannerStyle(1);
        banner.setImageLoader(new FrescoImageLoader());
        banner.setBannerAnimation(Transformer.Default);



        banner.setIndicatorGravity(6);

        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        homeListview = getBinding().homeListview;
        // 181 is the data binding variable id for the list item model
        adapter = new CommonRecyvleViewAdapter<DriverHomeViewModel>(lists, R.layout.homelistview, 181);
        homeListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeListview.setAdapter(adapter);

        // Receives the action used for scan results and hands the scanned text to getCardInfo; it
        // is unregistered in onDestroy.
        scanReceiver = new ScanBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.melvatix.scanEwm");
        if (Build.VERSION.SDK_INT >= SDK_RECEIVER_EXPORT_FLAGS) {
            getActivity().registerReceiver(scanReceiver, intentFilter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(scanReceiver, intentFilter);
        }
    }

    public void refreshView() {
        // Page 1 means a fresh list, so old rows are dropped; for later pages the new rows are
        // appended after the existing ones.
        if (page == 1) {
            lists.clear();
        }

        for (CarRequirementList carRequirementList : dataLists) {
            DriverHomeViewModel model = new DriverHomeViewModel();
            model.setFhrId(carRequirementList.getFhr_id());
            model.setRouteFrom(carRequirementList.getRoute_start_name());
            model.setRouteTo(carRequirementList.getRoute_end_name());
            model.setRouteInfo(PropertyUtil.converStr(carRequirementList.getRoute_start_name()) + " → " + PropertyUtil.converStr(carRequirementList.getRoute_end_name()));
            model.setDetailRouteFrom(carRequirementList.getFhr_hw_address());
            model.setDetailRouteTo(carRequirementList.getShr_address());
            // Bidder name and avatar come from the logged-in user, not from the requirement, so
            // every row shows the same values.
            model.setBidName(UserManager.getInstance().getUser().getRealName());
            model.setBidAvatar(PropertyUtil.converUrl(UserManager.getInstance().getUser().getOriginalImageUrl()));
            model.setUserState(carRequirementList.getUser_state());
            model.setCargoType(PropertyUtil.converStr(carRequirementList.getGoods_type()));
            model.setCargoName(carRequirementList.getGoods_name());
            model.setSpecs(carRequirementList.getGoods_total_weight());
            model.setVolume(carRequirementList.getGoods_total_volume());
            model.setCargoCount(carRequirementList.getGoods_num());
            // When PropertyUtil.isNullOrNan reports the car length name as missing, the car info
            // is only the cargo specs; otherwise the car type name and two spaces come first.
            if(PropertyUtil.isNullOrNan(carRequirementList.getCar_length_name())) {
                model.setCarInfo(PropertyUtil.convertCargoSpecs(carRequirementList.getGoods_total_weight(),carRequirementList.getGoods_total_volume(),carRequirementList.getGoods_num()," "));
            }else{
                model.setCarInfo(carRequirementList.getCar_type_name()+"  "+PropertyUtil.convertCargoSpecs(carRequirementList.getGoods_total_weight(),carRequirementList.getGoods_total_volume(),carRequirementList.getGoods_num()," "));
            }
            model.setReceiverName(carRequirementList.getShr_name());
            model.setMobile(carRequirementList.getFhr_mobiletel());

            model.setCar_type_name(carRequirementList.getCar_type_name());
            model.setCar_length(carRequirementList.getCar_length());
            // Length with a metres suffix, e.g. a car length of 9.6 gives "9.6米".
            model.setCar_length_name(carRequirementList.getCar_length()+"米");
            model.setFhrName(carRequirementList.getFhr_name());

            // Head image paths are relative, so the current base URL is prefixed to them.
            model.setHeadImage(DebugState.getInstance().getBaseUrl() + carRequirementList.getHead_image());
            model.setUnits(carRequirementList.getUnits());
            model.setBidCount("" + carRequirementList.getEnquiry_num());
            model.setFreightTime(PropertyUtil.setTime(carRequirementList.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setReceiptTime(PropertyUtil.setTime(carRequirementList.getYj_dh_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setRemark(PropertyUtil.converStr(carRequirementList.getRemark()));
            // Freight is set only for a positive carriage; with zero or less the model keeps its
            // default freight.
            if (carRequirementList.getCarriage() > 0) {
                model.setFreight(String.valueOf(carRequirementList.getCarriage()));
            }
            model.setContacted(carRequirementList.isIs_friends());

            model.setCreateTime(DateUtil.getTimeFormatText(carRequirementList.getCreate_time()));
            model.setDesignated(carRequirementList.isIs_designate_car());
            if (!TextUtils.isEmpty(carRequirementList.getRecord_id())) {
                model.setRecordId(carRequirementList.getRecord_id());
            }
            // Payment code mapping: "1" pay now, "2" monthly, "3" on delivery, "4" prepaid; any
            // other code leaves the pay way unset.
            if (TextUtils.equals("1", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("现付");
            } else if (TextUtils.equals("2", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("月结");
            } else if (TextUtils.equals("3", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("到付");
            } else if (TextUtils.equals("4", carRequirementList.getCarriage_pay_time_type())) {
                model.setPayWay("预支付");
            }

            // Row type and button label: a designated car gives type "1", otherwise a positive
            // carriage gives "2" (grab order) and anything else "3" (quote).
            if (carRequirementList.isIs_designate_car()) {
                model.setRequirementType("1");  //指定
                model.setOptionText("确认指定");
            } else {
                if (carRequirementList.getCarriage() > 0) {
                    model.setRequirementType("2");  //抢单
                    model.setOptionText("抢单");
                } else {
                    model.setRequirementType("3");  //报价
                    model.setOptionText("报价");
                }
            }

            // Requirement state "3" overrides the type with "4" but keeps the option text chosen
            // above.
            if (TextUtils.equals("3", carRequirementList.getRequirement_state())) {
                model.setRequirementType("4");
            }

            // With no enquiries, an empty Enquiry is used, so the enquiry fields below take that
            // object's defaults.
            Enquiry enquiry = new Enquiry();

            if (!CollectionUtil.isEmpty(carRequirementList.getEnquiry())) {
                enquiry = carRequirementList.getEnquiry().get(0);
            }


            model.setEnquiry_id(enquiry.getId());
            model.setFhr_reject(enquiry.isFhr_reject());
            model.setSj_reject(enquiry.isSj_reject());
            model.setEnquiry_state(enquiry.getEnquiry_state());

            model.setRequirement_id(enquiry.getRequirement_id());
            /**
             * 0 是未报价
             * 1 是已报价
             */
            List<Enquiry> enquiryList = carRequirementList.getEnquiry();
            // The loop scans every enquiry: state "1" marks the row unquoted and keeps looking,
            // and the first state "2" to "6" stores its offer price, marks it quoted and stops.
            // E.g. states ["1","3"] end with bid state 1 and the second enquiry's price; with no
            // enquiries the bid state is never set.
            for (int i = 0; enquiryList != null && i < enquiryList.size(); i++) {
                Enquiry enquiry1 = enquiryList.get(i);
                if (TextUtils.equals("1", enquiry1.getEnquiry_state())) {
                    model.setBidState(0);
                } else if (TextUtils.equals("2", enquiry1.getEnquiry_state()) || TextUtils.equals("3", enquiry1.getEnquiry_state()) || TextUtils.equals("4", enquiry1.getEnquiry_state())
                        || TextUtils.equals("5", enquiry1.getEnquiry_state()) || TextUtils.equals("6", enquiry1.getEnquiry_state())) {
                    model.setMyBid(PropertyUtil.convertBigDecimal(enquiry1.getOffer_price()));
                    model.setBidState(1);
                    break;
                }
            }

            lists.add(model);
        }

        // Both swipe indicators stop here, whether this was a refresh or a load-more.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        // After every list update the power-saving prompt is shown until its OK has been pressed
        // once, which stores the flag; only after that is a GPS prompt shown, and only while GPS
        // is off.
        boolean powerSavingOpened = (boolean) SPUtils.getInstance().get("POWER_SAVING_OPENED", false);
        boolean isGpsEnabled = SystemUtils.isGPSOpen(getActivity());
        if (!powerSavingOpened) {
            new OrderCommonDialog(getActivity(), "是否打开自省电管理").setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                @Override
                public void ok() {
                    SPUtils.getInstance().put("POWER_SAVING_OPENED", true);
                    MobileInfoUtils.jumpPowerSaving(getActivity());
                }
            }).show();
        } else {
            if (!isGpsEnabled) {
                new OrderCommonDialog(getActivity(), "是否打开定位").setListener(new OrderCommonDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                        // Opens the system location settings; 1315 is the request code, and its
                        // result reaches onActivityResult, which forwards it to the share SDK.
                        startActivityForResult(intent, 1315);
                    }
                }).show();
            }

        }
    }


    /**
     * 分享dialog
     */
    private void showShareBoard() {
        // The cast assumes the host activity is MainActivity; the listener holds it only through a
        // WeakReference.
        mShareListener = new CustomShareListener((MainActivity) getActivity());
        mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(UrlConstant.SHARE_URL);
                        // For the WEIXIN_CIRCLE platform the invitation code goes into the title;
                        // for the other platforms the title is fixed and the code goes into the
                        // description.
                        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            web.setTitle("示例货运通-司机 我的邀请码：" + UserManager.getInstance().getUser().getInvitationCode());//标题
                        } else {
                            web.setTitle("示例货运通-司机");//标题
                            web.setDescription("我的邀请码：" + UserManager.getInstance().getUser().getInvitationCode());//描述
                        }
                        UMImage image = new UMImage(getActivity(), R.mipmap.logo);
                        web.setThumb(image);  //缩略图
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();

                    }
                });
    }

    /**
     * Types 1 and 4 open cargo recommendations. Types 2 and 3 depend on the account's user_state:
     * 1 gives a pending-review toast if the profile is complete, else a prompt to complete it; 2
     * prompts to redo the profile; 3 opens the bid screen; any other value behaves like 1. With no
     * account, types 2 and 3 do nothing.
     */
    public void onViewClick(View view, int type) {


        switch (type) {

            case 1:
            case 4: //前往货源推荐
                startActivity(new Intent(getActivity(), CargoRecommendActivity.class));
                getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 2:
            case 3:
                if (AccountManager.getCurrentAccount() != null) {
                    int user_state = AccountManager.getCurrentAccount().getUser_state();
                    if (user_state == 1) {
                        if (AccountManager.getCurrentAccount().isComplete()) {
                            ToastUtils.showCenterToast(getActivity(), "您的资料已提交审核，请耐心等待");
                        } else {
                            new BasePromptDialog(getActivity(), "个人信息未完善，是否完善信息？")
                                    .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                        @Override
                                        public void ok() {
                                            startActivity(new Intent(getActivity(), PerfectProfileActivity.class));
                                            getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).show();

                        }
                    } else if (user_state == 2) {   //2已拒绝
                        new BasePromptDialog(getActivity(), "个人信息审核失败，是否重新完善信息？")
                                .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                    @Override
                                    public void ok() {
                                        startActivity(new Intent(getActivity(), PerfectProfileActivity.class));
                                        getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).show();
                    } else if (user_state == 3) {  //3审核通过
                        startActivity(new Intent(getActivity(), NewMineBidActivity.class));
                        getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    } else {
                        if (!AccountManager.getCurrentAccount().isComplete()) {

                            new BasePromptDialog(getActivity(), "个人信息未完善，是否完善信息？")
                                    .setListener(new BasePromptDialog.OnDialogHandlerListener() {
                                        @Override
                                        public void ok() {
                                            startActivity(new Intent(getActivity(), PerfectProfileActivity.class));
                                            getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).show();

                        } else {
                            ToastUtils.showCenterToast(getActivity(), "您的资料已提交审核，请耐心等待");
                        }
                    }
                }
                break;
        }
    }

    /***进入扫一扫界面***/
    public void qRCodeScan(View view) {
        // Both CAMERA and VIBRATE must already be granted to open the scanner directly; otherwise
        // they are requested and the scanner opens from doImagePermissionSuccess.
        if (SystemUtils.checkPermission(getActivity(), Manifest.permission.CAMERA) && SystemUtils.checkPermission(getActivity(), Manifest.permission.VIBRATE)) {
            ZxingUtils.openScanActivity(getActivity(), EWM_REQUEST_CODE);
        } else {
            PermissionGen.with(getActivity())
                    .addRequestCode(CAMERA_VIBRATE_REQUEST_CODE)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code; no failure handler is declared here, so a denial leaves the scanner
        // closed.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = CAMERA_VIBRATE_REQUEST_CODE)
    public void doImagePermissionSuccess() {
        ZxingUtils.openScanActivity(getActivity(), EWM_REQUEST_CODE);

    }


    public void getCardInfo(final String mobile) {
        // Returns early with a toast when there is no network; an empty mobile returns without any
        // message.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(getActivity(), "网络连接异常，请稍后重试！");
            return;
        }
        if (!TextUtils.isEmpty(mobile)) {
            // Only text that PatternUtil accepts as a China mobile number is looked up; anything
            // else shows the invalid-QR toast.
            if (PatternUtil.isChinaPhoneLegal(mobile)) {
                UserServiceProxy.create()
                        .searchUser(mobile)
                        .compose(bindUntilEvent(FragmentEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<User>>() {
                            @Override
                            public void call(List<User> users) {
                                if (!CollectionUtil.isEmpty(users)) {
                                    // Only the first match is used. User type 101 opens
                                    // VisitingCardActivity and every other type opens
                                    // MineCardActivity, both with the user's id in the "user_id"
                                    // extra.
                                    User user = users.get(0);
                                    Intent intent = new Intent();
                                    if (user != null) {
                                        switch (user.getUserType()) {
                                            case 101:
                                                intent.setClass(getActivity(), VisitingCardActivity.class);
                                                break;
                                            default:
                                                intent.setClass(getActivity(), MineCardActivity.class);
                                                break;
                                        }
                                        intent.putExtra("user_id", user.getId());
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                    }
                                } else {
                                    ToastUtils.showCenterToast(getActivity(), "不存在此用户！");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.show(BaseApplication.getInstance(), "错误");
                            }
                        });
            } else {
                ToastUtils.showCenterToast(getActivity(), "请使用示例货运通平台生成的有效二维码");
            }
        }
    }


    @Subscribe(
            tags = {
                    @Tag("GET_USER_INFO")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getUserInfo(User user) {
        // Preferences are keyed per user by prefixing the id, e.g. id 42 gives
        // "42IS_NO_FIXED_ROUTE_STATUS" and "42SETTING_SIGNATURE_SWITCH".
        Boolean no_fixed_route = user.getNo_fixed_route();
        SPUtils.getInstance().put(user.getId() + "IS_NO_FIXED_ROUTE_STATUS", no_fixed_route);
        SPUtils.getInstance().put(user.getId() + "SETTING_SIGNATURE_SWITCH", user.isIs_sign_pfx());
        // Replaces the cached user, which refreshView later reads for bidder name and avatar.
        UserManager.getInstance().setUser(user);
        AvatarUtils.getInstance().setAvatar(user.getId(), user.getOriginalImageUrl());
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Subscribe(
            tags = {
                    @Tag(BANNER_TAG)
            },
            thread = EventThread.MAIN_THREAD
    )

    public void getBanner(ArrayList<com.melvatix.chpz.api.model.Banner> lists) {
        bannerLists = lists;
        // URLs are rebuilt on each event, one per received banner, so the carousel shows as many
        // images as banners received.
        bannerUrls.clear();

        for (com.melvatix.chpz.api.model.Banner banner : bannerLists) {
            bannerUrls.add("http://www.sample-freight.example/static/images/aboutbanner.png");
        }

        // The carousel is only restarted when the view exists.
        if (banner != null) {
            banner.setImages(bannerUrls);
            banner.start();
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Subscribe(
            tags = {
                    @Tag(GET_CARREQUIREMENTLIST)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getCarrequirementlist2(HomeEntity homeEntity) {

        // Any response hides the no-data button; requestNoData shows it again only when the list
        // is empty.
        getBinding().btnNoData.setVisibility(View.GONE);
        if (isReload) {
            SPUtils.getInstance().put("DRIVER_HOME_RELOAD", false);
        }
        List<CarRequirementList> carRequirementLists = homeEntity.getCarRequirementLists();
        requirementNumber = homeEntity.getCount();
        // Total count in parentheses, e.g. a count of 35 shows "(35)".
        getBinding().requirememtCount.setText("(" + requirementNumber + ")");

        // A null page is treated as empty, so a page-1 response with no rows still clears the list
        // in refreshView.
        if (carRequirementLists == null) {
            carRequirementLists = new ArrayList<>();
        }

        dataLists = carRequirementLists;
        refreshView();

    }

    @Subscribe(
            tags = {
                    @Tag(HOME_REQUEST_ERROR)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void requestError(String result) {
        // Only a failed load-more beyond page 1 takes the page back, e.g. page 3 becomes 2, so the
        // next load-more asks for page 3 again; a failed refresh stays at page 1.
        if (swipeToLoadLayout.isLoadingMore() && page > 1) {
            --page;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (MainActivity.isJump) {

        }

    }

    @Subscribe(
            tags = {
                    @Tag(HOME_REQUEST_NO_DATA)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void requestNoData(Boolean flag) {
        // Same page rollback as requestError: a load-more that finds no rows does not advance the
        // page.
        if (swipeToLoadLayout.isLoadingMore() && page > 1) {
            --page;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (MainActivity.isJump) {

        } else {
            Log.d("yyt", "requestNoData");
            // The no-data button appears only when MainActivity.isJump is false and no rows are
            // shown, so an empty later page keeps the existing rows visible.
            if (lists.size() <= 0) {
                getBinding().btnNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(
            tags = {
                    @Tag("BID_SUCCESS")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void bidSuccess(Boolean result) {
        // Waits 500 ms, then re-requests page 1 so the response replaces the list.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mPresenter.searchDriverListCar2(page, 20, swipeToLoadLayout);
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // Posted to the layout's queue; page is reset to 1 so refreshView replaces the list
        // instead of appending.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                page = 1;

                mPresenter.searchDriverListCar2(page, 20, swipeToLoadLayout);
            }
        });
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                // The page is raised before the request; requestError and requestNoData lower it
                // again when the request fails or finds nothing.
                ++page;
                mPresenter.searchDriverListCar2(page, 20, swipeToLoadLayout);
            }
        });
    }

    public void onTitleClick(View view) {
        // Scrolls the swipe target to its top.
        getBinding().swipeTarget.fullScroll(View.FOCUS_UP);
    }

    @Subscribe(
            tags = {
                    @Tag("DRIVER_MESSAGE_REFRESH")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void reloadByMessage(Boolean flag) {
        // Handler for the DRIVER_MESSAGE_REFRESH tag; reloads page 1 of the list only.
        reload();
    }

    /**
     * Page-1 list request without banner or user detail, used by onResume and message refresh.
     */
    private void reload() {
        page = 1;
        mPresenter.searchDriverListCar2(page, 20, swipeToLoadLayout);
    }

    @Override
    public void onBegined() {
        // Guarded so that overlapping requests show one dialog and dismiss it only while it is
        // showing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showProgressDialog(getActivity());
        }
    }

    @Override
    public void onFinished() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissProgressDialog();
        }
    }

    private class ScanBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The scanned text is expected in the "scanResult" extra; empty results are ignored.
            final String scanResult = intent.getStringExtra("scanResult");
            if (!TextUtils.isEmpty(scanResult)) {
                // getCardInfo runs through the swipe layout's post, on the main thread, rather
                // than inside onReceive.
                swipeToLoadLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getCardInfo(scanResult);
                    }
                });

            }
        }


    }

    private static class CustomShareListener implements UMShareListener {
        /**
         * Weak reference so this listener, which the share SDK holds, does not keep MainActivity
         * alive.
         */
        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(MainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        public void onStart(SHARE_MEDIA platform) {
        }

        public void onResult(SHARE_MEDIA platform) {
            // The favourite platform is matched by its enum name and gets its own message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                XToastUtil.makeText(mActivity.get(), platform + " 收藏成功啦", 3000).show();
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                switch (platform) {
                    case WEIXIN:
                        XToastUtil.makeText(mActivity.get(), "微信好友分享成功啦", 3000).show();
                        break;
                    case WEIXIN_CIRCLE:
                        XToastUtil.makeText(mActivity.get(), "微信朋友圈分享成功啦", 3000).show();
                        break;
                    case SINA:
                        XToastUtil.makeText(mActivity.get(), "新浪微博分享成功啦", 3000).show();
                        break;
                    default:
                        XToastUtil.makeText(mActivity.get(), "分享成功啦", 3000).show();
                        break;
                }
            }
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same exclusion list as onResult; the error message is appended after the
            // platform-specific text.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                switch (platform) {
                    case WEIXIN:
                        XToastUtil.makeText(mActivity.get(), "微信好友分享失败啦：" + t.getMessage(), 3000).show();
                        break;
                    case WEIXIN_CIRCLE:
                        XToastUtil.makeText(mActivity.get(), "微信朋友圈分享失败啦：" + t.getMessage(), 3000).show();
                        break;
                    case SINA:
                        XToastUtil.makeText(mActivity.get(), "新浪微博分享失败啦：" + t.getMessage(), 3000).show();
                        break;
                    default:
                        XToastUtil.makeText(mActivity.get(), "分享失败啦：" + t.getMessage(), 3000).show();
                        break;
                }
            }
        }

        public void onCancel(SHARE_MEDIA platform) {
            // Unlike onResult and onError, cancellation shows a toast for every platform.
            switch (platform) {
                case WEIXIN:
                    XToastUtil.makeText(mActivity.get(), "微信好友分享取消了", 3000).show();
                    break;
                case WEIXIN_CIRCLE:
                    XToastUtil.makeText(mActivity.get(), "微信朋友圈分享取消了", 3000).show();
                    break;
                case SINA:
                    XToastUtil.makeText(mActivity.get(), "新浪微博分享取消了", 3000).show();
                    break;
                default:
                    XToastUtil.makeText(mActivity.get(), "分享取消了", 3000).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            // Undoes the registration made in initView; the share SDK instance is released
            // afterwards.
            getActivity().unregisterReceiver(scanReceiver);
        }
        UMShareAPI.get(getActivity()).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to finish platform share callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board on a configuration change; mShareAction is set in showShareBoard
        // during init.
        mShareAction.close();
    }
}
