/*
 * The tests drive the hybrid web page the way the app's router and page scripts would. openLink
 * builds a link-route intent with title "Help", starts CommonWebActivity under Robolectric and
 * returns its fragment. innerWebView digs the real WebView out of the page's wrapper, and
 * sendAction calls the bridge's jsCallMethod with a JSON action. Each test then checks what the
 * action changed: the last URL loaded into the WebView (callbacks and __58error scripts), the
 * title bar, toasts, or the activity started next. The main looper is idled after each step, so
 * handler work posted by the page runs before the assertions.
 */
package com.dortefen.android.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.gallery.CameraAlbum;
import com.dortefen.wbtown.home.HomeActivityTest;
import com.dortefen.wbtown.hybrid.view.TitleBar;
import com.dortefen.wbtown.login.LoginActivityTest;
import com.dortefen.wbtown.repo.UserRepo;
import com.facebook.drawee.view.GenericDraweeView;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import stubs.host.MediaStoreProvider;
import stubs.server.StandInServer;

/** The link route opens a hybrid page whose JS actions, handed to its bridge, run through their ctrls (pick_img among them). */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void linkRouteOpensThePageAndItsActionsChangeTheScreen() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        // The loaded URL is checked by prefix, so anything appended after the given address still
        // passes.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://portal.example/help"));
        assertEquals("Help", title(page));

        // set_title replaces the title that openLink gave the page.
        sendAction(web, "{\"action\":\"set_title\",\"title\":\"Orders\"}");
        assertEquals("Orders", title(page));
        sendAction(web, "{\"action\":\"toast\",\"msg\":\"saved\"}");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownActionsBadJsonAndPagesOutsideTheWhitelistAreRefused() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        // An unknown action is answered by loading an error script into the page, and that script
        // names the action.
        sendAction(web, "{\"action\":\"no_such_action\"}");
        String error = shadowOf(web).getLastLoadedUrl();
        assertTrue(error, error.startsWith("javascript:__58error") && error.contains("no_such_action"));

        // This pick_img has no maxcount and must be refused with code '4'. The album check passes
        // either if nothing was started or if something other than CameraAlbum was.
        sendAction(web, "{\"action\":\"pick_img\",\"callback\":\"onPics\"}");
        error = shadowOf(web).getLastLoadedUrl();
        assertTrue(error, error.startsWith("javascript:__58error") && error.contains("'pick_img','4'"));
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertTrue(started == null || !started.getComponent().getClassName().equals(CameraAlbum.class.getName()));
        // An empty msg is refused with code '2', and the error names the msg field.
        sendAction(web, "{\"action\":\"toast\",\"msg\":\"\"}");
        error = shadowOf(web).getLastLoadedUrl();
        assertTrue(error, error.contains("'toast','2'") && error.contains("msg"));

        // This host is not on the whitelist, so both actions must be ignored. assertNull holds
        // because the only earlier toast in this test was refused.
        CommonWebFragment outside = openLink("https://elsewhere.test/page");
        sendAction(innerWebView(outside), "{\"action\":\"toast\",\"msg\":\"hi\"}");
        sendAction(innerWebView(outside), "{\"action\":\"set_title\",\"title\":\"Hacked\"}");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Help", title(outside));
    }

    @Test
    public void extendButtonShowsInTheTitleBarAndItsTapCallsThePageBack() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        // extend_btn adds one button per config entry, showing txt, and keeps key for the
        // callback.
        sendAction(web, "{\"action\":\"extend_btn\",\"type\":\"vertical\",\"callback\":\"onBtn\","
                + "\"config\":[{\"txt\":\"Save\",\"key\":\"save\"}]}");
        View button = findText((ViewGroup) page.getTitleBar(), "Save");
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.performClick());
        // The tap reports the entry's key and '0' to the named callback, guarded so a page without
        // onBtn does not fail.
        assertEquals("javascript:onBtn && onBtn('save', '0')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pagetransOpensTheRouteItNames() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        // pagetrans sends its protocol through the same router, and the more-nav route must
        // resolve to MoreNaviActivity.
        sendAction(innerWebView(page), "{\"action\":\"pagetrans\",\"protocol\":\"wbtown://jump/core/more-nav?needLogin=0\"}");
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.dortefen.wbtown.navi.MoreNaviActivity", started.getComponent().getClassName());
    }

    @Test
    public void pickImageOpensTheAlbumAndHandsTheUploadedUrlToThePage() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A PPU is saved for the user before the page opens, and toBlocking().first() waits until
        // the save is done.
        new UserRepo(app).savePpu("PPU.stand-in.20230001").toBlocking().first();
        // Registers the media store provider, so the album's photo query has something to answer.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        // Exactly one 64x48 JPEG is written, which is why the album grid must show exactly one
        // cell.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/shop.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        sendAction(web, "{\"action\":\"pick_img\",\"maxcount\":3,\"callback\":\"onPics\"}");
        ShadowActivity activity = shadowOf(page.requireActivity());
        // The album is started for a result, and maxcount 3 reaches it as max_can_select_count in
        // the protocol extra.
        Intent albumIntent = activity.peekNextStartedActivityForResult().intent;
        assertEquals(CameraAlbum.class.getName(), albumIntent.getComponent().getClassName());
        assertEquals(3, new JSONObject(albumIntent.getStringExtra("protocol")).getInt("max_can_select_count"));

        // The album asks for the storage, lists the media store's photo with its thumbnail, and the user picks it.
        CameraAlbum album = Robolectric.buildActivity(CameraAlbum.class, albumIntent).setup().get();
        // Grants the storage permission the album asks for, so it can list the photo.
        LoginActivityTest.allowRequestedPermissions(album);
        HomeActivityTest.await(() -> album.findViewById(R.id.gridview) != null
                && ((GridView) album.findViewById(R.id.gridview)).getChildCount() == 1);
        View cell = ((GridView) album.findViewById(R.id.gridview)).getChildAt(0);
        // Waits for the thumbnail to load before the cell is selected.
        HomeActivityTest.await(() -> ((GenericDraweeView) cell.findViewById(R.id.image_view)).getHierarchy().hasImage());
        cell.findViewById(R.id.select_image).performClick();
        album.findViewById(R.id.finish_btn).performClick();
        assertTrue(album.isFinishing());
        // Hands the album's result back to the page's activity, as if the album had returned.
        activity.receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        String prefix = "javascript:onPics('https://images.example/upload/";
        // The upload finishes off the main thread, so this polls up to 100 times, 100 ms apart
        // (about 10 seconds), idling the looper each time. String.valueOf guards against a URL
        // that is still null.
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(prefix); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(prefix));
    }

    public static CommonWebFragment openLink(String url) {
        // Uri.encode keeps the JSON intact as a single params query value.
        String protocol = "{\"title\":\"Help\",\"url\":\"" + url + "\"}";
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/link?needLogin=0&params=" + Uri.encode(protocol)));
        // setup() runs create, start and resume, and the idle lets the fragment attach before it
        // is looked up by TAG.
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommonWebFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonWebFragment.TAG);
    }

    private static String title(CommonWebFragment page) {
        return ((TitleBar) page.getTitleBar()).getCenterTitleTextView().getText().toString();
    }

    public static WebView innerWebView(CommonWebFragment page) {
        ViewGroup wubaWebView = page.getWebView();
        // getWebView returns a wrapper group, and only its direct children are searched for the
        // first WebView.
        for (int i = 0; i < wubaWebView.getChildCount(); i++) {
            View child = wubaWebView.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
        }
        throw new AssertionError("no web view in the page");
    }

    private static View findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares the text as a CharSequence, so styled text still matches. The
            // search is depth-first and returns the first match, or null.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
            View found = child instanceof ViewGroup ? findText((ViewGroup) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Plays the page's script: window.<bridge>.jsCallMethod(json). */
    public static void sendAction(WebView web, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(com.dortefen.android.web.webview.WubaWebView.JS_BRIDGE_NAME);
        // The method is looked up on the bridge's runtime class, and setAccessible lets the call
        // go through even when that class is not public.
        Method call = bridge.getClass().getMethod("jsCallMethod", String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
        // Idling runs the work the action posted, so callers can assert right after the call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
