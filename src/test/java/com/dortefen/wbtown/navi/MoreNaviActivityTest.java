/*
 * Checks the more-nav route end to end. With StandInServer running and a login stored, the route
 * resolves to MoreNaviActivity and its grid fills with the server's navigation items. The test
 * waits for five known labels, taps the cell labelled "装修" and expects DecorationActivity to be
 * started.
 */
package com.dortefen.wbtown.navi;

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

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.decoration.DecorationActivity;
import com.dortefen.wbtown.home.HomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The more-nav route lists the stand-in's navigation items; a tap opens the item's action. */
@RunWith(RobolectricTestRunner.class)
public class MoreNaviActivityTest {

    @Test
    public void routeListsTheItemsAndATapOpensItsAction() {
        StandInServer.start();
        // The route's screen needs a stored login before it loads the items.
        HomeActivityTest.storeLogin(RuntimeEnvironment.getApplication());
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/more-nav"));
        // Confirms the route resolves to this screen before the screen is built from the intent.
        assertEquals(MoreNaviActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(MoreNaviActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.nav_listview);
        // The items arrive from the server asynchronously, so the test polls until all five labels
        // are in the grid.
        await(() -> hasText(grid, "发布") && hasText(grid, "装修") && hasText(grid, "扫一扫")
                && hasText(grid, "网络诊断") && hasText(grid, "上传视频"));

        // Stays null if no visible cell carries the label; the loop keeps the last match.
        View decorate = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (hasText(grid.getChildAt(i), "装修")) {
                // The click listener sits on the cell's container view, so that view is the one
                // tapped.
                decorate = grid.getChildAt(i).findViewById(R.id.nav_item_container);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a click listener ran, which also proves the
        // container is tappable.
        assertTrue(decorate.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts the item's action at once, so the next started intent is the decoration
        // screen.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DecorationActivity.class.getName(), next.getComponent().getClassName());
    }
}
