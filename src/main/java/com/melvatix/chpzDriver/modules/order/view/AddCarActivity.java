/*
 * Builds the driver-side screen for adding a car, editing one, or returning a filled car to the
 * caller, all around one mutable Car held in the field car. The intent selects the mode.
 * onCarTypeClick dispatches each tappable row by an integer code to a picker dialog, the date
 * dialog, the photo flow, a sub-screen or final submission. Picker results, the date, the uploaded
 * photo URL and RxBus events from other screens all write into that Car. Submission validates the
 * visible texts, then either hands the car to AddCarPresenter or returns it as the activity
 * result, and the presenter's success events close the screen after a short delay.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.InputProviders;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.NextInputs;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.constant.CarConstant;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.model.car.Car_brand_directoryList;
import com.melvatix.chpz.api.model.car.Car_number_type_directoryList;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AddcarlayoutBinding;
import com.melvatix.chpzDriver.dialog.SelectCarTypeDialog;
import com.melvatix.chpzDriver.handler.InputScheme;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.view.CarAuthActivity;
import com.melvatix.chpzDriver.modules.mine.view.OperationPermitActivity;
import com.melvatix.chpzDriver.modules.order.presenter.AddCarPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AddCarActivity extends BaseActivity<AddcarlayoutBinding> implements
    OnDateSetListener {

  /**
   * RxBus tag on which getImageUrl receives the uploaded photo path.
   */
  public static final String CAR_URL_TAG = "CAR_URL_TAG";
  /**
   * RxBus tag on which getCarNumber receives car fields gathered by other screens.
   */
  public static final String GET_CAR_NUMBER = "GET_CAR_NUMBER";
  private int operateType = 0;//0：新增 1：修改

  private Car car = new Car();
  /**
   * Ten 365-day years in milliseconds (315,360,000,000), used as the unit for the date picker
   * range.
   */
  private long tenYears = 365L * 1000 * 60 * 60 * 24 * 10;
  private TimePickerDialog mDialogAll;
  /**
   * Full URL of the car photo, seeded from the car in edit mode and replaced after upload;
   * submission validates this value, not the image view.
   */
  private String car_original_url;
  /**
   * Created anew by each success event and shut down in onDestroy.
   */
  private ScheduledExecutorService scheduledExecutor;
  private AddCarPresenter presenter;

  @Override
  protected void parseIntent() {
    // A missing "type" extra means add mode; the value 2 is used at submission to return the car
    // instead of saving it.
    operateType = getIntent().getIntExtra("type", 0);
    car = (Car) getIntent().getSerializableExtra("car");
    if (car == null) {
      car = new Car();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.addcarlayout;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState, 1);
    getBinding().setActivity(this);
    initView();
    initClick();
    initData();
  }

  private void initView() {
    // Only edit mode copies the incoming car into the views; other modes start from blank fields.
    if (operateType == 1) {
      getBinding().topBar.setTextCenter("修改车辆");
      getBinding().btn.setText("确认修改");
      car_original_url = car.getCarOriginalUrl();
      getBinding().carurl
          .setImageURI(Uri.parse(PropertyUtil.converUrl(car_original_url)));
      getBinding().carnum.setText(car.getCarNumber());
      if (!TextUtils.isEmpty(car.getCarNumberType())) {
        getBinding().carNumberType
            .setText(CarConstant.getCarNumberTypeName(car.getCarNumberType()));
      }
      getBinding().cartype.setText(car.getCarTypeName());
      getBinding().carweight.setText(car.getMaxWeight() + "");
      // This reads back the label set just above, so it must run after it; with no plate type the
      // label keeps its layout text and the licence row is shown.
      if (TextUtils.equals("蓝底白字", getBinding().carNumberType.getText()
          .toString())) {
        getBinding().trOperationLicence.setVisibility(View.GONE);
      } else {
        getBinding().trOperationLicence.setVisibility(View.VISIBLE);
        getBinding().operationNumber.setText(car.getOperationCertificateNo());
      }
      // The length label carries the 米 suffix, matching the format the length picker writes and
      // strips in onCarTypeClick.
      getBinding().carlegth.setText(car.getCarLength() + "米");
      PropertyUtil.setSelection(getBinding().carweight,
          PropertyUtil.converStr(car.getMaxWeight() + ""));
    }
  }

  private void initData() {
    CarConstant.car_number_type_directoryList = CarConstant.getCarNumberTypeList();
    presenter = new AddCarPresenter(this);
    // Car property lists are static and fetched once per process; until they arrive, picker codes
    // 0 to 3 silently do nothing.
    if (CarConstant.car_type_directoryLists == null) {
      presenter.getCarProp();
    }
    // With tenYears the selectable range runs from 50 years before to 10 years after the moment
    // the dialog is built; the picked value comes back through onDateSet.
    mDialogAll = new TimePickerDialog.Builder()
        .setCallBack(this)
        .setCancelStringId("取消")
        .setSureStringId("确定")
        .setTitleStringId("选择时间")
        .setCyclic(true)
        .setMinMillseconds(
            System.currentTimeMillis() - 5 * tenYears)
        .setMaxMillseconds(System.currentTimeMillis() + tenYears)
        .setCurrentMillseconds(System.currentTimeMillis())
        .setThemeColor(getResources().getColor(R.color.gray))
        .setType(Type.ALL)
        .setWheelItemTextNormalColor(
            getResources().getColor(R.color.timetimepicker_default_text_color))
        .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
        .setWheelItemTextSize(15).build();
  }

  private void initClick() {
    getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
  }


  /**
   * type is a row code: 0 to 3 open a list picker for car type, length, brand and plate type, 4
   * the date picker, 5 the photo flow, 6 the plate screen, 7 submission and 8 the operation permit
   * screen; any other code is ignored.
   */
  public void onCarTypeClick(View view, int type) {
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
        if (CarConstant.car_type_directoryLists != null) {
          // The dialog is given the same code, so the item it returns is interpreted by the
          // matching inner case.
          new SelectCarTypeDialog(this,type, new SelectCarTypeDialog.OnItemSelect() {
            @Override
            public void setItem(String item) {
              switch (type) {
                case 0:
                  getBinding().cartype.setText(item);
                  // The label is set even when no entry matches by name, in which case the car's
                  // type fields stay unchanged.
                  for (Car_type_directoryList type : CarConstant.car_type_directoryLists) {
                    if (TextUtils.equals(type.getName(), item)) {
                      car.setCarType(Integer.parseInt(type.getCode()));
                      car.setCarTypeName(item);
                    }
                  }
                  break;
                case 1:
                  getBinding().carlegth.setText(item);
                  car.setCar_length_name(item);
                  // The picked label such as "12.5米" is stored as text and, with the suffix
                  // removed, as 12.5.
                  car.setCarLength(Double.parseDouble(item.replace("米", "")));
                  break;
                case 2:
                  getBinding().carmodel.setText(item);
                  for (Car_brand_directoryList type : CarConstant.car_brand_directoryLists) {
                    if (TextUtils.equals(type.getName(), item)) {
                      car.setCarBrand(type.getCode());
                      car.setCar_brand_name(item);
                    }
                  }
                  break;
                case 3:
                  getBinding().carNumberType.setText(item);
                  for (Car_number_type_directoryList type : CarConstant.car_number_type_directoryList) {
                    if (TextUtils.equals(type.getName(), item)) {
                      // Choosing 蓝底白字 hides the operation licence row and clears its number, image
                      // and text so stale values are not submitted.
                      if (TextUtils.equals(type.getName(), "蓝底白字")) {
                        getBinding().trOperationLicence.setVisibility(View.GONE);
                        car.setOperationCertificateNo(null);
                        car.setOperationCertificateImage(null);
                        getBinding().operationNumber.setText("");
                      } else {
                        getBinding().trOperationLicence.setVisibility(View.VISIBLE);
                      }
                      car.setCarNumberType(type.getCode());
                    }
                  }
                  break;
                default:
                  break;
              }
            }
          }).show();
        }
        break;
      case 4:
        // Builds nothing new here; the dialog configured in initData is reused on every tap.
        mDialogAll.show(getSupportFragmentManager(), "all");
        break;
      case 5:
        if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
            || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
          // Camera and storage are both checked and requested, and code 1002
          // routes the grant to doImagePermissionSuccess.
          PermissionGen.with(this)
              .addRequestCode(1002)
              .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
              .request();
        } else {
          // Both permissions already held, so the selector opens directly.
          doImage();
        }
        break;
      case 6:
        // In edit mode the plate number cannot be changed; otherwise the plate screen gets the
        // current car and reports back through GET_CAR_NUMBER.
        if (operateType == 1) {
          ToastUtils.show(this, "车牌号不能修改哦");
        } else {
          Intent intent = new Intent(this, CarAuthActivity.class);
          intent.putExtra("car", car);
          startActivity(intent);
          overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }
        break;
      case 7:
        NextInputs inputs = new NextInputs();
        // Each fixed string is paired with its scheme; test() checks them in this order, and
        // messages are shown as toasts by the display below.
        inputs.add(InputProviders.fixedString(car_original_url))
            .with(InputScheme.AddCarUrlFormat())
            .add(InputProviders.fixedString(getBinding().carnum.getText().toString()))
            .with(InputScheme.AddCarNumFormat())
            .add(InputProviders.fixedString(getBinding().carNumberType.getText().toString()))
            .with(InputScheme.AddCarNumberTypeFormat())
            .add(InputProviders.fixedString(getBinding().cartype.getText().toString()))
            .with(InputScheme.AddCarTypeFormat())
            .add(
                InputProviders.fixedString(getBinding().carweight.getText().toString()))
            .with(InputScheme.AddCarWeightFormat())
            .add(InputProviders.fixedString(getBinding().carlegth.getText().toString()))
            .with(InputScheme.AddCarLengthFormat())
            .setMessageDisplay(new MessageDisplay() {
              @Override
              public void show(Input input, String message) {
                ToastUtils.show(AddCarActivity.this, message);
              }
            });
        if (inputs.test()) {
          // Beyond the schemes, a non-empty operation licence number is required unless the plate
          // type label is 蓝底白字.
          if (TextUtils.equals("蓝底白字",
              getBinding().carNumberType.getText().toString()) || !TextUtils.isEmpty(
              getBinding().operationNumber.getText().toString())) {
            // Weight is the only field copied from its text box at submit time; the other fields
            // were written into car as they were picked.
            car.setMaxWeight(Double.parseDouble(getBinding().carweight.getText().toString()));
            switch (operateType) {
              case 0:
                car.setUserId(AccountManager.getCurrentAccount().getId());
                presenter.addCar(car);
                break;
              case 1:
                car.setUserId(AccountManager.getCurrentAccount().getId());
                presenter.updateAPPCar(car);
                break;
              case 2:
                // Mode 2 saves nothing and returns the car to the caller under the "data" extra.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", car);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
              default:
                break;
            }
          } else {
            ToastUtils.showCenterToast(this, "请输入有效的道路运输证许可证号");
          }
        }
        break;
      case 8:
        // Once the car has a certificate number the permit screen is not opened again.
        if (!TextUtils.isEmpty(car.getOperationCertificateNo())) {
          ToastUtils.show(this, "营运证不能修改哦");
        } else {
          Intent intent = new Intent(this, OperationPermitActivity.class);
          intent.putExtra("car", car);
          startActivity(intent);
          overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }
        break;
      default:
        break;
    }
  }


  /**
   * Posting to the top bar's queue runs the upload on the main thread after the current work; the
   * extension is the text after the last dot, so "a.jpg" gives "jpg" and a name with no dot gives
   * the whole name.
   */
  private void doUpLoader(final String path) {
    getBinding().topBar.post(new Runnable() {
      @Override
      public void run() {
        File file = new File(path);
        String fileName = file.getName();
        presenter.doUpLoder(fileName.substring(fileName.lastIndexOf(".") + 1), file);
      }
    });

  }


  /**
   * Opens a single-image selector with a camera entry; the chosen path comes back through
   * onActivityResult.
   */
  public void doImage() {
    ImageConfig imageConfig = new ImageConfig.Builder(
        new GlideImageLoader())
        .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
        .titleBgColor(getResources().getColor(R.color.accent_text_color))
        .titleSubmitTextColor(getResources().getColor(R.color.white))
        .titleTextColor(getResources().getColor(R.color.white))
        .singleSelect()
        .showCamera()
        .filePath("/ImageSelector/Pictures")
        .build();

    ImageSelector.open(AddCarActivity.this, imageConfig);
  }

  @Override
  public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
    String text = DateUtil
        .stampToDate(millseconds, "yyyy-MM-dd HH:mm:ss");
    String textone = DateUtil
        .stampToDate(millseconds, "yyyy-MM-dd");
    getBinding().carbirth.setText(textone);
    car.setProductDate(text);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // PermissionGen routes a grant to the method annotated with the same request code, here
    // doImagePermissionSuccess for 1002.
    PermissionGen
        .onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @PermissionSuccess(requestCode = 1002)
  public void doImagePermissionSuccess() {
    doImage();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results with request code 1002, RESULT_OK and non-null data are handled, and only the
    // first selected path is used.
    if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
      List<String> pathList = data.getStringArrayListExtra("select_result");
      if (pathList != null && pathList.size() > 0) {
        String path = pathList.get(0);
        ImageUtil.getFitSizeImg(path);
        // The local file is previewed at once; car_original_url changes only when the upload
        // result arrives on CAR_URL_TAG.
        getBinding().carurl.setImageURI(Uri.parse("file://" + path));
        doUpLoader(path);
      }
    }
  }

  @Subscribe(tags = {
      @Tag(CAR_URL_TAG)}, thread = EventThread.MAIN_THREAD)
  public void getImageUrl(String url) {
    // The event carries a path relative to the API base URL, and the result also becomes the value
    // checked at submission.
    car_original_url = ApiService.BASE_URL + url;
    car.setCarOriginalUrl(car_original_url);
  }

  @Subscribe(tags = {
      @Tag(GET_CAR_NUMBER)}, thread = EventThread.MAIN_THREAD)
  public void getCarNumber(Car car) {
    // Views are updated only for non-empty values, so an event without them keeps the current
    // text.
    if (!TextUtils.isEmpty(car.getCarNumber())) {
      getBinding().carnum.setText(car.getCarNumber());
    }
    if (!TextUtils.isEmpty(car.getOperationCertificateNo())) {
      getBinding().operationNumber.setText(car.getOperationCertificateNo());
    }
    // Merge the received fields over the current car
    Map<String, Object> currentMap = WebSocketManager
        .jsonToMap(WebSocketManager.objectToJson(this.car));
    Map<String, Object> map = WebSocketManager
        .jsonToMap(WebSocketManager.objectToJson(car));
    for (Map.Entry<String, Object> entry : map
        .entrySet()) {
      currentMap.put(entry.getKey(), entry.getValue());
    }
    // Every key in the received object's JSON overwrites the current one, and the merged map is
    // deserialized into a new Car that replaces this.car.
    this.car = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(currentMap),
        Car.class);
  }


  @Subscribe(tags = {
      @Tag("MINECAR_ADD_CAR")}, thread = EventThread.MAIN_THREAD)
  public void addCarSuccess(Boolean isChecked) {
    ToastUtils.showCenterToast(this, "添加车辆成功");
    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    // finish runs after 1500 ms on the executor's thread, leaving the toast visible before the
    // screen closes.
    scheduledExecutor.schedule(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, 1500, TimeUnit.MILLISECONDS);
  }

  @Subscribe(tags = {
      @Tag("MINECAR_MODIFY_CAR")}, thread = EventThread.MAIN_THREAD)
  public void modifyCarSuccess(Boolean isChecked) {
    ToastUtils.showCenterToast(this, "修改车辆成功");
    // Same delayed close as after adding; a second event replaces the field with a new executor.
    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    scheduledExecutor.schedule(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, 1500, TimeUnit.MILLISECONDS);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Shuts down the executor made by the latest success event, if any.
    if (scheduledExecutor != null) {
      scheduledExecutor.shutdown();
      scheduledExecutor = null;
    }
  }
}
