/*
 * Shows the user's card: avatar, real name, area and a QR code that encodes the user's mobile
 * number. The User comes from the "user" intent extra. When that extra is missing, the default
 * empty User is kept, so refreshView still runs with every field empty.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.EwmlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

public class EditEwmActivity extends BaseActivity<EwmlayoutBinding> {

    private User currentUser = new User();

    @Override
    public int getLayoutId() {
        return R.layout.ewmlayout;
    }

    @Override
    protected void parseIntent() {
        // The null check keeps the default User, so refreshView never dereferences null.
        if (getIntent().getSerializableExtra("user") != null) {
            currentUser = (User) getIntent().getSerializableExtra("user");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        refreshView();
        initClick();
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(currentUser.getOriginalImageUrl())) {
            // The avatar URL is ApiService.BASE_URL followed by the stored image path. When the
            // path is empty, the view keeps its current image.
            getBinding().head.setImageURI(Uri.parse(ApiService.BASE_URL + currentUser.getOriginalImageUrl()));
        }
        getBinding().name.setText(currentUser.getRealName());
        getBinding().location.setText(currentUser.getAddressArea());
        if (!TextUtils.isEmpty(currentUser.getMobilePhone())) {
            // A QR code is made only when a phone number exists; otherwise the ewm view is left as
            // it is.
            Bitmap qrCode = ZxingUtils.createQRCode(currentUser.getMobilePhone());
            getBinding().ewm.setImageBitmap(qrCode);
        }
    }


    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }
}
