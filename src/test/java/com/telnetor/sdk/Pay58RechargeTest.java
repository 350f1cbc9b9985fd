/*
 * Drives the payment SDK's recharge and contract flows. A web page's get_recharge action, sent
 * after a password login, opens the recharge page with the account and amount. Paying leads to a
 * refusal dialog, backing out leads to a cancel dialog, and the page's JS callback gets false. A
 * recharge with no order finishes at once with subCode -1. The two contract calls go through
 * contractAnswer, which opens the ContractActivity the SDK asks for and waits for its
 * ResultCallback. Changes to the StandInServer's pay data are restored in a finally block so later
 * tests see the original.
 */
package com.telnetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dortefen.android.hybrid.CommonWebActivityTest;
import com.dortefen.android.hybrid.CommonWebFragment;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.login.LoginActivity;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnetor.sdk.api.Pay58;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;
import com.telnetor.sdk.logic.contract.ContractActivity;
import com.telnetor.sdk.logic.recharge.RechargeActivity;
import com.telnetor.sdk.order.Order;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubs.server.StandInServer;

/** A web page's get_recharge opens the recharge page with the logged-in user's account; the payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's JDK TLS cannot set up its EC groups under Conscrypt
public class Pay58RechargeTest {

    /** The login screen closes with the test; left open it would answer later tests' logins. */
    @After
    public void closeScreens() {
        LoginActivityTest.closeOpenedScreens();
    }

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aWebPagesRechargeShowsTheAccountAndEndsUnpaid() throws Exception {
        LoginActivity login = LoginActivityTest.openLogin();
        LoginActivityTest.submitPassword(login, "qingshi", "town2023");
        // awaitStarted waits until the login has gone through, so the recharge that follows
        // carries the logged-in user's account.
        LoginActivityTest.awaitStarted(login);
        CommonWebFragment web = CommonWebActivityTest.openLink("https://portal.example/stationmgr/recharge");
        WebView page = CommonWebActivityTest.innerWebView(web);
        // The action is sent as the page's JS would send it. It asks for a recharge of 100, which
        // the page shows below, and names onRecharged as the function to call with the outcome.
        CommonWebActivityTest.sendAction(page, "{\"action\":\"get_recharge\",\"balanceType\":\"200\","
                + "\"orderMoney\":\"100\",\"callback\":\"onRecharged\"}");
        // The action starts the recharge page from the web activity, and the page is built from
        // that intent so that it gets the order's extras.
        Intent intent = shadowOf(web.requireActivity()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();

        TextView title = recharge.findViewById(R.id.pay58sdk_recharge_title_text);
        // The title shows only after the page's data has loaded, so waiting on it puts the later
        // asserts after the load.
        HomeActivityTest.await(() -> "推广余额充值".equals(title.getText().toString()));
        assertEquals("100", ((TextView) recharge.findViewById(R.id.pay58sdk_recharge_money)).getText().toString());

        recharge.findViewById(R.id.pay58sdk_recharge_to_pay).performClick();
        // The wait requires a showing dialog with a tv_message view, so an earlier dialog without
        // that view does not end it.
        HomeActivityTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        String refusal = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
        assertTrue(refusal, refusal.startsWith("未支付"));
        // This dismisses the refusal, and the page stays open until the back key below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();

        // Back goes through onKeyDown, which shows a dialog; its cancel button is what leads to
        // the page finishing here.
        recharge.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_common_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recharge.isFinishing());
        // The outcome reaches the web page as a javascript: URL that calls the given callback with
        // false, loaded on the same WebView.
        assertEquals("javascript:onRecharged(false)", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aRechargeWithoutAnOrderIsRefusedAtOnce() {
        AtomicReference<BaseResult> result = new AtomicReference<>();
        // With a null order, the page finishes during setup and the callback has already been
        // given subCode -1.
        RechargeActivity page = startRecharge(null, result);
        assertTrue(page.isFinishing());
        assertEquals(-1, result.get().subCode);
    }

    /**
     * A home-signing contract whose recharge the server refuses ends as a failure to its caller, as
     * does a contract whose channel info names no channel.
     */
    @Test
    public void aRefusedContractRechargeOrAMissingChannelEndsAsAFailure() {
        Order order = new Order();
        order.setParameter("cookie", "PPU.stand-in.20230001");
        order.setParameter("orderMoney", "100");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The server refuses this pay58ContractRecharge, and a subCode of -1 is how the failure
        // reaches the caller.
        assertEquals(-1, contractAnswer(caller, callback -> Pay58.getInstance().pay58ContractRecharge(caller, order, callback)).subCode);

        String pay = StandInServer.data("pay");
        try {
            // This parses the current pay data and blanks channelInfo.entrustWechart, so the
            // contract finds no channel name.
            JsonObject noChannel = JsonParser.parseString(pay).getAsJsonObject();
            noChannel.getAsJsonObject("channelInfo").addProperty("entrustWechart", "");
            StandInServer.data("pay", noChannel.toString());
            assertEquals(-1, contractAnswer(caller, callback -> Pay58.getInstance().pay58Contract(caller, order, callback)).subCode);
        } finally {
            // The original pay data is put back whatever the asserts do, because the server's data
            // outlives this test.
            StandInServer.data("pay", pay);
        }
    }

    /** Starts a contract from caller, opens the contract page it asks for and waits for its answer. */
    private static BaseResult contractAnswer(Activity caller, Consumer<ResultCallback> start) {
        AtomicReference<BaseResult> result = new AtomicReference<>();
        // The flag tells a callback that answered with null apart from no answer at all, which the
        // AtomicReference alone cannot do.
        boolean[] answered = {false};
        start.accept(answer -> {
            answered[0] = true;
            result.set(answer);
        });
        // The SDK starts ContractActivity from the caller, and the answer is awaited only after
        // that page has been set up from its intent.
        Robolectric.buildActivity(ContractActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        HomeActivityTest.await(() -> answered[0]);
        return result.get();
    }

    private static RechargeActivity startRecharge(Order order, AtomicReference<BaseResult> result) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Pay58.getInstance().pay58Recharge(caller, order, result::set);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), intent.getComponent().getClassName());
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        // This runs what setup posted to the main looper, so a page that finishes at once has done
        // so before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

}
