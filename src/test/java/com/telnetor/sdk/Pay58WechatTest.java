package com.telnetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dortefen.wbtown.home.HomeActivityTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnetor.sdk.api.Pay58;
import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.logic.recharge.RechargeActivity;
import com.telnetor.sdk.order.Order;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** A recharge paid with WeChat gets its prepay from the server and goes to the OpenSDK, which finds no WeChat here. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's JDK TLS cannot set up its EC groups under Conscrypt
public class Pay58WechatTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void wechatRechargeGetsItsPrepayAndTellsThatWechatIsMissing() throws Exception {
        Order order = new Order();
        order.setParameter("cookie", "PPU.stand-in.20230001");
        order.setParameter("orderMoney", "100");
        order.setParameter("orderId", "wx-20230001"); // the stand-in holds a WeChat prepay for it
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Pay58.getInstance().pay58Recharge(caller, order, (ResultCallback) result -> { });
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.pay58sdk_recharge_title_text);
        HomeActivityTest.await(() -> "推广余额充值".equals(title.getText().toString()));
        // WeChat comes first among the server's channels: it is the way chosen
        assertEquals(View.VISIBLE, page.findViewById(R.id.pay58sdk_payment_way_wechat_layout).getVisibility());

        page.findViewById(R.id.pay58sdk_recharge_to_pay).performClick();
        HomeActivityTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.WXApp_not_install),
                ((TextView) dialog.findViewById(R.id.tv_common_message)).getText().toString());

        JsonArray attempts = JsonParser.parseString(StandInServer.data("pay")).getAsJsonObject()
                .getAsJsonObject("orders").getAsJsonObject("wx-20230001").getAsJsonArray("attempts");
        JsonObject attempt = attempts.get(attempts.size() - 1).getAsJsonObject();
        assertEquals("wechat", attempt.get("payWayPayId").getAsString());
        assertEquals("wx-stand-in", attempt.get("sdkChannelId").getAsString());

        dialog.findViewById(R.id.btn_common_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no payment went out: the page stays for another way to pay
        assertFalse(page.isFinishing());
    }

}
