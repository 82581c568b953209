/*
 * Lets a driver attach an operation permit number and a permit photo to a car record and submit
 * it. The car arrives serialized in the launching intent. Tapping the add-image view checks camera
 * and storage permissions, opens a single-select image picker, previews the chosen file and hands
 * it to the presenter for upload. The uploaded URL comes back on the UPLOAD_OPERATION_PERMIT bus
 * tag and is held until the submit button, which checks both inputs before sending the car. A
 * reply on UPDATE_OPERATION_PERMIT forwards the car on GET_CAR_NUMBER and closes the screen.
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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.OperationPermitLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.presenter.OperationPermitPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.OperationPermitViewModel;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Summary: 营运证
 */
public class OperationPermitActivity extends BaseActivity<OperationPermitLayoutBinding> {

    /**
     * Created in initView, so every call that reaches it must come after init.
     */
    private OperationPermitPresenter presenter;
    /**
     * Replaced wholesale in parseIntent by the "car" extra; submission writes the permit number
     * and image URL into this object before sending it.
     */
    private Car car = new Car();//车辆信息
    /**
     * Bus tag on which the submission reply arrives; it is handled by updateOperationPermit.
     */
    public static final String UPDATE_OPERATION_PERMIT = "UPDATE_OPERATION_PERMIT";
    /**
     * Bus tag on which the uploaded photo URL arrives; it is handled by uploadOperationPermit.
     */
    public static final String UPLOAD_OPERATION_PERMIT = "UPLOAD_OPERATION_PERMIT";
    /**
     * Stays null until a non-empty URL arrives, and while it is empty onPostClick refuses to
     * submit.
     */
    private String licenceUrl;
    private String operationNumber;

    @Override
    public int getLayoutId() {
        return R.layout.operation_permit_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        OperationPermitViewModel operationPermitViewModel = new OperationPermitViewModel();
        // Starts with hasAuth false, and nothing else in this class changes it.
        operationPermitViewModel.setHasAuth(false);
        getBinding().setViewmodel(operationPermitViewModel);
        initView();
        initClick();

    }

    @Override
    protected void parseIntent() {
        car = (Car) getIntent().getSerializableExtra("car");
    }

    private void initView() {

        presenter = new OperationPermitPresenter(this);

    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }


    /**
     * CAMERA and READ_EXTERNAL_STORAGE are checked. If either is missing, both are requested
     * together, and doImagePermissionSuccess continues to the picker once they are granted.
     */
    public void onAddImg0Click(View view) {
        if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Request code 1002 must match the @PermissionSuccess annotation on
            // doImagePermissionSuccess, or the picker will not open after the grant.
            PermissionGen.with(this)
                    .addRequestCode(1002)

                    .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        } else {
            doImage();
        }
    }

    private void doImage() {

        // The picker is set to single select with a camera entry, and the picked path returns
        // through onActivityResult.
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideImageLoader())
                .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
                .titleBgColor(getResources().getColor(R.color.accent_text_color))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig); // 开启单选

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen dispatches to the method annotated with the matching request code, which
        // here is doImagePermissionSuccess.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 只有注解在PermissionGen有效
    @PermissionSuccess(requestCode = 1002)
    public void doImagePermissionSuccess() {
        doImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data is handled, and the request code checked is the
        // same 1002 used for permissions. A cancelled pick leaves both the preview and licenceUrl
        // unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Only the first path is used, which matches the single-select picker.
            if (pathList != null && pathList.size() > 0) {
                String path = pathList.get(0);
                ImageUtil.getFitSizeImg(path);
                // The preview is decoded at a 200 by 200 resize target instead of at full size.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri
                                .parse("file://" + path))
                        .setResizeOptions(
                                new ResizeOptions(200, 200)).build();
                // Passing the old controller lets Fresco reuse it for this drawee view instead of
                // building one from scratch.
                PipelineDraweeController request2DraweeController = (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco
                        .newDraweeControllerBuilder().setOldController(getBinding().licenceurl.getController()))
                        .setImageRequest(request).build();
                getBinding().licenceurl.setController(request2DraweeController);
                // The upload starts after the preview is set, so the photo shows before its URL is
                // known.
                doUpLoader(path);

            }
        }
    }

    private void doUpLoader(final String path) {
        // Posting to the top bar defers the upload to a later pass of the main thread loop, after
        // the current result callback has returned.
        getBinding().topBar.post(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                String fileName = file.getName();
                // The extension is the text after the last dot, so "IMG_01.jpg" gives "jpg". A
                // name with no dot gives lastIndexOf -1, so substring(0) passes the whole name.
                presenter.doUploader(fileName.substring(fileName.lastIndexOf(".") + 1), file);
            }
        });
    }


    @Subscribe(tags = {@Tag(UPLOAD_OPERATION_PERMIT)}, thread = EventThread.MAIN_THREAD)
    public void uploadOperationPermit(String url) {
        // An empty URL is ignored, which leaves any earlier URL in place.
        if (!TextUtils.isEmpty(url)) {
            licenceUrl = url;
        }
    }

    public void onPostClick(View view) {
        operationNumber = getBinding().operationNumber.getText().toString();
        // The permit number is checked before the photo, so when both are missing only the number
        // prompt shows.
        if (TextUtils.isEmpty(operationNumber)) {
            ToastUtils.showShort(OperationPermitActivity.this, "请输入营运证号");
        } else if (TextUtils.isEmpty(licenceUrl)) {
            ToastUtils.showShort(OperationPermitActivity.this, "请上传营运证照片");
        } else {
            car.setOperationCertificateNo(operationNumber);
            car.setOperationCertificateImage(licenceUrl);
            // Timestamps are reformatted with this pattern only when present; empty ones are sent
            // as they are.
            if (!TextUtils.isEmpty(car.getCreateTime())) {
                car.setCreateTime(PropertyUtil.setTime(car.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (!TextUtils.isEmpty(car.getUpdateTime())) {
                car.setUpdateTime(PropertyUtil.setTime(car.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            presenter.qualificationCar(car);
        }
    }

    @Subscribe(tags = {@Tag(UPDATE_OPERATION_PERMIT)}, thread = EventThread.MAIN_THREAD)
    public void updateOperationPermit(Car car) {
        // The car received on the bus, not the field, is forwarded under GET_CAR_NUMBER before the
        // screen closes.
        RxBus.get().post("GET_CAR_NUMBER", car);
        finish();

    }
}
