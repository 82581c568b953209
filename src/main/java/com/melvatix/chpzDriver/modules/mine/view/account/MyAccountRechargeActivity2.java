/*
 * Lets the user top up their account from a bank card in two steps: a verification code is
 * requested for an amount, and then the payment is confirmed with that code. The card comes from
 * the launching intent, or, when loadDataFlag is set, from a recharge-bank list that the presenter
 * fetches and that arrives on the GET_RECHARGE_BANK_SUCCESS tag, where the first card is shown.
 * The code step stores the AccountRechargeEntity delivered on ACCOUNT_RECHARGE_SMS_SUCCESS, and
 * confirmRecharge will not pay until that entity exists. The shown card can also change through
 * results from the select-card and add-card screens.
 */
package com.melvatix.chpzDriver.modules.mine.view.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MyaccountActivityRecharge2Binding;
import com.melvatix.chpzDriver.modules.entity.AccountRechargeEntity;
import com.melvatix.chpzDriver.modules.mine.presenter.MyAccountRechargePresenter;
import com.melvatix.chpzDriver.modules.mine.view.AssetAddCardActivity2;
import com.melvatix.chpzDriver.modules.mine.view.AssetSelectCardActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RechargeViewModel;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MyAccountRechargeActivity2 extends BaseActivity<MyaccountActivityRecharge2Binding> implements ProgressDialogListener {
    /**
     * RxBus tag whose events run accountRechargeSuccess, which shows a toast and closes the screen
     * after a delay.
     */
    public static final String ACCOUNT_RECHARGE_SUCCESS = "ACCOUNT_RECHARGE_SUCCESS";
    /**
     * RxBus tag whose AccountRechargeEntity payload is kept in myEntity, which confirmRecharge
     * requires before paying.
     */
    public static final String ACCOUNT_RECHARGE_SMS_SUCCESS = "ACCOUNT_RECHARGE_SMS_SUCCESS";

    /**
     * Request code passed to AssetSelectCardActivity. onActivityResult reads the returned card
     * only when this code is paired with ITEM_SELECT_RESULT_CODE.
     */
    public static final int ITEM_SELECT_REQUEST_CODE = 1;
    public static final int ITEM_SELECT_RESULT_CODE = 2;
    /**
     * RxBus tag carrying the bank-card list handled by getRechargeBankSuccess.
     */
    public static final String GET_RECHARGE_BANK_SUCCESS="GET_RECHARGE_BANK_SUCCESS";
    private RechargeViewModel mViewModel;

    private MyAccountRechargePresenter presenter;
    /**
     * Id of the card currently displayed. It is set by showBankCardInfo and by both card-returning
     * activity results.
     */
    private String bankId;
    /**
     * Card whose number and openId the code and payment requests use. While it is null, neither
     * request is sent.
     */
    private BankCard bankCard;
    /**
     * Gates the text watcher. While it is false, typing an amount never enables or disables the
     * confirm button.
     */
    private boolean hasBankCard = false;
    private Dialog progressDialog;
    /**
     * Null until the code response arrives. It is never cleared afterwards, so a later confirm
     * reuses the last entity received.
     */
    private AccountRechargeEntity myEntity;
    private Button btnConfirm;
    private ImageView ivClear;
    /**
     * When true, the card is fetched from the server instead of read from the intent.
     */
    private Boolean loadDataFlag = false;

    /**
     * The card travels inside a nested bundle under "bankCard". No loadDataFlag extra is set, so
     * parseIntent falls back to false and reads this card.
     */
    public static void startActivity(AppActivity activity, BankCard bankCard) {
        Intent intent = new Intent(activity, MyAccountRechargeActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankCard", bankCard);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
    /**
     * With flag true, the passed card is ignored and the card list is fetched in initData instead.
     */
    public static void startActivity(AppActivity activity, BankCard bankCard,Boolean flag) {
        Intent intent = new Intent(activity, MyAccountRechargeActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bankCard", bankCard);
        intent.putExtra("bundle", bundle);
        intent.putExtra("loadDataFlag",flag);
        activity.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        loadDataFlag = getIntent().getBooleanExtra("loadDataFlag",false);
        if (!loadDataFlag) {
            // Both launchers always put the "bundle" extra, so it exists whenever the screen was
            // opened through them.
            bankCard = (BankCard) getIntent().getBundleExtra("bundle").getSerializable("bankCard");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.myaccount_activity_recharge2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        mViewModel = new RechargeViewModel(getResources());

        // The presenter and the binding get the same view model instance.
        presenter = new MyAccountRechargePresenter(this, mViewModel);
        getBinding().setActivity(this);
        getBinding().setViewModel(mViewModel);
        // initView must run before initEvent, because the listeners set up there use ivClear and
        // btnConfirm.
        initView();
        initData();
        initEvent();

    }

    private void initView() {
        progressDialog = WeiboDialogUtils.createDialog(this, "充值中...", true);
        ivClear = getBinding().ivClear;
        btnConfirm = getBinding().btnConfirmWithdraw;
    }

    private void initData() {
        if (loadDataFlag) {
            // Asynchronous. The list arrives in getRechargeBankSuccess, which sets hasBankCard and
            // picks the visible layout.
            presenter.searchRechargeBankList(AccountManager.getCurrentAccount().getId());
        }else{
            if (bankCard != null) {
                hasBankCard = true;
                getBinding().noAddBankCard.setVisibility(View.GONE);
                getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
                showBankCardInfo(bankCard);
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
                // The button state follows the text only when a card is present. Clearing the text
                // disables the button, and any non-empty text enables it.
                if (hasBankCard) {

                    String temp = s.toString();
                    if (TextUtils.isEmpty(temp)) {
                        ivClear.setVisibility(View.GONE);
                        btnConfirm.setBackgroundResource(R.drawable.bg_button_unable);
                        btnConfirm.setTextColor(getResources().getColor(R.color.secondary_text_color));
                        btnConfirm.setEnabled(false);
                    } else {
                        ivClear.setVisibility(View.VISIBLE);
                        btnConfirm.setBackgroundResource(R.drawable.bg_button_enable);
                        btnConfirm.setTextColor(getResources().getColor(R.color.white));
                        btnConfirm.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Keeps at most two decimals. For "12.345", posDot is 2 and 6-2-1=3>2, so
                // delete(5,6) gives "12.34". Changing the Editable here runs the watcher again, so
                // pasted extra digits are trimmed one per pass until two remain.
                int posDot = value.indexOf(".");
                // A leading dot clears the whole field. The empty text then passes through
                // onTextChanged, which disables confirm when a card is present.
                if (posDot == 0) {
                    s.clear();
                    return;
                }
                if (posDot != -1) {
                    if (value.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });

        //设置清除按钮的事件
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty text goes through the watcher, which hides this icon and disables
                // confirm while a card is present.
                getBinding().withdrawMoney.setText("");
            }
        });
    }

    private void showBankCardInfo(BankCard bankCard) {
        this.bankCard = bankCard;
        bankId = bankCard.getId();
        getBinding().bankName.setText(bankCard.getBank_card_name());
        // Shows only the last four characters in parentheses, so "6222020200001234" becomes
        // "(1234)".
        getBinding().bankNumber.setText("(" + bankCard.getBank_card().substring(bankCard.getBank_card().length() - 4) + ")");
        getBinding().cardType.setText(bankCard.getBank_card_type());
    }

    public void selectBankCard(View view) {
        // The chosen card comes back in onActivityResult under ITEM_SELECT_RESULT_CODE.
        AssetSelectCardActivity.startActivity(this, ITEM_SELECT_REQUEST_CODE,1);
    }


    public void addBankCard(View view) {
        // Request code 1110 pairs with result code 801 in onActivityResult, which triggers a
        // reload of the card list.
        AssetAddCardActivity2.startActivity(this, 1110);
    }


    public void onCaptchaClick(View view) {
        String rechargeMoney = getBinding().withdrawMoney.getText().toString().trim();
        // Checks run in order: empty input, then a value below 0.1. "0.05" parses to 0.05 and gets
        // the minimum-amount toast.
        if (TextUtils.isEmpty(rechargeMoney))
            ToastUtils.showCenterToast(this, "充值金额为空");
        else if (Double.parseDouble(rechargeMoney) < 0.1)
            ToastUtils.showCenterToast(this, "充值金额最少0.1元");
        else {
            // Without a current bankCard, or with an empty openId, nothing is requested and no
            // message is shown.
            if (bankCard != null && !TextUtils.isEmpty(bankCard.getOpenId())) {
                // Sends the amount and the full card number. The resulting entity arrives on
                // ACCOUNT_RECHARGE_SMS_SUCCESS.
                presenter.obtainCaptchaNew(rechargeMoney, bankCard.getBank_card());
            }
        }

    }

    public void confirmRecharge(View view) {
        // The keyboard is hidden before validation, so any toast appears with the keyboard already
        // closed.
        IMEUtil.hideSoftKeyboard(mRootView);
        String rechargeMoney = getBinding().withdrawMoney.getText().toString().trim();
        if (TextUtils.isEmpty(rechargeMoney))
            ToastUtils.showCenterToast(this, "充值金额为空");
        else {
            String captchaCode = getBinding().captcha.getText().toString().trim();
            if (TextUtils.isEmpty(captchaCode))
                ToastUtils.showCenterToast(this, "验证码为空");
            else {
                // Requires a completed code step: the entity stored by accountRechargeSmsSuccess.
                if (myEntity == null) {
                    ToastUtils.showCenterToast(this, "请先获取验证码");
                } else {
                    if (bankCard != null && !TextUtils.isEmpty(bankCard.getOpenId())) {
                        // The typed amount and code go with the card's number and openId plus the
                        // stored entity from the code step.
                        presenter.khPaymentPayNew(this, rechargeMoney, bankCard.getBank_card(), bankCard.getOpenId(), myEntity, captchaCode);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For an added card (request 3) only the displayed text and bankId change. bankCard, which
        // captcha and payment read, keeps its previous value.
        if (requestCode == 3 && resultCode == 4) {
            if (data != null) {
                getBinding().noAddBankCard.setVisibility(View.GONE);
                getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
                String bankName = data.getStringExtra("bankName");
                String bankNumber = data.getStringExtra("bankNumber");
                String cardType = data.getStringExtra("cardType");
                data.getStringExtra("bankCode");
                bankId = data.getStringExtra("bankCardId");
                //设置银行名字
                getBinding().bankName.setText(bankName);
                //显示银行卡后四位数
                getBinding().bankNumber.setText("(" + bankNumber.substring(bankNumber.length() - 4) + ")");
                //显示银行卡类型
                getBinding().cardType.setText(cardType);
            }
        } else if (requestCode == ITEM_SELECT_REQUEST_CODE && resultCode == ITEM_SELECT_RESULT_CODE) {
            // Here the number is shown exactly as returned, without cutting it to the last four
            // characters, and the logo is loaded from the returned URL.
            if (data != null) {
                bankCard = (BankCard) data.getSerializableExtra("bankCard");
                String bankName = data.getStringExtra("bankName");
                String bankNumber = data.getStringExtra("bankNumber");
                String cardType = data.getStringExtra("cardType");
                String bankLogoUrl = data.getStringExtra("bankLogoUrl");
                bankId = data.getStringExtra("bankCardId");
                getBinding().bankName.setText(bankName);
                getBinding().bankNumber.setText(bankNumber);
                getBinding().cardType.setText(cardType);
                FrescoBindingAdapter.setImageUrl(getBinding().bankLogo, bankLogoUrl);
            }
        } else if (requestCode == 1110 && resultCode == 801) {

            // Refetches the card list 500 ms after an add-card result. The list is shown through
            // getRechargeBankSuccess, which displays its first card.
            getRootView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.searchRechargeBankList(AccountManager.getCurrentAccount().getId());
                }
            },500);
        }
    }

    @Subscribe(
            tags = {
                    @Tag(ACCOUNT_RECHARGE_SMS_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void accountRechargeSmsSuccess(AccountRechargeEntity entity) {
        // A later code request replaces this entity, so confirm always uses the most recent one.
        myEntity = entity;
    }

    @Subscribe(
            tags = {
                    @Tag(ACCOUNT_RECHARGE_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void accountRechargeSuccess(String s) {
        ToastUtils.showCenterToast(this, "充值成功");
        // A new single-thread executor is created on each success. finish() then runs on that
        // thread 1500 ms later.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // 延迟关闭页面
        scheduledExecutor.schedule(new Runnable() {
            public void run() {
                finish();
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    /**
     * Stays null until a recharge succeeds, so onDestroy checks it before shutting it down.
     */
    private ScheduledExecutorService scheduledExecutor;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    @Override
    public void onBegined() {
        // Show and close are guarded by isShowing, so repeated begin or finish callbacks do not
        // show the dialog twice or close it twice.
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
    @Override
    protected void onResume() {
        super.onResume();
        // Read from shared preferences on every resume, including the first one after init. While
        // the value is true, each resume refetches the list, until getRechargeBankSuccess resets
        // it.
        Boolean bo = (Boolean) SPUtils.getInstance().get("MY_RECHARGE_BANK_RELOAD",false);
        if(bo){
            presenter.searchRechargeBankList(AccountManager.getCurrentAccount().getId());
        }
    }
    @Subscribe(
            tags = {
                    @Tag(GET_RECHARGE_BANK_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getRechargeBankSuccess(ArrayList<BankCard> bankCards) {
        // The reload flag is cleared before the result is applied, so an empty list also stops
        // further reloads on resume.
        SPUtils.getInstance().put("MY_RECHARGE_BANK_RELOAD",false);
        if (!CollectionUtil.isEmpty(bankCards)) {
            hasBankCard = true;
            getBinding().noAddBankCard.setVisibility(View.GONE);
            getBinding().hasAddBankCard.setVisibility(View.VISIBLE);
            // Only the first card of the list is shown and used for requests.
            showBankCardInfo(bankCards.get(0));
        } else {
            hasBankCard = false;
            getBinding().noAddBankCard.setVisibility(View.VISIBLE);
            getBinding().hasAddBankCard.setVisibility(View.GONE);
        }
    }
}
