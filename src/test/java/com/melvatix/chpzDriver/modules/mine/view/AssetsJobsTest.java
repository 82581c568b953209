/*
 * Robolectric tests that drive the driver app's asset screens (recharge, withdrawal, the bank-card
 * list, adding cards, the wallet page and transaction details) against the stub platform server.
 * Each test opens a screen, taps the views around visible text, and checks toasts, labels and the
 * server's own records read back through BankCardServiceProxy. Payments on PlatformServer and the
 * PAFundVerify plugin are static switches that tests turn on part-way through. refuseAgain turns
 * both off after every test. Screens started for a result get that result only through
 * returnResult, which hands the finished screen's result back to its caller by hand.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import static com.melvatix.chpzDriver.TestSupport.first;
import static com.melvatix.chpzDriver.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.StartTest;
import com.melvatix.chpzDriver.modules.account.view.WalletActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.account.MyAccountRechargeActivity2;
import com.melvatix.chpzDriver.modules.mine.view.account.TransactionDetailActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetSelectCardViewHolder;
import com.pingan.bank.libs.fundverify.PAFundVerify;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.PlatformServer;

/** Assets, wallet, recharge, withdrawal, bank cards, transaction details. */
@RunWith(RobolectricTestRunner.class)
public class AssetsJobsTest {
    @After
    public void refuseAgain() {
        // Both switches outlive a single test, so turning them off here stops a test that enabled
        // payments or plugin success from changing how the next test runs.
        PlatformServer.setPaymentsEnabled(false);
        PAFundVerify.setVerifySucceedsForTests(false);
        closeOpened();
    }

    /** The assets screen once the server's bank details have arrived. */
    private static MineAssetsActivity assets() {
        loginDriver();
        MineAssetsActivity assets = open(MineAssetsActivity.class);
        // The private "reload" flag, read by reflection, is what the tests wait on as the sign
        // that the bank details have been applied to the screen.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(assets, "reload"));
        return assets;
    }

