/*
 * Lazily created singleton that registers a user id as the JPush alias. It keeps isOpen as a flag
 * for whether the last alias registration succeeded, and the asynchronous callback sets that flag.
 */
package com.melvatix.chpzDriver.jpush;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvatix.chpzDriver.BaseApplication;

import java.util.Set;

public class JpushUtil {

    private static JpushUtil util;

    /**
     * Written only by setAlias and the callback, so it stays false until the first successful
     * result arrives.
     */
    private boolean isOpen = false;

    public static JpushUtil getInstance() {
        if (util == null) {
            synchronized (JpushUtil.class) {
                if (util == null) {
                    util = new JpushUtil();
                }
            }
        }
        return util;
    }

    private TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 means success and 6002 means a timeout; every other code is logged as an
            // error, and all non-zero codes leave isOpen false.
            switch (code) {
                case 0:
                    isOpen = true;
                    logs = "Set tag and alias success极光推送别名设置成功";
                    Log.d("yyt", logs);
                    break;
                case 6002:
                    isOpen = false;
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
                    Log.i("yyt", logs);
                    break;
                default:
                    isOpen = false;
                    logs = "极光推送设置失败，Failed with errorCode = " + code;
                    Log.e("yyt", logs);
                    break;
            }
        }
    };

    public void setAlias(String user_id) {
        // An empty id clears isOpen at once, but the registration call below still goes out and
        // its callback sets the flag again.
        if (TextUtils.isEmpty(user_id)) {
            isOpen = false;
        }
        JPushInterface.setAliasAndTags(BaseApplication.getInstance(), user_id, null, mAliasCallback);
    }

    public boolean isOpen() {
        return isOpen;
    }

}
