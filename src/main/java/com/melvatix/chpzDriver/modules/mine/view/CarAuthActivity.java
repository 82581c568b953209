/*
 * Lets a driver submit a vehicle for verification with a plate number, a vehicle-licence photo and
 * a car photo. The Car passed in the intent fills the plate field and both image views. Tapping a
 * slot sets uploaderState, asks for permissions if needed and opens the image picker.
 * onActivityResult then previews the picked file in that slot and uploads it, and the returned URL
 * goes into licenceUrl or carUrl. onPostClick checks the plate and licenceUrl, copies them into
 * car and sends it; on success it posts car on RxBus under "GET_CAR_NUMBER" and finishes.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CarauthlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.viewmodel.CarAuthViewModel;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CarAuthActivity extends BaseActivity<CarauthlayoutBinding> {

    /**
     * Selects the image slot for the next picked image: 0 means the licence view and licenceUrl, 1
     * means the car view and carUrl. The click handlers set it before the picker opens, and
     * onActivityResult reads it afterwards.
     */
    private int uploaderState = 0;
    private String carNumber;
    /**
     * Starts as the converted URL of the car's existing licence photo and is replaced by the
     * server URL after an upload; onPostClick refuses to submit while it is empty.
     */
    private String licenceUrl;
    private String carUrl;
    private Car car = new Car();

    @Override
    protected void parseIntent() {
        // The "car" extra is required: car is used without a null check in initView and
        // onPostClick.
        car= (Car) getIntent().getSerializableExtra("car");
    }

    @Override
    public int getLayoutId() {
        return R.layout.carauthlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        getBinding().setActivity(this);
        CarAuthViewModel carAuthViewModel=new CarAuthViewModel();
        carAuthViewModel.setHasAuth(false);
        getBinding().setViewmodel(carAuthViewModel);
        initView();
        initClick();
    }

    private void initView() {
        if (!TextUtils.isEmpty(car.getCarNumber())) {
               getBinding().editcarnum.setText(car.getCarNumber());
        }
        // Seeding the URLs from the existing car means a resubmission passes the licenceUrl check
        // even when no new photo is uploaded.
        licenceUrl=PropertyUtil.converUrl(car.getVehicleLicenceFront());
        carUrl=PropertyUtil.converUrl(car.getCarOriginalUrl());
        getBinding().licenceurl.setImageURI(Uri.parse(PropertyUtil.converUrl(car.getVehicleLicenceFront())));
        getBinding().carurl.setImageURI(Uri.parse(PropertyUtil.converUrl(car.getDriverLicenseFront())));

    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    /**
     * 跳转系统相册及拍照
     */
    public void doImage() {
        // Opens the picker in single-select mode with a camera entry, and camera shots are saved
        // under /ImageSelector/Pictures.
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideImageLoader())
                .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
                .titleBgColor(getResources().getColor(R.color.accent_text_color))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen uses this to call the @PermissionSuccess method for request code 1002 once
        // the user grants the permissions.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 1002)
    public void doImagePermissionSuccess() {
        // The target slot was recorded in uploaderState before the request, so the picker result
        // still lands in the right view.
        doImage();
    }

    /**
     * Uploads one file and stores the URL the server returns. The network check stops the call
     * early with a toast. The subscription runs on the io scheduler, delivers on the main thread
     * and is dropped when the activity stops.
     */
    public void doUpLoder(String fileSuffix, File fileIcon, int stateCode) {
        if(!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(CarAuthActivity.this, "网络连接异常，请稍后重试！");
            return;
        }
        UserServiceProxy.create().upLoadeFile(false,fileSuffix, fileIcon)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // The fileList value is turned into a string and its brackets are
                        // stripped, so "[/img/a.jpg]" becomes "/img/a.jpg"; several entries would
                        // stay joined as "a, b".
                        String imgUrl = apiResponse.get("fileList").toString().
                                replace("[", "").replace("]", "");
                        // Only stateCode 0 goes to licenceUrl; any other value goes to carUrl.
                        if (stateCode==0) {
                            licenceUrl=imgUrl;
                        } else {
                            carUrl=imgUrl;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On failure the error message is shown and the stored URL keeps its
                        // earlier value.
                        ToastUtils.show(CarAuthActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Posts the work to the top bar's message queue, so it runs on the main thread after the
     * current work finishes.
     */
    private void doUpLoader(final String path, final int stateCode) {
        getBinding().topBar.post(new Runnable() {
            @Override
            public void run() {
                File fileIcon = new File(path);
                String fileName = fileIcon.getName();
                // Takes the text after the last dot, so "photo.jpg" gives "jpg"; a name with no
                // dot gives -1 + 1 = 0 and the whole name is used.
                String fileSuffix=fileName.substring(fileName.lastIndexOf(".")+1);
                doUpLoder(fileSuffix, fileIcon, stateCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves both the slot and its URL unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && null != data) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (null != pathList && pathList.size() > 0) {
                // Only the first path is used, which matches the picker's single-select mode.
                String path = pathList.get(0);
                ImageUtil.getFitSizeImg(path);
                // Asks Fresco to decode the local file at about 200x200 for the preview; passing
                // the view's old controller lets Fresco reuse it.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse("file://" + path))
                        .setResizeOptions(new ResizeOptions(200, 200))
                        .build();
                if (uploaderState == 0) {
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(getBinding().licenceurl.getController())
                            .setImageRequest(request)
                            .build();
                    getBinding().licenceurl.setController(controller);
                } else {
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(getBinding().carurl.getController())
                            .setImageRequest(request)
                            .build();
                    getBinding().carurl.setController(controller);
                }
                // The slot is read now and passed by value, so a later tap that changes
                // uploaderState does not redirect this upload.
                doUpLoader(path, uploaderState);
            }

        }
    }

    /**
     * The slot is set before the permission check because the grant callback opens the picker
     * later. Camera and storage are both checked and, if either is missing, both requested.
     */
    public void onAddImg0Click(View view) {
        uploaderState = 0;
        if (!SystemUtils.checkPermission(CarAuthActivity.this, Manifest.permission.CAMERA)
                || !SystemUtils.checkPermission(CarAuthActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionGen
                    .with(CarAuthActivity.this)
                    .addRequestCode(1002)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        } else {
            doImage();
        }
    }

    /**
     * Same flow as onAddImg0Click, but it targets slot 1, the car photo.
     */
    public void onAddImg1Click(View view) {
        uploaderState=1;
        if (!SystemUtils.checkPermission(CarAuthActivity.this, Manifest.permission.CAMERA)
                || !SystemUtils.checkPermission(CarAuthActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionGen
                    .with(CarAuthActivity.this)
                    .addRequestCode(1002)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        } else {
            doImage();
        }
    }

    /**
     * The checks run in order: empty plate, plate format, then missing licence photo. The first
     * failure shows a toast and stops the submit.
     */
    public void onPostClick(View view) {
        carNumber=getBinding().editcarnum.getText().toString();
        if (TextUtils.isEmpty(carNumber)) {
            ToastUtils.showShort(CarAuthActivity.this,"请输入车牌号");
        } else if(!PatternUtil.checkCarNumber(carNumber)) {
            ToastUtils.showShort(CarAuthActivity.this,"车牌号格式不对！");
        }else if (TextUtils.isEmpty(licenceUrl)) {
            ToastUtils.showShort(CarAuthActivity.this,"请上传行车证照片");
        }else {
            // car is changed before the network check, so it keeps these values even when the
            // submit is cancelled for lack of connectivity.
            car.setCarNumber(carNumber);
            car.setVehicleLicenceFront(licenceUrl);
            if(!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
                ToastUtils.showShort(CarAuthActivity.this, "网络连接异常，请稍后重试！");
                return;
            }
            // car is serialised to JSON and then to a map, which becomes the request parameters.
            CarServiceProxy.create().qualificationCar(
                    WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car)))
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean flag) {
                            RxBus.get().post("GET_CAR_NUMBER",car);
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            String message=e.getMessage();
                            // An error whose message is exactly "1" is handled like success: car
                            // is posted and the screen closes.
                            if("1".equals(message)) {
                                RxBus.get().post("GET_CAR_NUMBER",car);
                                finish();
                            }else {
                                ToastUtils.show(CarAuthActivity.this, e.getMessage());
                            }
                        }
                    });
        }
    }
}
