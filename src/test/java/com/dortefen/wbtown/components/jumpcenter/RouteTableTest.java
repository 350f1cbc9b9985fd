package com.dortefen.wbtown.components.jumpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dortefen.lib.transfer.PageTransferManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Properties;

/** The jump center's route table: every pagetype opens a declared Activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    @Test
    public void everyRouteResolvesToADeclaredActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties routes = new Properties();
        try (InputStream in = context.getAssets().open("jump/core_jump.properties")) {
            routes.load(in);
        }
        // An empty table would let the loop pass without checking anything.
        assertFalse(routes.isEmpty());
        for (String pagetype : routes.stringPropertyNames()) {
            Intent intent = PageTransferManager.getJumpIntentByProtocol(context,
                    Uri.parse("wbtown://jump/core/" + pagetype + "?needLogin=0"));
            assertNotNull(pagetype, intent);
            String name = intent.getComponent().getClassName();
            // Class.forName also fails the test if the named class does not exist at all.
            assertTrue(name, Activity.class.isAssignableFrom(Class.forName(name)));
            // Only the exception matters here: getActivityInfo throws NameNotFoundException for a
            // component the package does not declare, and that fails the test.
            context.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            assertEquals(pagetype, intent.getStringExtra("pagetype"));
        }
    }

    @Test
    public void personCenterOpensTheHomeOnItsMineTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = PageTransferManager.getJumpIntentByProtocol(context,
                Uri.parse("wbtown://jump/core/personcenter?needLogin=0&params=" + Uri.encode("{\"a\":1}")));
        // personcenter has no screen of its own; it opens HomeActivity with pagetype main.
        assertEquals("com.dortefen.wbtown.home.HomeActivity", intent.getComponent().getClassName());
        assertEquals("main", intent.getStringExtra("pagetype"));
        // The protocol extra is JSON that holds the route's fixed tab, mine, merged with the
        // caller's params, here a=1.
        JSONObject protocol = new JSONObject(intent.getStringExtra("protocol"));
        assertEquals("mine", protocol.getString("tab"));
        assertEquals(1, protocol.getInt("a"));
    }

    @Test
    public void aPageThatNeedsALoginOpensTheLoginWhileLoggedOut() {
        Context context = RuntimeEnvironment.getApplication();
        // Without needLogin=0 and with no login, the jump goes to LoginActivity. It still carries
        // the pagetype that was asked for.
        Intent intent = PageTransferManager.getJumpIntentByProtocol(context, Uri.parse("wbtown://jump/core/decoration"));
        assertEquals("com.dortefen.wbtown.login.LoginActivity", intent.getComponent().getClassName());
        assertEquals("decoration", intent.getStringExtra("pagetype"));
    }

    @Test
    public void anUnknownPagetypeOpensNothing() {
        Context context = RuntimeEnvironment.getApplication();
        // A pagetype that is not in the route table yields null, not a fallback intent.
        assertNull(PageTransferManager.getJumpIntentByProtocol(context, Uri.parse("wbtown://jump/core/nowhere")));
    }
}
