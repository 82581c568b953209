/*
 * Drives the message tab's contacts page in Robolectric as a logged-in driver and checks which
 * screen each action starts. contacts() brings the page up and waits for its rows. tap() clicks a
 * shown text through its clickable ancestor, and started() takes the next explicit Intent the
 * activity launched, so each test can check the target class and extras. Searching goes through
 * the mobile field's search action, and deletion is checked both on screen and against the
 * contacts service.
 */
package com.melvatix.chpzDriver.modules.contact;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;

import com.melvatix.chpz.api.model.Contacts;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The contacts page of the message tab: list, chat, search by mobile, delete, customer service. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /** The main screen's message tab with its contacts page shown and loaded. */
    private static MainActivity contacts() {
        TestSupport.loginDriver();
        MainActivity main = TestSupport.open(MainActivity.class);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("message");
        // The contact radio button is looked up only after the tab switch, so the test waits for
        // it to exist before clicking it; the later wait on 王经理 marks the list as loaded.
        waitFor(() -> main.findViewById(R.id.rbContact) != null);
        main.findViewById(R.id.rbContact).performClick();
        waitFor(() -> findText(main.getWindow().getDecorView(), "王经理") != null);
        return main;
    }

    /** Taps the row or button that shows the text (its nearest clickable ancestor). */
    private static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the first ancestor with a click listener, since a row's
        // label usually has none; the text must be shown, as the loop starts from the found view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /**
     * Drains the activity's started-intent queue, discarding intents without a component such as
     * implicit ones, and returns the first explicit one, or null once the queue is empty.
     */
    private static Intent started(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    @Test
    public void contactsListOpensChat() {
        MainActivity main = contacts();
        View root = main.getWindow().getDecorView();
        assertNotNull(findText(root, "客服小美"));
        assertNotNull(findText(root, "W"));
        tap(main, "王经理");
        Intent chat = started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // ChatActivity receives the contact's id under userId and the name as title, while the
        // card screens use the key user_id instead.
        assertEquals("u3", chat.getStringExtra("userId"));
        assertEquals("王经理", chat.getStringExtra("title"));
    }

    @Test
    public void findUserByMobileOpensTheirCard() {
        MainActivity main = contacts();
        tap(main, "新的联系人");
        ContactSearchActivity search = (ContactSearchActivity) TestSupport.next(main);
        View root = search.getWindow().getDecorView();
        search(search, "13900000001");
        waitFor(() -> findText(root, "王志强") != null);
        tap(search, "王志强");
        Intent card = started(search);
        assertEquals(VisitingCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("u3", card.getStringExtra("user_id"));

        // Searching the logged-in driver's own number shows that driver's name, and its row opens
        // MineCardActivity rather than a visiting card.
        search(search, TestSupport.DRIVER);
        waitFor(() -> findText(root, "张建国") != null);
        tap(search, "张建国");
        assertEquals(MineCardActivity.class.getName(), started(search).getComponent().getClassName());
    }

    private static void search(ContactSearchActivity search, String mobile) {
        EditText edit = search.findViewById(R.id.mobile_edit);
        edit.setText(mobile);
        // Fires the same editor action the keyboard's search key sends, so the search runs without
        // any button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchChecksTheMobile() {
        TestSupport.loginDriver();
        ContactSearchActivity search = TestSupport.open(ContactSearchActivity.class);
        search(search, "");
        // The empty and the short number are refused with a toast at once, so they are asserted
        // without waiting; a well-formed but unknown number needs a server answer, hence the
        // waitFor.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        search(search, "1390000");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        search(search, "13700000000");
        waitFor(() -> "该联系人不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteSkipsContactsThatMayNotGo() {
        MainActivity main = contacts();
        click(main, "编辑");
        // Check-all selects both contacts, yet only u3 (王经理) is removed: the service afterwards
        // lists one contact, u4, the customer-service entry shown as 客服小美.
        main.findViewById(R.id.cbCheckAll).performClick();
        click(main, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "是否删除选中的联系人？"));
        confirm.findViewById(R.id.btnActionConfirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        View root = main.getWindow().getDecorView();
        assertNull(findText(root, "王经理"));
        assertNotNull(findText(root, "客服小美"));
        List<Contacts> left = ContactsServiceProxy.create().searchMyContacts().toBlocking().single();
        assertEquals(1, left.size());
        assertEquals("u4", left.get(0).getContacts_id());
    }

    @Test
    public void customerServiceChat() {
        MainActivity main = contacts();
        tap(main, "在线客服");
        // peekNextStartedActivity leaves the Intent queued, so started() below can still take it
        // once it has a component.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && shadowOf(main).peekNextStartedActivity().getComponent() != null);
        Intent chat = started(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u4", chat.getStringExtra("userId"));
        assertEquals("客服小美", chat.getStringExtra("title"));
    }
}
