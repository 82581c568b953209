/*
 * Launch screen that shows the welcome layout, waits 1.5 seconds, and then makes sure audio
 * recording, external storage writing and fine location are granted before initialising the
 * LocationOpenApi SDK. When all three are already held it goes straight to that step; otherwise
 * PermissionGen asks for them and routes the outcome, through onRequestPermissionsResult, to the
 * success or fail handler. Only a successful SDK init opens MainActivity and closes this screen. A
 * denied permission closes it with a toast, and an SDK failure shows the error and leaves the user
 * here.
 */
package com.melvatix.chpzDriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 启动Activity
 */
public class WelcomeActivity extends Activity {
    /**
     * Links the request below to doPermissionSuccess and doPermissionFail; it must stay unique
     * among request codes this activity uses.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1413;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_layout);
        // The delay is posted on the image view, so the permission check runs on the main thread
        // 1500 ms later.
        findViewById(R.id.img).postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermissions();
            }
        }, 1500);
    }


    private void requestPermissions() {
        // All three permissions must already be granted to skip the prompt; if even one is
        // missing, all three are requested again.
        if (SystemUtils.checkPermission(this, "android.permission.RECORD_AUDIO") &&
                SystemUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") &&
                SystemUtils.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                ) {
            initOperation();
        } else {
            PermissionGen.with(this)
                    .addRequestCode(PERMISSIONS_REQUEST_CODE)
                    .permissions(
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_FINE_LOCATION")
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to PermissionGen is what invokes the annotated handlers below;
        // without this call neither of them would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = PERMISSIONS_REQUEST_CODE)
    public void doPermissionSuccess() {
        initOperation();
    }

    /**
     * Called through PermissionGen when the request with PERMISSIONS_REQUEST_CODE is denied.
     */
    @PermissionFail(requestCode = PERMISSIONS_REQUEST_CODE)
    public void doPermissionFail() {
        ToastUtils.showCenterToast(WelcomeActivity.this, "所需权限被拒绝");
        finish();
    }


    private void initOperation() {
        LocationOpenApi.init(WelcomeActivity.this, "com.melvatix.chpzDriver", "YOUR_LOCATION_APP_SECURITY", "YOUR_ENTERPRISE_SENDER_CODE", "debug", new OnResultListener() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // The error code and message are joined with no separator, and the activity stays
                // open; nothing here calls initOperation again.
                ToastUtils.showCenterToast(WelcomeActivity.this, errorCode + errorMsg);
            }
        });
    }
}
