/*
 * Opens the publish-category route with a stored login and waits for the category rows and the
 * card text to show. It then taps one category and checks that the started activity is the web
 * page carrying that category's publish link. row finds the laid-out RecyclerView child that shows
 * a given text, so only rows currently attached can be found.
 */
package com.dortefen.wbtown.home.category;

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

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.android.hybrid.CommonWebActivity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The publish-category route lists the stand-in's categories and card; a pick opens its publish form. */
@RunWith(RobolectricTestRunner.class)
public class PublishCategoryActivityTest {

    @Test
    public void routeListsTheCategoriesAndAPickOpensItsPublishForm() {
        StandInServer.start();
        HomeActivityTest.storeLogin(RuntimeEnvironment.getApplication());
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/publish-category"));
        // The route must resolve to this activity before the activity is built from it.
        assertEquals(PublishCategoryActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PublishCategoryActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.public_category_list);
        await(() -> hasText(list, "招聘") && hasText(list, "房屋出租") && hasText(list, "二手物品")
                && hasText(list, "信息已发布") && hasText(list, "分享给乡亲"));

        // Drains pending main-thread work before the tap so the click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // assertTrue fails if the container has no click listener to run.
        assertTrue(row(list, "二手物品").findViewById(R.id.public_category_container).performClick());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce (a static flag) take taps again
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), form.getComponent().getClassName());
        // The link travels in the protocol extra. The check looks for the publish path together
        // with this category's parameter.
        assertTrue(form.getStringExtra(PageTransferManager.KEY_PROTOCOL).contains("portal.example/stationmgr/publish?cate=3"));
    }

    /**
     * Looks only at current children, so a row scrolled out of the list throws AssertionError.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
