package com.dortefen.android.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.hybrid.view.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** J13: the link route opens a hybrid page whose JS actions, handed to its bridge, run through their ctrls. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void linkRouteOpensThePageAndItsActionsChangeTheScreen() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://portal.example/help"));
        assertEquals("Help", title(page));

        sendAction(web, "{\"action\":\"set_title\",\"title\":\"Orders\"}");
        assertEquals("Orders", title(page));
        sendAction(web, "{\"action\":\"toast\",\"msg\":\"saved\"}");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownActionsAndPagesOutsideTheWhitelistAreRefused() throws Exception {
        CommonWebFragment page = openLink("https://portal.example/help");
        WebView web = innerWebView(page);
        sendAction(web, "{\"action\":\"no_such_action\"}");
        String error = shadowOf(web).getLastLoadedUrl();
        assertTrue(error, error.startsWith("javascript:__58error") && error.contains("no_such_action"));

        CommonWebFragment outside = openLink("https://elsewhere.test/page");
        sendAction(innerWebView(outside), "{\"action\":\"toast\",\"msg\":\"hi\"}");
        sendAction(innerWebView(outside), "{\"action\":\"set_title\",\"title\":\"Hacked\"}");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("Help", title(outside));
    }

    private static CommonWebFragment openLink(String url) {
        String protocol = "{\"title\":\"Help\",\"url\":\"" + url + "\"}";
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/link?needLogin=0&params=" + Uri.encode(protocol)));
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommonWebFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonWebFragment.TAG);
    }

    private static String title(CommonWebFragment page) {
        return ((TitleBar) page.getTitleBar()).getCenterTitleTextView().getText().toString();
    }

    private static WebView innerWebView(CommonWebFragment page) {
        ViewGroup wubaWebView = page.getWebView();
        for (int i = 0; i < wubaWebView.getChildCount(); i++) {
            View child = wubaWebView.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
        }
        throw new AssertionError("no web view in the page");
    }

    /** Plays the page's script: window.<bridge>.jsCallMethod(json). */
    private static void sendAction(WebView web, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(com.dortefen.android.web.webview.WubaWebView.JS_BRIDGE_NAME);
        Method call = bridge.getClass().getMethod("jsCallMethod", String.class);
        call.setAccessible(true);
        call.invoke(bridge, json);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
