/*
 * Tests the home screen and also provides helpers that the other tests here use. storeLogin seeds
 * a login in the SDK, the ticket store and the repos; await polls a condition while draining the
 * main looper; hasText searches a view tree for shown text; pull fires the refresh listener
 * directly. Each test starts the server and stores the login in @Before, opens homes through
 * openHome, which records every controller, and @After destroys each recorded home. Tests that
 * rewrite the server's app, failures or messages data restore it in finally blocks.
 */
package com.dortefen.wbtown.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.bottomnavigations.BottomNavigationBar;
import com.dortefen.wbtown.home.home.HomeFragment;
import com.dortefen.wbtown.home.message.MsgCenterSubActivity;
import com.dortefen.wbtown.home.messagecenter.fragment.MessageCenterFragment;
import com.dortefen.wbtown.repo.UserDataRepo;
import com.dortefen.wbtown.repo.UserRepo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Logged in, the main route opens the home with its five tabs; the feed shows the stand-in's floors.
 * A pull on the feed reloads it from the stand-in; a failed load says so and ends the pull.
 * The message center tab lists the stand-in's message types; a type opens its messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of the feed
public class HomeActivityTest {

    /**
     * Used by storeLogin for both the SDK ppu and the ticket values.
     */
    static final String PPU = "PPU.stand-in.20230001";

    /**
     * Collects every home that openHome builds, so closeHomes can take each one through pause,
     * stop and destroy.
     */
    private final List<ActivityController<HomeActivity>> opened = new ArrayList<>();

    @Before
    public void storeLogin() {
        StandInServer.start();
        storeLogin(RuntimeEnvironment.getApplication());
    }

    /** What a login leaves behind: the login SDK's user and ticket, the app's ppu, user info and user data. */
    public static void storeLogin(Context context) {
        DeviceIdentity.setUserId("20230001");
        DeviceIdentity.setPpu(PPU);
        ArrayList<TicketBean> tickets = new ArrayList<>();
        // The same PPU ticket is stored once per domain, two tickets in all, and they are inserted
        // together.
        for (String domain : new String[] {"passport.example", "app.example"}) {
            TicketBean ticket = new TicketBean();
            ticket.setName("PPU");
            ticket.setValue(PPU);
            ticket.setDomain(domain);
            tickets.add(ticket);
        }
        TicketManager.getInstance().insertTickets(tickets);
        // Blocks on the login and then on loading the user data, so both are stored before any
        // screen is built.
        new UserRepo(context).loginByPpu(PPU).toBlocking().first();
        UserDataRepo.getInstance(context).loadAll().toBlocking().first();
    }

    /** The main route's screen: the home. */
    private ActivityController<HomeActivity> openHome() {
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/main"));
        // Checks the route's resolved class before building, so the routing is tested and not only
        // the activity.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        opened.add(home);
        return home;
    }

    /**
     * The homes close as the test's process ends; their subscriptions on the app's event bus,
     * which outlives a test here, go with them.
     */
    @After
    public void closeHomes() {
        for (ActivityController<HomeActivity> home : opened) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void mainRouteShowsTheTabsAndTheFeedAndTheTabExtraSwitchesTabs() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = openHome();
        HomeActivity activity = home.get();

        BottomNavigationBar bar = activity.findViewById(R.id.bottom_nav_bar);
        for (int title : new int[] {R.string.home_workbench, R.string.home_message, R.string.home_category,
                R.string.home_message_center, R.string.home_personal}) {
            assertTrue(hasText(bar, activity.getString(title)));
        }
        // The home tab's fragment is the one shown first.
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView feed = activity.findViewById(R.id.workbench_rv);
        // The feed loads asynchronously, so await polls until a row with the seeded text is shown.
        await(() -> hasText(feed, "发布一条本地招聘"));

        // Redelivers the main route with tab=message-center to the running home. The idle lets the
        // tab switch run before the check.
        home.newIntent(PageTransferManager.getJumpIntentByProtocol(context,
                Uri.parse("wbtown://jump/core/main?tab=message-center")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MessageCenterFragment);
    }

    @Test
    public void pullOnTheFeedReloadsItAndAFailedLoadShowsTheErrorToast() throws Exception {
        HomeActivity activity = openHome().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_container);
        RecyclerView feed = activity.findViewById(R.id.workbench_rv);
        // Waits for both the seeded text and the end of any refresh, so the pull below starts from
        // rest.
        await(() -> hasText(feed, "发布一条本地招聘") && !refresh.isRefreshing());
        String app = StandInServer.data("app");
        try {
            // Changes the server's app data so that a successful reload shows up as new text.
            StandInServer.data("app", app.replace("发布一条本地招聘", "发布一条本地二手车"));
            pull(refresh);
            await(() -> hasText(feed, "发布一条本地二手车") && !refresh.isRefreshing());

            // Makes the server answer the home data path with 503, so the next pull's load fails.
            StandInServer.data("failures", "{\"/home/indexdata\": 503}");
            pull(refresh);
            await(() -> activity.getString(R.string.workbench_refresh_error).equals(ShadowToast.getTextOfLatestToast())
                    && !refresh.isRefreshing());
            // The failed reload leaves the rows loaded earlier in place.
            assertTrue(hasText(feed, "发布一条本地二手车"));
        } finally {
            // Clears the failure and restores the app data whatever the outcome, so later tests
            // load the seeded feed.
            StandInServer.data("failures", null);
            StandInServer.data("app", app);
        }
    }

