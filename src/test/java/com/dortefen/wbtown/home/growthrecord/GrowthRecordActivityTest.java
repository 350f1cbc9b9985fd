/*
 * Opens the growth-record route after @Before starts the server and stores a login. One test
 * checks that the list shows the user's records. The other makes the record history path fail,
 * checks that a retry view appears, then clears the failure and checks that tapping retry reloads
 * the list and hides the retry. That test clears failures again in finally, so later tests load
 * normally.
 */
package com.dortefen.wbtown.home.growthrecord;

import static com.dortefen.wbtown.home.HomeActivityTest.await;
import static com.dortefen.wbtown.home.HomeActivityTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The growth-record route lists the user's whole history; a failed load offers a retry whose tap reloads it. */
@RunWith(RobolectricTestRunner.class)
public class GrowthRecordActivityTest {

    @Before
    public void login() {
        StandInServer.start();
        HomeActivityTest.storeLogin(RuntimeEnvironment.getApplication());
    }

    @Test
    public void routeListsTheUsersRecords() {
        Activity page = open();
        View list = page.findViewById(R.id.list_message_center);
        await(() -> hasText(list, "成为站长") && hasText(list, "首次发布信息") && hasText(list, "升级为成长站长"));
        // Besides the titles, a record's date and level text must also be shown.
        assertTrue(hasText(list, "2023-05-18") && hasText(list, "LV2"));
    }

    @Test
    public void aFailedLoadShowsRetryAndItsTapReloads() {
        try {
            // Makes the record history path answer 500, so the first load fails.
            StandInServer.data("failures", "{\"/home/getRecordHistory\": 500}");
            Activity page = open();
            View retry = page.findViewById(R.id.message_center_retry);
            View list = page.findViewById(R.id.list_message_center);
            await(() -> retry.getVisibility() == View.VISIBLE);

            // Cleared before the tap so the reload succeeds.
            StandInServer.data("failures", null);
            tap(retry);
            // The retry must be gone once the rows show.
            await(() -> hasText(list, "成为站长") && retry.getVisibility() == View.GONE);
        } finally {
            StandInServer.data("failures", null);
        }
    }

    private static Activity open() {
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/growth-record"));
        assertEquals(GrowthRecordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GrowthRecordActivity.class, intent).setup().get();
    }

    /**
     * Idles before tapping, as the other tap helpers here do, so the click is taken. assertTrue
     * fails if no listener ran.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }
}
