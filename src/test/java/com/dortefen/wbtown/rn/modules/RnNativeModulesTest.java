/*
 * Before each test, opens the RN screen on a route that names bundle 42, drains the activities
 * that opening started, and collects the native modules of every RNPackageContainer package by
 * name against a ReactApplicationContext on that screen. Tests call module methods by reflection
 * with the arguments JS would pass. callAsJs serves methods that act. callForAnswer appends a
 * Callback and polls for its first call, for methods that answer. ShadowArguments lets modules
 * that build result maps run without the native library.
 */
package com.dortefen.wbtown.rn.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dortefen.commons.AppContextHolder;
import com.dortefen.commons.utils.HeaderUtils;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.common.RNPackageContainer;
import com.dortefen.wbtown.rn.WBtownCommonRNActivity;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StandInServer;

/** The app's native modules on an RN page, called by name with the arguments JS passes. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's JDK TLS cannot set up its EC groups under Conscrypt
@Config(shadows = RnNativeModulesTest.ShadowArguments.class)
public class RnNativeModulesTest {

    /** Arguments.createMap() makes a WritableNativeMap, which needs the JNI library; JS gets the same members. */
    @Implements(Arguments.class)
    public static class ShadowArguments {
        @Implementation
        public static WritableMap createMap() {
            return new JavaOnlyMap();
        }
    }

    /**
     * This is the screen opened by openRnPage; tests read the activities it starts through its
     * shadow.
     */
    private WBtownCommonRNActivity page;
    /**
     * The map goes from module name to module. JUnit makes a new instance for each test, so
     * modules never carry over between tests.
     */
    private final Map<String, NativeModule> modules = new HashMap<>();

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void openRnPage() {
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/rn?needLogin=0&params=" + Uri.encode("{\"bundleid\":\"42\"}")));
        page = Robolectric.buildActivity(WBtownCommonRNActivity.class, intent).setup().get();
        // without a stored login the "not loaded" guard starts the launch screen: not the modules' doing
        while (shadowOf(page).getNextStartedActivity() != null) {
            continue;
        }
        ReactApplicationContext reactContext = new ReactApplicationContext(page);
        // This makes the page the context's current activity, so modules that start screens or
        // show dialogs act on it.
        reactContext.onHostResume(page);
        for (ReactPackage reactPackage : RNPackageContainer.getInstance().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }

    @Test
    public void jumpOpensTheRouteItIsGiven() throws Exception {
        String route = "wbtown://jump/core/more-nav?needLogin=0";
        callAsJs("NativePageModule", "jump", route);
        // The started intent is compared with the intent the route builds directly, so the test
        // holds whichever activity the route maps to; the pagetype extra must carry the route's
        // path segment.
        Intent started = shadowOf(page).getNextStartedActivity();
        Intent expected = PageTransferManager.getJumpIntentByProtocol(page, Uri.parse(route));
        assertEquals(expected.getComponent(), started.getComponent());
        assertEquals("more-nav", started.getStringExtra("pagetype"));
    }

    @Test
    public void cacheStoresAValueAndReturnsIt() throws Exception {
        callAsJs("NativeCacheModule", "put", "rnpay.key", "stored value");
        String value = "";
        // put writes on an io thread without answering: read until the write has landed
        for (int i = 0; i < 50 && !"stored value".equals(value); i++) {
            value = (String) callForAnswer("NativeCacheModule", "get", "rnpay.key");
        }
        assertEquals("stored value", value);
    }

    @Test
    public void fetchHeaderAnswersTheAppsCommonHeaders() throws Exception {
        JavaOnlyMap headers = (JavaOnlyMap) callForAnswer("NativeDataModule", "fetchHeader");
        // Null is cast to String to pick the getHeaders overload that takes a String, and the size
        // check keeps an empty map from passing as equal.
        Map<String, String> expected = HeaderUtils.getInstance(AppContextHolder.mAppContext).getHeaders((String) null);
        assertTrue(expected.toString(), expected.size() > 0);
        // The expected map is copied into a HashMap<String, Object> to match toHashMap's value
        // type; Map equality compares entries, not map classes.
        assertEquals(new HashMap<String, Object>(expected), headers.toHashMap());
    }

    @Test
    public void callsWithoutTheirParameterOpenNothingAndAnswerEmpty() throws Exception {
        // The cast passes null as the single vararg element; without it, args would be a null
        // array and invoke would pass no argument.
        callAsJs("NativePageModule", "jump", (Object) null);
        assertNull(shadowOf(page).getNextStartedActivity());
        // A get with no key must still answer, and with an empty string; callForAnswer returns the
        // callback's first argument.
        assertEquals("", callForAnswer("NativeCacheModule", "get", (Object) null));
    }

    @Test
    public void aLoadingShownTwiceIsGoneAfterHide() throws Exception {
        callAsJs("NativeLoadingModule", "show", "加载中");
        callAsJs("NativeLoadingModule", "show", "加载中");
        callAsJs("NativeLoadingModule", "hide");
        // Both shows are recorded, and hide must leave none of them still showing.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** The bridge calls a module's @ReactMethod by its name. */
    private void callAsJs(String moduleName, String name, Object... args) throws Exception {
        NativeModule module = modules.get(moduleName);
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                // The method runs on the test thread, and then the main looper runs whatever it
                // posted there, so asserts see its effect.
                method.invoke(module, args);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(moduleName + " has no method " + name);
    }

    /** Calls with a JS callback as the last argument and waits for its (first) answer. */
    private Object callForAnswer(String moduleName, String name, Object... args) throws Exception {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        // copyOf pads the array with one null slot, which the callback then fills, so the callback
        // is always the last argument, as JS passes it.
        Object[] withCallback = java.util.Arrays.copyOf(args, args.length + 1);
        // The callback stores its whole argument array, so answer stays null until it is first
        // called. AtomicReference makes a set from another thread visible to the polling loop.
        withCallback[args.length] = (Callback) answer::set;
        callAsJs(moduleName, name, withCallback);
        // This polls for about ten seconds, idling the main looper each time, so answers posted
        // there are delivered.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " gave no answer", answer.get() != null);
        // Only the callback's first argument is returned, and any further arguments are ignored.
        return answer.get()[0];
    }
}
