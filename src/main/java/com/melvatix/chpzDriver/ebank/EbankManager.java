/*
 * Starts the PAFundVerify bank card check for an activity and passes the form data and check type
 * straight to the library. The start, progress and finish stages are only logged. A failure is
 * shown to the user as a centered toast carrying the library's reason.
 */
package com.melvatix.chpzDriver.ebank;

import android.util.Log;

import com.pingan.bank.libs.fundverify.FundVerifyBack;
import com.pingan.bank.libs.fundverify.PAFundVerify;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.ToastUtils;

import java.util.HashMap;

/**
 * 银行卡验证
 */

public class EbankManager {

    private static final String APP_KEY = "YOUR_PAFUNDVERIFY_APP_KEY";

    public static void showBankPlugin(final AppActivity mActivity, HashMap<String,String> formData, int type) {
        // The two boolean flags go to the PAFundVerify constructor unchanged; what they mean is
        // defined by that library.
        PAFundVerify verify = new PAFundVerify(mActivity, APP_KEY, true, false);
        verify.start(new FundVerifyBack(){
            @Override
            public void startCheck() {
                Log.d("yyt", "startCheck");
            }

            @Override
            public void processCheck() {
                Log.d("yyt", "processCheck");
            }

            @Override
            public void finishCheck() {
                Log.d("yyt", "finishCheck");
            }

            @Override
            public void failedCheck(String reason) {
                Log.d("yyt", "failedCheck->" + reason);
                ToastUtils.showCenterToast(mActivity, reason);
            }
        }, formData, type);
    }

}
