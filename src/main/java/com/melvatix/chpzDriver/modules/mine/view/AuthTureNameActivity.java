/*
 * Collects a driver's real name, ID card number and photos of both card sides, then submits them.
 * parseIntent takes the User from the intent. init builds the view model and presenter and calls
 * refreshView to fill the form. initData then asks the presenter for fresh details unless hasAuth
 * is set. Taps reach onItemClick: cases 1 and 2 record which side is wanted in uploadState, get
 * camera and storage permission and open the image selector. The chosen file is handed to the
 * presenter for upload, and RxBus events later deliver the photo URL, the refreshed User, or the
 * end of a successful submission.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.yoojia.inputs.verifiers.IDCardVerifier;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AuthturenameBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.presenter.AuthTureNamePresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AuthTureNameViewModel;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AuthTureNameActivity extends BaseActivity<AuthturenameBinding> {
    /**
     * RxBus tag on which getUserUrl receives a photo URL; the same tag serves both card sides, and
     * uploadState tells them apart.
     */
    public static final String CARD_FORONT_SIDE = "CARD_FORONT_SIDE";

    private AuthTureNamePresenter presenter;

    private AuthTureNameViewModel viewModel;

    private User user;
    /**
     * URLs of the uploaded card photos; refreshView loads them from user, getUserUrl replaces
     * them, and submission requires both to be non-empty.
     */
    public String card_front_side;
    public String card_back_side;
    private String real_name;
    private String card_no;
    /**
     * Set by parseIntent when userState is 3; it shows the ID through PropertyUtil.getEncryptedID,
     * leaves the edit boxes unfilled, skips the fetch in initData and makes submit just close the
     * screen.
     */
    private boolean hasAuth = false;
    private CustomProgressDialog dialog;
    /**
     * Checks the typed card number just before submission, inside the try block of onItemClick.
     */
    private IDCardVerifier verifier = new IDCardVerifier();
    // 1: front side of the ID card, 2: back side
    private int uploadState;

    @Override
    public int getLayoutId() {
        return R.layout.authturename;
    }

    @Override
    protected void parseIntent() {
        if (getIntent().getSerializableExtra("user") != null) {
            user = (User) getIntent().getSerializableExtra("user");
            if (user.userState == 3) {
                hasAuth = true;
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        dialog = CustomProgressDialog.createProgressDialog(this);

        // viewModel and presenter must exist before refreshView and initData, which both use them.
        viewModel = new AuthTureNameViewModel();
        presenter = new AuthTureNamePresenter(this, dialog);
        refreshView();
        initClick();

        initData();
    }

    /**
     * Copies user into the fields and view model and rebinds it, so user must already be set. A
     * later call overwrites any card URLs received through getUserUrl since the last call. Without
     * hasAuth both edit boxes get the raw values and the cursor is placed via
     * PropertyUtil.setSelection.
     */
    public void refreshView() {

        card_front_side = user.cardFrontSide;
        card_back_side = user.cardBackSide;
        viewModel.setName(user.realName);
        if (hasAuth) {
            viewModel.setId(PropertyUtil.getEncryptedID(user.cardNo));
        } else {
            viewModel.setId(user.cardNo);
        }

        viewModel.setHasUpLoad(!TextUtils.isEmpty(user.cardFrontSide));
        viewModel.setHasUpLoad2(!TextUtils.isEmpty(user.cardBackSide));
        viewModel.setHasAuth(hasAuth);
        getBinding().setAuthmodel(viewModel);
        if (!hasAuth) {
            getBinding().editname.setText(user.realName);
            getBinding().editid.setText(user.cardNo);
            PropertyUtil.setSelection(getBinding().editname, user.realName);
            PropertyUtil.setSelection(getBinding().editid, user.cardNo);
        }

    }

    /**
     * index comes from the layout's bindings: 0 submits or closes, 1 picks the front photo, 2 the
     * back photo.
     */
    public void onItemClick(View view, int index) {
        switch (index) {
            case 1:
                uploadState = 1;
                // CAMERA and READ_EXTERNAL_STORAGE are checked. If either is missing, both are
                // requested under code 1002, and doImagePermissionSuccess opens the picker.
                if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                        || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionGen.with(this).addRequestCode(1002)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                } else {
                    doImage();
                }
                break;
            case 0:
                if (hasAuth) {
                    finish();
                } else {
                    // Checks run in order and the first failure shows its message and stops. The
                    // name must be present and 2 to 6 characters long, so a 7-character name is
                    // refused. Then the number must be present, both photos uploaded, and finally
                    // the verifier must accept the number.
                    real_name = getBinding().editname.getText().toString();
                    card_no = getBinding().editid.getText().toString();
                    if (TextUtils.isEmpty(real_name)) {
                        ToastUtils.show(this, "请输入真实姓名");
                        return;
                    }
                    if (real_name.length() < 2) {
                        ToastUtils.show(this, "不能低于2位");
                        return;
                    }
                    if (real_name.length() > 6) {
                        ToastUtils.show(this, "不能超过6位");
                        return;
                    }
                    if (TextUtils.isEmpty(card_no)) {
                        ToastUtils.show(this, "请输入身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(card_front_side)) {
                        ToastUtils.show(this, "请上传身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(card_back_side)) {
                        ToastUtils.show(this, "请上传身份证反面照");
                        return;
                    }
                    // Any exception from the check or the submit is printed and reported to the
                    // user, and nothing is sent.
                    try {
                        if (!verifier.performTestNotEmpty(card_no)) {
                            ToastUtils.show(this, "身份证号不合法");
                            return;
                        }
                        // Only after every check passes are the values written into user, which
                        // the presenter submits for the current account id.
                        user.setRealName(real_name);
                        user.setCardNo(card_no);
                        user.setCardFrontSide(card_front_side);
                        user.setCardBackSide(card_back_side);
                        presenter.modifyPersonalConfirm(AccountManager.getCurrentAccount().getId(), user);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(this, "提交失败，请重试");
                    }

                }
                break;
            case 2:
                // Same permission flow as case 1; uploadState 2 routes the next received URL to
                // the back side.
                uploadState = 2;
                if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                        || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionGen.with(this).addRequestCode(1002)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                } else {
                    doImage();
                }
                break;
        }
    }

    /**
     * Opens the image selector for a single picture, with the camera option and
     * /ImageSelector/Pictures as the photo directory.
     */
    public void doImage() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideImageLoader())

                .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
                .titleBgColor(getResources().getColor(R.color.accent_text_color))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启单选
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                // 配置完成
                .build();

        ImageSelector.open(this, imageConfig);
    }

    /**
     * Called by PermissionGen once the code-1002 request is granted, so a first tap without
     * permission still ends in the selector.
     */
    @PermissionSuccess(requestCode = 1002)
    public void doImagePermissionSuccess() {
        doImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // the answer goes on to PermissionGen, which opens the picker once both are granted
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1002 and non-null data is used, and of the selection
        // only the first path.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                String filePath = pathList.get(0);

                ImageUtil.getFitSizeImg(filePath);
                doUpLoader(filePath);
            }
        }
    }

    /**
     * Posts the upload onto the top bar's message queue. The text after the last dot goes to the
     * presenter with the file, so IMG_01.jpg gives jpg. A name without a dot gives the whole name,
     * because lastIndexOf returns -1 and the substring starts at 0.
     */
    private void doUpLoader(final String path) {
        getBinding().topBar.post(new Runnable() {
            @Override
            public void run() {
                File imgFile = new File(path);
                String name = imgFile.getName();
                presenter.doUpLoder(name.substring(name.lastIndexOf(".") + 1), imgFile);
            }
        });
    }

    /**
     * The answer to this fetch arrives through getUserInfo.
     */
    private void initData() {
        if (!hasAuth) {
            presenter.getUserPersonalDetail(AccountManager.getCurrentAccount().getId());
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));

    }

    /**
     * Stores the URL for the side chosen by the last tap and sets the matching upload flag; while
     * uploadState is still 0 the URL is dropped.
     */
    @Subscribe(tags = @Tag(CARD_FORONT_SIDE), thread = EventThread.MAIN_THREAD)
    public void getUserUrl(String url) {
        if (uploadState == 1) {
            card_front_side = url;
            viewModel.setHasUpLoad(true);
        } else if (uploadState == 2) {
            card_back_side = url;
            viewModel.setHasUpLoad2(true);
        }

    }

    /**
     * A User under UPDATE_USER_INFO is taken as success. The toast uses the application context
     * because the screen closes right after.
     */
    @Subscribe(tags = @Tag("UPDATE_USER_INFO"), thread = EventThread.MAIN_THREAD)
    public void authSuccess(User user) {
        ToastUtils.showSimple(BaseApplication.getInstance(), "认证成功");
        finish();
    }

    /**
     * Replaces user with the fetched one and redraws the form from it.
     */
    @Subscribe(tags = @Tag("GET_USER_INFO"), thread = EventThread.MAIN_THREAD)
    public void getUserInfo(User user) {
        this.user = user;
        refreshView();
    }

}
