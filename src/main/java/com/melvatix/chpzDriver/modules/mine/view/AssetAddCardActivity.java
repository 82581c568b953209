/*
 * Collects a bank card number and its reserved phone number, works out the issuing bank, and then
 * requests an SMS captcha and submits the card binding through the presenter. The bank is found
 * from the card's first six digits in a table loaded from bank.plist, or from a card-type lookup
 * result that is mapped through a second table loaded from bank2.plist. Results come back through
 * RxBus subscriber methods tagged with the string constants below: GET_CARD_CODE fills bankCode,
 * and ADD_BANK_CARD_SUCCESS stores the new card id. After success the activity either finishes
 * right away or first opens a bank plugin to set a withdrawal password. On finishing it returns
 * RESULT_CODE with the card details and sets a reload flag in shared preferences.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.EditTextUtils;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AssetActivityAddcardBinding;
import com.melvatix.chpzDriver.ebank.EbankManager;
import com.melvatix.chpzDriver.modules.entity.BankTypeEntity;
import com.melvatix.chpzDriver.modules.mine.presenter.AssetAddCardPresenter;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetAddBankViewHolder;
import com.melvatix.querybank.PListXMLHandler;
import com.melvatix.querybank.PListXMLParser;
import com.melvatix.querybank.domain.Dict;
import com.melvatix.querybank.domain.PList;
import com.melvatix.querybank.domain.PListObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡
 */
