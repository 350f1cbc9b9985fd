package com.dortefen.commons.components.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivity;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.login.LoginActivity;
import com.dortefen.wbtown.login.LoginActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * A feed row's share button shares its page to WeChat with the row's picture; the request is
 * built and handed to the OpenSDK, which finds no WeChat here, so the share ends as a failure
 * (1006) reported to the stand-in, with no picture failure (1007) before it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of the feed
public class ShareUtilTest {

    private ActivityController<HomeActivity> opened;

    /**
     * The home and the login screen close as the test's process ends; the home's subscriptions on
     * the app's event bus and the login screen's on the login SDK go with them.
     */
    @After
    public void closeScreens() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        LoginActivityTest.closeOpenedScreens();
    }

    @Test
    public void aFeedRowsShareReachesWechatsSdkWithItsPicture() {
        StandInServer.start();
        StandInServer.data("records", null); // only this share's reports
        LoginActivity login = LoginActivityTest.openLogin();
        LoginActivityTest.submitPassword(login, "qingshi", "town2023");
        opened = Robolectric.buildActivity(HomeActivity.class, LoginActivityTest.awaitStarted(login)).setup();
        HomeActivity home = opened.get();
        RecyclerView feed = home.findViewById(R.id.workbench_rv);
        HomeActivityTest.await(() -> HomeActivityTest.hasText(feed, "青石镇周末集市开张"));
        for (int i = 0; i < feed.getChildCount(); i++) {
            View row = feed.getChildAt(i);
            if (HomeActivityTest.hasText(row, "青石镇周末集市开张")) {
                row.findViewById(R.id.tv_jump).performClick();
            }
        }

        Intent shareIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareMainActivity.class.getName(), shareIntent.getComponent().getClassName());
        ShareMainActivity share = Robolectric.buildActivity(ShareMainActivity.class, shareIntent).setup().get();
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("1006"));
        String records = StandInServer.data("records");
        assertTrue(records, records.contains("sendRequestResult is false"));
        assertFalse(records, records.contains("1007"));
        HomeActivityTest.await(share::isFinishing);
    }

    /**
     * A share whose report names its event instead of numbering it still goes out, from the popup,
     * straight to its platform and from a social share's list; a share with no info fails to its
     * own caller, not to the one of a share before it.
     */
    @Test
    public void aNamedEventStillSharesAndAMissingShareFailsToItsOwnCaller() {
        StandInServer.start();
        HomeActivityTest.storeLogin(RuntimeEnvironment.getApplication()); // the share reports go with the login
        StandInServer.data("records", null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();
        ShareInfoBean info = new ShareInfoBean();
        info.setTitle("青石镇周末集市开张");
        info.setUrl("https://m.app.example/news/1");
        info.setExtraInfo("{\"eventId\":\"share_click\"}");
        ShareUtil.shareForNative(caller, info, errorsTo(errors, "first"));
        Intent popupShare = shadowOf(caller).getNextStartedActivity();
        ShareUtil.shareForNative(caller, null, errorsTo(errors, "second"));
        assertEquals("[second]", errors.toString());

        Robolectric.buildActivity(ShareMainActivity.class, popupShare).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_to_wxgroup_text).performClick();
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("1006"));

        StandInServer.data("records", null);
        info.setShareto("weixin");
        ShareUtil.shareForNative(caller, info, errorsTo(errors, "third"));
        Robolectric.buildActivity(ShareMainActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("1006"));

        StandInServer.data("records", null);
        ShareUtil.socialShare(caller, "{\"config\":[{\"title\":\"青石镇周末集市开张\",\"url\":\"https://m.app.example/news/1\","
                + "\"shareTo\":\"weixin\",\"extraInfo\":\"{\\\"eventId\\\":\\\"share_click\\\"}\"}]}", errorsTo(errors, "fourth"));
        Robolectric.buildActivity(SocialShareActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        HomeActivityTest.await(() -> String.valueOf(StandInServer.data("records")).contains("SocialShareActivity share to wechat failed"));
    }

    private static ShareUtil.ShareListener errorsTo(List<String> errors, String name) {
        return new ShareUtil.ShareListener() {
            @Override
            public void onStart(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
            }

            @Override
            public void onSuccess(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
            }

            @Override
            public void onCancel(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs) {
            }

            @Override
            public void onError(ShareInfoBean shareInfo, String callbackKeyWords, String callbackJs, String message) {
                errors.add(name);
            }
        };
    }

}
