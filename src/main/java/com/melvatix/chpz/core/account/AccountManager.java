/*
 * Keeps the logged-in Account in a static field and mirrors it as one JSON string under
 * KEY_ACCOUNT. setCurrentAccount, also reached through Account.setCurrent, updates memory first
 * and then the saved copy. Only the six constructor fields are written, so a returnCarModel set on
 * the account is gone after init reloads it.
 */
package com.melvatix.chpz.core.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.melvatix.chpz.core.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前账号：保存在偏好设置里（一个 JSON 字符串），进程重启后由 init 读回。
 */
public class AccountManager {

    private static final String KEY_ACCOUNT = "current_account";
    private static final AccountManager INSTANCE = new AccountManager();
    private static Account currentAccount;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** Loads the saved account; SPUtils must be initialised first. */
    public void init(Context context) {
        // Cleared first so that an empty or unreadable saved value leaves no account rather than
        // an earlier one.
        currentAccount = null;
        String json = (String) SPUtils.getInstance().get(KEY_ACCOUNT, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            // Missing keys fall back to the opt defaults of empty string, false and 0. A partial
            // record still loads but fails Account.isValid when id or cookie is absent.
            currentAccount = new Account(o.optString("id"), o.optString("mobile"), o.optString("password"),
                    o.optString("cookie"), o.optBoolean("complete"), o.optInt("user_state"));
        } catch (JSONException e) {
            Log.w("AccountManager", "saved account unreadable", e);
        }
    }

    public static Account getCurrentAccount() {
        return currentAccount;
    }

    /** Sets and saves the account; null logs out and removes the saved one. */
    public static void setCurrentAccount(Account account) {
        // Memory is set before saving, so if building the JSON fails the current account still
        // changes while the stored copy stays old.
        currentAccount = account;
        if (account == null) {
            // init tests the saved value with TextUtils.isEmpty, so writing this default makes the
            // next init load no account.
            SPUtils.getInstance().put(KEY_ACCOUNT, "");
            return;
        }
        try {
            JSONObject o = new JSONObject();
            // The org.json library drops a key whose value is null, so a null id or cookie reads
            // back through optString as empty after the next init.
            o.put("id", account.getId());
            o.put("mobile", account.getMobile());
            o.put("password", account.getPassword());
            o.put("cookie", account.getCookie());
            o.put("complete", account.isComplete());
            o.put("user_state", account.getUser_state());
            SPUtils.getInstance().put(KEY_ACCOUNT, o.toString());
        } catch (JSONException e) {
            Log.w("AccountManager", "account not saved", e);
        }
    }
}