public class AssetAddCardActivity extends BaseActivity<AssetActivityAddcardBinding> implements
        ProgressDialogListener {

    public static final int BANKNAME_SELECT_REQUEST_CODE = 1;//银行名称选择界面的requestCode
    public static final int SELECTCARD_ADDCARD_REQUEST_CODE = 2;//选择卡添加的requestCode
    public static final int WITHDRAW_HOME_ADDCARD_REQUEST_CODE = 3;//提现主页添加的requestCode
    /**
     * Result code that setTestData returns to the caller together with the card extras.
     */
    public static final int RESULT_CODE = 4;//添加银行卡成功的 resultCode
    public static final String ADD_BANK_CARD_SUCCESS = "ADD_BANK_CARD_SUCCESS";
    public static final String ALIPAY_BANK_TYPE = "ALIPAY_BANK_TYPE";
    public static final String GET_CARD_CODE = "GET_CARD_CODE";
    /**
     * An empty string means the bank code is not known yet; the captcha and submit actions refuse
     * to proceed and start a new lookup while it is empty. When it is set, it is passed to
     * Integer.parseInt, so it must hold digits.
     */
    private String bankCode = "";
    private AssetAddBankViewHolder mViewModel;
    private AssetAddCardPresenter presenter;
    private ProgressDialog mDialog;

    /**
     * Maps a six-digit card prefix to a value of the form "bank·card kind". For a value A·B, A is
     * shown as the bank name and B is checked for 信用卡.
     */
    private ArrayMap<String, String> arrayMap = new ArrayMap<>();
    /**
     * Maps the bank identifier carried by a BankTypeEntity to the bank name that is shown on
     * screen.
     */
    private ArrayMap<String, String> arrayMap2 = new ArrayMap<>();
    private Dialog progressDialog;

    private boolean isSelectAgreement = false;
    /**
     * Filled by the prefix lookup or by the card-type event, and later returned to the caller in
     * the result intent.
     */
    private String bankName;
    private String realName;
    private String cardNo;
    private String cardNumber;
    private String mobilePhone;
    private String captcha;
    /**
     * Card id from the ADD_BANK_CARD_SUCCESS event; returned as the bankCardId extra.
     */
    private String mBanCardId = "";
    /**
     * Set only by the six-digit prefix lookup, and checked only before a captcha is requested.
     */
    private Boolean isCreditCard = false; // 是否是信用卡 true 是

    /**
     * The caller receives RESULT_CODE in onActivityResult under whatever requestCode it passes
     * here.
     */
    public static void startActivity(final AppActivity activity, final int requestCode) {
        final Intent intent = new Intent(activity, AssetAddCardActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_activity_addcard;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        mViewModel = new AssetAddBankViewHolder(getResources());
        presenter = new AssetAddCardPresenter(this, mViewModel);

        getBinding().setActivity(this);
        getBinding().setViewModel(mViewModel);
        // Created once here, then shown and hidden through onBegined and onFinished.
        progressDialog = WeiboDialogUtils.createDialog(this, "银行卡绑定中...", true);
        // Both lookup tables are filled before initView attaches the text watcher that reads them.
        initAllBankData();
        initAllBankData2();
        loginSilence();
        initView();
    }

    private void initView() {
        EditTextUtils.disableCopyAndPaste(getBinding().bankNumber);
        getBinding().bankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                final String temp = s.toString();
                // 按卡号前 6 位查询所属银行及卡种
                if (!TextUtils.isEmpty(temp) && temp.length() == 6) {
                    // Cleared on every new prefix, so a credit-card result from an earlier prefix
                    // does not block a new card.
                    isCreditCard = false;
                    bankName = arrayMap.get(temp);
                    if (!TextUtils.isEmpty(bankName) && bankName.contains("·")) {
                        final String[] split = bankName.split("·");
                        getBinding().bankName.setText(split[0]);
                        // bankCode itself is only written by clearDefaultBank, so captcha and
                        // submit stay blocked until that event arrives.
                        presenter.searchCardCode(split[0]);
                        // The bank name is still shown for a credit card; the flag is what stops
                        // the captcha request.
                        if (split[1].contains("信用卡")) {
                            isCreditCard = true;
                            ToastUtils.showCenterToast(AssetAddCardActivity.this, "不能添加信用卡");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    /**
     * Parses the bank.plist asset into arrayMap. Each value is cast to the parser library's own
     * String type, so the plist root must be a dict whose values are all strings.
     */
    private void initAllBankData() {
        final PListXMLParser parser = new PListXMLParser();
        final PListXMLHandler handler = new PListXMLHandler();
        parser.setHandler(handler);
        try {
            parser.parse(getAssets().open("bank.plist"));
        } catch (final Exception ignored) {
        }
        final PList actualPList = ((PListXMLHandler) parser.getHandler()).getPlist();
        final Dict root = (Dict) actualPList.getRootElement();
        final Map<String, PListObject> configMap = root.getConfigMap();
        for (final Map.Entry<String, PListObject> next : configMap.entrySet()) {
            final String key = next.getKey();
            // The fully qualified name is needed because the library's String type clashes with
            // java.lang.String.
            final String value = ((com.melvatix.querybank.domain.String) next.getValue()).getValue();
            arrayMap.put(key, value);
        }
    }

    /**
     * Same parsing as initAllBankData, but reads bank2.plist into arrayMap2.
     */
    private void initAllBankData2() {
        final PListXMLParser parser = new PListXMLParser();
        final PListXMLHandler handler = new PListXMLHandler();
        parser.setHandler(handler);
        try {
            parser.parse(getAssets().open("bank2.plist"));
        } catch (final Exception ignored) {
        }
        final PList actualPList = ((PListXMLHandler) parser.getHandler()).getPlist();
        final Dict root = (Dict) actualPList.getRootElement();
        final Map<String, PListObject> configMap = root.getConfigMap();
        for (final Map.Entry<String, PListObject> next : configMap.entrySet()) {
            final String key = next.getKey();
            final String value = ((com.melvatix.querybank.domain.String) next.getValue()).getValue();
            arrayMap2.put(key, value);
        }
    }

    /**
     * 查询银行卡类别 银行卡种类：信用卡、存蓄卡
     */
    public void onSelectBankClick(final View view) {
        final String tempBankName = getBinding().bankName.getText().toString();
        // Does nothing once both a bank name and a bankCode are known. It also does nothing for
        // numbers shorter than 16 characters, so a 15-digit number starts no lookup.
        if (TextUtils.isEmpty(tempBankName) || TextUtils.isEmpty(bankCode)) {
            final String tempBankNumber = getBinding().bankNumber.getText().toString().trim();
            if (tempBankNumber.length() >= 16) {
                // The answer to this lookup is handled in setALipayBankType under the
                // ALIPAY_BANK_TYPE tag.
                presenter.getBankCardType(tempBankNumber);
            }
        }
    }

    public void onCaptchaClick(final View view) {
        // Without a user it only calls loginSilence, so the user has to tap again after that.
        if (UserManager.getInstance().getUser() == null) {
            loginSilence();
        } else {
            // The real name and ID card number come from the logged-in user rather than from the
            // form, and both are required.
            if (TextUtils.isEmpty(UserManager.getInstance().getUser().getRealName()) ||
                    TextUtils.isEmpty(UserManager.getInstance().getUser().getCardNo())) {
                ToastUtils.showCenterToast(this, "用户信息错误，请联系客服！");
                return;
            }
            realName = UserManager.getInstance().getUser().getRealName();
            cardNo = UserManager.getInstance().getUser().getCardNo();
            cardNumber = getBinding().bankNumber.getText().toString().trim();
            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils.showCenterToast(this, "请输入银行卡号");
            } else {
                mobilePhone = getBinding().mobilePhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobilePhone)) {
                    ToastUtils.showCenterToast(this, "请输入银行卡预留手机号");
                } else if (isCreditCard) {
                    ToastUtils.showCenterToast(this, "不能添加信用卡");
                } else {
                    // With no bank code yet, it starts a card-type lookup and shows an error; a
                    // later tap can go on once GET_CARD_CODE has filled bankCode.
                    if (TextUtils.isEmpty(bankCode)) {
                        presenter.getBankCardType(cardNumber);
                        ToastUtils.showCenterToast(this, "银行卡号错误，请重新输入");
                    } else {
                        if (isSelectAgreement) {
                            presenter.cardBindObtainCaptcha(realName, cardNo, Integer.parseInt(bankCode), cardNumber, mobilePhone);
                        } else {
                            ToastUtils.showCenterToast(this, "请阅读并同意相关协议");
                        }
                    }
                }
            }
        }
    }

    /**
     * 支付宝查询银行卡类型的结果
     */
    @Subscribe(tags = {@Tag(ALIPAY_BANK_TYPE)}, thread = EventThread.MAIN_THREAD)
    public void setALipayBankType(final BankTypeEntity entity) {
        if (entity != null) {
            // Only "DC" (debit card) goes on to resolve the bank. PC, CC and SCC each show a
            // rejection toast, and any other card type does nothing.
            switch (entity.getCardType()) {
                case "PC":
                    //预付费卡
                    ToastUtils.showCenterToast(this, "预付费卡不能添加");
                    break;
                case "DC":
                    //储蓄卡
                    if (!TextUtils.isEmpty(entity.getBank())) {
                        // Bank identifiers that are not in arrayMap2 leave the shown name and
                        // bankCode as they were.
                        bankName = arrayMap2.get(entity.getBank());
                        if (!TextUtils.isEmpty(bankName)) {
                            getBinding().bankName.setText(bankName);
                            presenter.searchCardCode(bankName);
                        }
                    }
                    break;
                case "CC":
                    //信用卡
                    ToastUtils.showCenterToast(this, "信用卡不能添加");
                    break;
                case "SCC":
                    //准贷记卡
                    ToastUtils.showCenterToast(this, "准贷记卡不能添加");
                    break;
            }
        }
    }

    /**
     * 添加银行卡
     */
    public void confirmAddBankCard(final View view) {
        // Hides the keyboard first, so the toasts below are not covered by it.
        IMEUtil.hideSoftKeyboard(mRootView);
        // Follows the same checks as onCaptchaClick and adds a check that the captcha is not
        // empty. The final call is to the binding request instead of the captcha request.
        if (UserManager.getInstance().getUser() == null) {
            loginSilence();
        } else {
            if (TextUtils.isEmpty(UserManager.getInstance().getUser().getRealName()) ||
                    TextUtils.isEmpty(UserManager.getInstance().getUser().getCardNo())) {
                ToastUtils.showCenterToast(this, "用户信息错误，请联系客服！");
                return;
            }
            realName = UserManager.getInstance().getUser().getRealName();
            cardNo = UserManager.getInstance().getUser().getCardNo();
            cardNumber = getBinding().bankNumber.getText().toString().trim();
            if (TextUtils.isEmpty(cardNumber)) {
                ToastUtils.showCenterToast(this, "请输入银行卡号");
            } else {
                mobilePhone = getBinding().mobilePhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobilePhone)) {
                    ToastUtils.showCenterToast(this, "请输入银行卡预留手机号");
                } else {
                    captcha = getBinding().captcha.getText().toString().trim();
                    if (TextUtils.isEmpty(captcha)) {
                        ToastUtils.showCenterToast(this, "请输入验证码");
                    } else {
                        if (TextUtils.isEmpty(bankCode)) {
                            presenter.getBankCardType(cardNumber);
                            ToastUtils.showCenterToast(this, "银行卡号错误，请重新输入");
                        } else {
                            if (isSelectAgreement) {
                                presenter.cardBindReUnionPay(this, realName, cardNo, Integer.parseInt(bankCode),
                                        cardNumber, mobilePhone, captcha);
                            } else {
                                ToastUtils.showCenterToast(this, "请阅读并同意相关协议");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param cardCode 获取开卡行号
     */
    @Subscribe(tags = {@Tag(GET_CARD_CODE)}, thread = EventThread.MAIN_THREAD)
    public void clearDefaultBank(final String cardCode) {
        // Stores the received code as bankCode, which unlocks the captcha and submit actions.
        bankCode = cardCode;
    }

    /**
     * @param banCardId 添加银行卡成功
     */
    @Subscribe(tags = {@Tag(ADD_BANK_CARD_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void addBankCardSuccess(final String banCardId) {
        // An empty id is ignored. If no user is logged in, nothing happens. If a withdrawal
        // password is already set, the activity finishes at once; otherwise it first goes through
        // the bank plugin.
        if (!TextUtils.isEmpty(banCardId)) {
            mBanCardId = banCardId;
            if (null != UserManager.getInstance().getUser()) {
                if (UserManager.getInstance().getUser().isIs_set_txpasswd()) {
                    setTestData();
                } else {
                    setWithdrawPassword();
                }
            }
        }
    }

    /**
     * 勾选或取消勾选协议
     */
    public void onSelectAgreementClick(final View view) {
        // Flips the flag and swaps the checkbox image to match; captcha and submit both require
        // the flag to be true.
        if (isSelectAgreement) {
            isSelectAgreement = false;
            getBinding().ivSelectAgreement.setImageResource(R.drawable.btn_checkbox_cargo_unchecked);
        } else {
            isSelectAgreement = true;
            getBinding().ivSelectAgreement.setImageResource(R.drawable.btn_checkbox_cargo_checked);
        }
    }

    /**
     * 快捷支付协议调用
     */
    public void onBankAgreementClick(final View view) {
        // Opens the bundled agreement HTML page in WebActivity.
        WebActivity.startActivity(this, "file:///android_asset/bank_agreement.html", 3);
    }

    /**
     * 添加银行卡成功后，调起银行插件进行提现密码设置
     */
    private void setWithdrawPassword() {
        // The modal dialog cannot be cancelled by the user. Its show() call is wrapped in try so
        // that a failure to show it does not stop start().
        mDialog = new ProgressDialog(this);
        mDialog.setTitle("提示");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setMessage("请稍候");
        try {
            mDialog.show();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        start();
    }

    private void start() {
        // Closes the "please wait" dialog before the plugin opens, so it is not left on screen
        // behind the plugin.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        final HashMap<String, String> formData = getFormData();
        // A null form means the user ids were missing; getFormData has already called loginSilence
        // in that case.
        if (formData == null) {
            ToastUtils.showCenterToast(this, "数据异常，请重试");
        } else {
            EbankManager.showBankPlugin(this, formData, 770);
        }
    }

    /**
     * Builds the plugin parameters. The orderid is "APP-" followed by the current time in
     * milliseconds, for example APP-1700000000000. Both the user number and the sub-account number
     * must be present; if either is missing it calls loginSilence and returns null.
     */
    private HashMap<String, String> getFormData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", "APP-" + Calendar.getInstance().getTimeInMillis());
        params.put("P2PCode", "3891");
        if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getNo())) {
            params.put("thirdCustId", UserManager.getInstance().getUser().getNo());
            if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getSubAcctNo())) {
                params.put("custAccId", UserManager.getInstance().getUser().getSubAcctNo());
                params.put("mobile", UserManager.getInstance().getUser().getMobilePhone());
            } else {
                loginSilence();
                params = null;
            }
        } else {
            loginSilence();
            params = null;
        }
        return params;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 256 are handled. Any result code other than 4101 or 4097
        // is treated as a cancel, and only log lines are written in those cases.
        if (requestCode == 256) {
            Log.d("AssetAddCard", "" + resultCode);
            if (resultCode == 4101) {//验密成功回调
                // After a successful check, the presenter is told the password is now set, using
                // the user id.
                if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getId())) {
                    presenter.setWithdrawPassword(UserManager.getInstance().getUser().getId());
                }
                String responseStr = data.getStringExtra("pay_result_data_back");
                Log.d("AssetAddCard", "平安银行验密成功：" + responseStr);
                // The activity finishes only when the plugin returned a non-empty data string;
                // otherwise it stays open.
                if (!TextUtils.isEmpty(responseStr)) {
                    setTestData();
                }
            } else if (resultCode == 4097) {//验密失败回调
                String responseStr = data.getStringExtra("pay_result_data_back");
                Log.d("AssetAddCard", "平安银行验密失败：" + responseStr);
            } else {//验密取消回调
                Log.d("AssetAddCard", "平安银行验密取消");
            }
        }
    }

    /**
     * Returns the entered card to the caller. The bankCode extra is always "1" and cardType is
     * always 储蓄卡, whatever bankCode field holds. It then sets MY_ASSETS_RELOAD before finishing.
     */
    private void setTestData() {
        final Intent intent = new Intent();
        intent.putExtra("bankName", bankName);
        intent.putExtra("bankNumber", cardNumber);
        intent.putExtra("bankCode", "1");
        intent.putExtra("cardType", "储蓄卡");
        intent.putExtra("bankCardId", mBanCardId);
        SPUtils.getInstance().put("MY_ASSETS_RELOAD", true);
        setResult(RESULT_CODE, intent);
        finish();
    }


    @Override
    public void onBegined() {
        // Checking isShowing before showing or closing keeps repeated begin or finish calls from
        // stacking dialogs or closing one that is already hidden.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onFinished() {
        if (progressDialog != null && progressDialog.isShowing()) {
            WeiboDialogUtils.closeDialog(progressDialog);
        }
    }
}
