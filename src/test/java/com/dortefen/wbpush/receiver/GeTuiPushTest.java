/*
 * Runs a push end to end. It starts the app for the first time on the login screen and signs in,
 * then hands a message to Getui's PushManager.deliverMessage; the JSON payload carries a title,
 * content and an intent_uri inside custom_content. The test checks the single notification that is
 * shown and fires its content intent. It then resolves the started intent to LaunchActivity and
 * launches it through LoginActivityTest's helpers until HomeActivity opens on the tab named in the
 * push's jump. StandInServer is started once for the class, before any test.
 */
package com.dortefen.wbpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.dortefen.wbtown.home.HomeActivity;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.launch.LaunchActivity;
import com.dortefen.wbtown.login.LoginActivity;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.igexin.sdk.PushManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.server.StandInServer;

/** A message the Getui stand-in delivers becomes a notification; its tap opens the launcher with the push's jump, which opens its page. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiPushTest {

    /** Up before the app starts: its push registration asks the server for a device id at once. */
    /** The login screen closes with the test; left open it would answer later tests' logins. */
    @After
    public void closeScreens() {
        // Runs after every test, whether it passed or failed.
        LoginActivityTest.closeOpenedScreens();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aDeliveredMessageIsNotifiedAndItsTapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = LoginActivityTest.firstStart();
        LoginActivityTest.submitPassword(login, "qingshi", "town2023");
        LoginActivityTest.awaitStarted(login);
        String page = "wbtown://jump/core/main?tab=message-center";
        // This is an Android intent URI. It has scheme wbtown, the app's own package, and a string
        // extra push_jump_action that holds the encoded page URI, so parsing it yields the page
        // again.
        String intentUri = "intent://push#Intent;scheme=wbtown;package=" + app.getPackageName()
                + ";S.push_jump_action=" + Uri.encode(page) + ";end";
        // The msgid in the payload is the same M9001 that is passed as the message id to
        // deliverMessage.
        byte[] payload = ("{\"title\":\"站点日报\",\"content\":\"昨日浏览 1268 人\",\"custom_content\":{\"msgid\":\"M9001\","
                + "\"customer\":\"{}\",\"passthrough\":false,\"intent_uri\":\"" + intentUri + "\"}}")
                .getBytes(StandardCharsets.UTF_8);

        boolean[] delivered = new boolean[1];
        // Assigning into the one-slot array lets the lambda both record deliverMessage's result
        // and return it as the condition await checks.
        HomeActivityTest.await(() -> delivered[0] = PushManager.getInstance().deliverMessage("T1", "M9001", payload));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be shown, and its title must be the payload's title.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("站点日报", shadowOf(shown.get(0)).getContentTitle().toString());

        // send() fires the PendingIntent as a tap would. Idling the main looper then lets the
        // start it causes run before the shadow is read.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The package manager resolves the intent the way the system would pick its target, and
        // that target must be LaunchActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(opened, 0);
        assertEquals(LaunchActivity.class.getName(), target.activityInfo.name);

        // launch runs the launcher with the tapped intent. The screen it ends up starting must be
        // HomeActivity, with tab message-center taken from the jump's query.
        Intent home = LoginActivityTest.awaitStarted(LoginActivityTest.launch(opened));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("message-center", home.getStringExtra("tab"));
    }
}
