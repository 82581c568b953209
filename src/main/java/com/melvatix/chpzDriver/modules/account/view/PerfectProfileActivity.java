/*
 * Collects a driver's profile (name, ID number, certificate photos, usual routes or a
 * no-fixed-route flag, one car and a car type), checks it and submits it as one map through
 * PerfectProfilePresenter. Photo picks flow from a permission check to the image selector, then
 * through onActivityResult and doUpLoader to uploadImage, which stores the returned address in the
 * field chosen by uploadState. Routes live in routeItemViewModels while editing and are copied
 * into routes only at submit time. Bus events then chain the steps: the profile-success event
 * triggers a fresh login, and the login-success event saves the credentials and leaves for
 * MainActivity.
 */
package com.melvatix.chpzDriver.modules.account.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog2;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AccountActivityPerfectProfileBinding;
import com.melvatix.chpzDriver.dbflow.database.Area;
import com.melvatix.chpzDriver.dialog.AreaSelectorDialog;
import com.melvatix.chpzDriver.handler.GlideLoader;
import com.melvatix.chpzDriver.modules.account.presenter.PerfectProfilePresenter;
import com.melvatix.chpzDriver.modules.account.viewmodel.AddRouteItemViewModel;
import com.melvatix.chpzDriver.modules.account.viewmodel.PerfectProfileViewModel;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PerfectProfileActivity extends BaseActivity<AccountActivityPerfectProfileBinding> {
	/**
	 * Bus tag handled by onLoginSuccess, the final step after the profile is accepted.
	 */
	public static final String TAG_LOGIN_SUCCESS = "PROFILE_LOGIN_SUCCESS";
	/**
	 * Bus tag handled by perfectProfile, which starts the login that follows a successful submit.
	 */
	public static final String PERFECT_PROFILE_SUCCESS = "PERFECT_PROFILE_SUCCESS";
	/**
	 * Bus tag on which the car-type list arrives to fill the cartype spinner.
	 */
	public final static String CAR_TYPE_TAG = "CAR_TYPE_TAG";
	PerfectProfileViewModel mViewModel = new PerfectProfileViewModel();
	ArrayAdapter<String> adapter;

	/**
	 * Names shown in the car-type spinner; getCarType clears and refills it on each event, so it
	 * mirrors only the latest list.
	 */
	List<String> types = new ArrayList<>();
	private CommonRecyvleViewAdapter routeAdapter;
	private List<Route> routes = new ArrayList<>();//保存在服务器端的线路列表
	/**
	 * Rows bound to the recycler view; add, delete and renumbering all act on this list before
	 * notifyDataSetChanged.
	 */
	private List<AddRouteItemViewModel> routeItemViewModels = new ArrayList<>();//显示在界面上的线路列表
	private RecyclerView addrouteview;

	/**
	 * Chosen before the picker opens and passed along by value, so each finished upload writes the
	 * address field that matches the button the user pressed.
	 */
	private int uploadState = 0;//0上传身份证正面，1上传驾驶证，2上传身份证反面,3上传资格证

	private String idCardUrl;
	private String idCardUrl2;
	private String driverLicenceUrl;
	private String qualificationLicenceUrl;//资格证

	private String rotueFromName;
	private String rotueToName;
	private String rotueFromId;
	private String rotueToId;
	PerfectProfilePresenter perfectProfilePresenter;
	private Car car;
	/**
	 * Read from the "fromMain" intent extra; when true, leaving or submitting sets
	 * MainActivity.isInPerfect.
	 */
	private boolean fromMain = false;//是否来自mainactivity


	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, PerfectProfileActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.account_activity_perfect_profile;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// initView must run before initData, because it creates perfectProfilePresenter, which
		// initData calls at once.
		super.init(savedInstanceState, 1);
		initView();
		initData();
	}

	@Override
	protected void parseIntent() {
		fromMain = getIntent().getBooleanExtra("fromMain", false);
	}

	private void initData() {
		// Asks the presenter for car types; the list is expected back through the CAR_TYPE_TAG
		// subscriber.
		perfectProfilePresenter.getCarType();
	}


	private CustomProgressDialog2 customProgressDialog;

	private void initView() {
		customProgressDialog = CustomProgressDialog2.createProgressDialog(this);
		getBinding().setContext(this);

		getBinding().setViewModel(mViewModel);
		perfectProfilePresenter = new PerfectProfilePresenter(this);

		// The mobile field is filled only when a user with a non-empty phone number is logged in;
		// otherwise it stays as the view model has it.
		if (UserManager.getInstance().getUser() != null
				&& !TextUtils.isEmpty(UserManager.getInstance().getUser().getMobilePhone())) {
			mViewModel.setMobile(UserManager.getInstance().getUser().getMobilePhone());
		}


		addrouteview = getBinding().addrouteview;

		routeAdapter = new CommonRecyvleViewAdapter(routeItemViewModels, R.layout.add_route_item_layout, 218);

		LinearLayoutManager manager = new LinearLayoutManager(this);
		// Nested scrolling is off and the manager auto-measures, so the list sizes to its rows
		// inside the outer scrolling layout.
		manager.setSmoothScrollbarEnabled(true);
		manager.setAutoMeasureEnabled(true);
		addrouteview.setHasFixedSize(true);
		addrouteview.setNestedScrollingEnabled(false);
		addrouteview.setLayoutManager(manager);
		addrouteview.setAdapter(routeAdapter);
		refreshFixedRouteStatus();
	}

	//刷新不常跑内网的状态
	private void refreshFixedRouteStatus() {
		// Reads the flag stored per user under the user id plus "IS_NO_FIXED_ROUTE_STATUS",
		// defaulting to false; a logged-in user is required because getUser() is used without a
		// null check.
		Boolean noFixedRouteStatus = (Boolean) SPUtils.getInstance().get(UserManager.getInstance().getUser().getId() + "IS_NO_FIXED_ROUTE_STATUS", false);
		mViewModel.setNoFixedRoute(noFixedRouteStatus);
	}

	//参数：0起始地址，1目的地址，2保存线路，4添加车辆，5删除车辆，6提交，7不常跑内网，8-11上传图片
	public void onRotueClick(View view, int position) {
		// The position argument selects the action from the layout; 3 has no case, so it does
		// nothing.
		switch (position) {
			case 0://起始地址

				AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
					@Override
					public void onAreaSelection(Area prov, Area city, Area county) {
						// Names and ids are stored as "province/city/county" strings, and the
						// names are shown as the start label.
						rotueFromName = prov.name + "/" + city.name + "/" + county.name;
						rotueFromId = prov.id + "/" + city.id + "/" + county.id;
						getBinding().locationStart.setText(rotueFromName);
					}
				});

				break;
			case 1://目的地址

				AreaSelectorDialog.newInstance().show(getSupportFragmentManager(), new AreaSelectorDialog.OnAreaSelectionListener() {
					@Override
					public void onAreaSelection(Area prov, Area city, Area county) {
						rotueToName = prov.name + "/" + city.name + "/" + county.name;
						rotueToId = prov.id + "/" + city.id + "/" + county.id;
						getBinding().locationEnd.setText(rotueToName);
					}
				});
				break;
			case 2://保存

				// The save checks only the names, since those are what the labels and the
				// duplicate test use.
				if (TextUtils.isEmpty(rotueFromName)) {
					ToastUtils.show(this, "请选择起点城市");
					return;
				}
				if (TextUtils.isEmpty(rotueToName)) {
					ToastUtils.show(this, "请选择终点城市");
					return;
				}

				// A route counts as a duplicate when both its start and end names match an
				// existing row; codes are not compared.
				for (AddRouteItemViewModel item : routeItemViewModels) {
					if (TextUtils.equals(item.getStartName(), rotueFromName) &&
							TextUtils.equals(item.getEndName(), rotueToName)) {

						ToastUtils.show(this, "数据重复，请更换起始点城市");
						return;
					}
				}

				AddRouteItemViewModel routeItemViewModel = new AddRouteItemViewModel();
				routeItemViewModel.setUserId(UserManager.getInstance().getUser().getId());
				routeItemViewModel.setStartName(rotueFromName);
				routeItemViewModel.setStartNameCode(rotueFromId);
				routeItemViewModel.setEndName(rotueToName);
				routeItemViewModel.setEndNameCode(rotueToId);
				// Rows are named by position, so with two rows the new one is "路线3"; deleteRoute
				// renumbers after removals.
				routeItemViewModel.setRouteName("路线" + (routeItemViewModels.size() + 1));
				routeItemViewModels.add(routeItemViewModels.size(), routeItemViewModel);

				// Labels go back to their placeholders and the names are emptied, so the next save
				// needs both ends picked again.
				getBinding().locationStart.setText("始发地");
				getBinding().locationEnd.setText("目的地");
				rotueFromName = "";
				rotueToName = "";
				routeAdapter.notifyDataSetChanged();
				break;
			case 4:
				// A second car cannot be added while one is held; it has to be deleted with case 5
				// first.
				if (car == null) {
					Intent intent = new Intent(this, AddCarActivity.class);
					intent.putExtra("type", 2);
					startActivityForResult(intent, 100);
					overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
				}
				break;
			case 5:
				//删除车辆
				car = null;
				Uri uri = Uri.parse("res://" + getApplicationContext().getPackageName() + "/" + R.drawable.pickpost_icon_chetu);
				getBinding().carUrl.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
				getBinding().carUrl.setImageURI(uri);
				getBinding().deleteCarIcon.setVisibility(View.GONE);
				break;
			case 6:
				// Checks run in order and stop at the first failure, so only one toast appears;
				// the name must be 2 to 6 characters long.
				if (TextUtils.isEmpty(mViewModel.getName())) {
					ToastUtils.show(this, "请填写您的姓名");
					return;
				}
				if (mViewModel.getName().length() < 2) {
					ToastUtils.show(this, "姓名不能低于2位");
					return;
				}
				if (mViewModel.getName().length() > 6) {
					ToastUtils.show(this, "姓名不能超过6位");
					return;
				}
				if (TextUtils.isEmpty(mViewModel.getCardNumber())) {
					ToastUtils.show(this, "身份证号为空");
					return;
				}
				if (!PatternUtil.isIDNumber(mViewModel.getCardNumber())) {
					ToastUtils.show(this, "非法身份证号");
					return;
				}
				if (TextUtils.isEmpty(idCardUrl)) {
					ToastUtils.show(this, "身份证正面照未上传");
					return;
				}
				if (TextUtils.isEmpty(idCardUrl2)) {
					ToastUtils.show(this, "身份证反面照未上传");
					return;
				}
				// The qualification photo is not required here; it is sent as an empty string when
				// missing.
				if (TextUtils.isEmpty(driverLicenceUrl)) {
					ToastUtils.show(this, "驾驶证证件照未上传");
					return;
				}
				// Routes are required only when the no-fixed-route flag is off.
				if (!mViewModel.isNoFixedRoute() && routeItemViewModels.size() == 0) {
					ToastUtils.show(this, "请添加路线相关信息");
					return;
				}
				if (car == null) {
					ToastUtils.show(this, "请添加车辆相关信息");
					return;
				}
				if (getBinding().cartype.getSelectedItem() == null) {
					ToastUtils.show(this, "请选择车型");
					return;
				}
				// Rebuilds the server-side route list from the rows, so deleted rows never reach
				// the request.
				routes.clear();
				for (AddRouteItemViewModel item : routeItemViewModels) {
					routes.add(item.toRoute());
				}
				// The car is turned into JSON and back into a map, so its own fields become
				// top-level keys; the puts below replace any car key with the same name.
				Map<String, Object> map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car));
				if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getId())) {
					map.put("user_id", UserManager.getInstance().getUser().getId());
				}
				map.put("real_name", mViewModel.getName());
				map.put("mobile_phone", UserManager.getInstance().getUser().getMobilePhone());
				map.put("tags", getBinding().cartype.getSelectedItem().toString());
				map.put("user_type", 201);
				map.put("card_no", mViewModel.getCardNumber());
				android.util.Log.d("yyt", "idCardUrl:" + idCardUrl);
				android.util.Log.d("yyt", "idCardUrl2:" + idCardUrl2);
				map.put("card_front_side", idCardUrl);
				map.put("card_back_side", idCardUrl2);
				map.put("driver_license_front", driverLicenceUrl);
				map.put("qualification_certificate", (qualificationLicenceUrl == null ? "" : qualificationLicenceUrl));
				// With no fixed route only the flag is sent; otherwise the routes go as one JSON
				// string and the flag is false.
				if (mViewModel.isNoFixedRoute()) {
					map.put("no_fixed_route", mViewModel.isNoFixedRoute());
				} else {
					map.put("routes_json", WebSocketManager.objectToJson(routes));
					map.put("no_fixed_route", false);
				}
				perfectProfilePresenter.perfectDriverAndDispatchPersonalInfo(map);


				break;
			case 7://不常跑内网
				updateNoFixedRoute(!mViewModel.isNoFixedRoute());
				break;
			case 8:
				// Cases 8 to 11 differ only in the upload slot: 0 ID front, 1 driving licence, 2
				// ID back, 3 qualification.
				uploadState = 0;
				// Camera and read-storage are checked, and write-storage is also requested; once
				// granted, the picker opens through doImagePermissionSuccess.
				if (!SystemUtils.checkPermission(this, "android.permission.CAMERA")
						|| !SystemUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					//权限还没有授予，需要在这里写申请权限的代码
					PermissionGen.with(this)
							.addRequestCode(1002)
							.permissions(
									"android.permission.CAMERA",
									"android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request();
				} else {
					//权限已经被授予，在这里直接写要执行的相应方法即可
					doImage();
				}
				break;
			case 9:
				uploadState = 1;
				if (!SystemUtils.checkPermission(this, "android.permission.CAMERA")
						|| !SystemUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					//权限还没有授予，需要在这里写申请权限的代码
					PermissionGen.with(this)
							.addRequestCode(1002)
							.permissions(
									"android.permission.CAMERA",
									"android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request();
				} else {
					//权限已经被授予，在这里直接写要执行的相应方法即可
					doImage();
				}
				break;
			case 10:
				uploadState = 2;
				if (!SystemUtils.checkPermission(this, "android.permission.CAMERA")
						|| !SystemUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					//权限还没有授予，需要在这里写申请权限的代码
					PermissionGen.with(this)
							.addRequestCode(1002)
							.permissions(
									"android.permission.CAMERA",
									"android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request();
				} else {
					//权限已经被授予，在这里直接写要执行的相应方法即可
					doImage();
				}
				break;
			case 11:
				uploadState = 3;
				if (!SystemUtils.checkPermission(this, "android.permission.CAMERA")
						|| !SystemUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					//权限还没有授予，需要在这里写申请权限的代码
					PermissionGen.with(this)
							.addRequestCode(1002)
							.permissions(
									"android.permission.CAMERA",
									"android.permission.READ_EXTERNAL_STORAGE",
									"android.permission.WRITE_EXTERNAL_STORAGE")
							.request();
				} else {
					//权限已经被授予，在这里直接写要执行的相应方法即可
					doImage();
				}
				break;

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Hands the result to PermissionGen, which calls the @PermissionSuccess method for request
		// code 1002 when the permissions are granted.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@PermissionSuccess(requestCode = 1002)
	public void doImagePermissionSuccess() {
		doImage();
	}

	private void doImage() {
		// Single-select picker with a camera option; photos taken are saved under
		// "/ImageSelector/Pictures".
		ImageConfig imageConfig
				= new ImageConfig.Builder(
				// GlideLoader 可用自己用的缓存库
				new GlideLoader())
				// 状态栏颜色
				.steepToolBarColor(getResources().getColor(R.color.accent_text_color))
				// 标题的背景颜色
				.titleBgColor(getResources().getColor(R.color.accent_text_color))
				// 提交按钮字体的颜色
				.titleSubmitTextColor(getResources().getColor(R.color.white))
				// 标题颜色
				.titleTextColor(getResources().getColor(R.color.white))
				// 开启单选
				.singleSelect()
				// 开启拍照功能
				.showCamera()
				// 拍照后存放的图片路径
				.filePath("/ImageSelector/Pictures")
				.build();
		ImageSelector.open(this, imageConfig);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 is the AddCarActivity result, which carries a Serializable Car under the
		// "data" extra.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				car = (Car) data.getExtras().getSerializable("data");
				// Shows the car's original image and the delete icon, which case 5 hides again.
				getBinding().carUrl.setImageURI(Uri.parse(car.getCarOriginalUrl()));
				getBinding().deleteCarIcon.setVisibility(View.VISIBLE);

			}
		} else if (requestCode == 1002) {


			if (resultCode == RESULT_OK && data != null) {
				// 获取选择器返回的数据
				ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
				if (pathList != null && pathList.size() > 0) {

					String thisImagePath = pathList.get(0);
					ImageUtil.getFitSizeImg(thisImagePath);

					// The preview is decoded at no more than 200 by 200 pixels and is shown only
					// for the driving licence slot (state 1), in carurl.
					ImageRequest request = ImageRequestBuilder.
							newBuilderWithSource(Uri.parse("file://" + thisImagePath))
							.setResizeOptions(new ResizeOptions(200, 200))
							.build();
					if (uploadState == 1) {
						DraweeController controller = Fresco.newDraweeControllerBuilder()
								.setOldController(getBinding().carurl.getController())
								.setImageRequest(request)
								.build();
						getBinding().carurl.setController(controller);
					}

					// Passes the current uploadState by value, so a later tap on another button
					// cannot redirect this upload.
					doUpLoader(thisImagePath, uploadState);
				}
			}
		}
	}

	//提交图片
	private void doUpLoader(String imgesFiles, int uploadState) {
		final String path = imgesFiles;
		// Posting to btn runs the work later on the main thread through the view's message queue,
		// after the current result handling has returned.
		getBinding().btn.post(new Runnable() {
			@Override
			public void run() {

				File file = new File(path);
				String fileName = file.getName();

				android.util.Log.d("yyt", "fileName:" + fileName);

				// The file name is shown for slots 0, 2 and 3; slot 1 gets the image preview
				// instead.
				if (uploadState == 0) {
					getBinding().tvUploadIdCard.setText(fileName);
					getBinding().tvUploadIdCard.setVisibility(View.VISIBLE);
				} else if (uploadState == 2) {
					getBinding().tvUploadIdCard2.setText(fileName);
					getBinding().tvUploadIdCard2.setVisibility(View.VISIBLE);
				} else if (uploadState == 3) {
					getBinding().tvUploadIdCard3.setText(fileName);
					getBinding().tvUploadIdCard3.setVisibility(View.VISIBLE);
				}
				// The suffix is the text after the last dot, so "photo.jpg" gives "jpg"; a name
				// with no dot gives the whole name, as lastIndexOf returns -1.
				uploadImage(fileName.substring(fileName.lastIndexOf(".") + 1), file, uploadState);

			}
		});
	}

	public void uploadImage(String suffix, File file, final int stateCode) {
		// With no network a toast is shown and the request is not sent, so the slot's address
		// stays as it was.
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
			return;
		}
		customProgressDialog.showProgressDialog(this);

		// The request is tied to the activity's DESTROY event, so a finished upload does not
		// update a destroyed screen; it runs on the io scheduler and delivers on the main thread.
		UserServiceProxy.create().upLoadeFile(
				false,
				suffix, file).compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ApiResponse>() {
					@Override
					public void call(ApiResponse apiResponse) {
						// The fileList value is printed as a list and its brackets are stripped,
						// so "[x]" becomes "x"; with several entries the commas and spaces stay.
						String result = apiResponse.get("fileList").toString();
						String newResult = result.replace("[", "");
						final String addr = newResult.replace("]", "");

						// Slots 0, 2 and 3 also relabel their button; every other code, in
						// practice 1, sets the driving licence address without a label change.
						if (stateCode == 0) {
							idCardUrl = addr;
							getBinding().btn.setText("已上传");
						} else if (stateCode == 2) {
							idCardUrl2 = addr;
							getBinding().btn2.setText("已上传");
						} else if (stateCode == 3) {
							qualificationLicenceUrl = addr;//资格证
							getBinding().btn3.setText("已上传");
						} else {
							driverLicenceUrl = addr;
						}
						customProgressDialog.dismissProgressDialog();
					}
				},
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// On failure the dialog is closed and the address field is not touched, so
						// the submit check still reports that photo as missing.
						customProgressDialog.dismissProgressDialog();
						ToastUtils.show(PerfectProfileActivity.this, "图片上传失败，请稍后重试");
					}
				});
	}

	@Subscribe(tags = {@Tag(CAR_TYPE_TAG),}, thread = EventThread.MAIN_THREAD)
	public void getCarType(ArrayList<Car_type_directoryList> list) {
		// Rebuilds the names and a new adapter on each event, so the spinner selection resets to
		// its first entry.
		types.clear();
		for (Car_type_directoryList item : list) {
			types.add(item.getName());
		}
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getBinding().cartype.setAdapter(adapter);
	}

	@Subscribe(tags = {@Tag("DELETE_ROUTE_TAG"),}, thread = EventThread.MAIN_THREAD)
	public void deleteRoute(AddRouteItemViewModel routeItemViewModel) {
		// Removes by equals, then renames the remaining rows by position: after deleting the first
		// of three, the others become "路线1" and "路线2".
		routeItemViewModels.remove(routeItemViewModel);
		for (int i = 0; i < routeItemViewModels.size(); i++) {
			routeItemViewModels.get(i).setRouteName("路线" + (i + 1));
		}
		routeAdapter.notifyDataSetChanged();
	}

	@Subscribe(tags = {@Tag(PERFECT_PROFILE_SUCCESS),}, thread = EventThread.MAIN_THREAD)
	public void perfectProfile(Boolean success) {
		// Clears the jump flag and, when opened from MainActivity, marks the profile step as
		// entered, the same as the back and navigation handlers do.
		MainActivity.isJump = false;
		if (fromMain) {
			MainActivity.isInPerfect = true;
		}
		// A successful submit is followed by a fresh login; its success comes back on
		// TAG_LOGIN_SUCCESS.
		perfectProfilePresenter.login();
	}

	@Subscribe(tags = {@Tag(TAG_LOGIN_SUCCESS),}, thread = EventThread.MAIN_THREAD)
	public void onLoginSuccess(Boolean success) {
		String mobile = AccountManager.getCurrentAccount().getMobile();
		String password = AccountManager.getCurrentAccount().getPassword();
		// Credentials are saved to preferences only when both the mobile and the password are
		// non-empty.
		if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password)) {
			SPUtils.getInstance().put("driver_mobile", mobile);
			SPUtils.getInstance().put("driver_password", password);
		}
		MainActivity.startMainActivity(this);
		// Starts MainActivity first and then finishes every other activity, this one included, so
		// only the main screen is left in the stack.
		AppManager.getInstance().finishAllActivityExcept(MainActivity.class);
	}

	private void updateNoFixedRoute(final boolean isNoFixedRoute) {
		// Tied to the STOP event, so a toggle still in flight when the screen stops never updates
		// the view or stored flag.
		UserServiceProxy.create().updateNoFixedRoute(UserManager.getInstance().getUser().getId(), isNoFixedRoute).
				compose(this.<ApiResponse>bindUntilEvent(ActivityEvent.STOP)).
				subscribeOn(Schedulers.io()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Action1<ApiResponse>() {
					@Override
					public void call(ApiResponse apiResponse) {
						int code = apiResponse.getCode();
						// Code 0 saves the new flag on the user and in preferences before
						// reloading it; -1 and -2 only reload, which puts the view back to the
						// stored value; any other code changes nothing.
						switch (code) {
							case 0:
								UserManager.getInstance().getUser().setNo_fixed_route(isNoFixedRoute);
								SPUtils.getInstance().put(UserManager.getInstance().getUser().getId() + "IS_NO_FIXED_ROUTE_STATUS", isNoFixedRoute);
								refreshFixedRouteStatus();
								break;
							case -1:
								ToastUtils.show(PerfectProfileActivity.this, "用户ID为空");
								refreshFixedRouteStatus();
								break;
							case -2:
								ToastUtils.show(PerfectProfileActivity.this, "修改失败，请联系中再客服");
								refreshFixedRouteStatus();
								break;
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// A generic error toast appears only when the throwable has a non-empty
						// message; the view is not reloaded on this path.
						if (!TextUtils.isEmpty(throwable.getMessage()))
							ToastUtils.show(PerfectProfileActivity.this, "错误");
					}
				});
	}

	@Override
	public void onBackPressed() {
		// Backing out sets the same MainActivity flags as a successful submit before the normal
		// back handling runs.
		MainActivity.isJump = false;
		if (fromMain) {
			MainActivity.isInPerfect = true;
		}
		super.onBackPressed();
	}

	@Override
	public void onActionBarNavigationClick() {
		MainActivity.isJump = false;
		if (fromMain) {
			MainActivity.isInPerfect = true;
		}
		super.onActionBarNavigationClick();
	}
}
