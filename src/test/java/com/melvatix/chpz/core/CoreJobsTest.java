/*
 * Tests the core helpers that app features rely on: input patterns, date text, the stored current
 * account, the activity stack, bank lookup from bundled plist assets, JSON helpers and a chat
 * round trip over the websocket service. Each test runs under Robolectric with the test
 * application. The plist helper wires PListXMLParser to a PListXMLHandler and reads back the root
 * dict's map. The chat test logs the driver in before starting the service and waits on bus events
 * collected by Events.
 */
package com.melvatix.chpz.core;

import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.IntentFilter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.websocket.GetMessageReceiver;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity;
import com.melvatix.querybank.PListXMLHandler;
import com.melvatix.querybank.PListXMLParser;
import com.melvatix.querybank.domain.Dict;
import com.melvatix.querybank.domain.PListObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** Rules of the core library that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * The running test's application, used for assets, the account store and broadcast
     * registration.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void patternChecks() {
        assertTrue(PatternUtil.isChinaPhoneLegal("13800000001"));
        // Ten digits is one short of a mobile number, so the check fails.
        assertFalse(PatternUtil.checkPhoneNumber("1380000000"));
        assertTrue(PatternUtil.isIDNumber("11010519491231002X"));
        // The 15-digit ID form is accepted as well as the 18-digit one.
        assertTrue(PatternUtil.isIDNumber("110105491231002"));
        // Month 13 in the birth-date part makes an otherwise well-formed 18-digit number fail.
        assertFalse(PatternUtil.isIDNumber("11010519491331002X"));
        assertTrue(PatternUtil.checkCarNumber("京A12345"));
        // Plates with five or six characters after the province character and letter both pass,
        // while a plate without the province character fails.
        assertTrue(PatternUtil.checkCarNumber("沪AD12345"));
        assertFalse(PatternUtil.checkCarNumber("A123456"));
        assertTrue(PatternUtil.matchIsHan("用户名或密码错误"));
        // A string with no Han characters fails.
        assertFalse(PatternUtil.matchIsHan("HTTP 500"));
        assertTrue(PatternUtil.isNumeric("6901234567892"));
        // A URL fails even though it contains digits.
        assertFalse(PatternUtil.isNumeric("http://t.cn/1"));
    }

    @Test
    public void dateFormats() {
        // GregorianCalendar months are zero-based, so 5 is June, as the expected text shows.
        long morning = new GregorianCalendar(2024, 5, 1, 8, 30, 5).getTimeInMillis();
        assertEquals("2024-06-01 08:30:05", DateUtil.stampToDate(morning, "yyyy-MM-dd HH:mm:ss"));
        // A zero timestamp gives an empty string rather than the epoch date.
        assertEquals("", DateUtil.convertLong2Str(0, "yyyy-MM-dd"));
        // the chat list shows a time header when two messages are more than 300 s apart
        assertEquals(301, DateUtil.secondsBetween2("2024-06-01 08:30:00", "2024-06-01 08:35:01"));
        // An empty start time gives 0 instead of an error.
        assertEquals(0, DateUtil.secondsBetween2("", "2024-06-01 08:35:01"));
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.getTimeFormatText(now - 10000));
        // The string overload takes milliseconds as text; 5 minutes and 1 second ago rounds down
        // to 5 minutes.
        assertEquals("5分钟前", DateUtil.getTimeFormatText(String.valueOf(now - 5 * 60000 - 1000)));
        // 3 hours and 1 second ago rounds down to 3 hours.
        assertEquals("3小时前", DateUtil.getTimeFormatText(now - 3 * 3600000 - 1000));
        // A full date-time string from long ago is shown as its date only.
        assertEquals("2020-01-02", DateUtil.getTimeFormatText("2020-01-02 10:00:00"));
    }

    /** The current account outlives a restart; one without a session cookie is not valid. */
    @Test
    public void theCurrentAccountOutlivesARestart() {
        // setCurrent stores the account, so the following init can read it back as a restart
        // would.
        new Account("u1", "13800000001", "123456", "JSESSIONID=s1", true, 3).setCurrent();
        AccountManager.getInstance().init(app); // the next start reads the stored one
        assertTrue(AccountManager.getCurrentAccount().isValid());
        // An empty cookie makes the account invalid even when every other field is set.
        assertFalse(new Account("u1", "13800000001", "123456", "", true, 3).isValid());

        // Clearing the current account and initialising again leaves no account, so the clear also
        // reaches the stored copy.
        AccountManager.setCurrentAccount(null);
        AccountManager.getInstance().init(app);
        assertNull(AccountManager.getCurrentAccount());
    }

    @Test
    public void screenStack() {
        // Both screens are set up through Robolectric before AppManager is queried.
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<AboutActivity> aboutScreen = Robolectric.buildActivity(AboutActivity.class).setup();
        LoginActivity login = loginScreen.get();
        AboutActivity about = aboutScreen.get();
        AppManager manager = AppManager.getInstance();
        assertTrue(manager.isActivityTop(LoginActivity.class, login));
        assertFalse(manager.isActivityTop(LoginActivity.class, about));
        assertTrue(manager.isExistActivity(AboutActivity.class));
        // Finishing every screen except LoginActivity marks only the about screen as finishing.
        manager.finishAllActivityExcept(LoginActivity.class);
        assertTrue(about.isFinishing());
        assertFalse(login.isFinishing());
        // Destroyed here so neither screen lives on into the next test.
        aboutScreen.destroy();
        loginScreen.destroy();
    }

    /** The card number's first six digits name the bank and card kind (AssetAddCardActivity). */
    @Test
    public void bankByCardPrefix() throws Exception {
        // Keys are six-digit card prefixes, and values name the bank and card kind.
        Map<String, PListObject> banks = plist("bank.plist");
        assertEquals("中国工商银行·借记卡", ((com.melvatix.querybank.domain.String) banks.get("622202")).getValue());
        // The second asset maps bank codes to bank names.
        assertEquals("中国工商银行", ((com.melvatix.querybank.domain.String) plist("bank2.plist").get("ICBC")).getValue());
    }

    /**
     * Parses one asset and returns the root dict's map. The casts rely on the handler set here and
     * on a dict at the root, and parse closes the asset stream.
     */
    private Map<String, PListObject> plist(String asset) throws Exception {
        PListXMLParser parser = new PListXMLParser();
        parser.setHandler(new PListXMLHandler());
        parser.parse(app.getAssets().open(asset));
        return ((Dict) ((PListXMLHandler) parser.getHandler()).getPlist().getRootElement()).getConfigMap();
    }

    @Test
    public void jsonHelpersOnGoodAndBadInput() {
        // The unknown field is ignored instead of failing the mapping.
        Data data = WebSocketManager.jsonToBean("{\"id\":\"m9\",\"content\":\"你好\",\"create_time\":5,\"unknown\":1}", Data.class);
        assertEquals("你好", data.getContent());
        assertEquals(5, data.getCreate_time());
        // Serialising the bean and reading it back as a map keeps its id.
        Map<String, Object> map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(data));
        assertEquals("m9", map.get("id"));
        map.remove("id"); // callers drop keys before sending
        List<String> list = WebSocketManager.jsonToListOrMap("[\"a\",\"b\"]", new TypeReference<List<String>>() {
        });
        assertEquals(Arrays.asList("a", "b"), list);
        // A single object is wrapped in a one-element JSON array.
        assertEquals("[{\"k\":1}]", WebSocketManager.objectToJsonArray(Collections.singletonMap("k", 1)));

        // Malformed input gives null instead of an exception.
        assertNull(WebSocketManager.jsonToMap("not json"));
        assertNull(WebSocketManager.jsonToBean(null, Data.class));
        Data fallback = new Data();
        // Truncated JSON returns the given fallback instance itself.
        assertSame(fallback, WebSocketManager.jsonToObject("{\"id\":", Data.class, fallback));
    }

    /** A chat message sent over the service's websocket comes back as GET_MESSAGE and CHAT_CALLBACK. */
    @Test
    public void chatMessageRoundTrip() {
        // The driver logs in first, and its own id becomes the receiver, so the sent message comes
        // back to this driver.
        String me = TestSupport.loginDriver().getId();
        IntentFilter filter = new IntentFilter(WebSocketService.ACTION_MESSAGE);
        filter.addAction(WebSocketService.ACTION_CALLBACK);
        // Registered for both the message action and the callback action of the service.
        app.registerReceiver(new GetMessageReceiver(), filter);
        Events events = new Events();
        RxBus.get().register(events);
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class).create()
                .startCommand(0, 1);
        // Nothing is sent until the service reports connectState 2.
        waitFor(() -> WebSocketService.connectState == 2);

        WebSocketManager.doSendMsg(new Data().setId("c1").setReceiver(me).setContent("已到装货地")
                .setContent_type("text/plain"), "c1");
        // Both the callback for id c1 and the echoed message text must arrive; waitFor settles Rx
        // work and the main looper between checks.
        waitFor(() -> events.callbacks.contains("c1")
                && events.messages.stream().anyMatch(d -> "已到装货地".equals(d.getContent())));
        // Unregistered and destroyed so neither the subscriber nor the service reaches later
        // tests.
        RxBus.get().unregister(events);
        service.destroy();
    }

    /**
     * Bus subscriber collecting what arrives on the two tags; its lists are read only after
     * waitFor has run the main looper.
     */
    public static class Events {
        final List<Data> messages = new ArrayList<>();
        final List<String> callbacks = new ArrayList<>();

        @Subscribe(tags = {@Tag("GET_MESSAGE")})
        public void message(Data data) {
            messages.add(data);
        }

        @Subscribe(tags = {@Tag("CHAT_CALLBACK")})
        public void callback(String msgId) {
            callbacks.add(msgId);
        }
    }
}