    /** Clicks the clickable view around the shown text (labels inside clickable rows). */
    private static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Labels usually sit inside a clickable row, so the walk goes up through parents until it
        // reaches a view with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // waitFor with a condition that is already true serves as a settle step, so work that
        // waitFor lets run before checking gets a turn before the next assertion.
        waitFor(() -> true);
    }

    private static void toast(String text) {
        try {
            // If waiting times out, the assertEquals below re-fails with the expected and actual
            // toast text side by side, which makes for a clearer message than waitFor's.
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A second card's own mobile: the code of a payment by that card goes there. */
    private static final String OTHER = "13800000009";

    /** From the screen's card to the card list, where the card of that bank is chosen. */
    private static void chooseCard(Activity screen, String shown, String bank) {
        // shown is the label of the card currently on screen, for example "(4567)". The card list
        // loads on its own, so the test waits for the bank's row before tapping it. Tapping must
        // finish the list, which returnResult checks.
        tap(screen, shown);
        Activity cards = next(screen);
        waitFor(() -> findText(cards.getWindow().getDecorView(), bank) != null);
        tap(cards, bank);
        returnResult(screen, cards);
    }

    @Test
    public void rechargeRefusedThenPaid() throws Exception {
        MineAssetsActivity assets = assets();
        tap(assets, "充值");
        MyAccountRechargeActivity2 recharge = (MyAccountRechargeActivity2) next(assets);
        assertEquals("(4567)", ((TextView) recharge.findViewById(R.id.bank_number)).getText().toString());
        type(recharge, R.id.withdraw_money, "100");
        tap(recharge, "获取验证码");
        // Payments are still off here, so the server refuses the code request and the screen
        // reports it.
        toast("获取验证码失败，支付通道不可用");

        // a second recharge card, bound on the bank's page, is chosen: the payment goes by it
        String page = server().baseUrl() + "/pabank/bankcard_bind_app.html";
        // Copies the app's API session cookie into CookieManager so that submit's posts to the
        // bank page carry the same session.
        CookieManager.getInstance().setCookie(page, ApiService.getInstance().getCoockie());
        // Binding takes two posts: the sms step sends a code to OTHER, and the bind step returns
        // that code, read from the stub server.
        submit(page, CCB_CARD + OTHER + "&step=sms");
        submit(page, CCB_CARD + OTHER + "&step=bind&code=" + PlatformServer.smsCode(OTHER));
        chooseCard(recharge, "(4567)", "中国建设银行");
        // The label shows the chosen card's last four digits: CCB_CARD's number ends in 5678.
        assertEquals("(5678)", ((TextView) recharge.findViewById(R.id.bank_number)).getText().toString());
        PlatformServer.setPaymentsEnabled(true);
        tap(recharge, "获取验证码");
        // Waits for the code and for the screen's stored myEntity. Confirming before myEntity is
        // set would hit the check that asks for a code first, the one rechargeInputChecks shows.
        waitFor(() -> PlatformServer.smsCode(OTHER) != null && ReflectionHelpers.getField(recharge, "myEntity") != null);
        type(recharge, R.id.captcha, PlatformServer.smsCode(OTHER));
        tap(recharge, "确认充值");
        toast("充值成功");
        waitFor(recharge::isFinishing);
        // Both the balance and the withdrawable amount rose by the 100 recharged, to 1300.0 and
        // 900.0.
        assertEquals("1300.0", assets.getBinding().allmoney.getText().toString());
        assertEquals("900.0", assets.getBinding().cashAmount.getText().toString());
        // the server raises what the screen raises: the balance and the withdrawable amount
        String remain = BankCardServiceProxy.create().getBankDetailsInfo().toBlocking().single().get("remainList").toString();
        // The server answers with two decimals where the screen shows one. If the key is missing,
        // replaceAll leaves the whole string, and the failure prints it.
        assertEquals("1300.00", remain.replaceAll(".*acctAvailBal=([0-9.]+).*", "$1"));
        assertEquals("900.00", remain.replaceAll(".*cashAmt=([0-9.]+).*", "$1"));
    }

    @Test
    public void rechargeInputChecks() {
        loginDriver();
        MineAssetsActivity assets = open(MineAssetsActivity.class);
        tap(assets, "充值");
        MyAccountRechargeActivity2 recharge = (MyAccountRechargeActivity2) next(assets);
        // The test skips assets() and waits for the card label instead, so the checks run once the
        // recharge screen has its card.
        waitFor(() -> findText(recharge.getWindow().getDecorView(), "(4567)") != null);
        // a leading dot empties the amount
        type(recharge, R.id.withdraw_money, ".555");
        tap(recharge, "获取验证码");
        toast("充值金额为空");
        // 0.05 is below the 0.1 minimum, so the amount check fails before any code is requested.
        type(recharge, R.id.withdraw_money, "0.05");
        tap(recharge, "获取验证码");
        toast("充值金额最少0.1元");
        // The captcha checks come in order: first an empty code, then a code typed without one
        // having been requested.
        tap(recharge, "确认充值");
        toast("验证码为空");
        type(recharge, R.id.captcha, "123456");
        tap(recharge, "确认充值");
        toast("请先获取验证码");
    }

    @Test
    public void rechargeCaptchaWithoutCard() {
        loginDriver();
        // the driver has no recharge card
        assertTrue(BankCardServiceProxy.create().deleteBankCard(new String[]{"b1"}).toBlocking().single());
        MineAssetsActivity assets = assets();
        tap(assets, "充值");
        MyAccountRechargeActivity2 recharge = (MyAccountRechargeActivity2) next(assets);
        type(recharge, R.id.withdraw_money, "100");
        tap(recharge, "获取验证码");
        // No toast has been shown in this test, so null means the code request produced none at
        // all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The bank's password screen that the plugin opened: answers it with success and the given JSON. */
    private static Map<?, ?> bankAnswers(Activity activity, int type, String json) {
        // The one-element array lets the lambda keep the request it found.
        ShadowActivity.IntentForResult[] screen = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (screen[0] = bankScreen(activity)) != null);
        ShadowActivity.IntentForResult opened = screen[0];
        // type tells the plugin's jobs apart in these tests: 770 for setting the withdrawal
        // password and 769 for a withdrawal.
        assertEquals(type, opened.intent.getIntExtra("type", 0));
        // 0x1005 is the result code this helper sends as the plugin's success. The JSON goes in
        // the extra the app reads the answer from.
        shadowOf(activity).receiveResult(opened.intent, 0x1005, new Intent().putExtra("pay_result_data_back", json));
        waitFor(() -> true);
        // Returns the form the app put in its request, so callers can check which account and
        // mobile the plugin was given.
        return (Map<?, ?>) opened.intent.getSerializableExtra("formData");
    }

    /** The bank plugin's screen (request 256) opened by the activity, or null. */
    private static ShadowActivity.IntentForResult bankScreen(Activity activity) {
        ShadowActivity.IntentForResult opened;
        do {
            // Each entry skipped here is taken off the shadow's queue of started-for-result
            // activities. The loop returns the first one with request 256, or null once the queue
            // is empty.
            opened = shadowOf(activity).getNextStartedActivityForResult();
        } while (opened != null && opened.requestCode != 256);
        return opened;
    }

    @Test
    public void withdrawSetPasswordRefusedThenPaid() {
        MineAssetsActivity assets = assets();
        tap(assets, "提现");
        AssetWithdrawActivity withdraw = (AssetWithdrawActivity) next(assets);
        assertNotNull(findText(withdraw.findViewById(R.id.toolbar), "提现"));
        // a second withdrawal card (its own mobile) is chosen: the withdrawal goes by it
        BankCardServiceProxy.create().cardBindObtainCaptcha("张建国", "110101198001011234", 105, "6227000000099990001", OTHER)
                .toBlocking().single();
        BankCardServiceProxy.create().cardBindReUnionPay("张建国", "110101198001011234", 105, "6227000000099990001", OTHER,
                PlatformServer.smsCode(OTHER)).toBlocking().single();
        chooseCard(withdraw, "(5678)", "中国建设银行");
        // no withdrawal password yet: the bank plugin would set one, but it can't run here
        tap(withdraw, "确认提现");
        // With plugin verification off, no plugin screen is started and the app shows a toast
        // instead.
        assertNull(bankScreen(withdraw));
        toast("平安银行资金验证插件不可用");

        PAFundVerify.setVerifySucceedsForTests(true);
        tap(withdraw, "确认提现");
        bankAnswers(withdraw, 770, "{}");
        toast("提现密码设置成功，可以提现啦");
        // The user flag is set on its own schedule after the plugin answers, so the test waits for
        // it.
        waitFor(() -> UserManager.getInstance().getUser().isIs_set_txpasswd());

        type(withdraw, R.id.withdraw_money, "100");
        tap(withdraw, "确认提现");
        // The password is now set, but payments are still off, so the withdrawal is refused.
        toast("支付通道不可用");

        PlatformServer.setPaymentsEnabled(true);
        tap(withdraw, "确认提现");
        Map<?, ?> form = bankAnswers(withdraw, 769, "{\"flag\":\"1\",\"sign\":\"SIGNED\"}");
        // The form must carry the second card's mobile, which shows that the withdrawal went by
        // the chosen card.
        assertEquals("888800000001", form.get("custAccId"));
        assertEquals(OTHER, form.get("mobile"));
        toast("提现成功");
        waitFor(withdraw::isFinishing);
        // The withdrawable amount fell from 800.0 by the 100 withdrawn.
        assertEquals("700.0", assets.getBinding().cashAmount.getText().toString());
    }

    @Test
    public void myBankCardsDelete() {
        MineAssetsActivity assets = assets();
        click(assets, "我的银行卡");
        AssetSelectCardActivity cards = (AssetSelectCardActivity) next(assets);
        waitFor(() -> findText(cards.getWindow().getDecorView(), "提现卡") != null);
        assertNotNull(findText(cards.getWindow().getDecorView(), "充值卡"));
        // Deleting needs edit mode first. With no row checked, delete only shows a toast.
        shadowOf(cards).clickMenuItem(R.id.action_edit);
        click(cards, "删除");
        toast("请勾选要删除的银行卡");
        tap(cards, "提现卡");
        click(cards, "删除");
        toast("删除成功");
        assertNull(findText(cards.getWindow().getDecorView(), "提现卡"));
        // The driver had two cards, a withdrawal card and a recharge card. After the delete, the
        // server holds one.
        assertEquals(1, BankCardServiceProxy.create().searchUserBankCards("u1").toBlocking().single().size());
    }

    /** From my bank cards, "添加银行卡" then the given choice of the bottom list. */
    private static Activity addCard(AssetSelectCardActivity cards, int choice) {
        tap(cards, "添加银行卡");
        // In these tests, choice 0 opens the bank-page recharge binding (AssetAddCardActivity2)
        // and choice 1 opens the withdrawal-card form (AssetAddCardActivity).
        shadowOf(first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class)).performItemClick(choice);
        return next(cards);
    }

    /** Hands the finished screen's result back to the one that started it for a result. */
    private static void returnResult(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        // Robolectric does not deliver setResult to the caller by itself. The finished screen's
        // own intent is passed as the request intent so the shadow can match it to the original
        // start.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitFor(() -> true);
    }

    /** On the add-card screen: the card's bank looked up from its first six digits, then bound by the code sent. */
    private static void bindCard(AssetAddCardActivity add, String card, String mobile) {
        EditText number = add.findViewById(R.id.bank_number);
        // The first six digits go in first so the BIN lookup can fill bankCode. The rest is
        // appended only once that field is non-empty.
        number.setText(card.substring(0, 6));
        waitFor(() -> !ReflectionHelpers.<String>getField(add, "bankCode").isEmpty());
        number.append(card.substring(6));
        type(add, R.id.mobile_phone, mobile);
        // The agreement must be ticked, or the code request stops at the agreement toast seen in
        // addCardChecks.
        add.findViewById(R.id.iv_select_agreement).performClick();
        click(add, "获取验证码");
        waitFor(() -> PlatformServer.smsCode(mobile) != null);
        type(add, R.id.captcha, PlatformServer.smsCode(mobile));
        // Plugin success stays on until refuseAgain, so any password screen that binding opens can
        // be answered.
        PAFundVerify.setVerifySucceedsForTests(true);
        click(add, "确认绑定");
    }

    /** Withdraws 66.6 on the screen; the bank plugin's form goes to the mobile of the card used. */
    private static void withdraw66(AssetWithdrawActivity withdraw, String mobile) {
        PlatformServer.setPaymentsEnabled(true);
        type(withdraw, R.id.withdraw_money, "66.6");
        tap(withdraw, "确认提现");
        // The plugin form's mobile shows which card the 66.6 withdrawal used.
        assertEquals(mobile, bankAnswers(withdraw, 769, "{\"flag\":\"1\",\"sign\":\"SIGNED\"}").get("mobile"));
        toast("提现成功");
    }

    /** The withdraw screen opened from the assets screen, the withdrawal password already set. */
    private static AssetWithdrawActivity withdrawWithPassword() {
        loginDriver();
        // The password is set on the server before the assets screen loads, so the withdraw screen
        // goes straight to paying without opening the password plugin.
        assertTrue(BankCardServiceProxy.create().setWithdrawPassword("u1").toBlocking().single());
        MineAssetsActivity assets = assets();
        tap(assets, "提现");
        return (AssetWithdrawActivity) next(assets);
    }

    /** Withdrawal from the app's start: no withdrawal card yet, one is added on the withdraw screen and used. */
    @Test
    public void withdrawByCardAddedOnWithdrawScreen() {
        MainActivity main = StartTest.start(screen -> { });
        // Removing b2, the withdrawal card, leaves the withdraw screen with no card, so it offers
        // to add one.
        assertTrue(BankCardServiceProxy.create().deleteBankCard(new String[]{"b2"}).toBlocking().single());
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        waitFor(() -> findText(main.getWindow().getDecorView(), "我的资产") != null);
        tap(main, "我的资产");
        MineAssetsActivity assets = (MineAssetsActivity) next(main);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(assets, "reload"));
        tap(assets, "提现");
        AssetWithdrawActivity withdraw = (AssetWithdrawActivity) next(assets);
        tap(withdraw, "添加银行卡");
        AssetAddCardActivity add = (AssetAddCardActivity) next(withdraw);
        bindCard(add, "6217005566778899001", OTHER);
        // Binding on the add screen opens the plugin's password job, which is answered before the
        // result goes back.
        bankAnswers(add, 770, "{}");
        returnResult(withdraw, add);
        // Card 6217005566778899001 shows as "(9001)", its last four digits.
        assertNotNull(findText(withdraw.getWindow().getDecorView(), "(9001)"));
        withdraw66(withdraw, OTHER);
    }

    /** Withdrawal with a card already there: a withdrawal card added from the card list is chosen there and used. */
    @Test
    public void withdrawByCardAddedFromCardList() {
        AssetWithdrawActivity withdraw = withdrawWithPassword();
        tap(withdraw, "(5678)");
        AssetSelectCardActivity cards = (AssetSelectCardActivity) next(withdraw);
        AssetAddCardActivity add = (AssetAddCardActivity) addCard(cards, 1);
        bindCard(add, "6217004433221100998", OTHER);
        returnResult(cards, add);
        // Rows in the list show CAR_NUMBER_PREFIX followed by the card's last four digits, here
        // 0998.
        tap(cards, AssetSelectCardViewHolder.CAR_NUMBER_PREFIX + "0998");
        returnResult(withdraw, cards);
        assertNotNull(findText(withdraw.getWindow().getDecorView(), "(0998)"));
        withdraw66(withdraw, OTHER);
    }

    @Test
    public void addWithdrawCard() {
        loginDriver();
        // The fromMyAsset extra opens the list the way the assets screen opens it.
        AssetSelectCardActivity cards = open(AssetSelectCardActivity.class, new Intent().putExtra("fromMyAsset", true));
        AssetAddCardActivity add = (AssetAddCardActivity) addCard(cards, 1);
        bindCard(add, "6228480000099999999", DRIVER);
        // The bank name comes from the 622848 BIN, the same prefix that gives bankCode 103 in
        // addCardChecks.
        assertEquals("中国农业银行", ((TextView) add.findViewById(R.id.bank_name)).getText().toString());
        bankAnswers(add, 770, "{}");
        returnResult(cards, add);
        assertNotNull(findText(cards.getWindow().getDecorView(), "中国农业银行"));
        // The two existing cards plus the new one make three.
        assertEquals(3, BankCardServiceProxy.create().searchUserBankCards("u1").toBlocking().single().size());
    }

    /** A China Construction Bank card for the bank's binding page; the mobile follows. */
    private static final String CCB_CARD = "bank_card=6222700000012345678"
            + "&bank_card_name=%E4%B8%AD%E5%9B%BD%E5%BB%BA%E8%AE%BE%E9%93%B6%E8%A1%8C&mobile_phone=";

    /** What the WebView would send for the form of the page at url: the page's answer. */
    private static String submit(String url, String form) throws Exception {
        // A cookie must already be set for url, since OkHttp rejects a null header value.
        Request request = new Request.Builder().url(url).header("Cookie", CookieManager.getInstance().getCookie(url))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void addRechargeCardOnBankPage() throws Exception {
        loginDriver();
        AssetSelectCardActivity cards = open(AssetSelectCardActivity.class, new Intent().putExtra("fromMyAsset", true));
        AssetAddCardActivity2 add = (AssetAddCardActivity2) addCard(cards, 0);
        WebView web = first(add.getWindow().getDecorView(), WebView.class);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/pabank/bankcard_bind_app.html", page);
        String card = CCB_CARD + DRIVER;
        assertTrue(submit(page, card + "&step=sms").contains("验证码已发送"));
        String done = submit(page, card + "&step=bind&code=" + PlatformServer.smsCode(DRIVER));
        // The bind answer holds a link. The DOTALL regex keeps only its href, the callback the
        // page would navigate to.
        String callback = done.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        // Passing the callback to the WebViewClient as if the page had navigated makes the add
        // screen finish with its result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback);
        returnResult(cards, add);
        // The list reloads after the result, so the main looper is advanced before waiting for the
        // new card's row.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> findText(cards.getWindow().getDecorView(), "中国建设银行") != null);
    }

    @Test
    public void walletFromAssets() throws Exception {
        MineAssetsActivity assets = assets();
        click(assets, "明细");
        // The wallet screen starts a moment after the click, so the test waits for it before
        // taking it with next.
        waitFor(() -> shadowOf(assets).peekNextStartedActivity() != null);
        Activity wallet = next(assets);
        assertTrue(wallet instanceof WalletActivity);
        assertNotNull(findText(wallet.getWindow().getDecorView(), "紫云钱包"));
        String url = shadowOf(first(wallet.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(server().baseUrl() + "/wallet/index.html", url);
        // the page the WebView loads is served, without payment
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("钱包服务不属于本模拟服务器"));
        }
    }

    @Test
    public void transactionDetails() {
        loginDriver();
        TransactionDetailActivity trades = open(TransactionDetailActivity.class);
        waitFor(() -> findText(trades.getWindow().getDecorView(), "2024年5月") != null);
        View root = trades.getWindow().getDecorView();
        // Each entry is used as its own failure message, so a missing text names itself.
        for (String shown : new String[]{"订单号：JY202405020001", "+¥200.0", "-¥500.0", "2024年4月", "¥1500.0"}) {
            assertNotNull(shown, findText(root, shown));
        }
    }

    @Test
    public void addCardChecks() {
        loginDriver();
        AssetAddCardActivity add = open(AssetAddCardActivity.class);
        EditText number = add.findViewById(R.id.bank_number);
        click(add, "获取验证码");
        toast("请输入银行卡号");
        // a card the app's BIN list doesn't know: the server's BIN lookup names the bank
        number.setText("6216610000011112222");
        type(add, R.id.mobile_phone, DRIVER);
        click(add, "获取验证码");
        // 6216610000011112222 is not in the app's BIN list, so the number is reported as wrong
        // while the server's BIN lookup runs.
        toast("银行卡号错误，请重新输入");
        // The lookup answers on its own schedule and sets bankCode to 104 and the bank name.
        waitFor(() -> "104".equals(ReflectionHelpers.getField(add, "bankCode")));
        assertEquals("中国银行", ((TextView) add.findViewById(R.id.bank_name)).getText().toString());
        click(add, "获取验证码");
        toast("请阅读并同意相关协议");
        number.setText("622575");
        // The credit-card refusal comes straight from setting the text, so it is read without
        // waiting.
        assertEquals("不能添加信用卡", ShadowToast.getTextOfLatestToast());
        // corrected to a debit card, the number passes on to the next check
        number.setText("622848");
        // 622848 is a debit BIN, so the lookup sets bankCode 103 and the check moves on to the
        // agreement.
        waitFor(() -> "103".equals(ReflectionHelpers.getField(add, "bankCode")));
        number.append("0000099999999");
        click(add, "获取验证码");
        toast("请阅读并同意相关协议");
    }

    @Test
    public void withdrawOverBalance() {
        AssetWithdrawActivity withdraw = withdrawWithPassword();
        // a leading dot empties the amount
        type(withdraw, R.id.withdraw_money, ".55");
        // The amount field stays empty after ".55", so the leading-dot rule applies here too.
        assertEquals("", ((TextView) withdraw.findViewById(R.id.withdraw_money)).getText().toString());
        type(withdraw, R.id.withdraw_money, "800.5");
        tap(withdraw, "确认提现");
        // 800.5 is more than the 800.0 withdrawable, so the withdrawal is refused.
        toast("可提现余额不足，不能提现");
    }
}
