/*
 * Android screen for withdrawing an account balance to a bank card. parseIntent reads the extras,
 * and init builds the presenter and views, then either shows the passed card or asks the presenter
 * for the card list, whose reply arrives on the GET_WITHDRAW_BANK_SUCCESS bus tag. confirmWithdraw
 * checks the amount. If a withdraw password exists, it requests an orig value (WITHDRAW_GET_ORIG)
 * and then opens the bank plugin with type 769; otherwise it opens the plugin with type 770. The
 * plugin's reply comes back through onActivityResult, and parseBankJson turns it into the
 * presenter's withdraw call. txBankcard, withdrawMoney, myOrig and isSetWithdrawPassword must be
 * set before the plugin returns, because the later steps read them.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AssetActivityWithdrawBinding;
import com.melvatix.chpzDriver.ebank.EbankManager;
import com.melvatix.chpzDriver.modules.mine.presenter.AssetWithdrawPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetWithdrawActivity extends BaseActivity<AssetActivityWithdrawBinding> implements ProgressDialogListener {
    public static final String ASSET_WITHDRAW_SUCCESS = "ASSET_WITHDRAW_SUCCESS";
    public static final String GET_WITHDRAW_BANK_SUCCESS = "GET_WITHDRAW_BANK_SUCCESS";
    public static final String WITHDRAW_GET_ORIG = "WITHDRAW_GET_ORIG";
    /**
     * Waiting dialog shown by pingAnBankOption just before the bank plugin is launched.
     */
    private ProgressDialog mDialog;
    private String totalMoney;
    private String withdrawMoney;
    //实体银行卡信息
    private BankCard txBankcard;
    /**
     * Gates the text watcher: the confirm button is only enabled or disabled while a card is
     * shown.
     */
    private boolean hasBankCard = false;
    private String fromPage;
    private ImageView ivClear;//删除图标
    private TextView tvFeeTip;
    private TextView tvFee;
    private Button btnConfirm;
    /**
     * Request and result codes for the card-picking screen; onActivityResult matches them as the
     * literals 1 and 2.
     */
    public static final int ITEM_SELECT_REQUEST_CODE = 1;
    public static final int ITEM_SELECT_RESULT_CODE = 2;
    private ScheduledExecutorService scheduledExecutor;
    private AssetWithdrawPresenter presenter;
    /**
     * Loading dialog driven by the ProgressDialogListener callbacks onBegined and onFinished.
     */
    private Dialog progressDialog;
    private String bankId;
    /**
     * Records which plugin flow was started, so onActivityResult knows whether to withdraw or to
     * record a newly set password.
     */
    private boolean isSetWithdrawPassword;
    /**
     * When true, the card comes from the server list rather than from the intent.
     */
    private Boolean loadDataFlag = false;
    /**
     * Value delivered on WITHDRAW_GET_ORIG; getFormData sends it only for type 769.
     */
    private String myOrig;

    public static void startActivity(AppActivity activity, String totalMoney) {
        Intent intent = new Intent(activity, AssetWithdrawActivity.class);
        intent.putExtra("totalMoney", totalMoney);
        activity.startActivity(intent);
    }

    /**
     * Passes the card inside a nested bundle under "bundle", which is where parseIntent looks for
     * it.
     */
    public static void startActivity(AppActivity activity, String totalMoney, BankCard bankCard) {
        Intent intent = new Intent(activity, AssetWithdrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankCard", bankCard);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    public static void startActivity(AppActivity activity, String totalMoney, BankCard bankCard, Boolean loadDataFlag) {
        Intent intent = new Intent(activity, AssetWithdrawActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankCard", bankCard);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("bundle", bundle);
        intent.putExtra("loadDataFlag", loadDataFlag);
        activity.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        totalMoney = getIntent().getStringExtra("totalMoney");
        fromPage = getIntent().getStringExtra("from");
        loadDataFlag = getIntent().getBooleanExtra("loadDataFlag", false);
        // With loadDataFlag set, any card in the bundle is ignored, because initData fetches the
        // list and shows its first card instead.
        if (!loadDataFlag) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                txBankcard = (BankCard) bundle.getSerializable("bankCard");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_activity_withdraw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        // The presenter must exist before initData, which may call it straight away.
        presenter = new AssetWithdrawPresenter(this);
        initTitle();
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        ivClear = getBinding().ivClear;
        tvFeeTip = getBinding().tvFeeTip;
        tvFee = getBinding().bmikece;
        btnConfirm = getBinding().btnConfirmWithdraw;
        // Built once here and reused by onBegined and onFinished; it is only created, not shown.
        progressDialog = WeiboDialogUtils.createDialog(AssetWithdrawActivity.this, "正在提现中...", true);
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("MineMain")) {
            setActionBarTitle("我的银行卡");
        } else {
            setActionBarTitle("提现");
        }
    }

    private void initData() {
        if (loadDataFlag) {
            // The card view is filled later, when getWithdrawBankSuccess receives the list.
            presenter.searchWithdrawBankList(AccountManager.getCurrentAccount().getId());
        } else {
            if (txBankcard != null) {
                hasBankCard = true;
                getBinding().noAddBankCard.setVisibility(View.GONE);
                getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
                // bmikece is the same view as tvFee, so the total balance shows there until the
                // user types an amount.
                getBinding().bmikece.setText(totalMoney);
                showBankCardInfo(txBankcard);
            } else {
                hasBankCard = false;
                getBinding().noAddBankCard.setVisibility(View.VISIBLE);
                getBinding().hasAddBankCard.setVisibility(View.GONE);
            }
        }
    }

    private void initEvent() {
        getBinding().withdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasBankCard) {//目前认为尽在绑定了银行卡后才进行匹配提现金额，如果没有绑定，则默认匹配失败
                    String temp = s.toString();
                    if (TextUtils.isEmpty(temp)) {//为空时
                        ivClear.setVisibility(View.GONE);
                        // Empty input puts the balance back in the fee label and disables confirm;
                        // any non-empty input shows the fixed fee "1" and enables it.
                        tvFeeTip.setText("当前金钱金额");
                        tvFee.setText(totalMoney);
                        btnConfirm.setBackgroundResource(R.drawable.bg_button_unable);
                        btnConfirm.setTextColor(getResources().getColor(R.color.secondary_text_color));
                        btnConfirm.setEnabled(false);
                    } else {
                        ivClear.setVisibility(View.VISIBLE);
                        tvFeeTip.setText("每次提现手续费");
                        tvFee.setText("1");
                        btnConfirm.setBackgroundResource(R.drawable.bg_button_enable);
                        btnConfirm.setTextColor(getResources().getColor(R.color.white));
                        btnConfirm.setEnabled(true);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Allows at most one digit after the dot. Typing "12.34" gives posDot 2 and 5-2-1
                // = 2 digits after it, so delete(4,5) leaves "12.3". The delete fires this watcher
                // again, and then 1 digit remains, so nothing changes. A pasted "1.234" is cut one
                // digit per pass until it reads "1.3".
                String value = s.toString();
                int posDot = value.indexOf(".");
                // A leading dot empties the whole field rather than being removed alone.
                if (posDot == 0) {
                    s.clear();
                    return;
                }
                if (posDot != -1) {
                    if (value.length() - posDot - 1 > 1) {
                        s.delete(posDot + 2, posDot + 3);
                    }
                }
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().withdrawMoney.setText("");
            }
        });
    }

    /**
     * Keeps the card as txBankcard and bankId, so later withdraw and plugin calls use the card
     * that is shown.
     */
    private void showBankCardInfo(BankCard bankCard) {
        this.txBankcard = bankCard;
        bankId = bankCard.getId();
        getBinding().bankName.setText(bankCard.getBank_card_name());
        // Shows only the last four digits: "6222021234567890" gives "(7890)".
        getBinding().bankNumber.setText("(" + bankCard.getBank_card().substring(bankCard.getBank_card().length() - 4) + ")");
        getBinding().cardType.setText(bankCard.getBank_card_type());
    }

    /**
     * 修改银行卡
     *
     * @param view
     */
    public void selectBankCard(View view) {
        // The reply comes back in onActivityResult with request 1 and result 2.
        AssetSelectCardActivity.startActivity(this, ITEM_SELECT_REQUEST_CODE, ITEM_SELECT_RESULT_CODE);
    }

    /**
     * 新增银行卡
     *
     * @param view
     */
    public void addBankCard(View view) {
        // Request code 3 is matched in onActivityResult together with result code 4.
        AssetAddCardActivity.startActivity(this, 3);
    }

    public void confirmWithdraw(View view) {
        IMEUtil.hideSoftKeyboard(mRootView);
        Log.d("yyt", "totalMoney:" + totalMoney);
        // getUser is read again below and in getFormData, so a missing user stops the flow here.
        if (UserManager.getInstance().getUser() == null) {
            ToastUtils.showCenterToast(this, "数据异常，请重试");
            return;
        }
        if (UserManager.getInstance().getUser().isIs_set_txpasswd()) {
            isSetWithdrawPassword = true;
            withdrawMoney = getBinding().withdrawMoney.getText().toString().trim();
            if (TextUtils.isEmpty(withdrawMoney)) {
                ToastUtils.showCenterToast(this, "提现金额为空");
                return;
            }

            // The comparison uses parsed doubles. With total "100.5" and input "200", 100.5 < 200,
            // so the insufficient-balance toast shows. An empty total always gets the same toast.
            if (!TextUtils.isEmpty(totalMoney)) {
                if ((Double.parseDouble(totalMoney) < Double.parseDouble(withdrawMoney))) {
                    ToastUtils.showCenterToast(this, "可提现余额不足，不能提现");
                } else {
                    IMEUtil.hideSoftKeyboard(mRootView);
                    // Needs txBankcard: the card shown, from the list or the card list's choice.
                    presenter.getVerifyOrig(txBankcard.getBank_card(), txBankcard.getCard_no(), txBankcard.getReal_name(), txBankcard.getMobile_phone(), withdrawMoney);
                }
            } else {
                ToastUtils.showCenterToast(this, "可提现余额不足，不能提现");
            }
        } else {
            isSetWithdrawPassword = false;
            // No withdraw password yet: opens the plugin to set one, without checking the amount.
            pingAnBankOption(770);
        }

    }

    @Subscribe(
            tags = {
                    @Tag(WITHDRAW_GET_ORIG)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void withdrawGetOrig(String orig) {
        myOrig = orig;
        pingAnBankOption(769);
    }

    /**
     * @param type 770：设置提现密码
     *             769：提现验密
     */
    private void pingAnBankOption(int type) {
        // A new dialog is built on every call; a failure in show is only printed, so the plugin
        // still launches.
        mDialog = new ProgressDialog(this);
        mDialog.setTitle("提示");
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setMessage("请稍候");
        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        start(type);
    }

    /**
     * Dismisses the waiting dialog before the plugin is opened, so it shows only for the moment it
     * takes to build the form.
     */
    private void start(int type) {

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        EbankManager.showBankPlugin(this, getFormData(type), type);
    }

    /**
     * Builds the plugin's form from the current user and txBankcard. The order id is "APP-"
     * followed by the current epoch milliseconds, so each launch gets a new id.
     */
    private HashMap<String, String> getFormData(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", "APP-" + Calendar.getInstance().getTimeInMillis());
        params.put("P2PCode", "3891");
        params.put("thirdCustId", UserManager.getInstance().getUser().getNo());
        params.put("custAccId", UserManager.getInstance().getUser().getSubAcctNo());
        params.put("mobile", txBankcard.getMobile_phone());
        // orig is only needed for the verify flow; the set-password form leaves it out.
        if (type == 769) {
            params.put("orig", myOrig);
        }
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 256 is handled as the bank plugin's reply. The extra "pay_result_data_back"
        // holds the JSON that parseBankJson reads.
        if (requestCode == 256) {
            Log.d("yyt", "" + resultCode);
            if (resultCode == 0x1005) {//成功
                String str = data.getStringExtra("pay_result_data_back");
                Log.d("yyt", "平安银行验密成功");
                // A success in the verify flow carries a sign that starts the withdrawal; a
                // success in the set-password flow only tells the presenter that the password is
                // now set.
                if (isSetWithdrawPassword) {
                    parseBankJson(str);
                } else {
                    ToastUtils.showCenterToast(AssetWithdrawActivity.this, "提现密码设置成功，可以提现啦");
                    presenter.setWithdrawPassword(UserManager.getInstance().getUser().getId());
                }
            } else if (resultCode == 0x1001) {//失败
                String str = data.getStringExtra("pay_result_data_back");
                Log.d("yyt", "平安银行验密失败：" + str);
                parseBankJson(str);
            } else {
                Log.d("yyt", "平安银行验密取消");
            }
        } else if (requestCode == 3 && resultCode == 4 && data != null) {
            //重新拉取提现卡，提现时使用刚添加的银行卡
            presenter.searchWithdrawBankList(AccountManager.getCurrentAccount().getId());
            getBinding().noAddBankCard.setVisibility(View.GONE);
            getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
            hasBankCard = true;
            getBinding().bmikece.setText(totalMoney);
            String bankName = data.getStringExtra("bankName");
            String bankNumber = data.getStringExtra("bankNumber");
            String cardType = data.getStringExtra("cardType");
            data.getStringExtra("bankCode");
            bankId = data.getStringExtra("bankCardId");
            //匹配xx银行·xx分行时，只显示银行名
            if (bankName.contains("\u00b7")){
                getBinding().bankName.setText(bankName.split("·")[0]);
            } else {
                getBinding().bankName.setText(bankName);
            }
            getBinding().bankNumber.setText("(" + bankNumber.substring(bankNumber.length() - 4) + ")");
            getBinding().cardType.setText(cardType);
        } else if (requestCode == 1 && resultCode == 2 && data != null) {//修改银行卡
            String bankName = data.getStringExtra("bankName");
            String bankNumber = data.getStringExtra("bankNumber");
            String cardType = data.getStringExtra("cardType");
            data.getStringExtra("bankLogoUrl");
            bankId = data.getStringExtra("bankCardId");
            txBankcard = (BankCard) data.getSerializableExtra("bankCard");
            getBinding().bankName.setText(bankName);
            getBinding().bankNumber.setText(bankNumber);
            getBinding().cardType.setText(cardType);
        }
    }

    /**
     * optString gives "" for missing keys. Only flag "1" with a non-empty sign, or flag "2" with
     * the exact remark "已设置支付密码", leads to an action; any other flag, or bad JSON, is dropped.
     */
    private void parseBankJson(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String flag = jsonObject.optString("flag");
            if ("1".equals(flag)) {//成功
                String sign = jsonObject.optString("sign");
                if (!TextUtils.isEmpty(sign)) {
                    // Sends the sub-account and customer numbers, the card number, the amount
                    // entered at confirm time and the plugin's sign.
                    presenter.doPinganWithDraw(this, UserManager.getInstance().getUser().getSubAcctNo(), UserManager.getInstance().getUser().getNo(), txBankcard.getBank_card(), withdrawMoney, sign);
                }
            } else if ("2".equals(flag)) {//失败
                String remark = jsonObject.optString("remark");
                if ("已设置支付密码".equals(remark)) {
                    ToastUtils.showCenterToast(AssetWithdrawActivity.this, "已设置支付密码");
                    presenter.setWithdrawPassword(UserManager.getInstance().getUser().getId());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(
            tags = {
                    @Tag(ASSET_WITHDRAW_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void sssetWithdrawSuccess(String withdrawMoney) {
        ToastUtils.showCenterToast(AssetWithdrawActivity.this, "提现成功");
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500, TimeUnit.MILLISECONDS);
        scheduledExecutor.shutdown();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A reload flag stored in SPUtils, which getWithdrawBankSuccess resets to false, so each
        // time it is set it causes one list fetch on resume.
        if ((Boolean) SPUtils.getInstance().get("MY_WITHDRAW_BANK_RELOAD", false)) {
            presenter.searchWithdrawBankList(AccountManager.getCurrentAccount().getId());
        }
    }

    @Subscribe(
            tags = {
                    @Tag(GET_WITHDRAW_BANK_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getWithdrawBankSuccess(ArrayList<BankCard> bankCardArrayList) {
        SPUtils.getInstance().put("MY_WITHDRAW_BANK_RELOAD", false);
        if (!CollectionUtil.isEmpty(bankCardArrayList)) {
            hasBankCard = true;
            getBinding().noAddBankCard.setVisibility(View.GONE);
            getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
            getBinding().bmikece.setText(totalMoney);
            showBankCardInfo(bankCardArrayList.get(0));
        } else {
            hasBankCard = false;
            getBinding().noAddBankCard.setVisibility(View.VISIBLE);
            getBinding().hasAddBankCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBegined() {
        // Shows the loading dialog only if it is not already on screen, so repeated begin calls do
        // not stack.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void onFinished() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                WeiboDialogUtils.closeDialog(progressDialog);
            }
        }
    }
}
