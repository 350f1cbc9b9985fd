/*
 * Takes a share from its protocol URI to the QQ item. ShareUtil.parseShareProtocol turns a wbtown
 * share URI with URL-encoded JSON params into a ShareInfoBean. shareForNative then starts
 * ShareMainActivity with that bean, and a click on the panel's QQ item hands the share on. The
 * listener appends every event it gets to one string, so a single comparison checks both which
 * callbacks fired and how often. StandInServer's records are polled until the failure report
 * appears.
 */
package com.dortefen.commons.components.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.UserRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * QQ chosen on the share panel, the request bundle goes to the QQ SDK, whose listener answers
 * (no QQ app here) with an error: the share listener gets it once and the failure is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class QqShareTest {

    @Test
    public void aQqShareAnswerReachesTheListenerAndTheReporter() throws Exception {
        StandInServer.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new UserRepo(page).savePpu("PPU.stand-in.20230001").toBlocking().first();
        // Uri.encode escapes the JSON, including its Chinese text, so the whole object survives as
        // the value of the params query parameter.
        ShareInfoBean bean = ShareUtil.parseShareProtocol("wbtown://component/share?params="
                + Uri.encode("{\"title\":\"青石镇招聘\",\"url\":\"https://portal.example/job/2\",\"desc\":\"急招\"}"));

        final StringBuilder events = new StringBuilder();
        // The listener is given here, before the share screen exists; that screen is built
        // afterwards from the intent this call starts.
        ShareUtil.shareForNative(page, bean, new ShareUtil.ShareListener() {
            public void onStart(ShareInfoBean s, String k, String js) { events.append("start;"); }
            public void onSuccess(ShareInfoBean s, String k, String js) { events.append("success;"); }
            public void onCancel(ShareInfoBean s, String k, String js) { events.append("cancel;"); }
            public void onError(ShareInfoBean s, String k, String js, String message) {
                events.append(k).append(':').append(message).append(';');
            }
        });
        // Robolectric does not launch started activities, so the test takes the intent from the
        // shadow and builds the share screen from it by hand.
        Intent shareIntent = shadowOf(page).getNextStartedActivity();
        ShareMainActivity share = Robolectric.buildActivity(ShareMainActivity.class, shareIntent).setup().get();
        // The panel is read from the latest dialog Robolectric recorded, and its QQ item is
        // clicked there.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_to_qq_text).performClick();
        // String.valueOf keeps the check working while records is still null. The loop runs up to
        // 100 rounds of draining the main looper and sleeping 100 ms.
        for (int i = 0; i < 100 && !String.valueOf(StandInServer.data("records")).contains("share to qq failed"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        // This is an exact match: any start, success or cancel entry, or a second error, would
        // change the string and fail the test.
        assertEquals("qq:ShareMainActivity share to qq failed;", events.toString());
        assertTrue(share.isFinishing());
        String records = StandInServer.data("records");
        assertTrue(records, records.contains("share to qq failed") && records.contains("1006"));
    }
}
