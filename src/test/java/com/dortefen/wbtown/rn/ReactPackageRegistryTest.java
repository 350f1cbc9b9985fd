/*
 * Opens the RN screen from its wbtown jump route, checks that the route's params reach the
 * activity as its protocol and title, and waits for the error view that an unnamed bundle leads
 * to. It then builds a ReactApplicationContext on that activity and gathers every
 * RNPackageContainer package's native modules by name. Two modules are called by reflection, as
 * the JS bridge would call them, and the test checks that the title changes and the activity
 * finishes.
 */
package com.dortefen.wbtown.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.common.RNPackageContainer;
import com.dortefen.wbtown.R;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

/** The rn route opens the RN screen; the app's package gives its native modules, which act on it when called as JS would. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in server's JDK TLS cannot set up its EC groups under Conscrypt
public class ReactPackageRegistryTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void rnRouteOpensThePageAndItsNativeModulesActOnIt() throws Exception {
        // The params JSON is URL-encoded so that its braces and quotes reach the route as one
        // query value.
        Intent intent = PageTransferManager.getJumpIntentByProtocol(RuntimeEnvironment.getApplication(),
                Uri.parse("wbtown://jump/core/rn?needLogin=0&params=" + Uri.encode("{\"bundleid\":\"42\",\"title\":\"Tasks\"}")));
        WBtownCommonRNActivity activity = Robolectric.buildActivity(WBtownCommonRNActivity.class, intent).setup().get();
        assertEquals("42", new JSONObject(activity.getProtocol()).getString("bundleid"));
        TextView title = activity.findViewById(R.id.rn_title_text);
        assertEquals("Tasks", title.getText().toString());
        // the stand-in names no bundle 42 (and no JS runtime runs here): the page shows its error view
        View error = activity.findViewById(R.id.rn_error_layout);
        // This polls up to 100 times at 100 ms, about ten seconds, and idles the main looper each
        // time so that work posted from background threads runs; the assert below fails if the
        // view never shows.
        for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());

        // A context made outside a running React instance is enough for createNativeModules, and
        // onHostResume makes this activity its current one, so modules that reach the current
        // activity find this page.
        ReactApplicationContext reactContext = new ReactApplicationContext(activity);
        reactContext.onHostResume(activity);
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : RNPackageContainer.getInstance().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                // The map is keyed by getName(), so a later package's module with the same name
                // replaces an earlier one.
                modules.put(module.getName(), module);
            }
        }
        // The message lists the names actually found, so a failure shows which are missing;
        // containsAll lets extra modules pass.
        assertTrue(modules.keySet().toString(), modules.keySet().containsAll(Arrays.asList("NativePageModule",
                "NativeShareModule", "NativeImagePickerModule", "NativeCameraModule", "NativeVideoPickerModule",
                "NativeDataModule", "NativeCacheModule", "NativeDialogModule", "NativeInfoNotifyModule",
                "NativeLoadingModule", "NativePageFinish", "NativeTilteBarModule", "NativeWmdaModule", "Toast")));

        callAsJs(modules.get("NativeTilteBarModule"), "setTitle", "Done");
        assertEquals("Done", title.getText().toString());
        callAsJs(modules.get("NativePageFinish"), "pageFinish");
        // isFinishing turns true as soon as finish() has been called, even though Robolectric has
        // not destroyed the activity.
        assertTrue(activity.isFinishing());
    }

    /** The bridge calls a module's @ReactMethod by its name. */
    private static void callAsJs(NativeModule module, String name, Object... args) throws Exception {
        // getMethods includes inherited public methods, and the first method with this name and
        // @ReactMethod is called, so overloads are not told apart by their parameters.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                // invoke throws IllegalArgumentException when args do not fit the method's
                // parameters, which fails the test.
                method.invoke(module, args);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(module.getName() + " has no method " + name);
    }
}
