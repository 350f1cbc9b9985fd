package com.dortefen.commons.components.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.repo.UserRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * J21: a share protocol opens the share panel; WeChat chosen, the OpenSDK request is built and
 * sent, but no WeChat is installed here, so the share ends in the listener's onError and the
 * failure (1006) is reported to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void aWechatShareWithoutWechatFailsToTheListenerAndIsReported() {
        StandInServer.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new UserRepo(page).savePpu("PPU.stand-in.20230001").toBlocking().first();
        ShareInfoBean bean = ShareUtil.parseShareProtocol("wbtown://component/share?params="
                + Uri.encode("{\"title\":\"青石镇招聘\",\"url\":\"https://portal.example/job/1\",\"desc\":\"急招\"}"));
        assertEquals("青石镇招聘", bean.getTitle());

        final String[] error = {null};
        ShareUtil.shareForNative(page, bean, new ShareUtil.ShareListener() {
            public void onStart(ShareInfoBean s, String k, String js) { }
            public void onSuccess(ShareInfoBean s, String k, String js) { error[0] = "success"; }
            public void onCancel(ShareInfoBean s, String k, String js) { error[0] = "cancel"; }
            public void onError(ShareInfoBean s, String k, String js, String message) { error[0] = message; }
        });
        Intent shareIntent = shadowOf(page).getNextStartedActivity();
        ShareMainActivity share = Robolectric.buildActivity(ShareMainActivity.class, shareIntent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_to_wxgroup_text).performClick();

        HomeActivityTest.await(() -> error[0] != null);
        assertTrue(error[0], error[0].contains("share to wechat failed"));
        assertTrue(share.isFinishing());
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("1006"));
        assertTrue(StandInServer.data("records").contains("shareReport"));
    }

}