    /**
     * The end of a user's pull: what SwipeRefreshLayout calls once the spinner passed its trigger
     * distance.
     */
    static void pull(SmartRefreshLayout layout) throws ReflectiveOperationException {
        // The field is read from SwipeRefreshLayout while get() is passed the SmartRefreshLayout,
        // so this works only while SmartRefreshLayout is a subclass of it. Reflection reaches the
        // listener the page registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the work that onRefresh posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageCenterTabListsTheTypesAndATypeOpensItsMessages() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = openHome();
        home.newIntent(PageTransferManager.getJumpIntentByProtocol(context,
                Uri.parse("wbtown://jump/core/main?tab=message-center")));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = home.get().findViewById(R.id.message_center_list);
        await(() -> hasText(types, "系统通知") && hasText(types, "推广消息") && hasText(types, "站点日报"));
        types.getLayoutManager().findViewByPosition(0).performClick();
        // The click only records the start. The list activity is then built by hand from that
        // recorded intent.
        Intent list = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MsgCenterSubActivity.class.getName(), list.getComponent().getClassName());
        MsgCenterSubActivity messages = Robolectric.buildActivity(MsgCenterSubActivity.class, list).setup().get();
        RecyclerView items = messages.findViewById(R.id.list_message_center);
        await(() -> hasText(items, "站点资料审核通过") && hasText(items, "欢迎成为站长"));
    }

    @Test
    public void theTabBadgeCountsTheUnreadAndAListPagesThroughItsMessages() throws Exception {
        String seed = StandInServer.data("messages");
        JSONArray promotions = new JSONArray();
        // Twenty-five unread items, more than the first page of 20 holds.
        for (int i = 1; i <= 25; i++) {
            promotions.put(new JSONObject().put("type", "msg_notice").put("sort", 1).put("data", new JSONObject()
                    .put("msgUniqueId", "P" + i).put("title", "推广 " + i).put("content", "第 " + i + " 条")
                    .put("time", "2023-06-12 09:30").put("read", false)));
        }
        // Keeps the seed's other fields but replaces lists with one holding these items under key
        // 2.
        JSONObject messages = new JSONObject(seed).put("lists", new JSONObject().put("2", promotions));
        StandInServer.data("messages", messages.toString());
        try {
            Context context = RuntimeEnvironment.getApplication();
            ActivityController<HomeActivity> controller = openHome();
            controller.newIntent(PageTransferManager.getJumpIntentByProtocol(context,
                    Uri.parse("wbtown://jump/core/main?tab=message-center")));
            shadowOf(Looper.getMainLooper()).idle();
            HomeActivity home = controller.get();
            // The bottom bar's badge must show 25, one per unread item.
            await(() -> hasText(home.findViewById(R.id.bottom_nav_bar), "25"));
            RecyclerView types = home.findViewById(R.id.message_center_list);
            await(() -> hasText(types, "推广消息"));
            // Position 1 is the type row whose list holds the 25 items.
            types.getLayoutManager().findViewByPosition(1).performClick();
            MsgCenterSubActivity list = Robolectric.buildActivity(MsgCenterSubActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            RecyclerView items = list.findViewById(R.id.list_message_center);
            // The first page shows 20 of the 25 items.
            await(() -> items.getAdapter().getItemCount() == 20);
            ((SmartRefreshLayout) list.findViewById(R.id.msg_refreshLayout)).autoLoadMore(); // as a scroll to the end
            await(() -> items.getAdapter().getItemCount() == 26); // the last 5 and the no-more row
        } finally {
            StandInServer.data("messages", seed);
        }
    }

    /**
     * Returns the visible fragment in fragment_container, or null if none is visible. If several
     * are visible, the first in the manager's list wins.
     */
    static Fragment shown(HomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Depth-first search. A TextView containing the text counts only if isShown(), that is, it and
     * every ancestor are visible and it is attached. A hidden match returns false for that branch,
     * but its siblings are still searched.
     */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void await(BooleanSupplier condition) {
        // Checks the condition before each wait. It allows at most 100 waits of 100 ms each, about
        // 10 s, before failing with timed out.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 100);
            // Idling runs queued main-thread work, such as results posted from background loads,
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
