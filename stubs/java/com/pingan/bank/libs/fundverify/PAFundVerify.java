/* Stand-in for the Ping An bank fund-verify plugin (proprietary, no artifact): only the members the app calls. */
package com.pingan.bank.libs.fundverify;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

/**
 * The bank's verification cannot run here, so a check always fails, unless a test has called
 * {@link #setVerifySucceedsForTests(boolean)}: then it goes through start, process and finish and
 * opens the bank's password screen for request code 256 (the form data and type as extras), whose
 * answer comes back to the activity's onActivityResult.
 */
public class PAFundVerify {

    private static volatile boolean succeedsForTests;

    private final Activity activity;

    public PAFundVerify(Activity activity, String appKey, boolean debug, boolean log) {
        this.activity = activity;
    }

    /** For tests only: makes the following checks succeed (true) or fail again (false). */
    public static void setVerifySucceedsForTests(boolean succeeds) {
        succeedsForTests = succeeds;
    }

    public void start(FundVerifyBack back, HashMap<String, String> formData, int type) {
        back.startCheck();
        if (succeedsForTests) {
            back.processCheck();
            back.finishCheck();
            activity.startActivityForResult(new Intent("com.pingan.bank.libs.fundverify.VERIFY")
                    .putExtra("formData", formData).putExtra("type", type), 256);
        } else {
            back.failedCheck("平安银行资金验证插件不可用");
        }
    }
}
