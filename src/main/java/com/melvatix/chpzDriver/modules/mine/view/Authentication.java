/*
 * Lets a driver enter an enterprise name and upload a business licence photo, then apply to bind
 * to that enterprise. parseIntent takes the User from the intent, init creates the presenter and
 * calls refreshView, and initData fetches the user's details unless hasAuth is set. Tap 0 gets
 * camera and storage permission and opens the image selector. The chosen file goes to the
 * presenter for upload, and the licence URL returns over RxBus into url. Tap 1 validates and sends
 * a new User to applyBindCompanyByDriver, and an UPDATE_USER_INFO event closes the screen.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AuthenticationlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.presenter.AuthenticationPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AuthenticationViewModel;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class Authentication extends BaseActivity<AuthenticationlayoutBinding> {

    //    营业执照上传完成
    public static final String  ENTERPRISELICENSE = "enterpriseLicense";

    private AuthenticationViewModel viewModel;

    private AuthenticationPresenter presenter;

    /**
     * Set when enterpriseState is 2; then submit only closes the screen and initData skips the
     * fetch.
     */
    private boolean hasAuth = false;
    /**
     * Starts as an empty User so refreshView has something to read when the intent carries no
     * user.
     */
    private User currentUser = new User();
    /**
     * Licence URL from getUrl; submission requires it, while refreshView does not read it.
     */
    private String url;
    private String name;


    @Override
    public int getLayoutId() {
        return R.layout.authenticationlayout;
    }

    @Override
    protected void parseIntent() {
        if (getIntent().getSerializableExtra("user") != null) {
            currentUser = (User) getIntent().getSerializableExtra("user");
            if (currentUser.enterpriseState == 2) {
                hasAuth = true;
            }

        }
    }

    @Override
    protected void
    init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        presenter = new AuthenticationPresenter(this);
        refreshView();
        initClick();
        initData();
    }

    /**
     * Builds a fresh view model and rebinds it on each call. The upload flag comes from
     * currentUser.enterpriseLicense, so after a GET_USER_INFO event it reflects the stored licence
     * rather than url.
     */
    public void refreshView() {

        viewModel = new AuthenticationViewModel();
        viewModel.setCompanyName(currentUser.getEnterpriseName());
        viewModel.setHasUpLoad(!TextUtils.isEmpty(currentUser.enterpriseLicense));
        viewModel.setHasAuth(hasAuth);
        getBinding().setAuthmodel(viewModel);

    }


    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));

    }

    private void initData() {
        if (!hasAuth) {
            presenter.getUserPersonalDetail(AccountManager.getCurrentAccount().getId());
        }

    }

    //    上传图片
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
        // Only an OK result with request code 1002 and non-null data is used, and only the first
        // selected path.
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
     * Posts the upload onto the top bar's queue. The extension is the text after the last dot, so
     * licence.png gives png, and a name without a dot is passed whole.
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
     * index comes from the layout's bindings: 0 picks the licence photo, 1 submits or closes.
     */
    public void onItemClick(View view, int index) {
        switch (index) {
            case 0:
                // CAMERA and storage are checked. The grant callback doImagePermissionSuccess opens the
                // picker.
                if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                        || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionGen.with(this).addRequestCode(1002)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                } else {
                    doImage();
                }
                break;

            case 1:
                if (hasAuth) {
                    finish();
                } else {
                    // The typed name and an uploaded licence URL are both required; the first
                    // missing one shows its message and stops.
                    name = getBinding().name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show(this, "请输入企业名称");
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show(this, "请上传营业执照");
                        return;
                    }
                    // A fresh User carries only the account id, the existing enterprise id and the
                    // new name and licence, rather than currentUser itself.
                    User user = new User();
                    user.setId(AccountManager.getCurrentAccount().getId());
                    user.setEnterpriseId(currentUser.getEnterpriseId());
                    user.setEnterpriseName(name);
                    user.setEnterpriseLicense(url);
                    presenter.applyBindCompanyByDriver(user);
                }
                break;
        }
    }


    //    营业执照上传完成
    @Subscribe(tags = {@Tag(Authentication.ENTERPRISELICENSE)}, thread = EventThread.MAIN_THREAD)
    public void getUrl(String url) {
        // Keeps the URL for submission and marks the licence as uploaded on the current view
        // model.
        this.url = url;
        viewModel.setHasUpLoad(true);

    }

    //    申请完成
    @Subscribe(tags = {@Tag("UPDATE_USER_INFO")}, thread = EventThread.MAIN_THREAD)
    public void updateUserInfo(User user) {
        // The toast uses the application context because the screen closes right after.
        ToastUtils.showSimple(BaseApplication.getInstance(), "提交审核完成");
        finish();
    }

    //    用户信息
    @Subscribe(tags = {@Tag("GET_USER_INFO")}, thread = EventThread.MAIN_THREAD)
    public void getUserInfo(User user) {
        // Replaces the user and rebuilds the view model from it.
        this.currentUser = user;
        refreshView();
    }

}
