/*
 * Checks the business-card screens against the test server with the driver logged in: the
 * shipper's card (add as contact, chat, call), a contact's visiting card, a card with nothing
 * loaded, and the driver's own card with its route toggle and car list. Results are confirmed by
 * reading the server through ContactsServiceProxy and UserServiceProxy as well as by toasts and
 * started intents.
 */
package com.melvatix.chpzDriver.modules.mine;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.api.model.Contacts;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.card.AllCarActivity;
import com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Business cards: another user's (shipper and visiting card), my own, and the cars on a card. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @Before
    public void setUp() {
        TestSupport.loginDriver();
    }

    private static Intent extra(String key, String value) {
        // ConsignorCardActivity reads the id under "userId", while VisitingCardActivity and
        // MineCardActivity take "user_id".
        return new Intent().putExtra(key, value);
    }

    private static boolean isContact(String userId) {
        // Scans the server's current contact list; an empty list gives false.
        for (Contacts c : ContactsServiceProxy.create().searchMyContacts().toBlocking().single()) {
            if (userId.equals(c.getContacts_id())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shipperCardAddsContactThenOpensChat() {
        // the seed shipper is already a contact; the driver deletes it first
        ContactsServiceProxy.create().deleteContactsById("k1").toBlocking().single();
        ConsignorCardActivity card = open(ConsignorCardActivity.class, extra("userId", "u3"));
        View root = card.getWindow().getDecorView();
        waitFor(() -> findText(root, "王经理") != null);
        assertNotNull(findText(root, "华北物流有限公司"));
        // With the contact removed, the add button shows.
        assertEquals(View.VISIBLE, card.getBinding().ivAddFriends.getVisibility());

        card.getBinding().ivAddFriends.performClick();
        // Adding runs asynchronously, so the wait polls the latest toast.
        waitFor(() -> "好友添加成功，可以进行聊天了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(isContact("u3"));

        card.getBinding().ivChat.performClick();
        Intent chat = shadowOf(card).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3", chat.getStringExtra("userId"));
        assertEquals("王经理", chat.getStringExtra("title"));

        ArrayList<View> call = new ArrayList<>();
        // The call button is found by its content description, not by shown text.
        root.findViewsWithText(call, "打电话", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        call.get(0).performClick();
        waitFor(() -> true);
        // The dialing dialog is the first fragment attached to the card.
        assertTrue(card.getSupportFragmentManager().getFragments().get(0) instanceof OnekeyDialingDialog);
    }

    @Test
    public void visitingCardOfAContactOffersChat() {
        VisitingCardActivity card = open(VisitingCardActivity.class, extra("user_id", "u3"));
        View root = card.getWindow().getDecorView();
        waitFor(() -> findText(root, "王志强") != null);
        // u3 is still a contact here, so add stays hidden.
        assertEquals(View.GONE, card.getBinding().ivAddFriends.getVisibility());
        card.getBinding().ivChat.performClick();
        Intent chat = shadowOf(card).getNextStartedActivity();
        assertEquals("u3", chat.getStringExtra("userId"));
    }

    @Test
    public void cardWithoutMobileSendsNoAdd() {
        // the card has not loaded (no user id): add does nothing
        VisitingCardActivity card = open(VisitingCardActivity.class);
        card.getBinding().ivAddFriends.performClick();
        TestSupport.waitFor(() -> true);
        // No toast at all was shown, neither success nor failure.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void myCardTogglesNoFixedRouteAndListsCars() {
        MineCardActivity card = open(MineCardActivity.class);
        View root = card.getWindow().getDecorView();
        waitFor(() -> findText(root, "13800000001") != null);
        View label = findText(root, "不跑固定路线");
        // The toggle is the second child of the row that holds the label.
        View toggle = ((ViewGroup) label.getParent()).getChildAt(1);
        toggle.performClick();
        // Read back from the server: driver u1's card must now have no_fixed_route true.
        waitFor(() -> Boolean.TRUE.equals(UserServiceProxy.create().getMyBusinessCard("u1").toBlocking().single()
                .getNo_fixed_route()));

        // a card of another user (the shipper) can't switch that user's route flag
        MineCardActivity other = open(MineCardActivity.class, extra("user_id", "u3"));
        waitFor(() -> findText(other.getWindow().getDecorView(), "13900000001") != null);
        View otherLabel = findText(other.getWindow().getDecorView(), "不跑固定路线");
        ((ViewGroup) otherLabel.getParent()).getChildAt(1).performClick();
        waitFor(() -> "修改失败，请联系恒远客服".equals(ShadowToast.getTextOfLatestToast()));

        // root still belongs to the driver's own card, which opens the car list.
        View cars = findText(root, "我的车辆");
        ((View) cars.getParent()).performClick();
        Activity list = TestSupport.next(card);
        assertTrue(list instanceof AllCarActivity);
        // 车辆1 shows only once the car list has loaded.
        waitFor(() -> findText(list.getWindow().getDecorView(), "车辆1") != null);
    }
}
