/*
 * Shows and edits the current user's profile. The user arrives in the intent and is drawn at once
 * by refreshView; if an account with an id is logged in, the presenter is also asked for fresh
 * details. Row taps either start the avatar flow (permission check, single-image picker, local
 * preview, upload) or open an edit screen that carries currentUser. Bus events on GET_USER_INFO
 * replace currentUser and events on UPDATE_USER_INFO merge into it, and each is followed by
 * refreshView, so currentUser is the single state every path reads.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.UserinfolayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.mine.presenter.UserInfoPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Summary: 编辑用户信息
 */

public class UserInfoActivity extends BaseActivity<UserinfolayoutBinding> {
    /**
     * Created in init, before any upload or detail request can reach it.
     */
    private UserInfoPresenter presenter;
    /**
     * Starts as an empty User so that refreshView can run even when no extra was passed.
     */
    private User currentUser = new User();
    public static final String USER_URL_TAG = "USER_URL_TAG";
    public static final String REFRESH_CAR_NUM = "REFRESH_CAR_NUM";

    @Override
    public int getLayoutId() {
        return R.layout.userinfolayout;
    }

    @Override
    protected void parseIntent() {
        // Without a "user" extra, the empty default is kept.
        if (getIntent().getSerializableExtra("user") != null) {
            currentUser = (User) getIntent().getSerializableExtra("user");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        presenter = new UserInfoPresenter(this);
        // refreshView draws the intent's data before the network detail request is sent.
        refreshView();
        initClick();
        // The detail request is skipped when no account is logged in or when the account's id is
        // empty.
        if (AccountManager.getCurrentAccount() != null && !TextUtils.isEmpty(AccountManager.getCurrentAccount().getId())) {
            presenter.getUserPersonalDetail(AccountManager.getCurrentAccount().getId());
        }
    }

    private void refreshView() {
        // The stored image URL is appended to ApiService.BASE_URL. An empty value leaves whatever
        // image the view already shows.
        if (!TextUtils.isEmpty(currentUser.getOriginalImageUrl())) {
            getBinding().userhead.setImageURI(Uri.parse(ApiService.BASE_URL + currentUser.getOriginalImageUrl()));
        }
        getBinding().name.setText(currentUser.getRealName());
        getBinding().mobile.setText(currentUser.getMobilePhone());
        getBinding().qq.setText(currentUser.getQQ());
        getBinding().address.setText(currentUser.getAddress());
        getBinding().carnum.setText(currentUser.getCarNum());
        getBinding().email.setText(currentUser.getEmail());
        // Without an enterprise name, the enterprise_state_false placeholder string is shown.
        getBinding().enterpriseName.setText(TextUtils.isEmpty(currentUser.getEnterpriseName()) ?
                getResources().getString(R.string.enterprise_state_false) : currentUser.getEnterpriseName());
        getBinding().location.setText(currentUser.getAddressArea());
        // This code only ever sets the view to visible, so a later user without an enterprise id
        // leaves it as it was.
        if (!TextUtils.isEmpty(currentUser.getEnterpriseId())) {
            getBinding().enterprise.setVisibility(View.VISIBLE);
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    /**
     * Types 1 to 8 each open an edit screen with currentUser in the "user" extra and the same
     * slide animation. Type 0 starts the avatar flow and ignores the intent, and any other value
     * does nothing.
     */
    public void onItemClick(View view, int type) {
        Intent intent = new Intent();
        intent.putExtra("user", currentUser);
        switch (type) {
            case 0:
                if (!SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                        || !SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 1002 must match @PermissionSuccess on doImagePermissionSuccess, and it is
                    // also the only request code that onActivityResult accepts.
                    PermissionGen.with(this)
                            .addRequestCode(1002)
                            .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                } else {
                    doImage();
                }
                break;
            case 1:
                intent.setClass(this, AuthTureNameActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 2:
                intent.setClass(this, EditQQActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 3:
                intent.setClass(this, EditEwmActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 4:
                intent.setClass(this, MineAddressActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 5:
                intent.setClass(this, MineCarActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 6:
                intent.setClass(this, EditLocationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 7:
                intent.setClass(this, MineEmailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 8:
                intent.setClass(this, Authentication.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
        }
    }

    @Subscribe(tags = {@Tag(USER_URL_TAG)}, thread = EventThread.MAIN_THREAD)
    public void getUserUrl(String url) {
    }

    /**
     * Posted to the top bar so the upload runs on a later main-loop pass, after the preview is
     * set. The extension sent is the text after the last dot: "head.png" gives "png", and with no
     * dot lastIndexOf returns -1 and the whole name is sent.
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
     * The picker is set to single select with a camera entry, and the chosen path returns through
     * onActivityResult.
     */
    public void doImage() {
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

    // 只有注解在PermissionGen有效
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
        // A cancelled pick or missing data leaves the avatar unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                String path = pathList.get(0);
                ImageUtil.getFitSizeImg(path);
                // The local file is shown right away, before the upload finishes.
                getBinding().userhead.setImageURI(Uri.parse("file://" + path));
                doUpLoader(path);
            }
        }
    }

    @Subscribe(tags = {@Tag("UPDATE_USER_INFO")}, thread = EventThread.MAIN_THREAD)
    public void updateUserInfo(User user) {
        // A null user is ignored and the view is not redrawn.
        if (user == null) {
            return;
        } else {
            // merge the non-null fields of the received user into the current one
            Map<String, Object> fromMap = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(currentUser));
            // Both users are turned into maps through JSON. Every key present in the received map
            // overwrites the current value, and keys it lacks keep their current values. For
            // example, current {realName: A, qq: 1} merged with received {qq: 2} gives {realName:
            // A, qq: 2}.
            Map<String, Object> toMap = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user));
            for (Map.Entry<String, Object> entry : toMap.entrySet()) {
                fromMap.put(entry.getKey(), entry.getValue());
            }
            // The merged map goes back through JSON into a new User, so currentUser becomes a
            // fresh object rather than the one received.
            currentUser = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(fromMap), User.class);
        }
        refreshView();
    }

    @Subscribe(tags = {@Tag("GET_USER_INFO")}, thread = EventThread.MAIN_THREAD)
    public void getUserInfo(User user) {
        if (user == null) {
            return;
        }
        // Unlike updateUserInfo, this replaces currentUser entirely, so any field the received
        // user lacks is dropped.
        currentUser = user;
        refreshView();
    }
}
